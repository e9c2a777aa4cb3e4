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
	private int _thread = 0;
	public Renderer(final ArrayList<ArrayList<ColorBuffer>> color_arr, final Location _loc)
	{
		// Places one image column per tick, then cancels its own task.
		_thread=main.getInstance().getServer().getScheduler().scheduleSyncRepeatingTask(main.getInstance(), new BukkitRunnable()
		{
			private int y = 0;
			private ArrayList<ArrayList<ColorBuffer>> colors = color_arr;
			private Location loc = _loc;
			
			@Override
			public void run()
			{
				if(y < colors.size()){
					ArrayList<ColorBuffer> arr = colors.get(y);
					for(int x = 0; x<arr.size();x++)
					{
						ColorBuffer color = arr.get(x);
						setBlock(new Location(loc.getWorld(), loc.getX()-x, loc.getY(), loc.getZ()+y),color);
					}
					y++;
				}else{
					main.getInstance().getServer().getScheduler().cancelTask(_thread);
				}
			}

			public void setBlock(Location loc, ColorBuffer buff)
			{
				DyeColor color = buff.getDyeColor();
				if(color!=null){
					loc.getBlock().setType(Material.STAINED_CLAY);
					loc.getBlock().setData(color.getData());
				}
			}
		},2,1);
	}
}
