/*
 * Schedules a repeating sync task that lays an image's columns out as stained clay blocks in a
 * flat plane at the given location.
 */
package de.bravotia.Image.Renderer;

import de.bravotia.Image.Color.ColorBuffer;
import de.bravotia.Image.main;

import java.util.ArrayList;

import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.scheduler.BukkitRunnable;

public class Renderer
{
	/**
	 * Set from the scheduler's return value. The first run comes 2 ticks later, so the field is
	 * filled before run uses it to cancel.
	 */
	private int taskId = 0;
	public Renderer(final ArrayList<ArrayList<ColorBuffer>> colors, final Location loc)
	{
		// Places one image column per tick, then cancels its own task.
		taskId=main.getInstance().getServer().getScheduler().scheduleSyncRepeatingTask(main.getInstance(), new BukkitRunnable()
		{
			private int y = 0;
			
			@Override
			public void run()
			{
				if(y < colors.size()){
					ArrayList<ColorBuffer> arr = colors.get(y);
					for(int x = 0; x<arr.size();x++)
					{
						ColorBuffer color = arr.get(x);
						// Outer index y (an image column) moves along +Z and inner index x (an
						// image row) along -X. For example, column 2, row 3 lands at X-3, Z+2, at
						// the location's Y.
						setBlock(new Location(loc.getWorld(), loc.getX()-x, loc.getY(), loc.getZ()+y),color);
					}
					y++;
				}else{
					// Cancelling happens one tick after the last column is placed.
					main.getInstance().getServer().getScheduler().cancelTask(taskId);
				}
			}

			public void setBlock(Location loc, ColorBuffer buff)
			{
				DyeColor color = buff.getDyeColor();
				// Pixels without a dye colour leave the existing block as it was.
				if(color!=null){
					loc.getBlock().setType(Material.STAINED_CLAY);
					loc.getBlock().setData(color.getData());
				}
			}
		},2,1);
	}
}
