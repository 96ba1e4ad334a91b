// Stand-in for Bukkit: a command declared in plugin.yml.
package org.bukkit.command;

public interface Command {
	String getName();
}
