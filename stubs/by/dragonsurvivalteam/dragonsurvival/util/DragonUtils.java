// Stand-in for Dragon Survival's DragonUtils.
package by.dragonsurvivalteam.dragonsurvival.util;

import java.util.Map;
import java.util.WeakHashMap;

import by.dragonsurvivalteam.dragonsurvival.common.capability.DragonStateHandler;

import net.minecraft.world.entity.Entity;

public class DragonUtils {
    private static final Map<Entity, DragonStateHandler> HANDLERS = new WeakHashMap<>();

    public static DragonStateHandler getHandler(Entity entity) {
        // Any entity gets a fresh empty handler on first lookup.
        return HANDLERS.computeIfAbsent(entity, e -> new DragonStateHandler());
    }
}
