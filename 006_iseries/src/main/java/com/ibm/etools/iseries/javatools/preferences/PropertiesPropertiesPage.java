/*
 * Edits a list of name/value property pairs in a two-column SWT table and stores them in one of
 * three backends: dialog settings, a launch configuration, or a resource's persistent properties.
 * getControl must run first, since every initialize, save and button method works on the table and
 * text fields it creates. The two text fields feed the Append and Update buttons, and selecting a
 * row copies its pair back into the fields. Each edit calls touch so the owning pane or tab learns
 * of the change. In every backend, names and values are kept as two parallel lists in row order.
 */
package com.ibm.etools.iseries.javatools.preferences;

import com.ibm.etools.iseries.javatools.ISeriesPluginResources;
import com.ibm.etools.iseries.javatools.launch.TabProperties;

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

public class PropertiesPropertiesPage extends CommonPropertiesPage {
	public final static String Copyright =
		"(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";
	/**
	 * Set by touch and not cleared in this class; isTouched reports whether the user has edited
	 * the list since the page was built.
	 */
	protected boolean touched = false;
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
	 * Scratch reference shared by the append handler and the initialize methods; it holds the last
	 * row they created.
	 */
	TableItem ti;
	/**
	 * getControl adds these rows after the widgets exist; it starts empty, so the table starts
	 * empty unless this is replaced first.
	 */
	String[][] items = new String[][] {};

	public PropertiesPropertiesPage(Object parent) {
		super();
		this.parent = parent;
	}
	/**
	 * Called after each Append, Update and Delete so the next entry starts blank; setText fires
	 * the modify listener, which refreshes the buttons.
	 */
	public void clearTextFields() {
		varText.setText("");
		valueText.setText("");
	}
	/**
	 * Create the property page
	 */
	public Control getControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Four columns: each field gets a label plus a text spanning three, while the table,
		// spacer label and button group span all four.
		layout.numColumns = 4;
		composite.setLayout(layout);
		GridData gridData = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		composite.setLayoutData(gridData);

		table =
			new Table(composite, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd1 = new GridData(GridData.FILL_BOTH);
		gd1.horizontalSpan = 4;
		table.setLayoutData(gd1);
		varColumn = new TableColumn(table, SWT.NONE);
		varColumn.setText(ISeriesPluginResources.option_properties_property);
		varColumn.setWidth(100);
		valueColumn = new TableColumn(table, SWT.NONE);
		valueColumn.setText(ISeriesPluginResources.option_properties_value);
		valueColumn.setWidth(400);
		gd1 = new GridData(GridData.FILL_HORIZONTAL);
		gd1.horizontalSpan = 4;
		Label l = new Label(composite, SWT.NONE);
		l.setText("");
		l.setLayoutData(gd1);
		l = new Label(composite, SWT.NONE);
		l.setText(ISeriesPluginResources.option_properties_propertyp);
		varText = new Text(composite, SWT.BORDER);
		gd1 = new GridData(GridData.FILL_HORIZONTAL);
		gd1.horizontalSpan = 3;
		varText.setLayoutData(gd1);
		l = new Label(composite, SWT.NONE);
		l.setText(ISeriesPluginResources.option_properties_valuep);
		valueText = new Text(composite, SWT.BORDER);
		gd1 = new GridData(GridData.FILL_HORIZONTAL);
		gd1.horizontalSpan = 3;
		valueText.setLayoutData(gd1);

		Group group = new Group(composite, SWT.CENTER);
		RowLayout rl = new RowLayout();
		rl.justify = true;
		rl.spacing = 5;
		rl.pack = false;
		group.setLayout(rl);
		gd1 = new GridData(GridData.HORIZONTAL_ALIGN_CENTER);
		gd1.horizontalSpan = 4;
		group.setLayoutData(gd1);

		updatePB = new Button(group, SWT.NONE);
		updatePB.setText(ISeriesPluginResources.option_properties_updatePB);
		appendPB = new Button(group, SWT.NONE);
		appendPB.setText(ISeriesPluginResources.option_properties_appendPB);
		deletePB = new Button(group, SWT.NONE);
		deletePB.setText(ISeriesPluginResources.option_properties_deletePB);

		modifyListener = new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				handleExtendedModify(e);
			}
		};
		// Both fields share one listener, so any edit re-evaluates which buttons are enabled.
		varText.addModifyListener(modifyListener);
		valueText.addModifyListener(modifyListener);

		// Appends the trimmed field pair as the new last row, selects it through
		// updateButtons(count - 1), then clears the fields for the next entry.
		appendPB.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ti = new TableItem(table, SWT.NULL);
				ti.setText(getTextItems());
				updateButtons(table.getItemCount() - 1);
				clearTextFields();
				varText.setFocus();
				touch();
			}
		});
		deletePB.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Keeps the selection at the same position: with rows 0..2 and row 2 removed,
				// count becomes 2 and index 2 >= 2, so row 1 is selected; an emptied table has
				// nothing to select.
				int index = table.getSelectionIndex();
				table.remove(table.getSelectionIndex());
				int count = table.getItemCount();
				if (count > 0) {
					updateButtons(index >= count ? count - 1 : index);
				} else {
					updateButtons();
				}
				clearTextFields();
				touch();
			}
		});
		updatePB.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Overwrites the selected row with the trimmed fields; updateButtons enables this
				// button only while a row is selected, so getSelectedTableItem has an element to
				// return.
				getSelectedTableItem();
				TableItem ti = getSelectedTableItem();
				ti.setText(getTextItems());
				clearTextFields();
				varText.setFocus();
				touch();
			}
		});
		// Selecting a row loads its pair into the fields, so Update then edits that row in place.
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (table.getSelectionIndex() >= 0) {
					TableItem ti = getSelectedTableItem();
					varText.setText(ti.getText(0));
					valueText.setText(ti.getText(1));
				}
				updateButtons();
			}
		});

		for (int i = 0; i < items.length; i++) {
			ti = new TableItem(table, SWT.NULL);
			ti.setText(items[i]);
		}

		return composite;
	}

	/**
	 * Returns the first selected row, which with the SINGLE style is the only one; with no
	 * selection the returned array is empty and indexing it fails, so callers need a selection.
	 */
	public TableItem getSelectedTableItem() {
		TableItem t[] = table.getSelection();
		return t[0];
	}
	/**
	 * Both parts are trimmed, so leading or trailing blanks typed by the user are not stored.
	 */
	public String[] getTextItems() {
		String[] t = new String[] {


		varText
		.getText()
			.trim(), valueText
				.getText()
				.trim() };
		return t;
	}
	void handleExtendedModify(ModifyEvent event) {
		updateButtons();
	}
	/**
	 * Rebuilds the table from two parallel arrays and selects the first row. A missing or empty
	 * name array, or any failure such as a value array shorter than the name array, leaves the
	 * table empty with the buttons reset.
	 */
	void initialize(IDialogSettings s) {
		try {
			String[] names =s.getArray(getDialogSettingID("com.ibm.etools.iseries.javatools.properties_names"));

			String[] values = s.getArray(getDialogSettingID("com.ibm.etools.iseries.javatools.properties_values"));
			if (names != null && names.length > 0) {
				table.removeAll();
				for (int i = 0; i < names.length; i++) {
					ti = new TableItem(table, SWT.NULL);
					ti.setText(new String[] { names[i], values[i] });
				}
				updateButtons(0);
			}
			else {
				table.removeAll();
				updateButtons();
			}
		} catch (Exception e) {
			table.removeAll();
			updateButtons();
		}
	}

	/**
	 * Same rebuild as the dialog-settings variant, but the lists come from launch attributes and
	 * are copied into arrays first; an absent attribute yields the empty default list, which
	 * empties the table.
	 */
	public void initialize(ILaunchConfiguration s) {
		try {
			List namesL =
				s.getAttribute("com.ibm.etools.iseries.javatools.properties_names", new ArrayList());
			List valuesL =
				s.getAttribute("com.ibm.etools.iseries.javatools.properties_values", new ArrayList());

			ListIterator li = namesL.listIterator();
			String[] names = new String[namesL.size()];
			int ii = 0;
			while (li.hasNext())
				names[ii++] = (String)li.next();

			li = valuesL.listIterator();
			String[] values = new String[valuesL.size()];
			ii = 0;
			while (li.hasNext())
				values[ii++] = (String)li.next();

			if (names != null && names.length > 0) {
				table.removeAll();
				for (int i = 0; i < names.length; i++) {
					ti = new TableItem(table, SWT.NULL);
					ti.setText(new String[] { names[i], values[i] });
				}
				updateButtons(0);
			}
			else {
				table.removeAll();
				updateButtons();
			}
			return;
		} catch (Exception e) {
			table.removeAll();
			updateButtons();
		}

	}
	/**
	 * Parses the strings written by save(IResource): each quoted token becomes one entry, and
	 * StreamTokenizer's default quote handling undoes the doubled backslashes. Pairs are read
	 * until either string runs out, so extra names or values are dropped.
	 */
	void initialize(IResource r) {
		try {
			String names =
				r.getPersistentProperty(
					asQualifiedName("com.ibm.etools.iseries.javatools.properties_names"));
			String values =
				r.getPersistentProperty(
					asQualifiedName("com.ibm.etools.iseries.javatools.properties_values"));
			StreamTokenizer nTokenizer = new StreamTokenizer(new StringReader(names));
			StreamTokenizer vTokenizer = new StreamTokenizer(new StringReader(values));

			int size = 0;
			// Staging buffers have room for 1000 pairs, because the count is known only after
			// tokenizing; the used part is then copied into exact-size arrays. A longer list
			// overflows them and ends in the catch, which empties the table.
			String[] nMax = new String[1000];
			String[] vMax = new String[1000];
			while (nTokenizer.nextToken() != StreamTokenizer.TT_EOF && vTokenizer.nextToken() != StreamTokenizer.TT_EOF) {
				nMax[size] = nTokenizer.sval;
				vMax[size] = vTokenizer.sval;
				size++;
			}
			String[] nArray = new String[size];
			String[] vArray = new String[size];
			System.arraycopy(nMax, 0, nArray, 0, size);
			System.arraycopy(vMax, 0, vArray, 0, size);
			if (size > 0) {
				table.removeAll();
				for (int i = 0; i < size; i++) {
					ti = new TableItem(table, SWT.NULL);
					ti.setText(new String[] { nArray[i], vArray[i] });
				}
				updateButtons(0);
			}
			else {
				table.removeAll();
				updateButtons();
			}
		} catch (Exception e) {
			table.removeAll();
			updateButtons();
		}
	}

	public boolean isTouched() {
		return touched;
	}
	/**
	 * Stores two arrays of equal length in row order; an empty table stores two empty arrays
	 * rather than removing the keys.
	 */
	void save(IDialogSettings s) {
		TableItem[] items = table.getItems();
		String[] names = new String[items.length]; 
		String[] values = new String[items.length];
		
		if( items.length>0 ) {
			for (int i = 0; i < names.length; i++) {
				names[i] = items[i].getText(0);	
				values[i] = items[i].getText(1);
			}
		}
		s.put(getDialogSettingID("com.ibm.etools.iseries.javatools.properties_names"), names );
		s.put(getDialogSettingID("com.ibm.etools.iseries.javatools.properties_values"), values );
	}

	/**
	 * Writes both lists in row order; an empty table writes empty lists.
	 */
	public void save(ILaunchConfigurationWorkingCopy s) {
		TableItem[] items = table.getItems();
		List names = new ArrayList();
		List values = new ArrayList();

		if (items.length > 0) {
			for (int i = 0; i < items.length; i++) {
				names.add(items[i].getText(0));
				values.add(items[i].getText(1));
			}
		}
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.properties_names"), names);
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.properties_values"), values);
	}
	void save(IResource r) {
		TableItem[] items = table.getItems();
		String names = "";
		String values = "";
		if( items.length>0 ) {
			for (int i = 0; i < items.length; i++) {
				// Each entry is wrapped in double quotes and followed by a space, with every
				// backslash doubled so the tokenizer in initialize(IResource) restores it; a name
				// C:\x is stored as "C:\\x" plus a space.
				names += "\"" + items[i].getText(0).replaceAll("\\\\", "\\\\\\\\") + "\" ";
				values += "\""+items[i].getText(1).replaceAll("\\\\", "\\\\\\\\") + "\" ";
			}
		}
		// Write failures are only printed and the method returns normally.
		try {
			r.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.properties_names"), names);
			r.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.properties_values"), values);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Starts a new launch configuration with empty name and value lists.
	 */
	public void setDefaults(ILaunchConfigurationWorkingCopy s) {
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.properties_names"), new ArrayList());
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.properties_values"), new ArrayList());
	}
	/**
	 * Notifies whichever owner was passed to the constructor, a PropertiesPane or a TabProperties,
	 * then sets the local flag; any other owner type gets only the flag.
	 */
	void touch() {
		if (parent instanceof PropertiesPane) {
			((PropertiesPane)parent).touch();
		} else
			if (parent instanceof TabProperties) {
				((TabProperties)parent).touch();
			}

		touched = true;
	}
	/**
	 * Append needs a non-blank name; Update needs that plus a selected row; Delete needs only a
	 * selected row. The selection index is forced to -1 for an empty table.
	 */
	public void updateButtons() {
		int s = table.getSelectionIndex();
		s = (table.getItemCount() > 0) ? s : -1;
		boolean notEmpty = varText.getText().trim().length() > 0;
		appendPB.setEnabled(notEmpty);
		updatePB.setEnabled(s >= 0 && notEmpty);
		deletePB.setEnabled(s >= 0);
	}
	/**
	 * Selects row indx and scrolls it into view, then recomputes the buttons from that selection.
	 */
	public void updateButtons(int indx) {
		table.setSelection(indx);
		table.showSelection();
		updateButtons();
	}
}
