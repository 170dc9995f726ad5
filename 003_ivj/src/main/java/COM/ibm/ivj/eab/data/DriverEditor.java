package COM.ibm.ivj.eab.data;

import java.awt.Rectangle;

public class DriverEditor extends java.beans.PropertyEditorSupport
	implements java.awt.event.ItemListener,
		java.awt.event.ActionListener,
		java.awt.event.FocusListener
{
	private static String copywrite = 
	"Example(R) VisualAge(TM) for Java(TM), Version 1 and others\n"+
	" - Licensed Material - Program-Property of Example Corp.\n"+
	"(C) Copyright Example Corp. 1997 - All Rights Reserved.\n"+
	"US Government Users Restricted Rights - Use, duplication or disclosure\n"+
	"restricted by GSA ADP Schedule Contract with Example Corp.";

	//
	// The initial list of JDBC drivers. Additional or "new" drivers are placed
	// in the global list based on user input.
	//
	private static String[] drivers = {
		"COM.ibm.db2.jdbc.app.DB2Driver", 
		"COM.ibm.db2.jdbc.net.DB2Driver", 
		"sun.jdbc.odbc.JdbcOdbcDriver", 
	};

	/**
	 * Shared by every DriverEditor, so a driver typed in one editor shows in the choices of all;
	 * built once by setupDrivers.
	 */
	private static java.util.Vector currentDrivers = null;
	
	// GUI components for providing a custom editor.
	private java.awt.TextField eDriver;
	private java.awt.Choice cDrivers;

/**
 * The synchronized method setupDrivers populates the global
 * currentDrivers list with the default values if it is detected
 * that it does not exist
 */
private static synchronized void  setupDrivers() {
	if (currentDrivers == null) {
		//
		// Create the global currentDrivers and populate w/ drivers
		//
		currentDrivers = new java.util.Vector();
		for (int i=0; i<drivers.length; i++)
			currentDrivers.addElement( drivers[i] );
	}
}		
public DriverEditor()
{
	//
	// Initialize the editor's value
	//
	super( new String( "" ) );
	// Must run before getTags or setAsText, which both read currentDrivers without a null check.
	DriverEditor.setupDrivers();
}
public String getJavaInitializationString() {
	//
	// Wrap the driver name in literal quotes and return.
	//
	if ( getValue() == null )
		return "\"\"";
	else
		return '\"' + getValue().toString() + '\"';
}
public String[] getTags()
{
	//
	// getTags just returns the list of currently known drivers (both
	// the defaults as well as new, user-provided drivers)
	//
	String[] ret = new String[currentDrivers.size()];
	for (int i=0; i<ret.length; i++)
		ret[i] = (String) currentDrivers.elementAt(i);
	return ret;
}
/**
 * Non-String values, null included, are ignored and leave the current value unchanged.
 */
public void setValue(Object object)
{
	if ( !( object instanceof String ) )
	{
		return;
	}
	//
	// Let setAsText do the work for setValue
	//
	setAsText( (String) object );
}
public void setAsText(java.lang.String text)
{
	// Null is stored as an empty string, and the empty string is never added to the driver list.
	if ( text == null )
		text = new String( "" );
	else if (text.equals( "" ))
		;
	else
	{
		//
		// If the user provided a text string that is NOT in the list of
		// currently known drivers, add it to the list.
		//
		boolean isKnown = false;
		for (int i=0; (i<currentDrivers.size()) && !isKnown; i++)
		{
			isKnown = text.equals( currentDrivers.elementAt(i) );
		}
		if (!isKnown)
		{
			// New drivers go to the front so the latest typed name is first in the choice.
			currentDrivers.insertElementAt( text, 0 );
			//
			// If this editor has already been "shown", re-populate its
			// list of drivers from the global currentDrivers list
			//
			if (cDrivers != null)
				fillDriverChoices();
		}	 		
	}
	//
	// Store the value in the superclass, which fires a property change
	//
	super.setValue( text );
	//
	// If this editor has already been "shown", update the text
	// editor field as well.
	//
	if (eDriver != null)
		eDriver.setText( getAsText() );
}
public String getAsText()
{ 
	//
	// getAsText just returns the text for the property
	//
	if ( getValue() == null )
		return new String();
	else
		return getValue().toString(); 
}
public java.awt.Component getCustomEditor()
{
	java.awt.Container container = new java.awt.Panel( new java.awt.GridBagLayout() );
	//
	// Save a reference to the components so that the editor can update
	// them later
	//
	eDriver = new java.awt.TextField( getAsText() );
	cDrivers = new java.awt.Choice();
	//
	// The label for the Text Editor for the driver string
	//
	java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
	gbc.fill = java.awt.GridBagConstraints.BOTH;
	container.add( new java.awt.Label( DAResource.getLabel("DRIVER") ), gbc );
	//
	// The text editor for specifying a custom driver value
	//
	gbc.weightx = 1.0;
	gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	//
	// Set the editor's current text so when it is shown it is correctly
	// initialized
	//
 	eDriver.setText( getAsText() );
	container.add( eDriver, gbc );  	
	//
	// The label for the list of drivers (choices)
	//	
	java.awt.GridBagConstraints gbc2 = new java.awt.GridBagConstraints();
	gbc2.fill = java.awt.GridBagConstraints.BOTH;
	container.add( new java.awt.Label( DAResource.getLabel("AVAIL_DRIVERS") ), gbc2 );
	//
	// The Choice where the current list of drivers is
	// displayed
	//
	gbc2.weightx = 1.0;
	gbc2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	fillDriverChoices();
	container.add( cDrivers, gbc2 );
	//
	// Hook up listeners to get notified of user interaction with the
	// editor
	//
	cDrivers.addItemListener( this );
	eDriver.addActionListener( this );
	eDriver.addFocusListener( this );
	//
	// Return the container to represent the editor
	//
	return container;
}
public boolean supportsCustomEditor()
{
	return true;
}

public boolean isPaintable()
{
	return true;
}
public void paintValue(java.awt.Graphics gfx, Rectangle rect)
{

	if ( getAsText() == null )
		return;
	
	gfx.setClip(rect);
	if ( gfx.getFont() == null )
	{
    	gfx.drawString(getAsText(),  rect.getLocation().x, rect.getLocation().y + rect.getSize().height);
		return;
	}

	java.awt.FontMetrics fm = gfx.getFontMetrics();
	int y = (rect.height - fm.getAscent()) / 2;
    gfx.drawString(getAsText(), rect.getLocation().x, rect.getLocation().y + rect.height - y);	
}
/**
 * Rebuilds the whole choice from getTags; removing first avoids duplicating entries.
 */
public void fillDriverChoices()
{
	if (cDrivers == null)
		return;
	cDrivers.removeAll();
	String[] tags = getTags();
	for (int i=0; i<tags.length; i++)
		cDrivers.addItem( tags[i] );
}
public void itemStateChanged(java.awt.event.ItemEvent event)
{
	if ( ( event.getSource() == cDrivers ) && 
		( event.getStateChange() == java.awt.event.ItemEvent.SELECTED ) )
	{
		// Only selections count; deselection events would otherwise reset the value.
		setAsText( (String) event.getItem() );
	}
	
}
public void actionPerformed(java.awt.event.ActionEvent event)
{
	if (event.getSource() == eDriver)
		setAsText( eDriver.getText() );
}
public void focusGained(java.awt.event.FocusEvent event)
{
}
/**
 * Commits typed text on leaving the field, skipping it when unchanged so no extra change event
 * fires.
 */
public void focusLost(java.awt.event.FocusEvent event)
{
	if (event.getSource() == eDriver)
		if ( !getAsText().equals( eDriver.getText() ) )
			setAsText( eDriver.getText() );
}
}
