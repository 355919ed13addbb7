package smart.unifilar.sigdraw.elements;

import com.vividsolutions.jts.geom.Geometry;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.properties.SmartUnifilarProperties;
import smart.unifilar.sigdraw.error.SigErrorException;
import smart.unifilar.util.PointList;
import smart.unifilar.util.StringManipulation;

/**
 * 
 * Um elemento deste tipo representa um elemento bï¿½sico de um arquivo .sig, ou
 * seja, um elemento sem informaï¿½ï¿½es adicionais.
 * 
 */
public class SigElemento implements SigElementoIF {
	
	/**
	 * ID da classe usada durante o processo de serializaï¿½ï¿½o.
	 */

	private static final long serialVersionUID = 1L;
	
	/**
	 * Tamanho do pontilhado de um elemento no diagrama topologico durante sua renderizacao.
	 */

	protected static final int DASHED_SIZE = 4;
	
	/**
	 * Tamanho padrï¿½o de um elemento dashed 
	 */

	protected static final int EMPTY_DASHED = 0;
	
	/**
	 * Tipo do elemento.
	 */

	protected SigType type;
	
	/**
	 * Nome que identifica o elemento de forma simples.
	 */

	protected String name;
	
	/**
	 *  Identificador unico para indicar a identidade de um elemento.
	 */

	protected String id;
	
	/**
	 * Caminho para o unifilar.
	 */

	private String unifilarPath;
	
	/**
	 * Cï¿½digo da subestaï¿½ï¿½o que ao qual o equipamento pertence.
	 */

	private String substationCode;
	
	/**
	 * ï¿½ngulo de rotaï¿½ï¿½o para renderizaï¿½ï¿½o grï¿½fica.
	 */

	protected int angle;
	
	/**
	 * Espessura do elemento em pixeis.
	 */

	protected int stroke;
	
	/**
	 * Tamanho do dashed, se for uma segunda linha representando por linhas tracejadas.
	 */

	private double dashed;
	
	/**
	 * Status do elemento. O valor <i>true</i> indica que o elemento estï¿½ aberto.
	 */

	private boolean open;
	
	/**
	 * Elemento possui geometria a ser impressa no diagrama ou nï¿½o, em regra eh <i>true</i>. 
	 * Seu uso serve mais para propï¿½sitos de teste.
	 */

	protected boolean drawable = true;
	
	/**
	 * Status de utilizaï¿½ï¿½o do mecanismo de debug, representado vizualmente por uma cruz centralizada no objeto.
	 */
	
	private boolean debugMode = false;
	protected boolean invalidElement;
	
	/**
	 * Lista de pontos original do elemento.
	 */

	protected PointList originalPoints;
	
	/**
	 * Lista de pontos do elemento quando este sofre uma manipulacao de deslocamento.
	 */

	protected PointList points;

	/**
	 * Cores da representaï¿½ï¿½o em cinza do elemento no diagrama.
	 */

	protected List<String> colors;
	/**
	 * Filled only through addNeighbor. getSwitchesAroundMe walks this list.
	 */
	private List<SigElementoIF> neighbors;

	/**
	 * Construtor padrï¿½o.
	 */

	public SigElemento() {
		// Only the neighbour list is created here. points, originalPoints and colors stay null
		// until they are set.
		neighbors = new LinkedList<SigElementoIF>();
	}
	
	/**
	 * Mï¿½todo usado para definir se o elemento pode ou nï¿½o ser impresso, ou seja se sua
	 * representaï¿½ï¿½o no diagrama ï¿½ visivel(impressa) ou nï¿½o.
	 * @return <i>true</i> para indicar que o elemento pode se impresso e <i>false</i> caso contrï¿½rio
	 */

	@Override
	public boolean isDrawable() {
		return drawable;
	}

	/**
	 * 
	 * @param drawable Define se o elemento pode ou nï¿½o se impresso, sendo <i>true</i>
	 * para definir que o elemento pode ser impresso, e <i>false</i> caso contrï¿½rio.
	 */

	@Override
	public void setDrawable(boolean drawable) {
		this.drawable = drawable;
	}

	/**
	 * Carrega os pontos de cada elemento.
	 * @param listaPontos Lista de pontos
	 */

	@Override
	public void loadPoints(PointList listaPontos) throws SigErrorException {
		// The base element keeps the list as given, and originalPoints is not touched. Subclasses
		// override this to rebuild the geometry.
		setPoints(listaPontos);
	}

	/**
	 * Retorna a espessura em pixeis que ï¿½ representado o elemento no diagrama.
	 */

	@Override
	public int getStroke() {
		return this.stroke;
	}

	/**
	 * Atualiza a informaï¿½ï¿½o da espessura do elemento.
	 * @param stroke Tamanho da espessura
	 */

	@Override
	public void setStroke(int stroke) {
		this.stroke = stroke;
	}

	/**
	 * Informa o identificador ï¿½nico do elemento.
	 * @return O identificador ï¿½nico identificador ï¿½nico do elemento
	 */

	@Override
	public String getId() {
		return this.id;
	}

	/**
	 * Atualiza o identificador ï¿½nico do elemento.
	 * @param id Valor do identificador ï¿½nico a ser considerado pelo elemento
	 */

	@Override
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Retorna a nome simples que identifica o elemento de forma simples.
	 * @return Retorna o nome que identifica o elemento de forma simples
	 */

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Atualiza o nome de um elemento. Este comando elimina o prefixo que indica o
	 * cï¿½digo da subestaï¿½ï¿½o e que sï¿½ serve para indicar o identificador ï¿½nico do mesmo
	 * @param code Nome que identifica de forma simples o elemento
	 */

	@Override
	public void setName(String code) {
		// A null code is ignored and the previous name is kept. Otherwise the stored name is what
		// getEquipmentName returns, not the raw code.
		if (code == null) return;
		this.name = StringManipulation.getEquipmentName(code);
	}

	/**
	 * Retorna a lista de cores que devem ser usadas para representar graficamente 
	 * o elemento no diagrama.
	 * @return Retorna a listas de cores que devem ser usadas para representar graficamente 
	 * o elemento
	 */

	@Override
	public List<String> getSigColors() {
		return this.colors;
	}

	/**
	 * Atualiza a lista de cores do elemento a ser considerado para representaï¿½ï¿½o grï¿½fica
	 * do mesmo no diagrama.
	 * @param sigCores Lista de cores
	 */	

	@Override
	public void setSigColors(List<String> sigCores) {
		// The list is stored as given, so later changes by the caller show up here.
		this.colors = sigCores;
	}

	/**
	 * Retorna a coordenada PointList que define a estrutura geometrica do elemento.
	 * @see {@link PointList}.
	 * @return Retorna os pontos definidores da estrutura geometrica do elemento
	 */

	@Override
	public PointList getPoints() {
		return this.points;
	}
	
	/**
	 * Atualiza a listas de pontos (PointList) que define geometricamente o elemento.
	 * @param newPointList Tipo de dado que define os pontos geometricos de um elemento.
	 * @see PointList
	 */

	@Override
	public void setPoints(PointList newPointList) {
		this.points = newPointList;
	}
	
	/**
	 * Retorna a listas de pontos (PointList) original, lida diretamente do arquivo, ou seja, sem manipulaï¿½ï¿½o de substacao.
	 * @return Tipo de dado que define os pontos geometricos de um elemento.
	 * @see PointList
	 */

	@Override
	public PointList getOriginalPoints() {
		return this.originalPoints;
	}
	
	/**
	 * Atualiza a listas de pontos (PointList) original, pontos lidos diretamente do arquivo, ou seja, sem alteraï¿½ï¿½o no seu valor (deslocamento).
	 * @param originalPoints Tipo de dado que define os pontos originais do  elemento
	 * @see PointList
	 */

	@Override
	public void setOriginalPoints(PointList originalPoints) {
		this.originalPoints = originalPoints;
	}
	
	/**
	 * Retorna o ï¿½ngulo da possï¿½vel rotaï¿½ï¿½o que o equipamento deve ter no diagrama, para os casos em que a representaï¿½ï¿½o gerï¿½fica do elemento
	 * devem ser possuir uma direï¿½ï¿½o especï¿½fica.
	 * @return Angulo de rotaï¿½ï¿½o no diagrama.
	 */

	@Override
	public int getRotation() {
		return this.angle;
	}

	/**
	 * Atualiza o valor da rotaï¿½ï¿½o aplicada ï¿½ representaï¿½ï¿½o geometrica do objeto no diagrama. Sua tirada se sobrepï¿½e 
	 * a determinaï¿½ï¿½o da orientaï¿½ï¿½o feita atravï¿½s da estrutura geometrica vindas de arquivos do tipo .sig.
	 * @param angle Valor da rotaï¿½ï¿½o para ser aplicada ï¿½ representaï¿½ï¿½o geomï¿½trica do elemento
	 */

	@Override
	public void setAngle(int angle) {
		this.angle = angle;
	}

	/**
	 * Retorna o tipo do elemento.
	 * @return Tipo do elemento
	 */

	@Override
	public SigType getType() {
		return this.type;
	}

	/**
	 * Atualiza o tipo de elemento.
	 * @param tipo Tipo de elemento. Ver Enum Tipo.
	 */

	@Override
	public void setType(SigType tipo) {
		this.type = tipo;
	}

	
	/**
	 * Mï¿½todo para identificar se um elemento ï¿½ aberto ou fechado, por padrï¿½o todos
	 * sï¿½o considerados como fechados.
	 * @return Se o elemento for aberto retorna <i>true</i> e <i>false</i> caso contrï¿½rio
	 */

	public boolean isOpen() {
		return open;
	}

	/**
	 * Atualiza o status de um elemento para aberto ou fechado.
	 * @param open <i>true</i> para informar que o elemento estï¿½ aberto e <i>false</i>
	 * para indicar que ele nï¿½o estï¿½.
	 */

	public void setOpen(boolean open) {
		this.open = open;
	}

	
	/**
	 * Retorna a lista de cores, em formato RGB, que devem ser usadas para
	 * representar graficamente o elemento no diagrama. Nessa funï¿½ï¿½o o formato sig 
	 * ï¿½ convertido para valores RGB(vermelho, verde e azul).
	 * @throws SmartUnifilarException
	 * @return Retorna a lista de cores em formato RGB utilizadas no elemento.
	 */

	@Override
	public List<String> getRGBColors() throws SmartUnifilarException {
		List<String> cores = new ArrayList<String>();
		// The colour list must have been set, or the loop throws NullPointerException. Each SIG
		// colour name is looked up as a property key, and the result keeps the same order and
		// size.
		for (String cor : getSigColors())
			cores.add(SmartUnifilarProperties.getInstance().getProperty(cor));
		return cores;
	}

	/**
	 * Carrega informacoes adicionais do elemento; o elemento basico nao possui nenhuma.
	 * @param strToken Tokens com as informacoes do elemento.
	 * @throws SmartUnifilarException
	 * @throws SigErrorException
	 */

	@Override
	public void loadMoreInformation(StringTokenizer strToken) throws SmartUnifilarException, SigErrorException {
	}

	/**
	 * Retorna o caminho do arquivo unifilar.
	 */

	@Override
	public String getLink() {
		return unifilarPath;
	}

	/**
	 * Atualiza o caminho do arquivo unifilar. 
	 * @param unifilarPath Caminho do arquivo unifilar
	 */

	@Override
	public void setLink(String unifilarPath) {
		this.unifilarPath = unifilarPath;
	}
	
	/**
	 * Retorna a distancia entre o elemento atual e outro passado como referencia de proximidade.
	 * @param sigElemento Equipamento para se determinar a distancia.
	 * @return Valor da distancia.
	 */
	
	public double getDistanceFrom(SigElementoIF sigElemento){
		// This always returns Double.MAX_VALUE, whatever the argument. Real measurement is done by
		// getDistance.
		return Double.MAX_VALUE;
	}
	
	/**
	 * Adicionar um vizinho ao elemento.
	 * @param sigElemento Equipamento a ser adicionado a lista de vizinhos.
	 */

	@Override
	public void addNeighbor(SigElementoIF sigElemento){
		// Nothing prevents duplicates or adding the element to itself. The search relies on the
		// visited list instead.
		neighbors.add(sigElemento);
	}
	
	/**
	 * Acessa as informaï¿½ï¿½es sobre de quais equipamentos o atual ï¿½ um vizinho.
	 * @return Retorna a listas de vizinhos.
	 */
	
	@Override
	public List<SigElementoIF> getNeighbors(){
		// The live list is returned, so callers can change the neighbours directly.
		return neighbors;
	}
	
	/**
	 * Retorna equipamentos topolï¿½gicos ao redor do equipamento atual. 
	 * Aqui andamos de forma vizinho a vizinho e vamos considerando que um equipamento topï¿½lï¿½gico eh aquele equipamento que possui estados como abertura ou fechamento.
	 * @return Retorna lista com elementoa topologicos.
	 */
	
	@Override
	public List<SigElementoIF> getSwitchesAroundMe(){
		// The visited list is shared across all starting neighbours, so each switch is reported at
		// most once.
		List<SigElementoIF> switches = new LinkedList<SigElementoIF>(); // deve conter lista sem duplicidade
		List<SigElementoIF> visited = new LinkedList<SigElementoIF>();
		// The start element is marked visited first, so a path that loops back never reports it,
		// even when it is a switch.
		visited.add(this);
		for(SigElementoIF n : getNeighbors())
			findSwitches(n,visited,switches,1);
		return switches;
	}
	
	/**
	 * Pequeno mï¿½todo recursivo para encontrar os equipameantos topologicos ao redor do equipamento atual.
	 * @param e Elemento sendo visitado
	 * @param visited Elementos anteriormente visitados
	 * @param switches Elementos do tipo topologicos encontrados
	 * @param k Nï¿½vel de dificuldade a se andar a partir do elemento atual para encontrar elementos topologicos.
	 */
	
	private void findSwitches(SigElementoIF e, List<SigElementoIF> visited, List<SigElementoIF> switches,int k){
		// Membership uses equals over a linked list. This is what stops cycles in the neighbour
		// graph from recursing forever.
		if(visited.contains(e))
			return;
		visited.add(e);
		// Each path stops at the first switch, so elements behind a switch are never reached
		// through it. k grows with depth, but no branch depends on it.
		if(!isTerminalEquipment(e)){
			k++;
			for(SigElementoIF n : e.getNeighbors())
				findSwitches(n,visited,switches,k);
		}else
			switches.add(e);
	}
	
	/**
	 * Verifica se o equipamento ï¿½ chave. A que gera estados topolï¿½gicos durante a simulaï¿½ï¿½o.
	 * No SIG, as seguintes sï¿½o geradoras de estados topolï¿½gicos: chave, chave seccionadora, chave dupla (dupla chave) e disjuntor.
	 * @param e Equipamento para checagem
	 * @return 'True' eh elemento terminal ou 'false' em caso contrï¿½rio.
	 */
	
	private boolean isTerminalEquipment(SigElementoIF e){
		// These types end the search. Adding or removing one changes what getSwitchesAroundMe
		// returns. A null type throws here.
		if(e.getType().equals(SigType.CHAVE) ||
				e.getType().equals(SigType.SECCIONADORA) ||
				e.getType().equals(SigType.CHAVE_DUPLA) ||
				e.getType().equals(SigType.DISJUNTOR))
			return true;
		return false;
	}
	
	/**
	 * Obtem um objeto Geometrico vindo da ferramento Java Topology Suite (JTS) a partir dos pontos originais do elemento.
	 */
	
	@Override
	public Geometry getGeometry() {
		// This returns null when there are no original points. getCentroid relies on that, so
		// overrides should keep it.
		if(getOriginalPoints() == null)
			return null;
		return getOriginalPoints().getGeometryWithLine();
	}
		
	/**
	 * Retorna a distancia entre dois elementos. Para a maioria de suas finalidades na biblioteca eh 
	 * habitual usar a distancia em elementos {@link Geometry}.
	 */
	
	@Override
	public double getDistance(SigElementoIF sigElemento){
		// A missing point list on either side reads as "infinitely far" rather than as an error.
		if(getOriginalPoints() == null || sigElemento.getOriginalPoints() == null)
			return Double.MAX_VALUE;
		return getGeometry().distance(sigElemento.getGeometry());
	}

	public void loadCommand(String command) {
		// A null or blank command leaves the name unchanged.
		if(command == null || command.trim().equals(""))
			return;
		// The name is the text after the last '=': "a=b=X1" gives "X1". With no '=', lastIndexOf
		// gives -1, so the whole trimmed command is used.
		int posName = command.lastIndexOf("=");
		String name = command.substring(posName+1).trim();
		setName(name);
	}
	
	/**
	 * Este mï¿½todo fornece uma descriï¿½ï¿½o textual mï¿½nima porï¿½m suficiente do equipamento.
	 */

	@Override
	public String toString(){
		// String.valueOf lets a null name print as "null" instead of throwing.
		return new StringBuilder(String.valueOf(getName())).append(" ").append(getId()).append(" ").append(getType()).append(" ").append(getOriginalPoints()).toString();
	}

	/**
	 * Forma de obter o conhecimento sobre o uso do debugMode. No debug, a geometria do elemento
	 * recebe uma cruz no seu centro como forma de ajudar aluno a enter a geometria do elemento.
	 */
	
	@Override
	public boolean isDebugMode() {
		return debugMode;
	}

	/**
	 * Coloca o elemento em "modo debug", ou seja um conjunto de linhas cruzadas sï¿½o impressa no diagrama topolï¿½gico.
	 * @param debugMode <i>True</i> coloca o elemento em modo debug e <i>false</i> para desativar
	 */
	
	@Override
	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	@Override
	public String getSubstationCode() {
		return substationCode;
	}

	@Override
	public void setSubstationCode(String substationCode) {
		// The stored value is what getSubstation extracts, not the raw argument, so
		// getSubstationCode may differ from what was set.
		this.substationCode = StringManipulation.getSubstation(substationCode);
	}

	@Override
	public double getDashedSize() {
		return dashed;
	}

	@Override
	public void setDashedSize(double dashed) {
		this.dashed = dashed;
	}

	/**
	 * Retorna o centro geometrico, centroid, do elemento. Muitos elementos sao lineares, possuindo apenas duas coordenadas,
	 * as do ponto inicial e do final.
	 */
	
	@Override
	public double[] getCentroid() {
		// The geometry is rebuilt on each call. The result is {x, y}, or null when there is no
		// geometry.
		if(getGeometry() == null || getGeometry().getCentroid() == null)
			return null;
		return new double[]{ getGeometry().getCentroid().getX(), getGeometry().getCentroid().getY()};
	}
	
}
