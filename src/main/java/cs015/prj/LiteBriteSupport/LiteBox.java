/*
 * Builds the black board of clickable hole positions, laid out in rows that are offset from one
 * another, and registers it as the window's top area. Clicking a hole calls insertLitePeg, which
 * puts a new peg there colored with the palette's current color.
 */
package cs015.prj.LiteBriteSupport;

import static cs015.prj.LiteBriteSupport.Constants.*;

import javafx.scene.layout.Pane;

public class LiteBox
{
    private Pane litePane;
    
    public LiteBox()
    {
        litePane = new Pane();
        litePane.setPrefSize(BOARD_WIDTH + 15, BOARD_HEIGHT);
        litePane.setStyle("-fx-background-color: black;");
        
        // Odd rows shift right by half a lite and hold one fewer hole, and each later even row
        // adds that hole back. With 20 columns, row 0 has 20 holes, row 1 has 19 and row 2 has 20.
        int numCols = BOARD_NUM_COLS;
        for(int row = 0; row < BOARD_NUM_ROWS; row++)
        {
            int offset = 0;
            if(row % 2 == 1)
            {
                offset = LITE_SIZE / 2;
                numCols--;
            }
            else if (row % 2 != 1 && row > 0)
                numCols++;
            
            for(int col = 0; col < numCols; col++)
            {
                // For column 0 in row 1 the center is x = 0 + 15 + 15 = 30 and y = 30 + 15 = 45.
                LitePosition gridPosition = new LitePosition(col * LITE_SIZE + LITE_SIZE / 2 + offset,
                                                             row * LITE_SIZE + LITE_SIZE / 2,
                                                             this,
                                                             litePane);

                litePane.getChildren().add(gridPosition.getGridCircle());
            }
        }
        
        PaneOrganizer.getInstance().addLightBox(this);
    }
    
    Pane getPane()
    {
        return litePane;
    }
    
    public void insertLitePeg(LitePosition position)
    {
        LitePeg litePeg = new LitePeg();
        // A palette must be registered before any hole is clicked; otherwise getColorPalette
        // returns null and the getColor call throws.
        litePeg.setColor(PaneOrganizer.getInstance().getColorPalette().getColor());
        litePeg.setPosition(position);
    }
}
