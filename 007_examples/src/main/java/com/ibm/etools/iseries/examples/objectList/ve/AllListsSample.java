/*
 * Shows a Swing window where the user enters a server name, user ID and password plus six filter
 * strings, then presses a button to fetch a list of libraries, objects, members, records, fields
 * or IFS entries from that server and print one line per entry in a read-only text area. Every
 * widget and list bean is built lazily by its getter on the first call and cached in its field, so
 * the constructor's call to initialize pulls in the whole component tree through getJContentPane
 * and getJPanel. Each button handler first gives its list bean the connection from getAS400, which
 * rebuilds that connection whenever the credential fields have changed. The handler then runs the
 * filter and replaces the text area's contents with the result, or with the exception if any step
 * throws.
 */
package com.ibm.etools.iseries.examples.objectList.ve;

import com.ibm.as400.access.AS400;
import com.ibm.etools.iseries.comm.ISeriesListFields;
import com.ibm.etools.iseries.comm.ISeriesListIFS;
import com.ibm.etools.iseries.comm.ISeriesListLibraries;
import com.ibm.etools.iseries.comm.ISeriesListMembers;
import com.ibm.etools.iseries.comm.ISeriesListObjects;
import com.ibm.etools.iseries.comm.ISeriesListRecords;
import com.ibm.etools.iseries.comm.filters.ISeriesFieldFilterString;
import com.ibm.etools.iseries.comm.filters.ISeriesIFSFilterString;
import com.ibm.etools.iseries.comm.filters.ISeriesLibraryFilterString;
import com.ibm.etools.iseries.comm.filters.ISeriesMemberFilterString;
import com.ibm.etools.iseries.comm.filters.ISeriesObjectFilterString;
import com.ibm.etools.iseries.comm.filters.ISeriesRecordFilterString;
import com.ibm.etools.iseries.comm.interfaces.IISeriesHostFieldBasic;
import com.ibm.etools.iseries.comm.interfaces.IISeriesHostObjectBasic;
import com.ibm.etools.iseries.comm.interfaces.IISeriesHostObjectBrief;
import com.ibm.etools.iseries.comm.interfaces.IISeriesHostRecordBasic;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyVetoException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

/** This sample was built using the Java Visual Editor.
 * It makes use of the various List beans to retrieve lists of objects from
 * the specified server.
 * 
 */

public class AllListsSample extends JFrame {

	/**
	 * Trimmed server name used to build the current aS400; getAS400 reads it only after aS400 is
	 * non-null, so its initial null is never dereferenced.
	 */
	private String server;
	/**
	 * Trimmed user ID used to build the current aS400, compared ignoring case on each later
	 * getAS400 call.
	 */
	private String userID;
	/**
	 * Trimmed password used to build the current aS400, compared case-sensitively on each later
	 * getAS400 call.
	 */
	private String pwd;
	private JPanel jContentPane = null;
	private JPanel jPanel = null;
	private JTextField jTextField = null;
	private JButton jButton = null;
	private ISeriesListMembers iSeriesListMembers = null;
	/**
	 * Single connection shared by all six list beans; getAS400 replaces it, so callers should
	 * fetch it through that method rather than read this field.
	 */
	private AS400 aS400 = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Output area shared by all six handlers; each successful press clears it and refills it, and
	 * each failure overwrites it with the exception text.
	 */
	private JTextArea jTextArea = null;
	private JTextField jTextField1 = null;
	private JTextField jTextField2 = null;
	private JTextField jTextField3 = null;
	private JTextField jTextField4 = null;
	private JTextField jTextField5 = null;
	private JButton jButton1 = null;
	private JButton jButton2 = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel = null;
	private JTextField jTextField6 = null;
	private JTextField jTextField7 = null;
	private JPasswordField jPasswordField = null;
	private JButton jButton3 = null;
	private JButton jButton4 = null;
	private JButton jButton5 = null;
	/**
	 * List beans are created once and reused across presses, but every handler resets their system
	 * before each query.
	 */
	private ISeriesListIFS iSeriesListIFS = null;
	private ISeriesListLibraries iSeriesListLibraries = null;
	private ISeriesListObjects iSeriesListObjects = null;
	private ISeriesListRecords iSeriesListRecords = null;
	private ISeriesListFields iSeriesListFields = null;
	/**
	 * Read-only description shown across the top row of the main panel.
	 */
	private JTextArea jTextArea1 = null;
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Column 0 holds the filter fields with weightx 1 so they absorb extra width, and column 1
		// holds their buttons. Rows pair them as follows: 2 fields, 3 IFS, 6 library, 7 member, 8
		// object, 9 record. Rows 4, 5 and 10 have no component and so take no height. Row 11's
		// scroll pane has weighty 1 and takes all extra vertical space.
		if (jPanel == null) {
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.weightx = 1.0D;
			gridBagConstraints15.weighty = 0.0D;
			gridBagConstraints15.fill = GridBagConstraints.BOTH;
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.gridy = 0;
			gridBagConstraints15.gridwidth = 2;
			GridBagConstraints gridBagConstraints91 = new GridBagConstraints();
			gridBagConstraints91.gridx = 1;
			gridBagConstraints91.gridy = 2;
			gridBagConstraints91.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
			gridBagConstraints81.gridx = 1;
			gridBagConstraints81.gridy = 3;
			gridBagConstraints81.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
			gridBagConstraints71.gridx = 1;
			gridBagConstraints71.gridy = 7;
			gridBagConstraints71.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridwidth = 2;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.gridy = 8;
			gridBagConstraints12.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.gridy = 9;
			gridBagConstraints11.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridy = 2;
			gridBagConstraints10.weightx = 1.0D;
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridy = 3;
			gridBagConstraints9.weightx = 1.0D;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 7;
			gridBagConstraints8.weightx = 1.0D;
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 8;
			gridBagConstraints7.weightx = 1.0D;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 9;
			gridBagConstraints6.weightx = 1.0D;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 11;
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.weighty = 1.0D;
			gridBagConstraints5.fill = GridBagConstraints.BOTH;
			gridBagConstraints5.gridwidth = 2;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.gridy = 6;
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 6;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			// The order of the add calls below does not affect placement, because each component's
			// grid cell comes from its own constraints object.
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			jPanel.add(getJPanel1(), gridBagConstraints1);
			jPanel.add(getJTextField(), gridBagConstraints2);
			jPanel.add(getJButton(), gridBagConstraints3);
			jPanel.add(getJScrollPane(), gridBagConstraints5);
			jPanel.add(getJTextField1(), gridBagConstraints6);
			jPanel.add(getJTextField2(), gridBagConstraints7);
			jPanel.add(getJTextField3(), gridBagConstraints8);
			jPanel.add(getJTextField4(), gridBagConstraints9);
			jPanel.add(getJTextField5(), gridBagConstraints10);
			jPanel.add(getJButton1(), gridBagConstraints11);
			jPanel.add(getJButton2(), gridBagConstraints12);
			jPanel.add(getJButton3(), gridBagConstraints71);
			jPanel.add(getJButton4(), gridBagConstraints81);
			jPanel.add(getJButton5(), gridBagConstraints91);
			jPanel.add(getJTextArea1(), gridBagConstraints15);
		}
		return jPanel;
	}
	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField() {
		// Library filter, read untrimmed by the Library List handler on each press.
		if (jTextField == null) {
			jTextField = new JTextField();
			jTextField.setText("A*");
		}
		return jTextField;
	}
	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("Library List");
			jButton.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					try {					
						// The system is set again on every press so the bean uses a connection
						// matching the current credential fields, which getAS400 may have just
						// rebuilt.
						getISeriesListLibraries().setSystem(getAS400());
						// The filter object is built from the field's current text each time, so
						// edits take effect on the next press without any other refresh.
						List l = getISeriesListLibraries().getList(new ISeriesLibraryFilterString(getJTextField().getText()));
						// Clearing happens only after getList returns, so a failed query keeps
						// nothing of the old output once the catch block overwrites it.
						getJTextArea().setText(""); //$NON-NLS-1$
						// An empty list leaves the area blank. Each entry is cast before printing,
						// so an entry of another type throws ClassCastException into the catch
						// block below.
						for (int i=0; i<l.size(); i++) {
							getJTextArea().append(((IISeriesHostObjectBasic)l.get(i)).toString()+"\r\n");
						}
					} catch (Exception e1) {
						// Any failure, including a bad sign-on or server name, is shown in place
						// of the list and its stack trace goes to standard error.
						getJTextArea().setText("Exception: "+e1);
						e1.printStackTrace();
					}	
				}
			});
		
		}
		return jButton;
	}
	/**
	 * This method initializes iSeriesListMembers	
	 * 	
	 * @return com.ibm.etools.iseries.comm.ISeriesListMembers	
	 */
	private ISeriesListMembers getISeriesListMembers() {
		// Unlike the library, object, record and IFS beans, this one is given a connection at
		// creation, which also builds the first connection if none exists yet. The Member List
		// handler sets it again anyway.
		if (iSeriesListMembers == null) {
			iSeriesListMembers = new ISeriesListMembers();
			iSeriesListMembers.setSystem(getAS400());
		}
		return iSeriesListMembers;
	}
	/**
	 * This method initializes AS400 the first time it's called and re-allocates
	 * it whenever the server, user ID or password text field changes.
	 * 
	 * 	
	 * @return com.ibm.as400.access.AS400	
	 */ 
	private AS400 getAS400() {
		// A new connection is built when none exists or when any credential field differs from the
		// stored value. Server and user ID are compared ignoring case, and the password exactly.
		// For example, changing "MyID" to "myid" keeps the connection, while changing "MyPwd" to
		// "mypwd" rebuilds it. The null check comes first, so the stored strings are only compared
		// once they have been set.
		if (aS400 == null || 
			server.compareToIgnoreCase(getJTextField6().getText().trim()) != 0 ||
			userID.compareToIgnoreCase(getJTextField7().getText().trim()) != 0 ||
			pwd.compareTo(new String(getJPasswordField().getPassword()).trim()) != 0) {

			// Storing the trimmed values first means the next call compares against exactly what
			// this connection was built with; leading or trailing spaces in any field, the
			// password included, are dropped.
			server          = getJTextField6().getText().trim();
			userID          = getJTextField7().getText().trim();
			pwd             = new String(getJPasswordField().getPassword()).trim();
			
			// The old connection's services are disconnected before its reference is dropped, so a
			// rebuild does not leave the previous sessions open.
			if (aS400 != null) {
				aS400.disconnectAllServices();
			}
			aS400 = new AS400();
			// Both setters declare PropertyVetoException; on a veto the trace is printed and the
			// method still goes on to set the password and return the new object.
			try{
				aS400.setSystemName(server);
				aS400.setUserId(userID);
			}
			catch (PropertyVetoException e){
				e.printStackTrace();
			}
			aS400.setPassword(pwd);		
		}
		return aS400;
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTextArea());
		}
		return jScrollPane;
	}
	/**
	 * This method initializes jTextArea	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getJTextArea() {
		// Disabled and non-editable so it serves only as output; handlers change it only through
		// setText and append.
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setEnabled(false);
			jTextArea.setEditable(false);
			jTextArea.setToolTipText("This TextArea displays the list, or error, resulting from the last attempt to retrieve a list.");
		}
		return jTextArea;
	}
	/**
	 * This method initializes jTextField1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField1() {
		if (jTextField1 == null) {
			jTextField1 = new JTextField();
			// Record filter used by the Record List handler, passed to the filter constructor as
			// typed.
			jTextField1.setText("ADTSLAB/* RCDNAME(*) OBJTYPE(*FILE:PF-DTA)");
		}
		return jTextField1;
	}
	/**
	 * This method initializes jTextField2	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField2() {
		if (jTextField2 == null) {
			jTextField2 = new JTextField();
			// Object filter used by the Object list handler.
			jTextField2.setText("ADTSLAB/* OBJTYPE(*FILE:PF-DTA)");
		}
		return jTextField2;
	}
	/**
	 * This method initializes jTextField3	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField3() {
		if (jTextField3 == null) {
			jTextField3 = new JTextField();
			// Member filter used by the Member List handler.
			jTextField3.setText("ADTSLAB/QCL*(*ALL) MBRTYPE(*ALL) OBJTYPE(*FILE:PF-SRC)");
		}
		return jTextField3;
	}
	/**
	 * This method initializes jTextField4	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField4() {
		if (jTextField4 == null) {
			jTextField4 = new JTextField();
			// IFS path filter used by the IFS List handler.
			jTextField4.setText("/QIBM/ProdData/h*"); //$NON-NLS-1$
		}
		return jTextField4;
	}
	/**
	 * This method initializes jTextField5	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField5() {
		if (jTextField5 == null) {
			jTextField5 = new JTextField();
			// Field filter used by the Fields List handler; its trailing space is passed along,
			// since the handler does not trim.
			jTextField5.setText("ADTSLAB/PRODUCT RCDNAME(PRODUC1) ");
		}
		return jTextField5;
	}
	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("Record List");
			jButton1.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					try {					
						// Same pattern as the library handler, but each record is printed as its
						// file and name joined by a colon rather than through toString.
						getISeriesListRecords().setSystem(getAS400());
						List l = getISeriesListRecords().getList(new ISeriesRecordFilterString(getJTextField1().getText()));
						getJTextArea().setText(""); //$NON-NLS-1$
						for (int i=0; i<l.size(); i++) {
							getJTextArea().append(((IISeriesHostRecordBasic)l.get(i)).getFile()+":"+
														((IISeriesHostRecordBasic)l.get(i)).getName()+"\r\n");
						}
					} catch (Exception e1) {
						getJTextArea().setText("Exception: "+e1);
						e1.printStackTrace();
					}	
					
				}
			});
		}
		return jButton1;
	}
	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("Object list");
			jButton2.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					try {					
						// Same pattern as the library handler, using the object filter field and
						// the object list bean.
						getISeriesListObjects().setSystem(getAS400());
						List l = getISeriesListObjects().getList(new ISeriesObjectFilterString(getJTextField2().getText()));
						getJTextArea().setText(""); //$NON-NLS-1$
						for (int i=0; i<l.size(); i++) {
							getJTextArea().append(((IISeriesHostObjectBasic)l.get(i)).toString()+"\r\n");
						}
					} catch (Exception e1) {
						getJTextArea().setText("Exception: "+e1);
						e1.printStackTrace();
					}	
				}
			});
		}
		return jButton2;
	}
	
/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			// The label is added first with default constraints, which places it in the first
			// cell; the three input fields follow in columns 1 to 3.
			jLabel = new JLabel();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.anchor = GridBagConstraints.NORTHWEST;
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.gridx = 1;
			gridBagConstraints31.gridy = 0;
			// Columns 1 to 3 each have weightx 1, so extra width is split evenly among the server,
			// user ID and password fields.
			gridBagConstraints31.weightx = 1.0D;
			gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 2;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
			gridBagConstraints61.gridx = 3;
			gridBagConstraints61.gridy = 0;
			gridBagConstraints61.weightx = 1.0;
			gridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
			jPanel1 = new JPanel();
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.setBorder(BorderFactory.createTitledBorder(null, "iSeries server configuration ", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			jPanel1.setToolTipText("Enter iSeries server values here");
			jLabel.setText("iSeries / userID /password:");
			jPanel1.add(jLabel, gridBagConstraints21);
			jPanel1.add(getJTextField6(), gridBagConstraints31);
			jPanel1.add(getJTextField7(), gridBagConstraints4);
			jPanel1.add(getJPasswordField(), gridBagConstraints61);
		}
		return jPanel1;
	}
	/**
	 * This method initializes jTextField6	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField6() {
		// Server name field; getAS400 reads it trimmed and compares it ignoring case.
		if (jTextField6 == null) {
			jTextField6 = new JTextField();
			jTextField6.setText("MyiSeries");
			jTextField6.setToolTipText("Enter your iSeries server name");
		}
		return jTextField6;
	}
	/**
	 * This method initializes jTextField7	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField7() {
		// User ID field; getAS400 reads it trimmed and compares it ignoring case.
		if (jTextField7 == null) {
			jTextField7 = new JTextField();
			jTextField7.setText("MyID");
			jTextField7.setToolTipText("User ID");
		}
		return jTextField7;
	}
	/**
	 * This method initializes jPasswordField	
	 * 	
	 * @return javax.swing.JPasswordField	
	 */
	private JPasswordField getJPasswordField() {
		// Password field; getAS400 turns its character array into a String, trims it and compares
		// it exactly.
		if (jPasswordField == null) {
			jPasswordField = new JPasswordField();
			jPasswordField.setText("MyPwd");
			jPasswordField.setToolTipText("Password");
		}
		return jPasswordField;
	}
	/**
	 * This method initializes jButton3	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton3() {
		if (jButton3 == null) {
			jButton3 = new JButton();
			jButton3.setText("Member List");
			jButton3.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					try {					
						// The member bean already got a connection at creation, but this call is
						// still needed in case getAS400 has since built a new one.
						getISeriesListMembers().setSystem(getAS400());
						List l = getISeriesListMembers().getList(new ISeriesMemberFilterString(getJTextField3().getText()));
						getJTextArea().setText(""); //$NON-NLS-1$
						for (int i=0; i<l.size(); i++) {
							getJTextArea().append(((IISeriesHostObjectBasic)l.get(i)).toString()+"\r\n");
						}
					} catch (Exception e1) {
						getJTextArea().setText("Exception: "+e1);
						e1.printStackTrace();
					}
				}
			});
		}
		return jButton3;
	}
	/**
	 * This method initializes jButton4	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton4() {
		if (jButton4 == null) {
			jButton4 = new JButton();
			jButton4.setText("IFS List");
			jButton4.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					try {		
						// Entries from the IFS bean are cast to the brief object interface, unlike
						// the other object-style lists, and printed with toString.
						getISeriesListIFS().setSystem(getAS400());			
						List l = getISeriesListIFS().getList(new ISeriesIFSFilterString(getJTextField4().getText()));
						getJTextArea().setText(""); //$NON-NLS-1$
						for (int i=0; i<l.size(); i++) {
							getJTextArea().append(((IISeriesHostObjectBrief)l.get(i)).toString()+"\r\n");
						}
					} catch (Exception e1) {
						getJTextArea().setText("Exception: "+e1);
						e1.printStackTrace();
					}
				}
			});
		}
		return jButton4;
	}
	/**
	 * This method initializes jButton5	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton5() {
		if (jButton5 == null) {
			jButton5 = new JButton();
			jButton5.setText("Fields List");
			jButton5.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					try {
						// Prints each field's internal name, one per line, for the fields matched
						// by the filter.
						getISeriesListFields().setSystem(getAS400());					
						List l = getISeriesListFields().getList(new ISeriesFieldFilterString(getJTextField5().getText()));
						getJTextArea().setText(""); //$NON-NLS-1$
						for (int i=0; i<l.size(); i++) {
							getJTextArea().append(((IISeriesHostFieldBasic)l.get(i)).getInternalName()+"\r\n");
						}
					} catch (Exception e1) {
						getJTextArea().setText("Exception:"+e1);
						e1.printStackTrace();
					}	
				}

			});
		}
		return jButton5;
	}
	/**
	 * This method initializes iSeriesListIFS	
	 * 	
	 * @return com.ibm.etools.iseries.comm.ISeriesListIFS	
	 */
	private ISeriesListIFS getISeriesListIFS() {
		// Created without a system; the IFS List handler supplies one before every query.
		if (iSeriesListIFS == null) {
			iSeriesListIFS = new ISeriesListIFS();
		}
		return iSeriesListIFS;
	}
	/**
	 * This method initializes iSeriesListLibraries	
	 * 	
	 * @return com.ibm.etools.iseries.comm.ISeriesListLibraries	
	 */
	private ISeriesListLibraries getISeriesListLibraries() {
		// Created without a system; the Library List handler supplies one before every query.
		if (iSeriesListLibraries == null) {
			iSeriesListLibraries = new ISeriesListLibraries();
		}
		return iSeriesListLibraries;
	}
	/**
	 * This method initializes iSeriesListObjects	
	 * 	
	 * @return com.ibm.etools.iseries.comm.ISeriesListObjects	
	 */
	private ISeriesListObjects getISeriesListObjects() {
		// Created without a system; the Object list handler supplies one before every query.
		if (iSeriesListObjects == null) {
			iSeriesListObjects = new ISeriesListObjects();
		}
		return iSeriesListObjects;
	}
	/**
	 * This method initializes iSeriesListRecords	
	 * 	
	 * @return com.ibm.etools.iseries.comm.ISeriesListRecords	
	 */
	private ISeriesListRecords getISeriesListRecords() {
		if (iSeriesListRecords == null) {
			iSeriesListRecords = new ISeriesListRecords();
			// The list type is fixed once at creation and kept for every later press; only the
			// system and filter change per query.
			iSeriesListRecords.setListType(2);
		}
		return iSeriesListRecords;
	}
	/**
	 * This method initializes iSeriesListFields	
	 * 	
	 * @return com.ibm.etools.iseries.comm.ISeriesListFields	
	 */
	private ISeriesListFields getISeriesListFields() {
		if (iSeriesListFields == null) {
			iSeriesListFields = new ISeriesListFields();
			// Besides fixing the list type once, this bean is also given a connection at creation,
			// which can build the first connection from the field defaults.
			iSeriesListFields.setSystem(getAS400());
			iSeriesListFields.setListType(15);
		}
		return iSeriesListFields;
	}
	/**
	 * This method initializes jTextArea1	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getJTextArea1() {
		if (jTextArea1 == null) {
			jTextArea1 = new JTextArea();
			// Line wrapping on word boundaries lets the long description fit the width of the top
			// row instead of forcing a horizontal extent.
			jTextArea1.setText("This sample was built using the Java Visual Editor.\n"+
								"It makes use of the various List beans to retrieve lists of objects from"+
								" the specified server.");
			jTextArea1.setEditable(false);
			jTextArea1.setEnabled(false);
			jTextArea1.setLineWrap(true);
			jTextArea1.setWrapStyleWord(true);
		}
		return jTextArea1;
	}
	/**
	 * Opens the sample window and exits the application when it is closed.
	 */
	public static void main(String[] args)
	{
		// Building the frame creates the whole component tree through initialize, before the
		// window is shown.
		AllListsSample f = new AllListsSample();
		// Closing the window ends the JVM; without this listener the default close action of a
		// JFrame only hides the window.
		f.addWindowListener(new java.awt.event.WindowAdapter()
		{
			public void windowClosing(java.awt.event.WindowEvent e)
			{
				System.exit(0);
			};
		});
		f.setVisible(true);
	}

	/**
	 * This method initializes this
	 */
	public AllListsSample() {
		// The frame is constructed first, then initialize sets its size, content pane and title.
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// The frame is 600 by 400 pixels, matching the content pane's preferred size.
		this.setSize(600, 400);
		// This call triggers every lazy getter reachable from the content pane. The list beans and
		// the connection are not among them, except that nothing here calls getAS400.
		this.setContentPane(getJContentPane());
		this.setTitle("List Example, built using JVE");
	}
	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			// The main panel is placed in CENTER so it fills the whole content pane as the frame
			// is resized.
			jContentPane.setPreferredSize(new java.awt.Dimension(600,400));
			jContentPane.add(getJPanel(), java.awt.BorderLayout.CENTER);
		}
		return jContentPane;
	}
}  //  @jve:decl-index=0:visual-constraint="10,10"
