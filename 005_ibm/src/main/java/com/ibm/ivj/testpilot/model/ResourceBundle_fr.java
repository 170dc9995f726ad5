/*
 * Gives the French labels for the fixed model-hierarchy nodes. ResourceBundle.getBundle loads it
 * for a locale whose language is fr, chaining to the base English bundle as parent. Lookups try
 * this table first and then the parent, so only the keys listed here take French text.
 */
package com.ibm.ivj.testpilot.model;

import java.util.ListResourceBundle;

/**
* Contains the text that appears in the model hierarchy for fixed
* nodes.
*/
public class
ResourceBundle_fr extends ListResourceBundle  {
			private static String copyright =  "Licensed Material - Property of Acme Acme(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Acme Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

			static final Object[][] contents = {
								{ "THIS", "Cet objet" },
								{ "ARRAY_ELEMENTS", "El\u00e9ments du tableau" },
								{ "FIELDS", "Zones" },
								{ "PROPERTIES", "Propri\u00e9t\u00e9s" },
								{ "CONSTRUCTORS", "Constructeurs " },
								{ "METHODS", "M\u00e9thodes" },
								{ "METHODS_IN", "M\u00e9thodes dans" },
								{ "FACTORY_METHODS", "Proc\u00e9d\u00e9s de fabrication" },
								{ "ARGUMENTS", "Arguments" },
								{ "ARGUMENT_SHORTFORM", "arg" },
								{ "RESULT", "R\u00e9sultat" },
								{ "EXCEPTION", "Exception" },
								{ "NONE", "aucun" },
								{ "INDEX", "index" },
								{ "LENGTH", "longueur" },
								{ "LENGTHS", "longueurs" },
								{ "DIMENSION", "dimension" },
								{ "INSTANCES", "Instances" }
							};

			/**
			 * Gives ListResourceBundle the static table to index by key. For example,
			 * getString("NONE") under a French locale returns "aucun", and
			 * getString("ARGUMENT_SHORTFORM") returns "arg".
			 */
			protected Object[][] getContents() {
				return	contents;
			}
}
