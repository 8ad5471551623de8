package cs015.labs.PseudocodeSupport;

/**
 * Abstract drawer whose drawSquares() method is called by the Canvas
 * when the Draw button is pressed.
 * 
 * It also provides an array of passwords that can be used to test
 * a user's implementation of their algorithms.
 *
 */
public abstract class TurtleDrawer 
{
	// Passwords associated with an index from 0 to 9 computed
	// from the username by getIndex().
	private String[] _passwords = {"My turtle senses are tingling", 
			                       "It's dark in my shell!",
				                   "My cousin is Perry the Platypus", 
				                   "Tuuuuurtle", "Turtlz r gr8",
				                   "Spy Fox? No. Spy Turtle.", 
				                   "I'm feeling reptilious", 
				                   "Turtles > tortoises",
				                   "I've been called the Van Gogh of turtle drawers", 
				                   "Quill owns 12 turtles"};

    /**
     * Computes an index from 0 to 9 by summing the characters
     * of the username.
     *  
	 * @param username
	 */
	public int getIndex(String username)
	{
		// A null username throws a NullPointerException.
		char[] userchars = username.toCharArray();
		int sum = 0;
		for (char c : userchars)
		{
			// Adds character codes. "ab" gives 97 + 98 = 195, and 195 % 10 = 5. An empty name
			// gives 0.
			sum += c;
		}
		
		// The index always stays within the 10 passwords unless the sum overflows int, which needs
		// more than about 32,000 characters.
		return sum % 10;
	}
	
	/**
	 * Uses username to select a hokey "password" from a 
	 * pre-determined bank of them.
	 * 
	 * @param username
	 * @return
	 */
	public String getPassword(String username)
	{
		int index = getIndex(username);
		return _passwords[index];
	}
	
	/**
	 * After user submits their password, they should be allowed
	 * to proceed if it was correct, otherwise the application
	 * exits.
	 * 
	 * @param passwordWasCorrect
	 */
	public void lockUserOut(boolean passwordWasCorrect)
	{
		if (!passwordWasCorrect) {
			System.out.println("Password was incorrect, now exiting app.\n");
			// Ends the JVM, so the success message below prints only for a correct password.
			System.exit(1);
		}
		System.out.println("Yes! You got the right password!");
	}
	
	/**
	 * Compares the given password with the one computed from the
	 * username and passes the result to lockUserOut().
	 * 
	 * @param username
	 * @param password
	 */
	public void checkPassword(String username, String password)
	{
		String correctPassword = getPassword(username);
		// An exact, case-sensitive match. A null password throws a NullPointerException.
		boolean passwordCheck = password.equals(correctPassword);
		lockUserOut(passwordCheck);
	}


	/**
	 * Draws the squares with the given turtle.
	 * 
	 * @param turtle
	 * @param sideLength
	 */
	public abstract void drawSquares(Turtle turtle, double sideLength);
}
