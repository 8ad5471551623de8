/*
 * Starts a JavaFX window titled Paint Shop with a car, a fish and the Incredibles added to one
 * shop, which is then handed to PaneOrganizer to build the scene's root.
 */
package lab3;

import cs015.labs.PaintShopSupport.PaneOrganizer;
import javafx.application.Application;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Example PaintShop: a car, a fish and the Incredibles to paint.
 */
public class App extends Application {
	@Override
	public void start(Stage stage) {
		PaintShop shop = new PaintShop();
		shop.add(new Car());
		shop.add(new Fish());
		shop.add(new Incredibles());
		
		stage.setTitle("Paint Shop");
		stage.setScene(new Scene(PaneOrganizer.getInstance(shop).getRoot()));
		stage.show();
	}
	
	public static void main(String[] args) {
		launch(args);
	}
}
