/*
 * Prints info to standard output and errors to standard error, counting errors for the summary
 * line.
 */
package org.n52.osm2nds.logging;

import java.util.Date;

/** Logs to the console and counts the errors. */
public class LogMessageInformer {

	private int errors;

	public void info(String message) {
		System.out.println(message);
	}

	public void error(String message) {
		errors++;
		System.err.println(message);
	}

	public void logEndTime() {
		info("End time: " + new Date());
	}

	public void writeSummary() {
		info(errors + " error(s).");
	}
}
