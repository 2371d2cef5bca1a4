// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute(), MOVEMENT_SPEED = new Attribute(), ATTACK_DAMAGE = new Attribute(),
            TEMPT_RANGE = new Attribute(), FOLLOW_RANGE = new Attribute();
}
