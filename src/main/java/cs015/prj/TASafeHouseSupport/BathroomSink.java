/*
 * Bathroom furniture drawn beneath top-layer items. Each call to getVisual loads the sink picture
 * from the classpath into a new ImageView placed at (1, 88).
 */
package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * The sink of the bathroom of the TA's safe house
 */
public final class BathroomSink extends Furniture
{
    public BathroomSink()
    {
        super(RoomType.BATHROOM);
    }

    boolean isTopLayer()
    {
        return false;
    }
    
    ImageView getVisual()
    {
        Image image = new Image("/cs015/prj/TASafeHouseSupport/res/BathroomSink.png");
        ImageView imageView = new ImageView(image);
        imageView.setLayoutX(1);
        imageView.setLayoutY(88);
        
        return imageView;
    }
}
