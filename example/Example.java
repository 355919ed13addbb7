/*
 * Lists the screens of every regional, then loads one screen and prints its named equipment with
 * the switches around each, followed by its load errors. When a third argument is given, it also
 * prints the warnings found from the dump folder. The screens folder from the first argument is
 * stored in the properties before the manager is fetched. The same folder is passed again to
 * WarningManager.
 */
import java.util.LinkedList;
import java.util.List;

import smart.unifilar.SmartUnifilarManager;
import smart.unifilar.properties.SmartUnifilarProperties;
import smart.unifilar.sigdraw.elements.SigElementoIF;
import smart.unifilar.sigdraw.elements.SigFile;
import smart.unifilar.sigdraw.elements.SigRegional;
import smart.unifilar.sigdraw.elements.SigType;
import smart.unifilar.sigdraw.elements.SigUnifilar;
import smart.unifilar.sigdraw.error.SigError;
import smart.unifilar.warning.Warning;
import smart.unifilar.warning.WarningManager;

/**
 * Exemplo de uso da biblioteca: Example <pasta das telas> <tela sob a pasta> [<pasta do dump>]
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// With fewer than two arguments, main ends with an ArrayIndexOutOfBoundsException at
		// args[0] or args[1].
		SmartUnifilarProperties.getInstance().setProperty(SmartUnifilarProperties.UNIFILAR_PATH, args[0]);
		SmartUnifilarManager manager = SmartUnifilarManager.getInstancia();

		System.out.println("Telas:");
		for (SigRegional regional : manager.getSigEmpresa().getSigRegionais()) {
			for (SigFile sigFile : regional.getSigFiles()) {
				System.out.println("  " + regional.getName() + ": " + sigFile.getName() + " " + sigFile.getType() + " " + sigFile.getCode());
			}
		}

		SigUnifilar unifilar = manager.getSigUnifilar(args[1]);
		System.out.println("Equipamentos de " + unifilar.getNome() + ":");
		// Only the equipment types are scanned, so text, connector and line elements are left out
		// of this listing.
		for (SigElementoIF elemento : unifilar.getElementsByTypes(SigType.getEquipmentSigTypes())) {
			// Unnamed elements are skipped. The reader sets a name only when the line has a "WHERE
			// id =" point, though other steps may name an element later.
			if (elemento.getName() != null) {
				List<String> chaves = new LinkedList<String>();
				for (SigElementoIF chave : elemento.getSwitchesAroundMe()) {
					chaves.add(chave.getName());
				}
				System.out.println("  " + elemento.getType() + " " + elemento.getName() + ", chaves ao redor: " + chaves);
			}
		}
		System.out.println("Erros:");
		for (SigError sigError : unifilar.getSigErrors()) {
			System.out.println("  " + sigError);
		}

		// The third argument is the dump folder.
		if (args.length > 2) {
			System.out.println("Avisos:");
			for (Warning warning : new WarningManager().getWarnings(args[2], args[0])) {
				// A message can span several lines, so newlines become spaces to keep each warning
				// on one output line.
				System.out.println("  " + warning.getType() + " " + warning.getSubType() + " " + warning.getLocation() + " "
						+ warning.getVoltageLevel() + ": " + warning.getMessage().replace("\n", " "));
			}
		}
	}

}
