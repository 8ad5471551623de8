/*
 * Builds a kitchen, a bedroom and a bathroom at the top-left, top-center and top-right spots given
 * by a LocationGenerator. Each Room draws its walls, ceiling and floor, adds its furniture, then
 * its light source, and last a LightSwitch bound to that same light, whose flickedOn and
 * flickedOff calls illuminate or darken it.
 */
package tasafehouse;

import cs015.prj.TASafeHouseSupport.Bed;
import cs015.prj.TASafeHouseSupport.BedsideTable;
import cs015.prj.TASafeHouseSupport.BathroomSink;
import cs015.prj.TASafeHouseSupport.CeilingLight;
import cs015.prj.TASafeHouseSupport.Countertop;
import cs015.prj.TASafeHouseSupport.Dishwasher;
import cs015.prj.TASafeHouseSupport.Drawers;
import cs015.prj.TASafeHouseSupport.Furniture;
import cs015.prj.TASafeHouseSupport.GraphicalLightSwitch;
import cs015.prj.TASafeHouseSupport.GraphicalRoom;
import cs015.prj.TASafeHouseSupport.KitchenSink;
import cs015.prj.TASafeHouseSupport.LightSource;
import cs015.prj.TASafeHouseSupport.LocationGenerator;
import cs015.prj.TASafeHouseSupport.Mirror;
import cs015.prj.TASafeHouseSupport.MirrorLamp;
import cs015.prj.TASafeHouseSupport.Stove;
import cs015.prj.TASafeHouseSupport.TASafeHouseFrame;
import cs015.prj.TASafeHouseSupport.TableLamp;
import cs015.prj.TASafeHouseSupport.Toilet;
import cs015.prj.TASafeHouseSupport.Tub;
import javafx.application.Application;
import javafx.geometry.Point2D;
import javafx.stage.Stage;

/**
 * Example TA SafeHouse: a kitchen, a bedroom and a bathroom, each lit by
 * one light source that its light switch turns off and on.
 */
public class App extends Application {

	@Override
	public void start(Stage stage) {
		new TASafeHouseFrame(stage);
		LocationGenerator locations = new LocationGenerator();
		
		// The argument after the location is the light source; every further argument fills the
		// furniture varargs in the order given.
		new Room(locations.getTopLeft(), new CeilingLight(),
				new Stove(), new Countertop(), new KitchenSink(), new Dishwasher());
		new Room(locations.getTopCenter(), new TableLamp(),
				new Bed(), new BedsideTable(), new Drawers());
		new Room(locations.getTopRight(), new MirrorLamp(),
				new Mirror(), new BathroomSink(), new Toilet(), new Tub());
	}
	
	/**
	 * A room with walls, ceiling, floor, its furniture, one light source and its switch.
	 */
	public static class Room extends GraphicalRoom {
		/**
		 * Since furniture is varargs, any number of items may be passed, zero included; the light
		 * is added only after all furniture and before the switch.
		 */
		public Room(Point2D location, LightSource light, Furniture... furniture) {
			super(location);
			buildWalls();
			buildCeiling();
			buildFloor();
			
			for (Furniture item : furniture) {
				addFurniture(item);
			}
			addLightSource(light);
			// The switch gets both this room and the very light just added, so flicking it acts
			// only on this room's light.
			addLightSwitch(new LightSwitch(this, light));
		}
	}
	
	/**
	 * Turns the light source of its room off and on.
	 */
	public static class LightSwitch extends GraphicalLightSwitch {
		/**
		 * The light this switch controls, set once in the constructor.
		 */
		private LightSource _light;
		
		public LightSwitch(GraphicalRoom room, LightSource light) {
			super(room);
			_light = light;
		}
		
		@Override
		public void flickedOn() {
			_light.showIlluminated();
		}
		
		@Override
		public void flickedOff() {
			_light.showDarkened();
		}
	}

	public static void main(String[] args) {
		launch(args);
	}
}
