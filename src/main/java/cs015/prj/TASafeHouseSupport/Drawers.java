/*
 * Bedroom furniture drawn beneath top-layer items. Each call to getVisual loads the drawers
 * picture from the classpath into a new ImageView placed at (105, 63).
 */
package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * The drawers of the bedroom of the TA's safe house
 */
public final class Drawers extends Furniture
{
    public Drawers()
    {
        super(RoomType.BEDROOM);
    }

    boolean isTopLayer()
    {
        return false;
    }
    
    ImageView getVisual()
    {
        Image image = new Image("/cs015/prj/TASafeHouseSupport/res/Drawers.png");
        ImageView imageView = new ImageView(image);
        imageView.setLayoutX(105);
        imageView.setLayoutY(63);
        
        return imageView;
    }
}
