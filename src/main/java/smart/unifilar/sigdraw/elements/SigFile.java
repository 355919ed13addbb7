package smart.unifilar.sigdraw.elements;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.properties.SmartUnifilarProperties;
import smart.unifilar.util.StringManipulation;

/**
 * 
 * Esta classe representa um arquivo SIG. Objetos desta classe estao estritamente
 * relacionados a objetos SigRegional. A regional especifica as subestacoes
 * pertencentes a ela. Cada subestacao tem um ou mais arquivos sig associados
 * que descrevem as representacoes de detalhadas de seus componentes.
 * 
 *
 */
public class SigFile {

	/**
	 * Nome simples do arquivo SIG.
	 */
	private String name;
	
	/**
	 * Codigo da subestacao do unifilar, se esta informacao existir.	
	 */
	private String code;
	
	/**
	 * Caminho onde este unifilar existira fisicamente em um diretorio.
	 */
	private String path;
	
	/**
	 * Todas as subestacoes que possuem um SIG em comum. 
	 */
	private List<String> substations;	
	
	/**
	 * Regional da empresa que esta representacao detalhada pertence.
	 */
	private String regional;	
	
	/**
	 * Tipo do unifilar, identificado a partir do nome e do caminho do arquivo.
	 */
	private SigFileType type;
	
	/**
	 * The leading space is part of the pattern, so only "FROM pds WHERE id = " or "FROM pas WHERE
	 * id = " with single spaces match.
	 */
	public static final String WHERE_PATTERN = " WHERE id = ";
	private static final String PDS_PATTERN = "FROM pds" + WHERE_PATTERN;
	private static final String PAS_PATTERN = "FROM pas" + WHERE_PATTERN;
	
	public SigFile(String reg, String name, String path) throws IOException, SmartUnifilarException {
		// Order matters: name and path must be set before getSigFileType reads them, and the type
		// before init, which checks for SE.
		setName(name);
		setRegional(reg);
		setPath(path);
		setType(SigFileType.getSigFileType(this));
		init();
	}
	
	/**
	 * Le o arquivo e conta as referencias a cada subestacao; a mais citada vira o codigo do unifilar do tipo SE.
	 */
	private void init() throws IOException, SmartUnifilarException {
		Map<String, Integer> statistic = new HashMap<String, Integer>();
		String path = SmartUnifilarProperties.getInstance().getProperty("UNIFILAR_PATH");
		// The path is resolved under the UNIFILAR_PATH property and decoded with the configured
		// charset.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path + File.separator + getUnifilarPath()), SmartUnifilarProperties.getInstance().getChartSet()))) {
			while(reader.ready()){
				String readLine = reader.readLine();
				if (readLine.contains(PDS_PATTERN) || readLine.contains(PAS_PATTERN)) {
					int pos = readLine.indexOf(WHERE_PATTERN);
					// Takes the token right after "WHERE id = " up to the next space. "...WHERE id =
					// ABC1 AND x" gives "ABC1".
					String pds = readLine.substring(pos + WHERE_PATTERN.length()).split(" ")[0];
					String substation = StringManipulation.getSubstation(pds);
					// Ids without a recognisable substation are not counted.
					if (substation != null)
						statistic.put(substation, statistic.containsKey(substation) ? statistic.get(substation)+1 : 1);
				}
			}
		}
		int max = 0;
		String code = null;
		// A strict comparison means that, on a tie, the first entry in HashMap order wins, and
		// that order is unspecified. With no references the code stays null.
		for (Map.Entry<String, Integer> entry : statistic.entrySet()) {
			if (entry.getValue() > max) {
				max = entry.getValue();
				code = entry.getKey();
			}
		}
		// Only SE files get a code; other types keep null.
		if (getType() == SigFileType.SE)
			setCode(code);
		// The list holds every substation referenced, not only the most cited one.
		setSubstations(new ArrayList<String>(statistic.keySet()));
	}
	
	public String getName() {
		return name;
	}

	public String getUnifilarPath() {
		return path;
	}
	
	public String getCode() {
		return code;
	}
	
	public String getRegional() {
		return regional;
	}
	
	public List<String> getSubstations() {
		return substations;
	}

	public void setSubstations(List<String> substations) {
		this.substations = substations;
	}


	public void setRegional(String regional) {
		this.regional = regional;
	}

	public SigFileType getType() {
		return type;
	}

	public void setType(SigFileType type) {
		this.type = type;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	@Override
	public String toString(){
		return new StringBuilder("[")
				.append("Name:")
				.append(getName())
				.append(", ")
				.append("Unifilar path:")
				.append(getUnifilarPath())
				.append("]")
				.toString();
	}
	

}
