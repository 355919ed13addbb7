/*
 * Voltage-transformer element that only sets its type to TRANSFORMADOR_POTENCIAL.
 */
package smart.unifilar.sigdraw.elements;

public class SigTransformadorPotencial extends SigElemento {

	private static final long serialVersionUID = 1L;

	public SigTransformadorPotencial() {
		setType(SigType.TRANSFORMADOR_POTENCIAL);
	}	
}
