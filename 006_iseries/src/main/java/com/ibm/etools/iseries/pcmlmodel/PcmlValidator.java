package com.ibm.etools.iseries.pcmlmodel;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallMessages;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.jdt.core.JavaConventions;

/**
 * PCML Validator class. Holds the PCML validation methods for programs,
 * structs and parameters.
 *  
 */
public class PcmlValidator {
	public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2005  All Rights Reserved."; //$NON-NLS-1$
	
    public String pgmIdStr = ""; //$NON-NLS-1$
    public String pgmObjNameStr = ""; //$NON-NLS-1$
    public String pgmLibNameStr = ""; //$NON-NLS-1$
    public String pgmTypeStr = ""; //$NON-NLS-1$
    public String pgmEntryPointCcsidStr = ""; //$NON-NLS-1$
    public String pgmEntryPointNameStr = ""; //$NON-NLS-1$
    
    public String stNameStr = ""; //$NON-NLS-1$
    public String stCountStr = ""; //$NON-NLS-1$
    public String stMinVrmStr = ""; //$NON-NLS-1$
    public String stMaxVrmStr = ""; //$NON-NLS-1$

    public String paramNameStr = ""; //$NON-NLS-1$
    public String paramLengthStr = ""; //$NON-NLS-1$
    public String paramTypeStr = ""; //$NON-NLS-1$
    public String paramPrecisionStr = ""; //$NON-NLS-1$
    public String paramCountStr = ""; //$NON-NLS-1$
    public String paramStructNameStr = ""; //$NON-NLS-1$
    public String paramUsageStr = ""; //$NON-NLS-1$
    public String paramInitStr = ""; //$NON-NLS-1$
    public String paramOutputSizeStr = ""; //$NON-NLS-1$
    public String paramBidiStr = ""; //$NON-NLS-1$
    public String paramTrimStr = ""; //$NON-NLS-1$
    public String paramMinVrmStr = ""; //$NON-NLS-1$
    public String paramMaxVrmStr = ""; //$NON-NLS-1$
    public String paramOffsetStr = ""; //$NON-NLS-1$
    public String paramOffsetFromStr = ""; //$NON-NLS-1$
    public String paramCcsidStr = ""; //$NON-NLS-1$
    public String paramPassbyStr = ""; //$NON-NLS-1$
    
    private String validationErrorMessage = ""; //$NON-NLS-1$

    
    public static final int ADD_PARAM_OP = 0;
    public static final int CHECK_PGM_OP = 1;
    
 
    /**
     * Method to reset all PcmlValidator fields
     */
    public void resetFields()
    {
        pgmIdStr = ""; //$NON-NLS-1$
        pgmObjNameStr = ""; //$NON-NLS-1$
        pgmLibNameStr = ""; //$NON-NLS-1$
        pgmTypeStr = ""; //$NON-NLS-1$
        pgmEntryPointCcsidStr = ""; //$NON-NLS-1$
        pgmEntryPointNameStr = ""; //$NON-NLS-1$
        
        stNameStr = ""; //$NON-NLS-1$
        stCountStr = ""; //$NON-NLS-1$
        stMinVrmStr = ""; //$NON-NLS-1$
        stMaxVrmStr = ""; //$NON-NLS-1$
        
        paramNameStr = ""; //$NON-NLS-1$
        paramLengthStr = ""; //$NON-NLS-1$
        paramPrecisionStr = ""; //$NON-NLS-1$
        paramCountStr = ""; //$NON-NLS-1$
        paramStructNameStr = ""; //$NON-NLS-1$
        paramUsageStr = ""; //$NON-NLS-1$
        paramInitStr = ""; //$NON-NLS-1$
        paramOutputSizeStr = ""; //$NON-NLS-1$
        paramBidiStr = ""; //$NON-NLS-1$
        paramTrimStr = ""; //$NON-NLS-1$
        paramMinVrmStr = ""; //$NON-NLS-1$
        paramMaxVrmStr = ""; //$NON-NLS-1$
        paramOffsetStr = ""; //$NON-NLS-1$
        paramOffsetFromStr = ""; //$NON-NLS-1$
        paramCcsidStr = ""; //$NON-NLS-1$
        paramPassbyStr = ""; //$NON-NLS-1$
    }
    
    
	// initialize the fields of this class based on the given pcml program  
    public void initProgramFields(PcmlProgram pgm)
    {
        pgmIdStr = pgm.getName();
        if (pgmIdStr == null)
            pgmIdStr = ""; //$NON-NLS-1$

        pgmObjNameStr = pgm.getElementAttribute("object"); //$NON-NLS-1$
        if (pgmObjNameStr == null)
            pgmObjNameStr = ""; //$NON-NLS-1$

        pgmLibNameStr = pgm.getElementAttribute("library"); //$NON-NLS-1$
        if (pgmLibNameStr == null)
            pgmLibNameStr = ""; //$NON-NLS-1$
        if (pgmLibNameStr.compareToIgnoreCase("%LIBL%") == 0)  //$NON-NLS-1$
            pgmLibNameStr = "*LIBL"; //$NON-NLS-1$
        else if (pgmLibNameStr.compareToIgnoreCase("%CURLIB%") == 0) //$NON-NLS-1$
            pgmLibNameStr = "*CURLIB"; //$NON-NLS-1$
        
        pgmTypeStr = pgm.getElementAttribute("programType"); //$NON-NLS-1$
        if (pgmTypeStr == null)
            pgmTypeStr = ""; //$NON-NLS-1$
            
        pgmEntryPointCcsidStr = pgm.getElementAttribute("epccsid"); //$NON-NLS-1$
        if (pgmEntryPointCcsidStr == null)
            pgmEntryPointCcsidStr = ""; //$NON-NLS-1$
        
        pgmEntryPointNameStr = pgm.getElementAttribute("entrypoint"); //$NON-NLS-1$
        if (pgmEntryPointNameStr == null)
            pgmEntryPointNameStr = ""; //$NON-NLS-1$
    }

    // initialize the fields of this class based on the given pcml struct
    public void initStructFields(PcmlStruct struct)
    {
        stNameStr = struct.getName();
        if (stNameStr == null)
            stNameStr = ""; //$NON-NLS-1$
        stCountStr = struct.getCount();
        if (stCountStr == null)
            stCountStr = ""; //$NON-NLS-1$
        stMinVrmStr = struct.getMinvrm();
        if (stMinVrmStr == null)
            stMinVrmStr = ""; //$NON-NLS-1$
        stMaxVrmStr = struct.getMaxvrm();
        if (stMaxVrmStr == null)
            stMaxVrmStr = ""; //$NON-NLS-1$
    }

    // initialize the fields of this class based on the given pcml param
    public void initParamFields(PcmlParam parm) {
    	paramNameStr = parm.getName();
        if (paramNameStr == null) {
        	paramNameStr = ""; //$NON-NLS-1$
        }
        paramTypeStr = parm.getType();
        if (paramTypeStr == null) {
            paramTypeStr = ""; //$NON-NLS-1$
        }
        paramLengthStr = parm.getLength();
        if (paramLengthStr == null) {
        	paramLengthStr = ""; //$NON-NLS-1$
        }
        paramPrecisionStr = parm.getPrecision();
        if (paramPrecisionStr == null) {
            paramPrecisionStr = ""; //$NON-NLS-1$
        }
        paramCountStr = parm.getCount();
        if (paramCountStr == null) {
            paramCountStr = ""; //$NON-NLS-1$
        }
        paramStructNameStr = parm.getStructName();
        if (paramStructNameStr == null) {
            paramStructNameStr = ""; //$NON-NLS-1$
        }
        paramUsageStr = parm.getUsageString();
        if (paramUsageStr == null) {
            paramUsageStr = ""; //$NON-NLS-1$
        }
        paramInitStr = parm.getInit();
        if (paramInitStr == null) {
            paramInitStr = ""; //$NON-NLS-1$
        }
        paramOutputSizeStr = parm.getOutputsize();
        if (paramOutputSizeStr == null) {
            paramOutputSizeStr = ""; //$NON-NLS-1$
        }
        paramBidiStr = parm.getBidistringtype();
        if (paramBidiStr == null) {
            paramBidiStr = ""; //$NON-NLS-1$
        }
        paramTrimStr = parm.getTrim();
        if (paramTrimStr == null) {
            paramTrimStr = ""; //$NON-NLS-1$
        }
        paramMinVrmStr = parm.getMinvrm();
        if (paramMinVrmStr == null) {
            paramMinVrmStr = ""; //$NON-NLS-1$
        }
        paramMaxVrmStr = parm.getMaxvrm();
        if (paramMaxVrmStr == null) {
            paramMaxVrmStr = ""; //$NON-NLS-1$
        }
        paramOffsetStr = parm.getOffset();
        if (paramOffsetStr == null) {
            paramOffsetStr = ""; //$NON-NLS-1$
        }
        paramOffsetFromStr = parm.getOffsetfrom();
        if (paramOffsetFromStr == null) {
            paramOffsetFromStr = ""; //$NON-NLS-1$
        }
        paramCcsidStr = parm.getCcsid();
        if (paramCcsidStr == null) {
            paramCcsidStr = ""; //$NON-NLS-1$
        }
        paramPassbyStr = parm.getPassby();
        if (paramPassbyStr == null) {
            paramPassbyStr = ""; //$NON-NLS-1$
        }
    }
    
	 /**
     * This method validate the PCML model and returns an invalid
     * pcml model if any errors were found. In case of no errors found a null
     * value is returned.
     * 
     * @return PcmlModel object
     */
    public PcmlModel validatePcmlModel(PcmlModel model, boolean currentPgmRequired, 
    		String[] ignoreMsgIDs) {

        String msgId = null;
        PcmlModel parentModel = model.getParent();
        
        // Reset the fields when validating a top-level node
        if(parentModel == null
                || parentModel.getData() instanceof PcmlRoot)
        {
        	resetFields();
        }
        
        Object data = model.getData();
        if(data instanceof PcmlProgram)
        {
        	PcmlProgram pgm = (PcmlProgram) data;
        	// The parameter limit is checked before the fields are read. In that case the error
        	// message is set here, while the field validators only return ids.
        	if(checkParameterLimit(model, CHECK_PGM_OP) == false)
        	{
        		msgId = "IJTP0012"; //$NON-NLS-1$
        		setValidationErrorMessage(ISeriesPlugin.getPluginMessage(msgId).getLevelOneText());
        	}
        	else
        	{
            	initProgramFields(pgm);			
        		msgId = validatePcmlProgramFields(currentPgmRequired, ignoreMsgIDs);
    			// Check for existing names in the list of children
        		// under the parent node
        		if(msgId == null) {
    				String ignoreMsgID = PgmCallMessages.MainComp_eBeanNameExist;
    				// Duplicate names are checked only after the field checks pass, so a node
    				// reports at most one error. The duplicate id is also stored as the error
    				// message.
    				if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
    						&& nameAlreadyExists(pgm.getName(), pgm)) {
    					msgId = ignoreMsgID;	
    					setValidationErrorMessage(new String(msgId));    			
    				}
    	    	}
        	}
        }
        else if (data instanceof PcmlStruct)
        {
        	PcmlStruct struct = (PcmlStruct) data;
            initStructFields(struct);
			msgId = validatePcmlStructFields(currentPgmRequired, ignoreMsgIDs);
			// Check for empty struct definition 
			if(msgId == null && model.getChildrenList().size() == 0) {
				msgId = PgmCallMessages.MainComp_eStructEmpty;
			}
			// Check for existing names in the list of children
			// under the parent node
			if(msgId == null) {
				String ignoreMsgID = PgmCallMessages.MainComp_eBeanNameExist;
				if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
						&& nameAlreadyExists(struct.getName(), struct)) {
					msgId = ignoreMsgID;	
					setValidationErrorMessage(new String(msgId));    			
				}
        	}
        }
        else if (data instanceof PcmlParam)
        {
            PcmlParam parm = (PcmlParam) data;
            initParamFields(parm);
			msgId = validatePcmlParamFields(currentPgmRequired, ignoreMsgIDs);
			// check to see if we have to look for a related struct. 
			// this test is made only if the struct name field is not empty
			if((msgId == null) && (parm.getStructName().length()>0))
			{
				PcmlModel rootModel = getRoot(model);
				if(rootModel != null
						&& rootModel.findStructure(parm.getStructName()) == null)  {
					msgId = PgmCallMessages.MainComp_eStructNotFound;
				}
			}
			// Check for existing names in the list of chidren
			// under the parent node
			if(msgId == null) {
				String ignoreMsgID = PgmCallMessages.MainComp_eBeanNameExist;
				if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
						&& nameAlreadyExists(parm.getName(), parm)) {
					msgId = ignoreMsgID;	
					setValidationErrorMessage(new String(msgId));    			
				}
        	}
        }
        
        // If we do have any error found, return the model
        if(msgId != null)
            return model;
        
		// Process all child nodes of current node and cheack for invalid elements
		Iterator it = model.getChildren();
		while(it.hasNext())
		{
			Object child = it.next();
			if(child instanceof PcmlModel)
			{
				// The recursion carries the same flags and ignore list, so an id ignored at the
				// top is ignored in the whole subtree.
				PcmlModel err = validatePcmlModel((PcmlModel)child, currentPgmRequired, ignoreMsgIDs);
				if(err != null)
					return err;
			}
		}
		
		return null;
    }
    
    
    
    // Validates the program fields; returns the message id of the first error or null
    public String validatePcmlProgramFields(boolean currentPgmRequired, String[] ignoreMsgIDs) {
        // Check if all majors values are provided

        String ignoreMsgID;
        
        int beanNameLen = pgmIdStr.length();
        int pgmObjLen = pgmObjNameStr.trim().length();
        int libraryLen = pgmLibNameStr.trim().length();
        int pgmType = 0; // 0 for *PGM, 1 for any other program type
        if(pgmTypeStr.compareToIgnoreCase("*PGM") != 0) //$NON-NLS-1$
            pgmType = 1;
        
        // Now do all validations
        // Check for invalid Pgm Name
        ignoreMsgID = PgmCallMessages.MainComp_eInvalidPgmObj;
        // Each check can be suppressed by listing its message id in ignoreMsgIDs. The order of the
        // checks decides which error is reported first.
        if((compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false) 
        		&& (pgmObjLen>0) 
                && (!isValid400Name(pgmObjNameStr))) 
        {
			return ignoreMsgID;
        }
        // Check for invalid Lib Name
        ignoreMsgID = PgmCallMessages.MainComp_eInvalidLib;
        if((compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false) 
        		&& (libraryLen>0) 
                && (!isValid400LibraryEntry(pgmLibNameStr)))
        {
            return ignoreMsgID;
        }
        
        // Check for beanName validity if beanName exists
        if(beanNameLen>0 && !isValidJavaName(pgmIdStr)) 
        {
			// When a current program is required, an invalid bean name returns the library message
			// id set just above, not the bean name id.
			if (currentPgmRequired)
			{
				return ignoreMsgID;
			}
			ignoreMsgID = PgmCallMessages.MainComp_eInvalidBeanName;
			if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false)
				return ignoreMsgID;
        }

        if (beanNameLen == 0)
        {
			if (currentPgmRequired)
			{
				ignoreMsgID = PgmCallMessages.MainComp_mSpecifyPgmObj;
				if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false)
					return ignoreMsgID;
			}
			else
			{
				ignoreMsgID = PgmCallMessages.MainComp_mSpecifyBeanName;
				if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false)
					return ignoreMsgID;
			}
	    }

        // When both are empty, only the missing-object message is returned. The later
        // single-missing checks cover the cases this block lets through because of the ignore
        // list.
        if (pgmObjLen == 0 || libraryLen == 0)
        {
        	if(pgmObjLen == 0) {
        		ignoreMsgID = PgmCallMessages.WSWizardPage_error_noProgramObject;
        		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false)
        			return ignoreMsgID;
        	}
        	else {
        		ignoreMsgID = PgmCallMessages.WSWizardPage_error_noProgramLibrary;
        		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false)
        			return ignoreMsgID;
        	}
        }
        
		
        // If program object not specified and library specified then 
        //  user must have made mistake enter program also.
        ignoreMsgID = PgmCallMessages.MainComp_mSpecifyProgObj;
        if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
        		&& (pgmObjLen == 0 && libraryLen != 0))
		{
			return ignoreMsgID;
		}
        
        // If program is specified and not library then
        //  user must have made mistake enter library also.
        ignoreMsgID = PgmCallMessages.MainComp_mSpecifyLib;
        if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
        		&& (libraryLen == 0 && pgmObjLen != 0))
		{
			return ignoreMsgID;
		}
        
        // Check for entry point name
        ignoreMsgID = PgmCallMessages.MainComp_mSpecifyEntryPt;
        // Every program type other than *PGM counts as type 1, including an empty type, and
        // requires an entry point name.
        if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
        		&& (pgmType==1 && pgmEntryPointNameStr.trim().length()<=0))
            return ignoreMsgID;

		ignoreMsgID = PgmCallMessages.MainComp_eInvalidEntryPoint;
        if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
        		&& (pgmEntryPointNameStr.length()>0 
        				&& !isValidEntryPointName(pgmEntryPointNameStr.trim())))
			return ignoreMsgID;
		
        // Check for valid entry point CCSID
		ignoreMsgID = PgmCallMessages.MainComp_eCcsidNotNumeric;
        if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
        		&& (pgmEntryPointCcsidStr.length()>0 
        				&& !isNumeric(pgmEntryPointCcsidStr.trim())))
			return ignoreMsgID;

        return null;
    }
    
	// Validates the struct fields; returns the message id of the first error or null
	public String validatePcmlStructFields(boolean currentPgmRequired, String[] ignoreMsgIDs) {

		String ignoreMsgID;
		int structNameLen = stNameStr.length();
		// Check for invalid Struct Name
		//if the name is not empty
		ignoreMsgID = PgmCallMessages.MainComp_eInvalidStructName;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (structNameLen>0 
						&& !isValidJavaName(stNameStr))) {
			return ignoreMsgID;
		}
		// Check for invalid Count Name if it exists
		ignoreMsgID = PgmCallMessages.MainComp_eCountIsInvalid;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (stCountStr.length()>0
						&& !isValidLengthCount(stCountStr))) {
			return ignoreMsgID;
		}
		ignoreMsgID = PgmCallMessages.MainComp_eInvalidCountName;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (stCountStr.length()>0
						&& !isValidCountName(stCountStr))) {
			return ignoreMsgID;
		}
		ignoreMsgID = PgmCallMessages.MainComp_eInvalidCountEnd;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (stCountStr.length()>0
						&& !isValidCountEnd(stCountStr))) {
			return ignoreMsgID;
		}
		// Check Min and max vrm validity
		ignoreMsgID = PgmCallMessages.MainComp_eInvalidMinvrm;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (stMinVrmStr.length()>0
						&& !isVersionNumberCorrect(stMinVrmStr))) {
			return ignoreMsgID;
		}
		ignoreMsgID = PgmCallMessages.MainComp_eInvalidMaxvrm;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (stMaxVrmStr.length()>0
						&& !isVersionNumberCorrect(stMaxVrmStr))) {
			return ignoreMsgID;
		}
		// Make sure minvrm is less or equal than maxvrm if both values provided
		Collator myCollator = Collator.getInstance();
		ignoreMsgID = PgmCallMessages.MainComp_eMinvrmGTMax;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (stMinVrmStr.length()>0 && stMaxVrmStr.length()>0  
						&& myCollator.compare(stMinVrmStr.toUpperCase(), stMaxVrmStr.toUpperCase())>0)) {
			return ignoreMsgID;
		}
        // If struct name not specified then
        // user must have made mistake.
        ignoreMsgID = PgmCallMessages.MainComp_mSpecifyStruct;
        if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
        		&& structNameLen<=0) {
            return ignoreMsgID;                
		}
        return null;
	}

	public static boolean compareArrayContainsString(String[] compareArray, String s) {

		if(compareArray == null)
			return false;

		for(int i = 0; i < compareArray.length; i++)
		{
			// Null entries in the array are skipped. A null array means nothing is ignored.
			if(compareArray[i] != null && compareArray[i].equals(s))
				return true;
		}
		return false;
	}
        
        
    // Validates the param fields; returns the message id of the first error or null
    public String validatePcmlParamFields(boolean currentPgmRequired, String[] ignoreMsgIDs) {
 
        // Check if all majors values are provided
    	
        String ignoreMsgID;
        
        int intType = getParamDataTypeAsInt(paramTypeStr);
        int intUsage = getParamUsageTypeAsInt(paramUsageStr);

        // Check for invalid Param Name
        ignoreMsgID = PgmCallMessages.MainComp_eInvalidParamName;
        if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
        		&& (paramNameStr.length()>0
        				&& !isValidJavaName(paramNameStr)))
			return ignoreMsgID;

     	// The length rule depends on the type. Type 6 needs digits only. For struct (7) or an
     	// unknown type (-1), any length is accepted here.
     	if(paramLengthStr.length() > 0)
    	{
    		boolean ok = false;
			switch(intType)
    		{
        		case 0:	// char
        		case 1:	// byte
	    			ok = isValidLengthCount(paramLengthStr);
    				break;
    			case 2:	// int
	    			ok = isValidIntegerLengthCount(paramLengthStr);
    				break;
        		case 3:	// packed
        		case 4:	// zoned
        			ok = isNumeric(paramLengthStr);
        			break;
        		case 5:	// float
    				ok = isValidFloatLengthCount(paramLengthStr);
        			break;
        		case 6:
        			ok = isNumeric(paramLengthStr);
        			break;
        		case 7:	// struct
        			ok = true;
        	}
    		// Check for valid len
			ignoreMsgID = PgmCallMessages.MainComp_eLenInvalid;
			if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
					&& !ok)
				return ignoreMsgID;
    	}
    	// Check for valid precision
		ignoreMsgID = PgmCallMessages.MainComp_ePrecisionInvalid;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (paramPrecisionStr.length() > 0 
						&& intType == 2 
						&& !isValidIntegerPrecision(paramPrecisionStr, paramLengthStr)))
			return ignoreMsgID;
    	// Check for valid prec
		ignoreMsgID = PgmCallMessages.MainComp_ePrecNotNumeric;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (paramPrecisionStr.length() > 0 
						&& !isNumeric(paramPrecisionStr)))
    		return ignoreMsgID;

    	// Check for valid prec less than len
		ignoreMsgID = PgmCallMessages.MainComp_ePrecLTLen;
		// Precision is compared with length only for packed and zoned types. The earlier numeric
		// checks must pass first, or new Integer would throw on a non-digit precision.
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (intType==3 || intType==4) 
				&& (paramPrecisionStr.length()>0 && (paramLengthStr.length()>0 
													&& (new Integer(paramPrecisionStr).intValue() 
															> new Integer(paramLengthStr).intValue()))))
            return ignoreMsgID;
       
		// Check for invalid Count if it exists
		ignoreMsgID = PgmCallMessages.MainComp_eCountIsInvalid;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (paramCountStr.length()>0 
						&& !isValidLengthCount(paramCountStr)))
            return ignoreMsgID;
		
		ignoreMsgID = PgmCallMessages.MainComp_eInvalidCountName;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (paramCountStr.length()>0 
						&& !isValidCountName(paramCountStr)))
            return ignoreMsgID;

		ignoreMsgID = PgmCallMessages.MainComp_eInvalidCountEnd;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (paramCountStr.length()>0 
						&& !isValidCountEnd(paramCountStr)))
            return ignoreMsgID;
		
        // If a data type that needs a length has none
        // then specify len.
		ignoreMsgID = PgmCallMessages.MainComp_mSpecifyLen;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& ((intType==0||intType==1||intType==3||intType==4||intType==6) 
						&& paramLengthStr.length()<=0))
            return ignoreMsgID;
        
        // If packed/zoned type and the precision not specified then
        // specify prec.
		ignoreMsgID = PgmCallMessages.MainComp_mSpecifyPrec;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& ((intType==3||intType==4) 
						&& paramPrecisionStr.length()<=0))
            return ignoreMsgID;
        
        // If struct type and struct name not specified then
        // user must have made mistake.
		ignoreMsgID = PgmCallMessages.MainComp_mDefineStruct;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (intType==7 && paramStructNameStr.length()<1))
            return ignoreMsgID;                

		// If member of struct -> Param name may be missing
		ignoreMsgID = PgmCallMessages.MainComp_eInvalidParamName;
		// A missing param name is allowed only for usage index 2, and only when no current program
		// is required.
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (intUsage != 2 || currentPgmRequired) 
                && paramNameStr.length()<=0)
			return ignoreMsgID;
        
        // Check for invalid Init Value
		ignoreMsgID = PgmCallMessages.MainComp_eInvalidInitValue;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& !isValidValue(intType,paramLengthStr, paramPrecisionStr, paramInitStr))
			return ignoreMsgID;

        // Check Min and max vrm validity
		ignoreMsgID = PgmCallMessages.MainComp_eInvalidMinvrm;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (paramMinVrmStr.length()>0 
						&& !isVersionNumberCorrect(paramMinVrmStr)))
			return ignoreMsgID;
		ignoreMsgID = PgmCallMessages.MainComp_eInvalidMaxvrm;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (paramMaxVrmStr.length()>0 
						&& !isVersionNumberCorrect(paramMaxVrmStr)))
			return ignoreMsgID;

        // Make sure minvrm is less or equal than maxvrm if both values provided
        Collator myCollator = Collator.getInstance();
		ignoreMsgID = PgmCallMessages.MainComp_eMinvrmGTMax;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (paramMinVrmStr.length()>0 && paramMaxVrmStr.length()>0  
						&& myCollator.compare(paramMinVrmStr.toUpperCase(), paramMaxVrmStr.toUpperCase())>0))
			return ignoreMsgID;

        // Pass by value is only allowed for int data type with length 4
		ignoreMsgID = PgmCallMessages.MainComp_eInvalidPassby;
		if(compareArrayContainsString(ignoreMsgIDs, ignoreMsgID) == false 
				&& (paramPassbyStr.compareTo("value") == 0  
						&& (intType != 2 || getIntValue(paramLengthStr) != 4)))
			return ignoreMsgID;
	      
        return null;  // no error found
    }
    
    
    /*
     * This method checks to see if there already exists a sibling of the same
     * kind that matches the given name.
     */
    private boolean nameAlreadyExists(String sName, PcmlElement model)
    {
    	// Get the list of children under the parent node
    	ArrayList clist = model.getPcmlModel().getParent().getChildrenList();
    	String msgId = null;
    	
        // msgId is never set inside the loop, so the loop ends only by the size bound or by the
        // early return.
        for(int i=0;(msgId == null) && i<clist.size(); i++)
        {
        	PcmlModel pm = (PcmlModel)clist.get(i);
        	// Get the pcml children nodes - programs, structs and params.
        	// Here, we check to see if not only the name but also the current
        	// data are of the same type.
        	if((pm.getData() instanceof PcmlProgram && 
        			model.getPcmlModel().getData() instanceof PcmlProgram) ||
        	   (pm.getData() instanceof PcmlStruct && 
        			model.getPcmlModel().getData() instanceof PcmlStruct) ||
        	   (pm.getData() instanceof PcmlParam && 
        			model.getPcmlModel().getData() instanceof PcmlParam)) {
              	// compare node name with sName
        		// We don't compare against ourself
        		if(pm != model.getPcmlModel()) {
	        		String nm = pm.getName();
	            	// Sibling names are compared exactly against the trimmed candidate name, so
	            	// case differences count as distinct names.
	            	if(nm.compareTo(sName.trim())==0)
	            		return true;
        		}
        	}
        }
        
        // No other node of the same kind has this name
        return false;
    }
    
    /*
     * This method finds the root node for the given node.
     */
    private PcmlModel getRoot(PcmlModel model)
    {
    	PcmlModel m = model;
    	
    	while(m != null && !(m.getData() instanceof PcmlRoot)) {
    		m = m.getParent();
    	}
    	
    	return m;
    }
    
    
	
	/**
	 * Sets the validationErrorMessage.
	 * This method should be called from another entity to set the
	 * invalid message which was detected at the time the user updated a
	 * pcml attribute field.
	 * @param validationErrorMessage The validationErrorMessage to set
	 */
	public void setValidationErrorMessage(String validationErrorMessage)
	{
	    this.validationErrorMessage = validationErrorMessage;
	}
	
	/**
	 * Returns the invalid message detected during the last update of a pcml
	 * attribute field, or an empty string if there is none.
	 * Resets the validationErrorMessage just after reading it.
	 * @return Returns the validationErrorMessage.
	 */
	public String getValidationErrorMessage()
	{
		// Reading the message clears it, so a second call returns an empty string until a new
		// message is set.
		String tmp = new String(validationErrorMessage);
	    validationErrorMessage = ""; //$NON-NLS-1$
	    return tmp;
	}

	
	
	/*
	 ****************************************************************************
	 ****************************************************************************
	 ****************************************************************************
	 **                                                         
	 **  VALIDATION HELPER METHODS                              
	 **                                                         
	 ****************************************************************************
	 ****************************************************************************
	 ****************************************************************************
	*/
    
	/* 
	 *  This method validates the given name following the 
	 *   i5/OS naming :
	 *  	The first character must a anyone of the following A-Z $ # @
	 *  	The other characters may be A-Z 0-9 $ # @ _ .
	 */
	public static boolean isValid400Name(String s) {
		String name = s.trim();
		
		boolean exit = true;

		// Names of 1 to 10 characters are allowed. Character.isLetter also accepts lowercase and
		// non-ASCII letters, not just A-Z.
		if ((name.length() > 0) && (name.length() < 11)){
			char c = name.charAt(0);		
			//	The first character must a anyone of the following A-Z $ # @"
			if (!Character.isLetter(c) && !(c == '$') && !(c == '#') && !(c =='@')) {
				exit = false;	
			} else {
				for (int i = 1; i < name.length(); i++){
					c = name.charAt(i);
					// The other characters may be A-Z 0-9 $ # @ _  . 
					if (!Character.isLetterOrDigit(c) && !(c == '$') 
						&& !(c == '#') && !(c =='@') && !(c =='_') && !(c =='.')) {
						exit = false;
					}
				}			
			}
		}else 
			exit = false;
		
		return exit;
	}
    /* 
	 *  This method validates the given entry point name following the 
	 *   i5/OS naming :
	 *  	The first character must a anyone of the following A-Z $ # @
	 *  	The other characters may be A-Z 0-9 $ # @ _ .
	 */
	public static boolean isValidEntryPointName(String s) {
		String name = s.trim();
		
		boolean exit = true;

		// This follows the same character rules as isValid400Name, but allows up to 4096
		// characters.
		if ((name.length() > 0) && (name.length() < 4097)){
			char c = name.charAt(0);		
			//	The first character must a anyone of the following A-Z $ # @"
			if (!Character.isLetter(c) && !(c == '$') && !(c == '#') && !(c =='@')) {
				exit = false;	
			} else {
				for (int i = 1; i < name.length(); i++){
					c = name.charAt(i);
					// The other characters may be A-Z 0-9 $ # @ _  . 
					if (!Character.isLetterOrDigit(c) && !(c == '$') 
						&& !(c == '#') && !(c =='@') && !(c =='_') && !(c =='.')) {
						exit = false;
					}
				}			
			}
		}else 
			exit = false;
		
		return exit;
	}
    
	
    /* 
	 *  This method validates the given name following the Javaconvention naming
	 */
	public static boolean isValidJavaName(String s) {
		return JavaConventions.validateIdentifier(s).isOK();
	}
	
    /* 
	 *  This method validates the given library entry 
	 *  following the i5 naming. library should either
	 *  be a i5 name or *LIBL or *CURLIB
	 */
	public static boolean isValid400LibraryEntry(String name) {
		// The match is case-sensitive. initProgramFields has already turned %LIBL% and %CURLIB%
		// into these forms.
		if (name.compareTo("*LIBL") == 0 || name.compareTo("*CURLIB") == 0) { //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
		else {
			return isValid400Name(name);
		}
	}

	
	/* 
	 *  This method validates if the given string is 
	 *  a number only
	 */
	public static boolean isNumeric(String s) {
		// Only ASCII-style digit checks are applied, with no sign or decimal point, so "-1" and
		// "1.0" are not numeric. Empty input returns false.
		if(s.equals(""))	 //$NON-NLS-1$
			return false;
		boolean numeric = true;
		char[] ca = s.toCharArray();
		Character c ;
		for(int i=0;i<ca.length;i++) {
			c = new Character(ca[i]);
			if(!Character.isDigit(ca[i])){
				numeric = false;
				break;
			}
		}
		return numeric;
	}
    
    
	/* 
	 *  This method checks the value of the LengthOrCount field:
	 *  - a negative integer is invalid
	 *  - a decimal number is invalid
	 *  - any non-numeric value is accepted
	 */
	public static boolean isValidLengthCount(String s) {
		// The method returns true for non-numeric text such as a count that names another field.
		// It returns false only for empty input, negative integers and decimal numbers, for
		// example "2.5".
		if(s.equals(""))	 //$NON-NLS-1$
			return false;
		boolean result = true;
		
		try {
			// test if it's an integer value
            int num = Integer.parseInt(s);
            // It checks for negative values, anyone will be 
            // on the server side
            if(num < 0)
            	result = false;
        } catch (Exception e) {
        		try {
                    // Test if it's a double value
                	// it will be excluded from server side
                	// syncing
                    double num = Double.parseDouble(s);
                    result = false;
        		}
        		catch(Exception e1) {
        			result = true;
        		}
        }
        return result;
	}
	
	
	/* 
	 *  This method checks the value of the CountName field:
	 *  each period separated part of a non-numeric value
	 *  must be a valid Java name
	 */
	public static boolean isValidCountName(String s) {
		boolean result = true;
		try {
			// test if it's an integer value
            Integer.parseInt(s);
		} catch (Exception e) {
			try {
				// Test if it's a double value
	        	// it will be excluded from server side
	        	// syncing
	            Double.parseDouble(s);
			}
			catch(Exception e1) {
				// The value is split on periods, and each part must be a Java identifier, as in
				// "a.b.c". An empty part, such as the one in "a..b", fails the identifier check. A
				// trailing period is dropped here and caught by isValidCountEnd.
				int idx = s.indexOf("."); //$NON-NLS-1$
				
				ArrayList countNames = new ArrayList();
				// manipulate the value to break into parts
				while (idx != -1) {
					String setterLeft = s.substring(0, idx);
					countNames.add(setterLeft);
					s = s.substring(idx + 1);
					idx = s.indexOf("."); //$NON-NLS-1$
				}
				if (!s.equals("")) //$NON-NLS-1$
					countNames.add(s);
				for (int i = 0; i < countNames.size(); i++) {
					String countName = (String) countNames.get(i);
					// check if count name is valid
					if (!isValidJavaName(countName))
			        	return false;
	            }
			}
		}
		return result;
	}
	
	
	/* 
	 *  This method validates the field if it ends with a period
	 */
	public static boolean isValidCountEnd(String s) {
		boolean result = true;
		try {
			// test if it's an integer value
            Integer.parseInt(s);
		}
		catch (Exception e) {
			try {
				// Test if it's a double value
	        	// it will be excluded from server side
	        	// syncing
	            Double.parseDouble(s);
			}
			catch(Exception e1) {
			    // Numbers never reach this test. Only a non-numeric name ending in a period is
			    // rejected.
			    if(s.endsWith("."))  //$NON-NLS-1$
			    	result = false;
			}
		}
		return result;
	}
   
    
	/* 
	 *  This method checks the length of an integer field:
	 *  it must be 2, 4 or 8
	 */
	public static boolean isValidIntegerLengthCount(String s) {
		if(s.equals(""))	 //$NON-NLS-1$
			return false;
		boolean result = true;
		
		try {
			// test if it's an integer value
            int num = Integer.parseInt(s);
            if((num != 2) && (num != 4) && (num != 8))
            	result = false;
        } catch (Exception e) {
       		result = false;
        }
        return result;
	}
    
    private static int getIntValue(String s) {
    	try {
    		// test if it's an integer value
            return Integer.parseInt(s);
   		} catch (Exception e) {
       		// -1 marks unparsable input. It never equals 4, so the pass-by-value check treats it
       		// as an invalid length.
       		return -1;
        }    	
    }
    
	public static boolean isValidIntegerPrecision(String s, String lenStr) {
		if(s.equals(""))	 //$NON-NLS-1$
			return false;

		boolean result = true;
		
		try {
			// test if it's an integer value
		    int len = Integer.parseInt(lenStr);
			int num = Integer.parseInt(s);
            // The valid precisions are 15 or 16 for length 2, 31 or 32 for length 4, and 63 only
            // for length 8. Any other length falls through and keeps result true.
            if(len == 2) {
            	if((num != 15) && (num != 16))
                	result = false;
                return result;
            }
            else if(len == 4) {
            	if((num != 31) && (num != 32))
                	result = false;
                return result;
            }
            else if(len == 8) {
            	if(num != 63)
                	result = false;
                return result;
            }
        } catch (Exception e) {
        	result = false;
        }
        return result;
	}
    
    
	/* 
	 *  This method checks the length of a float field:
	 *  it must be 4 or 8
	 */
	public static boolean isValidFloatLengthCount(String s) {
		if(s.equals(""))	 //$NON-NLS-1$
			return false;
		boolean result = true;
		
		try {
			// test if it's an integer value
            int num = Integer.parseInt(s);
            if((num != 4) && (num != 8))
            	result = false;
        } catch (Exception e) {
        	// cannot be anything else than an integer
        	result = false;
        }
        return result;
	}
	
	/* 
	 *  This method validates the init value against the data type,
	 *  length and precision
	 */
    public static boolean isValidValue(int dataType, String slen, 
    		String sprecision, String initValue) {
		boolean valid = true;
		
		if(initValue.length() <= 0)
			return valid;
		
		int len=0;
		int precision=0;
   	
		// If we are dealing with integer data type
		if(dataType == 2) {
			try {
				// If no precision is given, the signed default for the length is assumed: 15, 31
				// or 63. A length other than 2, 4 or 8 leaves precision at 0, so no range branch
				// matches and any init value is accepted.
				len = new Integer(slen).intValue();
				if(sprecision.equalsIgnoreCase("")) {
					if(len == 2)
						precision = 15;
					else if(len == 4)
						precision = 31;
					else if(len == 8)
						precision = 63;
				}
				else
					precision = new Integer(sprecision).intValue();
				
				int i = 0;
				long l = 0;
				
				// Short rejects values outside -32768..32767 by throwing, so a parse failure is
				// how a signed 2-byte init value gets rejected. For example "40000" fails here but
				// passes the 16-bit unsigned branch.
				if(len == 2 && precision == 15) {
					// signed 2 bytes
					Short s = new Short(initValue);
				}
				else
				if(len == 2 && precision == 16) {
					// unsigned 2 bytes
					i = (new Integer(initValue)).intValue();
					if((i > 65535)||(i < 0))
						valid = false;
				}
				else
				if(len == 4 && precision == 31) {
					// signed 4 bytes
					Integer n = new Integer(initValue);
				}
				else
				if(len == 4 && precision == 32) {
					// unsigned 4 bytes
					l = (new Long(initValue)).longValue();
					// An unsigned 4-byte value must fit in 0..4294967295. It is parsed as a Long
					// because values above 2147483647 would overflow an int.
					if((l > 4294967295L)||(l < 0))
						valid = false;
				}
				else
				if(len == 8 && precision == 63) {
					// signed 8 bytes
					Long lng = new Long(initValue);
				}
			}
			catch (Exception e) {
				valid = false;
			}
		}
		else
		// If we are dealing with float data type
		if(dataType == 5) {
			try {
				len = new Integer(slen).intValue();
				if(len == 4) {
					Float f = new Float(initValue);
					if(f.isNaN() || f.isInfinite())
						valid = false;
				}
				else
				if(len == 8) {
					Double d = new Double(initValue);
					if(d.isNaN() || d.isInfinite())
						valid = false;
				}
			}
			catch (Exception e) {
				valid = false;
			}
		}
		else
		// If we are dealing with packed/zoned data type
		if(dataType == 3 || dataType == 4) {
			try {
				// Parsing as Double first rejects non-numeric text, NaN and Infinity before the
				// digit counts are compared.
				Double d = new Double(initValue);
				if(d.isNaN() || d.isInfinite())
					return false;
											
				len = new Integer(slen).intValue();
				if(sprecision.equalsIgnoreCase(""))
					precision = 0;
				else
					precision = new Integer(sprecision).intValue();

				// style: 123.45 (5.2)	
				// where: len=5 and prec=2
				// check if there is a decimal point
				int indx = initValue.indexOf(".");
				// A decimal point with zero precision means fractional digits on a type that has
				// none, so the value is rejected.
				if(indx >= 0 && precision <= 0)
					return false;
				if(indx >= 0) {
					if(indx > 0) {
						// check if integer value
						Long l = new Long(initValue.substring(0, indx));
						// The integer part may use at most len - precision digits. For example,
						// with 5.2 the value "123.45" has 3 integer digits, which is within the
						// limit of 3.
						if((initValue.substring(0, indx).length()) > (len - precision))
							return false;
					}
					// The fraction digits are checked only while the point is before position len.
					// A long integer part past that position is left to the total-length test
					// below.
					if(indx+1 < len) {
						Long l = new Long(initValue.substring(indx+1));
						if(initValue.substring(indx+1).length() > precision)
							return false;
					}
					// The decimal point does not count toward the length, hence the -1. For
					// example, "123.45" has 6 characters and counts as 5 digits.
					if(initValue.length()-1 > len)
						return false;
				}						
				else
					if(initValue.length() > (len-precision))
						return false;
			}
			catch (Exception e) {
				valid = false;
			}
		}		
		else
		// check if we are dealing with character and byte data type
		if(dataType == 0 || dataType == 1) {
			try {
				len = new Integer(slen).intValue();
			}
			catch(Exception e) {
				// If the length is not numeric, the init value's own length is used, so the size
				// check always passes.
				len = initValue.length();
			}
			if(initValue.length() > len)
				valid = false;
		}
		return valid;
	}

	/* 
	 *  This method validate the VRM format values
	 */
	public static boolean isVersionNumberCorrect(String vrmString) {
		boolean ok = true;
		int v=-1;
		int r=-1;
		int m=-1;
		// The format is fixed-position, as in V1R2M7. Each of V, R and M takes exactly one digit,
		// so the 0..255 checks below can only ever see 0..9. Any characters after the sixth are
		// ignored.
		String vrm = vrmString.toUpperCase();
		
		// format: V1R2M7
		// vrm must be at least 6 caracters long
		if(vrm.length() < 6)
			return false;
			
		// extract v, r and m values
		try {
			// Integer parses a single character here, so a non-digit at position 1, 3 or 5 throws
			// and the whole string is rejected.
			v = (new Integer(vrm.substring(1, 2))).intValue();
			r = (new Integer(vrm.substring(3, 4))).intValue();
			m = (new Integer(vrm.substring(5, 6))).intValue();
		}	
		catch(Exception e) {
			ok = false;
		}
		
		if(!ok)
			return ok;
		
		// V must be 1-255, R and M 0-255
		if(!vrm.substring(0, 1).equals("V") || v<1 || v>255  //$NON-NLS-1$
				|| !vrm.substring(2, 3).equals("R") || r<0|| r>255 //$NON-NLS-1$
				|| !vrm.substring(4, 5).equals("M") || m<0|| m>255) //$NON-NLS-1$
			ok = false;
		return ok;
	}
	
	/*
	 ****************************************************************************
	 ****************************************************************************
	 ****************************************************************************
	 **                                                         
	 **  ASSORTED HELPER METHODS                              
	 **                                                         
	 ****************************************************************************
	 ****************************************************************************
	 ****************************************************************************
	*/
	
	
	/**
	 * Simple method to parse a pcml type string and return the int associated with it.
	 * @return int
	 */
	public static int getParamDataTypeAsInt(String typeStr)
	{
		// The returned index is the position in PcmlParam.straDataType, and the validators compare
		// against it as 0 for char through 7 for struct. -1 is returned for unknown or empty
		// types, and then no type-specific check applies.
		for (int i = 0; i < PcmlParam.straDataType.length; i++) {
			if (typeStr.compareTo(PcmlParam.straDataType[i]) == 0) {
				return i;
			}
		}
		
		return -1;
	}
	
	/**
	 * Simple method to parse a part usage type string and return the int associated with it.
	 * @return int
	 */
	public static int getParamUsageTypeAsInt(String usageStr)
	{
		// This returns the index in PcmlParam.straUsage, or -1. validatePcmlParamFields treats
		// index 2 as the usage that lets a param name be empty.
		for (int i = 0; i < PcmlParam.straUsage.length; i++) {
			if (usageStr.compareTo(PcmlParam.straUsage[i]) == 0) {
				return i;
			}
		}
		
		return -1;
	}
	
	/**
	 * Simple method to parse a struct usage type string and return the int associated with it.
	 * @return int
	 */
	public static int getStructUsageTypeAsInt(String usageStr)
	{	
		for (int i = 0; i < PcmlStruct.straUsage.length; i++) 
		{
			if (usageStr.compareTo(PcmlStruct.straUsage[i]) == 0) 
			{
				return i;
			}
		}
		
		return -1;
	}	
	
    /**
     * With ADD_PARAM_OP, a program that already has 7 children refuses one more. With
     * CHECK_PGM_OP, only a count above 7 fails. Both keep type-1 programs at no more than 7
     * parameters.
     */
    public boolean checkParameterLimit(PcmlModel model, int mode)
    {
    	boolean ok = true;
        Object data = model.getData();
        // Check for the limitation on the number of parameters
        // on some program type.
        if (data instanceof PcmlProgram) {
            PcmlProgram pgm = (PcmlProgram) data;
            // Program type 1 may have up to 7 parameters.
            if(pgm.getProgramType() == 1)
            {
	            switch(mode)
	            {
		            case ADD_PARAM_OP:
						 if(model.getChildrenList().size() >= 7)
						 {
						 	ok = false;
	    				 }
					 	 break;
					 case CHECK_PGM_OP: 
					 	 // The limit counts every child of the program model, whatever its kind.
					 	 if(model.getChildrenList().size() > 7)
					 	 {
				            ok = false;
				         }
					 	 break;
	            }
            }
        }
        
        return ok;
    }
}
