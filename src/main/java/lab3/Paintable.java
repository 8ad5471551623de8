package lab3;

import javafx.scene.paint.Color;

/**
 * An object that the paint shop can paint.
 */
public interface Paintable {
	public void paint(Color color);
}
