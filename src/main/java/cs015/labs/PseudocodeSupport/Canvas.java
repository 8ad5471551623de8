package cs015.labs.PseudocodeSupport;

import java.util.LinkedList;
import java.util.Stack;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;
import javafx.scene.shape.Line;
import javafx.scene.shape.Polygon;
import javafx.util.Duration;

/**
 * This class controls the canvas panel layout. 
 *
 */
public class Canvas 
{
	/**
	 * Only the Pane's children are drawn; the lists below decide what gets added to or removed
	 * from it.
	 */
	private Pane _canvasPane;
	/**
	 * Holds every line from every drawing until Clear, so clearCanvas can remove lines that are
	 * already on screen.
	 */
	private Stack<Line> _allChildrenLines;
	/**
	 * Lines queued for the current animation; the timeline adds and removes one per tick.
	 */
	private LinkedList<Line> _childrenLine;
	/**
	 * Turtles paired with _childrenLine. Once animation starts, the head is the turtle on screen
	 * and the list is one longer than _childrenLine.
	 */
	private LinkedList<Polygon> _childrenTurtle;
	private double _squareLength;
	private TurtleDrawer _drawer;
	private Timeline _timeline;
	private int _numberOfSides;
	private Controls _controls;
	private Polygon _firstTurtle;
	private Polygon _lastTurtle;
	/**
	 * Counts lines shown in the current run; 0 means drawSquares queued no lines.
	 */
	private int _lineCheck;
	/**
	 * Non-zero means _lastTurtle has been put on the pane and must be removed before it is
	 * replaced. Reset only by clearCanvas.
	 */
	private int _multipleTurtles;
	
	
	/**
	 * Constructs the canvas pane and adds it to the left of the BorderPane.
	 * The stack and two linked lists storing all lines and turtles are initialized.
	 * @param root
	 */
	public Canvas(BorderPane root)
	{
		_canvasPane = new Pane();
		_canvasPane.setPrefSize(Constants.CANVAS_WIDTH, Constants.CANVAS_HEIGHT);
	    root.setLeft(_canvasPane);
	    _canvasPane.setStyle("-fx-background-color: #FFFFFF;");
	    _allChildrenLines = new Stack<Line>();
		_childrenLine = new LinkedList<Line>();
		_childrenTurtle = new LinkedList<Polygon>();
	}
	
	/**
	 * Sets the drawer
	 * @param drawer
	 */
	public void setDrawer(TurtleDrawer drawer)
	{
		_drawer = drawer;
	}
	
	/**
	 * Stores the Controls object.
	 * @param controls
	 */
	public void setControls(Controls controls)
	{
		_controls = controls;
	}
	
	/**
	 * This method clears the entire canvas of all the
	 * lines and turtles
	 */
	public void clearCanvas()
	{
		// Stop first so a pending tick cannot add nodes back after the lists are emptied.
		if (_timeline != null)
			_timeline.stop();
		_childrenLine.clear();
		// Covers a clear before the first tick, which would otherwise remove this turtle.
		_canvasPane.getChildren().remove(_firstTurtle);
		// Needs setControls to have been called, or this throws a NullPointerException.
		_controls.enableDrawButton();
		
		while (!_allChildrenLines.empty())
		{
			_canvasPane.getChildren().remove(_allChildrenLines.pop());
		}
		
		while(_childrenTurtle.size() != 0)
		{
			_canvasPane.getChildren().remove(_childrenTurtle.remove());
		}
		if (_multipleTurtles != 0)
			_canvasPane.getChildren().remove(_lastTurtle);
		_multipleTurtles = 0;
	}
	
	/** 
	 * Creates a line and its turtle in the selected colors and queues
	 * them so the timeline can add them to the canvas one at a time.
	 */
	public void drawLine(double fromX, double fromY, double x, double y, Polygon turtle)
	{
		// Colors are read now, so a color change affects only lines queued after it.
		Lines line = new Lines(fromX, fromY, x, y, turtle);
		line.getLineNode().setFill(_controls.getLineColor());
		line.getLineNode().setStroke(_controls.getLineColor());
		line.getTurtleNode().setFill(_controls.getTurtleColor());
		_allChildrenLines.push(line.getLineNode());
		_childrenLine.add(line.getLineNode());
		_childrenTurtle.add(line.getTurtleNode());
	}
	
	/**
	 * Configures the timelines and calls the drawSquares() function in drawer to draw
	 * squares. 
	 * Sets up the Timeline using the setUpTimeline method. Then, it removes the turtles
	 * left from the previous drawing and calls the drawSquares() method from drawer to
	 * draw new squares.
	 * Lastly, it disables the Draw button until the timeline is finished executing.
	 */
	public void drawOnClicked()
	{
		Turtle turtle = new Turtle(this);
		// Must follow setInitialSquareLength so the random start keeps the square on the canvas.
		turtle.moveToRandomLocation(_squareLength);
		
		_firstTurtle = turtle.getTurtlePolygon();
		_firstTurtle.setFill(_controls.getTurtleColor());
		_canvasPane.getChildren().add(_firstTurtle);
		
		// A new timeline each click; the Draw button is disabled below so two never run at once.
		setUpTimeline();
		
		_lineCheck = 0;
		if (_childrenTurtle.size() > 0)
			_canvasPane.getChildren().remove(_childrenTurtle.remove());
		// Must run before _lastTurtle is reassigned below, or the old end turtle stays on the pane
		// with nothing referring to it.
		if (_multipleTurtles != 0)
			_canvasPane.getChildren().remove(_lastTurtle);
		_childrenLine.clear();
		_childrenTurtle.clear();
		_drawer.drawSquares(turtle, _squareLength);
		// Taken after drawSquares, so it shows the turtle's final position and heading.
		_lastTurtle = turtle.getTurtlePolygon();
		_lastTurtle.setFill(_controls.getTurtleColor());
		_controls.disableDrawButton();
		_timeline.play();
	}
	
	/**
	 * Sets the side length of the squares to be drawn by reading
	 * the selected value on the slider. It is called by handler for
	 * the Draw Button.
	 * @param length
	 */
	public void setInitialSquareLength(double length)
	{
		_squareLength = length;
	}
	
	/**
	 * Configures a timeline object that runs the animation for the
	 * drawing of the square polygon at regular intervals.
	 */
	public void setUpTimeline()
	{
		KeyFrame kF = new KeyFrame(Duration.millis(Constants.TIMELINE_DURATION),new TimeHandler());
		_timeline = new Timeline(kF);
		_timeline.setCycleCount(Timeline.INDEFINITE);
	}
	
	/**
	 * TimeHandler class controls the animation of the polygon squares
	 */
	private class TimeHandler implements EventHandler <ActionEvent>
	{
		@Override
		public void handle(ActionEvent event) {
			if (_childrenLine.size() != 0)
			{
				_canvasPane.getChildren().remove(_firstTurtle);
				// Equal sizes only on the first tick, when no turtle is shown yet, so nothing is
				// removed.
				if (_childrenLine.size() == _childrenTurtle.size())
				{
					_lineCheck++;
					_canvasPane.getChildren().add(_childrenLine.remove());
					_canvasPane.getChildren().add(_childrenTurtle.getFirst());
				}
				else
				{
					_lineCheck++;
					// Drops the turtle from the previous tick before showing the next line's
					// turtle.
					_canvasPane.getChildren().remove(_childrenTurtle.remove());
					_canvasPane.getChildren().add(_childrenLine.remove());
					_canvasPane.getChildren().add(_childrenTurtle.getFirst());
					if (_childrenLine.size() == 0)
					{
						// At the end, swaps the last shown turtle for _lastTurtle and counts it so
						// it can be removed later.
						if (_childrenTurtle.getFirst() != _lastTurtle)
						{

							_canvasPane.getChildren().remove(_childrenTurtle.remove());
							_canvasPane.getChildren().add(_lastTurtle);
							_multipleTurtles++;
						}
						_timeline.stop();
						_controls.enableDrawButton();
					}
				}
			}
			else
			{				
				// No lines were queued, so the start turtle is swapped straight for _lastTurtle.
				if (_lineCheck == 0)
				{
					_canvasPane.getChildren().remove(_firstTurtle);
					_canvasPane.getChildren().add(_lastTurtle);
					_multipleTurtles++;
				}
				_controls.enableDrawButton();
				_timeline.stop();
			}
		}
	}
}
