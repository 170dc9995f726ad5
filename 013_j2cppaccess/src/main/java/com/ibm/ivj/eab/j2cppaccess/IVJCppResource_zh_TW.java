package com.ibm.ivj.eab.j2cppaccess;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese counterpart of the zh bundle; it must define the same keys so lookups work
 * in either locale.
 */
public class IVJCppResource_zh_TW extends ListResourceBundle
   {
   private static String copyrights=
      "Licensed Material - Property of IBM " +
      " IBM(R) VisualAge(TM) for Java(TM) Version 2.0 " +
      " (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. " +
      " US Government Users Restricted Rights - Use, duplication or disclosure " +
      " restricted by GSA ADP Schedule Contract with IBM Corp. ";

   /**
    * Key strings must match those in the other locale bundles exactly, or a lookup falls back to
    * the parent bundle or fails.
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
    * The 5484 entry holds the {0} placeholder that the caller fills with the encoding name; the
    * other filled entries take no argument.
    */
   static final Object[][] contents = 
   {
   {IVJJ5475E,IVJJ5475E+": \u5167\u90E8\u985E\u5225\u7A0B\u5F0F\u5EAB\u932F\u8AA4\u3002\u8207 IBM \u6280\u8853\u652F\u63F4\u63A5\u6D3D\u3002"},
   {IVJJ5476E,IVJJ5476E+": srcBegin \u6216 srcEnd \u5B57\u4E32\u7D22\u5F15\u5728\u7BC4\u570D\u4E4B\u5916\u3002"},
   {IVJJ5477E,IVJJ5477E+": \u5B57\u4E32\u5927\u5C0F\u4E0D\u662F\u6709\u6548\u7684\u3002"},
   {IVJJ5478E,IVJJ5478E+": \u5B57\u4E32\u5927\u5C0F\u592A\u5927\u3002"},
   {IVJJ5479E,IVJJ5479E+": \u5C0D\u5B50\u5B57\u4E32\u800C\u8A00\uFF0C\u76EE\u7684\u5730\u9663\u5217\u592A\u5C0F\u3002"},
   {IVJJ5480E,IVJJ5480E+": \u5C0D\u5B57\u4E32\u800C\u8A00\uFF0C\u76EE\u7684\u5730\u9663\u5217\u592A\u5C0F\u3002"},
   {IVJJ5481E,IVJJ5481E+": \u5EFA\u69CB\u5B50\u7684\u5B57\u4E32\u61C9\u53EA\u6709\u5341\u9032\u4F4D\u6578\u3002"},
   {IVJJ5482E,IVJJ5482E+": \u7121\u6B63\u8CA0\u865F\u7684\u6578\u5B57\u4E0D\u80FD\u662F\u8CA0\u6578\u3002"},
   {IVJJ5483E,IVJJ5483E+": \u7121\u6CD5\u4EE5\u7A7A\u5B57\u4E32\u5EFA\u69CB\u4E00\u500B\u7269\u4EF6\u3002"},
   {IVJJ5484E,IVJJ5484E+": \u4E0D\u652F\u63F4\u4E0B\u5217\u5B57\u5143\u7DE8\u78BC\uFF1A{0}"},
   {IVJJ5485E,IVJJ5485E+": \u5728\u5B57\u5143\u9663\u5217\u4E2D\u7684\u5143\u7D20\u5FC5\u9808\u662F\u55AE\u4F4D\u5143\u7D44\u3002"},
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
    * Hands back the static array directly, so every instance shares the same entries.
    */
   public Object[][] getContents()
   {
   return contents;
   }
}
