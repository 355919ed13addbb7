/*
 * Measurement label built on the text element: it splits a unit suffix off its name and records
 * non-numeric braced text as the measurement type.
 */
package smart.unifilar.sigdraw.elements;

import java.util.StringTokenizer;

import smart.unifilar.util.StringManipulation;

public class SigMedida extends SigTexto {
	
	private static final long serialVersionUID = 1L;
	private String tipoMedida = "";
	private boolean containsOnlyText = false;
	
	public SigMedida(){
		setType(SigType.MEDIDA);		
	}
	
	public boolean containsOnlyText() {
		return containsOnlyText;
	}

	@Override
	public void setName(String name) {
		// Example: "120,unid=kV" gives name "120" and tipoMedida "kV"; the +6 skips ",unid" plus
		// one separator character after the last comma.
		if (name.contains(",unid")) {
			this.name = name.substring(0, name.indexOf(","));
			this.tipoMedida = name.substring(name.lastIndexOf(",") + 6);
		} else {
			this.name = name;
		}
	}
	
	public String getTipoMedida() {
		return tipoMedida;
	}

	public void setTipoMedida(String tipoMedida) {
		this.tipoMedida = tipoMedida;
	}

	@Override
	public void loadMoreInformation(StringTokenizer strToken) {
		String text;
		
		strToken.nextToken();
		text = readText(strToken);
		
		// Numeric text is discarded; non-numeric text overwrites any type taken from the name and
		// sets the flag, which nothing here clears again.
		if(!StringManipulation.isNumeric(text)){
			setTipoMedida(text);
			containsOnlyText = true;
		}
		
		strToken.nextToken();
	    setFontSize(getSize(strToken.nextToken()));
	}
}
