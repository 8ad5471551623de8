/*
 * Starts the LiteBrite example: start creates the frame on the stage, a LiteBox and one palette,
 * then four color buttons on that palette for red, lime, dodger blue and white.
 */
package litebrite;

import cs015.prj.LiteBriteSupport.ColorButton;
import cs015.prj.LiteBriteSupport.ColorPalette;
import cs015.prj.LiteBriteSupport.LiteBox;
import cs015.prj.LiteBriteSupport.LiteBriteFrame;
import javafx.application.Application;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

/**
 * Example LiteBrite: the peg board over a palette of four colors.
 */
public class App extends Application
{
    @Override
    public void start(Stage stage)
    {
        // No reference to the frame or the box is kept, and nothing later in start uses them.
        new LiteBriteFrame(stage);
        new LiteBox();
        
        ColorPalette palette = new ColorPalette();
        new ColorButton(palette, Color.RED);
        new ColorButton(palette, Color.LIME);
        new ColorButton(palette, Color.DODGERBLUE);
        new ColorButton(palette, Color.WHITE);
    }
    
    public static void main(String[] args)
    {
        launch(args);
    }
}
