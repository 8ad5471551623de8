/*
 * Bedroom furniture drawn beneath top-layer items. Each call to getVisual loads the bedside table
 * picture from the classpath into a new ImageView placed at (75, 90).
 */
package cs015.prj.TASafeHouseSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * The bedside table of the bedroom of the TA's safe house
 */
public final class BedsideTable extends Furniture
{
    public BedsideTable()
    {
        super(RoomType.BEDROOM);
    }

    boolean isTopLayer()
    {
        return false;
    }
    
    ImageView getVisual()
    {
        Image image = new Image("/cs015/prj/TASafeHouseSupport/res/BedsideTable.png");
        ImageView imageView = new ImageView(image);
        imageView.setLayoutX(75);
        imageView.setLayoutY(90);
        
        return imageView;
    }
}
