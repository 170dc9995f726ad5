package com.ibm.ivj.eab.record.importer.gentype.cobol;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Base of the generators: writes lines to an output file.
 */
public class CobolGenerator{

	protected BufferedWriter f_out = null;
	protected String outFile = new String();

	// opens the output file
	public CobolGenerator(String outFile) throws CobolException{
		this.outFile = outFile;
		try{
			f_out = new BufferedWriter(new FileWriter(outFile));
		}
		catch (IOException e){
			Object[] obj = {outFile};
			throw new CobolException(CobolResource.getString("IVJ5503E", obj));
		}
	}

	// writes an empty line
	public void writeln() throws CobolException{
		writeln("");
	}

	// writes a line
	public void writeln(String line) throws CobolException{
		try{
			f_out.write(line);
			f_out.newLine();
		}
		catch (IOException e){
			Object[] obj = {outFile};
			throw new CobolException(CobolResource.getString("IVJ5511E", obj));
		}
	}
}
