/*
 * Drives the walrus through its server-side rules: registration and attributes, breaking ice from
 * land and from below, the hunt cooldown and its save form, retaliation, fish hunting, breeding,
 * diet and air supply. Only the main entrypoint runs, once before all tests, so all tests share
 * the registries. Each test builds its own level, either a WalrusExample.pond or an empty one, and
 * moves time forward by ticking it.
 */
package tellano.ecologics.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.WalrusExample;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.fish.AbstractFish;
import net.minecraft.world.entity.animal.fish.Pufferfish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import tellano.ecologics.entity.ai.goal.BreakIceGoal;

class WalrusTest {

    @BeforeAll
    static void start() throws Exception {
        WalrusExample.start("main");
    }

    /**
     * Returns the level so calls can nest, as in brokenIce(tick(level, 100)).
     */
    private static ServerLevel tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
        return level;
    }

    /**
     * Spawns a walrus on the stone west of the pond and gives it 100 ticks; the count includes
     * surface cells that were already water before it came.
     */
    private static int breakFromLand(ServerLevel level) {
        WalrusExample.spawn(level, -3.5, 63, 2.5);
        return WalrusExample.brokenIce(tick(level, 100)).size();
    }

    @Test
    void mainEntrypointRegistersTheWalrusWithItsAttributes() {
        LivingEntity walrus = (LivingEntity) BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.fromNamespaceAndPath("ecologics", "walrus")).create(new ServerLevel(), EntitySpawnReason.NATURAL);
        // Creating the walrus through its registry id proves the type is registered as
        // ecologics:walrus, and a max health of 28 shows that its attributes were registered with
        // it.
        assertEquals(28.0F, walrus.getMaxHealth());
    }

    @Test
    void breaksTheNearestIceSheetFromAboveUnlessGriefingIsOffAHoleIsNearOrTheIceIsPackedOrBlueAndGivesUpOutOfReach() {
        ServerLevel level = WalrusExample.pond(Blocks.ICE);
        assertEquals(4, breakFromLand(level));
        // The broken cells include (0, 62, 2) on the pond's west edge and (1, 62, 3) next to it,
        // on the side facing the walrus.
        assertTrue(level.getBlockState(new BlockPos(0, 62, 2)).is(Blocks.WATER) && level.getBlockState(new BlockPos(1, 62, 3)).is(Blocks.WATER));
        assertTrue(level.soundsPlayed.containsAll(List.of(SoundEvents.ICE.hitSound().get(), SoundEvents.ICE.breakSound().get())));
        ServerLevel noGriefing = WalrusExample.pond(Blocks.ICE);
        noGriefing.getGameRules().set(GameRules.MOB_GRIEFING, false);
        assertEquals(0, breakFromLand(noGriefing));
        ServerLevel withHole = WalrusExample.pond(Blocks.ICE);
        // The 2 by 2 hole at x and z 4 to 5 already counts 4, so a result of 4 means the walrus
        // broke no ice.
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(4, 62, 4), new BlockPos(5, 62, 5))) withHole.setBlock(pos, Blocks.WATER.defaultBlockState(), Block.UPDATE_ALL);
        assertEquals(4, breakFromLand(withHole));
        for (Block ice : List.of(Blocks.PACKED_ICE, Blocks.BLUE_ICE)) assertEquals(0, breakFromLand(WalrusExample.pond(ice)));
        // Only the goal is ticked here, never the level; after 600 goal ticks it no longer
        // continues.
        BreakIceGoal goal = new BreakIceGoal(WalrusExample.spawn(WalrusExample.pond(Blocks.ICE), -3.5, 63, 2.5));
        assertTrue(goal.canUse());
        goal.start();
        for (int i = 0; i < 600; i++) goal.tick();
        assertFalse(goal.canContinueToUse());
    }

    @Test
    void breaksTheIceAboveOnlyWhenShortOfAir() {
        for (int air : List.of(1000, 2400)) {
            ServerLevel level = WalrusExample.pond(Blocks.ICE);
            // At y 60 in the middle of the pond the walrus is under the ice; with air 1000 all 4
            // cells break within 60 ticks, and with 2400 none do.
            WalrusExample.spawn(level, 2.5, 60, 2.5).setAirSupply(air);
            assertEquals(air < 1200 ? 4 : 0, WalrusExample.brokenIce(tick(level, 60)).size());
        }
    }

    @Test
    void huntCooldownCountsDownAndLongTimeOnLandOverridesIt() {
        ServerLevel level = new ServerLevel();
        Walrus walrus = WalrusExample.spawn(level, 0, 100, 0);
        // HuntCooldown 3 counts down one per tick: it is still running after 2 ticks and done on
        // the third.
        walrus.readAdditionalSaveData(new ValueInput(Map.of("HuntCooldown", 3)));
        tick(level, 2);
        assertFalse(walrus.wantsToEnterWater());
        tick(level, 1);
        assertTrue(walrus.wantsToEnterWater());
        // Reloading with 5000 leaves the cooldown far from done, yet wantsToEnterWater turns true
        // on the 2398th tick after the reload, so time on land takes over.
        walrus.readAdditionalSaveData(new ValueInput(Map.of("HuntCooldown", 5000)));
        tick(level, 2397);
        assertFalse(walrus.wantsToEnterWater());
        tick(level, 1);
        assertTrue(walrus.wantsToEnterWater());
        // Once the walrus's own block is water, it stops wanting to enter water.
        level.setBlock(walrus.blockPosition(), Blocks.WATER.defaultBlockState(), Block.UPDATE_ALL);
        assertFalse(walrus.wantsToEnterWater());
    }

    @Test
    void savesHuntCooldownAndReadsZeroWhenASaveLacksIt() {
        Walrus walrus = WalrusExample.spawn(new ServerLevel(), 0, 100, 0);
        // A save with 7 writes 7 back; an empty save reads as 0 and writes 0.
        for (Map<String, Object> saved : List.<Map<String, Object>>of(Map.of("HuntCooldown", 7), Map.of())) {
            walrus.readAdditionalSaveData(new ValueInput(saved));
            ValueOutput output = new ValueOutput();
            walrus.addAdditionalSaveData(output);
            assertEquals(saved.getOrDefault("HuntCooldown", 0), output.values().get("HuntCooldown"));
        }
    }

    @Test
    void anAdultTargetsWhoeverHurtItUntilItsAngerRunsOut() {
        ServerLevel level = tick(new ServerLevel(), 800);
        Walrus adult = WalrusExample.spawn(level, 0, 100, 0), baby = WalrusExample.spawn(level, 0, 100, 4);
        baby.setBaby(true);
        Player player = add(level, Player::new, 2);
        adult.setLastHurtByMob(player);
        baby.setLastHurtByMob(player);
        // One tick is enough for the adult to take the player as its target; the baby, hurt the
        // same way, targets nothing.
        tick(level, 1);
        assertSame(player, adult.getTarget());
        assertNull(baby.getTarget());
        // 781 ticks after being hurt, the adult has let go of its target.
        tick(level, 780);
        assertNull(adult.getTarget());
    }

    /**
     * Builds a new, unregistered MISC type on each call, so any entity class can be placed at (x,
     * 100, 0).
     */
    private static <T extends LivingEntity> T add(ServerLevel level, EntityType.EntityFactory<T> factory, double x) {
        T entity = EntityType.Builder.of(factory, MobCategory.MISC).build().create(level, EntitySpawnReason.NATURAL);
        entity.setPos(x, 100, 0);
        level.addFreshEntity(entity);
        return entity;
    }

    @Test
    void huntsTheNearestFishButNeverPufferfishOnCooldownOrAsABaby() {
        ServerLevel level = new ServerLevel();
        Walrus hunter = WalrusExample.spawn(level, 0, 100, 0), resting = WalrusExample.spawn(level, 0, 100, 0), baby = WalrusExample.spawn(level, 0, 100, 0);
        resting.readAdditionalSaveData(new ValueInput(Map.of("HuntCooldown", 100)));
        baby.setBaby(true);
        // All three walruses stand at the origin, so the pufferfish at distance 1 is the nearest
        // fish, yet the hunter takes the fish at 3 over the one at 6.
        add(level, Pufferfish::new, 1);
        // An empty anonymous subclass is used because AbstractFish is abstract.
        EntityType.EntityFactory<AbstractFish> fish = (type, world) -> new AbstractFish(type, world) {};
        AbstractFish near = add(level, fish, 3);
        add(level, fish, 6);
        tick(level, 1);
        assertSame(near, hunter.getTarget());
        assertNull(resting.getTarget());
        assertNull(baby.getTarget());
    }

    @Test
    void breedsWalrusBabiesAndEatsOnlyFish() {
        ServerLevel level = new ServerLevel();
        Walrus walrus = WalrusExample.spawn(level, 0, 100, 0);
        walrus.spawnChildFromBreeding(level, WalrusExample.spawn(level, 1, 100, 0));
        assertTrue(level.getAllEntities().getLast() instanceof Walrus baby && baby.isBaby());
        assertTrue(walrus.isFood(new ItemStack(Items.COD)));
        assertFalse(walrus.isFood(new ItemStack(Items.STICK)));
    }

    @Test
    void airLastsTwoMinutesUnderWater() {
        // pond(Blocks.WATER) gives water three deep, from y 60 to 62, so a walrus at y 60 is fully
        // under water.
        ServerLevel level = WalrusExample.pond(Blocks.WATER);
        Walrus walrus = WalrusExample.spawn(level, 2.5, 60, 2.5);
        // 2400 ticks is two minutes at 20 ticks a second.
        tick(level, 2400);
        assertEquals(0, walrus.getAirSupply());
    }
}
