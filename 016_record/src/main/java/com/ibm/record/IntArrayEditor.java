package com.ibm.record;

import com.ibm.record.util.BeanDialogLauncher;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorSupport;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * Property editor for int arrays, edited through a table dialog.
 */
public class IntArrayEditor extends PropertyEditorSupport {
  private static String copyright =
      "(c) Copyright Sample Vendor 1998, 1999.";

  IntArrayEditorDialogLauncher dialogLauncher = null;
  int [] value_ = null;
  PropertyChangeSupport pcs_;

  public IntArrayEditor() {
    // The launcher reads getAsText in its constructor, and value_ is still null here, so its first
    // label is null until a dialog closes.
    dialogLauncher = new IntArrayEditorDialogLauncher(this);
    pcs_ = new PropertyChangeSupport(this);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    pcs_.addPropertyChangeListener(listener);
  }

  /**
   * Returns null, not "{}", when there is no value. An empty array gives "{}", and {4, 7} gives
   * "{4, 7}" with a comma and a space between items.
   */
  public String getAsText() {
    if (value_ == null) {
      return null;
    }
    StringBuffer buf = new StringBuffer();
    buf.append("{");
    for (int i=0; i<value_.length; i++) {
      if (i==0) {
        buf.append(value_[i]);
      }
      else {
        buf.append(new StringBuffer(", ").append(value_[i]).toString());
      }
    }
    buf.append("}");
    return buf.toString();
  }

  public Component getCustomEditor() {
    return dialogLauncher;
  }

  /**
   * Gives no initializer when there is no value. {4, 7} gives "new int[]{4,7}", with no space
   * after the comma, unlike getAsText.
   */
  public String getJavaInitializationString() {
    if (getValue() == null) {
      return "";
    }

    int [] value = (int [])getValue();
    StringBuffer buf = new StringBuffer();
    buf.append("new int[]{");

    for (int i=0; i<value.length; i++) {
      if (i != 0) {
        buf.append(",");
      }
      buf.append(value[i]);
    }
    buf.append("}");

    return buf.toString();
  }

  public Object getValue() {
    return value_;
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    pcs_.removePropertyChangeListener(listener);
  }

  public void setAsText(String text) {
  }

  /**
   * Stores the given array itself, not a copy, and fires with a null property name.
   * PropertyChangeSupport skips the event only when old and new are both non-null and equal.
   * Arrays compare by identity, so only the same array passed in again produces no event.
   */
  public void setValue(Object value) {
    int [] oldVal = value_;
    value_ = (int [])value;
    pcs_.firePropertyChange(null, (Object)oldVal, (Object)value_);
  }

  public boolean supportsCustomEditor() {
    return true;
  }

  class IntArrayEditorDialogLauncher extends BeanDialogLauncher
                                     implements ActionListener {
    PropertyEditor pe_ = null;
    boolean isDialogVisible_ = false;

    public IntArrayEditorDialogLauncher(PropertyEditor pe) {
      super();
      pe_ = pe;
      this.addActionListener(this);
      this.setLabel( pe_.getAsText() );
    }

    public void actionPerformed(ActionEvent e) {
      Object source = e.getSource();
      if (source == this && e.getActionCommand().equals("buttonPushed")) {
        // The dialog is modal, so this flag stops a second press from opening another dialog while
        // one is still showing.
        if (isDialogVisible_ == true) {
          return;
        }
        isDialogVisible_ = true;
        JFrame frame = getFrame();
        IntArrayEditorDialog dialog = new IntArrayEditorDialog(frame,
              this.getType(),
              (int [])pe_.getValue(),
              pe_);
        dialog.addActionListener(this);
		dialog.setTitle(RecordResource.instance().getString("RECIAETITLE"));
        Point location = frame.getLocation();
        Dimension size = frame.getSize();

        // Now put the dialog right in the center of the frame
	Point centerOfFrame = new Point();
	centerOfFrame.x = (size.width/2) + location.x;
	centerOfFrame.y = (size.height/2) + location.y;
        // pack must run first so that getSize returns the laid-out size rather than zero.
        dialog.pack();
        Dimension dialogSize = dialog.getSize();
        // Centers the dialog on the frame. For a frame at (100,50) sized 800x600, the center is
        // (500,350). A 300x200 dialog is then placed at (350,250).
        Point dialogLocation = new Point(centerOfFrame.x - dialogSize.width/2 ,
                                         centerOfFrame.y - dialogSize.height/2);

        dialog.setLocation(dialogLocation);
        // setVisible blocks here until OK or Cancel closes the modal dialog, so the label below is
        // refreshed only after any new value is set.
        dialog.setVisible(true);
        setLabel( pe_.getAsText() );
        isDialogVisible_ = false;
      }
      else {
        super.actionPerformed(e);
      }

    } // actionPerformed
  }

  class IntArrayEditorDialog extends JDialog
                             implements ActionListener {

    Vector actionListeners_ = new Vector();
    PropertyEditor pe_ = null;
    IAnyType type_;
    int [] dimensions_  = null;
    Vector data, columnNames;
    JTable table;	// The table itself
    JPanel superContentPane;	// The sub-panel that will use the GridBagLayout
    JScrollPane scrollPane; 	// The scroller for the table
    JButton newItemButton_;
    JButton removeButton_;
    JButton ok_;
    JButton cancel_;
    int currentIndex = 0;	// For the first column of the table.
 
    // GridBagLayout items
    protected GridBagLayout fLayout;
    protected GridBagConstraints fConstraints;

    /**
     * Each row is a Vector of [Integer index, Integer value]. The indexes run 0..n-1, and
     * currentIndex ends equal to the row count.
     */
    class DimensionsTableModel extends AbstractTableModel {
      public DimensionsTableModel() {

	// The first column is automatically created with index starting from zero.
	data = new Vector();
	int i;
	for (i = 0; dimensions_ != null && i < dimensions_.length; ++i)  {
	  Vector temp = new Vector();
	  temp.addElement(new Integer(i));
	  temp.addElement(new Integer(dimensions_[i]));
	  data.addElement(temp);
	}
	// Init the currentIndex so that the indexing can keep on going.
	currentIndex = i;

	columnNames = new Vector();
	columnNames.addElement(RecordResource.instance().getString("RECIAEINDEX"));
	columnNames.addElement(RecordResource.instance().getString("RECIAEVALUE"));
       
      } // Constructor

      public int getColumnCount() {
	return columnNames.size();
      }

      public int getRowCount() {
	return data.size();
      }

      public String getColumnName(int col) {
	return (String)columnNames.elementAt(col);
      }

      public Object getValueAt(int row, int col) {
	return ((Vector)data.elementAt(row)).elementAt(col);
      }
       
      /*
       * JTable uses this method to determine the default renderer/
       * editor for each cell; the class is taken from the first row.
       */
      public Class getColumnClass(int c) {
	// The class comes from row 0, so the model needs at least one row whenever JTable asks for a
	// column class.
	return (getValueAt(0, c).getClass());
      }

      public boolean isCellEditable(int row, int col) {
	// First column is not editable.
	if (col < 1) {
	    return false;
	} else {
	    return true;
	}
      }

      public void setValueAt(Object value, int row, int col) {
	/*
	 * Integer columns only accept positive numbers; anything else
	 * leaves the cell unchanged.
	 */
	if (((Vector)data.elementAt(0)).elementAt(col) instanceof Integer) {
	  try {
 	    Integer i = new Integer((String)value);
	    if (i.intValue() > 0) {
	      ((Vector)data.elementAt(row)).setElementAt(i, col);
	    }
 	  } catch(NumberFormatException e) {}
	} else {
	  ((Vector)data.elementAt(row)).setElementAt(value, col);
	}
      } // setValueAt
    }// Class DimensionsTableModel

    public IntArrayEditorDialog(JFrame frame, Object type, int [] dimensions, PropertyEditor pe) {
      super(frame, true);  // modal

      pe_ = pe;
      type_ = (IAnyType)type;
      dimensions_ = dimensions;

      fLayout = new GridBagLayout();
      fConstraints = new GridBagConstraints();
      fConstraints.anchor = GridBagConstraints.NORTHWEST;
      fConstraints.fill = GridBagConstraints.BOTH;
      fConstraints.insets = new Insets(2,2,2,2);
 
      // Lay out the GridBagLayout on the dialog's content pane.
      superContentPane = (JPanel) super.getContentPane();
      superContentPane.setLayout(fLayout);

      DimensionsTableModel tableModel= new DimensionsTableModel();
      table = new JTable(tableModel);
      table.setPreferredScrollableViewportSize(new Dimension(150, 70));
      table.setShowHorizontalLines(true);
      table.setShowVerticalLines(true);

	table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	JTextField rightAlignedTextField = new JTextField();
	rightAlignedTextField.setHorizontalAlignment(SwingConstants.RIGHT);
	rightAlignedTextField.setBorder(new LineBorder(Color.black));
	// Registered for Number, so the Integer value column also uses it, because JTable looks up
	// default editors through superclasses.
	table.setDefaultEditor(Number.class, new RecordTableCellEditor(
                                           rightAlignedTextField, table));
	// Manage the column 1 (index column) 
	TableColumn column = null;
	column = table.getColumnModel().getColumn(0); 
	column.setMinWidth(1);
	// Manage the column 2
	column = table.getColumnModel().getColumn(1);
	column.setMinWidth(3);

	scrollPane = new JScrollPane(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);  // never horizontal scroll so don't auto-expand table
	scrollPane.setSize(scrollPane.getSize());
	scrollPane.updateUI();

	newItemButton_ = new JButton(RecordResource.instance().getString("RECIAENEWITEM"));
	newItemButton_.addActionListener(this);
	removeButton_ = new JButton(RecordResource.instance().getString("RECIAEREMOVE"));
	removeButton_.addActionListener(this);
	JPanel buttonPanel1 = new JPanel();
	buttonPanel1.setLayout(new GridLayout(0, 1));
	buttonPanel1.add(newItemButton_);
	buttonPanel1.add(removeButton_);

	ok_ = new JButton(RecordResource.instance().getString("RECIAEOK"));
	ok_.addActionListener(this);
	cancel_ = new JButton(RecordResource.instance().getString("RECIAECANCEL"));
	cancel_.addActionListener(this);
	JPanel buttonPanel2 = new JPanel();
	buttonPanel2.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
	buttonPanel2.add(ok_);
	buttonPanel2.add(cancel_);

	int nextRow = 1;

	// Add components into the correct location using GridBagLayout constraints.
	addToCell(superContentPane, scrollPane, 1, nextRow, 5, 4, 1, 1);
	addToCell(superContentPane, buttonPanel1, 7, nextRow, 1, 1, 0, 0);
	// Moves the OK/Cancel panel below the rows used by the table.
	nextRow += 6;
	addToCell(superContentPane, buttonPanel2, 1, nextRow, GridBagConstraints.REMAINDER, 1, 0, 0);

    }
    
    public void actionPerformed(ActionEvent e) {
      Object source = e.getSource();
      if (source == ok_) {
	// Write the values of the second column into the dimension list.

	// Commit a pending edit before reading the values.
	if (table.isEditing())	{
	  int editingColumn = table.getEditingColumn();
	  int editingRow = table.getEditingRow();
	  // Writes the editor's pending text through setValueAt so the same positive-number rule
	  // applies before the values are read.
	  table.setValueAt(table.getDefaultEditor(table.getColumnClass(editingColumn)).getCellEditorValue(), editingRow, editingColumn);
	}
	Vector v = new Vector();
	for(int row = 0; row < table.getRowCount(); ++row)	{
	  v.addElement(table.getValueAt(row, 1));
	}

	// Now, copy data from the vector into the array ..
	dimensions_ = new int[v.size()];
	for (int i = 0; i < v.size(); ++i) {
	  // Every value cell holds an Integer, so this parse turns it back into an int.
	  dimensions_[i] = (new Integer(v.elementAt(i).toString())).intValue ();
	}

	// Hands the new array to the editor, which fires the property change. OK always replaces the
	// value, even when nothing was edited.
	pe_.setValue(dimensions_);
	this.setVisible(false);
	this.dispose();
	return;

      }
      else if (source == cancel_) {
	this.setVisible(false);
	this.dispose();
      }
      else if (source == newItemButton_) {

	Vector v = new Vector();
	v.addElement(new Integer(currentIndex));
	++currentIndex;
	// New rows start at 0. setValueAt will not accept 0, so the cell keeps it only until a
	// positive number replaces it.
	v.addElement(new Integer(0));
	data.addElement(v); // new row with the next index
	table.revalidate();
	scrollPane.repaint();
      }
      else if (source == removeButton_) {
	// Then make model delete the row and re-arrange the first column.
	if (table.isEditing()) {
          table.getCellEditor().stopCellEditing();
	}

	int selection = table.getSelectedRow();
	// Validate if it is legal to remove, i.e., the selected row number is 
	// not greater than the row count.
	if (selection >= currentIndex)
		selection = -1;
	if (selection != -1) {
		// Keep currentIndex non-negative.
        	if (currentIndex >= 1)
          		--currentIndex;

		// Now, remove the selected row.
		data.removeElementAt(selection);
		// Re-arrange the indexing..
		for (int i = selection; i < currentIndex; ++i) {
			Integer n = (Integer)(((Vector)data.elementAt(i)).elementAt(0));
        		((Vector)data.elementAt(i)).setElementAt(new Integer(n.intValue() - 1), 0);
		}
	}
	else {

        	// With no selection the last row goes. An empty table is left unchanged.
        	if (currentIndex >= 1) {
          		--currentIndex;
	  		data.removeElementAt(currentIndex);
		}	// No point to re-arrange the indexing since the last one is to be removed.
	}
	table.revalidate(); // Since we change the number of rows, need to revalidate again
			    // to refresh the JScrollPane.
	table.repaint();
	scrollPane.repaint();
      }
    }	// End actionPerformed

    public void addActionListener(ActionListener l) {
      if (actionListeners_.contains(l) == false) {
        actionListeners_.addElement(l);
      }
    }

    /**
     * Adds the given <code>component</code> into <code>panel</code> at the cell
     * identified by the (column,row) tuple, using the dialog's shared
     * grid bag constraints.
     * @param panel A non-null component container that has a 
     *              <code>GridBagLayout</code> as its current layout manager.
     * @param component a non-null component
     * @param column a non-negative column number
     * @param row a non-negative row number
     * @param width the number of columns to stretch the component 
     * @param height the number of rows to stretch the component
     * @param weightx the horizontal stretch factor
     * @param weighty the vertical stretch factor
     */
    public void addToCell(JPanel panel, Component component,
        int column, int row, int width, int height,
        int weightx, int weighty) {
    //
    // Update constraints
    //
    fConstraints.gridx = column;
    // The shared constraints object is reused for every call. This works because
    // GridBagLayout.setConstraints stores its own copy.
    fConstraints.gridy = row;
    fConstraints.gridwidth = width;
    fConstraints.gridheight = height;
    fConstraints.weightx = weightx;
    fConstraints.weighty = weighty;
    //
    // Associate the constraints with the component
    //
    fLayout.setConstraints(component, fConstraints);
    //
    // Add the component to the panel
    //
    panel.add(component);
    }

    public void removeActionListener(ActionListener l) {
      actionListeners_.removeElement(l);
    }
  }
} // IntArrayEditor
