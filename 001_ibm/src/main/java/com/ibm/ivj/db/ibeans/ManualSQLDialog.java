/*
 * Provides a modal dialog in which the user types a SQL statement by hand and turns it into a
 * generated specification method. The text area, OK button and Cancel button are created lazily by
 * their getters, and initialize lays them out and registers this dialog as their listener. OK
 * stays disabled until the text area holds text. On OK, generateSpecMethod escapes the statement
 * into a Java string literal and wraps it in method source. connButtonOK then updates the owner's
 * query list when a new query is being created, fires a property change and closes the dialog.
 */
package com.ibm.ivj.db.ibeans;

import com.ibm.uvm.abt.edit.DialogHelper;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Dialog in which the SQL statement of a SQL specification is written
 * manually. On OK the specification method is generated into the
 * selected database access class.
 */
public class ManualSQLDialog extends java.awt.Dialog implements ActionListener,
							                                    WindowListener,
							                                    TextListener {
	/**
	 * This is the owning QuerySpecification. It supplies the query name, the target class, the
	 * saved user code and the panels that are updated on OK.
	 */
	private QuerySpecification parentRef = null;
	private java.awt.Button ivjButtonCancel = null;
	private java.awt.Button ivjButtonOK = null;
	private java.awt.TextArea ivjTextArea = null;
	private static final String copyright="Licensed Materials -- Property of Sample Vendor\n(c) Copyright Sample Vendor Ltd, 1998, 1999";
/**
 * ManualSQLDialog constructor.
 * @param owner QuerySpecification
 */
public ManualSQLDialog(QuerySpecification owner) {
	// The second argument makes the dialog modal over the owner's frame. Any error during setup is
	// passed to CommonUtil.handleException instead of escaping the constructor.
	super(owner.getParentFrame(),true);
	parentRef = owner;		
	try {
		initialize();
		DialogHelper.centerWindowOnComponent(this,owner);
	}catch (Throwable e) {
        CommonUtil.handleException(e,this);
	}
}
/**
 * Handles the OK and Cancel buttons.
 */
public void actionPerformed(ActionEvent action) {
	if (action.getSource() == getButtonOK()) 
		connButtonOK();
	else if (action.getSource() == getButtonCancel()) 
		dispose();
}
/**
 *	buttonOK pushed.
 */
private void connButtonOK() {
	// The method is generated first. If generation throws, the list is not updated, no event fires
	// and the dialog stays open.
	try {	
		generateSpecMethod();
		if(parentRef.getCreateQueryFlag()){
			// The new name is added, the list is re-sorted and then the name is selected, so the
			// selection survives the sort. The locator is then pointed at the new specification.
			String newQueryName = parentRef.getQueryMethodName();
			parentRef.getPanelQuery().getChoice().add(newQueryName);
			parentRef.getPanelQuery().sortListItems();
			parentRef.getPanelQuery().selectListItem(newQueryName);
			parentRef.getPanelQuery().getButtonEdit().setEnabled(true);
			parentRef.getQueryEditor().getQLocator().setSqlName(newQueryName);
			parentRef.getQueryEditor().getQLocator().setSqlBundleName(parentRef.getQuerySpecPath());
		}
		parentRef.getQueryEditor().getSupport().firePropertyChange(null,null,null);
		dispose();
	} catch (Throwable exception) {
		CommonUtil.handleException(exception,this);
	}
}
public void generateSpecMethod(){
	String u_statement = getTextArea().getText();
	// Doubles each backslash so the text survives as a Java literal, so a\b becomes a\\b.
	String statement = u_statement.replace("\\", "\\\\");
	String str = null;
	String clsName = parentRef.getParentRef().getQueryType();
	// A query type of "Select" maps to StatementMetaData and "Modify" maps to
	// SQLStatementMetaData. Any other value maps to CallableStatementMetaData.
	if(clsName.equals("Select"))
		clsName = "com.ibm.db.StatementMetaData";
	else if(clsName.equals("Modify"))
		clsName = "com.ibm.db.SQLStatementMetaData";
	else 
		clsName = "com.ibm.db.CallableStatementMetaData";
	
	String a_statement = "";
	String temp = null;
    int len=0;
    int k = -1;
	// Replaces each line break, whether \n or \r\n, with the two characters backslash and n. For
	// example, "SELECT *\r\nFROM T" becomes SELECT *\nFROM T on one line. The k != 0 test avoids
	// reading index -1 when the text begins with a newline.
	while ((k = statement.indexOf("\n")) >= 0){
		if (k !=0 && statement.charAt(k-1) == '\r')
			temp = a_statement.concat(statement.substring(0,k-1));
		else 
			temp = a_statement.concat(statement.substring(0,k));
		a_statement = temp.concat("\\n");
		statement = statement.substring(k + 1);
	}
	// Appends whatever follows the last newline.
	a_statement = a_statement.concat(statement);

	// escape every double quote, shifting by the backslashes already inserted
	int i = -1;
	StringBuffer b_statement = new StringBuffer(a_statement);
	// The search runs over the unchanged a_statement while backslashes are inserted into the copy,
	// so len shifts each position. In say "hi", the quotes are found at 4 and 7, and backslashes
	// are inserted at 4 and then at 8.
	while ((i = a_statement.indexOf("\"", i+1)) != -1){
		b_statement.insert(i+len,"\\");
		len++;
	}
	// Shows the escaped statement back in the query panel.
	parentRef.getPanelQuery().getTextArea().setText(new String(b_statement));
	str = parentRef.getQueryMethodName();
	// The generated name has the form selected-class.method-name. The user sections go inside the
	// try and catch blocks, so code between the markers is carried into the new method.
	String str1 = "  String name = \"" + parentRef.getPanelQuery().getChoiceClass().getSelectedItem() + "." + str + "\";\n";
	String str2 = str1 + "  String statement = \"" + b_statement + "\";\n\n";
	String str3 = str2 + "  " + CommonUtil.getMethodName(clsName) + " aSpec = null;\n";
	String str4 = str3 + "  try{\n";
	String str5 = str4 + "    aSpec = new " + CommonUtil.getMethodName(clsName) + "();\n";	
	String str6 = str5 + "    aSpec.setName(name);\n";
	String str7 = str6 + "    aSpec.setSQL(statement);\n";
	String str8 = str7 + generateUserCode();
	String str9 = str8 + "  }\n  catch(java.lang.Throwable e){\n";
	String str10 = str9 + generateUserCatchCode();
	String str11 = str10 + "    throw e;\n  }\n";
	String str12 = str11 + "  return aSpec;\n";
	// Hands the specification class, the target class, the method name and the body to the
	// generator. The target class and method name are the ones used in the name line above.
	CommonUtil.methodCodeGen(clsName,parentRef.getPanelQuery().getChoiceClass().getSelectedItem(),str,str12,this);
}

private String generateUserCatchCode(){
	// When no saved code exists, the result is "    // user code begin {2} \n    // user code end
	// {2}\n", which keeps both markers on separate lines.
	String initText = "    // user code begin {2}";
	String initCode = parentRef.getMdSrcUser2();
	if(initCode != null)
		initText = initText + initCode;
	else
		initText = initText + " \n" + "    ";
	initText = initText + "// user code end {2}" + "\n";
	return initText;
}

private String generateUserCode(){
	String initText = "    // user code begin {1}";
	String initCode = parentRef.getMdSrcUser1();
	if(initCode != null)
		initText = initText + initCode;
	else
		initText = initText + " \n" + "    ";
	initText = initText + "// user code end {1}" + "\n";
	return initText;
}
/**
 * Return the ButtonCancel property value.
 * @return java.awt.Button
 */
public java.awt.Button getButtonCancel() {
	if (ivjButtonCancel == null) {
		try {
			ivjButtonCancel = new java.awt.Button();
			ivjButtonCancel.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.Cancel));
		} catch (Throwable e) {
            CommonUtil.handleException(e,this);
		}
	}

	return ivjButtonCancel;
}
/**
 * Return the ButtonOK property value.
 * @return java.awt.Button
 */
public java.awt.Button getButtonOK() {
	if (ivjButtonOK == null) {
		try {
			ivjButtonOK = new java.awt.Button();
			ivjButtonOK.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.OK));
			// OK starts out disabled. textValueChanged enables it once the text area is non-empty.
			ivjButtonOK.setEnabled(false);
		} catch (Throwable e) {
            CommonUtil.handleException(e,this);
		}
	}

	return ivjButtonOK;
}
public java.awt.Insets getInsets() {
    // Fixed margins of 40 pixels at the top and 20 on the other sides surround the layout.
    return new java.awt.Insets(40, 20, 20, 20);
}
/**
 * Return the TextArea property value.
 * @return java.awt.TextArea
 */
public java.awt.TextArea getTextArea() {
	if (ivjTextArea == null) {
		try {
			ivjTextArea = new java.awt.TextArea("", 15, 40, java.awt.TextArea.SCROLLBARS_VERTICAL_ONLY);
			ivjTextArea.setBackground(java.awt.Color.white);	 		
			ivjTextArea.setForeground(java.awt.Color.black);
		} catch (Throwable e) {
            CommonUtil.handleException(e,this);
		}
	}
	return ivjTextArea;
}
private void initialize() { 
  	setBackground(java.awt.SystemColor.control);
	setForeground(java.awt.Color.black);
	setSize(500,400);
	setTitle(CommonUtil.getMessage(IBMIVJDBDialog.SQLEditor));
	java.awt.GridBagLayout gbConnDBClass = new java.awt.GridBagLayout();
	java.awt.GridBagConstraints gbcons = new java.awt.GridBagConstraints();
	setLayout(gbConnDBClass);
	CommonUtil.buildCons(gbcons,0,0,1,1,100,100);
	gbcons.anchor = java.awt.GridBagConstraints.CENTER;
	// The text area fills both directions and takes the spare space. The button row is anchored to
	// the east edge, 20 pixels below the text area.
	gbcons.fill = java.awt.GridBagConstraints.BOTH;
	gbConnDBClass.setConstraints(getTextArea(),gbcons);
	add(getTextArea());

	Container controlPanel = new Panel();
	// One row with as many columns as needed and a 10-pixel gap, so OK and Cancel sit side by
	// side.
	controlPanel.setLayout(new GridLayout(1,0,10,0)); 
	controlPanel.add(getButtonOK());
	controlPanel.add(getButtonCancel());

	java.awt.GridBagConstraints gbcons3 = new java.awt.GridBagConstraints();
	CommonUtil.buildCons( gbcons3,  0, 2, 1, 1, 0, 0 );
	gbcons3.insets = new java.awt.Insets(20, 0, 0, 0);
	gbcons3.anchor = java.awt.GridBagConstraints.EAST;
	gbConnDBClass.setConstraints( controlPanel, gbcons3 );
	add( controlPanel );
  		
	addWindowListener(this);
	getButtonOK().addActionListener(this);
	getButtonCancel().addActionListener(this);
	getTextArea().addTextListener(this);
}
/**
 * Enables OK only while the text area is not empty.
 */
public void textValueChanged(TextEvent e) {
   if (e.getSource()==getTextArea()){
        // Any non-empty text, even whitespace only, enables OK.
        if(getTextArea().getText().equals(""))
			getButtonOK().setEnabled(false);
		else getButtonOK().setEnabled(true);
   }
}
public void windowActivated(WindowEvent e) {}
public void windowClosed(WindowEvent e) {}
public void windowClosing(WindowEvent newGenEvents) {
   // Closing the window disposes the dialog, the same as Cancel.
   if (newGenEvents.getSource() == this)
	  dispose();
}
public void windowDeactivated(WindowEvent e){}
public void windowDeiconified(WindowEvent e){}
public void windowIconified(WindowEvent e) {}
public void windowOpened(WindowEvent e) {}
}
