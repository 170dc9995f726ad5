package com.ibm.ivj.db.ibeans;

import com.ibm.ivj.db.uibeans.SpecsLocator;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;

/**
 * Provides an editor for a connection and query on the Property Window.
 */
public class QueryEditor implements PropertyEditor {
    //    === Class Properties ===
    private final static String copyright = "Licensed Materials -- " + "Property of Example Vendor\n" + "(c) Copyright " + "Example Vendor Ltd., " + "1998, 1999";

    //    === Instance Properties ===
    private SpecsLocator qLocatorOrig = null;
    private SpecsLocator qLocatorCopy = null;
    private PropertyChangeSupport support = new PropertyChangeSupport(this);
    private QuerySpecification editorComp = null;

    //    === Class Constants ===
    protected final static String select = "Select";
    protected final static String modify = "Modify";
    protected final static String procedure = "sp";

protected String queryType = select;
public void addPropertyChangeListener(PropertyChangeListener listener) {
	support.addPropertyChangeListener(listener);
}
/**
 * Convert to string for presentation in Property Window table.
 * Implements the <code>java.beans.PropertyEditor</code> interface.
 * 
 * @return java.lang.String
 */
public String getAsText() {
	// ------------------------------
	String answer = null;
	String connectName = null;
	String sqlName = null;
	// ------------------------------

	//    == Check Handle States ==
	if (getQLocatorOrig() != null) {
		sqlName = getQLocatorOrig().getSqlName();
		connectName = getQLocatorOrig().getConnectName();

		if (sqlName != null && connectName != null)
			answer = sqlName + ":" + connectName;

		// A query name without a connection shows as "null:conn". When there is no connection, the
		// result stays null.
		if (sqlName == null && connectName != null)
			answer = "null" + ":" + connectName;
	}

	return answer;
}
/**
 * Return a handle on an adapted GUI panel.
 * The current locator is cloned first so that the original is kept
 * for cancel, then the panel's selections are synchronized with it.
 * 
 * @return java.awt.Component
 */
public Component getCustomEditor() {
	//    == Backup (for cancel) & Clone ==
	if (qLocatorOrig == null) {
		qLocatorCopy = null;
	} else {
		// The panel edits the clone, so the original stays untouched and can be restored on
		// cancel.
		qLocatorCopy = (SpecsLocator) qLocatorOrig.clone();
	}

	if (editorComp == null) {
		// A new panel is built around this editor; the list syncing below runs only when an
		// existing panel is reused.
		editorComp = new QuerySpecification(this);
	} else {
		//    === Open SQL Locator Step 1 ===
		//    -- Only select connection if query used it --
		if (getQLocatorOrig() != null && getQLocatorOrig().getConnectName() != null) {
			editorComp.getPanelConnect().selectListItem(getQLocatorOrig().getConnectName());

			//    -- Or clear out the last connection selection --
		} 
		else {
			int itemIndex = editorComp.getPanelConnect().getChoice().getSelectedIndex();
			if (itemIndex >= 0) {
				// With nothing selected, the Edit button is disabled so it cannot act on a stale
				// connection.
				editorComp.getPanelConnect().getChoice().deselect(itemIndex);
				editorComp.getPanelConnect().getButtonEdit().setEnabled(false);
			}
		}

		//    === Open SQL Locator Step 2 ===
		//    -- Only select query if the locator names one --
		if (getQLocatorOrig() != null && getQLocatorOrig().getSqlName() != null) {
			editorComp.getPanelQuery().selectListItem(getQLocatorOrig().getSqlName());

			//    -- Or clear last query selection --
		} 
		else {
			int i = editorComp.getPanelQuery().getChoice().getSelectedIndex();
			if (i >= 0) {
				// Same as for the connection list: clear the previous query and disable its Edit
				// button.
				editorComp.getPanelQuery().getChoice().deselect(i);
				editorComp.getPanelQuery().getButtonEdit().setEnabled(false);
			}
		}
	}

	return editorComp;
}
/**
 * Returns the editor panel, or null if it has not been created yet.
 * @return QuerySpecification
 */
public QuerySpecification getEditorComp() {
	return editorComp;
}
/**
 * Returns true if the query is a SQL statement and false if
 * it is a stored procedure.
 * 
 * @return boolean
 */
public boolean getIsQueryEditor() {
	boolean answer = true;

	// Only the "sp" type counts as a stored procedure; "Select", "Modify" and any other value are
	// treated as SQL statements.
	if (queryType.equals(procedure)) {
		answer = false;
	}
	return answer;
}
/**
 * Builds the Java source expression that recreates the edited query.
 * @return java.lang.String
 */
public String getJavaInitializationString () {
	// -------------------------------------------
	String toBuild = "new com.ibm.ivj.db.uibeans.Query(";
	// The copy is made by setValue and refreshed by getCustomEditor, so this is null until a
	// value has been set.
	SpecsLocator source = (SpecsLocator) getValue();
	// -------------------------------------------

	if (source == null) {
		toBuild += "null, null)";
	} 
	else {
		// The full names are emitted as method calls. For connect "a.B.conn" and sql "a.B.q" the
		// result is "new com.ibm.ivj.db.uibeans.Query(a.B.conn(), a.B.q())".
		toBuild += source.getConnectFullName();
	
		// Without a connection the query name is dropped, giving "...Query(null, null)", because
		// appending a null string adds the text "null".
		if (source.getConnectFullName() == null) {
			toBuild += ", null)";
		} 
		else {
			toBuild += "(), ";

			if (source.getSqlFullName() == null) {
				toBuild += "null)";
			} 
			else {
				toBuild += source.getSqlFullName();
				toBuild += "())";
			}
		}
	}

	//    == Result ==
	return toBuild;
}
/**
 * Used by the PropertyEditor.
 * 
 * @return com.ibm.ivj.db.uibeans.SpecsLocator
 */
public SpecsLocator getQLocator() {
	// Lazily creates an empty locator so callers such as setAsText never get null.
	if (qLocatorCopy == null) {
		qLocatorCopy = new SpecsLocator();
	}

	return qLocatorCopy;
}
/**
 * Gets the qLocatorOrig property (com.ibm.ivj.db.uibeans.SpecsLocator) value.
 * 
 * @return com.ibm.ivj.db.uibeans.SpecsLocator
 */
SpecsLocator getQLocatorOrig() {
	return qLocatorOrig;
}
/**
 * Return whether the query is Select or Modify (or Procedure).
 * 
 * @return java.lang.String
 */
public String getQueryType() {
	return queryType;
}
/**
 * Gets the support property (java.beans.PropertyChangeSupport) value.
 * 
 * @return java.beans.PropertyChangeSupport
 */
public PropertyChangeSupport getSupport() {
	return support;
}
/**
 * No tags are offered.
 * 
 * @return java.lang.String[]
 */
public String[] getTags() {
	// Null means the value is not picked from a fixed list of strings.
	return null;
}
/**
 * @return java.lang.Object
 */
public Object getValue() {
	return qLocatorCopy;
}
/**
 * The value is not painted.
 * Implements the <code>java.beans.PropertyEditor</code> interface.
 * 
 * @return boolean
 */
public boolean isPaintable() {
	return false;
}
/**
 * To show actual value (string) in property table of Property window.
 * Only needed if <code>isPaintable==true</code>.
 * 
 * @param g java.awt.Graphics
 * @param r java.awt.Rectangle
 */
public void paintValue(Graphics g, Rectangle r) {
	// Drawing is clipped to the cell. The text baseline sits 10 pixels below the top, and a null
	// text shows as "<null>".
	g.setClip(r);

	String msg = getAsText();
	if (msg == null)
		msg = "<null>";

	g.drawString(msg, r.x + 0, r.y + 10);
}
/**
 * Used by the Property Window to unsubscribe a listener.
 * Implements the <code>java.beans.PropertyEditor</code> interface.
 * 
 * @param listener java.beans.PropertyChangeListener
 */
public void removePropertyChangeListener(PropertyChangeListener listener) {
	support.removePropertyChangeListener(listener);
}
/**
 * Sets the query name on the edited locator, together with the
 * query specification path of the editor panel.
 * 
 * @param text java.lang.String
 */
public void setAsText(java.lang.String text) {
//    == One Block ==
	try {

		if (getEditorComp() == null) {
			// With no panel there is no spec path, so both names are cleared and the given text is
			// ignored.
			getQLocator().setSqlBundleName(null);
			getQLocator().setSqlName(null);

		} else {
			getQLocator().setSqlBundleName(getEditorComp().getQuerySpecPath());
			getQLocator().setSqlName(text);
		}

		//    == Error Handling ==
	} catch (Exception e) {
		// getCustomEditor builds the panel if needed and re-clones the original into the copy
		// before the error is reported against it.
		CommonUtil.handleException(e, getCustomEditor());
	}

}
/**
 * Stores the given locator as the original value; values of any
 * other class are ignored.
 * 
 * @param value java.lang.Object
 */
public void setValue(Object value) {
	//    == Save new Locator ==
	if (value == null) {
		qLocatorOrig = null;
		qLocatorCopy = null;
	} else if (value.getClass() == SpecsLocator.class) {
		qLocatorOrig = (SpecsLocator) value;
		qLocatorCopy = (SpecsLocator) qLocatorOrig.clone();
	}
}
public boolean supportsCustomEditor() {
	return true;
}
}
