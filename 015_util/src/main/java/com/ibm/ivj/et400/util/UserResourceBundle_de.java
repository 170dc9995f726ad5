package com.ibm.ivj.et400.util;

import java.util.ListResourceBundle;

/**
 * German texts for the AS/400 dialogs, lists and data file utility.
 */
public class UserResourceBundle_de extends ListResourceBundle {
	/**
	 * Returns a fixed notice string without reading contents. Because it is static, no bundle
	 * instance or locale lookup is needed to call it.
	 */
	public static String Copyright() {
		return "(C) Copyright IBM Corporation 2000.";
	}

	/**
	 * Each row pairs a String key with its value. When ListResourceBundle first builds its map, it
	 * casts every key to String, so a non-String key throws ClassCastException, and a null key or
	 * value throws NullPointerException. If a key appeared twice, the later row would replace the
	 * earlier one in the map. Most values are Strings read with getString. The rows holding
	 * Character objects, the ET400Server_*Key rows and the two *Mnemonic rows, must be read with
	 * getObject, because getString on them fails with ClassCastException. Row order does not
	 * affect lookup.
	 */
	static final Object contents[][] =
		{
			{ "400_LOOK_CHOICE", "Schauen in:" },
			{ "400_DIRECTORY_LIST", "Verzeichnis:" },
			{ "400_LIBRARY_LIST", "Bibliothek:" },
			{ "400_FILE_LIST", "Datei:" },
			{ "400_OBJECT_LIST", "Objekt:" },
			{ "400_PATH_FIELD", "Pfadname:" },
			{ "400_FILE_FIELD", "Dateiname:" },
			{ "400_OBJECT_FIELD", "Objektname:" },
			{ "400_TYPE_LIST", "Dateityp:" },
			{ "400_LIBRARY_CHOICE", "Bibliotheksfilter:" },
			{ "400_SELECT_BUTTON", "Auswählen" },
			{ "400_CANCEL_BUTTON", "Abbrechen" },
			{ "400_STATUS_READY", "Bereit" },
			{ "400_STATUS_DIR", "Verzeichnisliste wird aktualisiert..." },
			{ "400_STATUS_FILE", "Dateiliste wird aktualisiert..." },
			{ "400_STATUS_LIBRARY", "Bibliotheksliste wird aktualisiert..." },
			{ "ET400Server_add_m", "Server-Liste hinzufügen/ändern" },
			{ "ET400Server_name", "Server-Name:" },
			{ "ET400Server_desc", "Server-Beschreibung:" },
			{ "ET400Server_server", "Server" },
			{ "ET400Server_description", "Beschreibung" },
			{ "ET400Server_add", "Hinzufügen..." },
			{ "ET400Server_insert", "Einfügen..." },
			{ "ET400Server_modify", "Ändern..." },
			{ "ET400Server_delete", "Entfernen" },
			{ "ET400Server_done", "OK" },
			{ "ET400Server_cancel", "Abbrechen" },
			{ "ET400Server_up", "Nach oben" },
			{ "ET400Server_down", "Nach unten" },
			{ "ET400Server_addKey", new Character('H') },
			{ "ET400Server_modifyKey", new Character('M') },
			{ "ET400Server_deleteKey", new Character('L') },
			{ "ET400Server_doneKey", new Character('F') },
			{ "ET400Server_upKey", new Character('O') },
			{ "ET400Server_downKey", new Character('U') },
			{ "ET400Server_insertKey", new Character('E') },
			{ "ET400Server_cancelKey", new Character('A') },
			{ "HandleError", "Momentan Bearbeitung nicht möglich für "},
			{ "DirCreateError", "Verzeichnis zum Lesen/Sichern der Server-Liste konnte erstellt werden" },
			{ "FileExistError", "Tabellendatei ist nicht vorhanden" },
			{ "ParseError", "Fehler beim Parsing der Server-Zeile" },
			{ "FileCreateError", "In die Server-Listendatei konnte nicht geschrieben werden" },
			{ "ERROR_DLG_TITLE", "Fehler" },
			{ "ERROR_OK_BUTTON", "OK" },
			{ "OKButtonMnemonic", new Character('O') },
			{ "ERROR_CANCEL", "Abbrechen" },
			{ "CancelButtonMnemonic", new Character('A') },
			{ "More10", "WEITER . . ." },
			{ "Commerr1", "Verbindung fehlgeschlagen. Schließen Sie VisualAge und starten Sie das Programm erneut." },
			{ "Commerr2", "Das Programm auf dem AS/400-Server hat einen Fehler zurückgegeben." },
			{ "Commerr3", "Umsetzungsfehler. Die Liste ist zu lang." },
			{ "USRSPC1", "Benutzeradreßbereich ist auf der AS/400 nicht vorhanden." },
			{ "USRSPC2", "Der Benutzeradreßbereich kann auf der AS/400 nicht gelesen werden." },
			{ "USRSPC3", "Thread endete, während der Benutzeradreßbereich auf der AS/400 gelesen wurde." },
			{
				"format01",
				"Der Wert für AS400eList.setFormat(String) entspricht nicht den ausgewählten Spalten von setInclude(). Erhöhen Sie den Wert." },
			{
				"objNameErr",
				"Die Eigenschaft objectName muß auf einen einzelnen Dateinamen gesetzt werden, wenn die Member-Liste aufgerufen wird." },
			{
				"libNameErr",
				"Die Eigenschaft libraryName muß auf eine einzelne Bibliothek gesetzt werden, wenn die Member-Liste aufgerufen wird." },
			{ "ColumnName1", "Name" },
			{ "ColumnName2", "Bibliothek" },
			{ "ColumnName3", "Typ" },
			{ "ColumnName4", "Infostatus" },
			{ "ColumnName5", "Erweitertes Attribut" },
			{ "ColumnName6", "Beschreibung" },
			{ "ColumnName7", "Benutzerattribut" },
			{ "ColumnName8", "Reserved0200" },
			{ "ColumnName9", "Zusatzspeicher-Storage Pool" },
			{ "ColumnName10", "Eigner" },
			{ "ColumnName11", "Domäne" },
			{ "ColumnName12", "Datum/Uhrzeit der Erstellung" },
			{ "ColumnName13", "Datum/Uhrzeit der Änderung" },
			{ "ColumnName14", "Speicher" },
			{ "ColumnName15", "Komprimierungsstatus" },
			{ "ColumnName16", "Änderung durch Programm zulassen" },
			{ "ColumnName17", "Geändert durch Programm" },
			{ "ColumnName18", "Prüfwert" },
			{ "ColumnName19", "Reserved0300" },
			{ "ColumnName20", "Quellendatei" },
			{ "ColumnName21", "Quellendatei - Bibliothek" },
			{ "ColumnName22", "Quellendatei - Member" },
			{ "ColumnName23", "Quellendatei - Datum/Uhrzeit der Aktualisierung" },
			{ "ColumnName24", "Benutzerprofil erstellen" },
			{ "ColumnName25", "Erstellt auf System" },
			{ "ColumnName26", "Systemebene" },
			{ "ColumnName27", "Compiler" },
			{ "ColumnName28", "Objektebene" },
			{ "ColumnName29", "Vom Benutzer geändert" },
			{ "ColumnName30", "Lizenzprogramm" },
			{ "ColumnName31", "PTF" },
			{ "ColumnName32", "APAR" },
			{ "ColumnName33", "Primärgruppe" },
			{ "ColumnName34", "Reserved0400" },
			{ "ColumnName35", "Datum/Uhrzeit der Sicherung" },
			{ "ColumnName36", "Datum/Uhrzeit der Wiederherstellung" },
			{ "ColumnName37", "Größe sichern" },
			{ "ColumnName38", "Größenmultiplikator sichern" },
			{ "ColumnName39", "Folgenummer sichern" },
			{ "ColumnName40", "Befehl sichern" },
			{ "ColumnName41", "Datenträger-ID sichern" },
			{ "ColumnName42", "Einheit sichern" },
			{ "ColumnName43", "Datei sichern" },
			{ "ColumnName44", "Dateibibliothek sichern" },
			{ "ColumnName45", "Bezeichnung sichern" },
			{ "ColumnName46", "Aktives Datum/Uhrzeit sichern" },
			{ "ColumnName47", "Reserved0500" },
			{ "ColumnName48", "Zuletzt verwendetes Datum/Uhrzeit" },
			{ "ColumnName49", "Datum/Uhrzeit der Zurücksetzung" },
			{ "ColumnName50", "Zahler für verwendete Tage" },
			{ "ColumnName51", "Nutzungsinfo aktualisiert" },
			{ "ColumnName52", "Reserved0600" },
			{ "ColumnName53", "Größe" },
			{ "ColumnName54", "Größenmultiplikator" },
			{ "ColumnName55", "ASP-Überlauf" },
			{ "ColumnName56", "Reserved0700" },
			{ "JFB_L01", "Code bearbeiten:" },
			{ "JFB_L02", "Beispiele:" },
			{ "JFB_L03", "Parameter für Bearbeitungscode" },
			{ "JFB_L04", "Positiver Wert" },
			{ "JFB_L05", "Negativer Wert" },
			{ "JFB_L06", "Nullwert" },
			{ "JFB_L07", "Kein" },
			{ "JFB_L08", "Währung" },
			{ "JFB_L09", "Stern" },
			{ "JFB_L10", "Keine Bearbeitung" },
			{ "DFU_RecIO", "Record IO Manager" },
			{ "DFU_Db", "Datenbank" },
			{ "DFU_Col", "Spalten" },
			{ "DFU_Cond", "Bedingungen" },
			{ "DFU_DefRecIO", "Record IO Manager definieren" },
			{ "DFU_DefDb", "Datenbank definieren" },
			{ "DFU_SelCol", "Spalten auswählen" },
			{ "DFU_SetCond", "Bedingungen festlegen" },
			{ "DFU_RecIOCls", "Generierte Datenklasse für Record IO Manager:" },
			{ "DFU_NewB", "Neu..." },
			{ "DFU_EditB", "Bearbeiten..." },
			{
				"DFU_T1",
				"Die Lokation, den Namen und die Attribute der Datenbankdatei angeben." },
			{ "DFU_ServerL", "Server:" },
			{ "DFU_ModifyB", "Hinzufügen/Modifizieren..." },
			{ "DFU_UserL", "Benutzer-ID:" },
			{ "DFU_PwdL", "Kennwort:" },
			{ "DFU_LibL", "Bibliothek:" },
			{ "DFU_FileL", "Datei:" },
			{ "DFU_BrowseB", "Durchsuchen..." },
			{ "DFU_AccessL", "Dateizugriffstyp:" },
			{ "DFU_OpenL", "Typ öffnen:" },
			{ "DFU_PacketL", "Paketgröße:" },
			{ "DFU_CommitL", "Sperrstufe beim Festschreiben:" },
			{ "DFU_JournalL", "Journal:" },
			{ "DFU_BrowseT1", "AS/400-Datenbankdatei auswählen" },
			{ "DFU_BrowseT2", "AS/400-Journal auswählen" },
			{ "DFU_RO", "Lesezugriff" },
			{ "DFU_RW", "Schreibzugriff" },
			{ "DFU_Key", "Mit Schlüsseln" },
			{ "DFU_Seq", "Sequentiell" },
			{ "DFU_CommitAll", "Alles" },
			{ "DFU_CommitChg", "Ändern (Change)" },
			{ "DFU_CommitStab", "Cursorstabilität" },
			{ "DFU_CommitNone", "Kein" },
			{
				"DFU_AS400ListErr1",
				"Fehler: Server-Liste konnte nicht abgerufen werden. Überprüfen Sie das Kommunikationsprotokoll." },
			{ "DFU_LibMissE", "Fehler: Bibliotheksname ist erforderlich." },
			{ "DFU_FileMissE", "Fehler: Dateiname erforderlich." },
			{
				"DFU_PacketE",
				"Fehler: Paketgröße muß größer oder gleich 1 sein." },
			{ "DFU_UndfServerE", "Nicht definierter Server." },
			{ "DFU_JrnE", "Fehler: Journal-Name erforderlich." },
			{ "DFU_JrnLibE", "Fehler: Bibliotheksname des Journals erforderlich." },
			{ "DFU_T2", "Felder aus Satzformat auswählen." },
			{ "DFU_RecordL", "Satzformat:" },
			{ "DFU_AvailColL", "Verfügbare Spalten" },
			{ "DFU_SelColL", "Ausgewählte Spalten" },
			{ "DFU_AddB", "Hinzufügen >" },
			{ "DFU_AddAB", "Alle hinzufügen >>" },
			{ "DFU_RemoveB", "< Entfernen" },
			{ "DFU_RemoveAB", "<< Alle entfernen" },
			{ "DFU_UpB", "Nach oben" },
			{ "DFU_DownB", "Nach unten" },
			{ "DFU_RefrB", "Aktualisieren..." },
			{ "DFU_NoColSel", "Keine Spalten ausgewählt." },
			{ "DFU_RetrveRec", "Sätze abrufen in" },
			{ "DFU_Asc", "Aufsteigender Reihenfolge" },
			{ "DFU_Des", "Absteigender Reihenfolge" },
			{
				"DFU_Filter",
				"Ist eine Filterbedingung beim Abrufen von Sätzen vorhanden?" },
			{ "DFU_Y", "Ja" },
			{ "DFU_N", "Nein" },
			{ "DFU_C3", "Auswahl einer Prüfbedingungsklasse aus:" },
			{ "DFU_C4", "Generierung einer Prüfbedingungsklasse:" },
			{ "DFU_C5", "Definition einer Prüfbedingungsklasse:" },
			{ "DFU_ClsL", "Klassenname:" },
			{ "DFU_PkgL", "Paket:" },
			{ "DFU_PkgNotExistE", "Fehler: Der Paketname ist nicht vorhanden." },
			{ "DFU_ClsE", "Fehler: Ungültiger Klassenname." },
			{ "DFU_ClsExistE", "Fehler: Die Klasse ist bereits vorhanden." },
			{ "DFU_CancelB", "Abbrechen" },
			{ "DFU_OKB", "OK" },
			{ "DFU_NewT2", "Neue Record IO Manager-Datenklasse" },
			{ "DFU_NewT1", "Neue Prüfbedingungsklasse" },
			{ "DFU_Num", "Nr." },
			{ "DFU_Op", "Operatoren" },
			{ "DFU_Val", "Werte" },
			{ "DFU_Rel", "Beziehungen" },
			{
				"DFU_T4",
				"Bedingungen zum Auswählen von Sätzen definieren:" },
			{ "DFU_ColMissE", "Fehler: Spalte fehlt." },
			{ "DFU_OpMissE", "Fehler: Operator fehlt." },
			{ "DFU_RelMissE", "Fehler: Beziehung fehlt." },
			{
				"DFU_RelE",
				"Fehler: Ungültige Beziehung. Andere Bedingung wird erwartet." },
			{ "DFU_NotSelColE", "Fehler: Keine der ausgewählten Spalten." },
			{ "DFU_Add", "Hinzufügen..." },
			{ "DFU_ModB", "Ändern..." },
			{ "DFU_DelB", "Löschen" },
			{ "DFU_MUpB", "Nach oben" },
			{ "DFU_MDownB", "Nach unten" },
			{
				"DFU_ModCond",
				"Ausgewählte Bedingungen modifizieren" },
			{ "DFU_AddCond", "Bedingung(en) an der ausgewählten Lokation hinzufügen" },
			{ "DFU_ColL", "Spalte:" },
			{ "DFU_OpL", "Operator:" },
			{ "DFU_ValL", "Wert:" },
			{ "DFU_RelL", "Beziehung:" },
			{ "DFU_Another", "Weitere hinzufügen" },
			{ "DFU_EQ", "gleich" },
			{ "DFU_NE", "ungleich" },
			{ "DFU_GT", "größer als" },
			{ "DFU_GE", "größer als oder gleich" },
			{ "DFU_LT", "kleiner als" },
			{ "DFU_LE", "kleiner als oder gleich" },
			{ "DFU_Blnk", "ist leer" },
			{ "DFU_NBlnk", "ist nicht leer" },
			{ "DFU_AND", "UND" },
			{ "DFU_OR", "ODER" },
			{
				"DFU_SetRecIOMgrFirst",
				"Definieren Sie die dataManager-Eigenschaft zuerst, wiederholen Sie dann die fieldMappings-Eigenschaft." },
			{ "DFU_ComponentTypes", "Komponentenarten" },
			{ "DFU_ComponentBeanNames", "Komponenten-Bean-Namen" },
			{
				"DFU_DefineFieldMapping",
				"Komponenten zu Feldern zuordnen:" },
			{ "DFU_FieldMappings", "Feldzuordnungen" },
			{ "DFU_Msg", "Nachrichten" },
			{
				"DFU_GenE",
				"Beim Generieren der Klasse trat eine Ausnahmebedingung auf." },
			{ "DFU_RestoreE", "Wiederherstellen der Daten fehlgeschlagen." },
			{
				"DFU_V01",
				"Ungültige Werte für Eigenschaft commitLockLevel. 0-Alles (All), 1-Ändern (Change), 2-Cursorstabilität (Cursor Stability), 3-Kein (None)." },
			{
				"DFU_V02",
				"Ungültige Werte für Eigenschaft packetSize. Muß > 0 sein." },
			{
				"DFU_V03",
				"Ungültige Werte für Eigenschaft fileAccessType. 0-Mit Schlüsseln, 1-Sequentiell" },
			{
				"DFU_V04",
				"Ungültige Werte für Eigenschaft fileName. Der Dateiname darf nicht Null sein." },
			{
				"DFU_V05",
				"Ungültige Werte für Eigenschaft fileName. Die Länge des Dateinamens muß > 0 und <= 10 sein." },
			{
				"DFU_V06",
				"Ungültige Werte für Eigenschaft journal. Der Name des Journals darf 10 Zeichen nicht überschreiten." },
			{
				"DFU_V07",
				"Ungültige Werte für Eigenschaft journalLibrary. Die Journalbibliothek darf 10 Zeichen nicht überschreiten." },
			{
				"DFU_V08",
				"Ungültige Werte für Eigenschaft library. Die Bibliothek darf nicht Null sein." },
			{
				"DFU_V09",
				"Ungültige Werte für Eigenschaft library. Die Länge der Bibliothek muß > 0 und <= 10 sein." },
			{
				"DFU_V10",
				"Ungültige Werte für Eigenschaft openType. 0-Lesezugriff, 1-Scheibzugriff." },
			{
				"DFU_V11",
				"Ungültige Werte für Eigenschaft recordFormatName. Der Name des Satzformats darf nicht Null sein." },
			{
				"DFU_V12",
				"Ungültige Werte für Eigenschaft recordFormatName. Die Länge des Satzformats muß > 0 und <= 10 sein. " },
			{
				"DFU_V13",
				"Ungültige Werte für Eigenschaft userid. Die Benutzer-ID darf 10 Zeichen nicht überschreiten." },

			{ "DFU_ConnectL", "Verbindung wird hergestellt..." },
			{ "LAST", " " }
		};

	/**
	 * ListResourceBundle calls this once per bundle instance, when the first lookup or key-set
	 * request finds its map not yet built, and not on every lookup. Every instance gets the same
	 * static array and copies the pairs into its own map, so later lookups read that map rather
	 * than this array. The numbered key groups have no gaps: ColumnName1 to ColumnName56, JFB_L01
	 * to JFB_L10 and DFU_V01 to DFU_V13. HandleError's text ends in a space, so any text joined
	 * after it stays separated. LAST maps to a single space and is found like any other key.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
