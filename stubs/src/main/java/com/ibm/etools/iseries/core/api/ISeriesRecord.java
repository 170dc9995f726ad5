/*
 * Lists this record format's fields through a host lister filtered on library, file, record and
 * field "*"; any failure is rethrown as a message exception.
 */
package com.ibm.etools.iseries.core.api;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.iseries.comm.ISeriesListFields;
import com.ibm.etools.iseries.comm.filters.ISeriesFieldFilterString;
import com.ibm.etools.iseries.comm.interfaces.ISeriesHostFieldBasic;
import com.ibm.etools.systems.core.messages.SystemMessage;
import com.ibm.etools.systems.core.messages.SystemMessageException;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): a record format of a database file.
 */
public class ISeriesRecord
{
	private ISeriesConnection conn;
	private String library;
	private String file;
	private String name;

	public ISeriesRecord(ISeriesConnection conn, String library, String file, String name)
	{
		this.conn = conn;
		this.library = library;
		this.file = file;
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	/** The record format's fields, listed on the host. */
	public ISeriesField[] listFields(Shell shell) throws SystemMessageException
	{
		ISeriesListFields lister = new ISeriesListFields(conn.getAS400ToolboxObject(shell));
		ISeriesFieldFilterString filter = new ISeriesFieldFilterString();
		filter.setLibrary(library);
		filter.setFile(file);
		filter.setRecord(name);
		filter.setField("*");
		List<ISeriesField> l = new ArrayList<>();
		try
		{
			for (Object o : lister.getList(filter))
				l.add(new ISeriesField((ISeriesHostFieldBasic) o, library, file, name));
		}
		catch (Exception e)
		{
			throw new SystemMessageException(SystemMessage.of("IBM", "I", "0005", 'E', e.toString(), ""));
		}
		return l.toArray(new ISeriesField[0]);
	}
}
