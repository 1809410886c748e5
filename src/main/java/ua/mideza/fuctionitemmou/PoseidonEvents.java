/*
 * Spawns one lightning bolt where a Poseidon trident projectile lands, on the server only. The
 * impact event passes a chain of checks on the level and the trident's position. A boolean in the
 * trident's persistent data marks that it has already fired, so later impacts of the same entity
 * do nothing.
 */
package ua.mideza.fuctionitemmou;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ua.mideza.fuctionitemmou.entity.PoseidonTridentEntity;

@Mod.EventBusSubscriber(modid = "fuction_item_mou")
public class PoseidonEvents {

    private static final String LIGHTNING_TRIGGERED_TAG = "FuctionItemMouLightning";

    @SubscribeEvent
    public static void onProjectileImpact(ProjectileImpactEvent event) {
        if (!(event.getProjectile() instanceof PoseidonTridentEntity trident)) return;
        // A level that is not a ServerLevel fails this check, so no lightning is spawned from
        // there.
        if (!(trident.m_9236_() instanceof ServerLevel level)) return;
        if (!level.m_46471_()) return;

        BlockPos pos = trident.m_20183_();
        if (!level.m_46758_(pos)) return;
        // Only one lightning strike per thrown trident
        if (trident.getPersistentData().m_128471_(LIGHTNING_TRIGGERED_TAG)) return;

        // The flag is set before the bolt is created, so a null result below still counts as this
        // trident's one strike.
        trident.getPersistentData().m_128379_(LIGHTNING_TRIGGERED_TAG, true);

        LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
        if (lightning == null) return;
        lightning.m_20219_(trident.m_20182_());
        // The owner is passed to m_20879_ only when it is a ServerPlayer; other owners leave the
        // bolt without it.
        if (trident.m_19749_() instanceof ServerPlayer sp) {
            lightning.m_20879_(sp);
        }
        level.m_7967_(lightning);
    }
}
