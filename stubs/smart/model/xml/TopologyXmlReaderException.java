// STAND-IN for the outside topology model library smart.model, which no registry serves.
package smart.model.xml;

/**
 * Thrown when the topology file cannot be read.
 */
public class TopologyXmlReaderException extends Exception {

	private static final long serialVersionUID = 1L;

	public TopologyXmlReaderException(Throwable cause) {
		super(cause);
	}

}
