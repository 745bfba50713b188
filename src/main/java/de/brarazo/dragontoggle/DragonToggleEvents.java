/*
 * Handles Forge events that keep toggle data across player cloning and that start the combat lock.
 * The clone handler copies the stored sub-tag to the new player, and the hurt handler marks the
 * involved players through the form service.
 */
package de.brarazo.dragontoggle;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Forge-Events: Combat-Tracking + Daten-Transfer beim Respawn/Cloning. */
@Mod.EventBusSubscriber(modid = Dragontoggle.MODID)
public class DragonToggleEvents {

    /** Kopiert unsere Persistent-Daten beim Respawn / End-Portal auf den neuen Spieler. */
    @SubscribeEvent
    public static void onClone(PlayerEvent.Clone event) {
        // Both players must be server-side players; any other case is ignored.
        if (!(event.getEntity() instanceof ServerPlayer newPlayer)
                || !(event.getOriginal() instanceof ServerPlayer oldPlayer)) {
            return;
        }
        // Replaces the new player's sub-tag with the old player's, so the dragon snapshot,
        // cooldown and combat timestamps carry over to a respawned player. If the old player had
        // no data, an empty tag is created and copied.
        newPlayer.getPersistentData().m_128365_(DragonFormService.DATA_KEY,
                DragonFormService.getData(oldPlayer).m_6426_());
    }

    /** Jeder Schaden durch eine andere Entität löst die Kampf-Sperre für beteiligte Spieler aus. */
    @SubscribeEvent
    public static void onHurt(LivingHurtEvent event) {
        // Damage without an entity behind it, or damage a player does to themselves, starts no
        // lock.
        Entity attacker = event.getSource().m_7639_();
        if (attacker == null || attacker == event.getEntity()) {
            return;
        }
        // The victim and the attacker are each marked only when they are players; mob-on-mob
        // damage changes nothing.
        if (event.getEntity() instanceof ServerPlayer victim) {
            DragonFormService.markCombat(victim);
        }
        if (attacker instanceof ServerPlayer player) {
            DragonFormService.markCombat(player);
        }
    }
}
