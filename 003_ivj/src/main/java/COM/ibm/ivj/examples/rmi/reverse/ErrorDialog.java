package COM.ibm.ivj.examples.rmi.reverse;

import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Dialog that shows an error text and closes on OK or on the window close box.
 */
public class ErrorDialog extends Dialog implements WindowListener, ActionListener {
	private TextArea errorMessage;
	private Button button;
	private Frame parent;

	public ErrorDialog(Frame p) {
		// The last argument false makes the dialog modeless, so showError returns at once.
		super(p, "Remote Object Error", false);
		button = new Button("Ok");
		button.addActionListener(this);
		errorMessage = new TextArea();
		// Read-only, so the message cannot be edited by the user.
		errorMessage.setEditable(false);
		Container buttonPanel = new Panel();
		buttonPanel.add(button);
		add("Center", errorMessage);
		add("South", buttonPanel);
		setSize(400, 200);
		addWindowListener(this);
	}

	// required by Window listener

	public void windowClosing(WindowEvent e) {
		// Disposes instead of hiding. Calling show again rebuilds the native window.
		dispose();
	}

	// Non-used method required by window listener

	public void windowDeiconified(WindowEvent newWindow) {
	}

	// Non-used method required by window listener

	public void windowClosed(WindowEvent newWindow) {
	}

	// Non-used method required by window listener

	public void windowOpened(WindowEvent newWindow) {
	}

	// Non-used method required by window listener

	public void windowIconified(WindowEvent newWindow) {
	}

	// Non-used method required by window listener

	public void windowActivated(WindowEvent newWindow) {
	}

	// Non-used method required by window listener

	public void windowDeactivated(WindowEvent newWindow) {
	}

	// The Dialog is a child of the frame passed as a constructor.
	// When the OK button is pushed it will be disposed.

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == button)
			dispose();
	}

	// This causes the dialog to display messages and show itself for viewing.

	public void showError(String s) {
		// The text is set before show, so the first display already has the message.
		errorMessage.setText(s);
		show();
	}
}
