// Stand-in for Dragon Survival's NetworkHandler.
package by.dragonsurvivalteam.dragonsurvival.network;

import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    public static final SimpleChannel CHANNEL = new SimpleChannel();
}
