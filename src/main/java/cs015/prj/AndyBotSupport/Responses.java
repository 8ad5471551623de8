package cs015.prj.AndyBotSupport;

/**
 * A complete list of all possible responses and outcomes that the system outputs
 */
public enum Responses {

	//  RESPONSE_OK is used when the action is successfully completed
	RESPONSE_OK,
	
	//  RESPONSE_WALL is used when the action does not result in a
	//  successful move
	RESPONSE_WALL,
	
	//  RESPONSE_EARLY_HINT is used when a password is entered
	//  before a robot is at the roadblock
	RESPONSE_EARLY_HINT,
	
	//  RESPONSE_INVALID_NUM_MOVES is used when no suitable action is
	//  left or a move leaves the maze
	RESPONSE_INVALID_NUM_MOVES,
	
	//  RESPONSE_WIN is used when the robot escapes the maze
	RESPONSE_WIN,
	
	//  can be used when the password fails
	RESPONSE_INVALID_PASSWORD,

	//  can be used when the password is valid
	RESPONSE_VALID_PASSWORD
	
}
