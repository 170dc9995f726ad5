/*
 * Drives DatastoreJDBC directly on a fresh SAMPLE database. The synchronous test, with autocommit
 * off, shows that rollback undoes an insert, that a committed delete survives a disconnect and
 * reconnect, and that failing SQL throws EXECUTESQL_FAILED. The asynchronous test makes the same
 * kinds of calls and observes their outcomes only through ConnectionListener events.
 */
package COM.ibm.ivj;

import static org.junit.jupiter.api.Assertions.*;

import COM.ibm.ivj.eab.data.ConnectionEvent;
import COM.ibm.ivj.eab.data.ConnectionListener;
import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.eab.data.ParameterEvent;
import java.sql.ResultSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Connect to a database and run transactions, synchronously and on the worker thread. */
class DatastoreJDBCTest {
	@BeforeAll
	static void db() throws Exception {
		Gui.freshDatabases();
	}
	private static int departments(DatastoreJDBC ds) throws Exception {
		// Counts through the datastore's own connection, so it sees uncommitted changes made in
		// the same transaction.
		ResultSet rs = ds.getConnection().createStatement().executeQuery("SELECT COUNT(*) FROM DEPARTMENT");
		rs.next();
		return rs.getInt(1);
	}
	@Test
	void synchronousTransactions() throws Exception {
		DatastoreJDBC ds = new DatastoreJDBC("jdbc:db2:SAMPLE");
		ds.setDriver("COM.ibm.db2.jdbc.app.DB2Driver");
		// Autocommit is switched off before connecting so the insert below stays open until
		// rollback.
		ds.setAutoCommit(false);
		ds.connect("someone", "secret");
		assertTrue(ds.isConnected());
		int before = departments(ds);
		ds.executeSQL("INSERT INTO DEPARTMENT VALUES ('X01', 'TEST', NULL, 'A00', NULL)");
		assertEquals(before + 1, departments(ds));
		ds.rollback();
		assertEquals(before, departments(ds));
		ds.executeSQL("DELETE FROM DEPARTMENT WHERE DEPTNO = 'E01'");
		ds.commit();
		ds.disconnect();
		assertFalse(ds.isConnected());
		ds.connect();
		// The insert was rolled back and the delete was committed, so one row fewer than at the
		// start survives the reconnect.
		assertEquals(before - 1, departments(ds));
		DAException e = assertThrows(DAException.class, () -> ds.executeSQL("DELETE FROM NO_SUCH_TABLE"));
		assertEquals("EXECUTESQL_FAILED", e.getId());
		// A failed statement must leave the datastore not busy.
		assertFalse(ds.isBusy());
		ds.rollback();
		ds.disconnect();
	}
	@Test
	void asynchronousActionsReportThroughEvents() throws Exception {
		List<String> events = new CopyOnWriteArrayList<>();
		DatastoreJDBC ds = new DatastoreJDBC("jdbc:odbc:SAMPLEDBASE");
		ds.setDriver("sun.jdbc.odbc.JdbcOdbcDriver");
		// In asynchronous mode the calls return at once. Outcomes, including failures, arrive only
		// as listener events.
		ds.setAsynchronous(true);
		ds.addConnectionListener(new ConnectionListener() {
			public void connected(ConnectionEvent e) { events.add("connected"); }
			public void disconnected(ConnectionEvent e) { events.add("disconnected"); }
			public void committed(ConnectionEvent e) { events.add("committed"); }
			public void executedSQL(ConnectionEvent e) { events.add("executedSQL"); }
			public void rolledback(ConnectionEvent e) { events.add("rolledback"); }
			public void cancelled(ConnectionEvent e) { events.add("cancelled"); }
			public void exceptionOccurred(ParameterEvent e) { events.add("exception " + ((DAException) e.getParameter()).getId()); }
		});
		ds.connect();
		// Each step waits for its event and for the busy flag to clear before issuing the next
		// call.
		Gui.waitFor("connected", () -> events.contains("connected") && !ds.isBusy());
		ds.executeSQL("UPDATE DEPARTMENT SET LOCATION = 'HALIFAX' WHERE DEPTNO = 'B01'");
		Gui.waitFor("executedSQL", () -> events.contains("executedSQL") && !ds.isBusy());
		// Bad SQL does not throw here. It surfaces as an exceptionOccurred event carrying the
		// DAException with id EXECUTESQL_FAILED.
		ds.executeSQL("bad sql");
		Gui.waitFor("exception", () -> events.contains("exception EXECUTESQL_FAILED") && !ds.isBusy());
		ds.disconnect();
	}
}
