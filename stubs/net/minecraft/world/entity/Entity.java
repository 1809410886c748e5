// Stand-in for Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 position = Vec3.f_82478_, deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    public int f_19797_;
    public boolean f_19864_, f_19794_, removed;
    public String team;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public double m_20188_() { return m_20186_() + type.height * 0.85; }
    public Vec3 m_20182_() { return position; }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_()));
    }

    public void m_20219_(Vec3 position) { this.position = position; }
    public void m_7678_(double x, double y, double z, float yaw, float pitch) { position = new Vec3(x, y, z); yRot = yaw; xRot = pitch; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public Vec3 m_20154_() { return m_20171_(xRot, yRot); }

    protected final Vec3 m_20171_(float pitch, float yaw) {
        double pitchRad = Math.toRadians(pitch);
        double yawRad = Math.toRadians(-yaw);
        return new Vec3(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public AABB m_20191_() {
        double half = type.width / 2.0;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + type.height, m_20189_() + half);
    }

    public boolean m_6084_() { return !removed; }
    /**
     * Compares plain team strings; Minecraft compares scoreboard teams.
     */
    public boolean m_7307_(Entity other) { return team != null && team.equals(other.team); }
    public void m_146870_() { removed = true; }
    /**
     * Empty here; Minecraft's tick runs baseTick, which handles fire and portals.
     */
    public void m_8119_() {}
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * Returns a new object on each call, where Minecraft returns the level's shared one.
     */
    public DamageSources m_269291_() { return new DamageSources(); }
    /**
     * Empty here; Minecraft runs the post-hurt and post-damage enchantment effects.
     */
    public void m_19970_(LivingEntity attacker, Entity target) {}
    public CompoundTag getPersistentData() { return persistentData; }
}
