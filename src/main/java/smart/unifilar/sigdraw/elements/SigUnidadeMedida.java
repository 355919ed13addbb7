/*
 * Unit-of-measure label that behaves as plain text; its constructor sets type TEXTO.
 */
package smart.unifilar.sigdraw.elements;

public class SigUnidadeMedida extends SigTexto {

	private static final long serialVersionUID = 2041176734853266637L;
		
	public SigUnidadeMedida(){
		setType(SigType.TEXTO);
	}
}
