package cs015.prj.TASafeHouseSupport;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javafx.event.EventHandler;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Arc;
import javafx.scene.shape.ArcType;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Rectangle;

/**
 * Keep track of rooms, register light switches, and house specific graphics.
 * 
 */
final class House {
	// Singleton instance
	private static House CURRENT_INSTANCE = null;
	
	/**
	 * Returns the House instance
	 */
	static House getInstance() {
		// Created on first call. Its constructor builds the whole background scene and loads
		// images.
		if (CURRENT_INSTANCE == null) {
			CURRENT_INSTANCE = new House();
		}
		
		return CURRENT_INSTANCE;
	}
	
	// Overarching Pane that holds the sceneGraph
	private Pane _housePane;
	private Pane _furnishingsPane;
	
	// Add Galaxy to the background
	private class Sky {
		private Rectangle _sky;
		private ImageView _galaxy;
		private Arc _sun;
		
		private boolean _isDaytime = true;
		
		private Sky() {
			_sky = new Rectangle(0, 0, Constants.PANE_WIDTH, Constants.PANE_HEIGHT);
			_sky.setFill(Color.SKYBLUE);
			
			// Scaled to the pane size without preserving the ratio.
			_galaxy = new ImageView(new Image("/cs015/prj/TASafeHouseSupport/res/Galaxy.png", Constants.PANE_WIDTH, Constants.PANE_HEIGHT, false, false));
			_galaxy.setVisible(false);
			
			// Centred on the pane's top-right corner. The 90 degree sweep from 180 gives the
			// quarter that falls inside the pane.
			_sun = new Arc(Constants.PANE_WIDTH, 0, 60, 60, 180, 90);
			_sun.setType(ArcType.ROUND);
			_sun.setFill(Color.GOLD);
			_sun.setOnMouseClicked(new EventHandler<MouseEvent>() {
			    @Override
			    public void handle(MouseEvent event) {
			    	// Each click flips between day and night.
			    	if (_isDaytime) {
			    		_galaxy.setVisible(true);
			    		_sun.setFill(Color.LIGHTGOLDENRODYELLOW);
			    		_isDaytime = false;
			    	}
			    	else {
			    		_galaxy.setVisible(false);
			    		_sun.setFill(Color.GOLD);
			    		_isDaytime = true;
			    	}
			    }
			});
		}
		
		private void addSky() {
			_housePane.getChildren().add(_sky);
			_housePane.getChildren().add(_galaxy);
			_housePane.getChildren().add(_sun);
		}
	}
	
	private void addGrass() {
		ImageView grass = new ImageView(new Image("/cs015/prj/TASafeHouseSupport/res/Grass.png", Constants.PANE_WIDTH, 75, false, false));
		grass.setLayoutY(565);
		
		_housePane.getChildren().add(grass);
	}

	private void addRoof() {
		Polygon roof = new Polygon();
		
		Point2D leftCorner = new Point2D(40, 50),
				rightCorner = new Point2D(680, 50), topCorner = new Point2D(360, 5);
		
		roof.getPoints().add(leftCorner.getX());
		roof.getPoints().add(leftCorner.getY());
		roof.getPoints().add(topCorner.getX());
		roof.getPoints().add(topCorner.getY());
		roof.getPoints().add(rightCorner.getX());
		roof.getPoints().add(rightCorner.getY());
		
		roof.setFill(Color.color(40./255, 40./255, 40./255));
		
		_housePane.getChildren().add(roof);
	}
	
	private void addHouseFrame() {
		Rectangle frame = new Rectangle(Constants.HORIZONTAL_PADDING, Constants.VERTICAL_PADDING, Constants.HOUSE_WIDTH, Constants.HOUSE_HEIGHT);
		frame.setFill(Color.GRAY);
		
		_housePane.getChildren().add(frame);
	}
	
	// List of all room locations in the map
	private List<Point2D> _roomLocations = new ArrayList<Point2D>();
	// Set of all light switches registered to a room
	private Set<GraphicalLightSwitch> _lightSwitches = new HashSet<GraphicalLightSwitch>();
	
	// Private so that only one House instance can be created
	private House() {
		_housePane = new Pane();
		_housePane.setPrefHeight(Constants.PANE_HEIGHT);
		_housePane.setPrefWidth(Constants.PANE_WIDTH);
		_furnishingsPane = new Pane();
		// Zero preferred size. A Pane does not clip, so its children still show.
		_furnishingsPane.setPrefHeight(0);
		_furnishingsPane.setPrefWidth(0);
		
		// Child order sets stacking: sky, galaxy, sun, grass, roof, frame, then furnishings.
		new Sky().addSky();
		addGrass();
		addRoof();
		addHouseFrame();
		
		_housePane.getChildren().add(_furnishingsPane);
	}
	
	/**
	 * Keep track of what room locations have been added to the map via calls
	 * to {@link GraphicalRoom#GraphicalRoom(Point2D location)}.
	 * 
	 * @param gRoom	The <code>GraphicalRoom</code> instance being registered
	 */
	void registerRoom(GraphicalRoom gRoom) {
		_roomLocations.add(gRoom.getLocation());
		// Outline shapes go into the house pane, above the furnishings pane until addFurnishing
		// brings that pane forward.
		_housePane.getChildren().addAll(gRoom.getRoomOutline().getShapes()); // Add room outline
	}
	
	boolean isRoomLocationAvailable(Point2D location) {
		for (Point2D otherLoc : _roomLocations) {
			// Exact coordinate comparison.
			if (otherLoc.getX() == location.getX() && otherLoc.getY() == location.getY()) {
				return false;
			}
		}
		
		return true;
	}
	
	boolean registerLightSwitch(GraphicalLightSwitch lightSwitch) {
		// Light switch cannot be added more than once to a room
		if (_lightSwitches.contains(lightSwitch)) {
			return false;
		}
		
		_lightSwitches.add(lightSwitch);
		
		return true;
	}
	
	void addFurnishing(Node furnishing, boolean isTopLayer) {
		// Called on every add so furnishings stay above room outlines registered later.
		_furnishingsPane.toFront();
		_furnishingsPane.getChildren().add(furnishing);
		if (!isTopLayer) {
			// toBack puts it beneath every earlier furnishing in the pane, including room
			// overlays.
			furnishing.toBack();
		}
	}
	
	void removeFurnishing(Node furnishing) {
		_furnishingsPane.getChildren().remove(furnishing);
	}
	
	Pane getRoot() {
		return _housePane;
	}
}
