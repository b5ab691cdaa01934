/*
 * Checked exception for a failure to parse or query the input file, keeping only the message.
 */
package org.n52.osm2nds.reader;

public class ReaderException extends Exception {

	public ReaderException(String message) {
		super(message);
	}
}
