// Stand-in for LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    public float health = 20;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        // Takes the full amount; Minecraft first applies armor and invulnerability frames.
        health -= amount;
        return true;
    }

    public void m_147240_(double strength, double x, double z) {
        Vec3 motion = m_20184_();
        Vec3 push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
        // Skips Minecraft's knockback resistance and on-ground check.
        m_20334_(motion.f_82479_ / 2 - push.f_82479_, Math.min(0.4, motion.f_82480_ / 2 + strength), motion.f_82481_ / 2 - push.f_82481_);
    }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    public void m_21190_(InteractionHand hand) {}

    @Override
    public void m_8119_() { effects.values().removeIf(effect -> --effect.duration <= 0); }
}
