/*
 * Bedroom furniture drawn beneath top-layer items. Each call to getVisual loads the bed picture
 * from the classpath into a new ImageView placed at (-3, 85).
 */
package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * The bed of the bedroom of the TA's safe house
 */
public final class Bed extends Furniture
{
    public Bed()
    {
        super(RoomType.BEDROOM);
    }

    boolean isTopLayer()
    {
        return false;
    }

    ImageView getVisual()
    {
        Image image = new Image("/cs015/prj/TASafeHouseSupport/res/Bed.png");
        ImageView imageView = new ImageView(image);
        imageView.setLayoutX(-3);
        imageView.setLayoutY(85);
        
        return imageView;
    }
}
