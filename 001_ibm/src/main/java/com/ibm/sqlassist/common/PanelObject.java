package com.ibm.sqlassist.common;

import java.awt.BorderLayout;
import java.awt.Label;
import java.awt.Panel;

/**
 * Title: Panel Object
 * Description: Creates the panel of caption, and content. Contains the methods to update
 * the caption
 */
public class PanelObject extends Panel 
{
    private Label label = new Label();
    private static final String copyright =
        "Licensed Materials -- Property of IBM\n" +
            "(c) Copyright International Business Machines Corporation, 1999.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights -\n" +
            "Use, duplication or disclosure restricted by\n" +
            "GSA ADP Schedule Contract with IBM Corp.";


    /**
     * Creates an instance of a PanelObject
     * @param aName java.lang.String the caption of the panel
     */
    public PanelObject(String aName) 
    {
        this(aName, 2);
    }

    /**
     * Creates an instance of a PanelObject
     * @param aName java.lang.String the caption of the panel
     * @param spacerSize int the gap between the caption and the content
     */
    public PanelObject(String aName, int spacerSize) 
    {
        // spacerSize is used as both horizontal and vertical gap of the layout.
        setLayout(new BorderLayout(spacerSize, spacerSize));
        label.setText(aName);
        add("North", label);
    }

    /**
     * Gets the label of the panel
     * @return java.awt.Label
     */
    public java.awt.Label getLabel() 
    {
        return label;
    }

    /**
     * Method sets the label
     * @param label The label to set
    **/
    public void setLabel(java.awt.Label label) 
    {
        // Replaces only the field; the label added by the constructor stays in the panel, and
        // updateTitle then changes the new label instead.
        this.label = label;
    }

    /**
     * Sets the label of the panel
     * @param newTitle java.lang.String the labels new text
    **/
    public void updateTitle(String newTitle) 
    {
        label.setText(newTitle);
    }
}
