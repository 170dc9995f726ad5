/*
 * Shows the attributes of one database reference in a dialog with a two-column property/value
 * table and a single OK button. The array given to the constructor is read only in
 * createDialogArea, which JFace calls when the dialog opens. Each of indexes 0 through 5 becomes
 * one row, in that order. So the array must be set and hold at least six entries before open is
 * called. Nothing can be edited, and no values are handed back to the caller.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

public class DBRefShowDialog extends Dialog
{ 		

    public static final String Copyright = "(C) Copyright Acme Software Ltd. 2002, 2005  All Rights Reserved.";

	private Shell shell;

	private TableItem   tiPath;
	private TableItem   tiField;
	private TableItem   tiType;
	private TableItem   tiLength;
	private TableItem   tiUsage;
	private TableItem   tiDecimal;
	private String[] sPath;
	private String[] sField;
	private String[] sType;
	private String[] sLength;
	private String[] sUsage;
	private String[] sDecimal;
	private String[] dbrefData;

	/**
	 * Leaves dbrefData unset; the two-argument constructor chains here and then stores the array.
	 */
	protected DBRefShowDialog(Shell shell)
	{
		super(shell);
		this.shell = shell;
	}

	/**
   	 * dbrefData holds path, name, type, length, decimal positions and usage.
  	 */
	protected DBRefShowDialog(Shell shell, String[] dbrefData) 
	{
		this(shell);
		this.dbrefData = dbrefData;
	}

	/**
  	 *  Configure the shell: set the title and the help.
   	 */
	protected void configureShell(Shell newShell) 
	{
		super.configureShell(newShell);
		newShell.setText(PgmCallMessages.ShowDB_Title);
		// Attaches a context help id to the shell so the help key opens help for this dialog.
		SystemWidgetHelpers.setHelp(newShell, "com.ibm.etools.iseries.javatools.pgcl5000");
	}

	protected Control createDialogArea(Composite parent)
	{
		// The superclass returns the standard margined area; the table sits in a further composite
		// nested inside it.
		Composite c = (Composite) super.createDialogArea(parent);

		Composite container = PgmCallSWTWidgets.createComposite(c, 
								1,  //numColumns
								400, //width
								200, //height
								1, //hspan
								-1, //sstyle
								-1, //hstyle
								-1, //vstyle
								true, //fillHorizontal
								1792, //hAlignment
								0 ); //vAlignmnet
								
		// Create table
		Table tbField = new Table(container, SWT.BORDER | SWT.HIDE_SELECTION);

		// Fills the width of the container; the height comes only from the hint below.
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		// Sized for six rows, one for each attribute item added below.
		gd.heightHint = tbField.getItemHeight()*6;    // Show 6 items
		gd.horizontalSpan = 1;   // Span 1 column in the grid layout
		tbField.setLayoutData(gd);
	
		// Create columns
		tbField.setLinesVisible(true);   // Display the grid lines
		tbField.setHeaderVisible(true);  // Display the table header (with the column names)

		// The first column holds the translated attribute label and the second its value; both can
		// be resized by the user.
		TableColumn tcAttribute = new TableColumn(tbField, SWT.LEFT);
		tcAttribute.setWidth(60);
		tcAttribute.setText(PgmCallMessages.ShowDB_Property);
		tcAttribute.setResizable(true);

		TableColumn tcValue = new TableColumn(tbField, SWT.LEFT);
		tcValue.setWidth(460);
		tcValue.setText(PgmCallMessages.ShowDB_Value);
		tcValue.setResizable(true);

		// Create ListItems for each facet - and set the values
		tiPath = new TableItem(tbField, SWT.NONE);
		// Each row pairs a label with the array entry at the matching index, so path is index 0
		// and usage is index 5.
		sPath   = new String[] {PgmCallMessages.ShowDB_Path, dbrefData[0]};
		tiPath.setText(sPath);

		tiField = new TableItem(tbField, SWT.NONE);
		sField   = new String[] {PgmCallMessages.DBRef_Name, dbrefData[1]};
		tiField.setText(sField);

		tiType = new TableItem(tbField, SWT.NONE);
		sType   = new String[] {PgmCallMessages.DBRef_Type, dbrefData[2]};
		tiType.setText(sType);

		tiLength = new TableItem(tbField, SWT.NONE);
		sLength   = new String[] {PgmCallMessages.DBRef_Len, dbrefData[3]};
		tiLength.setText(sLength);

		tiDecimal = new TableItem(tbField, SWT.NONE);
		// Decimal positions come from index 4 and are shown before usage, which comes from index
		// 5.
		sDecimal   = new String[] {PgmCallMessages.DBRef_Dec, dbrefData[4]};
		tiDecimal.setText(sDecimal);

		tiUsage = new TableItem(tbField, SWT.NONE);
		sUsage   = new String[] {PgmCallMessages.DBRef_Usage, dbrefData[5]};
		tiUsage.setText(sUsage);

		// Returns the nested container, not the area made by the superclass.
		return container;
	}

  	protected void createButtonsForButtonBar(Composite parent) 
	{
		// Only OK is created, as the default button, so Enter also closes the dialog and there is
		// no Cancel.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
								  true);
		
	}

	/**
	 * Adds nothing to the superclass, which closes the dialog with the OK return code.
	 */
	protected void okPressed() {
		super.okPressed();
	}
}
