/*
 * Tracks a turtle's position and one of four headings, moving it in straight axis-aligned steps
 * and, while the pen is down, asking the Canvas to queue a line from the old point to the new one
 * plus a triangle marking the turtle. moveToRandomLocation resets position, pen and heading, so it
 * runs before drawing. Turns change the heading, which sets both the step direction and the way
 * the triangle points.
 */
package cs015.labs.PseudocodeSupport;

import javafx.scene.shape.Polygon;

public class Turtle 
{
	private boolean _penDown;
	private double _x;
	private double _y;
	private double _oldX;
	private double _oldY;
	/**
	 * Heading codes: 0 is up, 1 down, 2 left, 3 right, in screen coordinates where y grows
	 * downward.
	 */
	private int _direction = 0;
	private Canvas _canvas;
	
	public Turtle(Canvas canvas)
	{
		_x = 0;
		_y = 0;
		_oldX = 0;
		_oldY = 0;
		_canvas = canvas;
		_penDown = false;
	}

	public void penDown()
	{
		_penDown = true;
	}
	
	public void penUp()
	{
		_penDown = false;
	}
	
	 /**
     * This method moves the turtle forward according to its
     * current direction and draws a line if the pen is down.
     * @param steps
     */
    public void moveForward(double steps)
    {
    	_oldX = _x;
    	_oldY = _y;
    	// Adds steps times a unit vector; for example, heading 2 at (100, 50) with 20 steps gives
    	// (80, 50).
    	int[] multiplier = getMultipliers();
    	_x = _x + (steps * multiplier[0]);
    	_y = _y + (steps * multiplier[1]);
    	
    	if (_penDown)
    	{
    		_canvas.drawLine(_oldX, _oldY, _x, _y, getTurtlePolygon());
    	}
	    
    }
    
    public void moveToRandomLocation(double sideLen)
	{
		// Keeps the start at least sideLen from each edge; with sideLen 25 and width 510, x is a
		// whole number from 25 to 484.
		_x = Math.floor(Math.random() * (Constants.CANVAS_WIDTH - 2*sideLen) + sideLen);
		_y = Math.floor(Math.random() * (Constants.CANVAS_HEIGHT - 2*sideLen) + sideLen);
		_oldX = _x;
		_oldY = _y;
		_penDown = false;
		_direction = 0;
	}
    
    public Polygon getTurtlePolygon()
    {
    	Polygon p = new Polygon();
    	// The apex points along the heading, and any heading outside 0 to 3 leaves the polygon
    	// with no points.
    	switch(_direction)
    	{
    	case 0: p.getPoints().addAll(
        	        _x-3, _y+3, 
        	        _x+3, _y+3,
        	        _x+0, _y-4);
    	break;
    	case 1: p.getPoints().addAll(
    	        _x-3, _y-3, 
    	        _x+3, _y-3,
    	        _x+0, _y+4);
    	break;
    	case 2: p.getPoints().addAll(
    	        _x+3, _y-3, 
    	        _x+3, _y+3,
    	        _x-4, _y+0);
    	break;
    	case 3: p.getPoints().addAll(
    	        _x-3, _y-3, 
    	        _x-3, _y+3,
    	        _x+4, _y+0);
    	break;
    	}
    	return p;
    }
    
    public int[] getMultipliers()
    {
    	int[] multipliers = new int[2];
    	switch (_direction)
    	{
    	case 0: 
    		multipliers[0] = 0;
    		multipliers[1] = -1;
    		break;
    	case 1:
    		multipliers[0] = 0;
    		multipliers[1] = 1;
    		break;
    	case 2:
    		multipliers[0] = -1;
    		multipliers[1] = 0;
    		break;
    	case 3:
    		multipliers[0] = 1;
    		multipliers[1] = 0;
    		break;
    	}
    	
    	return multipliers;
    }
	
	public void turnRight()
	{
		// A right turn goes clockwise on screen: up, then right, then down, then left.
		switch(_direction)
		{
		case 0: _direction = 3;
		break;
		case 1: _direction = 2;
		break;
		case 2: _direction = 0;
		break;
		case 3: _direction = 1;
		}
	}
	
	public void turnLeft()
	{
		switch(_direction)
		{
		case 0: _direction = 2;
		break;
		case 1: _direction = 3;
		break;
		case 2: _direction = 1;
		break;
		case 3: _direction = 0;
		}
	}
	
}
