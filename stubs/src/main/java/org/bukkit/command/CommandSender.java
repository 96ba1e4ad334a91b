// Stand-in for Bukkit: whoever types a command.
package org.bukkit.command;

public interface CommandSender {
	String getName();
}
