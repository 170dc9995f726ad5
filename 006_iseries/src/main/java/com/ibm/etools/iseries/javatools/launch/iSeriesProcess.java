/*
 * Presents a remote Java job as a java.lang.Process so the debug framework can drive it. Piped
 * stream pairs carry text: appendOut and appendErr feed the stdout and stderr readers, and console
 * text written to stdin is read back by the run loop and sent to the remote job through jCall. run
 * starts the run and I/O threads, then polls shared public flags: it waits until inCall first
 * turns true, then forwards input while alive and inCall both hold. jCall and remoteJob are only
 * read here.
 */
package com.ibm.etools.iseries.javatools.launch;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.JavaApplicationCall;
import com.ibm.as400.resource.RJob;
import com.ibm.as400.resource.ResourceException;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.util.Debug;
import com.ibm.etools.iseries.javatools.util.Servers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IProcess;

public class iSeriesProcess extends Process implements Runnable
{
	/**
	 * alive is cleared by destroy or from outside; neverInCall turns false the first time run sees
	 * inCall true, and together they decide when run, waitFor and killCall stop waiting.
	 */
	public boolean alive = true;
	public boolean inCall = false;
	public boolean neverInCall = true;

	public AS400 as400 = null;
	public JavaApplicationCall jCall = null;
	public RJob remoteJob = null;

	public InputStream stdout = null;
	public InputStream stderr = null;
	public OutputStream stdin = null;

	private PipedOutputStream out, err;
	private PipedInputStream in;
	private iSeriesRemoteJavaRun runThread;
	private iSeriesRemoteJavaRunIOThread ioThread;
	private IProcess ip = null;
	private Process jp = null;
	private ILaunch launch = null;
	private boolean ending = false;

	/**
	 * Milliseconds slept between input polls once a call is active.
	 */
	public int bigDelay = 5;
	private int alfonso = 0;

	public iSeriesProcess(String pgm, String h, ILaunchConfiguration c, AS400 a)
	{
		// If the pipes cannot be connected, neither thread is created and their fields stay null.
		if (createIOStreams())
		{
			as400 = a;
			launch = null;

			runThread = new iSeriesRemoteJavaRun(this, pgm, h, c);
			ioThread = new iSeriesRemoteJavaRunIOThread(this, pgm, h);
		}
	}

	public iSeriesProcess(String pgm, String h, ILaunchConfiguration c, AS400 a, ILaunch l, String localhostName, String jdwpPort)
	{
		if (createIOStreams())
		{
			as400 = a;
			launch = l; // launch is needed to terminate the launch when destroys the Process...
		
			runThread = new iSeriesRemoteJavaRun(this, pgm, h, c, localhostName, jdwpPort);
			ioThread = new iSeriesRemoteJavaRunIOThread(this, pgm, h);
		}
	}

	/**
	 * Connects each PipedOutputStream to a PipedInputStream. On IOException it nulls the three
	 * public streams, reports the error and returns false.
	 */
	private boolean createIOStreams()
	{
		out = new PipedOutputStream();
		err = new PipedOutputStream();
		in = new PipedInputStream();
		try
		{
			stdout = new PipedInputStream(out);
			stderr = new PipedInputStream(err);
			stdin = new PipedOutputStream(in);
		}
		catch (IOException e)
		{
			stdout = null;
			stderr = null;
			stdin = null;
			Servers.error(e);
			return false;
		}

		return true;
	}

	public OutputStream getOutputStream()
	{
		Debug.out("iSeriesProcess: in getoutputStream, stdin="+stdin.toString());
		return stdin;
	}

	public InputStream getInputStream()
	{
		return stdout;
	}

	public InputStream getErrorStream()
	{
		return stderr;
	}

	/**
	 * Sleeps in 2 ms steps until a call has started and then ended. It throws InterruptedException
	 * if the process is still alive, otherwise it returns 0; no real exit code is kept.
	 */
	public int waitFor() throws InterruptedException
	{
		Debug.out("iSeriesProcess: waitFor() called.  alive="+alive);
		while (neverInCall || inCall)
		{
			try
			{
				Thread.sleep(2L);
			}
			catch (Exception e) {}
		}

		if (alive) throw new InterruptedException();

		Debug.out("iSeriesProcess: waitFor() expired!");
		return 0;
	}

	public int exitValue()
	{
		Debug.out("iSeriesProcess: exitValue() called.  alive="+alive);
		// Follows the Process contract by throwing while the process is still running; the exit
		// value is always 0.
		if (alive) throw new IllegalThreadStateException();
		return 0;
	}

	/**
	 * Disconnects any debug target, ends the remote job, then closes all six pipe ends. The first
	 * exception is logged and skips the remaining closes, but alive is still set false.
	 */
	public void destroy()
	{
		Debug.out("iSeriesProcess: destroy() was called, alive="+alive);
		try
		{
			if ((launch != null) && (launch.getDebugTarget() != null))
				launch.getDebugTarget().disconnect();
			killCall();
			in.close();
			stdin.close();
			out.close();
			stdout.close();
			err.close();
			stderr.close();
		}
		catch (Exception e)
		{
			ISeriesPlugin.logExceptionError("IJTG0004", e);
		}

		if (alive)
		{
			alive = false;
		}
	}

	public void run()
	{
		int bytes2Read;

		runThread.start();
		ioThread.start();
		while (alive && (neverInCall || inCall)) // loop while process active
		{
			if (neverInCall)
			{
				if (inCall)
				{
					neverInCall = false;
					Debug.out("iSeriesProcess: inCall sensed!");
				}
			}
			else
			{
				try
				{
					// For example, 4 bytes available as "abc\n": b0 takes all 4, b keeps the first
					// 3, and "abc" is sent, decoded with the default charset.
					if ((bytes2Read = in.available()) > 0)
					{
						// forward console input to the remote job without its last byte
						byte[] b = new byte[bytes2Read - 1];
						byte[] b0 = new byte[bytes2Read];
						in.read(b0, 0, bytes2Read);
						System.arraycopy(b0, 0, b, 0, bytes2Read - 1);
						String stringIn = new String(b);
						jCall.sendStandardInString(stringIn);
					}
				}
				catch (IOException e)
				{
					Servers.error(e);
				}

				try
				{
					Thread.sleep(bigDelay);
				}
				catch (Exception e) {}
			}
		}

		Debug.out("iSeriesProcess: iSeriesProcess.run() ended ...");

		// Ends the remote job and closes the pipes once the loop exits for any reason.
		destroy();
	}

	/**
	 * Writes the text's bytes in the default charset to the pipe behind stderr. Reading stops if
	 * nothing drains the pipe.
	 */
	public void appendErr(String s)
	{
		try
		{
			Debug.out("error:"+s);
			err.write(s.getBytes());
			err.flush();
		}
		catch (IOException e)
		{
			Servers.error(e);
		}
	}

	public void appendOut(String s)
	{
		try
		{
			Debug.out("out:"+s);
			out.write(s.getBytes());
			out.flush();
		}
		catch (IOException e)
		{
			Servers.error(e);
		}
	}

	/**
	 * The ending flag keeps nested or repeated calls from ending the job twice. After
	 * remoteJob.end(0), it polls inCall every 100 ms. Because count starts at 100 and is
	 * pre-decremented, it waits at most 99 polls, about 10 s, and reports a timeout when count
	 * reaches 0. A ResourceException is treated as the job having already ended.
	 */
	public void killCall()
	{
		if (!ending)
		{
			ending = true;
			try
			{
				int count = 100;
				
				Debug.out("iSeriesProcess: Waiting for remoteJob to end, or "+(count/10)+"sec ....");
			
				remoteJob.end(0);
				while (inCall && --count > 0)
					try
					{
						Thread.sleep(100L);
					}
					catch (Exception e) {}

				Debug.out("iSeriesProcess: "+((count > 0) ? "remoteJob ended! alive="+alive : "remoteJob.end() operation timed out!"));
			}
			catch (ResourceException e)
			{
				Debug.out("iSeriesProcess: remoteJob had already ended! alive="+alive);
			}
			catch (Exception e)
			{
				Servers.error(e);
			}
			ending = false;
		}
	}

	/**
	 * Stores the IProcess and Process wrappers, then runs the polling loop on the caller's thread,
	 * blocking until it ends.
	 */
	public void run(IProcess p, Process pr)
	{
		ip = p;
		jp = pr;
		run();
	}
	
	public iSeriesRemoteJavaRun getRunThread() {
		return runThread;
	}
}
