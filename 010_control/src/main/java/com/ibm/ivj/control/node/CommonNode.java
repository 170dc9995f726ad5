package com.ibm.ivj.control.node;

import com.ibm.ivb.jface.parts.CellContainer;
import com.ibm.ivj.control.WebControlSmartPreferences;
import com.ibm.ivj.control.jface.parts.WebControlPreferenceNode;
import com.ibm.ivj.control.jface.parts.WebControlSmartPreferencesBase;
import com.ibm.ivj.control.util.MessageHandler;
import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlResource;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Base for preference nodes. Apply's enabled state doubles as the "unsaved changes" flag, and the
 * display helpers fall back to a default value on null or unusable input.
 */
public abstract class CommonNode extends WebControlPreferenceNode {
    private JPanel panel = null;
    protected CommonController controller = null;
    protected WebControlSmartPreferencesBase prefPanel = null;
    protected static WebControlResource resourceStrs = null;
    private boolean isSetListener = true;
    private String helpURL = null;
    protected JButton butApply = null;
    protected JButton butDefaults = null;
    protected boolean isApplyButtonEnabled = false;
    private CheckboxStateChangeListener checkboxListener = null;
    private ComboboxStateChangeListener comboboxListener = null;
    private TextFieldStateChangeListener textFieldListener = null;

    private static final String copyright = "(c) Copyright Sample Vendor 2000.";

/**
 * Enables Apply on the first state change; later events find the flag already set and do nothing.
 */
private class CheckboxStateChangeListener implements ChangeListener {
    
    CheckboxStateChangeListener() {
        super();
    }
    
    public void stateChanged(ChangeEvent event) { 
        if (!getIsApplyButtonEnabled())
            setApplyButtonEnabled(true);
    }
}
private class ComboboxStateChangeListener implements ItemListener {
    
    ComboboxStateChangeListener() {
        super();
    }
    
    public void itemStateChanged(ItemEvent event) { 
        if (!getIsApplyButtonEnabled())
            setApplyButtonEnabled(true);
    }
}
/**
 * Holds the node explicitly because the class is static. keyPressed fires for every key, including
 * arrows and modifiers, so any key press enables Apply.
 */
private static class TextFieldStateChangeListener extends KeyAdapter {
    private final CommonNode node;

    TextFieldStateChangeListener(CommonNode n) {
        super();
        
        node = n;
    }
    
    public void keyPressed(KeyEvent event) {
        if (!node.getIsApplyButtonEnabled())
            node.setApplyButtonEnabled(true);
    }
}
/**
 * getController() calls the abstract createController() from this constructor, so subclass field
 * initializers have not run yet when it executes. The controller must not rely on them.
 */
public CommonNode() {
    super();
    
    //initialize panel, controller and resource strings classes
    getPanel();
    getController().setNode(this);
    getResourceStrs();
}
/**
 * @param buttonPanel com.ibm.ivb.jface.parts.CellContainer
 */
public void addSaveSettingsButtons(CellContainer buttonPanel) {
    /*
    Add the "Save Settings" buttons
    
    < Defaults > < Apply >
    */
    
    //add an insets for panel
    buttonPanel.setInsets(0, 0, 0, 0);
    
    //Second separator line
    buttonPanel.setWeight(1,5);
    JLabel newLabel = new JLabel( " " );
    buttonPanel.addToCell( newLabel, 0, 5, 1, 1 );
        
    // put  Apply/Defaults buttons into a subpanel
    // the grid layout resizes the buttons against
    // like buttons to match the wider
    
    //Buttons
    buttonPanel.setWeight( 0,0 );
    
    //Put the button panel into a panel
    Container outerPanel = new JPanel();

    GridLayout outerLayout = new GridLayout( 1,1 );
    outerPanel.setLayout( outerLayout );
    
    CellContainer buttonContainer = new CellContainer();
    outerPanel.add( buttonContainer );
    
    buttonContainer.setFill(GridBagConstraints.NONE);
    buttonContainer.setAnchor(GridBagConstraints.EAST);
    buttonContainer.setWeight(1,0);
    buttonContainer.addToCell(new JLabel(" "),0,0,1,1);

    //create Revert button
    JButton revertButton = new JButton(resourceStrs.getToolStr("L-Revert"));
    revertButton.setActionCommand("Revert");

    //Create the bottom panel buttons
    buttonContainer.setWeight( 0,0 );
    buttonContainer.setInsets(0, 7, 0, 0);
    
    //Put the button panel into a panel
    Container buttonPanel2 = new JPanel();

    // GridLayout gives the buttons the width of the widest one. The 7-pixel gap matches the left
    // inset.
    GridLayout buttonPanel2Layout = new GridLayout(1,3);
    buttonPanel2Layout.setHgap(7);
    buttonPanel2.setLayout(buttonPanel2Layout);

    buttonPanel2.add(revertButton);

    //Defaults Button
    butDefaults = new JButton(resourceStrs.getToolStr("L-Defaults"));
    butDefaults.setActionCommand("Defaults");
    butDefaults.setMnemonic('U');
    buttonPanel2.add(butDefaults);
    setDefaultButton(butDefaults); // set Defaults as default button
    
    //Apply Button
    butApply = new JButton(resourceStrs.getToolStr("L-Apply"));
    butApply.setActionCommand("Apply");
    // Apply starts disabled until a registered listener or setApplyButtonEnabled(true) enables it.
    butApply.setEnabled(false);
    butApply.setMnemonic('A');
    buttonPanel2.add(butApply);
    
    buttonContainer.addToCell( buttonPanel2, 1, 0 );
 
    buttonPanel.setWeight(0, 0);
    buttonPanel.setAnchor(GridBagConstraints.SOUTH);
    buttonPanel.addToCell(outerPanel, 0, 6, 1, 1);

    //set in the controller the three buttons
    getController().setSaveSettingsButtonControl(revertButton, butDefaults, butApply);

}
/**
 * Prompts only when the node is not exiting and changes are pending. Always returns true, so
 * switching is never vetoed. Answering no keeps the unsaved values in the controls without saving
 * them.
 */
public boolean beforeSwitchToOtherNode() {
    if (!getController().getIsNodeExiting()) {
        if (getIsApplyButtonEnabled()) {
            //display message dialog
            if (MessageHandler.showYesNoDlg(getResourceStrs().getToolStr("L-NodeSettingsChanged")))
                saveSettings(new Object());
        }
    }
        
    return true;
}
public abstract Component buildClient();
protected abstract CommonController createController();
    /**
     * It is used to display a boolean (as a string) in a JCheckBox.
     *
     * @return boolean
     * @param selComp javax.swing.JCheckBox
     * @param boolStr java.lang.String
     * @param defaultValue boolean
     */
    public boolean displayBooleanSel(JCheckBox selComp, String boolStr, boolean defaultValue) {
        boolean returnValue = defaultValue;
        if (boolStr == null || selComp == null) {
            Tracer.trace(CommonNode.class, 
                "A value is not set, the value is set to " + returnValue);
        } else {
            returnValue = boolStr.equalsIgnoreCase("true");
            selComp.setSelected(returnValue);
        }
        return returnValue;
    }        
    /**
     * It is used to display a boolean (as a string) in a JCheckBox.
     *
     * @return boolean
     * @param selComp javax.swing.JCheckBox
     * @param boolStr java.lang.String
     * @param defaultValue boolean
     * @param fieldName java.lang.String
     */
    public boolean displayBooleanSel(JCheckBox selComp, String boolStr, boolean defaultValue, String fieldName) {
        boolean returnValue = defaultValue;
        if (boolStr == null || selComp == null) {
            Tracer.trace(this, "The variable " + fieldName + " is not set, the " + fieldName + " is set to " + returnValue);
        } else {
            returnValue = boolStr.equalsIgnoreCase("true");
            selComp.setSelected(returnValue);
        }
        return returnValue;
    }
/**
 * Apply is not reset here. Defaults shown through registered checkboxes or combos therefore enable
 * Apply, as unsaved changes would.
 */
public void displayDefaultSettings(Object nodeSettingsToDisplay) {
    displaySettingsWithoutLoad(getController().loadSettings(true));
}
public void displayHelp()
{
System.out.println("Place Holder: displaying the help..." + toString());
}
    /**
     * It is used to display an int (as a string) in a JTextField.
     *
     * @return int
     * @param textComp javax.swing.JTextField
     * @param intStr java.lang.String
     * @param defaultValue int
     * @param fieldName java.lang.String
     */
    public int displayIntText(JTextField textComp, String intStr, int defaultValue, String fieldName) {
        int returnValue = defaultValue;

        if (intStr == null || textComp == null) {
            Tracer.trace(this, "The variable " + fieldName + " is not set, the " + fieldName + " is set to " + returnValue);
        } else {
            try {
                returnValue = Integer.parseInt(intStr);
                textComp.setText(Integer.toString(returnValue));
            } catch (Exception exc) {
                Tracer.trace(this, "The variable " + fieldName + " is not set, the " + fieldName + " is set to " + returnValue);
            }
        }

        return returnValue;
    }       
    /**
     * It is used to display an int (as a string) in a JComboBox.
     *
     * The parameter intStr will be a index within the comboBox.
     *
     * @return int
     * @param selComp javax.swing.JComboBox
     * @param intStr java.lang.String
     * @param defaultValue int
     * @param fieldName java.lang.String
     */
    public int displayListSel(JComboBox selComp, String intStr, int defaultValue, String fieldName) {
        int returnValue = defaultValue;

        if (intStr != null && selComp != null) {
            try {
                int index = Integer.parseInt(intStr);
                if (index >= 0 && index < selComp.getItemCount()) {
                    returnValue = index;
                    selComp.setSelectedIndex(returnValue);
                } else {
                    Tracer.trace(this, "The value is out of range, the value is set to " + returnValue);
                }
            } catch (Exception exc) {
                Tracer.trace(this, "The variable " + fieldName + " is not set, the " + fieldName + " is set to " + returnValue);
            }
        }

        return returnValue;
    }
    /**
     * It is used to display an int (as a string) in a JComboBox.
     *
     * The parameter intStr will be a option name.
     *
     * @return int
     * @param selComp javax.swing.JComboBox
     * @param intStr java.lang.String
     * @param defaultValue int
     * @param fieldName java.lang.String
     */
    public int displayListSelByString(JComboBox selComp, String intStr, int defaultValue, String fieldName) {
        int returnValue = defaultValue;

        if (intStr != null && selComp != null) {
            try {
                boolean found = false;
                for (int i = 0; !found && i < selComp.getItemCount(); i++) {
                    if (intStr.equals(selComp.getItemAt(i))) {
                        returnValue = i;
                        selComp.setSelectedIndex(returnValue);
                        found = true;
                    }
                }
                if (!found) {
                    returnValue = defaultValue;
                    Tracer.trace(this, "The value is out of range, the value is set to " + returnValue);
                }

            } catch (Exception exc) {
                Tracer.trace(this, "The variable " + fieldName + " is not set, the " + fieldName + " is set to " + returnValue);
            }
        }

        return returnValue;
    }           
    /**
     * It is used to display a Strings Vector in a JList.
     *
     * @return void
     * @param listComp javax.swing.JList
     * @param listText java.util.Vector
     * @param fieldName java.lang.String
     */
    public void displayListText(JList listComp, Vector listText, String fieldName) {
        
        if (listText == null || listComp == null) {
            if (listComp != null)
                listComp.setListData(new Vector());
            Tracer.trace(this, "The list " + fieldName + " is not set, the " + fieldName + " is set to an empty list");
        } else {
            listComp.setListData(listText);
        }
    }     
/**
 * Apply is disabled only after the values are displayed. setSelected and setSelectedIndex fire the
 * registered item listeners, which would otherwise leave Apply enabled after a plain
 * load. setText does not fire the key listener.
 */
public void displaySettings(Object nodeSettingsToDisplay) {
    displaySettingsWithoutLoad(getController().loadSettings(false));
    setApplyButtonEnabled(false);

    setControllerListener(); // set the listener for the controller
}
public abstract void displaySettingsWithoutLoad(String[] theSettings);
    /**
     * It is used to display a String in a JTextField.
     *
     * @return java.lang.String
     * @param textComp javax.swing.JTextField
     * @param textString java.lang.String
     * @param defaultValue java.lang.String
     * @param fieldName java.lang.String
     */
    public String displayText(JTextField textComp, String textString, String defaultValue, String fieldName) {
        String returnValue = defaultValue;

        if (textString == null || textComp == null) {
            Tracer.trace(this, "The variable " + fieldName + " is not set, the " + fieldName + " is set to " + returnValue);
        } else {
            returnValue = textString;
            textComp.setText(returnValue);
        }

        return returnValue;
    }      

protected CheckboxStateChangeListener getCheckboxListener() {
    if (checkboxListener == null)
        checkboxListener = new CheckboxStateChangeListener();
        
    return checkboxListener;
}

protected ComboboxStateChangeListener getComboboxListener() {
    if (comboboxListener == null)
        comboboxListener = new ComboboxStateChangeListener();
        
    return comboboxListener;
}
protected CommonController getController() {
    if ( controller == null ) {
        controller = createController();
    }
    return controller;

}
protected abstract boolean getCurrentSettingsFromView();
private String getHelpURL() {
    return helpURL;
}

protected boolean getIsApplyButtonEnabled() {
    return isApplyButtonEnabled;
}
protected JPanel getPanel() {
    if (this.panel == null)
        this.panel = new JPanel();

    return this.panel;
    
}
public WebControlSmartPreferencesBase getPrefPanel() {
    return this.prefPanel;
}

/**
 * One instance is shared by all nodes through the static field and is created on first use.
 */
WebControlResource getResourceStrs() {
    if (resourceStrs == null)
        resourceStrs = new WebControlResource();

    return resourceStrs;
}
protected TextFieldStateChangeListener getTextFieldListener() {
    if (textFieldListener == null)
        textFieldListener = new TextFieldStateChangeListener(this);
        
    return textFieldListener;
}
public boolean nodeExiting()
{
    return getController().nodeExiting();
}
    /**
     * It is used to added a checkbox state change listener on a checkbox comp.
     * @return void
     * @param comp javax.swing.JCheckBox
     */
    protected void registerChangeListener(JCheckBox comp) {
        // Every checkbox of a node shares one listener instance. Registering the same component
        // twice is harmless because the handler only sets the flag.
        if (comp != null)
            comp.addItemListener(getComboboxListener());
    }
    /**
     * It is used to added a combo listener on a combo comp.
     * @return void
     * @param comp javax.swing.JComboBox
     */
    protected void registerChangeListener(JComboBox comp) {
        if (comp != null)
            comp.addItemListener(getComboboxListener());
    }     
    /**
     * It is used to added a key listener on a JTextField comp.
     * @return void
     * @param comp javax.swing.JTextField
     */
    protected void registerChangeListener(JTextField comp) {
        if (comp != null)
            comp.addKeyListener(getTextFieldListener());
    }                   
public void repaintNode() {
    getPrefPanel().repaint();

}
public void saveSettings(Object nodeSettingsToSave) {
    System.out.println(getTitle() + ": Saving data from controls...");
}
/**
 * The flag is updated even before the buttons exist. With changes pending, Enter triggers Apply;
 * otherwise it triggers Defaults.
 */
public void setApplyButtonEnabled(boolean isButtonEnabled) {
    setIsApplyButtonEnabled(isButtonEnabled);

    if (butApply != null) {
        butApply.setEnabled(isButtonEnabled);

        if (isButtonEnabled)
            setDefaultButton(butApply);
        else {
            setDefaultButton(butDefaults);
        }
    }
}

/**
 * Registers the controller listener only once per node, however often settings are displayed.
 */
void setControllerListener() {
    
    if (isSetListener) {
        getController().setListener();
        isSetListener = false;                
    }
}
protected void setDefaultButton(JButton buttonToSet) {
    getPrefPanel().getRootPane().setDefaultButton(buttonToSet);
}

public void setDescriptionWithoutUpdate(String description) {
    ((WebControlSmartPreferences)getPrefPanel()).setDescriptionLabel(description);
    setDescription(description);
}
protected void setF1Help() {
    // pass this node's help page to the preferences panel for F1 help
    ((WebControlSmartPreferences)getPrefPanel()).setHelpURL(getHelpURL());
}
public void setHelpURL(String url) {
    helpURL = url;
}
protected void setIconWithoutUpdate(String iconFile) {
    setIcon(new ImageIcon(iconFile));
}

protected void setIsApplyButtonEnabled(boolean isApplyButtonEnabled) {
    this.isApplyButtonEnabled = isApplyButtonEnabled;
}
public void setPrefPanel(WebControlSmartPreferencesBase prefPanel) {
    this.prefPanel = prefPanel;
}
/**
 * Null is ignored, so an existing shared instance is kept.
 */
public static void setResourceStrs(WebControlResource res) {
    if (res != null)
        resourceStrs = res;
}
/**
 * Resets Apply to disabled without reloading the displayed values.
 */
public void switchToNode() {
    setF1Help();
    setApplyButtonEnabled(false);
}
}
