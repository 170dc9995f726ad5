package com.ibm.as400.vaccess;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.LocalSystem;

/**
 * Stand-in for the AS/400 host's user list node: the users of the host's users table (QSYS.USERS);
 * its tree children are the groups, each listing its members.
 */
public class VUserList implements VNode
{
	private static final String[] COLUMNS = { "Name", "Description", "Group" };
	private AS400 system;
	private String text = "Users and groups";
	private VObject[] users = new VObject[0];
	private VNode[] groups = new VNode[0];

	public VUserList(AS400 system)
	{
		this.system = system;
	}

	private VUserList(String text, VObject[] users)
	{
		this.text = text;
		this.users = users;
	}

	public void load() throws Exception
	{
		if (system == null)
			return;
		system.connectService(AS400.FILE);
		ArrayList<VObject> all = new ArrayList<>();
		LinkedHashMap<String, ArrayList<VObject>> byGroup = new LinkedHashMap<>();
		// Reads the database LocalSystem.database() returns, not the user profiles of the host the
		// AS400 object names, which is only connected; a user with no group name joins no group
		// node.
		try (Statement s = LocalSystem.database().createStatement();
				ResultSet rs = s.executeQuery("SELECT USERNAME, DESCRIPTION, GROUPNAME FROM QSYS.USERS ORDER BY USERNAME")) {
			while (rs.next()) {
				Object[] v = { rs.getString(1), rs.getString(2), rs.getString(3) };
				VObject u = new VObject() {
					public String getText()
					{
						return (String) v[0];
					}

					public Object getDetailsValue(int column)
					{
						return v[column];
					}

					public String toString()
					{
						return getText();
					}
				};
				all.add(u);
				if (v[2] != null)
					byGroup.computeIfAbsent((String) v[2], k -> new ArrayList<>()).add(u);
			}
		}
		users = all.toArray(new VObject[0]);
		ArrayList<VNode> g = new ArrayList<>();
		for (String name : byGroup.keySet())
			g.add(new VUserList(name, byGroup.get(name).toArray(new VObject[0])));
		groups = g.toArray(new VNode[0]);
	}

	public String getText()
	{
		return text;
	}

	public Object getDetailsValue(int column)
	{
		return column == 0 ? text : null;
	}

	public VNode[] getNodeChildren()
	{
		return groups;
	}

	public VObject[] getDetailsChildren()
	{
		return users;
	}

	public String[] getDetailsColumns()
	{
		return COLUMNS;
	}

	public String toString()
	{
		return text;
	}
}
