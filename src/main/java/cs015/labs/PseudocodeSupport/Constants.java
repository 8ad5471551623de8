package cs015.labs.PseudocodeSupport;

/**
 * This class contains all the global constants used
 * in the program.
 *
 */
public class Constants
{
	public static final int APP_WIDTH = 780;
	public static final int APP_HEIGHT = 700;
	/**
	 * CONTROL_WIDTH + CANVAS_WIDTH = 270 + 510 = 780 = APP_WIDTH.
	 */
	public static final int CONTROL_WIDTH = 270;
	public static final int CONTROL_HEIGHT = 700;
	public static final int CANVAS_WIDTH = 510;
	public static final int CANVAS_HEIGHT = 700;
	/**
	 * Milliseconds per tick; one line appears every 100 ms.
	 */
	public static final int TIMELINE_DURATION = 100;
}
