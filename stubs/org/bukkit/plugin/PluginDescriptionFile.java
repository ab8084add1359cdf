// Bukkit API stub
package org.bukkit.plugin;

public final class PluginDescriptionFile {
	public String getName() {
		return null;
	}
}
