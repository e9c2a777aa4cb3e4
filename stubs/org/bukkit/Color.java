// Stand-in for the Minecraft server.
package org.bukkit;

public final class Color
{
	private final int rgb;

	/**
	 * Takes any int, unlike Bukkit's range-checked Color.fromRGB.
	 */
	public Color(int rgb)
	{
		this.rgb = rgb;
	}

	public int getRed()
	{
		return rgb >> 16 & 0xFF;
	}

	public int getGreen()
	{
		return rgb >> 8 & 0xFF;
	}

	public int getBlue()
	{
		return rgb & 0xFF;
	}
}
