// Stand-in for Dragon Survival's CompleteDataSync.
package by.dragonsurvivalteam.dragonsurvival.network.syncing;

import net.minecraft.server.level.ServerPlayer;

public record CompleteDataSync(ServerPlayer player) {
}
