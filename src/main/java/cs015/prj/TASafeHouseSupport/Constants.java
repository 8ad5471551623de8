/*
 * Holds the fixed layout sizes for the safe house: room size, grid counts, padding, the gaps
 * between rooms and the overall house size.
 */
package cs015.prj.TASafeHouseSupport;

/**
 * This class contains all of the constants for SafeHouse 
 */
final class Constants
{

    static final int ROOM_HEIGHT = 160, ROOM_WIDTH = 180,
                    ROOMS_WIDE = 3, ROOMS_TALL = 3, 
                    HORIZONTAL_PADDING = 40, VERTICAL_PADDING = 50,
                    HORIZONTAL_GAP_SPACE = 25, VERTICAL_GAP_SPACE = 15,
                    HOUSE_HEIGHT = 540, 
                    HOUSE_WIDTH = 640;

    
    /**
     * The pane adds the padding to both sides of the house: width 640 + 2 × 40 = 720 and height
     * 540 + 2 × 50 = 640.
     */
    static final double PANE_WIDTH = HOUSE_WIDTH + 2 * HORIZONTAL_PADDING,
                        PANE_HEIGHT = HOUSE_HEIGHT + 2 * VERTICAL_PADDING;

}
