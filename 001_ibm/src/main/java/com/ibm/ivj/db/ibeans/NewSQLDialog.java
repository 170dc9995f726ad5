/*
 * Modal dialog that asks for a query method name and whether the SQL will be written with the
 * assistant or by hand. Each edit of the name is checked: it must be a legal Java identifier, and
 * parentRef.methodExisting is then consulted. The OK button is enabled only while that check
 * passes. OK, or Enter while OK is enabled, stores the name in the parent and closes this dialog.
 * It then either runs the parent's connButtonNew or shows a cleared ManualSQLDialog. Components
 * are created lazily by their getters, which initialize uses to lay them out and attach this
 * dialog as their listener.
 */
package com.ibm.ivj.db.ibeans;

import com.ibm.uvm.abt.edit.DialogHelper;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * The dialog is its own listener for every event source it uses, so each handler tells sources
 * apart by comparing them with the instances the getters return.
 */
public class NewSQLDialog extends Dialog implements ItemListener, ActionListener, WindowListener, KeyListener, TextListener
{
    private QuerySpecification parentRef = null;              //this is used for invoking the parent's connButtonNew method
    private Button ivjButtonCancel = null;
    private Button ivjButtonOK = null;
    private CheckboxGroup ivjCheckboxGroup = null;
    private Checkbox ivjCheckboxAssist = null;
    private Checkbox ivjCheckboxManual = null;
    private Label ivjMsgLabel = null;
    private TextField ivjTextFieldName = null;
    /**
     * Created on the first manual choice and reused after that; its text area is cleared before
     * each show.
     */
    private ManualSQLDialog ivjManualSQLFrame = null;
private static final String copyright = "Licensed Materials -- Property of Sample Vendor\n(c) Copyright Sample Vendor Ltd., 1998, 1999";
    
public NewSQLDialog(QuerySpecification parent)
{
    // Modal, with the parent's frame as owner.
    super(parent.getParentFrame(), true);
    parentRef = parent;
    try
    {
        // initialize ends with pack, so the dialog already has its final size when it is centred
        // on the parent.
        initialize();
        DialogHelper.centerWindowOnComponent(this, parent);
    }
    catch (Throwable exception)
    {
        // Errors are reported with this dialog as owner and are not rethrown, so the constructor
        // still returns.
        CommonUtil.handleException(exception, this); 
    }
}

public void actionPerformed(ActionEvent actionEvent)
{
    //show manual sql dialog
    if (actionEvent.getSource() == this.getButtonOK())
        connOKButton();
    //exit the dialog
    else if (actionEvent.getSource() == this.getButtonCancel())
        this.dispose();
}

//when the OK button is pressed
private void connOKButton()
{
    try
    {
        // The name is stored in the parent before either branch, so both the assistant and the
        // manual writer receive it.
        String name = (this.getTextFieldName()).getText();
        parentRef.setQueryMethodName(name);                                   //set the query name and return type
        if (this.getCheckboxAssist().getState())                                //assistant writer
        {
            // This dialog is disposed before the parent's assistant path starts.
            this.dispose();
            parentRef.connButtonNew();
        }
        else                                                                    //manual writer
        {
            // The reused manual dialog may still hold SQL from an earlier use, so its text is
            // emptied before it is shown.
            this.dispose();
            ((this.getManualSQLFrame()).getTextArea()).setText("");
            (this.getManualSQLFrame()).show();
        }
    }
    catch (Throwable exception)
    {
        CommonUtil.handleException(exception, this); 
    }
}

//returns the ivjButtonCancel property value
public Button getButtonCancel()
{
    // Lazy getters follow one pattern: create on the first call and return the same instance
    // afterwards. If creation throws, the error is reported and the field is returned as it
    // stands, which can be null.
    if (ivjButtonCancel==null)    
    {
        try
        {
            ivjButtonCancel = new Button();
            ivjButtonCancel.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.Cancel));
        }
        catch (Throwable exception)
        {
            CommonUtil.handleException(exception, this);
        }
    }
    
    return ivjButtonCancel;
}

//returns the ivjButtonOK property value
public Button getButtonOK()
{
    if (ivjButtonOK==null)    
    {
        try
        {
            ivjButtonOK = new Button();
            ivjButtonOK.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.OK));
            // OK starts disabled and is enabled only by textValueChanged once the name is
            // non-empty and valid.
            ivjButtonOK.setEnabled(false);
        }
        catch (Throwable exception)
        {
            CommonUtil.handleException(exception, this);
        }
    }
    
    return ivjButtonOK;
}

//returns the ivjCheckboxAssist property value
public Checkbox getCheckboxAssist()
{
    if (ivjCheckboxAssist==null)    
    {
        try
        {
            // Both checkboxes share one CheckboxGroup, so they act as radio buttons; assisted
            // writing is selected by default.
            ivjCheckboxAssist = new Checkbox(CommonUtil.getMessage(IBMIVJDBDialog.useAssist), true, this.getCheckboxGroup());
        }
        catch (Throwable exception)
        {
            CommonUtil.handleException(exception, this);
        }
    }
    
    return ivjCheckboxAssist;
}

//returns the ivjCheckboxGroup property value
public CheckboxGroup getCheckboxGroup()
{
    if (ivjCheckboxGroup==null)    
    {
        try
        {
            ivjCheckboxGroup = new CheckboxGroup();
        }
        catch (Throwable exception)
        {
            CommonUtil.handleException(exception, this);
        }
    }
    
    return ivjCheckboxGroup;
}

//returns the ivjCheckboxManual property value
public Checkbox getCheckboxManual()
{
    if (ivjCheckboxManual==null)    
    {
        try
        {
            ivjCheckboxManual = new Checkbox(CommonUtil.getMessage(IBMIVJDBDialog.manualWrite), false, this.getCheckboxGroup());
        }
        catch (Throwable exception)
        {
            CommonUtil.handleException(exception, this);
        }
    }
    
    return ivjCheckboxManual;
}

//adds a margin to all the components
public Insets getInsets()
{
    // Reserves 40 pixels at the top, 30 on each side and 20 at the bottom around the grid; pack
    // includes these margins.
    return new java.awt.Insets(40, 30, 20, 30);
}

//returns the ivjManualSQLFrame property value
public ManualSQLDialog getManualSQLFrame()
{
    // Unlike the other getters this has no try/catch, so a failure reaches connOKButton's handler.
    if (ivjManualSQLFrame == null)
        ivjManualSQLFrame = new ManualSQLDialog(parentRef);

    return ivjManualSQLFrame;
}

//Return the ivjMsgLabel property value.
Label getMsgLabel()
{
    // Empty at first; validateName and the parent's methodExisting both receive this label for
    // messages.
    if (ivjMsgLabel == null)
        ivjMsgLabel = new Label();
    
    return ivjMsgLabel;
}

//returns the ivjTextFieldName property value
public TextField getTextFieldName()
{
    if (ivjTextFieldName==null)    
    {
        try
        {
            ivjTextFieldName = new TextField();
            ivjTextFieldName.setText("");
            ivjTextFieldName.setBackground(Color.white);
            ivjTextFieldName.setForeground(Color.black);
            // Fifty columns gives the field the preferred width that pack uses to size the dialog.
            ivjTextFieldName.setColumns(50);
        }
        catch (Throwable exception)
        {
            CommonUtil.handleException(exception, this);
        }
    }
    
    return ivjTextFieldName;
}

//add properties to the this window
private void initialize()
{
    //create GridBagLayout for this window
    this.setBackground(SystemColor.control);
    this.setForeground(Color.black);
    this.setTitle(CommonUtil.getMessage(IBMIVJDBDialog.NewSQL));
    this.setResizable(false);
    // The rows are name label and field (row 0), assist (row 1), manual (row 2), message (row 3)
    // and buttons (row 4). Rows 1 to 4 span both columns.
    GridBagLayout gbLayout = new GridBagLayout();
    this.setLayout(gbLayout);
    
    //add name components to the window
    GridBagConstraints constraints0 = new GridBagConstraints();
    CommonUtil.buildCons(constraints0, 0, 0, 1, 1, 20, 0);
    constraints0.anchor = GridBagConstraints.WEST;
    //Label for name text field
    Label nameLabel = new Label(CommonUtil.getMessage(IBMIVJDBDialog.SQLName), Label.LEFT);
    gbLayout.setConstraints(nameLabel, constraints0);
    this.add(nameLabel);
    
    GridBagConstraints constraints1 = new GridBagConstraints();
    CommonUtil.buildCons(constraints1, 1, 0, 1, 1, 80, 0);
    constraints1.fill = GridBagConstraints.HORIZONTAL;
    constraints1.insets = new Insets(5,0,5,0);
    gbLayout.setConstraints(this.getTextFieldName(), constraints1);
    this.add(this.getTextFieldName());
    
    //add type components to the window
    //use assitant checkbox
    GridBagConstraints constraints3 = new GridBagConstraints();
    CommonUtil.buildCons(constraints3, 0, 1, 2, 1, 100, 0);
    constraints3.fill = GridBagConstraints.NONE;
    constraints3.fill = GridBagConstraints.HORIZONTAL;
    constraints3.insets = new Insets(5,0,5,0);
    gbLayout.setConstraints(this.getCheckboxAssist(), constraints3);
    this.add(this.getCheckboxAssist());
    //write sql manually checkbox
    GridBagConstraints constraints4 = new GridBagConstraints();
    CommonUtil.buildCons(constraints4, 0, 2, 2, 1, 0, 0);
    constraints4.fill = GridBagConstraints.HORIZONTAL;
    constraints4.anchor = GridBagConstraints.WEST;
    constraints4.insets = new Insets(5,0,5,0);
    gbLayout.setConstraints(this.getCheckboxManual(), constraints4);
    this.add(this.getCheckboxManual());
    
    //add message label
    GridBagConstraints msgLabelConstraints = new GridBagConstraints();
    CommonUtil.buildCons(msgLabelConstraints, 0, 3, 2, 1, 0, 0);
    msgLabelConstraints.fill = GridBagConstraints.BOTH;
    msgLabelConstraints.anchor = GridBagConstraints.WEST;
    msgLabelConstraints.insets = new Insets(0,0,5,0);
    gbLayout.setConstraints(this.getMsgLabel(), msgLabelConstraints);
    this.add(this.getMsgLabel());
    
    //add OK and Cancel buttons to the window
    Panel buttonPanel = new Panel();
    // One row with as many columns as needed and a 10 pixel gap, so OK and Cancel get equal
    // widths.
    buttonPanel.setLayout(new GridLayout(1, 0, 10, 0));
    buttonPanel.add(this.getButtonOK());
    buttonPanel.add(this.getButtonCancel());
        
    GridBagConstraints protoButtonConstraints1 = new GridBagConstraints();
    CommonUtil.buildCons(protoButtonConstraints1, 0, 4, 2, 1, 0, 0);
    // fill is left at NONE, so EAST pushes the button panel to the right edge of its two-column
    // cell.
    protoButtonConstraints1.anchor = GridBagConstraints.EAST;
    gbLayout.setConstraints(buttonPanel, protoButtonConstraints1);
    this.add(buttonPanel);
    
    // Key listeners go on the name field and on both checkboxes, so Enter in any of them can
    // confirm.
    addWindowListener(this);
    this.getButtonOK().addActionListener(this);
    this.getButtonCancel().addActionListener(this);
    this.getTextFieldName().addTextListener(this);
    this.getCheckboxAssist().addItemListener(this);
    this.getCheckboxManual().addItemListener(this);
    this.getTextFieldName().addKeyListener(this);
    this.getCheckboxAssist().addKeyListener(this);
    this.getCheckboxManual().addKeyListener(this);
    this.pack();
}

/**
 * Changing the mode moves focus back to the name field, where Enter confirms.
 */
public void itemStateChanged(ItemEvent itemEvent)
{
    if (itemEvent.getSource() == this.getCheckboxAssist() || itemEvent.getSource() == this.getCheckboxManual())
        this.getTextFieldName().requestFocus();
}

public void keyPressed(KeyEvent keyEvent)
{
    // Enter uses the same condition that enables OK, so it does nothing while OK is disabled.
    if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
    {
        //only accept Enter when the name has passed validation
        if (!(this.getTextFieldName().getText()).equals("") && this.getButtonOK().isEnabled())
            connOKButton();
    }
}

public void keyReleased(KeyEvent keyEvent)
{
}

public void keyTyped(KeyEvent keyEvent)
{
}

public void textValueChanged(TextEvent textEvent)
{
    //check method name, if it exist in the current class, disable OK button until a new name is enter
    if (textEvent.getSource() == this.getTextFieldName())
    {
        // The empty check short-circuits, so validateName is not run on empty text and the message
        // label keeps its last text.
        if ((this.getTextFieldName().getText()).equals("") || !validateName())
            this.getButtonOK().setEnabled(false);
        else
            this.getButtonOK().setEnabled(true);
    }
}

private boolean validateName()
{
    // Returns true for a usable name. The message label shows either the syntax error or the
    // parent's result.
    boolean error = false;
    
    try {
        //verify the char is valid java char
        String methodName = (this.getTextFieldName()).getText();
        // For example, "2rows" fails at the first character, "get-x" fails at '-' (index 3), and
        // "getRows" passes to the existing-method check.
        if (methodName.length() > 0)
            if (Character.isJavaIdentifierStart(methodName.charAt(0)))
            {
                if (methodName.length() > 1)
                {
                    for (int i = 1; i < methodName.length(); i++)
                        if (!Character.isJavaIdentifierPart(methodName.charAt(i)))
                        {    
                            error = true;
                            break;
                        }
                }
            }
            else
                error = true;
            
        //error message
        if (error)
            (this.getMsgLabel()).setText(CommonUtil.getMessage(IBMIVJDBDialog.errorSQLName));
        else
        {
            (this.getMsgLabel()).setText("");
            //see if the same method name exist in this class
            String className = this.parentRef.getQuerySpecPath();
            // The parent's answer becomes the error flag, so a true result from methodExisting
            // makes this method return false and keeps OK disabled.
            error = this.parentRef.methodExisting(this.getMsgLabel(), className, methodName);
        }
    }
    catch (Throwable exception)  {
        // If an exception is thrown, error keeps the value it had at that moment, so the result
        // can still be true.
        CommonUtil.handleException(exception, this); 
    }
    
    return !error;
}

public void windowActivated(java.awt.event.WindowEvent windowEvent)
{
}

public void windowClosed(java.awt.event.WindowEvent windowEvent)
{
}

public void windowClosing(java.awt.event.WindowEvent windowEvent)
{
    // Closing from the window frame works like Cancel: the dialog is disposed and the name is
    // never stored.
    if (windowEvent.getSource() == this)
        this.dispose();
}

public void windowDeactivated(java.awt.event.WindowEvent windowEvent)
{
}

public void windowDeiconified(java.awt.event.WindowEvent windowEvent)
{
}

public void windowIconified(java.awt.event.WindowEvent windowEvent)
{
}

public void windowOpened(java.awt.event.WindowEvent windowEvent)
{
}
}
