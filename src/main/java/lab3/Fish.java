/*
 * Paints its two parts, Nemo and Marlin, in the one color passed to paint.
 */
package lab3;

import javafx.scene.paint.Color;

public class Fish extends cs015.labs.PaintShopSupport.Fish implements Paintable {
	private Nemo _nemo = new Nemo();
	private Marlin _marlin = new Marlin();
	
	@Override
	public void paint(Color color) {
		_nemo.setColor(color);
		_marlin.setColor(color);
	}
}
