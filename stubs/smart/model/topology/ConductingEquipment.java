// STAND-IN for the outside topology model library smart.model, which no registry serves.
package smart.model.topology;

import java.util.LinkedList;
import java.util.List;

public class ConductingEquipment {

	private String name;
	private EquipmentTypeEnum equipmentType;
	private List<Terminal> terminals = new LinkedList<Terminal>();

	public ConductingEquipment(String name, EquipmentTypeEnum equipmentType) {
		this.name = name;
		this.equipmentType = equipmentType;
	}

	public String getName() {
		return name;
	}

	public EquipmentTypeEnum getEquipmentType() {
		return equipmentType;
	}

	public List<Terminal> getTerminals() {
		return terminals;
	}

}
