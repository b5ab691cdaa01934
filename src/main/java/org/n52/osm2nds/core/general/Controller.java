/*
 * Program entry point that builds a console from the parsed arguments and a logger, then passes
 * each finished step on to that console as a running step count.
 */
package org.n52.osm2nds.core.general;

import org.n52.osm2nds.core.userinterface.console.Console;
import org.n52.osm2nds.logging.LogMessageInformer;

/** Starts the console conversion and counts its steps. */
public class Controller implements IController {

	private Console console;
	private int step;

	public static void main(String[] args) {
		Controller controller = new Controller();
		controller.console = new Console(controller, new Arguments(args), new LogMessageInformer(), 2);
		controller.console.start();
	}

	@Override
	public void nextStepFinished() {
		// The pre-increment makes the first finished step report 1, not 0.
		console.updatePercentage(++step);
	}

	@Override
	public void conversionFinished() {
		System.out.println("Conversion finished.");
	}
}
