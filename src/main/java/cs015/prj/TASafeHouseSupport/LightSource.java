package cs015.prj.TASafeHouseSupport;

/**
 * A RoomFurnishing that specifically determines if 
 * lights are on/off in a Room.
 * 
 */
public abstract class LightSource extends RoomFurnishing {
	
	/**
	 * Default constructor.
	 * 
	 * @param type Should be the <code>RoomType</code> this light source is compatible with
	 *
	 */
	public LightSource (RoomType type) {
		super(type);
	}
	
	// Lights are on by default
	private boolean _isIlluminated = true;
	
	/**
	 * Will illuminate the room.
	 */
	public final void showIlluminated() { _isIlluminated = true; }
	
	/**
	 * Will darken the room.
	 */
	public final void showDarkened() { _isIlluminated = false; }
	/**
	 * toggleLights compares this with the switch state. It starts true, so flicking a switch on
	 * passes unless showDarkened was called.
	 */
	final boolean isIlluminated() { return _isIlluminated; }
}
