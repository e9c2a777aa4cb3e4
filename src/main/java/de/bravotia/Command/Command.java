/*
 * Base class for the plugin's commands. Constructing a subclass sets its name, description and
 * usage and registers it with the server. Bukkit's execute calls go to OnCommand.
 */
package de.bravotia.Command;

import org.bukkit.command.CommandSender;
import org.bukkit.command.defaults.BukkitCommand;

public abstract class Command extends BukkitCommand
{
	protected Command(String name, String descr, String usage)
	{
		super(name);
		this.setDescription(descr);
		this.setUsage(usage);
		// Registration reads main.getInstance(), so subclasses can only be built after onEnable
		// has stored it.
		CommandHandlerStack.getInstance().addCommand(this);
	}
	
	public abstract boolean OnCommand(CommandSender sender, String CommandLabel, String[] args);

	@Override
	public boolean execute(CommandSender sender, String label, String[] args)
	{
		return OnCommand(sender, label, args);
	}
}
