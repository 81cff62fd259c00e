/*
 * Handles two player commands. nightvision shows an info banner, or a usage list when given help.
 * nv toggles the night vision effect on the sender, or on one named online player. Each toggle
 * first checks for an existing effect, then adds or removes it. It then broadcasts a notice to
 * holders of simplenv.notify and messages the affected players, with texts drawn from ConfigUtil.
 */
package me.dayton.NightVision.Commands;

import me.dayton.NightVision.Config.ConfigUtil;
import me.dayton.NightVision.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class NightVisionCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders are turned away here, since the sender is cast to
        // Player right after.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ConfigUtil.getPrefix() + Utils.chat(" &cOnly players can do that."));
            return true;
        }
        Player p = (Player) sender;
        // One executor serves both commands, so the branch is chosen by the registered command
        // name, not the typed label.
        if (cmd.getName().equalsIgnoreCase("nightvision")) {
            if (sender.hasPermission("simplenv.nightvision")) {
                // With no arguments the banner is sent. One argument shows help only when it is
                // help and the help permission is held; anything else sends nothing.
                if (args.length == 0) {
                    p.sendMessage(Utils.chat("&8+&7===== &bSimple Night Vision &7=====&8+"));
                    p.sendMessage(Utils.chat("&bDeveloped by: &7ExampleDev"));
                    p.sendMessage(Utils.chat("&bVersion: &71.0"));
                    p.sendMessage(Utils.chat("&bStatus: &aEnabled"));
                }
                if (args.length == 1) {
                    if (args[0].equalsIgnoreCase("help")) {
                        if (sender.hasPermission("simplenv.nightvision.help")) {
                            p.sendMessage(Utils.chat("&8+&7===== &bSimple Night Vision &7=====&8+"));
                            p.sendMessage(Utils.chat("&b/nv"));
                            p.sendMessage(Utils.chat("&b/nv <player>"));
                            p.sendMessage(Utils.chat("&b/nightvision"));
                        }
                    }
                }
            }
        }
        // This is not an else of the nightvision check, but the two names never match at once, so
        // only one block runs.
        if (cmd.getName().equalsIgnoreCase("nv")) {
            if (sender.hasPermission("simplenv.nv")) {
                if (args.length == 0) {
                    if (!p.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
                        // Duration is in ticks, so 400000 ticks is about 5.5 hours at 20 ticks per
                        // second; 100 is passed as the amplifier.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 400000, 100));

                        // Only senders holding simplenv.notify receive this. For a player named
                        // Alex it reads the prefix, then Alex, then the configured
                        // admin-notify-enabled text.
                        Bukkit.broadcast(ConfigUtil.getPrefix() + p.getName() + ConfigUtil.getAdminNotifyEnabled(), "simplenv.notify");
                        p.sendMessage(ConfigUtil.getPrefix() + ConfigUtil.getEnabled());
                    } else if(p.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
                        p.removePotionEffect(PotionEffectType.NIGHT_VISION);

                        Bukkit.broadcast(ConfigUtil.getPrefix() + p.getName() + ConfigUtil.getAdminNotifyDisabled(), "simplenv.notify");
                        p.sendMessage(ConfigUtil.getPrefix() + ConfigUtil.getDisabled());
                    }
                } else if(args.length == 1) {
                    if (sender.hasPermission("simplenv.nv.others")) {
                        String playerName = args[0];
                        // Null when no online player matches the name, which the next check
                        // reports back to the sender.
                        Player targetPlayer = Bukkit.getServer().getPlayer(playerName);

                        if (targetPlayer == null) {
                            p.sendMessage(ConfigUtil.getPrefix() + Utils.chat("&cPlayer not found!"));
                        } else if (!targetPlayer.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
                            targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 400000, 100));


                            Bukkit.broadcast(ConfigUtil.getPrefix() + targetPlayer.getName() + ConfigUtil.getAdminNotifyEnabled(), "simplenv.notify");
                            targetPlayer.sendMessage(ConfigUtil.getPrefix() + ConfigUtil.getEnabled());
                            // The sender gets the target's name joined to the enabled text, while
                            // the target gets the plain enabled text.
                            p.sendMessage(ConfigUtil.getPrefix() + targetPlayer.getName() + ConfigUtil.getEnabled());
                        } else if (targetPlayer.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
                            targetPlayer.removePotionEffect(PotionEffectType.NIGHT_VISION);

                            Bukkit.broadcast(ConfigUtil.getPrefix() + targetPlayer.getName() + ConfigUtil.getAdminNotifyDisabled(), "simplenv.notify");
                            targetPlayer.sendMessage(ConfigUtil.getPrefix() + ConfigUtil.getDisabled());
                            p.sendMessage(ConfigUtil.getPrefix() + targetPlayer.getName() + ConfigUtil.getDisabled());
                        }
                    } else {
                        // Reached only when one name is given without simplenv.nv.others. With two
                        // or more arguments, nv sends no message at all.
                        p.sendMessage(ConfigUtil.getPrefix() + ConfigUtil.getNoPermissions());
                    }
                }
            } else {
                p.sendMessage(ConfigUtil.getPrefix() + ConfigUtil.getNoPermissions());
            }
        }
        // True on every path, so Bukkit never sends the command's usage text back to the sender.
        return true;
    }
}
