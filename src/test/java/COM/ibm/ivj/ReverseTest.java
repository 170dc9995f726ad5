/*
 * Starts an RMI interface manager for Reverse1S on a free loopback port, then calls it in two
 * ways. The proxy test checks the reversed string, the usage count pushed back to the proxy, and
 * the exception thrown for an over-long string. The applet test types into AppletReverse and waits
 * for the reversed text to appear.
 */
package COM.ibm.ivj;

import static org.junit.jupiter.api.Assertions.*;

import COM.ibm.ivj.eab.rmi.server.IVJRInterfaceManagerRmi;
import COM.ibm.ivj.examples.rmi.reverse.AppletReverse;
import COM.ibm.ivj.examples.rmi.reverse.Reverse1;
import COM.ibm.ivj.examples.rmi.reverse.StringTooLongException;
import java.awt.Frame;
import java.awt.TextComponent;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Reverse a string remotely: the server object Reverse1S in an RMI registry on loopback, the proxy Reverse1 and the AppletReverse client. */
class ReverseTest {
	@BeforeAll
	static void startServer() throws Exception {
		// Opening a socket on port 0 lets the system pick a free port. The socket is closed before
		// the registry is told to use that port.
		try (ServerSocket free = new ServerSocket(0)) {
			System.setProperty("rmi.registry.port", Integer.toString(free.getLocalPort()));
		}
		IVJRInterfaceManagerRmi.main(new String[] { "COM.ibm.ivj.examples.rmi.reverse.Reverse1S" });
	}
	@AfterAll
	static void close() {
		Gui.closeAll();
	}
	@Test
	void proxyReversesAndHearsTheUsageCount() throws Exception {
		Reverse1 proxy = new Reverse1();
		// The proxy must be told the server's host before its first call.
		proxy.set__serverName("localhost");
		List<Object> counts = new CopyOnWriteArrayList<>();
		// Each pushed usage count arrives as a property change. The count comes back
		// asynchronously, so the test waits for at least one.
		proxy.addPropertyChangeListener(e -> counts.add(e.getNewValue()));
		assertEquals("olleh", proxy.reverseMethod("hello"));
		Gui.waitFor("usage count pushed back", () -> !counts.isEmpty());
		// The newest pushed value must match what the proxy reports.
		assertEquals(proxy.getUsageCount(), counts.get(counts.size() - 1));
		// This 31-character string is long enough to be rejected with StringTooLongException.
		assertThrows(StringTooLongException.class, () -> proxy.reverseMethod("0123456789012345678901234567890"));
	}
	@Test
	void appletClient() throws Exception {
		AppletReverse.main(new String[0]);
		Frame[] f = new Frame[1];
		Gui.waitFor("AppletReverse frame", () -> {
			for (Frame fr : Frame.getFrames())
				if (fr.isShowing() && !Gui.all(fr, AppletReverse.class).isEmpty())
					f[0] = fr;
			return f[0] != null;
		});
		// The input and output fields are found by their component names, not by position.
		TextComponent input = Gui.all(f[0], TextComponent.class).stream().filter(t -> "TextField1".equals(t.getName())).findFirst().get();
		TextComponent output = Gui.all(f[0], TextComponent.class).stream().filter(t -> "TextField2".equals(t.getName())).findFirst().get();
		Gui.type(input, "abc def");
		Gui.press(Gui.button(f[0], "Reverse"));
		// Reversing "abc def" character by character gives "fed cba".
		Gui.waitFor("reversed text", () -> output.getText().equals("fed cba"));
	}
}
