package com.ibm.ivj.testpilot.model;

import java.util.ListResourceBundle;

/**
* Contains the text that appears in the model hierarchy for fixed
* nodes.
*/
public class
ResourceBundle_ja extends ListResourceBundle  {
			private static String copyright =  "Licensed Material - Property of Acme Acme(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Acme Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

			/**
			 * Keeps the eighteen base keys. LENGTH and LENGTHS hold identical escape sequences and
			 * so return the same string. ARGUMENT_SHORTFORM stays the Latin "arg", matching the
			 * base value.
			 */
			static final Object[][] contents = {
								{ "THIS", "\u3053\u306e" },
								{ "ARRAY_ELEMENTS", "\u914D\u5217\u30A8\u30EC\u30E1\u30F3\u30C8" },
								{ "FIELDS", "\u30D5\u30A3\u30FC\u30EB\u30C9" },
								{ "PROPERTIES", "\u30D7\u30ED\u30D1\u30C6\u30A3\u30FC" },
								{ "CONSTRUCTORS", "\u30B3\u30F3\u30B9\u30C8\u30E9\u30AF\u30BF\u30FC" },
								{ "METHODS", "\u30E1\u30BD\u30C3\u30C9" },
								{ "METHODS_IN", "\u30E1\u30BD\u30C3\u30C9\u30FB\u30A4\u30F3" },
								{ "FACTORY_METHODS", "\u30D5\u30A1\u30AF\u30C8\u30EA\u30FC\u30FB\u30E1\u30BD\u30C3\u30C9" },
								{ "ARGUMENTS", "\u5F15\u304D\u6570" },
								{ "ARGUMENT_SHORTFORM", "arg" },
								{ "RESULT", "\u7D50\u679C" },
								{ "EXCEPTION", "\u4F8B\u5916" },
								{ "NONE", "\u306A\u3057" },
								{ "INDEX", "\u30A4\u30F3\u30C7\u30C3\u30AF\u30B9" },
								{ "LENGTH", "\u9577\u3055" },
								{ "LENGTHS", "\u9577\u3055" },
								{ "DIMENSION", "\u5BF8\u6CD5" },
								{ "INSTANCES", "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9" }
							};

			/**
			 * Returns the static table that ListResourceBundle indexes on first lookup. A
			 * getString call with any of the listed keys returns the matching value here and never
			 * consults the parent.
			 */
			protected Object[][] getContents() {
				return	contents;
			}
}
