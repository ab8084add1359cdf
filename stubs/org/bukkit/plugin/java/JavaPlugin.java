// Bukkit API stub
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Here every getter gives null and saveConfig does nothing, unlike Bukkit.
 */
public abstract class JavaPlugin implements Plugin {
	public final File getDataFolder() {
		return null;
	}

	public final Server getServer() {
		return null;
	}

	public final PluginDescriptionFile getDescription() {
		return null;
	}

	public final Logger getLogger() {
		return null;
	}

	public PluginCommand getCommand(String name) {
		return null;
	}

	public FileConfiguration getConfig() {
		return null;
	}

	public void saveConfig() {
	}
}
