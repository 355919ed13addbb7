// STAND-IN for the outside equipment naming library smart.identifier, which no registry serves.
package smart.identifier;

/**
 * Thrown when a text names no equipment of the nomenclature.
 */
public class EquipmentTypeException extends Exception {

	private static final long serialVersionUID = 1L;

	public EquipmentTypeException(String message) {
		super(message);
	}

}
