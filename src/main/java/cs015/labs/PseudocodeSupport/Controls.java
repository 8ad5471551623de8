package cs015.labs.PseudocodeSupport;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.ColorPicker;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;

/**
 * This class controls the buttons on the right side panel
 * such as quit button and clear button.
 *
 */
public class Controls
{
	private Pane _controlPane;
	private Button _quitButton;
	private Button _clearButton;
	private Button _drawButton;
	private Canvas _canvas;
	private Slider _slider;
	private Label _sideLengthLabel;
	private ColorPicker _lineColorPicker;
	private ColorPicker _turtleColorPicker;
	private Color _lineColor;
	private Color _turtleColor;


	/**
	 * This method sets up the pane for controls objects on the right
	 * side of the Border Pane: the Draw, Clear and Quit buttons, the
	 * side length slider and the line and turtle color pickers.
	 */
	public Controls(BorderPane root, Canvas canvas)
	{
		_controlPane = new Pane();
		_canvas = canvas;
		_controlPane.setPrefSize(Constants.CONTROL_WIDTH, Constants.CONTROL_HEIGHT);
		root.setRight(_controlPane);
		_controlPane.setFocusTraversable(true);
		_controlPane.setStyle("-fx-background-color: #B0C4DE;");
		_quitButton = new Button("Quit");
		_clearButton = new Button ("Clear Canvas");
		_drawButton = new Button("Draw");
		// Range 0 to 50, starting at 25. A side length of 0 is allowed.
		_slider = new Slider(0, 50, 25);
		_slider.setShowTickMarks(true);
		_slider.setShowTickLabels(true);
		_slider.setMajorTickUnit(10);
		// One minor tick between major ticks of 10, so a tick mark every 5.
		_slider.setMinorTickCount(1);
		_slider.setBlockIncrement(1);
		_slider.valueProperty().addListener(new SliderListener());
		// Must match the slider's starting value, because the listener fires only on change.
		_sideLengthLabel = new Label("Side Length: 25");
		
		Label colorLabel = new Label("Line Color:");
		_lineColorPicker = new ColorPicker(Color.BLACK);
		// Kept in step with the picker's default, because the handler runs only when the user
		// picks a color.
		_lineColor = Color.BLACK;
		_lineColorPicker.setOnAction(new LineColorHandler());
		HBox color = new HBox();
		color.setSpacing(7);
		color.getChildren().addAll(colorLabel, _lineColorPicker);
		color.setTranslateX(10);
		
		Label turtleLabel = new Label("Turtle Color:");
		// Same as _lineColor: must equal the picker's starting color.
		_turtleColor = Color.LIMEGREEN;
		_turtleColorPicker = new ColorPicker(Color.LIMEGREEN);
		_turtleColorPicker.setOnAction(new TurtleColorHandler());
		HBox turtle = new HBox();
		turtle.setSpacing(7);
		turtle.getChildren().addAll(turtleLabel, _turtleColorPicker);
		
		
		VBox group = new VBox();
		group.setSpacing(40);
		group.setAlignment(Pos.CENTER);
		group.getChildren().addAll(_drawButton, _sideLengthLabel, _slider, color, turtle, _clearButton, _quitButton);
		group.setTranslateX(17);
		group.setTranslateY(50);

		_quitButton.setOnAction(new QuitHandler());
		_clearButton.setOnAction(new ClearHandler());
		_drawButton.setOnAction(new DrawHandler());
		_controlPane.getChildren().add(group);
	}
	
	/**
	 * Gets user selected color for the line.
	 * @return
	 */
	public Color getLineColor()
	{
		return _lineColor;
	}
	
	/**
	 * Gets user selected color for the turtle. 
	 * @return
	 */
	public Color getTurtleColor()
	{
		return _turtleColor;
	}
	
	/**
	 * This method disables the Draw button.
	 */
	public void disableDrawButton()
	{
		_drawButton.setDisable(true);
	}
	
	/**
	 * This method enables the Draw button.
	 */
	public void enableDrawButton()
	{
		_drawButton.setDisable(false);
	}
	
	/**
	 * Handler for Quit Button. This terminates the program.
	 */
	private class QuitHandler implements EventHandler <ActionEvent>
	{
		@Override
		public void handle(ActionEvent event) 
		{
			// Ends the JavaFX application.
			Platform.exit();
		}
	}
	/**
	 * Handler for user selected color for the line.
	 */
	private class LineColorHandler implements EventHandler <ActionEvent>
	{
		@Override
		public void handle(ActionEvent e) 
		{
			_lineColor = _lineColorPicker.getValue();
		}	
	}
	
	/**
	 * Handler for user selected color for the turtle.
	 */
	private class TurtleColorHandler implements EventHandler <ActionEvent>
	{
		@Override
		public void handle(ActionEvent e) 
		{
			_turtleColor = _turtleColorPicker.getValue();
		}	
	}
	
	/**
	 * Handler for the Clear Button. This clears the entire canvas
	 * of all the lines and turtles
	 */
	private class ClearHandler implements EventHandler <ActionEvent>
	{
		@Override
		public void handle(ActionEvent event) 
		{
			_canvas.clearCanvas();
		}
	}
	
	/**
	 * Handler for slider that watches the slider's value and updates
	 * the label accordingly.
	 */
	private class SliderListener implements ChangeListener <Number>
	{
		@Override
		public void changed(ObservableValue<? extends Number> observable,
				Number oldValue, Number newValue) 
		{
			// The label truncates the value. The square length is not rounded: 25.7 shows "Side
			// Length: 25" but draws with 25.7.
			_sideLengthLabel.setText("Side Length: " + newValue.intValue());	
		}
	}
	
	/**
	 * Handler for the Draw Button. This sets up the length of the squares at
	 * the user selected value and begins drawing the squares with
	 * the drawSquares() method from the TurtleDrawer class.
	 * 
	 */
	private class DrawHandler implements EventHandler <ActionEvent>
	{
		@Override
		public void handle(ActionEvent e) 
		{
			// The length must be set before drawOnClicked, which reads it when placing the turtle.
			_canvas.setInitialSquareLength(_slider.getValue());
			_canvas.drawOnClicked();
		}
	}
}
