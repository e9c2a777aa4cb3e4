/*
 * Handles /img. It loads a picture from an http(s) URL or from a path inside the plugin's data
 * folder, then turns it into a width-by-height grid of ColorBuffer pixels. That grid goes to
 * Renderer, which builds it from blocks at the player's location. Any failure to read or decode
 * ends in the same "img not found!" reply.
 */
package de.bravotia.Command.types;

import de.bravotia.Command.Command;
import de.bravotia.Image.Color.ColorBuffer;
import de.bravotia.Image.Renderer.Renderer;
import de.bravotia.Image.main;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class image extends Command
{
	public image()
	{
		super("img", "Load a image into Minecraft", "/img <net/local> \"path\"");
	}
	
	@Override
	public boolean OnCommand(CommandSender sender, String CommandLabel, String[] args)
	{
		if(args.length>=2 && (sender instanceof Player))
		{
			BufferedImage img = null;
			if(args[0].equalsIgnoreCase("net"))
			{
				URL url = null;
				URLConnection urlConn = null;

				try {
					url = new URL(args[1]);
					// Only http and https URLs are opened. For other schemes, a malformed URL or a
					// failed open, urlConn stays null and the reply is "img not found!".
					if(url.getProtocol().matches("https?"))
						urlConn = url.openConnection();
				} catch (MalformedURLException e) {
				} catch (IOException e) {
				}
				if(urlConn != null)
				{
					// Both timeouts are 5000 ms, and the download and decode run inside this
					// command call.
					urlConn.setConnectTimeout(5000);
					urlConn.setReadTimeout(5000);
					try (InputStream in = urlConn.getInputStream()) {
						// ImageIO.read returns null when no reader understands the data, which is
						// reported like a missing image.
						img = ImageIO.read(in);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}else if(args[0].equalsIgnoreCase("local")){
				try {
					File base = main.getInstance().getDataFolder();
					File file = new File(base, args[1]);
					// Rejects names such as "../x" whose canonical path resolves outside the data
					// folder.
					if(isInsideFolder(base, file))
						img = ImageIO.read(file);
				} catch (IOException e) {}
			}
			
			if(img != null){
				RenderToBlocks(img, ((Player) sender).getLocation());
				sender.sendMessage("loading...");
			}else{
				sender.sendMessage("img not found!");
			}
			return true;
		}else{
			if(!(sender instanceof Player))
				sender.sendMessage("Client only command!");
			else
				sender.sendMessage(this.getUsage());
		}
		// Returning true in every case stops Bukkit from printing its own usage text.
		return true;
	}

	private static boolean isInsideFolder(File base, File file) throws IOException
	{
		String basePath = base.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		// The trailing separator keeps a sibling such as "images2" from matching base "images".
		// The folder itself also fails, because its path lacks that separator.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return filePath.startsWith(prefix);
	}

	// Collects the pixels column by column; each inner list is one image column.
	private void RenderToBlocks(BufferedImage img, Location loc)
	{
		ArrayList<ArrayList<ColorBuffer>> array = new ArrayList<ArrayList<ColorBuffer>>();
		for(int x = 0;x<img.getWidth();x++)
		{
			array.add(new ArrayList<ColorBuffer>());
			for(int y = 0;y<img.getHeight();y++)
			{
				// Appends to the list just created for column x, so a 3x2 image gives 3 lists of 2
				// pixels.
				array.get(array.size()-1).add(new ColorBuffer(img.getRGB(x, y)));
			}
		}
		
		new Renderer(array, loc);
	}
}
