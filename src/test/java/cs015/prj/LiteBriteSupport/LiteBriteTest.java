/*
 * Builds the LiteBrite frame, board and a three-colour palette once, as litebrite.App does, and
 * checks hole and peg clicks, button selection, the ten-button limit and Quit. The current colour
 * carries across tests, so tests pick a button first where the colour matters; the Order(1) test
 * alone sees the palette untouched. Holes and pegs are told apart by radius, and Quit runs last
 * because it exits.
 */
package cs015.prj.LiteBriteSupport;

import static cs015.FX.click;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import cs015.FX;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

// The board and palette are made once per JVM, as litebrite.App makes them.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LiteBriteTest
{
    /**
     * Holes have radius 7 and pegs half of LITE_SIZE; both are matched exactly by at.
     */
    static final double HOLE = 7, PEG = Constants.LITE_SIZE / 2;

    static Stage stage;
    static ColorPalette palette;
    static Pane board, bottom;
    static HBox buttons;

    @BeforeAll
    static void makeLiteBrite() throws Throwable
    {
        FX.run(() -> {
            stage = new Stage();
            new LiteBriteFrame(stage);
            new LiteBox();
            palette = new ColorPalette();
            new ColorButton(palette, Color.RED);
            new ColorButton(palette, Color.LIME);
            new ColorButton(palette, Color.WHITE);
            BorderPane root = (BorderPane) stage.getScene().getRoot();
            board = (Pane) root.getTop();
            bottom = (Pane) root.getBottom();
            buttons = (HBox) bottom.getChildren().get(0);
        });
    }

    // the circles of the given radius centred at (x, y)
    static List<Circle> at(double x, double y, double radius)
    {
        // Casts every board child to Circle, then keeps those with the exact centre and radius.
        return board.getChildren().stream().map(n -> (Circle) n)
                .filter(c -> c.getCenterX() == x && c.getCenterY() == y && c.getRadius() == radius)
                .collect(Collectors.toList());
    }

    @Test
    @Order(1)
    void beforeAnyButtonIsPickedTheFirstIsSelectedAndAHoleTakesItsColor() throws Throwable
    {
        FX.run(() -> {
            // The first button starts selected, with a white stroke.
            assertEquals(Color.WHITE, ((Rectangle) buttons.getChildren().get(0)).getStroke());
            click(at(15, 15, HOLE).get(0));
            // Clicking the hole at (15, 15) adds a red peg with the same centre.
            assertEquals(Color.RED, at(15, 15, PEG).get(0).getFill());
        });
    }

    @Test
    void windowShowsTheBoardOverThePalette() throws Throwable
    {
        FX.run(() -> {
            assertTrue(stage.isShowing());
            // The expected hole count is 10 * 20 + 10 * 19 = 390.
            assertEquals(10 * 20 + 10 * 19, board.getChildren().stream().filter(n -> ((Circle) n).getRadius() == HOLE).count());
            assertEquals(3, buttons.getChildren().size());
        });
    }

    @Test
    void clickingAButtonSelectsItAndMakesItsColorCurrent() throws Throwable
    {
        FX.run(() -> {
            Rectangle red = (Rectangle) buttons.getChildren().get(0);
            Rectangle white = (Rectangle) buttons.getChildren().get(2);
            click(white);
            // The selected white button gets a black stroke and the red one's stroke turns red.
            assertEquals(Color.BLACK, white.getStroke());
            assertEquals(Color.RED, red.getStroke());
            click(at(45, 15, HOLE).get(0));
            assertEquals(Color.WHITE, at(45, 15, PEG).get(0).getFill());
        });
    }

    @Test
    void clickingAPegReplacesItWithOneOfTheCurrentColor() throws Throwable
    {
        FX.run(() -> {
            // Red is picked first so the hole gets a red peg whatever earlier tests left selected.
            click(buttons.getChildren().get(0));
            click(at(30, 45, HOLE).get(0));
            click(buttons.getChildren().get(1));
            click(at(30, 45, PEG).get(0));
            List<Circle> pegs = at(30, 45, PEG);
            // The old peg is replaced rather than covered: one peg remains at the centre, now
            // lime.
            assertEquals(1, pegs.size());
            assertEquals(Color.LIME, pegs.get(0).getFill());
        });
    }

    @Test
    void theEleventhButtonIsRefused() throws Throwable
    {
        FX.run(() -> {
            // Three buttons already exist, so seven more reach the limit of ten.
            for (int i = 3; i < 10; i++)
                new ColorButton(palette, Color.BLUE);
            RuntimeException e = assertThrows(RuntimeException.class, () -> new ColorButton(palette, Color.BLUE));
            assertEquals("You can only add up to 10 buttons to the palette!", e.getMessage());
            // The refused eleventh button adds nothing.
            assertEquals(10, buttons.getChildren().size());
        });
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void quitEndsTheProgram() throws Throwable
    {
        // The bottom pane's second child is Quit; clicking it exits with status 0.
        assertEquals(0, FX.exitStatus(() -> click(bottom.getChildren().get(1))));
    }
}
