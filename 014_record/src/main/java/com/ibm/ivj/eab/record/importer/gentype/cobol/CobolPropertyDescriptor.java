package com.ibm.ivj.eab.record.importer.gentype.cobol;

import java.beans.FeatureDescriptor;
import java.util.Vector;

/**
 * Describes one field of a generated record type: its name and the values "level",
 * "arrayBound", "cobolType" (elementary items only) and "redefined", plus the items that
 * redefine it.
 */
public class CobolPropertyDescriptor extends FeatureDescriptor{

	private Vector redefineTypes_ = new Vector();

	// add an item that redefines this one
	void addRedefineType(CobolPropertyDescriptor property){
		redefineTypes_.addElement(property);
	}

	// the items that redefine this one
	Vector redefineTypes(){
		return redefineTypes_;
	}
}
