/*
 * Drives the mod end to end. press queues one click, onClientTick sends a ToggleFormPacket through
 * DragonToggleNetwork.CHANNEL, and its handler toggles the player set on the channel. Each test
 * then reads the action-bar message that player got. Cooldowns are tested by moving the
 * overworld's game time forward, and hurt and clone events are passed straight to
 * DragonToggleEvents.
 */
package de.brarazo.dragontoggle;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import de.brarazo.dragontoggle.network.DragonToggleNetwork;

import by.dragonsurvivalteam.dragonsurvival.util.DragonUtils;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Plays the mod's jobs through its own entry points on the stand-in host. */
class DragonToggleTest {

    /**
     * JUnit builds a new test instance for each method by default, so each test starts with its
     * own server at game time 0.
     */
    private final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void start() {
        new Dragontoggle();
    }

    /**
     * Handlers are kept per entity, so each call gives an independent cave dragon.
     */
    private ServerPlayer dragon() {
        ServerPlayer player = new ServerPlayer(server);
        DragonUtils.getHandler(player).setType("cave", player);
        return player;
    }

    /** Presses the toggle key on the player's client; returns the message shown, without its prefix. */
    private static String press(ServerPlayer player) {
        // The channel uses this field as the packet's sender, so it picks whose form toggles.
        DragonToggleNetwork.CHANNEL.player = player;
        DragonToggleClient.TOGGLE_KEY.clicks++;
        DragonToggleClient.onClientTick(new TickEvent.ClientTickEvent());
        return player.message.key().replace("message.dragontoggle.", "");
    }

    private void advance(int ticks) {
        server.m_129783_().gameTime += ticks;
    }

    @Test
    void keyPressTurnsDragonHumanThroughChannelAndBackAfterCooldown() {
        ServerPlayer player = dragon();
        player.health = 30;
        assertEquals("human", press(player));
        assertEquals(20, player.health);
        advance(1);
        // 1199 ticks left, rounded up.
        assertEquals("cooldown", press(player));
        // 1199 / 20 = 59.95 seconds, shown as 60, so the cooldown is 1200 ticks from the toggle.
        assertArrayEquals(new Object[]{60L}, player.message.args());
        advance(1199);
        assertEquals("dragon", press(player));
        assertEquals("cave", DragonUtils.getHandler(player).writeNBT().map.get("type"));
    }

    @Test
    void damageFromAnotherEntityLocksBothPlayersButSelfDamageDoesNot() {
        ServerPlayer victim = dragon(), attacker = dragon(), self = dragon();
        // Only the attacker is the damage source here, yet the test expects both sides to be
        // locked. The self-inflicted hit on the next line locks no one.
        DragonToggleEvents.onHurt(new LivingHurtEvent(victim, new DamageSource(attacker)));
        DragonToggleEvents.onHurt(new LivingHurtEvent(self, new DamageSource(self)));
        assertEquals("in_combat", press(victim));
        assertArrayEquals(new Object[]{15L}, victim.message.args());
        assertEquals("in_combat", press(attacker));
        assertEquals("human", press(self));
    }

    @Test
    void flyingBlocksTurningHumanButCreativeSkipsAllLocks() {
        ServerPlayer player = dragon();
        DragonUtils.getHandler(player).setWingsSpread(true);
        player.onGround = false;
        assertEquals("flying", press(player));
        player.creative = true;
        // In creative the flight check is skipped, and so is the cooldown, as the immediate switch
        // back shows.
        assertEquals("human", press(player));
        assertEquals("dragon", press(player));
    }

    @Test
    void humanWithoutDragonSnapshotStaysHuman() {
        ServerPlayer player = new ServerPlayer(server);
        assertEquals("no_snapshot", press(player));
        // A snapshot that yields no dragon is dropped.
        DragonFormService.getData(player).m_128365_("dragonSnapshot", new CompoundTag());
        assertEquals("no_snapshot", press(player));
        assertFalse(DragonFormService.getData(player).m_128441_("dragonSnapshot"));
    }

    @Test
    void cloneCarriesSnapshotAndTimestampsToRespawnedPlayer() {
        ServerPlayer old = dragon();
        press(old);
        ServerPlayer respawned = new ServerPlayer(server);
        // The respawned player inherits the cooldown started at game time 0, so it ends 1200 ticks
        // later.
        DragonToggleEvents.onClone(new PlayerEvent.Clone(respawned, old));
        assertEquals("cooldown", press(respawned));
        advance(1200);
        assertEquals("dragon", press(respawned));
    }
}
