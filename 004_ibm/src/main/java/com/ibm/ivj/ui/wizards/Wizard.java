/*
 * A modal, page-by-page dialog. Pages are kept in an ordered Vector, and only the current page
 * sits in a central panel. Cancel, Back, Next and Finish buttons move between pages or end the
 * dialog. Construction loads a resource bundle, decodes two fonts from it, builds the banner, page
 * area and button row, and binds F1 to help. Each page is registered as a listener, and
 * stateChanged refreshes only the widgets named in its change list, and only for the current page.
 * setVisible(true) sizes the page area and turns to the first page. The first window activation
 * then calls entered() on page 0.
 */
package com.ibm.ivj.ui.wizards;

import com.ibm.ivj.ui.preferences.SystemPreferences;
import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.RepaintManager;
import javax.swing.SwingConstants;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A page oriented dialog.
 *
 */

public class Wizard extends JDialog
                    implements ActionListener,
                               IWizardPageListener
{
    /**
     * Used by setVisible to center the dialog over its owner.
     */
    protected Frame fParentFrame;
    private JPanel fComponentPanel;
    private String fTitleText;
    private String fInfoLineText;
    private JLabel fInfoLine;
    /**
     * Ordered WizardPage list; this order drives getNextPage, getPreviousPage, getPageAt and
     * index-based turnToPage.
     */
    private Vector fPages;

    private JPanel fBannerPanel;
    private JLabel fLeftBannerLabel;
    private JLabel fRightBannerLabel;

    private JPanel fPagePanel;
    private JButton fCancelButton;
    private JButton fBackButton;
    private JButton fNextButton;
    private JButton fFinishButton;

    /**
     * The index of the current page
     */
    private int fCurrentPageIndex = -1;

    /**
     * A Hashtable mapping command keys to keycodes. The key in the table is a String which is the value of the actionCommand of the button. The value in the Table is
     * a Character (unicode).
     */
    private Hashtable fAcceleratorKeys;

    /**
     * The resource bundle for this class. Derived dialogs should use resources from the same bundle.
     *
     */
    private ResourceBundle fBundle;
    private String fIndexOutOfBoundsText1;
    private String fIndexOutOfBoundsText2;
    /**
     * False until the window is first activated; until then turnToPage does not call entered(),
     * and the activation listener makes that call for page 0.
     */
    private boolean fIsActivated = false;
    /**
     * Both fonts are decoded in initialize from the bundle keys widget.font and banner.font,
     * before any widget that uses them is built.
     */
    private Font    fWidgetFont;
    private Font    fBannerFont;


/**
 * Runs initialize() first, so the whole layout exists before any window event can reach the
 * listener below.
 */
public Wizard(Frame parentFrame)
    throws MissingResourceException
{
    // The second argument makes the dialog modal.
    super(parentFrame, true);
    fParentFrame = parentFrame;
    initialize();
    
    addWindowListener(new WindowAdapter()
       {
            public void windowActivated(WindowEvent e)
            {
                // Activation can happen many times, so the flag limits this entered() call to the
                // first one.
                if(!fIsActivated) {
                    getPageAt(0).entered();
                    fIsActivated=true;                        
                }
            }
            
            public void windowClosing(WindowEvent e)
            {
               // Only notifies the pages; the window itself then follows the dialog's default
               // close operation.
               cancelPages();
            }
       });    
}
public void actionPerformed(ActionEvent e) {

    // Commands are the base keys that createButton sets as each button's action command; unknown
    // commands are ignored.
    String actionCommand = e.getActionCommand();

    if (actionCommand.equals("help"))
        requestHelp();
    else if (actionCommand.equals("cancel"))
        cancelButtonPressed();
    else if (actionCommand.equals("back"))
        backButtonPressed();
    else if (actionCommand.equals("next"))
        nextButtonPressed();
    else if (actionCommand.equals("finish"))
        finishButtonPressed();
    // else ignore

}
/**
 * Appending also grows the page area to fit this page and registers the wizard so the page's
 * stateChanged notices arrive here.
 */
public void addPage(WizardPage page) {
    this.fPages.addElement(page);
    updatePreferredSize(page);
    page.addPageListener(this);
}
public void addPageAfter(WizardPage pageToAdd, WizardPage referencePage) {
    // indexOf compares with equals; for pages [A, B], adding X after A inserts at index 1, giving
    // [A, X, B].
    int index = this.fPages.indexOf(referencePage);
    if (index == -1) {
        // The reference page was not found
        throw new IndexOutOfBoundsException(fIndexOutOfBoundsText1);
    } else {
        this.fPages.insertElementAt(pageToAdd, index + 1);
        updatePreferredSize(pageToAdd);
        pageToAdd.addPageListener(this);
    }
}
public void addPageBefore(WizardPage pageToAdd, WizardPage referencePage) {
    int index = this.fPages.indexOf(referencePage);
    if (index == -1) {
        // The reference page was not found
        throw new IndexOutOfBoundsException(fIndexOutOfBoundsText1);
    } else {
        // Inserting at the reference's own index pushes it one place right: before B in [A, B]
        // gives [A, X, B].
        this.fPages.insertElementAt(pageToAdd, index);
        updatePreferredSize(pageToAdd);
        pageToAdd.addPageListener(this);
    }
}


protected void backButtonPressed() {
    // The current page chooses its predecessor; a page not held in fPages makes indexOf return -1
    // and turnToPage throw.
    turnToPage(getCurrentPage().getPreviousPage());
}
protected void cancelButtonPressed() {
    // Pages are told about the cancel before dispose() releases the window.
    cancelPages();
    closeWindow();
}

protected void cancelPages(){
   // Let every page know the wizard was cancelled
   for (int i = 0; i < fPages.size(); i++){
       WizardPage currentWizardPage = (WizardPage)fPages.elementAt(i);
       currentWizardPage.cancel();
   }
}
protected void checkBackButton() {
    // Needs a current page, since getCurrentPage returns null before the first turn.
    this.fBackButton.setEnabled(getCurrentPage().isBackAllowed());
}
protected void checkFinishButton(WizardPage page) {
    this.fFinishButton.setEnabled(page.isFinishAllowed());
}
protected void checkNextButton() {
    this.fNextButton.setEnabled(getCurrentPage().isNextAllowed());
}

protected void closeWindow(){
    this.dispose();
}
/**
 * Builds one navigation button from the bundle: the key baseKey.label is required, and its absence
 * throws MissingResourceException out of construction.
 */
private JButton createButton(String baseKey, SystemPreferences sysPrefs) throws MissingResourceException {

    // Create the button and set its label
    String resourceLabel = fBundle.getString(baseKey + ".label");
    JButton button = new JButton(resourceLabel);
    button.addActionListener(this);
    // The base key becomes the action command, and actionPerformed dispatches on it.
    button.setActionCommand(baseKey);

    // Set the button's colors and font
    button.setOpaque(true);
    button.setBackground(sysPrefs.getColor("System.button_background"));
    button.setForeground(sysPrefs.getColor("System.button_foreground"));  
    button.setFont(getWidgetFont());

    // Set the button's accelerator key and mnemonic if there is one
    try { 
        // Optional: only the first character of baseKey.accelerator is used, as both mnemonic and
        // the fAcceleratorKeys entry; an empty value sets neither.
        String resourceAccelerator = fBundle.getString(baseKey + ".accelerator");
        char[] codes = resourceAccelerator.toCharArray();
        if (codes.length > 0) {
            final char acceleratorKey = codes[0];
            button.setMnemonic(acceleratorKey);
            fAcceleratorKeys.put(baseKey, new Character(acceleratorKey));
        }
    } catch (MissingResourceException e1) {
        // Ignore; set the accelerator only if present in the resources
    }

    return button;
}
/**
 * Builds a five-row GridBag: row 0 banner, row 1 plain separator, row 2 page panel (the only row
 * that takes spare height), row 3 beveled separator, row 4 buttons.
 */
private final void createWorkArea() throws MissingResourceException {

    SystemPreferences sysPrefs = new SystemPreferences();

    fComponentPanel = new JPanel(new GridBagLayout());
    fComponentPanel.setBackground(sysPrefs.getColor("System.application_background"));
    fComponentPanel.setForeground(sysPrefs.getColor("System.application_foreground"));

    fBannerPanel = new JPanel(new GridBagLayout());
    JSeparator sep;

    String bannerText = getBannerText();
    ImageIcon image = getImage();

    // Create a banner if there is text or an image
    if (! (bannerText.equals("") && (image == null))) {
        fLeftBannerLabel = new JLabel(getBannerText(),SwingConstants.LEFT);
        fLeftBannerLabel.setFont(getBannerFont());
        fBannerPanel.add(fLeftBannerLabel, getLeftBannerConstraints());
    }

    // If there is no image, add an empty right label if there is text
    if (image == null) {
        if (! bannerText.equals("")) {
            fRightBannerLabel = new JLabel();
            fBannerPanel.setBorder(BorderFactory.createEmptyBorder(5,5,0,0));
            fBannerPanel.add(fRightBannerLabel, getRightBannerConstraints());
        }
    } else {
        // Style the image
        fRightBannerLabel = new JLabel(image, SwingConstants.RIGHT);
        // A width of 0 is enough, because the banner row fills horizontally; the height is pinned
        // to the icon's height.
        fBannerPanel.setPreferredSize(new Dimension(0,image.getIconHeight()));
        fBannerPanel.setBorder(BorderFactory.createEmptyBorder(0,5,0,0));
        fBannerPanel.add(fRightBannerLabel, getRightBannerConstraints());
    }

    fBannerPanel.setBackground(sysPrefs.getColor("System.application_background"));
    fBannerPanel.setForeground(sysPrefs.getColor("System.application_foreground"));
    
    fComponentPanel.add(fBannerPanel, getBannerPanelConstraints());

    sep = new JSeparator();
    fComponentPanel.add(sep, getFirstSeparatorConstraints());

    fPagePanel = new JPanel();
    fPagePanel.setLayout(new GridBagLayout());
    fPagePanel.setBackground(sysPrefs.getColor("System.control_background"));
    fPagePanel.setForeground(sysPrefs.getColor("System.control_foreground"));

    fInfoLine = new JLabel(getInfoLineText());
    fInfoLine.setBackground(sysPrefs.getColor("System.info_background"));
    fInfoLine.setForeground(sysPrefs.getColor("System.info_foreground"));
    fInfoLine.setFont(getWidgetFont());

    fCancelButton = createButton("cancel",sysPrefs);
    fBackButton   = createButton("back",sysPrefs);
    fNextButton   = createButton("next",sysPrefs);
    fFinishButton = createButton("finish",sysPrefs);


    fComponentPanel.add(fPagePanel, getPagePanelConstraints());

    // Place a beveled separator between the page and the buttons
    sep = new JSeparator();
    sep.setUI(new BeveledSeparatorUI());
    fComponentPanel.add(sep, getSecondSeparatorConstraints());

    JPanel buttonSection = new JPanel(new GridBagLayout());
    buttonSection.setBackground(sysPrefs.getColor("System.control_background"));
    buttonSection.setForeground(sysPrefs.getColor("System.control_foreground"));
    fComponentPanel.add(buttonSection, getButtonSectionConstraints());

    // The info line takes all spare width in column 0, pushing the buttons right; by column they
    // read Back, Next, Finish, Cancel.
    buttonSection.add(fInfoLine, getInfoLineConstraints());
    buttonSection.add(fCancelButton, getCancelButtonConstraints());
    buttonSection.add(fBackButton, getBackButtonConstraints());
    buttonSection.add(fNextButton, getNextButtonConstraints());
    buttonSection.add(fFinishButton, getFinishButtonConstraints());

    getContentPane().add(fComponentPanel);

}

/**
 * Returns the Font specified by the encoded String. This will initialize the font with a default value for point size and style if the string is not in a correct format.
 */
public static Font decode(String str) {
    // Parses name[-style][-size], with plain 12 as the default: "Dialog-bold-14" gives Dialog bold
    // 14, "Dialog-16" gives plain 16, "Dialog-bold" gives bold 12, and "Dialog" gives plain 12.
    String fontName = str;
    int fontStyle = Font.PLAIN;
    int fontSize = 12;

    int i = str.indexOf('-');
    if (i >= 0) {
        boolean hasStyle = false;
        fontName = str.substring(0, i);
        String rest = str.substring(i + 1);
        
        // bolditalic must be tested before bold, because "bolditalic" also starts with "bold".
        if (rest.startsWith("bolditalic")) {
            fontStyle = Font.BOLD | Font.ITALIC;
            hasStyle=true;
        }
        else if (rest.startsWith("bold")) {
            fontStyle = Font.BOLD;
            hasStyle=true;
        }
        else if (rest.startsWith("italic")) {
            fontStyle = Font.ITALIC;
            hasStyle=true;
        }
        // The second dash marks the size, whether or not a style matched, so "Dialog-xyz-14" gives
        // plain 14; a size that is not a number keeps 12.
        if ((i = rest.indexOf('-')) >= 0) {
            // has a -size substring
            rest = rest.substring(i + 1);
            try {
                fontSize = Integer.valueOf(rest).intValue();
            } catch (NumberFormatException e) {
            }
        } else if(!hasStyle)
            try {
                fontSize = Integer.valueOf(rest).intValue();
            } catch (NumberFormatException e) {
            }
    }
    return new Font(fontName, fontStyle, fontSize);
}
protected String defaultTitle() {
    // The Title key is required; initialize calls this during construction.
    return fBundle.getString("Title");
}
public final void disableChildComponents() {

    this.fCancelButton.setEnabled(false);
    this.fBackButton.setEnabled(false);
    this.fNextButton.setEnabled(false);
    this.fFinishButton.setEnabled(false);

    // Paints the disabled buttons at once rather than on a later event, because
    // finishButtonPressed then runs finish() synchronously.
    RepaintManager.currentManager(fComponentPanel).paintDirtyRegions();
}
public final void enableChildComponents() {

    // Back, Next and Finish go back to the current page's permissions rather than all being
    // enabled.
    this.fPagePanel.setEnabled(true);
    this.fCancelButton.setEnabled(true);
    checkBackButton();
    checkNextButton();
    checkFinishButton(getCurrentPage());

    RepaintManager.currentManager(fComponentPanel).paintDirtyRegions();
}
protected void finishButtonPressed() {
    disableChildComponents();

    // A finish() result of false keeps the dialog open and restores the buttons.
    boolean proceed = getCurrentPage().finish();
    if (proceed)
        closeWindow();
    else
        enableChildComponents();
}
private final GridBagConstraints getBackButtonConstraints() {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 2;
    c.gridy = 0;
    c.anchor = GridBagConstraints.EAST;
    c.insets = new Insets(5,10,5,0);
    return c;
}
/**
 * Answers the banner font
 *
 */

public Font getBannerFont(){
    return fBannerFont;
}
private final GridBagConstraints getBannerPanelConstraints() {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    return c;
}
/**
 * Answers the wizard's banner text
 */

protected String getBannerText() {
    // Empty text together with a null getImage leaves the banner with no labels.
    return new String();
}
private final GridBagConstraints getButtonSectionConstraints() {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 4;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    return c;
}
private final GridBagConstraints getCancelButtonConstraints() {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 5;
    c.gridy = 0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.anchor = GridBagConstraints.EAST;
    c.insets = new Insets(0,0,0,5);
    return c;
}
public WizardPage getCurrentPage(){
    // -1 means no page has been turned to yet; callers that dereference the result need a page to
    // be shown first.
    if(fCurrentPageIndex<0)
        return null;
    else
        return((WizardPage)fPages.elementAt(fCurrentPageIndex));
}
private final GridBagConstraints getFinishButtonConstraints() {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 4;
    c.gridy = 0;
    c.anchor = GridBagConstraints.EAST;
    c.insets = new Insets(0,0,0,10);
    return c;
}
private final GridBagConstraints getFirstSeparatorConstraints() {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    return c;
}
public Frame getFrame() {

    // Walks up the containment chain and returns the first Frame ancestor, or null if there is
    // none.
    for (Container p = getParent(); p != null; p = p.getParent() ){
        if ( p instanceof Frame )
            return (Frame) p;
    }
    return null;
}
/**
 * Answers the wizard's banner image
 */

protected ImageIcon getImage() {
    // Null means no banner image; createWorkArea and updateBanner both test for it.
    return null;
}
private final GridBagConstraints getInfoLineConstraints() {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    c.insets = new Insets(10,5,10,5);
    return c;
}
private String getInfoLineText() {
    return fInfoLineText;
}
private final GridBagConstraints getLeftBannerConstraints() {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.SOUTHWEST;
    c.insets = new Insets(0,0,5,5);
    return c;
}
/**
 * Takes each dimension separately: (550,300) and (600,250) give (600,300).
 */
private Dimension getMax(Dimension d1, Dimension d2) {

    int maxWidth = Math.max(d1.width, d2.width);
    int maxHeight = Math.max(d1.height, d2.height);

    return new Dimension(maxWidth, maxHeight);

}
private final GridBagConstraints getNextButtonConstraints() {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 3;
    c.gridy = 0;
    c.anchor = GridBagConstraints.EAST;
    c.insets = new Insets(0,0,0,10);
    return c;
}
public final WizardPage getNextPage(WizardPage page) {
    // A page not in the list maps to the first page, and the last page has no next: for [A, B], B
    // gives null and an unknown page gives A.
    int index = fPages.indexOf(page);
    if (index == -1) {
        if (fPages.size() > 0)
            return (WizardPage) fPages.elementAt(0);
        else
            return null;
    } else {
        if (index == fPages.size() - 1)
            return null;
        else
            return (WizardPage) fPages.elementAt(index + 1);
    }
}
public WizardPage getPageAt(int i) {
    // Returns null when i is at or past the end; a negative i reaches elementAt, which throws
    // ArrayIndexOutOfBoundsException.
    if ((i + 1) > fPages.size())
        return null;
    else
        return (WizardPage) fPages.elementAt(i);
}
private final GridBagConstraints getPagePanelConstraints() {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 2;
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1.0;
    c.weighty = 1.0;
    return c;
}
public final WizardPage getPreviousPage(WizardPage page) {
    // A page not in the list maps to the first page, and the first page has no previous: for [A,
    // B], A gives null.
    int index = fPages.indexOf(page);
    if (index == -1) {
        if (fPages.size() > 0)
            return (WizardPage) fPages.elementAt(0);
        else
            return null;
    } else {
        if (index == 0)
            return null;
        else
            return (WizardPage) fPages.elementAt(index - 1);
    }
}
/**
 * Answers the base name of the wizard's resource bundle.
 */
protected String getResourceBundleName() {
    // initialize passes this base name to ResourceBundle.getBundle; every string and font key is
    // read from that bundle.
    return "Wizard";
}
private final GridBagConstraints getRightBannerConstraints() {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 1;
    c.gridy = 0;
    c.anchor = GridBagConstraints.EAST;
    return c;
}
private final GridBagConstraints getSecondSeparatorConstraints() {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 3;
    c.fill = GridBagConstraints.HORIZONTAL;
    return c;
}
/**
 * Answers the font used for the buttons and the info line.
 */

public Font getWidgetFont(){
    return fWidgetFont;
}
/**
 * Because the constructor calls this, overriding methods such as getResourceBundleName or
 * getBannerText run before a subclass's own field initializers.
 */
protected void initialize()
    throws MissingResourceException
{
    // The bundle must load first, since the title, error texts, fonts and button labels below all
    // read from it.
    fBundle = ResourceBundle.getBundle(getResourceBundleName());
    fIndexOutOfBoundsText1 = fBundle.getString("IndexOutOfBounds.text1");
    fIndexOutOfBoundsText2 = fBundle.getString("IndexOutOfBounds.text2");
    fTitleText      = defaultTitle();
    fInfoLineText   ="";
    setResizable(false);
    // fPages, both fonts and fAcceleratorKeys must exist before createWorkArea, because
    // createButton reads the widget font and records accelerators.
    fPages          = new Vector();
    fWidgetFont     = decode(fBundle.getString("widget.font"));
    fBannerFont     = decode(fBundle.getString("banner.font"));
    fAcceleratorKeys= new Hashtable();

    createWorkArea();
    installKeyboardActions(fComponentPanel);

}
/**
 * Binds F1 to a help request anywhere in the window and requests the focus.
 */
protected void installKeyboardActions(JComponent component) {

    // WHEN_IN_FOCUSED_WINDOW makes F1 fire whichever child of the dialog has focus.
    component.registerKeyboardAction(new AbstractAction(){
                                        public void actionPerformed(ActionEvent e) {
                                            requestHelp();
                                        }
                                        public boolean isEnabled(){
                                            return true;
                                        }
                                   },
                                   KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
                                   JComponent.WHEN_IN_FOCUSED_WINDOW);

    // Falls back to a plain focus request when no default focus component accepts it.
    if (!component.requestDefaultFocus())
        component.requestFocus();
}
public boolean isHelpAvailable() {
    return false;
}
protected void nextButtonPressed() {
    // The current page chooses its successor, which is resolved through fPages.indexOf.
    turnToPage(getCurrentPage().getNextPage());
}
public void removePage(WizardPage page) {
    fPages.removeElement(page);
    // Unregistering stops the removed page's change notices from reaching stateChanged.
    page.removePageListener(this);
}
protected void repaintWidgets() {

    // invalidate followed by validate redoes the layout now, and repaint then schedules the
    // drawing.
    fPagePanel.invalidate();
    fPagePanel.validate();
    fPagePanel.repaint();

    fCancelButton.invalidate();
    fCancelButton.validate();
    fCancelButton.repaint();

    fBackButton.invalidate();
    fBackButton.validate();
    fBackButton.repaint();

    fNextButton.invalidate();
    fNextButton.validate();
    fNextButton.repaint();

    fFinishButton.invalidate();
    fFinishButton.validate();
    fFinishButton.repaint();

    fInfoLine.invalidate();
    fInfoLine.validate();
    fInfoLine.repaint();

}
/**
 * Change keys are fixed strings; null means repaint everything, and a key naming no widget is
 * skipped.
 */
protected void repaintWidgets(Vector changes) {
    if (changes == null) {

        repaintWidgets();
        return;
    } else {

        if (changes.contains("cancel button")) {

            fCancelButton.invalidate();
            fCancelButton.validate();
            fCancelButton.repaint();
        }

        if (changes.contains("back button")) {

            fBackButton.invalidate();
            fBackButton.validate();
            fBackButton.repaint();
        }

        if (changes.contains("next button")) {

            fNextButton.invalidate();
            fNextButton.validate();
            fNextButton.repaint();
        }

        if (changes.contains("finish button")) {

            fFinishButton.invalidate();
            fFinishButton.validate();
            fFinishButton.repaint();
        }

        if (changes.contains("info line")) {

            fInfoLine.invalidate();
            fInfoLine.validate();
            fInfoLine.repaint();
        }

        // setTitle already updates the window title, so no widget needs repainting here.
        if (changes.contains("title bar")) {

            // Nothing to repaint for the title bar
        }
    }

}
public void requestHelp() {
    // Help goes to whichever page is current; F1 and the help command both end here.
    getCurrentPage().requestHelp();
}
public void setHelpAvailable(boolean isHelpAvail) {


}
public void setInfoLineText(String infoText) {
    fInfoLineText = infoText;
    // Keeps the stored text and the visible label in step.
    fInfoLine.setText(fInfoLineText);
}
public void setTitleText(String newTitle) {
    fTitleText = newTitle;
    this.setTitle(newTitle);
}
public void setVisible(boolean b) {

    if (b) {
        // The page area grows to at least 550 by 300 and never shrinks below what the added pages
        // asked for.
        fPagePanel.setPreferredSize(getMax(new Dimension(550,300),fPagePanel.getPreferredSize()));
        this.pack();
        this.setLocationRelativeTo(fParentFrame);
        // firstElement throws on an empty Vector, so at least one page must be added before
        // showing.
        WizardPage firstPage = (WizardPage) fPages.firstElement();
        // If page 0 is already current, as on a second show, turnToPage does nothing.
        turnToPage(firstPage);
    }
    // Called last, because for a modal dialog super.setVisible(true) blocks until the dialog is
    // hidden.
    super.setVisible(b);
}
public void stateChanged(WizardPage page, Vector changes) {

    // Changes from pages not on screen are dropped; turnToPage does a full refresh when such a
    // page is shown.
    if (page == getCurrentPage()) {
        updateDependentWidgets(page, changes);
        repaintWidgets(changes);
    }

}
public void turnToPage(int index) {

    // The non-short-circuit | evaluates both bounds checks; either failure throws with the text2
    // message.
    if ((index<0) | (index>=fPages.size()))
        throw new IndexOutOfBoundsException(fIndexOutOfBoundsText2);

    // Turning to the current page calls neither leave() nor enter().
    if (index == fCurrentPageIndex)
        ; // Already there
    else {
        // The old page must leave and be removed before the index changes, because getCurrentPage
        // reads fCurrentPageIndex.
        if (fCurrentPageIndex > -1) {
            getCurrentPage().leave();
            fPagePanel.remove(getCurrentPage());
        }

        fCurrentPageIndex = index;

        WizardPage pageToGoTo = (WizardPage) fPages.elementAt(index);
        fPagePanel.add(pageToGoTo, pageToGoTo.getConstraints());
        pageToGoTo.enter();
        updateDependentWidgets(pageToGoTo);
        repaintWidgets();
        // Before the first activation, entered() is deferred to the window listener, which calls
        // it for page 0.
        if(fIsActivated) {
            pageToGoTo.entered();
        }
    }

}
public void turnToPage(WizardPage nextWizardPage) {
    // A page not in fPages gives index -1, which the bounds check rejects with an
    // IndexOutOfBoundsException.
    turnToPage(fPages.indexOf(nextWizardPage,0));
}
protected void uninstallKeyboardActions(JComponent component) {
    // Clears every keyboard action registered on the component, including the F1 binding.
    component.resetKeyboardActions();
}
protected void updateBanner() {
    // Re-reads the banner text and image, which may change while the wizard is open.
    if (fLeftBannerLabel != null)
        fLeftBannerLabel.setText(getBannerText());

    if (getImage() != null)
        fRightBannerLabel.setIcon(getImage());
}
protected void updateDependentWidgets(WizardPage wizardPage) {

    // The button checks read getCurrentPage, not the argument, so this full refresh assumes
    // wizardPage is current.
    checkBackButton();
    checkNextButton();
    checkFinishButton(wizardPage);
    setInfoLineText(wizardPage.getInfoLineText());
    setTitleText(wizardPage.getTitleText());
    updateBanner();

}
protected void updateDependentWidgets(WizardPage wizardPage, Vector changes) {

    // Null means a full refresh; otherwise only the named widgets are recomputed, and both image
    // and banner refresh the whole banner.
    if (changes == null) {
        updateDependentWidgets(wizardPage);
    } else {


        if (changes.contains("back button")) {
            checkBackButton();
        }

        if (changes.contains("next button")) {
            checkNextButton();
        }

        if (changes.contains("finish button")) {
            checkFinishButton(wizardPage);
        }

        if (changes.contains("info line")) {
            setInfoLineText(wizardPage.getInfoLineText());
        }

        if (changes.contains("title bar")) {
            setTitleText(wizardPage.getTitleText());
        }

        if (changes.contains("image"))
            updateBanner();

        if (changes.contains("banner"))
            updateBanner();
    }

}
public void updatePreferredSize(WizardPage wizardPage) {
    // The cast requires each WizardPage to be a JComponent; the page area only grows, so (500,400)
    // against (600,300) gives (600,400).
    fPagePanel.setPreferredSize(getMax(((JComponent) wizardPage).getPreferredSize(),fPagePanel.getPreferredSize()));
}
}
