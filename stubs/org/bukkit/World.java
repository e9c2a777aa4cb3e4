// Stand-in for the Minecraft server.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World
{
	public final Map<String, Block> blocks = new LinkedHashMap<>();

	public Block getBlockAt(int x, int y, int z)
	{
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block()
		{
			// Unset, this is null, where Bukkit gives AIR.
			private Material type;
			private byte data;

			public void setType(Material type)
			{
				this.type = type;
			}

			public void setData(byte data)
			{
				this.data = data;
			}

			public String toString()
			{
				return type + " " + data;
			}
		});
	}
}
