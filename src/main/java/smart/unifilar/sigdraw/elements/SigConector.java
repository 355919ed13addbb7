package smart.unifilar.sigdraw.elements;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;

import java.util.LinkedList;
import java.util.List;

import smart.unifilar.sigdraw.error.ErrorLevel;
import smart.unifilar.sigdraw.error.SigErrorException;
import smart.unifilar.util.Point;
import smart.unifilar.util.PointList;

/**
 * 
 *  Classe que representa um elemento do tipo <b>CONECTOR</b>.
 *  
 * Este conector eh usado para fazer ligacoes do tipo equipoteciais, 
 * ou seja, duas linhas com um conector entre elas representam uma ligacao 
 * topologica.
 * 
 *
 */

public class SigConector extends SigElemento {
	
	/**
	 * ID inteiro longo de indentificacao da classe durante o processo se serializacao.
	 *
	 */
	
	private static final long serialVersionUID = 1;
	
	/**
	 * Construtor padrao da classe que define o tipo deste objeto como <b>CONECTOR</b>.
	 */
	
	public SigConector() {
		setType(SigType.CONECTOR);
	}

	/**
	 * Carrega os pontos de conexao do objeto. 
	 * 
	 * O conector tem apenas um ponto de conexao representado através da média do ponto v[0] e v[1] paramectros da
	 * function.
	 * 
	 * @param list Lista de pontos de conexao 
	 * 
	 * @throws SigErrorException
	 */

	@Override
	public void loadPoints(PointList list) throws SigErrorException  {
		// Any count other than exactly two, fewer as well as more, is rejected before the midpoint
		// is taken.
		if(list.size() != 2)
			throw new SigErrorException("Quantidade de pontos maior que a esperada!", ErrorLevel.NOT_EXPECTED);
		
		/**
		 * Construindo a lista de pontos.
		 */
		
		PointList newList = new PointList();
		// The connector keeps a single point, the midpoint: (0,0) and (4,2) give (2,1).
		Point pontoMedio = PointList.getPontoMedio(list.get(0), list.get(1));
		newList.add(pontoMedio);
		setPoints(newList);
	}
	
	/**
	 * @return Retorna um objeto geometrico do tipo <b>MultiPoint</b> representando todos os pontos de conexao
	 * do elemento.
	 */	
	
	@Override
	public Geometry getGeometry() {
		// The geometry uses the original points, not the midpoint kept in points, and returns
		// every one of them as a MultiPoint instead of a line. Original points must be set before
		// this is called.
		List<Coordinate> coordinates = new LinkedList<Coordinate>();
		PointList points = getOriginalPoints();
		for(int pos = 0 ; pos < points.size() ; pos++) {
			Point p = points.get(pos); 
			coordinates.add(new Coordinate(p.getX(), p.getY()));
		}
		return (new GeometryFactory()).createMultiPoint(coordinates.toArray(new Coordinate[coordinates.size()]));
	}
	
	
	
	

}
