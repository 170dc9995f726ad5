package com.ibm.ivj.eab.record.importer.gentype.cobol;

import java.util.Vector;

/**
 * A node of the parse tree of a COBOL data description: a group (CobolGroupRecord) or an
 * elementary item (CobolElementaryRecord).
 */
public abstract class CobolRecord{

	// usages
	static final int DISPLAY = 0;
	static final int COMP = 1;
	static final int COMP1 = 2;
	static final int COMP2 = 3;
	static final int COMP3 = 4;

	// signs
	static final int NO_SIGN = 0;
	static final int LEADING = 1;
	static final int TRAILING = 2;
	static final int LEADING_SEPARATE = 3;
	static final int TRAILING_SEPARATE = 4;

	private static final String[] USAGES = {"DISPLAY", "COMP", "COMP1", "COMP2", "COMP3"};
	private static final String[] SIGNS = {"", "SIGN_LEADING", "SIGN_TRAILING", "SIGN_LEADING_SEPARATE", "SIGN_TRAILING_SEPARATE"};

	protected Vector list_ = new Vector();
	protected String name_;
	protected boolean alignment_ = false;
	protected int usage_ = DISPLAY;
	protected int sign_ = NO_SIGN;
	// the OCCURS count; 0 when the item is no array
	protected int arrayBound_ = 0;
	protected int level_;
	// the name that a REDEFINES clause names, or null
	protected String redefinedItem_ = null;
	// true for a FILLER item
	protected boolean filler_ = false;

	// constructor
	CobolRecord(CobolRecord parent, String name, int level){
		name_ = name;
		level_ = level;
	}

	// the name
	String name(){
		return name_;
	}

	// the usage tokens of the COBOL type, as com.ibm.ivj.eab.record.cobol.CobolType reads them
	String cobolType(){
		StringBuffer aug = new StringBuffer(":").append(USAGES[usage_]);
		if (sign_ != NO_SIGN)
			aug.append(':').append(SIGNS[sign_]);
		if (filler_)
			aug.append(":FILLER");
		if (alignment_)
			aug.append(":ALIGN");
		return aug.toString();
	}

	// the element at the index
	CobolRecord element(int index){
		return (CobolRecord) list_.elementAt(index);
	}

	// the elements
	Vector list(){
		return list_;
	}
}
