/*
 * Classifies a SigFile by checks in a fixed order, so a name containing "Recompos" wins over any
 * path, and "/se/" wins over "/lt/".
 */
package smart.unifilar.sigdraw.elements;

import smart.unifilar.SmartUnifilarException;

public enum SigFileType{

	RECOMPOSICAO,
	SE,
	LT,
	SIMPLIFICADO;
	
	public static SigFileType getSigFileType(SigFile sigFile) throws SmartUnifilarException {
		if (sigFile.getName().contains("Recompos"))
			return RECOMPOSICAO;
		if (sigFile.getUnifilarPath().contains("/se/"))
			return SE;
		if (sigFile.getUnifilarPath().contains("/lt/"))
			return LT;
		if (sigFile.getName().contains("Simplif"))
			return SIMPLIFICADO;
		// No match at all is treated as an error.
		throw new SmartUnifilarException("Tipo de unifilar n\u00e3o identificado!" + sigFile.toString());
	}

}
