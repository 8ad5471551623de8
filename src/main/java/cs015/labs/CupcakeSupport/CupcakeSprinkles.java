package cs015.labs.CupcakeSupport;

import javafx.scene.paint.Color;

/**
 * Adds sprinkle pegs to the cupcake.
 */
public class CupcakeSprinkles implements CupcakeComponent {
    private LiteBox _frame;
    
    /**
     * Makes sprinkles holding the reference for 
     * the LiteBox in the method argument.
     * @param frame - A LiteBox reference.
     */
    @Override
    public void make(LiteBox frame) {
        // All 14 sprinkles lie inside the frosting area in rows 6 to 9. They show only if added
        // after the frosting.
        _frame = frame;
        
        //Adds sprinkles in a random but pleasing pattern.
        makeSprinkle(2, 6, Color.LIMEGREEN);
        makeSprinkle(5, 6, Color.LIMEGREEN);
        makeSprinkle(10, 6, Color.LIMEGREEN);
        makeSprinkle(2, 7, Color.MAGENTA);
        makeSprinkle(4, 7, Color.ORANGE);
        makeSprinkle(7, 7, Color.MAGENTA);
        makeSprinkle(8, 7, Color.LIMEGREEN);
        makeSprinkle(2, 8, Color.ORANGE);
        makeSprinkle(5, 8, Color.MAGENTA);
        makeSprinkle(6, 8, Color.ORANGE);
        makeSprinkle(9, 8, Color.MAGENTA);
        makeSprinkle(10, 8, Color.ORANGE);
        makeSprinkle(2, 9, Color.MAGENTA);
        makeSprinkle(7, 9, Color.LIMEGREEN);
    }

    /**
     * Adds a Sprinkle Peg to the LiteBox pane.
     * @param x the x coordinate on the grid.
     * @param y the y coordinate on the grid.
     * @param color the color of the sprinkle.
     */
    private void makeSprinkle(int x, int y, Color color) {
        GridPosition pos = new GridPosition(x, y);
        LitePeg lite = new LitePeg();
        lite.setColor(color);
        lite.setGridPosition(pos);
        _frame.getLitePane().getChildren().add(lite.getLitePeg());
        
    }

}
