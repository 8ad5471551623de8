/*
 * A bathroom furniture piece kept off the top layer; each getVisual call loads its picture into a
 * new view at (65, 70).
 */
package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public final class Toilet extends Furniture {
	
	public Toilet() {
		super(RoomType.BATHROOM);
	}

	boolean isTopLayer() {
		return false;
	}

	ImageView getVisual() {
		Image image = new Image("/cs015/prj/TASafeHouseSupport/res/Toilet.png");
		ImageView iv = new ImageView(image);
		iv.setLayoutX(65.0);
		iv.setLayoutY(70.0);

		return iv;
	}

}
