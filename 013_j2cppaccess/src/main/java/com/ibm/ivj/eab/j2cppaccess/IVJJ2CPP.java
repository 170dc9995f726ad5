package com.ibm.ivj.eab.j2cppaccess;

/**
 * The C++ access bean described by IVJJ2CPPBeanInfo; it has only icons, no properties, events or
 * methods of its own.
 */
public class IVJJ2CPP implements java.io.Serializable {

public IVJJ2CPP() {
}
}
