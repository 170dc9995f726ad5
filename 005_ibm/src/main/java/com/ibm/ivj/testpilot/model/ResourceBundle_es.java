/*
 * Gives the Spanish labels for the fixed model-hierarchy nodes. ResourceBundle.getBundle picks it
 * for a locale whose language is es, with the base English bundle as its parent. A key that is not
 * here is answered by that parent. Because the THIS row holds the same text as the base, that node
 * reads alike in both locales.
 */
package com.ibm.ivj.testpilot.model;

import java.util.ListResourceBundle;

/**
* Contains the text that appears in the model hierarchy for fixed
* nodes.
*/
public class
ResourceBundle_es extends ListResourceBundle  {
			private static String copyright =  "Licensed Material - Property of Acme Acme(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Acme Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

			static final Object[][] contents = {
								{ "THIS", "This" },
								{ "ARRAY_ELEMENTS", "Elementos de matriz" },
								{ "FIELDS", "Campos" },
								{ "PROPERTIES", "Propiedades" },
								{ "CONSTRUCTORS", "Constructores" },
								{ "METHODS", "M\u00e9todos" },
								{ "METHODS_IN", "M\u00e9todos en" },
								{ "FACTORY_METHODS", "M\u00e9todos de f\u00e1brica" },
								{ "ARGUMENTS", "Argumentos" },
								{ "ARGUMENT_SHORTFORM", "arg" },
								{ "RESULT", "Resultado" },
								{ "EXCEPTION", "Excepci\u00f3n" },
								{ "NONE", "ninguno" },
								{ "INDEX", "\u00edndice" },
								{ "LENGTH", "longitud" },
								{ "LENGTHS", "longitudes" },
								{ "DIMENSION", "dimensi\u00f3n" },
								{ "INSTANCES", "Instancias" }
							};

			/**
			 * ListResourceBundle calls this lazily and caches the result, so later edits to the
			 * static array have no effect once a lookup has run. For example, getString("LENGTH")
			 * yields "longitud".
			 */
			protected Object[][] getContents() {
				return	contents;
			}
}
