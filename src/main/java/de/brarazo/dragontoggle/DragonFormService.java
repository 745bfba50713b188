/*
 * Switches a player between dragon and human form on the server, storing what is needed to undo
 * the switch in the player's persistent data. A toggle request first passes the combat lock and
 * then the cooldown, then goes to turnHuman or turnDragon depending on the current form. turnHuman
 * saves the dragon state as a snapshot before clearing it, and turnDragon restores from that
 * snapshot. Timestamps from markCombat and successful toggles share one sub-tag with the snapshot,
 * and every form change ends with a sync to clients.
 */
package de.brarazo.dragontoggle;

import by.dragonsurvivalteam.dragonsurvival.commands.DragonCommand;
import by.dragonsurvivalteam.dragonsurvival.common.capability.DragonStateHandler;
import by.dragonsurvivalteam.dragonsurvival.network.NetworkHandler;
import by.dragonsurvivalteam.dragonsurvival.network.syncing.CompleteDataSync;
import by.dragonsurvivalteam.dragonsurvival.registry.DragonModifiers;
import by.dragonsurvivalteam.dragonsurvival.util.DragonUtils;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

/** Server-side core: toggle logic, lock checks and state transfer. */
public class DragonFormService {

    /**
     * Key of the sub-tag in the player's persistent data that holds the other three entries, and
     * the key the clone handler carries over to a respawned player.
     */
    public static final String DATA_KEY = "dragontoggle";
    /**
     * Saved dragon state, written when turning human and read back when turning dragon.
     */
    private static final String SNAPSHOT = "dragonSnapshot";
    /**
     * Game-time ticks of the last successful toggle, not of the last attempt.
     */
    private static final String LAST_TOGGLE = "lastToggle";
    private static final String LAST_COMBAT = "lastCombat";

    /** Entry point for the toggle request. Applies cooldown / combat-lock rules. */
    public static void toggle(ServerPlayer player) {
        DragonStateHandler handler = DragonUtils.getHandler(player);
        CompoundTag data = getData(player);
        long now = gameTime(player);

        // Creative and spectator players skip both locks. The combat lock is checked before the
        // cooldown, so while both are active only the combat message is shown.
        if (!player.m_7500_() && !player.m_5833_()) {
            long combatRemaining = remainingSeconds(data.m_128454_(LAST_COMBAT), DragonToggleConfig.COMBAT_LOCK_SECONDS.get(), now);
            // A missing key reads as 0, so the contains check keeps a player who has never fought
            // from being judged against tick 0.
            if (data.m_128441_(LAST_COMBAT) && combatRemaining > 0) {
                player.m_5661_(Component.m_237110_("message.dragontoggle.in_combat", combatRemaining), true);
                return;
            }
            long cooldownRemaining = remainingSeconds(data.m_128454_(LAST_TOGGLE), DragonToggleConfig.COOLDOWN_SECONDS.get(), now);
            if (data.m_128441_(LAST_TOGGLE) && cooldownRemaining > 0) {
                player.m_5661_(Component.m_237110_("message.dragontoggle.cooldown", cooldownRemaining), true);
                return;
            }
        }

        boolean success = handler.isDragon()
                ? turnHuman(player, handler, data)
                : turnDragon(player, handler, data);

        // Only a successful switch starts the cooldown, so a blocked attempt can be retried at
        // once.
        if (success) {
            data.m_128356_(LAST_TOGGLE, now);
        }
    }

    private static boolean turnHuman(ServerPlayer player, DragonStateHandler handler, CompoundTag data) {
        // Refuses to turn a player human mid-air with spread wings, unless they are in creative
        // mode.
        if (DragonToggleConfig.BLOCK_WHILE_FLYING.get() && handler.isWingsSpread() && !player.m_20096_() && !player.m_7500_()) {
            player.m_5661_(Component.m_237115_("message.dragontoggle.flying"), true);
            return false;
        }

        // Sichere Seiteneffekte ausführen
        player.m_20153_();
        player.m_8127_();
        handler.setPassengerId(0);
        // Claw tools are put back and the wings folded before the snapshot is written, so a
        // restored dragon starts with folded wings.
        DragonCommand.reInsertClawTools(player, handler);
        handler.setWingsSpread(false);

        // Zustand sichern, dann in den Humanoid-Zustand versetzen
        data.m_128365_(SNAPSHOT, handler.writeNBT());
        handler.setType(null, player);
        handler.setBody(null, player);
        handler.setHasFlight(false);
        handler.growing = false;

        DragonModifiers.updateModifiers(player);
        // Modifier changes can lower maximum health, so current health is clamped down to the new
        // maximum.
        player.m_21153_(Math.min(player.m_21223_(), player.m_21233_()));
        sync(player);
        player.m_5661_(Component.m_237115_("message.dragontoggle.human"), true);
        return true;
    }

    private static boolean turnDragon(ServerPlayer player, DragonStateHandler handler, CompoundTag data) {
        if (!data.m_128441_(SNAPSHOT)) {
            player.m_5661_(Component.m_237115_("message.dragontoggle.no_snapshot"), true);
            return false;
        }

        // The snapshot stays stored after a successful restore; the next turnHuman replaces it.
        handler.readNBT(data.m_128469_(SNAPSHOT));
        // A snapshot that does not restore a dragon is useless, so it is deleted and the next
        // attempt reports no snapshot.
        if (!handler.isDragon()) {
            data.m_128473_(SNAPSHOT);
            player.m_5661_(Component.m_237115_("message.dragontoggle.no_snapshot"), true);
            return false;
        }

        DragonModifiers.updateModifiers(player);
        // maxHealth wurde von den Attribut-Modifiern neu gesetzt -> Health nachziehen
        player.m_21153_(Math.min(player.m_21223_(), player.m_21233_()));
        sync(player);
        player.m_5661_(Component.m_237115_("message.dragontoggle.dragon"), true);
        return true;
    }

    /** Marks a player as "in combat" for the lock window. */
    public static void markCombat(ServerPlayer player) {
        // Called for both attacker and victim; each hit restarts the full lock window.
        getData(player).m_128356_(LAST_COMBAT, gameTime(player));
    }

    private static void sync(ServerPlayer player) {
        // Sends the full dragon data to the player and to everyone tracking them, so other clients
        // see the new form too.
        NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), new CompleteDataSync(player));
        player.m_6210_();
    }

    static CompoundTag getData(ServerPlayer player) {
        // Creates the sub-tag on first use, so the tag returned below is the stored one and writes
        // to it persist.
        CompoundTag persistent = player.getPersistentData();
        if (!persistent.m_128441_(DATA_KEY)) {
            persistent.m_128365_(DATA_KEY, new CompoundTag());
        }
        return persistent.m_128469_(DATA_KEY);
    }

    private static long gameTime(ServerPlayer player) {
        // Reads the overworld's game time, so timestamps compare on one clock whichever dimension
        // the player is in.
        return player.f_8924_.m_129783_().m_46467_();
    }

    private static long remainingSeconds(long lastTimestamp, int lockSeconds, long now) {
        // Converts seconds to ticks at 20 per second; the long literal keeps the product from
        // overflowing int.
        long end = lastTimestamp + lockSeconds * 20L;
        long remaining = end - now;
        // Rounds up to whole seconds. Example: last 1000, lock 15 gives end 1300; at now 1281, 19
        // ticks remain and (19+19)/20 reports 1; at 1300 it reports 0.
        return remaining <= 0 ? 0 : (remaining + 19) / 20;
    }
}
