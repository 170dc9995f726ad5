/*
 * Supplies the Traditional Chinese (zh_TW locale) text for the same IVJC error codes as the zh
 * bundle, again as a ListResourceBundle whose getContents returns the static table below.
 * ResourceBundle.getBundle picks this class for a zh_TW locale by the _zh_TW suffix on the base
 * name and creates it through the implicit public no-argument constructor. It then links the zh
 * bundle behind it as parent, so a key missing here would come back as Simplified Chinese text
 * instead of failing. Both tables list the same keys, so that fallback is never reached for any
 * code defined in either file, and a new code needs an entry in both to appear in the right
 * script. On the first lookup ListResourceBundle calls getContents once and copies the rows into
 * its own map. Placeholders in the text are filled by the callers that format the message, not by
 * this class.
 */
package com.ibm.ivj.eab.record.cobol;

import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * Traditional Chinese Resource Bundle
 */


public class CobolRecordResourceBundle_zh_TW extends ListResourceBundle implements Serializable {
    
   /**
    * Each row pairs a message key with Traditional Chinese text written as Unicode escapes. The
    * keys run from IVJC0200E to IVJC0249E in the same order as the zh table, and each value opens
    * with its own key followed by an ASCII colon and a space. Keys must not repeat, because
    * ListResourceBundle stores the rows in order and a later duplicate would silently overwrite
    * the earlier text. Placeholder numbers must match the arguments callers pass: IVJC0216E uses
    * {0} and {1}, IVJC0212E uses none, and the others use at most {0}. getContents returns this
    * same array on every call.
    */
   static final Object[][] contents =
   {
      { "IVJC0200E", 
        "IVJC0200E: \u8cc7\u6599\u5c0d\u9f4a\u932f\u8aa4\u3002\u53ef\u80fd\u532f\u5165\u4e0d\u7b26\u4e26\u547c\u53eb CICS \u7a0b\u5f0f\u3002" },

      { "IVJC0201E", 
        "IVJC0201E: PIC \u5b57\u4e32\u592a\u9577\u3002\u9577\u5ea6\u8d85\u904e 30\u3002" },

      { "IVJC0202E",
        "IVJC0202E: \u4e0b\u5217\u7684 PIC \u5b57\u4e32\u592a\u9577\uff1a{0}" },

      { "IVJC0203E",
        "IVJC0203E: \u4e0b\u5217 PIC \u5b57\u4e32\u662f\u7121\u6548\u7684 {0}\uff0c\u65b9\u62ec\u5f27\uff08[\uff09\u5167\u53ea\u5141\u8a31\u6578\u5b57\uff1a" },

      { "IVJC0204E",
        "IVJC0204E: \u4e0b\u5217 PIC \u5b57\u4e32\u662f\u7121\u6548\u7684 {0}\uff0c\u53ea\u5141\u8a31\u4e00\u500b [.SVE] \u5b57\u5143\u51fa\u73fe\u3002" },

      { "IVJC0205E",
        "IVJC0205E: \u4e0b\u5217 PIC \u5b57\u4e32\u662f\u7121\u6548\u7684 {0}\uff0c\u65b9\u62ec\u5f27\uff08[\uff09\u5167\u53ea\u5141\u8a31\u6578\u5b57\uff1a" },

      { "IVJC0206E",
        "IVJC0206E: \u4e0b\u5217 PIC \u5b57\u4e32\u662f\u7121\u6548\u7684 {0}\uff0c'R' \u5fc5\u9808\u5728 'C' \u4e4b\u5f8c\uff1a" },

      { "IVJC0207E",
        "IVJC0207E: \u4e0b\u5217 PIC \u5b57\u4e32\u662f\u7121\u6548\u7684 {0}\uff0c\u5b57\u4e32\u4e2d\u53ea\u5141\u8a31\u4e00\u500b D\uff1a" },

      { "IVJC0208E",
        "IVJC0208E: \u4e0b\u5217 PIC \u5b57\u4e32\u662f\u7121\u6548\u7684 {0} 'B' \u9810\u671f\u5728 'D' \u4e4b\u5f8c\u51fa\u73fe\uff1a" },

      { "IVJC0209E",
        "IVJC0209E: \u4e0b\u5217 PIC \u5b57\u4e32\u5305\u542b\u7121\u6548\u7684\u5b57\u5143\uff1a{0}" },

      { "IVJC0210E",
        "IVJC0210E: \u7121\u6548\u7684 PIC \u865f\u78bc\uff0c\u4e0d\u80fd\u8d85\u904e 18 \u4f4d\u6578\u6216\u586b\u88dc" },

      { "IVJC0211E",
        "IVJC0211E: \u7121\u6548\u7684 PIC \u5b57\u4e32\uff0c\u9577\u5ea6\u4e0d\u80fd\u8d85\u904e {0} \u5b57\u5143\u3002" },

      { "IVJC0212E",
        "IVJC0212E: \u7121\u6548\u7684 PIC \u5b57\u4e32\u3002" },
         
      { "IVJC0213E",
        "IVJC0213E: \u8f49\u63db Java \u6574\u6578 {0} \u70ba NTS \u683c\u5f0f\u767c\u751f\u932f\u8aa4\u3002" },
         
      { "IVJC0214E",
        "IVJC0214E: \u8f49\u63db Java \u6d6e\u9ede\u6578 {0} \u70ba NTS \u683c\u5f0f\u767c\u751f\u932f\u8aa4\u3002" },

      { "IVJC0215E",
        "IVJC0215E: \u7121\u6cd5\u8f49\u63db\u8ca0\u6578\u70ba\u7121\u6b63\u8ca0\u865f cobol \u985e\u578b" },

      { "IVJC0216E",
        "IVJC0216E: \u4e0b\u5217 Java \u5b57\u4e32 {0} \u7121\u6cd5\u8f49\u63db\u70ba COBOL PIC \u5b57\u4e32 {1}\u3002" },

      { "IVJC0217E",
        "IVJC0217E: \u8f49\u63db\u5b57\u78bc\u9801\u671f\u9593\u767c\u751f\u932f\u8aa4\uff0c\u4e0d\u652f\u63f4\u5b57\u78bc\u9801 {0}\u3002" },

      { "IVJC0218E",
        "IVJC0218E: \u8f49\u63db\u5b57\u78bc\u9801\u671f\u9593\u767c\u751f\u932f\u8aa4 - I/O \u5931\u6557\u3002" },

      { "IVJC0219E",
        "IVJC0219E: \u7121\u6548\u7684\u8f38\u5165\u5b57\u4e32\uff0c\u55ae\u4f4d\u5143\u7d44\u5b57\u5143\u7121\u6cd5\u5728\u50c5\u9069\u7528 DBCS \u7684\u8cc7\u6599\u4e2d\u50b3\u905e\u3002" },

      { "IVJC0220E",
        "IVJC0220E: \u7121\u6548\u7684\u7de8\u8b6f\u5668\u503c {0}\u3002" },

      { "IVJC0221E",
        "IVJC0221E: \u7121\u6548\u7684\u6a5f\u5668\u503c {0}\u3002" },

      { "IVJC0222E",
        "IVJC0222E: \u7121\u6548\u7684\u9060\u7aef endian \u503c {0}\u3002" },

      { "IVJC0223E",
        "IVJC0223E: \u7121\u6548\u7684\u9060\u7aef\u6574\u6578 endian \u503c {0}\u3002" },

      { "IVJC0224E",
        "IVJC0224E: \u7121\u6548\u7684\u5b57\u78bc\u9801\u503c {0}\u3002" },

      { "IVJC0225E",
        "IVJC0225E: \u7121\u6cd5\u81ea Java big \u5341\u9032\u4f4d\u8f49\u63db\u70ba COBOL \u985e\u578b" },

      { "IVJC0226E",
        "IVJC0226E: \u4e0d\u6b63\u78ba\u7684 Java big \u5341\u9032\u4f4d {0} \u5f15\u6578\u3002" },

      { "IVJC0227E",
        "IVJC0227E: \u7121\u6cd5\u81ea COBOL \u985e\u578b\u8f49\u63db\u70ba Java big \u5341\u9032\u4f4d" },

      { "IVJC0228E",
        "IVJC0228E: \u7121\u6cd5\u81ea Java \u7269\u4ef6\u8f49\u63db\u70ba COBOL \u985e\u578b" },

      { "IVJC0229E",
        "IVJC0229E: \u7121\u6cd5\u81ea COBOL \u985e\u578b\u8f49\u63db\u70ba Java \u7269\u4ef6" },

      { "IVJC0230E",
        "IVJC0230E: \u7121\u6cd5\u81ea Java \u4f4d\u5143\u7d44\u8f49\u63db\u70ba COBOL \u985e\u578b" },

      { "IVJC0231E",
        "IVJC0231E: \u7121\u6cd5\u81ea COBOL \u985e\u578b\u8f49\u63db\u70ba Java \u4f4d\u5143\u7d44" },

      { "IVJC0232E",
        "IVJC0232E: \u7121\u6cd5\u81ea Java \u5b57\u5143\u8f49\u63db\u70ba COBOL \u985e\u578b" },

      { "IVJC0233E",
        "IVJC0233E: \u7121\u6cd5\u81ea COBOL \u985e\u578b\u8f49\u63db\u70ba Java \u5b57\u5143" },

      { "IVJC0234E",
        "IVJC0234E: \u7121\u6cd5\u81ea Java \u500d\u6574\u6578\u8f49\u63db\u70ba COBOL \u985e\u578b" },

      { "IVJC0235E",
        "IVJC0235E: \u7121\u6cd5\u81ea COBOL \u985e\u578b\u8f49\u63db\u70ba Java \u500d\u6574\u6578" },

      { "IVJC0236E",
        "IVJC0236E: \u7121\u6cd5\u81ea Java \u6d6e\u9ede\u6578\u8f49\u63db\u70ba COBOL \u985e\u578b" },

      { "IVJC0237E",
        "IVJC0237E: \u7121\u6cd5\u81ea COBOL \u985e\u578b\u8f49\u63db\u70ba Java \u6d6e\u9ede\u6578" },

      { "IVJC0238E",
        "IVJC0238E: \u7121\u6cd5\u81ea Java \u6574\u6578\u8f49\u63db\u70ba COBOL \u985e\u578b" },

      { "IVJC0239E",
        "IVJC0239E: \u7121\u6cd5\u81ea COBOL \u985e\u578b\u8f49\u63db\u70ba Java \u6574\u6578" },

      { "IVJC0240E",
        "IVJC0240E: \u7121\u6cd5\u81ea Java \u9577\u6574\u6578\u8f49\u63db\u70ba COBOL \u985e\u578b" },

      { "IVJC0241E",
        "IVJC0241E: \u7121\u6cd5\u81ea COBOL \u985e\u578b\u8f49\u63db\u70ba Java \u9577\u6574\u6578" },

      { "IVJC0242E",
        "IVJC0242E: \u7121\u6cd5\u81ea Java \u77ed\u6574\u6578\u8f49\u63db\u70ba COBOL \u985e\u578b" },

      { "IVJC0243E",
        "IVJC0243E: \u7121\u6cd5\u81ea COBOL \u985e\u578b\u8f49\u63db\u70ba Java \u77ed\u6574\u6578" },

      { "IVJC0244E", 
        "IVJC0244E: \u7121\u6548\u7684\u6d6e\u9ede\u6578\u683c\u5f0f\u503c\u3002" },

      { "IVJC0245E", 
        "IVJC0245E: \u6b64\u66ff\u4ee3\u5143\u7684 PICTURE \u5b57\u4e32\u7121\u6548\u3002" },

      { "IVJC0246E", 
        "IVJC0246E: \u4e0d\u53ef\u70ba\u6b64\u66ff\u4ee3\u5143\u8a2d\u5b9a PICTURE \u5b50\u53e5\u3002" },

      { "IVJC0247E", 
        "IVJC0247E: PIC \u5b57\u4e32\u5c0d\u6b64 SIGN \u66ff\u4ee3\u5143\u7121\u6548\u3002" },

      { "IVJC0248E", 
        "IVJC0248E: \u50b3\u56de\u7684 DBCS \u8cc7\u6599\u70ba\u7121\u6548\u7684\u72c0\u614b\u4e14\u7121\u6cd5\u8f49\u63db\u70ba UNICODE\u3002" },
         
      { "IVJC0249E", 
        "IVJC0249E: \u9019\u500b COBOL \u985e\u578b\u7684\u5b57\u5143\u6700\u5927\u503c\u70ba {0}\u3002" },

   };

   
   /**          
    * @return Object[][]
    */

   public Object[][] getContents()  { return contents; }

}
