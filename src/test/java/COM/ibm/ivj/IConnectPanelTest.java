/*
 * Starts IConnectPanel from its main method with a URL, a driver and two more arguments, then
 * presses its buttons the way a user would. Autocommit is switched off before connecting. The
 * Commit button is checked as enabled while connected and disabled after disconnecting. Every
 * action must leave its entry in the panel's history list.
 */
package COM.ibm.ivj;

import static org.junit.jupiter.api.Assertions.*;

import COM.ibm.ivj.eab.data.IConnectPanel;
import java.awt.Checkbox;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.Label;
import java.awt.List;
import java.util.Arrays;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The interactive connection panel connects, commits, rolls back and disconnects, with status and history. */
class IConnectPanelTest {
	@AfterAll
	static void close() {
		Gui.closeAll();
	}
	private static boolean status(Frame f, String text) {
		return Gui.all(f, Label.class).stream().anyMatch(l -> l.getText().equals(text));
	}
	@Test
	void connectCommitRollbackDisconnect() throws Exception {
		Gui.freshDatabases();
		IConnectPanel.main(new String[] { "jdbc:db2:SAMPLE", "COM.ibm.db2.jdbc.app.DB2Driver", "tester", "pw" });
		Frame f = Gui.frame("IConnectPanel");
		Checkbox autoCommit = Gui.all(f, Checkbox.class).get(0);
		// setState does not fire item events, so the test dispatches one to make the panel notice
		// that autocommit is off.
		EventQueue.invokeAndWait(() -> {
			autoCommit.setState(false);
			autoCommit.dispatchEvent(new ItemEvent(autoCommit, ItemEvent.ITEM_STATE_CHANGED, autoCommit, ItemEvent.DESELECTED));
		});
		Gui.press(Gui.button(f, "Connect"));
		Gui.waitFor("Connected", () -> status(f, "Connected"));
		assertTrue(Gui.button(f, "Commit").isEnabled());
		// Commit and Rollback are pressed without waiting. The history check at the end confirms
		// that each one completed.
		Gui.press(Gui.button(f, "Commit"));
		Gui.press(Gui.button(f, "Rollback"));
		Gui.press(Gui.button(f, "Disconnect"));
		Gui.waitFor("Disconnected", () -> status(f, "Disconnected"));
		assertFalse(Gui.button(f, "Commit").isEnabled());
		// The history is the first List in the frame.
		String history = String.join("\n", Gui.all(f, List.class).get(0).getItems());
		for (String event : Arrays.asList("Connect inProgress", "connected", "committed", "rolledback", "disconnected"))
			assertTrue(history.contains(event), history);
	}
}
