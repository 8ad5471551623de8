package cs015.labs.CupcakeSupport;

/**
 * Little class so we can put some of the constants
 * the software will need.
 */
final class Constants {

		/**
		 * This is the number of rows in your triangular grid.
		 */
	    public static final int BOARD_NUM_ROWS = 20;
	    
	    /**
		 * This is the number of cols in the top row of your triangular grid.
		 */
	    public static int BOARD_NUM_COLS = 20;
	    
	    /**
		 * This is the size of each side on your triangular light grid.
		 */
	    public static final int LITE_SIZE = 30;
	    
	    /**
		 * This is the width of the board.
		 */
	    public static final int BOARD_WIDTH = BOARD_NUM_COLS * LITE_SIZE;
	    
	    /**
		 * This is the height of the board.
		 */
	    public static final int BOARD_HEIGHT = BOARD_NUM_ROWS * LITE_SIZE;
	    
	    /**
		 * The width of each button.
		 */
	    public static final int BUTTON_WIDTH = 40;
	    
	    /**
		 * The height of each button.
		 */
	    public static final int BUTTON_HEIGHT = 25;
	    
	    /**
	     * The number of buttons for the screen layout. 
	     */
	    public static final int MAX_NUM_BUTTONS = 10;
	    
	    /**
		 * This is the size of the button pane
		 */
	    public static final int BUTTON_PANE_WIDTH = BOARD_WIDTH;
	    
	    /**
		 * This is the height of the button pane.
		 */
	    public static final int BUTTON_PANE_HEIGHT = 85;
	    
	    /**
	     * The background color of the button pane.
	     */
	    public static final String BUTTON_PANE_STYLE="-fx-background-color: #d8d8d8";
}
