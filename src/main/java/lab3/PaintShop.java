package lab3;

/**
 * Paints any Paintable object in the color picked.
 */
public class PaintShop extends cs015.labs.PaintShopSupport.PaintShop {
	public void paintObject(Paintable obj) {
		obj.paint(getColor());
	}
}
