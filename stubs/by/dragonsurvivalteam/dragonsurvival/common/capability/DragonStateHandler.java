// Stand-in for Dragon Survival's DragonStateHandler.
package by.dragonsurvivalteam.dragonsurvival.common.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

/**
 * Keeps every field as a key in one tag, so isDragon only asks whether a type was set.
 */
public class DragonStateHandler {
    public boolean growing;
    private CompoundTag state = new CompoundTag();

    public boolean isDragon() { return state.map.get("type") != null; }

    public boolean isWingsSpread() { return Boolean.TRUE.equals(state.map.get("wingsSpread")); }

    public void setWingsSpread(boolean wingsSpread) { state.map.put("wingsSpread", wingsSpread); }

    public void setType(String type, ServerPlayer player) { state.map.put("type", type); }

    public void setBody(String body, ServerPlayer player) { state.map.put("body", body); }

    public void setHasFlight(boolean hasFlight) { state.map.put("hasFlight", hasFlight); }

    public void setPassengerId(int passengerId) { state.map.put("passengerId", passengerId); }

    public CompoundTag writeNBT() { return state.m_6426_(); }

    public void readNBT(CompoundTag tag) { state = tag.m_6426_(); }
}
