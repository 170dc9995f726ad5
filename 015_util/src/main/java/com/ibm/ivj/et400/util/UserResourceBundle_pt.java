/*
 * Supplies Portuguese display text for file and library browsing, a server-list editor, error
 * dialogs, object-list column headings, edit-code samples and a multi-step database record I/O
 * setup. ListResourceBundle drives all lookup. On first use it calls getContents, loads every
 * key/value row into its own table, and answers getString and getObject from that table. Most
 * values are Strings, but the mnemonic rows hold Character objects, so callers must read those
 * through getObject. A key absent here is passed to any parent bundle set by
 * ResourceBundle.getBundle, and raises MissingResourceException when no bundle in the chain has
 * it.
 */
package com.ibm.ivj.et400.util;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the _pt suffix to the base name
 * UserResourceBundle when the requested locale's language is Portuguese. Renaming or moving it
 * therefore drops it from lookup. getBundle creates the instance by reflection, so the class must
 * stay public with an accessible no-argument constructor; the implicit default constructor serves
 * that purpose here.
 */
public class UserResourceBundle_pt extends ListResourceBundle
{
   /**
    * Returns a constant notice string on every call. It plays no part in resource lookup, because
    * ListResourceBundle reads its entries only through getContents.
    */
   public static String Copyright()
   {
      return "(C) Copyright IBM Corporation 2000.";
   }
   static final Object[][] contents = 
   {
      // LOCALIZE THIS
      {
         "400_LOOK_CHOICE", "Navegar em:"
      },
      {
         "400_DIRECTORY_LIST", "Diret\u00f3rio:"
      },
      {
         "400_LIBRARY_LIST", "Biblioteca:"
      },
      {
         "400_FILE_LIST", "Arquivo:"
      },
      {
         "400_OBJECT_LIST", "Objeto:"
      },
      {
         "400_PATH_FIELD", "Nome do caminho :"
      },
      {
         "400_FILE_FIELD", "Nome do arquivo :"
      },
      {
         "400_OBJECT_FIELD", "Nome do objeto :"
      },
      {
         "400_TYPE_LIST", "Arquivos do tipo :"
      },
      {
         "400_LIBRARY_CHOICE", "Filtro de Biblioteca :"
      },
      {
         "400_SELECT_BUTTON", "Select"
      },
      {
         "400_CANCEL_BUTTON", "Cancelar "
      },
      {
         "400_STATUS_READY", "Pronto"
      },
      {
         "400_STATUS_DIR", "Atualizando a lista de diret\u00f3rios..."
      },
      {
         "400_STATUS_FILE", "Atualizando a lista de arquivos..."
      },
      {
         "400_STATUS_LIBRARY", "Atualizando a lista de bibliotecas..."
      },
      {
         "ET400Server_add_m", "Incluir / Modificar lista de servidores"
      },
      {
         "ET400Server_name", "Nome do servidor:"
      },
      {
         "ET400Server_desc", "Descri\u00e7\u00e3o do servidor:"
      },
      {
         "ET400Server_server", "Servidor"
      },
      {
         "ET400Server_description", "Descri\u00e7\u00e3o"
      },
      {
         "ET400Server_add", "Incluir... "
      },
      {
         "ET400Server_insert", "Inserir..."
      },
      {
         "ET400Server_modify", "Modificar..."
      },
      {
         "ET400Server_delete", "Remover"
      },
      {
         "ET400Server_done", "OK"
      },
      {
         "ET400Server_cancel", "Cancelar "
      },
      {
         "ET400Server_up", "Para Cima"
      },
      {
         "ET400Server_down", "Para Baixo"
      },
      {
         "ET400Server_addKey", new Character('A')
      },
      {
         "ET400Server_modifyKey", new Character('M')
      },
      {
         "ET400Server_deleteKey", new Character('R')
      },
      {
         "ET400Server_doneKey", new Character('O')
      },
      {
         "ET400Server_upKey", new Character('U')
      },
      {
         "ET400Server_downKey", new Character('D')
      },
      {
         "ET400Server_insertKey", new Character('I')
      },
      {
         "ET400Server_cancelKey", new Character('C')
      },
      {
         "HandleError", "Imposs\u00edvel manipular atualmente"
      },
      {
         "DirCreateError", "Poderia criar um diret\u00f3rio para ler/salvar a lista de servidores"
      },
      {
         "FileExistError", "O arquivo de tabelas n\u00e3o existe"
      },
      {
         "ParseError", "Erro na an\u00e1lise da linha do servidor"
      },
      {
         "FileCreateError", "N\u00e3o foi poss\u00edvel gravar no arquivo da lista de servidores"
      },
      {
         "ERROR_DLG_TITLE", "Erro "
      },
      {
         "ERROR_OK_BUTTON", "OK"
      },
      {
         "OKButtonMnemonic", new Character('O')
      },
      {
         "ERROR_CANCEL", "Cancelar "
      },
      {
         "CancelButtonMnemonic", new Character('C')
      },
      {
         "More10", "MAIS . . ."
      },
      {
         "Commerr1", "Falha na conex\u00e3o, feche o VisualAge e reinicie o programa."
      },
      {
         "Commerr2", "O programa no servidor AS/400 retornou um erro"
      },
      {
         "Commerr3", "Erro na convers\u00e3o. A lista \u00e9 muito longa."
      },
      {
         "USRSPC1", "O espa\u00e7o do usu\u00e1rio n\u00e3o existe no AS/400."
      },
      {
         "USRSPC2", "N\u00e3o \u00e9 poss\u00edvel ler o espa\u00e7o do usu\u00e1rio no AS/400."
      },
      {
         "USRSPC3", "O thread terminou durante a leitura do espa\u00e7o do usu\u00e1rio no AS/400."
      },
      {
         "format01", "O valor AS400eList.setFormat(String) n\u00e3o corresponde \u00e0s colunas setInclude() selecionadas. Aumente o valor."
      },
      {
         "objNameErr", "A propriedade objectName deve ser definida como um nome de arquivo \u00fanico quando a lista de membros for chamada. "
      },
      {
         "libNameErr", "A propriedade libraryName deve ser definida como um nome de biblioteca \u00fanico quando a lista de membros for chamada."
      },
      {
         "ColumnName1", "Nome"
      },
      {
         "ColumnName2", "Biblioteca "
      },
      {
         "ColumnName3", "Tipo"
      },
      {
         "ColumnName4", "Status das Informa\u00e7\u00f5es"
      },
      {
         "ColumnName5", "Atributo Estendido"
      },
      {
         "ColumnName6", "Descri\u00e7\u00e3o"
      },
      {
         "ColumnName7", "Atributo do Usu\u00e1rio"
      },
      {
         "ColumnName8", "Reserved0200"
      },
      {
         "ColumnName9", "Conjunto de Armazenamento Auxiliar"
      },
      {
         "ColumnName10", "Propriet\u00e1rio"
      },
      {
         "ColumnName11", "Dom\u00ednio"
      },
      {
         "ColumnName12", "Data/Hora da Cria\u00e7\u00e3o"
      },
      {
         "ColumnName13", "Data/Hora da Altera\u00e7\u00e3o"
      },
      {
         "ColumnName14", "Armazenamento"
      },
      {
         "ColumnName15", "Status da Compacta\u00e7\u00e3o"
      },
      {
         "ColumnName16", "Permitir Altera\u00e7\u00e3o pelo Programa"
      },
      {
         "ColumnName17", "Alterado pelo Programa"
      },
      {
         "ColumnName18", "Valor de Auditoria"
      },
      {
         "ColumnName19", "Reserved0300"
      },
      {
         "ColumnName20", "Arquivo Fonte"
      },
      {
         "ColumnName21", "Biblioteca de Arquivos Fonte"
      },
      {
         "ColumnName22", "Membro do Arquivo Fonte"
      },
      {
         "ColumnName23", "Data/Hora Atualizada do Arquivo Fonte"
      },
      {
         "ColumnName24", "Perfil de Usu\u00e1rio do Criador"
      },
      {
         "ColumnName25", "Sistema Onde Foi Criado"
      },
      {
         "ColumnName26", "N\u00edvel do Sistema"
      },
      {
         "ColumnName27", "Compilador"
      },
      {
         "ColumnName28", "N\u00edvel do Objeto"
      },
      {
         "ColumnName29", "Usu\u00e1rio Alterado"
      },
      {
         "ColumnName30", "Programa Licenciado"
      },
      {
         "ColumnName31", "PTF"
      },
      {
         "ColumnName32", "APAR"
      },
      {
         "ColumnName33", "Grupo Principal"
      },
      {
         "ColumnName34", "Reserved0400"
      },
      {
         "ColumnName35", "Data/Hora do Salvamento"
      },
      {
         "ColumnName36", "Data/Hora da Restaura\u00e7\u00e3o"
      },
      {
         "ColumnName37", "Salvar Tamanho"
      },
      {
         "ColumnName38", "Salvar Multiplicador de Tamanho"
      },
      {
         "ColumnName39", "Salvar N\u00famero de Seq\u00fc\u00eancia"
      },
      {
         "ColumnName40", "Comando de Salvamento"
      },
      {
         "ColumnName41", "Salvar ID do Volume"
      },
      {
         "ColumnName42", "Salvar Dispositivo"
      },
      {
         "ColumnName43", "Salvar Arquivo"
      },
      {
         "ColumnName44", "Salvar Biblioteca de Arquivos"
      },
      {
         "ColumnName45", "Salvar R\u00f3tulo"
      },
      {
         "ColumnName46", "Salvar Data/Hora de Ativa\u00e7\u00e3o"
      },
      {
         "ColumnName47", "Reserved0500"
      },
      {
         "ColumnName48", "Data/Hora da \u00daltima Utiliza\u00e7\u00e3o"
      },
      {
         "ColumnName49", "Data/Hora da Reinicializa\u00e7\u00e3o"
      },
      {
         "ColumnName50", "Contagens dos Dias de Uso"
      },
      {
         "ColumnName51", "Informa\u00e7\u00f5es de Uso Atualizadas"
      },
      {
         "ColumnName52", "Reserved0600"
      },
      {
         "ColumnName53", "Tamanho"
      },
      {
         "ColumnName54", "Multiplicador de Tamanho"
      },
      {
         "ColumnName55", "ASP Estourado"
      },
      {
         "ColumnName56", "Reserved0700"
      },
      {
         "JFB_L01", "C\u00f3digo de Edi\u00e7\u00e3o:"
      },
      {
         "JFB_L02", "Exemplos:"
      },
      {
         "JFB_L03", "Par\u00e2metro do C\u00f3digo de Edi\u00e7\u00e3o"
      },
      {
         "JFB_L04", "Valor Positivo"
      },
      {
         "JFB_L05", "Valor Negativo"
      },
      {
         "JFB_L06", "Valor Zero"
      },
      {
         "JFB_L07", "Nenhuma"
      },
      {
         "JFB_L08", "Moeda"
      },
      {
         "JFB_L09", "Asterisco"
      },
      {
         "JFB_L10", "nenhuma edi\u00e7\u00e3o"
      },
      {
         "DFU_RecIO", "Gerenciador de E/S de Registros"
      },
      {
         "DFU_Db", "Banco de Dados"
      },
      {
         "DFU_Col", "Colunas"
      },
      {
         "DFU_Cond", "Condi\u00e7\u00f5es"
      },
      {
         "DFU_DefRecIO", "Definir Gerenciador de E/S de Registros"
      },
      {
         "DFU_DefDb", "Definir Banco de Dados"
      },
      {
         "DFU_SelCol", "Selecionar Colunas"
      },
      {
         "DFU_SetCond", "Definir Condi\u00e7\u00f5es"
      },
      {
         "DFU_RecIOCls", "Gerar Classe de Dados do Gerenciador de E/S de Registros:"
      },
      {
         "DFU_NewB", "Novo..."
      },
      {
         "DFU_EditB", "Editar..."
      },
      {
         "DFU_T1", "Especifique a localiza\u00e7\u00e3o, o nome e os atributos do arquivo de banco de dados."
      },
      {
         "DFU_ServerL", "Servidor: "
      },
      {
         "DFU_ModifyB", "Incluir/Modificar..."
      },
      {
         "DFU_UserL", "ID do Usu\u00e1rio:"
      },
      {
         "DFU_PwdL", "Senha:"
      },
      {
         "DFU_LibL", "Biblioteca:"
      },
      {
         "DFU_FileL", "Arquivo:"
      },
      {
         "DFU_BrowseB", "Navegar..."
      },
      {
         "DFU_AccessL", "Tipo de Acesso ao Arquivo:"
      },
      {
         "DFU_OpenL", "Tipo de Abertura:"
      },
      {
         "DFU_PacketL", "Tamanho do Pacote:"
      },
      {
         "DFU_CommitL", "N\u00edvel de Bloqueio do Commit:"
      },
      {
         "DFU_JournalL", "Di\u00e1rio:"
      },
      {
         "DFU_BrowseT1", "Selecione o Arquivo de Banco de Dados do AS/400."
      },
      {
         "DFU_BrowseT2", "Selecione o Di\u00e1rio do AS/400"
      },
      {
         "DFU_RO", "Apenas para Leitura"
      },
      {
         "DFU_RW", "Leitura e Grava\u00e7\u00e3o"
      },
      {
         "DFU_Key", "Digitado"
      },
      {
         "DFU_Seq", "Seq\u00fcencial"
      },
      {
         "DFU_CommitAll", "Todos               "
      },
      {
         "DFU_CommitChg", "Alterar "
      },
      {
         "DFU_CommitStab", "Estabilidade do Cursor"
      },
      {
         "DFU_CommitNone", "Nenhuma"
      },
      {
         "DFU_AS400ListErr1", "Erro: N\u00e3o foi poss\u00edvel buscar a lista de servidores. Verifique o log de comunica\u00e7\u00e3o."
      },
      {
         "DFU_LibMissE", "Erro: Nome de biblioteca requerido."
      },
      {
         "DFU_FileMissE", "Erro: Nome de arquivo requerido."
      },
      {
         "DFU_PacketE", "Erro: O tamanho do pacote deve ser maior ou igual a 1."
      },
      {
         "DFU_UndfServerE", "Servidor indefinido."
      },
      {
         "DFU_JrnE", "Erro: O nome do di\u00e1rio \u00e9 necess\u00e1rio."
      },
      {
         "DFU_JrnLibE", "Erro: O nome da biblioteca do di\u00e1rio \u00e9 necess\u00e1rio."
      },
      {
         "DFU_T2", "Selecione campos a partir do formato de registro."
      },
      {
         "DFU_RecordL", "Formato de Registro:"
      },
      {
         "DFU_AvailColL", "Colunas Dispon\u00edveis"
      },
      {
         "DFU_SelColL", "Colunas Selecionadas"
      },
      {
         "DFU_AddB", "Incluir >"
      },
      {
         "DFU_AddAB", "Incluir Tudo >>"
      },
      {
         "DFU_RemoveB", "< Remover"
      },
      {
         "DFU_RemoveAB", "<< Remover Tudo"
      },
      {
         "DFU_UpB", "Para Cima"
      },
      {
         "DFU_DownB", "Para Baixo"
      },
      {
         "DFU_RefrB", "Atualizar..."
      },
      {
         "DFU_NoColSel", "Nenhuma coluna selecionada."
      },
      {
         "DFU_RetrveRec", "Recuperar registros em"
      },
      {
         "DFU_Asc", "Ordem ascendente"
      },
      {
         "DFU_Des", "Ordem descendente"
      },
      {
         "DFU_Filter", "H\u00e1 alguma condi\u00e7\u00e3o de filtragem na recupera\u00e7\u00e3o de registros?"
      },
      {
         "DFU_Y", "Sim "
      },
      {
         "DFU_N", "N\u00e3o"
      },
      {
         "DFU_C3", "Selecionar uma classe de verifica\u00e7\u00e3o de condi\u00e7\u00e3o:"
      },
      {
         "DFU_C4", "Gerar uma classe de verifica\u00e7\u00e3o de condi\u00e7\u00e3o:"
      },
      {
         "DFU_C5", "Defina uma classe de verifica\u00e7\u00e3o de condi\u00e7\u00e3o:"
      },
      {
         "DFU_ClsL", "Nome da Classe:"
      },
      {
         "DFU_PkgL", "Pacote: "
      },
      {
         "DFU_PkgNotExistE", "Erro: O nome do pacote n\u00e3o existe."
      },
      {
         "DFU_ClsE", "Erro: Nome de classe inv\u00e1lido."
      },
      {
         "DFU_ClsExistE", "Erro: A classe j\u00e1 existe."
      },
      {
         "DFU_CancelB", "Cancelar "
      },
      {
         "DFU_OKB", "OK"
      },
      {
         "DFU_NewT2", "Nova Classe de Dados do Gerenciador de E/S de Registros"
      },
      {
         "DFU_NewT1", "Nova Classe de Verifica\u00e7\u00e3o de Condi\u00e7\u00e3o"
      },
      {
         "DFU_Num", "No."
      },
      {
         "DFU_Op", "Operadores"
      },
      {
         "DFU_Val", "Valores"
      },
      {
         "DFU_Rel", "Rela\u00e7\u00f5es"
      },
      {
         "DFU_T4", "Defina condi\u00e7\u00f5es para selecionar registros:"
      },
      {
         "DFU_ColMissE", "Erro: A coluna est\u00e1 faltando."
      },
      {
         "DFU_OpMissE", "Erro: O operador est\u00e1 faltando."
      },
      {
         "DFU_RelMissE", "Erro: A rela\u00e7\u00e3o est\u00e1 faltando."
      },
      {
         "DFU_RelE", "Erro: Rela\u00e7\u00e3o inv\u00e1lida. Esperando outra condi\u00e7\u00e3o."
      },
      {
         "DFU_NotSelColE", "Erro: N\u00e3o \u00e9 uma das colunas selecionadas."
      },
      {
         "DFU_Add", "Incluir... "
      },
      {
         "DFU_ModB", "Modificar..."
      },
      {
         "DFU_DelB", "Excluir"
      },
      {
         "DFU_MUpB", "Mover para Cima"
      },
      {
         "DFU_MDownB", "Mover para Baixo"
      },
      {
         "DFU_ModCond", "Modificar Condi\u00e7\u00e3o Selecionada"
      },
      {
         "DFU_AddCond", "Incluir Condi\u00e7\u00f5es na Localiza\u00e7\u00e3o Selecionada"
      },
      {
         "DFU_ColL", "Coluna:"
      },
      {
         "DFU_OpL", "Operador:"
      },
      {
         "DFU_ValL", " Valor:"
      },
      {
         "DFU_RelL", "Rela\u00e7\u00e3o: "
      },
      {
         "DFU_Another", "Incluir Outro"
      },
      {
         "DFU_EQ", "igual a"
      },
      {
         "DFU_NE", "diferente de"
      },
      {
         "DFU_GT", "maior que"
      },
      {
         "DFU_GE", "maior ou igual a"
      },
      {
         "DFU_LT", "menor que"
      },
      {
         "DFU_LE", "menor ou igual a"
      },
      {
         "DFU_Blnk", "est\u00e1 em branco"
      },
      {
         "DFU_NBlnk", "n\u00e3o est\u00e1 em branco"
      },
      {
         "DFU_AND", "E"
      },
      {
         "DFU_OR", "OU"
      },
      {
         "DFU_SetRecIOMgrFirst", "Defina a propriedade dataManager primeiro. Em seguida, repita a propriedade fieldMappings."
      },
      {
         "DFU_ComponentTypes", "Tipos de Componentes"
      },
      {
         "DFU_ComponentBeanNames", "Nomes dos Beans do Componente"
      },
      {
         "DFU_DefineFieldMapping", "Mapeie componentes para os campos:"
      },
      {
         "DFU_FieldMappings", "Mapeamentos dos Campos"
      },
      {
         "DFU_Msg", "Mensagens"
      },
      {
         "DFU_GenE", "Ocorreu uma exce\u00e7\u00e3o ao gerar uma classe."
      },
      {
         "DFU_RestoreE", "Falha ao restaurar dados"
      },
      {
         "DFU_V01", "Valores inv\u00e1lidos para a propriedade commitLockLevel. 0-Tudo, 1-Alterar, 2-Estabilidade do Cursor, 3-Nenhum."
      },
      {
         "DFU_V02", "Valores inv\u00e1lidos para a propriedade packetSize. Precisa ser > 0."
      },
      {
         "DFU_V03", "Valores inv\u00e1lidos para a propriedade fileAccessType. 0-Digitado, 1-Seq\u00fcencial"
      },
      {
         "DFU_V04", "Valores inv\u00e1lidos para a propriedade fileName. fileName n\u00e3o pode ser nula."
      },
      {
         "DFU_V05", "Valores inv\u00e1lidos para a propriedade fileName. Comprimento fileName precisa ser > 0 e <= 10."
      },
      {
         "DFU_V06", "Valores inv\u00e1lidos para a propriedade journal. O nome do di\u00e1rio n\u00e3o pode exceder a 10 caracteres"
      },
      {
         "DFU_V07", "Valores inv\u00e1lidos para a propriedade journalLibrary. O nome da biblioteca do di\u00e1rio n\u00e3o pode exceder a 10 caracteres."
      },
      {
         "DFU_V08", "Valores inv\u00e1lidos para a propriedade library. A biblioteca n\u00e3o pode ser nula."
      },
      {
         "DFU_V09", "Valores inv\u00e1lidos para a propriedade library. Comprimento da biblioteca precisa ser > 0 e <= 10."
      },
      {
         "DFU_V10", "Valores inv\u00e1lidos para a propriedade openType. 0-Apenas leitura, 1-Leitura/Grava\u00e7\u00e3o."
      },
      {
         "DFU_V11", "Valores inv\u00e1lidos para a propriedade recordFormatName. recordFormatName n\u00e3o pode ser nula."
      },
      {
         "DFU_V12", "Valores inv\u00e1lidos para a propriedade recordFormatName. Comprimento de recordFormatName precisa ser > 0 e <= 10."
      },
      {
         "DFU_V13", "Valores inv\u00e1lidos para a propriedade userid. O ID do usu\u00e1rio n\u00e3o pode exceder a 10 caracteres."
      },
      {
         "DFU_ConnectL", "Conectando..."
      },

      {
         "LAST", " "
      },
   };

   /**
    * Gets the content.
    * @return The content of the ResourceBundle.
    **/
   public Object[][] getContents()
   {
      // Hands back the shared static array itself rather than a fresh copy, and ListResourceBundle
      // reads it once per bundle instance to fill its table. For example,
      // getObject("OKButtonMnemonic") yields the Character 'O' and getString("DFU_OKB") yields
      // "OK". getString("OKButtonMnemonic") fails with ClassCastException, because getString casts
      // the stored object to String.
      return contents;
   }
}
