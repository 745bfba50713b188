/*
 * Defines the mod's network channel and registers its only message, the client-to-server toggle
 * request.
 */
package de.brarazo.dragontoggle.network;

import java.util.Optional;

import de.brarazo.dragontoggle.Dragontoggle;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class DragonToggleNetwork {

    private static final String PROTOCOL = "1";

    /**
     * Client and server each accept only the exact protocol string "1", so a peer with a different
     * string cannot connect.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(Dragontoggle.MODID, "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );

    public static void init() {
        // The request uses message id 0 and is accepted only in the client-to-server direction.
        CHANNEL.registerMessage(0, ToggleFormPacket.class,
                ToggleFormPacket::encode,
                ToggleFormPacket::decode,
                ToggleFormPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }
}
