/*
 * Shows a two-column table of classpath variable names and values, with two text fields and
 * Update, Append and Delete buttons, and loads or stores the rows from a resource's persistent
 * properties, from dialog settings or from a launch configuration. getControl must run before any
 * initialize, save or updateButtons call, because they all use the widgets it creates. Selecting a
 * row copies its cells into the text fields, and the buttons then edit the table. Each edit calls
 * touch, which marks this page and notifies the parent. Names and values are stored as two
 * parallel lists matched by position.
 */
package com.ibm.etools.iseries.javatools.preferences;

import com.ibm.etools.iseries.javatools.ISeriesPluginResources;
import com.ibm.etools.iseries.javatools.launch.TabEnvironment;

import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.core.resources.IResource;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 *	Page for editing classpath variables and their values
 */

public class ClasspathPropertiesPage extends CommonPropertiesPage {
	public static final String		Copyright = "(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved.";
	/**
	 * Set by touch and not cleared anywhere in this class; read through isTouched.
	 */
	protected boolean  touched = false; // has anything been touched

	Table table;
	
	TableColumn varColumn;
	
	TableColumn valueColumn;
	
	Text varText;
	Text valueText;
	
	Button updatePB;
	Button appendPB;
	Button deletePB;
	
	ModifyListener modifyListener;
	
	/**
	 * Scratch reference to the most recently created row, reused by append and by every load
	 * method.
	 */
	TableItem ti;
	
	/**
	 * Rows that getControl adds to the new table, each a {name, value} pair; it starts empty, so a
	 * fresh control shows no rows.
	 */
	String[][] items = new String[0][];

	public ClasspathPropertiesPage(Object parent) {
		this.parent = parent;
	}
	
	/*
	 * Clear the text fields 
	 */
	public void clearTextFields() {
		varText.setText("");
		valueText.setText("");
	}
	
	/*
	 * Create the controls for the classpath variables page
	 */
	public Control getControl(Composite parent) {
		// Outer Composite
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Four columns: each label takes one and its field spans the other three, while the table,
		// the spacer and the button group span all four.
		layout.numColumns = 4;
		composite.setLayout(layout);
		GridData gridData = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		composite.setLayoutData(gridData);
		
		// Table
		
		table = new Table(composite, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL | SWT.FULL_SELECTION);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// The table was created with SWT.SINGLE, so at most one row is selected, which
		// getSelectedTableItem relies on.
		GridData gd1 = new GridData(GridData.FILL_BOTH);
		gd1.horizontalSpan = 4;
		
		table.setLayoutData(gd1);

		varColumn = new TableColumn(table, SWT.NONE);
		varColumn.setText(ISeriesPluginResources.option_classpath_variable);
		varColumn.setWidth(100);
		
		valueColumn = new TableColumn(table, SWT.NONE);
		valueColumn.setText(ISeriesPluginResources.option_classpath_value);
		valueColumn.setWidth(400);
		
		// Separator
		
		gd1 = new GridData(GridData.FILL_HORIZONTAL);
		gd1.horizontalSpan = 4;
		
		// An empty label used as a blank spacer row across the full width.
		Label l = new Label(composite, SWT.NONE);
		l.setText("");
		l.setLayoutData(gd1);
				
		// classpath variable
		
		new Label(composite, SWT.NONE).setText(ISeriesPluginResources.option_classpath_variablep);
		varText = new Text(composite, SWT.BORDER);
		gd1 = new GridData(GridData.FILL_HORIZONTAL);
		gd1.horizontalSpan = 3;
		varText.setLayoutData(gd1);
		
		// classpath value
		
		new Label(composite, SWT.NONE).setText(ISeriesPluginResources.option_classpath_valuep);
		valueText = new Text(composite, SWT.BORDER);
		gd1 = new GridData(GridData.FILL_HORIZONTAL);
		gd1.horizontalSpan = 3;
		valueText.setLayoutData(gd1);
		
		// Add, Update, Delete
		
		Group group = new Group(composite, SWT.CENTER);
		
		RowLayout rl = new RowLayout();
		rl.justify = true;
		rl.spacing = 5;
		// With pack off, the row layout gives the three buttons the same size.
		rl.pack = false;
		
		group.setLayout(rl);				
		gd1 = new GridData(GridData.HORIZONTAL_ALIGN_CENTER);
		gd1.horizontalSpan = 4;
		group.setLayoutData(gd1);
		
		updatePB = new Button(group, SWT.NONE);
		updatePB.setText(ISeriesPluginResources.option_classpath_updatePB);
		appendPB = new Button(group, SWT.NONE);
		appendPB.setText(ISeriesPluginResources.option_classpath_appendPB);
		deletePB = new Button(group, SWT.NONE);
		deletePB.setText(ISeriesPluginResources.option_classpath_deletePB);
		
		// Add listeners

		modifyListener = new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				handleExtendedModify(e);
			}
		};
		
		varText.addModifyListener(modifyListener);
		valueText.addModifyListener(modifyListener);
		
		// Appends a row built from the trimmed fields and selects it. Clearing the name field
		// afterwards fires the modify listener, so Append ends up disabled until a new name is
		// typed.
		appendPB.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent e) {
					ti = new TableItem(table, SWT.NONE);
					ti.setText(getTextItems());
					updateButtons(table.getItemCount()-1);
					clearTextFields();
					varText.setFocus();
					touch();
				}
			});
			
		deletePB.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent e) {
					// After removal the same index stays selected, or the new last row if the last
					// one was removed. For example, deleting index 2 of 3 rows leaves count 2 and
					// selects 1, while deleting index 0 selects the row that moved to 0.
					int index = table.getSelectionIndex();
						table.remove(table.getSelectionIndex());
						int count = table.getItemCount();
						if (count > 0) {
							updateButtons((index >= count) ? (count - 1) : index);
						} else {
							updateButtons();
						}
						clearTextFields();
						touch();
					}
				});
				
		// Overwrites both cells of the selected row with the trimmed field text; Update is enabled
		// only while a row is selected.
		updatePB.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent e) {
					TableItem ti = getSelectedTableItem();
					getSelectedTableItem().setText(getTextItems());
					clearTextFields();
					varText.setFocus();
					touch();
				}
			});
	
		// Filling the fields fires the modify listener, which already updates the buttons; the
		// explicit call also covers a selection that leaves both field texts unchanged.
		table.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent e) {
					if (table.getSelectionIndex() >= 0) { 
						TableItem ti = getSelectedTableItem();
						varText.setText(ti.getText(0));
						valueText.setText(ti.getText(1));
					}
					updateButtons();
				}
			});
			
		for (int i = 0; i < items.length; i++) {
			ti = new TableItem(table, SWT.NONE);
			ti.setText(items[i]);
		}
		
		return composite;
	}
	
	/**
	 * Callers must make sure a row is selected; with no selection the array is empty and t[0]
	 * throws.
	 */
	public TableItem getSelectedTableItem() {
		TableItem[] t = table.getSelection();
		return t[0];
	}
	
	public String[] getTextItems() {
		// Trimming means surrounding blanks typed in the fields never reach a stored row.
		String[] t = {varText.getText().trim(), valueText.getText().trim()};
		return t;
	}
	
	void handleExtendedModify(ModifyEvent event) {
		updateButtons();
	}

	/*
	 * Initialize widgets from this resource
	 */
	void initialize(IResource resource) {
		try {
			// asQualifiedName splits at the last dot, giving qualifier
			// "com.ibm.etools.iseries.javatools" and local name "classpath_variables".
			String names = resource.getPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.classpath_variables"));
			String values = resource.getPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.classpath_values"));
			
			// With the default StreamTokenizer syntax, a double-quoted entry written by
			// save(IResource) comes back as one token whose sval has the quotes removed. A missing
			// property is null, and new StringReader(null) throws, which the catch below turns
			// into an empty table.
			StreamTokenizer n = new StreamTokenizer(new StringReader(names));
			StreamTokenizer v = new StreamTokenizer(new StringReader(values));
			
			int size = 0;
			
			String[] nMax = new String[1000];
			String[] vMax = new String[1000];
			
			// Pairs are read in step, and the loop stops when either list ends, so surplus entries
			// in the longer list are dropped.
			while (n.nextToken() != StreamTokenizer.TT_EOF && v.nextToken() != StreamTokenizer.TT_EOF) {
				nMax[size] = n.sval;
				vMax[size++] = v.sval;
			}
			
			String[] nArray = new String[size];
			String[] vArray = new String[size];

			System.arraycopy(nMax, 0, nArray, 0, size);
			System.arraycopy(vMax, 0, vArray, 0, size);
			// When rows were loaded, the first one is selected; otherwise the table is emptied and
			// the buttons reflect no selection.
			if (size > 0) {
				table.removeAll();
				for (int i = 0; i < size; i++) {
					ti = new TableItem(table, SWT.NONE);
					ti.setText(new String[] {nArray[i], vArray[i]});
				}
				updateButtons(0);
			} else {
				table.removeAll();
				updateButtons();
			}
		}
		catch (Exception e) {
			// Any failure while reading leaves an empty table instead of partly loaded rows.
			table.removeAll();
			updateButtons();
		}
	}
	
	/*
	 * Initialize widgets from this dialog settings rather than client file - 
	 * for use with user preferences
	 */
	void initialize(IDialogSettings settings) {
		try {
			// getDialogSettingID appends the index string when the parent is a PropertiesPane, so
			// each pane keeps its own keys. getArray yields null for an absent key, which takes
			// the empty branch.
			String[] names = settings.getArray(getDialogSettingID("com.ibm.etools.iseries.javatools.classpath_variables"));
			String[] values = settings.getArray(getDialogSettingID("com.ibm.etools.iseries.javatools.classpath_values"));
			if (names != null && names.length > 0) {
				table.removeAll();
				for (int i = 0; i < names.length; i++) {
					ti = new TableItem(table, SWT.NONE);
					// values is indexed by the names count, so a shorter or null values array
					// throws, and the catch then clears the table.
					ti.setText(new String[] {names[i], values[i]});
				}
				updateButtons(0);
			} else {
				table.removeAll();
				updateButtons();
			}
		}
		catch (Exception e) {
			table.removeAll();
			updateButtons();
		}
	}

	/*
	 * Initialize widgets from this configuration
	 */

	public void initialize(ILaunchConfiguration configuration) {
		try {
			// Both attributes default to empty lists, which makes names zero-length and leads to
			// an empty table.
			List namesL = configuration.getAttribute("com.ibm.etools.iseries.javatools.classpath_variables", new ArrayList());
			List valuesL = configuration.getAttribute("com.ibm.etools.iseries.javatools.classpath_values", new ArrayList());
			ListIterator li = namesL.listIterator();
			String[] names = new String[namesL.size()];
			int ii = 0;
			while (li.hasNext()) names[ii++] = (String) li.next();
			li = valuesL.listIterator();
			String[] values = new String[valuesL.size()];
			ii = 0;
			while (li.hasNext()) values[ii++] = (String) li.next();
			if (names != null && names.length > 0) {
				table.removeAll();
				for (int i = 0; i < names.length; i++) {
					ti = new TableItem(table, SWT.NONE);
					ti.setText(new String[] {names[i], values[i]});
				}
				updateButtons(0);
			} else {
				table.removeAll();
				updateButtons();
			}
		}
		catch (Exception e) {
			table.removeAll();
			updateButtons();
		}
	}

	/*
	 * Whether anything on this page has been changed
	 */

	public boolean isTouched()
	{
		return touched;
	}

	/*
	 * Store the table contents as quoted, space separated lists on this resource
	 */
	void save(IResource resource)
	{
		TableItem[] items = table.getItems();
		String names = "";
		String values = "";
		if (items.length > 0) {
			for (int i = 0; i < items.length; i++) {
				// Each entry is wrapped in double quotes and followed by a space, so
				// StreamTokenizer in initialize(IResource) reads it back as one token even when it
				// contains blanks; backslashes and quotes are escaped for it.
				names += "\"" + items[i].getText(0).replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "\\\\\"") + "\" " ;
				// For example, a cell a\b is written as "a\\b" followed by a space. An empty table
				// stores two empty strings, which read back as no tokens and therefore no rows.
				values += "\"" + items[i].getText(1).replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "\\\\\"") + "\" " ;
			}
		}
		try {
			resource.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.classpath_variables"), names);
			resource.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.classpath_values"), values);
		}
		catch (Exception e) {
			// A failure is only printed and is not reported to the caller.
			e.printStackTrace();
		}
	}
	
	void save(IDialogSettings settings)
	{
		TableItem[] items = table.getItems();
		// An empty table stores zero-length arrays, which initialize(IDialogSettings) reads back
		// as an empty table.
		String[] names = new String[items.length];
		String[] values = new String[items.length];
		if (items.length > 0) {
			for (int i = 0; i < names.length; i++) {
				names[i] = items[i].getText(0);
				values[i] = items[i].getText(1);
			}
			
		}
		settings.put(getDialogSettingID("com.ibm.etools.iseries.javatools.classpath_variables"), names);
		settings.put(getDialogSettingID("com.ibm.etools.iseries.javatools.classpath_values"), values);
	}

	/*
	 * Store the table contents in this configuration
	 */

	public void save(ILaunchConfigurationWorkingCopy configuration)
	{
		TableItem[] items = table.getItems();
		List names = new ArrayList();
		List values = new ArrayList();
		if (items.length > 0) {
			for (int i = 0; i < items.length; i++) {
				names.add(items[i].getText(0));
				values.add(items[i].getText(1));
			}
		}
		// Keys get the same pane index suffix as the dialog settings keys.
		configuration.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.classpath_variables"), names);
		configuration.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.classpath_values"), values);
	}
	
	
	/*
	 * Set empty defaults in this configuration
	 */

	public void setDefaults(ILaunchConfigurationWorkingCopy configuration)
	{
		// Empty lists make initialize(ILaunchConfiguration) show an empty table.
		configuration.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.classpath_variables"), new ArrayList());
		configuration.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.classpath_values"), new ArrayList());
	}

	void touch()
	{
		// Only these two parent types are notified; for any other parent, only the local flag is
		// set.
		if (parent instanceof PropertiesPane)
		{
			((PropertiesPane)parent).touch();
		}
		else if (parent instanceof TabEnvironment)
		{
			((TabEnvironment) parent).touch();
		}
		touched = true;
	}
	
	public void updateButtons() { // enable/disable the push buttons
		int selection = table.getSelectionIndex();
		// Any getSelectionIndex result is overridden by -1 when the table has no rows, which
		// disables Update and Delete.
		selection = (table.getItemCount() > 0 ? selection : -1);
		// Only the name must be non-blank; an empty value is allowed. For example, a name of "  "
		// trims to length 0 and disables both Append and Update.
		boolean notEmpty = varText.getText().trim().length() > 0;
		appendPB.setEnabled(notEmpty);
		updatePB.setEnabled(selection >= 0 && notEmpty);
		deletePB.setEnabled(selection >= 0);
	}

	public void updateButtons(int indx) {
		// Selects the row and scrolls it into view before the button states are recomputed from
		// the new selection.
		table.setSelection(indx);
		table.showSelection();
		updateButtons();
	}
}
