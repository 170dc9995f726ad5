package com.ibm.ivj.et400.util;

import java.util.ListResourceBundle;

/**
 * Provides the Japanese user-visible strings.
 */
public class UserResourceBundle_ja extends ListResourceBundle 
{
  static final Object contents[][] = {
    {"400_LOOK_CHOICE",         "\u8abf\u67fb\u5834\u6240 :"},
    {"400_DIRECTORY_LIST",      "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc :"},
    {"400_LIBRARY_LIST",        "\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc :"},
    {"400_FILE_LIST",           "\u30d5\u30a1\u30a4\u30eb :"},
    {"400_OBJECT_LIST",         "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8 :"},
  
    {"400_PATH_FIELD",          "\u30d1\u30b9\u540d :"},
    {"400_FILE_FIELD",          "\u30d5\u30a1\u30a4\u30eb\u540d :"},
    {"400_OBJECT_FIELD",        "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d :"},
    {"400_TYPE_LIST",           "\u30d5\u30a1\u30a4\u30eb\u30fb\u30bf\u30a4\u30d7 :"},
    {"400_LIBRARY_CHOICE",      "\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc\u30fb\u30d5\u30a3\u30eb\u30bf\u30fc :"},
  
    {"400_SELECT_BUTTON",       "\u9078\u629e"},
    {"400_CANCEL_BUTTON",       "\u30ad\u30e3\u30f3\u30bb\u30eb"},
  
    {"400_STATUS_READY",        "\u4f5c\u52d5\u53ef\u80fd"},
    {"400_STATUS_DIR",          "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u30fb\u30ea\u30b9\u30c8\u3092\u66f4\u65b0\u3057\u3066\u3044\u307e\u3059..."},
    {"400_STATUS_FILE",         "\u30d5\u30a1\u30a4\u30eb\u30fb\u30ea\u30b9\u30c8\u3092\u66f4\u65b0\u3057\u3066\u3044\u307e\u3059..."},
    {"400_STATUS_LIBRARY",      "\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc\u30fb\u30ea\u30b9\u30c8\u3092\u66f4\u65b0\u3057\u3066\u3044\u307e\u3059..."},
  
    {"ET400Server_add_m",       "\u30b5\u30fc\u30d0\u30fc\u30fb\u30ea\u30b9\u30c8\u306e\u8ffd\u52a0 / \u5909\u66f4"},
    {"ET400Server_name",        "\u30b5\u30fc\u30d0\u30fc\u540d :"},
    {"ET400Server_desc",        "\u30b5\u30fc\u30d0\u30fc\u306e\u8aac\u660e"},
    {"ET400Server_server",      "\u30b5\u30fc\u30d0\u30fc"},
    {"ET400Server_description", "\u8aac\u660e"},
    {"ET400Server_add",         "\u8ffd\u52a0..."},
    {"ET400Server_insert",         "\u633f\u5165..."},
    {"ET400Server_modify",      "\u5909\u66f4..."},
    {"ET400Server_delete",      "\u9664\u53bb"},
    {"ET400Server_done",        "OK"}, 
    {"ET400Server_cancel",      "\u30ad\u30e3\u30f3\u30bb\u30eb"}, 
    {"ET400Server_up",          "\u4e0a"}, 
    {"ET400Server_down",        "\u4e0b"}, 
    {"ET400Server_addKey",      new Character('A')},
    {"ET400Server_modifyKey",   new Character('M')},
    {"ET400Server_deleteKey",   new Character('R')},
    {"ET400Server_doneKey",     new Character('O')}, 
    {"ET400Server_upKey",     new Character('U')}, 
    {"ET400Server_downKey",     new Character('D')}, 
    {"ET400Server_insertKey",     new Character('I')}, 
    {"ET400Server_cancelKey",   new Character('C')}, 

    //---------------------------------------------------
    //  Error messages on "ServerListViewer.java", etc.
    //---------------------------------------------------
    {"HandleError",              "\u73fe\u5728\u306f\u51e6\u7406\u3067\u304d\u307e\u305b\u3093\u3002 "},                                // "This operation cannot be processed now. "
    {"DirCreateError",           "\u30b5\u30fc\u30d0\u30fc\u30fb\u30ea\u30b9\u30c8\u306e\u8aad\u307f\u53d6\u308a / \u4fdd\u5b58\u3092\u884c\u3046\u305f\u3081\u306e\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u3092\u4f5c\u6210\u3067\u304d\u307e\u3059\u3002"}, // "Unable to create directory for reading / saving the server list."
    {"FileExistError",           "\u30c6\u30fc\u30d6\u30eb\u30fb\u30d5\u30a1\u30a4\u30eb\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},                                          // "Table file does not exist."
    {"ParseError",               "\u30b5\u30fc\u30d0\u30fc\u884c\u306e\u89e3\u6790\u30a8\u30e9\u30fc\u3067\u3059\u3002"},                             // "Server line parse error."
    {"FileCreateError",          "\u30b5\u30fc\u30d0\u30fc\u30fb\u30ea\u30b9\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u306b\u66f8\u304d\u8fbc\u3081\u307e\u305b\u3093\u3002"},               // "Unable to complete write to server list file."
  
    // Following will be used for all of the OK/Cancel butons on warning messages, etc.
    {"ERROR_DLG_TITLE", "\u30a8\u30e9\u30fc"},                     // "Error"
    {"ERROR_OK_BUTTON", "OK"},
    {"OKButtonMnemonic" ,new Character('O')},
    {"ERROR_CANCEL", "\u30ad\u30e3\u30f3\u30bb\u30eb"},                 // " Cancel "
    {"CancelButtonMnemonic" ,new Character('C')},
  
    // Continuation marker for lists.
    {"More10",                  "\u7d9a\u304f . . ."},                       // "Continued . . ."
  
    //Communication error messages
    {"Commerr1", "\u63a5\u7d9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002VisualAge \u3092\u30af\u30ed\u30fc\u30ba\u3057\u3066\u3001\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u518d\u59cb\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}, // "Failed to connect.  Please end VisualAge and then restart the program."
    {"Commerr2", "AS/400 \u30b5\u30fc\u30d0\u30fc\u4e0a\u306e\u30d7\u30ed\u30b0\u30e9\u30e0\u304c\u3001\u30a8\u30e9\u30fc\u3092\u623b\u3057\u307e\u3057\u305f"},                                          //"A program on the AS/400 server gave an error."
    {"Commerr3", "\u5909\u63db\u30a8\u30e9\u30fc\u3002 \u30ea\u30b9\u30c8\u304c\u9577\u904e\u304e\u307e\u3059\u3002"},                                 //"Conversion error.  List is too long."
  
    {"USRSPC1", "AS/400 \u4e0a\u306b\u30e6\u30fc\u30b6\u30fc\u30fb\u30b9\u30da\u30fc\u30b9\u304c\u3042\u308a\u307e\u305b\u3093\u3002"},                      //"User space does not exist on the AS/400."
    {"USRSPC2", "AS/400 \u4e0a\u306e\u30e6\u30fc\u30b6\u30fc\u30fb\u30b9\u30da\u30fc\u30b9\u3092\u8aad\u307f\u53d6\u308c\u307e\u305b\u3093\u3002"},                //"Not possible to read user space on the AS/400."
    {"USRSPC3", "AS/400 \u4e0a\u306e\u30e6\u30fc\u30b6\u30fc\u30fb\u30b9\u30da\u30fc\u30b9\u306e\u8aad\u307f\u53d6\u308a\u4e2d\u306b\u3001\u30b9\u30ec\u30c3\u30c9\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002"},  //"The thread ended while reading from the user space on the AS/400."

    //Messages for AS400eList
    {"format01", "AS400eList.setFormat(String) \u306e\u5024\u304c\u9078\u629e\u3055\u308c\u305f setInclude() \u30ab\u30e9\u30e0\u306b\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002 \u5024\u3092\u5897\u3084\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},  //"The value for AS400eList.setFormat(String) does not match with the setInclude() columns selected.  Increase the value."
    {"objNameErr", "\u30e1\u30f3\u30d0\u30fc\u30fb\u30ea\u30b9\u30c8\u304c\u547c\u3073\u51fa\u3055\u308c\u308b\u6642 objectName \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306f\u5358\u4e00\u306e\u30d5\u30a1\u30a4\u30eb\u540d\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},  //"The objectName property must be set to a single file name when the Member List is invoked."
    {"libNameErr", "\u30e1\u30f3\u30d0\u30fc\u30fb\u30ea\u30b9\u30c8\u304c\u547c\u3073\u51fa\u3055\u308c\u308b\u6642 libraryName \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306f\u5358\u4e00\u306e\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc\u540d\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},  //"The libraryName property must be set to a single library name when the Member List is invoked."

    //Column headings
    //Lines 1,2,3,4,5
    {"ColumnName1", "\u540d\u524d"},                   //"Name"
    {"ColumnName2", "\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc"},                   //"Library"
    {"ColumnName3", "\u578b"},                   //"Type"
    {"ColumnName4", "\u60c5\u5831\u72b6\u6cc1"},                   //"Attribute"
    {"ColumnName5", "\u62e1\u5f35\u5c5e\u6027"},                   //"Extended attribute"
    //Lines 6,7,8,9,10
    {"ColumnName6", "\u8aac\u660e"},                   //"Text description"
    {"ColumnName7", "\u30e6\u30fc\u30b6\u30fc\u5c5e\u6027"},                   //"User-defined attributes"
    {"ColumnName8", "Reserved0200"},                   //special case
    {"ColumnName9", "\u88dc\u52a9\u8a18\u61b6\u88c5\u7f6e\u30d7\u30fc\u30eb"},                   //"Auxiliary storage pool"
    {"ColumnName10", "\u6240\u6709\u8005"},                   //"Owner"
    //Lines 11,12,13,14,15
    {"ColumnName11", "\u30c9\u30e1\u30a4\u30f3"},                   //"Domain"
    {"ColumnName12", "\u4f5c\u6210\u65e5\u4ed8 / \u6642\u523b"},                   //"Date and time created"
    {"ColumnName13", "\u5909\u66f4\u65e5\u4ed8 / \u6642\u523b"},                   //"Date and time of last change"
    {"ColumnName14", "\u8a18\u61b6\u57df"},                   //"Storage used"
    {"ColumnName15", "\u5727\u7e2e\u72b6\u6cc1"},                   //"Compression status"
    //Lines 16,17,18,19,20
    {"ColumnName16", "\u30d7\u30ed\u30b0\u30e9\u30e0\u306b\u3088\u308b\u5909\u66f4\u306e\u8a31\u53ef"},                   //"Allow change by program"
    {"ColumnName17", "\u30d7\u30ed\u30b0\u30e9\u30e0\u306b\u3088\u308a\u5909\u66f4"},                   //"Changed by program"
    {"ColumnName18", "\u76e3\u67fb\u5024"},                   //"Auditing value"
    {"ColumnName19", "Reserved0300"},                   //special case
    {"ColumnName20", "\u30bd\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb"},                   //"Source file"
    //Lines 21,22,23,24,25
    {"ColumnName21", "\u30bd\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc"},                   //"Source file library"
    {"ColumnName22", "\u30bd\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u30fb\u30e1\u30f3\u30d0\u30fc"},                   //"Source file member"
    {"ColumnName23", "\u30bd\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u66f4\u65b0\u65e5\u4ed8 / \u6642\u523b"},                   //"Date and time source file last updated"
    {"ColumnName24", "\u4f5c\u6210\u8005\u30e6\u30fc\u30b6\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"},                   //"Creator user profile"
    {"ColumnName25", "\u4f5c\u6210\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0"},                   //"System created on"
    //Lines 26,27,28,29,30
    {"ColumnName26", "\u30b7\u30b9\u30c6\u30e0\u30fb\u30ec\u30d9\u30eb"},                   //"System level"
    {"ColumnName27", "\u30b3\u30f3\u30d1\u30a4\u30e9\u30fc"},                   //"Compiler"
    {"ColumnName28", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30ec\u30d9\u30eb"},                   //"Object level"
    {"ColumnName29", "\u5909\u66f4\u3055\u308c\u305f\u30e6\u30fc\u30b6\u30fc"},                   //"User changed"
    {"ColumnName30", "\u30e9\u30a4\u30bb\u30f3\u30b9\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0"},                   //"Licensed program"
    //Lines 31,32,33,34,35
    {"ColumnName31", "PTF"},                   //"PTF 's"
    {"ColumnName32", "APAR"},                   //"APAR 's"
    {"ColumnName33", "1 \u6b21\u30b0\u30eb\u30fc\u30d7"},                   //"Primary group"
    {"ColumnName34", "Reserved0400"},                   //special case
    {"ColumnName35", "\u4fdd\u7ba1\u65e5\u4ed8 / \u6642\u523b"},                   //"Date and time saved"
    //Lines 36,37,38,39,40
    {"ColumnName36", "\u5fa9\u5143\u65e5\u4ed8 / \u6642\u523b"},                   //"Date and time restored"
    {"ColumnName37", "\u4fdd\u7ba1\u30b5\u30a4\u30ba"},                   //"Save size"
    {"ColumnName38", "\u4fdd\u7ba1\u30b5\u30a4\u30ba\u306e\u4e57\u6570"},                   //"Save size multiplier"
    {"ColumnName39", "\u4fdd\u7ba1\u30b7\u30fc\u30b1\u30f3\u30b9\u756a\u53f7"},                   //"Save sequence number"
    {"ColumnName40", "\u4fdd\u7ba1\u30b3\u30de\u30f3\u30c9"},                   //"Save command"
    //Lines 41,42,43,44,45
    {"ColumnName41", "\u4fdd\u7ba1\u30dc\u30ea\u30e5\u30fc\u30e0 ID"},                   //"Save volume ID"
    {"ColumnName42", "\u4fdd\u7ba1\u30c7\u30d0\u30a4\u30b9"},                   //"Save device"
    {"ColumnName43", "\u4fdd\u7ba1\u30d5\u30a1\u30a4\u30eb"},                   //"Save file"
    {"ColumnName44", "\u4fdd\u7ba1\u30d5\u30a1\u30a4\u30eb\u30fb\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc"},                   //"Save file library"
    {"ColumnName45", "\u4fdd\u7ba1\u30e9\u30d9\u30eb"},                   //"Save label"
    //Lines 46,47,48,49,50
    {"ColumnName46", "\u6d3b\u52d5\u72b6\u614b\u3067\u306e\u4fdd\u7ba1\u65e5\u4ed8 / \u6642\u523b"},                   //"Date and time saved while active"
    {"ColumnName47", "Reserved0500"},                   //special case
    {"ColumnName48", "\u6700\u7d42\u4f7f\u7528\u65e5\u4ed8 / \u6642\u523b"},                   //"Date and time last used"
    {"ColumnName49", "\u30ea\u30bb\u30c3\u30c8\u65e5\u4ed8 / \u6642\u523b"},                   //"Date and time last reset"
    {"ColumnName50", "\u4f7f\u7528\u65e5\u30ab\u30a6\u30f3\u30c8"},                   //"Days used count"
    //Lines 51,52,53,54,55,56
    {"ColumnName51", "\u66f4\u65b0\u6e08\u307f\u4f7f\u7528\u60c5\u5831"},                   //"Use information is updated"
    {"ColumnName52", "Reserved0600"},                   //special case
    {"ColumnName53", "\u30b5\u30a4\u30ba"},                   //"Size"
    {"ColumnName54", "\u30b5\u30a4\u30ba\u306e\u4e57\u6570"},                   //"Size multiplier"
    {"ColumnName55", "\u30aa\u30fc\u30d0\u30fc\u30d5\u30ed\u30fc\u3057\u305f ASP"},                   //"Overflowed auxiliary storage pool"
    {"ColumnName56", "Reserved0700"},                   //special case

    //JavaFormatBuffer labels
    //Labels 1,2,3,4,5
    {"JFB_L01",	"\u7de8\u96c6\u30b3\u30fc\u30c9 :"},               //"Edit code"
    {"JFB_L02",	"\u4f8b :"},                       //"Example"
    {"JFB_L03",	"\u7de8\u96c6\u30b3\u30fc\u30c9\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc"},              //"Edit code parameter"
    {"JFB_L04",	"\u6b63\u306e\u5024"},                      //"Positive amount"
    {"JFB_L05",	"\u8ca0\u306e\u5024"},                      //"Negative amount"
    //Labels 6,7,8,9,10
    {"JFB_L06",	"\u30bc\u30ed\u5024"},                      //"Zero amount"
    {"JFB_L07",	"\u306a\u3057"},                      //"None"
    {"JFB_L08",	"\u901a\u8ca8"},                      //"Currency"
    {"JFB_L09",	"\u30a2\u30b9\u30bf\u30ea\u30b9\u30af"},                      //"Asterisk"
    {"JFB_L10",	"\u7de8\u96c6\u306a\u3057"},                      //"No editing"

    //DFU strings
    //Static text
    {"DFU_RecIO",	"\u30ec\u30b3\u30fc\u30c9 I/O \u30de\u30cd\u30fc\u30b8\u30e3\u30fc"},                 //"Record I/O Manager"
    {"DFU_Db",	"\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"},                   //"Database"
    {"DFU_Col",	"\u5217"},                        //"Column"
    {"DFU_Cond",	"\u6761\u4ef6"},                        //"Condition"
    {"DFU_DefRecIO",	"\u30ec\u30b3\u30fc\u30c9 I/O \u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306e\u5b9a\u7fa9"},             //"Define Record I/O Manager"
    {"DFU_DefDb",	"\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u5b9a\u7fa9"},                 //"Define Database"
    {"DFU_SelCol",	"\u5217\u306e\u9078\u629e"},                   //"Select Columns"
    {"DFU_SetCond",	"\u6761\u4ef6\u306e\u8a2d\u5b9a"},                     //"Set Conditions"
    {"DFU_RecIOCls",	"\u30ec\u30b3\u30fc\u30c9 I/O \u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u30fb\u30c7\u30fc\u30bf\u30fb\u30af\u30e9\u30b9\u306e\u751f\u6210"}, //"Generate Record I/O Manager Data Class"
    {"DFU_NewB",	"\u65b0\u898f..."},                      //"New..."   
    {"DFU_EditB",	"\u7de8\u96c6..."},                     //"Edit..."

    //Tab 1 SS
    {"DFU_T1",	"\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3\u3001\u540d\u524d\u3001\u304a\u3088\u3073\u5c5e\u6027\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},  //"Specify the location, name, and attributes of the database file."
    {"DFU_ServerL",	"\u30b5\u30fc\u30d0\u30fc :"},               //"Server:"
    {"DFU_ModifyB",	"\u8ffd\u52a0 / \u5909\u66f4..."},                    //"Modify/Add..."
    {"DFU_UserL",	"\u30e6\u30fc\u30b6\u30fc ID\uff1a"},      //"User ID:"
    {"DFU_PwdL",	"\u30d1\u30b9\u30ef\u30fc\u30c9 :"},       //"Password:"
    {"DFU_LibL",	"\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc :"},                 //"Library:"
    {"DFU_FileL",	"\u30d5\u30a1\u30a4\u30eb :"},                     //"File:"
    {"DFU_BrowseB",	"\u30d6\u30e9\u30a6\u30ba..."},                    //"Browse..."
    {"DFU_AccessL",	"\u30d5\u30a1\u30a4\u30eb\u30fb\u30a2\u30af\u30bb\u30b9\u30fb\u30bf\u30a4\u30d7 :"},          //"File Access Type:"
    {"DFU_OpenL",	"\u30aa\u30fc\u30d7\u30f3\u30fb\u30bf\u30a4\u30d7 :"},                //"Open Type:"
    {"DFU_PacketL",	"\u30d1\u30b1\u30c3\u30c8\u30fb\u30b5\u30a4\u30ba :"},               //"Packet Size:"
    {"DFU_CommitL",	"\u30ed\u30c3\u30af\u30fb\u30ec\u30d9\u30eb\u306e\u30b3\u30df\u30c3\u30c8 :"},           //"Commit Lock Level:"
    {"DFU_JournalL",	"\u30b8\u30e3\u30fc\u30ca\u30eb :"},                //"Journal:"
    {"DFU_BrowseT1",	"AS/400 \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u9078\u629e"}, //"Select AS/400 Database File"
    {"DFU_BrowseT2",	"AS/400 \u30b8\u30e3\u30fc\u30ca\u30eb\u306e\u9078\u629e"},     //"Select an AS/400 Journal"

    //Tab 1 Combo
    {"DFU_RO",	"\u8aad\u53d6\u308a\u5c02\u7528"},                   //"read-only"
    {"DFU_RW",	"\u8aad\u307f\u53d6\u308a\u304a\u3088\u3073\u66f8\u304d\u8fbc\u307f"},            //"read/write"
    {"DFU_Key",	"\u30ad\u30fc\u4ed8\u304d"},                  //"keyed"
    {"DFU_Seq",	"\u9806\u6b21"},              //"sequential"
    {"DFU_CommitAll",	"\u3059\u3079\u3066"},       //"all"
    {"DFU_CommitChg",	"\u5909\u66f4"},            //"change"
    {"DFU_CommitStab",	"\u30ab\u30fc\u30bd\u30eb\u56fa\u5b9a"},        //"cursor stability"
    {"DFU_CommitNone",	"\u306a\u3057"},            //"none"

    //Tab 1 Errors
    {"DFU_AS400ListErr1",	"\u30a8\u30e9\u30fc : \u30b5\u30fc\u30d0\u30fc\u30fb\u30ea\u30b9\u30c8\u3092\u53d6\u308a\u51fa\u305b\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u901a\u4fe1\u30ed\u30b0\u3092\u30c1\u30a7\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}, //"ERROR : Unable to get the server list."
    {"DFU_LibMissE",	"\u30a8\u30e9\u30fc : \u30e9\u30a4\u30d6\u30e9\u30ea\u30fc\u540d\u304c\u5fc5\u8981\u3067\u3059\u3002"},           //"ERROR : Library name is required."
    {"DFU_FileMissE",	"\u30a8\u30e9\u30fc : \u30d5\u30a1\u30a4\u30eb\u540d\u304c\u5fc5\u8981\u3067\u3059\u3002"},            //"ERROR : File name is required."
    {"DFU_PacketE",	"\u30a8\u30e9\u30fc : \u30d1\u30b1\u30c3\u30c8\u30fb\u30b5\u30a4\u30ba\u306f\u30011 \u4ee5\u4e0a\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},       //"ERROR : Packet Size would have to be at least 1."
    {"DFU_UndfServerE", "\u672a\u5b9a\u7fa9\u306e\u30b5\u30fc\u30d0\u30fc\u3067\u3059\u3002"},                // Undefined Server.
    {"DFU_JrnE",	"\u30a8\u30e9\u30fc : \u30b8\u30e3\u30fc\u30ca\u30eb\u540d\u304c\u5fc5\u8981\u3067\u3059\u3002"},             //"ERROR : Journal name is required."
    {"DFU_JrnLibE",	"\u30a8\u30e9\u30fc : \u30b8\u30e3\u30fc\u30ca\u30eb\u306e\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc\u540d\u304c\u5fc5\u8981\u3067\u3059\u3002"},      //"ERROR : Journal library name is required."

    //Tab 2 SS
    {"DFU_T2",	"\u30ec\u30b3\u30fc\u30c9\u69d8\u5f0f\u304b\u3089\u30d5\u30a3\u30fc\u30eb\u30c9\u3092\u9078\u629e\u3057\u307e\u3059\u3002"},                //"Pick field(s) from record format."
    {"DFU_RecordL",	"\u30ec\u30b3\u30fc\u30c9\u69d8\u5f0f :"},             //"Record Format:"
    {"DFU_AvailColL",	"\u9078\u629e\u53ef\u80fd\u306a\u5217"},            //"Available Columns"
    {"DFU_SelColL",	"\u9078\u629e\u3055\u308c\u305f\u5217"},               //"Selected Columns"
    {"DFU_AddB",	"\u8ffd\u52a0 >"},               //"Add >"
    {"DFU_AddAB",	"\u3059\u3079\u3066\u8ffd\u52a0 >>"},            //"Add All >>"
    {"DFU_RemoveB",	"< \u9664\u53bb"},            //"< Remove"
    {"DFU_RemoveAB",	"<< \u3059\u3079\u3066\u9664\u53bb"},         //"<< Remove All"
    {"DFU_UpB",	"\u4e0a"},                  //"Up"
    {"DFU_DownB",	"\u4e0b"},                //"Down"
    {"DFU_RefrB",	"\u6700\u65b0\u306e\u60c5\u5831\u306b\u66f4\u65b0..."},     //"Refresh latest info..."
    {"DFU_NoColSel",	"\u5217\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},            //"No columns have been selected."
    {"DFU_RetrveRec",	"\u6b21\u306e\u9806\u5e8f\u3067\u30ec\u30b3\u30fc\u30c9\u3092\u691c\u7d22\u3057\u307e\u3059"},         //"Retrieve Records in Order:"
    {"DFU_Asc",	"\u6607\u9806"},           //"Asc"
    {"DFU_Des",	"\u964d\u9806"},          //"Des"
    {"DFU_Filter",	"\u691c\u7d22\u3059\u308b\u30ec\u30b3\u30fc\u30c9\u306b\u3001\u30d5\u30a3\u30eb\u30bf\u30fc\u6761\u4ef6\u306f\u3042\u308a\u307e\u3059\u304b?"}, //"Are there filter conditions for the records?"
    {"DFU_Y",	"\u306f\u3044"},      //"Yes"
    {"DFU_N",	"\u3044\u3044\u3048"},      //"No "
   
    //Tab 3 SS
    {"DFU_C3",	"\u4ee5\u4e0b\u3088\u308a\u3001\u691c\u67fb\u6761\u4ef6\u30af\u30e9\u30b9\u3092\u9078\u629e\u3059\u308b :"},                   //"Select an existing Search Criteria Class from below :"
    {"DFU_C4",	"\u691c\u67fb\u6761\u4ef6\u30af\u30e9\u30b9\u3092\u751f\u6210\u3059\u308b :"},                         //"Generate a Search Criteria Class"
    {"DFU_C5",	"\u691c\u67fb\u6761\u4ef6\u30af\u30e9\u30b9\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044 :"},                       //"Define the Search Criteria Class :"
    {"DFU_ClsL",	"\u30af\u30e9\u30b9\u540d :"},       //"Class name :"
    {"DFU_PkgL",	"\u30d1\u30c3\u30b1\u30fc\u30b8 :"},      //"Package :"
    
    //Tab 3 errors
    {"DFU_PkgNotExistE", "\u30a8\u30e9\u30fc : \u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},    //"ERROR : The package name does not exist."
    {"DFU_ClsE", "\u30a8\u30e9\u30fc : \u7121\u52b9\u306a\u30af\u30e9\u30b9\u540d\u3067\u3059\u3002"},    //"ERROR : Invalid class name."
    {"DFU_ClsExistE", "\u30a8\u30e9\u30fc : \u30af\u30e9\u30b9\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u3059\u3002"},  //"ERROR : The class already exists."
    {"DFU_CancelB",	"\u30ad\u30e3\u30f3\u30bb\u30eb"},            //"Cancel"
    {"DFU_OKB",	"OK"},                  //"OK"

    //New frame SS
    {"DFU_NewT2",	"\u65b0\u898f\u30ec\u30b3\u30fc\u30c9 I/O \u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u30fb\u30c7\u30fc\u30bf\u30fb\u30af\u30e9\u30b9"},    //"New Record I/O Manager Data Class"
    {"DFU_NewT1",	"\u65b0\u898f\u691c\u67fb\u6761\u4ef6\u30af\u30e9\u30b9"},  //"New Search Criteria Class"
    {"DFU_Num",	"No."},                  //"No."
    {"DFU_Op",	"\u6f14\u7b97\u5b50"},                //"Op"
    {"DFU_Val",	"\u5024"},               //"Val"
    {"DFU_Rel",	"\u95a2\u4fc2"},               //"Rel"
    {"DFU_T4",	"\u30ec\u30b3\u30fc\u30c9\u3092\u9078\u629e\u3059\u308b\u6761\u4ef6\u3092\u5b9a\u7fa9\u3057\u307e\u3059 :"},    //"Define the conditions for selecting records:"
 
    //Errors for above panel
    {"DFU_ColMissE",	"\u30a8\u30e9\u30fc : \u5217\u304c\u6b20\u843d\u3057\u3066\u3044\u307e\u3059\u3002"},        //"ERROR : Column missing."
    {"DFU_OpMissE",	"\u30a8\u30e9\u30fc : \u6f14\u7b97\u5b50\u304c\u6b20\u843d\u3057\u3066\u3044\u307e\u3059\u3002"},         //"ERROR : Op missing."
    {"DFU_RelMissE",	"\u30a8\u30e9\u30fc : \u95a2\u4fc2\u304c\u6b20\u843d\u3057\u3066\u3044\u307e\u3059\u3002"},        //"ERROR : Rel missing."
    {"DFU_RelE",	"\u30a8\u30e9\u30fc : \u7121\u52b9\u306a\u95a2\u4fc2\u3067\u3059\u3002 \u4ed6\u306e\u6761\u4ef6\u3092\u60f3\u5b9a\u3057\u3066\u3044\u307e\u3059\u3002"},           //"ERROR : Invalid relationship.  I thought there was another condition."
    {"DFU_NotSelColE",	"\u30a8\u30e9\u30fc : \u9078\u629e\u3055\u308c\u305f\u5217\u306e 1 \u3064\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},        //"ERROR : ??? is not one of the selected columns."

    //Set Conditions
    {"DFU_Add",	"\u8ffd\u52a0..."},             //"Add..."
    {"DFU_ModB",	"\u5909\u66f4..."},            //"Modify..."
    {"DFU_DelB",	"\u524a\u9664"},           //"Delete"
    {"DFU_MUpB",	"\u4e0a\u306b\u79fb\u52d5"},         //"Move Up"
    {"DFU_MDownB",	"\u4e0b\u306b\u79fb\u52d5"},       //"Move Down"
  
    //Modify/Add conditions.  We reuse most of the combo box labels
    //Static text
    {"DFU_ModCond",	"\u9078\u629e\u3055\u308c\u305f\u6761\u4ef6\u3092\u5909\u66f4\u3057\u307e\u3059"},                     //"Modify Selected Condition"
    {"DFU_AddCond",	"\u9078\u629e\u3055\u308c\u305f\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u6761\u4ef6\u3092\u8ffd\u52a0\u3057\u307e\u3059"},                       //"Add Condition to Selected Location"
    {"DFU_ColL",	"\u5217 :"},              //"Column:"
    {"DFU_OpL",	"\u6f14\u7b97\u5b50 :"},             //"Op:"
    {"DFU_ValL",	"\u5024 :"},             //"Val:"
    {"DFU_RelL",	"\u95a2\u4fc2 :"},             //"Rel:"
    {"DFU_Another",	"\u4ed6\u3092\u8ffd\u52a0"},         //"and Add another"

    //Combo box
    {"DFU_EQ",	"\u6b21\u306e\u5024\u3068\u540c\u3058"},                 //"equal to"
    {"DFU_NE",	"\u6b21\u306e\u5024\u3068\u540c\u3058\u3067\u306a\u3044"},             //"not equal to"
    {"DFU_GT",	"\u6b21\u306e\u5024\u3088\u308a\u5927"},     //"greater than"
    {"DFU_GE",	"\u6b21\u306e\u5024\u4ee5\u4e0a"},  //"greater than or equal to"
    {"DFU_LT",	"\u6b21\u306e\u5024\u3088\u308a\u5c0f"},              //"less than"
    {"DFU_LE",	"\u6b21\u306e\u5024\u4ee5\u4e0b"},  //"less than or equal to"
    {"DFU_Blnk",	"\u306f\u30d6\u30e9\u30f3\u30af\u3067\u3059"},       //"is blank"
    {"DFU_NBlnk",	"\u306f\u30d6\u30e9\u30f3\u30af\u3067\u306f\u3042\u308a\u307e\u305b\u3093"},         //"is not blank"
    {"DFU_AND",	"AND"},

    //Combo box
   {"DFU_OR", "OR"},                 //"OR"

   //TLD tool errors
    {"DFU_SetRecIOMgrFirst", "\u6700\u521d\u306b dataManager \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u3092\u5b9a\u7fa9\u3057\u3001\u6b21\u306b fieldMappings \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}, //"Define dataManager property first, then try fieldMappings property again."

   //TLD frame
  {"DFU_ComponentTypes", "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30bf\u30a4\u30d7"},  //"Component Types"
  {"DFU_ComponentBeanNames", "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8 Bean \u540d"},  //"Component Bean Names"
  {"DFU_DefineFieldMapping", "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u30de\u30c3\u30d7\u3057\u307e\u3059 :"},  //"Define Component to Field Mapping:"
  {"DFU_FieldMappings", "\u30d5\u30a3\u30fc\u30eb\u30c9\u30fb\u30de\u30c3\u30d4\u30f3\u30b0"},  //"Field Mappings"
  {"DFU_Msg", "\u30e1\u30c3\u30bb\u30fc\u30b8"},  //"Message"
  {"DFU_GenE", "\u30af\u30e9\u30b9\u306e\u751f\u6210\u4e2d\u306b\u3001\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},  //"Exception encountered while the class was generating."
  {"DFU_RestoreE", "\u30c7\u30fc\u30bf\u306e\u5fa9\u5143\u306b\u5931\u6557\u3057\u307e\u3057\u305f"}, //"Failed to restore data."

   //Property validation errors
   {"DFU_V01", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc commitLockLevel \u306b\u306f\u3001\u7121\u52b9\u306a\u5024\u3067\u3059\u3002 0- \u3059\u3079\u3066\u30011- \u5909\u66f4\u30012- \u30ab\u30fc\u30bd\u30eb\u56fa\u5b9a\u30013- \u306a\u3057\u3002"}, //"The commitLockLevel property has an invalid value.  It has to be 0 - all, 1 - change, 2 - cursor stability, or 3 - none."
   {"DFU_V02", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc packetSize \u306b\u306f\u3001\u7121\u52b9\u306a\u5024\u3067\u3059\u3002 > 0 (0 \u3088\u308a\u5927) \u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},    //"The packetSize property has an invalid value.  It must be greater than zero."
   {"DFU_V03", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc fileAccessType \u306b\u306f\u3001\u7121\u52b9\u306a\u5024\u3067\u3059\u3002 0- \u30ad\u30fc\u4ed8\u304d\u30011- \u9806\u6b21\u3002"},   //"The fileAccessType property has an invalid value.  It has to be 0 - keyed or 1 - sequential."
   {"DFU_V04", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc fileName \u306b\u306f\u3001\u7121\u52b9\u306a\u5024\u3067\u3059\u3002 fileName \u306b\u30cc\u30eb\u306f\u8a31\u3055\u308c\u307e\u305b\u3093\u3002"},   //"The fileName property has an invalid value.  fileName can't be null."
   {"DFU_V05", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc fileName \u306b\u306f\u3001\u7121\u52b9\u306a\u5024\u3067\u3059\u3002 fileName \u306e\u9577\u3055\u306f\u3001> 0 (0 \u3088\u308a\u5927) \u3067\u304b\u3064 <= 10 (10 \u4ee5\u4e0b)\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},   //"The fileName property has an invalid value.  fileName has to be not empty and less than or equal to 10."
   {"DFU_V06", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc journal \u306b\u306f\u3001\u7121\u52b9\u306a\u5024\u3067\u3059\u3002 \u30b8\u30e3\u30fc\u30ca\u30eb\u540d\u306f\u300110 \u6587\u5b57\u3092\u8d85\u3048\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},  //"The journal property has an invalid value.  Journal name can't be greater than 10 characters."
   {"DFU_V07", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc journalLibrary \u306b\u306f\u3001\u7121\u52b9\u306a\u5024\u3067\u3059\u3002 \u30b8\u30e3\u30fc\u30ca\u30eb\u30fb\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc\u540d\u306f\u300110 \u6587\u5b57\u3092\u8d85\u3048\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},  //"The journalLibrary property has an invalid value.  Journal library name can't be greater than 10 characters."
   {"DFU_V08", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc library \u306b\u306f\u3001\u7121\u52b9\u306a\u5024\u3067\u3059\u3002 library \u306b\u30cc\u30eb\u306f\u8a31\u3055\u308c\u307e\u305b\u3093\u3002"},                   //"The library property has an invalid value.  library can't be null."
   {"DFU_V09", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc library \u306b\u306f\u3001\u7121\u52b9\u306a\u5024\u3067\u3059\u3002 library \u306e\u9577\u3055\u306f\u3001> 0 (0 \u3088\u308a\u5927) \u3067\u304b\u3064 <= 10 (10 \u4ee5\u4e0b)\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},  //"The library property has an invalid value.  library has to be not empty and less than or equal to 10."
   {"DFU_V10", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc openType \u306b\u306f\u3001\u7121\u52b9\u306a\u5024\u3067\u3059\u3002 0- \u8aad\u53d6\u308a\u5c02\u7528\u30011- \u8aad\u307f\u53d6\u308a / \u66f8\u304d\u8fbc\u307f\u3002"},    //"The openType property has an invalid value.  It has to be 0 - read-only or 1 - read/write."
   {"DFU_V11", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc recordFormatName \u306b\u306f\u3001\u7121\u52b9\u306a\u5024\u3067\u3059\u3002 recordFormatName \u306b\u30cc\u30eb\u306f\u8a31\u3055\u308c\u307e\u305b\u3093\u3002"},   //"The recordFormatName property has an invalid value.  recordFormatName can't be null."
   {"DFU_V12", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc recordFormatName \u306b\u306f\u3001\u7121\u52b9\u306a\u5024\u3067\u3059\u3002 recordFormatName \u306e\u9577\u3055\u306f\u3001> 0 (0 \u3088\u308a\u5927) \u3067\u304b\u3064 <= 10 (10 \u4ee5\u4e0b)\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},  //"The recordFormatName property has an invalid value.  recordFormatName has to be not empty and less than or equal to 10."
   {"DFU_V13", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc userid \u306b\u306f\u3001\u7121\u52b9\u306a\u5024\u3067\u3059\u3002 \u30e6\u30fc\u30b6\u30fc ID \u306f\u300110 \u6587\u5b57\u3092\u8d85\u3048\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},  //"The userid property has an invalid value.  User ID can't be greater than 10 characters."

    
  //others
    {"DFU_ConnectL",                  "\u63a5\u7d9a\u4e2d\u3067\u3059..."},         //"Connecting . . ."

    {"LAST"," "}
  };

  /**
  * Obtain the Copyright string.
  **/
  public static String Copyright() {
    // This is a plain static method, not an entry in contents, so getObject, getString and getKeys
    // never return or list it. The text is also the same for every locale. Renaming or removing it
    // affects only code that calls it directly by name, not bundle lookups.
    return "(C) Copyright IBM Corporation 2000.";
  }
  /**
   * ListResourceBundle calls this method when it needs the lookup table, on the first key lookup
   * for this bundle instance. It copies the pairs into its own table at that point, so each
   * instance reads the array only once. It returns the shared static array itself, not a copy.
   * Because the field is final only as a reference, code in this package can still change the
   * rows. Such a change appears in instances that have not yet built their table, but not in an
   * instance that already has.
   */
  public Object[][] getContents() {
     return contents;
   }
  

}
