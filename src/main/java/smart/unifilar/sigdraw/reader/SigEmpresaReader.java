/*
 * Builds an in-memory SigEmpresa by scanning the directory named by the UNIFILAR_PATH property.
 * Each entry holding an index file becomes a SigRegional, and each index line the button reader
 * accepts becomes a SigFile of that regional. All reading happens in the constructor, and
 * getSigEmpresa returns the result. Problems on a single line become SigErrors on the regional,
 * while failure to read a whole index becomes an error on the empresa.
 */
package smart.unifilar.sigdraw.reader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.NoSuchElementException;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.properties.SmartUnifilarProperties;
import smart.unifilar.sigdraw.elements.SigBotao;
import smart.unifilar.sigdraw.elements.SigElementoIF;
import smart.unifilar.sigdraw.elements.SigEmpresa;
import smart.unifilar.sigdraw.elements.SigFile;
import smart.unifilar.sigdraw.elements.SigRegional;
import smart.unifilar.sigdraw.elements.SigType;
import smart.unifilar.sigdraw.error.ErrorLevel;
import smart.unifilar.sigdraw.error.SigError;
import smart.unifilar.sigdraw.error.SigErrorCollector;

/**
 * Classe responsável por percorrer todas as subestações existentes no
 * diretório de unifilares e carregar em memoria estas informações.
 */
public class SigEmpresaReader {

	private SigEmpresa sigEmpresa;

	public SigEmpresaReader() throws SmartUnifilarException {

		String unifilarsPath = SmartUnifilarProperties.getInstance().getProperty("UNIFILAR_PATH");
		this.sigEmpresa = new SigEmpresa();
		
		// Every directory entry is tried; entries without an index file, plain files included, are
		// skipped in addSigRegional.
		for(File file : new File(unifilarsPath).listFiles()){
			addSigRegional(sigEmpresa, unifilarsPath, file.getName());
		}
	}

	private void addSigRegional(SigEmpresa sigEmpresa, String unifilarsPath, String filename)
			throws SmartUnifilarException {
		String indexFilename = SmartUnifilarProperties.getInstance().getProperty("INDICE_FILENAME");
		// Example: with UNIFILAR_PATH src/test/resources/unifilares/ and entry leste, the index is
		// that path, a separator, leste, a separator, then the INDICE_FILENAME value.
		String indexPath = unifilarsPath + File.separator + filename + File.separator + indexFilename;
		
		if (! new File(indexPath).exists()){
			// indice nao existe, entao nao possui subestacoes, logo nao eh uma SigRegional
			return;
		}
		
		SigErrorCollector errorCollector = new SigErrorCollector();
		SigRegional sigRegional = new SigRegional(filename.toUpperCase());
		
		try {
			// All lines of one index share one error collector, emptied once a line's errors are copied.
			try (BufferedReader indexReader = new BufferedReader(
					new InputStreamReader(new FileInputStream(indexPath), SmartUnifilarProperties.getInstance().getChartSet()))) {
				
				while (indexReader.ready()) {			
					addSigFile(sigRegional, indexReader.readLine(), unifilarsPath, errorCollector);
				}
			}
			// Reached only after the whole index was read, so an I/O failure drops this regional
			// and its SigFiles, leaving one error on the empresa instead.
			sigEmpresa.addSigRegional(sigRegional);
		} catch (FileNotFoundException e) {
			// FileNotFoundException is a subclass of IOException, so its handler has to come
			// first.
			sigEmpresa.addSigError(new SigError(sigRegional.getName(), null, "Arquivo '" + indexPath + "' não foi encontrado!", ErrorLevel.NOT_EXPECTED));
		} catch (IOException e) {
			sigEmpresa.addSigError(new SigError(sigRegional.getName(), null, "Problema não esperado em '" + indexPath + "'!", ErrorLevel.NOT_EXPECTED));
		}

	}

	private void addSigFile(SigRegional sigRegional, String line, String unifilarsPath, SigErrorCollector errorCollector) {

		SigElementoReader elementoReader = new SigElementoReader(SigType.BOTAO);
		// Lines the BOTAO reader does not accept are ignored without any error.
		if (! elementoReader.shouldRead(line)){
			return;
		}
		
		try {
			List<SigElementoIF> sigElementos = elementoReader.criarElemento(unifilarsPath, line, errorCollector);
			// Errors are copied before the result is checked, so a line yielding no usable button
			// still reports its problems.
			sigRegional.addAllSigErrors(errorCollector.getSigErrors());
			errorCollector.getSigErrors().clear();
			// Null, empty or multi-element results add nothing.
			if (sigElementos == null || sigElementos.size() != 1){
				return;
			}
			SigBotao sigBotao = (SigBotao) sigElementos.get(0);
			if (sigBotao.getTexto() != null && sigBotao.getLink() != null){
				sigRegional.addSigFile(new SigFile(sigRegional.getName(), sigBotao.getTexto(), sigBotao.getLink()));
			}
		} catch (IllegalArgumentException | NoSuchElementException e) {
			// Each failure is recorded as a NOT_EXPECTED error on the regional, and reading
			// continues with the next index line.
			sigRegional.addSigError(new SigError(sigRegional.getName(), null, e.getMessage(), ErrorLevel.NOT_EXPECTED));
		} catch (FileNotFoundException e) {
			// The message names the root unifilar directory, not the file the line referred to.
			sigRegional.addSigError(new SigError(sigRegional.getName(), null, "Arquivo '" + unifilarsPath + "' não foi encontrado!", ErrorLevel.NOT_EXPECTED));
		} catch (IOException e) {
			sigRegional.addSigError(new SigError(sigRegional.getName(), null, e.getMessage(), ErrorLevel.NOT_EXPECTED));
		} catch (SmartUnifilarException e) {
			sigRegional.addSigError(new SigError(sigRegional.getName(), null, e.getMessage(), ErrorLevel.NOT_EXPECTED));
		}
	}
	
	public SigEmpresa getSigEmpresa() {
		return sigEmpresa;
	}

}
