/*
 * Gives the Portuguese labels for the fixed model-hierarchy nodes. ResourceBundle.getBundle loads
 * it for a locale whose language is pt, such as pt_BR, with the base English bundle as parent.
 * Lookups check this table first and fall back to that parent for any key not listed.
 */
package com.ibm.ivj.testpilot.model;

import java.util.ListResourceBundle;

/**
* Contains the text that appears in the model hierarchy for fixed
* nodes.
*/
public class
ResourceBundle_pt extends ListResourceBundle  {
			private static String copyright =  "Licensed Material - Property of Acme Acme(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Acme Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

			static final Object[][] contents = {
								{ "THIS", "This" },
								{ "ARRAY_ELEMENTS", "Elementos do array " },
								{ "FIELDS", "Campos" },
								{ "PROPERTIES", "Propriedades" },
								{ "CONSTRUCTORS", "Construtores" },
								{ "METHODS", "M\u00e9todos " },
								{ "METHODS_IN", "M\u00e9todos em " },
								{ "FACTORY_METHODS", "M\u00e9todos de f\u00e1brica" },
								{ "ARGUMENTS", "Argumentos" },
								{ "ARGUMENT_SHORTFORM", "arg" },
								{ "RESULT", "Resultado " },
								{ "EXCEPTION", "Exce\u00e7\u00e3o " },
								{ "NONE", "nenhum" },
								{ "INDEX", "\u00edndice" },
								{ "LENGTH", "comprimento" },
								{ "LENGTHS", "comprimentos" },
								{ "DIMENSION", "dimens\u00e3o " },
								{ "INSTANCES", "Inst\u00e2ncias" }
							};

			/**
			 * Returns the shared static table that ListResourceBundle loads on first use. For
			 * example, getString("INSTANCES") under a Portuguese locale returns the escaped form
			 * of "Instâncias".
			 */
			protected Object[][] getContents() {
				return	contents;
			}
}
