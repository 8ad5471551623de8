package cs015.labs.CupcakeSupport;

import javafx.scene.paint.Color;

/**
 * Creates the frosting on the cupcake.
 */
public class CupcakeFrosting implements CupcakeComponent{
    private LiteBox _frame;
    
    /**
     * Creates the frosting on the cupcake.
     * @param frame - A LiteBox reference.
     */
    @Override
    public void make(LiteBox frame) {
        _frame = frame;
        
        // These 48 white cells match the yellow cake cells in Cupcake one for one, so the frosting
        // hides the cake completely. Add sprinkles after the frosting, because the pane paints
        // later children on top.
        makeFrosting(2, 5);
        makeFrosting(3, 5);
        makeFrosting(4, 5);
        makeFrosting(5, 5);
        makeFrosting(6, 5);
        makeFrosting(7, 5);
        makeFrosting(8, 5);
        makeFrosting(9, 5);
        makeFrosting(2, 6);
        makeFrosting(3, 6);
        makeFrosting(4, 6);
        makeFrosting(5, 6);
        makeFrosting(6, 6);
        makeFrosting(7, 6);
        makeFrosting(8, 6);
        makeFrosting(9, 6);
        makeFrosting(10, 6);
        makeFrosting(1, 7);
        makeFrosting(2, 7);
        makeFrosting(3, 7);
        makeFrosting(4, 7);
        makeFrosting(5, 7);
        makeFrosting(6, 7);
        makeFrosting(7, 7);
        makeFrosting(8, 7);
        makeFrosting(9, 7);
        makeFrosting(10, 7);
        makeFrosting(1, 8);
        makeFrosting(2, 8);
        makeFrosting(3, 8);
        makeFrosting(4, 8);
        makeFrosting(5, 8);
        makeFrosting(6, 8);
        makeFrosting(7, 8);
        makeFrosting(8, 8);
        makeFrosting(9, 8);
        makeFrosting(10, 8);
        makeFrosting(11, 8);
        makeFrosting(1, 9);
        makeFrosting(2, 9);
        makeFrosting(3, 9);
        makeFrosting(4, 9);
        makeFrosting(5, 9);
        makeFrosting(6, 9);
        makeFrosting(7, 9);
        makeFrosting(8, 9);
        makeFrosting(9, 9);
        makeFrosting(10, 9);
    }

    /**
     * Adds a frosting peg to the LiteBox pane.
     * @param x the x coordinate on the grid.
     * @param y the y coordinate on the grid.
     */
    private void makeFrosting(int x, int y) {
        GridPosition pos = new GridPosition(x, y);
        LitePeg lite = new LitePeg();
        lite.setColor(Color.WHITE);
        lite.setGridPosition(pos);
        _frame.getLitePane().getChildren().add(lite.getLitePeg());
        
    }

}
