package smart.unifilar.sigdraw.elements;

/**
 * 
 * Um elemento do tipo <b>Chave</b> representa uma chave simples.
 *
 */

public class SigChaveSimples extends SigChave {

	/**
	 *  ID da classe para fins de serializacao.
	 */
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Construtor padrao da classe que define o tipo como <b>Chave</b>.
	 */

	public SigChaveSimples() {
		// CHAVE is one of the types where the neighbour search in SigElemento stops and reports a
		// switch.
		setType(SigType.CHAVE);			
	}
	
}
