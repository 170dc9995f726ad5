package com.ibm.ivj.eab.record.importer.gentype.cobol;

import java.util.Vector;

/**
 * The fields of one record type class to be generated.
 */
public class CobolDRTGeneratorInfo{

	private String className_;
	private Vector properties_ = new Vector();

	public CobolDRTGeneratorInfo(String className){
		className_ = className;
	}

	public String getClassName(){
		return className_;
	}

	public void setClassName(String className){
		className_ = className;
	}

	public void addPropertyDescriptor(CobolPropertyDescriptor property){
		properties_.addElement(property);
	}

	// the fields in the order of the copybook
	Vector getPropertyDescriptors(){
		return properties_;
	}
}
