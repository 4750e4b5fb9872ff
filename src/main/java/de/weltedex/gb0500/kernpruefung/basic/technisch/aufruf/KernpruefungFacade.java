package de.weltedex.gb0500.kernpruefung.basic.technisch.aufruf;

import org.xml.sax.SAXException;

import javax.xml.XMLConstants;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

/**
 * Einstieg zum Erzeugen der Eingabeprüfungen der Kernprüfung.
 */
public class KernpruefungFacade {

	/**
	 * Erzeugt einen Validator für das XML-Schema aus dem Klassenpfad.
	 *
	 * @param schemaPath Pfad des Schemas im Klassenpfad
	 * @return Validator gegen dieses Schema
	 */
	public Validator createXmlSchemaValidator(String schemaPath) {
		try {
			// Builds a new Schema on every call; a schema that cannot be loaded becomes an
			// unchecked IllegalStateException.
			return SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
					.newSchema(getClass().getResource(schemaPath)).newValidator();
		} catch (SAXException e) {
			throw new IllegalStateException("Schema " + schemaPath + " kann nicht geladen werden", e);
		}
	}
}
