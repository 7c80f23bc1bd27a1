package jy.mc.biomeeffects.main;

import jy.mc.biomeeffects.listeners.BiomeOnListener;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class BEPlugin extends JavaPlugin implements CommandExecutor {

	@Override
	public void onEnable() {
		
		//default config file respect format w generated one
		saveDefaultConfig();
		// saveDefaultConfig writes the bundled file only when none exists, and saveConfig then
		// writes the loaded config back to disk.
		saveConfig();
		
		//command
		getCommand("biomeeffects").setExecutor(this);	
		
		//do work here upon plugin enable
		Bukkit.getPluginManager().registerEvents(new BiomeOnListener(this), this); //param (Listener, MainClass)
		
	}
	
	//command sender, command object, command label(ie alias), args (any string after the command)
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (args.length == 0) {
			sender.sendMessage(ChatColor.RED + "Please specify arguments!");
		}
		else {
			// Without the permission, or with any other argument, nothing is sent back.
			if (args[0].equalsIgnoreCase("reload") && sender.hasPermission("biomeeffects.reload")) {
				reloadConfig();
				sender.sendMessage(ChatColor.GREEN + "Config reloaded!");
			}
		}
		// Always returning true keeps Bukkit from printing the command's usage text.
		return true; 
	}
		
	
	
	
}
