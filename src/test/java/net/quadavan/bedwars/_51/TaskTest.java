/*
 * Checks the timing of a ScheduledTask and the name lookup of the static TaskScheduler. It also
 * checks a CountdownTask that counts down only in GameState.bedwarsa and calls onExpire at zero.
 */
package net.quadavan.bedwars._51;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars._60._40.GameState;

import org.bukkit.craftbukkit.host.HostServer;
import org.junit.jupiter.api.Test;

class TaskTest {

	@Test
	void tasksRunAtTheirIntervalAndAreFoundByName() throws Exception {
		int[] runs = {0};
		ScheduledTask task = new ScheduledTask("t", 2) {
			public void bedwarsJ() {
				runs[0]++;
			}
		};
		assertTrue(task.isDue());
		task.execute();
		assertEquals(1, runs[0]);
		assertFalse(task.isDue());
		// An interval of 2 matches 2 ticks of 50 ms: one remaining second is reported right after
		// the run, and the 120 ms sleep makes the task due again. A delay of 100 ticks likewise
		// reads as 4 or 5 seconds.
		assertEquals(1, task.getRemainingSeconds());
		Thread.sleep(120);
		assertTrue(task.isDue());
		task.setDelayTicks(100);
		assertFalse(task.isDue());
		assertTrue(task.getRemainingSeconds() >= 4 && task.getRemainingSeconds() <= 5);
		TaskScheduler.addTask(task);
		assertSame(task, TaskScheduler.getTask("t"));
		assertNull(TaskScheduler.getTask("u"));
		TaskScheduler.removeTask("t");
		assertNull(TaskScheduler.getTask("t"));
	}

	@Test
	void countdownsCountOnlyDuringTheGameAndExpireAtZero() throws Exception {
		HostServer server = ServerFixture.start("v1_8_R3");
		List<Integer> expired = new ArrayList<Integer>();
		CountdownTask countdown = new CountdownTask("c", 2) {
			public void onExpire() {
				expired.add(seconds);
			}
		};
		bedwarsm game = ServerFixture.game();
		// Outside bedwarsa the countdown keeps its 2 seconds. Once in that state, the first run
		// takes it to 1 and the second to 0, and onExpire sees seconds equal to 0.
		countdown.bedwarsJ();
		assertEquals(2, countdown.getSeconds());
		game.setState(GameState.bedwarsa);
		countdown.bedwarsJ();
		assertTrue(expired.isEmpty());
		countdown.bedwarsJ();
		assertEquals(Arrays.asList(0), expired);
		server.shutdown();
	}
}
