package com.ibm.as400.vaccess;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

/** Stand-in for the AS/400 host's list pane: the root's children in a list. */
public class AS400ListPane extends PaneSupport
{
	private DefaultListModel<Object> model = new DefaultListModel<>();
	private JList<Object> list = new JList<>(model);

	public AS400ListPane()
	{
		add(new JScrollPane(list));
	}

	void refresh()
	{
		model.clear();
		for (VObject o : root.getDetailsChildren())
			model.addElement(o.getText());
	}

}
