package smart.unifilar.sigdraw.elements;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.util.PointList;

/**
 * 
 * Um elemento do tipo <b>ChaveDupla</b>  representa duas chaves de um mesmo bay ou de bays diferentes.
 * 
 * Ou seja, representa duas chaves proximas que podem ser consideradas como sendo uma so.
 * 
 *
 */

public class SigChaveDupla extends SigChave {
	
	/**
	 *  ID da classe para fins de serializacao.
	 */

	private static final long serialVersionUID = 1L;
	
	/**
	 *  Constante que determina a quantidade de pontos iguais que duas chaves devem ter para serem consideradas horizontais.
	 */
	
	private static final int QUANTIDADE_DE_PONTOS_IGUAIS = 3;
	
	/**
	 *  Atributo que representa a chave esquerda do elemento.
	 */
	
	private SigChaveSimples chaveEsquerda;
	
	/**
	 *  Atributo que representa a chave direita do elemento.
	 */

	private SigChaveSimples chaveDireita;
	
	/**
	 * Construtor padrao da classe que define o tipo do elemento como <b>ChaveDupla</b>.
	 */
	
	public SigChaveDupla(SigChaveSimples chave1, SigChaveSimples chave2) throws SmartUnifilarException { 
		// The name and colours come from chave1 only, whichever switch ends up on the left. The
		// colours let the audit connect the double switch to its neighbours.
		setType(SigType.CHAVE_DUPLA);
		setName(chave1.getName());
		setSigColors(chave1.getSigColors());
		init(chave1, chave2);
	}

	/**
	 * @return Retorna a chave Esquerda (<b>ChaveEsquerda</b>) do elemento <b>ChaveDupla</b>. 
	 */
	
	public SigChaveSimples getChaveEsquerda() {
		return chaveEsquerda;
	}
	
	/**
	 * Define a chave esquerda do elemento <b>ChaveDupla</b>.
	 * 
	 * @param chaveEsquerda Chave Esquerda 
	 */
	
	public void setChaveEsquerda(SigChaveSimples chaveEsquerda) {
		this.chaveEsquerda = chaveEsquerda;
	}
	
	/**
	 * @return Retorna a chave direita (<b>ChaveDireita</b>) do elemento <b>ChaveDupla</b>.
	 */

	public SigChaveSimples getChaveDireita() {
		return chaveDireita;
	}
	
	/**
	 * Define a chave direita do elemento <b>ChaveDupla</b>.
	 * 
	 * @param chaveDireita Chave Direita 
	 */

	public void setChaveDireita(SigChaveSimples chaveDireita) {
		this.chaveDireita = chaveDireita;
	}
	
	/**
	 * Define as configurações iniciais do Objeto.
	 * 
	 * @param chave1
	 * @param chave2
	 * @throws SmartUnifilarException
	 */

	private void init(SigChaveSimples chave1, SigChaveSimples chave2) throws SmartUnifilarException {
		
		/**
		 * Cria lista de coordenadas e variaveis de contador.
		 */
		
		double[] coordenadasDaChave = chave1.getPoints().parseArrayDouble();
		double[] coordenadasDaChave2 = chave2.getPoints().parseArrayDouble();
		// These count, position by position, in which switch each coordinate is smaller. Both
		// switches must have the same number of points, because the second array is indexed with
		// the first one's length.
		int contador_de_menores_coordenadas_chave1 = 0;
		int contador_de_menores_coordenadas_chave2 = 0;
		
		/**
		 * Verifica se as chaves estão alinhadas.
		 */
		
		boolean isHorizontal = isChavesHorizontais(chave1, chave2);
		setHorizontal(isHorizontal);
		
		
		// Horizontal pairs compare X values (even indexes), vertical pairs compare Y values (odd
		// indexes). An equal coordinate counts for chave2.
		if(isHorizontal){
			
			/**
			 * Caso estejam alinhadas horizontalmente, verifica qual eh a chave da esquerda ou direita.
			 */
			
			for (int i = 0; i < coordenadasDaChave.length; i += 2) {
				if(coordenadasDaChave[i] < coordenadasDaChave2[i])
					contador_de_menores_coordenadas_chave1++;
				
				else
					contador_de_menores_coordenadas_chave2++;
			}
		}
		else{

			/**
			 * Caso estejam alinhadas verticalmente, verifica qual eh a chave da esquerda ou direita.
			 */
			
			for (int i = 1; i < coordenadasDaChave.length; i += 2) {
				if(coordenadasDaChave[i] < coordenadasDaChave2[i])
					contador_de_menores_coordenadas_chave1++;
				
				else
					contador_de_menores_coordenadas_chave2++;
			}
			
		}
		
		// chave1 is on the left only with a strict majority. With 4 points split 2 and 2, chave2
		// becomes the left switch.
		if(contador_de_menores_coordenadas_chave1 > contador_de_menores_coordenadas_chave2){
			chaveEsquerda = chave1;
			chaveDireita = chave2;
		}
		else{
			chaveEsquerda = chave2;
			chaveDireita = chave1;
		}
		
		// Original points are concatenated left switch first, so their order depends on the
		// decision above.
		PointList originalPoints = new PointList();
		originalPoints.addAll(chaveEsquerda.getOriginalPoints().getPoints());
		originalPoints.addAll(chaveDireita.getOriginalPoints().getPoints());
		setOriginalPoints(originalPoints);

	}
	
	/**
	 * Metodo que calcula se as chaves estao alinhadas horizontalmente ou nao.
	 * 
	 * @param chave1
	 * @param chave2
	 * @return <i>true</i> se as chaves estao alinhadas horizontalmente.
	 */
	
	private boolean isChavesHorizontais(SigElementoIF chave1, SigElementoIF chave2){
		
		/**
		 * Cria lista de coordenadas.
		 */
		
		double[] coordenadasChave1 = chave1.getPoints().parseArrayDouble();
		double[] coordenadasChave2 = chave2.getPoints().parseArrayDouble();
		// Counts points at the same position whose Y values are exactly equal as doubles, so any
		// offset counts as different.
		int coordenadasIguais = 0;
		
		/**
		 * Verifica se as chaves sao horizontais ou nao.
		 */
		
		for (int i = 1; i < coordenadasChave1.length; i+=2)
			if(coordenadasChave1[i] == coordenadasChave2[i])
				coordenadasIguais++;
		
		// At least 3 equal Y values are needed, so switches with fewer than 3 points are never
		// treated as horizontal.
		return coordenadasIguais >= QUANTIDADE_DE_PONTOS_IGUAIS;
		
	}

}
