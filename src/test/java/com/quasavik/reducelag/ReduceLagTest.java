package com.quasavik.reducelag;

import static org.junit.jupiter.api.Assertions.*;

import com.quasavik.reducelag.api.ReduceLag;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReduceLagTest {

	@TempDir
	File plugins;
	Server server = new Server();
	World world = new World("world");
	/**
	 * Placed at the origin, so the squid and TNT offsets below are distances from this player.
	 */
	Player player = (Player) world.spawn(EntityType.PLAYER, 0, 0, 0);
	String said = "";
	/**
	 * Never spawned into the world; it only gathers messages in said, one per line, and starts
	 * without permissions.
	 */
	Player viewer = new Player() {
		@Override
		public void sendMessage(String message) { said += message + "\n"; }
	};
	File config;

	String bundled() throws Exception {
		return new String(getClass().getResourceAsStream("/config.yml").readAllBytes());
	}

	void enable(String text) throws Exception {
		config = new File(plugins, "ReduceLag/config.yml");
		// With null no file exists, so only the bundled defaults apply; otherwise the file is
		// written before loadPlugin, where JavaPlugin.init reads it.
		if (text != null) {
			config.getParentFile().mkdirs();
			Files.writeString(config.toPath(), text);
		}
		// The field is static, so it is reset here or one test's value would leak into the next.
		Main.meter = 0;
		server.addWorld(world);
		server.loadPlugin(plugins);
	}

	List<Integer> settings() {
		return List.of(world.getAnimalSpawnLimit(), world.getMonsterSpawnLimit(), world.getWaterAnimalSpawnLimit(),
				world.getAmbientSpawnLimit(), world.getTicksPerAnimalSpawns(), world.getTicksPerMonsterSpawns());
	}

	boolean primeCancelled(EntityType type, double x) throws Exception {
		// The entity is x blocks from the player along one axis, so 5 and 6 probe the edge of the
		// cancel range.
		ExplosionPrimeEvent event = new ExplosionPrimeEvent(world.spawn(type, x, 0, 0));
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	@Test
	void enableWithDefaultsAndReport() throws Exception {
		enable(null);
		assertEquals(bundled(), Files.readString(config.toPath()));
		assertEquals(List.of(8, 20, 2, 5, 600, 400), settings());
		viewer.permissions.add("ReduceLag.info");
		server.dispatchCommand(viewer, "reducelag");
		assertTrue(said.contains(ChatColor.GREEN + "95% "), said);
		assertTrue(said.contains("Removing Squid Nearby: " + ChatColor.GREEN + "true"), said);
		said = "";
		server.dispatchCommand(new CommandSender() {
			public void sendMessage(String message) { said += message; }
			public boolean hasPermission(String node) { return true; }
		}, "reducelag");
		assertTrue(said.contains("95% "));
	}

	@Test
	void reportWithoutPermission() throws Exception {
		enable(null);
		server.dispatchCommand(viewer, "reducelag");
		assertEquals(ChatColor.RED + "You do not have permission for that!\n", said);
	}

	@Test
	void moveRemovesOnlyNearbySquid() throws Exception {
		enable(null);
		// This squid is 5 blocks off on each axis and is expected gone, while the squid at x 6 and
		// the cow stay.
		world.spawn(EntityType.SQUID, 5, -5, 5);
		Entity far = world.spawn(EntityType.SQUID, 6, 0, 0);
		Entity cow = world.spawn(EntityType.COW, 1, 0, 0);
		server.getPluginManager().callEvent(new PlayerMoveEvent(player));
		assertEquals(List.of(player, far, cow), world.getEntities());
	}

	@Test
	void primedTntNearPlayerIsCancelled() throws Exception {
		enable(null);
		assertTrue(primeCancelled(EntityType.PRIMED_TNT, 5));
		assertFalse(primeCancelled(EntityType.PRIMED_TNT, 6));
		assertFalse(primeCancelled(EntityType.CREEPER, 1));
	}

	@Test
	void removeEntitiesKeepsPlayersAndItems() {
		world.spawn(EntityType.COW, 1, 0, 0);
		Entity item = world.spawn(EntityType.DROPPED_ITEM, 1, 0, 0);
		// No plugin is enabled here; the cow goes while the player and the dropped item stay.
		ReduceLag.removeEntities(world);
		assertEquals(List.of(player, item), world.getEntities());
	}

	@Test
	void falseFlagsAndMissingKeys() throws Exception {
		// Drops the WorldName line and turns each true to false; the expected saved file has
		// WorldName back from the defaults.
		enable(bundled().replace("WorldName: world\n", "").replace("true", "false"));
		assertEquals(List.of(15, 70, 5, 15, 400, 1), settings());
		assertEquals(0, ReduceLag.getLagMeterPercentage());
		assertEquals(bundled().replace("true", "false"), Files.readString(config.toPath()));
		Entity squid = world.spawn(EntityType.SQUID, 1, 0, 0);
		server.getPluginManager().callEvent(new PlayerMoveEvent(player));
		assertEquals(List.of(player, squid), world.getEntities());
		assertFalse(primeCancelled(EntityType.PRIMED_TNT, 1));
	}

	@Test
	void unknownWorldAndMixedFlags() throws Exception {
		// The world nether is never added to the server, so the spawn settings keep their starting
		// zeros.
		enable("WorldName: nether\nLimitAnimals: false\nLimitMonsters: false\n");
		assertEquals(List.of(0, 0, 0, 0, 0, 0), settings());
		assertEquals(50, ReduceLag.getLagMeterPercentage());
	}
}
