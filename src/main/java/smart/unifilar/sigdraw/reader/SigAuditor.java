/*
 * Post-processes a loaded diagram in a fixed order. It first names elements after nearby labels
 * whose text matches an equipment code pattern and links labels to other diagram files. It then
 * merges close pairs of switches that share a name into double switches, makes the ids unique and
 * renames the clickable labels. Last, it records touching equipment as neighbours. Substation
 * codes come from the name of the nearest breaker, taken after its last hyphen, and errors go into
 * the collector that is passed in.
 */
package smart.unifilar.sigdraw.reader;

import static smart.unifilar.sigdraw.elements.SigType.*;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.SmartUnifilarManager;
import smart.unifilar.sigdraw.elements.SigChaveDupla;
import smart.unifilar.sigdraw.elements.SigChaveSimples;
import smart.unifilar.sigdraw.elements.SigElementoIF;
import smart.unifilar.sigdraw.elements.SigFile;
import smart.unifilar.sigdraw.elements.SigTexto;
import smart.unifilar.sigdraw.elements.SigType;
import smart.unifilar.sigdraw.elements.SigUnifilar;
import smart.unifilar.sigdraw.error.ErrorLevel;
import smart.unifilar.sigdraw.error.SigError;
import smart.unifilar.sigdraw.error.SigErrorCollector;

/**
 * Classe responsável por auditar as informações do SigFile e gerar auxílios para o processamento correto do unifilar
 */
public class SigAuditor {

	public static final String BUSBAR_PATTERN = "0[0-9][B][0-9PA](\\-[0-9]){0,1}(\\-[A-Z][A-Z][A-Z]){0,1}";
	public static final String TRAFO_PATTERN = "0[0-9][WTR][0-9](\\-[A-Z][A-Z][A-Z]){0,1}";
	public static final String REACTOR_PATTERN = "(0[0-9]){0,1}[E][0-9](\\-[A-Z][A-Z][A-Z]){0,1}";
	public static final String TRAFO_TERRA_PATTERN = "(0[0-9]){0,1}[A][0-9](\\-[A-Z][A-Z][A-Z]){0,1}";
	public static final String TERM_LINHA_PATTERN = "(79-)?0[0-9][RYUIOPSDFGJLZXCVNM][0-9](\\-[A-Z][A-Z][A-Z]){0,1}";
	public static final String CAPACITOR_PATTERN = "(0[0-9]){0,1}[H][0-9](\\-[A-Z][A-Z][A-Z]){0,1}";
	public static final String COMPENSADOR_SINCRONO_PATTERN = "(0[0-9]){0,1}[K][0-9](\\-[A-Z][A-Z][A-Z]){0,1}";
	public static final String COMPENSADOR_ESTATICO_PATTERN = "(0[0-9]){0,1}[Q][0-9](\\-[A-Z][A-Z][A-Z]){0,1}";
	public static final String GENERATOR_PATTERN = "(0[0-9]([0-9]){0,1}){0,1}[G][0-9](\\-[A-Z][A-Z][A-Z]){0,1}";

	/**
	 * Joins the patterns as alternatives. Since matches() is used, a label's whole text must fit
	 * one of them.
	 */
	public static final String ALL_EQUIPS_PATTERN = BUSBAR_PATTERN + "|" + TRAFO_PATTERN +
			"|" + REACTOR_PATTERN + "|" + TRAFO_TERRA_PATTERN + "|" + TERM_LINHA_PATTERN +
			"|" + CAPACITOR_PATTERN + "|" + COMPENSADOR_SINCRONO_PATTERN + "|" + COMPENSADOR_ESTATICO_PATTERN +
			"|" + GENERATOR_PATTERN;

	/**
	 * Thresholds are in the same units as getDistance. Segments closer than 10 count as touching,
	 * labels name elements within 75, and switches within 3 are paired.
	 */
	private static final int DISTANCIA_MAXIMA_ENTRE_SEGMENTOS = 10;
	private static final int DISTANCIA_MAXIMA_ENTRE_TEXTO_E_ELEMENTOS = 75;
	private static final int DISTANCIA_MAXIMA_ENTRE_AS_CHAVES_DUPLAS = 3;

	/**
	 * Duplicate ids are fixed after the double switches are added, so the new switches' ids are
	 * checked too. LINHA and TERMINO_DE_LINHA share a pattern, but each call works on its own
	 * element list, so one label can name one element of each.
	 */
	public void auditar(SigUnifilar unifilar, SigErrorCollector sigErrorCollector) throws SmartUnifilarException {
		relacionarSigTextsWithSigElements(unifilar, BARRA, BUSBAR_PATTERN, sigErrorCollector);
		relacionarSigTextsWithSigElements(unifilar, GERADOR, GENERATOR_PATTERN, sigErrorCollector);
		relacionarSigTextsWithSigElements(unifilar, REATOR, REACTOR_PATTERN, sigErrorCollector);
		relacionarSigTextsWithSigElements(unifilar, LINHA, TERM_LINHA_PATTERN, sigErrorCollector);
		relacionarSigTextsWithSigElements(unifilar, TERMINO_DE_LINHA, TERM_LINHA_PATTERN, sigErrorCollector);
		relacionarSigTextsWithSigElements(unifilar, CAPACITOR, CAPACITOR_PATTERN, sigErrorCollector);
		relacionarSigTextWithLink(unifilar, sigErrorCollector);
		associarChavesSimplesAChavesDuplas(unifilar, sigErrorCollector);	
		corrigirCodigosDuplicados(unifilar.getElementos());
		atualizarSigTextosClicaveis(unifilar, sigErrorCollector);
		conectarEquipamentos(unifilar, sigErrorCollector);
	}

	/**
	 * Every ordered pair is tested, so each element of a connected pair adds the other as a
	 * neighbour. The cost grows with the square of the element count.
	 */
	private void conectarEquipamentos(SigUnifilar unifilar, SigErrorCollector sigErrorCollector) {
		List<SigElementoIF> elementos = unifilar.getElementsByTypes(SigType.getEquipmentSigTypes());		
		for (SigElementoIF e1: elementos) {
			for (SigElementoIF e2: elementos) {
				if (e1 != e2 && intersects(e1, e2, unifilar)) {
					e1.addNeighbor(e2);
				}
			}
		}		
	}

	/**
	 * No shared colour means no link. When neither element is a switching device, touching alone
	 * is not enough and some CONECTOR must touch both. Example: two busbars that touch with no
	 * connector on them give false. If either element is a switching device, a plain touch is
	 * enough.
	 */
	private boolean intersects(SigElementoIF e1, SigElementoIF e2, SigUnifilar sigUnifilar) {
		if (!existsSameVoltageLevel(e1, e2))
			return false;		
		if (!canIntersectWithoutConnector(e1) && !canIntersectWithoutConnector(e2)) {			
			if (simpleIntersects(e1, e2)) {
				// sem chave entre eles, a ligação só existe se um conector tocar os dois
				List<SigElementoIF> conectores = sigUnifilar.getElementsByType(SigType.CONECTOR);
				for (SigElementoIF conector: conectores) {
					if (simpleIntersects(e1, conector) && simpleIntersects(e2, conector)) {
						return true;
					}
				}
				return false;
			} else {
				return false;
			}
		} else {
			return simpleIntersects(e1, e2);
		}
	}

	private boolean canIntersectWithoutConnector(SigElementoIF e) {
		if (e.getType() == DISJUNTOR || e.getType() == SECCIONADORA || e.getType() == CHAVE || e.getType() == CHAVE_DUPLA)
			return true;
		return false;
	}

	/**
	 * Gives true when both elements have colour lists and share at least one colour string. A null
	 * list on either side gives false.
	 */
	private boolean existsSameVoltageLevel(SigElementoIF e1, SigElementoIF e2) {
		if (e1.getSigColors() != null && e2.getSigColors() != null) {
			for (String color: e1.getSigColors()) {
				if (e2.getSigColors().contains(color)) {
					return true;
				}
			}
			for (String color: e2.getSigColors()) {
				if (e1.getSigColors().contains(color)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Besides the geometry predicates, two pieces closer than 10 units count as connected.
	 * Example: a distance of 9.5 gives true and 10 gives false.
	 */
	private boolean simpleIntersects(SigElementoIF e1, SigElementoIF e2) {
		if (e1.getGeometry().intersects(e2.getGeometry()) ||
				e1.getGeometry().touches(e2.getGeometry()) ||
				e1.getGeometry().crosses(e2.getGeometry()) ||
				e1.getDistance(e2) < DISTANCIA_MAXIMA_ENTRE_SEGMENTOS) {
			return true;
		}
		return false;
	}

	/**
	 * Pairs any two CHAVE elements that have the same non-null name and lie within 3 units: both
	 * are hidden and a SigChaveDupla is added. The cast requires CHAVE elements to be
	 * SigChaveSimples. If the constructor fails, a NOT_EXPECTED error is recorded on chave1, which
	 * also hides it.
	 */
	private void associarChavesSimplesAChavesDuplas(SigUnifilar unifilar, SigErrorCollector sigErrorCollector) {
		List<SigElementoIF> chaves = unifilar.getElementsByType(CHAVE);
		List<SigElementoIF> elementsRemove = new LinkedList<SigElementoIF>();
		for (int i = 0; i < chaves.size(); i++) {
			SigElementoIF chave1 = chaves.get(i);
			for (int j = i + 1; j < chaves.size(); j++) {
				SigElementoIF chave2 = chaves.get(j);
				if (chave1.getName() != null && chave2.getName() != null &&
						chave1.getName().equals(chave2.getName()) && temDistanciaMinima(chave1, chave2)) {
					try {
						elementsRemove.add(chave1);
						elementsRemove.add(chave2);
						chave1.setDrawable(false);
						chave2.setDrawable(false);
						unifilar.addElement
							(new SigChaveDupla((SigChaveSimples)chave1, (SigChaveSimples)chave2));
					} catch (SmartUnifilarException e) {
						sigErrorCollector.addSigError(
							new SigError(unifilar.getNome(), chave1, e.getMessage(), ErrorLevel.NOT_EXPECTED));
					}
				}
			}
		}
		// Runs after both loops so the indexes stay valid while iterating. chaves is the live
		// CHAVE bucket, so the paired switches leave the type index but stay in the flat element
		// list.
		chaves.removeAll(elementsRemove);
	}

	private boolean temDistanciaMinima(SigElementoIF chave1, SigElementoIF chave2) {
		if (chave1.getGeometry().distance(chave2.getGeometry()) <= DISTANCIA_MAXIMA_ENTRE_AS_CHAVES_DUPLAS) {
			return true;
		}
		return false;
	}

	/**
	 * An id that was already seen gets "-" and a random non-negative int appended, retried until
	 * unused, while the first holder keeps its id. Example: two elements with id "X" leave the
	 * second as "X-" plus a number. A repeated null id becomes "null-" plus a number.
	 */
	private void corrigirCodigosDuplicados(List<SigElementoIF> elementos) {
		List<String> codigos = new LinkedList<String>();
		for (SigElementoIF elem: elementos) {
			while (codigos.contains(elem.getId())) {
				elem.setId(elem.getId() + "-" + new Random().nextInt(Integer.MAX_VALUE));
			}
			codigos.add(elem.getId());
		}
	}

	/**
	 * Each label matching any equipment pattern is renamed to its text, a hyphen and the code from
	 * the nearest breaker. Example: label "01B1" with nearest breaker "52-XYZ" becomes "01B1-XYZ".
	 * Labels with no code keep their name.
	 */
	private void atualizarSigTextosClicaveis(SigUnifilar unifilar, SigErrorCollector sigErrorCollector) {
	    List<SigTexto> textos = getTextosPorPattern(unifilar.getElementsByType(TEXTO),
		    Pattern.compile(ALL_EQUIPS_PATTERN));
        for (SigTexto texto: textos) {
            String substationCode = getSubstationCode(texto, unifilar.getElementsByType(DISJUNTOR));            
            if (substationCode != null) {
                texto.setName(texto.getTexto() + "-" + substationCode);
            }
        }
    }

	private void relacionarSigTextsWithSigElements
		(SigUnifilar unifilar, SigType type, String pattern, SigErrorCollector sigErrorCollector){
	    List<SigTexto> textos = getTextosPorPattern(unifilar.getElementsByType(TEXTO), Pattern.compile(pattern));
	    // Copied so that removing matched elements does not alter the diagram's bucket.
	    List<SigElementoIF> elementos = new LinkedList<SigElementoIF>(unifilar.getElementsByType(type));		
		for (SigTexto elemTexto: textos){
			SigElementoIF elem = getElementWithMinimumDistance(elementos, elemTexto, DISTANCIA_MAXIMA_ENTRE_TEXTO_E_ELEMENTOS);
			String substationCode = getSubstationCode(elemTexto, unifilar.getElementsByType(DISJUNTOR));
			if (elem != null && elemTexto != null && elemTexto.getTexto() != null &&
					substationCode != null) {
				elem.setName(elemTexto.getTexto() + "-" + substationCode);
				// Once named, the element leaves the candidate list, so a later label cannot
				// rename it.
				elementos.remove(elem);	
			}
		}
	}

	/**
	 * Looks the label text up as a file code first and then as a file name in the company's file
	 * registry, and stores that file's diagram path as the label's link. Each TEXTO element is
	 * cast to SigTexto.
	 */
	private void relacionarSigTextWithLink(SigUnifilar unifilar, SigErrorCollector sigErrorCollector) throws SmartUnifilarException {
		List<SigElementoIF> textos = unifilar.getElementsByType(TEXTO);
		for (SigElementoIF elem: textos) {
			SigTexto texto = (SigTexto)elem;
			SigFile sigFile = SmartUnifilarManager.getInstancia().getSigEmpresa().getSigFileByCode(texto.getTexto());
			if (sigFile == null) {
				sigFile = SmartUnifilarManager.getInstancia().getSigEmpresa().getSigFileByName(texto.getTexto());
			}
			if (sigFile != null) {
				texto.setLink(sigFile.getUnifilarPath());
			}
		}
	}

    private List<SigTexto> getTextosPorPattern(List<SigElementoIF> elementos, Pattern pattern) {
	    List<SigTexto> output = new LinkedList<SigTexto>();
	    for (SigElementoIF e: elementos) {
	        SigTexto txt = (SigTexto)e;
	        if (txt.getTexto() != null && pattern.matcher(txt.getTexto()).matches()) {
	            output.add(txt);
            }
        }
        return output;
    }

	/**
	 * Searches for the nearest breaker with no distance limit and returns the text after its last
	 * hyphen. Example: "A-B-C" gives "C". Returns null when there is no breaker, the breaker has
	 * no name or the name has no hyphen.
	 */
	private String getSubstationCode(SigElementoIF elem, List<SigElementoIF> breakers) {
		SigElementoIF breakerWithMinimumDistance =
			getElementWithMinimumDistance(breakers, elem, Double.MAX_VALUE);
		if (breakerWithMinimumDistance == null)
			return null;
		String name = breakerWithMinimumDistance.getName();
		if (name != null && name.lastIndexOf("-") != -1) {
			return name.substring(name.lastIndexOf("-") + 1);
		}
		return null;
	}

	/**
	 * minDist shrinks as closer elements are found. The strict comparison means a tie keeps the
	 * earlier element, and an element exactly at the limit is never chosen. Returns null when
	 * nothing lies under the limit.
	 */
	private SigElementoIF getElementWithMinimumDistance(List<? extends SigElementoIF> elemsToVerify, SigElementoIF elem, double minDist) {
		SigElementoIF elemWithMinimumDist = null;
		for (SigElementoIF elemToVerify: elemsToVerify) {
			double d = elem.getDistance(elemToVerify);
			if (d < minDist) {
				minDist = d;
				elemWithMinimumDist = elemToVerify;
			}
		}
		return elemWithMinimumDist;
	}
}
