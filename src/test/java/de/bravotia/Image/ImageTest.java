/*
 * Exercises the image plug-in through the stub server. Each test loads the plug-in from plugin.yml
 * into a fresh temporary folder and writes a 2x2 PNG into its data folder. Commands are then typed
 * as the stub player, and the scheduler is advanced by hand. The placed blocks are compared as
 * text with BLOCKS, and the player's messages are compared as a list.
 */
package de.bravotia.Image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import javax.imageio.ImageIO;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageTest
{
	// Pixel x y goes to -y 64 x; red, white, black are dyes 14, 0, 15.
	private static final String BLOCKS = "0 64 0 STAINED_CLAY 14\n-1 64 0 STAINED_CLAY 0\n0 64 1 STAINED_CLAY 15\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final CraftServer server = new CraftServer();
	/**
	 * Pixel (1,1) is never set, so it stays fully transparent; BLOCKS lists only three blocks, so
	 * it must place nothing.
	 */
	private final BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);

	@Before
	public void enable() throws Exception
	{
		server.load(folder.getRoot());
		image.setRGB(0, 0, 0xFFF01010);
		image.setRGB(0, 1, 0xFFF0F0F0);
		image.setRGB(1, 0, 0xFF000000);
		ImageIO.write(image, "png", new File(main.getInstance().getDataFolder(), "a.png"));
	}

	/**
	 * Dispatches one line as the player and then advances the stub scheduler, since the image is
	 * placed over later ticks.
	 */
	private void type(String line, int ticks)
	{
		server.getCommandMap().dispatch(server.player, line);
		while (ticks-- > 0)
			server.tick();
	}

	@Test
	public void enablingRegistersImgAndSavesConfig()
	{
		assertTrue(server.getCommandMap().dispatch(server.player, "img"));
		assertTrue(new File(folder.getRoot(), "Image").isDirectory());
	}

	@Test
	public void localImageIsBuiltOneColumnPerTick()
	{
		// Two ticks leave just two blocks, so the build is still in progress. Eight more finish
		// it, and by then the repeating task must have cancelled itself.
		type("img local a.png", 2);
		assertEquals("[loading...]", server.messages.toString());
		assertEquals(2, server.world.blocks.size());
		type("", 8);
		assertEquals(BLOCKS, server.blocks());
		assertEquals(0, server.tasks.size());
	}

	@Test
	public void netImageIsBuilt() throws Exception
	{
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", exchange ->
		{
			// A length of 0 makes the response chunked, so the PNG can be streamed without knowing
			// its size first.
			exchange.sendResponseHeaders(200, 0);
			ImageIO.write(image, "png", exchange.getResponseBody());
			exchange.close();
		});
		http.start();
		type("img net http://127.0.0.1:" + http.getAddress().getPort(), 10);
		http.stop(0);
		assertEquals(BLOCKS, server.blocks());
	}

	@Test(timeout = 20000)
	public void refusals() throws Exception
	{
		StringBuilder console = new StringBuilder();
		// A method reference on the builder acts as a sender that is not a player. Its reply goes
		// to the builder, not to server.messages.
		server.getCommandMap().dispatch(console::append, "img local a.png");
		assertEquals("Client only command!", console.toString());
		ImageIO.write(image, "png", folder.newFile("x.png"));
		// This socket accepts connections but never answers, so the net fetch must give up on its
		// own; the test timeout catches a hang.
		ServerSocket silent = new ServerSocket(0);
		for (String line : new String[] { "img local", "img local missing.png", "img local ../x.png", "img net nonsense", "img net file:" + folder.getRoot() + "/x.png", "img net http://127.0.0.1:" + silent.getLocalPort(), "img web a.png" })
			type(line, 10);
		silent.close();
		// Only "img local" with no path gets the usage text. The other six lines each report img
		// not found, including the unknown web mode.
		assertEquals("[/img <net/local> \"path\", img not found!, img not found!, img not found!, img not found!, img not found!, img not found!]", server.messages.toString());
		assertEquals("", server.blocks());
	}
}
