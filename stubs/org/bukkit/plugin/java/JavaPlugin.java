// Stand-in for the Minecraft server.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
	private Server server;
	private File dataFolder;

	public final void init(Server server, File dataFolder)
	{
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public void onEnable()
	{
	}

	public Server getServer()
	{
		return server;
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	/**
	 * Only creates the folder; Bukkit also writes config.yml there.
	 */
	public void saveConfig()
	{
		dataFolder.mkdirs();
	}
}
