package smart.unifilar.sigdraw.reader;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.properties.SmartUnifilarProperties;
import smart.unifilar.sigdraw.elements.SigElementoIF;
import smart.unifilar.sigdraw.elements.SigFile;
import smart.unifilar.sigdraw.elements.SigType;
import smart.unifilar.sigdraw.error.SigError;
import smart.unifilar.sigdraw.error.SigErrorCollector;
import smart.unifilar.sigdraw.error.SigErrorException;
import smart.unifilar.util.PointList;

/**
 * Classe responsavel por transformar uma linha de um arquivo SIG em um elemento do tipo deste leitor.
 * 
 * Uma linha tem o formato, com os campos separados por um espaco:
 * <Tipo> <id> <angulo> <espessura> <cores> <n> <x1> <y1> ... <xn> <yn> [campos do tipo] [TELA <caminho>]
 * [SELECT <campo> FROM pds|pas WHERE id = <ponto>]
 */
public class SigElementoReader {

	private static final String SEPARADOR = " ";
	private static final String SEPARADOR_DE_CORES = ",";
	private static final String TELA = "TELA";

	private SigType type;

	public SigElementoReader(SigType type) {
		this.type = type;
	}

	/**
	 * A linha pertence a este leitor quando o seu primeiro campo e o nome do tipo no arquivo.
	 */
	public boolean shouldRead(String line) {
		return line != null && line.split(SEPARADOR)[0].equals(type.getSigType());
	}

	/**
	 * Cria o elemento da linha. Um SigErrorException do elemento vira um SigError no coletor, e o
	 * elemento, escondido pelo erro, ainda e retornado.
	 */
	public List<SigElementoIF> criarElemento(String location, String line, SigErrorCollector sigErrorCollector) throws SmartUnifilarException {
		SigElementoIF elemento = novoElemento();
		StringTokenizer strToken = new StringTokenizer(line, SEPARADOR);
		strToken.nextToken();
		elemento.setId(strToken.nextToken());
		elemento.setAngle(Integer.parseInt(strToken.nextToken()));
		elemento.setStroke(Integer.parseInt(strToken.nextToken()));
		elemento.setSigColors(new LinkedList<String>(Arrays.asList(strToken.nextToken().split(SEPARADOR_DE_CORES))));
		elemento.setDebugMode(Boolean.parseBoolean(SmartUnifilarProperties.getInstance().getProperty(SmartUnifilarProperties.DEBUG)));
		// Nome e subestacao vem antes dos pontos: o trafo os copia para os seus enrolamentos.
		String ponto = getPonto(line);
		if (ponto != null) {
			elemento.setName(ponto);
			elemento.setSubstationCode(ponto);
		}
		PointList pontos = new PointList();
		int quantidade = Integer.parseInt(strToken.nextToken());
		for (int i = 0; i < quantidade; i++) {
			pontos.add(strToken.nextToken(), strToken.nextToken());
		}
		elemento.setOriginalPoints(pontos);
		elemento.setPoints(pontos);
		try {
			elemento.loadPoints(pontos);
			elemento.loadMoreInformation(strToken);
		} catch (SigErrorException e) {
			sigErrorCollector.addSigError(new SigError(location, elemento, e.getMessage(), e.getLevel()));
		}
		while (strToken.hasMoreTokens()) {
			if (strToken.nextToken().equals(TELA) && strToken.hasMoreTokens()) {
				elemento.setLink(strToken.nextToken());
			}
		}
		List<SigElementoIF> elementos = new LinkedList<SigElementoIF>();
		elementos.add(elemento);
		return elementos;
	}

	private SigElementoIF novoElemento() throws SmartUnifilarException {
		try {
			return type.getSigClass().newInstance();
		} catch (InstantiationException e) {
			throw new SmartUnifilarException(e);
		} catch (IllegalAccessException e) {
			throw new SmartUnifilarException(e);
		}
	}

	/**
	 * O ponto e o campo logo apos " WHERE id = ", ou null quando a linha nao tem ligacao.
	 */
	private String getPonto(String line) {
		int pos = line.indexOf(SigFile.WHERE_PATTERN);
		if (pos == -1) {
			return null;
		}
		return line.substring(pos + SigFile.WHERE_PATTERN.length()).split(SEPARADOR)[0];
	}

}
