// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;

public class PlayerEvent {
    /**
     * No death flag here.
     */
    public record Clone(Entity getEntity, Entity getOriginal) {
    }
}
