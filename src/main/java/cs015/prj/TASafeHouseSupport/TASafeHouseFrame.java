/*
 * Opens the program window with a title and a scene built around the root node of the single House
 * instance.
 */
package cs015.prj.TASafeHouseSupport;

import javafx.scene.Scene;
import javafx.stage.Stage;

/*
 * The main frame of the program.
 */
public final class TASafeHouseFrame {

	public TASafeHouseFrame(final Stage stage) {
		stage.setTitle("TA SafeHouse");
		Scene scene = new Scene( House.getInstance().getRoot() );
		stage.setScene(scene);
		stage.show();
	}

}
