/*
 * Recomputes the check digit of the record's Versicherungsnummer and returns error number 2001 if
 * it differs from the twelfth character, otherwise an empty list.
 */
package de.weltedex.gb0500.kernpruefung.basic.fachlich;

import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.ErweitertePruefung;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.streams.Steps;

import java.util.Collections;
import java.util.List;

/**
 * Erweiterte Prüfung der Prüfziffer der Versicherungsnummer.
 */
public class PruefungVersicherungsnummer implements ErweitertePruefung {

	/**
	 * Fehlernummer einer Versicherungsnummer mit falscher Prüfziffer.
	 */
	public static final String FEHLERNUMMER = "2001";

	private static final int[] FAKTOREN = {2, 1, 2, 5, 7, 1, 2, 1, 2, 1, 2, 1};

	@Override
	public List<String> pruefe(XdmNode datensatz) {
		// Needs at least twelve characters with an uppercase letter at index 8, or the substring
		// calls and the digit loop cannot run.
		String versicherungsnummer = datensatz.select(Steps.descendant("Versicherungsnummer")).asString();
		// Der Buchstabe an Stelle 9 wird zu seiner zweistelligen Position im Alphabet.
		String ziffern = versicherungsnummer.substring(0, 8)
				+ String.format("%02d", versicherungsnummer.charAt(8) - 'A' + 1)
				+ versicherungsnummer.substring(9, 11);
		int summe = 0;
		for (int i = 0; i < FAKTOREN.length; i++) {
			int produkt = (ziffern.charAt(i) - '0') * FAKTOREN[i];
			// Adds each product's digit sum, so 35 counts as 8. For 15070649C103, C becomes 03,
			// the digits 150706490310 sum to 43, and 43 % 10 = 3 equals the last character.
			summe += produkt / 10 + produkt % 10;
		}
		if (summe % 10 == versicherungsnummer.charAt(11) - '0') {
			return Collections.emptyList();
		}
		return Collections.singletonList(FEHLERNUMMER);
	}
}
