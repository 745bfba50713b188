// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
    public int clicks;

    /**
     * All three arguments are ignored here, unlike Minecraft's KeyMapping, which stores them.
     */
    public KeyMapping(String name, int key, String category) {}

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
