// Stand-in for the Minecraft server.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public interface Server
{
	BukkitScheduler getScheduler();
}
