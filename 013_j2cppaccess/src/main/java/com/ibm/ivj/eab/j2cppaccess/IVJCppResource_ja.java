/*
 * Maps the same 25 error codes, IVJJ5475E through IVJJ5499E, to Japanese text through
 * ListResourceBundle. The static constants serve as keys. getContents exposes the table that
 * ResourceBundle turns into a lookup map, and each returned message keeps the code as its prefix.
 */
package com.ibm.ivj.eab.j2cppaccess;

import java.util.ListResourceBundle;

/**
 * Named with the _ja suffix, so ResourceBundle.getBundle picks it for Japanese locales of the base
 * name IVJCppResource. Lookups for a missing key go to a parent bundle when one is set.
 */
public class IVJCppResource_ja extends ListResourceBundle {

	/**
	 * Static license string that is kept outside contents and so is never returned by getString.
	 */
	private static String copyrights="Licensed Material - Property of ExampleCo  ExampleCo(R) VisualAge(TM) for Java(TM) Version 2.0  (C) Copyright ExampleCo 1997, 1998 - All Rights Reserved.  US Government Users Restricted Rights - Use, duplication or disclosure  restricted by GSA ADP Schedule Contract with ExampleCo ";

	/**
	 * The value of every key equals the constant's name, so code that uses a literal such as
	 * "IVJJ5481E" finds the same row as code that uses the constant. The codes run from 5475 to
	 * 5499 in order.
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
	 * Gives ListResourceBundle the static contents array directly; it reads this to build its key
	 * map.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Rows pair a key with Japanese text that begins with the same code. IVJJ5484E carries a {0}
	 * slot that the caller fills with an encoding name before showing it. The rows for 5486
	 * through 5499 contain only "code: " and so yield just the code. Null in any cell would cause
	 * a NullPointerException when the table is loaded.
	 */
	static final Object[][] contents = {

		{   IVJCppResource_ja.IVJJ5475E,        /* Internal error */
			"IVJJ5475E: 内部クラス・ライブラリー・エラー。ExampleCo 技術サポートに連絡してください。" },

		{   IVJCppResource_ja.IVJJ5476E,
			"IVJJ5476E: 文字列インデックス srcBegin または srcEnd が範囲外です。" },
		{   IVJCppResource_ja.IVJJ5477E,
			"IVJJ5477E: 文字列のサイズが無効です。" },
		{   IVJCppResource_ja.IVJJ5478E,
			"IVJJ5478E: 文字列のサイズが長すぎます。" },
		{   IVJCppResource_ja.IVJJ5479E,
			"IVJJ5479E: 宛先配列がサブストリングには小さすぎます。" },
		{   IVJCppResource_ja.IVJJ5480E,
			"IVJJ5480E: 宛先配列が文字列には小さすぎます。" },
		{   IVJCppResource_ja.IVJJ5481E,
			"IVJJ5481E: コンストラクターの文字列には 10 進数以外は使用できません。" },
		{   IVJCppResource_ja.IVJJ5482E,
			"IVJJ5482E: 負の符号なし数字は使用できません。" },
		{   IVJCppResource_ja.IVJJ5483E,
			"IVJJ5483E: 空の文字列をもつオブジェクトは構成できません。" },

		{   IVJCppResource_ja.IVJJ5484E,
			"IVJJ5484E: 以下の文字符号化はサポートされていません: {0}" },

		{   IVJCppResource_ja.IVJJ5485E,
			"IVJJ5485E: 配列の中の要素は 1 バイトでなければなりません。" },


		{   IVJCppResource_ja.IVJJ5486E,
			"IVJJ5486E: " },

		{   IVJCppResource_ja.IVJJ5487E,
			"IVJJ5487E: " },
		{   IVJCppResource_ja.IVJJ5488E,
			"IVJJ5488E: " },
		{   IVJCppResource_ja.IVJJ5489E,
			"IVJJ5489E: " },
		{   IVJCppResource_ja.IVJJ5490E,
			"IVJJ5490E: " },
		{   IVJCppResource_ja.IVJJ5491E,
			"IVJJ5491E: " },
		{   IVJCppResource_ja.IVJJ5492E,
			"IVJJ5492E: " },
		{   IVJCppResource_ja.IVJJ5493E,
			"IVJJ5493E: " },
		{   IVJCppResource_ja.IVJJ5494E,
			"IVJJ5494E: " },
		{   IVJCppResource_ja.IVJJ5495E,
			"IVJJ5495E: " },
		{   IVJCppResource_ja.IVJJ5496E,
			"IVJJ5496E: " },
		{   IVJCppResource_ja.IVJJ5497E,
			"IVJJ5497E: " },
		{   IVJCppResource_ja.IVJJ5498E,
			"IVJJ5498E: " },
		{   IVJCppResource_ja.IVJJ5499E,
			"IVJJ5499E: " },
	};
}
