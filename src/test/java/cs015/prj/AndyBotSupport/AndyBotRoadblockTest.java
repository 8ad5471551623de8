/*
 * Replays andybot.App's route by calling MazeSolverSupport.move() by hand, so no stage or timeline
 * is needed. It checks that a password is refused before the roadblock, that the route ends at
 * (275, 0), that a code one off is refused, and that hint * 4 - 6 lets the robot leave the maze.
 */
package cs015.prj.AndyBotSupport;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import cs015.FX;

// Each step is one tick of AndyBotHelper's timeline: MazeSolverSupport.move().
class AndyBotRoadblockTest {

	@Test
	void thePasswordMadeFromTheHintLetsTheRobotThroughTheRoadblock() throws Throwable {
		FX.run(() -> {
			MazeSolverSupport solver = new MazeSolverSupport();
			AndyBot robot = new AndyBotFactory().makeAndyBot();

			// A password entered before reaching the roadblock only gets "Too early for
			// password...".
			solver.enterPassword(1);
			solver.move();
			assertEquals("Too early for password...", solver.getLabel().getText());

			andybot.App.walkToRoadblock(robot);
			// walkToRoadblock queues 1+2+2+1+1+1+2+3+2+2 = 17 single steps, and each move call
			// takes one of them.
			for (int step = 0; step < 17; step++) {
				assertEquals(Responses.RESPONSE_OK, solver.move());
			}
			assertEquals(275, robot.getX());
			assertEquals(0, robot.getY());

			solver.move();
			assertEquals("Robot hit the roadblock", solver.getLabel().getText());

			int hint = solver.getHint();
			// hint * 4 - 5 is one above the code App enters and must be rejected.
			solver.enterPassword(hint * 4 - 5);
			solver.move();
			assertEquals("Password incorrect.", solver.getLabel().getText());

			solver.enterPassword(hint * 4 - 6);
			solver.move();
			assertEquals("Checking password...", solver.getLabel().getText());
			// The exit moves are queued while the password is checked; the next two ticks report
			// acceptance and then "Winner!" with the robot at y -100.
			robot.moveUp(2);
			solver.move();
			assertEquals("Password accepted!", solver.getLabel().getText());
			solver.move();
			assertEquals("Winner!", solver.getLabel().getText());
			assertEquals(-100, robot.getY());
		});
	}
}
