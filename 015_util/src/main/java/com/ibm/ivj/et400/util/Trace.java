package com.ibm.ivj.et400.util;

import com.ibm.ivj.et400.util.awt.IntBuffer;

/**
 * Static tracer that writes to standard output. Each line gets the elapsed time, the thread's slot
 * number and one " |" for each open functionEntry on that thread.
 */
public class Trace
{
	public static final boolean traceon = false;

	// Class variables
	private static boolean b_Trace = false;
	private static boolean b_File = false;
	private static boolean b_Time = false;

	// Fields
	private static long l_StartTime = 0L;

	// Vectors to keep track of indentation levels for each
	// thread encountered in a trace request.  All entries in
	// vector_Threads appear at the same location in vector_Indentations.
	private static java.util.Vector vector_Indentations = new java.util.Vector();
	/**
	 * This vector never shrinks, so a thread keeps its slot number for the life of the class.
	 */
	private static java.util.Vector vector_Threads      = new java.util.Vector();


	public static String Copyright()
	{
		return "(C) Copyright Example Software 1997, 1999.";
	}


	public static synchronized void booleanValue(String name, boolean value)
	{
		StringBuffer message = new StringBuffer();

		message.append(" >");

		if (name != null)
			message.append(name + " = ");

		message.append(String.valueOf(value));

		output(message, 0);
	}

	public static synchronized void byteArrayValue(String name, byte[] value)
	{
		StringBuffer message = new StringBuffer();

		message.append(" >");

		if (name != null)
			message.append(name + " =");

		output(message, 0);

		if (value != null) {
			// Disply byte by byte
			for (int i = 0; i < value.length; i++) {
				message.setLength(0);
				message.append(" >[");
				message.append(i);
				message.append("] = hex ");
				// Bytes are sign-extended here: 0x7F prints as "7f", but 0x80 prints as
				// "ffffff80".
				message.append(Integer.toHexString(value[i]));
				output(message, 0);
			}
		}
	}

	public static synchronized void charValue(String name, char value)
	{
		StringBuffer message = new StringBuffer();

		message.append(" >");

		if (name != null)
			message.append(name + " = ");

		message.append(value);

		output(message, 0);
	}

	public static synchronized void functionEntry(Object obj, String function)
	{
		StringBuffer message = new StringBuffer();

		if (obj == null) {
			// A public function without a class
			message.append(" +" + function);
		}
		else {
			// A public function with a class
			String classPathName = obj.getClass().getName();
			// The package prefix is dropped: "a.b.Foo" prints as "Foo::fn". With no dot,
			// lastIndexOf gives -1 and the whole name is kept.
			int coloc = classPathName.lastIndexOf('.') + 1;
			message.append( " +" + classPathName.substring(coloc) + "::" + function);
		}

		output(message, 1);
	}

	public static synchronized void functionEntry(String className, String function)
	{
		StringBuffer message = new StringBuffer();

		if (className == null) {
			// A public function without a class
			message.append(" +" + function);
		}
		else {
			// A public function with a class
			int coloc = className.lastIndexOf('.') + 1;
			message.append( " +" + className.substring(coloc) + "::" + function);
		}

		output(message, 1);
	}

	public static synchronized void functionExit(Object obj, String function)
	{
		StringBuffer message = new StringBuffer();

		if (obj == null) {
			// A public function without a class
			message.append(" -" + function);
		}
		else {
			// A public function with a class
			String classPathName = obj.getClass().getName();
			int coloc = classPathName.lastIndexOf('.') + 1;
			message.append( " -" + classPathName.substring(coloc) + "::" + function);
		}

		output(message, -1);
	}

	public static synchronized void functionExit(String className, String function)
	{
		StringBuffer message = new StringBuffer();

		if (className == null) {
			// A public function without a class
			message.append(" -" + function);
		}
		else {
			// A public function with a class
			int coloc = className.lastIndexOf('.') + 1;
			message.append( " -" + className.substring(coloc) + "::" + function);
		}

		output(message, -1);
	}

    public static synchronized void initialize()
	{
		// Repeated calls keep the first start time. terminate resets it to 0 so the next
		// initialize starts over.
		if (l_StartTime == 0) {
			java.util.Date date = new java.util.Date();
			l_StartTime = System.currentTimeMillis();
		}
	}


	public static synchronized void object(String name, Object obj)
	{
		StringBuffer message = new StringBuffer();

		// Unlike the other value methods, a null name here also drops the " >" prefix.
		if (name != null)
			message.append(" >" + name + " = ");

		if (obj == null)
			message.append("null");
		else
			message.append(String.valueOf(obj.hashCode()));

		output(message, 0);
	}

	private static synchronized void output(StringBuffer message, int inout)
	{
		StringBuffer output = new StringBuffer();

		// We need to add in a time stamp, for the time elapsed from an arbitrary
		// start time determined during initialization.
		long l_TimeElapsed;
		long l_Hours   = 0;
		long l_Minutes = 0;
		long l_Seconds = 0;
		long l_Millis  = 0;

		// Set the dateStamp on the message.
		l_TimeElapsed = System.currentTimeMillis() - l_StartTime;
		// Example: 3,725,042 ms elapsed splits into 1 h, 2 min, 5 s, 42 ms and prints as
		// "01:02:05.042". Until initialize runs, the start time is 0, so the elapsed time counts
		// from the epoch.
		l_Hours   = l_TimeElapsed / 3600000L;
		l_TimeElapsed %= 3600000L;
		l_Minutes = l_TimeElapsed / 60000L;
		l_TimeElapsed %= 60000L;
		l_Seconds = l_TimeElapsed / 1000L;
		l_TimeElapsed %= 1000L;
		l_Millis = l_TimeElapsed;

		// Let's format the date and time to be pretty.
		output.append(l_Hours);
		if (output.length() < 2)
			output.insert(0, "0");
		output.append(":");
		output.append(l_Minutes);
		if (output.length() < 5)
			output.insert(3, "0");
		output.append(":");
		output.append(l_Seconds);
		if (output.length() < 8)
			output.insert(6, "0");
		output.append(".");
		output.append(l_Millis);
		// Milliseconds need up to two leading zeros, so the same check runs twice: 5 ms becomes
		// "005".
		if (output.length() < 12)
			output.insert(9, "0");
		if (output.length() < 12)
			output.insert(9, "0");


		int i_IndentLevel   = -1;
		IntBuffer ibuff_IndentationLevel = null;
		int i_Index         = -1;
		
		// Put the proper number of spaces after the date
		// to line up the message text.
		output.append(" ");

		// Extract the thread info from the complete message.
		Thread thread_Current = null;
		try
		{
			thread_Current = Thread.currentThread();
		}
		catch (Exception e)
		{
			i_IndentLevel = 0;
		}

		// Get the size of the vectors before entering compare.
		int i_VectorSize = vector_Threads.size();
		Integer indexInt = new Integer(i_VectorSize);

		// Search our vector for the current thread.
		if (i_VectorSize > 0)
		{
			for (int i = 0; i < i_VectorSize; i++)
			{
				// If we have a match, get the needed index
				// and indentation level.
				if (thread_Current == (Thread)vector_Threads.elementAt(i))
				{
					i_Index                = i;
					ibuff_IndentationLevel = (IntBuffer)vector_Indentations.elementAt(i_Index);
					i_IndentLevel          = ibuff_IndentationLevel.i_Value;
					break;
				}
			}
		}

		// A value of -1 here means the thread was not found. The new thread takes the next slot,
		// and its banner line is printed once.
		if (i_IndentLevel == -1)
		{
			// If we come here then we must add this to our vector
			// of threads.
			vector_Threads.addElement(thread_Current);
			i_Index                = i_VectorSize;
			ibuff_IndentationLevel = new IntBuffer();
			vector_Indentations.addElement(ibuff_IndentationLevel);
			i_IndentLevel = 0;

			System.out.println("______Thread " + indexInt.toString() + " = " + thread_Current.getName());
		}

		// Add the thread index in array to the output file.
		output.append(i_Index);

		// Adjust the indentation level based on pre-calculation.
		if (inout < 0)
		{
			// An exit lowers the level before printing, so its line lines up with the matching
			// entry. The level is clamped at 0 so an unmatched exit cannot go negative.
			i_IndentLevel = --ibuff_IndentationLevel.i_Value;

			if (i_IndentLevel < 0)
			{
				ibuff_IndentationLevel.i_Value = 0;
				i_IndentLevel = 0;
			}
		}

		if (i_IndentLevel != 0)
		{
			// Add the indentation.
			for (int i = 0; i < i_IndentLevel; i++)
			{
				output.append(" |");
			}
		}

		// An entry prints at the current level and raises it afterwards, so only the lines nested
		// inside it are indented.
		if (inout > 0)
			ibuff_IndentationLevel.i_Value++;
		
		output.append(message);
		
        // Output the stringbuffer copy of the stringbuffer to stdout device.
		System.out.println(output);
	}

	public static synchronized void string(String message)
	{
		StringBuffer output = new StringBuffer();

		if (message != null)
			output.append(" >" + message);
		else
			output.append(" >null");

		output(output, 0);
	}

	public static synchronized void stringValue(String name, String value)
	{
		StringBuffer message = new StringBuffer();

		if (name != null)
			message.append(" >" + name + " = ");

		if (value != null)
			message.append( "<" + value + ">");
		else
			message.append( "null");

		output(message, 0);
	}

	public static synchronized void terminate()
	{
		if (l_StartTime != 0) {
			java.util.Date date = new java.util.Date();
			l_StartTime = 0;
		}
	}


	public static synchronized void value(String name, long value)
	{
		StringBuffer output = new StringBuffer();

		output.append(" >");

		if (name != null)
			output.append(name + " = ");

		output.append(String.valueOf(value));

		output(output, 0);
	}

}
