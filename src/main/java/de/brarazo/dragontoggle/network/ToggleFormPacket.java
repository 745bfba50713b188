/*
 * Carries an empty request from a client to the server. Its handler takes the player who sent it
 * from the network context and runs DragonFormService.toggle for them.
 */
package de.brarazo.dragontoggle.network;

import java.util.function.Supplier;

import de.brarazo.dragontoggle.DragonFormService;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Client to server: asks to toggle the sender's form. Carries no data. */
public class ToggleFormPacket {

    public static void encode(ToggleFormPacket packet, FriendlyByteBuf buf) {
    }

    public static ToggleFormPacket decode(FriendlyByteBuf buf) {
        return new ToggleFormPacket();
    }

    public static void handle(ToggleFormPacket packet, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        ServerPlayer sender = context.getSender();
        // A null sender means there is no player to toggle, so no work is queued.
        if (sender != null) {
            // Runs the toggle on the server thread, not the network thread.
            context.enqueueWork(() -> DragonFormService.toggle(sender));
        }
        // Set on both branches, so a packet without a sender is still marked handled.
        context.setPacketHandled(true);
    }
}
