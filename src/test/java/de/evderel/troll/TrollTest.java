/*
 * Loads the plug-in into the stub server once, then drives each command by having joined players
 * chat lines that start with "/", which the server dispatches to the plug-in's executors. The stub
 * Player records every effect (messages, location, velocity, health, sounds, visibility, open
 * inventory), and the assertions read those records back. The static server and player counter are
 * shared across all tests.
 */
package de.evderel.troll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Loads the plug-in from its plugin.yml as the server does, then acts as players. The plug-in's lists are static,
 * so each test uses players of its own.
 */
class TrollTest {

	/**
	 * Permission nodes for a player allowed every command; they are passed as given to Server.join
	 * and checked by exact match in Player.hasPermission.
	 */
	static final String[] ALL = { "troll.freeze", "nick", "troll.lowlife", "troll.invsee", "troll.vanish", "troll.fakeban",
			"troll.blockchat", "troll.jump", "troll.sudo", "troll.alone", "troll.control" };
	static Server server = new Server();
	/**
	 * The pre-increment makes names player1, player2 and so on, unique across the whole run;
	 * Server.join keys players by lower-case name, so a reused name would replace the earlier
	 * player.
	 */
	static int players;

	@BeforeAll
	static void load() throws Exception {
		// This must come before load, because JavaPlugin.getCommand looks up commands through
		// Bukkit.getServer() while the plug-in enables.
		Bukkit.setServer(server);
		server.load(TrollTest.class.getClassLoader());
	}

	static Player join(String... permissions) {
		return server.join("player" + ++players, permissions);
	}

	static String last(Player p) {
		List<String> messages = p.getMessages();
		// An empty list gives "", so the contains checks fail instead of throwing.
		return messages.isEmpty() ? "" : messages.get(messages.size() - 1);
	}

	static Location at(double x, double z) {
		// Height 64 and facing 0, 0 match where Server.join places a new player.
		return new Location(x, 64, z, 0, 0);
	}

	@Test
	void freezeStopsMovesUntilRunAgain() {
		Player p = join(ALL), t = join();
		p.chat("/freeze " + t.getName());
		t.move(at(1, 0));
		// A cancelled move leaves the target at the join x of 0.
		assertEquals(0, t.getLocation().getX());
		p.chat("/freeze " + t.getName());
		t.move(at(1, 0));
		assertEquals(1, t.getLocation().getX());
	}

	@Test
	void nickSetsDisplayName() {
		Player p = join(ALL);
		p.chat("/nick Troller");
		assertEquals("Troller", p.getDisplayName());
	}

	@Test
	void lowlifeSetsOneHeart() {
		Player p = join(ALL), t = join();
		p.chat("/lowlife " + t.getName());
		assertEquals(2.0, t.getHealth());
	}

	@Test
	void invseeOpensTargetsInventory() {
		Player p = join(ALL), t = join();
		p.chat("/invsee " + t.getName());
		// assertSame checks that the very inventory object of the target is opened.
		assertSame(t.getInventory(), p.getOpenInventory());
	}

	@Test
	void vanishHidesFromAllThenShows() {
		Player p = join(ALL), other = join();
		p.chat("/vanish");
		assertFalse(other.canSee(p));
		// Vanish also hides the player from itself.
		assertFalse(p.canSee(p));
		p.chat("/vanish");
		assertTrue(other.canSee(p));
	}

	@Test
	void fakebanTakesTargetOffline() {
		Player p = join(ALL), t = join();
		p.chat("/fakeban " + t.getName());
		assertFalse(t.isOnline());
		// Server.getPlayer returns null for a player that is no longer online, so the kick must
		// have happened.
		assertNull(Bukkit.getPlayer(t.getName()));
	}

	@Test
	void blockchatKeepsChatFromEverybodyUntilRunAgain() {
		Player p = join(ALL), t = join(), other = join();
		p.chat("/blockchat " + t.getName());
		t.chat("hello");
		// Chat reaches listeners as "<display name> text"; the display name equals the name here
		// because nobody was nicked.
		assertFalse(other.getMessages().contains("<" + t.getName() + "> hello"));
		p.chat("/blockchat " + t.getName());
		t.chat("hello");
		assertEquals("<" + t.getName() + "> hello", last(other));
	}

	@Test
	void jumpLaunchesAlongFacingWithSound() {
		Player p = join(ALL), t = join();
		// Yaw -90 with pitch 0 gives the direction (1, 0, 0) in Location.getDirection, so x 0.2
		// and z 0 show the launch follows facing. The 1e-9 delta absorbs sine and cosine rounding,
		// since cos of -90 degrees is not exactly 0.
		t.teleport(new Location(0, 64, 0, -90, 0));
		p.chat("/jump " + t.getName());
		assertEquals(0.2, t.getVelocity().getX(), 1e-9);
		assertEquals(9, t.getVelocity().getY());
		assertEquals(0, t.getVelocity().getZ(), 1e-9);
		assertTrue(t.getHeardSounds().contains(Sound.ENDERDRAGON_DEATH));
	}

	@Test
	void sudoRunsCommandOrChatAsTarget() {
		Player p = join(ALL), t = join(), other = join();
		p.chat("/sudo " + t.getName() + " /dev");
		assertTrue(last(t).contains("Codet by"));
		p.chat("/sudo " + t.getName() + " hi there");
		// The expected chat ends in a space.
		assertEquals("<" + t.getName() + "> hi there ", last(other));
	}

	@Test
	void devLoadedFromPluginYmlSendsCredit() {
		Player p = join();
		p.chat("/dev");
		assertTrue(last(p).contains("Codet by exampleauthor"));
	}

	@Test
	void aloneHidesEveryoneFromTarget() {
		Player p = join(ALL), t = join(), other = join();
		p.chat("/alone " + t.getName());
		assertFalse(t.canSee(p));
		assertFalse(t.canSee(other));
		// The effect is one-way: the target sees nobody, but others still see it.
		assertTrue(other.canSee(t));
	}

	@Test
	void controlMovesTargetWithControllerUntilRunAgain() {
		Player p = join(ALL), t = join();
		t.teleport(at(3, 3));
		p.chat("/control " + t.getName());
		// Starting control puts the controller at the target's x of 3.
		assertEquals(3, p.getLocation().getX());
		p.move(at(5, 5));
		assertEquals(5, t.getLocation().getZ());
		p.chat("/control " + t.getName());
		p.move(at(7, 7));
		// Once control ends, the controller's move to 7 leaves the target at z 5.
		assertEquals(5, t.getLocation().getZ());
	}

	@Test
	void commandsRefusePlayersWithoutTheirNode() {
		Player p = join("troll.dev"), t = join();
		for (String command : new String[] { "freeze", "nick", "lowlife", "invsee", "vanish", "fakeban", "blockchat", "jump", "sudo",
				"alone", "control" }) {
			p.chat("/" + command + " " + t.getName());
			assertTrue(last(p).contains("You don't have permissions to do that"), command);
		}
		// Refused fakeban must not have kicked the target.
		assertTrue(t.isOnline());
	}

	@Test
	void commandsTellWhenTargetIsOffline() {
		Player p = join(ALL);
		for (String line : new String[] { "/freeze nobody", "/lowlife nobody", "/invsee nobody", "/fakeban nobody", "/blockchat nobody",
				"/jump nobody", "/sudo nobody hi", "/alone nobody", "/control nobody" }) {
			p.chat(line);
			// Each message must name the missing player and carry the plug-in's wording "is'nt
			// online" as spelled.
			assertTrue(last(p).contains("nobody") && last(p).contains("is'nt online"), line);
		}
	}

	@Test
	void commandsShowUsageForWrongArgumentCount() {
		Player p = join(ALL);
		// Each line has one word too many or too few for its command.
		for (String line : new String[] { "/freeze", "/nick", "/lowlife", "/invsee", "/vanish x", "/fakeban", "/jump", "/sudo x",
				"/dev x", "/alone", "/blockchat", "/control" }) {
			p.chat(line);
			assertTrue(last(p).contains("Please use"), line);
		}
	}

}
