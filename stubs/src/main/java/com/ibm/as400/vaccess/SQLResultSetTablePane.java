package com.ibm.as400.vaccess;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/** Stand-in for the AS/400 host's SQL result table pane: the rows of a query in a table. */
public class SQLResultSetTablePane extends PaneSupport
{
	private SQLConnection connection;
	private String query;
	private JTable table = new JTable();

	public SQLResultSetTablePane(SQLConnection connection, String query)
	{
		this.connection = connection;
		this.query = query;
		add(new JScrollPane(table));
	}

	public void load()
	{
		try (Statement s = connection.getConnection().createStatement(); ResultSet rs = s.executeQuery(query)) {
			table.setModel(model(rs));
		} catch (Exception e) {
			fireError(e);
		}
	}

	/** The rows of a result set, its column labels as headings. */
	static DefaultTableModel model(ResultSet rs) throws java.sql.SQLException
	{
		ResultSetMetaData md = rs.getMetaData();
		Vector<String> cols = new Vector<>();
		for (int i = 1; i <= md.getColumnCount(); i++)
			cols.add(md.getColumnLabel(i));
		Vector<Vector<Object>> rows = new Vector<>();
		while (rs.next()) {
			Vector<Object> r = new Vector<>();
			for (int i = 1; i <= cols.size(); i++)
				r.add(rs.getObject(i));
			rows.add(r);
		}
		return new DefaultTableModel(rows, cols);
	}

	void refresh()
	{
	}

}
