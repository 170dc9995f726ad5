/*
 * Opens a window that runs a Java class on an AS/400 through JavaApplicationCall, shows the
 * program's standard output in a text area and sends typed lines to its standard input. The
 * constructor splits the given program path into a directory and a class name, then builds the
 * GridBag layout. It also starts this object as an "I/O Handler" thread, whose run loop polls
 * jCall for output until alive turns false when the window closes. A Call click copies the class
 * and class path fields into that same jCall and starts a RunCmd on it, so the output thread, the
 * stdin field and every run share one jCall.
 */
package com.ibm.etools.iseries.examples.toolboxdemo;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.JavaApplicationCall;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
A class to demonstrate the use of the JavaApplicationCall class to call 
a Java program on the AS/400, with its standard input and output shown
in this frame.
**/
public class JavaExecutionPanel extends JFrame
implements Runnable, ActionListener
{

    private JLabel l0 = new JLabel("This panel allows remote execution of the specified" +
                                    " class.  It uses ");
    private JLabel l0A = new JLabel("JavaApplicationCall class to make the call.  Standard" +
                                    " Input / Output");
    private JLabel l0B = new JLabel("is redirected to the JTextArea's below.");
    private JLabel l0C = new JLabel(" ");
    private JLabel l1 = new JLabel("AS/400");
    private JLabel l2 = new JLabel("Program:");
    private JLabel l3 = new JLabel("In dir.:");
    private JLabel l4 = new JLabel("stdout:");
    private JLabel l5 = new JLabel("stdin:");

    private JTextField t1 = new JTextField(9);
    private JTextField t2 = new JTextField(25);
    private JTextField t3 = new JTextField(".:", 6);
    private JTextField stdin = new JTextField();

    /**
     * Created once in the constructor and shared by the output thread, each Call click and the
     * stdin field; every Call reconfigures this same object instead of making a new one.
     */
    private JavaApplicationCall jCall=null;
    private JPanel mainP = new JPanel();

    private TextField status = new TextField("Idle");
    private JTable table;
    private JScrollPane sp = new JScrollPane();
    private JScrollPane sp1 = new JScrollPane();
    private JTextArea out = new JTextArea();
    private JButton callPB = new JButton("Call");
    private JButton endPB = new JButton("Clear");
	public AS400 AS400Connection = null;

    public String pgm;
    public String javaDir;
    public String javaFile;
    public String cinLine="";
    private RunCmd runThread;
    /**
     * Written by the window listener on the event thread and read by the output thread; volatile
     * makes the change visible, so the polling loop sees it and stops.
     */
    public volatile boolean alive=true;
    public boolean firstTime=true;

   /**
    Constructor for JavaExecutionPanel.
    @param conn The AS400 system connection
    @param p    Program to call. 
	**/
    public JavaExecutionPanel(AS400 conn, String p)	{
        super();

        // Save program name
        AS400Connection = conn;     
        pgm = p;
        setTitle("Calling an AS/400 Java program");
        // The path must contain a '/' with a '.' somewhere after it, or substring throws
        // StringIndexOutOfBoundsException. For "/home/demo/Hello.class", javaDir becomes
        // "/home/demo" and javaFile becomes "Hello".
        javaDir = pgm.substring(0,pgm.lastIndexOf("/"));
        javaFile = pgm.substring(pgm.lastIndexOf("/")+1,pgm.lastIndexOf("."));

        callPB.addActionListener(this);
        endPB.addActionListener(this);
        stdin.addActionListener(this);

        jCall = new JavaApplicationCall(AS400Connection);
        t1.setEnabled(false);
        t1.setText(conn.getSystemName());
        t2.setText(javaFile);
        t3.setText(javaDir);
        out.setEnabled(false);
        status.setEnabled(false);
        sp.getViewport().add(out);
        sp.setMinimumSize(new Dimension(300,280));
        sp.setPreferredSize(new Dimension(300,280));
        mainP.setLayout(new GridBagLayout());

        t3.setToolTipText("Enter class path here.  Use ':' as delimeter");
        callPB.setToolTipText("Call java program using classpath");
        endPB.setToolTipText("Clear contents of stdout text area");
        out.setToolTipText("JTextArea displays all output from program.");
        stdin.setToolTipText("Contents are fed to called program as input stream.");

	/*----------------------------------*/ // xs  ys   xw  yw   f  a  wx   wy    t  l  b  r 
        addit1(l0,         0,  0,  10,  1,  0, 18,10.,  1.,  0, 1, 1, 1);
        addit1(l0A,        0,  1,  10,  1,  0, 18,10.,  1.,  0, 1, 1, 1);
        addit1(l0B,        0,  2,  10,  1,  0, 18,10.,  1.,  0, 1, 1, 1);
        addit1(l0C,        0,  3,  10,  1,  0, 18,10.,  1.,  0, 1, 1, 1);

        // Anchor 18 is GridBagConstraints.NORTHWEST and fill values 0, 1 and 2 are NONE, BOTH and
        // HORIZONTAL. The skipped row numbers hold no components, so GridBagLayout gives them no
        // height.
        addit1(l1,         0, 10,   1,  1,  0, 18,10., 10.,  1, 1, 1, 1);
        addit1(l2,         0, 11,   1,  1,  0, 18,10., 10.,  1, 1, 1, 1);
        addit1(l3,         0, 12,   1,  1,  0, 18, 1., 10.,  1, 1, 1, 1);
        addit1(t1,         1, 10,   2,  1,  0, 18, 1., 10.,  1, 1, 1, 1);
        addit1(t2,         1, 11,   2,  1,  2, 18, 1.,  1.,  1, 1, 1, 1);
        addit1(t3,         1, 12,   2,  1,  2, 18, 1.,  1.,  1, 1, 1, 1);
        addit1(l4,         0, 15,   1,  1,  0, 18, 1., 10.,  1, 1, 1, 1);
        addit1(l5,         0, 20,   1,  1,  0, 18, 1., 10.,  1, 1, 1, 1);
        addit1(callPB,     5, 12,   1,  1,  0, 18, 1.,  1.,  1, 1, 1, 1);
        addit1(endPB,      6, 12,   1,  1,  0, 18,10., 10.,  1, 1, 1, 1);
        addit1(sp,         0, 16,  10,  1,  1, 18,10., 10.,  1, 1, 1, 1);
        addit1(stdin,      0, 21,  10,  1,  2, 18, 10.,10.,  1, 1, 1, 1);
        addit1(status,     0, 23,  10,  1,  2, 18,10., 10.,  1, 1, 1, 1);

        getContentPane().add(mainP);
        pack();

        // Start thread to handle output
        Thread outputThread = new Thread(this);
        // Polling starts during construction and lasts until the window is closed.
        outputThread.setName("I/O Handler");
        outputThread.start();
        this.addWindowListener(
                    new WindowAdapter() {
						public void windowClosing(WindowEvent evt)	{
							// Only ends the polling loop at its next check of alive; nothing else
							// is shut down here.
							alive = false;
						}
					}
                );
    }



	/**
	 * Dispatches on the event source. Call configures jCall and starts a RunCmd, Clear empties the
	 * output area, and Enter in the stdin field sends that line. The checks are separate ifs, but
	 * a source matches at most one of them.
	 */
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == callPB) {
			try	{
				javaFile = t2.getText().trim();
				javaDir = t3.getText().trim();
				pgm=javaFile;
				status.setText("=> calling "+javaFile+" in dir:\""+javaDir+"\"");
				out.append("=> calling "+javaFile+" in dir:\""+javaDir+"\"\n");
				// The class path uses ':' between entries, as the tooltip tells the user.
				jCall.setClassPath(t3.getText().trim());
				jCall.setJavaApplication(t2.getText().trim());
				// RunCmd is given jCall, the output area and the status field; once it starts,
				// this object's thread keeps appending whatever output jCall returns.
				runThread = new RunCmd(jCall, out, status);
				runThread.start();
				stdin.requestFocus();
			} catch (Exception ee) {
				// Failures while configuring or starting the call are written to the output area
				// instead of leaving the listener.
				out.append("Exception: "+ee.toString()+"\n");
			}

		}

		if (e.getSource() == endPB) {
			out.setText("");
		}

		if (e.getSource() == stdin) {
			// Sends the trimmed line, then clears the field, so each Enter delivers one entry; an
			// empty field sends an empty string.
			jCall.sendStandardInString(stdin.getText().trim());
			stdin.setText("");
		}

	 }

    /**
     * Builds a new GridBagConstraints for each component and registers it with mainP's layout
     * before adding, so mainP must already use a GridBagLayout. Insets are set only when the four
     * margins sum to more than zero; otherwise the default zero insets stay.
     */
    private void addit1(Component c,        //add compnent to the panel
                      int x, int y,      //left/top corner
                      int xw, int yw,    //width / height
                      int fill,          //fill option
                      int anchor,        //anchor position
                      double weightx,    //relular weights
                      double weighty,    //-  -
                      int top, int left, int bottom, int right)  {

    GridBagConstraints gbc = new GridBagConstraints();

    gbc.gridx      = x;
    gbc.gridy      = y;
    gbc.gridwidth  = xw;
    gbc.gridheight = yw;
    gbc.fill       = fill;
    gbc.anchor     = anchor;
    gbc.weightx    = weightx;
    gbc.weighty    = weighty;
    if (top+bottom+left+right > 0)
        gbc.insets = new Insets(top,left,bottom,right);

    ((GridBagLayout)mainP.getLayout()).setConstraints(c,gbc);
    mainP.add(c);
 }


    /**
     * Appends each line jCall returns, followed by a newline. When the call returns null, the
     * thread sleeps 5 ms before asking again, and an interrupted sleep is ignored. alive is
     * checked once per pass, so the loop ends within one poll after the window closes.
     */
    public void run() {
		String s;
		while (alive) {
			s  = jCall.getStandardOutString();
			if (s != null) {
				out.append(s+"\n");
			} else {
				try {
					Thread.sleep(5);
				} catch (Exception e) {}
			}
		}
	}

}
