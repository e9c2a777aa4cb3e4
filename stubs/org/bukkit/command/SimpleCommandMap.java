// Stand-in for the Minecraft server.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SimpleCommandMap
{
	private final Map<String, Command> commands = new HashMap<>();

	public boolean register(String fallbackPrefix, Command command)
	{
		// Ignores the prefix and overwrites duplicates; Bukkit also adds prefix:name.
		commands.put(command.getName(), command);
		return true;
	}

	public boolean dispatch(CommandSender sender, String line)
	{
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
