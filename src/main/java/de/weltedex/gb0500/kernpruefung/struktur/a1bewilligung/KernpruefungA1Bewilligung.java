/*
 * Configures the inherited XML check for this document type through a schema validator and fixed
 * hook values. The constructor registers that validator as input validation. The hooks then return
 * the XPath namespaces and the paths of the check definitions and error texts.
 */
package de.weltedex.gb0500.kernpruefung.struktur.a1bewilligung;

import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.AbstractKernpruefungXml;
import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.KernpruefungFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * Kernpruefung der A1 Bewilligung
 */
public class KernpruefungA1Bewilligung extends AbstractKernpruefungXml {

	private static final String FEHLERTEXTE_PATH = "/a1bewilligung/a1bewilligung_fehlertexte.properties";
	
	private static final String SCHEMA_PATH = "/a1bewilligung/schema/A1_Bewilligung_V1_2_0.xsd";
	
	private static final String DATENSATZ_PRUEFUNGEN_PATH = "/a1bewilligung/a1bewilligung_pruefungen.xml";
	
	public KernpruefungA1Bewilligung() {
		// The facade is local and is used only to create the validator.
		KernpruefungFacade facade = new KernpruefungFacade();
		addInputValidation(facade.createXmlSchemaValidator(SCHEMA_PATH));
	}

	@Override
	protected Map<String, String> getNamespaces() {
		Map<String, String> nsMap = new HashMap<String, String>();
		
		// namespaces für xpath expressions
		nsMap.put("btst", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Simple");
		nsMap.put("btct", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Complex");
		nsMap.put("", "http://www.gkv-datenaustausch.de/XMLSchema/A1_Bewilligung/1.2");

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
	
	/**
	 * This class defines no extended check configuration, so this hook returns null rather than a
	 * path.
	 */
	@Override
	protected String getPruefungsclassesConfigPath() {
		return null;
	}
}
