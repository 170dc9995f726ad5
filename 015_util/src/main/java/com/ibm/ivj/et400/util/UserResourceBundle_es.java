package com.ibm.ivj.et400.util;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _es suffix when the requested locale's language
 * is Spanish, so the class name must keep that form. A key absent from contents falls through to
 * any parent bundle the framework links in, and getBundle-based lookup throws
 * MissingResourceException if no bundle in the chain has it. Character-valued entries such as
 * ET400Server_addKey must be read with getObject and cast, because getString casts the value to
 * String and would throw ClassCastException. ListResourceBundle rejects null keys or values with
 * NullPointerException when it loads the table, so every row needs both.
 */
public class UserResourceBundle_es extends ListResourceBundle
{
  /**
   * Returns the display string for the copyright.
   * @return String for copyright.
   */
  public static String Copyright(){return "(C) Copyright Sample Vendor 2000."; }

  /**
   * Gets the contents of the ResourceBundle.
   * @return Contents of resource bundle as key/value pairs.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Contents of resource bundle.
   */
  static final Object[][] contents =
  {
    {"400_LOOK_CHOICE", "Buscar en:" },
    {"400_DIRECTORY_LIST", "Directorio:" },
    {"400_LIBRARY_LIST", "Biblioteca:" },
    {"400_FILE_LIST", "Archivo:" },
    {"400_OBJECT_LIST", "Objeto:" },
    {"400_PATH_FIELD", "V\u00eda de acceso :" },
    {"400_FILE_FIELD", "Nombre de archivo :" },
    {"400_OBJECT_FIELD", "Nombre de objeto :" },
    {"400_TYPE_LIST", "Archivos de tipo :" },
    {"400_LIBRARY_CHOICE", "Filtro de bibliotecas :" },
    {"400_SELECT_BUTTON", "Seleccionar" },
    {"400_CANCEL_BUTTON", "Cancelar" },
    {"400_STATUS_READY", "Preparado" },
    {"400_STATUS_DIR", "Actualizando lista de directorios..." },
    {"400_STATUS_FILE", "Actualizando lista de archivos..." },
    {"400_STATUS_LIBRARY", "Actualizando lista de bibliotecas..." },
    
    {"ET400Server_add_m", "A\u00f1adir / Modificar lista de servidores" },
    {"ET400Server_name", "Nombre del servidor:" },
    {"ET400Server_desc", "Descripci\u00f3n del servidor:" },
    {"ET400Server_server", "Servidor" },
    {"ET400Server_description", "Descripci\u00f3n" },
    {"ET400Server_add", "A\u00f1adir..." },
    {"ET400Server_insert", "Insertar..." },
    {"ET400Server_modify", "Modificar..." },
    {"ET400Server_delete", "Eliminar" },
    {"ET400Server_done", "Aceptar" },
    {"ET400Server_cancel", "Cancelar" },
    {"ET400Server_up", "Subir" },
    {"ET400Server_down", "Bajar" },
    {"ET400Server_addKey", new Character('A') },
    {"ET400Server_modifyKey", new Character('M') },
    {"ET400Server_deleteKey", new Character('E') },
    {"ET400Server_doneKey", new Character('p') },
    {"ET400Server_upKey", new Character('S') },
    {"ET400Server_downKey", new Character('B') },
    {"ET400Server_insertKey", new Character('I') },
    {"ET400Server_cancelKey", new Character('C') },
    
    {"HandleError", "Actualmente no se puede manejar "},
    {"DirCreateError", "No se ha podido crear un directorio para leer/guardar la lista de servidores"},
    {"FileExistError", "El archivo de tablas no existe"},  
    {"ParseError", "Se ha producido un error al analizar la l\u00ednea del servidor"},
    {"FileCreateError", "No se ha podido escribir en el archivo de lista de servidores"},
    
                                                             
    // ERROR MESSAGE DIALOG STRINGS...
                                                             
    {"ERROR_DLG_TITLE", "Error"},
    {"ERROR_OK_BUTTON", "Aceptar"},
    {"OKButtonMnemonic", new Character('p')},
    {"ERROR_CANCEL", "Cancelar"},
    {"CancelButtonMnemonic", new Character('C')},
    {"More10", "M\u00c1S . . ."},           
    
    {"Commerr1", "La conexi\u00f3n ha fallado, cierre VisualAge y reinicie el programa."},       
    {"Commerr2", "El programa del servidor AS/400 ha devuelto un error"},
    {"Commerr3",  "Error de conversi\u00f3n. La lista es demasiado larga."},
    {"USRSPC1", "El espacio de usuario no existe en el AS/400."},  
    {"USRSPC2", "No se puede leer el espacio de usuario en el AS/400."},
    {"USRSPC3", "La hebra ha finalizado mientras le\u00eda el espacio de usuario en el AS/400."},
    {"format01", "El valor de AS400eList.setFormat(String) no coincide con las columnas seleccionadas con setInclude(). Incremente el valor." },   
    {"objNameErr",  "La propiedad objectName debe establecerse en un \u00fanico nombre de archivo cuando se llama a la lista de miembros."}, 
    {"libNameErr",  "La propiedad libraryName debe establecerse en un \u00fanico nombre de bibliotecacuando se llama a la lista de miembros."},
    
    {"ColumnName1", "Nombre"},
    {"ColumnName2", "Biblioteca"},
    {"ColumnName3", "Tipo"},
    {"ColumnName4", "Estado de informaci\u00f3n"},
    {"ColumnName5", "Atributo ampliado"},
    {"ColumnName6", "Descripci\u00f3n"} ,
    {"ColumnName7", "Atributo de usuario"},
    {"ColumnName8", "Reserved0200"},
    {"ColumnName9", "Agrupaci\u00f3n de almacenamiento auxiliar"},
    {"ColumnName10", "Propietario"},
    {"ColumnName11", "Dominio"},
    {"ColumnName12", "Fecha/hora de creaci\u00f3n"},
    {"ColumnName13", "Fecha/hora de cambio"},
    {"ColumnName14", "Almacenamiento"},
    {"ColumnName15", "Estado de compresi\u00f3n"},
    {"ColumnName16", "Permitir cambiar por programa"},
    {"ColumnName17", "Cambiado por programa"},
    {"ColumnName18", "Valor de auditor\u00eda"},
    {"ColumnName19", "Reserved0300"},
    {"ColumnName20", "Archivo fuente"},
    {"ColumnName21", "Biblioteca del archivo fuente"},
    {"ColumnName22", "Miembro del archivo fuente"},
    {"ColumnName23", "Fecha/hora de actualizaci\u00f3n del archivo fuente"},
    {"ColumnName24", "Perfil de usuario creador"},
    {"ColumnName25", "Sistema en el que se ha creado"},
    {"ColumnName26", "Nivel de sistema"},
    {"ColumnName27", "Compilador"},
    {"ColumnName28", "Nivel de objeto"},
    {"ColumnName29", "Cambiado por el usuario"},
    {"ColumnName30", "Programa bajo licencia"},
    {"ColumnName31", "PTF"},
    {"ColumnName32", "APAR"},
    {"ColumnName33", "Grupo primario"},
    {"ColumnName34", "Reserved0400"},
    {"ColumnName35", "Fecha/hora salvado"},
    {"ColumnName36", "Fecha/hora restaurado"},
    {"ColumnName37", "Tama\u00f1o de salvar"},
    {"ColumnName38", "Multiplicador de tama\u00f1o de salvar"},
    {"ColumnName39", "N\u00famero de secuencia de salvar"},
    {"ColumnName40", "Mandato de salvar"},
    {"ColumnName41", "ID de volumen de salvar"},
    {"ColumnName42", "Dispositivo de salvar"},
    {"ColumnName43", "Archivo de salvar"},
    {"ColumnName44", "Biblioteca de archivo de salvar"},
    {"ColumnName45", "Etiqueta de salvar"},
    {"ColumnName46", "Hora/fecha activa de salvar"},
    {"ColumnName47", "Reserved0500"},
    {"ColumnName48", "Fecha/hora de \u00faltima utilizaci\u00f3n"},
    {"ColumnName49", "Fecha/hora de restablecimiento"},
    {"ColumnName50", "Cuenta de d\u00edas utilizados"},
    {"ColumnName51", "Informaci\u00f3n de utilizaci\u00f3n actualizada"},
    {"ColumnName52", "Reserved0600"},
    {"ColumnName53", "Tama\u00f1o"},
    {"ColumnName54", "Multiplicador de tama\u00f1o"},
    {"ColumnName55", "ASP desbordada"},
    {"ColumnName56", "Reserved0700"},
    
    {"JFB_L01", "C\u00f3digo de edici\u00f3n:"},                   
    {"JFB_L02", "Ejemplos:"},
    {"JFB_L03", "Par\u00e1metro de c\u00f3digo de edici\u00f3n"},
    {"JFB_L04", "Valor positivo"},
    {"JFB_L05", "Valor negativo"},
    {"JFB_L06", "Valor cero"},
    {"JFB_L07", "Ninguno"},
    {"JFB_L08", "Moneda"},
    {"JFB_L09", "Asterisco"},
    {"JFB_L10", "sin edici\u00f3n"},
                                                            
    // AS400 Data Definition Wizard
                                                            
    {"DFU_RecIO",  "Gestor IO de registros"},                    
    {"DFU_Db", "Base de datos"},
    {"DFU_Col", "Columnas"},
    {"DFU_Cond", "Condiciones"},
    {"DFU_DefRecIO", "Definir Gestor IO de registros"},
    {"DFU_DefDb", "Definir base de datos"},
    {"DFU_SelCol", "Seleccionar columnas"},
    {"DFU_SetCond", "Establecer condiciones"},
    {"DFU_RecIOCls",  "Generar clase de datos de Gestor IO de registros:"},
    
                                                           
    // GENERAL ** 
                                                           
    {"DFU_NewB", "Nueva..."},
    {"DFU_EditB", "Editar..."},
    
    {"DFU_T1",  "Especifique la ubicaci\u00f3n, el nombre y los atributos del archivo de base de datos."},
    {"DFU_ServerL", "Servidor:"},
    {"DFU_ModifyB", "A\u00f1adir/modificar..."},
    {"DFU_UserL", "ID de usuario:"},
    {"DFU_PwdL", "Contrase\u00f1a:"},
    {"DFU_LibL", "Biblioteca:"},
    {"DFU_FileL", "Archivo:"},
    {"DFU_BrowseB", "Examinar..."},
    {"DFU_AccessL", "Tipo de acceso de archivo:"},
    {"DFU_OpenL", "Tipo de apertura:"},
    {"DFU_PacketL", "Tama\u00f1o de paquete:"},
    {"DFU_CommitL", "Nivel de bloqueo de compromiso:"},
    {"DFU_JournalL", "Diario:"},
    
                                                           
    // The string for file browser
                                                           
    {"DFU_BrowseT1", "Seleccionar archivo de base de datos de AS/400"},
    {"DFU_BrowseT2", "Seleccionar diario de AS/400"},
    {"DFU_RO", "S\u00f3lo lectura"},
    {"DFU_RW", "Lectura y grabaci\u00f3n"},
    {"DFU_Key", "Por clave"},
    {"DFU_Seq", "Secuencial"},
    {"DFU_CommitAll", "Total"},
    {"DFU_CommitChg", "Cambio"},
    {"DFU_CommitStab", "Estabilidad de cursor"},
    {"DFU_CommitNone", "Ninguno"},
    
                                                           
    // Message dialog strings for the error messages
                                                           
    {"DFU_AS400ListErr1", "Error: no se ha podido extraer la lista de servidores. Compruebe las anotaciones de comunicaci\u00f3n."},
    {"DFU_LibMissE", "Error: el nombre de la biblioteca es obligatorio."},
    {"DFU_FileMissE", "Error: el nombre del archivo es obligatorio."},
    {"DFU_PacketE", "Error: el tama\u00f1o del paquete debe ser mayor o igual que 1."},
    {"DFU_UndfServerE", "Servidor no definido."},
    {"DFU_JrnE", "Error: el nombre del diario es obligatorio."},
    {"DFU_JrnLibE", "Error: el nombre de la biblioteca del diario es obligatorio."},
    
    {"DFU_T2", "Seleccionar campos del formato de registro."},
    {"DFU_RecordL", "Formato de registro:"},
    {"DFU_AvailColL", "Columnas disponibles"},
    {"DFU_SelColL", "Columnas seleccionadas"},
    {"DFU_AddB", "A\u00f1adir >"},
    {"DFU_AddAB", "A\u00f1adir todas >>"},
    {"DFU_RemoveB", "< Eliminar"},
    {"DFU_RemoveAB", "<< Eliminar todas"},
    {"DFU_UpB", "Arriba"},
    {"DFU_DownB", "Abajo"},
    {"DFU_RefrB", "Renovar..."},
    {"DFU_NoColSel", "No hay columnas seleccionadas."},
    
    {"DFU_RetrveRec", "Recuperar registros por"},
    {"DFU_Asc", "Orden ascendente"},
    {"DFU_Des", "Orden descendente"},
    {"DFU_Filter",  "\u00bfHay una condici\u00f3n de filtro para recuperar los registros?"},
    {"DFU_Y", "S\u00ed"},
    {"DFU_N", "No"},
    {"DFU_C3", "Seleccione una clase de condici\u00f3n de comprobaci\u00f3n de las siguientes:"},
    {"DFU_C4", "Genere una clase de condici\u00f3n de comprobaci\u00f3n:"},
    {"DFU_C5", "Defina una clase de condici\u00f3n de comprobaci\u00f3n:"},
    {"DFU_ClsL", "Nombre de clase:"},
    {"DFU_PkgL", "Paquete:"},
    {"DFU_PkgNotExistE", "Error: el nombre del paquete no existe."},
    {"DFU_ClsE", "Error: el nombre de la clase no es v\u00e1lido."},
    {"DFU_ClsExistE", "Error: la clase ya existe."},
    {"DFU_CancelB", "Cancelar"},
    {"DFU_OKB", "Aceptar"},
    
                                                           
    // The strings for the selection criteria page
                                                           
    {"DFU_NewT2", "Nueva clase de datos de Gestor IO de registros"},
    {"DFU_NewT1", "Nueva clase de condici\u00f3n de comprobaci\u00f3n"},
    {"DFU_Num", "N\u00fam."},
    {"DFU_Op", "Operadores"},
    {"DFU_Val", "Valores"},
    {"DFU_Rel", "Relaciones"},
    {"DFU_T4", "Defina las condiciones para seleccionar registros:"},
    {"DFU_ColMissE", "Error: falta una columna."},
    {"DFU_OpMissE", "Error: falta un operador."},
    {"DFU_RelMissE", "Error: falta una relaci\u00f3n."},
    {"DFU_RelE", "Error: la relaci\u00f3n no es v\u00e1lida. Se espera otra condici\u00f3n."},
    {"DFU_NotSelColE", "Error: no es una de las columnas seleccionadas."},
    {"DFU_Add", "A\u00f1adir..."},
    {"DFU_ModB", "Modificar..."},
    {"DFU_DelB",  "Suprimir"},
    {"DFU_MUpB",  "Mover arriba"},
    {"DFU_MDownB", "Mover abajo"},
    {"DFU_ModCond", "Modificar condici\u00f3n seleccionada"},
    {"DFU_AddCond", "A\u00f1adir condiciones en la posici\u00f3n seleccionada"},
    {"DFU_ColL", "Columna:"},
    {"DFU_OpL", "Operador:"},
    {"DFU_ValL", "Valor:"},
    {"DFU_RelL", "Relaci\u00f3n:"},
    {"DFU_Another", "A\u00f1adir otra"},
    {"DFU_EQ", "igual que"},
    {"DFU_NE", "no igual que"},
    {"DFU_GT", "mayor que"},
    {"DFU_GE", "mayor o igual que"},
    {"DFU_LT", "menor que"},
    {"DFU_LE", "menor o igual que"},
    {"DFU_Blnk", "est\u00e1 en blanco"},
    {"DFU_NBlnk", "no est\u00e1 en blanco"},
    {"DFU_AND", "Y"},
    {"DFU_OR", "O"},
    
    {"DFU_SetRecIOMgrFirst",  "Por favor, defina primero la propiedad dataManager y despu\u00e9s vuelva a intentar la propiedad fieldMappings."},
    {"DFU_ComponentTypes",    "Tipos de componente"},
    {"DFU_ComponentBeanNames", "Nombres de bean de componente"},
    {"DFU_DefineFieldMapping", "Correlacionar componentes con campos:"},
    {"DFU_FieldMappings",     "Correlaciones de campo"},
    
                                                           
    // The Strings for the dialog
                                                           
    {"DFU_Msg",   "Mensajes"},
    {"DFU_GenE",    "Se ha producido una excepci\u00f3n al generar la clase."},
    {"DFU_RestoreE", "No se ha podido establecer la conexi\u00f3n"},        
    
                                                        
    // PROPERTY VALIDATION STRINGS
                                                        
    {"DFU_V01",  "Valores no v\u00e1lidos para la propiedad commitLockLevel. 0-Todo, 1-Cambio, 2-Estabilidad del cursos, 3-Ninguno."},
    {"DFU_V02",  "Valores no v\u00e1lidos para la propiedad packetSize. Debe ser > 0."},
    {"DFU_V03",  "Valores no v\u00e1lidos para la propiedad fileAccessType. 0-Por clave, 1-Secuencial"},
    {"DFU_V04", "Valores no v\u00e1lidos para la propiedad fileName. fileName no puede ser nulo."},
    {"DFU_V05", "Valores no v\u00e1lidos para la propiedad fileName. La longitud de fileName debe ser > 0 y <= 10."},
    {"DFU_V06", "Valores no v\u00e1lidos para la propiedad journal. El nombre del diario no puede sobrepasar los 10 caracteres"},
    {"DFU_V07", "Valores no v\u00e1lidos para la propiedad journalLibrary. El nombre de la biblioteca del diario no puede sobrepasar los 10 caracteres."},
    {"DFU_V08", "Valores no v\u00e1lidos para la propiedad library. library no puede ser nulo."},
    {"DFU_V09", "Valores no v\u00e1lidos para la propiedad library. La longitud de library debe ser > 0 y <= 10."},
    {"DFU_V10", "Valores no v\u00e1lidos para la propiedad openType. 0-S\u00f3lo lectura, 1-Lectura/grabaci\u00f3n."},
    {"DFU_V11", "Valores no v\u00e1lidos para la propiedad recordFormatName. recordFormatName no puede ser nulo."},
    {"DFU_V12", "Valores no v\u00e1lidos para la propiedad recordFormatName. La longitud de recordFormatName debe ser > 0 y <= 10."},
    {"DFU_V13", "Valores no v\u00e1lidos para la propiedad userid. El ID de usuario no puede sobrepasar los 10 caracteres."},
    {"DFU_ConnectL", "Conectando..."},                                                     
                                  
    {"LAST", " "}                                                             
  };

  
}
