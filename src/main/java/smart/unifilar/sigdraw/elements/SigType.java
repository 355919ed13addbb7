/*
 * Catalogue of drawable element kinds. Each constant pairs a type string, an equipment flag and
 * the class built for it, and getEquipmentSigTypes filters the constants by that flag.
 */
package smart.unifilar.sigdraw.elements;

import java.util.ArrayList;
import java.util.List;

public enum SigType {
	LINHA("SigLinha", true, SigLinha.class),
	DISJUNTOR("SigDisjuntor", true, SigDisjuntor.class),
	CHAVE("SigChaveDistrib", true, SigChaveSimples.class),
	TEXTO("SigTexto", false, SigTexto.class),
	UNIDADE_MEDIDA("SigMedida", false, SigUnidadeMedida.class),
	BARRA("SigBarra", true, SigBarra.class),
	ENROLAMENTO("SigEnrolamento", true, SigEnrolamento.class),
	TRAFO("SigTrafo2", true, SigTrafo.class),
	CAPACITOR("SigCapacitor", true, SigCapacitor.class),
	JUNCAO_ORTOGONAL("SigJuncao", true, SigJuncaoOrtogonal.class),
	SECCIONADORA("SigSeccionadora", true, SigSeccionadora.class),
	CONECTOR("SigConector", false, SigConector.class),
	CONTROLE("SigControle", true, SigControle.class),
	/**
	 * CIRCULO and GERADOR both build SigGerador and differ only in their type string.
	 */
	CIRCULO("SigCirculo", true, SigGerador.class),
	GERADOR("SigGerador", true, SigGerador.class),
	REATOR("SigReator", true, SigReator.class),
	TRAFO_TERRA("SigTerra", true, SigTrafoTerra.class),
	TERMINO_DE_LINHA("SigTermLinha", true, SigTermLinha.class),
	LT_CONFIG("SigLTConfig", true, SigLTConfig.class),
	NO_ELETRICO("SigNoEletrico", true, SigNoEletrico.class),
	/**
	 * MEDIDA shares the "SigMedida" string with UNIDADE_MEDIDA; only the constant and the class
	 * differ.
	 */
	MEDIDA("SigMedida", false, SigMedida.class),
	CHAVE_DUPLA("SigChaveDuplaDistrib", true, SigChaveDupla.class),
	TRANSFORMADOR_CORRENTE("SigTC", true, SigTransformadorCorrente.class),
	TRANSFORMADOR_POTENCIAL("TP", true, SigTransformadorPotencial.class),
	BOTAO("SigBotao", false, SigBotao.class);
	
	private String sigType;
	/**
	 * The constructor always overwrites this default of true.
	 */
	private boolean isEquipment = true;
	private Class<? extends SigElementoIF> sigClass;
	
	private SigType(String sigType, boolean isEquipment, Class<? extends SigElementoIF> sigClass){
		this.sigType = sigType;
		this.isEquipment = isEquipment;
		this.sigClass = sigClass;
	}
	
	public Class<? extends SigElementoIF> getSigClass(){
		return this.sigClass;
	}
	
	public String getSigType(){
		return this.sigType;
	}
	
	public static SigType[] getEquipmentSigTypes(){
		List<SigType> equipmentSigTypes = new ArrayList<SigType>();
		
		for(SigType st : SigType.values()){
			if(st.isEquipment){
				equipmentSigTypes.add(st);
			}
		}
		// Returns a new array in declaration order; with the current flags it holds 20 of the 25
		// constants, leaving out TEXTO, UNIDADE_MEDIDA, CONECTOR, MEDIDA and BOTAO.
		return equipmentSigTypes.toArray(new SigType[equipmentSigTypes.size()]);
	}

}
