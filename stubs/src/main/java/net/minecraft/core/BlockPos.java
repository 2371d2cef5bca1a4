// Minecraft stand-in.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public record BlockPos(int getX, int getY, int getZ) {
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Yields a new record for each position; Minecraft's reuses one mutable position, so any value
     * kept from it needs immutable().
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos from, BlockPos to) {
        List<BlockPos> positions = new ArrayList<>();
        for (int x = from.getX; x <= to.getX; x++)
            for (int y = from.getY; y <= to.getY; y++)
                for (int z = from.getZ; z <= to.getZ; z++) positions.add(new BlockPos(x, y, z));
        return positions;
    }

    public BlockPos offset(int x, int y, int z) {
        return new BlockPos(this.getX + x, this.getY + y, this.getZ + z);
    }

    public BlockPos above() {
        return this.offset(0, 1, 0);
    }

    public BlockPos below() {
        return this.offset(0, -1, 0);
    }

    public double distSqr(BlockPos other) {
        double dx = this.getX - other.getX, dy = this.getY - other.getY, dz = this.getZ - other.getZ;
        return dx * dx + dy * dy + dz * dz;
    }

    public BlockPos immutable() {
        return this;
    }
}
