/*
 * Presents a settings page for a servlet engine with four action buttons (start, unload, restart,
 * edit classpath) and four check boxes (trace messages, load external servlet, halt at service
 * begin, JSP source debug). buildClient lays the controls out and hands them to the controller
 * built by createController. The four boolean fields mirror the check boxes. Stored settings
 * arrive through displaySettingsWithoutLoad as four strings in the order trace, load-external,
 * halt, JSP debug. saveSettings copies the boxes back into the fields and passes an array in that
 * same order to the controller. The halt and JSP-debug boxes can only be used while load-external
 * is selected.
 */
package com.ibm.ivj.control.node;

import com.ibm.ivb.jface.parts.CellContainer;
import com.ibm.ivj.control.DebugConstants;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class ServletEngineNode extends CommonNode {
	private final static String copyright = "(c) Copyright IBM Corporation 2000.";

/**
 * Model copies of the four check boxes, all false until settings are stored into them; buildClient
 * initialises each box from its field.
 */
protected boolean traceMsgOn = false; 
protected boolean isLoadExternalServlet = false; 
protected boolean isHaltAtServiceBegin = false; 
protected boolean isJspSrcDebug = false; 

JCheckBox traceMsgSelCheckbox;
JCheckBox jspSrcDebugCheckbox;
JCheckBox loadExternalServletCheckbox;
JCheckBox haltAtServiceBeginCheckbox;

JButton butStart;
JButton butUnload;
JButton butRestart;
JButton butEditClasspath;
/**
 *
 * build the web application settings and run function panels.
 *
 */
public Component buildClient() {

	// set up the sub-panel to hold all of the components
	getPanel().setLayout(new GridLayout(1,1));
	// The cell container fills the single 1x1 cell of the node panel; the weight, insets, anchor
	// and fill are set before the first addToCell call.
	CellContainer ce = new CellContainer();
	getPanel().add(ce);
	ce.setWeight(0,0);
	ce.setInsets(0,0,5,0);
	ce.setAnchor(GridBagConstraints.WEST);
	ce.setFill(GridBagConstraints.NONE);


	////////// application panels /////////////

	// Engine run function panel
	JPanel enginePanel = new JPanel();
	// One column of four rows, one per engine button, with 5 pixels between rows.
	GridLayout engineLayout = new GridLayout(4,1);
	engineLayout.setVgap(5);
	enginePanel.setLayout(engineLayout);

	// Start engine button
	butStart = new JButton(CommonNode.resourceStrs.getToolStr("L-StartServletEngineLabel"));
	butStart.setActionCommand("Start");
	butStart.setMnemonic('T');
	enginePanel.add(butStart);
	
	// Unload engine button
	butUnload = new JButton(CommonNode.resourceStrs.getToolStr("L-UnloadServletEngineLabel"));
	butUnload.setActionCommand("Unload");
	butUnload.setMnemonic('P');
	// Unload and Restart start disabled, so on a freshly built page only Start and Edit Classpath
	// are enabled.
	butUnload.setEnabled(false);
	enginePanel.add(butUnload);
	
	// Restart engine button
	butRestart = new JButton(CommonNode.resourceStrs.getToolStr("L-RestartServletEngineLabel"));
	butRestart.setActionCommand("Restart");
	butRestart.setMnemonic('R');
	butRestart.setEnabled(false);
	enginePanel.add(butRestart);
	
	// Edit server classpath button
	butEditClasspath = new JButton(CommonNode.resourceStrs.getToolStr("L-EditClasspathLabel"));
	butEditClasspath.setActionCommand("EditClasspath");
	butEditClasspath.setMnemonic('E');
	enginePanel.add(butEditClasspath);
	
	// the engine button panel
	ce.addToCell(enginePanel, 0, 0);

	ce.setInsets(0,0,5,0);
	
	// Trace msg check box
	traceMsgSelCheckbox = new JCheckBox(CommonNode.resourceStrs.getToolStr("L-TraceMsgSelBox"));
	// Initialised from traceMsgOn, which stays false unless settings were stored into it before
	// buildClient ran.
	traceMsgSelCheckbox.setSelected(traceMsgOn);
	
	// the trace checkbox
	ce.addToCell(traceMsgSelCheckbox, 0, 1, 1, 1);
		
	// JSP settings
	
	JPanel jspPanel = new JPanel();
	jspPanel.setLayout(new GridBagLayout());
	jspPanel.setBorder(BorderFactory.createTitledBorder(CommonNode.resourceStrs.getToolStr("L-JspSettings")));
	
	// configure the GridBagConstraints object
	GridBagConstraints gbconstraints = new GridBagConstraints();
	gbconstraints.fill = GridBagConstraints.BOTH;
		
	// This Insets object is shared and later changed in place. GridBagLayout copies the
	// constraints, insets included, when each box is added, so the load-external box keeps a left
	// inset of 10 while the next two boxes get 30.
	Insets insets = new Insets(0,10,0,5);
	gbconstraints.insets = insets;	

	// Load external servlet check box
	gbconstraints.gridwidth = GridBagConstraints.REMAINDER; // last line
	loadExternalServletCheckbox = new JCheckBox(CommonNode.resourceStrs.getToolStr("L-LoadExtServletSelBox"));
	loadExternalServletCheckbox.setSelected(isLoadExternalServlet);
	jspPanel.add(loadExternalServletCheckbox, gbconstraints);
			
	// Halt at service begin check box
	
	haltAtServiceBeginCheckbox = new JCheckBox(CommonNode.resourceStrs.getToolStr("L-HaltAtServiceBeginSelBox"));
	haltAtServiceBeginCheckbox.setSelected(isHaltAtServiceBegin);
	
	insets.left = 30;
	gbconstraints.insets = insets;	
	
	gbconstraints.gridwidth = GridBagConstraints.RELATIVE; // next-to-last line
	gbconstraints.gridheight = 1;
	gbconstraints.weightx = 1.0;
	gbconstraints.gridwidth = GridBagConstraints.REMAINDER; // last line
	jspPanel.add(haltAtServiceBeginCheckbox, gbconstraints);
		
	// A bottom inset of 5 applies only to the JSP source debug box, the last one added, and leaves
	// space above the panel border.
	insets.bottom=5;
	gbconstraints.insets = insets;	
		
	// Jsp source debug check box
	jspSrcDebugCheckbox = new JCheckBox(CommonNode.resourceStrs.getToolStr("L-JspSrcDebugSelBox"));
	jspSrcDebugCheckbox.setSelected(isJspSrcDebug);
	jspPanel.add(jspSrcDebugCheckbox, gbconstraints);
		
	// The JSP panel goes at row 3; rows 0 and 1 hold the button panel and the trace box.
	ce.addToCell(jspPanel, 0, 3, 1, 1);

	
	// The halt and JSP-debug boxes depend on load-external: when it is unselected they are cleared
	// and disabled. For example, with isLoadExternalServlet false and isJspSrcDebug true, the JSP
	// box still shows unchecked; the fields themselves are not changed here.
	if(loadExternalServletCheckbox.isSelected()){
		haltAtServiceBeginCheckbox.setSelected(isHaltAtServiceBegin);
		haltAtServiceBeginCheckbox.setEnabled(true);
		jspSrcDebugCheckbox.setSelected(isJspSrcDebug);
		jspSrcDebugCheckbox.setEnabled(true);
	}else{
		haltAtServiceBeginCheckbox.setSelected(false);
		haltAtServiceBeginCheckbox.setEnabled(false);
		jspSrcDebugCheckbox.setSelected(false);
		jspSrcDebugCheckbox.setEnabled(false);
	}

	ce.setFill(GridBagConstraints.HORIZONTAL);
	ce.setAnchor(GridBagConstraints.NORTH);

	// add the setting/preferences buttons.
	addSaveSettingsButtons(ce);

	// register the controls with the controller
	Object[] changeControls = { butStart, butUnload, butRestart, butEditClasspath, traceMsgSelCheckbox, 
		loadExternalServletCheckbox, haltAtServiceBeginCheckbox, jspSrcDebugCheckbox};
	// The controller receives all eight controls, the buttons first and then the check boxes.
	getController().setControlItems(changeControls);

	// override with your own F1 mnemonic stuff here:  Fall through F1
	setF1Help();
	
	// indicate that a change is made on the control
	registerChangeListener(traceMsgSelCheckbox);
	// Only the check boxes get change listeners; the buttons reach the controller through the
	// array above.
	registerChangeListener(loadExternalServletCheckbox);
	registerChangeListener(haltAtServiceBeginCheckbox);
	registerChangeListener(jspSrcDebugCheckbox);
	
	return getPanel(); 
}
/** 
 * Creates the controller for this node type.
 */
 protected CommonController createController() {
	// The creation message is printed only when the debug dump flag is on.
	if (DebugConstants.getDump())
		System.out.println("Creating settings model...");
	return new ServletEngineController();
}
/*
 *  internal method to load data from settings and stuff it into the controls.
 */
public void displaySettingsWithoutLoad(String[] initSettings) {
	
	// restore the state of the servlet engine. 
	try {
		// initSettings must hold at least four strings in the order trace, load-external, halt,
		// JSP debug, matching saveSettings. A shorter or null array throws inside the try, so
		// fields already assigned keep their new values and the rest keep their old ones.
		traceMsgOn = displayBooleanSel(traceMsgSelCheckbox, initSettings[0], traceMsgOn);
		isLoadExternalServlet = displayBooleanSel(loadExternalServletCheckbox, initSettings[1], isLoadExternalServlet);
		isHaltAtServiceBegin = displayBooleanSel(haltAtServiceBeginCheckbox, initSettings[2], isHaltAtServiceBegin);
		isJspSrcDebug = displayBooleanSel(jspSrcDebugCheckbox, initSettings[3], isJspSrcDebug);
		
	} catch (Exception e) {
				System.out.println("Error: Cannot load the servlet engine configuration");
				e.printStackTrace();
	}

    // Reapplies the load-external dependency after the boxes are set, so loaded halt and JSP-debug
    // values are hidden and disabled while load-external is off.
    if(loadExternalServletCheckbox.isSelected()){
		haltAtServiceBeginCheckbox.setSelected(isHaltAtServiceBegin);
		haltAtServiceBeginCheckbox.setEnabled(true);
		jspSrcDebugCheckbox.setSelected(isJspSrcDebug);
		jspSrcDebugCheckbox.setEnabled(true);
	}else{
		haltAtServiceBeginCheckbox.setSelected(false);
		haltAtServiceBeginCheckbox.setEnabled(false);
		jspSrcDebugCheckbox.setSelected(false);
		jspSrcDebugCheckbox.setEnabled(false);
	}
}
protected boolean getCurrentSettingsFromView() {
	int gapWhenError = 0;
	boolean bRet = true;

	// Copies the check boxes into the fields; because disabled boxes were cleared, halt and JSP
	// debug are read as false whenever load-external is unselected.
	traceMsgOn = traceMsgSelCheckbox.isSelected(); 
	isLoadExternalServlet = loadExternalServletCheckbox.isSelected(); 
	isHaltAtServiceBegin = haltAtServiceBeginCheckbox.isSelected(); 
	isJspSrcDebug =jspSrcDebugCheckbox.isSelected(); 

	return bRet;
}
boolean getTraceMsgOn(){
	return traceMsgOn;
}
public void saveSettings(Object arg) {
	boolean bRet = getCurrentSettingsFromView();
	if (!bRet) return; // input error, user issued to correct
	
	String initSettings[] = new String[4];
	
	// Each flag becomes "true" or "false" at the same index that displaySettingsWithoutLoad reads
	// it from.
	initSettings[0] = new Boolean(traceMsgOn).toString();
	initSettings[1] = new Boolean(isLoadExternalServlet).toString();
	initSettings[2] = new Boolean(isHaltAtServiceBegin).toString();
	initSettings[3] = new Boolean(isJspSrcDebug).toString();
	
	getController().saveSettings(initSettings);
	
}
public void switchToNode() {
	// The stored settings are displayed before the superclass switch runs.
	this.displaySettings(new Object());
	super.switchToNode();

}
} // end of class
