// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    public final Map<String, Object> map = new HashMap<>();

    public boolean m_128441_(String key) { return map.containsKey(key); }

    /**
     * A value of another type throws ClassCastException here, where Minecraft gives 0.
     */
    public long m_128454_(String key) { return (long) map.getOrDefault(key, 0L); }

    public void m_128356_(String key, long value) { map.put(key, value); }

    public void m_128365_(String key, CompoundTag value) { map.put(key, value); }

    public CompoundTag m_128469_(String key) { return (CompoundTag) map.getOrDefault(key, new CompoundTag()); }

    public void m_128473_(String key) { map.remove(key); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        map.forEach((key, value) -> copy.map.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value));
        return copy;
    }
}
