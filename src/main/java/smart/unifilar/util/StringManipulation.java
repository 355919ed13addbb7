/*
 * Turns raw equipment codes into a substation code, an operational-code name and a voltage level
 * through one shared identifier. EquipmentTypeException is mapped to null, so callers check for
 * null. getEquipmentName builds on getSubstation.
 */
package smart.unifilar.util;

import smart.identifier.CHESFEquipmentIdentifier;
import smart.identifier.EquipmentType;
import smart.identifier.EquipmentTypeException;
import smart.identifier.VoltageLevel;

public class StringManipulation {

	private static CHESFEquipmentIdentifier identifier = new CHESFEquipmentIdentifier();

	// Equipment Naming pattern: OPERCODE-SUBSTATION
	public static String getEquipmentName(String originalName) {
		try {
			String substationCode = getSubstation(originalName);
			// A code with no substation gives null before the operational code is looked up.
			if (substationCode == null)
				return null;
			String opCode = identifier.getOperationalCode(originalName);
			return opCode + "-" + substationCode;
		} catch (EquipmentTypeException e) {
			return null;
		}
	}

	// Get Substation from string code
	public static String getSubstation(String originalCode) {
		try {
			String substationCode = identifier.getSubstationCode(identifier.findEquipmentName(originalCode, new EquipmentType[0]));
			return substationCode;
		} catch (EquipmentTypeException e) {
			return null;
		}
	}

	// Get Voltage Level from string code
	public static String getVoltageLevel(String originalCode) {
		VoltageLevel vLevel = identifier.getVoltageLevel(originalCode);
		return vLevel == null ? null : vLevel.name();
	}	

	public static boolean isNumeric(final String str) {
		// Catching Exception also covers null, which parseDouble rejects; strings such as "NaN" or
		// " 1e3 " count as numeric.
		try {
			Double.parseDouble(str);
			return true;
		} catch (final Exception e) {
			// str is not numeric
			return false;
		}
	}

}
