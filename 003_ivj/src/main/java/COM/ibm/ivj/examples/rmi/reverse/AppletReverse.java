/*
 * An applet that sends the input field's text to a Reverse1 object, shows the result, and keeps a
 * usage-count field in step with the object's usageCount property. Each component is built on its
 * first getter call and then cached. init places the components with absolute bounds and then
 * calls initConnections, which registers this applet as listener on both buttons, the reverse
 * object and the dialog. A Reverse click runs conn0. If that call throws, conn4 shows the error
 * dialog and conn6 writes the exception into it. The dialog's OK button or its close box disposes
 * it.
 */
package COM.ibm.ivj.examples.rmi.reverse;

import COM.ibm.ivj.eab.rmi.client.IVJRInterfaceRmi;

public class AppletReverse extends java.applet.Applet implements java.awt.event.ActionListener, java.awt.event.WindowListener, java.beans.PropertyChangeListener {
	/**
	 * Each component field stays null until its getter builds it, so other code should go through
	 * the getter rather than read the field.
	 */
	private java.awt.Button ivjButton1 = null;
	private java.awt.Button ivjButton2 = null;
	private java.awt.Dialog ivjDialog1 = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.Label ivjLabel3 = null;
	private Reverse1 ivjReverse11 = null;
	private java.awt.TextArea ivjTextArea1 = null;
	private java.awt.TextField ivjTextField1 = null;
	private java.awt.TextField ivjTextField2 = null;
	private java.awt.TextField ivjTextField3 = null;
/**
 * Return the Label3 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel3() {
	// Built once; any failure during construction goes to handleException and the getter returns
	// null.
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setText("Output String");
			ivjLabel3.setBounds(70, 118, 84, 30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
public void windowClosing(java.awt.event.WindowEvent e) { 
	// Only Dialog1 is registered for window events, and closing it runs conn7.
	if (e.getSource() == getDialog1()) 
		conn7(e);
};
/**
 * Return the Dialog1 property value.
 * @return java.awt.Dialog
 */
private java.awt.Dialog getDialog1() {
	if (ivjDialog1 == null) {
		try {
			// The new Frame only serves as the dialog's owner. The null layout means each child is
			// placed by its own setBounds.
			ivjDialog1 = new java.awt.Dialog(new java.awt.Frame());
			ivjDialog1.setName("Dialog1");
			ivjDialog1.setTitle("Exception Message");
			ivjDialog1.setLayout(null);
			ivjDialog1.setBounds(518, 38, 410, 97);
			ivjDialog1.setResizable(false);
			// Calling getDialog1 here does not recurse, because the field is already assigned and
			// is returned at once.
			getDialog1().add(getButton2(), getButton2().getName());
			getDialog1().add(getTextArea1(), getTextArea1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDialog1;
}
public void windowIconified(java.awt.event.WindowEvent e) {};
/**
 * Listeners are registered first, then conn13SetTarget copies the current count into TextField3 so
 * the field is filled before any change event arrives.
 */
private void initConnections() {
	getButton1().addActionListener(this);
	getReverse11().addPropertyChangeListener(this);
	getButton2().addActionListener(this);
	getDialog1().addWindowListener(this);
	conn13SetTarget();
}
public void windowDeiconified(java.awt.event.WindowEvent e) {};
/**
 * Puts the reversed string into the output field.
 */
private void conn2(String arg1) {
	try {
		getTextField2().setText(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void handleException(java.lang.Throwable exception) {
}
public void windowClosed(java.awt.event.WindowEvent e) {}
/**
 * Return the Button1 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton1() {
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new java.awt.Button();
			ivjButton1.setName("Button1");
			ivjButton1.setBounds(182, 91, 83, 30);
			ivjButton1.setLabel("Reverse");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton1;
}
/**
 * Return the Button2 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton2() {
	if (ivjButton2 == null) {
		try {
			ivjButton2 = new java.awt.Button();
			ivjButton2.setName("Button2");
			ivjButton2.setBounds(180, 66, 48, 21);
			ivjButton2.setLabel("OK");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton2;
}
private void conn5(java.awt.event.ActionEvent actionEvent) {
	try {
		getDialog1().dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Each button is checked separately, and an event's source matches at most one of them.
 */
public void actionPerformed(java.awt.event.ActionEvent e) { 
	if (e.getSource() == getButton1()) 
		conn0(e);
	if (e.getSource() == getButton2()) 
		conn5(e);
};
/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setText("Input String");
			ivjLabel2.setBounds(72, 12, 91, 27);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the TextField2 property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getTextField2() {
	if (ivjTextField2 == null) {
		try {
			ivjTextField2 = new java.awt.TextField();
			ivjTextField2.setName("TextField2");
			ivjTextField2.setBounds(69, 149, 294, 31);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField2;
}
/**
 * Disposes the error dialog when its window is closed.
 */
private void conn7(java.awt.event.WindowEvent windowEvent) {
	try {
		getDialog1().dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the TextArea1 property value.
 * @return java.awt.TextArea
 */
private java.awt.TextArea getTextArea1() {
	if (ivjTextArea1 == null) {
		try {
			ivjTextArea1 = new java.awt.TextArea();
			ivjTextArea1.setName("TextArea1");
			ivjTextArea1.setBounds(18, 8, 371, 44);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextArea1;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("Usage Count");
			ivjLabel1.setBounds(179, 218, 77, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * (Reverse1.usageCount --> TextField3.text)
 */
private void conn13SetTarget() {
	try {
		// getUsageCount already returns a String, so it goes straight into the field.
		this.getTextField3().setText(getReverse11().getUsageCount());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the Reverse11 property value.
 * @return Reverse1
 */
private Reverse1 getReverse11() {
	if (ivjReverse11 == null) {
		try {
			// The reverse object is cast to IVJRInterfaceRmi to hand it this applet through
			// set__parent.
			ivjReverse11 = new Reverse1();

			((IVJRInterfaceRmi)ivjReverse11).set__parent(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjReverse11;
}
public void windowOpened(java.awt.event.WindowEvent e){};
private void conn4(java.lang.Throwable arg1) {
	try {
		// Shows the dialog. conn0 calls conn6 right after this to fill in the message text.
		getDialog1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		java.awt.Frame frame;
		try {
			// Tries to load a test frame class by name. Any failure, including a missing class,
			// falls back to a plain Frame.
			Class aFrameClass = Class.forName("uvm.abt.edit.TestFrame");
			frame = (java.awt.Frame) aFrameClass.newInstance();
		} catch (java.lang.Throwable ivjExc) {
				frame = new java.awt.Frame();
		}
		COM.ibm.ivj.examples.rmi.reverse.AppletReverse aAppletReverse;
		aAppletReverse = new COM.ibm.ivj.examples.rmi.reverse.AppletReverse();		
		frame.add("Center", aAppletReverse);
		aAppletReverse.init();
		// The frame takes the applet's size, which init sets to 422x287.
		frame.setSize(aAppletReverse.getSize());
		aAppletReverse.start();
		frame.setVisible(true);
		aAppletReverse.destroy();
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.applet.Applet");
		exception.printStackTrace(System.err);
	}
}
/**
 * Return the TextField3 property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getTextField3() {
	if (ivjTextField3 == null) {
		try {
			ivjTextField3 = new java.awt.TextField();
			ivjTextField3.setName("TextField3");
			ivjTextField3.setBounds(185, 241, 60, 26);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField3;
}
/**
 * Lays out the applet's components and initializes connections.
 */
public void init() {
	super.init();
	try {
		setName("AppletReverse");
		setLayout(null);
		// 422x287 encloses every component's bounds. For example, TextField3 ends at x 185+60=245
		// and y 241+26=267.
		setSize(422, 287);
		add(getButton1(), getButton1().getName());
		add(getTextField1(), getTextField1().getName());
		add(getTextField2(), getTextField2().getName());
		add(getTextField3(), getTextField3().getName());
		add(getLabel1(), getLabel1().getName());
		add(getLabel2(), getLabel2().getName());
		add(getLabel3(), getLabel3().getName());
		// Connections are made only after every component has been added.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
public void windowDeactivated(java.awt.event.WindowEvent e) {}
/**
 * Returns the reversed text, or null if the call threw.
 */
private String conn0(java.awt.event.ActionEvent actionEvent) {
	String conn0 = null;
	try {
		// The text of TextField1 is reversed, so "abc" comes back as "cba".
		conn0 = this.getReverse11().reverseMethod(this.getTextField1().getText());
		conn2(conn0);
	} catch (java.lang.Throwable ivjExc) {
		// On any Throwable, the dialog is shown and then its text area is set.
		conn4(ivjExc);
		conn6(ivjExc);
	}
	return conn0;
}
private void conn6(java.lang.Throwable arg1) {
	try {
		// String.valueOf gives the throwable's toString, which is its class name plus its message.
		this.getTextArea1().setText(String.valueOf(arg1));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the TextField1 property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getTextField1() {
	if (ivjTextField1 == null) {
		try {
			ivjTextField1 = new java.awt.TextField();
			ivjTextField1.setName("TextField1");
			ivjTextField1.setBounds(68, 40, 299, 29);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField1;
}
public void windowActivated(java.awt.event.WindowEvent e){};
public void propertyChange(java.beans.PropertyChangeEvent evt) { 
	// Only usageCount changes from Reverse11 refresh the count field; other sources or property
	// names are ignored.
	if ((evt.getSource() == getReverse11()) && (evt.getPropertyName().equals("usageCount"))) 
		conn13SetTarget();
};
/**
 * This method was created in VisualAge.
 * @return java.lang.String
 */
public java.lang.String getAppletInfo() {
	return "COM.ibm.ivj.examples.rmi.reverse.AppletReverse created using VisualAge for Java.";
}
}
