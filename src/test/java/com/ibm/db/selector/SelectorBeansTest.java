/*
 * Checks that the selector beans' BeanInfos name the expected property editors, then sets up four
 * selectors over one query result, partly through those editors and partly through plain setters,
 * and compares the cells each one picks with the table's rows. property looks up one descriptor by
 * introspection; edit builds on it to find an editor, feed it text, wait for a value and write
 * that value through the setter.
 */
package com.ibm.db.selector;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.ibm.db.DatabaseConnection;
import com.ibm.db.StatementMetaData;
import com.ibm.db.selector.editor.ColumnRowSelectorNotificationTypeEditor;
import com.ibm.db.selector.editor.MaximumColumnsEditor;
import com.ibm.db.selector.editor.VectorContentTypeEditor;
import com.ibm.ivj.db.uibeans.Query;
import com.ibm.ivj.db.uibeans.Select;

import java.awt.Frame;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * The selector beans' BeanInfos introspect, name 001's property editors, and values set through
 * those editors make the selectors pick cells out of a Select's result.
 */
public class SelectorBeansTest {

	/**
	 * Introspection must also yield method and event-set descriptors; findFirst().get() throws
	 * NoSuchElementException when no property has the name.
	 */
	static PropertyDescriptor property(Class<?> bean, String name) throws Exception {
		BeanInfo info = Introspector.getBeanInfo(bean);
		assertNotNull(info.getMethodDescriptors());
		assertNotNull(info.getEventSetDescriptors());
		return Arrays.stream(info.getPropertyDescriptors()).filter(p -> p.getName().equals(name)).findFirst().get();
	}

	/**
	 * Sets a property of the bean from text, through the editor its BeanInfo names (else the type's),
	 * shown as the property sheet shows a custom editor.
	 */
	static PropertyEditor edit(Object bean, String name, String text) throws Exception {
		PropertyDescriptor p = property(bean.getClass(), name);
		// When the descriptor names no editor class, the editor registered for the property's type
		// is used; a named class is built through its no-argument constructor.
		PropertyEditor editor = p.getPropertyEditorClass() == null ? PropertyEditorManager.findEditor(p.getPropertyType())
			: (PropertyEditor) p.getPropertyEditorClass().getDeclaredConstructor().newInstance();
		Frame sheet = new Frame();
		// Only an editor that supports a custom editor has it shown in a visible frame; the frame
		// is disposed either way.
		if (editor.supportsCustomEditor()) {
			sheet.add(editor.getCustomEditor());
			sheet.pack();
			sheet.setVisible(true);
		}
		editor.setAsText(text);
		// Polls at most 50 times at 100 ms, about five seconds, for a value; if none comes, the
		// setter below receives null.
		for (int i = 0; i < 50 && editor.getValue() == null; i++)
			Thread.sleep(100);
		sheet.dispose();
		p.getWriteMethod().invoke(bean, editor.getValue());
		return editor;
	}

	@Test
	void editorsFoundThroughTheBeanInfosSetWhatTheSelectorsPick() throws Exception {
		assertEquals(MaximumColumnsEditor.class, property(RowSelector.class, "maximumColumns").getPropertyEditorClass());
		assertEquals(ColumnRowSelectorNotificationTypeEditor.class, property(ColumnSelector.class, "notificationType").getPropertyEditorClass());
		assertEquals(VectorContentTypeEditor.class, property(CellRangeSelector.class, "vectorContentType").getPropertyEditorClass());
		assertNotNull(property(CellSelector.class, "columnName"));

		// create=true makes the in-memory database, and its rows (1, one, 1.5) and (2, two, 2.5)
		// back every later assertion. Only the JDBC connection closes here, so the
		// DatabaseConnection below reaches the same data by URL.
		try (Connection c = DriverManager.getConnection("jdbc:derby:memory:selectors;create=true"); Statement s = c.createStatement()) {
			s.execute("CREATE TABLE APP.T (ID INT, NAME VARCHAR(10), SCORE DECIMAL(5,1))");
			s.execute("INSERT INTO APP.T VALUES (1, 'one', 1.5), (2, 'two', 2.5)");
		}
		DatabaseConnection connection = new DatabaseConnection();
		connection.setDataSourceName("jdbc:derby:memory:selectors");
		StatementMetaData spec = new StatementMetaData();
		spec.setSQL("SELECT ID, NAME, SCORE FROM APP.T ORDER BY ID");
		Select select = new Select();
		select.setQuery(new Query(connection, spec));
		select.execute();

		RowSelector row = new RowSelector();
		row.setSelect(select);
		List<Object> heard = new ArrayList<>();
		// Keeps each new vector value so that the last one can be checked after the row moves.
		row.addPropertyChangeListener(e -> { if (e.getPropertyName().equals("vector")) heard.add(e.getNewValue()); });
		assertEquals("com.ibm.db.selector.Selector.VECTOR", edit(row, "notificationType", "Vector").getJavaInitializationString());
		edit(row, "vectorContentType", "String");
		// Starting at column 2 and taking at most 2 columns as strings, the row with ID 2 yields
		// two and 2.5.
		edit(row, "startColumnNumber", "2");
		assertEquals("2", edit(row, "maximumColumns", "2").getJavaInitializationString());
		select.nextRow();
		assertEquals(new Vector<>(Arrays.asList("two", "2.5")), heard.get(heard.size() - 1));

		ColumnSelector column = new ColumnSelector();
		column.setSelect(select);
		column.setColumnName("SCORE");
		edit(column, "vectorContentType", "double");
		edit(column, "maximumRows", "no maximum");
		assertEquals(Selector.NO_MAXIMUM, column.getMaximumRows());
		// No row limit and double content give the SCORE column for both rows, 1.5 then 2.5.
		assertEquals(new Vector<>(Arrays.asList(1.5, 2.5)), column.getVector());

		CellRangeSelector range = new CellRangeSelector();
		range.setSelect(select);
		edit(range, "vectorContentType", "long");
		range.setMaximumColumns(1);
		range.setInvertData(true);
		// One column, inverted, gives a single vector holding ID as longs across the rows: 1, then
		// 2.
		assertArrayEquals(new Vector[] {new Vector<>(Arrays.asList(1L, 2L))}, range.getVectorArray());

		CellSelector cell = new CellSelector();
		cell.setSelect(select);
		cell.setColumnName("NAME");
		edit(cell, "notificationType", "int");
		assertEquals(Selector.INT, cell.getNotificationType());
		// The Select still stands on ID 2 after the earlier nextRow, so the NAME cell reads two.
		assertEquals("two", cell.getString());
	}
}
