/*
 * Shows a Swing about dialog holding an icon and an OK button. Each component is built lazily by a
 * getter that creates it on the first call and returns the cached field afterwards. initialize()
 * installs the content pane, whose construction pulls in the button pane and the icon pane, and
 * then attaches the shared IvjEventHandler to the OK button. Building the icon label searches a
 * fixed sequence of paths made from the working directory, the file separator and several relative
 * folder chains, then falls back to a class-path resource. Pressing OK beeps and disposes the
 * dialog, and main shows one instance and exits the JVM when its window is closed.
 */
package com.ibm.etools.iseries.examples.objectList.recordList;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RecordListAboutBox extends JDialog {
	/**
	 * Declared first because the later path fields read it, and field initializers run in textual
	 * order.
	 */
	public String SL = new String(System.getProperty("file.separator"));

	/**
	 * Working directory at construction time; getIconLabel appends SL to it once, so later
	 * candidates see it with a trailing separator.
	 */
	public String CurrDir = new String(System.getProperty("user.dir"));

	public String theICONname = new String("listinfo.gif");

	/**
	 * Holds the last candidate directory tried by getIconLabel, which after a successful file load
	 * is the directory the icon came from.
	 */
	public String theICONpath = "";

	/**
	 * Relative plugin folder chain ending in a separator, prefixed with ".." or CurrDir in the
	 * icon search.
	 */
	public String theRUNBUTTpath = new StringBuffer("eclipse").append(SL)
			.append("plugins").append(SL).append("com.ibm.etools.iseries.javatools")
			.append(SL).toString();

	public String theWSpath = new StringBuffer("jtbeansExamples").append(
			SL).toString();

	/**
	 * Package directory of this class as a relative path ending in a separator, so the icon file
	 * name can be appended directly to any candidate that ends with it.
	 */
	public String theENDINGpath = new StringBuffer("com").append(SL).append(
			"ibm").append(SL).append("etools").append(SL).append("iseries")
			.append(SL).append("examples").append(SL).append("objectList")
			.append(SL).append("recordList").append(SL).toString();

	/**
	 * Compares the event source by identity with the cached OK button; events from any other
	 * source are ignored.
	 */
	class IvjEventHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == RecordListAboutBox.this.getOkButton())
				close(e);
		}
	}

	private JLabel ivjAppName = null;

	private JPanel ivjButtonPane = null;

	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	private JLabel ivjIconLabel = null;

	private JPanel ivjIconPane = null;

	private JPanel ivjJDialogContentPane = null;

	private JButton ivjOkButton = null;

	private JLabel ivjSpacer = null;

	private JPanel ivjTextPane = null;

	private GridLayout ivjTextPaneGridLayout = null;

	private JLabel ivjUserName = null;

	private JLabel ivjVersion = null;

	/**
	 * Every constructor calls initialize(), so each dialog gets its content pane, size and OK
	 * listener.
	 */
	public RecordListAboutBox() {
		super();
		initialize();
	}

	public RecordListAboutBox(Dialog owner) {
		super(owner);
		initialize();
	}

	public RecordListAboutBox(Dialog owner, String title) {
		super(owner, title);
		initialize();
	}

	public RecordListAboutBox(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	public RecordListAboutBox(Dialog owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	public RecordListAboutBox(Frame owner) {
		super(owner);
		initialize();
	}

	public RecordListAboutBox(Frame owner, String title) {
		super(owner, title);
		initialize();
	}

	public RecordListAboutBox(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	public RecordListAboutBox(Frame owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	/**
	 * With DISPOSE_ON_CLOSE set, this ends the dialog the same way the title-bar close does, apart
	 * from the beep.
	 */
	private void close(ActionEvent e) {

		try {
			getToolkit().beep();
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Return the ButtonPane property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getButtonPane() {
		if (ivjButtonPane == null) {
			try {
				ivjButtonPane = new JPanel();
				ivjButtonPane.setName("ButtonPane");
				ivjButtonPane.setLayout(new FlowLayout());
				// The inner getButtonPane() call returns the panel just assigned, so it does not
				// recurse; FlowLayout ignores the name passed as the constraint.
				getButtonPane().add(getOkButton(), getOkButton().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonPane;
	}

	/**
	 * Return the IconLabel property value.
	 * 
	 * @return JLabel
	 */
	private JLabel getIconLabel() {
		if (ivjIconLabel == null) {
			ImageIcon icon = null;
			try {
				ivjIconLabel = new JLabel();
				ivjIconLabel.setName("IconLabel");
				ivjIconLabel.setText("");
				String s; 
				s = CurrDir;
				// Runs once per dialog, because the label field is already set and later calls
				// skip this block. Example: with user.dir /work and separator /, CurrDir becomes
				// /work/ and the first candidate file is
				// /work/com/ibm/etools/iseries/examples/objectList/recordList/listinfo.gif.
				CurrDir = new StringBuffer(String.valueOf(s)).append(SL).toString();
				// Try a series of candidate directories until the icon loads
				theICONpath = new StringBuffer(String.valueOf(CurrDir)).append(theENDINGpath).toString();
				icon = new ImageIcon(getToolkit().getImage(new StringBuffer(String.valueOf(theICONpath)).append(theICONname).toString()));
				// ImageIcon waits for the image through a MediaTracker, so the status is final
				// here; anything but COMPLETE, including a missing file, moves on to the next
				// candidate.
				if (icon.getImageLoadStatus() != java.awt.MediaTracker.COMPLETE){
				    // Remaining order: ../plugin chain/package dir, ../package dir, CurrDir/plugin
				    // chain/package dir, CurrDir/plugin chain, ../jtbeansExamples/package dir,
				    // then CurrDir/plugin chain/jtbeansExamples/package dir.
				    theICONpath = new StringBuffer("..").append(SL).append(theRUNBUTTpath)
							.append(theENDINGpath).toString();
				    icon = new ImageIcon(getToolkit().getImage(new StringBuffer(String.valueOf(theICONpath)).append(theICONname).toString()));
				    if (icon.getImageLoadStatus() != java.awt.MediaTracker.COMPLETE){
					theICONpath = new StringBuffer("..").append(SL).append(theENDINGpath).toString();
					icon = new ImageIcon(getToolkit().getImage(new StringBuffer(String.valueOf(theICONpath)).append(theICONname).toString()));
					if (icon.getImageLoadStatus() != java.awt.MediaTracker.COMPLETE) {
					    theICONpath = new StringBuffer(String.valueOf(CurrDir)).append(theRUNBUTTpath).append(theENDINGpath).toString();
					    icon = new ImageIcon(getToolkit().getImage(new StringBuffer(String.valueOf(theICONpath)).append(theICONname).toString()));
					    if (icon.getImageLoadStatus() != java.awt.MediaTracker.COMPLETE) {
						theICONpath = new StringBuffer(String.valueOf(CurrDir)).append(theRUNBUTTpath).toString();
						icon = new ImageIcon(getToolkit().getImage(new StringBuffer(String.valueOf(theICONpath)).append(theICONname).toString()));
						if (icon.getImageLoadStatus() != java.awt.MediaTracker.COMPLETE) {
						    theICONpath = new StringBuffer("..").append(SL).append(theWSpath).append(theENDINGpath).toString();
						    icon = new ImageIcon(getToolkit().getImage(new StringBuffer(String.valueOf(theICONpath)).append(theICONname).toString()));
						    if (icon.getImageLoadStatus() != java.awt.MediaTracker.COMPLETE) {
							theICONpath = new StringBuffer(String.valueOf(CurrDir)).append(theRUNBUTTpath).append(theWSpath).append(theENDINGpath).toString();
							icon = new ImageIcon(getToolkit().getImage(new StringBuffer(String.valueOf(theICONpath)).append(theICONname).toString()));
							if (icon.getImageLoadStatus() != java.awt.MediaTracker.COMPLETE) {
							    // Then the working directory itself, and last the class path, where
							    // the build puts the icon shipped with this class.
							    theICONpath = CurrDir;
							    icon = new ImageIcon(getToolkit().getImage(new StringBuffer(String.valueOf(theICONpath)).append(theICONname).toString()));
							    if (icon.getImageLoadStatus() != java.awt.MediaTracker.COMPLETE)
								icon = new ImageIcon(getClass().getResource(theICONname));
							}
						    }
						}
					    }
					}
				    }
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
			// Runs even after a caught failure; the label then gets whichever icon was last
			// assigned, or null if none was.
			ivjIconLabel.setIcon(icon);
			// This beep runs only when the label is first created.
			getToolkit().beep();
		}
		return ivjIconLabel;
	}

	/**
	 * Return the IconPane property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getIconPane() {
		if (ivjIconPane == null) {
			try {
				ivjIconPane = new JPanel();
				ivjIconPane.setName("IconPane");
				ivjIconPane.setLayout(new FlowLayout());
				// getIconLabel() is called twice here. The second call returns the label that is
				// already built, and does not beep again.
				getIconPane().add(getIconLabel(), getIconLabel().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjIconPane;
	}

	private JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(new BorderLayout());
				// Button pane goes South and icon pane West; building them here starts the icon
				// search, so it happens while initialize() evaluates the argument to
				// setContentPane.
				getJDialogContentPane().add(getButtonPane(), "South");
				getJDialogContentPane().add(
						getIconPane(), "West");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}

	/**
	 * Return the OkButton property value.
	 * 
	 * @return JButton
	 */
	private JButton getOkButton() {
		if (ivjOkButton == null) {
			try {
				ivjOkButton = new JButton();
				ivjOkButton.setName("OkButton");
				ivjOkButton.setText("OK");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOkButton;
	}

	/**
	 * Every getter and initialize() sends failures here. It only prints to standard output, so
	 * construction goes on with whatever components were built.
	 */
	private    void handleException(Throwable exception) {
	  
	  System.out.println("--------- EXCEPTION ---------");
	  exception.printStackTrace(System.out);

	}

	/**
	 * Initializes connections
	 * 
	 * @exception java.lang.Exception
	 *                The exception description.
	 */
	private void initConnections() throws java.lang.Exception {
		// Registers the shared handler; each extra call would add another registration, and in the
		// code shown it is called only from initialize().
		getOkButton().addActionListener(ivjEventHandler);
	}

	private void initialize() {
		try {
			setName("RecordListAboutBox");
			// Closing from the title bar disposes the dialog instead of just hiding it.
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			setSize(798, 601);
			setTitle("RecordListAboutBox");
			setContentPane(getJDialogContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public static void main(String[] args) {
		try {
			RecordListAboutBox aRecordListAboutBox;
			aRecordListAboutBox = new RecordListAboutBox();
			aRecordListAboutBox.setModal(true);
			aRecordListAboutBox
					.addWindowListener(new WindowAdapter() {
						public void windowClosing(
								WindowEvent e) {
							// Ends the JVM only on a title-bar close; the OK path disposes through
							// close() and does not fire windowClosing.
							System.exit(0);
						};
					});
			aRecordListAboutBox.setLocation(0, 0);
			// For a modal dialog show() blocks until it is hidden or disposed; once OK disposes
			// it, isDisplayable() below is false, so the dialog is not shown again.
			aRecordListAboutBox.show();
			aRecordListAboutBox.setSize(aRecordListAboutBox.getWidth(),
					aRecordListAboutBox.getHeight());
			if (aRecordListAboutBox.isDisplayable())
				aRecordListAboutBox.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of RecordListAboutBox.");
			exception.printStackTrace(System.out);
		}
	}
}
