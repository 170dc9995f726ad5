package com.ibm.ivj.control.node;

interface CommonServerConstants {
	// Messages that may flow between model (the server monitor) and runner 
    // (the server)
    static final String copyright = "(c) Copyright Sample Vendor 2000.";
    /**
     * Runner message actions; data, when present, follows msgSeparatorToken, e.g. "STOP&abc".
     */
    static final String serverStartedMessage = "SERVER STARTED";
    static final String serverStoppedMessage = "SERVER STOPPED";
    static final String cannotStartServerMessage = "CANNOT START SERVER";
    static final String cannotStopServerMessage = "CANNOT STOP SERVER";
    static final String restartMessage = "RESTART";
    static final String stopMessage = "STOP";
    static final String pingMessage = "PING";
    static final String pingResponseMessage = "PINGRESPONSE";
    static final String responseToUnknownMessage = "UNKNOWNRESPONSE";

    // Parameters for the server model (messages and socket communications, 
    // between model and runner)
    // Ping messages are sent at the interval below
    static final int modelPingInterval = 5000; // Milliseconds
    // Delay related to asking the runner to stop
    static final int modelStopDelay = 5000;
    // Ping timeout on the runner side
    static final int runnerPingTimeout = 10000;
    // Runner socket retries
    static final int runnerSocketAcceptRetry = 5;
    static final int runnerSocketReadRetry = 3;
    // Model socket timeouts
    static final int modelAcceptTimeout = 30000; // Milliseconds
    /**
     * Used as the read timeout on the runner socket for the whole session.
     */
    static final int modelServerStartedTimeout = 10000; // Milliseconds
    static final int modelPingResponseTimeout = 10000;
    // Number of times the model tries to establish a socket communication with 
    // the runner
    static final int modelSocketAcceptRetry = 3; 
    // Number of times the model tries to read any message from the runner
    static final int modelSocketReadRetry = 5; 

    // Separator between a message and its data
    static final String msgSeparatorToken = "&";
}
