/*
 * Holds the Korean text for error codes IVJJ5475E through IVJJ5499E in a ListResourceBundle. Keys
 * are the constants declared here. getContents gives the rows to ResourceBundle, which indexes
 * them by key. Every message value repeats its code at the front, so the code stays visible in any
 * locale.
 */
package com.ibm.ivj.eab.j2cppaccess;

import java.util.ListResourceBundle;

/**
 * The _ko suffix lets ResourceBundle.getBundle select this class for Korean locales under the base
 * name IVJCppResource. A key that is absent here is searched in a parent bundle if one exists.
 */
public class IVJCppResource_ko extends ListResourceBundle {

	/**
	 * Static license notice; it is not among the bundle rows, so getString never returns it.
	 */
	private static String copyrights="Licensed Material - Property of ExampleCo  ExampleCo(R) VisualAge(TM) for Java(TM) 버전 2.0  (C) Copyright ExampleCo 1997, 1998 - All Rights Reserved.  US Government Users Restricted Rights - Use, duplication or disclosure  restricted by GSA ADP Schedule Contract with ExampleCo ";

	/**
	 * Each constant's value is its own name, so the key string and the code printed in the message
	 * agree. The 25 keys cover 5475 through 5499 in sequence, and contents has one row per key.
	 */
	static final String IVJJ5475E="IVJJ5475E";
	static final String IVJJ5476E="IVJJ5476E";
	static final String IVJJ5477E="IVJJ5477E";
	static final String IVJJ5478E="IVJJ5478E";
	static final String IVJJ5479E="IVJJ5479E";
	static final String IVJJ5480E="IVJJ5480E";
	static final String IVJJ5481E="IVJJ5481E";
	static final String IVJJ5482E="IVJJ5482E";
	static final String IVJJ5483E="IVJJ5483E";
	static final String IVJJ5484E="IVJJ5484E";
	static final String IVJJ5485E="IVJJ5485E";
	static final String IVJJ5486E="IVJJ5486E";
	static final String IVJJ5487E="IVJJ5487E";
	static final String IVJJ5488E="IVJJ5488E";
	static final String IVJJ5489E="IVJJ5489E";
	static final String IVJJ5490E="IVJJ5490E";
	static final String IVJJ5491E="IVJJ5491E";
	static final String IVJJ5492E="IVJJ5492E";
	static final String IVJJ5493E="IVJJ5493E";
	static final String IVJJ5494E="IVJJ5494E";
	static final String IVJJ5495E="IVJJ5495E";
	static final String IVJJ5496E="IVJJ5496E";
	static final String IVJJ5497E="IVJJ5497E";
	static final String IVJJ5498E="IVJJ5498E";
	static final String IVJJ5499E="IVJJ5499E";


	/**
	 * Hands back the static contents array as it is, and ListResourceBundle loads its lookup table
	 * from it.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Each row pairs a key with Korean text prefixed by that code. IVJJ5484E ends with {0}, which
	 * the caller replaces with the encoding name. The rows for 5486 through 5499 hold only "code:
	 * ", so looking them up gives just the code. A null entry makes table loading fail with
	 * NullPointerException.
	 */
	static final Object[][] contents = {

		{   IVJCppResource_ko.IVJJ5475E,        /* Internal error */
			"IVJJ5475E: 내부 클래스 라이브러리 오류. ExampleCo 기술 지원에 문의하십시오." },

		{   IVJCppResource_ko.IVJJ5476E,
			"IVJJ5476E: srcBegin 또는 srcEnd 문자열 색인이 범위를 벗어났습니다." },
		{   IVJCppResource_ko.IVJJ5477E,
			"IVJJ5477E: 문자열의 크기가 유효하지 않습니다." },
		{   IVJCppResource_ko.IVJJ5478E,
			"IVJJ5478E: 문자열의 크기가 너무 큽니다." },
		{   IVJCppResource_ko.IVJJ5479E,
			"IVJJ5479E: 목적지 배열이 부속 문자열에 비해 너무 작습니다." },
		{   IVJCppResource_ko.IVJJ5480E,
			"IVJJ5480E: 목적지 배열이 문자열에 비해 너무 작습니다." },
		{   IVJCppResource_ko.IVJJ5481E,
			"IVJJ5481E: 생성자의 문자열은 십진수만을 포함해야 합니다." },
		{   IVJCppResource_ko.IVJJ5482E,
			"IVJJ5482E: 부호 비트가 없는 숫자가 음수일 수 없습니다." },
		{   IVJCppResource_ko.IVJJ5483E,
			"IVJJ5483E: 비어있는 문자열을 사용하여 객체를 작성할 수 없습니다." },

		{   IVJCppResource_ko.IVJJ5484E,
			"IVJJ5484E: 다음 문자의 코드화가 지원되지 않습니다: {0}" },

		{   IVJCppResource_ko.IVJJ5485E,
			"IVJJ5485E: 문자 배열의 구성요소들은 1바이트여야 합니다." },


		{   IVJCppResource_ko.IVJJ5486E,
			"IVJJ5486E: " },

		{   IVJCppResource_ko.IVJJ5487E,
			"IVJJ5487E: " },
		{   IVJCppResource_ko.IVJJ5488E,
			"IVJJ5488E: " },
		{   IVJCppResource_ko.IVJJ5489E,
			"IVJJ5489E: " },
		{   IVJCppResource_ko.IVJJ5490E,
			"IVJJ5490E: " },
		{   IVJCppResource_ko.IVJJ5491E,
			"IVJJ5491E: " },
		{   IVJCppResource_ko.IVJJ5492E,
			"IVJJ5492E: " },
		{   IVJCppResource_ko.IVJJ5493E,
			"IVJJ5493E: " },
		{   IVJCppResource_ko.IVJJ5494E,
			"IVJJ5494E: " },
		{   IVJCppResource_ko.IVJJ5495E,
			"IVJJ5495E: " },
		{   IVJCppResource_ko.IVJJ5496E,
			"IVJJ5496E: " },
		{   IVJCppResource_ko.IVJJ5497E,
			"IVJJ5497E: " },
		{   IVJCppResource_ko.IVJJ5498E,
			"IVJJ5498E: " },
		{   IVJCppResource_ko.IVJJ5499E,
			"IVJJ5499E: " },
	};
}
