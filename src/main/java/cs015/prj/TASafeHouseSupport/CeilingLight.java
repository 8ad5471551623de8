package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * The ceiling lamp of every room of the TA's safe house
 */
public final class CeilingLight extends LightSource
{	
	/**
	 * Unlike the room-specific items, its room type is ANY. It reports itself as top layer.
	 */
	public CeilingLight()
	{
		super(RoomType.ANY);
	}
	
	boolean isTopLayer()
	{
		return true;
	}
	
	ImageView getVisual()
	{
		Image image = new Image("/cs015/prj/TASafeHouseSupport/res/CeilingLight.png");
		ImageView imageView = new ImageView(image);
		imageView.setLayoutX(80);
		imageView.setLayoutY(10);
		
		return imageView;
	}
}
