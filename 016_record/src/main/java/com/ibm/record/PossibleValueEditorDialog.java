package com.ibm.record;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyEditor;
import java.util.Hashtable;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Dialog over the possible value sets of a field (key -> Object[]): it lists the sets by key and
 * opens a PossibleValueElementEditorDialog on the selected one, which hands the edited set back
 * through setKeyValue. OK hands the whole table to the property editor.
 */
public class PossibleValueEditorDialog extends JDialog implements ActionListener {
  protected Hashtable possibleValues_;
  protected PropertyEditor pe_;
  protected JList keys_;
  protected JButton edit_;
  protected JButton ok_;
  protected JButton cancel_;

  public PossibleValueEditorDialog (JFrame frame, Hashtable possibleValues, PropertyEditor pe) {
    super (frame, true);
    possibleValues_ = possibleValues;
    pe_ = pe;
    keys_ = new JList (new Vector (new TreeSet (possibleValues.keySet ())));
    keys_.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
    edit_ = new JButton (RecordResource.instance ().getString ("RECPVEEDIT"));
    ok_ = new JButton (RecordResource.instance ().getString ("RECPVEOK"));
    cancel_ = new JButton (RecordResource.instance ().getString ("RECPVECANCEL"));
    edit_.addActionListener (this);
    ok_.addActionListener (this);
    cancel_.addActionListener (this);

    JPanel buttonPanel1 = new JPanel (new BorderLayout ());
    buttonPanel1.add (edit_, BorderLayout.NORTH);
    JPanel buttonPanel2 = new JPanel (new FlowLayout (FlowLayout.LEFT, 5, 5));
    buttonPanel2.add (ok_);
    buttonPanel2.add (cancel_);
    getContentPane ().add (new JScrollPane (keys_), BorderLayout.CENTER);
    getContentPane ().add (buttonPanel1, BorderLayout.EAST);
    getContentPane ().add (buttonPanel2, BorderLayout.SOUTH);
  }
  public void actionPerformed (ActionEvent e) {
    if (e.getSource () == edit_ && keys_.getSelectedValue () != null) {
      String key = (String) keys_.getSelectedValue ();
      PossibleValueElementEditorDialog dialog = new PossibleValueElementEditorDialog ((JFrame) getOwner (),
          (Object[]) possibleValues_.get (key), this, key, keys_.getSelectedIndex ());
      dialog.setTitle (key);
      dialog.pack ();
      dialog.setLocationRelativeTo (this);
      dialog.setVisible (true);
    }
    else if (e.getSource () == ok_) {
      pe_.setValue (possibleValues_);
      dispose ();
    }
    else if (e.getSource () == cancel_) {
      dispose ();
    }
  }
  /**
   *  Stores the edited values of the set named key, shown at row index.
   */
  public void setKeyValue (Object[] values, String key, int index) {
    possibleValues_.put (key, values);
  }
}
