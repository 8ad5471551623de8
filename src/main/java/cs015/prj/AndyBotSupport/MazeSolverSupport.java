package cs015.prj.AndyBotSupport;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

/**
 * All state is static, so every instance shares one maze, one label and one roadblock flag.
 */
public class MazeSolverSupport 
{
	//  static 2d array to help build and track the status
	//  of the maze
	protected static int[][] _maze;
	
	//  boolean values to help denote significant events
	//  in the maze
	private static Boolean _roadBlockCleared;
	private static Boolean _unStuck;
	
	private static int _mysterynum;
	
	//  GUI filler to show maze creation
	private static List<Node> _elements;
	
	//  private static AndyBot for methods
	private static AndyBot _supportBot;
	
	//  Status of AndyBot in a message board
	private static Label _statusLabel;
	
	
	/**
	 * Constructing again resets the roadblock flags and rebuilds the maze, but the robot keeps its
	 * position and queue.
	 */
	public MazeSolverSupport() 
	{
		//  initially set all booleans to false
		_roadBlockCleared = false;
		_unStuck = false;
		
		//  create the instance of AndyBot
		_supportBot = AndyBot.GetInstance();
		_elements = new ArrayList<Node>();
		
		_statusLabel = new Label("");
        _statusLabel.setStyle("-fx-font-family: Acme; -fx-font-size: 30;");
        _statusLabel.setTextFill(Color.rgb(170, 225, 245));
		
		//  initialize the static maze
		_maze = new int[10][]; 
		_maze[0] = 	new int[12];
		_maze[0][6] = 2;
		_maze[1] = 	new int[12];
		_maze[1][2] = 1;
		_maze[1][3] = 1;
		_maze[1][4] = 1;
		_maze[1][5] = 1;
		_maze[1][6] = 1;
		_maze[1][8] = 1;
		_maze[1][9] = 1;		
		_maze[2] = 	new int[12];
		_maze[2][1] = 1;
		_maze[2][4] = 1;
		_maze[2][7] = 1;
		_maze[2][8] = 1;
		_maze[2][10] = 1;
		_maze[3] = 	new int[12];
		_maze[3][1] = 1;
		_maze[3][2] = 1;
		_maze[3][3] = 1;
		_maze[3][4] = 1;
		_maze[3][6] = 1;
		_maze[3][8] = 1;
		_maze[3][9] = 1;
		_maze[3][10] = 1;
		_maze[4] = 	new int[12];
		_maze[4][1] = 1;
		_maze[4][3] = 1;
		_maze[4][5] = 1;
		_maze[4][6] = 1;
		_maze[4][7] = 1;
		_maze[4][10] = 1;
		_maze[5] = 	new int[12];
		_maze[5][1] = 1;
		_maze[5][2] = 1;
		_maze[5][4] = 1;
		_maze[5][5] = 1;
		_maze[5][7] = 1;
		_maze[5][9] = 1;
		_maze[5][10] = 1;
		_maze[6] = 	new int[12];
		_maze[6][2] = 1;
		_maze[6][3] = 1;
		_maze[6][5] = 1;
		_maze[6][7] = 1;
		_maze[6][8] = 1;
		_maze[6][9] = 1;
		_maze[7] = 	new int[12];
		_maze[7][1] = 1;
		_maze[7][3] = 1;
		_maze[7][5] = 1;
		_maze[7][6] = 1;
		_maze[7][7] = 1;
		_maze[7][9] = 1;
		_maze[8] = 	new int[12];
		_maze[8][1] = 1;
		_maze[8][2] = 1;
		_maze[8][3] = 1;
		_maze[8][4] = 1;
		_maze[8][5] = 1;
		_maze[8][8] = 1;
		_maze[8][9] = 1;
		_maze[9] = 	new int[12];
		_maze[9][5] = 1;
		
		
		generateMaze();
	}
	
	private void generateMaze() 
	{
		// i is the column and j the row, so cell [3][8] is drawn at x 400, y 150.
		for(int i = 0; i < 12; i++) {
			for(int j = 0; j < 10; j++) {
				int x = i * 50;
				int y = j * 50;
				if(_maze[j][i] != 0) {
					Rectangle r = new Rectangle(50, 50);
					r.setFill(Color.rgb(255, 155, 70));
					r.setX(x);
					r.setY(y);
					_elements.add(r);
					if(_maze[j][i] == 2) {
						r.setFill(Color.rgb(75, 75, 75));
					}
				}
			}
		}
	}
	
	protected List<Node> getNodes()
	{
		return _elements;
	}
	
	//  remember the status label in this class
	//  panel organizer will only need to place the label
	protected Label getLabel()
	{
		return _statusLabel;
	}
	
	//  generates a new mystery number and returns it to the driver
	public int getHint() 
	{
		// The range is 20 to 50 inclusive. Each call replaces the number, so only the latest hint
		// counts.
		_mysterynum = 20 + (int)(Math.random() * 31);
		return _mysterynum;
	}
	
	//  when called, adds the password as an action in AndyBot
	public void enterPassword(float password)
	{
		_supportBot.addPassword(password);
	}
	
	//  performs the checkpass for AndyBot
	protected static Responses checkPassword(float password)
	{
		//  only set the boolean if AndyBot is at the roadblock
		if (_supportBot.getX() == 275 && _supportBot.getY() == 0) {
			password = (int)password;
			// The expected answer is 4n - 6, so n = 20 gives 74. The cast drops fractions, so 74.9
			// also passes.
			if (password == (_mysterynum*4) - 6) {
				_roadBlockCleared = true;
				return Responses.RESPONSE_OK;
			}
		}
		
		return Responses.RESPONSE_INVALID_PASSWORD;
	}
	
	protected void updateStatus(Responses response)
	{
		switch(response)
		{
			// OK leaves the label as it is, because move() clears it before each step.
			case RESPONSE_OK:
				break;
			case RESPONSE_WALL:
				_statusLabel.setText("Robot hits a wall");
				break;
			case RESPONSE_EARLY_HINT:
				_statusLabel.setText("Too early for password...");
				break;
			case RESPONSE_WIN:
				_statusLabel.setText("Winner!");
				break;
			case RESPONSE_VALID_PASSWORD:
				_statusLabel.setText("Password accepted!");
				break;
			// Also covers RESPONSE_INVALID_NUM_MOVES and RESPONSE_INVALID_PASSWORD.
			default: 
				_statusLabel.setText("Not there yet...");
		
		}
	}
	
	
	protected Responses move()
	{
		if (_supportBot != null) {
			// While the robot is at the stop and the roadblock is not cleared, only a queued
			// password is taken.
			if (!(_supportBot.getX() == 275 && _supportBot.getY() == 0) || _roadBlockCleared) {
				_statusLabel.setText("");
				Responses response = _supportBot.move(false);
				// Above the top row the result is replaced. RESPONSE_VALID_PASSWORD keeps the
				// timeline running, and y = -100 reports the win.
				if (_supportBot.getY() < 0) {
					response = Responses.RESPONSE_VALID_PASSWORD;
				}
				if (_supportBot.getY() == -100) {
					response = Responses.RESPONSE_WIN;
				}
				updateStatus(response);
				return response;
			} else if (!_roadBlockCleared) {
				Responses response = _supportBot.move(true);
				if (response == Responses.RESPONSE_WALL) {
					_statusLabel.setText("Robot hits a wall");
				} else if(response == Responses.RESPONSE_OK && !_unStuck) {
					_statusLabel.setText("Checking password...");
					_unStuck = true;
				} else if(response == Responses.RESPONSE_INVALID_NUM_MOVES) {
					_statusLabel.setText("Robot hit the roadblock");
				} else {
					_statusLabel.setText("Password incorrect.");	
				}
				return response;
			}
		}
		return Responses.RESPONSE_INVALID_NUM_MOVES;
	}
}
