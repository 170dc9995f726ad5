/*
 * Builds and runs a modal Swing preferences dialog with a tree of preference pages on the left,
 * the selected page drawn into a panel on the right, and an info line with OK and Cancel buttons
 * below. Top-level pages are registered first, and each setVisible(true, frame) builds the dialog,
 * tree and widgets again from those pages. It then restores expanded nodes and the last selected
 * page from tables keyed by page name. Choosing a tree node goes through turnToPage, which will
 * not leave an invalid page. OK, Cancel and closing the window each notify the top-level pages,
 * save the tree state as names and dispose the dialog; OK also hands registered listeners the list
 * of sections to omit.
 */
package com.ibm.ivj.ui.preferences.ui;

import com.ibm.ivj.ui.preferences.NoDefaultSystemFontException;
import com.ibm.ivj.ui.preferences.SystemPreferences;
import com.ibm.ivj.ui.preferences.storage.SystemColorExternalizer;
import com.ibm.ivj.ui.preferences.storage.SystemFontExternalizer;
import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A PreferencesDialog allows a user to browse and manipulate various
 * types of preference information.
 */
public class PreferencesDialog implements ActionListener, TreeSelectionListener, IPreferencesDialogPageListener {

	/**
	 * Top-level pages in registration order; okPressed and cancelPages loop over these entries
	 * only, not over their children.
	 */
	private Vector fPages;
	private Vector fOkButtonListeners;

	/**
	 * Created again on every setVisible(true), so setVisible(false) and closeWindow need at least
	 * one earlier showing.
	 */
	private JDialog fDialog;
	/**
	 * Hidden tree root whose children are the top-level pages; it is the current page until the
	 * user first selects a node.
	 */
	private PreferencesDialogPage fRootPage;
	private PreferencesDialogPage fCurrentPage;
	private JPanel fComponentPanel;

	private String fTitleText;
	private JPanel fPagePanel;
	private JTree fPagesTree;
	private JLabel fInfoLine;
	private String fInfoLineText;
	private JButton fOkButton;
	private JButton fCancelButton;
	private Dimension fUserPreferredPageSize; // for the fPagePanel

	/**
	 * Maps the page name of each saved expanded node to a Vector of the names of its ancestors
	 * below the hidden root; it outlives each showing and is shared by reference through
	 * get/setExpandedNodeInfo.
	 */
	private Hashtable fExpandedNodes = new Hashtable();
	
	private String fInvalidMessage;
	/**
	 * Last selection that turnToPage accepted; tree nodes are rebuilt on each showing, so it is
	 * also saved by name in fFlattenedCurrentPath, a one-entry table in the fExpandedNodes format.
	 */
	private TreePath fCurrentPath;
	private Hashtable fFlattenedCurrentPath;
	private JScrollPane fTreeScrollPane;
	private Font fWidgetFont;
	protected SystemPreferences fSystemPreferences = new SystemPreferences();

	private ResourceBundle fBundle;

	/**
	 * Instance returned by getDefault, created on its first call.
	 */
	private static PreferencesDialog fgPreferencesDialog = null;

public PreferencesDialog() {
	super();
	initialize();
}
/**
 * The commands are the resource names passed to createButton, so they must stay "cancel" and "ok".
 */
public void actionPerformed(ActionEvent e) {
	if (e.getActionCommand().equals("cancel"))
		cancelPressed();
	else
		if (e.getActionCommand().equals("ok"))
			okPressed();
}
public void addOkButtonListener(IOkButtonListener listener) {
	fOkButtonListeners.addElement(listener);
}
/**
 * The tree is only built in setVisible, so a page added while the dialog is showing appears at the
 * next showing.
 */
public final void addTopLevelPage(PreferencesDialogPage page) {
	fPages.addElement(page);
	fRootPage.addChildPage(page);
	page.addPageListener(this);
}
/**
 * Turns a saved name path back into a TreePath, removing elements from v as it goes. Each level
 * matches the first child that has children and carries the name at v[0], then recurses; once v is
 * empty it looks for nodeName among root's children. Example: v = ["A","B"], nodeName "C" goes
 * root to A, then A to B, then finds C and returns root/A/B/C. Any missing name returns null, and
 * among duplicate names the first child wins.
 */
private TreePath buildPath(DefaultMutableTreeNode root, String nodeName, Vector v){
	TreeModel model = fPagesTree.getModel();
	int numberOfChildren = model.getChildCount(root);
	if (v.isEmpty()) {
		for (int i = 0; i<numberOfChildren;i++){
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) model.getChild(root,i);
			if (((PreferencesDialogPage)child.getUserObject()).getPageName().equals(nodeName)){
				return new TreePath(child.getPath());
			}
		}
		return null;
	}
	for (int i = 0 ; i < numberOfChildren; i++){
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) model.getChild(root,i);
			// Only nodes with children can be ancestors, so a leaf that shares the wanted name is
			// passed over.
			if (model.getChildCount(child)>0){
				if (((PreferencesDialogPage)child.getUserObject()).getPageName().equals(((String)v.elementAt(0)))){
					v.removeElementAt(0);
					return (buildPath(child, nodeName, v));
				}
			}
		}
	return null;
}
protected void cancelPages() {
   for (int i = 0; i < fPages.size(); i ++){     
      ((PreferencesDialogPage) fPages.elementAt(i)).cancelPressed();

	}
}
/**
 * Pages are cancelled first, then tree state is read from fPagesTree before dispose, so the next
 * showing can restore the expansion and selection.
 */
protected void cancelPressed() {
	cancelPages();
	storeExpandedNodeInfo();
	fFlattenedCurrentPath = new Hashtable();
	storePathToNode(fCurrentPath,fFlattenedCurrentPath);	
	closeWindow();
}
/**
 * OK stays enabled only while the current page reports itself valid.
 */
protected void checkOkButton() {
	fOkButton.setEnabled((getCurrentPage().isValid()));
}
protected void closeWindow() {
	fDialog.dispose();
}
/**
 * The label comes from "<name>.label" and is required; the mnemonic comes from the first character
 * of the optional "<name>.accelerator". Colour and font failures are ignored and the defaults
 * stay. The action command is the resource name, which actionPerformed checks.
 */
private JButton createButton(String resourceName) throws MissingResourceException {
	String label = fBundle.getString(resourceName + ".label");
	JButton button = new JButton(label);
	button.addActionListener(this);
	button.setActionCommand(resourceName);
	button.setOpaque(true);
	try {
	  button.setBackground(fSystemPreferences.getColor("System.button_background"));
	  button.setForeground(fSystemPreferences.getColor("System.button_foreground"));
	  // For both buttons createWorkArea replaces this font with getWidgetFont right after
	  // creation.
	  button.setFont(fSystemPreferences.getFont("System.dialog"));
	} catch (ClassCastException e1){
	} catch (NoDefaultSystemFontException e2) {
	}
	try {
		char accelerators[] = fBundle.getString(resourceName + ".accelerator").toCharArray();
		if (accelerators.length > 0) {
			char accelerator = accelerators[0];
			button.setMnemonic(accelerator);
		}
	} catch (MissingResourceException e1) {
	}
	return button;
}
protected void createDialog(Frame parentFrame) {

	// Being modal, the dialog's setVisible(true) at the end of setVisible blocks the caller until
	// it is closed.
	fDialog = new JDialog(parentFrame, /*dialog is modal */ true);
	
	fDialog.setTitle(fTitleText);
	fDialog.addWindowListener(new WindowAdapter() {
		// Runs the same steps as cancelPressed, so closing from the frame saves tree state and
		// restores pages the same way.
		public void windowClosing(WindowEvent e) {

			// Closing from the window frame behaves like Cancel.
			cancelPages();
			storeExpandedNodeInfo();
			fFlattenedCurrentPath = new Hashtable();
			storePathToNode(fCurrentPath,fFlattenedCurrentPath);
			closeWindow();

		}
	});
}
/**
 * Copies the page hierarchy depth-first into tree nodes whose user object is the page, which
 * buildPath, storePathToNode and valueChanged cast back.
 */
private final void createNodes(DefaultMutableTreeNode rootNode) {

	Vector children = ((PreferencesDialogPage) rootNode.getUserObject()).getChildren();

	for (int i = 0; i < children.size(); i++) {
		DefaultMutableTreeNode node = new DefaultMutableTreeNode((PreferencesDialogPage) children.elementAt(i));
		rootNode.add(node);
		createNodes(node);
	}
}
protected final void createPagesTree() {

	DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(fRootPage);
	createNodes(rootNode);

	fPagesTree = new JTree(rootNode);
	
	fPagesTree.setCellRenderer(new PreferencesDialogPageTreeCellRenderer(getWidgetFont()));
	
	fPagesTree.addTreeSelectionListener(this);
	// With the root hidden and root handles shown, the top-level pages appear as the first level
	// and keep their expand handles.
	fPagesTree.setRootVisible(false);
	fPagesTree.setShowsRootHandles(true);
	fPagesTree.setBackground(fSystemPreferences.getColor("System.window_background"));
	fPagesTree.setForeground(fSystemPreferences.getColor("System.window_foreground"));
}
/**
 * Needs fDialog from createDialog. Grid: tree at column 0 and page panel at columns 1 to 3 in row
 * 0, separator across row 2, info line at columns 0 to 1 with OK at column 2 and Cancel at column
 * 3 in row 3. Without a size from setPageSize, the bundle's "pagePanel.width" and
 * "pagePanel.height" must be integers.
 */
private final void createWorkArea() {

	// the pages render in here...
	fPagePanel = new JPanel(new GridBagLayout());
    
    if (fUserPreferredPageSize == null)
    {
		int width = new Integer(fBundle.getString("pagePanel.width")).intValue();
		int height = new Integer(fBundle.getString("pagePanel.height")).intValue();
		fPagePanel.setPreferredSize(new Dimension(width, height));
    }
    else
		fPagePanel.setPreferredSize(fUserPreferredPageSize);
    
    // GridBagLayout falls back to minimum sizes when space is short, so matching the preferred
    // size keeps the page panel from collapsing.
    fPagePanel.setMinimumSize(fPagePanel.getPreferredSize());
	try {
	  fPagePanel.setBackground(fSystemPreferences.getColor("System.control_background"));
	  fPagePanel.setForeground(fSystemPreferences.getColor("System.control_foreground"));
	} catch (ClassCastException e1) {
	}
	
	// the info line...
	fInfoLine = new JLabel(getInfoLineText());
	fInfoLine.setBackground(fSystemPreferences.getColor("System.info_background"));
	fInfoLine.setForeground(fSystemPreferences.getColor("System.info_foreground"));
	fInfoLine.setFont(getWidgetFont());
	
	// the buttons...
	fCancelButton = createButton("cancel");
	fCancelButton.setFont(getWidgetFont());
	fOkButton = createButton("ok");
	fOkButton.setFont(getWidgetFont());

	Dimension cdim = fCancelButton.getPreferredSize();
	Dimension odim = fOkButton.getPreferredSize();
	// Both buttons get the larger width and height of the two, so they match; for example 70x25
	// and 60x27 both become 70x27.
	fOkButton.setPreferredSize(getMax(cdim, odim));
	fCancelButton.setPreferredSize(getMax(cdim, odim));	
	    
	fComponentPanel = new JPanel(new GridBagLayout());
	fComponentPanel.setBorder(BorderFactory.createEmptyBorder(15, 10, 15, 10));
	try {
	  fComponentPanel.setBackground(fSystemPreferences.getColor("System.control_background"));
	  fComponentPanel.setForeground(fSystemPreferences.getColor("System.control_foreground"));
	} catch (ClassCastException e1) {
	}
	
	createPagesTree();
	fTreeScrollPane = new JScrollPane(fPagesTree);	
    // The width is fixed at 150; a height of 0 is fine because the VERTICAL fill with weighty 1.0
    // stretches the pane.
    fTreeScrollPane.setPreferredSize(new Dimension(150,0));
    fTreeScrollPane.setMinimumSize(fTreeScrollPane.getPreferredSize());
	fComponentPanel.add(fTreeScrollPane, getPagesTreeConstraints());
	fComponentPanel.add(fPagePanel, getPagePanelConstraints());
	fComponentPanel.add(new JSeparator(), getSeparatorConstraints());
	fComponentPanel.add(fInfoLine, getInfoLineConstraints());
	fComponentPanel.add(fCancelButton, getCancelButtonConstraints());
	fComponentPanel.add(fOkButton, getOkButtonConstraints());

	// now get our Dialog and put us in it!
	fDialog.getContentPane().add(fComponentPanel);
}
 /**
 * Decode a string into a Font.
 */
 public static Font decode (String str) {
	  // Accepts "name", "name-style", "name-size" or "name-style-size", with plain style and size
	  // 12 as defaults. Examples: "Dialog-bold-14" gives BOLD 14, "Dialog-14" gives PLAIN 14,
	  // "Dialog-italic" gives ITALIC 12. A size that does not parse keeps 12.
	  String name = str;
	  String styleName = null;
	  int size = 12;
	  int style = Font.PLAIN;
		  
	  int i;		 
	  i = str.indexOf('-');
	  if (i >= 0){
		   boolean styleNameFound = false;
		   name = str.substring(0, i);						// substring before first dASh
		   
		   styleName = str.substring (i+1); 		// substring after first dASh
		   
		   // "bolditalic" is tested first because it also starts with "bold" and would otherwise
		   // give BOLD alone.
		   if (styleName.startsWith("bolditalic")){
				style = Font.BOLD + Font.ITALIC;
				styleNameFound = true;
		   }
		   else if (styleName.startsWith("bold")){
			   	style = Font.BOLD;
				styleNameFound = true;
		   }
		   else if (styleName.startsWith("italic")){
				style = Font.ITALIC;
				styleNameFound = true;
		   }
		   
		   
		   int k;
		   //check to see if there is a second dASh - if so trim off the leading substring
		   if ((k = styleName.indexOf('-')) >= 0) {
				styleName = styleName.substring(k+1);	// if there's another dASh, skip over it
				try {
					 size = Integer.valueOf (styleName);
				}
				catch (NumberFormatException e) {}
		   }
		   else if (!styleNameFound) {
				try {
					 size = Integer.valueOf (styleName);
				}
				catch (NumberFormatException e) {}
		   }
	   }	 
		return new Font(name, style, size);
 }
protected String defaultTitle() {
	return fBundle.getString("Title");
}
private final GridBagConstraints getCancelButtonConstraints() {

	GridBagConstraints constraints = new GridBagConstraints();
	// The last column; REMAINDER ends row 3 at this button.
	constraints.gridx = 3;
	constraints.gridy = 3;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.anchor = GridBagConstraints.EAST;
	return constraints;
}
protected PreferencesDialogPage getCurrentPage(){
	return fCurrentPage;
}
 
/**
 * Retrieve the default dialog.  This will create it if necessary.
 */
static public PreferencesDialog getDefault() {
	if (fgPreferencesDialog == null)
		fgPreferencesDialog = new PreferencesDialog();
	return fgPreferencesDialog;
}
/**
 * Hands out the live table, not a copy, so a caller can keep it and pass it back through
 * setExpandedNodeInfo later.
 */
public Hashtable getExpandedNodeInfo() {
	return fExpandedNodes;
}
private final GridBagConstraints getInfoLineConstraints() {

	GridBagConstraints constraints = new GridBagConstraints();

	constraints.gridx = 0;
	constraints.gridy = 3;
	constraints.gridwidth = 2;
	constraints.weightx = 1.0;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.insets = new Insets(0, 0, 0, 8);
	return constraints;
}
private String getInfoLineText() {
	return fInfoLineText;
}
private Dimension getMax(Dimension cdim, Dimension odim) {
	int dimx = Math.max(cdim.width,odim.width);
	int dimy = Math.max(cdim.height,odim.height);
	return new Dimension(dimx, dimy);
}
private final GridBagConstraints getOkButtonConstraints() {

	GridBagConstraints constraints = new GridBagConstraints();
	constraints.gridx = 2;
	constraints.gridy = 3;
	constraints.anchor = GridBagConstraints.EAST;
	constraints.insets = new Insets(0, 0, 0, 5);
	return constraints;
}
private final GridBagConstraints getPagePanelConstraints() {

	GridBagConstraints constraints = new GridBagConstraints();

	constraints.gridx = 1;
	constraints.gridy = 0;
	constraints.gridwidth = 3;
	constraints.weightx = 1.0;
	constraints.weighty = 1.0;
	constraints.fill = GridBagConstraints.BOTH;
		
	return constraints;
}
private final GridBagConstraints getPagesTreeConstraints() {
	GridBagConstraints constraints = new GridBagConstraints();

	constraints.gridx = 0;
	constraints.gridy = 0;
	constraints.weighty = 1.0;
	constraints.fill = GridBagConstraints.VERTICAL;

	return constraints;
}

/**
 * Called from initialize, which the constructor runs, so an override must not rely on a subclass's
 * own instance fields.
 */
protected String getResourceBundleName() {
	return "PreferencesDialog";
}
private final GridBagConstraints getSeparatorConstraints() {

	GridBagConstraints constraints = new GridBagConstraints();

	constraints.gridx = 0;
	constraints.gridy = 2;
	constraints.gridwidth = 4;
	constraints.weightx = 1.0;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.insets = new Insets(0, 0, 40, 0);
	return constraints;
}
public Font getWidgetFont() {
	return fWidgetFont;
}
protected void initialize() {
	// The bundle is loaded first because the title, the invalid-page message and the widget font
	// all read it below.
	fBundle = ResourceBundle.getBundle(getResourceBundleName());
	
	// make sure we externalize components of system preference before we take the snapshot
	fSystemPreferences.addPreferenceExternalizer(new SystemColorExternalizer());
	fSystemPreferences.addPreferenceExternalizer(new SystemFontExternalizer());
	
	fInfoLineText = " ";
	fPages = new Vector();
	fOkButtonListeners = new Vector();
	fRootPage = new DefaultPreferencesDialogPage(null, fSystemPreferences);
	// Starting on the root page means getCurrentPage is never null, and setVisible selects row 0
	// while this is still the case.
	setCurrentPage(fRootPage);
	setTitleText(this.defaultTitle());
	fInvalidMessage = fBundle.getString("invalidPage.message");
	
	fWidgetFont = decode(fBundle.getString("widget.font"));
}
/**
 * F1 anywhere in the focused dialog asks the current page for help; focus then goes to the
 * component's default focus target, or to the component itself.
 */
protected void installKeyboardActions(JComponent c) {
	c.registerKeyboardAction(
		new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				requestHelp();
			}
			public boolean isEnabled() {
				return true;
			}
		},
		KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
			JComponent.WHEN_IN_FOCUSED_WINDOW);
    if (!c.requestDefaultFocus())
     c.requestFocus();
}
/**
 * Every top-level page commits first. A page on defaults adds "[its name]" and any page may add
 * more names through getPagesToOmit, and only then do all OK listeners get the full list. Example:
 * "Editor" on defaults and "Colors" not gives ["[Editor]"] plus whatever either page adds.
 */
protected void okPressed() {

	Vector sectionsToOmit = new Vector();
	int i;
	for (i = 0; i < fPages.size(); i++) {
		PreferencesDialogPage page = (PreferencesDialogPage) fPages.elementAt(i);
		page.okPressed();
		if (page.isUsingDefaults()){
			sectionsToOmit.addElement("[" + page.getPageName() + "]");
		}
		page.getPagesToOmit(sectionsToOmit);
	}

	for (i = 0; i < fOkButtonListeners.size(); i++) {
		IOkButtonListener listener = (IOkButtonListener) fOkButtonListeners.elementAt(i);
		listener.okPressed(sectionsToOmit);
	}
	
	storeExpandedNodeInfo();
    fFlattenedCurrentPath = new Hashtable();
	storePathToNode(fCurrentPath,fFlattenedCurrentPath);
	
	closeWindow();
}
public void removeOkButtonListener(IOkButtonListener listener) {
	fOkButtonListeners.removeElement(listener);
}
/**
 * The listener is removed too, so this page's stateChanged calls stop reaching the dialog.
 */
public final void removeTopLevelPage(PreferencesDialogPage page) {
	fPages.removeElement(page);
	fRootPage.removeChildPage(page);

	page.removePageListener(this);
}
protected void repaintWidgets() {
	// After turnToPage swaps the page's components, invalidate and then validate forces a new
	// layout before the repaint.
	fPagePanel.invalidate();
	fPagePanel.validate();
	fPagePanel.repaint();
}
/**
 * Only the names "ok button" and "info line" are acted on here; other names are ignored and null
 * refreshes the page panel.
 */
protected void repaintWidgets(Vector propertyNames) {
	if (propertyNames == null) {
		// nothing given...assume the worst
		repaintWidgets();
		return;
	}

	if (propertyNames.contains("ok button")) {
		fOkButton.invalidate();
		fOkButton.validate();
		fOkButton.repaint();
	}

	if (propertyNames.contains("info line")) {
		fInfoLine.invalidate();
		fInfoLine.validate();
		fInfoLine.repaint();
	}
}
public void requestHelp() {
	getCurrentPage().requestHelp();
}
protected void setCurrentPage(PreferencesDialogPage page) {
	fCurrentPage = page;
}
public void setExpandedNodeInfo(Hashtable nodeInfo) {
	fExpandedNodes = nodeInfo;
}
/**
 * Needs fInfoLine, which exists only after createWorkArea; before the first showing only
 * fInfoLineText can be set, as initialize does.
 */
public void setInfoLineText(String info) {
	fInfoLineText = info;
	fInfoLine.setText(fInfoLineText);
}
/**
 * Set the desired size of the page presentation pane.
 */
public void setPageSize(Dimension size) {
	// Read by createWorkArea, so it takes effect at the next showing; null falls back to the
	// bundle size.
	fUserPreferredPageSize = size;
}
public void setTitleText(String title) {
	fTitleText = title;
}
/**
 * Building runs in order: dialog, widgets and tree, F1 binding, then restoring expansion and
 * selection before pack. Choosing a row fires valueChanged, so the page is built into the panel
 * before pack measures it. Saved names that no longer resolve are skipped.
 */
public void setVisible(boolean b, Frame parentFrame) {
	if (b) {
		createDialog(parentFrame);
		createWorkArea();
		installKeyboardActions(fComponentPanel);

		//now expand paths...
		TreeModel model = fPagesTree.getModel();
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
		Enumeration keys = fExpandedNodes.keys();
		while(keys.hasMoreElements()){
			String key = (String) keys.nextElement();
			Vector v = (Vector) fExpandedNodes.get(key);
			Vector clonedv = (Vector) v.clone(); //use clone since buildPath destroys vector
			TreePath path = buildPath(root,key,clonedv); 
			if (path != null)fPagesTree.expandPath(path);
		}
		
		if (fFlattenedCurrentPath != null) {
		  keys = fFlattenedCurrentPath.keys();
		  if(keys.hasMoreElements()){
			String key = (String) keys.nextElement();
			Vector v = (Vector) fFlattenedCurrentPath.get(key);
			Vector clonedv = (Vector) v.clone();
			// A saved name that no longer resolves leaves fCurrentPath null.
			fCurrentPath = buildPath(root,key,clonedv);  
			
		  }
		}
        // Row 0 is the first top-level page because the root is hidden; otherwise the saved path
        // is reselected, and a null path selects nothing.
        if (fCurrentPage == fRootPage)
         fPagesTree.setSelectionRow(0);
        else
         fPagesTree.setSelectionPath(fCurrentPath);
		
		fDialog.pack();
		
		fDialog.setLocationRelativeTo(parentFrame);
	}
	fDialog.setVisible(b);
}
public void showInvalidMessageDialog() {
	JOptionPane.showMessageDialog(fDialog, fInvalidMessage, fBundle.getString("warning.text"), JOptionPane.WARNING_MESSAGE);
}
public void stateChanged(PreferencesDialogPage page, Vector propertyNames) {
	// Only the current page drives the buttons and info line, so changes reported by other pages
	// are ignored.
	if (page == getCurrentPage()) {
		updateDependentWidgets(page, propertyNames);
		repaintWidgets(propertyNames);
	}
}
/**
  * Records the outermost expanded paths of the pages tree in fExpandedNodes.
  */
public void storeExpandedNodeInfo(){

        
	// Rows are walked bottom-up, so deeper expanded rows are seen before their ancestors, and an
	// ancestor of a path already kept is skipped. Expanding a path also expands its parents, so
	// the deepest paths are enough. Example: A expanded with child B expanded stores only {"B":
	// ["A"]}, and two pages with the same name keep the later entry.
	fExpandedNodes = new Hashtable();
	Vector completedPaths = new Vector();
	Vector pageNames;
	boolean  shouldAddPath;
	for (int i = fPagesTree.getRowCount()-1; i >= 0 ; i--){
		pageNames = new Vector();
		if (fPagesTree.isExpanded(i)){
			shouldAddPath = true;

			TreePath treePath = fPagesTree.getPathForRow(i);
			//check for path already represented
			
			for (int k=0; k < completedPaths.size(); k++){
				if (treePath.isDescendant((TreePath)completedPaths.elementAt(k))){
					shouldAddPath = false;
				}										
			}
			if (shouldAddPath) {
				completedPaths.addElement(treePath);			
				//build path						
				storePathToNode(treePath,fExpandedNodes);
			}
		}
	}
		   
}
/**
 * Keys the table by the last node's page name, with the names of the nodes between the hidden root
 * and it as the value; for example root/A/B/C puts "C" mapped to ["A","B"]. A top-level node gets
 * an empty Vector, which buildPath resolves among root's children. Returns the table it was given.
 */
protected Hashtable storePathToNode(TreePath treePath, Hashtable nodes){
	Vector pageNames = new Vector();

	Object[] path = treePath.getPath();	
	DefaultMutableTreeNode node;
	
	//skip last and first; they're not needed to store
	
	for (int i = 1; i< path.length-1; i++){
		node = (DefaultMutableTreeNode) path[i];
		pageNames.addElement(((PreferencesDialogPage)node.getUserObject()).getPageName());
	}
	node = (DefaultMutableTreeNode) path[path.length-1];
	nodes.put(((PreferencesDialogPage)node.getUserObject()).getPageName(), pageNames);
	return nodes;
}
public boolean turnToPage(PreferencesDialogPage newPage) {
	// check the current age for validity. There's no point in leaving
	// unless we know that everything's copace

	if (!getCurrentPage().isValid()
		&& newPage != getCurrentPage()) {
		// inform the user that the current page is not valid...
		showInvalidMessageDialog();
		// Reselecting the old path fires valueChanged for the current page again, which passes the
		// check above because the page is unchanged.
		fPagesTree.setSelectionPath(fCurrentPath);
		return false;
	}
	// the page's valid. Tell it that we're leaving ...
	getCurrentPage().leave();

	// remove the current page ...
	if (fPagePanel.getComponents().length > 0)
		fPagePanel.remove(fPagePanel.getComponent(0));

	// ... allow the new page to render itself ...
	newPage.buildPage(fPagePanel);

	// ... tell the new page that it's content is about to be displayed ...
	newPage.enter();

	// ... and re-paint the present panel!
	setCurrentPage(newPage);
	repaintWidgets();
	return true;
}
protected void uninstallKeyboardActions(JComponent c) {
	c.resetKeyboardActions();
}
/**
 * Refreshes both the OK button and the info line from the given page.
 */
protected void updateDependentWidgets(PreferencesDialogPage page) {
	// ...this is essentally a linear expression of global dependancies...

	checkOkButton();
	setInfoLineText(page.getInvalidMessage());
}
protected void updateDependentWidgets(PreferencesDialogPage page, Vector propertyNames) {
	// The names checked match those in repaintWidgets, so both methods react to the same
	// properties of a change.
	if (propertyNames == null) {
		// nothing given...assume the worst
		updateDependentWidgets(page);
		return;
	}

	if (propertyNames.contains("ok button")) {
		checkOkButton();
	}

	if (propertyNames.contains("info line")) {
		setInfoLineText(page.getInvalidMessage());
	}
}
/**
 * fCurrentPath changes only when turnToPage accepts the move, so a refused move keeps the old path
 * to restore; a cleared selection with a null lead path is ignored.
 */
public void valueChanged(TreeSelectionEvent e) {
	TreePath tp = e.getNewLeadSelectionPath();
	
	if (tp != null){
		Object o = tp.getLastPathComponent();
		if (o != null) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)o;
			if (turnToPage((PreferencesDialogPage) node.getUserObject())) {
				fCurrentPath = tp;
			}
		}
	}
	return;
}
}
