package cs015.labs.CupcakeSupport;

import javafx.scene.paint.Color;

/**
 * Adds a cherry top to the cupcake.
 */
public class CupcakeCherry implements CupcakeComponent {
    private LiteBox _frame;

    /**
     * makes a cherry.
     * @param frame - A LiteBox reference.
     */
    @Override
    public void make(LiteBox frame) {
        // Five red pegs in rows 3 and 4, above the cake rows. They overlap no peg that Cupcake
        // itself draws.
        _frame = frame;
        
        // We call our make method for every cherry we add to the board
        makeCherry(5, 3);
        makeCherry(6, 3);
        makeCherry(5, 4);
        makeCherry(6, 4);
        makeCherry(7, 4);        
    }
    
    /**
     * Adds and organizes cherry pegs.
     * @param x the x coordinate on grid.
     * @param y the y coordinate on grid.
     */
    private void makeCherry(int x, int y) {
        GridPosition pos = new GridPosition(x, y);
        LitePeg lite = new LitePeg();
        lite.setColor(Color.RED);
        lite.setGridPosition(pos);
        _frame.getLitePane().getChildren().add(lite.getLitePeg());
    }

}
