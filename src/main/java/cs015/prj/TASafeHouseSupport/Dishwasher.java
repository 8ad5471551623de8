/*
 * Kitchen furniture drawn beneath top-layer items. Each call to getVisual loads the dishwasher
 * picture into a new ImageView placed at (122, 81).
 */
package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * The dishwasher of the kitchen of the TA's safe house
 */
public final class Dishwasher extends Furniture
{	
	public Dishwasher()
	{	
		super(RoomType.KITCHEN);
	}

	boolean isTopLayer()
	{
		return false;
	}
	
	ImageView getVisual()
	{
		Image image = new Image("/cs015/prj/TASafeHouseSupport/res/Dishwasher.png");
		ImageView imageView = new ImageView(image);
		imageView.setLayoutX(122);
		imageView.setLayoutY(81);
		
		return imageView;
	}
}
