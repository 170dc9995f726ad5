/*
 * Supplies the Portuguese strings for the same keys as the other locale tables, through
 * java.util.ListResourceBundle. One static array holds the pairs, and getContents returns it
 * whenever the library builds its key-to-value table. Under standard bundle naming, the "_pt"
 * suffix in the class name ties it to the language code pt.
 */
package com.ibm.ivj.testpilot.view.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_pt extends ListResourceBundle {
       
	private static String copyright =
		"Licensed Material - Property of Example Corp "+
		"Example(R) VisualAge(R) for Java(TM), Version 3.5 "+
		"(C) Copyright Example Corp. 1997, 2000- "+
		"All Rights Reserved. "+
		"US Government Users Restricted Rights - "+
		"Use, duplication or disclosure restricted by "+
		"GSA ADP Schedule Contract with Example Corp.";

		/**
		 * Values are returned verbatim, so spacing in a value reaches the caller unchanged.
		 * Examples are the leading space in " em:" and the trailing space after "ocultas". The
		 * backslash-u escapes in CLASS_ASSIGN_ERROR are turned into characters by the Java
		 * compiler. So that row yields the same kind of String as the rows written with accented
		 * letters.
		 */
		static final Object[][] contents = {  
			{ "INSTANCES",		        "Instâncias" },
			{ "DETAILS",							"Detalhes" },
			{ "IN",							    " em:" },
			{ "CONSTRUCTORS",				"Construtores" },
			{ "FACTORY_METHODS",		"Métodos de fábrica" },
			{ "ARGUMENTS",					"Argumentos" },
			{ "CHANGE",		 					"Alterar..." },
			{ "REMOVE_BUTTON_TITLE","Eliminar selecionado"},
			{ "OK",									"OK"},
			{ "CANCEL",							"Cancelar"},
			{ "SHOW",								"Mostrar recursos de objeto" },
			{ "CLASS_INPUT_TITLE",	 "Alterar classe"},
			{ "CLASS_ASSIGN_ERROR",	"N\u00e3o \u00e9 poss\u00edvel atribuir {0} para \n {1}"},
			{ "CLASS_INPUT_ERROR_TITLE",	"Erro"},
			{ "CONSTRUCTOR_CHANGE_MSG","Usar construtores em: "},
			{ "FACTORY_CHANGE_MSG",	"Usa métodos de fábrica em:"},
			{ "FIELDS",							"Campos"},
			{ "MEMBER_FIELDS",			"Campos de membros"},
			{ "STATIC_FIELDS",			"Campos estáticos"},
			{ "PROPERTIES",					"Propriedades"},
			{ "NORMAL_PROPERTIES",	"Propriedades normais"},
			{ "HIDDEN_PROPERTIES",	"Propriedades ocultas "},
			{ "EXPERT_PROPERTIES",	"Propriedades avançadas"},
			{ "METHODS",						"Métodos"},
			{ "MEMBER_METHODS",			"Métodos de membros"},
			{ "STATIC_METHODS",			"Métodos estáticos"},
			{ "SUPERCLASSES",				"Superclasses" },
			{ "EXTENDS",						"Estende"},
			{ "INVOKE_TIP",					"Chamar"},
			{ "COPY_TIP",					  "Copiar para a área de transferência"},
			{ "PASTE_TIP",					"Colar da área de transferência"},
			{ "ASSIGN_NULL_TIP",		"Atribuir nulo"},
			{ "NEW_TIP",						"Construir novo objeto"},
			{ "WARNING",						"Aviso recebido de {0}"},
			{ "EXCEPTION",					"Exceção lançada por {0}" },
      { "METHOD_INVOKE_FAILED",		"Método não pode ser chamado."},
			{ "EXCEPTION_DETAILS",	"Exceção: \n{0}"}
 };
	/**
	 * Hands the library the static table unchanged. A null key or value in it would make the
	 * library throw NullPointerException while building its lookup table.
	 */
	protected Object[][] getContents() { return contents; }
}
