package sketchy;

import cs015.fnl.SketchySupport.FileIO;
import javafx.application.Application;
import javafx.application.Platform;
import javafx.stage.Stage;

/**
 * Example Sketchy FileIO: saves a few shapes, each a word, an int and a
 * double, to the file chosen, then prints back those of the file opened.
 */
public class App extends Application {

	@Override
	public void start(Stage stage) {
		FileIO io = new FileIO();
		
		String saveName = FileIO.getFileName(true, stage);
		if (saveName != null) {
			io.openWrite(saveName);
			io.writeString("rectangle");
			io.writeInt(40);
			io.writeDouble(2.5);
			io.writeString("ellipse");
			io.writeInt(15);
			io.writeDouble(0.75);
			io.closeWrite();
		}
		
		String openName = FileIO.getFileName(false, stage);
		if (openName != null) {
			io.openRead(openName);
			while (io.hasMoreData()) {
				System.out.println(io.readString() + " " + io.readInt() + " " + io.readDouble());
			}
			io.closeRead();
		}
		
		Platform.exit();
	}

	public static void main(String[] args) {
		launch(args);
	}
}
