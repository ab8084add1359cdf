// Bukkit API stub
package org.bukkit.command;

public final class PluginCommand extends Command {
	public void setExecutor(CommandExecutor executor) {
	}
}
