// Stand-in for Forge's RegisterKeyMappingsEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent {
    /**
     * Keeps nothing, unlike Forge, which adds the key to the game's key list.
     */
    public void register(KeyMapping key) {}
}
