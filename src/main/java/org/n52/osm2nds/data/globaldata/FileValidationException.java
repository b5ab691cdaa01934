/*
 * Checked exception for an input path that fails validation, such as not being a regular file.
 */
package org.n52.osm2nds.data.globaldata;

public class FileValidationException extends Exception {

	public FileValidationException(String message) {
		super(message);
	}
}
