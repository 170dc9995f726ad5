/*
 * Starts VisSamp from its main method with no datastore defaults left over from earlier tests,
 * then uses it as a user would. It connects, loads the departments, and picks one to load its
 * employees. It then opens the department and employee editor windows for the current picks.
 * Components are found by name, windows by class, and each step waits for the screen to show its
 * result.
 */
package COM.ibm.ivj;

import static org.junit.jupiter.api.Assertions.*;

import COM.ibm.ivj.examples.database.visual.DB2.DepartmentWindow;
import COM.ibm.ivj.examples.database.visual.DB2.EmployeeWindow;
import COM.ibm.ivj.examples.database.visual.DB2.VisSamp;
import COM.ibm.ivj.javabeans.IList;
import java.awt.Button;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ItemEvent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The department/employee browser with its editor windows. */
class VisSampTest {
	@AfterAll
	static void close() {
		Gui.closeAll();
	}
	/**
	 * Throws if no component has that name, which fails the test at the missing part.
	 */
	private static <T extends Component> T named(Frame f, Class<T> type, String name) {
		return Gui.all(f, type).stream().filter(c -> name.equals(c.getName())).findFirst().get();
	}
	/**
	 * List.select does not fire item events, so one is dispatched to make the browser react to the
	 * pick.
	 */
	private static void pick(IList list, int index) throws Exception {
		EventQueue.invokeAndWait(() -> {
			list.select(index);
			list.dispatchEvent(new ItemEvent(list, ItemEvent.ITEM_STATE_CHANGED, index, ItemEvent.SELECTED));
		});
	}
	/**
	 * Polls until a window of that class is showing. If more than one is showing, the last one
	 * found is returned.
	 */
	private static <T extends Window> T window(Class<T> type) throws Exception {
		Object[] w = new Object[1];
		Gui.waitFor(type.getSimpleName(), () -> {
			for (Window win : Window.getWindows())
				if (type.isInstance(win) && win.isShowing())
					w[0] = win;
			return w[0] != null;
		});
		return type.cast(w[0]);
	}
	@Test
	void browseDepartmentsAndEmployees() throws Exception {
		Gui.freshDatabases();
		// as at the start of the program: no default datastores from earlier tests in this JVM
		COM.ibm.ivj.eab.data.DatastoreJDBC.setApplicationDatastore(null);
		COM.ibm.ivj.examples.database.visual.DB2gen.Department.setDefaultDatastore(null);
		COM.ibm.ivj.examples.database.visual.DB2gen.Employee.setDefaultDatastore(null);
		VisSamp.main(new String[0]);
		Frame[] f = new Frame[1];
		Gui.waitFor("VisSamp frame", () -> {
			for (Frame fr : Frame.getFrames())
				if (fr.isShowing() && !Gui.all(fr, VisSamp.class).isEmpty())
					f[0] = fr;
			return f[0] != null;
		});
		// The frame's height shows that its layout was applied during startup.
		assertTrue(f[0].getHeight() > 300, "frame sized after init");
		Gui.press(Gui.button(f[0], "Connect"));
		Gui.waitFor("connected", () -> Gui.all(f[0], Label.class).stream().anyMatch(l -> l.getText().equals("Connected")));

		// Button1 loads the department list. A fresh database has 5 departments.
		Gui.press(named(f[0], Button.class, "Button1"));
		IList departments = named(f[0], IList.class, "deptList");
		Gui.waitFor("departments", () -> departments.getItemCount() == 5);
		// Index 3 of the department list is the department whose employees are expected next, D11,
		// with 3 employees.
		pick(departments, 3);
		Gui.press(named(f[0], Button.class, "Button3"));
		IList employees = named(f[0], IList.class, "eList");
		Gui.waitFor("employees of D11", () -> employees.getItemCount() == 3);
		pick(employees, 1);

		// The department editor must show D11, the department picked above.
		Gui.press(named(f[0], Button.class, "Button4"));
		DepartmentWindow dept = window(DepartmentWindow.class);
		Gui.waitFor("department shown", () -> Gui.all(dept, TextField.class).get(0).getText().equals("D11"));
		// The employee editor must show 000150, the employee at index 1 in the list.
		Gui.press(named(f[0], Button.class, "Button41"));
		EmployeeWindow emp = window(EmployeeWindow.class);
		Gui.waitFor("employee shown", () -> Gui.all(emp, TextField.class).get(0).getText().equals("000150"));
	}
}
