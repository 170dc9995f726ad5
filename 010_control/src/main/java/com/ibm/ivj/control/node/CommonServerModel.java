/*
 * Drives a server runner process over a local socket. startServer refuses to go on if the server's
 * own port is taken, then opens a listening socket on a free port and starts a Communicator
 * thread, and only then launches the runner class with that port as its one argument. The thread
 * accepts the runner's connection and loops: read a line, turn its action into a model event, wait
 * up to the ping interval, send the pending message, then reset it to PING. restartServer and
 * stopServer put a message in the shared Message object and interrupt that wait so the message
 * goes out at once.
 */
package com.ibm.ivj.control.node;

import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlResource;
import com.ibm.ivj.control.util.WebControlSocketProtocol;
import com.ibm.ivj.util.base.ToolEnv;
import com.ibm.ivj.util.base.Workspace;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;

abstract class CommonServerModel extends CommonModel implements CommonServerConstants {
    private static final String copyright = "(c) Copyright Sample Vendor 2000.";

/**
 * Holds the next line to send to the runner, and is also the lock that setMessage, getMessage and
 * the Communicator's send step synchronize on.
 */
protected class Message {
    private String message;
    
    public Message(String m) {
        super();
        
        message = m;

    }
    /**
     * @param m java.lang.String
     */
    public void setM(String m) {
        message = m;
    }
    /**
     * @return java.lang.String
     */
    public String toString() {
        return message;
    }
}
protected static class Communicator extends Thread {
    private final CommonServerModel model;

    protected Communicator(CommonServerModel m) {
        super();
        
        model = m;
    }

    public void run() {
        Socket runnerSocket = null;
        
        try
        {
            // Here the model creates the ServerSocket object, but the actual socket (on the
            // runner side) must be created by the Runner process.
            int retry = 0;
            boolean successful = false;
            // Each accept waits at most 30000 ms and is tried up to 3 times, so the runner has
            // about 90 seconds to connect; a timeout shows up as InterruptedIOException, and the
            // third one throws RunnerDidNotConnectException.
            model.serverSocket.setSoTimeout(modelAcceptTimeout);
            while (!successful && retry < modelSocketAcceptRetry)
            {
                try
                {
                    runnerSocket = model.serverSocket.accept();
                    successful = true;
                }
                catch (InterruptedIOException ex)
                {
                    if (++retry >= modelSocketAcceptRetry)
                        throw new RunnerDidNotConnectException("Server can't connect");
                }
            }

            if (runnerSocket == null)
                throw new RunnerDidNotConnectException("Server can't connect");

            // Setting the communication streams...
            PrintStream out = new PrintStream(runnerSocket.getOutputStream());
            BufferedReader in = new BufferedReader(new InputStreamReader(
                                                 runnerSocket.getInputStream()));

            String inputLine = null;

            boolean finished = false;

            // Define a socket timeout for the communicator
            runnerSocket.setSoTimeout(modelServerStartedTimeout);

            // The first reply after the runner's first line is a ping, unless a restart or stop
            // was queued before it.
            model.setMessage(pingMessage);
            // Start the normal communication 
            while (!finished)
            {
                successful = false;
                retry = 0;
                
                // Only null reads, meaning end of stream, count toward the limit of five; a read
                // timeout does not raise retry, so a connected but silent runner is waited on
                // without end.
                while (!successful && retry < modelSocketReadRetry)
                {
                    try
                    {
                        // Model waits for the next message from the runner
                        inputLine = in.readLine();
                        if (inputLine == null)
                        {
                            Tracer.trace(null, "Communicator.run(): read null");
                            retry++;
                        }
                        else
                            successful = true;
                    }
                    catch (InterruptedIOException ex)
                    {
                        Tracer.trace(null, "Communicator.run(): read timed out ");
                    }
                }

                Tracer.trace(null, "Communicator.run(): just read " + inputLine);

                // In this class readSocketMsg returns "" rather than null when the line does not
                // split into two parts, so such a line goes to the unknown-message branch.
                String action = model.readSocketMsg(inputLine);
                if (action == null)
                {
                    Tracer.trace(null, "Communicator.run(): just read null.");
                    throw new IOException("Communicator.run(): read null");
                }
                
                // SERVER STOPPED and CANNOT START SERVER end the loop, while SERVER STARTED and
                // CANNOT STOP SERVER keep the link open for later commands.
                if (action.equals(serverStoppedMessage))
                {
                    model.serverHasStopped();
                    finished = true;
                }
                else if (action.equals(serverStartedMessage))
                {
                    model.serverHasStarted();
                }
                else if (action.equals(cannotStartServerMessage))
                {
                    model.cannotStartServer();
                    finished = true;
                }
                else if (action.equals(cannotStopServerMessage))
                {
                    model.cannotStopServer();
                }
                else if (action.equals(pingResponseMessage))
                {
                    ; // Just ignore the response to the ping
                }
                else
                {
                    Tracer.trace(null, "Communicator.run(): unknown message action received: " + inputLine);
                }

                if (!finished)
                {
                    try
                    {
                        // Waits on the Communicator's own monitor for up to 5000 ms; notifySend
                        // interrupts the thread, which ends the wait early through
                        // InterruptedException so a queued restart or stop is sent at once.
                        synchronized (this)
                        {
                            wait(modelPingInterval);
                        }
                    }
                    catch (InterruptedException ex)
                    {
                        // That's not really an error, if somebody interrupted this thread
                        // maybe a notifySend() because the model wants to talk to the runner
                    }
                    // Sending and resetting under the message lock means a setMessage from another
                    // thread lands either before the send, and goes out now, or after the reset,
                    // and goes out next round; it is never cleared unsent.
                    synchronized (model.message)
                    {
                        out.println(model.message.toString());
                        out.flush();
                        Tracer.trace(null, "Communicator.run(): just sent the message " +
                                                                 model.message.toString());
                        model.setMessage(pingMessage);
                    }
                }
            } // end while
            // After a normal end both sockets are closed, so talking to a new runner needs a fresh
            // obtainSocket and a new Communicator.
            Tracer.trace(null, "Closing the server socket...");
            runnerSocket.close();
            model.serverSocket.close();
            Tracer.trace(null, "Server socket closed.");
        }
        catch (RunnerDidNotConnectException ex)
        {
            // The runner never connected: both sockets are closed, with their close errors
            // ignored, and listeners get CANNOT_START_SERVER.
            Tracer.trace(null, "Exception in Communicator.run(): " + ex);
            try
            {
                if (runnerSocket != null)
                    runnerSocket.close();
            }
            catch (Exception ex2)
            {
            }

            try
            {
                if (model.serverSocket != null)
                    model.serverSocket.close();
            }
            catch (Exception ex3)
            {
            }
            model.fireModelActionEvent(new ModelActionEvent(this, ModelActionCommandID.CANNOT_START_SERVER));
        }
        catch (IOException ex)
        {
            // Any other I/O failure, including a read that found no action, closes both sockets
            // and is reported as SERVER_IS_KILLED.
            Tracer.trace(null, "Exception in Communicator.run(): " + ex);
            try
            {
                if (runnerSocket != null)
                    runnerSocket.close();
            }
            catch (Exception ex2)
            {
            }

            try
            {
                if (model.serverSocket != null)
                    model.serverSocket.close();
            }
            catch (Exception ex3)
            {
            }

            // Just assume the server has stopped as a result of the connection 
            // being closed
            Tracer.trace(null, "After receiving an IOException, calling serverHasStopped()");
            model.fireModelActionEvent(new ModelActionEvent(this, ModelActionCommandID.SERVER_IS_KILLED));
        }
    } // end method run()

} // end class Communicator
/**
 * serverSocket is set by obtainSocket and used by the Communicator; commPort stays -1 until a
 * socket has been obtained.
 */
protected ServerSocket serverSocket = null;
protected int commPort = -1;
protected int [] commPorts = null;
private Communicator communicator = null;
protected String dataMsg = null;
protected String runnerDataMsg = null;
protected int serverPortNum = 0;
protected Message message = new Message(pingMessage);

public CommonServerModel() {
    super();
}
/**
 * The exception carries the data part of the runner's last message, which readSocketMsg stored
 * just before this call.
 */
protected void cannotStartServer() {
    fireModelActionEvent(new ModelActionEvent(this, ModelActionCommandID.CANNOT_START_SERVER, 
                                         new ModelException(getRunnerDataMsg())));
}
protected void cannotStopServer() {
    fireModelActionEvent(new ModelActionEvent(this, ModelActionCommandID.CANNOT_STOP_SERVER, 
                                         new ModelException(getRunnerDataMsg())));
}
public int getCommPort() {
    return commPort;
}
public int [] getCommPorts() {
    synchronized (this) {
        return commPorts;
    }
}
private Communicator getCommunicator() {
    return communicator;
}
/**
 * @return java.lang.String
 */
protected String getDataMsg() {
    return dataMsg;
}
/**
 * @return java.lang.String[]
 */
protected String[] getLaunchArgs() {
    // A single argument, the comm port as text: port 51234 gives {"51234"}, so this must run after
    // obtainSocket has set the port.
    return new String[] { String.valueOf(getCommPort()) };
}
public String getMessage() {
    synchronized (message) {
        return message.toString();
    }
}
protected String getRunnerDataMsg() {
    return runnerDataMsg;
}
/**
 * @return int
 */
protected int getServerPortNum() {
    return serverPortNum;
}
/**
 * @return java.lang.Class
 */
protected abstract Class getServerRunnerClass();
/**
 * If no workspace is returned or runMain throws, this only traces; no event fires here, and the
 * Communicator's accept later times out and reports CANNOT_START_SERVER.
 */
protected void launchServerRunner() {
    Workspace linked = ToolEnv.connectToWorkspace();
    if(linked == null){
        Tracer.trace(null, "Workspace cannot be obtained.");
        return;
    }
    String [] params = getLaunchArgs();
    try {
        linked.runMain(getServerRunnerClass(), params);
    }
    catch (Exception ex) {
        Tracer.trace(null, "Can't run main: " + ex.toString());
    }
}
/**
 * If the thread is blocked in a socket read instead of waiting, its interrupt flag stays set, and
 * the next wait throws at once, so the message is still sent without the full ping delay.
 */
protected void notifySend() {
    Thread communicator = getCommunicator();
    if (communicator != null && communicator.isAlive())
        communicator.interrupt();
}
protected void obtainSocket() throws CantCreateServerSocketException 
{
    // Attempt to create a server socket
    boolean foundSocket = false;
    int socketAttempts = 0;
    // Up to 100 attempts; the loop stops at the first socket created.
    while (!foundSocket && socketAttempts < 100)
    {
        int attempts = 0;
        try
        {
            // Create the socket on a port dynamically allocated
            serverSocket = new ServerSocket(0);
            foundSocket = true;
            int portNum = serverSocket.getLocalPort();
            setCommPort(portNum);
            Tracer.trace(null, "Listening on port " + portNum);
        }
        catch (IOException ex)
        {
            Tracer.trace(null, "IOException trying to create serversocket: " + ex);
            socketAttempts++;
        }
    }

    // Still null here means every attempt failed with an IOException.
    if (serverSocket == null)
    {
        Tracer.trace(null, "Can't find a free port to listen on");
        throw new CantCreateServerSocketException("Error obtaining communication port for launching the server");
    }
}

/**
 * @param inputLine java.lang.String
 */
protected String readSocketMsg(String inputLine) {
    String action = "";

    // Cleared first so a line without a data part does not leave the previous message's data
    // behind.
    setRunnerDataMsg(null);

    String[] inputStrArray = WebControlSocketProtocol.readSocketMsg(inputLine);
    // Only a split into exactly two parts is accepted: the first becomes the action and the second
    // the runner data.
    if ( inputStrArray != null && inputStrArray.length == 2 ) {
        action = inputStrArray[0];
        setRunnerDataMsg( inputStrArray[1] );
    }
    
    return action;
}
/**
 * Builds "RESTART" or, with data set, "RESTART&" plus the data, e.g. data "8080" gives
 * "RESTART&8080"; the data is cleared so it is sent only once.
 */
protected void restartServer() {
    String msgToSend = restartMessage;
    String dataMsg = getDataMsg();
    if (dataMsg != null && dataMsg.length() > 0) {
        msgToSend += msgSeparatorToken + dataMsg;
        setDataMsg(null);
    }

    setMessage(msgToSend);
    notifySend();
}
protected void serverHasStarted() {
    fireModelActionEvent(new ModelActionEvent(this, ModelActionCommandID.SERVER_STARTED));
}
protected void serverHasStopped() {
    fireModelActionEvent(new ModelActionEvent(this, ModelActionCommandID.SERVER_STOPPED));
}
public void setCommPort(int port) {
    commPort = port;
}
public void setCommPorts(int [] theCommPorts) {
    synchronized (this) {
        commPorts = theCommPorts;
    }
}
private void setCommunicator(CommonServerModel.Communicator newCommunicator) {
    communicator = newCommunicator;
}
/**
 * @param newDataMsg java.lang.String
 */
protected void setDataMsg(String newDataMsg) {
    dataMsg = newDataMsg;
}
public void setMessage(String m) {
    synchronized (message) {
        message.setM(m);
    }
}
protected void setRunnerDataMsg(String newRunnerDataMsg) {
    runnerDataMsg = newRunnerDataMsg;
}
/**
 * @param newServerPortNum int
 */
protected void setServerPortNum(int newServerPortNum) {
    serverPortNum = newServerPortNum;
}
/**
 * The socket must exist before the thread starts, because the Communicator accepts on serverSocket
 * right away.
 */
protected void startCommunicating() throws ServerModelException 
{
    obtainSocket();
    CommonServerModel.Communicator chat = new CommonServerModel.Communicator(this);
    setCommunicator(chat);
    chat.start();
}
/**
 * The server's own port is checked first; the socket and thread are then set up before the runner
 * launches, since the launch argument is the comm port obtainSocket sets.
 */
protected void startServer() throws ServerModelException 
{
    if ( WebControlSocketProtocol.isPortInUse(getServerPortNum()) ) {
        throw new ServerPortNumInUseException(WebControlResource.getStaticErrorStr("E-OCCUPIED_PORT"));
    }
    // Create a new thread
    startCommunicating();
    launchServerRunner();
}
/**
 * Same message building and early send as restartServer, with "STOP" as the action; the loop only
 * ends once the runner answers SERVER STOPPED.
 */
protected void stopServer() throws ServerModelException {
    String msgToSend = stopMessage;
    String dataMsg = getDataMsg();
    if (dataMsg != null && dataMsg.length() > 0) {
        msgToSend += msgSeparatorToken + dataMsg;
        setDataMsg(null);
    }
    setMessage(msgToSend);
    notifySend();
}
}
