/*
 * Gives the stage its title, sets a scene whose root is the shared PaneOrganizer layout, and shows
 * the stage.
 */
package cs015.prj.LiteBriteSupport;

import javafx.scene.Scene;
import javafx.stage.Stage;

public final class LiteBriteFrame
{
    public LiteBriteFrame(Stage stage)
    {
        stage.setTitle("LiteBrite");
        
        Scene scene = new Scene(PaneOrganizer.getInstance().getRoot());
        stage.setScene(scene);
        stage.show();
    }
}
