package de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf;

import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XPathCompiler;
import net.sf.saxon.s9api.XPathSelector;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.streams.Steps;
import org.xml.sax.SAXException;

import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Validator;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Basisklasse der Kernprüfung eines XML-Datensatzes: Eingabeprüfungen, Prüfungen des Blueprints und
 * erweiterte Prüfklassen.
 */
public abstract class AbstractKernpruefungXml {

	/**
	 * Fehlernummer eines Datensatzes, der eine Eingabeprüfung nicht besteht; sein Text ist die Meldung
	 * des Validators.
	 */
	public static final String FEHLERNUMMER_EINGABEPRUEFUNG = "0000";

	private static final Processor PROCESSOR = new Processor(false);

	/**
	 * Validators run in insertion order; a Validator is not thread-safe, so one instance must not
	 * check records concurrently.
	 */
	private final List<Validator> inputValidations = new ArrayList<Validator>();

	/**
	 * @return Präfixe und Namespaces der XPath-Ausdrücke; das Präfix "" ist der Default-Namespace
	 */
	protected abstract Map<String, String> getNamespaces();

	/**
	 * @return Pfad der Prüfungen (Blueprint) im Klassenpfad
	 */
	protected abstract String getPruefungenBlueprintPath();

	/**
	 * @return Pfad der Fehlertexte im Klassenpfad
	 */
	protected abstract String getFehlertextePath();

	/**
	 * @return Pfad der Konfiguration der erweiterten Prüfklassen im Klassenpfad, oder null
	 */
	protected abstract String getPruefungsclassesConfigPath();

	/**
	 * Fügt eine Eingabeprüfung hinzu, die vor allen anderen Prüfungen läuft.
	 *
	 * @param validator Validator des Datensatzes
	 */
	protected void addInputValidation(Validator validator) {
		inputValidations.add(validator);
	}

	/**
	 * Führt die Kernprüfung des Datensatzes aus.
	 *
	 * @param datensatz der XML-Datensatz
	 * @return die gefundenen Fehler, leer wenn der Datensatz die Prüfung besteht
	 */
	public List<Fehler> pruefe(InputStream datensatz) {
		List<Fehler> fehlerListe = new ArrayList<Fehler>();
		try {
			// The bytes are read once, so each validator and the document builder get their own
			// stream over the same data.
			byte[] daten = datensatz.readAllBytes();
			try {
				for (Validator validator : inputValidations) {
					validator.validate(new StreamSource(new ByteArrayInputStream(daten)));
				}
			} catch (SAXException e) {
				fehlerListe.add(new Fehler(FEHLERNUMMER_EINGABEPRUEFUNG, e.getMessage()));
				return fehlerListe;
			}
			XdmNode dokument = PROCESSOR.newDocumentBuilder().build(new StreamSource(new ByteArrayInputStream(daten)));
			Properties fehlertexte = ladeProperties(getFehlertextePath());
			List<String> fehlernummern = new ArrayList<String>();

			XPathCompiler compiler = PROCESSOR.newXPathCompiler();
			for (Map.Entry<String, String> namespace : getNamespaces().entrySet()) {
				compiler.declareNamespace(namespace.getKey(), namespace.getValue());
			}
			XdmNode blueprint = PROCESSOR.newDocumentBuilder()
					.build(new StreamSource(getClass().getResource(getPruefungenBlueprintPath()).toString()));
			for (XdmNode pruefung : blueprint.select(Steps.descendant("pruefung")).asListOfNodes()) {
				// The text of each pruefung element is an XPath expression over the record using
				// the declared prefixes; a false or empty result reports its fehlernummer.
				XPathSelector selector = compiler.compile(pruefung.getStringValue()).load();
				selector.setContextItem(dokument);
				if (!selector.effectiveBooleanValue()) {
					fehlernummern.add(pruefung.attribute("fehlernummer"));
				}
			}

			if (getPruefungsclassesConfigPath() != null) {
				// Properties is a hashtable, so the extended classes run in no defined order; each
				// is created anew on every call through its no-argument constructor.
				for (Object klasse : ladeProperties(getPruefungsclassesConfigPath()).values()) {
					// A configured class that does not implement ErweitertePruefung throws an
					// unwrapped ClassCastException.
					ErweitertePruefung erweitertePruefung = (ErweitertePruefung) Class.forName((String) klasse)
							.getDeclaredConstructor().newInstance();
					fehlernummern.addAll(erweitertePruefung.pruefe(dokument));
				}
			}

			for (String fehlernummer : fehlernummern) {
				// A number without an entry in the error texts gets a null text.
				fehlerListe.add(new Fehler(fehlernummer, fehlertexte.getProperty(fehlernummer)));
			}
			return fehlerListe;
		} catch (IOException | SaxonApiException | ReflectiveOperationException e) {
			throw new IllegalStateException("Kernprüfung kann nicht ausgeführt werden", e);
		}
	}

	private Properties ladeProperties(String path) throws IOException {
		Properties properties = new Properties();
		try (InputStream in = getClass().getResourceAsStream(path)) {
			// Read as UTF-8 because Properties.load on a stream assumes ISO-8859-1, which would
			// garble umlauts.
			properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		return properties;
	}
}
