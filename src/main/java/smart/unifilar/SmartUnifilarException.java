/*
 * Checked exception for this package's failures, built with no details, a message or a wrapped
 * cause.
 */
package smart.unifilar;

public class SmartUnifilarException extends Exception {

	private static final long serialVersionUID = 1L;

	public SmartUnifilarException() {
		super();
	}

	public SmartUnifilarException(Throwable t) {
		super(t);
	}

	public SmartUnifilarException(String msg) {
		super(msg);
	}

}
