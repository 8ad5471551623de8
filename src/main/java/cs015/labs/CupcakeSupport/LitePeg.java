package cs015.labs.CupcakeSupport;

import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;

/**
 * Creates and stores a peg that is used to create light objects.
 */
public class LitePeg {

    private Circle litePeg;
    private LitePosition position;
    
    public LitePeg() {
        litePeg = new Circle();
        // 30/2 gives a radius of 15, so neighboring pegs in a row touch.
        litePeg.setRadius(Constants.LITE_SIZE/2);
    }
    
    /**
     * accessor method used by add method
     * @return - litePeg object
     */
    Circle getLitePeg() {
        return litePeg;
    }
    
    /**
     * Sets the color of the peg.
     * @param color - The color of the peg.
     */
    public void setColor(Color color) {
        if(color == null){
            // A null color is rejected here and the previous fill is left as it was.
            throw new RuntimeException("NullPointerException: You attempted to add a lite with a null color!");
        }
        litePeg.setFill(color);
    }
    
    /**
     * Sets a litePeg in a position on the grid.
     * @param position
     */
    public void setPosition(LitePosition position){
        this.position= position;
        litePeg.setCenterX(position.x);
        litePeg.setCenterY(position.y);
        // Only this setter adds the circle to a pane. After setGridPosition, callers must add
        // getLitePeg() themselves.
        position.getPane().getChildren().add(litePeg);
    }
    
    /**
     * Sets the graphical position of the peg.
     * @param gridPosition - The position of the peg on the grid.
     */
    public void setGridPosition(GridPosition gridPosition){
        // (3,4) is placed at x=105, y=135. (3,5) is placed at x=120, y=165, which matches the
        // odd-row offset in LiteBox. A negative odd y gives -1 here and is placed like an odd row.
        if(gridPosition.y % 2 == 0) {
            litePeg.setCenterX(gridPosition.x * Constants.LITE_SIZE + 15);
        } else { 
            litePeg.setCenterX(gridPosition.x * Constants.LITE_SIZE + 30);
        }
        litePeg.setCenterY(gridPosition.y * Constants.LITE_SIZE + 15);
    }
    
}
