/*
 * Builds a paintable scene from five transparent image layers over a 400 by 400 background. view
 * clears the pane and adds the background and then the layers in the order they were registered.
 * Until a call succeeds, view also calls a public paint(Color) method on the runtime class by
 * reflection, with a fixed color. Each inner class recolors exactly one layer, so paint code can
 * target one figure at a time.
 */
package cs015.labs.PaintShopSupport;

import java.lang.reflect.Method;

import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;

/**
 * Draws (in a hopefully not too sketchy way) a JavaFX object of type Incredibles
 */
public class Incredibles extends DisplayObject {
	/**
	 * The first layer is created in its field initializer, which runs before the constructor body,
	 * so it is non-null when it is registered first.
	 */
	private TransparentImage 
		_jackJack = new TransparentImage("jackjack_inc.gif"),
		_dash,
		_mrIncredible,
		_violet,
		_elastiGirl;

	private boolean _paintChecked;
	
	public Incredibles() { 
		// Add the transparent images that make up parts of this object to the list.
		addComponent(_jackJack);
		
		_dash = new TransparentImage("dash_inc.gif");
		addComponent(_dash);
		
		_mrIncredible = new TransparentImage("mrincredible_inc.gif");
		addComponent(_mrIncredible);
		
		_violet = new TransparentImage("violet_inc.gif");
		addComponent(_violet);
		
		_elastiGirl = new TransparentImage("elastigirl_inc.gif");
		addComponent(_elastiGirl);
		
		// Add the background image.
		ImageView bg = new ImageView(ImageLoader.loadImage("bg_inc.gif"));
		
		bg.setFitHeight(400);
	    bg.setFitWidth(400);
	    
	    // Only one background is kept; a later call would replace this one.
	    super.setBackgroundImage(bg);
		
		_paintChecked = false;
	}
	
	@Override
	void view(Pane p) {
		// Clearing first keeps the nodes of the previously shown object from piling up under this
		// one.
		p.getChildren().clear();
		
		addImagesToPane(p);
        
        if (!_paintChecked) {
        	// Check if this Incredibles' paint method has been implemented properly.
        	try {
        		// Looks up paint on the runtime class, so a public paint(Color) declared in a
        		// subclass is found; if there is none, getMethod throws and the catch below
        		// reports it.
        		Class c = this.getClass();
        		Method paintMethod = c.getMethod("paint", Color.class);
        		// Channels scale from 0–255 to 0–1, for example 233 / 255 ≈ 0.914.
        		paintMethod.invoke(this, new Color((double) 233 / 255, (double) 51 / 255,
        				(double) 48 / 255, 1));
        	
        		// Reached only when invoke returns normally, so a throwing paint is retried on
        		// every later view.
        		_paintChecked = true;
        	} catch (Exception e) {
        		e.printStackTrace();
        		System.err.println("Please ensure that your Incredibles' paint method is implemented properly. "
        				+ "To begin debugging, look at the stack trace above.");
        		return;
        	}
        }
		
	}
	
	@Override
	String name() {
		return "Incredibles";
	}
	
	/**
	 * Inner class, so it needs an enclosing instance and writes straight to that instance's layer.
	 */
	public class JackJack {
		public void setColor(Color color) {
			_jackJack.setColor(color);
		}
	}
	
	public class Dash {
		public void setColor(Color color) {
			_dash.setColor(color);
		}
	}
	public class MrIncredible {
		public void setColor(Color color) {
			_mrIncredible.setColor(color);
		}
	}
	public class Violet {
		public void setColor(Color color) {
			_violet.setColor(color);
		}
	}
	
	public class ElastiGirl {
		public void setColor(Color color) {
			_elastiGirl.setColor(color);
		}
	}
}
