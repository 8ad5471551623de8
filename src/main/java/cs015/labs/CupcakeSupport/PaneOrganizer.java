/*
 * Builds a single shared BorderPane root, grey and sized to the board width by 685, with a black
 * placeholder across its top; addLightBox later swaps that placeholder for the LiteBox's pane, and
 * callers reach the root through getInstance().getRoot().
 */
package cs015.labs.CupcakeSupport;

import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;

/**
 * Organizes the top-level pane
 */
public class PaneOrganizer {
    private static PaneOrganizer INSTANCE;
    private BorderPane root;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all callers share one root.
     */
    public static PaneOrganizer getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PaneOrganizer();
        }

        return INSTANCE;
    }

    private PaneOrganizer() {
    	root = new BorderPane();
    	root.setPrefSize(Constants.BOARD_WIDTH, 685);
    	root.setStyle("-fx-background-color: #d8d8d8");
    	
    	// Create a placeholder pane at the top until a light box is added
    	Pane placeHolderPane = new Pane();
    	placeHolderPane.setPrefSize(Constants.BOARD_WIDTH + 15, Constants.BOARD_HEIGHT);
    	placeHolderPane.setStyle("-fx-background-color: black;");
    	
    	root.setTop(placeHolderPane);
    }

    void addLightBox(LiteBox liteBox) {
        // Setting the top node replaces the placeholder, so it leaves the layout.
        root.setTop(liteBox.getNodePane());
    }

    public Pane getRoot() {
        return root;
    }
}
