// Stand-in for ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public boolean thundering;
    public boolean raining;

    public ServerLevel() { super(false); }
    public boolean m_46471_() { return thundering; }
    /**
     * Ignores pos, which Minecraft checks.
     */
    public boolean m_46758_(BlockPos pos) { return raining; }
}
