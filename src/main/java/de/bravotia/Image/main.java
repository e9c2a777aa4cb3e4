/*
 * Plugin entry point that exposes its running instance statically and loads the commands on
 * enable.
 */
package de.bravotia.Image;

import de.bravotia.Command.CommandHandlerStack;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin
{
	private static main instance;
	@Override
	public void onEnable()
	{
		// Must come before loading commands, since registration reads getInstance().
		instance = this;
		CommandHandlerStack.getInstance().LoadAllCommands();
		this.saveConfig();
	}
	public static main getInstance(){
		return instance;
	}
}
