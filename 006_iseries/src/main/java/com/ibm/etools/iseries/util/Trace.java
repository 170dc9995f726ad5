/*
 * Writes indented trace lines to standard output, each stamped with the time elapsed since
 * initialize() and with a number for the calling thread. Every public tracing method builds its
 * message and hands it to output(), which keeps each thread's call depth in two parallel vectors.
 * A thread's position in vector_Threads is its number, and the IntBuffer at the same position in
 * vector_Indentations holds its depth. functionEntry raises that depth and functionExit lowers it,
 * so nested calls appear as nested lines. All methods are synchronized on the class, so one thread
 * at a time changes the shared vectors and start time. Call initialize() first so times count from
 * a known start.
 */
package com.ibm.etools.iseries.util;

public class Trace
{
    public static final boolean traceon = false;
    private static boolean b_Trace = false;
    private static boolean b_File = false;
    private static boolean b_Time = false;

    private static long l_StartTime = 0;

    /**
     * Parallel to vector_Threads: the entry at index i is the depth counter for the thread at
     * index i. Both vectors grow together and are never shrunk here.
     */
    private static java.util.Vector vector_Indentations = new java.util.Vector();
    private static java.util.Vector vector_Threads = new java.util.Vector();

    public synchronized static void booleanValue(String strTrace, boolean bValue)
    {
        StringBuffer strbufLine = new StringBuffer();

        strbufLine.append(" >");
        if (strTrace != null)
            strbufLine.append(strTrace + " = ");
        strbufLine.append(String.valueOf(bValue));

        output(strbufLine, 0);
    }

    public synchronized static void byteArrayValue(String strTrace, byte[] baValue)
    {
        StringBuffer strbufLine = new StringBuffer();

        strbufLine.append(" >");
        if (strTrace != null)
            strbufLine.append(strTrace + " =");

        output(strbufLine, 0);

        if (baValue != null)
        {
            for(int i = 0; i < baValue.length; i++)
            {
                strbufLine.setLength(0);
                strbufLine.append(" >[");
                strbufLine.append(i);
                strbufLine.append("] = hex ");
                // The byte is widened with sign extension, so negative bytes print as eight hex
                // digits: byte -1 gives ffffffff, while byte 10 gives a.
                strbufLine.append(Integer.toHexString((int)baValue[i]));
                output(strbufLine, 0);
            }
        }
    }

    public synchronized static void charValue(String strTrace, char cValue)
    {
        StringBuffer strbufLine = new StringBuffer();

        strbufLine.append(" >");
        if (strTrace != null)
            strbufLine.append(strTrace + " = ");
        strbufLine.append(cValue);

        output(strbufLine, 0);
    }

    public synchronized static void functionEntry(Object obj, String strFunctionName)
    {
        StringBuffer strbufLine = new StringBuffer();

        if(obj == null)
            strbufLine.append(" +" + strFunctionName);
        else
        {
            String strClassName = obj.getClass().getName();
            // Keeps only the simple class name. For com.x.Foo, lastIndexOf gives 5, so the cut
            // starts at 6 and gives Foo. A name with no period gives -1 + 1 = 0 and is kept whole.
            int intPeriodIndex = strClassName.lastIndexOf('.') + 1;

            strbufLine.append(" +" + strClassName.substring(intPeriodIndex) +
                                                                        "::" + strFunctionName);
        }
        output(strbufLine, 1);
    }

    public synchronized static void functionExit(Object obj, String strFunctionName)
    {
        StringBuffer strbufLine = new StringBuffer();

        if(obj == null)
            strbufLine.append(" -" + strFunctionName);
        else
        {
            String strClassName = obj.getClass().getName();
            int intPeriodIndex = strClassName.lastIndexOf('.') + 1;

            strbufLine.append(" -" + strClassName.substring(intPeriodIndex) +
                                                                        "::" + strFunctionName);
        }
        // Passing -1 makes output() lower the depth before printing, so this exit line lines up
        // with its matching entry line.
        output(strbufLine, -1);
    }

    public synchronized static void functionEntry(String strClassName, String strFunctionName)
    {
        StringBuffer strbufLine = new StringBuffer();

        if(strClassName == null)
            strbufLine.append(" +" + strFunctionName);
        else
        {
            int intPeriodIndex = strClassName.lastIndexOf('.') + 1;
            strbufLine.append(" +" + strClassName.substring(intPeriodIndex) +
                                                                        "::" + strFunctionName);
        }
        output(strbufLine, 1);
    }

    public synchronized static void functionExit(String strClassName, String strFunctionName)
    {
        StringBuffer strbufLine = new StringBuffer();

        if(strClassName == null)
            strbufLine.append(" -" + strFunctionName);
        else
        {
            int intPeriodIndex = strClassName.lastIndexOf('.') + 1;
            strbufLine.append(" -" + strClassName.substring(intPeriodIndex) +
                                                                        "::" + strFunctionName);
        }
        output(strbufLine, -1);
    }

    public synchronized static void initialize()
    {
        java.util.Date date;

        // Only the first call sets the start time. Later calls keep it until terminate() clears it
        // back to 0.
        if(l_StartTime == 0)
        {
            date = new java.util.Date();
            l_StartTime = System.currentTimeMillis();
        }
    }

    public synchronized static void object(String strTrace, Object objTrace)
    {
        StringBuffer strbufLine = new StringBuffer();

        if(strTrace != null)
            strbufLine.append(" >" + strTrace +" = ");

        if(objTrace == null)
            strbufLine.append("null");
        else
            strbufLine.append(String.valueOf(objTrace.hashCode()));

        output(strbufLine, 0);
    }

    private synchronized static void output(StringBuffer strbufTrace, int iIndentIncrement)
    {
        StringBuffer strbufLine = new StringBuffer();
        long lHours;
        long lMinutes;
        long lSeconds;
        long lMilliseconds;

        // elapsed time since initialize() as hh:mm:ss.mmm
        lMilliseconds = System.currentTimeMillis() - l_StartTime;
        // Splits the elapsed milliseconds into fields. For example, 3723045 gives 1 hour, 2
        // minutes, 3 seconds and 45 ms, printed as 01:02:03.045.
        lHours = lMilliseconds / 3600000;
        lMilliseconds = lMilliseconds % 3600000;
        lMinutes = lMilliseconds / 60000;
        lMilliseconds = lMilliseconds % 60000;
        lSeconds = lMilliseconds / 1000;
        lMilliseconds = lMilliseconds % 1000;
        strbufLine.append(lHours);
        // Each check pads the latest field to two digits by inserting a zero at that field's
        // start: position 0 for hours, 3 for minutes and 6 for seconds.
        if (strbufLine.length() < 2)
            strbufLine.insert(0, "0");
        strbufLine.append(":");
        strbufLine.append(lMinutes);
        if(strbufLine.length() < 5)
            strbufLine.insert(3, "0");
        strbufLine.append(":");
        strbufLine.append(lSeconds);
        if(strbufLine.length() < 8)
            strbufLine.insert(6, "0");
        strbufLine.append(".");
        strbufLine.append(lMilliseconds);
        // Milliseconds need three digits, so a zero is inserted at position 9 up to twice: 45
        // becomes 045 and 5 becomes 005.
        if(strbufLine.length() < 12)
            strbufLine.insert(9, "0");
        if(strbufLine.length() < 12)
            strbufLine.insert(9, "0");
        int iIndentation = -1;
        int iIndex = -1;
        IntBuffer intIndentation = null;
        strbufLine.append(" ");

        Thread thread = null;
        try
        {
            thread = Thread.currentThread();
        }
        catch(Exception e)
        {
            iIndentation = 0;
        }
        // Looks up the calling thread by identity. iIndentation stays -1 if the thread is not yet
        // listed.
        int iNumberOfThreads = vector_Threads.size();
        Integer intIndex = new Integer(iNumberOfThreads);
        if(iNumberOfThreads > 0)
        {
            for(int i = 0; i < iNumberOfThreads; i++)
            {
                if(thread == (Thread)vector_Threads.elementAt(i))
                {
                    intIndentation = (IntBuffer)vector_Indentations.elementAt(i);
                    iIndentation = intIndentation.i_Value;
                    iIndex = i;
                    break;
                }
            }
        }
        // A thread seen for the first time is appended to both vectors at the next index. It
        // starts at depth 0 and gets a one-time header line with its name.
        if(iIndentation == -1)
        {
            vector_Threads.addElement(thread);
            intIndentation = new IntBuffer();
            vector_Indentations.addElement(intIndentation);
            iIndentation = 0;
            iIndex = iNumberOfThreads;
            intIndex = new Integer(iIndex);
            System.out.println("" + "______Thread " + intIndex.toString() +
                                                                        " = " + thread.getName());
        }
        strbufLine.append(iIndex);
        // Exit lines lower the depth before indenting and clamp it at 0, so an unmatched exit
        // cannot make the depth negative.
        if(iIndentIncrement < 0)
        {
            intIndentation.i_Value--;
            if(intIndentation.i_Value < 0)
                intIndentation.i_Value = 0;
            iIndentation = intIndentation.i_Value;
        }
        if(iIndentation != 0)
        {
            for (int i = 0; i < iIndentation; i++)
                strbufLine.append(" |");
        }
        // Entry lines indent at the current depth and raise it afterwards, so only lines traced
        // later inside the call are indented deeper.
        if(iIndentIncrement > 0)
            intIndentation.i_Value++;
        strbufLine.append(strbufTrace);
        System.out.println(strbufLine);
    }

    public synchronized static void string(String strTrace)
    {
        StringBuffer strbufLine = new StringBuffer();

        if(strTrace != null)
            strbufLine.append(" >" + strTrace);
        else
            strbufLine.append(" >null");

        output(strbufLine, 0);
    }

    public synchronized static void stringValue(String strDescription, String strTrace)
    {
        StringBuffer strbufLine = new StringBuffer();

        if(strDescription != null)
            strbufLine.append(" >" + strDescription + " = ");
        // Angle brackets mark the string's exact bounds, so an empty or space-padded string stays
        // visible, and a null prints as bare null.
        if(strTrace != null)
            strbufLine.append("<" + strTrace + ">");
        else
            strbufLine.append("null");

        output(strbufLine, 0);
    }

    public synchronized static void terminate()
    {
        java.util.Date now;

        if(l_StartTime != 0)
        {
            now = new java.util.Date();
            // Clearing the start time lets the next initialize() set a new one.
            l_StartTime = 0;
        }
    }

    public synchronized static void value(String strTrace, long lValue)
    {
        StringBuffer strbufLine = new StringBuffer();

        strbufLine.append(" >");
        if (strTrace != null)
            strbufLine.append(strTrace + " = ");
        strbufLine.append(String.valueOf(lValue));

        output(strbufLine, 0);
    }
}
