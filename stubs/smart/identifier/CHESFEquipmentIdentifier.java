// STAND-IN for the outside equipment naming library smart.identifier, which no registry serves.
package smart.identifier;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses the two forms of the utility's nomenclature that the diagrams use: a point id
 * SUB:CODE[:more] and an equipment name CODE-SUB, where SUB is the substation (three capital
 * letters) and CODE the operational code (two digits, a letter, one or two digits or letters, and
 * an optional "-" suffix of a digit and an optional letter: 14T5, 34L3-7, 04BP, 01G10, 34L3-7A).
 */
public class CHESFEquipmentIdentifier {

	private static final String SUBESTACAO = "([A-Z]{3})";
	private static final String CODIGO = "([0-9]{2}[A-Z][0-9A-Z]{1,2}(?:-[0-9][A-Z]?)?)";
	private static final Pattern PONTO = Pattern.compile(SUBESTACAO + ":" + CODIGO + "(?::.*)?");
	private static final Pattern NOME = Pattern.compile(CODIGO + "-" + SUBESTACAO);
	private static final Pattern SO_SUBESTACAO = Pattern.compile(SUBESTACAO);

	/**
	 * Returns CODE-SUB for a point id or a name, or SUB for a bare substation. The types are not
	 * checked: callers pass an empty array, meaning any type.
	 */
	public String findEquipmentName(String text, EquipmentType[] types) throws EquipmentTypeException {
		if (text != null) {
			Matcher ponto = PONTO.matcher(text);
			if (ponto.matches()) {
				return ponto.group(2) + "-" + ponto.group(1);
			}
			if (NOME.matcher(text).matches() || SO_SUBESTACAO.matcher(text).matches()) {
				return text;
			}
		}
		throw new EquipmentTypeException("Equipamento nao identificado: " + text);
	}

	public String getSubstationCode(String name) throws EquipmentTypeException {
		String equipamento = findEquipmentName(name, new EquipmentType[0]);
		return equipamento.substring(equipamento.lastIndexOf("-") + 1);
	}

	public String getOperationalCode(String text) throws EquipmentTypeException {
		Matcher nome = NOME.matcher(findEquipmentName(text, new EquipmentType[0]));
		if (!nome.matches()) {
			throw new EquipmentTypeException("Codigo operacional nao encontrado: " + text);
		}
		return nome.group(1);
	}

	/**
	 * Returns null when the text holds no operational code.
	 */
	public VoltageLevel getVoltageLevel(String text) {
		try {
			return VoltageLevel.getByDigito(getOperationalCode(text).charAt(1));
		} catch (EquipmentTypeException e) {
			return null;
		}
	}

	/**
	 * True when the name holds a substation and an operational code.
	 */
	public boolean isValidEquipment(String name, EquipmentType[] types) {
		try {
			getOperationalCode(name);
			return true;
		} catch (EquipmentTypeException e) {
			return false;
		}
	}

}
