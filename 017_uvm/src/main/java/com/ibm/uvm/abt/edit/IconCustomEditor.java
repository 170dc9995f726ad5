/*
 * Implements a Swing panel for choosing an icon from a file, from a URL, or none, and pushes each
 * choice into an IconEditor. The constructor reads the editor's current icon to pick the starting
 * radio button and remembered name, then lays out the panel. Radio changes go through
 * setUserState, which restores the remembered file name or URL into the text field and posts an
 * action event. The shared action listener turns that text into a new editor value. A property
 * change listener on the editor then refreshes the preview label, so the preview follows the
 * editor's value rather than the typed text.
 */
package com.ibm.uvm.abt.edit;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.URL;
import java.util.ResourceBundle;

public class IconCustomEditor extends JPanel {
  /**
   * Localized texts for the button labels and the uncaught exception header are looked up in this
   * bundle.
   */
  private static ResourceBundle resabtedit =
    ResourceBundle.getBundle("com/ibm/uvm/abt/edit/abtedit");
  /**
   * Last file name and last URL, kept apart so switching between the file and URL modes puts each
   * mode's own text back in the field.
   */
  private String savedFilename = null;
  private String savedURL = null;
  // Note that the savedDirectory is a relative path value, beginning with
  // ".." followed by the project_resources directory.
  private static String savedDirectory = null;
  /**
   * May be null; setValue and getValue then do nothing or return null, and no value listener is
   * registered.
   */
  private IconEditor propertyEditor = null;
  private ItemListener choiceListener = null;
  private DocumentListener documentListener = null;
  private FocusListener focusListener = null;
  private ActionListener genericActionListener = null;
  private PropertyChangeListener valueListener = null;
  private ButtonGroup ivjChoiceGroup = null;
  private JButton ivjFileBrowseButton = null;
  private JRadioButton ivjFileChoice = null;
  private FileDialog ivjFileDialog = null;
  private JPanel ivjJPanel1 = null;
  private FlowLayout ivjJPanel1FlowLayout = null;
  private JRadioButton ivjNoneChoice = null;
  private JLabel ivjPreviewLabel = null;
  private JPanel ivjPreviewPanel = null;
  private JTextField ivjSourceNameField = null;
  private JRadioButton ivjURLChoice = null;
  /**
   * Mirrors the visibility of the URL radio button, set through setURLChoiceEnabled.
   */
  private boolean URLChoiceEnabled;
  
  /**
   * Set when the source name text has been edited since it was last
   * applied, so that losing focus applies the pending edit.
   */
  private boolean sourceNameFieldChanged = false;
  
  /**
   * The editor value decides the starting mode: null selects None, a NamedImageIcon whose
   * getSource() is 1 or 2 selects file or URL with its source name remembered, and any other icon
   * selects file. The layout is built only afterwards, in initialize.
   */
  public IconCustomEditor(IconEditor valueSource) {
    propertyEditor = valueSource;
    if (propertyEditor != null) {
      // This creates the URL radio button and adds it to the group before the other buttons exist.
      setURLChoiceEnabled(propertyEditor.getCustomEditorURLChoiceEnabled());
      Icon edValue = (Icon) propertyEditor.getValue();
      // Registered before any radio selection below, so values set through setUserState already
      // reach the preview label.
      propertyEditor.addPropertyChangeListener(getValueListener());
      getPreviewLabel().setIcon( edValue);
      if (edValue == null)
        getNoneChoice().setSelected( true);
      else if (edValue instanceof NamedImageIcon) {
        NamedImageIcon nImageIcon = (NamedImageIcon) edValue;
        if (nImageIcon.getSource() == 1) {
          savedFilename = nImageIcon.getSourceName();
          // A newly created file button starts selected and the group has no selection yet, so
          // this call changes nothing and fires no item event. setUserState is therefore called by
          // hand to load the remembered file.
          getFileChoice().setSelected( true);
          setUserState();
        }
        else if (nImageIcon.getSource() == 2) {
          savedURL = nImageIcon.getSourceName();
          getURLChoice().setSelected( true);
        }
      }
      else
        getFileChoice().setSelected( true);
    }
    initialize();
  }
  /**
   * Return the ChoiceGroup property value.
   * @return ButtonGroup
   */
  private ButtonGroup getChoiceGroup() {
    // Every radio button getter adds its button to this one group, so only one of file, URL and
    // None stays selected.
    if (ivjChoiceGroup == null) {
      try {
        ivjChoiceGroup = new ButtonGroup();
      } 
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjChoiceGroup;
  }
  private ItemListener getChoiceListener() {
    if (choiceListener == null) {
      choiceListener = new ItemListener() {
        // Fires for both selection and deselection, so one switch can run setUserState twice.
        // setUserState reads the buttons' current state, not the event, so both runs end the same
        // way.
        public void itemStateChanged(ItemEvent e) {
          if (e.getSource() != null && e.getSource() instanceof JRadioButton) {
            JRadioButton choice = (JRadioButton) e.getSource();
            setUserState();
            // Choosing None also clears the editor value. setUserState alone only disables the
            // controls in that mode.
            if (choice == getNoneChoice())
              setValue(null);
          }
        }
      };
    }
    return choiceListener;
  }
  private DocumentListener getDocumentListener() {
    if (documentListener == null) {
      // Every kind of text change only marks the field dirty. The text is applied later, by Enter
      // or by losing focus.
      documentListener = new DocumentListener() {
        public void changedUpdate(DocumentEvent e) {
          sourceNameFieldChanged = true;
        }
        public void removeUpdate(DocumentEvent e) {
          sourceNameFieldChanged = true;
        }
        public void insertUpdate(DocumentEvent e) {
          sourceNameFieldChanged = true;
        }
      };
    }
    return documentListener;
  }
  /**
   * Return the FileBrowseButton property value.
   * @return JButton
   */
  private JButton getFileBrowseButton() {
    if (ivjFileBrowseButton == null) {
      try {
        ivjFileBrowseButton = new JButton();
        ivjFileBrowseButton.setName("FileBrowseButton");
        ivjFileBrowseButton.setText(resabtedit.getString("FileBrowseButton_text"));
        ivjFileBrowseButton.setBackground(SystemColor.control);
        ivjFileBrowseButton.setEnabled(true);
        // user code begin {1}
        ivjFileBrowseButton.addActionListener( getGenericActionListener());
        // user code end
      } 
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjFileBrowseButton;
  }
  /**
   * Return the FileChoice property value.
   * @return JRadioButton
   */
  private JRadioButton getFileChoice() {
    if (ivjFileChoice == null) {
      try {
        ivjFileChoice = new JRadioButton();
        ivjFileChoice.setName("FileChoice");
        // Starts selected, which the constructor relies on when it picks file mode.
        ivjFileChoice.setSelected(true);
        ivjFileChoice.setText(resabtedit.getString("FileChoice_text"));
        ivjFileChoice.setEnabled(true);
        // user code begin {1}
        ivjFileChoice.addItemListener( this.getChoiceListener());
        getChoiceGroup().add( ivjFileChoice);
        // user code end
      } 
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjFileChoice;
  }
  /**
   * Return the FileDialog property value.
   * @return FileDialog
   */
  private FileDialog getFileDialog() {
    if (ivjFileDialog == null) {
      try {
        // The dialog is owned by a fresh hidden Frame, not by this panel's window.
        // getFilenameFromDialog disposes both after use.
        ivjFileDialog = new FileDialog(new java.awt.Frame());
        ivjFileDialog.setName("FileDialog");
        // user code begin {1}
        this.addNotify();
        // user code end
      } 
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjFileDialog;
  }
  /**
   * Returns a full path, or a relative "../..." path if the editor asks for one, or null when no
   * file was picked. The starting directory comes from the saved file name or from savedDirectory,
   * which is static and so shared by all editors.
   */
  private String getFilenameFromDialog() {
    FileDialog dialog = getFileDialog();
    String filename = null;
    String sep = File.separator;
    String prDir = sep + "project_resources" + sep;
    if (savedDirectory == null)
      savedDirectory = ".." + prDir;
    // If a file has been loaded previously, use its directory as the current
    // directory.
    String defaultDir = savedDirectory;
    // Example with "/" as separator: a saved name "../img/a.gif" becomes
    // "../project_resources/img/a.gif" and then, once the name is cut off,
    // "../project_resources/img".
    if (savedFilename != null &&  savedFilename.length() > 0) {
      defaultDir = savedFilename;
      // If the saved name is relative, expand it into the project_resources
      // directory
      if (defaultDir.startsWith( ".." + sep )) 
        defaultDir = ".." + prDir + defaultDir.substring( 3);
      // If the filename has been specified, strip it off
      if (defaultDir.lastIndexOf( sep) > 0)
        defaultDir = defaultDir.substring( 0, defaultDir.lastIndexOf( sep));
    }
    // Disabling the parent needs this panel to be inside a container, or getParent() yields null
    // here.
    dialog.setDirectory( defaultDir);
    // Hack to force modality
    this.getParent().setEnabled( false);
    // An AWT FileDialog is modal, so this call blocks until the user closes it, and the parent is
    // re-enabled only afterwards.
    dialog.setVisible( true);
    this.getParent().setEnabled( true);
    String specifiedDir = dialog.getDirectory();
    // The directory is remembered only if it lies inside a project_resources folder at a position
    // past the start.
    if (specifiedDir != null && specifiedDir.indexOf( prDir) > 0)
      savedDirectory = specifiedDir;
    String dialogFile = dialog.getFile();
    // getFile is null or empty when the dialog was cancelled, and the method then returns null.
    if (dialogFile != null && dialogFile.length() > 0) {
      filename = dialog.getDirectory() + dialogFile;
      // If the image should be stored with a relative path, convert the
      // filename to the form: "../..."
      if (propertyEditor != null && propertyEditor.getMakeFilePathRelative())
        filename = validateFilename(filename);
    }
    dialog.dispose();
    // The owner Frame made in getFileDialog is disposed with the dialog.
    dialog.getOwner().dispose();
    return filename;
  }
  private FocusListener getFocusListener() {
    if (focusListener == null) {
      focusListener = new FocusListener() {
        public void focusGained(FocusEvent e) {
        }
        // Losing focus with unapplied edits posts an action event, so leaving the field has the
        // same effect as pressing Enter.
        public void focusLost(FocusEvent e) {
          if (e.getSource().equals( getSourceNameField())) {
            if (sourceNameFieldChanged) {
              getSourceNameField().postActionEvent();
            }
          }
        }
      };
    }
    return focusListener;
  }
  private ActionListener getGenericActionListener() {
    if (genericActionListener == null) {
      genericActionListener = new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // user code begin {1}
          if (e.getSource() == getFileBrowseButton()) {
            // The chosen name is written into the field and applied through a posted action event.
            // That event comes back into this listener with the field as its source and takes the
            // file branch below.
            String newFilename = getFilenameFromDialog();
            if (newFilename != null) {
              getSourceNameField().setText( newFilename);
              getSourceNameField().postActionEvent();
            }
          }
          else if (e.getSource() == getSourceNameField() && getFileChoice().isSelected()) {
            // In file mode the editor gets the plain String. The resulting icon reaches the
            // preview through the value listener.
            savedFilename = getSourceNameField().getText();
            setValue( savedFilename);
            sourceNameFieldChanged = false;
          }
          else if (e.getSource() == getSourceNameField() && getURLChoice().isSelected()){
            try {
              savedURL = getSourceNameField().getText();
              // A malformed URL throws here. The exception is only printed, and the editor keeps
              // its old value.
              setValue( new URL( savedURL));
            } 
            catch (Throwable ivjExc) {
              handleException(ivjExc);
            }
          }
          // user code end
        }
      };
    }
    return genericActionListener;
  }
  /**
   * Return the JPanel1 property value.
   * @return JPanel
   */
  private JPanel getJPanel1() {
    if (ivjJPanel1 == null) {
      try {
        ivjJPanel1 = new JPanel();
        ivjJPanel1.setName("JPanel1");
        ivjJPanel1.setLayout(getJPanel1FlowLayout());
        ivjJPanel1.setBackground(SystemColor.control);
        // user code begin {1}
        getJPanel1().add(getFileChoice(), getFileChoice().getName());
        getJPanel1().add(getURLChoice(), getURLChoice().getName());
        getJPanel1().add(getNoneChoice(), getNoneChoice().getName());
        // user code end
      } 
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJPanel1;
  }
  /**
   * Return the JPanel1FlowLayout property value.
   * @return FlowLayout
   */
  private FlowLayout getJPanel1FlowLayout() {
    // This local variable hides the field of the same name, so each call builds a new left-aligned
    // layout with no vertical gap and a 10 pixel horizontal gap.
    FlowLayout ivjJPanel1FlowLayout = null;
    try {
      /* Create part */
      ivjJPanel1FlowLayout = new FlowLayout();
      ivjJPanel1FlowLayout.setAlignment(FlowLayout.LEFT);
      ivjJPanel1FlowLayout.setVgap(0);
      ivjJPanel1FlowLayout.setHgap(10);
    } 
    catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
    return ivjJPanel1FlowLayout;
  }
  /**
   * Return the NoneChoice property value.
   * @return JRadioButton
   */
  private JRadioButton getNoneChoice() {
    if (ivjNoneChoice == null) {
      try {
        ivjNoneChoice = new JRadioButton();
        ivjNoneChoice.setName("NoneChoice");
        ivjNoneChoice.setText(resabtedit.getString("NoneChoice_text"));
        ivjNoneChoice.setEnabled(true);
        // user code begin {1}
        ivjNoneChoice.addItemListener( this.getChoiceListener());
        getChoiceGroup().add( ivjNoneChoice);
        // user code end
      } 
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjNoneChoice;
  }
  /**
   * Return the PreviewLabel property value.
   * @return JLabel
   */
  private JLabel getPreviewLabel() {
    if (ivjPreviewLabel == null) {
      try {
        ivjPreviewLabel = new JLabel();
        ivjPreviewLabel.setName("PreviewLabel");
        ivjPreviewLabel.setText("");
        ivjPreviewLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        ivjPreviewLabel.setHorizontalAlignment(SwingConstants.CENTER);
        ivjPreviewLabel.setVerticalTextPosition(SwingConstants.CENTER);
      } 
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjPreviewLabel;
  }
  /**
   * Return the PreviewPanel property value.
   * @return JPanel
   */
  private JPanel getPreviewPanel() {
    // The constraints fill both directions with weight 1, so the preview label takes all the space
    // of the panel and the icon is centred.
    GridBagConstraints constraintsPreviewLabel = new GridBagConstraints();
    if (ivjPreviewPanel == null) {
      try {
        ivjPreviewPanel = new JPanel();
        ivjPreviewPanel.setName("PreviewPanel");
        ivjPreviewPanel.setLayout(new GridBagLayout());
        ivjPreviewPanel.setBackground(SystemColor.control);
        constraintsPreviewLabel.gridx = 0; 
        constraintsPreviewLabel.gridy = 0;
        constraintsPreviewLabel.gridwidth = 1; 
        constraintsPreviewLabel.gridheight = 1;
        constraintsPreviewLabel.fill = GridBagConstraints.BOTH;
        constraintsPreviewLabel.anchor = GridBagConstraints.CENTER;
        constraintsPreviewLabel.weightx = 1.0;
        constraintsPreviewLabel.weighty = 1.0;
        // user code begin {1}
        getPreviewPanel().add(getPreviewLabel(), constraintsPreviewLabel);
        ivjPreviewPanel.setBorder(
            new EtchedBorder(
              EtchedBorder.RAISED,
              SystemColor.controlShadow,
              SystemColor.controlLtHighlight));
        // user code end
      } 
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjPreviewPanel;
  }
  private IconEditor getPropertyEditor() {
    return propertyEditor;
  }
  /**
   * Return the SourceNameField property value.
   * @return JTextField
   */
  private JTextField getSourceNameField() {
    if (ivjSourceNameField == null) {
      try {
        ivjSourceNameField = new JTextField();
        ivjSourceNameField.setName("SourceNameField");
        ivjSourceNameField.setBackground(SystemColor.textHighlightText);
        ivjSourceNameField.setEnabled(true);
        // Thirty columns set the field's preferred width. The grid layout in initialize then
        // stretches it across its cell.
        ivjSourceNameField.setColumns(30);
        // user code begin {1}
        ivjSourceNameField.addActionListener( this.getGenericActionListener());
        ivjSourceNameField.getDocument().addDocumentListener( this.getDocumentListener());
        ivjSourceNameField.addFocusListener( this.getFocusListener());
        // user code end
      } 
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSourceNameField;
  }
  /**
   * Return the URLChoice property value.
   * @return JRadioButton
   */
  private JRadioButton getURLChoice() {
    if (ivjURLChoice == null) {
      try {
        ivjURLChoice = new JRadioButton();
        ivjURLChoice.setName("URLChoice");
        ivjURLChoice.setText(resabtedit.getString("URLChoice_text"));
        ivjURLChoice.setEnabled(true);
        // user code begin {1}
        ivjURLChoice.addItemListener( this.getChoiceListener());
        getChoiceGroup().add( ivjURLChoice);
        // user code end
      } 
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjURLChoice;
  }
  public boolean getURLChoiceEnabled() {
    return URLChoiceEnabled;
  }
  /**
   * Returns null when there is no property editor.
   */
  private Object getValue() {
    Object result = null;
    if (propertyEditor != null)
      result = propertyEditor.getValue();
    return result;
  }
  private PropertyChangeListener getValueListener() {
    if (valueListener == null) {
      valueListener = new PropertyChangeListener() {
        /**
         * Updates the preview when the property editor's value changes.
         * @param e the java.beans.PropertyChangeEvent which
         * represents the property change.
         */
        public void propertyChange(PropertyChangeEvent e) {
          // The name is compared by reference with the literal "value". The icon is read back from
          // the editor instead of the event, and the panel is laid out again because the icon size
          // may change.
          if (e.getSource() == getPropertyEditor() && e.getPropertyName() == "value") {
            Icon icon = (Icon) getPropertyEditor().getValue();
            getPreviewLabel().setIcon( icon);
            invalidate();
            validate();
          }
        }
      };
    }
    return valueListener;
  }
  /**
   * Prints uncaught exceptions to stdout.
   * @param exception java.lang.Throwable
   */
  private void handleException(Throwable exception) {
    // Callers keep going after this, so a getter whose build failed can return null.
    System.out.println(resabtedit.getString("UNCAUGHTEXC"));
    exception.printStackTrace(System.out);
  }
  /**
   * Initializes connections
   */
  private void initialize() {
    // The grid has three rows. The first holds the radio row across both columns. The second holds
    // the stretching text field and the browse button. The third holds the preview, which takes
    // all extra height.
    GridBagConstraints constraintsJPanel1 = new GridBagConstraints();
    GridBagConstraints constraintsSourceNameField = new GridBagConstraints();
    GridBagConstraints constraintsFileBrowseButton = new GridBagConstraints();
    GridBagConstraints constraintsPreviewPanel = new GridBagConstraints();
    this.setName("IconCustomEditor");
    this.setLayout(new GridBagLayout());
    this.setBackground(SystemColor.control);
    this.setSize(400, 250);
    constraintsJPanel1.gridx = 0; constraintsJPanel1.gridy = 0;
    constraintsJPanel1.gridwidth = 2; constraintsJPanel1.gridheight = 1;
    constraintsJPanel1.fill = GridBagConstraints.HORIZONTAL;
    constraintsJPanel1.anchor = GridBagConstraints.WEST;
    constraintsJPanel1.weightx = 0.0;
    constraintsJPanel1.weighty = 0.0;
    constraintsJPanel1.insets = new Insets(10, 0, 0, 10);
    add(getJPanel1(), constraintsJPanel1);
    constraintsSourceNameField.gridx = 0; constraintsSourceNameField.gridy = 1;
    constraintsSourceNameField.gridwidth = 1; constraintsSourceNameField.gridheight = 1;
    constraintsSourceNameField.fill = GridBagConstraints.BOTH;
    constraintsSourceNameField.anchor = GridBagConstraints.CENTER;
    constraintsSourceNameField.weightx = 1.0;
    constraintsSourceNameField.weighty = 0.0;
    constraintsSourceNameField.insets = new Insets(0, 10, 0, 0);
    add(getSourceNameField(), constraintsSourceNameField);
    constraintsFileBrowseButton.gridx = 1; constraintsFileBrowseButton.gridy = 1;
    constraintsFileBrowseButton.gridwidth = 1; constraintsFileBrowseButton.gridheight = 1;
    constraintsFileBrowseButton.anchor = GridBagConstraints.WEST;
    constraintsFileBrowseButton.weightx = 0.0;
    constraintsFileBrowseButton.weighty = 0.0;
    constraintsFileBrowseButton.insets = new Insets(0, 10, 0, 10);
    add(getFileBrowseButton(), constraintsFileBrowseButton);
    constraintsPreviewPanel.gridx = 0; constraintsPreviewPanel.gridy = 2;
    constraintsPreviewPanel.gridwidth = 2; constraintsPreviewPanel.gridheight = 1;
    constraintsPreviewPanel.fill = GridBagConstraints.BOTH;
    constraintsPreviewPanel.anchor = GridBagConstraints.CENTER;
    constraintsPreviewPanel.weightx = 1.0;
    constraintsPreviewPanel.weighty = 1.0;
    constraintsPreviewPanel.insets = new Insets(10, 10, 10, 10);
    add(getPreviewPanel(), constraintsPreviewPanel);
  }
  /**
   * Hiding the URL button does not change which button is selected.
   */
  public void setURLChoiceEnabled(boolean newValue) {
    URLChoiceEnabled = newValue;
    // The URL button is created here if it does not exist yet.
    getURLChoice().setVisible( URLChoiceEnabled);
  }
  /**
   * File mode enables both controls, URL mode enables only the text field, and None disables both.
   * In file or URL mode, a remembered name is applied at once through a posted action event, and
   * an empty or null one clears the value.
   */
  private void setUserState() {
    boolean isFileState = getFileChoice().isSelected();
    boolean isURLState = getURLChoice().isSelected();
    JButton fileBrowse = getFileBrowseButton();
    JTextField sourceName = getSourceNameField();
    if (isFileState) {
      fileBrowse.setEnabled( true);
      sourceName.setEnabled( true);
      // Setting null text empties the field, so a missing saved name takes the setValue(null)
      // branch below.
      sourceName.setText( savedFilename);
      // If there is a name, attempt to load the file.  If not, set
      // the value to null.
      if (sourceName.getText() != null && !sourceName.getText().equals("")) 
        sourceName.postActionEvent();
      else
        setValue( null);
    }
    else if (isURLState) {
      fileBrowse.setEnabled( false);
      sourceName.setEnabled( true);
      sourceName.setText( savedURL);
      // If there is a name, attempt to load the URL.  If not, set
      // the value to null.
      if (sourceName.getText() != null && !sourceName.getText().equals(""))
        sourceName.postActionEvent();
      else
        setValue(null);
    }
    else {
      fileBrowse.setEnabled( false);
      sourceName.setEnabled( false);
    }
  }
  /**
   * This is the only place where the panel writes to the editor. It does nothing when there is no
   * editor.
   */
  private void setValue(Object value) {
    if (propertyEditor != null)
      propertyEditor.setValue( value);
  }
  /**
   * This utility method will convert a full file name to a relative one.
   * Thus, if the file is located in the project_resources folder,
   * ".../project_resources/d.gif" will be converted to "../d.gif".
   */
  public String validateFilename(String inFileName) {
    String filename = inFileName;
    String sep = File.separator;
    String prDir = sep + "project_resources" + sep;
    int prLoc;
    if (filename != null && !filename.equals("")) {
      prLoc = filename.indexOf( prDir);
      // The offset prLoc + prDir.length() - 1 keeps the separator that ends project_resources, so
      // ".." is followed by "/img/d.gif".
      if (prLoc >= 0)
        filename = ".." + filename.substring( prLoc + prDir.length() - 1);
    }
    return filename;
  }
}
