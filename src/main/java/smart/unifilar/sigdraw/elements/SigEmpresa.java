/*
 * Keeps a company's regionals, keyed by their upper-cased name, together with a list of collected
 * SigError records. It finds a SigFile by name, path or code by asking each regional in turn and
 * returning the first non-null result. Map iteration order is unspecified, so if two regionals
 * hold a match, which one is returned is not fixed.
 */
package smart.unifilar.sigdraw.elements;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.sigdraw.error.SigError;

/**
 * 
 * Este tipo de dados define a empresa e suas regionais a partir dos quais sao definidos os unifilares.
 * 
 */

public class SigEmpresa {
	
	/** 
	 * Agregacao de todas as regionais da empresa em controle do unifilar completo. 
	 */
	private Map<String, SigRegional> map = new HashMap<String, SigRegional>();
	private List<SigError> sigErrors = new LinkedList<SigError>();

	public void addSigRegional(SigRegional sigRegional) {
		if (sigRegional == null) return;
		// Upper-casing the key lets getSigRegional match any letter case, and a regional with an
		// equal name replaces the earlier one.
		map.put(sigRegional.getName().toUpperCase(), sigRegional);
	}

	public SigRegional getSigRegional(String nome) {
		// The name must not be null, because it is upper-cased before the lookup, and an unknown
		// name yields null.
		return map.get(nome.toUpperCase());
	}

	public Collection<SigRegional> getSigRegionais() {
		return map.values();
	}

	public void addSigError(SigError sigError) {
		sigErrors.add(sigError);
	}

	public List<SigError> getSigErrors() {
		return sigErrors;
	}

	/**
	 * Returns null when no regional has a file with this name.
	 */
	public SigFile getSigFileByName(String name) throws SmartUnifilarException {
		for (SigRegional sigRegional : getSigRegionais()) {
			SigFile sigFile = sigRegional.getSigFileByName(name);
			if (sigFile != null)
				return sigFile;
		}
		return null;
	}
	
	public SigFile getSigFileByPath(String path) throws SmartUnifilarException {
		for (SigRegional sigRegional : getSigRegionais()) {
			SigFile sigFile = sigRegional.getSigFileByPath(path);
			if (sigFile != null)
				return sigFile;
		}
		return null;
	}

	public SigFile getSigFileByCode(String code) {
		for (SigRegional sigRegional : getSigRegionais()) {
			SigFile sigFile = sigRegional.getSigFileByCode(code);
			if (sigFile != null)
				return sigFile;
		}
		return null;
	}

}
