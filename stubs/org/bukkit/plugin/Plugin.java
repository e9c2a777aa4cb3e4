// Stand-in for the Minecraft server.
package org.bukkit.plugin;

public interface Plugin
{
}
