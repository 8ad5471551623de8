package cs015.labs.PaintShopSupport;

import java.lang.reflect.Method;

import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;

/**
 * Draws (in a hopefully not too sketchy way) a JavaFX object of type Car
 */
public class Car extends DisplayObject {
	/**
	 * _body is built by its field initializer, which runs before the constructor body, so it
	 * already exists when it is added first.
	 */
	private TransparentImage 
		_body = new TransparentImage("body_car.gif"),
		_door,
		_roof,
		_hood;

	private boolean _paintChecked;
	
	public Car() { 
		// Add the transparent images that make up parts of this car to the list.
		addComponent(_body);
		
		_door = new TransparentImage("door_car.gif");
		addComponent(_door);
		
		_roof = new TransparentImage("roof_car.gif");
		addComponent(_roof);
		
		_hood = new TransparentImage("hood_car.gif");
		addComponent(_hood);
		
		// Add the background image.
		ImageView bg = new ImageView(ImageLoader.loadImage("bg_car.gif"));
		
		bg.setFitHeight(400);
	    bg.setFitWidth(400);
	    
	    super.setBackgroundImage(bg);
	    
	    _paintChecked = false;
	}
	
	/**
	 * Each view clears the pane and rebuilds it, so switching back to this car shows its images
	 * again without duplicates.
	 */
	@Override
	void view(Pane pane) {
		pane.getChildren().clear();
		
		addImagesToPane(pane);
		
		
		// The paint check runs until one reflective call succeeds. After a failure the flag stays
		// false, so the check repeats on the next view.
		if (!_paintChecked) {
			// Check if this Car's paint method has been implemented properly.
			try {
				Class c = this.getClass();
				// Car declares no paint itself, so this lookup needs a public paint(Color) on the
				// runtime class or its supertypes.
				Method paintMethod = c.getMethod("paint", Color.class);
				paintMethod.invoke(this, new Color((double) 135 / 255, (double) 181 / 255,
		    			(double) 255 / 255, 1));
			
				_paintChecked = true;
			} catch (Exception e) {
				e.printStackTrace();
				System.err.println("Please ensure that your Car's paint method is implemented properly. "
						+ "To begin debugging, look at the stack trace above.");
				return;
			}
		}
	}
	
	@Override
	String name() {
		return "Car";
	}
	
	/**
	 * Each inner class recolors one part of the car. Creating one needs an enclosing Car instance.
	 */
	public class Body {
		public void setColor(Color color) {
			_body.setColor(color);
		}
	}
	
	public class Roof {
		public void setColor(Color color) {
			_roof.setColor(color);
		}
	}
	public class Hood {
		public void setColor(Color color) {
			_hood.setColor(color);
		}
	}
	public class Door {
		public void setColor(Color color) {
			_door.setColor(color);
		}
	}
}
