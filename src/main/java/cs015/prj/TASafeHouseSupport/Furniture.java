/*
 * An abstract RoomFurnishing bound to a room type, which it passes unchanged to the parent
 * constructor.
 */
package cs015.prj.TASafeHouseSupport;

public abstract class Furniture extends RoomFurnishing
{        
    public Furniture(RoomType type)
    {
        super(type);
    }
}
