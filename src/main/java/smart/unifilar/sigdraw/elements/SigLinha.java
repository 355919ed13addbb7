/*
 * Line element that reads an open or closed state and a dash style from the token stream.
 */
package smart.unifilar.sigdraw.elements;

import java.util.StringTokenizer;

public class SigLinha extends SigElemento {
	private static final long serialVersionUID = 1L;

	public SigLinha() {
		setType(SigType.LINHA);
	}

	@Override
	public void loadMoreInformation(StringTokenizer strToken) {
		// Token order is fixed: first ABERTO or not, then TRACEJADO or not, both compared ignoring
		// case.
		setOpen(strToken.nextToken().equalsIgnoreCase("ABERTO"));
		setDashedSize(strToken.nextToken().equalsIgnoreCase("TRACEJADO") ? DASHED_SIZE : EMPTY_DASHED);
	}
}
