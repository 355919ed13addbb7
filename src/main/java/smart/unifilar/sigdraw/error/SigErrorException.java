package smart.unifilar.sigdraw.error;

/**
 * Erro encontrado ao carregar um elemento; o leitor o transforma em um SigError do mesmo nivel.
 */
public class SigErrorException extends Exception {

	private static final long serialVersionUID = 1L;

	private ErrorLevel level;

	public SigErrorException(String message, ErrorLevel level) {
		super(message);
		this.level = level;
	}

	public ErrorLevel getLevel() {
		return level;
	}

}
