package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.core.api.ISeriesField;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;
import com.ibm.etools.systems.model.SystemConnection;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;

public class PgmCallWizardMainComposite implements PropertyChangeListener
{
	protected static final char[] AS400_FIELD_DATATYPE = { 'A', 'B', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'L', 'M', 'N', 'O', 'P', 'S', 'T', 'W', 'X', 'Y', 'Z', '1', '2', '3', '4' };

	protected static final char[] AS400_FIELD_USAGE = { 'I', 'O', 'B', 'N' };
	/**
   * Indexed by the saved cbBidi selection
   */
	private static final String[] bidiTypes = { "DEFAULT", "ST4", "ST5", "ST6", "ST7", "ST8", "ST9", "ST10", "ST11" }; 
	
	private static final String[] pcmlPassby = { "", "reference", "value" };  

	private static final String[] pcmlTrimTypes = { "none", "right", "left", "both" }; 

	private PcmlModel currentModel = null;
	private SystemConnection conn = null;
	private int save_cbBidi = 0;
	private int save_cbTrim = 0;
	private int save_cbPassby = 0;
	private boolean save_cbPassbyEnabled = false;
	private int _unnamedParmCount = 0;

	/**
	* Sets the additional DBRef parameters for the given PcmlParam object
	* The field parameters passed into this method should correspond to the
	* paramData AS400 field parameters
	*/
	private void setDBRefParamData(PcmlParam paramData, PcmlModel model, String dbrefPath, String library, String fileName,
			String record, String field, char dtype, int length, int decimal, int digits, char use,
			boolean isDoublePrecision) {
		paramData.setDBRefPath(dbrefPath);
		paramData.setDBRefField(field);
		// The DBRef type is the index of the code in AS400_FIELD_DATATYPE. If the code is not
		// listed, the DBRef type is left unchanged.
		for (int i = 0; i < this.AS400_FIELD_DATATYPE.length; i++) {
			if (this.AS400_FIELD_DATATYPE[i] == dtype) {
				paramData.setDBRefTypeAsInt(i);
				break;
			}
		}

		// An unknown data type maps to -1, which is changed to 0 here, so unlisted codes are
		// handled as type 0.
		int dataType = convertAS400FieldDataType(dtype);
		if (dataType < 0)
			dataType = 0;
		paramData.setTypeAsInt(dataType);
		// The usage may be -1 for 'N' or an unknown code. The DBRef usage index is still set when
		// the code is listed in AS400_FIELD_USAGE.
		int usage = convertAS400FieldUsage(use);
		for (int i = 0; i < this.AS400_FIELD_USAGE.length; i++) {
			if (this.AS400_FIELD_USAGE[i] == use) {
				paramData.setDBRefUsageAsInt(i);
				break;
			}
		}
		paramData.setUsageAsInt(usage);
		int len = 0;
		int precision = 0; 

		// These two lines start the DBRef length and the PCML length at the field length. The type
		// branches below may overwrite them, so the order matters.
		paramData.setDBRefLengthAsInt(length);
		paramData.setLength(String.valueOf(length));
		paramData.setDBRefDecimalAsInt(0);

		// Type 2 (from 'B', 'D' or 'M') takes its byte length from the digit count: under 5 digits
		// gives 2 bytes with precision 15, 5 to 9 gives 4 bytes with precision 31, 10 or more
		// gives 8 bytes with precision 63. For example, 7 digits gives length 4 and precision 31.
		// The digit count itself is kept as the DBRef length.
		if (paramData.getTypeAsInt() == 2) {
			len = digits;
			paramData.setDBRefLengthAsInt(len);
			if (len < 5) {
				len = 2;
				precision = 15;
			} else if (len < 10) {
				len = 4;
				precision = 31;
			} else {
				len = 8;
				precision = 63;
			}
			paramData.setLengthAsInt(len);
			paramData.setPrecisionAsInt(precision);
		} else if (paramData.getTypeAsInt() == 5) {
			precision = 0;
			if (isDoublePrecision)
				len = 8;
			else
				len = 4;

			paramData.setLengthAsInt(len);
			paramData.setElementAttribute("precision", null);
		} else if (paramData.getTypeAsInt() == 4 || paramData.getTypeAsInt() == 3) {
			len = digits;
			paramData.setDBRefLengthAsInt(len);
			precision = decimal;
			paramData.setDBRefDecimalAsInt(precision);
			paramData.setLengthAsInt(len);
			paramData.setPrecisionAsInt(precision);
		} else {
			if (dtype == 'L' || dtype == 'T' || dtype == 'Z') {
				len = length;
				paramData.setLengthAsInt(len);
				paramData.setElementAttribute("precision", null);
			} else {
				len = length;
				paramData.setLengthAsInt(len);
				paramData.setElementAttribute("precision", null);
			}
		}
	}

	/**
	* Sets the additional DBRef parameters for the given PcmlParam object
	*/
	private void setDBRefParamData(PcmlParam paramData, PcmlModel model, ISeriesField selectedField, int dataType) {

		char dtype = selectedField.getDataType();
		String library = selectedField.getLibrary();
		String fileName = selectedField.getFile();
		String record = selectedField.getRecord();
		String name = selectedField.getName();
		// The DBRef path has the form host/library/file/record/field. This uses conn, so conn must
		// be set before this method is called.
		paramData.setDBRefPath(conn.getHostName() + "/" + library + "/" + fileName + "/" + record + "/" + name);
		for (int i = 0; i < this.AS400_FIELD_DATATYPE.length; i++) {
			if (this.AS400_FIELD_DATATYPE[i] == dtype) {
				paramData.setDBRefTypeAsInt(i);
				break;
			}
		}
		paramData.setTypeAsInt(dataType);
		int usage = convertAS400FieldUsage(selectedField.getUse());
		for (int i = 0; i < this.AS400_FIELD_USAGE.length; i++) {
			if (this.AS400_FIELD_USAGE[i] == selectedField.getUse()) {
				paramData.setDBRefUsageAsInt(i);
				break;
			}
		}
		paramData.setUsageAsInt(usage);
		int len = 0;
		int precision = 0; 

		// These lines set starting values that the type branches below may replace; the DBRef
		// decimal stays 0 unless the type is 3 or 4.
		paramData.setDBRefLengthAsInt(selectedField.getLength());
		paramData.setLength(String.valueOf(selectedField.getLength()));
		paramData.setDBRefDecimalAsInt(0);

		// Type 2 maps digits to a byte size: under 5 digits gives 2 bytes and precision 15, 5 to 9
		// gives 4 and 31, 10 or more gives 8 and 63. For example, 9 digits gives 4 bytes; 10
		// digits gives 8 bytes.
		if (paramData.getTypeAsInt() == 2) {
			len = selectedField.getDigits();
			paramData.setDBRefLengthAsInt(len);
			if (len < 5) {
				len = 2;
				precision = 15;
			} else if (len < 10) {
				len = 4;
				precision = 31;
			} else {
				len = 8;
				precision = 63;
			}
			paramData.setLengthAsInt(len);
			paramData.setPrecisionAsInt(precision);
		} else if (paramData.getTypeAsInt() == 5) {
			precision = 0;
			if (selectedField.isDoublePrecision())
				len = 8;
			else
				len = 4;

			paramData.setLengthAsInt(len);
			paramData.setElementAttribute("precision", null);
		} else if (paramData.getTypeAsInt() == 4 || paramData.getTypeAsInt() == 3) {
			len = selectedField.getDigits();
			paramData.setDBRefLengthAsInt(len);
			precision = selectedField.getDecimalPosition();
			paramData.setDBRefDecimalAsInt(precision);
			paramData.setLengthAsInt(len);
			paramData.setPrecisionAsInt(precision);
		} else {
			if (dtype == 'L' || dtype == 'T' || dtype == 'Z') {
				len = selectedField.getLength();
				paramData.setLengthAsInt(len);
				paramData.setElementAttribute("precision", null);
			} else {
				len = selectedField.getLength();
				paramData.setLengthAsInt(len);
				paramData.setElementAttribute("precision", null);
			}
		}
		paramData.setStructName("");
		paramData.setElementAttribute("count", null);
		paramData.setElementAttribute("init", null);
		paramData.setElementAttribute("ccsid", null);
		paramData.setElementAttribute("offset", null);
		paramData.setElementAttribute("offsetfrom", null);
		paramData.setElementAttribute("outputsize", null);
		// save_cbBidi and save_cbTrim index the bidiTypes and pcmlTrimTypes arrays, so they must
		// stay within the range of those arrays. The bidistringtype and trim attributes are kept
		// only for types 0 and 1.
		paramData.setBidistringtype(bidiTypes[save_cbBidi]);
		if (paramData.getTypeAsInt() != 0 && paramData.getTypeAsInt() != 1) {
			paramData.setElementAttribute("bidistringtype", null);
		}
		paramData.setTrim(pcmlTrimTypes[save_cbTrim]);
		if (paramData.getTypeAsInt() != 0 && paramData.getTypeAsInt() != 1) {
			paramData.setElementAttribute("trim", null);
		}
		// Index 0 of pcmlPassby is empty. The passby attribute is removed unless the passby choice
		// is enabled.
		paramData.setPassby(pcmlPassby[save_cbPassby]);

		if (!(save_cbPassbyEnabled))
			paramData.setElementAttribute("passby", null);

		paramData.setDBRefField(name);

		paramData.setName(name);
		// This also renames the model itself, not just the parameter, to the field name.
		model.setAttribute("name", name);
	}

	/**
	* This method maps AS/400 field data types to PCML component data type ints
	*/
	private int convertAS400FieldDataType(char dataType) {
		// The return value is one of the PCML type ints 0 through 5, or -1 when the code is not in
		// the list.
		switch (dataType) // Converts data type to a PCML data type int
		{
			case 'L' :
			case 'T' :
			case 'Z' :
			case 'A' :
			case 'H' :
			case 'X' :
				return 0; 
			case 'G' :
			case 'J' :
			case 'O' :
			case 'E' :
			case 'W' :
				return 1; 
			case 'D' :
			case 'B' :
			case 'M' :
				return 2; 
			case 'P' : 
				return 3; 
			case 'S' : 
				return 4; 
			case 'F' : 
				return 5; 
			default :
				return -1; 
		}
	}

	/**
	* This method maps AS/400 field usage codes to PCML usage ints
	*/
	private int convertAS400FieldUsage(char use) {
		// 'I' maps to 1, 'O' to 2 and 'B' to 0. 'N' and any other code give -1.
		int usage = -1;
		if (use == 'I') {
			usage = 1;
		} else if (use == 'O') {
			usage = 2;
		} else if (use == 'B') {
			usage = 0;
		}
		return usage;
	}

	/**
	* This method removes the DBRef settings from the given PCML parameter
	*/
	private void removeDBRefParamData(PcmlParam paramData, PcmlModel model) {
		// -1 marks each DBRef value as unset. The PCML type, length and usage are left as they
		// are.
		paramData.setDBRefPath(null);
		paramData.setDBRefField(null);
		paramData.setDBRefTypeAsInt(-1);
		paramData.setDBRefUsageAsInt(-1);
		paramData.setDBRefLengthAsInt(-1);
		paramData.setDBRefDecimalAsInt(-1);
		paramData.setPrecisionAsInt(-1);
	}

	/**
	* Constructs list of all external and inline structure files to be
	* generated
	* @param pgm the program containing all the data 
	* @param pkgPath the folder name of the struct files 
	* @return ArrayList the list of all the structure files to be generated 
	*/
	private ArrayList constructStructFiles(PcmlProgram pgm, String pkgPath) {
		ArrayList genStructFiles = new ArrayList();
		ArrayList genExternalStructFiles = new ArrayList();
		ArrayList genInlineStructFiles = new ArrayList();
		PcmlParam[] dataList = pgm.getDataList();
		if (dataList != null && dataList.length > 0) {
			genExternalStructFiles = getExternalStructFiles(dataList, pkgPath, genExternalStructFiles);
			if (genExternalStructFiles != null && genExternalStructFiles.size() > 0) {
				Iterator i = genExternalStructFiles.iterator();
				while (i.hasNext()) {
					String fileName = (String) i.next();
					if (!(genStructFiles.contains(fileName)))
						genStructFiles.add(fileName);
				}
			}
		}

		// Inline structures are collected after the external ones. A name that is already in the
		// list is not added again, so the first occurrence keeps its place.
		ArrayList inlineStructures = pgm.getPcmlModel().findStructures();
		if (inlineStructures != null && inlineStructures.size() > 0) {
			String parentPath = "";
			genInlineStructFiles =
				getInlineStructFiles(parentPath, inlineStructures, pkgPath, genInlineStructFiles);
			for (int k = 0; k < genInlineStructFiles.size(); k++) {
				String fileName = (String) genInlineStructFiles.get(k);
				if (!(genStructFiles.contains(fileName)))
					genStructFiles.add(fileName);
			}
		} else {
			return genStructFiles;
		}

		return genStructFiles;
	}

	/**
	 * Returns a list of structure file names that will need to be generated
	 * for the given data list's struct files
	 * @param dataList the data list for the program or struct
	 * @param pkgPath the project directory of the program
	 * @param genExternalStructFiles the list of struct files to be generated
	 */
	private ArrayList getExternalStructFiles(PcmlParam[] dataList, String pkgPath, ArrayList genExternalStructFiles) {
		for (int j = 0; j < dataList.length; j++) {
			PcmlParam pcmlData = dataList[j];
			String strType = pcmlData.getElementAttribute("type");
			// Every data element must have a type attribute, or compareTo fails on null.
			if (strType.compareTo("struct") == 0) {
				PcmlStruct pcmlStruct = pcmlData.getStruct();
				String strStructName = "ERROR";
				if (pcmlStruct != null) {
					strStructName = pcmlStruct.getName();
					String fileName = pkgPath + strStructName + ".java";
					if (!(genExternalStructFiles.contains(fileName))) {
						genExternalStructFiles.add(fileName);
					}
					PcmlParam[] structDataList = pcmlStruct.getDataList();
					// The method recurses into nested struct data and inline structures, so every
					// level ends up in the same list.
					genExternalStructFiles = getExternalStructFiles(structDataList, pkgPath, genExternalStructFiles);
					ArrayList nestedStruc = pcmlStruct.getPcmlModel().findStructures();
					if (nestedStruc != null) {
						if (nestedStruc.size() > 0) {
							genExternalStructFiles = getInlineStructFiles(nestedStruc, pkgPath, genExternalStructFiles);
						}
					}
				}
			}
		}
		return genExternalStructFiles;
	}

	/**
	 * Returns a list of structure file names that will need to be generated
	 * for the given structures
	 * @param structures the models of the structures to be generated
	 * @param pkgPath the project directory of the program
	 * @param structFiles the list of struct files to be generated
	 */
	private ArrayList getInlineStructFiles(ArrayList structures, String pkgPath, ArrayList structFiles) {
		for (int j = 0; j < structures.size(); j++) {
			PcmlModel pcmlMdl = (PcmlModel) structures.get(j);
			PcmlStruct pcmlStruct = (PcmlStruct) pcmlMdl.getData();
			
			String strStructName = "ERROR";
			if (pcmlStruct != null) {
				strStructName = pcmlStruct.getName();
				String fileName = pkgPath + strStructName + ".java";
				if (!(structFiles.contains(fileName))) {
					structFiles.add(fileName);
				}
			// getExternalStructFiles and this method call each other, so structures that refer to
			// each other in a cycle would recurse without end.
			PcmlParam[] dataList = pcmlStruct.getDataList();
				structFiles = getExternalStructFiles(dataList, pkgPath, structFiles);
			}
		}
		return structFiles;
	}

	/**
	 * Returns a list of structure file names that will need to be generated
	 * for the given structures
	 * @param parentPath the path from the PCML root to the nested PCML struct 
	 * element
	 * @param structures the models of the structures to be generated
	 * @param pkgPath the project directory of the program
	 * @param genInlineStructFiles the list of struct files to be generated
	 */
	private ArrayList getInlineStructFiles(String parentPath, ArrayList structures, String pkgPath, ArrayList genInlineStructFiles) {
		String rootName = parentPath;
		for (int j = 0; j < structures.size(); j++) {
			PcmlModel pcmlMdl = (PcmlModel) structures.get(j);
			PcmlStruct pcmlStruct = (PcmlStruct) pcmlMdl.getData();		
			String strStructName = "ERROR";
			if (pcmlStruct != null) {
				strStructName = pcmlStruct.getName();
				// A nested inline structure's file name is prefixed by the names of the structures
				// that enclose it. For example, B inside A gives pkgPath + "AB.java".
				String fileName = pkgPath + parentPath + strStructName + ".java";
				if (!(genInlineStructFiles.contains(fileName))) {
					genInlineStructFiles.add(fileName);
				}
				
				PcmlParam[] dataList = pcmlStruct.getDataList();
				ArrayList genExternalStructFiles = new ArrayList();
				genExternalStructFiles = getExternalStructFiles(dataList, pkgPath, genExternalStructFiles);
				for(int k = 0; k < genExternalStructFiles.size(); k++){
					fileName = (String)genExternalStructFiles.get(k);
					if (!(genInlineStructFiles.contains(fileName)))
						genInlineStructFiles.add(fileName);
				}
			
				ArrayList nestedStruc = pcmlStruct.getPcmlModel().findStructures();
				if(nestedStruc != null){
					if (nestedStruc.size() > 0){
						// parentPath is extended only for this recursive call. It is reset to
						// rootName afterwards so that sibling structures keep the prefix of their
						// own parent.
						parentPath = parentPath + strStructName;
						genInlineStructFiles = getInlineStructFiles(parentPath, nestedStruc, pkgPath, genInlineStructFiles);
					}			
				}
				parentPath = rootName;
			}
		}
		return genInlineStructFiles;
	}

	/**
	* Gives the data of the model and of all its children a generated name
	* where the name is missing or empty
	*/
	private void AddDataName(PcmlModel model) {
		if (model != null) {
			// The counter is an instance field and is never reset here, so generated names stay
			// unique across calls on this object: unnamed0, unnamed1, and so on.
			if ((model.getData().getName() == null) || (model.getData().getName().equals(""))) {
				model.getData().setName("unnamed" + _unnamedParmCount); 
				_unnamedParmCount++;
			}
			ArrayList childrenList = model.getChildrenList();
			// Children are named depth-first in list order, after their parent, which decides the
			// numbers they get. getData() must not be null for any model.
			if (childrenList.size() > 0) {
				Iterator i = childrenList.iterator();
				while (i.hasNext()) {
					PcmlModel currentModel = (PcmlModel) i.next();
					AddDataName(currentModel);
				}
			}
		}
	}
}
