/*
 * Compiles Java classes on an IBM i system from a background thread. For each requested directory
 * it issues a command for the directory's class files, and first for its jar files when the
 * console's jar box is ticked, then one command per explicitly listed file.
 * ConsoleView.processCompileOptions builds each command's text, and the echoed command and host
 * messages are appended to the console's styled text on the display thread. The view's
 * compileAlive flag stops both loops between commands, and inRemoteCall and remoteCallJob expose
 * the command in progress to the view.
 */
package com.ibm.etools.iseries.javatools.actions;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;

import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;

/**
 * Compile engine
 */

public class RemoteCommand extends Thread
{
  public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved.";

  private ConsoleView  consoleView = null;
  private AS400        as400;
  private CommandCall  cmd;
  private StyledText   out;
  private Iterator     dirsEnum; // Directories to sweep through
  private Iterator     filesEnum;
  private boolean      jarChecked = false; // Compile jars too

  public RemoteCommand(ConsoleView rv,
      AS400         c,
      StyledText    o,
      Iterator      dirs,
      Iterator      files)
  {
    consoleView = rv;
    as400       = c;
    out         = o;
    dirsEnum    = dirs;
    filesEnum   = files;

    setName("AS/400 Remote CommandCall thread");
  }
  
  private void compileOne(String f, boolean whiteChecked)
  {
    // whiteChecked is true for the wildcard directory patterns and false for single files; the
    // command is echoed, prefixed with the system name, before it runs.
    String c = consoleView.processCompileOptions(f, whiteChecked);
	outAppend(as400.getSystemName() + ":" + c + "\n");

    consoleView.inRemoteCall = true;

    try
    {   
       // The job is stored before the command runs, so the view holds it for the whole call.
       consoleView.remoteCallJob = cmd.getJob();
	   cmd.setCommand(c);
       boolean success = cmd.run(c);

       // Show messages
       AS400Message[] messagelist = cmd.getMessageList();
       for (int j = 0; j < messagelist.length; j++)
       {
          String m = messagelist[j].getID() + ": " + messagelist[j].getText();

          // All messages of one command share one color: blue when run reported success, red
          // otherwise.
          if (success)
             outBlueLine(m);
          else
             outRedLine(m);
       }
	}
	catch (Exception e)
	{
       // An exception clears compileAlive, so both loops in run stop before the next command.
       consoleView.compileAlive = false;
       outRedLine(e.toString());
	}
    consoleView.inRemoteCall = false;
  }

  private void enableButtons(final boolean running)
  {
		    Runnable enableStuff = new Runnable()
		    {
		    	         public void run()
		    	              {
								consoleView.compilePB.setEnabled(!running);
								consoleView.stopCompilePB.setEnabled(running);
		    	              }
		    }; // Runnable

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

  private void outBlueLine(final String s)
  {
    Runnable outMessage = new Runnable()
    {
      public void run()
      {
		int first = out.getCharCount();
		out.append(s + "\n");
		// The style range starts at the text length before the append and covers only s, not the
		// added newline.
		out.setStyleRange(new StyleRange(first,s.length(),
		out.getDisplay().getSystemColor(SWT.COLOR_BLUE), null));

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
    // Establish call details
    enableButtons(true);
    cmd = new CommandCall(as400);
    String f;

	// Get each directory from user's request
	while (dirsEnum.hasNext() && consoleView.compileAlive)
	{
	   f = (String)dirsEnum.next();

       // Read the jar check box on the UI thread
	   out.getDisplay().syncExec(
	      new Runnable()
	      {
	    	  public void run()
	    	         {
	    		        // The checkbox is read inside syncExec because SWT widgets may only be
	    		        // touched on the display thread; it is read again for every directory.
	    		        boolean checked = consoleView.jarCB.getSelection();
	    		        jarChecked = checked;
	    	         }
          }); // Runnable

       // Should we compile jars too?
	   if (jarChecked)
          compileOne(f + "/*.jar", true);
          
       // Compile the actual classes in the directory
	   compileOne(f + "/*.class", true);
	}

	// Get each file explicitly from user's request
	while (filesEnum.hasNext() && consoleView.compileAlive)
	{
	   f = (String)filesEnum.next();
	   compileOne(f, false);
	}
	enableButtons(false);
  } // run
} // Class
