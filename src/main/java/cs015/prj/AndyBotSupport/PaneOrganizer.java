/*
 * Builds the single game layout: maze tiles and robot in the centre pane, the status label in a
 * bottom bar, and a one-second timeline that drives play. Each tick asks the maze solver to
 * perform one stored action. The timeline stops on any response other than an accepted move or
 * password, so play ends at a wall, a wrong password, the win, or when no action is left.
 */
package cs015.prj.AndyBotSupport;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.util.Duration;

public class PaneOrganizer 
{
	private BorderPane _root;
	private Pane _andyPane;
	private MazeSolverSupport _mazeSolver;
	private AndyBot _andyBot;
	private Timeline _timeline;
	
	private static PaneOrganizer _instance;
	
	private class TimeHandler implements EventHandler<ActionEvent>
	{
		@Override
		public void handle(ActionEvent event) 
		{
			Responses resp = _mazeSolver.move();
			// The empty branch just lets the timeline keep ticking; nothing here restarts it once
			// stopped.
			if (resp == Responses.RESPONSE_OK || resp == Responses.RESPONSE_VALID_PASSWORD){
				
			} else {
				_timeline.stop();
			}
		}
	}

	//  singleton to create a single panel organizer
	public static PaneOrganizer getInstance(MazeSolverSupport solver)
	{
		// Once the instance exists, the solver passed on later calls is ignored.
		return _instance != null ? _instance : (_instance = new PaneOrganizer(solver));
	}
	
	private PaneOrganizer(MazeSolverSupport solver)
	{
		_root = new BorderPane();
		_andyPane = new Pane();
		_mazeSolver = solver;
		_andyBot = AndyBot.GetInstance();
		
		setUpAndyPane();
		_root.setCenter(_andyPane);
		
		setupLabel();
		setupTimeline();
	}
	
	protected Pane getRoot()
	{
		return _root;
	}
	
	private void setUpAndyPane() 
	{
		_andyPane.setStyle("-fx-background-image: url('cs015/prj/AndyBotSupport/assets/bg.jpg'); -fx-background-position: center center; -fx-background-repeat: repeat;");
		_andyPane.getChildren().addAll(_mazeSolver.getNodes());
		// Added after the maze tiles so the robot draws on top of them.
		_andyPane.getChildren().add(_andyBot.GetNode());
	}
	
	private void setupLabel()
	{
		//  create a label that dynamically updates depending on
		//  the state of the program
		VBox buttonPane = new VBox();
		buttonPane.setPrefHeight(100);
		buttonPane.setStyle("-fx-background-color: rgb(75, 75,75);");
		_root.setBottom(buttonPane);
		
		buttonPane.getChildren().addAll(_mazeSolver.getLabel());
		buttonPane.setAlignment(Pos.CENTER);
		
	}
	
	//create the Timeline
    private void setupTimeline() {
        KeyFrame kf = new KeyFrame(Duration.seconds(1.0), new TimeHandler());
        _timeline = new Timeline(kf);
        _timeline.setCycleCount(Timeline.INDEFINITE);
        _timeline.play();
    }
	
}
