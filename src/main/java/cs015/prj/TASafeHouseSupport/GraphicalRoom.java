package cs015.prj.TASafeHouseSupport;

import java.util.ArrayList;
import java.util.List;

import javafx.geometry.Point2D;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Rectangle;

/**
 * Superclass that should be used when creating new rooms.
 * 
 * <p>If any attempt is made to build a Room in a location that is already used,
 * or a location that is off the map, it's construction will fail and an error will
 * be reported.</p>
 * 
 */
public abstract class GraphicalRoom {
	// Field for location that room is placed at in the map
	private Point2D _location;
	
	// Keep track of room offsets in the map
	private double _roomOffsetX, _roomOffsetY;
	
	// List of light sources associated with room
	private List<LightSource> _lightSources = new ArrayList<LightSource>();
	
	// List of furnishings associated with room
	private List<RoomFurnishing> _furnishings = new ArrayList<RoomFurnishing>();
	
	// Draw a solid rectangle over the room when all lights are turned off
	private Rectangle _dark;
	
	// Ceiling/wall/floor polygons that can be shown or removed
	private Polygon _ceiling, _floor;
	private Rectangle _farWall;
	private List<Polygon> _walls = new ArrayList<Polygon>();
	
	// Show walls/ceiling/floor if toggled
	private boolean _wallsAdded, _ceilingAdded, _floorAdded;
	
	/**
	 * Constructor to build a GraphicalRoom instance.
	 * 
	 * <p>Will report an error if an instance of
	 * <code>GraphicalRoom</code> has already been built at the parameter
	 * or if an invalid location is passed in. Throws a
	 * <code>NullPointerException</code> if <code>null</code> is passed in.</p>
	 * 
	 * @param location The <code>Point2D</code> location of the room in the map
	 * 
	 */
	public GraphicalRoom(Point2D location) {
		// Throw an error if someones passes in null
		if (location == null) {
			throw new NullPointerException();
		}
		
		_location = location;
		
		// Keep track offsets for small rooms
		_roomOffsetX = 65 + _location.getX() * 205;
		// Rooms sit on a grid spaced 205 by 175 pixels, starting 65 pixels in. Location (1, 2)
		// gives offsets 65 + 205 = 270 and 65 + 350 = 415.
		_roomOffsetY = 65 + _location.getY() * 175;
		
		// The darkening overlay covers the room's rectangle. It stays hidden until toggleLights
		// succeeds with the lights flicked off.
		_dark = new Rectangle(_roomOffsetX, _roomOffsetY, Constants.ROOM_WIDTH, Constants.ROOM_HEIGHT);
		_dark.setFill(Color.BLACK);
		_dark.setOpacity(0.85);
		_dark.setVisible(false);
		
		// Test if Room instance was created at a valid and available position
		if (LocationGenerator.isValidLocation(_location)) {
			// registerRoom calls getRoomOutline, so the wall, ceiling and floor shapes exist only
			// for a registered room. They start hidden because the build flags are still false
			// here.
			if (House.getInstance().isRoomLocationAvailable(_location)) {
				House.getInstance().registerRoom(this);
				// Added after registration: addFurnishing brings the furnishings pane to the
				// front, so the overlay lies above the room outline.
				House.getInstance().addFurnishing(_dark, true);
			}
			else {
				String message = new StringBuilder("Cannot create ")
						.append(GraphicalRoom.class.getCanonicalName())
						.append(" at ")
						.append(LocationGenerator.getPositionName(_location))
						.append(" location because another ")
						.append(GraphicalRoom.class.getCanonicalName())
						.append(" instance was already created at that location")
						.toString(); 
				
				// The error is only reported, not thrown. The instance still exists, but it is
				// unregistered and has no outline shapes.
				ErrorManager.printError(message);
			}
		}
		// Location is invalid, print error message
		else {
			String message = new StringBuilder("Invalid javafx.geometry.Point2D passed into ")
				.append(GraphicalRoom.class.getCanonicalName())
				.append("'s constructor.")
				.append("Please use ")
				.append(LocationGenerator.class.getCanonicalName())
				.append(" to get a valid javafx.geometry.Point2D")
				.toString(); 
				
			ErrorManager.printError(message);
		}
	}
	
	/**
	 * Build the walls of the <code>GraphicalRoom</code>.
	 */
	public void buildWalls() {
		// The flag is set even if the shapes are not built yet, so getRoomOutline can create them
		// already visible.
		_wallsAdded = true;
		
		// Both are null and the list is empty until getRoomOutline has run.
		if (_walls.size() > 0 && _farWall != null) {
			_farWall.setVisible(true);
			
			for (Polygon p : _walls) {
				p.setVisible(true);
			}
		}
	}
	
	/**
	 * Build the ceiling of the <code>GraphicalRoom</code>.
	 */
	public void buildCeiling() {
		_ceilingAdded = true;
		
		if (_ceiling != null) {
			_ceiling.setVisible(true);
		}		
	}
	
	/**
	 * Build the floor of the <code>GraphicalRoom</code>.
	 */
	public void buildFloor() {
		_floorAdded = true;
	
		if (_floor != null) {
			_floor.setVisible(true);
		}
	}
	
	/**
	 * Adds a piece of {@link Furniture} to the room.
	 * 
	 * <p>The Furniture will not be added to the room if it is not compatible
	 * with the furnishings already in the room, or if a furnishing of the
	 * same type was already added.</p>
	 * 
	 * @param furnitureItem must be of type subclass of Furniture
	 * 
	 * @see Furniture
	 */
	public void addFurniture(Furniture furnitureItem) {
		if (furnitureItem == null) {
			throw new NullPointerException("Furniture passed in is null!");
		}
		
		// With &&, only the first failing check reports its error. Compatibility is checked before
		// duplication.
		if (isCompatibleFurnishing(furnitureItem) && !isAlreadyAdded(furnitureItem)) {
			_furnishings.add(furnitureItem);
			ImageView furniture = furnitureItem.getVisual();
			// Visual layout is relative to the room's corner. Adding the room offsets places it in
			// the house pane.
			furniture.setLayoutX(furniture.getLayoutX() + _roomOffsetX);
			furniture.setLayoutY(furniture.getLayoutY() + _roomOffsetY);
			House.getInstance().addFurnishing(furniture, furnitureItem.isTopLayer());
		}
	}
	
	/**
	 * Adds a {@link LightSource} to the room.
	 * 
	 * <p>The LightSource will not be added to the room if it is not compatible
	 * with the furnishings already in the room, or if a furnishing of the
	 * same type was already added.</p>
	 * 
	 * @param lightSource must be a subclass that will be turning on/off lights in a room
	 * 
	 * @see LightSource
	 */
	public void addLightSource(LightSource lightSource) {
		if (lightSource == null) {
			throw new NullPointerException("Light source passed in is null!");
		}
		
		if (isCompatibleFurnishing(lightSource) && !isAlreadyAdded(lightSource)) {
			_lightSources.add(lightSource);
			// Light sources also go into _furnishings so the compatibility and duplicate checks
			// cover them.
			_furnishings.add(lightSource);
			ImageView light = lightSource.getVisual();
			light.setLayoutX(light.getLayoutX() + _roomOffsetX);
			light.setLayoutY(light.getLayoutY() + _roomOffsetY);
			House.getInstance().addFurnishing(light, lightSource.isTopLayer());
		}
	}
	
	/**
	 * Determine if a furnishing is room type compatible with every furnishing
	 * already added to the GraphicalRoom instance.
	 * 
	 * @return True if every furnishing already in the room is compatible with
	 * <code>furnishing</code>
	 */
	private boolean isCompatibleFurnishing(RoomFurnishing furnishing) {
		boolean compatible = true;
		
		RoomFurnishing conflictingItem = null;
		
		for (RoomFurnishing item : _furnishings) {
			// Stops at the first conflict. conflictingItem is non-null whenever compatible is
			// false.
			if (!item.areRoomTypeCompatible(furnishing)) {
				compatible = false;
				conflictingItem = item;
				break;
			}
		}
		
		if (!compatible) {
			String message = new StringBuilder("Cannot combine a ")
				.append(furnishing.getType())
				.append(" furnishing and a ")
				.append(conflictingItem.getType())
				.append(" furnishing in ")
				.append(getClass().getCanonicalName())
				.toString();
			
			ErrorManager.printError(message);
		}
		
		return compatible;
	}
	
	/**
	 * Determine if multiple instances of the same furnishing has been added to a
	 * GraphicalRoom.
	 * 
	 * @param furnishing Furnishing that we are determining if a duplicate exists
	 * 
	 * @return True if a duplicate <code>furnishing</code> type has already been added
	 */
	private boolean isAlreadyAdded(RoomFurnishing furnishing) {
		boolean added = false;
		
		for (RoomFurnishing item : _furnishings) {
			// Matches existing items of the new item's class or any subclass of it. An existing
			// item of a superclass of the new item's class does not count.
			if (furnishing.getClass().isInstance(item)) {
				added = true;
				break;
			}
		}
		
		if (added) {
			String message = new StringBuilder(String.valueOf(furnishing.getClass().getCanonicalName()))
				.append(" can only be added once to ")
				.append(getClass().getCanonicalName())
				.toString();
			
			ErrorManager.printError(message);
		}
		
		return added;
	}
	
	/**
	 * <p>Adds a {@link GraphicalLightSwitch} instance to a room. <p>
	 */
	public void addLightSwitch(GraphicalLightSwitch lightSwitch) {
		// Passes only when the superclass of the runtime class is GraphicalLightSwitch or a
		// subtype of it. A null switch throws a NullPointerException here.
		if (!GraphicalLightSwitch.class.isAssignableFrom(lightSwitch.getClass().getSuperclass())) {
			String message = new StringBuilder("The light switch you passed in "
					+ "has not been subclassed! Therefore you cannot control the"
					+ " lights in your room!"
					+ "Please pass in a subclass of ")
					.append(GraphicalLightSwitch.class.getCanonicalName())
					.append(" to make a light switch appear.")
					.toString();
							
			ErrorManager.printError(message);
		}
		// Light Switch Room must refer back to the same GraphicalRoom instance 
		// for the light switch to be added
		else if (this == lightSwitch.getRoom()) {			
			// House keeps one set of switches for all rooms, so a switch instance is accepted only
			// once in total.
			boolean isValid = House.getInstance().registerLightSwitch(lightSwitch);
			
			if (isValid) {
				ImageView lightSwitchImg = lightSwitch.getVisual();
				lightSwitchImg.setLayoutX(lightSwitchImg.getLayoutX() + _roomOffsetX);
				lightSwitchImg.setLayoutY(lightSwitchImg.getLayoutY() + _roomOffsetY);
				House.getInstance().addFurnishing(lightSwitchImg, true);
			}
			else {
				String message = new StringBuilder("An instance of ")
					.append(GraphicalLightSwitch.class.getCanonicalName())
					.append(" can only be added via addLightSwitch(BasicLightSwitch lightSwitch) to a Room once!")
					.toString();
		
				ErrorManager.printError(message);				
			}
		}
		else {
			String message = new StringBuilder("A ")
				.append(GraphicalLightSwitch.class.getCanonicalName())
				.append(" can only be added via addLightSwitch(BasicLightSwitch lightSwitch)"
					+ " to the same instance of ")
				.append(GraphicalRoom.class.getCanonicalName())
				.append(" that was passed into its constructor")
				.toString();
	
			ErrorManager.printError(message);
		}
	}
	
	/**
	 * Turns off/on all lights in the room.
	 * 
	 * <p>If any {@link LightSource} that was added to the room is not in the
	 * state the light switch was flicked to, an error is reported.
	 * 
	 * @param lightSwitch	The light switch that is illuminating or darkening the room
	 * @param flickedOn	Whether or not the lights should be turning on or off in the room
	 */
	void toggleLights(GraphicalLightSwitch lightSwitch, boolean flickedOn) {
		
		// If there are no light sources registered report an error
		if (_lightSources.isEmpty()) {
			String message = new StringBuilder(String.valueOf(getClass().getCanonicalName()))
				.append(" has no LightSource subclasses added via addLightSource(LightSource lightSource)")
				.toString();
			
			ErrorManager.printError(message);
		}
		else {
			boolean success = true;
			
			// No break, so every light source in the wrong state gets its own error.
			for (LightSource source : _lightSources) {
				// Print message when we enter wrong on/off state
				if (source.isIlluminated() != flickedOn) {
					String lightState = flickedOn ? " is OFF" : " is ON";
					String switchState = flickedOn ? " was flicked ON" : " was flicked OFF";
					
					String message = new StringBuilder(String.valueOf(source.getClass().getCanonicalName()))
						.append(lightState)
						.append(", but ")
						.append(getClass().getCanonicalName())
						.append("'s ")
						.append(lightSwitch.getClass().getCanonicalName())
						.append(switchState)
						.toString();
					
					ErrorManager.printError(message);
					
					success = false;
				}
			}
			
			if (success) {
				// The overlay changes only when every source matches the switch. toFront keeps it
				// above furnishings added later.
				_dark.setVisible(!flickedOn);
				_dark.toFront();
			}
		}
	}
	
	/**
	 * Used when a {@link GraphicalLightSwitch} wants to show a new graphic
	 * for the GraphicalLightSwitch instance has been flicked on/off.
	 * 
	 * @param lightSwitch	The current GraphicalLightSwitch instance with a visual
	 */
	void toggleLightSwitch(GraphicalLightSwitch lightSwitch) {
		// The node from getCurrentVisual is removed. The one from getVisual is offset and added,
		// as in addLightSwitch.
		House.getInstance().removeFurnishing(lightSwitch.getCurrentVisual());
		ImageView lightSwitchImg = lightSwitch.getVisual();
		lightSwitchImg.setLayoutX(lightSwitchImg.getLayoutX() + _roomOffsetX);
		lightSwitchImg.setLayoutY(lightSwitchImg.getLayoutY() + _roomOffsetY);
		House.getInstance().addFurnishing(lightSwitchImg, true);
	}
	
	Point2D getLocation() {
		return _location;
	}
	
	// Default FXCompositeShape outline for room
	FXCompositeShape getRoomOutline() {		
		// Shapes are laid out from (0, 0) inside the composite. The whole outline is moved to the
		// room offsets at the end.
		FXCompositeShape outline = new FXCompositeShape();
		outline.setWidth(Constants.ROOM_WIDTH);
		outline.setHeight(Constants.ROOM_HEIGHT);
		
		Rectangle outerRect = new Rectangle();
		outerRect.setLayoutX(0);
		outerRect.setLayoutY(0);
		outerRect.setWidth(Constants.ROOM_WIDTH);
		outerRect.setHeight(Constants.ROOM_HEIGHT);
		outerRect.setFill(Color.WHITE);
		outline.add(outerRect);
		
		// Perspective rectangle (inner rectangle)
		Rectangle innerRect = new Rectangle();
		innerRect.setWidth(126);
		innerRect.setHeight(91);
		// The inner rectangle is centred horizontally and 27 pixels down. The four quadrilaterals
		// below join outer corners to inner corners to give the perspective.
		innerRect.setLayoutX(outerRect.getLayoutX() + (Constants.ROOM_WIDTH - 126) / 2);
		innerRect.setLayoutY(outerRect.getLayoutY() + 27);
		innerRect.setFill(Color.WHITE);
		outline.add(innerRect);
		
		// Ceiling: the outer top edge joined to the inner top edge.
		Point2D[] points = new Point2D[4];
		points[0] = new Point2D(outerRect.getLayoutX(), outerRect.getLayoutY());
		points[1] = new Point2D(outerRect.getLayoutX() + outerRect.getWidth(), outerRect.getLayoutY());
		points[2] = new Point2D(innerRect.getLayoutX() + innerRect.getWidth(), innerRect.getLayoutY());
		points[3] = new Point2D(innerRect.getLayoutX(), innerRect.getLayoutY());
		
		_ceiling = new Polygon();
		
		for (Point2D p : points) {
			_ceiling.getPoints().add(p.getX());
			_ceiling.getPoints().add(p.getY());			
		}
		
		_ceiling.setFill(Color.GAINSBORO);
		_ceiling.setStroke(Color.GREY);
		_ceiling.setStrokeWidth(.5);
		// Visibility follows the flag, so buildCeiling called earlier still takes effect.
		_ceiling.setVisible(_ceilingAdded);
		
		outline.add(_ceiling);
		
		// Floor: the outer bottom edge joined to the inner bottom edge.
		points[0] = new Point2D(outerRect.getLayoutX(), outerRect.getLayoutY() + outerRect.getHeight());
		points[1] = new Point2D(outerRect.getLayoutX() + outerRect.getWidth(), outerRect.getLayoutY() + outerRect.getHeight());
		points[2] = new Point2D(innerRect.getLayoutX() + innerRect.getWidth(), innerRect.getLayoutY() + innerRect.getHeight());
		points[3] = new Point2D(innerRect.getLayoutX(), innerRect.getLayoutY() + innerRect.getHeight());
		
		_floor = new Polygon();
		
		for (Point2D p : points) {
			_floor.getPoints().add(p.getX());
			_floor.getPoints().add(p.getY());			
		}
		
		_floor.setFill(Color.TAN);
		_floor.setVisible(_floorAdded);
		
		outline.add(_floor);
		
		// Left wall: the outer left edge joined to the inner left edge.
		points[0] = new Point2D(outerRect.getLayoutX(), outerRect.getLayoutY());
		points[1] = new Point2D(outerRect.getLayoutX(), outerRect.getLayoutY() + outerRect.getHeight());
		points[2] = new Point2D(innerRect.getLayoutX(), innerRect.getLayoutY() + innerRect.getHeight());
		points[3] = new Point2D(innerRect.getLayoutX(), innerRect.getLayoutY());
		
		Polygon leftWall = new Polygon();
		
		for (Point2D p : points) {
			leftWall.getPoints().add(p.getX());
			leftWall.getPoints().add(p.getY());			
		}
		
		leftWall.setFill(Color.GAINSBORO);
		leftWall.setVisible(_wallsAdded);
		leftWall.setStroke(Color.GREY);
		leftWall.setStrokeWidth(.5);
		
		_walls.add(leftWall);
		outline.add(leftWall);
		
		// Right wall: the outer right edge joined to the inner right edge.
		points[0] = new Point2D(outerRect.getLayoutX() + outerRect.getWidth(), outerRect.getLayoutY());
		points[1] = new Point2D(outerRect.getLayoutX() + outerRect.getWidth(), outerRect.getLayoutY() + outerRect.getHeight());
		points[2] = new Point2D(innerRect.getLayoutX() + innerRect.getWidth(), innerRect.getLayoutY() + innerRect.getHeight());
		points[3] = new Point2D(innerRect.getLayoutX() + innerRect.getWidth(), innerRect.getLayoutY());
		
		Polygon rightWall = new Polygon();
		
		for (Point2D p : points) {
			rightWall.getPoints().add(p.getX());
			rightWall.getPoints().add(p.getY());			
		}
		
		rightWall.setFill(Color.GAINSBORO);
		rightWall.setVisible(_wallsAdded);
		rightWall.setStroke(Color.GREY);
		rightWall.setStrokeWidth(.5);
		
		_walls.add(rightWall);
		outline.add(rightWall);
		
		// The far wall matches the inner rectangle and is added last, so it is drawn over it.
		_farWall = new Rectangle();
		_farWall.setWidth(innerRect.getWidth());
		_farWall.setHeight(innerRect.getHeight());
		_farWall.setLayoutX(innerRect.getLayoutX());
		_farWall.setLayoutY(innerRect.getLayoutY());
		_farWall.setFill(Color.WHITE);
		_farWall.setVisible(_wallsAdded);
		_farWall.setStroke(Color.GREY);
		_farWall.setStrokeWidth(.5);
		
		outline.add(_farWall);
		
		outline.setX(_roomOffsetX);
		outline.setY(_roomOffsetY);
		
		return outline;
	}
}
