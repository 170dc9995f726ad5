package com.ibm.connector.as400;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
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
	 * password Base64 encoded when WDT_PASSWORDENCODING_ENABLE is true, WDT_RUNTIMECURLIB). The
	 * program, its library and its parameters are those of the bean's PCML ("pkg.Name" is
	 * pkg/Name.pcml beside the bean's class): the values are converted to the host's form as the
	 * PCML says (char in its CCSID, default 37; int, packed, zoned, float, byte; structures and
	 * arrays laid out in order), and the output values are set from what the program leaves.
	 */
	public void invoke()
	{
		Properties p = new Properties();
		String file = configFile.endsWith(".config") ? configFile : configFile + ".config";
		try (InputStream in = open(file); InputStream pcml = open(pcmlName.replace('.', '/') + ".pcml"))
		{
			if (in != null)
				p.load(in);
			if (pcml == null)
				throw new IllegalStateException("No PCML " + pcmlName);
			String password = p.getProperty("WDT_PASSWORD", "");
			if (Boolean.valueOf(p.getProperty("WDT_PASSWORDENCODING_ENABLE", "true")).booleanValue())
				password = new String(Base64.getDecoder().decode(password));
			AS400 system = new AS400(p.getProperty("WDT_HOSTNAME", "localhost"), p.getProperty("WDT_USERID", ""), password);
			String lib = p.getProperty("WDT_RUNTIMECURLIB", "");
			pcmlRoot = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pcml).getDocumentElement();
			Element pgm = null;
			for (Element e : children(pcmlRoot))
				if (e.getTagName().equals("program") && e.getAttribute("name").equals(programName))
					pgm = e;
			if (pgm == null)
				throw new IllegalStateException("No program " + programName + " in " + pcmlName);
			String path = pgm.getAttribute("path").length() > 0 ? pgm.getAttribute("path") : "/QSYS.LIB/%LIBL%.LIB/" + programName + ".PGM";
			// a named current library (not a special value such as *USRPRF) holds %LIBL%'s program
			if (lib.length() > 0 && !lib.startsWith("*"))
				path = path.replace("%LIBL%", lib).replace("%CURLIB%", lib);
			List<Element> parms = children(pgm);
			ProgramParameter[] pp = new ProgramParameter[parms.size()];
			for (int i = 0; i < pp.length; i++)
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				convert(parms.get(i), programName, null, "input", out, null);
				// Each parameter's output length is its input length; PCML's outputsize attribute
				// is not read, so an output parameter gets only as many bytes as its input
				// encoding has.
				pp[i] = new ProgramParameter(out.toByteArray(), out.size());
			}
			// Always a plain ProgramCall: PCML's entrypoint attribute, which makes the call a
			// service program procedure call, is not read.
			ProgramCall call = new ProgramCall(system, path, pp);
			if (!call.run())
			{
				StringBuffer b = new StringBuffer("Call of " + programName + " failed");
				for (AS400Message m : call.getMessageList())
					b.append("\n").append(m.getID()).append(' ').append(m.getText());
				throw new IllegalStateException(b.toString());
			}
			for (int i = 0; i < pp.length; i++)
				convert(parms.get(i), programName, null, "input", null, ByteBuffer.wrap(pp[i].getOutputData()));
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

	private transient Element pcmlRoot;

	private static List<Element> children(Element e)
	{
		List<Element> l = new ArrayList<>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				l.add((Element) n);
		return l;
	}

	/** The number an attribute gives, or the value of the field of that name beside it. */
	private int number(Element e, String attr, String parent, int[] idx, int none)
	{
		String v = e.getAttribute(attr);
		if (v.length() == 0)
			return none;
		if (Character.isDigit(v.charAt(0)))
			return Integer.parseInt(v);
		// A name is looked up only under the element's own parent (key parent.name, same indices),
		// so a field of an enclosing structure or a fully qualified name is not found and counts
		// as 0.
		Object o = getValue(parent + "." + v, idx);
		return o instanceof Number ? ((Number) o).intValue() : o == null ? 0 : Integer.parseInt(o.toString().trim());
	}

	/**
	 * Writes the value of a data or struct element into out, or (out null) reads it from in and
	 * sets it when its usage is output or inputoutput; each occurrence of an array in turn.
	 */
	private void convert(Element e, String parent, int[] idx, String usage, ByteArrayOutputStream out, ByteBuffer in) throws Exception
	{
		String key = parent + "." + e.getAttribute("name");
		if (e.getAttribute("usage").length() > 0 && !e.getAttribute("usage").equals("inherit"))
			usage = e.getAttribute("usage");
		int count = number(e, "count", parent, idx, -1);
		for (int i = 0; i < Math.max(count, 1); i++)
		{
			int[] at = idx;
			if (count >= 0)
			{
				at = idx == null ? new int[1] : Arrays.copyOf(idx, idx.length + 1);
				at[at.length - 1] = i;
			}
			if (e.getTagName().equals("struct") || e.getAttribute("type").equals("struct"))
			{
				Element struct = e;
				for (Element s : children(pcmlRoot))
					if (e.getTagName().equals("data") && s.getTagName().equals("struct") && s.getAttribute("name").equals(e.getAttribute("struct")))
						struct = s;
				for (Element m : children(struct))
					convert(m, key, at, usage, out, in);
			}
			else if (out != null)
				out.write(toHost(e, getValue(key, at), parent, at));
			else
			{
				Object v = fromHost(e, in, parent, at);
				if (!usage.equals("input"))
					setValue(key, at, v);
			}
		}
	}

	private static Charset charset(Element e)
	{
		// No ccsid attribute means CCSID 37 here, where PCML takes the host job's CCSID; other
		// values map to Java charsets, e.g. 37 to Cp037 and 1208 to UTF-8.
		String ccsid = e.getAttribute("ccsid").length() > 0 ? e.getAttribute("ccsid") : "37";
		return ccsid.equals("1208") ? StandardCharsets.UTF_8 : ccsid.equals("1200") || ccsid.equals("13488") ? StandardCharsets.UTF_16BE : Charset.forName("Cp" + (ccsid.length() < 3 ? "0" : "") + ccsid);
	}

	/** A value in the host's form. */
	private byte[] toHost(Element e, Object v, String parent, int[] idx)
	{
		String type = e.getAttribute("type");
		int length = number(e, "length", parent, idx, 0);
		int precision = number(e, "precision", parent, idx, 0);
		if (type.equals("char"))
		{
			byte[] pad = " ".getBytes(charset(e));
			ByteBuffer b = ByteBuffer.allocate(length * pad.length);
			byte[] t = (v == null ? "" : v.toString()).getBytes(charset(e));
			b.put(t, 0, Math.min(t.length, b.capacity()));
			while (b.remaining() >= pad.length)
				b.put(pad);
			return b.array();
		}
		if (type.equals("byte"))
			return Arrays.copyOf(v instanceof byte[] ? (byte[]) v : new byte[0], length);
		BigDecimal n = v == null || v.toString().trim().length() == 0 ? BigDecimal.ZERO : new BigDecimal(v.toString().trim());
		if (type.equals("int"))
			return Arrays.copyOfRange(ByteBuffer.allocate(8).putLong(n.longValue()).array(), 8 - length, 8);
		if (type.equals("float"))
			return length == 8 ? ByteBuffer.allocate(8).putDouble(n.doubleValue()).array() : ByteBuffer.allocate(4).putFloat(n.floatValue()).array();
		String digits = n.setScale(precision, RoundingMode.HALF_UP).unscaledValue().abs().toString();
		while (digits.length() < length)
			digits = "0" + digits;
		digits = digits.substring(digits.length() - length);
		if (type.equals("zoned"))
		{
			byte[] b = new byte[length];
			for (int i = 0; i < length; i++)
				b[i] = (byte) (0xF0 | (digits.charAt(i) - '0'));
			if (n.signum() < 0)
				b[length - 1] = (byte) (0xD0 | (b[length - 1] & 0x0F));
			return b;
		}
		// packed: two digits a byte, the sign in the last half byte
		String nibbles = (length % 2 == 0 ? "0" : "") + digits + (n.signum() < 0 ? "D" : "F");
		byte[] b = new byte[nibbles.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(nibbles.substring(2 * i, 2 * i + 2), 16);
		return b;
	}

	/** The next value of in, as the generated bean's getter has it. */
	private Object fromHost(Element e, ByteBuffer in, String parent, int[] idx)
	{
		String type = e.getAttribute("type");
		int length = number(e, "length", parent, idx, 0);
		int precision = number(e, "precision", parent, idx, 0);
		if (type.equals("char"))
		{
			byte[] b = new byte[length * " ".getBytes(charset(e)).length];
			in.get(b);
			String t = new String(b, charset(e));
			String trim = e.getAttribute("trim");
			return trim.equals("both") ? t.strip() : trim.equals("right") ? t.stripTrailing() : trim.equals("left") ? t.stripLeading() : t;
		}
		if (type.equals("byte") || type.equals("int") || type.equals("float"))
		{
			byte[] b = new byte[length];
			in.get(b);
			if (type.equals("byte"))
				return b;
			if (type.equals("float"))
				return length == 8 ? (Object) Double.valueOf(ByteBuffer.wrap(b).getDouble()) : Float.valueOf(ByteBuffer.wrap(b).getFloat());
			BigInteger i = precision == length * 8 ? new BigInteger(1, b) : new BigInteger(b);
			// An 8-byte int always comes back as Long, so an unsigned one (precision 64) above
			// Long.MAX_VALUE turns negative; PCML gives BigInteger in that case.
			return length == 8 || length == 4 && precision == 32 ? (Object) Long.valueOf(i.longValue())
				: length == 2 && precision != 16 ? (Object) Short.valueOf(i.shortValue()) : Integer.valueOf(i.intValue());
		}
		// Any type not handled above is read as packed, length/2+1 bytes (length 5 gives 3 bytes);
		// PCML's date, time and timestamp types get no handling of their own.
		byte[] b = new byte[type.equals("zoned") ? length : length / 2 + 1];
		in.get(b);
		StringBuffer digits = new StringBuffer();
		boolean negative;
		if (type.equals("zoned"))
		{
			for (byte x : b)
				digits.append(x & 0x0F);
			negative = (b[length - 1] & 0xF0) == 0xD0 || (b[length - 1] & 0xF0) == 0xB0;
		}
		else
		{
			for (byte x : b)
				digits.append(String.format("%02X", x & 0xFF));
			negative = digits.charAt(digits.length() - 1) == 'D' || digits.charAt(digits.length() - 1) == 'B';
			digits.setLength(digits.length() - 1);
		}
		BigDecimal n = new BigDecimal(new BigInteger(digits.toString()), precision);
		return negative ? n.negate() : n;
	}

	private InputStream open(String file) throws Exception
	{
		InputStream in = getClass().getClassLoader().getResourceAsStream(file);
		if (in == null && new java.io.File(file).isFile())
			in = new FileInputStream(file);
		return in;
	}
}
