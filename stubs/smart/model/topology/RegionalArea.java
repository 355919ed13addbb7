// STAND-IN for the outside topology model library smart.model, which no registry serves.
package smart.model.topology;

import java.util.LinkedList;
import java.util.List;

public class RegionalArea {

	private List<Substation> substations = new LinkedList<Substation>();

	public List<Substation> getSubstations() {
		return substations;
	}

}
