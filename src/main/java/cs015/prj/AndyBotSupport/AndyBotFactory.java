package cs015.prj.AndyBotSupport;

/**
 * Factory that returns the AndyBot instance
 */

//  This class provides ONE way to obtain an instance of AndyBot,
//  regardless of the user's desire to make multiple robots.  The
//  AndyBotFactory returns ONE and only ONE AndyBot that can be shared
//  across multiple users.
public class AndyBotFactory {

	/**
	 * @return returns the single AndyBot object
	 */
	public AndyBot makeAndyBot() {
		// Every call returns the same robot, so callers share its position and action queue.
		return AndyBot.GetInstance();
	}
}
