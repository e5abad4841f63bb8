package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.15's animal: the breeding item in hand puts it in love. */
public abstract class AnimalEntity extends AgeableEntity {
	private int inLove;

	protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	/** isBreedingItem */
	public boolean func_70877_b(ItemStack stack) {
		return stack.func_77973_b() == Items.field_151015_O;
	}

	/** processInteract */
	public boolean func_184645_a(PlayerEntity player, Hand hand) {
		if (!func_70877_b(player.func_184586_b(hand)))
			return false;
		// Minecraft also requires an adult that can breed and uses up the item, but neither
		// applies here.
		inLove = 600;
		return true;
	}

	/** isInLove */
	public boolean func_70880_s() {
		return inLove > 0;
	}
}
