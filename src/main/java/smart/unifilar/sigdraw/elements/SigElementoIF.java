package smart.unifilar.sigdraw.elements;

import com.vividsolutions.jts.geom.Geometry;

import java.io.Serializable;
import java.util.List;
import java.util.StringTokenizer;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.sigdraw.error.SigErrorException;
import smart.unifilar.util.PointList;

/**
 * 
 * Representa um elemento basico de um arquivo SIG.
 * 
 * 
 */

public interface SigElementoIF extends Serializable {
	
	/**
	 * Metodo que retorna o tipo(equipamento) associado ao elemento fisico.
	 * Este tipo indica que a figura deve ter uma representacao diferente no diagrama.
	 * @return Tipo do equipamento/elemento.
	 */
	
	public SigType getType();
	
	/**
	 * Acrescenta um valor de tipo de equipamento/elemento.
	 * @param tipo Valor para o tipo a se acrescentar.
	 */

	public void setType(SigType tipo);
	
	/**
	 * Metodo que retorna a espessura da linha durante a impressao da linha
	 * que demarca a geometria do equipamento.
	 * @return Espessura da linha.
	 */

	public int getStroke();
	
	/**
	 * Atualiza o valor da espessura da linha a ser representada graficamente.
	 * @param stroke Espessura a ser definida.
	 */

	public void setStroke(int stroke);
	
	/**
	 * Retorna o identificador unico do equipamento.
	 * @return Identificador unico.
	 */

	public String getId();
	
	/**
	 * Atualizar o identificador unico do equipamento.
	 * @param id Um valor padrao usado para diferenciar este item de outros.
	 */

	public void setId(String id);
	
	/**
	 * Metodo que retorna o nome do equipamento usado em representacoes mais simples.
	 * @return O nome do equipamento.
	 */

	public String getName();

	/**
	 * Atualiza o nome simplificado do equipamento.
	 * @param name Nome simplificado do equipamento.
	 */

	public void setName(String name);
	
	/**
	 * Retorna o codigo da substacao ao qual este equipamento pertence.
	 * @return Codigo da substacao.
	 */
	
	public String getSubstationCode();

	/**
	 * Atualiza o codigo da substacao que este equipamento pertence.
	 * @param substationCode Codigo da substacao.
	 */
	
	public void setSubstationCode(String substationCode);

	/**
	 * Metodo para obter o nome da cor em tipo SIG da representacao do equipamento.
	 * @return Lista de cores SIG do equipamento.
	 */
	
	public List<String> getSigColors();

	/**
	 * Metodo que retorna a representacao RGB de uma cor SIG.
	 * @return Lista de cores no formato RGB
	 * @throws SmartUnifilarException Erro ao obter o mapeamento de uma cor do padrao SIG para RGB.
	 */

	public List<String> getRGBColors() throws SmartUnifilarException;

	/**
	 * Atualiza a cor do equipamento em formato SIG.
	 * @param colors Cores do equipamento no padrao SIG.
	 */

	public void setSigColors(List<String> colors);

	/**
	 * Metodo para obter uma lista de pontos geometricos deste equipamento.
	 * @see {@link PointList}
	 * @return Lista de pontos geometricos.
	 */

	public PointList getPoints();
	
	/**
	 * Atualiza a geometria da figura representada por uma lista de pontos.
	 * @see {@link PointList}
	 * @param list Lista de pontos geometricos.
	 */
	
	public void setPoints(PointList list);
	
	/**
	 * Metodo para obter o angulo de rotacao da representacao geometrica do equipamento. 
	 * Seu valor sobrepoe a definicao natural da geometria, ou seja, impacta a orientacao definida pela geometria do objeto.
	 * @return O valor de rotaï¿½ï¿½o em graus para a impressao da representacao geometrica do equipamento.
	 */

	public int getRotation();
	
	/**
	 * Atualiza o valor da rotacao a ser usada no desenho da geometria do elemento, cobrindo o efeito natural da geometria.
	 * @param angle Valor da rotaï¿½ï¿½o em graus.
	 */

	public void setAngle(int angle);
	
	/**
	 * Metodo para identificar se a impressao do equipamento pode ser feita no diagrama.
	 * @return "true" caso positivo e "false" caso contrario.
	 */

	public boolean isDrawable();
	
	/**
	 * Atualiza o status de desenho no diagrama. Ou seja, um equipamento pode existir e ainda nao ser impresso com
	 * objetivo de teste por exemplo.
	 * @param drawable Valor booleano 'true' caso positivo e 'false' caso contrario.
	 */

	public void setDrawable(boolean drawable);
	
	/**
	 * Determina os pontos geometricos que definirao geometrico a figura.
	 * Esta lista de pontos leva em consideracao o tipo de equipamento associado.
	 * @see {@link SigType}.
	 * @param listaPontos Lista de pontos geometricos do equipamento.
	 * 
	 */

	public void loadPoints(PointList listaPontos) throws SigErrorException;
	
	/**
	 * Carrega informacoes adicionais do equipamento a partir dos tokens restantes.
	 * Este metodo deve dar uma interpretacao especifica de acordo com a definicao do SigType para o equipamento.
	 * @see {@link SigType}.
	 * @param strToken String Token contendo os dados do equipamento.
	 * @throws SmartUnifilarException
	 * @throws SigErrorException Informacoes passadas para o equipamento geram erro.
	 */

	public void loadMoreInformation(StringTokenizer strToken) throws SmartUnifilarException, SigErrorException;
	
	/**
	 * Retorna o caminho para a representacao unifilar de equipamento secundario.
	 * @return Caminho para descricao do unifilar.
	 */
	
	public String getLink();
	
	/**
	 * Adicionar o link do unifilar para este equipamento.
	 * @param link Link do unifilar
	 */
	
	public void setLink(String link);
	
	/**
	 * Registers an adjacent element for the switch search. There is no check for duplicates.
	 */
	public void addNeighbor(SigElementoIF sigElemento);
	
	/**
	 * Returns the elements registered through addNeighbor. In SigElemento this is the live list.
	 */
	public List<SigElementoIF> getNeighbors();
	
	/**
	 * Retorna a distancia entre o elemento atual e outro passado como referencia de proximidade.
	 * @param sigElemento Equipamento para se determinar a distancia.
	 * @return Valor da distancia.
	 */
	
	public double getDistance(SigElementoIF sigElemento);
	
	/**
	 * Points as read from the file, before displacement. SigElemento builds its geometry and
	 * distance from these, not from getPoints.
	 */
	public PointList getOriginalPoints();
	
	/**
	 * Setting this changes the result of getGeometry, getDistance and getCentroid.
	 */
	public void setOriginalPoints(PointList list);
	
	/**
	 * JTS geometry of the element. In SigElemento it is null when there are no original points.
	 */
	public Geometry getGeometry();
	
	/**
	 * In debug mode a cross is drawn at the centre of the element.
	 */
	public boolean isDebugMode();
	
	public void setDebugMode(boolean debugMode);
	
	/**
	 * Dash length for elements drawn with dashed lines.
	 */
	public double getDashedSize();
	
	public void setDashedSize(double dashedSize);
	
	/**
	 * Returns {x, y} of the geometry centroid, or null without a geometry.
	 */
	public double[] getCentroid();
	
	/**
	 * Switch-type elements reachable through neighbours. Each path stops at the first switch, and
	 * each switch is listed once.
	 */
	public List<SigElementoIF> getSwitchesAroundMe();
}
