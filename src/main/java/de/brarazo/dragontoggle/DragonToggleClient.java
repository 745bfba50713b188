/*
 * Turns presses of one client key into requests to the server, which does the form change. ModBus
 * registers TOGGLE_KEY at startup. onClientTick then polls that same object every client tick and
 * sends one ToggleFormPacket per queued press.
 */
package de.brarazo.dragontoggle;

import de.brarazo.dragontoggle.network.DragonToggleNetwork;
import de.brarazo.dragontoggle.network.ToggleFormPacket;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/** Client side: the toggle key, sent to the server as a ToggleFormPacket. */
@Mod.EventBusSubscriber(modid = Dragontoggle.MODID, value = Dist.CLIENT)
public class DragonToggleClient {

    /**
     * Defaults to K. Both strings are translation keys, one for the key's name and one for its
     * controls category.
     */
    public static final KeyMapping TOGGLE_KEY = new KeyMapping("key.dragontoggle.toggle", GLFW.GLFW_KEY_K, "key.categories.dragontoggle");

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // One packet for each press since the last tick.
        while (TOGGLE_KEY.m_90859_()) {
            DragonToggleNetwork.CHANNEL.sendToServer(new ToggleFormPacket());
        }
    }

    /** Registers the key on the mod bus. */
    @Mod.EventBusSubscriber(modid = Dragontoggle.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBus {

        /**
         * Forge calls this once on the mod bus at startup, before any client tick.
         */
        @SubscribeEvent
        public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
            event.register(TOGGLE_KEY);
        }
    }
}
