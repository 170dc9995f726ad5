/*
 * Gives the labels for the fixed model-hierarchy nodes under a locale whose language is zh, with
 * the base English bundle as parent. ResourceBundle.getBundle also makes this class the parent of
 * ResourceBundle_zh_TW, so zh_TW lookups fall back here before reaching English. A zh locale with
 * no closer class, such as zh_CN, is served from this table.
 */
package com.ibm.ivj.testpilot.model;

import java.util.ListResourceBundle;

/**
* Contains the text that appears in the model hierarchy for fixed
* nodes.
*/
public class
ResourceBundle_zh extends ListResourceBundle  {
			private static String copyright =  "Licensed Material - Property of Acme Acme(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Acme Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

			static final Object[][] contents = {
								{ "THIS", "\u6b64" },
								{ "ARRAY_ELEMENTS", "\u6570\u7ec4\u5143\u7d20" },
								{ "FIELDS", "\u5b57\u6bb5" },
								{ "PROPERTIES", "\u7279\u6027" },
								{ "CONSTRUCTORS", "\u6784\u9020\u5668" },
								{ "METHODS", "\u65b9\u6cd5" },
								{ "METHODS_IN", "\u65b9\u6cd5\uff0c\u5728" },
								{ "FACTORY_METHODS", "\u5de5\u5382\u65b9\u6cd5" },
								{ "ARGUMENTS", "\u81ea\u53d8\u91cf" },
								{ "ARGUMENT_SHORTFORM", "\u81ea\u53d8\u91cf" },
								{ "RESULT", "\u7ed3\u679c" },
								{ "EXCEPTION", "\u5f02\u5e38" },
								{ "NONE", "\u65e0" },
								{ "INDEX", "\u7d22\u5f15" },
								{ "LENGTH", "\u957f\u5ea6" },
								{ "LENGTHS", "\u957f\u5ea6" },
								{ "DIMENSION", "\u7ef4\u6570" },
								{ "INSTANCES", "\u5b9e\u4f8b" }
							};

			/**
			 * Returns the static table that ListResourceBundle indexes once. Any key listed here
			 * is answered without consulting the English parent.
			 */
			protected Object[][] getContents() {
				return	contents;
			}
}
