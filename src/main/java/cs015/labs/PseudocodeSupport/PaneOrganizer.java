package cs015.labs.PseudocodeSupport;

import javafx.scene.layout.BorderPane;

/**
 * This class organizes the widgets of the application onto a BorderPane
 * that will be used as the root of the application.
 * 
 *  It follows a singleton design pattern; i.e., only one instance
 *  of the class is ever able to be instantiated, and provides a
 *  public static method to obtain the singular instance.
 *
 * 
 */
public class PaneOrganizer 
{
	/**
	 * Created on the first getInstance call; every later call returns the same object.
	 */
	private static PaneOrganizer INSTANCE;


	private BorderPane _root;
	private Canvas _canvas;

	
	/**
	 * Returns the singular instance of this class.
	 */
	public static PaneOrganizer getInstance()
	{
		if (INSTANCE == null) 
		{
			INSTANCE = new PaneOrganizer();
		}
		
		return INSTANCE;
	}
	
	/**
	 * Private constructor to prevent instantiation from
	 * outside of the class.
	 */
	private PaneOrganizer()
	{
		_root = new BorderPane();
		_root.setPrefSize(Constants.APP_WIDTH, Constants.APP_HEIGHT);

		//Setting up canvas for the application
		_canvas = new Canvas(_root);

		//Setting up the control for the application
		Controls control = new Controls(_root, _canvas);

		_canvas.setControls(control);
	}

	/**
	 * Sets the drawer
	 * @param td
	 */
	public void setDrawer(TurtleDrawer td)
	{
		// Must be called before Draw is clicked, or drawOnClicked hits a null drawer.
		_canvas.setDrawer(td);
	}

	/**
	 * Returns the root node of the application.
	 */
	public BorderPane getRoot()
	{
		return _root;
	}
}
