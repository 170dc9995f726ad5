/*
 * Starts EmployeeAccessApp and drives its pages in the order the program needs. It connects,
 * retrieves one employee, runs a static method, opens a cursor through the manager, fetches and
 * updates a row, fills the result form, and finally checks the selection page and the history
 * list. Pages are located by their title label, and fields are located by position within a page.
 * Actions finish on other threads, so each step waits for a visible result before the next step
 * begins.
 */
package COM.ibm.ivj;

import static org.junit.jupiter.api.Assertions.*;

import COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeAccessApp;
import java.awt.Choice;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.sql.ResultSet;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The test-harness application of a generated bean, every page against the sample database. */
class DataAccessAppTest {
	@AfterAll
	static void close() {
		Gui.closeAll();
	}
	/** The page under the given title. */
	private static Container page(Frame f, String title) {
		// A page is the second component of a panel whose first component is a Label carrying the
		// title. The first panel found in the component tree wins.
		for (Panel p : Gui.all(f, Panel.class))
			if (p.getComponentCount() > 1 && p.getComponent(0) instanceof Label && ((Label) p.getComponent(0)).getText().equals(title))
				return (Container) p.getComponent(1);
		throw new AssertionError("no page " + title);
	}
	private static void choose(Container page, String item) throws Exception {
		// Choice.select does not fire item events, so the test dispatches the event itself on the
		// event thread. This lets the page react as it would to a user's pick.
		Choice c = Gui.all(page, Choice.class).get(0);
		EventQueue.invokeAndWait(() -> {
			c.select(item);
			c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
		});
	}
	private static TextField field(Container page, int index) {
		// Fields are counted in component-tree order, so the index depends on the page's layout.
		return Gui.all(page, TextField.class).get(index);
	}
	@Test
	void everyPage() throws Exception {
		Gui.freshDatabases();
		// as at the start of the program: no default datastores from earlier tests in this JVM
		COM.ibm.ivj.eab.data.DatastoreJDBC.setApplicationDatastore(null);
		COM.ibm.ivj.examples.database.visual.DB2gen.Department.setDefaultDatastore(null);
		COM.ibm.ivj.examples.database.visual.DB2gen.Employee.setDefaultDatastore(null);
		EmployeeAccessApp.main(new String[0]);
		Frame f = Gui.frame("Employee");

		Container datastore = page(f, "EmployeeDatastore");
		Gui.press(Gui.button(datastore, "Connect"));
		Gui.waitFor("connected", () -> Gui.all(datastore, Label.class).stream().anyMatch(l -> l.getText().equals("Connected")));

		Container object = page(f, "EmployeeForm");
		Gui.type(field(object, 0), "000150");
		choose(object, "retrieve()");
		Gui.press(Gui.button(object, "Execute"));
		// Field 3 is expected to show the surname of the employee retrieved by the key typed into
		// field 0.
		Gui.waitFor("retrieved", () -> field(object, 3).getText().equals("SANTOS"));

		Container statics = page(f, "EmployeeStaticMethods");
		choose(statics, "numEmpInDept(String)");
		Gui.type(field(statics, 0), "D11");
		Gui.press(Gui.button(statics, "Execute"));
		// The static method's result is shown as a label. D11 has three employees.
		assertTrue(Gui.all(statics, Label.class).stream().anyMatch(l -> l.getText().equals("3")));

		Container manager = page(f, "EmployeeManager");
		choose(manager, "open(String)");
		Gui.type(field(manager, 0), "WHERE WORKDEPT = 'D11'");
		Gui.press(Gui.button(manager, "Execute"));
		Container cursor = page(f, "EmployeeCursor");
		// Fetch next becomes enabled only once the cursor page sees the cursor the manager opened.
		Gui.waitFor("cursor open", () -> Gui.button(cursor, "Fetch next").isEnabled());
		Gui.press(Gui.button(cursor, "Fetch next"));
		// The test also waits for Delete fetched to be enabled, which shows that a row is fetched
		// and not merely displayed.
		Gui.waitFor("fetched", () -> field(cursor, 0).getText().equals("000060") && Gui.button(cursor, "Delete fetched").isEnabled());
		// Field 5 holds the phone number. Typing ends with Enter, which marks the row changed and
		// enables Update fetched.
		Gui.type(field(cursor, 5), "9999");
		Gui.waitFor("update enabled", () -> Gui.button(cursor, "Update fetched").isEnabled());
		Gui.press(Gui.button(cursor, "Update fetched"));
		Gui.waitFor("updated", () -> phone("000060").equals("9999"));

		Container results = page(f, "EmployeeResultForm");
		Gui.press(Gui.button(results, "Fill"));
		List rows = Gui.all(results, List.class).get(0);
		// D11 has three employees and one was already fetched, so fill brings in the remaining
		// two.
		Gui.waitFor("rows", () -> rows.getItemCount() == 2);

		Container selected = page(f, "EmployeeSelected");
		Gui.waitFor("selected row shown", () -> field(selected, 0).getText().equals("000150"));

		// The history list is the List placed directly in the EmployeeAccessApp container, not in
		// any page. It is joined into one string so a failure message shows its content.
		String history = String.join("\n", Gui.all(f, List.class).stream().filter(l -> l.getParent() == Gui.all(f, EmployeeAccessApp.class).get(0)).findFirst().get().getItems());
		assertTrue(history.contains("retrieve()"), history);
		assertTrue(history.contains("updateFetched()"), history);
	}
	/**
	 * Opens and closes its own connection on every call. An SQLException is returned as text, so a
	 * waitFor that compares the result keeps polling instead of failing.
	 */
	private static String phone(String empno) {
		try {
			java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:db2:SAMPLE");
			ResultSet rs = c.createStatement().executeQuery("SELECT PHONENO FROM EMPLOYEE WHERE EMPNO = '" + empno + "'");
			rs.next();
			String phone = rs.getString(1);
			c.close();
			return phone;
		} catch (java.sql.SQLException e) {
			return e.toString();
		}
	}
}
