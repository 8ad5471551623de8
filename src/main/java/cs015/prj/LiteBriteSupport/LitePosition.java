/*
 * Represents one hole of the board. It stores the hole's center, draws a small black circle with a
 * gray ring there and, when clicked, asks its LiteBox to insert a peg at this position. LitePeg
 * reads x, y and the pane to place itself, and it fires clicks on the grid circle when it replaces
 * itself.
 */
package cs015.prj.LiteBriteSupport;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;

public final class LitePosition
{
    /**
     * Package-private so that LitePeg.setPosition can read the center.
     */
    int x;
    int y;
    private Circle gridCircle;
    private Pane gridPane;
    
    LitePosition(int x, int y, LiteBox liteBox, Pane gridPane)
    {
        this.x = x;
        this.y = y;
        
        gridCircle = new Circle();
        gridCircle.setCenterX(x);
        gridCircle.setCenterY(y);
        gridCircle.setRadius(7);
        gridCircle.setFill(Color.BLACK);
        gridCircle.setStroke(Color.GRAY);
        gridCircle.setStrokeWidth(1.5);
        
        gridCircle.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>()
                                                             {
                                                                 @Override
                                                                 public void handle(MouseEvent event)
                                                                 {
                                                                     // LitePosition.this refers to the enclosing
                                                                     // position, not to the anonymous handler.
                                                                     liteBox.insertLitePeg(LitePosition.this);
                                                                     
                                                                     // Consuming the click keeps it from reaching the
                                                                     // board pane.
                                                                     event.consume();
                                                                 }
                                                             });
        
        // This is the pane that pegs for this hole are added to; assigning it after the handler is
        // fine because the handler only runs later.
        this.gridPane = gridPane;
    }
    
    Circle getGridCircle()
    {
        return gridCircle;
    }
    
    Pane getPane()
    {
        return gridPane;
    }
}
