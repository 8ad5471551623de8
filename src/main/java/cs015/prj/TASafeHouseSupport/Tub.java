/*
 * A bathroom furniture piece kept off the top layer, whose picture view is rebuilt on each call
 * and placed at (109, 95).
 */
package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public final class Tub extends Furniture {
	
	public Tub() {
		super(RoomType.BATHROOM);
	}

	boolean isTopLayer() {
		return false;
	}

	ImageView getVisual() {
		Image image = new Image("/cs015/prj/TASafeHouseSupport/res/Tub.png");
		ImageView iv = new ImageView(image);
		iv.setLayoutX(109.0);
		iv.setLayoutY(95.0);

		return iv;
	}

}
