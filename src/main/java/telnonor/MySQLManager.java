/*
 * Opens one JDBC connection to a MySQL database whose address and login come from the plugin
 * config, stores console commands queued under a player name in the pjc table, and later runs the
 * stored commands for a player as the console. setupDB must run before addcommand, which uses the
 * connection as it is, while getcommands reopens it when it is null or closed.
 */
package telnonor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.entity.Player;

public class MySQLManager {
	private Telnonor plugin;
	private Connection connection;

	public MySQLManager(Telnonor plugin) {
		this.plugin = plugin;
	}

	public void setupDB() throws ClassNotFoundException, SQLException {
		// Loads the MySQL driver class so DriverManager can resolve the jdbc:mysql URL built
		// below.
		Class.forName("com.mysql.jdbc.Driver");
		connection = DriverManager.getConnection("jdbc:mysql://" + plugin.getConfig().getString("DB-HOST") + ":" + plugin.getConfig().getInt("DB-PORT") + "/" + plugin.getConfig().getString("DB-NAME"), plugin.getConfig().getString("DB-USER"), plugin.getConfig().getString("DB-PASS"));
		// Nothing in this class deletes rows, so a stored command runs again on each getcommands
		// call for that name.
		connection.createStatement().executeUpdate("CREATE TABLE IF NOT EXISTS pjc (player VARCHAR(16), command TEXT)");
	}

	public void closeDB() throws SQLException {
		if (connection != null) {
			connection.close();
		}
	}

	/**
	 * A null connection, meaning setupDB has not run, makes this throw NullPointerException.
	 */
	public void addcommand(String player, String command) throws SQLException {
		PreparedStatement ps = connection.prepareStatement("INSERT INTO pjc VALUES (?, ?)");
		ps.setString(1, player);
		ps.setString(2, command);
		ps.executeUpdate();
		ps.close();
	}

	public void getcommands(Player p) throws ClassNotFoundException, SQLException {
		if (connection == null || connection.isClosed()) {
			setupDB();
		}
		PreparedStatement ps = connection.prepareStatement("SELECT command FROM pjc WHERE player = ?");
		ps.setString(1, p.getName());
		ResultSet rs = ps.executeQuery();
		// Each matching row's text is dispatched as a full command line from the console sender.
		while (rs.next()) {
			plugin.getServer().dispatchCommand(plugin.getServer().getConsoleSender(), rs.getString(1));
		}
		ps.close();
	}
}
