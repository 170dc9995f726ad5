/*
 * Supplies the Italian texts for the CobolRecord error messages as a ListResourceBundle.
 * ResourceBundle.getBundle with an Italian locale picks this class by its _it suffix, and looks up
 * any key missing here in a parent bundle, if one exists. The only data is the static contents
 * table. getContents hands that table to ListResourceBundle, which turns the pairs into its key
 * lookup the first time a key is asked for. Keys run from IVJC0200E to IVJC0249E, and each text
 * starts by repeating its own key.
 */
package com.ibm.ivj.eab.record.cobol;

import java.io.Serializable;
import java.util.ListResourceBundle;

/*
 * Resource Bundle per messaggistica CobolRecord (it).
 */
public class CobolRecordResourceBundle_it extends ListResourceBundle implements Serializable {

/**
 * Holds a notice string only; it is not one of the message pairs and getContents never returns it,
 * so no lookup by key can reach it.
 */
private static String copyrights = "(c) Copyright IBM Corporation 1997, 1998.";


/**
 * Each row is a two-element array, key first and text second, and ListResourceBundle requires both
 * to be non-null with a String key. The keys must match those of the other language bundles
 * exactly, because a key absent here is sought in a parent bundle instead. Long texts are split
 * with + only to fit the source lines; the compiler joins them into one constant, e.g. IVJC0200E
 * becomes a single sentence with no line break. Accented letters such as è need the source
 * compiled with a matching encoding.
 */
static final Object[][] contents = {
/* Ogni voce e' composta dall'ID del messaggio (IVJCnnnnE) e dal testo.
 * Le sostituzioni sono numerate {0}, {1}, ... e devono restare invariate.
 * Gli apostrofi nel testo sono raddoppiati ('').
 */

{ "IVJC0200E", "IVJC0200E: Errore allineamento dati. Possibile non corrispondenza tra " +
                                   "programma CICS importato e richiamato."},
{ "IVJC0201E", "IVJC0201E: Stringa PIC troppo lunga. La lunghezza supera 30."},
{ "IVJC0202E", "IVJC0202E: La seguente stringa PIC è troppo lunga: {0}"},
{ "IVJC0203E", "IVJC0203E: La seguente stringa PIC non è valida {0}, sono consentite solo " +
                                   "le cifre racchiuse tra parentesi: "},
{ "IVJC0204E", "IVJC0204E: La seguente stringa PIC non è valida {0}, è consentita solo una " +
                                   "ricorrenza di [.SVE]" },
{ "IVJC0205E", "IVJC0205E: La seguente stringa PIC non è valida {0}, sono consentite solo " +
                                   "le cifre racchiuse tra parentesi: "},
{ "IVJC0206E", "IVJC0206E: La seguente stringa PIC non è valida {0}, ''R'' deve seguire ''C'': "},
{ "IVJC0207E", "IVJC0207E: La seguente stringa PIC non è valida {0}, nella stringa è consentita " +
                                   "solo una D: "},
{ "IVJC0208E", "IVJC0208E: La seguente stringa PIC non è valida {0} previsto ''B'' che segue ''D'': "},
{ "IVJC0209E", "IVJC0209E: La seguente stringa PIC contiene un carattere non valido: {0}"},
{ "IVJC0210E", "IVJC0210E: Numero PIC non valido, non può superare 18 cifre o riempimenti"},
{ "IVJC0211E", "IVJC0211E: Stringa PIC non valida, la lunghezza non può eccedere {0} caratteri."},
{ "IVJC0212E", "IVJC0212E: Stringa PIC non valida."},
{ "IVJC0213E", "IVJC0213E: Errore nella conversione dell''integer java {0} nel formato NTS."},
{ "IVJC0214E", "IVJC0214E: Errore nella conversione del floating point java {0} nel formato NTS."},
{ "IVJC0215E", "IVJC0215E: Non è possibile convertire un numero negativo in un tipo cobol non " +
                                   "convalidato"},
{ "IVJC0216E", "IVJC0216E: La seguente stringa Java {0} non può essere convertita nella "+
		                   "stringa PIC COBOL {1}."},
{ "IVJC0217E", "IVJC0217E: Errore durante la conversione della codepage, la codepage {0} "+
		                   "non è supportata."},
{ "IVJC0218E", "IVJC0218E: Errore durante la conversione codepage - errore I/E. " },
{ "IVJC0219E", "IVJC0219E: Stringa di immissione non valida, i caratteri a singolo byte non " +
		                   "possono essere passati nei dati solo DBCS."},
{ "IVJC0220E", "IVJC0220E: Valore compilatore non valido {0}."},
{ "IVJC0221E", "IVJC0221E: Valore macchina non valido {0}."},
{ "IVJC0222E", "IVJC0222E: Valore endian remoto non valido {0}."},
{ "IVJC0223E", "IVJC0223E: Valore endian int remoto non valido {0}."},
{ "IVJC0224E", "IVJC0224E: Valore codepage non valido {0}."},
{ "IVJC0225E", "IVJC0225E: Impossibile convertire da java big decimal ad un tipo COBOL"},
{ "IVJC0226E", "IVJC0226E: Argomento {0} java big decimal non corretto."},
{ "IVJC0227E", "IVJC0227E: Impossibile convertire da tipo COBOL a java big decimal"},
{ "IVJC0228E", "IVJC0228E: Impossibile convertire da oggetto java a tipo COBOL"},
{ "IVJC0229E", "IVJC0229E: Impossibile convertire da tipo COBOL a oggetto java"},
{ "IVJC0230E", "IVJC0230E: Impossibile convertire da byte java a tipo COBOL"},
{ "IVJC0231E", "IVJC0231E: Impossibile convertire da tipo COBOL a byte java"},
{ "IVJC0232E", "IVJC0232E: Impossibile convertire da char java a tipo COBOL"},
{ "IVJC0233E", "IVJC0233E: Impossibile convertire da tipo COBOL a char java"},
{ "IVJC0234E", "IVJC0234E: Impossibile convertire da java double a tipo COBOL"},
{ "IVJC0235E", "IVJC0235E: Impossibile convertire da tipo COBOL a java double"},
{ "IVJC0236E", "IVJC0236E: Impossibile convertire da floating point java a tipo COBOL"},
{ "IVJC0237E", "IVJC0237E: Impossibile convertire da tipo COBOL a floating point java"},
{ "IVJC0238E", "IVJC0238E: Impossibile convertire da int java a tipo COBOL"},
{ "IVJC0239E", "IVJC0239E: Impossibile convertire da tipo COBOL a int java"},
{ "IVJC0240E", "IVJC0240E: Impossibile convertire da long java a tipo COBOL"},
{ "IVJC0241E", "IVJC0241E: Impossibile convertire da tipo COBOL a long java"},
{ "IVJC0242E", "IVJC0242E: Impossibile convertire da short java a tipo COBOL"},
{ "IVJC0243E", "IVJC0243E: Impossibile convertire da tipo COBOL a short java"},
{ "IVJC0244E", "IVJC0244E: Valore formato floating point non valido."},
{ "IVJC0245E", "IVJC0245E: Stringa PICTURE non valida per questo aumento."},
{ "IVJC0246E", "IVJC0246E: La clausola PICTURE non può essere impostata per questo aumento."},
{ "IVJC0247E", "IVJC0247E: La stringa PIC non è valida per questo aumento SIGN."},
{ "IVJC0248E", "IVJC0248E: I dati DBCS restituiti non sono in uno stato valido e non possono " +
                                   "essere convertiti in UNICODE."},

{ "IVJC0249E", "IVJC0249E: Il numero massimo di caratteri per questo tipo COBOL è {0}."}
};

/**
 * Called by ListResourceBundle when it builds its lookup; it returns the shared static array
 * itself rather than a copy, so every instance of this bundle reads the same rows.
 */
public Object[][] getContents()
{
	return contents;
}

}
