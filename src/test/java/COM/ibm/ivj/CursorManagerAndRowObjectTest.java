/*
 * Exercises the generated Department and Employee beans against a fresh SAMPLE database through
 * one shared DepartmentDatastore, opened in connect() and closed in disconnect(). The cursor test
 * walks a DepartmentManager through open, fetch, positioned update and delete, select, fill and
 * append. The asynchronous test drives the same manager on its worker thread and collects listener
 * events. The row-object test runs a single Department through add, retrieve, update, key change
 * and delete. The static test calls Employee's class methods. Each database effect is checked by
 * the location() helper, which queries DEPARTMENT directly on the shared connection.
 */
package COM.ibm.ivj;

import static org.junit.jupiter.api.Assertions.*;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.examples.database.visual.DB2gen.Department;
import COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDataId;
import COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDatastore;
import COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentManager;
import COM.ibm.ivj.examples.database.visual.DB2gen.Employee;
import COM.ibm.ivj.javabeans.IVector;
import COM.ibm.ivj.eab.data.ManagerCompleteEvent;
import COM.ibm.ivj.eab.data.ManagerCompleteListener;
import COM.ibm.ivj.eab.data.ParameterEvent;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Query through a cursor manager (with positioned update and delete), persist one row object, static SQL and the stored procedure. */
class CursorManagerAndRowObjectTest {
	/**
	 * Shared by every test in the class. It is connected once, before any test runs.
	 */
	static DatastoreJDBC ds;

	@BeforeAll
	static void connect() throws Exception {
		// A new database home for this class, so rows deleted or changed by other test classes do
		// not carry over.
		Gui.freshDatabases();
		ds = new DepartmentDatastore();
		ds.connect();
		// The static Employee calls in staticSqlAndStoredProcedure take no datastore argument, so
		// they depend on this default.
		Employee.setDefaultDatastore(ds);
	}
	@AfterAll
	static void disconnect() throws Exception {
		ds.disconnect();
	}
	private static String location(String deptno) throws Exception {
		// Reads through the bean's own connection, so it sees what the bean calls just wrote. The
		// value is trimmed to strip fixed-width padding. String.valueOf turns a SQL NULL into
		// "null", and a missing row gives "no row", which is how deletes are confirmed.
		ResultSet rs = ds.getConnection().createStatement().executeQuery("SELECT LOCATION FROM DEPARTMENT WHERE DEPTNO = '" + deptno + "'");
		return rs.next() ? String.valueOf(rs.getString(1)).trim() : "no row";
	}
	@Test
	void cursorManager() throws Exception {
		DepartmentManager manager = new DepartmentManager(ds);
		// No ORDER BY, so B01 and C01 may come back in either order. The test records each deptno
		// instead of assuming one.
		manager.open("WHERE DEPTNO IN ('B01', 'C01')");
		assertTrue(manager.fetchNext());
		Department first = manager.element();
		String deptno = first.getDeptno();
		first.setLocation("VANCOUVER");
		// Writes the bean's changed LOCATION to the row under the cursor.
		manager.updateFetched();
		assertEquals("VANCOUVER", location(deptno));
		assertTrue(manager.fetchNext());
		String second = manager.element().getDeptno();
		manager.deleteFetched();
		assertEquals("no row", location(second));
		// Only two rows matched the clause, so a third fetch fails and the cursor reports that it
		// has passed the last row.
		assertFalse(manager.fetchNext());
		assertTrue(manager.isAfterLastRow());
		manager.close();

		// The expected count is taken over the table as it stands after the delete above.
		manager.select("WHERE ADMRDEPT = 'A00'");
		assertEquals(4, manager.items().size());
		manager.open("ORDER BY DEPTNO");
		// fill(2) stops after two rows and returns how many it fetched. The ORDER BY puts A00
		// first.
		assertEquals(2, manager.fill(2));
		assertEquals("A00", ((Department) manager.items().elementAt(0)).getDeptno());
		IVector rest = new IVector();
		// With one of the five departments deleted, four rows remain. fill took two, so
		// append(rest, 0) takes the other two into rest. items() stays at 2, which shows that
		// append writes only into the vector it is given.
		assertEquals(2, manager.append(rest, 0));
		assertEquals(2, manager.items().size());
		manager.close();
		// A closed cursor refuses further fetches with a DAException.
		assertThrows(DAException.class, manager::fetchNext);
	}
	@Test
	void asynchronousManagerActionsRunOnTheWorkerThread() throws Exception {
		// The open and fill cycle is repeated on a new manager each time, to exercise the timing
		// between events and the busy flag.
		for (int i = 0; i < 40; i++) {
			DepartmentManager manager = new DepartmentManager(ds);
			manager.setAsynchronous(true);
			// Listener methods run on the manager's worker thread while the test thread reads this
			// list, so a concurrent list is used.
			List<Object> done = new CopyOnWriteArrayList<>();
			manager.addManagerCompleteListener(new ManagerCompleteListener() {
				public void openComplete(ManagerCompleteEvent e) { done.add("open"); }
				// The fill event's parameter is expected to be the number of rows loaded; see the
				// final assertion.
				public void fillComplete(ManagerCompleteEvent e) { done.add(e.getParameter()); }
				// Exceptions are recorded as text so they appear in the failed equality message.
				public void exceptionOccurred(ParameterEvent e) { done.add(e.toString()); }
				public void cancelComplete(ManagerCompleteEvent e) {}
				public void closeComplete(ManagerCompleteEvent e) {}
				public void deleteFetchedComplete(ManagerCompleteEvent e) {}
				public void fetchComplete(ManagerCompleteEvent e) {}
				public void itemsModified(ManagerCompleteEvent e) {}
				public void selectComplete(ManagerCompleteEvent e) {}
				public void updateFetchedComplete(ManagerCompleteEvent e) {}
			});
			manager.open("");
			// The test waits for the busy flag to clear as well as for the event, so the next call
			// is not issued while the manager is still working.
			Gui.waitFor("open", () -> !done.isEmpty() && !manager.isBusy());
			// In asynchronous mode fill returns 0 immediately. The real count arrives only through
			// fillComplete.
			assertEquals(0, manager.fill(0), "asynchronous fill returns at once");
			Gui.waitFor("fill", () -> done.size() == 2 && !manager.isBusy());
			// An exact match shows one open event, then one fill event, and no exception event.
			assertEquals(Arrays.asList("open", Integer.valueOf(manager.items().size())), done);
			manager.close();
		}
	}
	@Test
	void rowObject() throws Exception {
		// Only deptno, deptname and admrdept are set before add. The remaining columns are
		// expected to stay null, which the getMgrno check confirms after retrieve.
		Department d = new Department(ds);
		d.setDeptno("F01");
		d.setDeptname("FINANCE");
		d.setAdmrdept("A00");
		d.add();
		Department read = new Department(ds);
		read.setDeptno("F01");
		read.retrieve();
		assertEquals("FINANCE", read.getDeptname());
		assertNull(read.getMgrno());
		read.setLocation("QUEBEC");
		read.update();
		assertEquals("QUEBEC", location("F01"));
		DepartmentDataId newKey = new DepartmentDataId();
		newKey.setDeptno("F02");
		// update(newKey) moves the row from F01 to F02, and the bean adopts the new key.
		read.update(newKey);
		assertEquals("QUEBEC", location("F02"));
		assertEquals("F02", read.getDeptno());
		read.delete();
		assertEquals("no row", location("F02"));
		// Once the row is deleted, retrieve has nothing to load and reports the id
		// METHOD_NO_RESULTS.
		DAException e = assertThrows(DAException.class, read::retrieve);
		assertEquals("METHOD_NO_RESULTS", e.getId());
	}
	@Test
	void staticSqlAndStoredProcedure() throws Exception {
		// Department D11 has three employees in the sample data. The other tests expect the same
		// count.
		assertEquals(3, Employee.numEmpInDept("D11").intValue());
		// The qualifier is static state on Employee, so it is reset in finally. Otherwise later
		// static calls in the JVM would keep failing.
		Employee.setQualifier("NOSUCH");
		try {
			assertThrows(DAException.class, () -> Employee.numEmpInDept("D11"));
		} finally {
			Employee.setQualifier("");
		}
		ResultSet rs = ds.getConnection().createStatement().executeQuery("SELECT AVG(SALARY) FROM EMPLOYEE");
		rs.next();
		// The expected average comes from plain SQL on the same connection. The tolerance is 0.01.
		assertEquals(rs.getDouble(1), Employee.POAvg("EMPLOYEE", "SALARY"), 0.01);
		assertThrows(DAException.class, () -> Employee.POAvg("EMPLOYEE", "NOCOLUMN"));
	}
}
