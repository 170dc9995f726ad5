/*
 * Drives the Addit GUI through AWT, started both as a program and through AppletHost. Each test
 * fills the two operand fields, presses ADD and checks the result field.
 */
package COM.ibm.ivj;

import static org.junit.jupiter.api.Assertions.*;

import COM.ibm.ivj.examples.cics.visual.Adder.Addit;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.TextEvent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Add two numbers through the transaction program ADDER (the Addit applet run as a program). */
class AdderTest {
	@AfterAll
	static void close() {
		Gui.closeAll();
	}
	/**
	 * Finds a text field by component name; Optional.get throws NoSuchElementException when no
	 * field has that name.
	 */
	private static TextField field(Frame f, String name) {
		return Gui.all(f, TextField.class).stream().filter(t -> name.equals(t.getName())).findFirst().get();
	}
	private static void enter(TextField t, String text) throws Exception {
		// Runs on the event dispatch thread and waits for it. The text event is sent explicitly so
		// the applet's text listeners see the new value.
		EventQueue.invokeAndWait(() -> {
			t.setText(text);
			t.dispatchEvent(new TextEvent(t, TextEvent.TEXT_VALUE_CHANGED));
		});
	}
	@Test
	void addsTheTwoOperands() throws Exception {
		Addit.main(new String[0]);
		// A one-element array is used because the lambda may only capture effectively final
		// locals. If several showing frames hold an Addit, the last one is kept.
		Frame[] f = new Frame[1];
		Gui.waitFor("Addit frame", () -> {
			for (Frame fr : Frame.getFrames())
				if (fr.isShowing() && !Gui.all(fr, Addit.class).isEmpty())
					f[0] = fr;
			return f[0] != null;
		});
		assertTrue(f[0].getWidth() > 100, "frame sized after init");
		TextField result = field(f[0], "TextField12");
		enter(field(f[0], "TextField1"), "12");
		enter(field(f[0], "TextField11"), "30");
		Gui.press(Gui.button(f[0], "ADD"));
		Gui.waitFor("result 42", () -> result.getText().equals("42"));
		// The second operand stays 30, so -50 + 30 = -20.
		enter(field(f[0], "TextField1"), "-50");
		Gui.press(Gui.button(f[0], "ADD"));
		Gui.waitFor("result -20", () -> result.getText().equals("-20"));
	}
	/** The applet host shows the applet in a frame of the size the applet gave itself in init(), and it adds there. */
	@Test
	void appletHostShowsTheAppletInAFrameOfItsSize() throws Exception {
		applethost.AppletHost.main(new String[] { Addit.class.getName() });
		Frame f = Gui.frame(Addit.class.getName());
		Addit applet = Gui.all(f, Addit.class).get(0);
		assertEquals(new java.awt.Dimension(337, 354), applet.getSize());
		enter(field(f, "TextField1"), "12");
		enter(field(f, "TextField11"), "30");
		Gui.press(Gui.button(f, "ADD"));
		Gui.waitFor("result 42", () -> field(f, "TextField12").getText().equals("42"));
	}
}
