package com.ibm.ivj.eab.record.importer.gentype.cobol;

import com.ibm.ivj.eab.record.cobol.CobolType;
import com.ibm.record.RecordException;

import java.util.Vector;

/**
 * A COBOL elementary item: a picture and usage, possibly with OCCURS or REDEFINES.
 */
public class CobolElementaryRecord extends CobolRecord{

	// the picture string, "" for COMP-1 and COMP-2
	protected String pic_ = "";

	// constructor
	CobolElementaryRecord(CobolRecord parent, String name, int level){
		super(parent, name, level);
	}

	// the picture followed by the usage tokens
	String cobolType(){
		return pic_ + super.cobolType();
	}

	// trace for debugging purposes
	void trace(){
		CobolResource.display("Element:         " + super.name_);
		CobolResource.display("pic:             " + pic_);
		CobolResource.display("alignment:       " + super.alignment_);
		CobolResource.display("usage:           " + super.usage_);
		CobolResource.display("sign:            " + super.sign_);
		CobolResource.display("bound:           " + super.arrayBound_);
		CobolResource.display("cobolType:       " + this.cobolType());
	}

	// add the property of this element to the containing bean
	public void walkTree(CobolDRTGeneratorInfo containingBean, Vector nonRedefineList) throws CobolException{
		// the type is built once here so that a picture the record framework refuses stops the run
		try{
			new CobolType(cobolType());
		}
		catch (RecordException e){
			Object[] obj = {super.name_, e.getMessage()};
			throw new CobolException(CobolResource.getString("IVJ5508E", obj));
		}
		CobolPropertyDescriptor property = new CobolPropertyDescriptor();
		property.setName(super.name_);
		property.setValue("arrayBound", String.valueOf(super.arrayBound_));
		property.setValue("level", String.valueOf(super.level_));
		property.setValue("cobolType", cobolType());
		// same rules as CobolGroupRecord.walkTree
		if(super.redefinedItem_ != null)
		{
			for(int i=0;i<nonRedefineList.size();i++)
			{
				CobolPropertyDescriptor p = (CobolPropertyDescriptor)nonRedefineList.elementAt(i);
				int num = Integer.parseInt((String)p.getValue("level"));
				if(num == super.level_ && p.getName().equalsIgnoreCase(super.redefinedItem_))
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
	}
}
