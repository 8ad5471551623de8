/*
 * A kitchen furniture piece kept off the top layer; getVisual loads its picture and returns a new
 * view at (12, 62).
 */
package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public final class Stove extends Furniture {
	
	public Stove() {
		super(RoomType.KITCHEN);
	}

	boolean isTopLayer() {
		return false;
	}

	ImageView getVisual() {
		Image image = new Image("/cs015/prj/TASafeHouseSupport/res/Stove.png");
		ImageView iv = new ImageView(image);
		iv.setLayoutX(12.0);
		iv.setLayoutY(62.0);

		return iv;
	}

}
