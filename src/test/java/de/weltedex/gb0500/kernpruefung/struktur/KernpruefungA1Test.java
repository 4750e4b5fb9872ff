/*
 * Runs the core check of nine A1 record types, as a caller would, on records built from one
 * template, and compares the error numbers and texts it returns. The parameterized test checks a
 * valid record, an empty name and a wrong check digit for each type. Two further tests isolate
 * single blueprint checks and the early return on input errors.
 */
package de.weltedex.gb0500.kernpruefung.struktur;

import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.AbstractKernpruefungXml;
import de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf.Fehler;
import de.weltedex.gb0500.kernpruefung.struktur.a1ablehnung.KernpruefungA1Ablehnung;
import de.weltedex.gb0500.kernpruefung.struktur.a1antragbeamte.KernpruefungA1AntragBeamte;
import de.weltedex.gb0500.kernpruefung.struktur.a1antragentsendung.KernpruefungA1AntragEntsendung;
import de.weltedex.gb0500.kernpruefung.struktur.a1antraggme1.KernpruefungA1AntragGme1;
import de.weltedex.gb0500.kernpruefung.struktur.a1antraggme5.KernpruefungA1AntragGme5;
import de.weltedex.gb0500.kernpruefung.struktur.a1antragseeleute.KernpruefungA1AntragSeeleute;
import de.weltedex.gb0500.kernpruefung.struktur.a1antragselbststaendige.KernpruefungA1AntragSelbststaendige;
import de.weltedex.gb0500.kernpruefung.struktur.a1ausnahmevereinbarung.KernpruefungA1Ausnahmevereinbarung;
import de.weltedex.gb0500.kernpruefung.struktur.a1bewilligung.KernpruefungA1Bewilligung;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Kernprüfung der neun A1-Datensatzarten, wie ein Aufrufer sie ausführt.
 */
class KernpruefungA1Test {

	/**
	 * String.format fills %1$s with the root element, which is also the last namespace segment,
	 * and %2$s with the version. The Versicherungsnummer has a correct check digit, and Beginn
	 * lies before Ende.
	 */
	private static final String VORLAGE = "<%1$s xmlns=\"http://www.gkv-datenaustausch.de/XMLSchema/%1$s/%2$s\">"
			+ "<Versicherungsnummer>15070649C103</Versicherungsnummer><Name>Mustermann</Name><Vorname>Erika</Vorname>"
			+ "<Staat>AT</Staat><Beginn>2027-01-01</Beginn><Ende>2027-06-30</Ende></%1$s>";

	/**
	 * Expected result for the types that report the altered check digit.
	 */
	private static final List<String> PRUEFZIFFER_FEHLER = List.of("2001 Die Prüfziffer der Versicherungsnummer ist falsch.");

	/**
	 * Each row holds a core check instance, its root element, its version and the errors expected
	 * when C103 becomes C104. Ablehnung, GME5 and Bewilligung expect no error for that change.
	 */
	static Stream<Arguments> datensatzarten() {
		return Stream.of(
				Arguments.of(new KernpruefungA1Ablehnung(), "A1_Ablehnung", "1.2", List.of()),
				Arguments.of(new KernpruefungA1AntragBeamte(), "A1_Beamte", "1.0", PRUEFZIFFER_FEHLER),
				Arguments.of(new KernpruefungA1AntragEntsendung(), "A1_Antrag", "1.5", PRUEFZIFFER_FEHLER),
				Arguments.of(new KernpruefungA1AntragGme1(), "A1_GME1", "1.1", PRUEFZIFFER_FEHLER),
				Arguments.of(new KernpruefungA1AntragGme5(), "A1_GME5", "1.0", List.of()),
				Arguments.of(new KernpruefungA1AntragSeeleute(), "A1_Seeleute", "1.1", PRUEFZIFFER_FEHLER),
				Arguments.of(new KernpruefungA1AntragSelbststaendige(), "A1_Selbststaendige", "1.0.0", PRUEFZIFFER_FEHLER),
				Arguments.of(new KernpruefungA1Ausnahmevereinbarung(), "A1_Ausnahme", "1.4", PRUEFZIFFER_FEHLER),
				Arguments.of(new KernpruefungA1Bewilligung(), "A1_Bewilligung", "1.2", List.of()));
	}

	@ParameterizedTest
	@MethodSource("datensatzarten")
	void gueltigerDatensatzBestehtUndFehlerTragenIhrenText(AbstractKernpruefungXml kernpruefung, String wurzel,
			String version, List<String> fehlerBeiFalscherPruefziffer) {
		String datensatz = String.format(VORLAGE, wurzel, version);
		// The unchanged record must yield an empty list.
		assertEquals(List.of(), pruefe(kernpruefung, datensatz));
		// A single space as Name must give only error 1001.
		assertEquals(List.of("1001 Name und Vorname dürfen nicht leer sein."),
				pruefe(kernpruefung, datensatz.replace("Mustermann", " ")));
		// C104 changes only the check digit: the computed digit is 3, the stated one 4.
		assertEquals(fehlerBeiFalscherPruefziffer, pruefe(kernpruefung, datensatz.replace("C103", "C104")));
	}

	@Test
	void jedeBlueprintPruefungSchlaegtAllein() {
		String datensatz = String.format(VORLAGE, "A1_Beamte", "1.0");
		KernpruefungA1AntragBeamte kernpruefung = new KernpruefungA1AntragBeamte();
		// Ende now lies one day before Beginn.
		assertEquals(List.of("1002 Der Beginn darf nicht nach dem Ende liegen."),
				pruefe(kernpruefung, datensatz.replace("2027-06-30", "2026-12-31")));
		// Replacing AT changes only Staat.
		assertEquals(List.of("1003 Der Staat darf nicht DE sein."), pruefe(kernpruefung, datensatz.replace("AT", "DE")));
	}

	@Test
	void schemaFehlerGibtNurDieMeldungDesValidators() {
		// Staat DE would fail blueprint check 1003, yet only the input error is expected, because
		// pruefe returns as soon as a Validator throws.
		String datensatz = String.format(VORLAGE, "A1_Bewilligung", "1.2").replace("AT", "DE");
		KernpruefungA1Bewilligung kernpruefung = new KernpruefungA1Bewilligung();
		// Without Name the schema rejects the record, and the validator message starts with a
		// cvc-complex-type code.
		List<String> fehlendesFeld = pruefe(kernpruefung, datensatz.replace("<Name>Mustermann</Name>", ""));
		assertEquals(1, fehlendesFeld.size());
		assertTrue(fehlendesFeld.get(0).startsWith("0000 cvc-complex-type"), fehlendesFeld.get(0));
		// Text that is not XML must still give exactly one 0000 error with non-blank text, not an
		// exception.
		List<String> keinXml = pruefe(kernpruefung, "kein XML");
		assertEquals(1, keinXml.size());
		assertTrue(keinXml.get(0).matches("0000 \\S.*"), keinXml.get(0));
	}

	private static List<String> pruefe(AbstractKernpruefungXml kernpruefung, String datensatz) {
		// Encodes the record as UTF-8 bytes and joins number and text with one space, the form
		// every expected string uses.
		List<Fehler> fehler = kernpruefung.pruefe(new ByteArrayInputStream(datensatz.getBytes(StandardCharsets.UTF_8)));
		return fehler.stream().map(f -> f.getFehlernummer() + " " + f.getFehlertext()).collect(Collectors.toList());
	}
}
