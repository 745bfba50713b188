// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {
    public final MinecraftServer f_8924_;
    public boolean creative, spectator, onGround = true;
    public float health = 20, maxHealth = 20;
    public Component message;

    public ServerPlayer(MinecraftServer server) { f_8924_ = server; }

    public boolean m_7500_() { return creative; }

    public boolean m_5833_() { return spectator; }

    public boolean m_20096_() { return onGround; }

    public void m_5661_(Component message, boolean actionBar) { this.message = message; }

    public float m_21223_() { return health; }

    public float m_21233_() { return maxHealth; }

    /**
     * Stores the value as given, unlike Minecraft, which clamps health between 0 and the maximum.
     */
    public void m_21153_(float health) { this.health = health; }

    public void m_20153_() {}

    public void m_8127_() {}

    public void m_6210_() {}
}
