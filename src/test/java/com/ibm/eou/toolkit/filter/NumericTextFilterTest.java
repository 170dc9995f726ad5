/*
 * Both tests put a text field in a frame, attach a US-locale NumericTextFilter through a
 * TextComponentEditable and drive it inside one invokeAndWait call, disposing the editable and the
 * frame afterwards. The first test counts rejections through an input listener while it sends a
 * typed letter, sets text and removes focus; the second types a digit at the caret with the digit
 * count set to 0.
 */
package com.ibm.eou.toolkit.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * A NumericTextFilter on a text field (through TextComponentEditable) refuses a key
 * that is no digit, groups the digits as they change and clamps the value to its maximum when the
 * input is complete.
 */
public class NumericTextFilterTest {

	@Test
	@Timeout(value = 30, unit = TimeUnit.SECONDS)
	void refusesLettersGroupsDigitsAndClampsOnCompletion() throws Exception {
		Frame frame = new Frame();
		TextField field = new TextField(12);
		NumericTextFilter filter = new NumericTextFilter(Locale.US);
		TextComponentEditable editable = new TextComponentEditable(field);
		EventQueue.invokeAndWait(() -> {
			frame.add(field);
			frame.pack();
			frame.setVisible(true);
			filter.setMaximum(50000);
			filter.setTextEditable(editable);
			// A one-element array, because the anonymous listener can only capture effectively
			// final locals.
			int[] rejected = {0};
			filter.addTextFilterInputListener(new TextFilterInputListener() {
				public void inputAccepted(TextFilterInputEvent e) { }
				public void inputExtended(TextFilterInputEvent e) { }
				public void inputFormatted(TextFilterInputEvent e) { }
				public void inputRejected(TextFilterInputEvent e) { rejected[0]++; }
			});

			// A synthetic KEY_TYPED event with an undefined key code carries only the character.
			KeyEvent letter = new KeyEvent(field, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, 'x');
			field.dispatchEvent(letter);
			assertTrue(letter.isConsumed());
			assertEquals(1, rejected[0]);

			editable.setText("1234", true);
			assertEquals("1,234", field.getText());

			editable.setText("123456", true);
			// 123456 is above the 50000 maximum but is clamped only when focus is lost, giving
			// 50,000 in the field and 50000 as a long.
			field.dispatchEvent(new FocusEvent(field, FocusEvent.FOCUS_LOST));
			assertEquals("50,000", field.getText());
			assertEquals(50000L, filter.getValue());
		});
		editable.dispose();
		frame.dispose();
	}

	@Test
	@Timeout(value = 30, unit = TimeUnit.SECONDS)
	void takesADigitTypedAtTheEndWhenTheDigitCountIsUnconstrained() throws Exception {
		Frame frame = new Frame();
		TextField field = new TextField(12);
		NumericTextFilter filter = new NumericTextFilter(Locale.US);
		TextComponentEditable editable = new TextComponentEditable(field);
		EventQueue.invokeAndWait(() -> {
			frame.add(field);
			frame.pack();
			frame.setVisible(true);
			filter.setMaximumDigits(0);
			filter.setTextEditable(editable);
			editable.setText("12", false);
			// Puts the caret after the second of the two digits so that the typed 3 appends.
			field.setCaretPosition(2);

			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, '3'));
			assertEquals("123", field.getText());
		});
		editable.dispose();
		frame.dispose();
	}
}
