package andybot;

import cs015.prj.AndyBotSupport.AndyBot;
import cs015.prj.AndyBotSupport.AndyBotFactory;
import cs015.prj.AndyBotSupport.AndyBotHelper;
import cs015.prj.AndyBotSupport.MazeSolverSupport;
import javafx.application.Application;
import javafx.stage.Stage;

/**
 * Example AndyBot: walks the robot to the roadblock, enters the password
 * made from the hint and leaves the maze at the top.
 */
public class App extends Application {

	@Override
	public void start(Stage stage) {
		MazeSolverSupport solver = new MazeSolverSupport();
		new AndyBotHelper(stage, solver);
		
		AndyBot robot = new AndyBotFactory().makeAndyBot();
		walkToRoadblock(robot);
		
		solver.enterPassword(solver.getHint() * 4 - 6);
		robot.moveUp(2);
	}
	
	/**
	 * Queues the moves that take the robot from its start to the roadblock.
	 */
	public static void walkToRoadblock(AndyBot robot) {
		robot.moveUp(1);
		robot.shuffleLeft(2);
		robot.moveUp(2);
		robot.shuffleLeft(1);
		robot.moveUp(1);
		robot.shuffleLeft(1);
		robot.moveUp(2);
		robot.shuffleRight(3);
		robot.moveUp(2);
		robot.shuffleRight(2);
	}

	public static void main(String[] args) {
		launch(args);
	}
}
