/*
 * Provides the traditional Chinese strings for the zh_TW locale through
 * java.util.ListResourceBundle, keyed the same as the other tables. When loaded with
 * ResourceBundle.getBundle, its parent is the _zh bundle. So a key left out here would come back
 * in the simplified text instead of failing.
 */
package com.ibm.ivj.testpilot.view.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_zh_TW extends ListResourceBundle {

  private static String copyright =
  "Licensed Material - Property of Example Corp "+
  "Example(R) VisualAge(R) for Java(TM), Version 3.5 "+
  "(C) Copyright Example Corp. 1997, 2000- "+
  "All Rights Reserved. "+
  "US Government Users Restricted Rights - "+
  "Use, duplication or disclosure restricted by "+
  "GSA ADP Schedule Contract with Example Corp.";

		/**
		 * Every key of the other tables is present here, so no lookup falls through to the parent.
		 * Wording such as "Factory" and "static" stays in Latin letters inside the values as
		 * written.
		 */
		static final Object[][] contents = {
			{ "INSTANCES",		        "實例" },
			{ "DETAILS",							"明細" },
			{ "IN",							    "位於：" },
			{ "CONSTRUCTORS",				"建構子" },
			{ "FACTORY_METHODS",		"Factory 方法" },
			{ "ARGUMENTS",					"引數" },
			{ "CHANGE",		 					"變更..." },
			{ "REMOVE_BUTTON_TITLE","除去選取的項目"},
			{ "OK",									"確定"},
			{ "CANCEL",							"取消"},
			{ "SHOW",								"顯示物件特性" },
			{ "CLASS_INPUT_TITLE",	 "變更類別"},
			{ "CLASS_ASSIGN_ERROR",	"無法將 {0} 指定給 \n {1}"},
			{ "CLASS_INPUT_ERROR_TITLE",	"錯誤"},
			{ "CONSTRUCTOR_CHANGE_MSG","使用下列項目中的建構子："},
			{ "FACTORY_CHANGE_MSG",	"使用下列項目中的 Factory 方法："},
			{ "FIELDS",							"欄位"},
			{ "MEMBER_FIELDS",			"成員欄位"},
			{ "STATIC_FIELDS",			"靜態欄位"},
			{ "PROPERTIES",					"內容"},
			{ "NORMAL_PROPERTIES",	"一般內容"},
			{ "HIDDEN_PROPERTIES",	"隱藏內容"},
			{ "EXPERT_PROPERTIES",	"專家級內容"},
			{ "METHODS",						"方法"},
			{ "MEMBER_METHODS",			"成員方法"},
			{ "STATIC_METHODS",			"static 方法"},
			{ "SUPERCLASSES",				"超類別" },
			{ "EXTENDS",						"繼承"},
			{ "INVOKE_TIP",					"呼叫"},
			{ "COPY_TIP",					  "複製到剪貼簿"},
			{ "PASTE_TIP",					"從剪貼簿貼上"},
			{ "ASSIGN_NULL_TIP",		"指定空值"},
			{ "NEW_TIP",						"建構新物件"},
			{ "WARNING",						"收到 {0} 送來的警告"},
			{ "EXCEPTION",					"{0} 擲出的異常狀況" },
			{ "METHOD_INVOKE_FAILED","無法呼叫方法。"},
			{ "EXCEPTION_DETAILS",	"異常狀況是：\n{0}"}
  };
	/**
	 * Gives the library the static table, which it reads once to build its lookups.
	 */
	protected Object[][] getContents() { return contents; }
}
