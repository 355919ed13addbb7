package smart.unifilar.util;

/**
 * Plain int codes, each equal to its numeric suffix, from 1 to 12.
 */
public class SigCorrecao {

	// Ajusta posição do ponto do transformador
	public final static int CORRECAO_1    = 1;

	public final static int CORRECAO_2    = 2;

	// Força posição dos IEDs, chaves, religadores, capacitor
	public final static int CORRECAO_3    = 3;

	// Força a ordem especificada
	public final static int CORRECAO_4    = 4;

	//Ajusta ângulo das chaves quando elas estão verticais. 
	public final static int CORRECAO_5    = 5;

	//Corrige as barras verticais
	public final static int CORRECAO_6    = 6;

	//Ajusta a posição dos textos das tensões (kV) para baixo.
	public final static int CORRECAO_7 = 7;

	//Corrige a posição das descrições que serão colocadas nas linhas de transmissão.
	public final static int CORRECAO_8 = 8; 

	//Corrige a posição Y das barras quando existem múltiplas e devem ser alinhadas.
	public final static int CORRECAO_9 = 9;
	
	//Corrige o posicionamento da chave de aterramento
	public final static int CORRECAO_10 = 10;
	
	//Corrige o posicionamento da chave de aterramento
	public final static int CORRECAO_11 = 11;
	
	//Corrige o posicionamento dos descritivos dos barramentos na subestação
	public final static int CORRECAO_12 = 12;
}
