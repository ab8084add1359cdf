// Bukkit API stub
package org.bukkit;

public final class Bukkit {
	public static Server getServer() {
		return null;
	}
}
