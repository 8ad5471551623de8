package cs015.prj.TASafeHouseSupport;

import javafx.geometry.Point2D;

/**
 * Get a <code>javafx.geometry.Point2D</code> value associated with a
 * location that can be used when instantiating a GraphicalRoom
 * instance.
 */
public final class LocationGenerator {
	
	/**
	 * The nine positions a room can take in the house
	 */
	private enum HousePosition {
		/**
		 * Each position is (column, row). Both run 0 to 2.
		 */
		TopLeft(0, 0), 		TopCenter(1, 0),	TopRight(2, 0),
		CenterLeft(0, 1), 	CenterCenter(1, 1), CenterRight(2, 1),
		BottomLeft(0, 2),	BottomCenter(1, 2),	BottomRight(2, 2);
		
		private final Point2D _loc;
		
		private HousePosition(int x, int y) {
			// Stored as doubles in Point2D. Lookups compare them exactly.
			_loc = new Point2D(x, y);
		}
		
		private Point2D getPosition() {
			return _loc;
		}
	}
	// Getter methods for all 9 positions that a room can be placed in
	// Top
	public Point2D getTopLeft() { return HousePosition.TopLeft.getPosition(); }
	public Point2D getTopCenter() { return HousePosition.TopCenter.getPosition(); }
	public Point2D getTopRight() { return HousePosition.TopRight.getPosition(); }
	// Center
	public Point2D getCenterLeft() { return HousePosition.CenterLeft.getPosition(); }
	public Point2D getCenterCenter() { return HousePosition.CenterCenter.getPosition(); }
	public Point2D getCenterRight() { return HousePosition.CenterRight.getPosition(); }
	// Bottom
	public Point2D getBottomLeft() { return HousePosition.BottomLeft.getPosition(); }
	public Point2D getBottomCenter() { return HousePosition.BottomCenter.getPosition(); }
	public Point2D getBottomRight() { return HousePosition.BottomRight.getPosition(); }
	
	/**
	 * Utility: can be used for testing if two locations are equal in the GUI.
	 */
	static boolean isSameLocation(Point2D loc, Point2D otherLoc) {
		if (loc.getX() == otherLoc.getX() && loc.getY() == otherLoc.getY()) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns false if either coordinate of the location is not 0, 1 or 2
	 */
	static boolean isValidLocation(Point2D loc) {
		// Exact values only. For example, (1.5, 0) or (0, 3) is rejected.
		if ((loc.getX() == 0 || loc.getX() == 1 || loc.getX() == 2)
				&& (loc.getY() == 0 || loc.getY() == 1 || loc.getY() == 2)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Turn a Point2D location into a String enumeration value.
	 * 
	 * @param loc The value to translate into a string representation
	 * 
	 * @return The String representation of an {@link HousePosition}'s enum.
	 */
	static String getPositionName(Point2D loc) {
		// The casts truncate, so (1.5, 0) is named TopCenter and (-0.5, 0) TopLeft, even though
		// isValidLocation rejects both.
		int x = (int) loc.getX(), y = (int) loc.getY();
		final String INVALID_LOCATION = "InvalidLocation";
		
		switch (y) {
		case 0:
			switch(x) {
			case 0:
				return HousePosition.TopLeft.name();
			case 1:
				return HousePosition.TopCenter.name();
			case 2:
				return HousePosition.TopRight.name();
			default:
				return INVALID_LOCATION;
			}		
		case 1:
			switch(x) {
			case 0:
				return HousePosition.CenterLeft.name();
			case 1:
				return HousePosition.CenterCenter.name();
			case 2:
				return HousePosition.CenterRight.name();
			default:
				return INVALID_LOCATION;
			}
		case 2:
			switch(x) {
			case 0:
				return HousePosition.BottomLeft.name();
			case 1:
				return HousePosition.BottomCenter.name();
			case 2:
				return HousePosition.BottomRight.name();
			default:
				return INVALID_LOCATION;
			}
		default:
			return INVALID_LOCATION;
		}
	}
}
