package com.ibm.as400.vaccess;

import java.beans.PropertyVetoException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.swing.text.PlainDocument;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.LocalSystem;

/** Stand-in for the AS/400 host's IFS text file document: the text of a file under the IFS root. */
public class IFSTextFileDocument extends PlainDocument
{
	private AS400 system;
	private String path;
	private ArrayList<ErrorListener> errorListeners = new ArrayList<>();
	private ArrayList<WorkingListener> workingListeners = new ArrayList<>();

	public IFSTextFileDocument()
	{
	}

	public void setSystem(AS400 system) throws PropertyVetoException
	{
		this.system = system;
	}

	public void setPath(String path) throws PropertyVetoException
	{
		this.path = path;
	}

	public void addErrorListener(ErrorListener listener)
	{
		errorListeners.add(listener);
	}

	public void addWorkingListener(WorkingListener listener)
	{
		workingListeners.add(listener);
	}

	/** Reads the file into the document. */
	public void load()
	{
		for (WorkingListener l : workingListeners)
			l.startWorking(new WorkingEvent(this));
		try {
			system.connectService(AS400.FILE);
			// Decodes the bytes as UTF-8, whereas the library's document converts the text from
			// the file's own character set.
			String text = new String(Files.readAllBytes(LocalSystem.ifsFile(path).toPath()), StandardCharsets.UTF_8);
			remove(0, getLength());
			insertString(0, text, null);
		} catch (Exception e) {
			for (ErrorListener l : errorListeners)
				l.errorOccurred(new ErrorEvent(this, e));
		}
		for (WorkingListener l : workingListeners)
			l.stopWorking(new WorkingEvent(this));
	}
}
