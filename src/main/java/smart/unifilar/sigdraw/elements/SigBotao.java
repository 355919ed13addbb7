package smart.unifilar.sigdraw.elements;

/**
 * A button is a text element with the type changed to BOTAO and nothing else added.
 */
public class SigBotao extends SigTexto {

	/**
	 * ID da classe para fins de serializacao.
	 */
	
	private static final long serialVersionUID = -828996026111964934L;
	
	/**
	 * Construtor padrao da classe que define o tipo do elemento como <b>Botao</b>
	 */
	
	public SigBotao() {
		setType(SigType.BOTAO);
	}
	
	
	
}
