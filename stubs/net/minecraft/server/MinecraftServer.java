// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    /**
     * Only one level exists here.
     */
    private final ServerLevel overworld = new ServerLevel();

    public ServerLevel m_129783_() { return overworld; }
}
