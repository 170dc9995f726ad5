/*
 * Runs on its own thread and copies the remote Java call's standard output and error into the
 * shared iSeriesProcess buffers while that call is active. It loops while process.alive is set and
 * reads only when jCall is non-null and inCall is true, which iSeriesRemoteJavaRun sets just
 * before its call and clears at the end of its run method. In every other state it sleeps for
 * process.bigDelay.
 */
package com.ibm.etools.iseries.javatools.launch;

import com.ibm.etools.iseries.javatools.util.Debug;

/**
 * Handles the thread for I/O streams from the iSeries Java Call.
 */

public class iSeriesRemoteJavaRunIOThread extends Thread
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved.";
	private iSeriesProcess process = null;
	private int counter = 0;
	private int counter1 = 0;

    public iSeriesRemoteJavaRunIOThread(iSeriesProcess isp, String javaProgram, String homeFolder)
    {
        setName("iSeriesRemoteJavaRunIO" + " thread");
        process = isp;
    }

    public void run()
    {
        Debug.out("iSeriesRemoteJavaRunIOThread: run() started ...");

        // The loop has no other exit, so the thread ends only when another thread clears
        // process.alive.
        while (process.alive) {
            // While neverInCall is set, no reads are tried at all, and each pass is a single
            // bigDelay sleep.
            if (process.neverInCall) {
                try { 
                    Thread.sleep(process.bigDelay); 
                } catch (Exception swallow) {}
            } else {
                if (process.jCall!=null && process.inCall) {
                    // Both strings stay null when nothing is read, and the sleep below uses that:
                    // a 1 ms pause after a read drains busy output quickly, and a full bigDelay
                    // follows an empty pass.
                    String stdOut = null;
                    String stdErr = null;
                    // Retrieve and append the std output from the java application call.
                    if (process.jCall!=null && process.inCall) {
                        stdOut = process.jCall.getStandardOutString();
                        if (stdOut != null) {
                        	// Each U+2026 character in the output is turned into a line feed
                        	// before it is appended.
                        	stdOut = stdOut.replace('\u2026', (char)0xA);
                            process.appendOut(stdOut + "\n");
                        }
                        else
                        { // Check for any errors.
                            // Standard error is read only on a pass that returned no standard
                            // output, so error text waits until output stops arriving.
                            stdErr = process.jCall.getStandardErrorString();
                            if (stdErr != null)
                            {
                                process.appendErr(stdErr + "\n");
                            }                               
                        }
                    }

                    // Small delay
                    try { 
                        // if nothing was retrieved, delay longer
                        Thread.sleep(stdErr==null && stdOut==null ?
                          process.bigDelay : 1); 
                    } catch (Exception swallow) {}
                }
                else { // not in call yet ...
                    // Medium delay
                    try { 
                        Thread.sleep(process.bigDelay); 
                    } catch (Exception swallow) {}

                }
            }
        }
        // We are finished
        Debug.out("iSeriesRemoteJavaRunIOThread: run() ended ...");
    }

}
