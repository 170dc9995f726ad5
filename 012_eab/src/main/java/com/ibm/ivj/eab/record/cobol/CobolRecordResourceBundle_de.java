/*
 * Supplies the German texts of the COBOL record conversion error messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by its _de suffix for
 * any German locale without a more specific class, so a lookup for de_AT tries a de_AT class first
 * and then lands here. getContents hands the table below to ListResourceBundle, which builds its
 * key lookup from it. A key not listed here is passed on to the parent bundle that getBundle links
 * in, the unsuffixed CobolRecordResourceBundle, before MissingResourceException is thrown.
 */
package com.ibm.ivj.eab.record.cobol;

import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle rather than the base bundle class, so base texts are reached only
 * through the parent link getBundle sets up, not through inheritance. An instance created with new
 * outside getBundle has no parent and finds only the keys listed here.
 */
public class CobolRecordResourceBundle_de extends ListResourceBundle implements Serializable {
	/**
	 * Takes no part in message lookup; being static, it is not written out when an instance is
	 * serialized.
	 */
	private static String 		copyrights = "(c) Copyright Sample Vendor 1997, 1998.";
static final Object[][] 	contents = {
	{ "IVJC0200E",	"IVJC0200E: Datenausrichtungsfehler. M\u00F6glicherweise stimmt das importierte nicht mit dem aufgerufenen CICS-Programm \u00FCberein." }, 
	{ "IVJC0201E",	"IVJC0201E: PIC-Zeichenfolge ist zu lang. Die L\u00E4nge \u00FCberschreitet 30." },
	{ "IVJC0202E",	"IVJC0202E: Die folgende PIC-Zeichenfolge ist zu lang: {0}" }, 
	{ "IVJC0203E",	"IVJC0203E: Die folgende PIC-Zeichenfolge ist ung\u00FCltig: {0}; es sind nur Ziffern innerhalb von eckigen Klammern zul\u00E4ssig: " }, 
	{ "IVJC0204E",	"IVJC0204E: Die folgende PIC-Zeichenfolge ist zu lang: {0}; es sind nur ein Vorkommen von [.SVE]-Zeichen zul\u00E4ssig: " }, 
	{ "IVJC0205E",	"IVJC0205E: Die folgende PIC-Zeichenfolge ist zu lang: {0}; es sind nur Ziffern innerhalb von eckigen Klammern zul\u00E4ssig: " }, 
	{ "IVJC0206E",	"IVJC0206E: Die folgende PIC-Zeichenfolge ist zu lang: {0}; 'R' mu\u00DF auf 'C' folgen: " }, 
	{ "IVJC0207E", 	"IVJC0207E: Die folgende PIC-Zeichenfolge ist zu lang: {0}; es ist nur ein D in der Zeichenfolge zul\u00E4ssig: " }, 
	{ "IVJC0208E", 	"IVJC0208E: Die folgende PIC-Zeichenfolge ist zu lang: {0}; es wird erwartet, da\u00DF 'B' auf 'D' folgt: " },  
	{ "IVJC0209E",	"IVJC0209E: Die folgende PIC-Zeichenfolge enth\u00E4lt ein ung\u00FCltiges Zeichen: {0}" },  
	{ "IVJC0210E",	"IVJC0210E: Ung\u00FCltige PIC-Nummer; 18 Zeichen oder Auff\u00FCllungen d\u00FCrfen nicht \u00FCberschritten werden" },
	{ "IVJC0211E",	"IVJC0211E: Ung\u00FCltige PIC-Zeichenfolge; die L\u00E4nge darf {0} Zeichen nicht \u00FCberschreiten." },
	{ "IVJC0212E",	"IVJC0212E: Ung\u00FCltige PIC-Zeichenfolge." },
	{ "IVJC0213E",	"IVJC0213E: Fehler beim Konvertieren des Java-Integers {0} in das NTS-Format." },
	{ "IVJC0214E",	"IVJC0214E: Fehler beim Konvertieren des Java-Gleitkommas {0} in das NTS-Format." }, 
	{ "IVJC0215E",	"IVJC0215E: Eine negative Zahl kann nicht in einen COBOL-Typ ohne Vorzeichen umgesetzt werden" }, 
	{ "IVJC0216E",	"IVJC0216E: Die folgende Java-Zeichenfolge {0} kann nicht in eine COBOL PIC-Zeichenfolge {1} konvertiert werden." }, 
	{ "IVJC0217E",	"IVJC0217E: Fehler w\u00E4hrend der Konvertierung der Zeichenumsetztabelle; Zeichenumsetztabelle {0} wird nicht unterst\u00FCtzt." }, 
	{ "IVJC0218E",	"IVJC0218E: Fehler w\u00E4hrend der Konvertierung der Zeichenumsetztabelle - E/A-Fehler. " }, 
	{ "IVJC0219E",	"IVJC0219E: Ung\u00FCltige Eingabezeichenfolge; Einzelbytezeichen kann nicht innerhalb Nur-DBCS-Daten \u00FCbergeben werden." }, 
	{ "IVJC0220E",	"IVJC0220E: Ung\u00FCltiger Compilerwert {0}." }, 
	{ "IVJC0221E",	"IVJC0221E: Ung\u00FCltiger Maschinenwert {0}." }, 
	{ "IVJC0222E",	"IVJC0222E: Ung\u00FCltiger ferner endianischer Wert {0}." }, 
	{ "IVJC0223E",	"IVJC0223E: Ung\u00FCltiger ferner int endianischer Wert {0}." }, 
	{ "IVJC0224E",	"IVJC0224E: Ung\u00FCltiger Zeichenumsetztabellenwert {0}." },
	{ "IVJC0225E",	"IVJC0225E: Konvertierung vom Java-big-Dezimaltyp zum COBOL-Typ nicht m\u00F6glich" }, 
	{ "IVJC0226E",	"IVJC0226E: Ung\u00FCltiges Java-big-Dezimal {0} Argument." }, 
	{ "IVJC0227E",	"IVJC0227E: Konvertierung vom COBOL-Typ in Java-big-Dezimaltyp nicht m\u00F6glich" }, 
	{ "IVJC0228E",	"IVJC0228E: Konvertierung vom Java-Objekttyp zum COBOL-Typ nicht m\u00F6glich" }, 
	{ "IVJC0229E",	"IVJC0229E: Konvertierung vom COBOL-Typ zum Java-Objekttyp nicht m\u00F6glich" }, 
	{ "IVJC0230E",	"IVJC0230E: Konvertierung vom Java-Bytetyp zum COBOL-Typ nicht m\u00F6glich" }, 
	{ "IVJC0231E",	"IVJC0231E: Konvertierung vom COBOL-Typ zum Java-Bytetyp nicht m\u00F6glich" }, 
	{ "IVJC0232E",	"IVJC0232E: Konvertierung vom Java-char-Typ zum COBOL-Typ nicht m\u00F6glich" }, 
	{ "IVJC0233E",	"IVJC0233E: Konvertierung vom COBOL-Typ zum Java-char-Typ nicht m\u00F6glich" }, 
	{ "IVJC0234E",	"IVJC0234E: Konvertierung vom Java-double-Typ zum COBOL-Typ nicht m\u00F6glich" }, 
	{ "IVJC0235E",	"IVJC0235E: Konvertierung vom COBOL-Typ zum Java-double-Typ nicht m\u00F6glich" }, 
	{ "IVJC0236E",	"IVJC0236E: Konvertierung vom Java-float-Typ zum COBOL-Typ nicht m\u00F6glich" }, 
	{ "IVJC0237E",	"IVJC0237E: Konvertierung vom COBOL-Typ zum Java-float-Typ nicht m\u00F6glich" }, 
	{ "IVJC0238E",	"IVJC0238E: Konvertierung vom Java-int-Typ zum COBOL-Typ nicht m\u00F6glich" }, 
	{ "IVJC0239E",	"IVJC0239E: Konvertierung vom COBOL-Typ zum Java-int-Typ nicht m\u00F6glich" }, 
	{ "IVJC0240E",	"IVJC0240E: Konvertierung vom Java-long-Typ zum COBOL-Typ nicht m\u00F6glich" }, 
	{ "IVJC0241E",	"IVJC0241E: Konvertierung vom COBOL-Typ zum Java-long-Typ nicht m\u00F6glich" }, 
	{ "IVJC0242E",	"IVJC0242E: Konvertierung vom Java-short-Typ zum COBOL-Typ nicht m\u00F6glich" }, 
	{ "IVJC0243E",	"IVJC0243E: Konvertierung vom COBOL-Typ zum Java-short-Typ nicht m\u00F6glich" },
	{ "IVJC0244E", 	"IVJC0244E: Ung\u00FCltiger Gleitkommaformatwert." },
	{ "IVJC0245E",	"IVJC0245E: Ung\u00FCltige PICTURE-Zeichenfolge f\u00FCr dieses Augmentor." },
	{ "IVJC0246E", 	"IVJC0246E: PICTURE-Klausel darf f\u00FCr diesen Augmentor nicht gesetzt werden." },
	{ "IVJC0247E", 	"IVJC0247E: Die PIC-Zeichenfolge ist f\u00FCr diesen SIGN-Augmentor nicht g\u00FCltig." }, 
	{ "IVJC0248E",	"IVJC0248E: Die zur\u00FCckgegebenen DBCS-Daten sind in einem ung\u00FCltigen Status und k\u00F6nnen nicht zu UNICODE konvertiert werden." }, 
	{ "IVJC0249E",	"IVJC0249E: Die maximale Anzahl an Zeichen f\u00FCr diesen COBOL-Typ ist {0}." }, 
	};

	/**
	 * ListResourceBundle calls this when it first needs its lookup table. It returns the shared
	 * static array itself, not a copy, so code in this package that changes the array changes what
	 * every instance hands out.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
