/*
 * Builds an applet form with three labelled text fields and an ADD button, and binds the fields
 * two ways to an Adder bean's op1_, op2_ and res_ properties. Text edits reach the bean through
 * textValueChanged and the conn*SetTarget methods, which parse the text and call the setters. Bean
 * change events come back through propertyChange and the conn*SetSource methods, which write the
 * value as text. One aligning flag per pair keeps an update from bouncing back along the opposite
 * path. The button runs the transaction through a unit-of-work interface, whose exception events
 * are shown in a message box.
 */
package COM.ibm.ivj.examples.cics.visual.Adder;

import COM.ibm.ivj.eab.cics.IVJCParameterEvent;
import COM.ibm.ivj.eab.cics.IVJCTransactionEvent;
import COM.ibm.ivj.eab.cics.IVJCTransactionListener;
import COM.ibm.ivj.eab.cics.IVJCicsUOWInterface;
import COM.ibm.ivj.javabeans.IMessageBox;

import java.awt.Button;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.TextEvent;

//The Java source code for the Addit class
public class Addit extends java.applet.Applet implements IVJCTransactionListener, java.awt.event.ActionListener, java.awt.event.TextListener, java.beans.PropertyChangeListener {
/**
 * Every component field starts null and is built on first use by its getter; if building fails,
 * the getter reports the error and returns null.
 */
private Adder ivjAdder1 = null;
private Button ivjButton1 = null;
/* Aligning flags  */
private boolean ivjConn0Aligning = false;
private boolean ivjConn1Aligning = false;
private boolean ivjConn2Aligning = false;
private IMessageBox ivjIMessageBox1 = null;
private IVJCicsUOWInterface ivjIVJCicsUOWInterface1 = null;
private Label ivjLabel1 = null;
private Label ivjLabel11 = null;
private Label ivjLabel12 = null;
private TextField ivjTextField1 = null;
private TextField ivjTextField11 = null;
private TextField ivjTextField12 = null;

/**
 * Copies op1_ into the first field. Example: typing 12 runs conn0SetTarget, which sets the flag
 * and calls setOp1_(12); the resulting event lands here while the flag is still set, so the field
 * is not rewritten.
 */
private void conn0SetSource() {
    /*  Set the source from the target */
    try {
        if (ivjConn0Aligning == false) {
            ivjConn0Aligning = true;
            getTextField1().setText(String.valueOf(getAdder1().getOp1_()));
            ivjConn0Aligning = false;
        }
    } catch (java.lang.Throwable ivjExc) {
        // Clearing the flag on failure keeps one error from blocking this pair for good.
        ivjConn0Aligning = false;
        handleException(ivjExc);
    }
}
private IMessageBox getIMessageBox1() {
    if (ivjIMessageBox1 == null) {
        try {
            ivjIMessageBox1 = new COM.ibm.ivj.javabeans.IMessageBox();
            ivjIMessageBox1.setName("IMessageBox1");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjIMessageBox1;
}
/**
 * Empty bodies: the transaction listener interface requires these callbacks, and only
 * exceptionOccurred does anything here.
 */
public void backedoutUOW(IVJCTransactionEvent event) {}
private void conn5(IVJCParameterEvent arg1) {
    try {
        getIMessageBox1().showEvent(arg1);
    } catch (java.lang.Throwable ivjExc)    {
        handleException(ivjExc);
    }
}
/**
 * Sources are compared by identity, which works because each getter returns the same cached
 * instance every time.
 */
public void textValueChanged(TextEvent propertyData) {
    if (propertyData.getSource() == getTextField1()) {
        conn0SetTarget();
    }
    if (propertyData.getSource() == getTextField11()) {
        conn1SetTarget();
    }
    if (propertyData.getSource() == getTextField12()) {
        conn2SetTarget();
    }
}
private void initConnections() {
    getTextField1().addTextListener(this);
    // Listening on the bean lets values set on it elsewhere, such as those notifyAllVars reports,
    // refresh the text fields.
    getAdder1().addPropertyChangeListener(this);
    getTextField11().addTextListener(this);
    getTextField12().addTextListener(this);
    getButton1().addActionListener(this);
    getIVJCicsUOWInterface1().addIVJCTransactionListener(this);
    // Pushes the starting text of each field into the Adder; empty text fails to parse, and
    // handleException reports that error.
    conn0SetTarget();
    conn1SetTarget();
    conn2SetTarget();
}
/**
 * The settings are applied only when the interface is first created; later calls return that same
 * configured instance.
 */
private IVJCicsUOWInterface getIVJCicsUOWInterface1() {
    if (ivjIVJCicsUOWInterface1 == null) {
        try {
            ivjIVJCicsUOWInterface1 = new COM.ibm.ivj.eab.cics.IVJCicsUOWInterface();
            ivjIVJCicsUOWInterface1.setPassword("CICS Host Password");
            ivjIVJCicsUOWInterface1.setUserid("CICS Host User ID");
            ivjIVJCicsUOWInterface1.setGatewayHostName("Gateway Host Name");
            ivjIVJCicsUOWInterface1.setDest("CICS Host Name");
            ivjIVJCicsUOWInterface1.setTargetCodePage("037");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjIVJCicsUOWInterface1;
}

private Adder getAdder1() {
    if (ivjAdder1 == null) {
        try {
            ivjAdder1 = new COM.ibm.ivj.examples.cics.visual.Adder.Adder();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjAdder1;
}
/**
 * Reports every error caught in this class, including parse failures of non-numeric text.
 */
private void handleException(java.lang.Throwable exception) {
    // Errors are only printed to standard error; the form shows nothing for them.
    System.err.println("--------- UNCAUGHT EXCEPTION ---------");
    exception.printStackTrace(System.err);
}
private Button getButton1() {
    if (ivjButton1 == null) {
        try {
            ivjButton1 = new java.awt.Button();
            ivjButton1.setName("Button1");
            // Absolute bounds take effect because init sets a null layout.
            ivjButton1.setBounds(53, 272, 230, 48);
            ivjButton1.setLabel("ADD");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjButton1;
}
private void conn1SetSource() {
    /* Set the source from the target */
    try {
        if (ivjConn1Aligning == false) {
            ivjConn1Aligning = true;
            getTextField11().setText(String.valueOf(getAdder1().getOp2_()));
            ivjConn1Aligning = false;
        }
    } catch (java.lang.Throwable ivjExc) {
        ivjConn1Aligning = false;
        handleException(ivjExc);
    }
}
private TextField getTextField12() {
    if (ivjTextField12 == null) {
        try {
            ivjTextField12 = new java.awt.TextField();
            ivjTextField12.setName("TextField12");
            ivjTextField12.setBounds(182, 174, 125, 30);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjTextField12;
}
private void conn0SetTarget() {
    /*  Set the target from the source */
    try {
        // The flag is set only while this pair is already updating, so a field change caused by
        // the bean is not parsed and sent back to it.
        if (ivjConn0Aligning == false) {
            ivjConn0Aligning = true;
            // A value that is not an integer throws NumberFormatException; the property keeps its
            // previous value and the error is reported.
            getAdder1().setOp1_(Integer.parseInt(getTextField1().getText())); 
            ivjConn0Aligning = false;
        }
    } catch (java.lang.Throwable ivjExc) {
        ivjConn0Aligning = false;
        handleException(ivjExc);
    }
}
/**
 * Only the ADD button is registered as an action source, so a match starts the transaction.
 */
public void actionPerformed(java.awt.event.ActionEvent event) {
    if (event.getSource() == getButton1()) {
        conn3(event);
    }
}
public void invokedTxn(IVJCTransactionEvent event) {}
private TextField getTextField11() {
    if (ivjTextField11 == null) {
        try {
            ivjTextField11 = new java.awt.TextField();
            ivjTextField11.setName("TextField11");
            ivjTextField11.setBounds(182, 99, 125, 30);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjTextField11;
}
/**
 * Only exception events from this applet's own unit-of-work interface are shown.
 */
public void exceptionOccurred(IVJCParameterEvent arg1) {
    if (arg1.getSource() == getIVJCicsUOWInterface1()) {
        conn5(arg1);
    }
}
public void committedUOW(IVJCTransactionEvent event) {}
private Label getLabel1() {
    if (ivjLabel1 == null) {
        try {
            ivjLabel1 = new java.awt.Label();
            ivjLabel1.setName("Label1");
            ivjLabel1.setText("OPERAND 1:");
            ivjLabel1.setBounds(39, 30, 94, 29);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjLabel1;
}
/* Entry point for running the applet from the java interpreter. */
public static void main(String args[]) {
    try {
        java.awt.Frame frame;
        try {
            // The frame class is loaded by name so the applet still runs without it; any failure
            // there falls back to a plain Frame.
            Class aCloserClass = Class.forName("uvm.abt.edit.TestFrame");
            frame = (java.awt.Frame) aCloserClass.newInstance();
        } catch (java.lang.Throwable ivjExc) {
            frame = new java.awt.Frame();
        }
        Addit aAddit;
        aAddit = new Addit();
        frame.add("Center", aAddit);
        aAddit.init();
        // init set the applet to 337 by 354, so the frame takes that size before it is shown.
        frame.setSize(aAddit.getSize());
        aAddit.start();
        frame.setVisible(true);
        aAddit.destroy();
    } catch (java.lang.Throwable exception) {
        System.err.println("Exception occurred in main() of java.applet.Applet");
    }
}
private void conn2SetSource() {
    /*  Set the source from the target */
    try {
        if (ivjConn2Aligning == false) {
            ivjConn2Aligning = true;
            // Shows the result; res_ changes arrive here when the bean fires them, for example
            // from notifyAllVars after a reply is read.
            getTextField12().setText(String.valueOf(getAdder1().getRes_()));
            ivjConn2Aligning = false;
        }
    } catch (java.lang.Throwable ivjExc) {
        ivjConn2Aligning = false;
        handleException(ivjExc);
    }
}
private void conn2SetTarget() {
    /*  Set the target from the source */
    try {
        if (ivjConn2Aligning == false) {
            ivjConn2Aligning = true;
            // Typed text for the result also reaches the bean, and Adder's setCommArea sends res_
            // along with the operands.
            getAdder1().setRes_(Integer.parseInt(getTextField12().getText()));
            ivjConn2Aligning = false;
        }
    } catch (java.lang.Throwable ivjExc) {
        ivjConn2Aligning = false;
        handleException(ivjExc);
    }
}
public void startedUOW(IVJCTransactionEvent event) {}
public void init() {
    /* Method to be called when an Applet is loaded. */
    super.init();
    try {
        setName("Addit");
        // With a null layout, components keep the bounds their getters set.
        setLayout(null);
        setSize(337, 354);
        add(getButton1(), getButton1().getName());
        add(getTextField1(), getTextField1().getName());
        add(getTextField11(), getTextField11().getName());
        add(getTextField12(), getTextField12().getName());
        add(getLabel1(), getLabel1().getName());
        add(getLabel11(), getLabel11().getName());
        add(getLabel12(), getLabel12().getName());
        // Connections are wired last, after every component has been created and added.
        initConnections();
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}

private void conn1SetTarget() {
    /*  Set the target from the source */
    try {
        if (ivjConn1Aligning == false) {
            ivjConn1Aligning = true;
            // Same pattern as op1_: text that is not an integer throws before setOp2_, so op2_
            // stays unchanged and the error is printed.
            getAdder1().setOp2_(Integer.parseInt(getTextField11().getText()));
            ivjConn1Aligning = false;
        }
    } catch (java.lang.Throwable ivjExc) {
        ivjConn1Aligning = false;
        handleException(ivjExc);
    }
}
private void conn3(java.awt.event.ActionEvent arg1) {
    try {
        // The Adder is passed as the record to send; this method never writes the fields itself,
        // which change only through the bean's property events.
        getIVJCicsUOWInterface1().invokeTxn(getAdder1());
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}
private Label getLabel12() {
    if (ivjLabel12 == null) {
        try {
            ivjLabel12 = new java.awt.Label();
            ivjLabel12.setName("Label12");
            ivjLabel12.setText("RESULT:");
            ivjLabel12.setBounds(39, 175, 94, 29);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjLabel12;
}

/* Returns a textual description of this Applet. */
public String getAppletInfo() {
    return "COM.ibm.ivj.examples.cics.visual.Adder.Addit created using VisualAge for Java.";
}

private Label getLabel11() {
    if (ivjLabel11 == null) {
        try {
            ivjLabel11 = new java.awt.Label();
            ivjLabel11.setName("Label11");
            ivjLabel11.setText("OPERAND 2:");
            ivjLabel11.setBounds(39, 100, 94, 29);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjLabel11;
}
public void endedUOW(IVJCTransactionEvent event) {}

private TextField getTextField1() {
    if (ivjTextField1 == null) {
        try {
            ivjTextField1 = new java.awt.TextField();
            ivjTextField1.setName("TextField1");
            ivjTextField1.setBounds(182, 29, 125, 30);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjTextField1;
}
/**
 * Three separate tests on the property name; an event matches at most one, so it goes to the
 * source method of its own pair.
 */
public void propertyChange(java.beans.PropertyChangeEvent event) {
    if (event.getSource() == getAdder1() && (event.getPropertyName().equals("op1_"))) {
        conn0SetSource();
    }
    if (event.getSource() == getAdder1() && (event.getPropertyName().equals("op2_"))) {
        conn1SetSource();
    }
    if (event.getSource() == getAdder1() && (event.getPropertyName().equals("res_"))) {
        conn2SetSource();
    }
}
}
