/*
 * Orthogonal-junction element whose only extra attribute is a dash style.
 */
package smart.unifilar.sigdraw.elements;

import java.util.StringTokenizer;

public class SigJuncaoOrtogonal extends SigElemento {
	private static final long serialVersionUID = 1L;
	
	@Override
	public void loadMoreInformation(StringTokenizer strToken){
		// Consumes exactly one token: TRACEJADO in any case selects DASHED_SIZE, and any other
		// value selects EMPTY_DASHED.
		setDashedSize(strToken.nextToken().equalsIgnoreCase("TRACEJADO") ? DASHED_SIZE : EMPTY_DASHED);
	}
	
	public SigJuncaoOrtogonal(){
		setType(SigType.JUNCAO_ORTOGONAL);
	}

}
