/*
 * Holds one topology problem: the equipment name, its substation code, the warning type and a
 * free-text complement. Detectors create it, and WarningFactory later turns it into a Warning.
 */
package smart.unifilar.warning.topology;

public class TopologyWarning {

	private String equipName;
	private String substationCode;
	private String complemento;
	private TopologyWarningType type;

	public TopologyWarning(String equipName, String substationCode, TopologyWarningType type) {
		// Without an explicit complement, the type's description is used, so the complement is not
		// null.
		this(equipName, substationCode, type, type.getDescricao());
	}

	public TopologyWarning(String equipName, String substationCode, TopologyWarningType type, String complemento) {
		super();
		this.equipName = equipName;
		this.substationCode = substationCode;
		this.type = type;
		this.complemento = complemento;
	}

	public String getEquipName() {
		return equipName;
	}

	public void setEquipName(String equipName) {
		this.equipName = equipName;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public TopologyWarningType getType() {
		return type;
	}

	public void setType(TopologyWarningType type) {
		this.type = type;
	}

	public String getSubstationCode() {
		return substationCode;
	}

	public void setSubstationCode(String substationCode) {
		this.substationCode = substationCode;
	}

	@Override
	public String toString() {
		// The type description is always printed. The tab-separated complement follows when not
		// null, so with the three-argument constructor the description appears twice.
		String buffer = getEquipName() + "\t" + type.getDescricao();
		if (complemento != null) {
			buffer += "\t" + complemento;
		}
		return buffer;
	}
}
