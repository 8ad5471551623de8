/*
 * Tests the TASafeHouse support classes through tasafehouse.App's Room and LightSwitch and two
 * local subclasses, all inside the one House of the JVM. Each test takes its own slot from
 * LocationGenerator, because a taken location is refused. Positions are checked in pixels: a
 * slot's origin is 65 + x * 205 across and 65 + y * 175 down, with furnishings at fixed offsets
 * from it. Errors are printed to stderr rather than thrown, so they are read with FX.errors.
 */
package cs015.prj.TASafeHouseSupport;

import static cs015.FX.click;
import static cs015.FX.errors;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import cs015.FX;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Arc;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;
import tasafehouse.App.LightSwitch;
import tasafehouse.App.Room;

// Each test uses rooms of its own locations in the one House of the JVM.
class TASafeHouseTest {
	/**
	 * One generator serves all tests with named slot locations.
	 */
	static final LocationGenerator LOCATIONS = new LocationGenerator();

	/**
	 * Bare adds nothing to GraphicalRoom, so its build and add methods can be called one at a
	 * time.
	 */
	static class Bare extends GraphicalRoom {
		Bare(Point2D location) {
			super(location);
		}
	}

	/**
	 * Stuck's flickedOn and flickedOff do nothing, so its room's light is never turned off by a
	 * flick and a mismatch can be reported.
	 */
	static class Stuck extends GraphicalLightSwitch {
		Stuck(GraphicalRoom room) {
			super(room);
		}

		public void flickedOn() {
		}

		public void flickedOff() {
		}
	}

	static Pane furnishings() {
		// The furnishings layer is the first root child whose class is exactly Pane, not a
		// subclass.
		return (Pane) House.getInstance().getRoot().getChildren().stream()
				.filter(n -> n.getClass() == Pane.class).findFirst().get();
	}

	// the furnishing images of the room at the location, at the offset their class gives
	static List<ImageView> imagesAt(Point2D location, double x, double y) {
		// For example, location (1, 0) with offset (-3, 85) matches layoutX 65 + 205 - 3 = 267 and
		// layoutY 65 + 0 + 85 = 150.
		return furnishings().getChildren().stream().filter(n -> n instanceof ImageView).map(n -> (ImageView) n)
				.filter(i -> i.getLayoutX() == 65 + location.getX() * 205 + x && i.getLayoutY() == 65 + location.getY() * 175 + y)
				.collect(Collectors.toList());
	}

	/**
	 * The darkening rectangle is the one placed exactly at the slot's origin.
	 */
	static Rectangle darkOf(Point2D location) {
		return (Rectangle) furnishings().getChildren().stream()
				.filter(n -> n instanceof Rectangle && ((Rectangle) n).getX() == 65 + location.getX() * 205
						&& ((Rectangle) n).getY() == 65 + location.getY() * 175)
				.findFirst().get();
	}

	@Test
	void theHouseShowsAndClickingTheSunSwitchesBetweenDayAndNight() throws Throwable {
		FX.run(() -> {
			Stage stage = new Stage();
			new TASafeHouseFrame(stage);
			assertTrue(stage.isShowing());
			List<Node> parts = House.getInstance().getRoot().getChildren();
			// Root children in order: sky rectangle, galaxy image, sun arc, then an image, a
			// polygon and a rectangle.
			ImageView galaxy = (ImageView) parts.get(1);
			Arc sun = (Arc) parts.get(2);
			assertEquals(Color.SKYBLUE, ((Rectangle) parts.get(0)).getFill());
			assertTrue(parts.get(3) instanceof ImageView && parts.get(4) instanceof Polygon && parts.get(5) instanceof Rectangle);
			assertFalse(galaxy.isVisible());
			// Each click on the sun toggles the galaxy between hidden and shown.
			click(sun);
			assertTrue(galaxy.isVisible());
			click(sun);
			assertFalse(galaxy.isVisible());
		});
	}

	@Test
	void aRoomShowsInItsSlotWithWallsCeilingAndFloorAndATakenOrInvalidLocationIsReported() throws Throwable {
		FX.run(() -> {
			List<Node> parts = House.getInstance().getRoot().getChildren();
			List<Node> before = List.copyOf(parts);
			GraphicalRoom room = new Bare(LOCATIONS.getTopLeft());
			// The nodes the new room added to the root form its outline, found by comparing with
			// the earlier snapshot.
			List<Node> outline = parts.stream().filter(n -> !before.contains(n)).collect(Collectors.toList());
			assertEquals(65, ((Rectangle) outline.get(0)).getLayoutX());
			assertEquals(0, outline.stream().filter(n -> n instanceof Polygon && n.isVisible()).count());
			room.buildWalls();
			// Walls start hidden; buildWalls shows two polygons, and ceiling and floor show the
			// rest.
			assertEquals(2, outline.stream().filter(n -> n instanceof Polygon && n.isVisible()).count());
			room.buildCeiling();
			room.buildFloor();
			assertTrue(outline.stream().allMatch(Node::isVisible));
		});
		// A second room at the same slot is reported on stderr.
		assertTrue(errors(() -> new Bare(LOCATIONS.getTopLeft()))
				.contains("ERROR: Cannot create cs015.prj.TASafeHouseSupport.GraphicalRoom at TopLeft location because another"));
		// (3, 0) is reported as an invalid location.
		assertTrue(errors(() -> new Bare(new Point2D(3, 0))).contains("ERROR: Invalid javafx.geometry.Point2D passed"));
	}

	@Test
	void furnishingsArePlacedAndOneOfAnotherRoomTypeOrAddedTwiceIsRefused() throws Throwable {
		Point2D location = LOCATIONS.getTopCenter();
		GraphicalRoom[] room = new GraphicalRoom[1];
		FX.run(() -> {
			room[0] = new Bare(location);
			room[0].addFurniture(new Bed());
			room[0].addLightSource(new CeilingLight());
			assertEquals(1, imagesAt(location, -3, 85).size());
			// The bed is placed at offset (-3, 85) and the ceiling light at (80, 10).
			assertEquals(1, imagesAt(location, 80, 10).size());
		});
		// A kitchen piece in a room that already has bedroom furnishings is refused.
		assertTrue(errors(() -> room[0].addFurniture(new Stove()))
				.contains("Cannot combine a KITCHEN furnishing and a BEDROOM furnishing in"));
		assertTrue(errors(() -> room[0].addLightSource(new MirrorLamp()))
				.contains("Cannot combine a BATHROOM furnishing and a BEDROOM furnishing in"));
		assertTrue(errors(() -> room[0].addFurniture(new Bed()))
				.contains("cs015.prj.TASafeHouseSupport.Bed can only be added once to"));
		FX.run(() -> {
			// The refused additions leave no image at (12, 62), and the bed still has a single
			// image.
			assertEquals(0, imagesAt(location, 12, 62).size());
			assertEquals(1, imagesAt(location, -3, 85).size());
		});
	}

	@Test
	void clickingTheSwitchDarkensAndLightsTheRoomWhenItsLightsAgree() throws Throwable {
		Point2D location = LOCATIONS.getTopRight();
		FX.run(() -> {
			new Room(location, new TableLamp(), new Bed());
			assertFalse(darkOf(location).isVisible());
			// The switch image sits at offset (158, 50); clicking it shows the darkening
			// rectangle.
			click(imagesAt(location, 158, 50).get(0));
			assertTrue(darkOf(location).isVisible());
			// The switch image is still single after a click, so flicking swaps the image rather
			// than adding one.
			assertEquals(1, imagesAt(location, 158, 50).size());
			click(imagesAt(location, 158, 50).get(0));
			assertFalse(darkOf(location).isVisible());
		});
	}

	@Test
	void aSwitchOfAnotherRoomOrAddedTwiceIsRefusedAndAMismatchIsReported() throws Throwable {
		Point2D location = LOCATIONS.getCenterLeft();
		GraphicalRoom[] rooms = new GraphicalRoom[2];
		GraphicalLightSwitch[] stuck = new GraphicalLightSwitch[1];
		FX.run(() -> {
			rooms[0] = new Bare(location);
			rooms[1] = new Bare(LOCATIONS.getCenterCenter());
			rooms[0].addLightSource(new FloorLamp());
			stuck[0] = new Stuck(rooms[0]);
			rooms[0].addLightSwitch(stuck[0]);
		});
		// A switch built for rooms[0] is refused by rooms[1].
		assertTrue(errors(() -> rooms[1].addLightSwitch(new LightSwitch(rooms[0], new FloorLamp())))
				.contains("to the same instance of cs015.prj.TASafeHouseSupport.GraphicalRoom that was passed into its constructor"));
		// Adding the same switch to a room twice is refused.
		assertTrue(errors(() -> rooms[0].addLightSwitch(stuck[0])).contains("to a Room once!"));
		// Stuck ignores the flick, so the floor lamp stays on, the mismatch is reported and the
		// room is not darkened.
		assertTrue(errors(() -> click(imagesAt(location, 158, 50).get(0)))
				.contains("cs015.prj.TASafeHouseSupport.FloorLamp is ON, but"));
		FX.run(() -> assertFalse(darkOf(location).isVisible()));
	}
}
