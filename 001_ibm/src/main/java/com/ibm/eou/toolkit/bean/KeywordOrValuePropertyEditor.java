package com.ibm.eou.toolkit.bean;

import com.ibm.eou.toolkit.filter.TextComponentEditable;
import com.ibm.eou.toolkit.filter.TextFilter;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;

/**
 * Abstract custom property editor for a list of keywords and/or a user value.
 * The editor is represented by a panel with a series of checkboxes, followed by
 * a text box for setting a new value.
 * Each subclass has its own keywords and/or value filtering information.
 */
public abstract class KeywordOrValuePropertyEditor extends Panel 
	implements PropertyEditor {
	private final PropertyChangeSupport support = new PropertyChangeSupport(this);
	private Object fValue = null;
	private String[] fKeywords;
	private Object[] fKeyValues;
	private final CheckboxGroup fGroup = new CheckboxGroup();
	private Checkbox[] fCheckboxes;
	Checkbox fValueCB;
	final TextField fTextField = new TextField(8);
	TextFilter fEntryFilter = null; // the subclass-specific object type
	public static final int X_MARGIN = 8;
	public static final int Y_MARGIN = 6;

	public KeywordOrValuePropertyEditor(String[] keywords, Object[] values, String optionText, TextFilter filter) {
		super();
		fKeywords = keywords;
		fKeyValues = values;
		fEntryFilter = filter;
		// The filter must be non-null and is bound to the text field before any listener can fire;
		// filter values feed setValue.
		fEntryFilter.setTextEditable(new TextComponentEditable(fTextField));
		
		// Create the layout for the property editor
		GridBagLayout gbLayout = new GridBagLayout();
		setLayout(gbLayout);
		
		// Create the individual components
		fCheckboxes = new Checkbox[keywords.length];
		// values must be at least as long as keywords, because values[i] is read for each
		// checkbox.
		boolean firstPass = true; // only the first checkbox gets a top margin
		for (int i = 0; i < keywords.length; i++) {
			// Create the label for this checkbox and add it
			GridBagConstraints labelConstraints = new GridBagConstraints();
			labelConstraints.gridx = 0;
			labelConstraints.gridy = i;
			labelConstraints.fill = GridBagConstraints.HORIZONTAL;
			labelConstraints.insets = new Insets(firstPass ? Y_MARGIN : 0, X_MARGIN, 0, X_MARGIN);
			labelConstraints.anchor = GridBagConstraints.SOUTHWEST;
			
			fCheckboxes[i] = new Checkbox(keywords[i], fGroup, false);
			gbLayout.setConstraints(fCheckboxes[i], labelConstraints);
			add(fCheckboxes[i]);
			// The value is copied into a final local so each anonymous listener captures its own
			// keyword value.
			final Object thisKeyValue = values[i];
	        fCheckboxes[i].addItemListener(new ItemListener() {
	        	public void itemStateChanged(ItemEvent evt)  {
	        		Checkbox cb = (Checkbox) evt.getItemSelectable();
	        		// Grouped checkboxes also fire for deselection, so only the newly selected box
	        		// sets the value.
	        		if (cb.getState()) {
	        			fTextField.setEditable(false);
	        			setValue(thisKeyValue);
	    			}
	        	}
	        });
			
			firstPass = false;
		}
		// Create the option label for the user value
		// Note this uses the same radio group as the other checkboxes
		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.gridx = 0;
		// The free-value option sits in the row after the last keyword, and its weights make it
		// absorb any extra space.
		labelConstraints.gridy = keywords.length;
		labelConstraints.fill = GridBagConstraints.HORIZONTAL;
		labelConstraints.weightx = 1.0d;
		labelConstraints.weighty = 1.0d;
		labelConstraints.insets = new Insets(0, X_MARGIN, 0, X_MARGIN);
		fValueCB = new Checkbox(optionText, fGroup, false);
		gbLayout.setConstraints(fValueCB, labelConstraints);
		add(fValueCB);
        fValueCB.addItemListener(new ItemListener() {
        	public void itemStateChanged(ItemEvent evt)  {
        		if (fValueCB.getState()) {
        			fTextField.setEditable(true);
        			fTextField.requestFocus();
        			setValue(fEntryFilter.getValue());
    			}
        	}
        });

		// Create the field for the user value
		GridBagConstraints valueConstraints = new GridBagConstraints();
		valueConstraints.gridx = 0;
		valueConstraints.gridy = keywords.length + 1;
		valueConstraints.fill = GridBagConstraints.NONE;
		// The triple left margin indents the text field under its option checkbox.
		valueConstraints.insets = new Insets(0, X_MARGIN*3, Y_MARGIN, X_MARGIN);
		valueConstraints.anchor = GridBagConstraints.NORTHWEST;
		gbLayout.setConstraints(fTextField, valueConstraints);
		add(fTextField);
		// The text field starts read-only and becomes editable only when the free-value option is
		// chosen.
		fTextField.setEditable(false);
    	fTextField.addTextListener(new TextListener() {
			public void textValueChanged(TextEvent evt) {
        		// Every keystroke pushes the filtered value; setValue drops null and unchanged
        		// values, so partial input that the filter rejects is expected to yield null.
        		setValue(fEntryFilter.getValue());
    		}
		});
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}
	/**
	 * Return the copyright notice for generated code.
	 */
	private static String copyright() {
		return "\n\n(c) Copyright Acme Widgets Ltd. 1999 (1997).\n\n";
	}
	/**
	 * Return the first ancestor with a displayable title for use by dialogs.
	 * @param component The component in question, might have an owner.
	 * @return An owner which may or may not have a title.
	 */
	private static Component findParentComponentWithTitle(Component component) {
		Component ancestor = component;
		// This recurses up the parent chain and stops at a Frame, a Dialog, or null when no such
		// ancestor exists.
		if (component != null && !(component instanceof Frame) && !(component instanceof Dialog))
			ancestor = findParentComponentWithTitle(component.getParent());
		return ancestor;
	}
	public String getAsText() {
		if (fValue == null)
			return "";
		
		int index = indexForValue(fValue);
		if (index == -1)
			return "" + fValue;
		else
			return fKeywords[index];
	}
	public Component getCustomEditor() {
		return this;
	}
	public String getJavaInitializationString() {
		// This relies on toString producing valid Java source; a null value gives "null".
		return "" + fValue;
	}
	public String[] getTags() {
		return null;
	}
	public Object getValue() {
		return fValue;
	}
	/**
	 * Search for a keyword in the array of known keywords.
	 * Return the position in the array if the keyword is found. Otherwise return -1.
	 * @param keyword A string to map against the array of keywords
	 * @return An index into the keywords array, or -1
	 */
	private int indexForKeyword(String keyword) {
		for (int i=0; i < fKeywords.length; i++) {
			// A null keyword throws NullPointerException here.
			if (keyword.equals(fKeywords[i]))
				return i;
		}
		return -1;                               
	}
	/**
	 * Search for a value in the array of known values.
	 * Return the position in the array if a keyword maps to the given value. Otherwise return -1.
	 * @param value An object to map against the array of values
	 * @return An index into the values array, or -1
	 */
	private int indexForValue(Object value) {
		// The loop is bounded by the keyword count, so extra entries in fKeyValues are never
		// matched.
		for (int i=0; i < fKeywords.length; i++) {
			if (value.equals(fKeyValues[i]))
				return i;
		}
		return -1;                               
	}
	public boolean isPaintable() {
		return true;
	}
	public void paintValue(Graphics g, Rectangle box) {
		FontMetrics metrics = g.getFontMetrics();
		g.drawString(getAsText(),
			box.x, 
			box.y + ((box.height + metrics.getAscent() - metrics.getDescent()) / 2));
	}
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);
	}
	public void setAsText(String aValue) {
		int index = indexForKeyword(aValue);
		// Selecting the option box programmatically does not fire the item listener, so the value
		// comes only through the filter, and only if the filter reports the change through the
		// text listener.
		if (index == -1) {
			// Not a keyword, so select the free-form value option
			fValueCB.setState(true);
			fTextField.setEditable(true);
        	fEntryFilter.setValue(aValue);
		} else {
			setValue(fKeyValues[index]);
		}
	}
	public void setValue(Object aValue) {
		// Null is ignored, and equal values return early, which stops a feedback loop when
		// checkbox and text listeners call back into setValue.
		if (aValue == null || aValue.equals(fValue))
			return;

		Object oldValue = fValue;
		// fValue is assigned before the widgets are updated, so any reentrant setValue call sees
		// the new value as equal and returns.
		fValue = aValue;
		int index = indexForValue(fValue);
		if (index == -1) {
			// If this value isn't in our list, 
			// then we must be setting the free-form value option,
			// so enable that setting
			fValueCB.setState(true);
			fTextField.setEditable(true);
        	fEntryFilter.setValue(fValue);
		} else {
			fCheckboxes[index].setState(true);
		}

		// The event fires after the widgets reflect the new value; the old value may be null on
		// the first set.
		support.firePropertyChange("value", oldValue, fValue);
	}
	public boolean supportsCustomEditor() {
		return true;
	}
}
