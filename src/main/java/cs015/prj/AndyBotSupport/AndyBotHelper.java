/*
 * Titles the stage, wraps the shared PaneOrganizer root in a scene with a web font stylesheet, and
 * shows it.
 */
package cs015.prj.AndyBotSupport;

import javafx.scene.Scene;
import javafx.stage.Stage;

public class AndyBotHelper {
	
	public AndyBotHelper(Stage stage, MazeSolverSupport solver)
	{
		stage.setTitle("AndyBot!");
        // Later calls reuse the first organizer and ignore this solver.
        Scene scene = new Scene(PaneOrganizer.getInstance(solver).getRoot());
        scene.getStylesheets().add("https://fonts.googleapis.com/css?family=Acme");
        stage.setScene(scene);
        stage.show();
	}
	
}
