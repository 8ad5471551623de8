package cs015.labs.CupcakeSupport;

import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;

/**
 * Stores the on-screen position of a grid spot in the LiteBox
 * and the circle drawn there.
 */

public class LitePosition {
    
    /**
     * onscreen x value for circle
     */
    int x;
    /**
     * onscreen y value for circle
     */
    int y;
    /**
     * A circle object used in this class.
     */
    private Circle gridCircle;
    /**
     * A pane object used in this class.
     */
    private Pane gridPane;
    
    /**
     * Constructor, sets up the position in pixel locations and
     * creates the grid circle at that position.
     * 
     * @param x the x pixel location of the position
     * @param y the y pixel location of the position
     * @param liteBox the reference to the LiteBox associated with this location.
     * @param gridPane the JavaFx pane to which the circles will be added.
     */
    LitePosition(int x, int y, LiteBox liteBox, Pane gridPane) {
        // These are pixel coordinates, not grid indices.
        this.x = x;
        this.y = y;
        this.gridPane = gridPane;
        
        gridCircle = new Circle();
        gridCircle.setCenterX(x);
        gridCircle.setCenterY(y);
        // The grid circle's radius of 7 is smaller than a peg's 15, so a peg on this spot hides
        // it.
        gridCircle.setRadius(7);
        gridCircle.setFill(Color.BLACK);
        gridCircle.setStroke(Color.GRAY);
        gridCircle.setStrokeWidth(2);        
    }
    
    /**
     * accessor method used by LiteBox
     * @return gridCircle.
     */
    Circle getGridCircle(){
        return gridCircle;
    }
    
    /**
     * accessor for the pane this position belongs to
     * @return the gridPane object.
     */
    Pane getPane(){
        return gridPane;
    }

}
