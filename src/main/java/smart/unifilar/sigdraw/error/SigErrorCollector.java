/*
 * Gathers SigError objects in the order they are added. getSigErrors returns the live list, so its
 * holders also see later additions.
 */
package smart.unifilar.sigdraw.error;

import java.util.LinkedList;
import java.util.List;

public class SigErrorCollector {

	private List<SigError> sigErrors = new LinkedList<SigError>();
	
	public List<SigError> getSigErrors(){
		return sigErrors; 
	}
		
	public void addSigError(SigError sigError){
		this.sigErrors.add(sigError);
	}

}
