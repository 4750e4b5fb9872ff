/*
 * Configures the core check for A1 rejection XML documents on top of a shared base class. The
 * constructor registers an XSD schema validator as input validation. The overrides hand back the
 * namespace prefix map, the check definition XML and the error text properties, and supply no
 * extended check-class configuration.
 */
package de.weltedex.gb0500.kernpruefung.struktur.a1ablehnung;

import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.AbstractKernpruefungXml;
import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.KernpruefungFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * Hauptklasse zum Ausführen der Kernprüfung für A1-Ablehnung-Daten.
 */
public class KernpruefungA1Ablehnung extends AbstractKernpruefungXml {

	private static final String FEHLERTEXTE_PATH = "/a1ablehnung/a1ablehnung_fehlertexte.properties";
	private static final String SCHEMA_PATH = "/a1ablehnung/schema/A1_Ablehnung_V1_2_0.xsd";
	private static final String DATENSATZ_PRUEFUNGEN_PATH = "/a1ablehnung/a1ablehnung_pruefungen.xml";

	/**
	 * Konstruktor zum Ausführen der Kernprüfung für A1-Ablehnung-Daten.
	 */
	public KernpruefungA1Ablehnung() {
		KernpruefungFacade facade = new KernpruefungFacade();
		// The facade serves only to build the validator from the V1_2_0 schema and is not kept
		// afterwards.
		addInputValidation(facade.createXmlSchemaValidator(SCHEMA_PATH));
	}

	@Override
  protected Map<String, String> getNamespaces() {
		// A new map is built on each call, so one caller's changes never reach another's; the
		// empty-prefix entry holds the A1_Ablehnung 1.2 namespace, matching the V1_2_0 schema in
		// SCHEMA_PATH.
		Map<String, String> nsMap = new HashMap<String, String>();
    nsMap.put("btst", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Simple");
    nsMap.put("btct", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Complex");
    nsMap.put("", "http://www.gkv-datenaustausch.de/XMLSchema/A1_Ablehnung/1.2");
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
		// Null here means no extended check-class properties path is supplied for this format.
		return null;
	}
}
