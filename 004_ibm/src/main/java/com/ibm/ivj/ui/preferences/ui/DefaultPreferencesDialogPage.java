package com.ibm.ivj.ui.preferences.ui;

import com.ibm.ivj.ui.preferences.IPreferences;
import com.ibm.ivj.ui.preferences.NoDefaultSystemFontException;
import com.ibm.ivj.ui.preferences.SystemPreferences;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DefaultPreferencesDialogPage extends PreferencesDialogPage implements   ActionListener
{
protected JComponent    fMyPanel;
protected JPanel        fTitlePanel;
protected JPanel        fBodyPanel;
protected JPanel        fButtonPanel;
protected static Hashtable fgIcons = null;
    
protected JButton       defaultsButton;
protected JButton       applyButton;

private Font            fWidgetFont;
private Font            fTitleFont;

private Hashtable       fAcceleratorKeys = new Hashtable();

public DefaultPreferencesDialogPage( IPreferences thePreferences, SystemPreferences theSystemPreferences )
{
    super( thePreferences, theSystemPreferences );

    fPageName = new String();

    fWidgetFont = decode( fBundle.getString( "widget.font" ) );
    fTitleFont = decode( fBundle.getString( "title.font" ) );
}
//
// Localizable Strings
//
private ResourceBundle fBundle = ResourceBundle.getBundle( getResourceBundleName() );
/**
 * The <code>actionPerformed</code> method of <code>ActionListener</code> is used as a 
 * single handler for all Buttons on a Page.  The specific button is determined by checking
 * the <code>ActionEvent.getActionCommand</code> on the notified event against the
 * "defaults" and "apply" commands.
 */
public void actionPerformed(ActionEvent event) 
{
    if(event.getActionCommand().equals("defaults"))
        defaultsPressed();
    else
        if(event.getActionCommand().equals("apply"))
            applyPressed();
}
protected void applyPressed() {}
/**
 * Create the main panel and each of its three subpanels 
 * (by calling the "fillIn" methods) and add them to the main panel.
 * <P>
 * @see #fillInTitlePanel
 * @see #fillInBodyPanel
 * @see #fillInButtonPanel
 *
 */
public void buildPage(JComponent aFolder)
{
    fMyPanel = new JPanel();
    ((Container)fMyPanel).setLayout(new GridBagLayout());

    ((Component)fMyPanel).setBackground( fSystemPreferences.getColor( "System.control_background" ) );
    ((Component)fMyPanel).setForeground( fSystemPreferences.getColor( "System.control_foreground" ) );

    fTitlePanel = new JPanel();
    ((Component)fTitlePanel).setBackground( fSystemPreferences.getColor( "System.application_background" ) );
    ((Component)fTitlePanel).setForeground( fSystemPreferences.getColor( "System.application_foreground" ) );

    fillInTitlePanel();

    fBodyPanel = new JPanel();
    ((Container)fBodyPanel).setLayout(getBodyPanelLayout());
    ((Component)fBodyPanel).setBackground( fSystemPreferences.getColor( "System.control_background" ) );
    ((Component)fBodyPanel).setForeground( fSystemPreferences.getColor( "System.control_foreground" ) );
    fillInBodyPanel();  // implement this method to get items into the panel
    
    fButtonPanel = new JPanel();
    fillInButtonPanel();
  
    int width = aFolder.getPreferredSize().width - 10;
    int height = aFolder.getPreferredSize().height - (fTitlePanel.getPreferredSize().height 
                                                             + fButtonPanel.getPreferredSize().height);
    fBodyPanel.setPreferredSize(new Dimension (width, height));

    ((Container)fMyPanel).add(fTitlePanel, getTitlePanelConstraints());
    ((Container)fMyPanel).add(fBodyPanel, getBodyPanelConstraints());
    ((Container)fMyPanel).add(fButtonPanel, getButtonPanelConstraints());
    aFolder.add(fMyPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
}
/**
 * Creates a button whose label and mnemonic come from the resource bundle.
 *
 * @param resourceBundleNamePrefix the resource key prefix, also used as the action command
 */
private JButton createButton(String resourceBundleNamePrefix) throws MissingResourceException
{
    String buttonText = fBundle.getString(resourceBundleNamePrefix + ".label"); 

    JButton button = new JButton(buttonText);
    button.addActionListener(this);
    button.setActionCommand(resourceBundleNamePrefix);
    button.setOpaque(true);

    try
    {
        ((Component)button).setBackground( fSystemPreferences.getColor( "System.button_background" ) );
        ((Component)button).setForeground( fSystemPreferences.getColor( "System.button_foreground" ) );
        ((Component)button).setFont( fSystemPreferences.getFont( "System.button" ) );
    }
    catch( ClassCastException e ) {}
    catch( NoDefaultSystemFontException e ) {}

    try {
        String buttonAcceleratorString = fBundle.getString(resourceBundleNamePrefix + ".accelerator");
        char[] tmpchar = buttonAcceleratorString.toCharArray();
        char mnemonic;
        if(tmpchar.length > 0) {
            mnemonic = tmpchar[0];
            button.setMnemonic(mnemonic);
            fAcceleratorKeys.put(resourceBundleNamePrefix, new Character(mnemonic));
        }
    } catch(MissingResourceException e) {}
        
    return button;
}

/**
 * Given a string in the form "family-style-size" (where the family is the name of the
 *  font family to use, the style is one of "plain", "bold", "italic", or "bolditalic",
 * and the size is an integer greater than 0, create and return a font with the
 * given attributes.  The last two items of the string may be omited, and the style
 * may be "bolditalic" and the size may appear without a preceding "style-".
 */
public static Font decode( String to_decode )
{
    String family = to_decode;		// sensable defaults
    int size = 12;
    int style = Font.PLAIN;

    int divider = to_decode.indexOf( '-' );
    if (divider >= 0)
    {
    	boolean found = false;				// did we find a style?
    	family = to_decode.substring( 0, divider );	// grab the family

    	to_decode = to_decode.substring( divider + 1 );
    	if (to_decode.startsWith( "bolditalic" ))
    	{
	    style = Font.BOLD | Font.ITALIC;
	    found = true;
    	}
	else if (to_decode.startsWith( "bold" ))
	{
	    style = Font.BOLD;
	    found = true;
	}
	else if (to_decode.startsWith( "italic" ))
	{
	    style = Font.ITALIC;
	    found = true;
	}

	divider = to_decode.indexOf( '-' );
	if (divider >= 0)			// There must be a style
	{
	    to_decode = to_decode.substring( divider + 1 );
	
	    try { size = (Integer.valueOf( to_decode )).intValue(); }
	    catch ( NumberFormatException nfe ) {} 	// ignore and use default
	}
	else
	{
	    if ( ! found )			// There wasn't any size info
	    {					// So try to read in a size
	        try { size = (Integer.valueOf( to_decode )).intValue(); }
		catch ( NumberFormatException nfe ) {} 	// ignore and use default
	    }
	}
    }

    // everything's been read in, go with it.
    return new Font( family, style, size );
}
protected void defaultsPressed() {}
/**
 * This method is implemented by subclasses which know how to place
 * specific items into the body panel.  By default, this method does
 * nothing.
 */
public void fillInBodyPanel()
{
}
/**
 * Fills the button panel with the "defaults" and "apply" buttons,
 * sized to the larger of the two.
 */
public void fillInButtonPanel()
{
  ((Container)fButtonPanel).setLayout( new FlowLayout(FlowLayout.RIGHT) );
  ((FlowLayout)((Container)fButtonPanel).getLayout()).setVgap( 0 );
  ((Component)fButtonPanel).setBackground( fSystemPreferences.getColor( "System.control_background" ) );
  ((Component)fButtonPanel).setForeground( fSystemPreferences.getColor( "System.control_foreground" ) );

  defaultsButton = createButton("defaults");
  defaultsButton.setFont(getWidgetFont());
  Dimension dim1 = defaultsButton.getPreferredSize();
  ((Container)fButtonPanel).add(defaultsButton);

  applyButton = createButton("apply");
  applyButton.setFont(getWidgetFont());
  Dimension dim2 = applyButton.getPreferredSize();
  ((Container)fButtonPanel).add(applyButton);

  defaultsButton.setPreferredSize(getMax(dim1, dim2));
  applyButton.setPreferredSize(getMax(dim1,dim2));
}
/**
 * Fills the title panel with a centered label showing the page name.
 */
public void fillInTitlePanel() 
{
    JLabel title = new JLabel( getPageName() );
    title.setFont( getTitleFont() );
    ((Container)fTitlePanel).setLayout( new FlowLayout(FlowLayout.CENTER) );
    ((Container)fTitlePanel).add( title );
}
protected GridBagConstraints getBodyPanelConstraints()
{
    GridBagConstraints aConstraints = new GridBagConstraints();
    aConstraints.gridx = 0;
    aConstraints.gridy = 1;
    aConstraints.weightx = 1.0;
    aConstraints.weighty = 1.0;
    aConstraints.fill = GridBagConstraints.BOTH;

    aConstraints.insets = new Insets(0, 15, 0, 0);
    return aConstraints;
}
protected LayoutManager getBodyPanelLayout()
{
    return new FlowLayout();
}
protected GridBagConstraints getButtonPanelConstraints() 
{ 
    GridBagConstraints aConstraints = new GridBagConstraints();
    aConstraints.gridx = 0;
    aConstraints.gridy = 2;
    aConstraints.weightx = 1.0;
    aConstraints.fill = GridBagConstraints.HORIZONTAL;
    aConstraints.insets = new Insets (0, 10, 0, 0);
    return aConstraints;
}
/**
 * Abstracted method to return a single dimension, based on
 * the maximum dimensional values, of the two dimensions passed as
 * parameters.
 */
private Dimension getMax(Dimension dimensionA, Dimension dimensionB)
{
    int maxWidth = Math.max(dimensionA.width, dimensionB.width);
    int maxHeight = Math.max(dimensionA.height, dimensionB.height);
    return new Dimension(maxWidth,maxHeight);
}
/**
 * @return String the name of the DialogPage
 */
public String getPageName()
{
    return fPageName;
}
/**
 * @return java.lang.String
 */
protected String getResourceBundleName()
{
    return "DefaultPreferencesDialogPage";
}
/**
 * @return java.awt.Font
 */
public Font getTitleFont()
{
    return fTitleFont;
}
protected GridBagConstraints getTitlePanelConstraints()
{
    GridBagConstraints aConstraints = new GridBagConstraints();
    aConstraints.gridx = 0;
    aConstraints.gridy = 0;
    aConstraints.weightx = 1.0;
    aConstraints.fill = GridBagConstraints.HORIZONTAL;
    aConstraints.insets = new Insets(0, 15, 0, 0);
    return aConstraints;
}
/**
 * @return the font used for the widgets of this page
 */
public Font getWidgetFont()
{
    return fWidgetFont;
}
    protected class Assert
    {
        protected void isNotNull(Object criteria) throws IllegalArgumentException
        {
            if (criteria == null)
            {
                ResourceBundle bundle = ResourceBundle.getBundle( "Assert" );
                throw new IllegalArgumentException( bundle.getString( "IllegalArgument.text1" ) );
            }
        }

        Assert() {}
    }
}
