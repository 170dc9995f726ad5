/*
 * Holds the French texts of the COBOL record conversion error messages in a ListResourceBundle.
 * getBundle chooses it by the _fr suffix, so fr_CA, for example, resolves here when no fr_CA class
 * exists. The table below reaches ListResourceBundle through getContents and becomes its key
 * lookup. An ID not listed here is looked up in the parent bundle that getBundle links in, and
 * MissingResourceException follows only if that also lacks it.
 */
package com.ibm.ivj.eab.record.cobol;

import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle and not the base bundle class, base texts come only from
 * the parent link getBundle sets. An instance built with new has no parent and answers only the
 * keys in its own table.
 */
public class CobolRecordResourceBundle_fr extends ListResourceBundle implements Serializable {
	/**
	 * Plays no part in message lookup; as a static field it is not included when an instance is
	 * serialized.
	 */
	private static String 		copyrights = "(c) Copyright Sample Vendor 1997, 1998.";
/**
 * Fifty rows, IVJC0200E through IVJC0249E, and each text begins with its own ID. Texts that carry
 * a placeholder write the apostrophe as '' (n''est, d''un), the java.text.MessageFormat escape for
 * a literal quote. Texts without a placeholder write it singly, so adding a placeholder to one of
 * them also means doubling its apostrophes if the text is run through MessageFormat. Keys and
 * argument indexes must match the other locales; in IVJC0216E {0} is the Java string and {1} the
 * COBOL PIC string.
 */
static final Object[][] 	contents = {
	{ "IVJC0200E",	"IVJC0200E: Erreur d'alignement de donn\u00E9es. Non concordance possible entre le programme CICS import\u00E9 et celui qui est appel\u00E9." }, 
	{ "IVJC0201E",	"IVJC0201E : La cha\u00EEne PIC est trop longue. Elle contient plus de 30 caract\u00E8res." },
	{ "IVJC0202E",	"IVJC0202E : La cha\u00EEne PIC suivante est trop longue : {0}" }, 
	{ "IVJC0203E",	"IVJC0203E : La cha\u00EEne PIC suivante n''est pas valide {0} ; seuls des chiffres sont admis entre les crochets : " }, 
	{ "IVJC0204E",	"IVJC0204E : La cha\u00EEne PIC suivante n''est pas valide {0} ; une seule occurrence des caract\u00E8res [.SVE] est admise. " }, 
	{ "IVJC0205E",	"IVJC0205E : La cha\u00EEne PIC suivante n''est pas valide {0} ; seuls des chiffres sont admis entre les crochets : " }, 
	{ "IVJC0206E",	"IVJC0206E : La cha\u00EEne PIC suivante n''est pas valide {0} ; C doit \u00EAtre suivi de R :" }, 
	{ "IVJC0207E", 	"IVJC0207E : La cha\u00EEne PIC suivante n''est pas valide {0} ; un seul D est admis dans la cha\u00EEne : " }, 
	{ "IVJC0208E", 	"IVJC0208E : La cha\u00EEne PIC suivante n''est pas valide {0} ; D doit \u00EAtre suivi de B : " },  
	{ "IVJC0209E",	"IVJC0209E : La cha\u00EEne PIC suivante contient un caract\u00E8re non valide : {0}" },  
	{ "IVJC0210E",	"IVJC0210E : Nombre PIC non valide ; il ne peut pas d\u00E9passer 18 chiffres ou caract\u00E8res de remplissage" },
	{ "IVJC0211E",	"IVJC0211E : Cha\u00EEne PIC non valide ; sa longueur ne peut pas d\u00E9passer {0} caract\u00E8res." },
	{ "IVJC0212E",	"IVJC0212E : Cha\u00EEne PIC non valide." },
	{ "IVJC0213E",	"IVJC0213E : Erreur de conversion d''un entier java {0} au format NTS." },
	{ "IVJC0214E",	"IVJC0214E : Erreur de conversion d''un nombre java en virgule flottante {0} au format NTS." }, 
	{ "IVJC0215E",	"IVJC0215E : Impossible de convertir un nombre n\u00E9gatif en type Cobol non sign\u00E9" }, 
	{ "IVJC0216E",	"IVJC0216E : Impossible de convertir la cha\u00EEne Java suivante {0} en cha\u00EEne PIC COBOL {1}." }, 
	{ "IVJC0217E",	"IVJC0217E : Erreur lors de la conversion de la page de codes ; la page de codes {0} n''est pas prise en charge." }, 
	{ "IVJC0218E",	"IVJC0218E : Erreur lors de la conversion de la page de codes - Echec d'E-S. " }, 
	{ "IVJC0219E",	"IVJC0219E : Cha\u00EEne d'entr\u00E9e incorrecte ; un caract\u00E8re simple octet ne peut pas \u00EAtre inclus dans des donn\u00E9es comportant uniquement des caract\u00E8res DBCS. " }, 
	{ "IVJC0220E",	"IVJC0220E : Valeur de compilateur {0} non valide." }, 
	{ "IVJC0221E",	"IVJC0221E : Valeur du type de machine {0} non valide. " }, 
	{ "IVJC0222E",	"IVJC0222E : Valeur de format d''endian {0} non valide." }, 
	{ "IVJC0223E",	"IVJC0223E : Valeur de format d''endian pour entier \u00E9loign\u00E9 {0} non valide." }, 
	{ "IVJC0224E",	"IVJC0224E : Valeur de page de codes {0} non valide. " },
	{ "IVJC0225E",	"IVJC0225E: Impossible de convertir de Java Big Decimal vers un type COBOL" }, 
	{ "IVJC0226E",	"IVJC0226E : Argument du type Java Big Decimal {0} incorrect." }, 
	{ "IVJC0227E",	"IVJC0227E : Impossible de convertir d'un type COBOL en d\u00E9cimal java" }, 
	{ "IVJC0228E",	"IVJC0228E : Impossible de convertir d'un objet java en type COBOL" }, 
	{ "IVJC0229E",	"IVJC0229E : Impossible de convertir d'un type COBOL en objet java" }, 
	{ "IVJC0230E",	"IVJC0230E : Impossible de convertir d'un type java byte en type COBOL" }, 
	{ "IVJC0231E",	"IVJC0231E : Impossible de convertir d'un type COBOL en type java byte" }, 
	{ "IVJC0232E",	"IVJC0232E : Impossible de convertir d'un type java char en type COBOL" }, 
	{ "IVJC0233E",	"IVJC0233E : Impossible de convertir d'un type COBOL en type java char" }, 
	{ "IVJC0234E",	"IVJC0234E : Impossible de convertir d'un type Java double en type COBOL" }, 
	{ "IVJC0235E",	"IVJC0235E : Impossible de convertir d'un type COBOL en type java double" }, 
	{ "IVJC0236E",	"IVJC0236E : Impossible de convertir d'un type java float en type COBOL" }, 
	{ "IVJC0237E",	"IVJC0237E : Impossible de convertir d'un type COBOL en type java float" }, 
	{ "IVJC0238E",	"IVJC0238E : Impossible de convertir d'un type java int en type COBOL" }, 
	{ "IVJC0239E",	"IVJC0239E : Impossible de convertir d'un type COBOL en type java int" }, 
	{ "IVJC0240E",	"IVJC0240E : Impossible de convertir d'un type java long en type COBOL" }, 
	{ "IVJC0241E",	"IVJC0241E : Impossible de convertir d'un type COBOL en type java long" }, 
	{ "IVJC0242E",	"IVJC0242E : Impossible de convertir d'un type java short en type COBOL" }, 
	{ "IVJC0243E",	"IVJC0243E : Impossible de convertir d'un type COBOL en type java short" },
	{ "IVJC0244E", 	"IVJC0244E : Valeur de format en virgule flottante non valide" },
	{ "IVJC0245E",	"IVJC0245E : Cha\u00EEne PICTURE non valide pour cet augmenteur." },
	{ "IVJC0246E", 	"IVJC0246E : La clause PICTURE ne doit pas \u00EAtre d\u00E9finie pour cet augmenteur." },
	{ "IVJC0247E", 	"IVJC0247E : La cha\u00EEne PIC n'est pas valide pour cet augmenteur SIGN." }, 
	{ "IVJC0248E",	"IVJC0248E : Les donn\u00E9es DBCS renvoy\u00E9es ne sont pas valide et ne peuvent pas \u00EAtre converties en UNICODE." }, 
	{ "IVJC0249E",	"IVJC0249E : Le nombre maximum de caract\u00E8res pour ce type COBOL est {0}." }, 
	};

	/**
	 * ListResourceBundle calls this to fill its lookup table. The static array is returned as is,
	 * not copied, so any change to it made from within this package shows in every instance.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
