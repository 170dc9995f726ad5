/*
 * Unchecked exception that carries localized error text. Because it extends RuntimeException,
 * callers of methods that declare it are not forced to catch it.
 */
package com.ibm.ivj.eab.j2cppaccess;

public class IVJJException extends java.lang.RuntimeException {


private static String copyrights=
      "Licensed Material - Property of IBM " +
      " IBM(R) VisualAge(TM) for Java(TM) Version 2.0 " +
      " (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. " +
      " US Government Users Restricted Rights - Use, duplication or disclosure " +
      " restricted by GSA ADP Schedule Contract with IBM Corp. ";

public IVJJException(){}
public IVJJException(String message){
      super(message);
}



}
