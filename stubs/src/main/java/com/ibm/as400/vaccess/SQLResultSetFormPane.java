package com.ibm.as400.vaccess;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Stand-in for the AS/400 host's SQL result form pane: the rows of a query shown one at a time, a
 * label and field per column, with first/previous/next/last buttons.
 */
public class SQLResultSetFormPane extends PaneSupport
{
	private SQLConnection connection;
	private String query;
	private ArrayList<Object[]> rows = new ArrayList<>();
	private JTextField[] fields = new JTextField[0];
	private JPanel form = new JPanel();
	private int position;

	public SQLResultSetFormPane(SQLConnection connection, String query)
	{
		this.connection = connection;
		this.query = query;
		JPanel buttons = new JPanel();
		String[] names = { "First", "Previous", "Next", "Last" };
		for (int i = 0; i < names.length; i++) {
			JButton b = new JButton(names[i]);
			int move = i;
			// The row moves only through these buttons; show ignores a target outside the rows, so
			// Previous on the first row, Next on the last, or any button with no rows does
			// nothing.
			b.addActionListener(e -> show(move == 0 ? 0 : move == 1 ? position - 1 : move == 2 ? position + 1 : rows.size() - 1));
			buttons.add(b);
		}
		add(form, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	public void load()
	{
		rows.clear();
		try (Statement s = connection.getConnection().createStatement(); ResultSet rs = s.executeQuery(query)) {
			ResultSetMetaData md = rs.getMetaData();
			int n = md.getColumnCount();
			form.removeAll();
			form.setLayout(new GridLayout(n, 2));
			fields = new JTextField[n];
			for (int i = 0; i < n; i++) {
				form.add(new JLabel(md.getColumnLabel(i + 1)));
				form.add(fields[i] = new JTextField(20));
				fields[i].setEditable(false);
			}
			while (rs.next()) {
				Object[] r = new Object[n];
				for (int i = 0; i < n; i++)
					r[i] = rs.getObject(i + 1);
				rows.add(r);
			}
		} catch (Exception e) {
			fireError(e);
		}
		show(0);
		revalidate();
	}

	private void show(int row)
	{
		if (row < 0 || row >= rows.size())
			return;
		position = row;
		for (int i = 0; i < fields.length; i++)
			fields[i].setText(String.valueOf(rows.get(row)[i]));
	}

	void refresh()
	{
	}


}
