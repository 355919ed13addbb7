// STAND-IN for the outside equipment naming library smart.identifier, which no registry serves.
package smart.identifier;

/**
 * The voltage level that the second digit of an operational code names.
 */
public enum VoltageLevel {

	KV_13_8('1'), KV_69('2'), KV_138('3'), KV_230('4'), KV_500('5');

	private char digito;

	private VoltageLevel(char digito) {
		this.digito = digito;
	}

	/**
	 * Returns null for a digit that names no level.
	 */
	static VoltageLevel getByDigito(char digito) {
		for (VoltageLevel level : values()) {
			if (level.digito == digito) {
				return level;
			}
		}
		return null;
	}

}
