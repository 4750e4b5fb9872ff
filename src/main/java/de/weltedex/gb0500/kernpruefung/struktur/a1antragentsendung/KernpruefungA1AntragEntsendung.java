/*
 * Configures the core check for A1 posting application XML documents on top of a shared base
 * class. The constructor registers a validator built from the version 1.5 XSD as input validation.
 * The overrides provide the namespace prefix map, the check definition XML, the error text
 * properties and the path of a properties file listing extended check classes.
 */
package de.weltedex.gb0500.kernpruefung.struktur.a1antragentsendung;

import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.AbstractKernpruefungXml;
import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.KernpruefungFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * Hauptklasse zum Ausführen der Kernprüfung für A1-Antrag-Daten.
 */
public class KernpruefungA1AntragEntsendung extends AbstractKernpruefungXml {

	private static final String FEHLERTEXTE_PATH = "/a1antragentsendung/a1antragentsendung_fehlertexte.properties";
	private static final String SCHEMA_PATH = "/a1antragentsendung/schema/A1_Antrag_V1_5_0.xsd";
	private static final String DATENSATZ_PRUEFUNGEN_PATH = "/a1antragentsendung/a1antragentsendung_pruefungen.xml";
	private static final String ERWEITERTE_PRUEFUNGEN_PATH = "/a1antragentsendung/a1antragentsendung_erweiterte_pruefungen_klassen.properties";

	/**
	 * Konstruktor zum Ausführen der Kernprüfung für A1-Antrag-Daten.
	 */
	public KernpruefungA1AntragEntsendung() {
		KernpruefungFacade facade = new KernpruefungFacade();
		// The facade is a local helper used only to build the schema validator; the validator is
		// registered once, during construction.
		addInputValidation(facade.createXmlSchemaValidator(SCHEMA_PATH));
	}

	@Override
  protected Map<String, String> getNamespaces() {
		// A new map is built on each call; btst and btct bind the shared simple and complex base
		// types, while the empty prefix binds the A1_Antrag 1.5 namespace that matches the V1_5_0
		// schema.
		Map<String, String> nsMap = new HashMap<String, String>();
    nsMap.put("btst", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Simple");
    nsMap.put("btct", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Complex");
    nsMap.put("", "http://www.gkv-datenaustausch.de/XMLSchema/A1_Antrag/1.5");
    return nsMap;
	}

	@Override
  protected String getPruefungenBlueprintPath() {
	  // The check definition XML sits in the same resource folder as the schema and error texts.
	  return DATENSATZ_PRUEFUNGEN_PATH;
	}

	@Override
  protected String getFehlertextePath() {
	  return FEHLERTEXTE_PATH;
	}

	/**
	 * This returns the extended check classes path from ERWEITERTE_PRUEFUNGEN_PATH.
	 */
	@Override
	protected String getPruefungsclassesConfigPath() {
		return ERWEITERTE_PRUEFUNGEN_PATH;
	}
}
