package cs015.prj.LiteBriteSupport;

/**
 * This class contains all of the constants for LiteBrite 
 */
final class Constants
{
    //Constants for the grid
    public static final int BOARD_NUM_ROWS = 20;
    /**
     * BOARD_WIDTH is computed once when the class loads (20 * 30 = 600). Assigning BOARD_NUM_COLS
     * later does not change it.
     */
    public static int BOARD_NUM_COLS = 20;
    public static final int LITE_SIZE = 30;
    public static final int BOARD_WIDTH = (BOARD_NUM_COLS * LITE_SIZE);
    public static final int BOARD_HEIGHT = 600;
    
    //Constants for the button pane
    public static final int BUTTON_WIDTH = 40;
    public static final int BUTTON_HEIGHT = 25;
    public static final int MAX_NUM_BUTTONS = 10;
    
    public static final int BUTTON_PANE_WIDTH = BOARD_WIDTH;
    public static final int BUTTON_PANE_HEIGHT = 85;
    public static final String BUTTON_PANE_STYLE = "-fx-background-color: #d8d8d8";
    
}
