/*
 * Checked exception for missing startup input, such as absent command-line arguments.
 */
package org.n52.osm2nds.core.general;

public class InitializationException extends Exception {

	public InitializationException(String message) {
		super(message);
	}
}
