// STAND-IN for the outside topology model library smart.model, which no registry serves.
package smart.model.topology;

import java.util.LinkedList;
import java.util.List;

/**
 * Power transformers are kept apart from the other equipment.
 */
public class Substation {

	private List<ConductingEquipment> equipments = new LinkedList<ConductingEquipment>();
	private List<ConductingEquipment> powerTransformers = new LinkedList<ConductingEquipment>();

	public List<ConductingEquipment> getEquipments() {
		return equipments;
	}

	public List<ConductingEquipment> getPowerTransformers() {
		return powerTransformers;
	}

}
