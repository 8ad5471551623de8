package cs015.labs.CupcakeSupport;

import javafx.scene.paint.Color;

/**
 * Creates and stores a cupcake object made up of multiple 
 * lite pegs.
 */
public class Cupcake implements CupcakeComponent {

    /**
     * Building a LiteBox also adds it to the display through PaneOrganizer.
     */
    private LiteBox _frame = new LiteBox();
    
    public Cupcake() {
        make(_frame);
    }

    /**
     * Creates a Cupcake.
     * @param frame a litebox reference
     */
    @Override
    public void make(LiteBox frame) {
       // This replaces the frame. The helpers and add() all draw on the frame passed last.
       _frame = frame;
       //Creates base layer.
        makeCake(2, 5);
        // Each peg is added to the pane's children, so later pegs paint over earlier ones.
        // Components passed to add() afterwards draw on top of everything here.
        makeCake(3, 5);
        makeCake(4, 5);
        makeCake(5, 5);
        makeCake(6, 5);
        makeCake(7, 5);
        makeCake(8, 5);
        makeCake(9, 5);
        makeCake(2, 6);
        makeCake(3, 6);
        makeCake(4, 6);
        makeCake(5, 6);
        makeCake(6, 6);
        makeCake(7, 6);
        makeCake(8, 6);
        makeCake(9, 6);
        makeCake(10, 6);
        makeCake(1, 7);
        makeCake(2, 7);
        makeCake(3, 7);
        makeCake(4, 7);
        makeCake(5, 7);
        makeCake(6, 7);
        makeCake(7, 7);
        makeCake(8, 7);
        makeCake(9, 7);
        makeCake(10, 7);
        makeCake(1, 8);
        makeCake(2, 8);
        makeCake(3, 8);
        makeCake(4, 8);
        makeCake(5, 8);
        makeCake(6, 8);
        makeCake(7, 8);
        makeCake(8, 8);
        makeCake(9, 8);
        makeCake(10, 8);
        makeCake(11, 8);
        makeCake(1, 9);
        makeCake(2, 9);
        makeCake(3, 9);
        makeCake(4, 9);
        makeCake(5, 9);
        makeCake(6, 9);
        makeCake(7, 9);
        makeCake(8, 9);
        makeCake(9, 9);
        makeCake(10, 9);
        
        //Creates first layer of frosting.
        makeBase(1, 10);
        makeBase(2, 10);
        makeBase(3, 10);
        makeBase(4, 10);
        makeBase(5, 10);
        makeBase(6, 10);
        makeBase(7, 10);
        makeBase(8, 10);
        makeBase(9, 10);
        makeBase(10, 10);
        makeBase(11, 10);
        makeBase(1, 11);
        makeBase(2, 11);
        makeBase(3, 11);
        makeBase(4, 11);
        makeBase(5, 11);
        makeBase(6, 11);
        makeBase(7, 11);
        makeBase(8, 11);
        makeBase(9, 11);
        makeBase(10, 11);
        makeBase(2, 12);
        makeBase(3, 12);
        makeBase(4, 12);
        makeBase(5, 12);
        makeBase(6, 12);
        makeBase(7, 12);
        makeBase(8, 12);
        makeBase(9, 12);
        makeBase(10, 12);
        makeBase(2, 13);
        makeBase(3, 13);
        makeBase(4, 13);
        makeBase(5, 13);
        makeBase(6, 13);
        makeBase(7, 13);
        makeBase(8, 13);
        makeBase(9, 13);
        makeBase(3, 14);
        makeBase(4, 14);
        makeBase(5, 14);
        makeBase(6, 14);
        makeBase(7, 14);
        makeBase(8, 14);
        makeBase(9, 14);
        
        //Create Chin
        makeSkin(1, 15);
        makeSkin(2, 15);
        makeSkin(3, 15);
        makeSkin(4, 15);
        makeSkin(7, 15);
        makeSkin(8, 15);
        makeSkin(2, 16);
        makeSkin(3, 16);
        makeSkin(4, 16);
        makeSkin(5, 16);
        makeSkin(6, 16);
        makeSkin(7, 16);
        makeSkin(8, 16);
        makeSkin(4, 17);
        makeSkin(5, 17);
        makeSkin(6, 17);
        
        //Create Neck
        makeSkin(5, 18);
        makeSkin(6, 18);
        makeSkin(7, 18);
        makeSkin(8, 18);
        makeSkin(9, 18);
        makeSkin(10, 18);
        makeSkin(11, 18);
        makeSkin(5, 19);
        makeSkin(6, 19);
        makeSkin(7, 19);
        makeSkin(8, 19);
        makeSkin(9, 19);
        makeSkin(10, 19);
        makeSkin(11, 19);
        makeSkin(12, 19);
        
        //Create Forehead
        makeSkin(15, 0);
        makeSkin(16, 0);
        makeSkin(17, 0);
        makeSkin(18, 0);
        makeSkin(19, 0);
        makeSkin(15, 1);
        makeSkin(16, 1);
        makeSkin(19, 1);
        makeSkin(16, 2);
        makeSkin(15, 3);
        makeSkin(19, 3);
        makeSkin(15, 4);
        makeSkin(16, 4);
        makeSkin(19, 4);
        
        //Creates Hair
        makeSkin(14, 5);
        makeSkin(15, 5);
        makeSkin(16, 5);
        makeSkin(17, 5);
        makeSkin(18, 5);
        makeSkin(19, 5);
        makeSkin(14, 6);
        makeSkin(15, 6);
        makeSkin(16, 6);
        makeSkin(17, 6);
        makeSkin(18, 6);
        makeSkin(19, 6);
        makeSkin(13, 7);
        makeSkin(14, 7);
        makeSkin(15, 7);
        makeSkin(16, 7);
        makeSkin(17, 7);
        makeSkin(18, 7);
        makeSkin(19, 7);
        makeSkin(15, 8);
        makeSkin(16, 8);
        makeSkin(17, 8);
        makeSkin(18, 8);
        makeSkin(19, 8);
        makeSkin(16, 9);
        makeSkin(17, 9);
        makeSkin(18, 9);
        makeSkin(19, 9);
        makeSkin(17, 10);
        makeSkin(18, 10);
        makeSkin(19, 10);
        makeSkin(17, 11);
        makeSkin(18, 11);
        makeSkin(19, 11);
        makeSkin(17, 12);
        makeSkin(18, 12);
        makeSkin(19, 12);
        makeSkin(17, 13);
        makeSkin(18, 13);
        makeSkin(19, 13);
        makeSkin(17, 14);
        makeSkin(18, 14);
        makeSkin(19, 14);
        makeSkin(15, 15);
        makeSkin(16, 15);
        makeSkin(17, 15);
        makeSkin(18, 15);
        makeSkin(19, 15);
        makeSkin(16, 16);
        makeSkin(17, 16);
        makeSkin(18, 16);
        makeSkin(19, 16);
        makeSkin(16, 17);
        makeSkin(17, 17);
        makeSkin(18, 17);
        makeSkin(19, 17);
        
        //Adds mouth.
        makeLips(14, 9);
        makeLips(15, 9);
        makeLips(16, 10);
        makeLips(16, 13);
        makeLips(15, 14);
        makeLips(16, 14);
        
        //Adds eyebrows and eyes.
        makeEyebrow(17, 1);
        makeEyebrow(18, 1);
        makeEyebrow(19, 2);
        makeEye(17, 2);
        makeEye(18, 2);
        makeEye(16, 3);
        makeEye(18, 3);
        makeEye(17, 4);
        makeEye(18, 4);
        
        //Creates irises.
        GridPosition pos = new GridPosition(17, 3);
        LitePeg lite = new LitePeg();
        lite.setColor(Color.BLUE);
        lite.setGridPosition(pos);
        _frame.getLitePane().getChildren().add(lite.getLitePeg());
        }

    /**
     * Makes the bottom layer of frosting.
     * @param x the x coordinate on the grid.
     * @param y the y coordinate on the grid.
     */
    private void makeBase(int x, int y) {
        // x is the column and y the row. The parity of y decides the horizontal shift in LitePeg.
        GridPosition pos = new GridPosition(x, y);
        LitePeg lite = new LitePeg();
        lite.setColor(Color.CYAN);
        lite.setGridPosition(pos);
        _frame.getLitePane().getChildren().add(lite.getLitePeg());
    }
    
    /**
     * Adds the cake base.
     * @param x the x coordinate on the grid.
     * @param y the y coordinate on the grid.
     */
    private void makeCake(int x, int y) {
        // The yellow cake covers 48 cells in rows 5 to 9: 8, 9, 10, 11 and 10 per row.
        // CupcakeFrosting paints exactly these cells.
        GridPosition pos = new GridPosition(x, y);
        LitePeg lite = new LitePeg();
        lite.setColor(Color.YELLOW);
        lite.setGridPosition(pos);
        _frame.getLitePane().getChildren().add(lite.getLitePeg());
    }
    
    /**
     * Draws part of the face.
     * @param x the x coordinate on the grid.
     * @param y the y coordinate on the grid.
     */
    private void makeSkin(int x, int y) {
        GridPosition pos = new GridPosition(x, y);
        LitePeg lite = new LitePeg();
        lite.setColor(Color.PINK);
        lite.setGridPosition(pos);
        _frame.getLitePane().getChildren().add(lite.getLitePeg());
    }
    
    /**
     * Adds lips.
     * @param x the x coordinate on the grid.
     * @param y the y coordinate on the grid.
     */
    private void makeLips(int x, int y) {
        GridPosition pos = new GridPosition(x, y);
        LitePeg lite = new LitePeg();
        lite.setColor(Color.RED);
        lite.setGridPosition(pos);
        _frame.getLitePane().getChildren().add(lite.getLitePeg());
    }
    
    /**
     * Adds whites of the eyes.
     * @param x the x coordinate on the grid.
     * @param y the y coordinate on the grid.
     */
    private void makeEye(int x, int y) {
        GridPosition pos = new GridPosition(x, y);
        LitePeg lite = new LitePeg();
        lite.setColor(Color.WHITE);
        lite.setGridPosition(pos);
        _frame.getLitePane().getChildren().add(lite.getLitePeg());
    }
    
    /**
     * Adds eyebrows
     * @param x the x coordinate on the grid.
     * @param y the y coordinate on the grid.
     */
    private void makeEyebrow(int x, int y) {
        GridPosition pos = new GridPosition(x, y);
        LitePeg lite = new LitePeg();
        // Eyebrows use the same yellow as the cake.
        lite.setColor(Color.YELLOW);
        lite.setGridPosition(pos);
        _frame.getLitePane().getChildren().add(lite.getLitePeg());
    }
    
    /**
     * Adds another component.
     * @param c - A cupcake component.
     */
    public void add(CupcakeComponent c) {
        // Each call adds new pegs, so adding the same component twice stacks duplicate circles.
        c.make(_frame);
    }
    
}
