/*
 * Lists the kinds of topology warning, each with a Portuguese description that serves as the
 * default complement and is also printed by TopologyWarning.toString.
 */
package smart.unifilar.warning.topology;

public enum TopologyWarningType {

	EQUIPAMENTO_NAO_ENCONTRADO("Equipamento não modelado na topologia"),
	EQUIPAMENTO_CHAVE8_NAO_ENCONTRADO("Chave 8 não modelada na topologia"),
	EQUIPAMENTO_BARRA_NAO_ENCONTRADO("Barra não modelada na topologia"),
	POSSIVEL_PROBLEMA_DE_CONECTIVIDADE("Possível problema de connectividade entre chaves e disjuntores");

	private String descricao;

	private TopologyWarningType(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricao() {
		return descricao;
	}

}
