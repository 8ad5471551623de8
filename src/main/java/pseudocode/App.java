package pseudocode;

import java.util.ArrayList;
import java.util.List;

import cs015.labs.PseudocodeSupport.PaneOrganizer;
import cs015.labs.PseudocodeSupport.Turtle;
import cs015.labs.PseudocodeSupport.TurtleDrawer;
import javafx.application.Application;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Example Pseudocode: checks the username (the first program argument) and
 * its password (the rest, joined with spaces), then draws a pinwheel of four
 * squares at each click on Draw.
 */
public class App extends Application
{
	@Override
	public void start(Stage stage)
	{
		// The arguments are copied into a list so the username can be taken off the front and the
		// rest rejoined as the password.
		List<String> args = new ArrayList<String>(getParameters().getRaw());
		// With no arguments the username is the empty string, and the password is the empty join
		// of what remains.
		String username = args.isEmpty() ? "" : args.remove(0);
		SquareDrawer drawer = new SquareDrawer();
		drawer.checkPassword(username, String.join(" ", args));
		
		PaneOrganizer organizer = PaneOrganizer.getInstance();
		organizer.setDrawer(drawer);
		
		stage.setTitle("Pseudocode");
		stage.setScene(new Scene(organizer.getRoot()));
		stage.show();
	}
	
	/**
	 * Draws four squares around the turtle's starting point.
	 */
	public static class SquareDrawer extends TurtleDrawer
	{
		@Override
		public void drawSquares(Turtle turtle, double sideLength)
		{
			turtle.penDown();
			for (int square = 0; square < 4; square++)
			{
				for (int side = 0; side < 4; side++)
				{
					turtle.moveForward(sideLength);
					turtle.turnRight();
				}
				// After four sides the turtle is back at the square's start; this extra turn
				// starts the next square in a new direction, making the pinwheel.
				turtle.turnRight();
			}
			turtle.penUp();
		}
	}
	
	public static void main(String[] args)
	{
		launch(args);
	}
}
