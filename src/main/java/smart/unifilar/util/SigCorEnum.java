/*
 * Enum of colour keys, where each constant carries its own name as its value.
 */
package smart.unifilar.util;

public enum SigCorEnum {

	COR_FUNDO_TELA("COR_FUNDO_TELA");

	private final String value;

	SigCorEnum(String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}

}
