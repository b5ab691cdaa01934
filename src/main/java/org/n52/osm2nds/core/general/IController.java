/*
 * Callbacks a controller receives when a single step or the whole conversion finishes.
 */
package org.n52.osm2nds.core.general;

public interface IController {

	void nextStepFinished();

	void conversionFinished();
}
