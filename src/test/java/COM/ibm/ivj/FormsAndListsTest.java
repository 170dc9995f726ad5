/*
 * Puts generated and generic AWT views on screen in one reused frame and checks how they bind to
 * data. DepartmentForm is checked for two-way binding between its fields and the Department bean.
 * ResultSetViewer and ResultSetRowViewer are checked for reading a JDBC result set and for a
 * positioned update. DepartmentResultForm is checked for listing the rows a DepartmentManager
 * fills. All three tests use one datastore, connected once.
 */
package COM.ibm.ivj;

import static org.junit.jupiter.api.Assertions.*;

import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ResultSetRowViewer;
import COM.ibm.ivj.eab.data.ResultSetViewer;
import COM.ibm.ivj.examples.database.visual.DB2gen.Department;
import COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDatastore;
import COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentForm;
import COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentManager;
import COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentResultForm;
import java.awt.Checkbox;
import java.awt.Frame;
import java.awt.TextField;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Edit a bean in its generated form, and show results in lists (result viewers, result form). */
class FormsAndListsTest {
	static DatastoreJDBC ds;
	/**
	 * A single frame serves all tests. show() swaps its content each time.
	 */
	static Frame frame = new Frame("forms");

	@BeforeAll
	static void connect() throws Exception {
		Gui.freshDatabases();
		ds = new DepartmentDatastore();
		ds.connect();
	}
	@AfterAll
	static void close() throws Exception {
		ds.disconnect();
		Gui.closeAll();
	}
	private static void show(java.awt.Component c) {
		// The old content is removed first, so the frame holds only the component under test.
		frame.removeAll();
		frame.add(c);
		frame.pack();
		frame.setVisible(true);
	}
	@Test
	void generatedFormEditsItsTarget() throws Exception {
		Department d = new Department(ds);
		d.setDeptno("D11");
		d.retrieve();
		DepartmentForm form = new DepartmentForm(d);
		show(form);
		List<TextField> fields = Gui.all(form, TextField.class);
		// Field 1 is deptname. Typing into it updates the bean, while setting a bean property
		// updates field 4. This shows the binding works in both directions.
		assertEquals("PRODUCT DESIGN", fields.get(1).getText());
		Gui.type(fields.get(1), "DESIGN");
		assertEquals("DESIGN", d.getDeptname());
		assertTrue(form.isModified());
		d.setLocation("OTTAWA");
		assertEquals("OTTAWA", fields.get(4).getText());
		List<Checkbox> nullBoxes = Gui.all(form, Checkbox.class);
		// Each column has a null checkbox, which is enabled only when the column is nullable.
		assertFalse(nullBoxes.get(1).isEnabled(), "deptname is not nullable");
		assertTrue(nullBoxes.get(2).isEnabled(), "mgrno is nullable");
		// When the data id is not editable, the key field becomes read-only.
		form.setDataIdEditable(false);
		assertFalse(fields.get(0).isEditable());
	}
	@Test
	void resultSetViewers() throws Exception {
		Connection c = ds.getConnection();
		ResultSetViewer viewer = new ResultSetViewer();
		show(viewer);
		viewer.setResultSet(c.prepareStatement("SELECT DEPTNO, DEPTNAME FROM DEPARTMENT ORDER BY DEPTNO").executeQuery());
		// FETCH_REMAINING reads every row. The table has 5 departments, and the viewer closes once
		// the result set is exhausted.
		assertEquals(5, viewer.next(ResultSetViewer.FETCH_REMAINING));
		// A row key is the row's column values as a String array. Element 0 is DEPTNO.
		assertEquals("A00", ((String[]) viewer.getRowKey(0))[0]);
		assertFalse(viewer.isOpen());

		ResultSetRowViewer row = new ResultSetRowViewer();
		show(row);
		row.setResultSet(c.prepareStatement("SELECT DEPTNO, LOCATION FROM DEPARTMENT WHERE DEPTNO = 'C01'").executeQuery());
		assertTrue(row.next());
		List<TextField> fields = Gui.all(row, TextField.class);
		assertEquals("C01", fields.get(0).getText());
		List<Checkbox> nullBoxes = Gui.all(row, Checkbox.class);
		assertFalse(nullBoxes.get(0).isEnabled(), "DEPTNO is not nullable");
		assertTrue(nullBoxes.get(1).isEnabled(), "LOCATION is nullable");
		Gui.type(fields.get(1), "KINGSTON");
		assertTrue(row.isModified());
		// Writes the modified field back to the DEPARTMENT row through the given connection, which
		// the plain query below then confirms.
		row.updateFetched("DEPARTMENT", c);
		ResultSet rs = c.createStatement().executeQuery("SELECT LOCATION FROM DEPARTMENT WHERE DEPTNO = 'C01'");
		rs.next();
		assertEquals("KINGSTON", rs.getString(1).trim());
	}
	@Test
	void resultFormShowsTheManagersRows() throws Exception {
		DepartmentManager manager = new DepartmentManager(ds);
		DepartmentResultForm list = new DepartmentResultForm(manager);
		show(list);
		manager.open("ORDER BY DEPTNO");
		// In synchronous mode fill(0) loads every row. The list is still redrawn through AWT, so
		// the test waits for its item count.
		manager.fill(0);
		Gui.waitFor("rows", () -> Gui.all(list, java.awt.List.class).get(0).getItemCount() == 5);
		list.selectFirst();
		assertEquals("A00", ((Department) list.selectedDataAccessObject()).getDeptno());
		manager.close();
	}
}
