/*
 * Configures the core check for A1 GME1 application XML documents on top of a shared base class.
 * The constructor registers a validator built from the version 1.1 XSD as input validation. The
 * overrides return the namespace prefix map, the check definition XML, the error text properties
 * and an extended check-class properties file.
 */
package de.weltedex.gb0500.kernpruefung.struktur.a1antraggme1;

import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.AbstractKernpruefungXml;
import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.KernpruefungFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * Hauptklasse zum Ausführen der Kernprüfung für A1-Antrag-GME1-Daten.
 */
public class KernpruefungA1AntragGme1 extends AbstractKernpruefungXml {

	private static final String FEHLERTEXTE_PATH = "/a1antraggme1/a1antraggme1_fehlertexte.properties";
	private static final String SCHEMA_PATH = "/a1antraggme1/schema/A1_GME1_V1_1_0.xsd";
	private static final String DATENSATZ_PRUEFUNGEN_PATH = "/a1antraggme1/a1antraggme1_pruefungen.xml";
	private static final String ERWEITERTE_PRUEFUNGEN_PATH = "/a1antraggme1/erweiterte_pruefungen.properties";

	/**
	 * Konstruktor zum Ausführen der Kernprüfung für A1-Antrag-GME1-Daten.
	 */
	public KernpruefungA1AntragGme1() {
		KernpruefungFacade facade = new KernpruefungFacade();
		// The facade exists only to build this validator from SCHEMA_PATH and is not stored.
		addInputValidation(facade.createXmlSchemaValidator(SCHEMA_PATH));
	}

	@Override
  protected Map<String, String> getNamespaces() {
		// A new map is built on each call; the empty-prefix entry names the A1_GME1 1.1 namespace,
		// which has to stay in step with the V1_1_0 schema file.
		Map<String, String> nsMap = new HashMap<String, String>();
    nsMap.put("btst", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Simple");
    nsMap.put("btct", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Complex");
    nsMap.put("", "http://www.gkv-datenaustausch.de/XMLSchema/A1_GME1/1.1");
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
		// The returned file is erweiterte_pruefungen.properties, a shorter name than the extended
		// check files of the other A1 formats.
		return ERWEITERTE_PRUEFUNGEN_PATH;
	}

}
