/*
 * Configures the core check for A1 GME5 application XML documents on top of a shared base class.
 * The constructor registers a validator built from the version 1.0 XSD as input validation. The
 * overrides supply the namespace prefix map, the check definition XML and the error text
 * properties, and supply no extended check-class configuration.
 */
package de.weltedex.gb0500.kernpruefung.struktur.a1antraggme5;

import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.AbstractKernpruefungXml;
import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.KernpruefungFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * Hauptklasse zum Ausführen der Kernprüfung für A1-Antrag-GME5-Daten.
 */
public class KernpruefungA1AntragGme5 extends AbstractKernpruefungXml {

	private static final String FEHLERTEXTE_PATH = "/a1antraggme5/a1antraggme5_fehlertexte.properties";
	private static final String SCHEMA_PATH = "/a1antraggme5/schema/A1_GME5_V1_0_0.xsd";
	private static final String DATENSATZ_PRUEFUNGEN_PATH = "/a1antraggme5/a1antraggme5_pruefungen.xml";

	/**
	 * Konstruktor zum Ausführen der Kernprüfung für A1-Antrag-GME5-Daten.
	 */
	public KernpruefungA1AntragGme5() {
		KernpruefungFacade facade = new KernpruefungFacade();
		// The validator comes from the V1_0_0 schema, and the facade is dropped right after.
		addInputValidation(facade.createXmlSchemaValidator(SCHEMA_PATH));
	}

	@Override
  protected Map<String, String> getNamespaces() {
		// A new map is built on each call; the empty-prefix entry holds the A1_GME5 1.0 namespace,
		// matching the schema version in SCHEMA_PATH.
		Map<String, String> nsMap = new HashMap<String, String>();
    nsMap.put("btst", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Simple");
    nsMap.put("btct", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Complex");
    nsMap.put("", "http://www.gkv-datenaustausch.de/XMLSchema/A1_GME5/1.0");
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
		// Null means this format has no extended check-class properties path, as in the rejection
		// check.
		return null;
	}
}
