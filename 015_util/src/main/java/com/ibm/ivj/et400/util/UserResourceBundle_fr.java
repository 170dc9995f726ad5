/*
 * Supplies the French text shown by a file and library browser, a server-list editor, error
 * dialogs, list column headings, a formatted-field editor and a multi-step database record wizard.
 * ResourceBundle.getBundle picks this class for French locales because of the _fr suffix on its
 * name. Keys missing here are then looked up in the parent bundle that getBundle links in, when a
 * less specific one exists. The JDK reads the whole table through getContents on the first lookup
 * and answers later calls from its own map. Most values are Strings, but the mnemonic entries hold
 * Character objects, and a separate static method returns a fixed notice string outside the table.
 */
package com.ibm.ivj.et400.util;

import java.util.ListResourceBundle;

/**
 * An AS/400 ListResourceBundle.  Note that resources are available
 * in several languages and are dynamically selected at runtime
 * based on the current locale.
 */
public class UserResourceBundle_fr extends ListResourceBundle {
  static final Object[][] contents = {
        {"400_LOOK_CHOICE" , "Consultation :"},
    {"400_DIRECTORY_LIST" , "Répertoire :" },
    {"400_LIBRARY_LIST" , "Bibliothèque :" },
    {"400_FILE_LIST" , "Fichier :" },
    {"400_OBJECT_LIST" , "Objet :" },
        {"400_PATH_FIELD" , "Chemin d'accès :"},
    {"400_FILE_FIELD" , "Nom du fichier :"},
    {"400_OBJECT_FIELD" , "Nom de l'objet :" },
    {"400_TYPE_LIST" , "Fichiers de type :" },
    {"400_LIBRARY_CHOICE" , "Filtre des bibliothèques :" },
    {"400_SELECT_BUTTON" , "Sélection" },
    {"400_CANCEL_BUTTON" , "Annulation" },
    {"400_STATUS_READY" , "Prêt" },
    {"400_STATUS_DIR" , "Mise à jour de la liste des répertoires en cours..." },
    {"400_STATUS_FILE" , "Mise à jour de la liste des fichiers en cours..." },
    {"400_STATUS_LIBRARY" , "Mise à jour de la liste des bibliothèques en cours..." },


    {"ET400Server_add_m" , "Ajout/Modification d'une liste de serveurs"},
    {"ET400Server_name" , "Nom du serveur :"},
    {"ET400Server_desc" , "Description du serveur :"},
    {"ET400Server_server" , "Serveur"},
    {"ET400Server_description" , "Description"},
    {"ET400Server_add" , "Ajout..."},
    {"ET400Server_insert" , "Insertion..."},
        {"ET400Server_modify" , "Modification..."},
    {"ET400Server_delete" , "Suppression"},
    {"ET400Server_done" , "OK"},
    {"ET400Server_cancel" , "Annulation"},
    {"ET400Server_up" , "Vers le haut"},
    {"ET400Server_down" , "Vers le bas"},
    {"ET400Server_addKey" , new Character('A')},
    {"ET400Server_modifyKey" , new Character('M')},
    {"ET400Server_deleteKey" , new Character('S')},
    {"ET400Server_doneKey" , new Character('O')},
    {"ET400Server_upKey" , new Character('H')},
    {"ET400Server_downKey" , new Character('B')},
    {"ET400Server_insertKey" , new Character('I')},
    {"ET400Server_cancelKey" , new Character('N')},

    {"HandleError" , "Traitement actuellement impossible"},
    {"DirCreateError" , "Impossible de créer le répertoire pour lire/sauvegarder la liste de serveurs"},
    {"FileExistError" , "Le fichier de table n'existe pas"},
    {"ParseError" , "Erreur d'analyse de la ligne relative au serveur"},
    {"FileCreateError" , "Impossible d'écrire dans le fichier de liste de serveurs"},


        {"ERROR_DLG_TITLE" , "Erreur" },
    {"ERROR_OK_BUTTON" , "OK" },
    {"OKButtonMnemonic" , new Character ('O')},
    {"ERROR_CANCEL" , "Annulation" },
    {"CancelButtonMnemonic" , new Character ('N')},

    {"More10" , "A SUIVRE . . ."},
      {"Commerr1", "La connexion a échoué, fermez VisualAge et relancez le programme."},
      {"Commerr2", "Le programme du serveur AS/400 a renvoyé une erreur"},
      {"Commerr3", "Erreur de conversion. La liste est trop longue."},
      {"USRSPC1", "L'espace utilisateur n'existe pas sur l'AS/400."},
      {"USRSPC2", "Impossible de lire l'espace utilisateur sur l'AS/400."},
      {"USRSPC3", "L'unité d'exécution s'est arrêtée pendant la lecture de l'espace utilisateur sur l'AS/400."},
      {"format01", "La valeur AS400eList.setFormat(String) ne correspond pas aux colonnes setInclude() sélectionnées. Augmentez la valeur."},
      {"objNameErr" , "La propriété objectName doit être définie en tant que nom de fichier unique lorsque la liste de membres est appelée."},
     {"libNameErr" , "La propriété libraryName doit être définie en tant que nom de bibliothèque unique lorsque la liste de membres est appelée."},

     /*
     ** Column Headings for the returned qualified name list
     */
    {"ColumnName1", "Nom"},
    {"ColumnName2", "Bibliothèque"},
    {"ColumnName3", "Type"},
    {"ColumnName4", "Etat des informations"},
    {"ColumnName5", "Attribut étendu"},
    {"ColumnName6", "Description"},

    /*
    ** Column Headings for the returned details list
    */
    {"ColumnName7", "Attribut utilisateur"},
    {"ColumnName8", "Réservé0200"},
    {"ColumnName9", "Pool de mémoire secondaire"},
    {"ColumnName10", "Propriétaire"},
    {"ColumnName11", "Domaine"},
    {"ColumnName12", "Date/heure de création"},
    {"ColumnName13", "Date/heure de modification"},
    {"ColumnName14", "Mémoire"},
    {"ColumnName15", "Etat de la compression"},
    {"ColumnName16", "Autorisation du remplacement par le programme"},
    {"ColumnName17", "Remplacé par le programme"},
    {"ColumnName18", "Valeur de contrôle"},
    {"ColumnName19", "Réservé0300"},
    {"ColumnName20", "Fichier source"},
    {"ColumnName21", "Bibliothèque du fichier source"},
    {"ColumnName22", "Membre du fichier source"},
    {"ColumnName23", "Date/heure de mise à jour du fichier source"},
    {"ColumnName24", "Auteur du profil utilisateur"},
    {"ColumnName25", "Système à l'emplacement de sa création"},
    {"ColumnName26", "Niveau système"},
    {"ColumnName27", "Compilateur" },
    {"ColumnName28", "Niveau objets"},
    {"ColumnName29", "Utilisateur modifié"},
    {"ColumnName30", "Logiciel sous licence"},
    {"ColumnName31", "PTF"},
    {"ColumnName32", "APAR"},
    {"ColumnName33", "Groupe principal"},
    {"ColumnName34", "Réservé0400"},
    {"ColumnName35", "Date/heure de sauvegarde"},
    {"ColumnName36", "Date/heure de restauration"},
    {"ColumnName37", "Sauvegarde de la taille"},
    {"ColumnName38", "Sauvegarde du multiplicateur de taille"},
    {"ColumnName39", "Sauvegarde du numéro d'ordre"},
    {"ColumnName40", "Sauvegarde de la commande"},
    {"ColumnName41", "Sauvegarde de l'ID de volume"},
    {"ColumnName42", "Sauvegarde de l'unité"},
    {"ColumnName43", "Sauvegarde du fichier"},
    {"ColumnName44", "Sauvegarde de la bibliothèque de fichiers"},
    {"ColumnName45", "Sauvegarde du libellé"},
    {"ColumnName46", "Sauvegarde de la date/heure active"},
    {"ColumnName47", "Réservé0500"},
    {"ColumnName48", "Date/heure de la dernière utilisation"},
    {"ColumnName49", "Date/heure de la réinitialisation"},
    {"ColumnName50", "Décompte des jours d'utilisation"},
    {"ColumnName51", "Informations d'utilisation mises à jour"},
    {"ColumnName52", "Réservé0600"},
    {"ColumnName53", "Taille"},
    {"ColumnName54", "Multiplicateur de taille"},
    {"ColumnName55", "Dépassement ASP"},
    {"ColumnName56", "Réservé0700"},


    // JFormattedBean
    {"JFB_L01" , "Modification du code :" },
    {"JFB_L02" , "Exemples :" },
    {"JFB_L03" , "Modification du paramètre de code" },
    {"JFB_L04" , "Valeur positive" },
    {"JFB_L05" , "Valeur négative" },
    {"JFB_L06" , "Valeur nulle" },
    {"JFB_L07" , "Aucune" },
    {"JFB_L08" , "Devise" },
    {"JFB_L09" , "Astérisque" },
    {"JFB_L10" , "pas de modification" },


    {"DFU_RecIO" , "Enregistrement du gestionnaire des E-S" },
    {"DFU_Db" , "Base de données" },
    {"DFU_Col" , "Colonnes" },
    {"DFU_Cond" , "Conditions" },
    {"DFU_DefRecIO" , "Définition de l'enregistrement du gestionnaire des E-S" },
    {"DFU_DefDb" , "Définition de la base de données" },
    {"DFU_SelCol" , "Sélection des colonnes" },
    {"DFU_SetCond" , "Définition des conditions" },
    {"DFU_RecIOCls" , "Génération de la classe de données pour l'enregistrement du gestionnaire des E-S : "},
    {"DFU_NewB" , "Nouveau..." },
    {"DFU_EditB" , "Modification..." },
    {"DFU_T1" , "Indiquez l'emplacement, le nom et les attributs du fichier de base de données." },
    {"DFU_ServerL" , "Serveur :" },
    {"DFU_ModifyB" , "Ajout/Modification..." },
    {"DFU_UserL" , "ID utilisateur :" },
        {"DFU_PwdL" , "Mot de passe :" },
    {"DFU_LibL" , "Bibliothèque :" },
    {"DFU_FileL" , "Fichier :" },
    {"DFU_BrowseB" , "Parcours..." },
        {"DFU_AccessL" , "Type d'accès au fichier :" },
    {"DFU_OpenL" , "Type d'ouverture :" },
    {"DFU_PacketL" , "Taille de paquet :" },
    {"DFU_CommitL" , "Validation du niveau de verrouillage :" },
    {"DFU_JournalL" , "Journal :" },
    {"DFU_BrowseT1" , "Sélection d'un fichier de base de données AS/400" },
    {"DFU_BrowseT2" , "Sélection d'un journal AS/400" },
    {"DFU_RO" , "Lecture seule" },
    {"DFU_RW" , "Lecture et écriture" },
    {"DFU_Key" , "Saisi" },
        {"DFU_Seq" , "Séquentiel" },
        {"DFU_CommitAll" , "Tout" },
    {"DFU_CommitChg" , "Modification" },
    {"DFU_CommitStab" , "Stabilité du curseur" },
    {"DFU_CommitNone" , "Aucune" },
    {"DFU_AS400ListErr1" , "Erreur : Impossible d'extraire la liste des serveurs. Vérifiez le journal de communication." },
    {"DFU_LibMissE" , "Erreur : Le nom de la bibliothèque est requis." },
    {"DFU_FileMissE" , "Erreur : Le nom du fichier est requis." },
    {"DFU_PacketE" , "Erreur : La taille de paquet doit être supérieure ou égale à 1." },
        {"DFU_UndfServerE" , "Serveur non défini." },
    {"DFU_JrnE" , "Erreur : Le nom du journal est requis." },
    {"DFU_JrnLibE" , "Erreur : Le nom de la bibliothèque du journal est requis." },

    {"DFU_T2" , "Sélectionnez les zones à partir du format d'enregistrement." },
    {"DFU_RecordL" , "Format d'enregistrement :" },
    {"DFU_AvailColL" , "Colonnes disponibles" },
    {"DFU_SelColL" , "Colonnes sélectionnées" },
    {"DFU_AddB" , "Ajout >" },
    {"DFU_AddAB" , "Ajout global >>" },
    {"DFU_RemoveB" , "< Suppression" },
    {"DFU_RemoveAB" , "<< Suppression globale" },
    {"DFU_UpB" , "Vers le haut" },
    {"DFU_DownB" , "Vers le bas" },
    {"DFU_RefrB" , "Régénération..." },
    {"DFU_NoColSel" , "Aucune colonne sélectionnée" },
    {"DFU_RetrveRec" , "Extraction des enregistrements par" },
    {"DFU_Asc" , "Ordre ascendant" },
    {"DFU_Des" , "Ordre descendant" },
    {"DFU_Filter" , "Condition de filtrage pour l'extraction des enregistrements ?" },
    {"DFU_Y" , "Oui" },
    {"DFU_N" , "Non" },

    {"DFU_C3" , "Sélectionnez une classe de condition de vérification dans :" },
        {"DFU_C4" , "Générez une classe de condition de vérification :" },
        {"DFU_C5" , "Définissez une classe de condition de vérification :" },
    {"DFU_ClsL" , "Nom de classe :" },
    {"DFU_PkgL" , "Package :"},
        {"DFU_PkgNotExistE" , "Erreur : Le nom du package n'existe pas." },
    {"DFU_ClsE" , "Erreur : Le nom de classe est incorrect." },
    {"DFU_ClsExistE" , "Erreur : La classe existe déjà." },
    {"DFU_CancelB" , "Annulation" },
    {"DFU_OKB" , "OK" },
    {"DFU_NewT2" , "Nouvelle classe de données pour l'enregistrement du gestionnaire des E-S" },
    {"DFU_NewT1" , "Nouvelle classe de condition de vérification" },
    {"DFU_Num" , "N°" },
    {"DFU_Op" , "Opérateurs" },
    {"DFU_Val" , "Valeurs" },
    {"DFU_Rel" , "Relations" },
    {"DFU_T4" , "Définition des conditions de sélection des enregistrements :" },
    {"DFU_ColMissE" , "Erreur : Colonne manquante" },
    {"DFU_OpMissE" , "Erreur : Opérateur manquant" },
    {"DFU_RelMissE" , "Erreur : Relation manquante" },
    {"DFU_RelE" , "Erreur : Relation non valide. Attente d'une autre condition." },
    {"DFU_NotSelColE" , "Erreur : Ne fait pas partie des colonnes sélectionnées." },
    {"DFU_Add" , "Ajout..." },
    {"DFU_ModB" , "Modification..." },
    {"DFU_DelB" , "Suppression" },
    {"DFU_MUpB" , "Déplacement vers le haut" },
    {"DFU_MDownB" , "Déplacement vers le bas" },
    {"DFU_ModCond" , "Modification de la condition sélectionnée" },
    {"DFU_AddCond" , "Ajout de condition(s) à l'emplacement sélectionné" },
    {"DFU_ColL" , "Colonne :" },
    {"DFU_OpL" , "Opérateur :" },
    {"DFU_ValL" , "Valeur :" },
    {"DFU_RelL" , "Relation :" },
    {"DFU_Another" , "Ajout d'une autre" },
    {"DFU_EQ" , "égal à " },
    {"DFU_NE" , "différent de" },
    {"DFU_GT" , "supérieur à" },
    {"DFU_GE" , "supérieur ou égal à" },
    {"DFU_LT" , "inférieur à" },
    {"DFU_LE" , "inférieur ou égal à" },
    {"DFU_Blnk" , "vide" },
    {"DFU_NBlnk" , "non vide" },
    {"DFU_AND" , "AND" },
    {"DFU_OR" , "OR" },

    {"DFU_SetRecIOMgrFirst" , "Définissez la propriété dataManager avant de revenir à la propriété fieldMappings." },
    {"DFU_ComponentTypes" , "Types de composants" },
        {"DFU_ComponentBeanNames" , "Noms des beans des composants" },
    {"DFU_DefineFieldMapping" , "Mappage des composants aux zones :" },
        {"DFU_FieldMappings" , "Mappages des zones" },
    {"DFU_Msg" , "Messages" },

    {"DFU_GenE" , "Une exception s'est produite pendant la génération de la classe." },
    {"DFU_RestoreE" , "La restauration des données a échoué" },
    {"DFU_V01" , "Valeurs incorrectes pour la propriété commitLockLevel. 0-Tout, 1-Modification, 2-Stabilité du curseur, 3-Aucune." },
    {"DFU_V02" , "Valeurs incorrectes pour la propriété packetSize. Doivent être supérieures à 0." },
    {"DFU_V03" , "Valeurs incorrectes pour la propriété fileAccessType. 0-Entré au clavier, 1-Séquentiel" },
    {"DFU_V04" , "Valeurs incorrectes pour la propriété fileName. Cette propriété ne peut avoir une valeur nulle." },
    {"DFU_V05" , "Valeurs incorrectes pour la propriété fileName. La longueur du nom de fichier doit être supérieur à 0 et inférieur ou égal à 10." },
        {"DFU_V06" , "Valeurs incorrectes pour le journal des propriétés. Le nom de journal ne peut pas excéder 10 caractères." },
        {"DFU_V07" , "Valeurs incorrectes pour la propriété journalLibrary. Le nom de la bibliothèque du journal ne peut pas excéder 10 caractères." },
        {"DFU_V08" , "Valeurs incorrectes pour la bibliothèque des propriétés. La bibliothèque ne peut pas avoir une valeur nulle." },
        {"DFU_V09" , "Valeurs incorrectes pour la bibliothèque des propriétés. La longueur du nom de la bibliothèque doit être supérieur à 0 et inférieur ou égal à 10." },
    {"DFU_V10" , "Valeurs incorrectes pour la propriété openType. 0-Lecture seule, 1-Lecture/écriture." },
    {"DFU_V11" , "Valeurs incorrectes pour la propriété recordFormatName. Cette propriété ne peut pas avoir une valeur nulle." },
    {"DFU_V12" , "Valeurs incorrectes pour la propriété recordFormatName. Le nom d'un format d'enregistrement doit être supérieur à 0 et inférieur ou égal à 10." },
    {"DFU_V13" , "Valeurs incorrectes pour la propriété userid. L'ID utilisateur ne peut pas excéder 10 caractères." },
        {"DFU_ConnectL" , "Connexion en cours..." },

    {"LAST" , " " }
  };


  /**
  * Retrieve identifying Copyright message.
  * @return The Copyright message.
  */
  public static String Copyright()
  {

    // This static method is not part of the bundle table, so getString and getObject cannot reach
    // this text. It is only available by calling the method directly on this class. It needs no
    // instance and no locale, and it returns the same literal on every call.
    return "(C) Copyright Acme Software 2000.";
  }


  /**
   * This overrides the abstract hook of ListResourceBundle, and the inherited handleGetObject and
   * getKeys methods are built on it. The JDK calls it when the first key is requested from an
   * instance and copies every row into a map. Each later lookup on that instance reads that map,
   * not this method. getKeys lists the keys found in the table, together with keys from any parent
   * bundle.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so every instance of this class reads
    // the same rows. The array is final, but its rows and cells can still be replaced through the
    // package-visible field. Such a change is only seen by bundle instances that have not yet
    // built their map, because each instance copies the table once and keeps that copy.
    return contents;
  }
}
