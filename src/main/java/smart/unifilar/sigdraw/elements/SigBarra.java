package smart.unifilar.sigdraw.elements;

import java.util.StringTokenizer;

import smart.unifilar.sigdraw.error.ErrorLevel;
import smart.unifilar.sigdraw.error.SigErrorException;

/**
 * 
 * Classe que representa um elemento do tipo Barra.
 * 
 * Um elemento desta classe possui um atributo adicional em relacao ao elemento padrao, 
 * o atributo <b>aberto</b>.
 * 
 */

public class SigBarra extends SigElemento {

	/**
	 *	ID da classe para fins de serializacao.
	 */
	
	private static final long serialVersionUID = 1;
	
	/**
	 * Construtor padrao da classe que indica o tipo de elemento, barra.
	 */
	
	public SigBarra() {
		setType(SigType.BARRA);
	}
	
	/**
	 * @see {@link SigElementoIF#loadMoreInformation(StringTokenizer)}
	 */
	
	@Override
	public void loadMoreInformation(StringTokenizer strToken) throws SigErrorException {
		// Only the next token is read. Any value other than ABERTO, compared ignoring case, marks
		// the bar as closed. A missing token is an error and never defaults to closed.
		if(strToken.hasMoreTokens())
			setOpen(strToken.nextToken().equalsIgnoreCase("ABERTO"));
		else
			throw new SigErrorException("Nao foi possivel encontrar atributo 'ABERTO'!", ErrorLevel.NOT_EXPECTED);
	}

}
