/*
 * Supplies the Korean user-interface text for this package as a java.util.ListResourceBundle. The
 * static table pairs each key with its string, and getContents hands that table to the library.
 * The library reads the table once and then answers getString or getObject lookups from it. A key
 * missing from every bundle in the lookup chain raises MissingResourceException.
 */
package com.ibm.ivj.testpilot.view.swing;

import java.util.ListResourceBundle;

public class ResourceBundle_ko extends ListResourceBundle {
       
   private static String copyright =
   "Licensed Material - Property of Example Corp "+
   "Example(R) VisualAge(R) for Java(TM), Version 3.5 "+
   "(C) Copyright Example Corp. 1997, 2000- "+
   "All Rights Reserved. "+
   "US Government Users Restricted Rights - "+
   "Use, duplication or disclosure restricted by "+
   "GSA ADP Schedule Contract with Example Corp.";

		/**
		 * Each row is {key, value}. A key must be a non-null String spelled exactly as in the
		 * other locale tables. The "{0}" and "{1}" markers and the "\n" breaks stay in the value
		 * just as written.
		 */
		static final Object[][] contents = {
			{ "INSTANCES",		        "인스턴스" },
			{ "DETAILS",							"세부사항" },
			{ "IN",							    "에서: " },
			{ "CONSTRUCTORS",				"생성자" },
			{ "FACTORY_METHODS",		"팩토리 메소드" },
			{ "ARGUMENTS",					"인수" },
			{ "CHANGE",		 					"변경..." },
			{ "REMOVE_BUTTON_TITLE","선택 드롭"},
			{ "OK",									"OK"},
			{ "CANCEL",							"취소"},
			{ "SHOW",								"객체 기능 보기" },
			{ "CLASS_INPUT_TITLE",	 "클래스 변경"},
			{ "CLASS_ASSIGN_ERROR",	"{0}을(를)\n {1}에 할당할 수 없음"},
			{ "CLASS_INPUT_ERROR_TITLE",	"오류"},
			{ "CONSTRUCTOR_CHANGE_MSG","생성자 사용:"},
			{ "FACTORY_CHANGE_MSG",	"팩토리 메소드 사용: "},
			{ "FIELDS",							"필드"},
			{ "MEMBER_FIELDS",			"구성원 필드"},
			{ "STATIC_FIELDS",			"Static 필드"},
			{ "PROPERTIES",					"특성"},
			{ "NORMAL_PROPERTIES",	"보통 특성"},
			{ "HIDDEN_PROPERTIES",	"숨김 특성"},
			{ "EXPERT_PROPERTIES",	"전문가 특성"},
			{ "METHODS",						"메소드"},
			{ "MEMBER_METHODS",			"구성원 메소드"},
			{ "STATIC_METHODS",			"Static 메소드"},
			{ "SUPERCLASSES",				"상위클래스" },
			{ "EXTENDS",						"확장"},
			{ "INVOKE_TIP",					"호출"},
			{ "COPY_TIP",					  "클립보드에 복사"},
			{ "PASTE_TIP",					"클립보드로 부터 붙여넣기"},
			{ "ASSIGN_NULL_TIP",		"null 할당"},
			{ "NEW_TIP",						"새로운 객체 생성"},
			{ "WARNING",						"{0}(으)로부터 수신된 경고"},
			{ "EXCEPTION",					"{0}에 의해 발생된 예외" },
			{ "METHOD_INVOKE_FAILED","메소드를 호출할 수 없습니다."},
			{ "EXCEPTION_DETAILS",	"예외:\n{0}"}
 };
	/**
	 * Returns the shared static array itself. Editing its rows after the library has built its
	 * lookup table does not change later lookups.
	 */
	protected Object[][] getContents() { return contents; }
}
