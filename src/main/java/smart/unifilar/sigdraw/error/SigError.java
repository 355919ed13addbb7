/*
 * Records one problem found while processing a diagram: where it was seen, the element involved, a
 * message and a level. Building one with NOT_EXPECTED and a non-null element marks that element as
 * not drawable, so the constructor changes the element it is given. toString puts the element's
 * type, id and name before the message.
 */
package smart.unifilar.sigdraw.error;

import smart.unifilar.sigdraw.elements.SigElementoIF;

public class SigError {
	
	private String location;
	
	private String message;
	
	private SigElementoIF sigElemento;
	
	private ErrorLevel level;
	
	public SigError(String location, SigElementoIF sigElemento, String message, ErrorLevel level) {
		this.setLocation(location);
		this.setLevel(level);
		this.setSigElemento(sigElemento);
		this.setMessage(message);
		// The hiding check runs only here, after the fields are set. Calling setLevel later does
		// not hide or show the element.
		init(sigElemento, level);
	}

	private void init(SigElementoIF sigElemento, ErrorLevel level) {
		if (sigElemento != null && level == ErrorLevel.NOT_EXPECTED)
			sigElemento.setDrawable(false);		
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}
	
	public void setSigElemento(SigElementoIF sigElemento) {
		this.sigElemento = sigElemento;
	}

	public SigElementoIF getSigElemento() {
		return sigElemento;
	}

	public void setLevel(ErrorLevel level) {
		this.level = level;
	}

	public ErrorLevel getLevel() {
		return level;
	}
	
	/**
	 * With no element, the method returns a fixed text and leaves the message out.
	 */
	public String toString() {
		if (sigElemento == null)
			return "SigElemento nao definido!";
		return new StringBuilder("(type:")
			.append(sigElemento.getType().name())
			.append(", id:").append(sigElemento.getId())
			.append(", name:").append(sigElemento.getName())
			.append(") ").append(message).toString();
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

}
