/*
 * Compares, for each switch and breaker, the neighbouring switches drawn on the substation screens
 * with those connected in the topology. All work happens in the constructor: it builds one
 * name-to-neighbours map from each source, then filters and sorts both lists. It flags a warning
 * when the screen shows a neighbour the topology lacks. An exception part way through is logged,
 * and the warnings found up to that point are kept.
 */
package smart.unifilar.warning.topology;

import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import smart.model.topology.ConductingEquipment;
import smart.model.topology.EquipmentTypeEnum;
import smart.model.topology.Terminal;
import smart.model.topology.Topology;
import smart.model.topology.TopologyManager;
import smart.model.topology.TopologyNotInitializedException;
import smart.model.xml.TopologyXmlReaderException;
import smart.unifilar.SmartUnifilarException;
import smart.unifilar.SmartUnifilarManager;
import smart.unifilar.sigdraw.elements.SigElementoIF;
import smart.unifilar.sigdraw.elements.SigEmpresa;
import smart.unifilar.sigdraw.elements.SigFile;
import smart.unifilar.sigdraw.elements.SigFileType;
import smart.unifilar.sigdraw.elements.SigRegional;
import smart.unifilar.sigdraw.elements.SigType;
import smart.unifilar.sigdraw.elements.SigUnifilar;

public class ConnectivityTopologyWarningDetector implements TopologyWarningDetector {

	/**
	 * This list is filled once by the constructor, and getWarnings returns this same instance.
	 */
	private List<TopologyWarning> warnings = new LinkedList<TopologyWarning>();

	private static final Logger LOGGER = Logger.getLogger(ConnectivityTopologyWarningDetector.class);

	public ConnectivityTopologyWarningDetector() {
		try {
			init();
		} catch (Exception e) {
			LOGGER.warn("Problema ao iniciar o ConnectivityTopologyWarningDetector!", e);
		}
	}

	private void init() throws Exception {
		// Obtendo mapas a partir da topologia e do unifilar
		Map<String, List<String>> mapFromTopology = getMapFromTopology();
		Map<String, List<String>> mapFromSigDraw = getMapFromSigDraw();

		// Only names drawn on screens are checked, so equipment present only in the topology never
		// produces a warning.
		for (Map.Entry<String, List<String>> entry : mapFromSigDraw.entrySet()) {
			String equipName = entry.getKey();

			// get returns null for a screen name the topology map lacks; the null passes through
			// the filter and the check below then skips the entry.
			List<String> connectivityFromTopology = createNewListWithoutGroundSw(mapFromTopology.get(equipName));
			List<String> connectivityFromSigDraw = createNewListWithoutGroundSw(entry.getValue());

			if (connectivityFromSigDraw != null && connectivityFromTopology != null) {
				// Comparando os mapas
				if (!list1ContainsList2(connectivityFromTopology, connectivityFromSigDraw)) {
					String complemento = getInfoToPrint(connectivityFromTopology, connectivityFromSigDraw);
					
					// The substation is the text after the last hyphen, so "14T1-PND" gives "PND".
					// With no hyphen, lastIndexOf returns -1 and the whole name is used.
					String substation = equipName.substring(equipName.lastIndexOf("-") + 1);

					warnings.add(new TopologyWarning(equipName, substation,
							TopologyWarningType.POSSIVEL_PROBLEMA_DE_CONECTIVIDADE, complemento));
				}
			}
		}

	}

	/**
	 * The text shows both full lists, then each one-sided difference when it is not empty.
	 */
	private String getInfoToPrint(List<String> connectivityFromTopology, List<String> connectivityFromSigDraw) {

		String complemento = "Conexões extraídas da tela (sigdraw):\n\t" + connectivityFromSigDraw + "\n"
				+ "Conexões extraídas da topologia:\n\t" + connectivityFromTopology;

		List<String> connectionsInSigDrawNotInTopology = new LinkedList<String>();

		for (String c : connectivityFromSigDraw) {
			if (!connectivityFromTopology.contains(c)) {
				connectionsInSigDrawNotInTopology.add(c);
			}
		}

		if (!connectionsInSigDrawNotInTopology.isEmpty()) {
			complemento += "\nConexões que estão na tela (sigdraw), mas não estão na topologia:\n\t"
					+ connectionsInSigDrawNotInTopology;
		}

		List<String> connectionsInTopologyNotInSigDraw = new LinkedList<String>();

		for (String c : connectivityFromTopology) {
			if (!connectivityFromSigDraw.contains(c)) {
				connectionsInTopologyNotInSigDraw.add(c);
			}
		}

		if (!connectionsInTopologyNotInSigDraw.isEmpty()) {
			complemento += "\nConexões que estão na topologia, mas não estão na tela (sigdraw):\n\t"
					+ connectionsInTopologyNotInSigDraw;
		}

		return complemento;
	}

	@Override
	public List<TopologyWarning> getWarnings() {
		return warnings;
	}

	private boolean list1ContainsList2(List<String> list1, List<String> list2) {
		return list1.containsAll(list2);
	}

	/**
	 * Null input returns null so the caller can skip the entry. Names the topology cannot find, or
	 * whose lookup throws, are dropped, so both sides only compare modelled equipment.
	 */
	private List<String> createNewListWithoutGroundSw(List<String> equips) {
		if (equips == null) {
			return null;
		}
		List<String> newList = new LinkedList<String>();
		
		// Mantém apenas os equipamentos presentes na topologia
		for (String equip : equips) {
			try {
				if (TopologyManager.getInstance().getTopology().getEquipment(equip) != null) {
					newList.add(equip);
				}
			} catch (Exception e) {
				
			}
		}
		// Sorting makes the two printed lists line up, since containsAll itself does not depend on
		// order.
		Collections.sort(newList);
		return newList;
	}

	private Map<String, List<String>> getMapFromTopology() throws Exception, FileNotFoundException,
			TopologyNotInitializedException, TopologyXmlReaderException {

		Map<String, List<String>> map = new HashMap<String, List<String>>();

		final Topology topology = TopologyManager.getInstance().getTopology();

		for (ConductingEquipment equip : topology.getConductingEquipments()) {

			// Only breakers and simple switches become keys or neighbours. Adjacency is not
			// followed through other equipment types, such as bus nodes.
			if (equip.getEquipmentType() == EquipmentTypeEnum.BREAKER
					|| equip.getEquipmentType() == EquipmentTypeEnum.SIMPLESWITCH) {

				List<String> neighbors = new LinkedList<String>();

				for (ConductingEquipment neighbor : getEquipsAround(equip)) {

					if (neighbor.getEquipmentType() == EquipmentTypeEnum.BREAKER
							|| neighbor.getEquipmentType() == EquipmentTypeEnum.SIMPLESWITCH) {
						neighbors.add(neighbor.getName());
					}

				}

				// A breaker with no switch or breaker neighbour maps to an empty list, and that
				// list is contained in any screen list.
				map.put(equip.getName(), neighbors);

			}

		}

		return map;

	}

	/**
	 * Neighbours are the equipment on the other terminals of every connectivity node the equipment
	 * touches. Each is listed once, and the equipment itself is left out.
	 */
	private List<ConductingEquipment> getEquipsAround(ConductingEquipment equip) {

		List<ConductingEquipment> around = new LinkedList<ConductingEquipment>();

		for (Terminal t1 : equip.getTerminals()) {

			for (Terminal t2 : t1.getConnectivityNode().getTerminals()) {

				// References are compared, not values, so only the very same terminal object is
				// skipped.
				if (t1 != t2) {
					ConductingEquipment other = t2.getConductingEquipment();
					if (other != equip && !around.contains(other)) {
						around.add(other);
					}
				}

			}

		}

		return around;

	}

	private Map<String, List<String>> getMapFromSigDraw() throws SmartUnifilarException {

		Map<String, List<String>> map = new HashMap<String, List<String>>();

		SmartUnifilarManager sigUnifilarManager = SmartUnifilarManager.getInstancia(true);

		SigEmpresa sigEmpresa = sigUnifilarManager.getSigEmpresa();

		for (SigRegional sigRegional : sigEmpresa.getSigRegionais()) {
			for (SigFile sigFile : sigRegional.getSigFiles()) {
				// Only files of type SE are read; other screen types contribute no neighbours.
				if (sigFile.getType().equals(SigFileType.SE)) {
					SigUnifilar sigUnifilar = sigUnifilarManager.getSigUnifilar(sigFile.getUnifilarPath());
					List<SigElementoIF> sigElements = sigUnifilar.getElementsByTypes(SigType.CHAVE, SigType.CHAVE_DUPLA,
							SigType.SECCIONADORA, SigType.DISJUNTOR);
					for (SigElementoIF sigElement : sigElements) {
						if (sigElement.getName() != null) {
							List<String> neighbors = new LinkedList<String>();

							for (SigElementoIF sigElementNeighbor : sigElement.getSwitchesAroundMe()) {
								if (sigElementNeighbor.getName() != null) {
									// A neighbour is kept only when the second character of its
									// name matches. "14T1-PND" and "34T1-5-PND" share '4', so they
									// pair. A name shorter than two characters throws here, which
									// ends init and is logged by the constructor.
									if (sigElementNeighbor.getName().charAt(1) == sigElement.getName().charAt(1)) {
										neighbors.add(sigElementNeighbor.getName());
									}
								}
							}
							// If the same element name appears in more than one file, the later
							// file's neighbour list replaces the earlier one.
							map.put(sigElement.getName(), neighbors);
						}
					}
				}
			}
		}

		return map;
	}

}
