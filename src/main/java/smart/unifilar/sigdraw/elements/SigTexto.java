/*
 * Text element that reads a brace-delimited string and a font name from the token stream, then
 * maps the font name to a size through SigFontSize.
 */
package smart.unifilar.sigdraw.elements;

import java.util.StringTokenizer;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.sigdraw.error.SigErrorException;
import smart.unifilar.sigdraw.reader.SigFontSize;

public class SigTexto extends SigElemento {

	private static final long serialVersionUID = 1L;	
	private String fontSize;
	private String texto;
	
	public SigTexto(){
		setType(SigType.TEXTO);
	}
	
	public String getFontSize() {
		return fontSize;
	}
	
	public void setFontSize(String fontSize) {
		this.fontSize = fontSize;	
	}

	public String getTexto() {
		return texto;
	}

	public void setTexto(String texto) {
		this.texto = texto;
	}
	
	@Override
	public String toString() {
		return texto;
	}
	

	@Override
	public void loadMoreInformation(StringTokenizer strToken) throws SmartUnifilarException, SigErrorException{
		// Token layout is one skipped token, the braced text, one more skipped token, then the
		// font name.
		strToken.nextToken();
		setTexto(readText(strToken));
		strToken.nextToken();
        setFontSize(getSize(strToken.nextToken()));       
	}
	
	public String readText(StringTokenizer strToken) {
		String texto = "";
		String next = "";
		// Joins tokens with spaces until one ends in "}", then keeps the trimmed text between the
		// first "{" and the first "}"; e.g. "{Sub" and "Norte}" give "Sub Norte". If no token ends
		// in "}", nextToken throws NoSuchElementException.
		while (!(next = strToken.nextToken()).endsWith("}")) {
			texto += " " + next;
		}
		texto += " " + next;
		int indiceDoinicio = texto.indexOf("{");
		int indiceDofim = texto.indexOf("}");
		return texto.substring(indiceDoinicio + 1, indiceDofim).trim();
	}
	
	public String getSize(String fontType) {
        // Font names match ignoring case; an unknown name falls back to FONTE_PADRAO.
        for (SigFontSize sigFont : SigFontSize.values()) {
            if (fontType.equalsIgnoreCase(sigFont.getName())) {
                return sigFont.getSize();
            }
        }

        return SigFontSize.FONTE_PADRAO.getSize();
    }
	
	
}
