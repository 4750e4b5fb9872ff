/*
 * Configures the core check for A1 civil-servant application XML documents on top of a shared base
 * class. The constructor registers a validator built from the version 1.0 XSD as input validation.
 * The overrides supply the namespace prefix map, the check definition XML, the error text
 * properties and a properties file for extended check classes.
 */
package de.weltedex.gb0500.kernpruefung.struktur.a1antragbeamte;

import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.AbstractKernpruefungXml;
import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.KernpruefungFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * Hauptklasse zum Ausführen der Kernprüfung für A1-Antrag-Beamte-Daten.
 */
public class KernpruefungA1AntragBeamte extends AbstractKernpruefungXml {

	private static final String FEHLERTEXTE_PATH = "/a1antragbeamte/a1antragbeamte_fehlertexte.properties";
	private static final String SCHEMA_PATH = "/a1antragbeamte/schema_1_0_included/A1_Beamte_V1_0_0.xsd";
	private static final String DATENSATZ_PRUEFUNGEN_PATH = "/a1antragbeamte/a1antragbeamte_pruefungen.xml";
	private static final String ERWEITERTE_PRUEFUNGEN_PATH = "/a1antragbeamte/erweiterte_pruefung_klassen.properties";

	/**
	 * Konstruktor zum Ausführen der Kernprüfung für A1-Antrag-Beamte-Daten.
	 */
	public KernpruefungA1AntragBeamte() {
		KernpruefungFacade facade = new KernpruefungFacade();
		// The schema is read from the schema_1_0_included folder, and the facade is discarded once
		// the validator is registered.
		addInputValidation(facade.createXmlSchemaValidator(SCHEMA_PATH));
	}

	@Override
  protected Map<String, String> getNamespaces() {
		// A new map is built on each call; the empty-prefix entry is the A1_Beamte 1.0 namespace,
		// so it must change together with the V1_0_0 schema in SCHEMA_PATH.
		Map<String, String> nsMap = new HashMap<String, String>();
    nsMap.put("btst", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Simple");
    nsMap.put("btct", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Complex");
    nsMap.put("", "http://www.gkv-datenaustausch.de/XMLSchema/A1_Beamte/1.0");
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
		// Unlike the rejection and GME5 checks, this format supplies a non-null extended
		// check-class configuration.
		return ERWEITERTE_PRUEFUNGEN_PATH;
	}
}
