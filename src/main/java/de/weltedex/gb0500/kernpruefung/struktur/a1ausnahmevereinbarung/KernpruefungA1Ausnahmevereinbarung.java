package de.weltedex.gb0500.kernpruefung.struktur.a1ausnahmevereinbarung;

import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.AbstractKernpruefungXml;
import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.KernpruefungFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * Kernpruefung der A1 Ausnahmevereinbarung
 */
public class KernpruefungA1Ausnahmevereinbarung extends AbstractKernpruefungXml {

	private static final String FEHLERTEXTE_PATH = "/a1ausnahmevereinbarung/a1ausnahmevereinbarung_fehlertexte.properties";

	private static final String SCHEMA_PATH = "/a1ausnahmevereinbarung/schema/A1_Ausnahme_V1_4_0.xsd";
	
	private static final String DATENSATZ_PRUEFUNGEN_PATH = "/a1ausnahmevereinbarung/a1ausnahmevereinbarung_pruefungen.xml";
	
	private static final String ERWEITERTE_PRUEFUNGEN_PATH = "/a1ausnahmevereinbarung/a1ausnahmevereinbarung_erweiterte_pruefungen_klassen.properties";
	
	public KernpruefungA1Ausnahmevereinbarung() {
		// The facade lives only for this call, and only the validator it creates is registered.
		KernpruefungFacade facade = new KernpruefungFacade();
		addInputValidation(facade.createXmlSchemaValidator(SCHEMA_PATH));
	}

	@Override
	protected Map<String, String> getNamespaces() {
		// Each call returns a new map. Entries btst and btct are prefixes, and the empty key holds
		// the namespace used for unprefixed names.
		Map<String, String> nsMap = new HashMap<String, String>();
		
		// namespaces für xpath expressions
		nsMap.put("btst", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Simple");
		nsMap.put("btct", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Complex");
		nsMap.put("", "http://www.gkv-datenaustausch.de/XMLSchema/A1_Ausnahme/1.4");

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
		return ERWEITERTE_PRUEFUNGEN_PATH;
	}
}
