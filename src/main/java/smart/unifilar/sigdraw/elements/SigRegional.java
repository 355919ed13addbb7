/*
 * Holds one regional group's SIG files, keyed by upper-cased name, together with the errors
 * collected for that group.
 */
package smart.unifilar.sigdraw.elements;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import smart.unifilar.sigdraw.error.SigError;

public class SigRegional {
	private String name;
	private Map<String, SigFile> files;
	private List<SigError> sigErrors;

	public SigRegional(String name) {
		this.name = name;
		this.files = new HashMap<String, SigFile>();
		this.sigErrors = new LinkedList<SigError>();
	}

	public void addSigFile(SigFile sigFile) {
		// Keys are upper-cased, so names that differ only in case replace one another.
		this.files.put(sigFile.getName().toUpperCase(), sigFile);
	}

	/**
	 * Returns the map's live values view, in no defined order.
	 */
	public Collection<SigFile> getSigFiles() {
		return this.files.values();
	}

	public SigFile getSigFileByName(String name){
		return files.get(name.toUpperCase());
	}
	
	/**
	 * Linear scan that needs an exact, case-sensitive path match; returns null when no file
	 * matches.
	 */
	public SigFile getSigFileByPath(String path) {
		for (SigFile file : files.values()) {
			if (file.getUnifilarPath().equals( path))
				return file;
		}
		return null;
	}

	public String getName() {
		return name;
	}

	public void addSigError(SigError sigError) {
		this.sigErrors.add(sigError);
	}

	/**
	 * Returns the internal list itself, so changes made by callers are visible here.
	 */
	public List<SigError> getSigErrors() {
		return sigErrors;
	}
	
	/**
	 * Files without a code are skipped, the code comparison ignores case, and the first match in
	 * map iteration order wins.
	 */
	public SigFile getSigFileByCode(String code) {
		for (SigFile file : files.values()) {
			if(file.getCode() != null && file.getCode().equalsIgnoreCase(code))
				return file;
		}
		return null;
	}

	public void addAllSigErrors(List<SigError> sigErrors) {
		this.sigErrors.addAll(sigErrors);
	}

}
