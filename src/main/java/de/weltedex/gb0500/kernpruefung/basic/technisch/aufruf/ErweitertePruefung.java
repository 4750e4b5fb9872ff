package de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf;

import net.sf.saxon.s9api.XdmNode;

import java.util.List;

/**
 * Erweiterte Prüfung, deren Klasse in der Konfiguration einer Datensatzart benannt wird.
 */
public interface ErweitertePruefung {

	/**
	 * Prüft den Datensatz.
	 *
	 * @param datensatz der schemagültige Datensatz
	 * @return die Fehlernummern der gefundenen Fehler, leer wenn keiner gefunden wurde
	 */
	List<String> pruefe(XdmNode datensatz);
}
