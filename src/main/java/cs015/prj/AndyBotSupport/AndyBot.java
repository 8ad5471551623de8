package cs015.prj.AndyBotSupport;

import java.util.ArrayList;

import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.paint.ImagePattern;
import javafx.scene.shape.Rectangle;

/**
 * A robot that records moves and password entries in a queue and performs them one at a time when
 * move() is called.
 */
public class AndyBot {

	/**
	 * Displayed position; it changes only when a queued action is accepted.
	 */
	private int x = 225;
	private int y = 400;
	
	/**
	 * Planned position after every queued action. Targets are absolute, so a rejected move does
	 * not shift later targets.
	 */
	private int newx = 225;
	private int newy = 400;
	
	//  use to hold VALUES of instructions
	//  each entry holds a target position {x, y},
	//  or {-1, password} for an entered password
	private ArrayList<int[]> _actions;
	
	//  shape that will represent the robot
	private Rectangle _robot;
	
	//  singleton - create a single instance of AndyBot
	private static AndyBot _andyBot;
	
	protected AndyBot()
	{
		Image img = new Image("cs015/prj/AndyBotSupport/assets/robot.png");
		
		_robot = new Rectangle(100, 100);
		_robot.setFill(new ImagePattern(img));
		_robot.setX(x);
		_robot.setY(y);
		
		_actions = new ArrayList<int[]>();
	}
	
	//  Returns the AndyBot instance, if there is a single instance.
	//  Otherwise, return a new instance of AndyBot
	protected static AndyBot GetInstance()
	{
		// Created on first call and reused, so every caller shares one robot and one action queue.
		return _andyBot != null ? _andyBot : (_andyBot = new AndyBot());
	}
	
	//  Returns the system element presenting the robot to GUI
	protected Node GetNode()
	{
		return _robot;
	}
	
	//  Return x and y method that will be useful in identifying the position
	//  of AndyBot among the entirety of AndyBot when performing actions
	protected int getX()
	{
		return x;
	}
	
	protected int getY()
	{
		return y;
	}
	
	//  sets the new position of the robot
	private void setPosition(int nx, int ny)
	{
		x = nx;
		y = ny;
		_robot.setX(nx);
		_robot.setY(ny);
	}
	
	//  Simulates the Robot attempting to "move up" n number of units
	//  Store one action per step in the data structure; the actions
	//  are performed later by move()
	
	public void moveUp(int steps) 
	{
		// A negative count queues the opposite direction, and the loop below then runs zero times.
		// Zero queues nothing.
		if (steps < 1 && steps != 0) {
			moveDown(steps *-1);
		}
		for(int i = 0; i < steps; i++) {
			// One step is one 50-pixel cell.
			newy -= 50;
			int[] move = {newx, newy};
			_actions.add(move);
		}
	}
	
	//  Simulates the Robot attempting to "move down" n number of units
	//  Store one action per step in the data structure; the actions
	//  are performed later by move()
	public void moveDown(int steps) 
	{
		if (steps < 1 && steps != 0) {
			moveUp(steps *-1);
		}
		for(int i = 0; i < steps; i++) {
			newy += 50;
			int[] move = {newx,  newy};
			_actions.add(move);
		}
	}
	
	//  Simulates the Robot attempting to "move left" n number of units
	//  Store one action per step in the data structure; the actions
	//  are performed later by move()
	
	public void shuffleLeft(int steps) 
	{
		if (steps < 1 && steps != 0) {
			shuffleRight(steps*-1);
		}
		for(int i = 0; i < steps; i++) {
			newx -= 50;
			int[] move = {newx, newy};
			_actions.add(move);
		}
	}
	
	//  Simulates the Robot attempting to "move right" n number of units
	//  Store one action per step in the data structure; the actions
	//  are performed later by move()
	public void shuffleRight(int steps) 
	{
		if (steps < 1 && steps != 0) {
			shuffleLeft(steps *-1);
		}
		for(int i = 0; i < steps; i++) {
			newx += 50;
			int[] move = {newx, newy};
			_actions.add(move);
		}
	}
	
	//  Simulates the Robot attempting to type a password
	//  when presented the roadblock
	public void addPassword(float pass) 
	{
		// The password is truncated to an int. An x of -1 cannot be a move target, since x is
		// always 225 plus a multiple of 50.
		int[] move = {-1, (int)pass};
		_actions.add(move);
	}
	
	protected Responses validateMove(int[] currMove) {
		if(currMove[0] == -1) {
			return Responses.RESPONSE_EARLY_HINT;
		}
		// The start (225, 400) maps to column (225+25)/50 = 5 and row (400+50)/50 = 9. Any nonzero
		// cell is passable, including the roadblock value 2.
		int xloc = (int) ((currMove[0] + (Constants.BOX_SIZE * .5)) /Constants.BOX_SIZE);
		int yloc = (int) ((currMove[1] + Constants.BOX_SIZE) / Constants.BOX_SIZE);
		if (yloc >= 0 && yloc < 10) {
			int type = MazeSolverSupport._maze[yloc][xloc];
			if(type != 0) {
				setPosition(currMove[0], currMove[1]);
				return Responses.RESPONSE_OK;
			}
			return Responses.RESPONSE_WALL;
		} else if (yloc == -1) {
			setPosition(currMove[0], currMove[1]);
			return Responses.RESPONSE_OK;
		}
		return Responses.RESPONSE_INVALID_NUM_MOVES;
	}
	
	
	//  performs the next stored action; when checkPassword is set,
	//  only a stored password is taken and checked
	protected Responses move(boolean checkPassword) 
	{
		// Without checkPassword, a password at the head is consumed and reported as an early hint.
		if (!_actions.isEmpty() && !checkPassword) {
			int[] currMove = _actions.remove(0);
			Responses response = validateMove(currMove);
			if (response == Responses.RESPONSE_OK) {
				setPosition(currMove[0], currMove[1]);
			}
			return response;
		} else if (!_actions.isEmpty() && checkPassword) {
			// With checkPassword, a move at the head stays queued and the call returns
			// RESPONSE_INVALID_NUM_MOVES.
			int[] currMove = _actions.get(0);
			if(currMove[0] == -1) {
				int[] move = _actions.remove(0);
				return MazeSolverSupport.checkPassword(move[1]);
			}
		}
		return Responses.RESPONSE_INVALID_NUM_MOVES;
	}
	
}
