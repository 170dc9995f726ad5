/*
 * Gives the German labels for the same fixed model-hierarchy nodes. ResourceBundle.getBundle loads
 * it for a locale whose language is de, and its parent is the base bundle. A key that is not here
 * is answered from that parent, so a German lookup never fails just because a row is absent here.
 */
package com.ibm.ivj.testpilot.model;

import java.util.ListResourceBundle;

/**
* Contains the text that appears in the model hierarchy for fixed
* nodes.
*/
public class
ResourceBundle_de extends ListResourceBundle  {
			private static String copyright =  "Licensed Material - Property of Acme Acme(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Acme Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

			static final Object[][] contents = {
								{ "THIS", "Diese(r)" },
								{ "ARRAY_ELEMENTS", "Array-Elemente" },
								{ "FIELDS", "Felder" },
								{ "PROPERTIES", "Eigenschaften" },
								{ "CONSTRUCTORS", "Konstruktoren" },
								{ "METHODS", "Methoden" },
								{ "METHODS_IN", "Methoden in" },
								{ "FACTORY_METHODS", "Factorymethoden" },
								{ "ARGUMENTS", "Argumente" },
								{ "ARGUMENT_SHORTFORM", "arg" },
								{ "RESULT", "Ergebnis" },
								{ "EXCEPTION", "Ausnahme" },
								{ "NONE", "kein(e)" },
								{ "INDEX", "Index" },
								{ "LENGTH", "L\u00e4nge" },
								{ "LENGTHS", "L\u00e4ngen" },
								{ "DIMENSION", "Dimensionen" },
								{ "INSTANCES", "Instanzen" }
							};

			/**
			 * Returns the shared static table, which ListResourceBundle reads once on the first
			 * lookup. For example, getString("FIELDS") under a German locale returns "Felder".
			 */
			protected Object[][] getContents() {
				return	contents;
			}
}
