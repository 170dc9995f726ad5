/*
 * Opens a new browser window on one element. The constructor asks the element's domain for a
 * browser type, looks up the "browser" data block for that type and takes its "type" and
 * "reference" parameters. run uses them to create the frame and does nothing if no block was
 * found.
 */
package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.AbstractModel;
import com.ibm.ivb.jface.Action;
import com.ibm.ivb.jface.BrowserFrame;
import com.ibm.ivb.jface.Tool;
import com.ibm.ivb.jface.config.DataBlock;
import com.ibm.ivf.ui.browser.interfaces.IElement;

import javax.swing.ImageIcon;

/**
 * Action that opens a browser on a specific element
 */
public class OpenAction extends Action {
    private static final String fgIBMCopyright = "(c) Copyright IBM Corporation 1998";
    private DataBlock db;
    private String browserType;
    private String browserRef;
    private IElement element;

    public OpenAction(Tool pTool, IElement pElement) {
        setTool(pTool);
        setLater(true);// load later
        element = pElement;
        // lookup the browser information

        String lType = pElement.getDomain().mapToBrowserType(pElement);

        // A null type, or a type with no data block, leaves db null, which turns run into a no-op.
        if (lType != null) {
            db = ((AbstractModel) pElement.getDomain()).getApplication().getDataBlock("browser", lType);
            if (db != null) {
                browserType = (String) db.getParameter("type");
                browserRef = (String) db.getParameter("reference");
            }
        }

    }

    public OpenAction(IElement pElement) {
        this(null, pElement);
    }

    /** opens a browser on the element
     */
    public synchronized void run() {

        if (db == null) return;
        String key = ((AbstractModel) element.getDomain()).getApplication().getKey();
        BrowserFrame bf = DefaultApplication.createBrowser(key, browserType, browserRef);
        bf.setID(element.getType());
        bf.setSavedBounds();
        // A manipulator registered for the application key gets the frame and the element before
        // the frame is shown.
        BrowserManipulator manipulator = DefaultApplication.getManipulatorFor(key);
        if (manipulator != null) {
            manipulator.browserOpening(bf, element);
        }
        bf.setVisible(true);
        bf.activateAll();
        // The frame is shown and activated before the ElementEvent carries the element to it.
        bf.fireLinkEvent(new ElementEvent(bf, this.element));
        // assign the icon and name
        ImageIcon iicon = element.getIcon();

        if (iicon != null) {
            bf.setIconImage(iicon.getImage());
        }

        bf.setTitle(element.getName());

    }

}
