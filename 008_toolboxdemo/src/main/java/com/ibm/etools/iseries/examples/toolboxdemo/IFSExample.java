/*
 * Connects to the system named in t2, shows its integrated file system as a tree, and lets the
 * user pick a file there through a file dialog. The "Get IFS tree" and "File Dialog" buttons each
 * build a new AS400 object from t2 and store it in as400Connection. Only the File Dialog branch
 * enables the call button, when the chosen path contains ".class"; that button then passes the
 * stored connection and the path in t3 to a JavaExecutionPanel. Any other chosen file is read
 * through the shared IFSTextFileDocument into the text area. Every step reports progress on the
 * parent frame's status label.
 */
package com.ibm.etools.iseries.examples.toolboxdemo;

import com.ibm.as400.access.AS400;
import com.ibm.as400.vaccess.AS400ExplorerPane;
import com.ibm.as400.vaccess.ErrorDialogAdapter;
import com.ibm.as400.vaccess.FileFilter;
import com.ibm.as400.vaccess.IFSFileDialog;
import com.ibm.as400.vaccess.IFSTextFileDocument;
import com.ibm.as400.vaccess.VIFSDirectory;
import com.ibm.as400.vaccess.WorkingCursorAdapter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Panel demonstrating the AS/400 Toolbox IFS visual classes.
**/
public class IFSExample extends JPanel implements ActionListener
{
    /**
     * Supplies the starting system name and the status label written by every action, and owns the
     * dialogs and adapters made here.
     */
    private ToolboxDemo parentFrame;

    // Labels.
    private JLabel      l1;
    private JLabel      l2;
    
    // Text fields.
    private JTextField  t2;
    /**
     * Read-only field holding the absolute path picked in the file dialog; the call button and the
     * text document both read it.
     */
    private JTextField  t3 = new JTextField(11);

    // IFS explorer tree.
    private VIFSDirectory root = new VIFSDirectory();
    /**
     * Empty until the tree button gives it a root directory and loads it.
     */
    private AS400ExplorerPane pane = new AS400ExplorerPane();
    
    // IFS document text area.    
    private IFSTextFileDocument document    = new IFSTextFileDocument();
    /**
     * Stays null until the first non-class file is opened, so it also marks whether the document's
     * listeners have been added yet.
     */
    private ErrorDialogAdapter  errorHandler;
    private WorkingCursorAdapter cursorAdapter;
    /**
     * Shows the opened file by taking the IFS document as its model, replacing its own.
     */
    private JTextArea           fileStuff   = new JTextArea();
    private JScrollPane         scrollpane  = new JScrollPane();
    
    // Buttons.
    private JButton     populatePB = new JButton("Get IFS tree");
    private JButton     fileDialogPB = new JButton("File Dialog");
    private JButton     callPB = new JButton("Call Java Program");
    
    // Connection to the server.
    public AS400    as400Connection;

    
/**
 * Constructs an IFSExample object.
**/
    public IFSExample(ToolboxDemo t)
    {
        parentFrame = t;
        
        // Starts with the parent frame's system name, 9 columns wide; every button press reads the
        // current text, so edits apply on the next press.
        t2 = new JTextField(parentFrame.AS400Name, 9);
        
        l1 = new JLabel("This panel demonstrates use of AS/400 Toolbox IFS Visual classes.");
        l2 = new JLabel("AS400:");
        
        populatePB.addActionListener(this);
        callPB.addActionListener(this);
        fileDialogPB.addActionListener(this);
        
        // The path field is for display only; the call button stays off until a .class file is
        // chosen.
        t3.setEnabled(false);
        callPB.setEnabled(false);
    
        scrollpane.setPreferredSize(new Dimension(800, 230));
        scrollpane.setMinimumSize(new Dimension(500, 150));
        // Placing the text area in the viewport makes long file contents scroll inside the 800x230
        // area.
        scrollpane.getViewport().add(fileStuff);

        pane.setPreferredSize(new Dimension(800, 230));
        pane.setMinimumSize(new Dimension(500, 150));
        
        callPB.setToolTipText ("Press to start JAVA Console");
        fileDialogPB.setToolTipText ("Press to display IFS File Dialog");
        fileStuff.setToolTipText ("Displays contents of file selected via file dialog");
        populatePB.setToolTipText ("Press to have pane populated with IFS tree");

            // Input panel. 
        setLayout(new GridBagLayout());
        // addit1 arguments are component, gridx, gridy, width, height, fill, anchor, weightx,
        // weighty, then top, left, bottom, right insets; this label spans 6 columns of row 0 with
        // weight 10 both ways.
        addit1(l1, 0, 0, 6, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);    // Instructions.
        addit1(l2, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 1, 1, 1, 1, 1);     // "AS400"
        addit1(t2, 2, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 1, 1, 1, 1, 1);     // AS400 field.
        addit1(t3, 1, 2, 6, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 1, 1, 1, 1, 1); 
        addit1(callPB, 7, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 1, 1, 1, 1, 1, 1);
        addit1(fileDialogPB, 7, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, 1, 1, 1, 1, 1, 1);
        // The text view and the explorer pane below it both span 10 columns and stretch only
        // horizontally.
        addit1(scrollpane, 1, 3, 10, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 1, 1, 1, 1, 1);   // File stuff.
        addit1(new JLabel("AS/400 Explorer panel:"), 1, 6, 4, 1, 0, GridBagConstraints.SOUTHWEST, 1, 10, 1, 1, 1, 1);      // Explorer label.
        addit1(populatePB, 7, 6, 1, 1, 0, GridBagConstraints.NORTHWEST, 1, 10, 1, 1, 1, 1);                                  // "Get IFS tree"
        addit1(pane, 1, 7, 10, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 1, 1, 1, 1, 1);   // Explorer pane.
    }

    
/**
 * Performs the action.
 * 
 * @param    e   The event.
**/ 
    public void actionPerformed(ActionEvent e)
    {
        // Each test checks a different button, so exactly one branch runs; an exception in any
        // branch goes to the catch below and shows on the status line.
        try 
        {     if (e.getSource() == callPB)
              {
                  // Uses the connection stored by the last dialog press; the call button can only
                  // be enabled after that press, so the field is set by then.
                  JavaExecutionPanel jP = new JavaExecutionPanel(as400Connection
                                                                 , t3.getText());
                  jP.setVisible(true);
              }
            
            if (e.getSource() == populatePB)
            {
                parentFrame.status.setText("Connecting ....");
    
                //Connect to the system.
                as400Connection = new AS400(t2.getText());
                // Opening the file service here, before the root directory is built, makes a bad
                // system name or a failed sign-on fail at this step.
                as400Connection.connectService(AS400.FILE);
                  
                parentFrame.status.setText("Retrieving IFS directory tree ....");
                //Create a root IFS directory.
                root = new VIFSDirectory(as400Connection, "/");

                parentFrame.status.setText("Loading AS400ExplorerPane with directory tree ....");
                //Pane.
                pane.setRoot(root);
                // Fills the tree from the root "/" set above.
                pane.load();
                
                // Skipped when any step throws; the catch below then shows the error instead.
                parentFrame.status.setText("Idle.");
            }

            
             // For example, t2 holding "SYS1 " gives the dialog the title "SYS1 - IFS File
             // System".
             if (e.getSource() == fileDialogPB)
            {
                parentFrame.status.setText("Connecting ....");
    
                //Connect to the system.
                as400Connection = new AS400(t2.getText());
                as400Connection.connectService(AS400.FILE);
                  
                parentFrame.status.setText("Starting IFSDialog ....");
                
                //Create a dialog for IFS files.
               IFSFileDialog dialog 
                   = new  IFSFileDialog(parentFrame
                                       , t2.getText().trim() + " - IFS File System"
                                       , as400Connection);

                // Set some filters.
                FileFilter filterList[] = { 
                    new FileFilter("All files (*.*)", "*.*"),
                    new FileFilter("HTML files (*.HTML", "*.HTM*")};
                // Index 0 makes "All files" the filter shown first.
                dialog.setFileFilter(filterList, 0);
                
                // Set the dialog button to open
                dialog.setOkButtonText("Open");

                // Set the dialog button to cancel
                dialog.setCancelButtonText("Cancel");

                // Show the dialog
                if(dialog.showDialog()== 1)
                {
                    String IFSName;
                    // The path is stored both in t3 and in IFSName for the class-file test below.
                    t3.setText((IFSName =dialog.getAbsolutePath()));

                    // The test runs on the upper-cased path, so "/dir/Hello.class" and
                    // "/dir/HELLO.CLASS" both enable the call button.
                    if(IFSName.toUpperCase().indexOf(".CLASS")>= 0)
                    {
                        callPB.setEnabled(true);
                    }
                    else
                    {
                        // For any other file the call button is turned off and the file's text is
                        // shown instead.
                        callPB.setEnabled(false);

                        //Create an IFS file document. 
                        document.setSystem(as400Connection);
                        //Assign error and working adapters which call parent frame methods.
                        // The listeners are added to the document only once, on the first open.
                        if (errorHandler == null)
                        {
                            // Errors go to a dialog and the working state to the cursor, both for
                            // the parent frame.
                            errorHandler = new ErrorDialogAdapter(parentFrame);
                            cursorAdapter = new WorkingCursorAdapter(parentFrame);

                            document.addErrorListener(errorHandler);
                            document.addWorkingListener(cursorAdapter);
                        }
                        //Identify the IFS file & load it.
                        document.setPath(t3.getText());
                        // Reads the file from the server; problems are also sent to the error
                        // listener added above.
                        document.load();

                        // The same document object is reused on every open; only its system and
                        // path change.
                        fileStuff.setDocument(document);
                    }
                }
                else
                {
                    // A cancelled dialog clears the path and the text area and turns the call
                    // button off.
                    t3.setText("");
                    fileStuff.setText("");
                    callPB.setEnabled(false);
                }
                            
                parentFrame.status.setText("Idle.");
            }
        }
        catch(Exception e1) { 
            // toString gives the exception class as well as its message.
            parentFrame.status.setText("Error: " + e1.toString());
        }
    }

/**
 * Internal method used to position a panel in the grid bag.
**/
    private void addit1 (Component c, int x, int y, int xw, int yw, int fill, 
                         int anchor, double weightx, double weighty,
                         int top, int left, int bottom, int right)
    {
        // A new constraints object per component, so settings from one call never leak into the
        // next.
        GridBagConstraints gbc = new GridBagConstraints ();
        gbc.gridx = x; 
        gbc.gridy = y;
        gbc.gridwidth = xw;
        gbc.gridheight = yw;
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        // Insets are set only when their sum is positive; every call here passes 1,1,1,1, so each
        // component gets a 1-pixel border.
        if (top + bottom + left + right > 0) 
            gbc.insets = new Insets (top, left, bottom, right);
        ((GridBagLayout)getLayout()).setConstraints (c, gbc);
        add (c); 
    }
}
