package cs015.labs.PaintShopSupport;

import java.util.ArrayList;

import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;

/**
 * Abstract class that represents a displayable JavaFX object which is made up of transparent images.
 */
abstract class DisplayObject {
	/**
	 * List order is drawing order. Later components are added to the pane later, so they appear
	 * above earlier ones.
	 */
	private ArrayList<TransparentImage> _components;
	private ImageView _bgImage;
	
	DisplayObject() {
		_components = new ArrayList<TransparentImage>();
	}
	
	/**
	 * Adds the given TransparentImage to the list of images.
	 * @param img
	 */
	void addComponent(TransparentImage img) {
		_components.add(img);
	}
	
	/**
	 * Determines if the given pixel exists in this DisplayObject
	 * @param x The x coordinate of the pixel being tested
	 * @param y The y coordinate of the pixel being testing
	 * @return true iff the pixel is in this DisplayObject
	 */
	boolean contains(int x, int y) {
		// A point is inside if any component contains it. With no components this is always false.
		for (TransparentImage c : _components) {
			if (c.contains(x, y)) return true;
		}
		
		return false;
	}
	
	/**
	 * Gets the name of this JavaFX object as a String.
	 * @return The name of this JavaFX object.
	 */
	abstract String name();
	
	/**
	 * Add this DisplayObject to the specified parent pane
	 * @param pane the parent pane in which this DisplayObject should be added
	 */
	abstract void view(Pane pane);
	
	/**
	 * Sets the background ImageView of this DisplayObject
	 * @param iv the background ImageView
	 */
	void setBackgroundImage(ImageView iv) {
		this._bgImage = iv;
	}
	
	/**
	 * Adds all transparent image components to the parent pane
	 * @param pane the parent pane
	 */
	void addImagesToPane(Pane pane) {
		// The background goes in first so every component draws over it. It must be set before
		// this is called. The pane should be cleared first so no node is added twice.
		pane.getChildren().add(this._bgImage);
		
		// Add the actual images to the pane.
		for (TransparentImage c : _components) {
			pane.getChildren().add(c.getImageView());
		}
	}
}
