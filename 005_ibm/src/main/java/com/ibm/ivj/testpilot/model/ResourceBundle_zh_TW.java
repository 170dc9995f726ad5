/*
 * Gives the labels for the fixed model-hierarchy nodes under the zh_TW locale.
 * ResourceBundle.getBundle tries this class before ResourceBundle_zh and makes that class its
 * parent, with the base English bundle above it. A key missing here would therefore come from the
 * zh table first, and from the English bundle only after that.
 */
package com.ibm.ivj.testpilot.model;

import java.util.ListResourceBundle;

/**
* Contains the text that appears in the model hierarchy for fixed
* nodes.
*/
public class
ResourceBundle_zh_TW extends ListResourceBundle  {
			private static String copyright =  "Licensed Material - Property of Acme Acme(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Acme Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

			static final Object[][] contents = {
								{ "THIS", "\u6b64\u9801\u9762" },
								{ "ARRAY_ELEMENTS", "\u9663\u5217\u5143\u7d20" },
								{ "FIELDS", "\u6b04\u4f4d" },
								{ "PROPERTIES", "\u5167\u5bb9" },
								{ "CONSTRUCTORS", "\u5efa\u69cb\u5b50" },
								{ "METHODS", "\u65b9\u6cd5" },
								{ "METHODS_IN", "\u65b9\u6cd5\u4f4d\u65bc" },
								{ "FACTORY_METHODS", "Factory \u65b9\u6cd5" },
								{ "ARGUMENTS", "\u5f15\u6578" },
								{ "ARGUMENT_SHORTFORM", "arg" },
								{ "RESULT", "\u7d50\u679c" },
								{ "EXCEPTION", "\u7570\u5e38\u72c0\u6cc1" },
								{ "NONE", "\u7121" },
								{ "INDEX", "\u7d22\u5f15" },
								{ "LENGTH", "\u9577\u5ea6" },
								{ "LENGTHS", "\u9577\u5ea6" },
								{ "DIMENSION", "\u7dad\u5ea6" },
								{ "INSTANCES", "\u5be6\u4f8b" }
							};

			/**
			 * Returns the static table that ListResourceBundle reads on first lookup. Because all
			 * eighteen keys are present, a zh_TW lookup of any of them stops here and never
			 * reaches ResourceBundle_zh.
			 */
			protected Object[][] getContents() {
				return	contents;
			}
}
