/*
 * A clickable light-switch image inside a room, whose subclasses supply the on and off hooks. Each
 * click calls the hook for the new state, flips _isOn, and then passes the switch and its new
 * state to the room. getVisual builds a new image for the current state on each call, and
 * getCurrentVisual returns the last one built, which is null before the first getVisual call.
 */
package cs015.prj.TASafeHouseSupport;

import javafx.event.EventHandler;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;

public abstract class GraphicalLightSwitch
{
    private GraphicalRoom _room;
    private ImageView _switch;
    
    private boolean _isOn;
    
    public GraphicalLightSwitch(GraphicalRoom room)
    {
        // Starts on, so the first click calls flickedOff.
        _isOn = true;
        
        if (room == null)
        {
            throw new NullPointerException("The room instance passed into "
                                            + "GraphicalLightSwitch is null.");
        }
        
        _room = room;
    }
    
    public abstract void flickedOn();
    public abstract void flickedOff();
    
    GraphicalRoom getRoom()
    {
        return _room;
    }
    
    ImageView getCurrentVisual()
    {
        return _switch;
    }
    
    ImageView getVisual()
    {
        Image image;
        // The image is chosen from the state at the moment of the call, so this must be called
        // again after a toggle to show the other picture.
        if(_isOn)
            image = new Image("/cs015/prj/TASafeHouseSupport/res/LightSwitch_On.png");
        else
            image = new Image("/cs015/prj/TASafeHouseSupport/res/LightSwitch_Off.png");
        
        _switch = new ImageView(image);
        _switch.setLayoutX(158);
        _switch.setLayoutY(50);
        _switch.toFront();
        
        _switch.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>()
        {
            @Override
            public void handle(MouseEvent event)
            {
                // Consuming the click keeps it from reaching the nodes behind the switch.
                toggle();
                event.consume();
            }
        });
        
        return _switch;
    }
    
    private void toggle()
    {
        // The hook runs before _isOn flips, so inside flickedOff the flag still reads true.
        if(_isOn)
            flickedOff();
        else
            flickedOn();
        
        _isOn = !_isOn;
        
        // The room receives the state after the flip, so true here means the lights were just
        // turned on.
        _room.toggleLights(this, _isOn);
        _room.toggleLightSwitch(this);
    }
}
