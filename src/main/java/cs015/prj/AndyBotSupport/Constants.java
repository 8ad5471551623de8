/*
 * Shared sizes; AndyBot divides positions by the 50-pixel BOX_SIZE to find maze cells.
 */
package cs015.prj.AndyBotSupport;

public class Constants {

	public static final double BOX_SIZE = 50;
	
	public static final double APP_DIMENSION = 600;
	
	public static final double EYE_X = 5;
	public static final double EYE_Y = 5;
	public static final double EYE_OFFSET = 10;
	
	public static final int DISTANCE_X = 10;
	
}
