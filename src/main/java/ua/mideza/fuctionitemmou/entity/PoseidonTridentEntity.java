/*
 * Thrown Poseidon trident that flies back to its owner on its own. It keeps its own item stack,
 * which m_7941_ returns when it is set. After hitting an entity, or once f_36703_ is set, each
 * server tick pulls it toward a living Player owner. Within 1.5 blocks it gives the item back, or
 * drops it when the inventory refuses, and removes itself. The stack and the return flag are
 * written to and read from entity NBT.
 */
package ua.mideza.fuctionitemmou.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import ua.mideza.fuctionitemmou.registry.ModEntities;

public class PoseidonTridentEntity extends ThrownTrident {

    private static final String STACK_TAG = "PoseidonStack";
    private static final String RETURN_ITEM_TAG = "ReturnItem";
    /**
     * Squared so it compares directly with the squared distance without a square root: 1.5 squared
     * is 2.25.
     */
    private static final double PICKUP_DISTANCE_SQR = 1.5 * 1.5;

    /**
     * While m_41619_ holds for this value, m_7941_ falls back to the superclass result.
     */
    private ItemStack poseidonStack = ItemStack.f_41583_;
    /**
     * Set by the entity-hit handler; together with f_36703_ it starts the return flight.
     */
    private boolean dealtDamage;
    /**
     * When false, reaching the owner only removes the entity and hands no item over.
     */
    private boolean shouldReturnItem = true;

    public PoseidonTridentEntity(EntityType<? extends PoseidonTridentEntity> type, Level level) {
        super(type, level);
    }

    public PoseidonTridentEntity(Level level) {
        super(ModEntities.POSEIDON_TRIDENT.get(), level);
    }

    public void setPoseidonStack(ItemStack stack) {
        // Stored through m_41777_ rather than keeping the caller's reference.
        this.poseidonStack = stack.m_41777_();
    }

    public void setShouldReturnItem(boolean value) {
        this.shouldReturnItem = value;
    }

    @Override
    public ItemStack m_7941_() {
        // Each call returns a new m_41777_ result, so returnToOwner hands over that result, not
        // the field itself.
        return poseidonStack.m_41619_() ? super.m_7941_() : poseidonStack.m_41777_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        // Set after the superclass handles the hit, so the next tick begins the return.
        this.dealtDamage = true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.m_9236_().f_46443_) return;
        // Fly back to a living owner once the trident has hit something or landed
        if (!this.dealtDamage && !this.f_36703_) return;

        Entity owner = this.m_19749_();
        // Without a living Player owner, the trident keeps the plain ThrownTrident behaviour.
        if (!(owner instanceof Player player) || !player.m_6084_()) return;

        // f_19794_ is set on every returning tick, before any distance check.
        this.f_19794_ = true;

        // The vertical gap aims at the player's m_20188_ value, not m_20186_.
        double dx = player.m_20185_() - this.m_20185_();
        double dy = player.m_20188_() - this.m_20186_();
        double dz = player.m_20189_() - this.m_20189_();
        double distSqr = dx * dx + dy * dy + dz * dz;

        // For example, dx 1, dy 1, dz 0 gives distSqr 2, which is within 2.25, so the trident
        // returns now.
        if (distSqr <= PICKUP_DISTANCE_SQR) {
            returnToOwner(player);
            return;
        }

        // Guards the division by the square root when the trident sits almost on the target point.
        if (distSqr > 1.0E-6) {
            // Each tick keeps 95% of the velocity and adds a pull of length 0.5 toward the owner;
            // owner 4 blocks straight up gives distSqr 16 and a pull of (0, 0.5, 0).
            // A step longer than the distance would pass the owner, so it is cut to end at the owner.
            Vec3 velocity = new Vec3(dx, dy, dz).m_82490_(0.5 / Math.sqrt(distSqr));
            velocity = this.m_20184_().m_82490_(0.95).m_82549_(velocity);
            // Distances up to 2.25 have already returned, so the cut only applies when the speed
            // exceeds 1.5 blocks per tick.
            this.m_20256_(velocity.m_82556_() > distSqr ? new Vec3(dx, dy, dz) : velocity);
        }
    }

    private void returnToOwner(Player player) {
        if (shouldReturnItem) {
            ItemStack item = m_7941_();
            // If m_36054_ on the inventory reports false, the same stack goes to m_36176_ instead.
            if (!player.m_150109_().m_36054_(item)) {
                player.m_36176_(item, false);
            }
        }

        // Runs whether or not an item was handed over.
        this.m_146870_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // A stack that passes m_41619_ is not written, so loading keeps the default.
        if (!poseidonStack.m_41619_()) {
            tag.m_128365_(STACK_TAG, poseidonStack.m_41739_(new CompoundTag()));
        }
        tag.m_128379_(RETURN_ITEM_TAG, shouldReturnItem);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Each key is read only if present; a tag without it leaves that field at its default.
        if (tag.m_128441_(STACK_TAG)) {
            poseidonStack = ItemStack.m_41712_(tag.m_128469_(STACK_TAG));
        }
        if (tag.m_128441_(RETURN_ITEM_TAG)) {
            shouldReturnItem = tag.m_128471_(RETURN_ITEM_TAG);
        }
    }
}
