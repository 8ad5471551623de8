package cs015.labs.PaintShopSupport;

import javafx.geometry.Point2D;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.image.PixelReader;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;
import javafx.scene.paint.Color;

/**
 * An image whose non-transparent pixels can be painted in a single color.
 */
class TransparentImage {
	private Image _image;
	private ImageView _imageView;
	
	TransparentImage(String filename) {
		_image = ImageLoader.loadImage(filename);
		_imageView = new ImageView(_image);
	}
	
	ImageView getImageView() {
		return _imageView;
	}
	
	/**
	 * Paints every non-transparent pixel of the image in the given color.
	 * @param color the new color
	 */
	void setColor(Color color) {
		int width = (int) _image.getWidth();
		int height = (int) _image.getHeight();
		PixelReader reader = _image.getPixelReader();
		WritableImage painted = new WritableImage(width, height);
		PixelWriter writer = painted.getPixelWriter();
		
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				if (reader.getColor(x, y).getOpacity() > 0) writer.setColor(x, y, color);
			}
		}
		
		_imageView.setImage(painted);
	}
	
	/**
	 * Determines if the image has a non-transparent pixel at the given point
	 * @param x The x coordinate of the point in the scene
	 * @param y The y coordinate of the point in the scene
	 * @return true iff the image is not transparent at that point
	 */
	boolean contains(int x, int y) {
		Point2D p = _imageView.sceneToLocal(x, y);
		
		return p.getX() >= 0 && p.getY() >= 0 && p.getX() < _image.getWidth() && p.getY() < _image.getHeight()
				&& _image.getPixelReader().getColor((int) p.getX(), (int) p.getY()).getOpacity() > 0;
	}
}
