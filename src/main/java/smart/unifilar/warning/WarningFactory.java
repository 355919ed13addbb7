/*
 * Turns the two kinds of detected problems, screen errors and topology warnings, into the common
 * Warning record. Screen errors are tagged DIAGRAM and topology warnings MODEL. One static
 * identifier is shared by every call and parses equipment names into a substation code and a
 * voltage level.
 */
package smart.unifilar.warning;

import smart.identifier.CHESFEquipmentIdentifier;
import smart.identifier.EquipmentTypeException;
import smart.unifilar.sigdraw.error.SigError;
import smart.unifilar.warning.topology.TopologyWarning;

public class WarningFactory {

	private static CHESFEquipmentIdentifier identifier = new CHESFEquipmentIdentifier();
	
	/**
	 * Cria um warning a partir de um erro de diagrama
	 * 
	 * @param se
	 * @return Warning
	 * 
	 */
	public static Warning createWarning(SigError se) throws EquipmentTypeException {
		Warning error = new Warning();
		error.setType(WarningType.DIAGRAM);
		error.setMessage(se.getMessage());
		error.setResource(se.getSigElemento().getName());
		error.setLocation(se.getLocation());
		error.setSubType(se.getLevel().getDescription());
		// A screen error has no equipment name to parse, so no voltage level is set.
		error.setVoltageLevel(null);
		return error;
	}
	
	/**
	 * Cria um warning a partir de um TopologyWarning
	 * 
	 * @param te
	 * @return Warning
	 * 
	 */
	public static Warning createWarning(TopologyWarning te) {
		Warning warn = new Warning();
		warn.setMessage(te.getEquipName() + "\n" + te.getComplemento());
		warn.setResource(te.getEquipName());
		warn.setType(WarningType.MODEL);
		warn.setSubType(te.getType().name());
		// The location is derived again from the name rather than read from the warning's stored
		// substation code.
		warn.setLocation(getSubstationCode(te));
		warn.setVoltageLevel(identifier.getVoltageLevel(te.getEquipName()));
		return warn;
	}
	
	private static String getSubstationCode(TopologyWarning te) {
		try {
			return identifier.getSubstationCode(te.getEquipName());
		} catch (EquipmentTypeException e) {
			// A name the identifier cannot parse still yields a warning, with this placeholder as
			// its location.
			return "SE_INVALIDA";
		}
	}
}
