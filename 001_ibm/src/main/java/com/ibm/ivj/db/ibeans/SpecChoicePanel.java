package com.ibm.ivj.db.ibeans;

import com.ibm.db.DatabaseConnection;
import com.ibm.db.StatementMetaData;
import com.ibm.ivj.db.uibeans.SpecsLocator;
import com.ibm.uvm.abt.edit.codeGeneration.CgClassDescription;
import com.ibm.webrunner.util.SelectionSorter;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.lang.reflect.Method;
import java.util.Vector;

/*
 * Class					SpecChoicePanel
 *
 * Description  		Panel for choosing QuerySpecification or ConnectionSpecification.
 */
public class SpecChoicePanel extends java.awt.Panel
{
	private static final String copyright = "Licensed Materials -- Property of Example Corp\n(c) Copyright Example Corporation, 1998, 1999";
// buttons
	private Button ivjButtonAdd = null;
	private Button ivjCreateConnect = null;
	private Button ivjEditConnect = null;
	private Button ivjDeleteConnect = null;

// List to display query or connection names
	private List ivjConnectChoice = null;
// Message panel
	private Label ivjEditorMsg = null;

// Choice of DatabaseAccess subclasses
	private Choice ivjChoiceClass = null;

// display URL of connection or SQL statement
	private TextArea ivjTextArea = null;

// reference to the parent QuerySpecification
	private QuerySpecification parentRef = null;

// class of spec panel: query or connect
	private String specClassName = null;

// List to store all DatabaseAccess subclasses
	private Vector allDBAC = null;


/*
 * Constructor
 */

public SpecChoicePanel(QuerySpecification specRef, String specClass)
{
	specClassName = specClass;
	parentRef = specRef;
	boolean isDelTrue = false;
	try {
// set layout
		java.awt.GridBagLayout gbLayout = new java.awt.GridBagLayout();
		java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
		this.setLayout (gbLayout);

		this.setBackground (SystemColor.control);
		this.setForeground(Color.black);
		GridBagConstraints c00 = new GridBagConstraints();

// label for class panel
		CommonUtil.buildCons (c00, 0, 0, 1, 1, 0, 0);
		c00.insets = new Insets(0, 0, 5, 0);
		c00.anchor = GridBagConstraints.WEST;
		c00.fill = GridBagConstraints.NONE;
		Label jClassLabel = new Label(CommonUtil.getMessage(IBMIVJDBDialog.DBClass), Label.LEFT);
		gbLayout.setConstraints(jClassLabel, c00);
		add(jClassLabel);

 // choice of DatabaseAccess subclasses
		GridBagConstraints c01 = new GridBagConstraints();
		CommonUtil.buildCons (c01, 0, 1, 1, 1, 100, 0);
		c01.insets = new Insets(0, 10, 0, 0);
		c01.anchor = GridBagConstraints.CENTER;
		c01.fill = GridBagConstraints.HORIZONTAL;
		// The class choice must be built and added before selectSavedClass runs, because
		// getChoiceClass fills allDBAC and selectSavedClass reads it.
		gbLayout.setConstraints(getChoiceClass(), c01);
		add(getChoiceClass());

// show the saved class in the choice and make it default
		isDelTrue  = selectSavedClass();

// add button
		GridBagConstraints c10 = new GridBagConstraints();
		CommonUtil.buildCons (c10, 1, 1, 1, 1, 0, 0);
		c10.insets = new Insets(0, 20, 0, 0);
		c10.fill = GridBagConstraints.HORIZONTAL;
		c10.anchor = GridBagConstraints.CENTER;
		gbLayout.setConstraints(getButtonAdd(), c10);
		add(getButtonAdd());

// create Button
		GridBagConstraints c11 = new GridBagConstraints();
		CommonUtil.buildCons (c11, 1, 3, 1, 1, 0, 0);
		c11.insets = new Insets(0, 20, 0, 0);
		c11.fill = GridBagConstraints.HORIZONTAL;
		c11.anchor = GridBagConstraints.CENTER;
		gbLayout.setConstraints(getButtonCreate(), c11);
		add(getButtonCreate());

// edit Button
		GridBagConstraints c12 = new GridBagConstraints();
		CommonUtil.buildCons (c12, 1, 4, 1, 1, 0, 0);
		c12.insets = new Insets(5, 20, 0, 0);
		c12.fill = GridBagConstraints.HORIZONTAL;
		c12.anchor = GridBagConstraints.CENTER;
		gbLayout.setConstraints(getButtonEdit(), c12);
		add(getButtonEdit());

// delete Button
		GridBagConstraints c13 = new GridBagConstraints();
		CommonUtil.buildCons (c13, 1, 5, 1, 1, 0, 0);
		c13.insets = new Insets(5, 20, 0, 0);
		c13.fill = GridBagConstraints.HORIZONTAL;
		c13.anchor = GridBagConstraints.CENTER;
		gbLayout.setConstraints(getButtonDelete(), c13);
		add(getButtonDelete());

// connection/SQLstatements label
		GridBagConstraints c20 = new GridBagConstraints();
		CommonUtil.buildCons (c20, 0, 2, 1, 1, 0, 0);
		c20.insets = new Insets(5, 0, 5, 0);
		c20.anchor = GridBagConstraints.WEST;
		c20.fill = GridBagConstraints.NONE;
		Label conLabel = null;
		if (specClassName.equals("com.ibm.db.DatabaseConnection"))
			conLabel = new Label(CommonUtil.getMessage(IBMIVJDBDialog.Connections), Label.LEFT);
		else
			conLabel = new Label(CommonUtil.getMessage(IBMIVJDBDialog.SQLcolum), Label.LEFT);
		gbLayout.setConstraints(conLabel, c20);
		add(conLabel);
// 'connection/SQLstatements' List displays either connections or query methods
		GridBagConstraints c21 = new GridBagConstraints();
		CommonUtil.buildCons (c21, 0, 3, 1, 4, 0, 3);
		c21.insets = new Insets(0, 10, 0, 0);
		c21.anchor = GridBagConstraints.CENTER;
		c21.fill = GridBagConstraints.BOTH;
		// The first call to getChoice fills the list from the class selected in the class choice,
		// so it must come after selectSavedClass has selected the saved class. Otherwise the list
		// would show the methods of the first class in sort order.
		gbLayout.setConstraints(getChoice(), c21);
		add(getChoice());
      Label urlLab = null;
      if (specClassName.equals("com.ibm.db.DatabaseConnection"))
			urlLab = new Label(CommonUtil.getMessage(IBMIVJDBDialog.URL), Label.LEFT);
		else
			urlLab = new Label(CommonUtil.getMessage(IBMIVJDBDialog.SQLStatement), Label.LEFT);
// 'url' label
		GridBagConstraints c30 = new GridBagConstraints();
		CommonUtil.buildCons (c30, 0, 7, 1, 1, 0, 0);
		c30.insets = new Insets(5, 0, 5, 0);
		c30.anchor = GridBagConstraints.WEST;
		c30.fill = GridBagConstraints.NONE;
		gbLayout.setConstraints(urlLab, c30);
		add(urlLab);
// textArea to hold URL or SQL statement
		GridBagConstraints c31 = new GridBagConstraints();
		CommonUtil.buildCons (c31, 0, 8, 2, 1, 0, 1);
		// A connection URL has no vertical scrollbar, while SQL text gets one because statements
		// can run past the two rows shown.
		if (specClassName.equals("com.ibm.db.DatabaseConnection"))
			ivjTextArea = new TextArea("", 2, 40, TextArea.SCROLLBARS_NONE);
		else
			ivjTextArea = new TextArea("", 2, 40, TextArea.SCROLLBARS_VERTICAL_ONLY);
		ivjTextArea.setForeground ( Color.black );
		ivjTextArea.setEditable(false);
		c31.insets = new Insets(0, 10, 0, 0);
		c31.anchor = GridBagConstraints.CENTER;
		c31.fill = GridBagConstraints.BOTH;
		gbLayout.setConstraints(getTextArea(), c31);
		add(getTextArea());

// message label
		GridBagConstraints c40 = new GridBagConstraints();
		CommonUtil.buildCons (c40, 0, 9, 2, 1, 0, 0);
		c40.insets = new Insets(5, 0, 0, 0);
		c40.anchor = GridBagConstraints.WEST;
		c40.fill = GridBagConstraints.BOTH;
		gbLayout.setConstraints(getLabelEditorMsg(), c40);
		gbLayout.setConstraints(getLabelEditorMsg(), c40);
		add(getLabelEditorMsg());

// show saved connection/queryMethod in the connection/query method list
		if (isDelTrue)
			selectSavedItem();

// register ItemListeners and ActionListener for choice, buttons
		getChoice().addItemListener((ItemListener) parentRef);
		// parentRef must implement both ItemListener and ActionListener. If it does not, the cast
		// throws ClassCastException, the catch below handles it, and any listeners not yet added
		// stay unregistered.
		getChoiceClass().addItemListener((ItemListener) parentRef);
		getButtonEdit().addActionListener((ActionListener) parentRef);
		getButtonDelete().addActionListener((ActionListener) parentRef);
		getButtonCreate().addActionListener((ActionListener) parentRef);
		getButtonAdd().addActionListener((ActionListener) parentRef);
   }
	catch (Throwable ivjExc) {
		CommonUtil.handleException(ivjExc, this);
   }
}

/*
 * Getter method for add button
 */
public java.awt.Button getButtonAdd() {
	if ( ivjButtonAdd == null) {
		try {
			ivjButtonAdd = new java.awt.Button();
			ivjButtonAdd.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.NewButton));
		} catch (Throwable ivjExc) {
			CommonUtil.handleException(ivjExc, this);
         }
    }
	return ivjButtonAdd;
}

/*
 * Getter method for Create button
 */
public Button getButtonCreate() {
	if ( ivjCreateConnect == null ) {
		try {
			ivjCreateConnect = new Button();
			ivjCreateConnect.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.AddButton));
			// Create stays disabled until selectSavedClass finds at least one class. Edit and
			// delete likewise start disabled and are enabled only once a saved item resolves.
			ivjCreateConnect.setEnabled(false);
		} catch (Throwable ivjExc) {
			CommonUtil.handleException(ivjExc, this);
		}
	}
	return ivjCreateConnect;
}

/*
 * Getter method for Delete button
 */
public Button getButtonDelete() {
	if ( ivjDeleteConnect == null ) {
		try {
			ivjDeleteConnect = new Button();
			ivjDeleteConnect.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.Remove));
			ivjDeleteConnect.setEnabled(false);
			ivjDeleteConnect.setVisible(true);
       }
		catch (Throwable ivjExc) {
			CommonUtil.handleException(ivjExc, this);
		}
	}
	return ivjDeleteConnect;
}

/*
 * Getter method for edit button
 */
public Button getButtonEdit() {
	if ( ivjEditConnect == null) {
		try {
			ivjEditConnect = new Button();
			ivjEditConnect.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.EditButton));
			ivjEditConnect.setEnabled(false);
       }
		catch (Throwable ivjExc) {
			CommonUtil.handleException(ivjExc, this);
      }
   }
	return ivjEditConnect;
}

/*
 * Getter method for List, which is for listing Connection beans
 * or Query methods
 */
public List getChoice()
{
	if (ivjConnectChoice == null) {
	  try {
			ivjConnectChoice = new List();
			// The list is filled only when it is first created. Later changes of class need an
			// explicit call to getSpecItems.
			getSpecItems(); // populate list
		} catch (Throwable ivjExc) {
			CommonUtil.handleException(ivjExc, this);
		}
	}
	return ivjConnectChoice;
}

/*
 * Getter method for class choice
 */

public Choice getChoiceClass()
{
	int num = 0;
	String packName = "com.ibm.ivj.db.uibeans.DatabaseAccess";
	if( ivjChoiceClass == null ) {
		ivjChoiceClass = new Choice();
		try {
			Class daC = Class.forName(packName);
// get a vector of all classes that subclass DatabaseAccess
			allDBAC = (new CgClassDescription(daC)).allSubclasses();
			num = allDBAC.size();
			// num tracks the vector size as failing classes are removed, so the loop stops at the
			// new end.
			for ( int j = 0; j < num; j++) {
				try {
// if the class cannot be loaded, this will throw NoClassDefFoundError.
					Class.forName (((Class)allDBAC.elementAt(j)).getName()).getDeclaredMethods();
						ivjChoiceClass.addItem(((Class)allDBAC.elementAt(j)).getName());
               }
// remove classes that do not have class object
				catch (NoClassDefFoundError nf) {
					// Removing element j shifts the next class down into slot j. Stepping j back
					// means that class is still checked. For example, with three classes where the
					// second fails: it is removed at j=1, j goes back to 0 and then on to 1, and
					// num ends at 2.
					allDBAC.removeElementAt(j);
					j--;
					num--;
				}
// remove classes that fail to load for any other reason
				catch (Throwable ie) {
					allDBAC.removeElementAt(j);
					j--;
					num--;
				}
			}
      }
		catch (ClassNotFoundException cf) {
			CommonUtil.handleException(cf, this);
		}
		// Sorting changes the item order, so getItem(0) below is the alphabetically first loadable
		// class, not the first one found. selectSavedClass may later replace this default with the
		// saved class.
		sortClassItems();
// Only if there is a class to get methods from, set the spec path to the first one.
		if (num > 0) {
			if (specClassName.equals("com.ibm.db.DatabaseConnection"))
				parentRef.setConnectSpecPath(ivjChoiceClass.getItem(0));
			else
				parentRef.setQuerySpecPath(ivjChoiceClass.getItem(0));
		}
	}
	return ivjChoiceClass;
}
public java.awt.Insets getInsets() {
	// These are fixed margins of 10 pixels at the top and bottom and 25 at the sides, whatever the
	// panel size.
	return new java.awt.Insets(10, 25, 10, 25);
}
/*
 * Getter method for the message area in the editor
 */
public Label getLabelEditorMsg() {
	if (ivjEditorMsg == null) {
		try {
			// The blank text gives the label its width when the panel is laid out, so messages set
			// later are not cut short.
			ivjEditorMsg = new java.awt.Label("                                                                                                                                    ", Label.LEFT);
		} catch (Throwable ivjExc) {
			CommonUtil.handleException(ivjExc, this);
		}
	}
	return ivjEditorMsg;
}
/*
 * Populates the List with the methods of the selected class
 * that return the spec class
 */
public void getSpecItems()
{
String methN = null;
	String classN = getChoiceClass().getSelectedItem();
	int numEl = 0;
	try {
// remove any items currently in the list
		if (ivjConnectChoice.getItemCount() > 0) {
			ivjConnectChoice.removeAll();
      }
		// With no class selected, the list is left empty.
		if (classN == null || classN.equals("")) {
			return;
		}
		Class objClass = Class.forName(classN);
// get an array of all the class methods
		Method methArray[] = objClass.getDeclaredMethods();
		Method methList[] = new Method[methArray.length];
		for (int j = 0; j < methArray.length; j++) {
// if the method returns the spec class, add the method name to the list
			if (methArray[j] instanceof Method) {
				// get method return Class
				String mClass = methArray[j].getReturnType().getName();
				// Only an exact return-type name match counts, so methods declared to return a
				// subclass or superclass of the spec class are not listed. Names are compared as
				// strings, so overloaded methods with the same name appear more than once.
				if (mClass.equals(specClassName)) {
					// methList keeps the same indices as methArray, so its unmatched slots stay
					// null.
					methList[j] = methArray[j];
					ivjConnectChoice.add(methList[j].getName());
				}
			}
      }
// after populating list, sort the items
		sortListItems();
   }
	catch (NoClassDefFoundError ne) {
		CommonUtil.handleException(CommonUtil.getMessage(IBMIVJDBDialog.noDBAClassException) + ": " + classN, ne, this);
	}
	catch (Throwable ex) {
		CommonUtil.handleException(ex, this);
      }
	}

/*
 * Getter method for Textarea to display  connection spec URL or Query  SQL statement
 */

public TextArea getTextArea()
{
	// This returns the area created in the constructor, so it is null until the constructor has
	// reached that point.
	return ivjTextArea;
}
/*
 * method to remove an item from the list
 */
public void removeSpecItem()
{
	// The caller must make sure an item is selected, since the selected index is what gets
	// removed.
	int numItems = 0;
	int curSel = -1;
	numItems = getChoice().getItemCount();
	// get current selection
	curSel = getChoice().getSelectedIndex();
	getChoice().remove(curSel);

// if there was only one item in the list, there is nothing left to select.
	if (numItems == 1) {
		return;
   }

// if possible, choose the item above the removed item, otherwise
// the item at the same position, as the new list has one less item.

	if (curSel > 0) {
		getChoice().select(curSel - 1);
   }
	else {
		getChoice().select(curSel);
   }
}
/*
 * method to select the query or connection in the List.
 */
public void selectListItem(String sel)
{
	CommonUtil.selectListItem(getChoice(), sel);
}
/*
 * method to select the saved class in the class choice;
 * returns true if the saved class was found.
 */
public boolean selectSavedClass()
{
	SpecsLocator h = null;

	String classN = null;
	boolean isDelTrue = false;

	// The create button depends only on whether at least one loadable class exists, not on whether
	// a saved class is found.
	if (allDBAC.size() > 0) {  // enable create button
		getButtonCreate().setEnabled(true);
	}

// get the value of the query editor
	h = (SpecsLocator)parentRef.getQueryEditor().getValue();
	if (h != null) {
		if (specClassName.equals("com.ibm.db.DatabaseConnection")) {
			classN = h.getConnectBundleName();
			// A missing or empty saved class name returns false without reporting anything. A name
			// that matches no loadable class is reported, also returns false, and leaves the
			// default class from getChoiceClass selected.
			if ((classN == null) || (classN.equals(""))) {
				return isDelTrue;
         }
			// Matching is done against allDBAC rather than the choice items. Both hold the same
			// loadable class names, so select(classN) finds the item.
			for (int j = 0; j < allDBAC.size(); j++) {
				if (classN.equals(((java.lang.Class)allDBAC.elementAt(j)).getName())) {
					getChoiceClass().select(classN);
					parentRef.setConnectSpecPath(classN);
					isDelTrue = true;
					break;
            }
         }
			if (isDelTrue == false) { // if it is a bad class name, then raise flag.
				CommonUtil.handleException(CommonUtil.getMessage(IBMIVJDBDialog.noDBAClassException) + ": " + classN, new Throwable(), parentRef);
			}
      }
		else {
			classN = h.getSqlBundleName();
			if ((classN == null) || (classN.equals("")))
				return isDelTrue;
			for (int k = 0; k < allDBAC.size(); k++) {
				if (classN.equals(((java.lang.Class)allDBAC.elementAt(k)).getName())) {
					getChoiceClass().select(classN);
					parentRef.setQuerySpecPath(classN);
					isDelTrue = true;
					break;
            }
         }
			if (isDelTrue == false)
			{
				CommonUtil.handleException(CommonUtil.getMessage(IBMIVJDBDialog.noDBAClassException) + ": " + classN, new Throwable(), parentRef);
         }
      }
   }
	return isDelTrue;
}
/*
 *  method to select the saved connection or query method in the list
 *  and show its details
 */
public void selectSavedItem() {
	SpecsLocator qs = null;
	// With no loadable classes there are no methods to look up, so nothing is selected.
	if (allDBAC.size() == 0) {  // return if there are no classes
		return;
	}
// get its query locator object
	qs = parentRef.getQueryEditor().getQLocatorOrig();
	if (qs !=	null)
	{
// if connection query list
		if (specClassName.equals("com.ibm.db.DatabaseConnection")) {
			// Edit and delete are enabled only when the saved method resolves to a non-null
			// object. Otherwise they keep their disabled state, which is set when the buttons are
			// created.
			if (qs.getConnectName() != null) {
				selectListItem(qs.getConnectName());
				DatabaseConnection con = CommonUtil.invokeConnectionMethod(qs, getButtonDelete(), parentRef);
				if (con != null) {
					getTextArea().setText(con.getConnectionSpec().getDataSourceName());
					parentRef.setConnectSelected (true);
					getButtonEdit().setEnabled(true);
					getButtonDelete().setEnabled(true);
            }
         }
      }
		else if (specClassName.equals("com.ibm.db.StatementMetaData") || specClassName.equals("com.ibm.db.SQLStatementMetaData")) {	// query criteria list
			if (qs.getSqlName() != null) {
				selectListItem(qs.getSqlName());
				StatementMetaData nq = CommonUtil.invokeQueryMethod(qs, getButtonEdit(), getButtonDelete(), parentRef);
				if (nq != null) {
					getButtonEdit().setEnabled(true);
					getButtonDelete().setEnabled(true);
            }
				if (qs.getSqlName() != null && nq != null) {
					// display the SQL statement in the textarea
					getTextArea().setText(nq.getSQL());
            }
         }
      }
		else {
// if it is storedProcedure list
			if (qs.getSqlName() != null) {
				selectListItem(qs.getSqlName());
				StatementMetaData sp = CommonUtil.invokeSPMethod(qs, getButtonEdit(), getButtonDelete(), parentRef);
				if (sp != null) {
					getButtonEdit().setEnabled(true);
					getButtonDelete().setEnabled(true);
            }
				if (qs.getSqlName() != null && sp != null) {
// display SQL statement in textarea
					getTextArea().setText(sp.getSQL());
            }
         }
      }
   }
}
/*
 *  method to sort all the items in the class choice.
 */
void sortClassItems() {
	SelectionSorter s = new SelectionSorter();
	String[] cList = null;
// get the number of items in the list
	int len = ivjChoiceClass.getItemCount();
	if (len >  0) {  // if list is not empty
		// A temporary List is used only to turn the choice items into a String array for the
		// sorter.
		List l = new List();  // create a temporary list object
		for (int i = 0; i < len; i++) {
			l.add(ivjChoiceClass.getItem(i));
      }
		cList = l.getItems();
		s.sort(cList); // sort the array
		// The items are cleared and added again in sorted order, so any earlier selection index no
		// longer refers to the same class.
		ivjChoiceClass.removeAll();   // remove all the items and add in sorted order
		for (int j = 0; j < cList.length; j++) {
			ivjChoiceClass.add(cList[j]);
      }
   }
}
/*
 * method to sort all the items in method list.
 */
void sortListItems() {
	CommonUtil.sortListItems(ivjConnectChoice);
}
}
