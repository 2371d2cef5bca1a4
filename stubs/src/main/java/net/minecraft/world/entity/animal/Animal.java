// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public abstract boolean isFood(ItemStack stack);

    /**
     * Only adds a baby; no parent cooldown or experience, unlike the game.
     */
    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob child = this.getBreedOffspring(level, partner);
        if (child != null) {
            child.setBaby(true);
            child.setPos(this.getX(), this.getY(), this.getZ());
            level.addFreshEntity(child);
        }
    }
}
