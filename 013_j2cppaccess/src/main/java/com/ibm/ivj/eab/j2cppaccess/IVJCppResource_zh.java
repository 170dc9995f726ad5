package com.ibm.ivj.eab.j2cppaccess;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese message bundle, looked up by key through ListResourceBundle; each key maps to
 * its own code followed by the text.
 */
public class IVJCppResource_zh extends ListResourceBundle
{
   private static String copyrights=
      "Licensed Material - Property of IBM " +
      " IBM(R) VisualAge(TM) for Java(TM) Version 2.0 " +
      " (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. " +
      " US Government Users Restricted Rights - Use, duplication or disclosure " +
      " restricted by GSA ADP Schedule Contract with IBM Corp. ";

   /**
    * The key doubles as the message prefix, so its value must stay identical to the code in every
    * locale bundle.
    */
   static final String IVJJ5475E="IVJJ5475E"; // translator note - do not translate
   static final String IVJJ5476E="IVJJ5476E"; // translator note - do not translate
   static final String IVJJ5477E="IVJJ5477E"; // translator note - do not translate
   static final String IVJJ5478E="IVJJ5478E"; // translator note - do not translate
   static final String IVJJ5479E="IVJJ5479E"; // translator note - do not translate
   static final String IVJJ5480E="IVJJ5480E"; // translator note - do not translate
   static final String IVJJ5481E="IVJJ5481E"; // translator note - do not translate
   static final String IVJJ5482E="IVJJ5482E"; // translator note - do not translate
   static final String IVJJ5483E="IVJJ5483E"; // translator note - do not translate
   static final String IVJJ5484E="IVJJ5484E"; // translator note - do not translate
   static final String IVJJ5485E="IVJJ5485E"; // translator note - do not translate
   static final String IVJJ5486E="IVJJ5486E"; // translator note - do not translate
   static final String IVJJ5487E="IVJJ5487E"; // translator note - do not translate
   static final String IVJJ5488E="IVJJ5488E"; // translator note - do not translate
   static final String IVJJ5489E="IVJJ5489E"; // translator note - do not translate
   static final String IVJJ5490E="IVJJ5490E"; // translator note - do not translate
   static final String IVJJ5491E="IVJJ5491E"; // translator note - do not translate
   static final String IVJJ5492E="IVJJ5492E"; // translator note - do not translate
   static final String IVJJ5493E="IVJJ5493E"; // translator note - do not translate
   static final String IVJJ5494E="IVJJ5494E"; // translator note - do not translate
   static final String IVJJ5495E="IVJJ5495E"; // translator note - do not translate
   static final String IVJJ5496E="IVJJ5496E"; // translator note - do not translate
   static final String IVJJ5497E="IVJJ5497E"; // translator note - do not translate
   static final String IVJJ5498E="IVJJ5498E"; // translator note - do not translate
   static final String IVJJ5499E="IVJJ5499E"; // translator note - do not translate



   /**
    * Keys 5486 to 5499 carry only the code and ": ", so lookups of those keys yield no text after
    * the prefix.
    */
   static final Object[][] contents = 
   {
   {IVJJ5475E,IVJJ5475E+": \u5185\u90e8\u7c7b\u5e93\u51fa\u9519\u3002\u8bf7\u548c IBM \u6280\u672f\u652f\u6301\u90e8\u95e8\u8054\u7cfb\u3002"},
   {IVJJ5476E,IVJJ5476E+": \u5b57\u7b26\u4e32\u4e0b\u6807 srcBegin \u6216 srcEnd \u8d8a\u754c\u3002"},
   {IVJJ5477E,IVJJ5477E+": \u5b57\u7b26\u4e32\u5927\u5c0f\u65e0\u6548\u3002"},
   {IVJJ5478E,IVJJ5478E+": \u5b57\u7b26\u4e32\u5927\u5c0f\u592a\u5927\u3002"},
   {IVJJ5479E,IVJJ5479E+": \u5b50\u4e32\u7684\u76ee\u6807\u6570\u7ec4\u592a\u5c0f\u3002"},
   {IVJJ5480E,IVJJ5480E+": \u5b57\u7b26\u4e32\u76ee\u6807\u6570\u7ec4\u592a\u5c0f\u3002"},
   {IVJJ5481E,IVJJ5481E+": \u7528\u4e8e\u6784\u9020\u5b50\u7684\u5b57\u7b26\u4e32\u53ea\u5e94\u5305\u542b\u5341\u8fdb\u5236\u6570\u5b57\u3002"},
   {IVJJ5482E,IVJJ5482E+": \u65e0\u7b26\u53f7\u6570\u4e0d\u80fd\u4e3a\u8d1f\u3002"},
   {IVJJ5483E,IVJJ5483E+": \u4e0d\u80fd\u7528\u7a7a\u4e32\u6784\u9020\u5bf9\u8c61\u3002"},
   {IVJJ5484E,IVJJ5484E+": \u4e0d\u652f\u6301\u4e0b\u5217\u5b57\u7b26\u7f16\u7801\uff1a{0}"},
   {IVJJ5485E,IVJJ5485E+": \u5b57\u7b26\u6570\u7ec4\u7684\u5143\u7d20\u5fc5\u987b\u4e3a\u5355\u5b57\u8282"},
   {IVJJ5486E,IVJJ5486E+": "},
   {IVJJ5487E,IVJJ5487E+": "},
   {IVJJ5488E,IVJJ5488E+": "},
   {IVJJ5489E,IVJJ5489E+": "},
   {IVJJ5490E,IVJJ5490E+": "},
   {IVJJ5491E,IVJJ5491E+": "},
   {IVJJ5492E,IVJJ5492E+": "},
   {IVJJ5493E,IVJJ5493E+": "},
   {IVJJ5494E,IVJJ5494E+": "},
   {IVJJ5495E,IVJJ5495E+": "},
   {IVJJ5496E,IVJJ5496E+": "},
   {IVJJ5497E,IVJJ5497E+": "},
   {IVJJ5498E,IVJJ5498E+": "},
   {IVJJ5499E,IVJJ5499E+": "}
   };
   /**
    * Returns the shared array itself; ListResourceBundle reads it to build its lookup table, so
    * entries must not be changed at run time.
    */
   public Object[][] getContents()
   {
   return contents;
   }
}
