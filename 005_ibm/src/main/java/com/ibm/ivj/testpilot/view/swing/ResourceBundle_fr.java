/*
 * Gives French texts for the keys of the default bundle, returned by java.util.ResourceBundle for
 * a French locale. The default class is used for any key absent here.
 */
package com.ibm.ivj.testpilot.view.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_fr extends ListResourceBundle {
	private static String copyright = "Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; 
	/**
	 * CLASS_ASSIGN_ERROR writes its apostrophe twice because MessageFormat patterns read '' as one
	 * apostrophe, while a single one would open a quoted run and print {0} and {1} literally.
	 * Texts without slots, such as SHOW and NEW_TIP, keep a single apostrophe.
	 */
	static final Object[][] contents = {{"INSTANCES", "Instances"},
		{"DETAILS", "Détails"},
		{"IN", "dans : "},
		{"CONSTRUCTORS", "Constructeurs "},
		{"FACTORY_METHODS", "Procédés de fabrication"},
		{"ARGUMENTS", "Arguments"},
		{"CHANGE", "Modification..."},
		{"REMOVE_BUTTON_TITLE", "Suppression sélectionnée"},
		{"OK", "OK"},
		{"CANCEL", "Annulation"},
		{"SHOW", "Affichage des caractéristiques d'objet"},
		{"CLASS_INPUT_TITLE", "Modification de la classe"},
		{"CLASS_ASSIGN_ERROR", "Impossible d''affecter {0} à \n {1}"},
		{"CLASS_INPUT_ERROR_TITLE", "Erreur"},
		{"CONSTRUCTOR_CHANGE_MSG", "Utilisation de constructeurs dans : "},
		{"FACTORY_CHANGE_MSG", "Utilisation de procédés de fabrication dans : "},
		{"FIELDS", "Zones"},
		{"MEMBER_FIELDS", "Zones membre"},
		{"STATIC_FIELDS", "Zones statiques"},
		{"PROPERTIES", "Propriétés"},
		{"NORMAL_PROPERTIES", "Propriétés normales"},
		{"HIDDEN_PROPERTIES", "Propriétés cachées"},
		{"EXPERT_PROPERTIES", "Propriétés étendues"},
		{"METHODS", "Méthodes"},
		{"MEMBER_METHODS", "Méthodes membre"},
		{"STATIC_METHODS", "Méthodes statiques"},
		{"SUPERCLASSES", "Superclasses"},
		{"EXTENDS", "Etend"},
		{"INVOKE_TIP", "Appel"},
		{"COPY_TIP", "Copie dans le presse-papiers"},
		{"PASTE_TIP", "Collage du contenu du presse-papiers"},
		{"ASSIGN_NULL_TIP", "Affectation d'un objet vide"},
		{"NEW_TIP", "Création d'objet"},
		{"WARNING", "Avertissement reçu de {0}"},
		{"EXCEPTION", "Exception générée par {0}"},
		{"METHOD_INVOKE_FAILED", "Appel de la méthode impossible."},
		{"EXCEPTION_DETAILS", "Exception : \n{0}"}};
/**
 * The static table is handed to ListResourceBundle, which puts its pairs into a map on first
 * lookup.
 */
protected Object[][] getContents() {
	return contents;
}
}
