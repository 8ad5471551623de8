/*
 * Kitchen furniture drawn beneath top-layer items. Each call to getVisual loads the countertop
 * picture into a new ImageView placed at (37, 72).
 */
package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * The countertop of the kitchen of the TA's safe house
 */
public final class Countertop extends Furniture
{	
	public Countertop()
	{
		super(RoomType.KITCHEN);
	}

	boolean isTopLayer()
	{
		return false;
	}
	
	ImageView getVisual()
	{
		Image image = new Image("/cs015/prj/TASafeHouseSupport/res/Countertop.png");
		ImageView imageView = new ImageView(image);
		imageView.setLayoutX(37);
		imageView.setLayoutY(72);
		
		return imageView;
	}
}
