/*
 * Holds one single-line diagram: its name, substation codes, its elements in insertion order, an
 * index of those elements by type, the errors gathered for it and a centroid. The full constructor
 * passes each element through addElement, so the flat list and the type index hold the same
 * objects, and then computes the centroid from every element's points. Lookups by id or name scan
 * either the flat list or one type's bucket and return the first match. Only the full constructor
 * sets the centroid and the substation codes.
 */
package smart.unifilar.sigdraw.elements;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.properties.SmartUnifilarProperties;
import smart.unifilar.sigdraw.error.SigError;
import smart.unifilar.util.Point;
import smart.unifilar.util.PointList;
import smart.unifilar.util.SigCorEnum;

public class SigUnifilar implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String nome;
	private List<String>substationsCode;
	private List<SigElementoIF> elements = new LinkedList<SigElementoIF>();
	/**
	 * Maps each type to the elements of that type. addElement creates each bucket the first time
	 * its type is seen, and the bucket holds the same objects as elements.
	 */
	private Map<SigType, List<SigElementoIF>> mapOfElementsByType = new HashMap<SigType, List<SigElementoIF>>();
	private List<SigError> sigErrors = new LinkedList<SigError>();	
	private Point centroid;
	
	public SigUnifilar(String nome, List<String>substationsCode, List<SigElementoIF> elementos){
		this.nome = nome;		
		this.substationsCode = substationsCode;
		init(elementos);
	}
	
	public SigUnifilar(String nome){
		this.nome = nome;		
	}
	
	/**
	 * Gathers every point of every element into one PointList, so the centroid is taken over the
	 * whole drawing rather than averaged per element.
	 */
	private void init(List<SigElementoIF> elements) {
		PointList pl = new PointList();
		for (SigElementoIF element: elements){
			addElement(element);
			pl.addAll(element.getPoints().getPoints());
		}
		centroid = pl.getCentroid();
	}

	/**
	 * Returns a new {x, y} array on each call. It depends on the centroid set by init, which only
	 * the three-argument constructor runs.
	 */
	public double[] getCentroid(){
		return new double[]{
			centroid.getX(),
			centroid.getY()
		};
	}
	
	/**
	 * Returns the live list. Elements added through it are missing from the type index.
	 */
	public List<SigElementoIF> getElementos() {
		return elements;
	}
	
	/**
	 * Puts the element into its type bucket, creating the bucket on first use, and then into the
	 * flat list, so that both views stay in step.
	 */
	public void addElement(SigElementoIF element) {
		SigType type = element.getType();
		List<SigElementoIF> elementsByType = mapOfElementsByType.get(type);
		if (elementsByType == null) {
			elementsByType = new LinkedList<SigElementoIF>();
			mapOfElementsByType.put(type, elementsByType);
		}
		elementsByType.add(element);
		elements.add(element);
	}
	
	public String getNome() {
		return nome;
	}
	
	public void setNome(String nome) {
		this.nome = nome;
	}	
	
	public SigElementoIF getElementById (String id){
		return getElement(elements, id, null);
	}
	public SigElementoIF getElementByName (String name){
		return getElement(elements, null, name);
	}

	public SigElementoIF getElementById(SigType type, String id) {
		return getElement(getElementsByType(type), id, null);
	}
	
	public SigElementoIF getElementByName(SigType type, String name) {
		return getElement(getElementsByType(type), null, name);
	}
	
	/**
	 * Callers pass either id or name and leave the other null, so only one test can match. The
	 * first match in list order wins, and null is returned when nothing matches or the list is
	 * empty.
	 */
	private SigElementoIF getElement(List<SigElementoIF> elements, String id, String name){
		for (SigElementoIF elem: elements){
			if (id != null && elem.getId() != null && elem.getId().equals(id))
				return elem;				
			if (name != null && elem.getName() != null && elem.getName().equals(name))
				return elem;
				
		}
		return null;
	}
	
	public int totalElementos(){
		return elements.size();
	}	

	/**
	 * An unknown type gives an immutable empty list. A known type gives the live bucket, so
	 * removing from it changes the index, as SigAuditor's switch pairing does.
	 */
	public List<SigElementoIF> getElementsByType(SigType type) {
		List<SigElementoIF> elements = mapOfElementsByType.get(type);
		if (elements == null) {
			return Collections.emptyList();
		} else {
			return elements;
		}
	}

	/**
	 * Builds a new list that joins the buckets in the order the types are given. A type passed
	 * twice adds its elements twice.
	 */
	public List<SigElementoIF> getElementsByTypes(SigType... types) {
		List<SigElementoIF> elementsToReturn = new LinkedList<SigElementoIF>();
		for (SigType type: types) {
			List<SigElementoIF> elements = mapOfElementsByType.get(type);
			if (elements != null)
				elementsToReturn.addAll(elements);
		}
		return elementsToReturn;
	}

	/**
	 * An element without a name adds null to the result.
	 */
	public List<String> getElementNamesByTypes(SigType... types) {
		List<String> result = new LinkedList<String>();
		List<SigElementoIF> elements = getElementsByTypes(types);
		for (SigElementoIF element: elements)
			result.add(element.getName());
		return result;
	}
	
	public void addSigErrors(List<SigError> sigErrors) {
		this.sigErrors.addAll(sigErrors);
	}
	
	public void addSigError(SigError sigError){
		this.sigErrors.add(sigError);
	}
	
	public List<SigError> getSigErrors() {
		return sigErrors;
	}
	
	/**
	 * Reads the colour from the shared property store on every call, and can throw
	 * SmartUnifilarException from there.
	 */
	public String getBackgroundColor() throws SmartUnifilarException {
		return SmartUnifilarProperties.getInstance().getProperty(SigCorEnum.COR_FUNDO_TELA.value());
	}

	public List<String> getSubstationCode() {		
		return substationsCode;
	}
}
