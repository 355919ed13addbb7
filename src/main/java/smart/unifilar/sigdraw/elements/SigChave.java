package smart.unifilar.sigdraw.elements;

/**
 * 
 * Base dos elementos do tipo chave: chave simples, seccionadora e chave dupla.
 * 
 * Uma chave guarda se esta alinhada horizontalmente, o que a chave dupla define a partir das suas duas chaves.
 *
 */

public abstract class SigChave extends SigElemento {

	/**
	 *  ID da classe para fins de serializacao.
	 */

	private static final long serialVersionUID = 1L;

	/**
	 *  Indica se a chave esta alinhada horizontalmente.
	 */

	private boolean horizontal;

	/**
	 * @return <i>true</i> se a chave esta alinhada horizontalmente.
	 */

	public boolean isHorizontal() {
		return horizontal;
	}

	/**
	 * Define se a chave esta alinhada horizontalmente.
	 * 
	 * @param horizontal <i>true</i> para uma chave horizontal.
	 */

	public void setHorizontal(boolean horizontal) {
		this.horizontal = horizontal;
	}

}
