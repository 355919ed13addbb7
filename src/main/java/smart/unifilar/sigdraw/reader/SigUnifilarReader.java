package smart.unifilar.sigdraw.reader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.properties.SmartUnifilarProperties;
import smart.unifilar.sigdraw.elements.SigChave;
import smart.unifilar.sigdraw.elements.SigDisjuntor;
import smart.unifilar.sigdraw.elements.SigElementoIF;
import smart.unifilar.sigdraw.elements.SigType;
import smart.unifilar.sigdraw.elements.SigUnifilar;
import smart.unifilar.sigdraw.error.SigErrorCollector;
import smart.unifilar.util.Harmonizer;

/**
 * Classe responsavel por transformar um arquivo de desenho do set Eat em um
 * SigUnifilar (objeto em memoria).
 */
public class SigUnifilarReader {

	/**
	 * This field is overwritten by every call. getSigUnifilar is synchronized so concurrent calls
	 * do not share it or the readers.
	 */
	private SigUnifilar sigUnifilar;
	private List<SigElementoReader> elementReaders = new LinkedList<SigElementoReader>();
	
	/**
	 * Order matters: a line is parsed by the first reader whose shouldRead accepts it. Moving a
	 * type changes how a line matching several types is read.
	 */
	public SigUnifilarReader() {
		elementReaders.add(new SigElementoReader(SigType.REATOR));
		elementReaders.add(new SigElementoReader(SigType.TRAFO));
		elementReaders.add(new SigElementoReader(SigType.SECCIONADORA));
		elementReaders.add(new SigElementoReader(SigType.GERADOR));
		elementReaders.add(new SigElementoReader(SigType.TERMINO_DE_LINHA));
		elementReaders.add(new SigElementoReader(SigType.JUNCAO_ORTOGONAL));
		elementReaders.add(new SigElementoReader(SigType.TRAFO_TERRA));
		elementReaders.add(new SigElementoReader(SigType.CAPACITOR));
		elementReaders.add(new SigElementoReader(SigType.DISJUNTOR));
		elementReaders.add(new SigElementoReader(SigType.CONECTOR));
		elementReaders.add(new SigElementoReader(SigType.CONTROLE));
		elementReaders.add(new SigElementoReader(SigType.LINHA));
		elementReaders.add(new SigElementoReader(SigType.CHAVE));
		elementReaders.add(new SigElementoReader(SigType.TEXTO));
		elementReaders.add(new SigElementoReader(SigType.BARRA));
		elementReaders.add(new SigElementoReader(SigType.ENROLAMENTO));
		elementReaders.add(new SigElementoReader(SigType.MEDIDA));
		elementReaders.add(new SigElementoReader(SigType.UNIDADE_MEDIDA));
		elementReaders.add(new SigElementoReader(SigType.NO_ELETRICO));
		elementReaders.add(new SigElementoReader(SigType.LT_CONFIG));
		elementReaders.add(new SigElementoReader(SigType.TRANSFORMADOR_CORRENTE));		
	}
	
	
	/*
	 * Metodo que constroi um SigUnifilar a partir de um arquivo de desenho do
	 * set Eat (cad).
	 * 
	 * Retorna um SigUnifilar formado por elementos SigElementoIF. Lanca
	 * SmartUnifilarException caso o arquivo nao exista ou nao possa ser lido.
	 * 
	 * @param unifilarPath
	 * Path do arquivo de desenho.
	 * @return sigUnifilar
	 * SigUnifilar como descrito acima.
	 * @throws SmartUnifilarException
	 */
	public synchronized SigUnifilar getSigUnifilar(String unifilarPath) throws SmartUnifilarException {

		// Verifica se o path do unifilar informado existe ou nao
		File sigFile = new File(unifilarPath);
		// A missing file fails here, before anything is read.
		if (!sigFile.exists()) {
			throw new SmartUnifilarException("Arquivo " + unifilarPath + " nao existe!");
		}

		try {			
			
			SigErrorCollector sigErrorCollector = new SigErrorCollector();
			// The element readers get only the file name, while the absolute path is used for
			// reading.
			List<SigElementoIF> elementos = createEquipments(sigFile.getName(), sigFile.getAbsolutePath(), sigErrorCollector);
			// Substation codes are taken from the parsed elements before the audit runs.
			sigUnifilar = new SigUnifilar(sigFile.getName(), getSubstationsCode(elementos), elementos);
			
			// faz uma auditoria do unifilar procurando por erros nas entidades
			new SigAuditor().auditar(sigUnifilar, sigErrorCollector);
			sigUnifilar.addSigErrors(sigErrorCollector.getSigErrors());
			
			return sigUnifilar;
		} catch (IOException e) {
			throw new SmartUnifilarException(e);
		}
	}

	/*
	 * O method busca todos os codigos das subestacoes formadas
	 * por Disjuntores e Chaves dentro do SigUnifilar. 
	 */
	private List<String> getSubstationsCode(List<SigElementoIF> elementos){		

		// The set drops duplicate codes, so the returned list has no defined order. Elements
		// without a code are skipped.
		HashSet<String> substationsCode = new HashSet<String>();
		
		for (SigElementoIF el : elementos) {
			if (el instanceof SigDisjuntor || el instanceof SigChave){
				if (el.getSubstationCode() != null){
					substationsCode.add(el.getSubstationCode());
				}
			}
		}

		return new ArrayList<String>(substationsCode);
	}

	/*
	 * Metodo responsavel pela leitura do arquivo texto e nos devidos
	 * parseamentos das linhas
	 */
	private List<SigElementoIF> createEquipments(String filename, String absolutePath, SigErrorCollector sigErrorCollector) throws SmartUnifilarException, IOException {		

		List<SigElementoIF> sigElements = new LinkedList<SigElementoIF>();
		// Cria o BufferedReader para poder ler as linhas do arquivo
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(new FileInputStream(absolutePath), SmartUnifilarProperties.getInstance().getChartSet()))) {

			while (reader.ready()) {

				// Pega o conteudo da linha, normalizado pelo Harmonizer
				String line = Harmonizer.harmonize(reader.readLine());

				List<SigElementoIF> partialSigElements = createSigElement(filename, line, sigErrorCollector);
				// Lines that no reader accepts give null and add nothing.
				if (partialSigElements != null){
					sigElements.addAll(partialSigElements);
				}
			}
		}
		return sigElements;
	}

	/*
	 * Metodo que identifica e cria o elemento e retorna o elemento Sigdraw
	 * construido
	 */
	private List<SigElementoIF> createSigElement(String filename, String line, SigErrorCollector sigErrorCollector) throws SmartUnifilarException  {

		for (SigElementoReader elementReader : elementReaders) {
			if (elementReader.shouldRead(line)){
				// The first match wins, even if its result is null or empty.
				return elementReader.criarElemento(filename, line, sigErrorCollector);
			}
		}

		return null;
	}

}
