/*
 * A trident item with two release behaviours chosen by a boolean tag on the stack. When a charged
 * use is released on the server, it either throws a PoseidonTridentEntity carrying a damaged copy
 * of the stack, or dashes the player sideways-flat along the look direction and damages living
 * entities in a box ahead. m_7203_ starts a use only while the item is off cooldown, and m_5551_
 * measures the charge and picks the branch. The dash sets that cooldown. The tag named by
 * DASH_MODE_TAG is the state shared with ToggleModeC2SPacket, which flips it, and holding the item
 * reapplies a hidden effect every twentieth value of player.f_19797_.
 */
package ua.mideza.fuctionitemmou.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import ua.mideza.fuctionitemmou.entity.PoseidonTridentEntity;

public class PoseidonTridentItem extends TridentItem {
    /**
     * Key of the boolean in the stack's tag: absent or false means throw, true means dash. It is
     * public so the toggle packet writes the same key.
     */
    public static final String DASH_MODE_TAG = "PoseidonMode";

    private static final double DASH_SPEED = 2.2D;
    private static final double DASH_HIT_DISTANCE = 3.0D;
    /**
     * Used both as the damage of each dash hit and as the amount of the main-hand attack modifier.
     */
    private static final float DASH_DAMAGE = 9.0F;

    /**
     * Set after every completed dash; m_7203_ refuses to start a use while it is still running.
     */
    private static final int DASH_COOLDOWN_TICKS = 40;
    /**
     * A release held for fewer ticks than this does nothing at all.
     */
    private static final int MIN_CHARGE_TICKS = 10;

    /**
     * Fixed UUIDs keep each modifier's identity the same every time the map is handed out.
     */
    private static final UUID ATTACK_DAMAGE_UUID = UUID.fromString("3f3a2c2a-9c64-4f2f-9f4b-2e63b86f0f31");
    private static final UUID ATTACK_SPEED_UUID = UUID.fromString("8cf89f3f-3b2b-4b8a-9a1f-9d6cdd7a6c77");

    /**
     * Immutable and built once, so m_7167_ can return the same map for every stack.
     */
    private static final Multimap<Attribute, AttributeModifier> DEFAULT_MODIFIERS = ImmutableMultimap.<Attribute, AttributeModifier>builder()
            .put(Attributes.f_22281_,
                    new AttributeModifier(ATTACK_DAMAGE_UUID, "Weapon modifier", DASH_DAMAGE, AttributeModifier.Operation.ADDITION))
            .put(Attributes.f_22283_,
                    new AttributeModifier(ATTACK_SPEED_UUID, "Weapon modifier", -2.6D, AttributeModifier.Operation.ADDITION))
            .build();

    public PoseidonTridentItem(Properties properties) {
        super(properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Only the main-hand slot gets the custom modifiers; every other slot falls back to the
        // parent's map.
        return slot == EquipmentSlot.MAINHAND ? DEFAULT_MODIFIERS : super.m_7167_(slot);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (!level.f_46443_ && entity instanceof Player player) {
            if (player.f_19797_ % 20 == 0) {
                // Compared by identity, so only this exact stack instance in either hand counts,
                // not an equal stack elsewhere in the inventory.
                boolean inUse = player.m_21205_() == stack || player.m_21206_() == stack;
                if (inUse) {
                    // A duration of 25 outlasts the 20-tick check interval, so the effect is
                    // renewed before it ends and never lapses. The last two constructor flags mark
                    // it ambient and hide its particles.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 25, 0, true, false));
                }
            }
        }
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // These three enchantments are refused at the table; every other enchantment is decided by
        // the parent.
        if (enchantment == Enchantments.f_44957_
                || enchantment == Enchantments.f_44958_
                || enchantment == Enchantments.f_44977_) {
            return false;
        }
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // While the cooldown set by performDash is active, the use is refused and no charge
        // starts.
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(stack);
        }
        // Starting the use is what later lets m_5551_ receive the remaining time when the player
        // lets go.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) {
            return;
        }

        // Charge is the use duration minus what was left. For example, if m_8105_ returns D and
        // the player lets go at D - 15, chargeTicks is 15, which passes the 10-tick minimum.
        int chargeTicks = this.m_8105_(stack) - timeLeft;
        // Short charges and calls with level.f_46443_ set both stop here, so the dash and the
        // throw run on one side only.
        if (chargeTicks < MIN_CHARGE_TICKS || level.f_46443_) {
            return;
        }

        // Checking m_41782_ first avoids reading a missing tag; a stack without a tag always
        // throws.
        boolean dashMode = stack.m_41782_() && stack.m_41783_().m_128471_(DASH_MODE_TAG);
        if (dashMode) {
            performDash(level, player, stack);
        } else {
            throwTrident(level, player, stack);
        }
    }

    /**
     * Returns silently when the horizontal part of the look is too short to normalise, as when
     * looking nearly straight up or down. In that case no damage, cooldown or durability cost
     * applies.
     */
    private void performDash(Level level, Player player, ItemStack stack) {
        Vec3 look = player.m_20154_();
        Vec3 dashDirection = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        if (dashDirection.m_82556_() < 1.0E-4D) {
            return;
        }

        dashDirection = dashDirection.m_82541_();

        // The player's box is stretched DASH_HIT_DISTANCE along the dash direction and then grown
        // by 0.75, so targets in the lane ahead are found before the player moves.
        AABB hitBox = player.m_20191_()
                .m_82369_(dashDirection.m_82490_(DASH_HIT_DISTANCE))
                .m_82400_(0.75D);

        // Excludes the player, anything failing m_6084_, and anything m_7307_ reports for the
        // player.
        List<LivingEntity> targets = level.m_6443_(LivingEntity.class, hitBox,
                target -> target != player && target.m_6084_() && !player.m_7307_(target));

        for (LivingEntity target : targets) {
            // Knockback and the follow-up call run only for targets whose m_6469_ call returned
            // true.
            if (target.m_6469_(player.m_269291_().m_269075_(player), DASH_DAMAGE)) {
                target.m_147240_(0.6D, -dashDirection.f_82479_, -dashDirection.f_82481_);
                player.m_19970_(player, target);
            }
        }

        // Vertical velocity is forced to zero. For example, a direction of (0.6, 0, 0.8) gives a
        // velocity of (1.32, 0, 1.76).
        player.m_20334_(dashDirection.f_82479_ * DASH_SPEED, 0.0D, dashDirection.f_82481_ * DASH_SPEED);
        player.f_19864_ = true;
        // The cooldown and one point of durability are charged even when no target was hit.
        player.m_36335_().m_41524_(this, DASH_COOLDOWN_TICKS);
        stack.m_41622_(1, player, user -> user.m_21190_(player.m_7655_()));
    }

    /**
     * The entity gets a copy damaged by one point, while the held stack is only shrunk. When
     * f_35937_ is set, the held stack stays unchanged and the entity is told not to give its item
     * back.
     */
    private void throwTrident(Level level, Player player, ItemStack stack) {
        ItemStack projectileStack = stack.m_41777_();
        projectileStack.m_41622_(1, player, user -> user.m_21190_(player.m_7655_()));

        // If that one point breaks the copy, no entity is spawned and only the held stack is
        // consumed.
        if (projectileStack.m_41619_()) {
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            return;
        }

        PoseidonTridentEntity trident = new PoseidonTridentEntity(level);
        trident.m_5602_(player);
        trident.setPoseidonStack(projectileStack);
        trident.setShouldReturnItem(!player.m_150110_().f_35937_);

        // The entity is placed just below the player's eye height, facing the player's rotation,
        // then launched with speed 2.5 and spread 1.0.
        trident.m_7678_(player.m_20185_(), player.m_20188_() - 0.1D, player.m_20189_(), player.m_146908_(), player.m_146909_());
        trident.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.5F, 1.0F);

        level.m_7967_(trident);

        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
    }
}
