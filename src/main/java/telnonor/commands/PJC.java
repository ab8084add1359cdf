/*
 * Handles "add <player> <command words...>" by joining the words after the player name into one
 * command and storing it through the shared plugin's MySQL manager, echoing any SQL error to the
 * sender.
 */
package telnonor.commands;

import java.sql.SQLException;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import telnonor.Telnonor;

public class PJC implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false makes Bukkit show the command's usage text.
		if (args.length < 3 || !args[0].equals("add")) {
			return false;
		}
		// For "add Steve give Steve diamond 5", indices 2 onward join to "give Steve diamond 5".
		String command = String.join(" ", Arrays.copyOfRange(args, 2, args.length));
		try {
			Telnonor.plugin.mysql.addcommand(args[1], command);
			sender.sendMessage("Command added for " + args[1]);
		}
		catch (SQLException e) {
			sender.sendMessage(e.getMessage());
		}
		return true;
	}
}
