/*
 * Holds the Paint Shop's state: the display pane, a color picker whose value feeds the current
 * color, and a group of radio buttons with one button per added object. add registers an object,
 * and selecting its button makes it current and draws it into the display pane. A click on the
 * current object's pixels dispatches by type. The handler first tries a public paintObject method
 * found by reflection on the runtime class, and if there is none it falls back to paintCar,
 * paintFish or paintIncredibles. If that fallback method is also missing, the whole program exits.
 */
package cs015.labs.PaintShopSupport;

import java.lang.reflect.Method;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.ImageCursor;
import javafx.scene.control.ColorPicker;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;

/**
 * Houses data model for the Paint Shop
 */
public class PaintShop {
	private HBox _radioButtons;
	private ToggleGroup _toggleGroup;
	private Pane _displayPane;
	private ColorPicker _colorPicker;
	
	/**
	 * Object shown at present; null until the first add, and both mouse handlers ignore events
	 * while it is null.
	 */
	private DisplayObject _currObj;
	private Color _color;
	
	/**
	 * True until the first add, which then selects and shows that object without waiting for a
	 * click.
	 */
	private boolean _empty;
	
	public PaintShop() {
		_displayPane  = new Pane();
		_displayPane.setPrefSize(400, 400);
        // Brush cursor loaded once and reused on every mouse move over the object.
        final ImageCursor paintBrush = new ImageCursor(ImageLoader.loadImage("plain_brush_copy.png"));
		
		_displayPane.setOnMouseMoved(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent e) {
				// Scene coordinates are truncated to int before the hit test, so the brush only
				// appears over a pixel the object reports as its own.
				if (_currObj != null && 
						_currObj.contains((int) e.getSceneX(), (int) e.getSceneY()))
	                _displayPane.setCursor(paintBrush);
	            else
	                _displayPane.setCursor(Cursor.DEFAULT);
			}
		});
		
		_displayPane.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent e) {
				if (_currObj != null && 
						_currObj.contains((int) e.getSceneX(), (int) e.getSceneY())) {
					
					// Objects of any other DisplayObject type are ignored on click.
					if (_currObj instanceof Car) {
						checkPaintCar((Car) _currObj);
					} else if (_currObj instanceof Fish) {
						checkPaintFish((Fish) _currObj);
					} else if (_currObj instanceof Incredibles) {
						checkPaintIncredibles((Incredibles) _currObj);
					}
				}
			}
		});
		
		createColorPicker();
		
		_radioButtons = new HBox();
		_radioButtons.setSpacing(10);
		_radioButtons.setAlignment(Pos.CENTER);
		
		_toggleGroup = new ToggleGroup();
		
		_empty = true;
	}

	public Pane getDisplayPane() {
		return _displayPane;
	}
	
	public void setColor(Color color) {
		_color = color;
	}
	
	public Color getColor() {
		return _color;
	}
	
	private void createColorPicker() {
		_colorPicker = new ColorPicker();
		// Starts from the picker's default value, so getColor is set before the user picks
		// anything.
		_color = _colorPicker.getValue();
		
		_colorPicker.setOnAction(new EventHandler() {
			public void handle(Event e) {
				setColor(_colorPicker.getValue());
			}
		});
	}
	
	ColorPicker getColorPicker() {
		return _colorPicker;
	}
	
	public void add(final DisplayObject obj) {
		final RadioButton btn = new RadioButton(obj.name());
		btn.setToggleGroup(_toggleGroup);
		_radioButtons.getChildren().add(btn);
		
		ChangeListener<Boolean> handler = new ChangeListener<Boolean>() {
			@Override
			public void changed(ObservableValue<? extends Boolean> selected, Boolean wasSelected, Boolean isSelected) {
				// Only the button that becomes selected acts; the deselection of the previous
				// button is ignored.
				if (isSelected) {
					_currObj = obj;
					obj.view(_displayPane);
				}
			}
		};
		
		// This is the first element we're adding, so display it automatically 
		if (_empty) {
			btn.setSelected(true);
			_currObj = obj;
			obj.view(_displayPane);
			_empty = false;
		}
		
		btn.selectedProperty().addListener(handler);
	}
	
	HBox getRadioButtons() {
		return _radioButtons;
	}
	
	/**
	 * Looks through public methods, inherited ones included, for the first one named paintObject.
	 * It counts as found only if that method's first parameter type has the class name
	 * lab3.Paintable, and the loop stops at the first name match either way. Returns true whenever
	 * such a method was found, even if invoking it failed, so callers never fall back to the
	 * type-specific method in that case.
	 */
	private boolean checkPaintObject(DisplayObject obj) {
		Class paintShop = getClass();
		Method[] methods = paintShop.getMethods();
		boolean found = false;
		
		for(int i = 0;i < methods.length;i ++){
		    String methodString = methods[i].getName();
		    if (methodString == "paintObject"){
		        Class[] parameterTypes = methods[i].getParameterTypes();
		       
		        if (parameterTypes[0].getName() == "lab3.Paintable") {
		        	found = true;
		        }
	        	break;
		    }
		}
		
		if (!found) {
			return false;
		}
		
		try {
			// Loads the parameter type by name at run time. cast throws if obj is not of that
			// type, and that exception is caught and reported below.
			Class paintable = Class.forName("lab3.Paintable");
			Class[] parameterTypes = {paintable};
      		Object[] arguments = {paintable.cast(obj)};
      		Method paintObject = paintShop.getMethod("paintObject", parameterTypes);
      		paintObject.invoke(this, arguments);
      		
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Please ensure that your paintObject method is implemented properly. "
					+ "To begin debugging, look at the stack trace above.");
		}
		
		return true;
	}

	/**
	 * Falls back to paintCar only when checkPaintObject found no paintObject. It looks for a
	 * public paintCar whose first parameter type has the class name lab3.Car, then invokes it with
	 * the car cast to that type.
	 */
	private void checkPaintCar(Car c) {
		
		if (checkPaintObject(c)) {
			return;
		}
		
		Class paintShop = getClass();
		
		Method[] methods = paintShop.getMethods();
		boolean found = false;
		
		for(int i = 0;i < methods.length;i ++){
		    String methodString = methods[i].getName();
		    if (methodString == "paintCar"){
		        Class[] parameterTypes = methods[i].getParameterTypes();
		       
		        if (parameterTypes[0].getName() == "lab3.Car") {
		        	found = true;
		        	break;
		        }
		        
		    }
		}
		
		if (!found) {
			System.out.println("Your paintshop doesn't know how to paint a car!");
			System.out.println("Please define a paintCar method");
			// Ends the whole application with status 0 instead of just skipping this paint.
			System.exit(0);
		}
		
		try {
			Class car = Class.forName("lab3.Car");
			Class[] parameterTypes = {car};
      		Object[] arguments = {car.cast(c)};
      		Method paintCar = paintShop.getMethod("paintCar", parameterTypes);
      		paintCar.invoke(this, arguments);
      		
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Please ensure that your paintCar method is implemented properly. "
					+ "To begin debugging, look at the stack trace above.");
		}
	}
	
	/**
	 * Same fallback as checkPaintCar, but it looks for paintFish taking lab3.Fish, and a missing
	 * method also exits the program.
	 */
	private void checkPaintFish(Fish f) {
		
		if (checkPaintObject(f)) {
			return;
		}
		
		Class paintShop = getClass();
		Method[] methods = paintShop.getMethods();
		boolean found = false;
		
		for(int i = 0;i < methods.length;i ++){
		    String methodString = methods[i].getName();
		    if (methodString == "paintFish"){
		        Class[] parameterTypes = methods[i].getParameterTypes();
		       
		        if (parameterTypes[0].getName() == "lab3.Fish") {
		        	found = true;
		        	break;
		        }
		    }
		}
		
		if (!found) {
			System.out.println("Your paintshop doesn't know how to paint a fish!");
			System.out.println("Please define a paintFish method");
			System.exit(0);
		}
		
		try {
			Class fish = Class.forName("lab3.Fish");
			Class[] parameterTypes = {fish};
      		Object[] arguments = {fish.cast(f)};
      		Method paintFish = paintShop.getMethod("paintFish", parameterTypes);
      		paintFish.invoke(this, arguments);
      		
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Please ensure that your paintFish method is implemented properly. "
					+ "To begin debugging, look at the stack trace above.");
		}

	}
	
	/**
	 * Same fallback as checkPaintCar, but it looks for paintIncredibles taking lab3.Incredibles,
	 * and a missing method also exits the program.
	 */
	private void checkPaintIncredibles(Incredibles inc) {

		if (checkPaintObject(inc)) {
			return;
		}
		
		Class paintShop = getClass();
		Method[] methods = paintShop.getMethods();
		boolean found = false;
		
		for(int i = 0;i < methods.length;i ++){
		    String methodString = methods[i].getName();
		    if (methodString == "paintIncredibles"){
		        Class[] parameterTypes = methods[i].getParameterTypes();
		       
		        if (parameterTypes[0].getName() == "lab3.Incredibles") {
		        	found = true;
		        	break;
		        }
		    }
		}
		
		if (!found) {
			System.out.println("Your paintshop doesn't know how to paint the Incredibles!");
			System.out.println("Please define a paintIncredibles method");
			System.exit(0);
		}
		
		try {
			Class incredibles = Class.forName("lab3.Incredibles");
			Class[] parameterTypes = {incredibles};
      		Object[] arguments = {incredibles.cast(inc)};
      		Method paintIncredibles = paintShop.getMethod("paintIncredibles", parameterTypes);
      		paintIncredibles.invoke(this, arguments);
      		
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Please ensure that your paintIncredibles method is implemented properly. "
					+ "To begin debugging, look at the stack trace above.");
		}
	}
	
}
