// Plays the host's part: starts the mod as the Fabric loader does, ticks a small world, renders.
package example;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import tellano.ecologics.client.renderer.entity.WalrusRenderer;
import tellano.ecologics.entity.Walrus;
import tellano.ecologics.registry.ModEntityTypes;

public class WalrusExample {

    /**
     * Both entrypoints must run first: main registers the walrus type and the attributes that
     * spawn needs, and client registers the renderer provider and model layers used further down.
     */
    public static void main(String[] args) throws Exception {
        start("main");
        start("client");
        ServerLevel level = pond(Blocks.ICE);
        // x -3.5 puts the walrus 3.5 blocks west of the pond's edge at x 0, standing on the stone
        // top at y 62, so it starts on land.
        Walrus walrus = spawn(level, -3.5, 63, 2.5);
        System.out.println("walrus max health: " + walrus.getMaxHealth());
        for (int i = 0; i < 100; i++) level.tick();
        for (BlockPos pos : brokenIce(level)) System.out.println("ice broken at " + pos);
        // The second walrus is added before the child, so the child becomes the level's last
        // entity, which the loop below casts to Walrus.
        walrus.spawnChildFromBreeding(level, spawn(level, -6.5, 63, 2.5));
        // The cast holds because the client entrypoint registered WalrusRenderer::new for this
        // type.
        WalrusRenderer renderer = (WalrusRenderer) EntityRendererRegistry.get(ModEntityTypes.WALRUS).create(new EntityRendererProvider.Context());
        for (Walrus shown : List.of(walrus, (Walrus) level.getAllEntities().getLast())) {
            Identifier texture = renderer.render(renderer.createRenderState(shown, 0.5F));
            // getModel is read after render, which swapped in the adult or baby model, so the
            // printed scale is 1.00 for the adult and 0.50 for the baby.
            System.out.printf("%s: texture %s, body scale %.2f%n", shown.isBaby() ? "bred baby" : "adult", texture, renderer.getModel().root().getChild("body").scale);
        }
    }

    /**
     * Instantiates each class listed under that key of the entrypoints in fabric.mod.json, in
     * order, by its no-argument constructor; anything not a ModInitializer is cast to
     * ClientModInitializer and fails with ClassCastException if it is neither.
     */
    public static void start(String entrypoint) throws Exception {
        try (Reader reader = new InputStreamReader(WalrusExample.class.getResourceAsStream("/fabric.mod.json"))) {
            for (JsonElement name : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(entrypoint)) {
                Object instance = Class.forName(name.getAsString()).getConstructor().newInstance();
                if (instance instanceof ModInitializer initializer) initializer.onInitialize();
                else ((ClientModInitializer) instance).onInitializeClient();
            }
        }
    }

    // Stone around a pond at x, z 0..5: water at y 60, 61 under the surface block at 62.
    public static ServerLevel pond(Block surface) {
        // The box spans x and z from -10 to 15 and y from 58 to 62, so y 62 is stone land outside
        // the pond; for example (0, 62, 2) gets the surface block and (3, 59, 3) gets stone.
        ServerLevel level = new ServerLevel();
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-10, 58, -10), new BlockPos(15, 62, 15))) {
            boolean inPond = pos.getX() >= 0 && pos.getX() <= 5 && pos.getZ() >= 0 && pos.getZ() <= 5 && pos.getY() >= 60;
            level.setBlock(pos, (!inPond ? Blocks.STONE : pos.getY() == 62 ? surface : Blocks.WATER).defaultBlockState(), Block.UPDATE_ALL);
        }
        return level;
    }

    // The pond's surface blocks that are water now.
    public static List<BlockPos> brokenIce(ServerLevel level) {
        // Scans only the 36 surface cells at y 62, so any that started as water, as with
        // pond(Blocks.WATER) or holes cut beforehand, count too.
        List<BlockPos> water = new ArrayList<>();
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(0, 62, 0), new BlockPos(5, 62, 5)))
            if (level.getBlockState(pos).is(Blocks.WATER)) water.add(pos);
        return water;
    }

    public static Walrus spawn(ServerLevel level, double x, double y, double z) {
        Walrus walrus = ModEntityTypes.WALRUS.create(level, EntitySpawnReason.NATURAL);
        walrus.setPos(x, y, z);
        level.addFreshEntity(walrus);
        return walrus;
    }
}
