/*
 * Runs the whole program on a small temporary OSM file and checks the written edges.
 */
package org.n52.osm2nds.core.general;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class ControllerTest {

	@Test
	public void writesTheEdgesOfHighways() throws Exception {
		Path osm = Files.createTempFile("map", ".osm");
		Path edges = Files.createTempFile("edges", ".csv");
		// The middle way has no highway tag, so its edge 2,3 must be absent even though its refs
		// touch the highway ways.
		Files.writeString(osm, "<osm><way><nd ref='1'/><nd ref='2'/><tag k='highway'/></way><way><nd ref='2'/>"
				+ "<nd ref='3'/></way><way><nd ref='3'/><nd ref='4'/><tag k='highway'/></way></osm>");
		Controller.main(new String[] {osm.toString(), edges.toString()});
		assertEquals("1,2\n3,4\n", Files.readString(edges));
	}
}
