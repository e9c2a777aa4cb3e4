// Stand-in for the Minecraft server.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class CraftServer implements Server, BukkitScheduler
{
	public final World world = new World();
	public final List<String> messages = new ArrayList<>();
	public final Player player = new Player()
	{
		public void sendMessage(String message)
		{
			messages.add(message);
			System.out.println(message);
		}

		public Location getLocation()
		{
			return new Location(world, 0, 64, 0);
		}
	};
	private final SimpleCommandMap commandMap = new SimpleCommandMap();
	public final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	private long tick;
	private int lastId;

	public static void main(String[] args) throws Exception
	{
		CraftServer server = new CraftServer();
		server.load(new File("plugins"));
		for (String line : args)
		{
			if (!server.commandMap.dispatch(server.player, line))
				System.out.println("Unknown command: " + line);
			while (!server.tasks.isEmpty())
				server.tick();
		}
		System.out.print(server.blocks());
	}

	// Loads and enables the plug-in that plugin.yml names.
	public void load(File pluginsFolder) throws Exception
	{
		Properties yml = new Properties();
		// Parses plugin.yml as Java Properties, not as YAML like Bukkit, so only flat key: value
		// lines work.
		yml.load(CraftServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, yml.getProperty("name")));
		plugin.onEnable();
	}

	public SimpleCommandMap getCommandMap()
	{
		return commandMap;
	}

	public BukkitScheduler getScheduler()
	{
		return this;
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period)
	{
		long start = tick + delay;
		tasks.put(++lastId, () ->
		{
			if (tick >= start && (tick - start) % period == 0)
				task.run();
		});
		return lastId;
	}

	public void cancelTask(int taskId)
	{
		tasks.remove(taskId);
	}

	/**
	 * Time advances only when tick() is called, unlike Bukkit's own tick loop. Tasks run from a
	 * snapshot, so one may cancel itself.
	 */
	public void tick()
	{
		tick++;
		for (Runnable task : new ArrayList<>(tasks.values()))
			task.run();
	}

	public String blocks()
	{
		StringBuilder out = new StringBuilder();
		world.blocks.forEach((place, block) -> out.append(place + " " + block + "\n"));
		return out.toString();
	}
}
