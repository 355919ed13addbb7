/*
 * Rewrites the leading type token of one diagram text line. A bar whose seventeenth
 * space-separated column is 7 becomes a winding. Text carrying either font-measure marker becomes
 * a measurement unit. A circle becomes a generator.
 */
package smart.unifilar.util;

import smart.unifilar.sigdraw.elements.SigType;

public class Harmonizer {
	
	public static String harmonize(String l) {
		if (l.startsWith(SigType.BARRA.getSigType()) && isEnrolamento(l)) {
			l = l.replaceFirst(SigType.BARRA.getSigType(), SigType.ENROLAMENTO.getSigType());
		}
		if (l.startsWith(SigType.TEXTO.getSigType()) && l.contains("FONTE_UNID_MED")) {
			l = l.replaceFirst(SigType.TEXTO.getSigType(), SigType.UNIDADE_MEDIDA.getSigType());
		}
		if (l.startsWith(SigType.TEXTO.getSigType()) && l.contains("FONTE_MEDIDA")) {
			l = l.replaceFirst(SigType.TEXTO.getSigType(), SigType.UNIDADE_MEDIDA.getSigType());
		}
		if (l.startsWith(SigType.CIRCULO.getSigType())) {
			l = l.replaceFirst(SigType.CIRCULO.getSigType(), SigType.GERADOR.getSigType());
		}
		return l;
	}

	private static boolean isEnrolamento(String l) {
		final String[] col = l.split(" ");
		// The line is split on single spaces, so repeated spaces create empty columns and shift
		// the index.
		if (col.length > 16 && col[16].equals("7")) {
			return true;
		}
		return false;
	}
}
