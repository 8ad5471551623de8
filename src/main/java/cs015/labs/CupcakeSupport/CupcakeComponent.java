package cs015.labs.CupcakeSupport;

/**
 * Interface for the parts that can be drawn onto a LiteBox.
 */
public interface CupcakeComponent {

    /**
     * Implementations add new pegs to the pane of the given frame on every call.
     */
    public void make(LiteBox frame);
    
}
