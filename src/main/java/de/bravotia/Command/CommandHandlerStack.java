/*
 * Lazily created single instance that registers commands in the server's command map and creates
 * every command the plugin offers.
 */
package de.bravotia.Command;

import de.bravotia.Command.types.image;
import de.bravotia.Image.main;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

public class CommandHandlerStack
{
	private static CommandHandlerStack instance;
	private CommandHandlerStack(){}
	public static CommandHandlerStack getInstance()
	{
		if(instance == null)
			instance = new CommandHandlerStack();
		return instance;
	}
	
	/**
	 * Casts the server to CraftServer to reach its command map, passing the command's own name as
	 * the fallback prefix.
	 */
	public void addCommand(org.bukkit.command.Command command)
	{
		((CraftServer)main.getInstance().getServer()).getCommandMap().register(command.getName(), command);
	}
	
	public void LoadAllCommands()
	{
		// The image constructor registers itself, so the new object need not be kept.
		new image();
	}
}
