/*
 * Runs one remote Java program through a prepared JavaApplicationCall on a background thread and
 * reports into the console view. While the call runs, the run button is disabled, the stop button
 * is enabled, inCall is true and the status reads run_inCall; afterwards the marker "<=" is
 * appended, the status returns to run_idle, and the buttons and flag are reset.
 */
package com.ibm.etools.iseries.javatools.actions;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.JavaApplicationCall;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Text;

/**
 * Runs a program on AS/400
 */

public class RunCmd extends Thread
{
  public static final String Copyright =
  "(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved.";

  private ConsoleView consoleView = null;
  private JavaApplicationCall    jCall;
  private StyledText out;
  private Text       status;

  public RunCmd(ConsoleView rv,
      JavaApplicationCall    c,
      StyledText    o,
      Text          t)
  {
    consoleView = rv;
    jCall  = c;
    out    = o;
    status = t;

    setName("AS/400 Call thread");
  }

  private void enableButtons(final boolean running)
  {
	    Runnable enableStuff = new Runnable()
	    {
	             public void run()
	             {
					consoleView.runClass.setEnabled(!running);
					consoleView.stopPB.setEnabled(running);
	             }
	    }; // enableStuff

	    out.getDisplay().asyncExec(enableStuff);
  }

  private void outAppend(final String s)
  {
    Runnable outMessage = new Runnable()
    {
		         public void run()
		         {
		              out.append(s);
					  out.setSelection(out.getCharCount());
		         }

    }; // outMessage

    out.getDisplay().syncExec(outMessage);
  }

  private void outRedLine(final String s)
  {
    Runnable outMessage = new Runnable()
    {
		         public void run()
		         {
		           int first = out.getCharCount();
		           out.append(s + "\n");
				   out.setStyleRange(new StyleRange(first,s.length(),
				   out.getDisplay().getSystemColor(SWT.COLOR_RED), null));
		           out.setSelection(out.getCharCount());
		         }

    }; // outMessage

    out.getDisplay().syncExec(outMessage);
  }

  public void run()
  {
    try
    {
	  enableButtons(true);
	  consoleView.inCall = true;
	  statusUpdate(ISeriesPluginResources.run_inCall);

      // Messages are printed only when run returns false; load fills in each message's details
      // before it is printed in red as (severity)ID:text.
      if (!jCall.run())
      {
		 AS400Message[] msgs = jCall.getMessageList();

		 // Show the messages
		 for (int msg = 0; msg < msgs.length; msg++)
		 {
		 	AS400Message m = msgs[msg];
		    m.load();

			// Show the message
			outRedLine("(" + m.getSeverity() + ")" +
					   m.getID() + ":" +
					   m.getText());
         }
      } // if Error running
	} // try
	catch (Exception ee)
	{
      // The exception is printed but not rethrown, so the reset steps after the try still run and
      // the buttons are enabled again.
      outRedLine(ISeriesPluginResources.run_exception + " " + ee.toString());
	}
	
	outAppend("<=\n");
	
	statusUpdate(ISeriesPluginResources.run_idle);
	enableButtons(false);
    consoleView.inCall = false;
  } // run

  private void statusUpdate(final String s)
  {
               Runnable enableStuff = new Runnable()
               {
                public void run()
                {
                	status.setText(s);
                }
               }; // enableStuff
               // asyncExec queues the status change without waiting, unlike outAppend and
               // outRedLine, which block in syncExec until the text is written.
               status.getDisplay().asyncExec(enableStuff);
  }
} // Class
