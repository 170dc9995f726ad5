/*
 * Supplies the Simplified Chinese (zh locale) text for the IVJC error codes of the COBOL record
 * support, as a java.util.ListResourceBundle whose getContents hands back the static key/value
 * table below. ResourceBundle.getBundle finds this class for a zh locale by appending the _zh
 * suffix to the base name com.ibm.ivj.eab.record.cobol.CobolRecordResourceBundle. It then creates
 * the bundle through the implicit public no-argument constructor, so the class must stay public,
 * in this package and under this exact name. On the first key lookup ListResourceBundle calls
 * getContents once and copies the rows into its own map, so later lookups never walk the array.
 * For a zh_TW locale this bundle is linked behind the zh_TW bundle as its parent, and it answers
 * any key that the zh_TW bundle lacks. Callers fetch a message by its IVJC code and fill in the
 * numbered placeholders themselves.
 */
package com.ibm.ivj.eab.record.cobol;

import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * Simplified Chinese Resource Bundle
 */


public class CobolRecordResourceBundle_zh extends ListResourceBundle implements Serializable {

   /**
    * Each row is a two-element array with the message key first and the localized text, written as
    * Unicode escapes, second. The keys run from IVJC0200E to IVJC0249E, and every value starts by
    * repeating its own key, so the code stays readable even where the characters cannot be shown.
    * Keys must stay unique, because ListResourceBundle puts the rows into its map in order and a
    * repeated key would silently replace the earlier text. {0} and {1} mark positional arguments.
    * For example, IVJC0216E takes two, with {0} beside the word Java and {1} beside COBOL PIC,
    * while IVJC0212E takes none.
    */
   static final java.lang.Object[][] contents =
   {
      { "IVJC0200E", 
        "IVJC0200E\uff1a\u6570\u636e\u5bf9\u9f50\u9519\u8bef\u3002\u5bfc\u5165\u548c\u8c03\u7528\u7684 CICS \u7a0b\u5e8f\u53ef\u80fd\u4e0d\u5339\u914d\u3002" },

      { "IVJC0201E", 
        "IVJC0201E\uff1aPIC \u5b57\u7b26\u4e32\u8fc7\u957f\u3002\u5176\u957f\u5ea6\u8d85\u8fc7 30\u3002" },

      { "IVJC0202E",
        "IVJC0202E\uff1a\u4e0b\u5217 PIC \u5b57\u7b26\u4e32\u8fc7\u957f\uff1a{0}" },

      { "IVJC0203E",
        "IVJC0203E\uff1a\u4e0b\u5217 PIC \u5b57\u7b26\u4e32\u65e0\u6548\uff1a{0}\uff1b\u65b9\u62ec\u53f7\u5185\u4ec5\u5141\u8bb8\u6570\u5b57\uff1a" },

      { "IVJC0204E",
        "IVJC0204E\uff1a\u4e0b\u5217 PIC \u5b57\u7b26\u4e32\u65e0\u6548\uff1a{0}\uff1b[.SVE] \u5b57\u7b26\u4ec5\u5141\u8bb8\u51fa\u73b0\u4e00\u6b21" },

      { "IVJC0205E",
        "IVJC0205E\uff1a\u4e0b\u5217 PIC \u5b57\u7b26\u4e32\u65e0\u6548\uff1a{0}\uff1b\u65b9\u62ec\u53f7\u5185\u4ec5\u5141\u8bb8\u6570\u5b57\uff1a" },

      { "IVJC0206E",
        "IVJC0206E\uff1a\u4e0b\u5217 PIC \u5b57\u7b26\u4e32\u65e0\u6548\uff1a{0}\uff1b'R' \u5fc5\u987b\u5c3e\u968f 'C'\uff1a" },

      { "IVJC0207E",
        "IVJC0207E\uff1a\u4e0b\u5217 PIC \u5b57\u7b26\u4e32\u65e0\u6548\uff1a{0}\uff1b\u5b57\u7b26\u4e32\u4e2d\u4ec5\u5141\u8bb8\u4e00\u4e2a D\uff1a" },

      { "IVJC0208E",
        "IVJC0208E\uff1a\u4e0b\u5217 PIC \u5b57\u7b26\u4e32\u65e0\u6548\uff1a{0}\uff1b'D' \u540e\u7f3a\u5c11 'B'\uff1a" },

      { "IVJC0209E",
        "IVJC0209E\uff1a\u4e0b\u5217 PIC \u5b57\u7b26\u4e32 \u5305\u542b\u65e0\u6548\u5b57\u7b26\uff1a{0}" },

      { "IVJC0210E",
        "IVJC0210E\uff1aPIC \u6570\u65e0\u6548\uff0c\u4e0d\u80fd\u8d85\u8fc7 18 \u4f4d\u6570\u5b57\u6216\u586b\u5145\u4f4d" },

      { "IVJC0211E",
        "IVJC0211E\uff1aPIC \u5b57\u7b26\u4e32\u65e0\u6548\uff0c\u5176\u957f\u5ea6\u4e0d\u80fd\u8d85\u8fc7 {0} \u4e2a\u5b57\u7b26\u3002" },

      { "IVJC0212E",
        "IVJC0212E\uff1aPIC \u5b57\u7b26\u4e32\u65e0\u6548\u3002" },
         
      { "IVJC0213E",
        "IVJC0213E\uff1a\u8f6c\u6362 java \u6574\u6570 {0} \u4e3a NTS \u683c\u5f0f\u65f6\u51fa\u9519\u3002" },
         
      { "IVJC0214E",
        "IVJC0214E\uff1a\u8f6c\u6362 java \u6d6e\u70b9\u6570 {0} \u4e3a NTS \u683c\u5f0f\u65f6\u51fa\u9519\u3002" },

      { "IVJC0215E",
        "IVJC0215E\uff1a\u4e0d\u80fd\u7ffb\u8bd1\u8d1f\u6570\u4e3a unsigned cobol \u7c7b\u578b" },

      { "IVJC0216E",
        "IVJC0216E\uff1a\u4e0b\u5217 Java \u5b57\u7b26\u4e32 {0} \u4e0d\u80fd\u8f6c\u6362\u4e3a COBOL PIC \u5b57\u7b26\u4e32 {1}\u3002" },

      { "IVJC0217E",
        "IVJC0217E\uff1a\u4ee3\u7801\u9875\u8f6c\u6362\u671f\u95f4\u51fa\u9519\uff0c\u4e0d\u652f\u6301\u8f6c\u6362\u7801 {0}\u3002" },

      { "IVJC0218E",
        "IVJC0218E\uff1a\u4ee3\u7801\u9875\u8f6c\u6362\u671f\u95f4\u51fa\u9519 - I/O \u6545\u969c\u3002" },

      { "IVJC0219E",
        "IVJC0219E\uff1a\u8f93\u5165\u4e32\u65e0\u6548\uff0cDBCS ( \u4ec5\u6570\u636e ) \u5185\u4e0d\u80fd\u4f20\u9001\u5355\u5b57\u8282\u5b57\u7b26\u3002" },

      { "IVJC0220E",
        "IVJC0220E\uff1a\u7f16\u8bd1\u5668\u503c {0} \u65e0\u6548\u3002" },

      { "IVJC0221E",
        "IVJC0221E\uff1a\u673a\u5668\u503c {0} \u65e0\u6548\u3002" },

      { "IVJC0222E",
        "IVJC0222E\uff1a\u8fdc\u7aef\u503c {0} \u65e0\u6548\u3002" },

      { "IVJC0223E",
        "IVJC0223E\uff1a\u8fdc\u6574\u7aef\u503c {0} \u65e0\u6548\u3002" },

      { "IVJC0224E",
        "IVJC0224E\uff1a\u4ee3\u7801\u9875\u503c {0} \u65e0\u6548\u3002" },

      { "IVJC0225E",
        "IVJC0225E\uff1ajava big decimal \u4e0d\u80fd\u8f6c\u6362\u4e3a COBOL \u7c7b\u578b" },

      { "IVJC0226E",
        "IVJC0226E\uff1ajava big decimal {0} \u53c2\u6570\u4e0d\u6b63\u786e\u3002" },

      { "IVJC0227E",
        "IVJC0227E\uff1aCOBOL \u7c7b\u578b\u4e0d\u80fd\u8f6c\u6362\u4e3a java big decimal" },

      { "IVJC0228E",
        "IVJC0228E\uff1ajava object \u4e0d\u80fd\u8f6c\u6362\u4e3a COBOL \u7c7b\u578b" },

      { "IVJC0229E",
        "IVJC0229E\uff1aCOBOL \u7c7b\u578b\u4e0d\u80fd\u8f6c\u6362\u4e3a java object" },

      { "IVJC0230E",
        "IVJC0230E\uff1ajava byte \u4e0d\u80fd\u8f6c\u6362\u4e3a COBOL \u7c7b\u578b" },

      { "IVJC0231E",
        "IVJC0231E\uff1aCOBOL \u7c7b\u578b\u4e0d\u80fd\u8f6c\u6362\u4e3a java byte" },

      { "IVJC0232E",
        "IVJC0232E\uff1ajava char \u4e0d\u80fd\u8f6c\u6362\u4e3a COBOL \u7c7b\u578b" },

      { "IVJC0233E",
        "IVJC0233E\uff1aCOBOL \u7c7b\u578b\u4e0d\u80fd\u8f6c\u6362\u4e3a java char" },

      { "IVJC0234E",
        "IVJC0234E\uff1ajava double \u4e0d\u80fd\u8f6c\u6362\u4e3a COBOL \u7c7b\u578b" },

      { "IVJC0235E",
        "IVJC0235E\uff1aCOBOL \u7c7b\u578b\u4e0d\u80fd\u8f6c\u6362\u4e3a java double" },

      { "IVJC0236E",
        "IVJC0236E\uff1ajava float \u4e0d\u80fd\u8f6c\u6362\u4e3a COBOL \u7c7b\u578b" },

      { "IVJC0237E",
        "IVJC0237E\uff1aCOBOL \u7c7b\u578b\u4e0d\u80fd\u8f6c\u6362\u4e3a java float" },

      { "IVJC0238E",
        "IVJC0238E\uff1ajava int \u4e0d\u80fd\u8f6c\u6362\u4e3a COBOL \u7c7b\u578b" },

      { "IVJC0239E",
        "IVJC0239E\uff1aCOBOL \u7c7b\u578b\u4e0d\u80fd\u8f6c\u6362\u4e3a java int" },

      { "IVJC0240E",
        "IVJC0240E\uff1ajava long \u4e0d\u80fd\u8f6c\u6362\u4e3a COBOL \u7c7b\u578b" },

      { "IVJC0241E",
        "IVJC0241E\uff1aCOBOL \u7c7b\u578b\u4e0d\u80fd\u8f6c\u6362\u4e3a java long" },

      { "IVJC0242E",
        "IVJC0242E\uff1ajava short \u4e0d\u80fd\u8f6c\u6362\u4e3a COBOL \u7c7b\u578b" },

      { "IVJC0243E",
        "IVJC0243E\uff1aCOBOL \u7c7b\u578b\u4e0d\u80fd\u8f6c\u6362\u4e3a java short" },

      { "IVJC0244E", 
        "IVJC0244E\uff1a\u6d6e\u70b9\u683c\u5f0f\u503c\u65e0\u6548\u3002" },

      { "IVJC0245E", 
        "IVJC0245E\uff1a\u8be5\u589e\u5927\u5668\u7684 PICTURE \u5b57\u7b26\u4e32\u65e0\u6548\u3002" },

      { "IVJC0246E", 
        "IVJC0246E\uff1a\u8be5\u589e\u5927\u5668\u7684 PICTURE \u5b50\u53e5\u4e0d\u80fd\u8bbe\u7f6e\u3002" },

      { "IVJC0247E", 
        "IVJC0247E: PIC \u5b57\u7b26\u4e32\u5bf9\u4e8e\u8be5 SIGN \u589e\u5927\u5668\u65e0\u6548\u3002" },

      { "IVJC0248E", 
        "IVJC0248E: \u8fd4\u56de\u7684 DBCS \u6570\u636e\u5904\u4e8e\u65e0\u6548\u72b6\u6001\uff0c\u4e0d\u80fd\u8f6c\u5316\u4e3a UNICODE \u3002" },
         
      { "IVJC0249E", 
        "IVJC0249E: \u8be5 COBOL \u7c7b\u578b\u7684\u6700\u5927\u5b57\u7b26\u6570\u662f {0}\u3002" },

   };

   
   /**          
    * @return java.lang.Object[][]
    */

   public java.lang.Object[][] getContents()  { return contents; }

}
