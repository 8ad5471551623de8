package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * A <code>Furniture</code> type that displays a default kitchen sink visual.
 * 
 */
public final class KitchenSink extends Furniture {
	public KitchenSink() {
		super(RoomFurnishing.RoomType.KITCHEN);
	}
	
	/**
	 * Graphic of this furnishing will appear on the very top of all
	 * other graphics.
	 * 
	 * @return true
	 */
	boolean isTopLayer() { return true; }
	
	ImageView getVisual() {
		Image image = new Image("/cs015/prj/TASafeHouseSupport/res/KitchenSink.png");
		ImageView imageView = new ImageView(image);
		// Position is relative to the room's corner. A new ImageView is built per call, so offsets
		// never accumulate.
		imageView.setLayoutX(75);
		imageView.setLayoutY(77);
		imageView.toFront();
		
		return imageView;
	}
}
