// Stand-in for the Minecraft server.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable
{
}
