// Stand-in for the Minecraft server.
package org.bukkit.command;

public abstract class Command
{
	private final String name;
	private String usage;

	protected Command(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Ignores the text, which Bukkit stores for getDescription.
	 */
	public Command setDescription(String description)
	{
		return this;
	}

	public Command setUsage(String usage)
	{
		this.usage = usage;
		return this;
	}

	public String getUsage()
	{
		return usage;
	}

	public abstract boolean execute(CommandSender sender, String label, String[] args);
}
