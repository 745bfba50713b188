// Stand-in for Dragon Survival's DragonModifiers.
package by.dragonsurvivalteam.dragonsurvival.registry;

import by.dragonsurvivalteam.dragonsurvival.util.DragonUtils;

import net.minecraft.server.level.ServerPlayer;

public class DragonModifiers {
    public static void updateModifiers(ServerPlayer player) {
        // Sets a fixed health of 30 or 20 only.
        player.maxHealth = DragonUtils.getHandler(player).isDragon() ? 30 : 20;
    }
}
