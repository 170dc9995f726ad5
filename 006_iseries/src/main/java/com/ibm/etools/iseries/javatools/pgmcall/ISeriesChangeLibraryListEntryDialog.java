/*
 * Prompts for a change to one library list entry: a library name and a position of *FIRST or
 * *LAST. The constructor stores the current values, and createInner loads them into a text field
 * and a combo. A modify listener checks the trimmed name on each edit and keeps OK disabled while
 * it is invalid. processOK copies the results back into the same fields. The caller reads them
 * through getLibrary and getPosition after the dialog closes.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.core.IISeriesConstants;
import com.ibm.etools.iseries.core.ISeriesSystemPlugin;
import com.ibm.etools.iseries.core.ui.validators.ValidatorISeriesLibrary;
import com.ibm.etools.systems.core.messages.SystemMessage;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;
import com.ibm.etools.systems.core.ui.dialogs.SystemPromptDialog;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The dialog to change a library list entry: the library name
 * and its position in the list.
 */
public class ISeriesChangeLibraryListEntryDialog
				 extends SystemPromptDialog
				 implements IISeriesConstants
{
	public static final String copyright = "(c) Copyright Acme Software Ltd. 2002, 2005.";
	private static final String[] POSITION_OPTIONS = 
			new String[] { 
					"*FIRST", 
					"*LAST"
};
	/**
	 * One validator is shared by every instance, since the field is static.
	 */
	private static ValidatorISeriesLibrary libValidator = 
						new ValidatorISeriesLibrary(false, false);
	private Text libraryText;
	private Combo positionCombo;
	private String library;
	private String position;

	public ISeriesChangeLibraryListEntryDialog(Shell shell, String library, String position)
	{
		super(shell, ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.change.label"), false); //$NON-NLS-1$
		this.library = library;
		this.position = position;

	}

	/**
	 * Puts focus in the library name field when the dialog opens.
	 */
	protected Control getInitialFocusControl()
	{
		return libraryText;
	}
	
	/**
	 * Create the UI prompt area: library name and position.
	 */
	protected Control createInner(Composite parent)
	{	
		Label label = null;
		Composite c = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Two columns, so each label sits to the left of its widget.
		layout.numColumns = 2;
		c.setLayout(layout);
		label = new Label(c, SWT.NONE);
		label.setText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.library.label")); //$NON-NLS-1$
		libraryText = SystemWidgetHelpers.createTextField(c, null);
		// Set before the listener is added, so the initial name is not checked until the first
		// edit.
		libraryText.setText(library);
		libraryText.addModifyListener(new ModifyListener()
			{
				public void modifyText(ModifyEvent e) 
				{
					String newLibrary = libraryText.getText();
					newLibrary = newLibrary.trim();
					// validate returns null for a valid name, or a message describing the error.
					SystemMessage smsg = libValidator.validate(newLibrary);
					if (smsg != null) // error!
					{
						setErrorMessage(smsg);
						getButton(IDialogConstants.OK_ID).setEnabled(false);
					} 
					else 
					{
						clearErrorMessage();
						getButton(IDialogConstants.OK_ID).setEnabled(true);
					}
				}
			}
		);

		label = new Label(c, SWT.NONE);
		label.setText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.library.position")); //$NON-NLS-1$
		positionCombo = SystemWidgetHelpers.createCombo(c, null);
		positionCombo.setItems(POSITION_OPTIONS);
		// Shows the position passed to the constructor.
		positionCombo.setText(position);
		
		return parent;
	}

	protected boolean processOK()
	{
		library = libraryText.getText();
		library = library.trim();
		// Upper-casing accepts typed lower case, so "*first" becomes "*FIRST"; any other text
		// leaves position at the value given to the constructor.
		String temp = positionCombo.getText().toUpperCase();
		if (temp.equals(POSITION_OPTIONS[0]) ||
		    temp.equals(POSITION_OPTIONS[1]))
		{
			position = temp;
		}

		// Always closes the dialog, because an invalid name has already disabled OK through the
		// listener.
		return true;
	}
	
	/**
	 * Only delegates to the superclass.
	 */
	protected Control createContents(Composite parent)
	{
		return super.createContents(parent);
	}
	
	public String getLibrary()
	{
		return library;
	}

	public String getPosition()
	{
		return position;
	}

}
