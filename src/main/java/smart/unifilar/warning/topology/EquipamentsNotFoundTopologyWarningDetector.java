/*
 * Reports equipment named on any screen that no substation in the topology contains. The
 * constructor gathers screen names the identifier accepts, and separately the names of every
 * substation's equipment and power transformers. Each screen name absent from the topology becomes
 * a warning, typed by patterns in the name; "chave 7" switches produce none.
 */
package smart.unifilar.warning.topology;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

import smart.identifier.CHESFEquipmentIdentifier;
import smart.identifier.EquipmentType;
import smart.identifier.EquipmentTypeException;
import smart.model.topology.ConductingEquipment;
import smart.model.topology.RegionalArea;
import smart.model.topology.Substation;
import smart.model.topology.Topology;
import smart.model.topology.TopologyManager;
import smart.unifilar.SmartUnifilarException;
import smart.unifilar.SmartUnifilarManager;
import smart.unifilar.sigdraw.elements.SigElementoIF;
import smart.unifilar.sigdraw.elements.SigFile;
import smart.unifilar.sigdraw.elements.SigRegional;
import smart.unifilar.sigdraw.elements.SigType;
import smart.unifilar.sigdraw.elements.SigUnifilar;

public class EquipamentsNotFoundTopologyWarningDetector implements TopologyWarningDetector {

	/**
	 * This is filled only by the constructor and returned as is by getWarnings.
	 */
	private List<TopologyWarning> warnings = new LinkedList<TopologyWarning>();

	private CHESFEquipmentIdentifier identifier = new CHESFEquipmentIdentifier();
	
	private static final Logger LOGGER = Logger.getLogger(EquipamentsNotFoundTopologyWarningDetector.class);

	/**
	 * Construtor padrão
	 */
	public EquipamentsNotFoundTopologyWarningDetector() {
		// A SmartUnifilarException while loading screens leaves the list empty; failures for
		// single names are handled later, one name at a time.
		try {
			Set<String> equipsInTheDiagram = loadEquipNamesInTheDiagrams();
			Set<String> equipsInTheTopology = loadEquipNamesInTheTopology();
			loadWarnings(equipsInTheDiagram, equipsInTheTopology);
		} catch (SmartUnifilarException e) {
			LOGGER.warn("Erro ao tentar identificar os equipamentos inexistentes!", e);
		}
	}
	
	// Getters

	@Override
	public List<TopologyWarning> getWarnings() {
		return warnings;
	}

	// Parser de tags do unifilar para pegar o nome dos equipamentos
	private Set<String> loadEquipNamesInTheDiagrams() throws SmartUnifilarException {
		Set<String> equips = new HashSet<>();
		SmartUnifilarManager manager = SmartUnifilarManager.getInstancia();
		
		for (SigRegional regional : manager.getSigEmpresa().getSigRegionais()) {
			for (SigFile file : regional.getSigFiles()) {
				SigUnifilar unifilar = manager.getSigUnifilar(file.getUnifilarPath());
				// Text labels count as well as switch symbols, so names that appear only as labels
				// are also checked.
				for (SigElementoIF elem : unifilar.getElementsByTypes(SigType.TEXTO, SigType.DISJUNTOR, SigType.CHAVE, SigType.CHAVE_DUPLA, SigType.SECCIONADORA)) {
					if (identifier.isValidEquipment(elem.getName(), new EquipmentType[0])) {
						// A set holds the names, so equipment drawn on several screens is reported
						// only once.
						equips.add(elem.getName());
					}
				}
			}
		}
		
		return equips;
	}
	
	// Parser da topologia para pegar o nome dos equipamentos
	private Set<String> loadEquipNamesInTheTopology() {
		Set<String> equips = new HashSet<>();

		Topology topology = TopologyManager.getInstance().getTopology();

		for (RegionalArea regional : topology.getCompany().getRegionalAreas()) {
			for (Substation sub : regional.getSubstations()) {
				// Power transformers are added beside the substation's equipment so that both
				// count as present.
				List<ConductingEquipment> condEquips = new LinkedList<>();
				condEquips.addAll(sub.getEquipments());
				condEquips.addAll(sub.getPowerTransformers());
				for (ConductingEquipment equip : condEquips) {
					equips.add(equip.getName());
				}
			}
		}

		return equips;
	}

	private void loadWarnings(Set<String> equipsInTheDiagram, Set<String> equipsInTheTopology) {
		for (String equipName : equipsInTheDiagram) {
			if (!equipsInTheTopology.contains(equipName)) {
				try {
					// Only this name is skipped when its substation code cannot be parsed; the
					// remaining names are still checked.
					createWarning(equipName);
				} catch (EquipmentTypeException e) {
					LOGGER.warn("Erro ao tentar interpretar o nome de um equipamento desconhecido!", e);
				}
			}
		}
	}

	// Cria o warning conforme o tipo do equipamento; chaves 7 são ignoradas
	private void createWarning(String equipName) throws EquipmentTypeException {
		// For example, "34L1-7-PND" contains "-7-", so it gets no warning even when missing from
		// the topology.
		boolean isChave7 = (equipName.contains("-7-") || equipName.contains("-7A-") || equipName.contains("-7B-") || equipName.contains("-7C-") || equipName.contains("-7R-"));
		boolean isChave8 = equipName.contains("-8-");
		// A bar is a name whose first character is '0' and third is 'B'.
		boolean isBarra = equipName.charAt(0) == '0' && equipName.charAt(2) == 'B'; 
		
		// Chave 8 is tested first, then bar, and only then chave 7. So a bar name that also
		// contains "-7-" still gets the bar warning.
		if(isChave8) {
			warnings.add(new TopologyWarning(equipName, identifier.getSubstationCode(equipName), TopologyWarningType.EQUIPAMENTO_CHAVE8_NAO_ENCONTRADO));
		}
		else if(isBarra) {
			warnings.add(new TopologyWarning(equipName, identifier.getSubstationCode(equipName), TopologyWarningType.EQUIPAMENTO_BARRA_NAO_ENCONTRADO));
		}
		else if(!isChave7) {
			warnings.add(new TopologyWarning(equipName, identifier.getSubstationCode(equipName), TopologyWarningType.EQUIPAMENTO_NAO_ENCONTRADO));
		}
		
	}

}
