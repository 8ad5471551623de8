/*
 * Paints its five members, JackJack, Dash, MrIncredible, Violet and ElastiGirl, in the one color
 * passed to paint, so the shop colors the whole group in one call.
 */
package lab3;

import javafx.scene.paint.Color;

public class Incredibles extends cs015.labs.PaintShopSupport.Incredibles implements Paintable {
	private JackJack _jackJack = new JackJack();
	private Dash _dash = new Dash();
	private MrIncredible _mrIncredible = new MrIncredible();
	private Violet _violet = new Violet();
	private ElastiGirl _elastiGirl = new ElastiGirl();
	
	@Override
	public void paint(Color color) {
		_jackJack.setColor(color);
		_dash.setColor(color);
		_mrIncredible.setColor(color);
		_violet.setColor(color);
		_elastiGirl.setColor(color);
	}
}
