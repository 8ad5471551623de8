/*
 * Builds a paintable scene from two transparent image layers over a 400 by 400 background. view
 * clears the given pane, then adds the background and both layers. Until one call succeeds, view
 * also uses reflection to call a public paint(Color) method on the runtime class with a fixed
 * color. The inner classes let that paint code recolor one layer each.
 */
package cs015.labs.PaintShopSupport;

import java.lang.reflect.Method;

import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;

/**
 * Draws (in a hopefully not too sketchy way) a JavaFX object of type Fish
 */
public class Fish extends DisplayObject {
	private TransparentImage _nemo;
	private TransparentImage _marlin;
	
	private boolean _paintChecked;
	
	public Fish() { 
		
		 _nemo = new TransparentImage("nemo_nemo.gif");
		 // Components are added to the pane in this order, so later layers sit above earlier ones.
		 this.addComponent(_nemo);

		 _marlin = new TransparentImage("marlin_nemo.gif");
		 this.addComponent(_marlin);
		 
		 ImageView bg = new ImageView(ImageLoader.loadImage("bg_nemo.gif"));
		 bg.setFitHeight(400);
		 bg.setFitWidth(400);
		 setBackgroundImage(bg);
		 
		 _paintChecked = false;
	}
	
	@Override
	void view(Pane p) {
		// Clearing first keeps the nodes of a previously shown object from staying under this one.
		p.getChildren().clear();
		
        addImagesToPane(p);
        
        if (!_paintChecked) {
        	// Check if this Fish's paint method has been implemented properly.
        	try {
        		Class c = this.getClass();
        		// getClass gives the runtime subclass, so a paint method declared there is found;
        		// getMethod only sees public methods.
        		Method paintMethod = c.getMethod("paint", Color.class);
        		// Each 0–255 channel is divided by 255 into JavaFX's 0–1 range, for example 252 /
        		// 255 ≈ 0.988.
        		paintMethod.invoke(this, new Color((double) 252 / 255, (double) 114 / 255,
        				(double) 41 / 255, 1));
        	
        		// Set only after invoke returns, so a failed call is tried again on the next view.
        		_paintChecked = true;
        	} catch (Exception e) {
        		e.printStackTrace();
        		System.err.println("Please ensure that your Fish's paint method is implemented properly. "
        				+ "To begin debugging, look at the stack trace above.");
        		return;
        	}
        }
	}
	
	@Override
	String name() {
		return "Fish";
	}
	
	public class Nemo {
		public void setColor(Color color) {
			_nemo.setColor(color);
		}
	}
	
	public class Marlin {
		public void setColor(Color color) {
			_marlin.setColor(color);
		}
	}
	
}
