// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }

        /**
         * min and max are ignored here, while Forge corrects loaded values outside the range.
         */
        public IntValue defineInRange(String path, int value, int min, int max) { return new IntValue(value); }

        public BooleanValue define(String path, boolean value) { return new BooleanValue(value); }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public record IntValue(Integer get) {
    }

    public record BooleanValue(Boolean get) {
    }
}
