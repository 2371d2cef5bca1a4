/*
 * Lets a mob break a 2x2 patch of ordinary ice into water, from below when it is underwater and
 * short of air, or from above when it wants to get into water. canUse runs its search on only one
 * call in 41. It also checks the mob-griefing rule and the mob's need, and it skips the goal when
 * a usable opening already lies nearby. Otherwise it stores the nearest valid ice sheet in
 * targetCorner. tick walks the mob to the sheet and counts breakTicks while the mob stays close,
 * then turns the remaining ice into water and clears targetCorner, which makes canContinueToUse
 * end the goal.
 */
package tellano.ecologics.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;

import tellano.ecologics.entity.Walrus;

public class BreakIceGoal extends Goal {
    private final Mob entity;
    /**
     * Lowest-x, lowest-z block of the chosen 2x2 sheet; null means there is no target, and tick
     * and canContinueToUse both rely on that.
     */
    private BlockPos targetCorner;
    /**
     * Selects the approach side: one block under the sheet when surfacing, one block above it when
     * entering water.
     */
    private boolean fromBelow;
    private int breakTicks;
    private int moveTicks;
    private int searchCooldown;

    public BreakIceGoal(Mob entity) {
        this.entity = entity;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (this.searchCooldown > 0) {
            this.searchCooldown--;
            return false;
        }
        // The cooldown is reset before every other check, so failed searches also wait, which
        // spaces out the large block scans below.
        this.searchCooldown = 40;

        if (!(this.entity.level() instanceof ServerLevel serverLevel && serverLevel.getGameRules().get(GameRules.MOB_GRIEFING))) {
            return false;
        }

        // For example, with a maximum air supply of 300 the mob only tries to surface once its air
        // drops below 150.
        boolean needsAirUnderwater = this.entity.isUnderWater() && this.entity.getAirSupply() < this.entity.getMaxAirSupply() / 2;
        boolean wantsWaterOnLand = !this.entity.isInWater();
        // A Walrus replaces the plain "not in water" test with its own wish to enter water.
        if (this.entity instanceof Walrus walrus) {
            wantsWaterOnLand = walrus.wantsToEnterWater();
        }

        if (!needsAirUnderwater && !wantsWaterOnLand) {
            return false;
        }

        if (hasExistingHoleNearby(needsAirUnderwater)) {
            return false;
        }

        // When both needs hold, surfacing wins, because underwater mode is chosen from
        // needsAirUnderwater alone.
        this.fromBelow = needsAirUnderwater;
        this.targetCorner = findValid2x2Ice(needsAirUnderwater);
        return this.targetCorner != null;
    }

    @Override
    public boolean canContinueToUse() {
        // Ends when the target is cleared, after 60 counted ticks, after 600 ticks out of reach, or
        // once none of the four blocks is breakable ice any more.
        return this.targetCorner != null && this.breakTicks < 60 && this.moveTicks < 600 && this.isAnyBlockIn2x2Breakable(this.targetCorner);
    }

    @Override
    public void start() {
        this.breakTicks = 0;
        this.moveTicks = 0;
        this.moveToHole();
    }

    @Override
    public void stop() {
        this.targetCorner = null;
        this.breakTicks = 0;
    }

    @Override
    public void tick() {
        if (this.targetCorner == null) return;

        // Adding 1 to x and z aims at the point where the four blocks meet, the centre of the 2x2
        // sheet.
        double targetX = this.targetCorner.getX() + 1;
        // With the corner at y 62, the mob aims for y 61 from below or y 63 from above.
        double targetY = this.fromBelow ? this.targetCorner.getY() - 1 : this.targetCorner.getY() + 1;
        double targetZ = this.targetCorner.getZ() + 1;

        this.entity.getLookControl().setLookAt(targetX, this.targetCorner.getY() + 0.5, targetZ);

        double distSq = this.entity.distanceToSqr(targetX, targetY, targetZ);

        // Beyond 3 blocks (squared distance 9) the mob is sent toward the hole again, and the tick
        // does not count toward breaking.
        if (distSq > 9) {
            this.moveTicks++;
            this.moveToHole();
            return;
        }

        this.breakTicks++;

        // With a break at 40, swings and hit sounds come at ticks 12, 24 and 36.
        if (this.breakTicks % 12 == 0) {
            this.entity.swing(InteractionHand.MAIN_HAND, SwingAnimation.DEFAULT, false);
            this.entity.playSound(SoundEvents.ICE.hitSound().get(), 1.0F, 0.75F);
        }

        if (this.breakTicks >= 40) {
            for (int dx = 0; dx <= 1; dx++) {
                for (int dz = 0; dz <= 1; dz++) {
                    BlockPos pos = this.targetCorner.offset(dx, 0, dz);
                    // Each block is checked again because parts of the sheet may have changed
                    // since it was chosen; only blocks that are still ice are replaced.
                    if (isBreakableIce(this.entity.level().getBlockState(pos))) {
                        this.entity.level().levelEvent(2001, pos, Block.getId(this.entity.level().getBlockState(pos)));
                        this.entity.level().setBlock(pos, Blocks.WATER.defaultBlockState(), Block.UPDATE_ALL);
                    }
                }
            }

            this.entity.playSound(SoundEvents.ICE.breakSound().get(), 1.2F, 0.7F);

            // Clearing the target makes canContinueToUse fail, so stop runs next.
            this.targetCorner = null;
        }
    }

    private void moveToHole() {
        // Uses the same target point as tick, so the path leads to where the break distance is
        // measured.
        double y = this.fromBelow ? this.targetCorner.getY() - 1 : this.targetCorner.getY() + 1;
        this.entity.getNavigation().moveTo(this.targetCorner.getX() + 1, y, this.targetCorner.getZ() + 1, 1.1);
    }

    /**
     * Scans for existing water with a 2x2 air gap above (for surfacing) or 2x2 open water (for entering water).
     * Prevents duplicate holes.
     */
    private boolean hasExistingHoleNearby(boolean underwater) {
        BlockPos origin = this.entity.blockPosition();
        // Scans a box 65 by 11 by 65 blocks around the mob and returns on the first match.
        for (BlockPos pos : BlockPos.betweenClosed(origin.offset(-32, -4, -32), origin.offset(32, 6, 32))) {
            if (underwater) {
                if (this.entity.level().getFluidState(pos).is(FluidTags.WATER) && is2x2AirAbove(pos)) {
                    return true;
                }
            } else {
                if (is2x2OpenWater(pos)) {
                    return true;
                }
            }
        }
        return false;
    }

    private BlockPos findValid2x2Ice(boolean underwater) {
        BlockPos origin = this.entity.blockPosition();
        BlockPos best = null;
        double bestDist = Double.MAX_VALUE;

        // Under water the scan runs from the mob's level up to 16 blocks above it. On land it
        // covers 2 blocks above and below.
        int minY = underwater ? 0 : -2;
        int maxY = underwater ? 16 : 2;

        for (BlockPos pos : BlockPos.betweenClosed(origin.offset(-16, minY, -16), origin.offset(16, maxY, 16))) {
            if (isValid2x2IceSheet(pos, underwater)) {
                double d = pos.distSqr(origin);
                // The strict less-than keeps the first sheet found when two are at equal squared
                // distance.
                if (d < bestDist) {
                    bestDist = d;
                    // immutable is needed because betweenClosed reuses a single mutable position
                    // while iterating.
                    best = pos.immutable();
                }
            }
        }
        return best;
    }

    /**
     * Validates a 2x2 region of breakable ice with water below and air above each block.
     */
    private boolean isValid2x2IceSheet(BlockPos corner, boolean underwater) {
        for (int dx = 0; dx <= 1; dx++) {
            for (int dz = 0; dz <= 1; dz++) {
                BlockPos check = corner.offset(dx, 0, dz);

                // Any one failing block rejects the whole sheet.
                if (!isBreakableIce(this.entity.level().getBlockState(check))) return false;

                if (!this.entity.level().getFluidState(check.below()).is(FluidTags.WATER)) return false;

                if (!this.entity.level().getBlockState(check.above()).isAir()) return false;
            }
        }

        return true;
    }

    /**
     * Checks if all 4 blocks of a 2x2 area at corner+y=0 are water with air above.
     */
    private boolean is2x2OpenWater(BlockPos corner) {
        for (int dx = 0; dx <= 1; dx++) {
            for (int dz = 0; dz <= 1; dz++) {
                BlockPos check = corner.offset(dx, 0, dz);
                if (!this.entity.level().getFluidState(check).is(FluidTags.WATER)) return false;
                if (!this.entity.level().getBlockState(check.above()).isAir()) return false;
            }
        }
        return true;
    }

    /**
     * Checks if all 4 blocks of a 2x2 area at corner+y=1 are air.
     */
    private boolean is2x2AirAbove(BlockPos corner) {
        for (int dx = 0; dx <= 1; dx++) {
            for (int dz = 0; dz <= 1; dz++) {
                if (!this.entity.level().getBlockState(corner.offset(dx, 1, dz)).isAir()) return false;
            }
        }
        return true;
    }

    private boolean isAnyBlockIn2x2Breakable(BlockPos corner) {
        for (int dx = 0; dx <= 1; dx++) {
            for (int dz = 0; dz <= 1; dz++) {
                if (isBreakableIce(this.entity.level().getBlockState(corner.offset(dx, 0, dz)))) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isBreakableIce(BlockState state) {
        // Accepts blocks tagged as ice, but never packed or blue ice.
        return state.is(BlockTags.ICE) && !state.is(Blocks.PACKED_ICE) && !state.is(Blocks.BLUE_ICE);
    }
}
