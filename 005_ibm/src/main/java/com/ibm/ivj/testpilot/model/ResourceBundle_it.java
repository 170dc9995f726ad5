/*
 * Gives the Italian labels for the fixed model-hierarchy nodes. ResourceBundle.getBundle loads it
 * for a locale whose language is it, with the base English bundle as parent. A key that is not
 * here is answered by that parent. A key absent from both throws MissingResourceException.
 */
package com.ibm.ivj.testpilot.model;

import java.util.ListResourceBundle;

/**
* Contains the text that appears in the model hierarchy for fixed
* nodes.
*/
public class
ResourceBundle_it extends ListResourceBundle  {
			private static String copyright =  "Licensed Material - Property of Acme Acme(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Acme Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

			static final Object[][] contents = {
								{ "THIS", "Tale" },
								{ "ARRAY_ELEMENTS", "Elementi di array" },
								{ "FIELDS", "Campi" },
								{ "PROPERTIES", "Propriet\u00e0" },
								{ "CONSTRUCTORS", "Constructor" },
								{ "METHODS", "Metodi" },
								{ "METHODS_IN", "Metodi in" },
								{ "FACTORY_METHODS", "Metodi factory" },
								{ "ARGUMENTS", "Argomenti" },
								{ "ARGUMENT_SHORTFORM", "arg" },
								{ "RESULT", "Risultato" },
								{ "EXCEPTION", "Eccezione" },
								{ "NONE", "nessuno/a" },
								{ "INDEX", "indice" },
								{ "LENGTH", "lunghezza" },
								{ "LENGTHS", "lunghezze" },
								{ "DIMENSION", "dimensione" },
								{ "INSTANCES", "Istanze" }
							};

			/**
			 * Gives ListResourceBundle the table it loads once on first access. For example,
			 * getString("DIMENSION") under an Italian locale returns "dimensione", and
			 * getString("LENGTHS") returns "lunghezze".
			 */
			protected Object[][] getContents() {
				return	contents;
			}
}
