package com.ibm.ivj.ui.preferences.ui;

import com.ibm.ivj.ui.preferences.IPreferences;
import com.ibm.ivj.ui.preferences.SystemPreferences;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

import java.net.URL;
import java.util.Vector;

/**
 * This class defines the methods required of a class to give its contents to "PreferencesDialog"
 * to display and deal with.
 */
public abstract class PreferencesDialogPage {

  public String fPageName;
  protected ImageIcon fIcon;
  protected Vector fChildren;
  protected IPreferences fPreferences;
  protected SystemPreferences fSystemPreferences;
  protected boolean fIsValid = true;
  protected String fInvalidMessage;
  protected Vector fPageListeners;
  public boolean fUsingDefaults = false;

  public final static int GIF = 0;
  public final static int JPEG = 1;


public PreferencesDialogPage(IPreferences newPreferences, SystemPreferences newSystemPreferences) {
  fPreferences = newPreferences;
  fSystemPreferences = newSystemPreferences;
  fChildren = new Vector();
  fPageListeners = new Vector();
}

public void addChildPage(PreferencesDialogPage child) {
  // Listeners already on this page are copied onto the new child, so a child added later still
  // reports to every current listener. Listeners added after this call do not reach existing
  // children.
  fChildren.addElement(child);

  for (int i = 0; i < fPageListeners.size(); i++) {
    child.addPageListener((IPreferencesDialogPageListener)fPageListeners.elementAt(i));
  }
}

public void addPageListener(IPreferencesDialogPageListener listener) {
  fPageListeners.addElement(listener);
}

protected abstract void applyPressed();

/**
 * Builds this page's part of the dialog in the given component.
 */ 
public abstract void buildPage(JComponent parent);

/**
 * May be overridden.
 */
public void cancelPressed() {
}

protected abstract void defaultsPressed();

/**
 * May be overridden.
 */
 
public void enter() {}
/**
 * Tells all objects listening for property changes on this page that the object changed.
 */
public void fireStateChanged(Vector changedProperties) {

  for (int i = 0; i < fPageListeners.size(); i++) {
    ((IPreferencesDialogPageListener)fPageListeners.elementAt(i)).stateChanged(this, changedProperties);
  }
}

public Vector getChildren() {
  return fChildren;
}
/**
 * Returns the icon that will represent this page.
 */
 
public ImageIcon getIcon() {
  return fIcon;
}

/**
 * Returns the message telling why this page is not valid.
 */
public String getInvalidMessage() {
  return fInvalidMessage;
}

/**
 * Returns the name of the page, this is used to identify the page in the preferences.
 */ 
public abstract String getPageName();

/**
 * Adds to the list the sections of the child pages that
 * do not need to be saved into the preferences.
 */
public void getPagesToOmit(Vector sectionsToOmit) {

  // Only direct children are checked, not this page itself or deeper descendants. Each skipped
  // section is written as "[" + page name + "]".
  for (int i = 0; i < fChildren.size(); i++) {
    PreferencesDialogPage page = (PreferencesDialogPage)fChildren.elementAt(i);

    if (page.isUsingDefaults() == true)
      sectionsToOmit.addElement("[" + page.getPageName() + "]");
  }
}

/**
 * Returns whether or not this page is using stored values, or defaults.
 */

public boolean isUsingDefaults() {
  return fUsingDefaults;
}

public boolean isValid() {
  return fIsValid;
}

/**
 * May be overridden.
 */
 
public void leave() {}
/**
 * Loads an icon to be used by the pages.
 */

public static synchronized ImageIcon loadIcon(Class pageClass, String iconName, int format) {
  if (pageClass == null)
    return null;

  if (iconName == null)
    return null;

  URL url = null;
  ImageIcon icon = null;
  // The class name and icon name are joined only for the not-found message; the lookup itself uses
  // the relative path "icons/<name><suffix>".
  String name = pageClass.getName() + "/" + iconName;
  // Any format other than GIF, not just JPEG, gets the ".jpeg" suffix.
  String suffix = ((format == GIF)?".gif":".jpeg");
  url = pageClass.getResource("icons/" + iconName + suffix);

  if (url != null)
    icon = new ImageIcon(url);
  else {
    // "NONE" marks a page with no icon, so its absence is not reported; null is still returned.
    if (!"NONE".equals(iconName)) {
      System.out.println("PreferencesDialogPage.getIcon: icon not found: " + name);
    }
  }

  return icon;
}

public void okPressed() {

  // Only the children's okPressed runs here, and applyPressed is not called, so a subclass must
  // override this to save its own values.
  for (int i = 0; i < fChildren.size(); i++) {
    ((PreferencesDialogPage)fChildren.elementAt(i)).okPressed();
  }
}

public void removeChildPage(PreferencesDialogPage child) {
  fChildren.removeElement(child);

  // This undoes addChildPage by taking every current listener off the child, including ones the
  // child had before it was added.
  for (int i = 0; i < fPageListeners.size(); i++) {
    child.removePageListener((IPreferencesDialogPageListener)fPageListeners.elementAt(i));
  }
}

public void removePageListener(IPreferencesDialogPageListener listener) {
  fPageListeners.removeElement(listener);
}
/**
 * May be overridden.
 */
public void requestHelp(){}

public void setIcon(ImageIcon icon) {
  fIcon = icon;
}

public void setInvalidMessage(String newInvalidMessage) {
  fInvalidMessage = newInvalidMessage;
}

/**
 * Sets whether this page is using stored values, or defaults.
 */
public void setIsUsingDefaults(boolean newValue) {
  fUsingDefaults = newValue;
}

public void setIsValid(boolean newIsValid) {
  fIsValid = newIsValid;
}
}
