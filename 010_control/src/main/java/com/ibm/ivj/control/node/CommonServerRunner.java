package com.ibm.ivj.control.node;

import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlSocketProtocol;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.PrintStream;
import java.net.Socket;

abstract class CommonServerRunner
	implements
		CommonServerConstants 
{
	private static final String copyright = "(c) Copyright Example Vendor 2000.";
	/**
	 * Local port both loops connect to; set by the constructor or setCommPort and read again on
	 * every connection attempt.
	 */
	private int commPort;
	private boolean isServerStarted = false;
	/**
	 * Second field of the last parsed command; readSocketMsg clears it to null before each parse,
	 * so a line that doesn't parse leaves it null.
	 */
	private String dataMsg = null;
	/**
	 * Extra text that pendMsgStr adds to the CANNOT STOP SERVER and CANNOT START SERVER replies;
	 * set through setReturnDataMsg.
	 */
	private String returnDataMsg = null;
	ServerAction serverAction = null;
	/**
	 * Next reply for PING and STOP, and for RESTART in Communicator; written only under
	 * responseLock.
	 */
	String responseMsg = "PINGRESPONSE";
	/**
	 * Held while a loop sends responseMsg and resets it, so a value another thread sets through
	 * setResponseMsg can't land between the send and the reset and be lost.
	 */
	private final Object responseLock = new Object();
	/**
	 * Only Communicator checks this flag, between reads; run() ignores it.
	 */
	private volatile boolean isExitCommunicator = false;

	/**
	 * Holds one of three action codes, START_SERVER by default; after a failed restartServer,
	 * run() reads it to pick the failure reply.
	 */
	protected class ServerAction {
		static final int START_SERVER = 0;
		static final int STOP_SERVER = 1;
		static final int RESTART_SERVER = 2;
		private int iServerAction = START_SERVER;
		int getAction() {
			return iServerAction;
		}
		void setAction(int action) {
			iServerAction = action;
		}
	}

	/**
	 * Same connect-and-serve loop as the outer run(), but it stops when the exit flag is set,
	 * doesn't count read timeouts, answers RESTART with responseMsg, and ends after a PING reply
	 * that reports the server stopped or not started.
	 */
	protected class Communicator implements Runnable
	{
		public void run() {
			Socket socket = null;

			try {

				int pingResult = 0;
				boolean connected = false;  // true after sucessfully connected and have not been disconnected
				// Up to 5 attempts, and each failure waits up to 5 seconds on this Communicator's
				// monitor, so five failures take about 25 seconds before the IOException below.
				while(!connected && pingResult < 5) {
					try {
						socket = new Socket("127.0.0.1", getCommPort());
						connected = true;
					}
					catch (Exception e) {
						Tracer.trace(null, "Error while connecting to port " + getCommPort());
						try {
							synchronized(this) {
								this.wait(5000L);
							}
						} catch (InterruptedException ie) {}
						pingResult++;
					}
				}

				if (!connected)
					throw new IOException("Can't connect");

				PrintStream ps = new PrintStream(socket.getOutputStream());
				BufferedReader br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
				boolean endLoop = false;
				String outputData = null;
				// Discards any reply set earlier, so the first line sent is always PINGRESPONSE.
				setResponseMsg("PINGRESPONSE");
				outputData = getResponseMsg();
				ps.println(outputData);
				ps.flush();
				Tracer.trace(null, "Communicator.run(): just wrote " + outputData + "\n");

				// set the read timeout of socket to 10 seconds (10000 milliseconds)
				socket.setSoTimeout(10000);
				int readRetries = 0;
				int maxReadRetries = 3;

				while (!endLoop && !getIsExitCommunicator())
				{
					String inputData = null;
					int readTry = 0;
					boolean readDone = false;
					// The read loop ends after 3 null reads, on the first non-null line, or when the
					// exit flag is set.
					while (readTry < maxReadRetries && !readDone && !getIsExitCommunicator()) {
						try {
							inputData = br.readLine();
							// a null read counts as a failed try; read timeouts are only traced
							if (inputData == null) {
								Tracer.trace(null, "Communicator.run(): read null");
								readTry++;
							}
							else
								readDone = true;
						} catch (InterruptedIOException iio) {
							Tracer.trace(null, "Communicator.run(): read timed out");
						}

					}
					// If the exit flag was set during the reads, leave without answering the
					// current line or stopping the server.
					if (getIsExitCommunicator())
						break;
					Tracer.trace(null, "Communicator.run(): just read " + inputData);
					// A line that doesn't split into exactly two parts yields an empty command,
					// which falls through to UNKNOWNRESPONSE.
					String currAction = readSocketMsg(inputData);
					// Three null reads mean the stream has ended, and BufferedReader keeps
					// returning null at once after that; the server is stopped, the outcome is
					// reported and the loop ends.
					if ((readTry == maxReadRetries) || (currAction == null)) {
						Tracer.trace(null, "Communicator.run(): timeout or read null causes server to stop");
						endLoop = true;
						boolean serverStopped = stopServer();
						if (serverStopped)
							outputData = "SERVER STOPPED";
						else
							outputData = WebControlSocketProtocol.pendMsgStr("CANNOT STOP SERVER",  getReturnDataMsg());
						ps.println(outputData);
						ps.flush();
					}
					else if (currAction.equals("STOP")) {
						stopServer();

						synchronized (responseLock) {
							ps.println(getResponseMsg());
							ps.flush();
							setResponseMsg("PINGRESPONSE");
						}
					}
					else if (currAction.equals("RESTART")) {
						restartServer();
						synchronized (responseLock) {
							ps.println(getResponseMsg());
							ps.flush();
							setResponseMsg("PINGRESPONSE");
						}
					}
					else if (currAction.equals("PING")) {
						synchronized (responseLock) {
							outputData = getResponseMsg();
							ps.println(outputData);
							ps.flush();
							setResponseMsg("PINGRESPONSE");
							// A PING reply that reports the server stopped, or that it couldn't
							// start, is the last message; the loop ends after sending it.
							if (((outputData != null) && (outputData.equals("SERVER STOPPED"))) ||
								(outputData.startsWith("CANNOT START SERVER")))
								endLoop = true;
						}

					}
					else {
						ps.println("UNKNOWNRESPONSE");
						ps.flush();
					}
				}
				// Normal end: close the socket, then run the cleanup hook and endProcess, which by
				// default exits the JVM.
				socket.close();
				cleanup();
				endProcess();

			} catch (IOException e) {
				Tracer.trace(null, "Exception in Communicator.run(): " + e);
				try {
					if (socket != null)
						socket.close();
				} catch(IOException ee) {
					Tracer.trace(null,ee.toString());
				}

				cleanup();
				endProcess();
			}
		}

	}

	CommonServerRunner(int p) {
		commPort = p;
	}

	/**
	 * Hook each loop calls once it ends, just before endProcess; it does nothing here.
	 */
	public void cleanup() {}

	/**
	 * Both loops call this last, on a normal end and after an IOException alike; unless overridden
	 * it exits with status 0 in either case.
	 */
	protected void endProcess()
	{
		System.exit(0);
	}

	public int getCommPort()
	{
		return commPort;
	}

	public String getDataMsg() {
		return dataMsg;
	}

	protected boolean getIsExitCommunicator() {
		return isExitCommunicator;
	}

	protected boolean getIsServerStarted() {
		return isServerStarted;
	}

	protected String getResponseMsg() {
		return responseMsg;
	}

	protected String getReturnDataMsg() {
		return returnDataMsg;
	}
	
	/**
	 * Creates the ServerAction on first use, so later calls return the same instance.
	 */
	public ServerAction getServerAction() {
		if (serverAction == null) {
			serverAction = new ServerAction();
		}
		return serverAction;
	}

	/**
	 * Runs the Communicator loop on a new thread and returns at once; setIsExitCommunicator(true)
	 * makes that loop leave at its next check between reads.
	 */
	public void launchCommunicator()
	{
		Communicator c = new Communicator();
		Thread t = new Thread(c);
		t.start();
	}

	/**
	 * Splits the line with WebControlSocketProtocol.readSocketMsg; only a two-element result
	 * counts, giving the command and storing the second element as dataMsg. Any other result
	 * returns an empty string and leaves dataMsg null.
	 */
	protected String readSocketMsg(String inputString) {
		String aCommand = "";
		setDataMsg(null);
		String[] inputAry = WebControlSocketProtocol.readSocketMsg(inputString);
		if ((inputAry != null) && (inputAry.length == 2)) {
			aCommand = inputAry[0];
			setDataMsg(inputAry[1]);
		}
		return aCommand;
	}

	abstract public boolean restartServer();

	/**
	 * Runs the loop on the caller's thread. Unlike Communicator it has no exit flag, counts read
	 * timeouts as failed tries, and builds its RESTART reply from restartServer's result.
	 */
	public void run()
	{
		Socket socket = null;

		try {
			int pingResult = 0;
			boolean connected = false;  // true after sucessfully connected and have not been disconnected
			while(!connected && pingResult < 5) {
				try {
					socket = new Socket("127.0.0.1", getCommPort());
					connected = true;	
				}
				catch (Exception e) {
					Tracer.trace(null, "Error while connecting to port " + getCommPort());
					try {
						synchronized(this) {
							this.wait(5000);
						}
					} catch (InterruptedException ie) {}
					pingResult++;
				}
			}

			if (!connected)
				throw new IOException("Can't connect");

			PrintStream ps = new PrintStream(socket.getOutputStream());
			BufferedReader br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			boolean endLoop = false;
			String outputData = null;
			setResponseMsg("PINGRESPONSE");
			outputData = getResponseMsg();
			ps.println(outputData);
			ps.flush();
			Tracer.trace(null, "Communicator.run(): just wrote " + outputData + "\n");

			// set the read timeout of socket to 10 seconds (10000 milliseconds)
			socket.setSoTimeout(10000);
			int readRetries = 0;
			int maxReadRetries = 3;

			while (!endLoop)
			{
				String inputData = null;
				int readTry = 0;
				boolean readDone = false;
				// With the 10-second timeout, three silent reads, or any mix of three timeouts and
				// null reads, end the wait; silence alone stops the server after about 30 seconds.
				while (readTry < maxReadRetries && !readDone) {
					try {
						inputData = br.readLine();
						// a null read or a read timeout counts as a failed try
						if (inputData == null)
							readTry++;
						else
							readDone = true;
					} catch (InterruptedIOException iio) {
						Tracer.trace(null, "Communicator.run(): read timed out");
						readTry++;
					}

				}
				Tracer.trace(null, "Communicator.run(): just read " + inputData);
				String currAction = readSocketMsg(inputData);
				// After three failed tries the server is stopped and the loop ends, whether or not
				// stopServer succeeded.
				if ((readTry == maxReadRetries) || (currAction == null)) {
					endLoop = true;
					boolean serverStopped = stopServer();
					if (serverStopped)
						outputData = "SERVER STOPPED";
					else
						outputData = WebControlSocketProtocol.pendMsgStr("CANNOT STOP SERVER",  getReturnDataMsg());
					ps.println(outputData);
					ps.flush();
				}
				else if (currAction.equals("STOP")) {
					stopServer();
					
					synchronized (responseLock) {
						ps.println(getResponseMsg());
						ps.flush();
						setResponseMsg("PINGRESPONSE");
					}
				}
				else if (currAction.equals("RESTART")) {
					outputData = null;
					// Success replies SERVER STARTED; on failure the ServerAction decides:
					// START_SERVER sends CANNOT START SERVER and ends the loop, while STOP_SERVER
					// sends CANNOT STOP SERVER and keeps serving.
					if (restartServer()) {
						outputData = "SERVER STARTED";
					}
					else {
						if (getServerAction().getAction() == ServerAction.START_SERVER) {	
							//reaches cannot start block			
							outputData = WebControlSocketProtocol.pendMsgStr("CANNOT START SERVER",  getReturnDataMsg());
							endLoop = true;
						}
						else if (getServerAction().getAction() == ServerAction.STOP_SERVER) {	
							//reaches cannot stop block			
							outputData = WebControlSocketProtocol.pendMsgStr("CANNOT STOP SERVER",  getReturnDataMsg());
						}
					}
					ps.println(outputData);
					ps.flush();
				}
				else if (currAction.equals("PING")) {
					synchronized (responseLock) {
						outputData = getResponseMsg();
						ps.println(outputData);
						ps.flush();
						setResponseMsg("PINGRESPONSE");
					}
				}
				else {
					ps.println("UNKNOWNRESPONSE");
					ps.flush();
				}
			}
			socket.close();
			cleanup();
			endProcess();

		} catch (IOException e) {
			Tracer.trace(null, "Exception in Communicator.run(): " + e);
			try {
				if (socket != null)
					socket.close();
			} catch(IOException ee) {
				Tracer.trace(null,ee.toString());
			}

			cleanup();
			endProcess();
		}
	}

	public void setCommPort(int p)
	{
		commPort = p;
	}

	public void setDataMsg(String msg) {
		dataMsg = msg;
	}
	
	protected void setIsExitCommunicator(boolean value) {
		isExitCommunicator = value;
	}

	protected void setIsServerStarted(boolean started) {
		isServerStarted = started;
	}

	/**
	 * Locked so that a write can't fall between a loop's send of the reply and its reset.
	 */
	protected void setResponseMsg(String msg) {
		synchronized (responseLock) {
			responseMsg = msg;
		}
	}   

	protected void setReturnDataMsg(String msg) {
		returnDataMsg = msg;
	}

	abstract public boolean startServer();
	/**
	 * A true result becomes the SERVER STOPPED reply when the reads fail; false becomes CANNOT
	 * STOP SERVER with the return data message.
	 */
	abstract public boolean stopServer();
}
