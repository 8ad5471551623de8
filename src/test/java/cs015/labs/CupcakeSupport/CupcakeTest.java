/*
 * Checks that making a Cupcake draws its base pegs on the board held in the top of PaneOrganizer's
 * root, and that adding frosting, sprinkles and a cherry recolours some grid cells and fills
 * others. pegAt finds pegs by comparing them with a probe LitePeg placed at the same grid cell, so
 * the grid-to-pixel formula is not repeated here.
 */
package cs015.labs.CupcakeSupport;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import cs015.FX;
import javafx.scene.Node;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;

class CupcakeTest {

    // the fill of the last peg drawn at a grid position, or null
    static Color pegAt(Pane board, int x, int y) {
        // The probe is never added to the board; only its computed centre is read.
        LitePeg probe = new LitePeg();
        probe.setGridPosition(new GridPosition(x, y));
        Color fill = null;
        for (Node node : board.getChildren()) {
            // The cast requires every child of the board to be a Circle; any other node throws
            // ClassCastException.
            Circle c = (Circle) node;
            // The radius check skips circles of other sizes that share a cell's centre.
            if (c.getRadius() == Constants.LITE_SIZE / 2 && c.getCenterX() == probe.getLitePeg().getCenterX()
                    && c.getCenterY() == probe.getLitePeg().getCenterY()) {
                // Later children are drawn above earlier ones, so keeping the last match returns
                // the colour that is shown.
                fill = (Color) c.getFill();
            }
        }
        return fill;
    }

    @Test
    void theCupcakeAndItsComponentsAreDrawnOnTheLiteBoxOfTheRoot() throws Throwable {
        FX.run(() -> {
            Cupcake cupcake = new Cupcake();
            Pane board = (Pane) ((BorderPane) PaneOrganizer.getInstance().getRoot()).getTop();
            assertEquals(Color.YELLOW, pegAt(board, 2, 6));
            assertEquals(Color.CYAN, pegAt(board, 5, 12));
            assertEquals(Color.BLUE, pegAt(board, 17, 3));
            // Cell (5, 3) holds no peg until the cherry is added, after which it reads red.
            assertNull(pegAt(board, 5, 3));

            cupcake.add(new CupcakeFrosting());
            cupcake.add(new CupcakeSprinkles());
            cupcake.add(new CupcakeCherry());
            assertEquals(Color.WHITE, pegAt(board, 3, 6));
            // The frosting replaces the yellow base peg at (2, 6) with lime green, while (5, 12)
            // stays cyan.
            assertEquals(Color.LIMEGREEN, pegAt(board, 2, 6));
            assertEquals(Color.MAGENTA, pegAt(board, 2, 9));
            assertEquals(Color.RED, pegAt(board, 5, 3));
            assertEquals(Color.RED, pegAt(board, 7, 4));
            assertEquals(Color.CYAN, pegAt(board, 5, 12));
        });
    }
}
