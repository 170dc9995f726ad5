package com.ibm.ivj.util.base;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Utility class which allows standard OutputStream-based streams to be redirected to the Workspace.
 * For example, to route all messages written to System.out you would do
 * <PRE>
 * PrintStream redir = new PrintStream ( new WorkspaceLog(workspace) );
 * System.setOut(redir);
 * </PRE>
 * This would automatically place messages in the workspace message window.
 * <P>
 * WorkspaceLog internally buffers the entire message until a complete message is written.
 * Messages are assumed to end with newline character.
 * <P>
 * To bring the next complete message to the front, call bringToFront().
 * <P>
 * This stream is lenient, in that if you repeatedly call bringToFront() it will only bring the
 * next (completed) message to the front.
 */
public class WorkspaceLog extends OutputStream{

	/**
	 * Private no-argument constructor. It leaves ws_ and buf_ null, so an instance made through it
	 * would fail on the first write or flush.
	 */
	private WorkspaceLog(){
		super();
	}
	/**
	* Constructor taking the workspace to log to
	* @param workspace Workspace receiving the messages
	*/
	public WorkspaceLog ( Workspace workspace ){
		super();
		// Every completed message goes to this workspace through logMessage, so it must not be
		// null.
		ws_ = workspace;
		toFront_ = false;
		buf_ = new ByteArrayOutputStream(128);
	};

	/**
	 * Signals that you wish the next complete message to be brought to the front.
	 */
	public void bringToFront() throws IOException{
		toFront_ = true;
	};

	/**
	 * Sends the buffered message to the Workspace, brought to the front if bringToFront() was called.
	 */
	public void flush() throws IOException{
		// The buffer is decoded with the platform default charset, and the trailing newline stays
		// part of the message text.
		String message = buf_.toString();
		ws_.logMessage(message, toFront_);
		// The front flag covers one message only. Clearing it here means repeated bringToFront
		// calls still affect only the next completed message.
		toFront_ = false;
		buf_.reset();
	};

	/**
	 * Ends the current message, if necessary.
	 */
	public void write(int iByte) throws IOException{
		// Bytes are held until a newline arrives. An explicit flush also sends a partial line,
		// even an empty one.
		buf_.write(iByte);
		if(iByte == '\n'){
			flush();
		}
	};

private Workspace ws_;
boolean toFront_;
ByteArrayOutputStream buf_;
}
