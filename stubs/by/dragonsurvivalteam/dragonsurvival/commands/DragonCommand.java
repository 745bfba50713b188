// Stand-in for Dragon Survival's DragonCommand.
package by.dragonsurvivalteam.dragonsurvival.commands;

import by.dragonsurvivalteam.dragonsurvival.common.capability.DragonStateHandler;

import net.minecraft.server.level.ServerPlayer;

public class DragonCommand {
    public static void reInsertClawTools(ServerPlayer player, DragonStateHandler handler) {}
}
