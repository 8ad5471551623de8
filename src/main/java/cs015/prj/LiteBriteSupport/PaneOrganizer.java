/*
 * A lazily created singleton that holds the window's BorderPane root. The top area starts as a
 * black placeholder until a LiteBox replaces it. The bottom area gets the first ColorPalette
 * registered, and that palette is also kept so LiteBox can read the current color from it.
 */
package cs015.prj.LiteBriteSupport;

import static cs015.prj.LiteBriteSupport.Constants.*;

import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;

final class PaneOrganizer
{
    private static PaneOrganizer INSTANCE;
    
    static PaneOrganizer getInstance()
    {
        if(INSTANCE == null)
            INSTANCE = new PaneOrganizer();
        return INSTANCE;
    }
    
    private BorderPane root;
    private boolean paletteAdded;
    private ColorPalette colorPalette;
    
    private PaneOrganizer()
    {
        root = new BorderPane();
        // The height adds the 600-pixel board and the 85-pixel palette, for 685 in total.
        root.setPrefSize(BOARD_WIDTH, BOARD_HEIGHT + BUTTON_PANE_HEIGHT);
        root.setStyle("-fx-background-color: #d8d8d8");
        
        Pane placeHolderPane = new Pane();
        // The placeholder matches the LiteBox pane's size, so the layout has the same size before
        // a board exists.
        placeHolderPane.setPrefSize(BOARD_WIDTH + 15, BOARD_HEIGHT);
        placeHolderPane.setStyle("-fx-background-color: black;");
        
        root.setTop(placeHolderPane);
    }
    
    void addLightBox(LiteBox liteBox)
    {
        // Each call replaces the top area, so the last LiteBox registered is the one shown.
        root.setTop(liteBox.getPane());
    }
    
    void addColorPalette(ColorPalette colorPalette)
    {
        // The flag makes later palettes be ignored, so getColorPalette keeps returning the first
        // one.
        if(!paletteAdded)
        {
            root.setBottom(colorPalette.getPane());
            paletteAdded = true;
            this.colorPalette = colorPalette;
        }
    }
    
    ColorPalette getColorPalette()
    {
        return colorPalette;
    }
    
    Pane getRoot()
    {
        return root;
    }
}
