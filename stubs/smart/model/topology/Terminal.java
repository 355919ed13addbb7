// STAND-IN for the outside topology model library smart.model, which no registry serves.
package smart.model.topology;

/**
 * One end of an equipment, attached to a connectivity node.
 */
public class Terminal {

	private ConductingEquipment conductingEquipment;
	private ConnectivityNode connectivityNode;

	/**
	 * Registers the new terminal with its equipment and its node.
	 */
	public Terminal(ConductingEquipment conductingEquipment, ConnectivityNode connectivityNode) {
		this.conductingEquipment = conductingEquipment;
		this.connectivityNode = connectivityNode;
		conductingEquipment.getTerminals().add(this);
		connectivityNode.getTerminals().add(this);
	}

	public ConductingEquipment getConductingEquipment() {
		return conductingEquipment;
	}

	public ConnectivityNode getConnectivityNode() {
		return connectivityNode;
	}

}
