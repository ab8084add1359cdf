// Bukkit API stub
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {
	/**
	 * Always null here; Bukkit gives the joining player.
	 */
	public final Player getPlayer() {
		return null;
	}
}
