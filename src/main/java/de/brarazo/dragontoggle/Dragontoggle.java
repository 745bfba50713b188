/*
 * Mod entry point: registers the config and the network channel when the mod is constructed.
 */
package de.brarazo.dragontoggle;

import de.brarazo.dragontoggle.network.DragonToggleNetwork;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(Dragontoggle.MODID)
public class Dragontoggle {

    public static final String MODID = "dragontoggle";

    public Dragontoggle() {
        // Registered as a server config, so the lock times are set per server rather than by each
        // client.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, DragonToggleConfig.SPEC);
        // Registers the toggle packet so that client requests can be decoded once play begins.
        DragonToggleNetwork.init();
    }
}
