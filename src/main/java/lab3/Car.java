/*
 * A car that paints itself by giving the one color it receives to each of its four parts: body,
 * door, roof and hood.
 */
package lab3;

import javafx.scene.paint.Color;

public class Car extends cs015.labs.PaintShopSupport.Car implements Paintable {
	private Body _body = new Body();
	private Door _door = new Door();
	private Roof _roof = new Roof();
	private Hood _hood = new Hood();
	
	@Override
	public void paint(Color color) {
		_body.setColor(color);
		_door.setColor(color);
		_roof.setColor(color);
		_hood.setColor(color);
	}
}
