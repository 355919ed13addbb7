/*
 * Element tagged LT_CONFIG that adds nothing to the inherited behaviour.
 */
package smart.unifilar.sigdraw.elements;

public class SigLTConfig extends SigElemento {

	private static final long serialVersionUID = 1L;
	
	public SigLTConfig(){
		setType(SigType.LT_CONFIG);
	}

}
