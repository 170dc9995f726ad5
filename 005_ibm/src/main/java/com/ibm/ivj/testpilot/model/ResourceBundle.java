/*
 * Supplies the default English labels for fixed nodes of the model hierarchy as a
 * ListResourceBundle keyed by upper-case identifiers. Its class name is the base name that
 * ResourceHandler.getResourceName builds from the package name, so ResourceBundle.getBundle makes
 * it the parent of every locale bundle in this package. It answers a key those bundles lack, and
 * supplies all strings when neither the requested nor the default locale has a matching class.
 */
package com.ibm.ivj.testpilot.model;

import java.util.ListResourceBundle;

/**
* Contains the text that appears in the model hierarchy for fixed
* nodes in English.
*/
public class
ResourceBundle extends ListResourceBundle  {
			private static String copyright =  "Licensed Material - Property of Acme Acme(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Acme Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

			/**
			 * Each row is a key and value pair. ListResourceBundle copies the rows into its lookup
			 * table on first use, so a null key or value throws there and a repeated key keeps its
			 * last row. These eighteen keys are the set every locale class here repeats.
			 */
			static final Object[][] contents = {
								{ "THIS", "This" },
								{ "ARRAY_ELEMENTS", "Array elements" },
								{ "FIELDS", "Fields" },
								{ "PROPERTIES", "Properties" },
								{ "CONSTRUCTORS", "Constructors" },
								{ "METHODS", "Methods" },
								{ "METHODS_IN", "Methods in" },
								{ "FACTORY_METHODS", "Factory methods" },
								{ "ARGUMENTS", "Arguments" },
								{ "ARGUMENT_SHORTFORM", "arg" },
								{ "RESULT", "Result" },
								{ "EXCEPTION", "Exception" },
								{ "NONE", "none" },
								{ "INDEX", "index" },
								{ "LENGTH", "length" },
								{ "LENGTHS", "lengths" },
								{ "DIMENSION", "dimension" },
								{ "INSTANCES", "Instances" }
							};

			/**
			 * Called by ListResourceBundle rather than by clients, who use getString(key). For
			 * example, getString("RESULT") returns "Result", and a key found in no bundle of the
			 * chain throws MissingResourceException.
			 */
			protected Object[][] getContents() {
				return	contents;
			}
}
