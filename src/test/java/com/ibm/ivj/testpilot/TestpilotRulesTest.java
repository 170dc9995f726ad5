/*
 * Checks the object tester's model rules through MemberController trees built on plain objects
 * such as Dimension, Point and Vector. The names and child helpers find a controller's children by
 * model name. A Recorder listener collects the events a controller fires, answers mask requests
 * with a prepared mask, and consumes warnings and mask requests. The exception test opens a real
 * window around a TreeTablePanel and invokes the method on its own thread. It then waits for the
 * exception dialog, presses OK and expects that thread to finish.
 */
package com.ibm.ivj.testpilot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ivj.testpilot.control.MemberControlEvent;
import com.ibm.ivj.testpilot.control.MemberControlEventListener;
import com.ibm.ivj.testpilot.control.MemberController;
import com.ibm.ivj.testpilot.model.ReflectionMemberMask;
import com.ibm.ivj.testpilot.propertyeditors.BooleanEditor;
import com.ibm.ivj.testpilot.propertyeditors.CharacterEditor;
import com.ibm.ivj.testpilot.propertyeditors.IntegerEditor;
import com.ibm.ivj.testpilot.utils.ClassUtils;
import com.ibm.ivj.testpilot.view.swing.TreeTablePanel;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The rules the object tester rests on. */
class TestpilotRulesTest {

	@Test
	void memberMaskChoosesFieldsAndSuperclassMethods() {
		// A Dimension root groups its members into three children, and its fields are listed
		// height then width.
		MemberController root = new MemberController(new Dimension(5, 6));
		assertEquals(List.of("Fields", "Properties", "Methods"), names(root));
		assertEquals(List.of("height", "width"), names(child(root, "Fields")));
		Recorder recorder = new Recorder();
		// The mask hides fields and shows the class at index 1, Dimension's superclass, whose
		// methods then form their own group; changeShowView asks the listeners for a mask, and the
		// Recorder hands over this one.
		ReflectionMemberMask mask = new ReflectionMemberMask(Dimension.class);
		mask.setOption(ReflectionMemberMask.MEMBER_FIELDS, false);
		mask.setClassShown(1, true);
		recorder.answer = mask;
		root.addMemberControlEventListener(recorder);
		try {
			root.changeShowView();
			assertEquals(List.of("Properties", "Methods", "Methods in java.awt.geom.Dimension2D"), names(root));
			assertTrue(names(child(root, "Methods in java.awt.geom.Dimension2D")).contains("setSize(Dimension2D)"));
		} finally {
			// the mask is registered for every Dimension: put the default back
			ClassUtils.registerMaskFor(Dimension.class, new ReflectionMemberMask(Dimension.class));
		}
	}

	@Test
	void editorsRefuseBadTextAndTheValueStays() {
		// x is an int field: text that does not parse leaves it at 1 and fires a warning, which
		// shows up as the recorder's last event.
		Point point = new Point(1, 2);
		MemberController root = new MemberController(point);
		Recorder recorder = new Recorder();
		root.addMemberControlEventListener(recorder);
		MemberController x = child(child(root, "Fields"), "x");
		x.setValueFromText("abc");
		assertEquals(1, point.x);
		assertEquals(MemberControlEvent.MEMBER_WARNING, recorder.events.get(recorder.events.size() - 1).getId());
		x.setValueFromText("12");
		assertEquals(12, point.x);
		// Each editor throws IllegalArgumentException for text outside its type: a decimal for an
		// integer, "yes" for a boolean and two characters for a char.
		assertThrows(IllegalArgumentException.class, () -> new IntegerEditor().setAsText("1.5"));
		assertThrows(IllegalArgumentException.class, () -> new BooleanEditor().setAsText("yes"));
		assertThrows(IllegalArgumentException.class, () -> new CharacterEditor().setAsText("ab"));
	}

	@Test
	void pasteChecksTheMemberType() {
		// Pasting the copied int x onto the Point-typed location property is a type mismatch, so a
		// warning is fired and the point stays at (1, 2).
		MemberController point = new MemberController(new Point(1, 2));
		Recorder recorder = new Recorder();
		point.addMemberControlEventListener(recorder);
		child(child(point, "Fields"), "x").copyToClipboard();
		child(child(point, "Properties"), "location").pasteFromClipboard();
		assertEquals(MemberControlEvent.MEMBER_WARNING, recorder.events.get(recorder.events.size() - 1).getId());
		assertEquals(new Point(1, 2), point.getObject());
		Dimension size = new Dimension(5, 6);
		// The clipboard still holds x's value 1, so pasting it into the int field width of another
		// Dimension succeeds.
		child(child(new MemberController(size), "Fields"), "width").pasteFromClipboard();
		assertEquals(1, size.width);
	}

	@Test
	@Timeout(60)
	void exceptionOfAnInvokedMethodIsShownNotThrown() throws Exception {
		// A new Vector is empty, so elementAt(3) throws ArrayIndexOutOfBoundsException.
		MemberController root = new MemberController(new Vector());
		JFrame frame = Gui.onEdt(() -> {
			JFrame f = new JFrame();
			f.getContentPane().add(new TreeTablePanel(root));
			f.setSize(400, 300);
			f.setVisible(true);
			return f;
		});
		try {
			MemberController method = child(child(root, "Methods"), "elementAt(int)");
			child(child(method, "Arguments"), "arg0").setValueFromText("3");
			// The invocation runs on its own thread so that this thread can find the dialog and
			// press OK; the join, limited to 10 seconds, then checks that the invocation ended.
			Thread invoker = new Thread(method::invoke);
			invoker.start();
			JDialog dialog = Gui.awaitWindow(JDialog.class, "Exception thrown by Object elementAt(int)");
			String message = Gui.onEdt(() -> String.valueOf(Gui.find(dialog, JOptionPane.class).getMessage()));
			assertTrue(message.contains("ArrayIndexOutOfBoundsException"), message);
			Gui.onEdt(() -> Gui.button(dialog, "OK").doClick());
			invoker.join(10000);
			assertFalse(invoker.isAlive());
			// The exception is also kept as an "Exception" child of the method's controller, and
			// its text names the exception class.
			assertTrue(child(method, "Exception").getValueText().contains("ArrayIndexOutOfBoundsException"));
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	@Test
	void frenchViewTextsMarkAnUnknownValue() {
		assertEquals("???", new com.ibm.ivj.testpilot.view.ResourceHandler(Locale.FRENCH).getMessage("UNKNOWN_VALUE"));
	}

	/**
	 * Reads the model name of each child controller in the order getChildren returns them.
	 */
	static List<String> names(MemberController controller) {
		List<String> names = new ArrayList<>();
		for (Object child : controller.getChildren())
			names.add(((MemberController) child).getModel().getName());
		return names;
	}

	/**
	 * Lists the names that do exist in the failure message, so a missing member is easy to spot.
	 */
	static MemberController child(MemberController controller, String name) {
		for (Object child : controller.getChildren())
			if (((MemberController) child).getModel().getName().equals(name))
				return (MemberController) child;
		throw new AssertionError("no member " + name + " in " + names(controller));
	}

	/** Records the events and answers a mask request. */
	static class Recorder implements MemberControlEventListener {
		/**
		 * Every callback appends here in arrival order, so the last element is the most recent
		 * event.
		 */
		final List<MemberControlEvent> events = new ArrayList<>();
		Object answer;
		public void memberDetached(MemberControlEvent e) { events.add(e); }
		/**
		 * Sets the prepared answer as the result and consumes the event; answer stays null unless
		 * a test sets it.
		 */
		public void memberMaskRequested(MemberControlEvent e) { events.add(e); e.setResultObject(answer); e.consume(); }
		public void memberValueChanged(MemberControlEvent e) { events.add(e); }
		public void memberValueRequested(MemberControlEvent e) { events.add(e); }
		/**
		 * Warnings are consumed as well; the remaining callbacks only record their events.
		 */
		public void memberWarning(MemberControlEvent e) { events.add(e); e.consume(); }
		public void methodExceptionThrown(MemberControlEvent e) { events.add(e); }
		public void methodInvokeException(MemberControlEvent e) { events.add(e); }
		public void methodInvokeResult(MemberControlEvent e) { events.add(e); }
	}
}
