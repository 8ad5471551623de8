/*
 * A bathroom lamp kept off the top layer; each getVisual call builds a new image view placed at
 * (5, 23) in its parent.
 */
package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public final class MirrorLamp extends LightSource {
	
	public MirrorLamp() {
		super(RoomType.BATHROOM);
	}

	boolean isTopLayer() {
		return false;
	}

	ImageView getVisual() {
		Image image = new Image("/cs015/prj/TASafeHouseSupport/res/MirrorLamp.png");
		ImageView iv = new ImageView(image);
		iv.setLayoutX(5.0);
		iv.setLayoutY(23.0);

		return iv;
	}
}
