// Bukkit API stub
package org.bukkit.permissions;

public class Permission {
	public Permission(String name) {
	}
}
