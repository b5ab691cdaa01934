/*
 * Checks the OSM file, selects with XPath the node references of every way tagged highway, and
 * writes each pair of neighbouring references inside one way as a comma-separated line. Registered
 * listeners are told once after validation and once after writing, so a full run reports two
 * steps. Listeners must be added before process is called to receive both.
 */
package org.n52.osm2nds.core.general;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.n52.osm2nds.data.globaldata.FileValidationException;
import org.n52.osm2nds.logging.LogMessageInformer;
import org.n52.osm2nds.reader.ReaderException;
import org.w3c.dom.Attr;
import org.w3c.dom.NodeList;

/** Writes the highway edges of an OSM file to a network file. */
public class Processor {

	private final Arguments arguments;
	private final LogMessageInformer LOG;
	private final ArrayList<INextStepFinishedEventListener> listeners = new ArrayList<>();

	public Processor(Arguments arguments, LogMessageInformer LOG) {
		this.arguments = arguments;
		this.LOG = LOG;
	}

	public void addNextStepFinishedEventListener(INextStepFinishedEventListener listener) {
		listeners.add(listener);
	}

	public void removeNextStepFinishedEventListener(INextStepFinishedEventListener listener) {
		listeners.remove(listener);
	}

	public void process() throws ReaderException, FileValidationException, IOException, InitializationException {
		// A null OSM file means Arguments did not get exactly two values.
		if (arguments.osmFile == null) {
			throw new InitializationException("Arguments: OSM_FILE NETWORK_FILE");
		}
		if (!arguments.osmFile.isFile()) {
			throw new FileValidationException(arguments.osmFile + " is not a file.");
		}
		nextStepFinished();
		NodeList refs;
		try {
			// The whole document is parsed into memory, and any parse or XPath failure is rethrown
			// with only its message.
			refs = (NodeList) XPathFactory.newInstance().newXPath().evaluate("//way[tag/@k='highway']/nd/@ref",
					DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(arguments.osmFile),
					XPathConstants.NODESET);
		} catch (Exception e) {
			throw new ReaderException(e.getMessage());
		}
		PrintWriter writer = new PrintWriter(arguments.networkFile);
		// Each reference is paired with the one before it, so n references give at most n - 1
		// lines.
		for (int i = 1; i < refs.getLength(); i++) {
			Attr from = (Attr) refs.item(i - 1), to = (Attr) refs.item(i);
			// The parent of each nd element is its way, so a pair spanning two ways, such as the
			// last ref of one and the first of the next, is skipped.
			if (from.getOwnerElement().getParentNode() == to.getOwnerElement().getParentNode()) {
				writer.println(from.getValue() + "," + to.getValue());
			}
		}
		writer.close();
		LOG.info(refs.getLength() + " highway node(s) read.");
		nextStepFinished();
	}

	private void nextStepFinished() {
		for (INextStepFinishedEventListener listener : listeners) {
			listener.nextStepFinishedEventOccured(new NextStepFinishedEvent());
		}
	}
}
