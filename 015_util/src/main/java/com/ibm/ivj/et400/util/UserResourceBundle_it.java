package com.ibm.ivj.et400.util;

import java.util.ListResourceBundle;

/**
 * The _it suffix follows the ResourceBundle naming rule, so a request for the base name
 * com.ibm.ivj.et400.util.UserResourceBundle with an Italian locale resolves to this class. A key
 * not listed here is sought in any parent bundle the loader links, and getString or getObject
 * throws MissingResourceException when no bundle in that chain holds it. The loader creates the
 * class through a public no-argument constructor, which the implicit default constructor provides,
 * so adding a constructor that takes arguments without also keeping a no-argument one would stop
 * the bundle from loading.
 */
public class UserResourceBundle_it extends ListResourceBundle
{

/**
 * Each row is a two-element array holding a String key and its value, and ListResourceBundle
 * rejects a null key or value with NullPointerException when it builds its table. Each mnemonic
 * letter appears in the label it pairs with: 'A' in Aggiungi..., 'M' in Modifica..., 'E' in
 * Elimina, 'O' in OK, 'S' in Su, 'G' in Giù, 'I' in Inserisci... and 'n' in Annulla, and these
 * eight server-list letters are all distinct. Values such as "Server " end in a space that belongs
 * to the text. ColumnName keys run from 1 to 56 without gaps, and LAST maps to a single space.
 */
static final Object[][] contents = {

{"400_LOOK_CHOICE", "Cerca in:"},
{"400_DIRECTORY_LIST", "Directory:"},
{"400_LIBRARY_LIST", "Libreria:"},
{"400_FILE_LIST", "File:"},
{"400_OBJECT_LIST", "Oggetto:"},
{"400_PATH_FIELD", "Nome percorso:"},
{"400_FILE_FIELD", "Nome file:"},
{"400_OBJECT_FIELD", "Nome oggetto:"},
{"400_TYPE_LIST", "File di tipo:"},
{"400_LIBRARY_CHOICE", "Filtro libreria:"},
{"400_SELECT_BUTTON", "Seleziona"},
{"400_CANCEL_BUTTON", "Annulla"},
{"400_STATUS_READY", "Pronto"},
{"400_STATUS_DIR", "Aggiorna elenco directory..."},
{"400_STATUS_FILE", "Aggiorna elenco file..."},
{"400_STATUS_LIBRARY", "Aggiorna elenco librerie..."},

{"ET400Server_add_m", "Aggiungi / Modifica elenco server"},
{"ET400Server_name", "Nome server:"},
{"ET400Server_desc", "Descrizione server:"},
{"ET400Server_server", "Server "},
{"ET400Server_description", "Descrizione"},
{"ET400Server_add", "Aggiungi..."},
{"ET400Server_insert", "Inserisci..."},
{"ET400Server_modify", "Modifica..."},
{"ET400Server_delete", "Elimina"},
{"ET400Server_done", "OK"},
{"ET400Server_cancel", "Annulla"},
{"ET400Server_up", "Su"},
{"ET400Server_down", "Giù"},
{"ET400Server_addKey", new Character('A')},
{"ET400Server_modifyKey", new Character('M')},
{"ET400Server_deleteKey", new Character('E')},
{"ET400Server_doneKey", new Character('O')},
{"ET400Server_upKey", new Character('S')},
{"ET400Server_downKey", new Character('G')},
{"ET400Server_insertKey", new Character('I')},
{"ET400Server_cancelKey", new Character('n')},

// Error messages
{"HandleError", "Impossibile gestire attualmente "},
{"DirCreateError", "Impossibile creare la directory per leggere/salvare l'elenco server"},
{"FileExistError", "Il file di tabelle non esiste"},
{"ParseError", "Errore durante l'analisi della linea del server"},
{"FileCreateError", "Impossibile scrivere nel file di elenco server"},


{"ERROR_DLG_TITLE", "Errore"},
{"ERROR_OK_BUTTON", "OK"},
{"OKButtonMnemonic", new Character('O')},
{"ERROR_CANCEL", "Annulla"},
{"CancelButtonMnemonic", new Character('n')},

{"More10", "MORE . . ."},
{"Commerr1", "Collegamento non riuscito, chiudere VisualAge e riavviare il programma."},
{"Commerr2", "Il programma sul server AS/400 ha restituito un errore"},
{"Commerr3", "Errore di traduzione. L'elenco è troppo lungo."},
{"USRSPC1", "Lo spazio utente non esiste su AS/400."},
{"USRSPC2", "Impossibile leggere lo spazio utente su AS/400."},
{"USRSPC3", "Thread terminato durante la lettura dello spazio utente su AS/400."},
{"format01", "Il valore AS400eList.setFormat(String) valuenon corrisponde alle colonne setInclude() selezionate. Aumentare il valore."},
{"objNameErr", "La proprietà objectName deve essere impostata su un singolo nome file quando viene richiamato l'elenco membri."},
{"libNameErr", "La proprietà libraryName deve essere impostata su un singolo nome libreria quando viene richiamato l'elenco membri."},


// Column names
{"ColumnName1", "Nome"},
{"ColumnName2", "Libreria"},
{"ColumnName3", "Tipo"},
{"ColumnName4", "Stato Info"},
{"ColumnName5", "Attributo esteso"},
{"ColumnName6", "Descrizione"},
{"ColumnName7", "Attributo utente"},
{"ColumnName8", "Reserved0200"},
{"ColumnName9", "Pool di memoria ausiliario"},
{"ColumnName10", "Proprietario"},
{"ColumnName11", "Dominio"},
{"ColumnName12", "Creazione data/ora"},
{"ColumnName13", "Modifica data/ora"},
{"ColumnName14", "Memoria"},
{"ColumnName15", "Stato compressione"},
{"ColumnName16", "Consentita modifica dal programma"},
{"ColumnName17", "Modificato dal programma"},
{"ColumnName18", "Valore di controllo"},
{"ColumnName19", "Reserved0300"},
{"ColumnName20", "File di origine"},
{"ColumnName21", "Libreria file di origine"},
{"ColumnName22", "Membro file di origine"},
{"ColumnName23", "File di origine aggiornato data/ora"},
{"ColumnName24", "Profilo utente creatore"},
{"ColumnName25", "Sistema di creazione"},
{"ColumnName26", "Livello di sistema"},
{"ColumnName27", "Compilatore"},
{"ColumnName28", "Livello oggetto"},
{"ColumnName29", "Utente modificato"},
{"ColumnName30", "Programma su licenza"},
{"ColumnName31", "PTF"},
{"ColumnName32", "APAR"},
{"ColumnName33", "Gruppo primario"},
{"ColumnName34", "Reserved0400"},
{"ColumnName35", "Salvato data/ora"},
{"ColumnName36", "Ripristinato data/ora"},
{"ColumnName37", "Salva dimensione"},
{"ColumnName38", "Salva moltiplicatore dimensione"},
{"ColumnName39", "Salva numero sequenza"},
{"ColumnName40", "Salva comando"},
{"ColumnName41", "Salva ID volume"},
{"ColumnName42", "Salva dispositivo"},
{"ColumnName43", "Salva file"},
{"ColumnName44", "Salva libreria file"},
{"ColumnName45", "Salva etichetta"},
{"ColumnName46", "Salva attivo data/ora"},
{"ColumnName47", "Reserved0500"},
{"ColumnName48", "Ultimo utilizzo data/ora"},
{"ColumnName49", "Reimpostazione data/ora"},
{"ColumnName50", "Conteggio giorni di utilizzo"},
{"ColumnName51", "Info utilizzo aggiornate"},
{"ColumnName52", "Reserved0600"},
{"ColumnName53", "Dimensione"},
{"ColumnName54", "Moltiplicatore dimensione"},
{"ColumnName55", "Eccedenza di ASP"},
{"ColumnName56", "Reserved0700"},


{"JFB_L01", "Edit Code:"},
{"JFB_L02", "Esempi:"},
{"JFB_L03", "Parametro codifica modifica"},
{"JFB_L04", "Valore positivo"},
{"JFB_L05", "Valore negativo"},
{"JFB_L06", "Valore zero"},
{"JFB_L07", "Nessun"},
{"JFB_L08", "Valuta"},
{"JFB_L09", "Asterisco"},
{"JFB_L10", "nessuna editazione"},

{"DFU_RecIO", "Record IO Manager"},
{"DFU_Db", "Database"},
{"DFU_Col", "Colonne"},
{"DFU_Cond", "Condizioni"},
{"DFU_DefRecIO", "Definire Record IO Manager"},
{"DFU_DefDb", "Definire database"},
{"DFU_SelCol", "Selezione colonne"},
{"DFU_SetCond", "Impostazione condizioni"},
{"DFU_RecIOCls", "Generare classe dati Record IO Manager:"},
{"DFU_NewB", "Nuova..."},
{"DFU_EditB", "Edita..."},

{"DFU_T1", "Specificare l'ubicazione, il nome e gli attributi del file di database."},
{"DFU_ServerL", "Server:"},
{"DFU_ModifyB", "Aggiungi/Modifica..."},
{"DFU_UserL", "Id utente:"},
{"DFU_PwdL", "Password:"},
{"DFU_LibL", "Libreria:"},
{"DFU_FileL", "File:"},
{"DFU_BrowseB", "Sfoglia..."},
{"DFU_AccessL", "Tipo di accesso file:"},
{"DFU_OpenL", "Apri tipo:"},
{"DFU_PacketL", "Dimensione pacchetto:"},
{"DFU_CommitL", "Livello di blocco commit:"},
{"DFU_JournalL", "Giornale:"},

{"DFU_BrowseT1", "Selezione file di database AS/400"},
{"DFU_BrowseT2", "Seleziona giornale AS/400"},

{"DFU_RO", "Sola lettura"},
{"DFU_RW", "Lettura e scrittura"},
{"DFU_Key", "Con chiavi"},
{"DFU_Seq", "Sequenziale"},
{"DFU_CommitAll", "Tutti gli oggetti"},
{"DFU_CommitChg", "Cambia"},
{"DFU_CommitStab", "Stabilità cursore"},
{"DFU_CommitNone", "Nessun"},


{"DFU_AS400ListErr1", "Errore: Impossibile aprire l'elenco server. Controllare la registrazione delle comunicazioni."},
{"DFU_LibMissE", "Errore: E' necessario un nome di libreria."},
{"DFU_FileMissE", "Errore: E' necessario il nome file."},
{"DFU_PacketE", "Errore: La dimensione del pacchetto deve essere maggiore o uguale a 1."},
{"DFU_UndfServerE", "Server non definito."},
{"DFU_JrnE", "Errore: E' necessario il nome del giornale."},
{"DFU_JrnLibE", "Errore: E' necessario il nome libreria del giornale."},

{"DFU_T2", "Selezionare campi da formato record."},
{"DFU_RecordL", "Formato record:"},
{"DFU_AvailColL", "Colonne disponibili"},
{"DFU_SelColL", "Colonne selezionate"},
{"DFU_AddB", "Aggiungi >"},
{"DFU_AddAB", "Aggiungi tutto >>"},
{"DFU_RemoveB", "< Elimina"},
{"DFU_RemoveAB", "<< Elimina tutto"},
{"DFU_UpB", "Su"},
{"DFU_DownB", "Giù"},
{"DFU_RefrB", "Aggiorna..."},
{"DFU_NoColSel", "Nessuna colonna selezionata."},

{"DFU_RetrveRec", "Richiamare record in"},
{"DFU_Asc", "Ordine ascendente"},
{"DFU_Des", "Ordine discendente"},
{"DFU_Filter", "E' presente una condizione di filtro nel richiamo dei record?"},
{"DFU_Y", "Sì"},
{"DFU_N", "No"},
{"DFU_C3", "Selezionare una classe di condizione di controllo da:"},
{"DFU_C4", "Generare una classe di condizione di controllo:"},
{"DFU_C5", "Definire una classe di condizione di controllo:"},
{"DFU_ClsL", "Nome classe:"},
{"DFU_PkgL", "Pacchetto:"},
{"DFU_PkgNotExistE", "Errore: il nome del pacchetto non esiste."},
{"DFU_ClsE", "Errore: nome classe non valido."},
{"DFU_ClsExistE", "Errore: la classe esiste già."},
{"DFU_CancelB", "Annulla"},
{"DFU_OKB", "OK"},

{"DFU_NewT2", "Nuova classe dati Record IO Manager"},
{"DFU_NewT1", "Nuova classe condizione controllo"},

{"DFU_Num", "No."},
{"DFU_Op", "Operatori"},
{"DFU_Val", "Valori"},
{"DFU_Rel", "Relazioni"},
{"DFU_T4", "Definire condizioni di selezione record:"},
{"DFU_ColMissE", "Errore: la colonna è mancante."},
{"DFU_OpMissE", "Errore: l'operatore è mancante."},
{"DFU_RelMissE", "Errore: la relazione è mancante."},
{"DFU_RelE", "Errore: relazione non valida. E' prevista un'altra condizione."},
{"DFU_NotSelColE", "Errore: Nessuna delle colonne selezionate."},

{"DFU_Add", "Aggiungi..."},
{"DFU_ModB", "Modifica..."},
{"DFU_DelB", "Cancella"},
{"DFU_MUpB", "Sposta su"},
{"DFU_MDownB", "Sposta giù"},
{"DFU_ModCond", "Modifica condizione selezionata"},
{"DFU_AddCond", "Aggiunta condizione(i) all'ubicazione selezionata"},
{"DFU_ColL", "Colonna:"},
{"DFU_OpL", "Operatore:"},
{"DFU_ValL", "Valore:"},
{"DFU_RelL", "Relazione:"},
{"DFU_Another", "Aggiungi altro/a"},


{"DFU_EQ", "equal to"},
{"DFU_NE", "not equal to"},
{"DFU_GT", "greater than"},
{"DFU_GE", "greater than or equal to"},
{"DFU_LT", "less than"},
{"DFU_LE", "less than or equal to"},
{"DFU_Blnk", "is blank"},
{"DFU_NBlnk", "is not blank"},

{"DFU_AND", "AND"},
{"DFU_OR", "OR"},

{"DFU_SetRecIOMgrFirst", "Definire prima la proprietà dataManager, quindi riprovare la proprietà fieldMappings."},



{"DFU_ComponentTypes", "Tipi componente"},
{"DFU_ComponentBeanNames", "Nomi bean componenti"},
{"DFU_DefineFieldMapping", "Mappa componenti nei campi:"},
{"DFU_FieldMappings", "Mappatura campi"},

{"DFU_Msg", "Messaggi"},
{"DFU_GenE", "Si è verificata un'eccezione durante la creazione della classe."},

{"DFU_RestoreE", "Ripristino dati non riuscito"},


{"DFU_V01", "Valori non validi per la proprietà commitLockLevel. 0-Tutti, 1-Cambia, 2-Stabilità cursore, 3-Nessuno."},
{"DFU_V02", "Valori non validi per la proprietà packetSize. Deve essere > 0."},
{"DFU_V03", "Valori non validi per la proprietà fileAccessType. 0-Con chiavi, 1-Sequenziale"},
{"DFU_V04", "Valori non validi per la proprietà fileName. fileName non può essere null."},
{"DFU_V05", "Valori non validi per la proprietà fileName. La lunghezza di fileName deve essere > 0 e <= 10."},
{"DFU_V06", "Valori non validi per la proprietà journal. Il nome di Journal non può superare 10 caratteri"},
{"DFU_V07", "Valori non validi per la proprietà journalLibrary. Il nome della libreria Journal non può superare 10 caratteri."},
{"DFU_V08", "Valori non validi per la proprietà library. library non può essere null."},
{"DFU_V09", "Valori non validi per la proprietà library. La lunghezza di library deve essere > 0 e <= 10."},
{"DFU_V10", "Valori non validi per la proprietà openType. 0-Solo lettura, 1-Lettura/Scrittura."},
{"DFU_V11", "Valori non validi per la proprietà recordFormatName. recordFormatName non può essere null."},
{"DFU_V12", "Valori non validi per la proprietà recordFormatName. La lunghezza di recordFormatName deve essere > 0 e <= 10."},
{"DFU_V13", "Valori non validi per la proprietà userid. User ID non può superare i 10 caratteri."},

{"DFU_ConnectL", "Collegamento in corso..."},



{"LAST", " "}
};






    /**
     * Static, so it can be called on the class itself without loading or creating a bundle.
     * ListResourceBundle neither calls it nor sees it as a resource, so its text cannot be reached
     * through getString or getObject and changing it has no effect on any key lookup.
     */
    public static String Copyright()
    {
      // The returned text is a constant literal that does not vary with locale, even though the
      // class otherwise serves Italian resources, so every call yields the same String regardless
      // of how the bundle was requested.
      return "(C) Copyright IBM Corporation 2000.";
    }




   //--------------------------------------------------
   // Implement getContents.
   //--------------------------------------------------

   public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy, so every instance of this
      // bundle is handed the same rows. A caller that edited a row would change what any bundle
      // built afterwards loads from it, so the rows are to be treated as read-only. The
      // ListResourceBundle base class calls this method when it builds its lookup table, so the
      // array must be complete and free of null keys and values by then.
      return contents;
   }


}
