package cs015.labs.PseudocodeSupport;

import javafx.scene.shape.Line;
import javafx.scene.shape.Polygon;

/**
 * This class controls the lines drawn by the user.
 * It also keeps track of the turtle polygon.
 *
 */
public class Lines 
{
	/**
	 * Stored as passed; this is the same node that Canvas adds to the pane.
	 */
	private Polygon _turtle;
	private Line _line;
	
	/**
	 * Constructs the line at the coordinate points given and
	 * stores the turtle polygon.
	 * @param fromX
	 * @param fromY
	 * @param toX
	 * @param toY
	 * @param turtle
	 */
	public Lines(double fromX, double fromY, double toX, double toY, Polygon turtle)
	{
		// Coordinates are pane pixels, with y growing downward.
		_line = new Line(fromX, fromY, toX, toY);	
		_turtle = turtle;
	}
	
	/**
	 * Gets and returns the line to have it added to the canvas. 
	 * @return
	 */
	public Line getLineNode()
	{
		return _line;
	}
	
	/**
	 * Gets and returns the turtle polygon to have it added to the canvas.
	 * @return
	 */
	public Polygon getTurtleNode()
	{
		return _turtle;
	}
}
