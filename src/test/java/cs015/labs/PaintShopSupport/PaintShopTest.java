/*
 * Drives the support PaintShop through lab3.PaintShop and lab3's Car, Fish and Incredibles:
 * layout, radio buttons, colour picker, cursor and painting by click. One shop and root are built
 * before all tests and shared, so each test sees the state earlier ones left; Order(1) makes the
 * layout test run on the untouched shop. The last three tests build their own shops to check how a
 * click is turned into paint: through paintObject, through a subclass's paintCar, or, with
 * neither, by exiting with status 0. Clicks use localToScene so they land where the user would see
 * the part.
 */
package cs015.labs.PaintShopSupport;

import static cs015.FX.mouse;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import cs015.FX;
import javafx.event.ActionEvent;
import javafx.geometry.Point2D;
import javafx.scene.Cursor;
import javafx.scene.Group;
import javafx.scene.ImageCursor;
import javafx.scene.Scene;
import javafx.scene.control.ColorPicker;
import javafx.scene.control.RadioButton;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;

// The shop of lab3.App, shown in a scene so that clicks land where the user sees them.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class PaintShopTest {
	/**
	 * Expected default colours are built from 0–255 channel values divided by 255 and compared
	 * with equals against pixels read back.
	 */
	static final Color CAR_DEFAULT = new Color(135. / 255, 181. / 255, 1, 1);
	static final Color FISH_DEFAULT = new Color(252. / 255, 114. / 255, 41. / 255, 1);

	static lab3.PaintShop shop;
	static BorderPane root;
	static HBox radioButtons;

	@BeforeAll
	static void makeShop() throws Throwable {
		FX.run(() -> {
			shop = new lab3.PaintShop();
			shop.add(new lab3.Car());
			shop.add(new lab3.Fish());
			shop.add(new lab3.Incredibles());
			root = PaneOrganizer.getInstance(shop).getRoot();
			// A Scene is needed so that applyCss and layout can size the nodes and localToScene
			// returns real coordinates.
			new Scene(root);
			root.applyCss();
			root.layout();
			// The radio buttons sit in the centre of the bottom BorderPane, one per object added.
			radioButtons = (HBox) ((BorderPane) root.getBottom()).getCenter();
		});
	}

	// the color of the shown part at index (0 is the background) at a point of the display pane
	static Color colorAt(Pane display, int part, int x, int y) {
		// Reads the ImageView's current image, so after painting it sees the new WritableImage
		// rather than the file that was loaded.
		return ((ImageView) display.getChildren().get(part)).getImage().getPixelReader().getColor(x, y);
	}

	@Test
	@Order(1)
	void shopShowsPickerDisplayAndOneRadioButtonPerObjectWithTheFirstShown() throws Throwable {
		FX.run(() -> {
			assertTrue(((Pane) ((BorderPane) root.getTop()).getCenter()).getChildren().get(1) instanceof ColorPicker);
			assertSame(shop.getDisplayPane(), root.getCenter());
			assertEquals(3, radioButtons.getChildren().size());
			assertTrue(((RadioButton) radioButtons.getChildren().get(0)).isSelected());
			// The car, shown first, puts five children on the display, the background included.
			assertEquals(5, shop.getDisplayPane().getChildren().size());
			assertEquals(CAR_DEFAULT, colorAt(shop.getDisplayPane(), 2, 190, 200));
		});
	}

	@Test
	void aRadioButtonShowsItsObjectPaintedOnceInItsDefaultColor() throws Throwable {
		FX.run(() -> {
			Pane display = shop.getDisplayPane();
			RadioButton fish = (RadioButton) radioButtons.getChildren().get(1);
			fish.fire();
			// Selecting the fish swaps the display to its three children.
			assertEquals(3, display.getChildren().size());
			assertEquals(FISH_DEFAULT, colorAt(display, 1, 100, 200));
			assertEquals(Color.TRANSPARENT, colorAt(display, 1, 10, 10));

			shop.setColor(Color.GREEN);
			// The fish is clicked at (280, 200) with green picked, then the car is shown and the
			// fish selected again.
			mouse(display, MouseEvent.MOUSE_CLICKED, display.localToScene(280, 200));
			((RadioButton) radioButtons.getChildren().get(0)).fire();
			fish.fire();
			// The clicked part is still green after the fish is shown again, so reshowing does not
			// bring back the default colour.
			assertEquals(Color.GREEN, colorAt(display, 2, 280, 200));
		});
	}

	@Test
	void thePickedColorPaintsTheObjectClickedThroughPaintObject() throws Throwable {
		FX.run(() -> {
			// This shop never gets a picked colour; the assertion below shows a click then paints
			// white.
			lab3.PaintShop unpicked = new lab3.PaintShop();
			unpicked.add(new lab3.Car());
			new Scene(new Group(unpicked.getDisplayPane()));
			// The pane is the Group's only child, so local and scene coordinates coincide and a
			// raw point can be used.
			mouse(unpicked.getDisplayPane(), MouseEvent.MOUSE_CLICKED, new Point2D(100, 270));
			assertEquals(Color.WHITE, colorAt(unpicked.getDisplayPane(), 1, 100, 270));

			Pane display = shop.getDisplayPane();
			((RadioButton) radioButtons.getChildren().get(2)).fire();
			ColorPicker picker = (ColorPicker) ((Pane) ((BorderPane) root.getTop()).getCenter()).getChildren().get(1);
			picker.setValue(Color.PURPLE);
			// The ActionEvent is fired by hand to run the picker's handler, after which getColor
			// returns purple.
			picker.fireEvent(new ActionEvent());
			assertEquals(Color.PURPLE, shop.getColor());

			mouse(display, MouseEvent.MOUSE_CLICKED, display.localToScene(10, 10));
			// The click at (10, 10) hits no visible part, so the part at (40, 320) keeps its
			// colour.
			assertNotEquals(Color.PURPLE, colorAt(display, 1, 40, 320));

			mouse(display, MouseEvent.MOUSE_MOVED, display.localToScene(40, 320));
			// Hovering over a painted pixel of the object gives an ImageCursor; at (40, 100) the
			// cursor is back to DEFAULT.
			assertTrue(display.getCursor() instanceof ImageCursor);
			mouse(display, MouseEvent.MOUSE_CLICKED, display.localToScene(40, 320));
			assertEquals(Color.PURPLE, colorAt(display, 1, 40, 320));
			// One click at (40, 320) turned both part 1 and part 5 purple, so the whole object is
			// painted, not only the part hit.
			assertEquals(Color.PURPLE, colorAt(display, 5, 350, 200));

			mouse(display, MouseEvent.MOUSE_MOVED, display.localToScene(40, 100));
			assertEquals(Cursor.DEFAULT, display.getCursor());
		});
	}

	/**
	 * CarShop has no paintObject; its paintCar is used on a click and paints orange whatever
	 * colour is picked.
	 */
	public static class CarShop extends PaintShop {
		public void paintCar(lab3.Car car) {
			car.paint(Color.ORANGE);
		}
	}

	@Test
	void aShopWithoutPaintObjectPaintsACarThroughPaintCar() throws Throwable {
		FX.run(() -> {
			CarShop carShop = new CarShop();
			carShop.add(new lab3.Car());
			Pane display = carShop.getDisplayPane();
			new Scene(new Group(display));
			mouse(display, MouseEvent.MOUSE_CLICKED, new Point2D(100, 270));
			assertEquals(Color.ORANGE, colorAt(display, 1, 100, 270));
		});
	}

	@Test
	void anObjectWithoutPaintGetsTheHint() throws Throwable {
		// The support package's own Car makes add print this hint on stderr.
		assertTrue(FX.errors(() -> new PaintShop().add(new Car()))
				.contains("Please ensure that your Car's paint method is implemented properly."));
	}

	@Test
	void aShopWithNeitherMethodExits() throws Throwable {
		// A plain shop has neither method, so clicking the fish exits with status 0, caught by
		// FX.exitStatus.
		assertEquals(0, FX.exitStatus(() -> {
			PaintShop plain = new PaintShop();
			plain.add(new lab3.Fish());
			new Scene(new Group(plain.getDisplayPane()));
			mouse(plain.getDisplayPane(), MouseEvent.MOUSE_CLICKED, new Point2D(100, 200));
		}));
	}
}
