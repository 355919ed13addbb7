/*
 * Disconnector switch: a SigChave variant that only sets its type to SECCIONADORA.
 */
package smart.unifilar.sigdraw.elements;

public class SigSeccionadora extends SigChave {

	private static final long serialVersionUID = 1L;

	public SigSeccionadora(){
		setType(SigType.SECCIONADORA);
	}
}
