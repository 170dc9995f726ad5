/*
 * Runs a JavaApplicationCall on its own thread, showing progress in a status field; when the call
 * returns false each server message is appended to the text area, and a "<=" line ends the output
 * on both outcomes.
 */
package com.ibm.etools.iseries.examples.toolboxdemo;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.JavaApplicationCall;

import java.awt.TextField;

import javax.swing.JTextArea;

public class RunCmd extends Thread
{
	private JavaApplicationCall jCall;
	private JTextArea out;
	private TextField status;

	public RunCmd(JavaApplicationCall call,JTextArea output,TextField status1)
	{
		jCall=call;
		out=output;
		status=status1;
		setName("AS/400 Call thread");
	}
	public void run()
	{
		try{
				status.setText("In call ....");
				if (!jCall.run())
				{
					AS400Message[] messageList=jCall.getMessageList(); 
					for (int msg=0;msg<messageList.length;msg++)
					{
						out.append("AS/400 msg:"+messageList[msg].toString()+"\n");
					}
					out.append("<=\n");
				}
				else{
					out.append("<=\n");
				}
			}
			catch(Exception ee){
			out.append("Exception: "+ee.toString()+"\n");
			}
	// Reached after success, failure or a caught exception.
	status.setText("Idle.");	
	}	
}
