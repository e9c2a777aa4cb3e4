// Stand-in for the Minecraft server.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block
{
	void setType(Material type);

	void setData(byte data);
}
