/*
 * Configures the inherited XML check for one document type and implements no checks itself. The
 * constructor registers a schema validator as input validation. The overridden hooks supply the
 * XPath namespace bindings and three resource paths: the check definitions, the error texts and
 * the extended check classes. Every path is a constant, so all instances share the same
 * configuration.
 */
package de.weltedex.gb0500.kernpruefung.struktur.a1antragselbststaendige;

import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.AbstractKernpruefungXml;
import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.KernpruefungFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * Kernpruefung der A1 Anträge selbstständige
 */
public class KernpruefungA1AntragSelbststaendige extends AbstractKernpruefungXml {

	private static final String FEHLERTEXTE_PATH = "/a1antragselbststaendige/a1antragselbststaendige_fehlertexte.properties";

	private static final String SCHEMA_PATH = "/a1antragselbststaendige/schema/A1_Selbststaendige_V1_0_0.xsd";
	
	private static final String DATENSATZ_PRUEFUNGEN_PATH = "/a1antragselbststaendige/a1antragselbststaendige_pruefungen.xml";
	
	private static final String ERWEITERTE_PRUEFUNGEN_PATH = "/a1antragselbststaendige/erweiterte_pruefung_klassen.properties";
	
	public KernpruefungA1AntragSelbststaendige() {
		// A new facade is used only to build the schema validator and is not kept after the
		// constructor.
		KernpruefungFacade facade = new KernpruefungFacade();
		addInputValidation(facade.createXmlSchemaValidator(SCHEMA_PATH));
	}

	@Override
	protected Map<String, String> getNamespaces() {
		// A new map is built on each call, so changes a caller makes to it never reach later
		// calls. The empty key maps the unprefixed default namespace.
		Map<String, String> nsMap = new HashMap<String, String>();
		
		// namespaces für xpath expressions
		nsMap.put("btst", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Simple_106a/1.0.0");
		nsMap.put("btct", "http://www.gkv-datenaustausch.de/Grundsaetze_Technik/XML/Basistypen_Complex_106a/1.0.0");
		nsMap.put("", "http://www.gkv-datenaustausch.de/XMLSchema/A1_Selbststaendige/1.0.0");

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
