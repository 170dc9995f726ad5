/*
 * Builds the frame and the trigger on the event thread and sends a synthetic mouse move. The test
 * thread then polls every 50 ms, bounded only by the timeout: first for a showing
 * InfoBuiltinPopup, then, after a synthetic exit, for that popup to hide.
 */
package com.ibm.eou.toolkit.info;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Resting the mouse on a component with an InfoTrigger shows its info popup; leaving hides it and ends the trigger's timer thread. */
public class InfoTriggerTest {

	@Test
	@Timeout(value = 30, unit = TimeUnit.SECONDS)
	void dwellShowsThePopupAndLeavingHidesIt() throws Exception {
		Frame frame = new Frame();
		Label label = new Label("hover here");
		InfoTrigger trigger = new InfoTrigger(label, "Some help");
		EventQueue.invokeAndWait(() -> {
			frame.add(label);
			frame.setBounds(50, 50, 200, 100);
			frame.setVisible(true);
			trigger.enableDefaultDisplay();
			// A 50 ms dwell delay keeps the wait for the popup short.
			trigger.setDelay(50);
			label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, 10, 10, 0, false));
		});
		InfoBuiltinPopup popup = null;
		while (popup == null) {
			for (Window w : Window.getWindows())
				if (w instanceof InfoBuiltinPopup && w.isShowing())
					popup = (InfoBuiltinPopup) w;
			Thread.sleep(50);
		}
		assertEquals(frame, popup.getOwner());
		EventQueue.invokeAndWait(() -> label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_EXITED, System.currentTimeMillis(), 0, 10, 10, 0, false)));
		while (popup.isShowing())
			Thread.sleep(50);
		// Loops until no live thread has InfoTrigger.run on its stack, which shows that the
		// trigger's timer thread has ended.
		while (Thread.getAllStackTraces().values().stream().anyMatch(stack -> Arrays.stream(stack).anyMatch(f -> f.getClassName().equals(InfoTrigger.class.getName()) && f.getMethodName().equals("run"))))
			Thread.sleep(50);
		frame.dispose();
	}
}
