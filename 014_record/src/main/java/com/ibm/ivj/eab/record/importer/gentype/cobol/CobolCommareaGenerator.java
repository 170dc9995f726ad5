package com.ibm.ivj.eab.record.importer.gentype.cobol;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Stack;
import java.util.StringTokenizer;

/**
 * Copies one COBOL record out of a source file into a temporary file for the parser. Each input
 * record becomes either one written line or one blank line, so output line numbers stay in step
 * with input lines.
 */
public class CobolCommareaGenerator extends CobolGenerator{
	private static String copyright = "(c) Copyright Example Corp 1998.";

	// input file
	private BufferedReader f_in = null;
	private String inFile = new String();

	// opens the COBOL input file; the output goes to the temporary file
	public CobolCommareaGenerator(String inputCblFile, String outputTmpFile) throws CobolException {
		super(outputTmpFile);
		inFile = inputCblFile;
		try{
			f_in = new BufferedReader(new FileReader(inputCblFile));
		}
		catch (FileNotFoundException e){
			Object[] obj = {inFile};
			throw new CobolException(CobolResource.getString("IVJ5503E", obj));			
		}
	}

	/**
	 Closes the input and output files after the generation process is
	 * finished.
	 * @throws CobolException
         */
	public void close() throws CobolException{
		try{
			super.f_out.close();
		}
		catch (IOException e){
			Object[] obj = {super.outFile};
			throw new CobolException(CobolResource.getString("IVJ5512E", obj));			
		}
		try{
			f_in.close();
		}
		catch (IOException e){
			Object[] obj = {inFile};
			throw new CobolException(CobolResource.getString("IVJ5512E", obj));			
		}
	}

	// finds the commarea that matches the name entered by the user and 
	// returns the commarea
	public String findCommarea(String commareaName, int aSize) throws CobolException{
		String currentLine = new String();
		Stack nameStack = new Stack();
		Stack groupStack = new Stack();
		// The qualified name is split on dots and reversed through two stacks, so the outermost
		// qualifier ends up on top of groupStack and is matched first. For "OUT-AREA.TEST1",
		// OUT-AREA is matched first, then TEST1.
		StringTokenizer st = new StringTokenizer(commareaName, ".");
		while (st.hasMoreTokens())
			nameStack.push(st.nextToken());

		while (!nameStack.empty())
		{
			groupStack.push(nameStack.peek());
			nameStack.pop();
		}
		int size = groupStack.size();

		// Only the top of groupStack is checked, so DFHCOMMAREA is refused just when it is the
		// outermost qualifier of a name with two or more parts.
		if(((String)groupStack.peek()).equalsIgnoreCase("DFHCOMMAREA") && size > 1)
		{
			Object[] obj = {commareaName};
			throw new CobolException(CobolResource.getString("IVJ5513E", obj));
		}
	
		// read records until every part of the qualified name has been matched
		while (ready()){
			currentLine = readln();
			if (currentLine != null){
				try{
					st = new StringTokenizer(currentLine, " ");
					int levelNumber = Integer.parseInt(st.nextToken());
					String recordName = st.nextToken();
					String groupName = groupStack.peek().toString();									
					if (recordName.equalsIgnoreCase(groupName)){
						// An unqualified name counts only when it is declared at level 01. Each
						// part of a qualified name is accepted at any level, in order.
						if (size == 1){
							if (levelNumber == 1) 
								groupStack.pop();
						}
						else
							groupStack.pop();
					}
					// The record that matches the last name part is returned unwritten, because
					// generateToTmpFile writes it itself, possibly rewritten as an elementary
					// item.
					if (groupStack.empty()) 
						return currentLine;
				}
				catch (NumberFormatException nfe){  
			    		// do nothing
				}
				// Records that were skipped, including ones with no leading level number, still
				// produce a blank line to keep line numbers aligned.
				writeln();
			}
		}
		// The input ran out before every part was matched. A missing DFHCOMMAREA that was added
		// implicitly to a multi-commarea run gets its own message, which depends on whether a
		// workspace is connected.
		if(aSize > 1 && commareaName.equalsIgnoreCase("DFHCOMMAREA"))
		{
			if(CobolImport.workspace == null) throw new CobolException(CobolResource.getString("IVJ5524E"));
			else throw new CobolException(CobolResource.getString("IVJ5525E"));
		}
		else
		{
			Object[] obj = {commareaName};
			throw new CobolException(CobolResource.getString("IVJ5505E", obj));
		}
	}

	// generates the cobol file specified
	public String generateToTmpFile(String commareaName, int aSize) throws CobolException{
		String recordName = new String();
		try{
			// return the commarea to be generated
			String commarea = findCommarea(commareaName,aSize);
			int level01 = 0;
			boolean isLevel88 = false;
			boolean isElementaryItem = false;

			// The record is rewritten at level 02 so that it can go under a synthetic 01 group
			// when it is elementary.
			StringTokenizer st = new StringTokenizer(commarea, " ");
			level01 = Integer.parseInt(st.nextToken());
			recordName = st.nextToken();

			// hard code level number to 02
			StringBuffer recordBuffer = new StringBuffer("02 "+recordName);
			
			while(st.hasMoreTokens()){
				String recordLine = st.nextToken();
				if (recordLine.equalsIgnoreCase("PIC") || 
					recordLine.equalsIgnoreCase("PICTURE") || 
					recordLine.equalsIgnoreCase("COMP-1") || 
					recordLine.equalsIgnoreCase("COMPUTATIONAL-1") || 
					recordLine.equalsIgnoreCase("COMP-2") ||
					recordLine.equalsIgnoreCase("COMPUTATIONAL-2"))
					isElementaryItem = true;
	
				recordBuffer.append(" " + recordLine);
			}
			// An elementary item has no subordinate lines, so it is wrapped in a generated 01
			// group named after it with a trailing "-" and returned straight away.
			if (isElementaryItem){
				writeln("01 "+recordName+"- .");
				writeln(recordBuffer.toString());
				return recordName;
			}

			// copy the commarea to the new file
			writeln(commarea);

			while(ready()){
				String currentLine = readln();
				if(currentLine != null){
					st = new StringTokenizer(currentLine, " ");
					String token = st.nextToken();
					try{
						int levelNumber = Integer.parseInt(token);
						// Subordinate items have a higher level number than the chosen record, and
						// the copy stops at the first level that is not higher. Levels 88, 66 and
						// 77 become blank lines, so their entries never reach the parser.
						if(levelNumber > level01){
							if (levelNumber == 88){
								writeln();
								isLevel88 = true;
							}
							else if (levelNumber == 66 || levelNumber == 77)
								writeln();
							else
							   writeln(currentLine);						
						}
						else break;
					}
 					catch (NumberFormatException nfe){  
						// skip compiler-directing statements, stop at anything else
						if (token.equalsIgnoreCase("EJECT") || token.equalsIgnoreCase("*CONTROL") || token.equalsIgnoreCase("*CBL") ||
						token.equalsIgnoreCase("SKIP1") || token.equalsIgnoreCase("SKIP2") || token.equalsIgnoreCase("SKIP3") || token.equalsIgnoreCase("TITLE"))
							writeln();
						else break;
					}
				}
			}
			if (isLevel88){
				Object[] obj = {recordName};
				CobolResource.display(CobolResource.getString("IVJ5507I", obj));
			}
		}
		finally{
			close();
		}
		return recordName;
			
	}

	// reads in a Cobol record and returns a single space delimited string
	public String readln() throws CobolException{
		String line = new String();
		StringBuffer recordBuffer = new StringBuffer();
		int counter= -1;
		
		// Physical lines are joined until the text ends with a period. The sequence area (columns
		// 1 to 6), the indicator (column 7) and anything after column 72 are removed.
		while (!(recordBuffer.toString()).endsWith(".")){
			try{
				line = f_in.readLine();
			}
			catch (IOException e){
				Object[] obj = {inFile};
				throw new CobolException(CobolResource.getString("IVJ5516E", obj));
			}
			// At end of file, any partial record read so far is dropped and null is returned.
			if(line == null) return null;
			// ignore lines less than length 7 and with * or / in column 7
			else if ((line.length() > 6) && (line.charAt(6) != '*') && (line.charAt(6) != '/')){
				counter++;
				// if line is longer than 72 chars drop everything after column 72
				if (line.length() > 72)
					recordBuffer.append(" " + line.substring(7,72).trim());
				// otherwise drop the first 7 columns
				else
					recordBuffer.append(" " + (line.substring(7)).trim());
			}
			else writeln();
		}
		// write a blank line for each continuation line so the output stays in step with the input
		for(int i=0;i<counter;i++)
			writeln();

		int length = recordBuffer.length();
		// A space goes in before the final period so that "X." splits into "X" and "." when
		// space-delimited.
		recordBuffer.insert(length-1,' ');
		return recordBuffer.toString();
	}
	
	public boolean ready() throws CobolException
	{
		try
		{
			return f_in.ready();
		}
		catch(IOException ioe)
		{
			Object[] obj = {inFile};
			throw new CobolException(CobolResource.getString("IVJ5516E", obj));
		}
	}
}
