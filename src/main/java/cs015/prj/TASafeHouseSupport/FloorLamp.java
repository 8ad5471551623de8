package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * The floor lamp of the bedroom of the TA's safe house
 */
public final class FloorLamp extends LightSource
{
	public FloorLamp()
	{
		super(RoomType.BEDROOM);
	}
	
	boolean isTopLayer()
	{
		return true;
	}
	
	ImageView getVisual()
	{
		Image image = new Image("/cs015/prj/TASafeHouseSupport/res/FloorLamp.png");
		ImageView imageView = new ImageView(image);
		imageView.setLayoutX(110);
		// A bedroom light source that reports top layer, placed at (110, 70).
		imageView.setLayoutY(70);
		
		return imageView;
	}
}
