/*
 * Holds one pixel's channels unpacked from a packed ARGB int and matches it to the closest
 * DyeColor.
 */
package de.bravotia.Image.Color;

import org.bukkit.Color;
import org.bukkit.DyeColor;

public class ColorBuffer
{
	public int red;
	public int green;
	public int blue;
	
	public int alpha;
	
	public ColorBuffer(int rgb){
		  // For example, 0x80FF0000 unpacks to alpha 128, red 255, green 0, blue 0.
		  this.alpha = (rgb >> 24) & 0xff;
		  this.red =   (rgb >> 16) & 0xff;
		  this.green = (rgb >> 8) & 0xff;
		  this.blue =   rgb & 0xff;
	}	
	
	// Nearest dye colour by summed channel difference; mostly transparent pixels give null.
	public DyeColor getDyeColor()
	{
		DyeColor nearest = null;
		// Alpha 127 is kept. On equal distances the earlier value in DyeColor.values() order wins,
		// because the comparison is strict.
		if(alpha < 127)
			return null;
		for(DyeColor c : DyeColor.values())
		{
			if(nearest == null)
				nearest = c;
			else{
				if(getDistance(c)<getDistance(nearest))
					nearest = c;
			}
		}
		return nearest;
	}

	private int getDistance(DyeColor c)
	{
		return getDistance(c.getColor());
	}

	private int getDistance(Color color)
	{
		// Pixel (10,20,30) against colour (0,0,0) gives 10+20+30 = 60.
		return Math.abs(red-color.getRed())+Math.abs(green-color.getGreen())+Math.abs(blue-color.getBlue());
	}
}
