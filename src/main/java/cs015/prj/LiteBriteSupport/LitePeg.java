/*
 * A colored circle one lite wide that sits on a LitePosition's pane. setPosition must be called
 * before any click, because the click handler uses the stored position. The handler removes the
 * peg from that pane and then fires a synthetic primary click on the hole underneath. That click
 * makes LiteBox place a new peg there in the palette's current color, so clicking a peg recolors
 * it.
 */
package cs015.prj.LiteBriteSupport;

import static cs015.prj.LiteBriteSupport.Constants.*;

import javafx.event.EventHandler;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;

public final class LitePeg
{
    private Circle litePeg;
    private LitePosition position;

    public LitePeg()
    {
        litePeg = new Circle();
        // Integer division turns a LITE_SIZE of 30 into a radius of 15, so the diameter equals the
        // 30-pixel spacing between hole centers and neighboring pegs touch.
        litePeg.setRadius(LITE_SIZE / 2);
        
        litePeg.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>()
                                                                {
                                                                    @Override
                                                                    public void handle(MouseEvent event)
                                                                    {
                                                                        position.getPane().getChildren().remove(litePeg);
                                                                        
                                                                        // The synthetic event's coordinates are all zero;
                                                                        // the grid circle's handler does not read them and
                                                                        // uses only its own position.
                                                                        position.getGridCircle().fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY,
                                                                                            1, true, true, true, true, true,
                                                                                            true, true, true, true, true, null));
                                                                    }
                                                                });
    }
    
    Circle getLitePeg()
    {
        return litePeg;
    }

    public void setColor(Color color)
    {
        // A null color only prints a warning, and the fill is still set to null.
        if (color == null)
            System.err.println("ERROR: NullPointerException - Are all of your variables properly initialized?");
        
        litePeg.setFill(color);
    }
    
    public void setPosition(LitePosition position)
    {
        this.position = position;
        
        litePeg.setCenterX(position.x);
        litePeg.setCenterY(position.y);
        
        // The peg is added after the grid circles, so it is drawn on top of its hole and receives
        // clicks before the hole does.
        position.getPane().getChildren().add(litePeg);
    }
}
