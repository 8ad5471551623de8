/*
 * A bedroom lamp, the only piece in these files drawn on the top layer; getVisual returns a new
 * view at (72, 42).
 */
package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public final class TableLamp extends LightSource {
	
	public TableLamp() {
		super(RoomType.BEDROOM);
	}

	boolean isTopLayer() {
		return true;
	}

	ImageView getVisual() {
		Image image = new Image("/cs015/prj/TASafeHouseSupport/res/TableLamp.png");
		ImageView iv = new ImageView(image);
		iv.setLayoutX(72.0);
		iv.setLayoutY(42.0);

		return iv;
	}

}
