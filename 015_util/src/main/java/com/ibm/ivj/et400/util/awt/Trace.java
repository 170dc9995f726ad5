/*
 * Writes trace lines to System.out, each prefixed with elapsed time, a thread number and one bar
 * per nesting level. Every public tracing method formats its message and passes it to output with
 * a nesting change: functionEntry raises the calling thread's depth after printing, functionExit
 * lowers it before printing, and the rest leave it alone. initialize fixes the start time that
 * output measures from, and terminate clears it. All methods synchronize on the class, so the
 * shared thread and depth vectors change under one lock.
 */
package com.ibm.ivj.et400.util.awt;

import java.util.Date;
import java.util.Vector;

/**
 * Provides common services useful when debugging (tracing) 
 * programs or parts of programs.
 */
public class Trace

{
	static public final boolean traceon = false;
	private static boolean b_Trace = false;
	private static boolean b_File = false;
	private static boolean b_Time = false;
	/**
	 * Zero means not started; while it stays 0, output measures from the epoch and the hour field
	 * is very large.
	 */
	private static long l_StartTime = 0l;
	/**
	 * Parallel lists: the IntBuffer at index i holds the depth of the thread at index i in
	 * vector_Threads, and entries are never removed.
	 */
	private static Vector vector_Indentations = new Vector();
	private static Vector vector_Threads = new Vector();

public static String
Copyright()
{
	return "(C) Copyright IBM Corporation 1998.";
}
static public synchronized void
booleanValue(String s_Name, boolean b_Value)
{
	java.lang.StringBuffer sb = new StringBuffer();

	sb.append(" >");
	if (s_Name != null)
	{
		s_Name = s_Name + " = ";
		sb.append(s_Name);
	}
	sb.append(String.valueOf(b_Value));
	output(sb, 0);
	return;
}
static public synchronized void
byteArrayValue(String s_Name, byte a_byte_Values[])
{
	int i, j;
	StringBuffer sb = new StringBuffer();

	sb.append(" >");
	if (s_Name != null)
	{
		s_Name = s_Name + " =";
		sb.append(s_Name);
	}
	output(sb, 0);
	if (a_byte_Values != null)
	{
		j = a_byte_Values.length;
		for (i = 0; i < j; i++)
		{
			sb.setLength(0);
			sb.append(" >[");
			sb.append(i);
			sb.append("] = hex ");
			// Integer.toHexString sign-extends the byte, so 15 prints as f but -1 prints as
			// ffffffff.
			sb.append(Integer.toHexString(a_byte_Values[i]));
			output(sb, 0);
		}
	}
	return;
}
static public synchronized void
charValue(String s_Name, char c_Value)
{
	java.lang.StringBuffer sb = new StringBuffer();

	sb.append(" >");
	if (s_Name != null)
	{
		s_Name = s_Name + " = ";
		sb.append(s_Name);
	}
	sb.append(c_Value);
	output(sb, 0);
	return;
}
static public synchronized void
functionEntry(Object o_Invoker, String s_Function)
{
	java.lang.StringBuffer sb = new StringBuffer();

	if (o_Invoker == null)
	{
		sb.append(" +" + s_Function);
	}
	else
	{
		String s_ClassName = o_Invoker.getClass().getName();
		// lastIndexOf gives -1 for a class with no package, so +1 starts at 0 and keeps the whole
		// name; "a.b.Foo" gives "Foo".
		int i_ClassNameStart = s_ClassName.lastIndexOf('.') + 1;
		sb.append(" +" + s_ClassName.substring(i_ClassNameStart) +
			"::" + s_Function);
	}
	// The entry line prints at the current depth, and lines after it are one bar deeper.
	output(sb, 1);
	return;
}
static public synchronized void
functionEntry(String s_ClassName, String s_Function)
{
	java.lang.StringBuffer sb = new StringBuffer();

	if (s_ClassName == null)
	{
		sb.append(" +" + s_Function);
	}
	else
	{
		int i_ClassNameStart = s_ClassName.lastIndexOf('.') + 1;
		sb.append(" +" + s_ClassName.substring(i_ClassNameStart) +
			"::" + s_Function);
	}
	output(sb, 1);
	return;
}
static public synchronized void
functionExit(Object o_Invoker, String s_Function)
{
	java.lang.StringBuffer sb = new StringBuffer();

	if (o_Invoker == null)
	{
		sb.append(" -" + s_Function);
	}
	else
	{
		String s_ClassName = o_Invoker.getClass().getName();
		int i_ClassNameStart = s_ClassName.lastIndexOf('.') + 1;
		sb.append(" -" + s_ClassName.substring(i_ClassNameStart) +
			"::" + s_Function);
	}
	// The depth drops before printing, so the exit line lines up with its matching entry line.
	output(sb, -1);
	return;
}
static public synchronized void
functionExit(String s_ClassName, String s_Function)
{
	java.lang.StringBuffer sb = new StringBuffer();

	if (s_ClassName == null)
	{
		sb.append(" -" + s_Function);
	}
	else
	{
		int i_ClassNameStart = s_ClassName.lastIndexOf('.') + 1;
		sb.append(" -" + s_ClassName.substring(i_ClassNameStart) +
			"::" + s_Function);
	}
	output(sb, -1);
	return;
}
static public synchronized void
initialize()
{
	// Only the first call sets the start, so repeated initialize calls keep the original clock
	// until terminate.
	if (l_StartTime == 0)
	{
		Date date_StartDate = new Date();
		l_StartTime = System.currentTimeMillis();
	}
	return;
}
/**
 * 
 * Traces a pointer.
 */
static public synchronized void
object(String s_Name, Object a_Object)
{
	StringBuffer sb = new StringBuffer();

	if (s_Name != null)
	{
		sb.append(" >" + s_Name + " = ");
	}
	if (a_Object == null)
	{
		sb.append("null");
	}
	else
	{
		// An object is shown by its hashCode rather than its toString.
		sb.append(String.valueOf(a_Object.hashCode()));
	}
	output(sb, 0);
	return;
}
static private synchronized void
output(StringBuffer sb_In, int i_NestAdjust)
{
	StringBuffer sb = new StringBuffer();
	// Splits elapsed milliseconds into fields; 3723456 ms gives 1 hour, 2 minutes, 3 seconds and
	// 456 ms.
	long l_Now = System.currentTimeMillis() - l_StartTime;
	long l_Hours = l_Now / (60 * 60 * 1000);
	l_Now %= (60 * 60 * 1000);
	long l_Minutes = l_Now / (60 * 1000);
	l_Now %= (60 * 1000);
	long l_Seconds = l_Now / 1000;
	long l_MilliSeconds = l_Now % 1000;

	sb.append(l_Hours);
	// Each field is zero-padded by inserting at a fixed offset; for 1 h 2 min 3 s 7 ms the text
	// becomes 01:02:03.7, and the two inserts at offset 9 turn it into 01:02:03.007.
	if (sb.length() < 2)
	{
		sb.insert(0, "0");
	}
	sb.append(":");
	sb.append(l_Minutes);
	if (sb.length() < 5)
	{
		sb.insert(3, "0");
	}
	sb.append(":");
	sb.append(l_Seconds);
	if (sb.length() < 8)
	{
		sb.insert(6, "0");
	}
	sb.append(".");
	sb.append(l_MilliSeconds);
	if (sb.length() < 12)
	{
		sb.insert(9, "0");
	}
	if (sb.length() < 12)
	{
		sb.insert(9, "0");
	}

	int i_NestLevel = -1;
	int i_ThreadIndex = -1;
	IntBuffer ib_NestLevel = null;
	sb.append(" ");
	Thread thread_Current = null;
	try
	{
		thread_Current = Thread.currentThread();
	}
	catch (Exception e)
	{
		i_NestLevel = 0;	// Do not indent for this yet!!!
	}

	int i_ThreadCount = vector_Threads.size();
	Integer integer_I = new Integer(i_ThreadCount);

	for (int i = 0; i < i_ThreadCount; i++)
	{
		// Threads are matched by identity, and the index found becomes the thread number printed
		// on each line.
		if (thread_Current == vector_Threads.elementAt(i))
		{
			ib_NestLevel = (IntBuffer)vector_Indentations.elementAt(i);
			i_NestLevel = ib_NestLevel.i_Value;
			i_ThreadIndex = i;
			break;
		}
	}
	// A thread not seen before gets the next number and depth 0, and a line naming it is printed
	// first, such as ______Thread 2 = main.
	if (i_NestLevel == -1)
	{
		vector_Threads.addElement(thread_Current);
		ib_NestLevel = new IntBuffer();
		vector_Indentations.addElement(ib_NestLevel);
		i_NestLevel = 0;
		i_ThreadIndex = i_ThreadCount;
		String s_ThreadIndex = "Thread ";
		s_ThreadIndex += (new Integer(i_ThreadIndex)).toString();
		s_ThreadIndex += " = ";
		s_ThreadIndex += thread_Current.getName();
		System.out.println("______" + s_ThreadIndex);
	}
	sb.append(i_ThreadIndex);
	if (i_NestAdjust < 0)
	{
		ib_NestLevel.i_Value -= 1;
		// The depth is clamped at zero, so an exit without a matching entry can't make it
		// negative.
		if (ib_NestLevel.i_Value < 0)
		{
			ib_NestLevel.i_Value = 0;
		}
		i_NestLevel = ib_NestLevel.i_Value;
	}
	if (i_NestLevel != 0)
	{
		for (int i = 0; i < i_NestLevel; i++)
		{
			sb.append(" |");
		}
	}
	if (i_NestAdjust > 0)
	{
		// The increment comes after the bars are added, so it only affects later lines from this
		// thread.
		ib_NestLevel.i_Value += 1;
	}
	sb.append(sb_In);
	System.out.println(sb);
	return;
}
static public synchronized void
string(String s_Name)
{
	java.lang.StringBuffer sb = new StringBuffer();

	if (s_Name != null)
	{
		sb.append(" >" + s_Name);
	}
	else
	{
		sb.append(" >null");
	}
	output(sb, 0);
	return;
}
static public synchronized void
stringValue(String s_Name, String s_Value)
{
	java.lang.StringBuffer sb = new StringBuffer();

	if (s_Name != null)
	{
		sb.append(" >" + s_Name + " = ");
	}
	if (s_Value != null)
	{
		// Angle brackets make leading and trailing spaces in the value visible.
		sb.append("<" + s_Value + ">");
	}
	else
	{
		sb.append("null");
	}
	output(sb, 0);
	return;
}
static public synchronized void
terminate()
{
	if (l_StartTime != 0)
	{
		Date date_StartDate = new Date();
		// Clearing the start lets the next initialize restart the clock.
		l_StartTime = 0;
	}
	return;
}
static public synchronized void
value(String s_Name, long l_Value)
{
	java.lang.StringBuffer sb = new StringBuffer();

	sb.append(" >");
	if (s_Name != null)
	{
		s_Name = s_Name + " = ";
		sb.append(s_Name);
	}
	sb.append(String.valueOf(l_Value));
	output(sb, 0);
	return;
}
}
