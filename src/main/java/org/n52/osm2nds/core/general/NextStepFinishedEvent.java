/*
 * Empty marker event handed to step listeners; it carries no data.
 */
package org.n52.osm2nds.core.general;

public class NextStepFinishedEvent {
}
