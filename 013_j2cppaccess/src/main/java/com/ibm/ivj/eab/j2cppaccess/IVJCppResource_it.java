/*
 * Supplies Italian message text for the error codes IVJJ5475E through IVJJ5499E as a
 * ListResourceBundle. A caller asks for a code by key and gets back a message that begins with
 * that same code. The keys come from the static constants below. getContents hands the key/text
 * table to the ResourceBundle machinery, which builds its lookup map from it on first use.
 */
package com.ibm.ivj.eab.j2cppaccess;

import java.util.ListResourceBundle;

/**
 * The _it suffix follows the locale naming convention of ResourceBundle.getBundle, so this class
 * is picked for Italian locales when the base name IVJCppResource is requested. A key that is not
 * found falls through to a parent bundle if there is one; otherwise getString throws
 * MissingResourceException.
 */
public class IVJCppResource_it extends ListResourceBundle {

	/**
	 * License notice held as a static string; it is not a row of contents, so no bundle lookup
	 * ever returns it.
	 */
	private static String copyrights="Licensed Material - Property of ExampleCo  ExampleCo(R) VisualAge(TM) for Java(TM) Version 2.0  (C) Copyright ExampleCo 1997, 1998 - All Rights Reserved.  US Government Users Restricted Rights - Use, duplication or disclosure  restricted by GSA ADP Schedule Contract with ExampleCo ";

	/**
	 * The value of each key constant equals its own name, so passing the constant or the literal
	 * code finds the same row. There are 25 keys, numbered 5475 through 5499 with no gaps, and
	 * each has one matching row in contents.
	 */
	static final String IVJJ5475E="IVJJ5475E";
	static final String IVJJ5476E="IVJJ5476E";
	static final String IVJJ5477E="IVJJ5477E";
	static final String IVJJ5478E="IVJJ5478E";
	static final String IVJJ5479E="IVJJ5479E";
	static final String IVJJ5480E="IVJJ5480E";
	static final String IVJJ5481E="IVJJ5481E";
	static final String IVJJ5482E="IVJJ5482E";
	static final String IVJJ5483E="IVJJ5483E";
	static final String IVJJ5484E="IVJJ5484E";
	static final String IVJJ5485E="IVJJ5485E";
	static final String IVJJ5486E="IVJJ5486E";
	static final String IVJJ5487E="IVJJ5487E";
	static final String IVJJ5488E="IVJJ5488E";
	static final String IVJJ5489E="IVJJ5489E";
	static final String IVJJ5490E="IVJJ5490E";
	static final String IVJJ5491E="IVJJ5491E";
	static final String IVJJ5492E="IVJJ5492E";
	static final String IVJJ5493E="IVJJ5493E";
	static final String IVJJ5494E="IVJJ5494E";
	static final String IVJJ5495E="IVJJ5495E";
	static final String IVJJ5496E="IVJJ5496E";
	static final String IVJJ5497E="IVJJ5497E";
	static final String IVJJ5498E="IVJJ5498E";
	static final String IVJJ5499E="IVJJ5499E";


	/**
	 * Returns the shared static array itself rather than a copy, and ListResourceBundle reads it
	 * to fill its lookup table.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Each row is a pair of key and text, and the text starts with the key. For example, looking
	 * up IVJJ5484E gives a string that begins "IVJJ5484E:" and ends in a {0} placeholder, into
	 * which the caller puts the encoding name. The rows for 5486 through 5499 hold only "code: ",
	 * so they resolve to the bare code. A null key or null text here would make building the
	 * lookup table throw NullPointerException.
	 */
	static final Object[][] contents = {

		{   IVJCppResource_it.IVJJ5475E,        /* Internal error */
			"IVJJ5475E: Errore interno di libreria di classe. Contattare il supporto tecnico ExampleCo." },

		{   IVJCppResource_it.IVJJ5476E,
			"IVJJ5476E: L'indice di stringa srcBegin o srcEnd non rientra nell'intervallo." },
		{   IVJCppResource_it.IVJJ5477E,
			"IVJJ5477E: La dimensione della stringa di caratteri non è valida." },
		{   IVJCppResource_it.IVJJ5478E,
			"IVJJ5478E: La dimensione della stringa di caratteri è troppo grande." },
		{   IVJCppResource_it.IVJJ5479E,
			"IVJJ5479E: L'array di destinazione è troppo piccolo per la sottostringa." },
		{   IVJCppResource_it.IVJJ5480E,
			"IVJJ5480E: L'array di destinazione è troppo piccolo per la stringa." },
		{   IVJCppResource_it.IVJJ5481E,
			"IVJJ5481E: La stringa per l'originatore deve contenere solo cifre decimali." },
		{   IVJCppResource_it.IVJJ5482E,
			"IVJJ5482E: I numeri non convalidati non possono essere negativi." },
		{   IVJCppResource_it.IVJJ5483E,
			"IVJJ5483E: Impossibile originare l'oggetto con una stringa vuota." },

		{   IVJCppResource_it.IVJJ5484E,
			"IVJJ5484E: La seguente codifica di carattere non è supportata: {0}" },

		{   IVJCppResource_it.IVJJ5485E,
			"IVJJ5485E: Gli elementi in un array di caratteri devono essere a byte singolo" },


		{   IVJCppResource_it.IVJJ5486E,
			"IVJJ5486E: " },

		{   IVJCppResource_it.IVJJ5487E,
			"IVJJ5487E: " },
		{   IVJCppResource_it.IVJJ5488E,
			"IVJJ5488E: " },
		{   IVJCppResource_it.IVJJ5489E,
			"IVJJ5489E: " },
		{   IVJCppResource_it.IVJJ5490E,
			"IVJJ5490E: " },
		{   IVJCppResource_it.IVJJ5491E,
			"IVJJ5491E: " },
		{   IVJCppResource_it.IVJJ5492E,
			"IVJJ5492E: " },
		{   IVJCppResource_it.IVJJ5493E,
			"IVJJ5493E: " },
		{   IVJCppResource_it.IVJJ5494E,
			"IVJJ5494E: " },
		{   IVJCppResource_it.IVJJ5495E,
			"IVJJ5495E: " },
		{   IVJCppResource_it.IVJJ5496E,
			"IVJJ5496E: " },
		{   IVJCppResource_it.IVJJ5497E,
			"IVJJ5497E: " },
		{   IVJCppResource_it.IVJJ5498E,
			"IVJJ5498E: " },
		{   IVJCppResource_it.IVJJ5499E,
			"IVJJ5499E: " },
	};
}
