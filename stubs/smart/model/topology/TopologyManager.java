// STAND-IN for the outside topology model library smart.model, which no registry serves.
package smart.model.topology;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import smart.model.xml.TopologyXmlReaderException;

/**
 * Loads the topology file that smart.topogiggio writes, with the JDK's XML parser:
 * regional / subestacao / equipamento (nome, tipo) / terminal (no). Terminals naming the same
 * node share one ConnectivityNode.
 */
public class TopologyManager {

	private static TopologyManager instancia;
	private Topology topology = new Topology();

	private TopologyManager(String arquivo, boolean validar) throws TopologyXmlReaderException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setValidating(validar);
			Element raiz = factory.newDocumentBuilder().parse(new File(arquivo)).getDocumentElement();
			Map<String, ConnectivityNode> nos = new HashMap<String, ConnectivityNode>();
			for (Element elementoRegional : filhos(raiz, "regional")) {
				RegionalArea regional = new RegionalArea();
				topology.getCompany().getRegionalAreas().add(regional);
				for (Element elementoSubestacao : filhos(elementoRegional, "subestacao")) {
					Substation subestacao = new Substation();
					regional.getSubstations().add(subestacao);
					for (Element elementoEquipamento : filhos(elementoSubestacao, "equipamento")) {
						ConductingEquipment equipamento = new ConductingEquipment(elementoEquipamento.getAttribute("nome"),
								EquipmentTypeEnum.valueOf(elementoEquipamento.getAttribute("tipo")));
						if (equipamento.getEquipmentType() == EquipmentTypeEnum.POWERTRANSFORMER) {
							subestacao.getPowerTransformers().add(equipamento);
						} else {
							subestacao.getEquipments().add(equipamento);
						}
						topology.addEquipment(equipamento);
						for (Element terminal : filhos(elementoEquipamento, "terminal")) {
							String no = terminal.getAttribute("no");
							if (!nos.containsKey(no)) {
								nos.put(no, new ConnectivityNode());
							}
							new Terminal(equipamento, nos.get(no));
						}
					}
				}
			}
		} catch (ParserConfigurationException e) {
			throw new TopologyXmlReaderException(e);
		} catch (SAXException e) {
			throw new TopologyXmlReaderException(e);
		} catch (IOException e) {
			throw new TopologyXmlReaderException(e);
		} catch (IllegalArgumentException e) {
			throw new TopologyXmlReaderException(e);
		}
	}

	private static List<Element> filhos(Element pai, String nome) {
		List<Element> filhos = new LinkedList<Element>();
		NodeList nodes = pai.getElementsByTagName(nome);
		for (int i = 0; i < nodes.getLength(); i++) {
			filhos.add((Element) nodes.item(i));
		}
		return filhos;
	}

	/**
	 * Loads the file when nothing was loaded yet or when recarregar is true; validar asks the
	 * parser to validate the file.
	 */
	public static TopologyManager getInstance(String arquivo, boolean recarregar, boolean validar)
			throws TopologyXmlReaderException {
		if (instancia == null || recarregar) {
			instancia = new TopologyManager(arquivo, validar);
		}
		return instancia;
	}

	public static TopologyManager getInstance() {
		if (instancia == null) {
			throw new TopologyNotInitializedException();
		}
		return instancia;
	}

	public Topology getTopology() {
		return topology;
	}

}
