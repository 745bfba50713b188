/*
 * Declares the server-side settings for the transformation cooldown, the combat lock and the
 * flight block, and builds them into one spec that the mod class registers.
 */
package de.brarazo.dragontoggle;

import net.minecraftforge.common.ForgeConfigSpec;

public class DragonToggleConfig {

    /**
     * Every value must be defined on this builder before SPEC is built below, since build() only
     * covers what was defined before it.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * A value of 0 disables the cooldown, because the remaining time is then never positive.
     */
    public static final ForgeConfigSpec.IntValue COOLDOWN_SECONDS = BUILDER
            .comment("Seconds a player has to wait between two transformations (dragon -> human or human -> dragon).")
            .defineInRange("cooldownSeconds", 60, 0, 86400);

    /**
     * Read by the toggle check against the last timestamp set on any hit.
     */
    public static final ForgeConfigSpec.IntValue COMBAT_LOCK_SECONDS = BUILDER
            .comment("Transforming is blocked for this many seconds after the player dealt or took damage from another entity.")
            .defineInRange("combatLockSeconds", 15, 0, 3600);

    public static final ForgeConfigSpec.BooleanValue BLOCK_WHILE_FLYING = BUILDER
            .comment("Block turning human while flying with spread wings (prevents fall deaths and flight abuse).")
            .define("blockWhileFlying", true);

    /**
     * Must remain the last field so that all definitions above are included.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
