/*
 * Tests the window of pseudocode.App with its SquareDrawer: slider, colour pickers, Draw, Clear
 * and Quit, and the username password check. The window is the PaneOrganizer singleton, set up
 * once before all tests. controls lists the right-hand VBox in order: Draw, length label, slider,
 * line-colour row, fill-colour row, Clear, Quit. Drawing animates on the JavaFX thread, so tests
 * leave FX.run and sleep between steps to let frames run. Quit is ordered last because it ends the
 * JavaFX thread every other test needs.
 */
package cs015.labs.PseudocodeSupport;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import cs015.FX;
import javafx.event.ActionEvent;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ColorPicker;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Line;
import javafx.scene.shape.Polygon;
import pseudocode.App.SquareDrawer;

// The window of pseudocode.App, with its drawer of four squares.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PseudocodeTest
{
	static Pane canvas;
	static List<Node> controls;

	@BeforeAll
	static void makeWindow() throws Throwable
	{
		FX.run(() -> {
			PaneOrganizer organizer = PaneOrganizer.getInstance();
			organizer.setDrawer(new SquareDrawer());
			BorderPane root = organizer.getRoot();
			canvas = (Pane) root.getLeft();
			// canvas is the left pane; controls are the children of the first node inside the
			// right pane.
			controls = ((VBox) ((Pane) root.getRight()).getChildren().get(0)).getChildren();
		});
	}

	static <T extends Node> List<T> onCanvas(Class<T> type)
	{
		// Filters canvas children by class so lines and polygons can be counted apart.
		return canvas.getChildren().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	static void pick(int row, Color color)
	{
		// Each colour row is an HBox whose picker sits at index 1; the ActionEvent runs its
		// handler.
		ColorPicker picker = (ColorPicker) ((HBox) controls.get(row)).getChildren().get(1);
		picker.setValue(color);
		picker.fireEvent(new ActionEvent());
	}

	@Test
	void drawAnimatesTheDrawersSquaresInThePickedColorsThenClearRemovesThem() throws Throwable
	{
		Button draw = (Button) controls.get(0);
		FX.run(() -> {
			((Slider) controls.get(2)).setValue(20);
			assertEquals("Side Length: 20", ((Label) controls.get(1)).getText());
			pick(3, Color.RED);
			pick(4, Color.BLUE);
			draw.fire();
			assertTrue(draw.isDisabled());
			// Draw disables itself until the animation ends, and no line is on the canvas yet when
			// it is fired, so lines appear in later frames.
			assertTrue(onCanvas(Line.class).isEmpty());
		});
		// Polls every 100 ms, for at most 10 s, from the test thread so the JavaFX thread stays
		// free to run the animation.
		for (int wait = 0; wait < 100 && draw.isDisabled(); wait++)
			Thread.sleep(100);
		FX.run(() -> {
			assertFalse(draw.isDisabled());
			List<Line> lines = onCanvas(Line.class);
			// Four squares of four sides give 16 lines; each is drawn along one axis, so |dx| +
			// |dy| equals the side length 20 set on the slider.
			assertEquals(16, lines.size());
			for (Line line : lines)
			{
				assertEquals(Color.RED, line.getStroke());
				assertEquals(20, Math.abs(line.getEndX() - line.getStartX()) + Math.abs(line.getEndY() - line.getStartY()));
			}
			// The first Polygon on the canvas takes the fill picked in row 4, while lines take row
			// 3's colour.
			assertEquals(Color.BLUE, onCanvas(Polygon.class).get(0).getFill());

			((Button) controls.get(5)).fire();
			assertTrue(onCanvas(Line.class).isEmpty());
			assertTrue(onCanvas(Polygon.class).isEmpty());
		});
	}

	@Test
	void clearWhileDrawingStopsTheAnimationAndEnablesDraw() throws Throwable
	{
		Button draw = (Button) controls.get(0);
		FX.run(draw::fire);
		// 350 ms lets the animation start but not finish; 500 ms after Clear shows no later frame
		// adds nodes and Draw is enabled again.
		Thread.sleep(350);
		FX.run(() -> ((Button) controls.get(5)).fire());
		Thread.sleep(500);
		FX.run(() -> {
			assertFalse(draw.isDisabled());
			assertTrue(canvas.getChildren().isEmpty());
		});
	}

	@Test
	void thePasswordIsPickedByTheUsernamesCharactersSummedAndChecked() throws Throwable
	{
		SquareDrawer drawer = new SquareDrawer();
		// getPassword picks a fixed phrase for each username; checkPassword prints success, or
		// prints failure and exits with status 1.
		assertEquals("Tuuuuurtle", drawer.getPassword("mikey"));
		assertEquals("My turtle senses are tingling", drawer.getPassword("leo"));

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try
		{
			drawer.checkPassword("mikey", "Tuuuuurtle");
			assertTrue(printed.toString().contains("Yes! You got the right password!"));
			// A near match such as "Tuuurtle" still counts as wrong.
			assertEquals(1, FX.exitStatus(() -> drawer.checkPassword("mikey", "Tuuurtle")));
			assertTrue(printed.toString().contains("Password was incorrect, now exiting app."));
		}
		finally
		{
			System.setOut(out);
		}
	}

	@Test
	@Order(Integer.MAX_VALUE)
	void quitEndsTheProgram() throws Throwable
	{
		// The one-element array lets the lambda hand the JavaFX thread out to the test thread,
		// which then joins it.
		Thread[] fxThread = new Thread[1];
		FX.run(() -> {
			fxThread[0] = Thread.currentThread();
			((Button) controls.get(6)).fire();
		});
		// Waits at most 10 s for the JavaFX thread to end after Quit.
		fxThread[0].join(10000);
		assertFalse(fxThread[0].isAlive());
	}
}
