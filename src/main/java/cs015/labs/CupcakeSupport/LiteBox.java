package cs015.labs.CupcakeSupport;

import javafx.scene.Node;
import javafx.scene.layout.Pane;

/**
 * Creates and stores the panes needed to perform graphical operations within the
 * LiteBox environment.
 */

public class LiteBox {

    private Pane litePane;
    
    public LiteBox() {
        //  create a black pane of exactly the right size
        litePane = new Pane();
        // The extra 15 pixels make room for the odd rows, which are shifted 15 pixels right.
        litePane.setPrefSize(Constants.BOARD_WIDTH+ 15, Constants.BOARD_HEIGHT);
        litePane.setStyle("-fx-background-color: black;");
        
        // Even rows have 20 spots and odd rows have 19. Row 1, column 0 sits at x=30, y=45.
        int numCols = Constants.BOARD_NUM_COLS;
        for(int row = 0; row < Constants.BOARD_NUM_ROWS; row++) {
            int offset = 0;
            if(row % 2 == 1) {
                offset = 15;
                numCols--;
            }
            else if(row % 2 != 1 && row > 0) 
                numCols++;
            for(int col = 0; col < numCols; col++) {
                LitePosition gridPosition = new LitePosition(col * Constants.LITE_SIZE + 15 + offset, row * Constants.LITE_SIZE + 15, this, litePane);
                litePane.getChildren().add(gridPosition.getGridCircle());
            }
        }
        //  Finally, let's ask our PaneOrganizer to add us into the display
        PaneOrganizer.getInstance().addLightBox(this);

    }
    
    /**
     * Accessor method for obtaining the actual display panel that is
     * being used for our board. 
     */
    Node getNodePane() {
        return litePane;
    }
    
    public Pane getLitePane(){
        return litePane;
    }
    
    /**
     * Given a LitePosition, creates a peg at that position.
     * @param position Object representing the precalculated x,y position for a lite
     */
    public void insertLitePeg(LitePosition position){
        //  make the peg and hand off to the peg to set its position.
        LitePeg litePeg = new LitePeg();
        // setPosition adds the peg to the position's pane itself.
        litePeg.setPosition(position);
    }

}
