/*
 * A COBOL group item node whose child records sit in the inherited list_ and are filled by add.
 * trace prints this group's fields and then each child in order, recursing into nested groups.
 * walkTree turns the group into a nested class: it renames clashing child names, walks each child
 * into a new nested bean, then either attaches its own property to a matching earlier property as
 * a redefinition or registers it with the containing bean. The nonRedefineList vector is shared
 * across the whole walk, so groups that redefine can only find items already walked.
 */
package com.ibm.ivj.eab.record.importer.gentype.cobol;

import java.beans.FeatureDescriptor;
import java.util.Vector;

public class CobolGroupRecord extends CobolRecord{
	private static String copyright = "(c) Copyright Example Corp 1998.";

	// constructor
	CobolGroupRecord(CobolRecord parent, String name, int level){
		super(parent, name, level);
	}

	// add a new elem.
	void add(CobolRecord elem){
		super.list_.addElement(elem);
	}

	// return the string representation of alignment
	String alignment(){
		// Yields "ALIGN" when alignment_ is set, otherwise a single space.
		if (super.alignment_ == true)
			return "ALIGN";
		else 
			return " ";
	}

	// return the sign
	int sign(){
		return super.sign_;
	}
	
	// trace for debugging purposes
	void trace(){
		CobolResource.display("Group:           " + super.name_);		
		CobolResource.display("alignment:       " + super.alignment_);
		CobolResource.display("usage:           " + super.usage_);
		CobolResource.display("sign:            " + super.sign_);
		CobolResource.display("bound:           " + super.arrayBound_);
		CobolResource.display("cobolType:       " + this.cobolType() );

		for (int i = 0; i < super.list_.size(); i++){
			if  (super.list_.elementAt(i) instanceof CobolGroupRecord)
				((CobolGroupRecord)super.list_.elementAt(i)).trace();
			else if  (super.list_.elementAt(i) instanceof CobolElementaryRecord)
				((CobolElementaryRecord)super.list_.elementAt(i)).trace();
		}
	CobolResource.display("end group:       " + super.name_);
	}

	// return the usage
	int usage(){
		return super.usage_;
	}

	// walk the tree and generate the code for this group and its elements
	public void walkTree(CobolDRTGeneratorInfo containingBean, Vector nonRedefineList, CobolDRTGenerator gen) throws CobolException{
		
		// make duplicate child names unique
		Vector names = new Vector();
		int nameGen = 0;
		// Names are compared in lower case, so children A, a, A become A, a_0, a_1. The renamed
		// names are not added to names.
		for (int i = 0; i < super.list_.size(); i++){
			CobolRecord rec = (CobolRecord) super.list_.elementAt(i);
			String recName = rec.name().toLowerCase();
			if (names.contains(recName)){
				rec.name_ = recName + "_" + nameGen;
				nameGen++;
			}
			else names.addElement(rec.name().toLowerCase());
		}

		String className = new String();
		// For example, containing class Out and group REC give Out_REC.
		if(CobolImport.LONG_CLASS_NAMES)
			className = containingBean.getClassName() + "_" + super.name_;
		else
			className = super.name_;
		CobolDRTGeneratorInfo nestedBean = new CobolDRTGeneratorInfo(className);
		// Class code for this group starts before the children are walked, and its generateCode
		// comes last, so nested groups' calls fall between the two.
		gen.generateClassCode(className);
		CobolPropertyDescriptor property = new CobolPropertyDescriptor();
		property.setName(super.name_);
		property.setValue("arrayBound", String.valueOf(super.arrayBound_));
		property.setValue("level", String.valueOf(super.level_));
		for (int i = 0; i < super.list_.size(); i++){
			if  (super.list_.elementAt(i) instanceof CobolGroupRecord)
			{
				CobolGroupRecord type = (CobolGroupRecord)super.list_.elementAt(i);
				type.walkTree(nestedBean, nonRedefineList, gen);
			}
			else if  (super.list_.elementAt(i) instanceof CobolElementaryRecord)
			{
				CobolElementaryRecord type = (CobolElementaryRecord)super.list_.elementAt(i);
				type.walkTree(nestedBean, nonRedefineList);
			}
		}
		if(super.redefinedItem_ != null)
		{
			int num;
			String str;
			// The first property with the same level and a case-insensitively equal name takes
			// this group as a redefinition. If none matches, the group is never added to the
			// containing bean.
			for(int i=0;i<nonRedefineList.size();i++)
			{
				CobolPropertyDescriptor p = (CobolPropertyDescriptor)nonRedefineList.elementAt(i);
				str = p.getName();
				num = Integer.parseInt((String)p.getValue("level"));
				if(num == super.level_ && str.equalsIgnoreCase(super.redefinedItem_))
				{
					p.addRedefineType(property);
					p.setValue("redefined","yes");
					break;
				}
			}
		}
		else
		{
			nonRedefineList.addElement(property);
			containingBean.addPropertyDescriptor(property);
		}
		gen.generateCode(nestedBean, className);
	}
}
