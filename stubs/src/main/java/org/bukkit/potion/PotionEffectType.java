// Stand-in for the Bukkit API's potion effect types.
package org.bukkit.potion;

public class PotionEffectType {
    public static final PotionEffectType NIGHT_VISION = new PotionEffectType();
}
