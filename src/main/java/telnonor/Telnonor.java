/*
 * Bukkit plugin entry point that runs the database-backed plugin. On enable it writes a default
 * database config if none exists and asks the server to stop, logs the settings with the password
 * masked, registers the pjc command and permission, and sets up the database through the
 * MySQLManager. It then listens for joins and passes each joining player to the manager. On
 * disable it clears the static instance and closes the database.
 */
package telnonor;

import java.io.File;
import java.sql.SQLException;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import telnonor.commands.PJC;

public class Telnonor extends JavaPlugin implements Listener {
	/**
	 * Static handle set in onEnable and reset to null in onDisable.
	 */
	public static Telnonor 				plugin;
	public Permission playerPermission = new Permission("pjc.add");
	/**
	 * Built with the plugin object, before onEnable has loaded or generated the config.
	 */
	public MySQLManager mysql = new MySQLManager(this);
	
	public void onEnable() {
		Telnonor.plugin 	= this;
		File f 								= new File(this.getDataFolder() + File.separator + "config.yml");
		Logger logger 						= getLogger();
		if (!f.exists()) {
			logger.info("Generating config file");
			this.getConfig().addDefault("DB-HOST", "localhost");
			this.getConfig().addDefault("DB-PORT", 3306);
			this.getConfig().addDefault("DB-USER", "username");
			this.getConfig().addDefault("DB-PASS", "password");
			this.getConfig().addDefault("DB-NAME", "database");
			// Without copyDefaults the added defaults would stay in memory and saveConfig would
			// not write them.
			this.getConfig().options().copyDefaults(true);
			this.saveConfig();
			logger.warning("SERVER STOPPED: PLEASE EDIT THE CONFIG BEFORE USING THE SERVER. THE DEFAULT CONFIGS HAVE BEEN LOADED.'");
			// Shut the server down so the freshly generated config can be edited
			Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "stop [PJC] Stopping server, please edit the config file!");
		}
		// Nothing returns after the stop command, so the steps below still run with the default
		// values.
		logger.info("Database host: '" + this.getConfig().getString("DB-HOST") + "'");
		logger.info("Database port: '" + this.getConfig().getInt("DB-PORT") + "'");
		logger.info("Database user: '" + this.getConfig().getString("DB-USER") + "'");
		logger.info("Database pass: '****'");
		logger.info("Database name: '" + this.getConfig().getString("DB-NAME") + "'");
		this.getCommand("pjc").setExecutor(new PJC());
		logger.info("PLUGIN ENABLED!");
		logger.info("Created by Sam Example 30/08/2015!");
		logger.info("author@mail.example");
		PluginManager pm = getServer().getPluginManager();
		pm.addPermission(playerPermission);
		try{
			// Failures are only logged, so enabling completes and joins still reach the manager.
			mysql.setupDB();
		} 
		catch (ClassNotFoundException | SQLException e) {
			logger.severe(e.toString());
		}
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable() {
		plugin = null;
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger  logger 	      		  = this.getLogger();
		try {
			this.mysql.closeDB();
		} 
		catch (SQLException e) {}
		logger.info(pdfFile.getName() + " has been disabled!");
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		try{
			// Database errors here are logged and do not stop the join.
			mysql.getcommands(p);
		} 
		catch (ClassNotFoundException 
				| SQLException e) {
			getLogger().severe(e.toString());
		}
	}
}
