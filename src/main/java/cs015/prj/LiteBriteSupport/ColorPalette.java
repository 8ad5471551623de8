/*
 * Builds the lower control area, a vertical box that holds a horizontal row for color buttons and
 * a Quit button, and it keeps the color currently chosen. ColorButtons add themselves through
 * addButton, which caps how many there can be. The first button added becomes selected and
 * supplies the starting color, and later clicks change the color through setColor. The constructor
 * registers the palette with the PaneOrganizer singleton, and LiteBox reads the color from there
 * when it colors new pegs.
 */
package cs015.prj.LiteBriteSupport;

import static cs015.prj.LiteBriteSupport.Constants.*;

import java.util.ArrayList;
import java.util.List;

import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;

public class ColorPalette
{
    private VBox palettePane;
    private HBox buttonPane;
    
    private List<ColorButton> liteButtons;
    /**
     * Stays null until the first button is added.
     */
    private Color color;
    
    public ColorPalette()
    {
        palettePane = new VBox(5);
        palettePane.setPrefSize(BUTTON_PANE_WIDTH, BUTTON_PANE_HEIGHT);
        palettePane.setAlignment(Pos.CENTER);
        palettePane.setStyle(BUTTON_PANE_STYLE);
        palettePane.setPadding(new Insets(10));
        
        buttonPane = new HBox(5);
        buttonPane.setPrefSize(BUTTON_PANE_WIDTH, 42);
        buttonPane.setAlignment(Pos.CENTER);
        buttonPane.setStyle(BUTTON_PANE_STYLE);
        
        Button quitButton = new Button("Quit");
        quitButton.setPrefSize(60, 25);
        quitButton.setFocusTraversable(false);
        quitButton.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>()
        {
            @Override
            public void handle(MouseEvent event) {
                // Ends the whole JVM at once with status 0.
                System.exit(0);
            }
        });
        
        
        
        palettePane.getChildren().add(buttonPane);
        palettePane.getChildren().add(quitButton);
        
        // PaneOrganizer places only the first palette registered into the window and ignores any
        // later ones.
        PaneOrganizer.getInstance().addColorPalette(this);
        
        liteButtons = new ArrayList<ColorButton>();
    }
    
    void addButton(ColorButton button)
    {
        // The check runs before anything changes, so a rejected button leaves both the row and the
        // list untouched. With a limit of 10, the eleventh call throws.
        if(liteButtons.size() >= MAX_NUM_BUTTONS)
            throw new RuntimeException("You can only add up to " + MAX_NUM_BUTTONS + " buttons to the palette!");
        
        buttonPane.getChildren().add(button.getButton());
        
        // A size of zero means this is the first button, so it starts selected and its color
        // becomes the palette color before any click happens.
        if(liteButtons.size() == 0)
        {
            button.select();
            color = button.color;
        }
        
        liteButtons.add(button);
    }
    
    void deselectButtons()
    {
        // A ColorButton calls this just before it selects itself.
        for(ColorButton liteButton : liteButtons)
            liteButton.deselect();
    }
    
    Pane getPane()
    {
        return palettePane;
    }
    
    public void setColor(Color newColor)
    {
        color = newColor;
    }
    
    Color getColor()
    {
        return color;
    }
}
