package smart.unifilar.sigdraw.elements;

import smart.unifilar.util.Point;
import smart.unifilar.util.PointList;

/**
 * 
 * Classe que representa um elemento do tipo <b>DISJUNTOR</b>.
 * 
 * Um Disjuntor é utilizado como equipamento de proteção, isolando circuitos alimentados por bays de linhas ou trafos.
 * O disjuntor atua automaticamente operando diante de correntes de falta.
 */

public class SigDisjuntor extends SigElemento {

	/**
	 *	ID da classe para fins de serializacao.
	 */
	
	private static final long serialVersionUID = 1;

	
	/**
	 * Atributo que representa a largura de um Disjuntor.
	 */
	
	private double width;
	
	/**
	 * Atributo que representa a altura de um Disjuntor.
	 */
	
	private double height;
	
	/**
	 * Construtor padrao da classe que define o tipo como <b>Disjuntor</b>.  
	 */
	
	public SigDisjuntor() {
		setType(SigType.DISJUNTOR);
	}
	
	/**
	 * Carrega os pontos de conexao do objeto.
	 * 
	 * A estrutura geometrica de um disjuntor é dado através de um ponto inicial (X,Y) e os valores de sua altura e largura.
	 * 
	 * @param list Lista de Pontos de conexao
	 * 
	 * 
	 */
	
	@Override
	public void loadPoints(PointList list) {
		
		/**
		 * Construindo a lista com o ponto inicial e as dimensoes do retangulo.
		 */
		
		PointList newList = new PointList();
		// Width and height are the difference between the second and first corners and can be
		// negative. (10,20) and (30,50) give width 20 and height 30.
		String width = String.valueOf(list.get(1).getX() - list.get(0).getX());
		String height = String.valueOf(list.get(1).getY() - list.get(0).getY());
		newList.add(list.get(0));
		// After this, points holds the origin plus a width/height pair. Code reading getPoints()
		// must not treat the second entry as a corner.
		newList.add(width, height); // Definindo altura e largura do equipamento.
		
		setPoints(newList);	
		
		/**
		 *  Setando altura e largura do equipamento.
		 */
		
		setWidth(Double.parseDouble(width));
		// The fields are parsed from the same strings stored in the list, so the two always agree.
		setHeight(Double.parseDouble(height));
	
	}
	
	/**
	 *  Calcula os pontos de conexao do <b>Disjuntor</b>, no meio de cada lado do retangulo.
	 *  
	 *  @return Retorna uma lista de pontos de conexao do disjuntor.
	 */
	
	public PointList getConnectionPoints(){
		// Connection points are the left, top, right and bottom midpoints. With x=10, y=20, w=20
		// and h=30 they are (10,35), (20,20), (30,35) and (20,50). loadPoints must run first.
		double x = getPoints().getFirst().getX();
		double y = getPoints().getFirst().getY();
		double w = getWidth();
		double h = getHeight();
		PointList points = new PointList();
		points.add(new Point(x,y+h /2.0));
		points.add(new Point(x+w/2.0,y));
		points.add(new Point(x+w,y+h/2.0));
		points.add(new Point(x+w/2.0,y+h));
		return points;
	}

	/**
	 * Atribui um valor para a largura.
	 * 
	 * @param width Valor para a largura
	 */
	
	public void setWidth(double width) {
		this.width = width;
	}
	
	/**
	 *  @return Retorna o valor da largura.
	 */
	
	public double getWidth() {
		return width;
	}

	/**
	 * Atribui um valor para a altura.
	 * 
	 * @param height Valor para a altura
	 */
	
	public void setHeight(double height) {
		this.height = height;
	}

	/**
	 * @return Retorna o valor da altura
	 */
	
	public double getHeight() {
		return height;
	}
	
	

}
