/*
 * Turns exactly two command-line arguments into the OSM input and network output files; with any
 * other count both stay null.
 */
package org.n52.osm2nds.core.general;

import java.io.File;

public class Arguments {

	File osmFile;
	File networkFile;

	public Arguments(String[] args) {
		if (args.length == 2) {
			osmFile = new File(args[0]);
			networkFile = new File(args[1]);
		}
	}
}
