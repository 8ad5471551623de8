package cs015.labs.CupcakeSupport;

/**
 * Utility class to simplify sharing information between LiteBox and Lite
 * regarding its position inside the LiteBox.
 */

public class GridPosition {

    /**
     * x is the column and y the row. LitePeg shifts odd rows half a cell to the right.
     */
    public int x;
    public int y;
    
    public GridPosition() {
        this(0,0);
    }
    
    public GridPosition(int x, int y){
        this.x = x;
        this.y = y;
    }

}
