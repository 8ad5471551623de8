/*
 * Checks that moves queued on an AndyBot run on AndyBotHelper's timeline, not when queued, and
 * that a move into a wall is reported and leaves the robot in place. The label of
 * MazeSolverSupport shows the outcome of each tick.
 */
package cs015.prj.AndyBotSupport;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import cs015.FX;
import javafx.scene.control.Label;
import javafx.stage.Stage;

// The robot walks through AndyBotHelper's timeline, one move a second.
class AndyBotMazeTest {

	@Test
	void theRobotWalksItsQueuedMovesUntilTheyRunOutAndStopsAtAWall() throws Throwable {
		MazeSolverSupport[] solver = new MazeSolverSupport[1];
		AndyBot[] robot = new AndyBot[1];
		FX.run(() -> {
			solver[0] = new MazeSolverSupport();
			new AndyBotHelper(new Stage(), solver[0]);
			robot[0] = new AndyBotFactory().makeAndyBot();
			robot[0].moveUp(2);
			robot[0].moveUp(-1);
			// Queuing has not moved the robot yet; it is still at its start height of 400.
			assertEquals(400, robot[0].getY());
		});
		Label status = solver[0].getLabel();
		// Waits up to 10 s, from the test thread, for the first tick to write a status.
		for (int wait = 0; wait < 100 && status.getText().isEmpty(); wait++) {
			Thread.sleep(100);
		}
		FX.run(() -> {
			assertEquals("Not there yet...", status.getText());
			assertEquals(225, robot[0].getX());
			assertEquals(350, robot[0].getY());

			robot[0].shuffleRight(1);
			// Calling move directly stands in for a tick; shuffling right hits a wall, returns
			// RESPONSE_WALL and leaves x at 225.
			assertEquals(Responses.RESPONSE_WALL, solver[0].move());
			assertEquals("Robot hits a wall", status.getText());
			assertEquals(225, robot[0].getX());
		});
	}
}
