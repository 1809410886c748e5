// Stand-in for ThrownTrident and its arrow flight over flat ground at y = 0.
package net.minecraft.world.entity.projectile;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public class ThrownTrident extends Projectile {
    private final ItemStack tridentItem = new ItemStack(Items.f_42713_);
    protected boolean f_36703_;

    public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) { super(type, level); }
    protected ItemStack m_7941_() { return tridentItem.m_41777_(); }

    protected void m_5790_(EntityHitResult result) {
        // Deals a fixed 8 with a plain source; Minecraft adds the enchantment bonus and uses a
        // trident source.
        result.m_82443_().m_6469_(new DamageSource(m_19749_()), 8.0F);
        Vec3 motion = m_20184_();
        m_20334_(motion.f_82479_ * -0.01, motion.f_82480_ * -0.1, motion.f_82481_ * -0.01);
    }

    @Override
    public void m_8119_() {
        if (!f_19794_) {
            if (f_36703_) return;
            Vec3 motion = m_20184_();
            Entity owner = m_19749_();
            List<LivingEntity> targets = m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82369_(motion), e -> e != owner && e.m_6084_());
            if (!targets.isEmpty()) {
                if (!MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this))) m_5790_(new EntityHitResult(targets.get(0)));
            } else if (m_20186_() + motion.f_82480_ <= 0 && !MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this))) {
                m_20219_(new Vec3(m_20185_() + motion.f_82479_, 0, m_20189_() + motion.f_82481_));
                m_20256_(Vec3.f_82478_);
                f_36703_ = true;
                return;
            }
        }
        Vec3 motion = m_20184_();
        m_20219_(m_20182_().m_82549_(motion));
        if (!f_19794_) m_20334_(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - 0.05, motion.f_82481_ * 0.99);
    }

    /**
     * Both save hooks are empty; Minecraft writes and reads the trident item and whether it has
     * dealt damage.
     */
    public void m_7380_(CompoundTag tag) {}
    public void m_7378_(CompoundTag tag) {}
}
