// Stand-in for the Bukkit API's player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends CommandSender {
    boolean hasPotionEffect(PotionEffectType type);

    boolean addPotionEffect(PotionEffect effect);

    void removePotionEffect(PotionEffectType type);
}
