/*
 * Lists the two error levels, each with a Portuguese description. SigError treats NOT_EXPECTED as
 * a reason to hide the element involved.
 */
package smart.unifilar.sigdraw.error;

public enum ErrorLevel {

	NOT_EXPECTED("Erro não experado"), BROKEN_LINK("Link quebrado");

	private String description;

	private ErrorLevel(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
