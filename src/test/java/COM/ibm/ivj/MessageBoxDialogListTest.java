/*
 * Checks three javabeans components: the message box's exception text, the modal dialog's answer,
 * and IList's tracking of an IVector. After each test every window is disposed, so a box or dialog
 * cannot leak into the next test.
 */
package COM.ibm.ivj;

import static org.junit.jupiter.api.Assertions.*;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.javabeans.IDialog;
import COM.ibm.ivj.javabeans.IList;
import COM.ibm.ivj.javabeans.IMessageBox;
import COM.ibm.ivj.javabeans.IVector;
import java.awt.Dialog;
import java.awt.TextArea;
import java.awt.Window;
import java.sql.SQLException;
import java.time.Duration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Message boxes and dialogs, and an AWT list bound to an observable vector. */
class MessageBoxDialogListTest {
	@AfterEach
	void close() {
		Gui.closeAll();
	}
	@Test
	void messageBoxShowsTheExceptionWithItsSqlState() throws Exception {
		IMessageBox box = new IMessageBox();
		// The SQLException carries both a SQLState and a vendor code. The box text must show these
		// along with the DAException id and its message.
		box.showException(new DAException("CONNECT_FAILED", new SQLException("no way", "08001", 40000)));
		assertTrue(box.isShowing());
		String text = Gui.all(box, TextArea.class).get(0).getText();
		assertTrue(text.contains("CONNECT_FAILED"), text);
		assertTrue(text.contains("Connect failed."), text);
		assertTrue(text.contains("08001"), text);
		assertTrue(text.contains("40000"), text);
	}
	@Test
	void dialogAnswersThePressedButton() throws Exception {
		// The IDialog constructor does not return until a button is pressed, so a second thread
		// finds the showing dialog and presses No.
		Thread presser = new Thread(() -> {
			try {
				Dialog[] d = new Dialog[1];
				Gui.waitFor("dialog", () -> {
					for (Window w : Window.getWindows())
						if (w instanceof Dialog && w.isShowing())
							d[0] = (Dialog) w;
					return d[0] != null;
				});
				Gui.press(Gui.button(d[0], "No"));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		presser.start();
		// Preemptive timeout makes a missed press fail the test instead of hanging it.
		IDialog dialog = assertTimeoutPreemptively(Duration.ofSeconds(30),
				() -> new IDialog(null, "Question", "Proceed?", new String[] { "Yes", "No" }));
		assertEquals("No", dialog.getResult());
	}
	@Test
	void listFollowsItsVector() throws Exception {
		IVector vector = new IVector(new Object[] { "alpha", "beta" });
		IList list = new IList(vector);
		assertArrayEquals(new String[] { "alpha", "beta" }, list.getItems());
		// A change made to the wrapped Vector directly is seen by the list only after
		// fireVectorModifiedEvent.
		vector.getVector().addElement("gamma");
		vector.fireVectorModifiedEvent();
		assertEquals(3, list.getItemCount());
		list.select(2);
		assertEquals("gamma", list.getSelectedElement());
		// Removing through the IVector itself updates the list without an explicit fire.
		vector.removeAllElements();
		assertEquals(0, list.getItemCount());
	}
}
