package com.ibm.ivj.eab.record.importer.gentype.cobol;

import com.ibm.ivj.eab.tools.JavaIdentifier;
import com.ibm.ivj.util.base.ImportCodeSpec;
import com.ibm.ivj.util.base.IvjException;
import com.ibm.ivj.util.base.ToolEnv;
import com.ibm.ivj.util.base.Workspace;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class exhibits how to call the CobolParser, dynamically, in order to
 * generate the selected javabean from the Cobol file. Then import that
 * generated file into VAJ parent project.
 */

public class CobolImport{
	private static String copyrights = "Licensed Material - Property of Example Corp  " + 
			"Example Corp(R) VisualAge(TM) for Java(TM) Version 2.0  " + 
			"(C) Copyright Example Corp. 1997, 1998 - All Rights Reserved.  " + 
			"US Government Users Restricted Rights - Use, duplication or disclosure  " + 
			"restricted by GSA ADP Schedule Contract with Example Corp. ";
	public static Workspace workspace = null; 
	private boolean DEBUG = false;

	// when true, nested class names are prefixed with the name of the
	// containing class, otherwise the group name alone is used
	public static boolean LONG_CLASS_NAMES = true;

	/**
	 * Creates instance and connects to VisualAge for Java Workspace.
	 */
	public CobolImport() {
		try
		{
			workspace = ToolEnv.connectToWorkspace();
		}
		catch(NoClassDefFoundError ncdfe)
		{
			// running outside the workspace
			workspace = null;
		}
	}


	/**
	* uniqueIdentifier denotes the name of the topmost Java class file.
	* This name cannot be duplicated.
	* inputCblFile is the name of the input COBOL file
	*		with full pathname.
	* commareaNames are the names of the COBOL variables that conduct the 
	*		COMMAREA parameter.  A full pathName can be specified
	*		Eg. - the COBOL data definition
	*		  		01	OUT-AREA.
	*						02	TEST1.
	*							03	TEST2
	*		that contains the COMMAREA parameter
	*		  	EXEC CICS
	*					RETURN
	*					COMMAREA(TEST1)
	*				END-EXEC
	*		can be referred to either as "DFHCOMMAREA" which the user need not
	*		explicitly declare or as "TEST1" or as "OUT-AREA.TEST1"
	*/
	public String generate(String fileDir, String packageName, String uniqueIdentifier, 
		String[] commareaNames, String inputCblFile, boolean aCics) throws CobolException{
		// The temporary file is named by the current time in milliseconds. It is deleted in the
		// finally block whether generation succeeds or fails.
		String	tmpOutputFile = new StringBuffer().append(new Date().getTime()).append(".tmp").toString();
		FileReader  fr = null;	// reader for the temporary file
		CobolDRTGenerator gen = null;
		try{

			// create new generator instance.
			String fullName = fileDir + System.getProperty("file.separator") + 
					uniqueIdentifier + ".java";
			gen = new CobolDRTGenerator(fullName);
	
			// generate the import, class, and constructor code
			gen.generateHeaderCode(packageName, uniqueIdentifier, inputCblFile);
			
			Vector commareaList = new Vector();
			boolean isDfhcommarea = false;
			for(int j=0;j<commareaNames.length;j++)
			{
				commareaList.addElement(commareaNames[j]);
				if(commareaNames[j].equalsIgnoreCase("DFHCOMMAREA"))
					isDfhcommarea = true;
			}
			// For CICS input, DFHCOMMAREA is always processed as an extra commarea unless it was
			// named explicitly. This means any CICS run with one named commarea becomes a
			// multi-commarea run (size 2).
			if(aCics && !isDfhcommarea)
				commareaList.addElement("DFHCOMMAREA");		
			int size=commareaList.size();
			Vector list = new Vector();
			// With more than one commarea, each gets its own class named after its record, and an
			// overlay class named uniqueIdentifier is generated at the end. With exactly one,
			// uniqueIdentifier is used directly.
			if (size > 1)
				gen.generateClassCode(uniqueIdentifier);
			
			for(int i=0;i<size;i++)
			{
				// A new generator is made on each pass. It reopens the COBOL source from the start
				// and overwrites the same temporary file, and it closes both files when it
				// finishes.
				String commareaName = new CobolCommareaGenerator(
					inputCblFile, tmpOutputFile).generateToTmpFile(
					commareaList.elementAt(i).toString(), size);
				commareaName = CobolParser.hyphenToUnderscore(commareaName);
				// The parser fills this root and puts the parsed 01 group at element(0), so the
				// walk below starts from that group's children.
				CobolGroupRecord commarea = new CobolGroupRecord(
					null, "DFHCOMMAREA", 0);
			
				try
				{
					fr = new FileReader(tmpOutputFile);
				}
				catch (FileNotFoundException e)
				{
					Object[] obj = {tmpOutputFile}; 
					throw new CobolException(CobolResource.getString("IVJ5503E", obj));			
				}
				StreamTokenizer st = new StreamTokenizer(fr);
	
				// do the parsing and return value in rc
				CobolParser parser = new CobolParser(commarea , st, tmpOutputFile);
				int rc = parser.yyparse();
				
				try
				{
					fr.close();
				}
				catch (IOException e)
				{
					Object[] obj = {tmpOutputFile};
					throw new CobolException(CobolResource.getString("IVJ5512E", obj));
				}
	
				// A nonzero parse result or a flag set by the parser aborts the whole run. The
				// output file is closed in the finally block.
				if (rc != 0 || parser.getFlag())
					throw new CobolException(CobolResource.getString("IVJ5501E"));
					
				if (DEBUG)
					commarea.trace();
	
				CobolDRTGeneratorInfo bean = new CobolDRTGeneratorInfo(uniqueIdentifier);
				if (size > 1)
				{
					list.addElement(commareaName);
					bean.setClassName(commareaName);
					gen.generateClassCode(commareaName);
				}
				else
					gen.generateClassCode(uniqueIdentifier);

				// walk the parsed records and generate the code
				Vector v = commarea.element(0).list();
				Vector nonRedefineList = new Vector();
				
				// make duplicate record names unique
				Vector names = new Vector();
				int nameGen = 0;
				// These are the same duplicate-name rules as CobolGroupRecord.walkTree, applied to
				// the top-level children.
				for (int k = 0; k < v.size(); k++){
					CobolRecord rec = (CobolRecord) v.elementAt(k);
					String recName = rec.name().toLowerCase();
					if (names.contains(recName)){
						rec.name_ = recName + "_" + nameGen;
						nameGen++;
					}
					else names.addElement(rec.name().toLowerCase());
				}

				for (int j = 0; j < v.size(); j++){
					if (v.elementAt(j) instanceof CobolGroupRecord)
					{
						CobolGroupRecord type = (CobolGroupRecord)v.elementAt(j);
						type.walkTree(bean, nonRedefineList, gen);
					}
					else if (v.elementAt(j) instanceof CobolElementaryRecord)
					{
						CobolElementaryRecord type = (CobolElementaryRecord)v.elementAt(j);
						type.walkTree(bean, nonRedefineList);
					}
				}
				if (size > 1)
					gen.generateCode(bean, commareaName);
				else
					gen.generateCode(bean, uniqueIdentifier);
			}
			if(size > 1)
				gen.generateOverlayClassCode(list, uniqueIdentifier);
		}
		finally
		{
			if(gen != null)
				gen.close();
			if(fr != null)
			{
				try
				{
					fr.close();
				}
				catch (IOException e)
				{
					Object[] obj = {tmpOutputFile};
					throw new CobolException(CobolResource.getString("IVJ5512E", obj));
				}
			}
			File tempFile = new File(tmpOutputFile);
			tempFile.delete();
		}
		return uniqueIdentifier + ".java";	
	}


	// returns a string array containing all the level 1 variables (Group)
	// from the input Cobol file.
	public String[] getLevel01List(String fileName) throws CobolException{
		String line = new String();
		Vector group = new Vector();
		BufferedReader f_in = null;
		
		try{
			f_in = new BufferedReader(new FileReader(fileName)); 		
		}
		catch (FileNotFoundException e){
			Object[] obj = {fileName};
			throw new CobolException(CobolResource.getString("IVJ5503E", obj));			
		}
			
		try{
			while(f_in.ready()){
				line = f_in.readLine();
				if(line != null)
				{
					// The substring from column 8 is evaluated only after the length check. A line
					// of exactly 7 characters gives an empty string and is skipped.
					if( (line.length() > 6) && 
							(line.substring(7).trim().length() > 0) &&
							(line.charAt(6) != '*') && 
							(line.charAt(6) != '/')){
						String recordLine = line.substring(7).trim();
						StringBuffer recordClause = new StringBuffer(recordLine);
						// The record continues over further lines until a period ends it. If end
						// of file comes first, the loop ends with the partial text.
						while (!recordLine.endsWith(".") && line != null){
							line = f_in.readLine();
							if(line != null)
							{
								if( (line.length() > 6) && 
										(line.substring(7).trim().length() > 0) &&
										(line.charAt(6) != '*') && 
										(line.charAt(6) != '/')){
									recordLine = line.substring(7).trim();
									recordClause.append(" " + recordLine);
								}
							}
						}
						int length = recordClause.length();
						recordClause.insert(length-1,' ');
						// Periods are also delimiters here, so "01 OUT-AREA." yields OUT-AREA, and
						// only records at level 1 are listed.
						StringTokenizer st = new StringTokenizer(recordClause.toString(), " .");
						String token = st.nextToken();
						try
						{
							int numInt = Integer.parseInt(token);
							if(st.hasMoreTokens() && numInt == 1){
								group.addElement(st.nextToken());						
							}
						}
						catch (NumberFormatException nfe)
						{  
							// stop at the procedure division
							if (token.equalsIgnoreCase("PROCEDURE") && 
									st.nextToken().equalsIgnoreCase("DIVISION"))
								break;
						}
					}
				}
			}
		}
		catch (IOException e){
			Object[] obj = {fileName};
			throw new CobolException(CobolResource.getString("IVJ5516E", obj));
		}
		finally{
			try{
				f_in.close();
			}
			catch (IOException e){
				Object[] obj = {fileName};
				throw new CobolException(CobolResource.getString("IVJ5516E", obj));
			}
		}

		String[] list = new String[group.size()];
		for (int i=0; i<group.size(); i++)
			list[i] = (String) group.elementAt(i);
			
		return list;
	
	}

	/*
	 * static main method that accepts raw parameters from user's command line
	 * and calls the canonical constructor
	 */	
	public static void main (String args[]){
					
		try{
		// get user parameters and validate expected response
			if(args.length < 5)
				throw new CobolException(CobolResource.getString("IVJ5500E"));
			String className = args[2];
			if(!JavaIdentifier.isValid(className)) 
			{
				Object[] obj = {className};
				throw new CobolException(CobolResource.getString("IVJ5514E", obj));
			}
			String pkgName = args[1];
			// Dots in the package name become directory separators, and every missing
			// directory level is created.
			String fullPath = args[0] + System.getProperty("file.separator") + 
				pkgName.replace('.', File.separatorChar);
			File f = new File(fullPath);
			if(!f.isDirectory())
			{
				boolean isDir = f.mkdirs();
				if(!isDir){
					Object[] obj = {fullPath};
					throw new CobolException(CobolResource.getString("IVJ5506E", obj));
				}
			}
			String fileName = args[4];
			File inFile = new File(fileName);
			if(!inFile.isFile()){
				Object[] obj = {fileName};
				throw new CobolException(CobolResource.getString("IVJ5503E", obj));
			}
			
			boolean isCics = true;
			// -CICS is recognised only as the sixth argument and only when a seventh is present.
			// Otherwise CICS handling is on.
			if(args.length > 6)
			{
				if(args[5].equalsIgnoreCase("-CICS"))
				{
					if(args[6].equals("1")) 
						isCics = false;
				}
			}

			Vector list = new Vector();
			StringTokenizer st = new StringTokenizer(args[3], ":");
			while (st.hasMoreTokens())
				list.addElement(st.nextToken());
			
			String[] commareaList = new String[list.size()];			
			for(int i=0;i<list.size();i++)
				commareaList[i] = list.elementAt(i).toString();
			
			String fullFileName = fullPath + 
					System.getProperty("file.separator") + 
					(new CobolImport()).generate(fullPath, pkgName, className, commareaList, fileName, isCics);
			
			// import generated java file into the workspace in the background
			// if there is a workspace that has the package loaded
			if(workspace != null && workspace.loadedPackageNamed(pkgName) != null)
			{				
				String [] pkgNames = {pkgName};
		        try
				{
		        	ImportCodeSpec spec = new ImportCodeSpec();
			        // This uses the project of the first loaded package with the given name. The
			        // generated source file is deleted afterwards, whether or not the import
			        // succeeds.
			        spec.setDefaultProject(workspace.loadedPackagesNamed(pkgNames)[0].getProject());
			        spec.setJavaFiles(new String[] {fullFileName});
			        workspace.importData(spec);
				}
				catch(IvjException exc)
				{
					throw new CobolException(exc.getMessage());
				}
				finally
				{
					File tempFile = new File(fullFileName);
					tempFile.delete();
				}
			}
			CobolResource.display(CobolResource.getString("IVJ5504I"));
			// The exit status is 0 on success and 1 on any error.
			System.exit(0);
		}
		catch(CobolException exc){
			CobolResource.display(exc.getMessage());
			System.exit(1);
		}
		catch(Exception exc){
			exc.printStackTrace();
			System.exit(1);
		}
	}
}
