// STAND-IN for the outside topology model library smart.model, which no registry serves.
package smart.model.topology;

import java.util.LinkedList;
import java.util.List;

public class Company {

	private List<RegionalArea> regionalAreas = new LinkedList<RegionalArea>();

	public List<RegionalArea> getRegionalAreas() {
		return regionalAreas;
	}

}
