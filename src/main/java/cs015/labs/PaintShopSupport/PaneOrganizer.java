/*
 * Builds one BorderPane from a PaintShop's parts. The top holds a 60-high strip with a label and
 * the color picker, the center holds the display pane, and the bottom holds a 60-high strip with
 * the radio buttons. Only the PaintShop passed to the first getInstance call is used; later
 * arguments are ignored because the instance already exists.
 */
package cs015.labs.PaintShopSupport;

import javafx.geometry.Pos;
import javafx.scene.control.ColorPicker;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.text.Text;

public class PaneOrganizer {
    private static PaneOrganizer INSTANCE;
    private BorderPane _root;

    public static PaneOrganizer getInstance(PaintShop m) {
        if (INSTANCE == null) {
            INSTANCE = new PaneOrganizer(m);
        }

        return INSTANCE;
    }

    private PaneOrganizer(PaintShop m) {
        // initialize the JavaFX component containers
        _root = new BorderPane();
  
        /* TOP OF BORDER PANE */
        BorderPane colorPickerPane = new BorderPane();
        colorPickerPane.setPrefHeight(60);
        colorPickerPane.setPrefWidth(400);

        ColorPicker picker = m.getColorPicker();
        Text label = new Text("Select a color:");

        HBox colorPicker = new HBox();
        colorPicker.setAlignment(Pos.CENTER);
        colorPicker.setSpacing(7);
        // The label goes in first, so it sits to the left of the picker.
        colorPicker.getChildren().addAll(label, picker);
        colorPickerPane.setCenter(colorPicker);
        _root.setTop(colorPickerPane);
 
        /* CENTER OF BORDER PANE */
        Pane displayPane = m.getDisplayPane();
        // This is the same pane the PaintShop's mouse handlers and view calls draw into, so
        // selections show up here directly.
        _root.setCenter(displayPane);

        /* BOTTOM OF BORDER PANE */
        BorderPane radioBtnPane = new BorderPane();
        radioBtnPane.setPrefHeight(60);
        radioBtnPane.setPrefWidth(400);

        HBox radioButtons = m.getRadioButtons();
        radioBtnPane.setCenter(radioButtons);
        _root.setBottom(radioBtnPane);
    }

    public BorderPane getRoot() {
        return _root;
    }
}
