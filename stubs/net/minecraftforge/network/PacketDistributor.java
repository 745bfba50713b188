// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>();

    /**
     * Returns the supplier itself, unlike Forge, which returns a packet target.
     */
    public Supplier<T> with(Supplier<T> target) { return target; }
}
