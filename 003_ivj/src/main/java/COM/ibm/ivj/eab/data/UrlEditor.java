package COM.ibm.ivj.eab.data;

import java.awt.Choice;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyEditorSupport;
import java.net.InetAddress;
import java.util.Vector;

/**
 * Property editor for a JDBC URL string. The list of known URLs is static, so it is shared by
 * every editor instance and grows as new values are set.
 */
public class UrlEditor extends PropertyEditorSupport
                       implements ItemListener, ActionListener, FocusListener {

    private static String copywrite =
            "Examplesoft(R) VisualAge(TM) for Java(TM), Version 1 and others\n" +
            " - Licensed Material - Program-Property of Examplesoft\n" +
            "(C) Copyright Examplesoft Corp. 1997 - All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

    private static String[] urls = {"jdbc:db2:SAMPLE",
                                    "jdbc:odbc:SAMPLE",
                                    "jdbc:db2://hostName:nnnn/SAMPLE"};
    /**
     * New URLs are inserted at index 0, so the most recently added ones come first in getTags and
     * in the choice list. Entries are never removed.
     */
    private static Vector currentUrls = null;

    // Static initializations.
    static {
        currentUrls = new Vector();
        for (int i=0; i<urls.length; i++)
            currentUrls.addElement(urls[i]);
        // A failed host lookup is swallowed so class loading still succeeds. The list then holds
        // only the three fixed entries.
        try {
          String localMachine = InetAddress.getLocalHost().getHostName();
          currentUrls.addElement(new StringBuffer().append("jdbc:db2://")
                                                   .append(localMachine)
                                                   .append(":nnnn/SAMPLE")
                                                   .toString());
        }
        catch (Throwable anyException) {
        }
    }

    private TextField eUrl = null;
    private Choice cUrls = null;

public UrlEditor() {
    // Starts with an empty string so getValue is non-null before any setValue call.
    super(new String(""));
}

//  Generate the Java initialization string for this property.
public String getJavaInitializationString() {
    // Did we capture a valid value?
    if (getValue() == null)
        // No, just answer an empty string.
        return "\"\"";
    // Yes, return the string.
    return new StringBuffer().append("\"")
                             .append(getValue().toString())
                             .append("\"")
                             .toString();
}

public String[] getTags() {
    String[] tagsAvail = new String[currentUrls.size()];
    currentUrls.copyInto(tagsAvail);
    return tagsAvail;
}

/**
 * Set the property value by parsing the given String
 */
public void setValue(Object obj) {
    // Values that are not Strings, including null, are ignored and leave the current value
    // unchanged.
    if (obj instanceof String) 
        setAsText((String)obj);
}

/**
 * Set the property value by parsing the given String
 */
public void setAsText(String tx) {
    // Make a new String if necessary.
    if (tx == null) {
        // A null text is stored as the empty string, and the empty string is never added to the
        // URL list.
        tx = new String("");
    }
    else {
        // Is the new value a new url?
        if (!tx.equals("")) {
            // Search the list of valid URLs.
            int i;
            // An exact match is not re-added, so each URL already listed keeps its position.
            for (i=0; i<currentUrls.size(); i++)
              if (tx.equals(currentUrls.elementAt(i)))
                break;
            // Did we find the url?
            if (i==currentUrls.size()) {
                // No, add the url into the vector.
                currentUrls.insertElementAt(tx, 0);
                // Refill the choices with the updated vector.
                if (cUrls!=null)
                    fillUrlChoices();
            }
        }
    }
    // Force the base class to set the value (will notify all listeners as well).
    super.setValue(tx);
    // Do we have an edit field created?
    if (eUrl!=null)
       // Yes, sync the new value.
       eUrl.setText(getAsText());
}

/**
 * Answer a String representing the property value
 */
public String getAsText() {
    // Return a copy of the URL String or answer an empty String when null.
    if (getValue()== null )
        return new String();
    return getValue().toString();
}

//  Generate the custom editor for this property.
public Component getCustomEditor() {
    // Create the panel for the custom editor and its layout.
    Panel cp = new Panel(new GridBagLayout());
    // Create the text field and option list.
    eUrl     = new TextField(getAsText());
    // Each call creates new widgets and rebinds eUrl and cUrls, so setAsText keeps only the most
    // recently created editor in sync.
    cUrls    = new Choice();
    // Attach the text field and choice list under the container.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    cp.add(new Label(DAResource.getLabel("URL")), gbc);
    gbc.weightx = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    eUrl.setText(getAsText());
    cp.add(eUrl, gbc);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    cp.add(new Label(DAResource.getLabel("AVAIL_URLS")), gbc);
    gbc.weightx = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // Must run after cUrls is created, because fillUrlChoices does nothing while it is null.
    fillUrlChoices();
    cp.add(cUrls, gbc);
    // Attach listeners.
    cUrls.addItemListener(this);
    // Pressing Enter in the field, losing focus, or picking a choice all route through setAsText.
    eUrl.addActionListener(this);
    eUrl.addFocusListener(this);
    // Task completed.
    return cp;
}

/**
 * Method to indicate if this property editor supports the custom editor
 */
public boolean supportsCustomEditor() {
    return true;
}
/**
 * Return a boolean indicating that this editor supports painting a representation
 * of the value.
 */
public boolean isPaintable() {
    return true;
};

public void paintValue(Graphics gfx, Rectangle box) {

    // Nothing to paint without a text.
    if (getAsText()==null) {
    	return;
    }

    // Set the clip rectangle to the available area.
    gfx.setClip(box);

    // Paint the text for this value within the given area.
    if (gfx.getFont() == null) {
        // Without a font the baseline is placed on the bottom edge of the box.
        gfx.drawString(getAsText(),
                       box.getLocation().x,
                       box.getLocation().y + box.getSize().height);
        return;
    }
    // Center the text inside the painting rectangle.
    FontMetrics fm = gfx.getFontMetrics();
    // Places the baseline so the ascent is centred. For example, height 20 and ascent 12 give vAdj
    // 4, so the baseline is at y+16.
    int vAdj = (box.height - fm.getAscent()) / 2;
    gfx.drawString(getAsText(), box.getLocation().x, box.getLocation().y + box.height - vAdj);
}

public void fillUrlChoices() {
    if (cUrls==null)
        return;
    // Rebuilds from scratch so entries inserted at the front appear in list order.
    cUrls.removeAll();
    String[] tagsAvail = getTags();
    for (int i=0; i<tagsAvail.length; i++)
        cUrls.addItem(tagsAvail[i]);
}

public void itemStateChanged(ItemEvent e) {
    // Deselection events are ignored; only a newly selected item becomes the value.
    if (e.getSource()==cUrls && e.getStateChange()==ItemEvent.SELECTED)
        setAsText((String)e.getItem());
}

public void actionPerformed(ActionEvent e) {
    if (e.getSource()==eUrl)
        setAsText(eUrl.getText());
}

public void focusGained(FocusEvent e) {
}

public void focusLost(FocusEvent e) {
    if (e.getSource()==eUrl) {
        // Compares first so that leaving an unchanged field does not fire another property change.
        if (!getAsText().equals(eUrl.getText()))
           setAsText(eUrl.getText());
    }
}

}
