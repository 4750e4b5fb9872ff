/*
 * Configures the core check for A1 seafarer application XML documents on top of a shared base
 * class. The constructor registers a validator built from the version 1.1 XSD as input validation.
 * The overrides supply the namespace prefix map, the check definition XML, the error text
 * properties and a properties file for extended check classes.
 */
package de.weltedex.gb0500.kernpruefung.struktur.a1antragseeleute;

import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.AbstractKernpruefungXml;
import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.KernpruefungFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * Hauptklasse zum Ausführen der Kernprüfung für A1-Antrag-Seeleute-Daten.
 */
public class KernpruefungA1AntragSeeleute extends AbstractKernpruefungXml {

	private static final String FEHLERTEXTE_PATH = "/a1antragseeleute/a1antragseeleute_fehlertexte.properties";
	private static final String SCHEMA_PATH = "/a1antragseeleute/schema/A1_Seeleute_V1_1_0.xsd";
	private static final String DATENSATZ_PRUEFUNGEN_PATH = "/a1antragseeleute/a1antragseeleute_pruefungen.xml";
	private static final String ERWEITERTE_PRUEFUNGEN_PATH = "/a1antragseeleute/erweiterte_pruefung_klassen.properties";

	/**
	 * Konstruktor zum Ausführen der Kernprüfung für A1-Antrag-Seeleute-Daten.
	 */
	public KernpruefungA1AntragSeeleute() {
		KernpruefungFacade facade = new KernpruefungFacade();
		// The facade serves only to build the schema validator and is not kept as a field.
		addInputValidation(facade.createXmlSchemaValidator(SCHEMA_PATH));
	}

	@Override
  protected Map<String, String> getNamespaces() {
		// A new map is built on each call; the empty-prefix entry is the A1_Seeleute 1.1 namespace
		// and must change together with the V1_1_0 schema in SCHEMA_PATH.
		Map<String, String> nsMap = new HashMap<String, String>();
    nsMap.put("btst", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Simple");
    nsMap.put("btct", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Complex");
    nsMap.put("", "http://www.gkv-datenaustausch.de/XMLSchema/A1_Seeleute/1.1");
    return nsMap;
	}

	@Override
  protected String getPruefungenBlueprintPath() {
	  return DATENSATZ_PRUEFUNGEN_PATH;
	}

	@Override
  protected String getFehlertextePath() {
	  return FEHLERTEXTE_PATH;
	}

	@Override
	protected String getPruefungsclassesConfigPath() {
		// Returns the erweiterte_pruefung_klassen.properties path, the same file name the
		// civil-servant check uses in its own folder.
		return ERWEITERTE_PRUEFUNGEN_PATH;
	}
}
