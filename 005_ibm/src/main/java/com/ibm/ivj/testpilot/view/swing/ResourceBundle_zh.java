/*
 * Provides the simplified Chinese strings for this package's interface keys as a
 * java.util.ListResourceBundle. getContents exposes the static key/value table, and the library
 * turns it into a lookup map on first use. Keys here must match those in the sibling locale
 * tables, or lookups fall through to a parent bundle.
 */
package com.ibm.ivj.testpilot.view.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_zh extends ListResourceBundle {
       
   private static String copyright =
   "Licensed Material - Property of Example Corp "+
   "Example(R) VisualAge(R) for Java(TM), Version 3.5 "+
   "(C) Copyright Example Corp. 1997, 2000- "+
   "All Rights Reserved. "+
   "US Government Users Restricted Rights - "+
   "Use, duplication or disclosure restricted by "+
   "GSA ADP Schedule Contract with Example Corp.";

		/**
		 * Several values end in a full-width colon such as "：" rather than an ASCII one. Callers
		 * receive these characters exactly as stored. "{0}" and "{1}" stay in the text for
		 * whatever fills them later.
		 */
		static final Object[][] contents = {
			{ "INSTANCES",		        "实例" },
			{ "DETAILS",							"详细信息" },
			{ "IN",							    "在：" },
			{ "CONSTRUCTORS",				"构造器" },
			{ "FACTORY_METHODS",		"工厂方法" },
			{ "ARGUMENTS",					"自变量" },
			{ "CHANGE",		 					"更改..." },
			{ "REMOVE_BUTTON_TITLE","卸下所选择的"},
			{ "OK",									"确定"},
			{ "CANCEL",							"取消"},
			{ "SHOW",								"显示对象功能部件" },
			{ "CLASS_INPUT_TITLE",	 "更改类"},
			{ "CLASS_ASSIGN_ERROR",	"不能将 {0} 指定给 \n {1}"},
			{ "CLASS_INPUT_ERROR_TITLE",	"错误"},
			{ "CONSTRUCTOR_CHANGE_MSG","使用构造器于："},
			{ "FACTORY_CHANGE_MSG",	"使用工厂方法于："},
			{ "FIELDS",							"字段"},
			{ "MEMBER_FIELDS",			"成员字段"},
			{ "STATIC_FIELDS",			"Static 字段"},
			{ "PROPERTIES",					"特性"},
			{ "NORMAL_PROPERTIES",	"正常特性"},
			{ "HIDDEN_PROPERTIES",	"隐藏特性"},
			{ "EXPERT_PROPERTIES",	"高级特性"},
			{ "METHODS",						"方法"},
			{ "MEMBER_METHODS",			"成员方法"},
			{ "STATIC_METHODS",			"Static 方法"},
			{ "SUPERCLASSES",				"超类" },
			{ "EXTENDS",						"扩展"},
			{ "INVOKE_TIP",					"调用"},
			{ "COPY_TIP",					  "复制到剪贴板"},
			{ "PASTE_TIP",					"从剪贴板中粘贴"},
			{ "ASSIGN_NULL_TIP",		"指定空值"},
			{ "NEW_TIP",						"构造新对象"},
			{ "WARNING",						"从 {0} 中接收到警告"},
			{ "EXCEPTION",					"{0} 抛出了异常" },
      { "METHOD_INVOKE_FAILED","不能调用方法。"},
			{ "EXCEPTION_DETAILS",	"异常为：\n{0}"}
 };
	/**
	 * Returns the table without copying, so this array is the single source for the bundle's
	 * entries.
	 */
	protected Object[][] getContents() { return contents; }
}
