/*
 * Starts a JavaFX window titled Cupcake, building a cupcake and adding frosting, sprinkles and a
 * cherry to it in that order before showing the scene.
 */
package cupcake;

import cs015.labs.CupcakeSupport.Cupcake;
import cs015.labs.CupcakeSupport.CupcakeCherry;
import cs015.labs.CupcakeSupport.CupcakeFrosting;
import cs015.labs.CupcakeSupport.CupcakeSprinkles;
import cs015.labs.CupcakeSupport.PaneOrganizer;
import javafx.application.Application;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Example Cupcake: the picture with frosting, sprinkles and a cherry.
 */
public class App extends Application {

    @Override
    public void start(Stage stage) {
        Cupcake cupcake = new Cupcake();
        cupcake.add(new CupcakeFrosting());
        cupcake.add(new CupcakeSprinkles());
        cupcake.add(new CupcakeCherry());
        
        stage.setTitle("Cupcake");
        // The scene's root comes from PaneOrganizer.getInstance() rather than from the local
        // cupcake, which is never passed to the stage.
        stage.setScene(new Scene(PaneOrganizer.getInstance().getRoot()));
        stage.show();
    }

    public static void main(String[] args) {
        launch(args);
    }
}
