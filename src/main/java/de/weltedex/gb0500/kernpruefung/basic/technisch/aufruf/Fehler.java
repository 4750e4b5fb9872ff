package de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf;

/**
 * Ein bei der Kernprüfung gefundener Fehler mit Fehlernummer und Fehlertext.
 */
public class Fehler {

	/**
	 * Immutable; the text is the validator message for 0000, or null when the error texts lack the
	 * number.
	 */
	private final String fehlernummer;
	private final String fehlertext;

	/**
	 * Konstruktor eines Fehlers.
	 *
	 * @param fehlernummer Nummer des Fehlers
	 * @param fehlertext Text des Fehlers
	 */
	public Fehler(String fehlernummer, String fehlertext) {
		this.fehlernummer = fehlernummer;
		this.fehlertext = fehlertext;
	}

	public String getFehlernummer() {
		return fehlernummer;
	}

	public String getFehlertext() {
		return fehlertext;
	}
}
