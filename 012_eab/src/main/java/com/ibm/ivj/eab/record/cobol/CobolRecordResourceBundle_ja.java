/*
 * Provides the Japanese texts for the same CobolRecord error keys, IVJC0200E to IVJC0249E, as a
 * ListResourceBundle that ResourceBundle.getBundle chooses for a Japanese locale through its _ja
 * suffix. getContents exposes the static key/text table, which ListResourceBundle reads once to
 * build its lookup; keys left out here would be looked up in a parent bundle.
 */
package com.ibm.ivj.eab.record.cobol;

import java.io.Serializable;
import java.util.ListResourceBundle;

/*
 * Resource Bundle for CobolRecord messaging (ja).
 */

public class CobolRecordResourceBundle_ja extends ListResourceBundle implements Serializable 
{

/**
 * Notice string kept apart from the table; getContents does not return it, so no key lookup yields
 * it.
 */
private static String copyrights = "(c) Copyright IBM Corporation 1997, 1998.";


/* Each entry pairs a message ID (IVJCnnnnE) with its text.
 * Substitutions are numbered {0}, {1}, ... and must be kept as they are.
*/
static final java.lang.Object[][] contents = {
{"IVJC0200E", "IVJC0200E: データ位置合せエラー。インポートされ、起動するされた\n"+
               "CICS プログラムのミスマッチの可能性があります。"},
{"IVJC0201E", "IVJC0201E: PIC ストリングが長すぎます。長さが 30 を越えてます。"},
{"IVJC0202E", "IVJC0202E: 次の PIC ストリングが長すぎます : {0}"},
{"IVJC0203E", "IVJC0203E: 次の PIC ストリングが無効です。 {0}, ブラケット内には\n"+
               "数字のみ使用できます : "},
{"IVJC0204E", "IVJC0204E: 次の PIC ストリングが無効です。 {0}, 文字 [.SVE] は\n"+
               "1 度だけしか使用できません"},
{"IVJC0205E", "IVJC0205E: 次の PIC ストリングが無効です。 {0}, ブラケット内には\n"+
               "数字のみ使用できます : "},
{"IVJC0206E", "IVJC0206E: 次の PIC ストリングが無効です。 {0}, 'R' は 'C' の後に\n"+
               "続く必要があります : "},
{"IVJC0207E", "IVJC0207E: 次の PIC ストリングが無効です。 {0}, ストリング内には\n"+
               "D は 1 つだけしか使用できません : "},
{"IVJC0208E", "IVJC0208E: 次の PIC ストリングが無効です。 {0} 'B' は 'D' に続く\n"+
               "必要があります : "},
{"IVJC0209E", "IVJC0209E: 次の PIC ストリングには無効文字が含まれています : {0}"},
{"IVJC0210E", "IVJC0210E: 無効な PIC 番号です。18 桁またはパッドをこえることはできません。"},
{"IVJC0211E", "IVJC0211E: 無効な PIC ストリングです。長さは {0} 文字をこえてはいけません。"},
{"IVJC0212E", "IVJC0212E: 無効な PIC ストリングです。"},
{"IVJC0213E", "IVJC0213E: Java 整数 {0} を NTS フォーマットに変換中にエラーが発生しました。"},
{"IVJC0214E", "IVJC0214E: Java 浮動小数点 {0} を NTS フォーマットに変換中にエラーが発生しました。"},
{"IVJC0215E", "IVJC0215E: 負の数を符号なし cobol 型に変換することはできません。"},
{"IVJC0216E", "IVJC0216E: 次の Java ストリング {0} は COBOL PIC ストリング {1} に\n"+
               "変換することはできません。"},
{"IVJC0217E", "IVJC0217E: コード・ページ変換中にエラーが発生しました。\n"+
               "コード・ページ {0} はサポートされていません。"},
{"IVJC0218E", "IVJC0218E: コード・ページ変換中にエラーが発生しました - I/O 障害。"},
{"IVJC0219E", "IVJC0219E: 無効な入力ストリング。1 バイト文字セットは DBCS のみの\n"+
               "データ内に渡されることはできません。"},
{"IVJC0220E", "IVJC0220E: 無効なコンパイラー値 {0}"},
{"IVJC0221E", "IVJC0221E: 無効なマシン値 {0}"},
{"IVJC0222E", "IVJC0222E: 無効なリモート・エンディアン値 {0}"},
{"IVJC0223E", "IVJC0223E: 無効なリモート int エンディアン値 {0}"},
{"IVJC0224E", "IVJC0224E: 無効なコード・ページ値 {0}"},
{"IVJC0225E", "IVJC0225E: Java big decimal から COBOL 型に変換できません"},
{"IVJC0226E", "IVJC0226E: 無効な Java big decimal {0} 引数です。"},
{"IVJC0227E", "IVJC0227E: COBOL 型から Java big decimal に変換できません"},
{"IVJC0228E", "IVJC0228E: Java オブジェクトから COBOL 型に変換できません"},
{"IVJC0229E", "IVJC0229E: COBOL 型から Java オブジェクトに変換できません"},
{"IVJC0230E", "IVJC0230E: Java バイトから COBOL 型に変換できません"},
{"IVJC0231E", "IVJC0231E: COBOL 型から Java バイトに変換できません"},
{"IVJC0232E", "IVJC0232E: Java char から COBOL 型に変換できません"},
{"IVJC0233E", "IVJC0233E: COBOL 型から Java char に変換できません"},
{"IVJC0234E", "IVJC0234E: Java double から COBOL 型に変換できません"},
{"IVJC0235E", "IVJC0235E: COBOL 型から Java double に変換できません"},
{"IVJC0236E", "IVJC0236E: Java float から COBOL 型に変換できません"},
{"IVJC0237E", "IVJC0237E: COBOL 型から Java float に変換できません"},
{"IVJC0238E", "IVJC0238E: Java int から COBOL 型に変換できません"},
{"IVJC0239E", "IVJC0239E: COBOL 型から Java int に変換できません"},
{"IVJC0240E", "IVJC0240E: Java long から COBOL 型に変換できません"},
{"IVJC0241E", "IVJC0241E: COBOL 型から Java long に変換できません"},
{"IVJC0242E", "IVJC0242E: Java short から COBOL 型に変換できません"},
{"IVJC0243E", "IVJC0243E: COBOL 型から Java short に変換できません"},
{"IVJC0244E", "IVJC0244E: 無効な浮動小数点フォーマット値です。"},
{"IVJC0245E", "IVJC0245E: この augmentor には無効な PICTURE 列です。"},
{"IVJC0246E", "IVJC0246E: この augmentor には PICTURE 文節はセットできません。"},
{"IVJC0247E", "IVJC0247E: PIC 文字列は、この SIGN augmentor には無効です。"},
{"IVJC0248E", "IVJC0248E: リターンされた DBCS データは無効な状態にあり、UNICODE に変換できません。"},

{"IVJC0249E", "IVJC0249E: この COBOL 型の最大文字数は、{0} です。"}
};

/**
 * Returns the shared static table itself, not a copy, for ListResourceBundle to index. Unlike the
 * Italian table, several texts embed \n inside the joined string. For example, IVJC0200E yields
 * two lines, so anything displaying it breaks the line at that point. The Japanese characters need
 * the source compiled with a matching encoding.
 */
public Object[][] getContents()
{
   // Each row pairs a key with its text; if a key appeared twice, the later row's text would
   // replace the earlier one when ListResourceBundle fills its lookup.
   return contents;
}

}
