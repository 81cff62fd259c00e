// Stand-in for the Bukkit API's command that a plugin declares in plugin.yml.
package org.bukkit.command;

public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Unlike Bukkit, no plugin.yml permission or usage check runs here.
        return executor.onCommand(sender, this, commandLabel, args);
    }
}
