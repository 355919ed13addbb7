package smart.unifilar.sigdraw.elements;

/**
 * 
 * Classe que representa um elemento do tipo Controle (<b>Control</b>).
 * 
 * Um elemento desta classe representa um controle de alguma coisa no diagrama topologico. 
 * 
 */

public class SigControle extends SigElemento {

	/**
	 *	ID da classe para fins de serializacao.
	 */
	
	private static final long serialVersionUID = 1;
	
	/**
	 * Construtor padrão da classe que define o tipo do elemento como <b>Control</b>.
	 */
	
	public SigControle() {
		// A control adds no geometry handling and no extra tokens; only its type differs from the
		// base element.
		setType(SigType.CONTROLE);
	}

	

}
