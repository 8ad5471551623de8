package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * A <code>RoomFurnishing</code> type that displays a default mirror visual.
 * 
 */
public final class Mirror extends Furniture {
	/**
	 * Constructor.
	 */
	public Mirror() {
		super(RoomFurnishing.RoomType.BATHROOM);
	}
	
	/**
	 * Graphic of this furnishing will not appear on the very top of all
	 * other graphics.
	 */
	boolean isTopLayer() { return false; }
	
	ImageView getVisual() {
		Image image = new Image("/cs015/prj/TASafeHouseSupport/res/Mirror.png");
		ImageView imageView = new ImageView(image);
		// The negative x places the mirror 4 pixels left of the room's corner.
		imageView.setLayoutX(-4);
		imageView.setLayoutY(32);
		return imageView;
	}
}
