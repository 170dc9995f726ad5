package com.ibm.as400.access;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the AS/400 host's program call. A program LIB/PGM is an executable file at the IFS
 * path /QSYS.LIB/LIB.LIB/PGM.PGM (a script or any program of this machine). The call runs it in
 * the IFS root folder with one argument per parameter: the path of a file holding the parameter's
 * bytes in host form, which the program may rewrite (parameters are passed by reference). Each
 * line it writes becomes a message; a non-zero exit code makes the call fail.
 */
public class ProgramCall implements java.io.Serializable
{
	private AS400 system;
	private String program;
	private ProgramParameter[] parameters;
	private AS400Message[] messages = new AS400Message[0];

	public ProgramCall(AS400 system, String program, ProgramParameter[] parameters)
	{
		this.system = system;
		this.program = program;
		this.parameters = parameters == null ? new ProgramParameter[0] : parameters;
	}

	public boolean run() throws Exception
	{
		system.connectService(AS400.COMMAND);
		File pgm = LocalSystem.ifsFile(program);
		if (!pgm.isFile() || !pgm.canExecute())
		{
			messages = new AS400Message[] { new AS400Message("CPF811D", "Program " + program + " not found.", 40) };
			return false;
		}
		File dir = Files.createTempDirectory("pgmcall").toFile();
		try
		{
			List<String> cmd = new ArrayList<>();
			cmd.add(pgm.getAbsolutePath());
			for (int i = 0; i < parameters.length; i++)
			{
				File f = new File(dir, "PARM" + (i + 1));
				Files.write(f.toPath(), parameters[i].getInputData());
				cmd.add(f.getAbsolutePath());
			}
			Process p = new ProcessBuilder(cmd).directory(LocalSystem.ifsRoot()).redirectErrorStream(true).start();
			LocalSystem.started(system, p);
			p.getOutputStream().close();
			ArrayList<AS400Message> list = new ArrayList<>();
			try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
			{
				for (String line; (line = r.readLine()) != null;)
					list.add(new AS400Message("CPI0000", line, 0));
			}
			int rc = p.waitFor();
			if (rc != 0)
				list.add(new AS400Message("CPF0000", "Program " + program + " ended with code " + rc + ".", 40));
			messages = list.toArray(new AS400Message[0]);
			for (int i = 0; rc == 0 && i < parameters.length; i++)
				parameters[i].setOutputData(Arrays.copyOf(Files.readAllBytes(new File(dir, "PARM" + (i + 1)).toPath()), parameters[i].getOutputDataLength()));
			return rc == 0;
		}
		finally
		{
			for (File f : dir.listFiles())
				f.delete();
			dir.delete();
		}
	}

	public AS400Message[] getMessageList()
	{
		return messages;
	}
}
