// STAND-IN for the outside topology model library smart.model, which no registry serves.
package smart.model.topology;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The company's equipment, also indexed by name.
 */
public class Topology {

	private Company company = new Company();
	private Map<String, ConductingEquipment> equipments = new LinkedHashMap<String, ConductingEquipment>();

	public Company getCompany() {
		return company;
	}

	public Collection<ConductingEquipment> getConductingEquipments() {
		return equipments.values();
	}

	/**
	 * Returns null when no equipment has that name.
	 */
	public ConductingEquipment getEquipment(String name) {
		return equipments.get(name);
	}

	void addEquipment(ConductingEquipment equipment) {
		equipments.put(equipment.getName(), equipment);
	}

}
