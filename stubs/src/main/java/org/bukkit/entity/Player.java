// Stand-in for Bukkit: an online player.
package org.bukkit.entity;

import java.util.logging.Logger;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	GameMode mode = GameMode.SURVIVAL;

	/**
	 * Bukkit's Player is an interface; this stub builds players directly.
	 */
	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public GameMode getGameMode() {
		return mode;
	}

	public void setGameMode(GameMode mode) {
		this.mode = mode;
		Logger.getLogger("Minecraft").info(name + " is now in " + mode);
	}
}
