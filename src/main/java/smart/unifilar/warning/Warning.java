/*
 * A mutable bean in which each field has one getter and one setter. Any field that was never set
 * reads as null. Example prints type, subtype, location, voltage level and message, but never
 * resource.
 */
package smart.unifilar.warning;

import smart.identifier.VoltageLevel;

/**
 * Aviso entregue a quem chama o WarningManager, preenchido pela WarningFactory.
 */
public class Warning {

	private WarningType type;
	private String subType;
	/**
	 * The message may contain line breaks, so a caller that needs one line per warning must
	 * replace them, as Example does.
	 */
	private String message;
	private String resource;
	private String location;
	private VoltageLevel voltageLevel;

	public WarningType getType() {
		return type;
	}

	public void setType(WarningType type) {
		this.type = type;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String resource) {
		this.resource = resource;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public VoltageLevel getVoltageLevel() {
		return voltageLevel;
	}

	public void setVoltageLevel(VoltageLevel voltageLevel) {
		this.voltageLevel = voltageLevel;
	}

}
