package com.ibm.ivj.ui.preferences.ui;

import com.ibm.ivj.ui.preferences.SystemPreferences;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

/**
 * Provides a string and icon for the <code>PreferencesDialogPage</code> objects in 
 * a tree of pages.
 *
 * @see PreferencesDialogPage
 */
class PreferencesDialogPageTreeCellRenderer extends JLabel implements TreeCellRenderer {
	protected Border fSelectionBorder;
	/**
	 * The empty border leaves one pixel on each side, the same width as the one-pixel LineBorder,
	 * so focus changes do not shift the text.
	 */
	protected static Border fgNoFocusBorder = new EmptyBorder(1, 1, 1, 1);

// Member variables containing private preference information
	protected Color fTextSelectionColor;
	protected Color fTextNonSelectionColor;
	protected Color fBackgroundSelectionColor;
	protected Color fBackgroundNonSelectionColor;
	protected Color fBorderSelectionColor;

  /*
   * Create a PreferencesDialogPageTreeCellRenderer object.
   */
public PreferencesDialogPageTreeCellRenderer(Font widgetFont) {
	// The colors are read once, when the renderer is built, so later changes to the system
	// preferences are not shown by this renderer.
	SystemPreferences systemPreferences = new SystemPreferences();

	// A ClassCastException from any color lookup ends the remaining assignments, leaving those
	// colors and possibly fSelectionBorder null.
	try {
	  setTextSelectionColor(systemPreferences.getColor("System.list_foreground_highlight"));
	  setTextNonSelectionColor(systemPreferences.getColor("System.window_foreground"));
	  setBackgroundSelectionColor(systemPreferences.getColor("System.list_background_highlight"));
	  setBackgroundNonSelectionColor(systemPreferences.getColor("System.window_background"));
	  setBorderSelectionColor(systemPreferences.getColor("System.windowborder_foreground"));
	}
	catch (ClassCastException ex) {
	}

	setFont(widgetFont);
}
  /*
   * Returns the background color to be used when the tree element is not selected.
   *
   * @return the color (non-selected) background
   */
public Color getBackgroundNonSelectionColor() {
	return fBackgroundNonSelectionColor;
}
  /*
   * Returns the background color to be used when the tree element is selected.
   *
   * @return the color (selected) background
   */
public Color getBackgroundSelectionColor() {
	return fBackgroundSelectionColor;
}
  /*
   * Returns the color of the border around the tree element when it has the focus.
   *
   * @return the color of the border used when the tree element has the focus
   */
public Color getBorderSelectionColor() {
	return fBorderSelectionColor;
}
  /*
   * Returns the string color to be used when the tree element is not selected.
   *
   * @return the color of the string used when the tree element is not selected
   */
public Color getTextNonSelectionColor() {
	return fTextNonSelectionColor;
}
  /*
   * Returns the string color to be used when the tree element is selected.
   *
   * @return the color of the string used when the tree element is selected
   */
public Color getTextSelectionColor() {
	return fTextSelectionColor;
}
  /*
   * Configures the renderer based on the passed in components.
   * The text and icon are taken from the page held by <i>value</i>.
   * The colors are set based on the selection and the border
   * is set based on the focus.
   *
   * @param JTree tree, a displayed list of items
   * @param Object value, the list objects
   * @param boolean selected
   * @param boolean expanded
   * @param boolean leaf
   * @param int row
   * @param boolean hasFocus
   * @return the <code>Component</code> object which depicts the tree element (the JLabel)
   */
public Component getTreeCellRendererComponent(
	JTree tree, 
	Object value, 
	boolean selected, 
	boolean expanded, 
	boolean leaf, 
	int row, 
	boolean hasFocus
	) {

	// The nodes in the PreferencesDialog tree are always DefaultMutableTreeNodes, and the
	// user objects are always PreferencesDialogPages.  This cast allows us to use the support
	// routines provided by DefaultMutableTreeNode (e.g. getUserObject())
	DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
	// A node whose user object is not a page throws ClassCastException; a null user object gives a
	// null page, which is handled below.
	PreferencesDialogPage page = (PreferencesDialogPage)node.getUserObject();

	// Here we set our subclass of JLabel up with the text, text colors, and image, using the
	// colors read from the system preferences in the constructor.

	
	if (selected) {
		setForeground(getTextSelectionColor());
		setBackground(getBackgroundSelectionColor());
	} 
	else {
		setForeground(getTextNonSelectionColor());
		setBackground(getBackgroundNonSelectionColor());
	}

	// This is where we reset the border around a focused tree element.
	if (hasFocus)
		setBorder(fSelectionBorder);
	else
		setBorder(fgNoFocusBorder);

  // With a null page, the text and icon from the previously rendered row stay on this shared
  // label.
  if (page != null) {
	  setText(page.getPageName());
 	  setIcon(page.getIcon());
	}

	// A JLabel does not paint its background unless it is opaque, so without this the selection
	// background would not show.
	setOpaque(true);
	
  return this;
}
  /*
   * Set the desired background color, ideally drawn from the System Preferences settings, for when
   * the tree element is not selected.
   *
   * @param Color newColor
   */
public void setBackgroundNonSelectionColor(Color newColor) {
	fBackgroundNonSelectionColor = newColor;
}
  /*
   * Set the desired background color, ideally drawn from the System Preferences settings, for when
   * the tree element is selected.
   *
   * @param Color newColor
   */
public void setBackgroundSelectionColor(Color newColor) {
	fBackgroundSelectionColor = newColor;
}
  /*
   * Set the desired border color around the entire tree element, ideally drawn from the System Preferences 
   * settings, for when the tree element has the focus.
   *
   * @param Color newColor
   */
public void setBorderSelectionColor(Color newColor) {
	fBorderSelectionColor = newColor;
	// The focus border is rebuilt each time the color is set, so fSelectionBorder always uses the
	// latest border color.
	fSelectionBorder = new LineBorder(newColor,1);
}
  /*
   * Set the desired text color, ideally drawn from the System Preferences settings, for when
   * the tree element is not selected.
   *
   * @param Color newColor
   */
public void setTextNonSelectionColor(Color newColor) {
	fTextNonSelectionColor = newColor;
}
  /*
   * Set the desired text color, ideally drawn from the System Preferences settings, for when
   * the tree element is selected.
   *
   * @param Color newColor
   */
public void setTextSelectionColor(Color newColor) {
	fTextSelectionColor = newColor;
}
}
