package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * The ceiling fan of the kitchen of the TA's safe house
 */
public final class CeilingFan extends Furniture
{
	public CeilingFan()
	{
		super(RoomType.KITCHEN);
	}

	boolean isTopLayer()
	{
		return false;
	}
	
	/**
	 * A kitchen item that is not top layer. Each call creates a new view at (73, 32).
	 */
	ImageView getVisual()
	{
		Image image = new Image("/cs015/prj/TASafeHouseSupport/res/CeilingFan.png");
		ImageView imageView = new ImageView(image);
		imageView.setLayoutX(73);
		imageView.setLayoutY(32);
		
		return imageView;
	}
}
