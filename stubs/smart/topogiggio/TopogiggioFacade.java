// STAND-IN for the outside library smart.topogiggio, which no registry serves.
package smart.topogiggio;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads the equipment table of a SCADA database dump and writes the topology as the XML file that
 * the smart.model stand-in loads.
 * 
 * The table is the file equipamentos.dat of the input folder, one equipment a line:
 * REGIONAL;SUBESTACAO;NOME;TIPO;NO1,NO2,... where TIPO is an EquipmentTypeEnum name and the
 * nodes are the connectivity nodes of the equipment's terminals. Blank lines and lines starting
 * with # are skipped.
 */
public class TopogiggioFacade {

	private static final String TABELA_DE_EQUIPAMENTOS = "equipamentos.dat";

	private String diretorioDeEntrada;
	private List<String[]> equipamentos = new LinkedList<String[]>();

	public void especificaDiretorioDeEntrada(String diretorio) {
		this.diretorioDeEntrada = diretorio;
	}

	public void construirTopologiaDeTabelaSAGEEmArquivo() throws IOException {
		equipamentos.clear();
		BufferedReader reader = new BufferedReader(new FileReader(new File(diretorioDeEntrada, TABELA_DE_EQUIPAMENTOS)));
		for (String linha = reader.readLine(); linha != null; linha = reader.readLine()) {
			if (!linha.trim().isEmpty() && !linha.startsWith("#")) {
				equipamentos.add(linha.trim().split(";"));
			}
		}
		reader.close();
	}

	public void gerarTopologia(String arquivo) throws ParserConfigurationException, TransformerException {
		Document documento = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element raiz = documento.createElement("topologia");
		documento.appendChild(raiz);
		Map<String, Element> regionais = new HashMap<String, Element>();
		Map<String, Element> subestacoes = new HashMap<String, Element>();
		for (String[] campos : equipamentos) {
			Element regional = getOuCria(documento, raiz, regionais, "regional", campos[0]);
			Element subestacao = getOuCria(documento, regional, subestacoes, "subestacao", campos[1]);
			Element equipamento = documento.createElement("equipamento");
			equipamento.setAttribute("nome", campos[2]);
			equipamento.setAttribute("tipo", campos[3]);
			subestacao.appendChild(equipamento);
			if (campos.length > 4) {
				for (String no : campos[4].split(",")) {
					Element terminal = documento.createElement("terminal");
					terminal.setAttribute("no", no);
					equipamento.appendChild(terminal);
				}
			}
		}
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(documento), new StreamResult(new File(arquivo)));
	}

	private Element getOuCria(Document documento, Element pai, Map<String, Element> existentes, String tag, String nome) {
		if (!existentes.containsKey(nome)) {
			Element elemento = documento.createElement(tag);
			elemento.setAttribute("nome", nome);
			pai.appendChild(elemento);
			existentes.put(nome, elemento);
		}
		return existentes.get(nome);
	}

}
