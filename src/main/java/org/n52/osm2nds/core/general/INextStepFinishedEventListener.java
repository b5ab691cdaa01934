/*
 * Listener told through an event each time a processing step completes.
 */
package org.n52.osm2nds.core.general;

public interface INextStepFinishedEventListener {

	void nextStepFinishedEventOccured(NextStepFinishedEvent event);
}
