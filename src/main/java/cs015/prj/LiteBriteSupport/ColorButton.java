/*
 * Builds a clickable colored rectangle that adds itself to a ColorPalette. Clicking it makes its
 * color the palette's current color, clears every button's highlight through the palette, and then
 * highlights itself by changing its stroke color. The stroke starts out equal to the fill, so a
 * button that is not selected shows no visible border.
 */
package cs015.prj.LiteBriteSupport;

import static cs015.prj.LiteBriteSupport.Constants.*;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.StrokeType;

public final class ColorButton
{
    private Rectangle colorButton;
    /**
     * Package-private so that ColorPalette.addButton can read it when the first button is added.
     */
    Color color;
    
    public ColorButton(ColorPalette palette, Color color)
    {
        colorButton = new Rectangle();
        colorButton.setWidth(BUTTON_WIDTH);
        colorButton.setHeight(BUTTON_HEIGHT);
        colorButton.setFill(color);
        colorButton.setStrokeWidth(3);
        colorButton.setStroke(color);
        colorButton.setStrokeType(StrokeType.OUTSIDE);
        this.color = color;
        
        // deselectButtons runs before select, so only the clicked button ends up highlighted;
        // consume keeps the click from reaching parent nodes.
        colorButton.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>()
                                                               {

                                                                @Override
                                                                public void handle(MouseEvent event) {
                                                                  palette.setColor(color);
                                                                  palette.deselectButtons();
                                                                  select();
                                                                  
                                                                  event.consume();
                                                                }
                                                               
                                                               });
        
        // Registration comes last. addButton puts the rectangle into the palette's row, throws
        // once the button limit is reached, and selects this button if it is the first one.
        palette.addButton(this);
    }
    
    Rectangle getButton()
    {
        return colorButton;
    }
    
    void select()
    {
        // A white button gets a black highlight, because a white stroke would look the same as its
        // fill.
        if(color == Color.WHITE)
            colorButton.setStroke(Color.BLACK);
        else
            colorButton.setStroke(Color.WHITE);
    }
    
    void deselect()
    {
        // Setting the stroke back to the fill color hides the highlight.
        colorButton.setStroke(color);
    }
}
