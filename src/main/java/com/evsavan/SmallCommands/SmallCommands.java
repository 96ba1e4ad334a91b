/*
 * A Bukkit plugin that logs each command attempt and handles a few short commands. gm switches a
 * player's game mode, and the other commands forward to built-in server commands (save-on,
 * save-off, save-all, pardon, pardon-ip, whitelist) run as the same sender. The description file
 * is read in onEnable and reused in onDisable for log messages. Returning false from onCommand
 * makes the server show the command's usage text.
 */
package com.evsavan.SmallCommands;

import java.util.logging.Logger;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class SmallCommands extends JavaPlugin{
	
	//Logger
	Logger logger = Logger.getLogger("Minecraft");
	
	/**
	 * Set in onEnable and read in onDisable, so the disable message relies on enable having run
	 * first.
	 */
	PluginDescriptionFile pdfFile;
	
	//Kil den.
	@Override
	public void onDisable() {
		logger.info(pdfFile.getName() + " is now disabled ");
		
	}

	//Enable den.
	@Override
	public void onEnable() {
		pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " is enabled.");
	}
	
	//Command den.
	@Override
	public boolean onCommand(CommandSender sender,  Command cmd,  String cmdLabel,  String[] args) {
		  // Rebuilds the typed command for the log, e.g. "gm Steve 1" gives "gm Steve 1 " with a
		  // trailing space.
		  String tmpStr = cmd.getName() + " ";
		  for(String word : args)
		  {
			  tmpStr = tmpStr.concat(word + " ");
		  }
		  logger.info(sender.getName() + " tried \"" + tmpStr +"\".");
		
		if(cmd.getName().equalsIgnoreCase("gm"))
		{
			if(args.length > 1)
			{
				// Numeric shorthands become mode names before valueOf; other values such as "2"
				// pass through unchanged, fail valueOf and show usage.
				if(args[1].equals("1"))
					args[1] = "creative";
				else if(args[1].equals("0"))
					args[1] = "survival";
				
				Player target = this.getServer().getPlayer(args[0]);
				//Target player is not online.
				if(target == null)
					return true;
				// Only names of GameMode constants are accepted, so "creative" becomes CREATIVE;
				// any other value shows the usage.
				try {
					target.setGameMode(GameMode.valueOf(args[1].toUpperCase()));
				} catch (IllegalArgumentException e) {
					return false;
				}
				return true;
			}
			else if(args.length > 0)
			{
				Player target = this.getServer().getPlayer(args[0]);
				//Target player is not online.
				if(target == null)
					return true;
				GameMode gm; 
				gm = target.getGameMode();
				// Toggles only between survival and creative; any other mode is left as it is.
				if (gm==GameMode.SURVIVAL){
					target.setGameMode(GameMode.CREATIVE);
				}
				else if (gm==GameMode.CREATIVE){
					target.setGameMode(GameMode.SURVIVAL);
				}
				return true;
			}
			//CommandSender to Player.
			else if(sender instanceof Player)
			{
				// Reached only with no arguments, so the sender toggles its own mode; a console
				// sender skips this and ends at the final return false.
				Player player = (Player) sender;
				GameMode gm; 
				gm = player.getGameMode();
				if (gm==GameMode.SURVIVAL){
					player.setGameMode(GameMode.CREATIVE);
				}
				else if (gm==GameMode.CREATIVE){
					player.setGameMode(GameMode.SURVIVAL);
				}
				return true;
			}
		}
		//Player-save-all-on/off dispatches.
		else if (cmd.getName().equalsIgnoreCase("on"))
		{
			this.getServer().dispatchCommand(sender, "save-on");
			return true;
		}
		else if (cmd.getName().equalsIgnoreCase("off"))
		{
			this.getServer().dispatchCommand(sender, "save-off");
			return true;
		}
		else if (cmd.getName().equalsIgnoreCase("s-all"))
		{
			this.getServer().dispatchCommand(sender, "save-all");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("prdn"))
		{
			// A missing name counts as handled, so no usage text is shown.
			if(args.length == 0)
				return true;
			
			this.getServer().dispatchCommand(sender, "pardon " + args[0]);
			return true;
		}
		
		//Very lazy Whitelist dispatcher
		if (cmd.getName().equalsIgnoreCase("wlist"))
		{
			// Every argument is forwarded unchecked, so "wlist add Steve" runs "whitelist add
			// Steve " with a trailing space.
			String tmpStr2 = "whitelist ";
			  for(String word : args)
			  {
				  tmpStr2 = tmpStr2.concat(word + " ");
			  }
			this.getServer().dispatchCommand(sender, tmpStr2);
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("prdn-ip"))
		{
			if(args.length == 0)
				return true;
			this.getServer().dispatchCommand(sender, "pardon-ip " + args[0]);
			return true;
		}
		// Reached for unmatched command names and for gm sent by a non-player with no arguments.
		return false;
	}
}
