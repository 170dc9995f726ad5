package com.ibm.connector.as400;

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Base64;
import java.util.Properties;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.CommandCall;
import com.ibm.connector2.iseries.pgmcall.ProgramCallRecord;

/**
 * Stand-in for the program call runtime that the generated program call beans extend (the product's runtime jar, not in the tree and not served): a bean that holds the values of one program call and calls the program.
 */
public class ProgramCallBean extends ProgramCallRecord
{
	public static final int STRING = 0;
	public static final int BIGDECIMAL = 1;
	public static final int INT = 2;
	public static final int SHORT = 3;
	public static final int LONG = 4;
	public static final int FLOAT = 5;
	public static final int DOUBLE = 6;
	public static final int BYTEARRAY = 7;
	public static final int BYTE = 8;
	public static final int CHAR = 9;
	public static final int BOOLEAN = 10;
	public static final int INTEGER = INT;

	private String jndiName;
	private boolean javaAppMode;
	private String configFile = "";
	private String pcmlName;
	private String programName;
	private boolean traceEnabled;

	public ProgramCallBean()
	{
	}

	public ProgramCallBean(String jndiName)
	{
		this.jndiName = jndiName;
	}

	public void setJavaAppMode(boolean b)
	{
		javaAppMode = b;
	}

	public void setRuntimeConfigFile(String name)
	{
		configFile = name == null ? "" : name;
	}

	public void setPcmlName(String name)
	{
		pcmlName = name;
	}

	public void setProgramName(String name)
	{
		programName = name;
	}

	public String getProgramName()
	{
		return programName;
	}

	public void setTraceEnabled(boolean b)
	{
		traceEnabled = b;
	}

	public void setValue(String name, boolean v) { setValue(name, Boolean.valueOf(v)); }
	public void setValue(String name, byte v) { setValue(name, Byte.valueOf(v)); }
	public void setValue(String name, char v) { setValue(name, Character.valueOf(v)); }
	public void setValue(String name, double v) { setValue(name, Double.valueOf(v)); }
	public void setValue(String name, float v) { setValue(name, Float.valueOf(v)); }
	public void setValue(String name, int v) { setValue(name, Integer.valueOf(v)); }
	public void setValue(String name, long v) { setValue(name, Long.valueOf(v)); }
	public void setValue(String name, short v) { setValue(name, Short.valueOf(v)); }
	public void setValue(String name, int[] idx, boolean v) { setValue(name, idx, Boolean.valueOf(v)); }
	public void setValue(String name, int[] idx, byte v) { setValue(name, idx, Byte.valueOf(v)); }
	public void setValue(String name, int[] idx, char v) { setValue(name, idx, Character.valueOf(v)); }
	public void setValue(String name, int[] idx, double v) { setValue(name, idx, Double.valueOf(v)); }
	public void setValue(String name, int[] idx, float v) { setValue(name, idx, Float.valueOf(v)); }
	public void setValue(String name, int[] idx, int v) { setValue(name, idx, Integer.valueOf(v)); }
	public void setValue(String name, int[] idx, long v) { setValue(name, idx, Long.valueOf(v)); }
	public void setValue(String name, int[] idx, short v) { setValue(name, idx, Short.valueOf(v)); }

	/** The value as text ("" when unset). */
	public String getData(String name, int type, int[] idx)
	{
		Object v = getValue(name, idx);
		return v == null ? "" : v instanceof byte[] ? new String((byte[]) v) : v.toString();
	}

	public int getIntValue(String name, int[] idx)
	{
		Object v = getValue(name, idx);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	/** The return value of a service program procedure (kept under "NAME.returnValue"). */
	public int getIntReturnValue(String name)
	{
		Object v = getValue(name + ".returnValue");
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public String getStringReturnValue()
	{
		Object v = getValue(programName + ".returnValue");
		return v == null ? "" : v.toString();
	}

	/**
	 * Calls the program on the host named by the runtime configuration file (a properties file
	 * on the class path or in the working folder: WDT_HOSTNAME, WDT_USERID, WDT_PASSWORD, the
	 * password Base64 encoded when WDT_PASSWORDENCODING_ENABLE is true, WDT_RUNTIMECURLIB).
	 */
	public void invoke()
	{
		Properties p = new Properties();
		String file = configFile.endsWith(".config") ? configFile : configFile + ".config";
		try (InputStream in = open(file))
		{
			if (in != null)
				p.load(in);
			String password = p.getProperty("WDT_PASSWORD", "");
			if (Boolean.valueOf(p.getProperty("WDT_PASSWORDENCODING_ENABLE", "true")).booleanValue())
				password = new String(Base64.getDecoder().decode(password));
			AS400 system = new AS400(p.getProperty("WDT_HOSTNAME", "localhost"), p.getProperty("WDT_USERID", ""), password);
			String lib = p.getProperty("WDT_RUNTIMECURLIB", "");
			CommandCall cmd = new CommandCall(system);
			if (!cmd.run("CALL PGM(" + (lib.length() > 0 ? lib + "/" : "") + programName + ")"))
				throw new IllegalStateException("Call of " + programName + " failed");
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	private InputStream open(String file) throws Exception
	{
		InputStream in = getClass().getClassLoader().getResourceAsStream(file);
		if (in == null && new java.io.File(file).isFile())
			in = new FileInputStream(file);
		return in;
	}
}
