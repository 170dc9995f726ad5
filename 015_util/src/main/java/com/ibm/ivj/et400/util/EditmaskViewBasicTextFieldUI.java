package com.ibm.ivj.et400.util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * This class defines the BasicTextFieldUI that provides the Java
 * editor pane with a customized View for formatting with EditmaskAttributes.     
 */
public class EditmaskViewBasicTextFieldUI extends BasicTextFieldUI 
									 implements EditmaskViewInterface,
												PropertyChangeListener,
												Serializable
{
	// Member data of the class
    EditmaskAttributes			editmaskAttributes		= null;
    /**
     * Set only by create. It is null until the text UI builds its view.
     */
    EditmaskPlainView			editmaskPlainView		= null;
    String						formattedText			= "";

    // Protected member data
	protected transient PropertyChangeSupport 
		propertyChange			= new PropertyChangeSupport(this);
	

/**
 * Basic constructor for the class
 */
public EditmaskViewBasicTextFieldUI()
{
}


/**
 * Constructs an instance of this class with some pre-attached EditmaskAttributes.
 *
 * @param attributes		The EditmaskAttributes to pre-attach.
 */
public EditmaskViewBasicTextFieldUI(EditmaskAttributes attributes)
{
	// Field initializers have already run, so propertyChange exists here. No view exists yet, so
	// only the field is set.
	setEditmaskAttributes(attributes);
}

/**
 * Obtain the copyright notice for this class.
 * 
 * @return The copyright notice.
 */
public static String Copyright()
{
	return "(C) Copyright Example Corporation 1997, 1999.";
}

/**
 * Creates the view for the given element.
 * 
 * @param element			The Element to create the View with.
 */
public View create(Element element) 
{
     // Each call replaces the stored view, so later attribute changes and getFormattedText reach
     // only the newest view. Null attributes become empty ones inside the view.
     editmaskPlainView = new EditmaskPlainView(element, getEditmaskAttributes());
     return editmaskPlainView;
}

/**
 * Get the EditmaskAttributes to use.
 * 
 * @return The EditmaskAttributes.
 */
public EditmaskAttributes getEditmaskAttributes()
{
	return editmaskAttributes;
}

/**
 * Get the EditmaskPlainView that is being used with this UI.
 * 
 * @return		The EditmaskPlainView.
 */
public EditmaskPlainView getEditmaskPlainView() 
{
	return editmaskPlainView;
}

/**
 * Retrieves the formatted text.  This is the text as it is displayed on the
 * screen, containing the edit word with the edit mask applied over top of it.
 * If no view has been created yet, then an empty 
 * <CODE>String</CODE> will be returned.
 *
 * @return			The formatted text.
 */
public String getFormattedText()
{
	if (getEditmaskPlainView() != null)
	{
		return getEditmaskPlainView().getFormattedText();
	}
	// An empty string is returned until create has built a view.
	return "";
}

/**
 * This method is called when an event is fired on a
 * class that implements the <code>PropertyChangeListener</code>
 * interface. It does nothing.
 * 
 * @param <code>event</code>		The event fired by the change.
 */
public void propertyChange(PropertyChangeEvent event) 
{
}

/**
 * Set the EditmaskAttributes for this view.
 * 
 * @param newValue		The new EditmaskAttributes.
 */
public void setEditmaskAttributes(EditmaskAttributes newValue) 
{
	EditmaskAttributes previousValue = this.editmaskAttributes;
	this.editmaskAttributes = newValue;
	
	// Notify listeners of the change
	this.propertyChange.firePropertyChange("editmaskAttributes", previousValue, newValue);

	// Views built later receive the attributes through create, so only an existing view needs
	// updating here.
	if (getEditmaskPlainView() != null)
	{
		getEditmaskPlainView().setEditmaskAttributes(this.editmaskAttributes);
	}

}
}
