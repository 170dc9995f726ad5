/*
 * Keeps a double in native storage, read and written only through the native doubleValue and
 * setDoubleValue. The constructors initialise it with a default, from a double, or from text
 * parsed in Java. toString formats the native value with Double.toString, so 1500.0 prints
 * "1500.0".
 */
package com.ibm.ivj.eab.j2cppaccess;

public class PDOUBLE extends __J2CPP_ {


private static String copyrights=
      "Licensed Material - Property of IBM " +
      " IBM(R) VisualAge(TM) for Java(TM) Version 2.0 " +
      " (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. " +
      " US Government Users Restricted Rights - Use, duplication or disclosure " +
      " restricted by GSA ADP Schedule Contract with IBM Corp. ";

       protected PDOUBLE(__NullConstructor_ nullConstructor) {
            super(nullConstructor);
      }
      public String toString() {
         Double d =new Double(doubleValue());
         return d.toString();
      }

public native double doubleValue();
public native void setDoubleValue(double val);

private native void InitPDOUBLE_p();
public PDOUBLE() {
super(_null_constructor_);
InitPDOUBLE_p();
}

private native void InitPDOUBLE_pD(double val);
public PDOUBLE(double val) {
super(_null_constructor_);
InitPDOUBLE_pD(val);
}

public PDOUBLE(String val) throws IVJJException {
super(_null_constructor_);
// Empty text is checked first so that it gets its own message, IVJJ5483E, instead of falling into
// the parse failure below.
if (val.length() == 0) {

IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
throw new IVJJException(res.getMessage("IVJJ5483E")); /* Cannot construct with an empty string */

}

Double doubleObj;
try {
// Parsing follows Double.valueOf rules, so " 2.5 " and "1.5e3" are accepted, while "abc" raises
// IVJJ5481E.
doubleObj=new Double(val);
} catch (NumberFormatException e) {
IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
throw new IVJJException(res.getMessage("IVJJ5481E")); /* String is not a valid number */

}
InitPDOUBLE_pD(doubleObj.doubleValue());
}

protected native void finalizer();
}
