package com.ibm.as400.vaccess;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.beans.PropertyVetoException;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Stand-in for the AS/400 host's SQL query builder pane: pick a file (LIBRARY.FILE) and some of its
 * fields, give a condition and an order, and the pane composes the SELECT statement.
 */
public class SQLQueryBuilderPane extends PaneSupport
{
	private SQLConnection connection;
	private DefaultListModel<String> tables = new DefaultListModel<>();
	private DefaultListModel<String> columns = new DefaultListModel<>();
	private JList<String> tableList = new JList<>(tables);
	private JList<String> columnList = new JList<>(columns);
	private JTextField where = new JTextField();
	private JTextField orderBy = new JTextField();

	public SQLQueryBuilderPane()
	{
		JPanel lists = new JPanel(new GridLayout(1, 2));
		lists.add(new JScrollPane(tableList));
		lists.add(new JScrollPane(columnList));
		JPanel clauses = new JPanel(new GridLayout(2, 2));
		clauses.add(new JLabel("Where:"));
		clauses.add(where);
		clauses.add(new JLabel("Order by:"));
		clauses.add(orderBy);
		add(lists, BorderLayout.CENTER);
		add(clauses, BorderLayout.SOUTH);
		tableList.addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting())
				loadColumns();
		});
	}

	public void setConnection(SQLConnection connection) throws PropertyVetoException
	{
		this.connection = connection;
	}

	/** Lists the files of every library. */
	public void load()
	{
		tables.clear();
		columns.clear();
		try (ResultSet rs = connection.getConnection().getMetaData().getTables(null, null, "%", new String[] { "TABLE", "VIEW" })) {
			while (rs.next())
				if (!rs.getString(2).startsWith("SYS"))
					tables.addElement(rs.getString(2) + "." + rs.getString(3));
		} catch (Exception e) {
			fireError(e);
		}
	}

	private void loadColumns()
	{
		columns.clear();
		String t = tableList.getSelectedValue();
		if (t == null)
			return;
		try {
			DatabaseMetaData md = connection.getConnection().getMetaData();
			try (ResultSet rs = md.getColumns(null, t.substring(0, t.indexOf('.')), t.substring(t.indexOf('.') + 1), "%")) {
				while (rs.next())
					columns.addElement(rs.getString(4));
			}
		} catch (Exception e) {
			fireError(e);
		}
	}

	/** The SELECT statement for the choices made, or "" when no file is chosen. */
	public String getQuery()
	{
		String t = tableList.getSelectedValue();
		if (t == null)
			return "";
		// names quoted, so a format "FILE.FORMAT" and a field such as ORDER are taken as named
		String cols = columnList.getSelectedValuesList().isEmpty() ? "" : "\"" + String.join("\", \"", columnList.getSelectedValuesList()) + "\"";
		String q = "SELECT " + (cols.length() == 0 ? "*" : cols) + " FROM \"" + t.substring(0, t.indexOf('.')) + "\".\"" + t.substring(t.indexOf('.') + 1) + "\"";
		if (where.getText().trim().length() > 0)
			q += " WHERE " + where.getText().trim();
		if (orderBy.getText().trim().length() > 0)
			q += " ORDER BY " + orderBy.getText().trim();
		return q;
	}

	void refresh()
	{
	}
}
