// STAND-IN for the outside topology model library smart.model, which no registry serves.
package smart.model.topology;

import java.util.LinkedList;
import java.util.List;

/**
 * A point of the network; the terminals that share it connect their equipment.
 */
public class ConnectivityNode {

	private List<Terminal> terminals = new LinkedList<Terminal>();

	public List<Terminal> getTerminals() {
		return terminals;
	}

}
