/*
 * Runs one conversion from the console. start builds a Processor from the stored arguments and
 * log, and registers a listener that passes each finished step to the controller. Any exception
 * from processing is logged as a cancellation, not rethrown. Afterward the listener is removed,
 * end time and summary are logged, and the controller is told the conversion finished.
 */
package org.n52.osm2nds.core.userinterface.console;

import java.io.IOException;

import org.n52.osm2nds.core.general.Arguments;
import org.n52.osm2nds.core.general.IController;
import org.n52.osm2nds.core.general.INextStepFinishedEventListener;
import org.n52.osm2nds.core.general.InitializationException;
import org.n52.osm2nds.core.general.NextStepFinishedEvent;
import org.n52.osm2nds.core.general.Processor;
import org.n52.osm2nds.data.globaldata.FileValidationException;
import org.n52.osm2nds.logging.LogMessageInformer;
import org.n52.osm2nds.reader.ReaderException;

/**
 * Class to run this program as a console application.
 */
public class Console {

	private IController controller;
	private Arguments arguments;
	private final LogMessageInformer LOG;
	/**
	 * Total step count and divisor in updatePercentage, so it must be nonzero or that method
	 * throws ArithmeticException.
	 */
	private final int numberOfSteps;
	
	public Console(IController controller, Arguments arguments,
			LogMessageInformer LOG, int numberOfSteps) {
		super();
		this.controller = controller;
		this.arguments = arguments;
		this.LOG = LOG;
		this.numberOfSteps = numberOfSteps;
	}

	/**
	 * Writes a message to the console for the updated percentage value.
	 * @param step step to get the updated percentage value.
	 */
	public void updatePercentage(int step) {
		// Multiplying before the integer division keeps precision; step 3 of 8 gives 300 / 8 = 37.
		int percentage = (100 * step) / numberOfSteps;
		
		LOG.info(percentage + "% finished.");
	}
	
	public void start() {
		Processor processor = new Processor(arguments, LOG);

		// Forwards step events through nextStepFinished to the controller.
		INextStepFinishedEventListener nextStepFinishedEventListener = new INextStepFinishedEventListener() {
			@Override
			public void nextStepFinishedEventOccured(final NextStepFinishedEvent event) {
				Console.this.nextStepFinished();
			}
		};
		processor.addNextStepFinishedEventListener(nextStepFinishedEventListener);		
		try {
			processor.process();
		} catch (ReaderException e) {
			LOG.error(e.getMessage() + " ReaderException: Therefore the process is canceled.");
		} catch (FileValidationException e) {
			LOG.error(e.getMessage() + " FileValidationException: Therefore the process is canceled.");
		} catch (IOException e) {
			LOG.error(e.getMessage() + " IOException: Therefore the process is canceled.");
		} catch (InitializationException e) {
			LOG.error(e.getMessage() + " InitializationException: Therefore the process is canceled.");
		} catch (Exception e) {
			LOG.error(e.getMessage() + " Exception: Therefore the process is canceled.");
		}
		
		// Runs whether or not processing threw, since every exception is caught above.
		processor.removeNextStepFinishedEventListener(nextStepFinishedEventListener);		
		LOG.logEndTime();
		LOG.writeSummary();
		// Reached even after a cancelled run.
		controller.conversionFinished();
	}

	/**
	 * Relays a finished step from the processor's event to the controller.
	 */
	private void nextStepFinished() {
		controller.nextStepFinished();
		
	}
}
