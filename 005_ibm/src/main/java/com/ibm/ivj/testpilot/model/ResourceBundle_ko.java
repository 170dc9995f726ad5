package com.ibm.ivj.testpilot.model;

import java.util.ListResourceBundle;

/**
* Contains the text that appears in the model hierarchy for fixed
* nodes.
*/
public class
ResourceBundle_ko extends ListResourceBundle  {
			private static String copyright =  "Licensed Material - Property of Acme Acme(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Acme Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

			/**
			 * Keeps the base keys. Some rows share text: METHODS and METHODS_IN return the same
			 * string, and so do LENGTH and LENGTHS. THIS returns the lower-case Latin "this", and
			 * ARGUMENT_SHORTFORM returns "arg".
			 */
			static final Object[][] contents = {
								{ "THIS", "this" },
								{ "ARRAY_ELEMENTS", "\ubc30\uc5f4 \uad6c\uc131\uc694\uc18c" },
								{ "FIELDS", "\ud544\ub4dc" },
								{ "PROPERTIES", "\ud2b9\uc131" },
								{ "CONSTRUCTORS", "\uc0dd\uc131\uc790" },
								{ "METHODS", "\uba54\uc18c\ub4dc" },
								{ "METHODS_IN", "\uba54\uc18c\ub4dc" },
								{ "FACTORY_METHODS", "\ud329\ud1a0\ub9ac \uba54\uc18c\ub4dc" },
								{ "ARGUMENTS", "\uc778\uc218" },
								{ "ARGUMENT_SHORTFORM", "arg" },
								{ "RESULT", "\uacb0\uacfc" },
								{ "EXCEPTION", "\uc608\uc678" },
								{ "NONE", "\uc5c6\uc74c" },
								{ "INDEX", "\uc0c9\uc778" },
								{ "LENGTH", "\uae38\uc774" },
								{ "LENGTHS", "\uae38\uc774" },
								{ "DIMENSION", "\ucc28\uc6d0" },
								{ "INSTANCES", "\uc778\uc2a4\ud134\uc2a4" }
							};

			/**
			 * ListResourceBundle builds its lookup map from this array once. Any key listed here
			 * is answered without consulting the English parent.
			 */
			protected Object[][] getContents() {
				return	contents;
			}
}
