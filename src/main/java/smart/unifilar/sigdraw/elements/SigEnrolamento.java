package smart.unifilar.sigdraw.elements;

/**
 * Um elemento deste tipo representa um enrolamento encontrado em trafos. 
 * 
 *
 */

public class SigEnrolamento extends SigBarra {

	/**
	 * ID da classe para serializacao... fins de persistencia.
	 */
	
	private static final long serialVersionUID = 1L;

	/**
	 * Construtor padrao da classe que define o tipo do elemento como <b>ENROLAMENTO</b>.
	 */
	
	public SigEnrolamento() {
		setType(SigType.ENROLAMENTO);
	}
	

}
