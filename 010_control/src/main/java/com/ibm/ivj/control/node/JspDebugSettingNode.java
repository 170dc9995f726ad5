package com.ibm.ivj.control.node;

import com.ibm.ivb.jface.parts.CellContainer;
import com.ibm.ivj.control.DebugConstants;
import com.ibm.ivj.control.util.MessageHandler;
import com.ibm.ivj.control.util.Tracer;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/******************************************************************
 * The <code>JspDebugSettingNode </code> class is the class representing a node 
 * in the Web Control tree view for the JSP debug settings.
 * User can set the port number, the debug mode and the retrieval of
 * JSP syntax errors.
 ******************************************************************/
 
public class JspDebugSettingNode extends CommonNode 
{
	private static final String copyright = "(c) Copyright Example Vendor 2000.";	 	 	
	
	/**
	 * 8082 is shown in the port field until the stored settings are displayed.
	 */
	protected int port=8082;				// Port number for this instance
	protected boolean debugModeOn = false;	// Whether get the information such as the JSP syntax error
	protected boolean isRetrieveSyntaxErr = false;	// Whether allow the retrieval of JSP syntax error messag
	protected boolean isLoadExternalServlet = false;

	// Port panel
	JTextField portTextField;
	JCheckBox modeSelCheckbox;
	JCheckBox syntaxErrSelCheckbox;

	// Note if specific field is editable or not
	protected boolean isPortEditable;
	protected boolean isRunOutsideVajava = false;
    
	/******************************************************************************
	 * Constructs the <code>JspDebugSettingNode</code> default node.
	 *
	 */
	public JspDebugSettingNode()
	{
		super();
	}

	/***********************************************************************************
	 * buildClient
	 *
	 * Builds the client set of controlls.
	 *
	 * @see JPanel
	 */
	public Component buildClient()
	{
		// Process the current panel
		getPanel().setLayout(new GridLayout(1,1));
		CellContainer cellDSContainer = new CellContainer();
		getPanel().add(cellDSContainer);
		cellDSContainer.setFill(GridBagConstraints.HORIZONTAL);
		cellDSContainer.setAnchor(GridBagConstraints.NORTH);
        
		// Port label and text field
		Container portPanel = new JPanel();
		portPanel.setLayout(new GridLayout(1,1));
		CellContainer cellPortContainer = new CellContainer();
		portPanel.add(cellPortContainer);
		cellPortContainer.setFill(GridBagConstraints.HORIZONTAL);
		cellPortContainer.setAnchor(GridBagConstraints.NORTH);

		cellPortContainer.setWeight(0,0);		
		cellPortContainer.addToCell(new JLabel(resourceStrs.getToolStr("L-PortLabel")), 0, 0);
		// The text field takes the horizontal weight and stretches, while the label keeps its
		// natural width.
		cellPortContainer.setWeight(1,0);		
		portTextField = new JTextField(String.valueOf(port));
		cellPortContainer.addToCell(portTextField, 1, 0);

		// Add port field panel
		cellDSContainer.addToCell(portPanel, 0, 0);
		
		// ---------------------------------------------------------------------------------
		// 2. Add the check boxes
		// ---------------------------------------------------------------------------------
		// Add mode selection checkbox
		cellDSContainer.setWeight(1,0);
		cellDSContainer.setFill(GridBagConstraints.BOTH);
		// A 10-pixel top inset separates the check boxes from the port row. It is reset to 0 for
		// the next box so they sit together.
		cellDSContainer.setInsets(10,0, 0, 0);

		modeSelCheckbox = new JCheckBox(resourceStrs.getToolStr("L-DebugModeSelBox"));
		modeSelCheckbox.setSelected(debugModeOn);
		// The box spans two columns, the full width of the port row above.
		cellDSContainer.addToCell(modeSelCheckbox, 0, 1, 2, 1);

		// Add syntax error checkbox
		cellDSContainer.setInsets(0, 0, 0, 0);
		syntaxErrSelCheckbox = new JCheckBox(resourceStrs.getToolStr("L-SyntaxErrSelBox"));
		// The box starts unchecked; its state and enabled flag are set by
		// displaySettingsWithoutLoad.
		cellDSContainer.addToCell(syntaxErrSelCheckbox, 0, 2, 2, 1);	

		// Add Apply Cancel buttons		
		addSaveSettingsButtons(cellDSContainer);
		
		// There are no controlItems in the form
		Object[] controlItems = {};
		// The controller expects an empty array; null or any non-empty array makes it print an
		// error.
		getController().setControlItems(controlItems);
		
		// Must be the last thing executed within buildClient
		setF1Help();    		

   		 // Enable the apply button when the settings are changed
   		registerChangeListener(portTextField);
		// The controller disables Apply again only after the model saves successfully.
		registerChangeListener(modeSelCheckbox);    		
		registerChangeListener(syntaxErrSelCheckbox);    		
 	
   		 // Return control
   		return getPanel();
 	}

	/******************************************************************************
	* Instantiate the <code>JspDebugSettingController</code> objects		
	*
	* @return CommonController the controller created
	*/
	protected CommonController createController()
	{
		if (DebugConstants.getDump()) System.out.println("Creating settings model...");

		return new JspDebugSettingController();
	}
    
	/******************************************************************************
	* Display the jsp debug settings
	*
	* @param jspDebugSettings the jsp debug settings
	*/
	public void displaySettingsWithoutLoad(String[] jspDebugSettings)
	{
		try
		{
             
			// Show the port number in the port text field 
			port = displayIntText(portTextField, jspDebugSettings[0], port, resourceStrs.getToolStr("L-PortLabel"));

			// Show the JSP debug flag in the dialog
			debugModeOn = displayBooleanSel(modeSelCheckbox, jspDebugSettings[1], debugModeOn);
						
			// Show the if allow syntax error retrival flag in the dialog
			isRetrieveSyntaxErr = displayBooleanSel(syntaxErrSelCheckbox, jspDebugSettings[2], isRetrieveSyntaxErr);
			
			// Turn the load external servlet flag into boolean value
			isLoadExternalServlet = CommonModel.convertStringToBoolean(jspDebugSettings[3], isLoadExternalServlet, 
						resourceStrs.getToolStr("L-LoadExtServletSelBox"));
		}
		catch (Exception ioe)
		{
			System.out.println ("Error: Cannot load the jsp debug settings");
			ioe.printStackTrace();
		}

		// Force and lock the "syntax error" checkbox if the external servlet is activated
		if (isLoadExternalServlet)
		{
			// getCurrentSettingsFromView reads isSelected(), so while the box is locked the next
			// save stores RetrieveSyntaxErr=true, even if the file held false.
			syntaxErrSelCheckbox.setSelected(true);
			syntaxErrSelCheckbox.setEnabled(false);
		}
		else
		{
			syntaxErrSelCheckbox.setSelected(isRetrieveSyntaxErr);
			syntaxErrSelCheckbox.setEnabled(true);
		}

		// The port can be read from the view once the settings are shown
		isPortEditable = true;
	}
 
	/******************************************************************************
	* When called, this method will get the current data from the view.
	*/
	protected boolean getCurrentSettingsFromView()
	{
		boolean success = false;
 
		// Verify the port number
		try
		{		
			// Get the port number
            if (isPortEditable) 
			{
				// Until displaySettingsWithoutLoad has run, isPortEditable is false and this block
				// is skipped, so port keeps its previous value.
				String portNumberStr = portTextField.getText();
				// An empty or non-numeric entry throws NumberFormatException and leads to the
				// E-INVALID_PORT dialog below.
				int portNumber = Integer.parseInt(portNumberStr);

				// Upper bound (exclusive) of a valid port number
				int maxNumber = 65536; 
                
				// Verify if the number is in range
				if ((portNumber < maxNumber) && (portNumber > 1024))
				{
					// The accepted range is 1025 to 65535; both 1024 and 65536 are rejected. On
					// rejection the method returns before the check boxes are read, so both flags
					// keep their previous values.
					port = portNumber;
				}
				else
				{
					// Trace message
					Tracer.trace(this, "Port number is not valid");
					// Display error message
					MessageHandler.showErrorDlg(resourceStrs.getErrorStr("E-ILLEGAL_PORT"));

					// Return success false in case the port number is not valid
					return success;
				}
			}

			// Get the value of the JSP debug flag
			debugModeOn = modeSelCheckbox.isSelected();			

			// Get the value of the retrieve JSP syntax error flag
			isRetrieveSyntaxErr = syntaxErrSelCheckbox.isSelected();			
			
			// Set success flag to true if no exception is thrown
			success = true;
		}
		catch (NumberFormatException nfe)
		{
			// Tracing
			Tracer.trace(this, "Port number is not specified");
        			
			// Display the error message
			MessageHandler.showErrorDlg(resourceStrs.getErrorStr("E-INVALID_PORT"));
		}

		return success;
	}

	/******************************************************************************
	 * Return if user selects the debug mode.
	 *
	 * @return boolean indicate if debug mode is turned on.
	 ******************************************************************************/	
	boolean getDebugModeOn()
	{
		// This is the value from the last successful read of the view, not the live check box
		// state.
		return debugModeOn;
	}

	/******************************************************************************
	 * Return the debug mode check box.
	 *
	 * @return JCheckBox the component of the debug mode selecting check-box.
	 ******************************************************************************/	
	public JCheckBox getModeSelCheckbox()
	{
		return modeSelCheckbox;
	}
	
	/**
	 * This method is automatically called to save the settings.
	 * The settings are read from the view and handed to the controller.
	 *
	 */
	public void saveSettings(Object object)
	{
		// Get the current setting from the view
		if (getCurrentSettingsFromView())
		{
			// Instantiate the jsp debug settings array and assigning the values from the screen
			int arrSize = 3;
			// Only three entries are sent, because the model accepts exactly three. The external
			// servlet flag is never saved from here.
			String[] jspDebugSettings = new String[arrSize];
			jspDebugSettings[0] = Integer.toString(port);
			if (DebugConstants.getDump()) System.out.println("port=" + port);
			jspDebugSettings[1] = new Boolean(debugModeOn).toString();
			jspDebugSettings[2] = new Boolean(isRetrieveSyntaxErr).toString();

			// Save to the file
			getController().saveSettings(jspDebugSettings);
		}
	}
	
	/*************************************************
	* Switch to a different panel
	*
	**************************************************/
	public void switchToNode()
	{
		// Update the settings
		displaySettings(new Object());

		// Invoke the parent to switch the node
		super.switchToNode();
	}

}
