/*
 * Runs the Select bean against an in-memory Derby table created once for the class. Each test
 * builds a Query from a connection and a statement specification with one named parameter, sets
 * it, executes, and then reads, moves through, changes, inserts or deletes rows. The tests share
 * the table, so each one works on a city whose rows the others leave alone.
 */
package com.ibm.ivj.db.uibeans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db.DataEvent;
import com.ibm.db.DataException;
import com.ibm.db.DatabaseConnection;
import com.ibm.db.StatementMetaData;
import com.ibm.ivj.db.ibeans.QueryEditor;
import com.ibm.uvm.abt.edit.DiscriminatedPropertyDescriptor;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Select data access bean run from a specification (rows, current row, parameters, events,
 * storing changes), and its BeanInfo with the per-instance column and parameter properties.
 */
public class SelectBeanTest {
	static final String URL = "jdbc:derby:memory:selectbean";

	@BeforeAll
	static void database() throws Exception {
		try (Connection c = DriverManager.getConnection(URL + ";create=true"); Statement s = c.createStatement()) {
			s.execute("CREATE TABLE APP.CUST (ID INT NOT NULL, NAME VARCHAR(20), CITY VARCHAR(20))");
			// Two Oslo customers (IDs 1 and 3) and one in Rome (ID 2); every assertion below
			// depends on these rows.
			s.execute("INSERT INTO APP.CUST VALUES (1, 'Ann', 'Oslo'), (2, 'Bob', 'Rome'), (3, 'Cyd', 'Oslo')");
		}
	}

	/** A specification as the query property editor generates it: connection alias and statement meta data. */
	static Query query() throws DataException {
		DatabaseConnection connection = new DatabaseConnection();
		connection.setConnectionAlias("specs.Bundle.conn");
		connection.setDriverName("org.apache.derby.iapi.jdbc.AutoloadedDriver");
		connection.setDataSourceName(URL);
		connection.setUserID("app");
		connection.setPassword("", true);
		StatementMetaData spec = new StatementMetaData();
		spec.setName("specs.Bundle.byCity");
		// The results are ordered by ID so row positions are fixed, e.g. Oslo gives Ann (1) and
		// then Cyd (3).
		spec.setSQL("SELECT APP.CUST.ID, APP.CUST.NAME FROM APP.CUST WHERE APP.CUST.CITY = :city ORDER BY APP.CUST.ID");
		spec.addTable("APP.CUST");
		spec.addColumn("APP.CUST.ID", Types.INTEGER, Types.INTEGER);
		spec.addColumn("APP.CUST.NAME", Types.VARCHAR, Types.VARCHAR);
		spec.addParameter("city", Types.VARCHAR, Types.VARCHAR);
		return new Query(connection, spec);
	}

	@Test
	void selectRunsItsSpecificationWithParametersAndFiresItsEvents() throws Exception {
		Select select = new Select();
		select.setQuery(query());
		List<String> events = new ArrayList<>();
		// One handler serves both listener proxies and records the name of each call whose first
		// argument is a DataEvent, so the list shows the order of the before and after
		// notifications.
		InvocationHandler record = (proxy, method, args) -> {
			if (args != null && args[0] instanceof DataEvent)
				events.add(method.getName());
			return null;
		};
		select.addDataBeforeListener((DataBeforeListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {DataBeforeListener.class}, record));
		select.addDataAfterListener((DataAfterListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {DataAfterListener.class}, record));
		List<Object> rows = new ArrayList<>();
		// Collects each new currentRow value; rows count from 1, so execute and then nextRow give
		// 1 and 2.
		select.addPropertyChangeListener(e -> { if (e.getPropertyName().equals("currentRow")) rows.add(e.getNewValue()); });

		select.setParameterFromString("city", "Oslo");
		select.execute();
		assertEquals(Arrays.asList("aboutToExecute", "executed"), events);
		// Oslo matches IDs 1 and 3, so there are two rows and the first is current right after
		// execute.
		assertEquals(2, select.getNumRows());
		assertEquals(1, select.getCurrentRow());
		assertEquals("Ann", select.getColumnValue("NAME"));
		select.nextRow();
		// Column index 1 is ID here, while getValueAt below counts rows and columns from 0, so
		// getValueAt(0, 1) is NAME.
		assertEquals(3, select.getColumnValue(1));
		assertTrue(select.isEnd());
		assertEquals(Arrays.asList(1, 2), rows);

		// Re-running the Oslo query below shows Cy, which proves updateRow wrote the change to the
		// table.
		select.setColumnValue("NAME", "Cy");
		select.updateRow();
		select.setParameter(1, "Rome");
		select.execute();
		assertEquals("Bob", select.getValueAt(0, 1));
		select.setParameter("city", "Oslo");
		// refresh runs the query again with the current parameter value, Oslo, so zero-based row 1
		// is the updated Cyd.
		select.refresh();
		assertEquals("Cy", select.getValueAt(1, 1));
		assertThrows(RuntimeException.class, () -> select.setParameter("country", "NO"));
	}

	@Test
	void newRowsAreInsertedDeletedRowsRemovedAndRowsChangedMeanwhileRefused() throws Exception {
		Select select = new Select();
		select.setQuery(query());
		select.setParameter("city", "Bergen");
		select.execute();
		assertEquals(0, select.getNumRows());
		// Only ID and NAME are set, so the inserted row 9 has no city and never shows up in a city
		// query later.
		select.newRow(false);
		select.setColumnValueFromString("ID", "9");
		select.setColumnValue("NAME", "Dag");
		select.updateRow();
		try (Connection c = DriverManager.getConnection(URL); Statement s = c.createStatement()) {
			ResultSet added = s.executeQuery("SELECT NAME FROM APP.CUST WHERE ID = 9");
			assertTrue(added.next());
			assertEquals("Dag", added.getString(1));
			s.execute("INSERT INTO APP.CUST VALUES (8, 'Eve', 'Bergen')");
			select.execute();
			select.setColumnValue("NAME", "Eva");
			// The row changed in the table after the bean fetched it, so updateRow fails with
			// DataException instead of writing Eva over Evy.
			s.execute("UPDATE APP.CUST SET NAME = 'Evy' WHERE ID = 8");
			assertThrows(DataException.class, select::updateRow);
			// After refresh the bean holds the current values, so deleteRow succeeds and the row
			// leaves both the result and the table.
			select.refresh();
			select.deleteRow();
			assertEquals(0, select.getNumRows());
			ResultSet left = s.executeQuery("SELECT COUNT(*) FROM APP.CUST WHERE ID = 8");
			left.next();
			assertEquals(0, left.getInt(1));
		}
	}

	@Test
	void beanInfoDescribesSelectAndItsColumnsAndParameters() throws Exception {
		BeanInfo info = Introspector.getBeanInfo(Select.class);
		assertNotNull(new SelectBeanInfo().getPropertyDescriptors());
		assertNotNull(new SelectBeanInfo().getMethodDescriptors());
		assertEquals(4, new SelectBeanInfo().getEventSetDescriptors().length);
		PropertyDescriptor query = Arrays.stream(info.getPropertyDescriptors()).filter(p -> p.getName().equals("query")).findFirst().get();
		assertEquals(QueryEditor.class, query.getPropertyEditorClass());

		Select select = new Select();
		select.setQuery(query());
		select.setParameter("city", "Rome");
		select.execute();
		// Built from this executed bean: its two columns and one parameter give eight descriptors,
		// whose order the asserted positions fix.
		PropertyDescriptor[] instance = SelectBeanInfo.getInstanceBeanInfo(select).getPropertyDescriptors();
		assertEquals(8, instance.length);
		assertEquals("APP.CUST.NAME_String", instance[4].getName());
		assertEquals("Parm_city", instance[6].getName());
		// A discriminated descriptor's read method takes the discriminator as its argument; here
		// it returns the NAME of the single Rome row.
		DiscriminatedPropertyDescriptor name = (DiscriminatedPropertyDescriptor) instance[3];
		assertEquals("Bob", name.getReadMethod().invoke(select, name.getDiscriminator()));
		DiscriminatedPropertyDescriptor city = (DiscriminatedPropertyDescriptor) instance[7];
		assertEquals("Rome", city.getReadMethod().invoke(select, city.getDiscriminator()));
	}
}
