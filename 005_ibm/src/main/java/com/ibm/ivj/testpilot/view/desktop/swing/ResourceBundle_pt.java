/*
 * Holds Portuguese text for the view's message keys. getBundle chooses it for locales whose
 * language is pt, including any country variant that has no more specific class. Missing keys fall
 * back to the base ResourceBundle class.
 */
package com.ibm.ivj.testpilot.view.desktop.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_pt extends ListResourceBundle {

private static String copyright = "Licensed Material - Property of IBM IBM(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright IBM Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 




/** Language:	PORTUGUESE */
	static final Object[][] contents = {
	{"FILE", "Arquivo"}	,
	{"LOOK_AND_FEEL", "Apar\u00EAncia"}	,
	{"EXIT", "Sair"}	,
	{"WINDOW", "Janela"}	,
	{"SWITCH_TO", "Mudar Para"}	,
	{"CLIPBOARD", "\u00C1rea de Transfer\u00EAncia"}	,
	{"NEW_OBJECT_VIEW", "Nova exibi\u00E7\u00E3o de objeto..."}	,
	{"SELECTED", "Selecionado"}	,
	{"COPY", "Copiar"}	,
	{"PASTE", "Colar"}	,
	{"INVOKE", "Chamar"}	,
	{"NEW_OBJECT", "Novo objeto"}	,
	{"ASSIGN_NULL", "Atribuir nulo"}	,
	{"PREFERENCES", "Prefer\u00EAncias... "}	,
	{"EXCEPTION", "Exce\u00E7\u00E3o"}	,
	{"ERROR", "Erro"}	,
	{"WARNING", "Aviso"}	,
	{"READY", "Pronto"}	,
	{"BUSY", "Ocupado..."}	,
	{"INVOKING", "Chamando"}	,
	{"EXCEPTION_DETAILS", "Exce\u00E7\u00E3o: {0}."}	,
	{"INITIALIZATION_EXC", "Exce\u00E7\u00E3o inesperada durante inicializa\u00E7\u00E3o: {0}"}	,
	{"L_F_EXCEPTION", "N\u00E3o \u00E9 poss\u00EDvel definir a apar\u00EAncia."}
	
};


	
	/**
	 * Returns the shared static array without copying it; the parent class reads it lazily on
	 * first lookup into a private map.
	 */
	protected Object[][] getContents() { return contents; }
}
