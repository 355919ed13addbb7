/*
 * Fixed SigDraw font settings, each pairing a size kept as a string with a name that repeats the
 * constant's own name.
 */
package smart.unifilar.sigdraw.reader;

/**
 * Classe que define os tamanhos de fontes do SigDraw.
 */
public enum SigFontSize {

	FONTE_PADRAO("10", "FONTE_PADRAO"),
	FONTE_IDENT_1("20", "FONTE_IDENT_1"),
	FONTE_IDENT_2("13", "FONTE_IDENT_2"),
	FONTE_IDENT_3("12", "FONTE_IDENT_3"),
	/**
	 * Same size as FONTE_PADRAO and FONTE_UNID_MED; sizes are not unique.
	 */
	FONTE_IDENT_4("10", "FONTE_IDENT_4"), 
	FONTE_UNID_MED("10", "FONTE_UNID_MED"),
	FONTE_TITULO_NEGRITO("25", "FONTE_TITULO_NEGRITO"),
	FONTE_MEDIDA_35BARRAS("15", "FONTE_MEDIDA_35BARRAS");

	// Atributos
	private String size;
	private String fontName;

	private SigFontSize(String size, String fontName) {
		this.size = size;
		this.fontName = fontName;
	}
	
	
	public String getSize() {
		return this.size;
	}

	public String getName() {
		return this.fontName;
	}

}
