package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.ImageView;

abstract class RoomFurnishing {
	enum RoomType {BATHROOM, KITCHEN, BEDROOM, ANY};
	
	/*
	 * Is the furnishing drawn on the top layer?
	 */
	abstract boolean isTopLayer();
	
	/*
	 * The image depends on the furnishing type
	 */
	abstract ImageView getVisual();
	
	/*
	 * Basic constructor: values can only be specified by subclasses
	 */
	public RoomFurnishing(RoomType type) {
		_type = type;
	}
	
	RoomType getType() {
		return _type;
	}
	
	/*
	 * Can the two furnishings go in the same kind of room? ANY fits with every type.
	 */
	boolean areRoomTypeCompatible(RoomFurnishing furnToCompare) {
		if( getType() == RoomType.ANY || furnToCompare.getType() == RoomType.ANY ) {
			return true;
		} else if( getType() == furnToCompare.getType() ) {
			return true;
		} else {
			return false;
		}
	}
	
	RoomType _type;
}
