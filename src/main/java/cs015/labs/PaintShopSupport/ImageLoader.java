/*
 * Loads an image from a file that sits beside this class on the classpath.
 */
package cs015.labs.PaintShopSupport;

import javafx.scene.image.Image;

class ImageLoader {
	static Image loadImage(String filename) {
		return new Image(ImageLoader.class.getResource(filename).toExternalForm());
	}
}
