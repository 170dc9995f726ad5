/*
 * Shows the records of a remote iSeries database file in a Swing window. The user enters server,
 * user ID, password, library, file and record format name, and the button reads all records into a
 * JFormattedTable. Each widget is built lazily by its getter, and the constructor triggers all of
 * them. On each click getListManager compares the entered values with saved copies; when any
 * differs, it drops the old AS400 connection and record manager and builds a new ListManager,
 * whose getRecordIOManager calls getAS400 to sign on with those saved values. Read errors appear
 * as text in a read-only status field.
 */
package com.ibm.etools.iseries.examples.dfu.LisManager.ve;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.ivj.et400.util.JFormattedTable;
import com.ibm.etools.iseries.ui.ListManager;
import com.ibm.etools.iseries.ui.RecordIOManager;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/** You'll need the ListManager and the RecordIOManager beans for this application
 * 
 */

public class JFTSample
    extends JFrame
{

  private JPanel jContentPane = null;

  /**
   * Cached between clicks; getListManager replaces it only when the entered values change.
   */
  private ListManager listManager = null;

  private RecordIOManager recordIOManager = null;

  /**
   * Shared by the current RecordIOManager; getListManager disconnects and drops it whenever the
   * input changes.
   */
  private AS400           aS400;

  private JTextArea       jTextArea;

  private JButton         jButton;

  private JScrollPane     jScrollPane;

  private JFormattedTable jFormattedTable;

  private JPanel          jPanel;

  private JLabel          jLabel;

  private JLabel          jLabel1;

  private JLabel          jLabel3;

  private JLabel          jLabel4;

  private JLabel          jLabel5;

  private JTextField      server;

  private JTextField      id;

  private JTextField      lib;

  private JTextField      file;

  private JPasswordField  pwd;

  /**
   * Trimmed copies of the entered values from the last rebuild, read by getAS400 and
   * getRecordIOManager; these stay null until getListManager first fills them.
   */
  private String          serverN;

  private String          idN;

  private String          pwdN;

  private String          libN;

  private String          fileN;

  private String          recordN;

  private JLabel          jLabel2;

  private JTextField      record;

  /**
   * Read-only status field that the button handler fills with exception text or clears.
   */
  private JTextField      jTextField;

  /**
   * This method initializes listManager
   * 
   * @return ListManager
   */
  private ListManager getListManager()
  {

    // Rebuild when nothing is built yet or when any trimmed entry differs from its saved copy,
    // ignoring case. The null check runs first, so on the first click the still-null saved strings
    // are never dereferenced. Example: changing the library from ADTSLAB to adtslab counts as
    // unchanged, while ADTSLAB to QGPL triggers a rebuild.
    if ( listManager == null || serverN.compareToIgnoreCase( getServer().getText().trim() ) != 0
        || idN.compareToIgnoreCase( getId().getText().trim() ) != 0
        || pwdN.compareToIgnoreCase( (new String(getPwd().getPassword())).trim() ) != 0
        || libN.compareToIgnoreCase( getLib().getText().trim() ) != 0
        || recordN.compareToIgnoreCase( getRecord().getText().trim() ) != 0
        || fileN.compareToIgnoreCase( getFile().getText().trim() ) != 0 )
    {

      // Save the new values before anything is built, because getRecordIOManager and getAS400 read
      // these fields rather than the text fields.
      libN = getLib().getText().trim();
      recordN = getRecord().getText().trim();
      fileN = getFile().getText().trim();
      serverN = getServer().getText().trim();
      idN = getId().getText().trim();
      pwdN = (new String( getPwd().getPassword() )).trim();

      // Rebuild the connection and record access with the new values
      if ( aS400 != null )
      {
        // Ends every service the old connection opened before its reference is dropped.
        aS400.disconnectAllServices();
      }
      // Clearing both makes getRecordIOManager build a new manager below, which in turn makes
      // getAS400 sign on again with the saved values.
      aS400 = null;
      recordIOManager = null;

      // jScrollPane is read as a field, relying on the constructor having built it through
      // getJContentPane; getJFormattedTable returns the same table instance every time.
      jScrollPane.setViewportView( getJFormattedTable() );

      // The fresh manager gets the new record access object and writes its results into the shared
      // table.
      listManager = new ListManager();

      listManager.setRecordIOManager( getRecordIOManager() );

      listManager.setDisplayContainer( getJFormattedTable() );

    }

    // When no value changed, the cached manager is returned, so repeated clicks reuse one
    // connection.
    return listManager;

  }

  /**
   * This method initializes recordIOManager
   * 
   * @return RecordIOManager
   */
  private RecordIOManager getRecordIOManager()
  {

    if ( recordIOManager == null )
    {

      recordIOManager = new RecordIOManager();

      // Calling getAS400 here means building the record manager is what opens the connection.
      recordIOManager.setSystem( getAS400() );

      // Each setter may veto; on a veto the trace is printed and the partly set manager is still
      // kept and returned.
      try
      {

        recordIOManager.setRecordFormatName( recordN );

        recordIOManager.setLibrary( libN );

        recordIOManager.setFileName( fileN );

      }
      catch (PropertyVetoException e)
      {

        e.printStackTrace();

      }

    }

    return recordIOManager;

  }

  /**
   * This method initializes aS400
   * 
   * @return AS400
   */
  private AS400 getAS400()
  {

    if ( aS400 == null )
    {

      aS400 = new AS400();
      // setPassword sits outside the try because only the later calls declare the exceptions
      // caught below.
      aS400.setPassword( pwdN );

      try
      {

        aS400.setSystemName( serverN );
        aS400.setUserId( idN );

        // Connects the command service at once, so sign-on failures surface while the object is
        // built; any caught exception is printed and the object is still kept and returned.
        aS400.connectService( AS400.COMMAND );

      }
      catch (PropertyVetoException e)
      {

        e.printStackTrace();

      }
      catch (AS400SecurityException e)
      {

        e.printStackTrace();

      }
      catch (IOException e)
      {

        e.printStackTrace();

      }

    }

    return aS400;

  }

  /**
   * This method initializes jTextArea
   * 
   * @return JTextArea
   */
  private JTextArea getJTextArea()
  {

    if ( jTextArea == null )
    {

      jTextArea = new JTextArea();

      // The description carries its own newline breaks, and the area is made read-only.
      jTextArea
          .setText( "This sample was built using the Java Visual Editor.\nIt makes use of the ListManager, and RecordIOManager beans to retrieve the contents of \nthe specified remote iSeries table.  The results are displayed in the JFormattedTable \nbelow.  It uses an AS400 object created with the entered values" ); //$NON-NLS-1$

      jTextArea.setEditable(false);

      jTextArea.setWrapStyleWord(true);

    }

    return jTextArea;

  }

  /**
   * This method initializes jButton
   * 
   * @return JButton
   */
  private JButton getJButton()
  {

    if ( jButton == null )
    {

      jButton = new JButton();
      jButton.setText( "Retrieve contents of table" ); //$NON-NLS-1$
      jButton.setToolTipText( "Click to update table below" ); //$NON-NLS-1$

      jButton.addActionListener( new ActionListener()
      {

        public void actionPerformed(ActionEvent e)
        {

          // Stays empty unless a catch below fills it, so a successful read leaves the error field
          // blank.
          String status = ""; //$NON-NLS-1$

          // Clear any previous error.
          getJTextField().setText(status);

          // Change cursor to hourglass
          getContentPane().setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

          try
          {

            // Signs on and opens the file on the event dispatch thread, so their errors are
            // caught below; the records are then read in the background and shown as they come.
            // Any exception not caught below skips the cursor reset.
            getListManager().readAllRecords();

          }
          catch (AS400Exception e1)
          {

            // Concatenating with an empty string stores the exception's toString, its class name
            // and message, for the error field; the other catches do the same.
            status = "" + e1; //$NON-NLS-1$
            e1.printStackTrace();

          }
          catch (AS400SecurityException e1)
          {

            status = "" + e1; //$NON-NLS-1$
            e1.printStackTrace();

          }
          catch (InterruptedException e1)
          {

            status = "" + e1; //$NON-NLS-1$
            e1.printStackTrace();

          }
          catch (IOException e1)
          {

            status = "" + e1; //$NON-NLS-1$
            e1.printStackTrace();

          }

          // Change cursor back to arrow
          getContentPane().setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );

          // Display error if there is one.
          getJTextField().setText(status);

        }

      } );

    }

    return jButton;

  }

  /**
   * This method initializes jScrollPane
   * 
   * @return JScrollPane
   */
  private JScrollPane getJScrollPane()
  {

    if ( jScrollPane == null )
    {

      jScrollPane = new JScrollPane();
      // Shows the same table that getListManager later sets again as the viewport view.
      jScrollPane.setViewportView( getJFormattedTable() );
      jScrollPane.setToolTipText( "Contents of remote DB table will be displayed here." ); //$NON-NLS-1$

    }

    return jScrollPane;

  }

  /**
   * This method initializes jFormattedTable
   * 
   * @return JFormattedTable
   */
  private JFormattedTable getJFormattedTable()
  {

    if ( jFormattedTable == null )
    {

      jFormattedTable = new JFormattedTable();
      // Disabled so the user cannot select or edit the displayed rows.
      jFormattedTable.setEnabled(false);
      jFormattedTable.setToolTipText( "Contents of remote DB table are displayed here." ); //$NON-NLS-1$

    }

    return jFormattedTable;

  }

  /**
   * This method initializes jPanel
   * 
   * @return JPanel
   */
  private JPanel getJPanel()
  {

    if ( jPanel == null )
    {

      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

      jLabel2 = new JLabel();

      GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
      
      jLabel5 = new JLabel();

      jLabel4 = new JLabel();

      jLabel3 = new JLabel();

      jLabel1 = new JLabel();

      jLabel = new JLabel();

      GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints29 = new GridBagConstraints();

      jPanel = new JPanel();

      jPanel.setLayout( new GridBagLayout() );

      jLabel.setText( "Server: " ); //$NON-NLS-1$

      // Labels sit in column 0 anchored west; fields in column 1 get weightx 1.0 and horizontal
      // fill, so they take all extra width.
      gridBagConstraints18.gridx = 0;
      gridBagConstraints18.gridy = 4;

      gridBagConstraints18.anchor = GridBagConstraints.WEST;

      jLabel1.setText( "File:" ); //$NON-NLS-1$

      gridBagConstraints20.gridx = 0;
      gridBagConstraints20.gridy = 3;
      gridBagConstraints20.anchor = GridBagConstraints.WEST;

      jLabel3.setText( "Library:" ); //$NON-NLS-1$

      gridBagConstraints21.gridx = 0;
      gridBagConstraints21.gridy = 2;
      gridBagConstraints21.anchor = GridBagConstraints.WEST;

      jLabel4.setText( "Password: " ); //$NON-NLS-1$

      gridBagConstraints22.gridx = 0;
      gridBagConstraints22.gridy = 1;
      gridBagConstraints22.anchor = GridBagConstraints.WEST;

      jLabel5.setText( "User ID:" ); //$NON-NLS-1$

      gridBagConstraints23.gridx = 0;
      gridBagConstraints23.gridy = 0;
      gridBagConstraints23.anchor = GridBagConstraints.WEST;

      gridBagConstraints24.gridx = 1;
      gridBagConstraints24.gridy = 0;
      gridBagConstraints24.weightx = 1.0D;
      gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;

      gridBagConstraints26.gridx = 1;
      gridBagConstraints26.gridy = 1;
      gridBagConstraints26.weightx = 1.0D;
      gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;

      gridBagConstraints28.gridx = 1;
      gridBagConstraints28.gridy = 3;
      gridBagConstraints28.weightx = 1.0D;
      gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;

      gridBagConstraints29.gridx = 1;
      gridBagConstraints29.gridy = 4;
      gridBagConstraints29.weightx = 1.0D;
      gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;

      gridBagConstraints30.gridx = 1;
      gridBagConstraints30.gridy = 2;
      gridBagConstraints30.weightx = 1.0D;
      gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
      
      gridBagConstraints31.gridx = 0;
      gridBagConstraints31.gridy = 5;
      gridBagConstraints31.anchor = GridBagConstraints.WEST;
      
      jLabel2.setText("Record name:");
      jLabel2.setToolTipText("Record name");

      gridBagConstraints32.gridx = 1;
      gridBagConstraints32.gridy = 5;
      gridBagConstraints32.weightx = 1.0D;
      gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
      // The status field spans both columns on the last row, row 6.
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 6;
      gridBagConstraints1.weightx = 1.0D;
      gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints1.gridwidth = 2;
      // Each label is paired with the constraint for its row, not the one set next to its text, so
      // rows read: 0 server, 1 user ID, 2 password, 3 library, 4 file, 5 record name, 6 status.
      jPanel.add( jLabel, gridBagConstraints23 );

      jPanel.add( jLabel1, gridBagConstraints18 );

      jPanel.add( jLabel3, gridBagConstraints20 );

      jPanel.add( jLabel4, gridBagConstraints21 );

      jPanel.add( jLabel5, gridBagConstraints22 );

      jPanel.add( getServer(), gridBagConstraints24 );

      jPanel.add( getId(), gridBagConstraints26 );

      jPanel.add( getLib(), gridBagConstraints28 );

      jPanel.add( getFile(), gridBagConstraints29 );

      jPanel.add( jLabel2, gridBagConstraints31 );
      jPanel.add( getRecord(), gridBagConstraints32 );
      jPanel.add( getPwd(), gridBagConstraints30 );

      jPanel.add( getJTextField(), gridBagConstraints1 );

    }

    return jPanel;

  }

  /**
   * This method initializes server
   * 
   * @return JTextField
   */
  private JTextField getServer()
  {

    if ( server == null )
    {

      server = new JTextField();
      // With zero columns the preferred width follows the text rather than a column count.
      server.setColumns(0);
      // Initial value, read by getListManager on the first click, as are the defaults of the other
      // input fields.
      server.setText( "MyiSeries" ); //$NON-NLS-1$
      server.setToolTipText( "iSeries name" ); //$NON-NLS-1$
      server.setName( "server" ); //$NON-NLS-1$

    }

    return server;

  }

  /**
   * This method initializes id
   * 
   * @return JTextField
   */
  private JTextField getId()
  {

    if ( id == null )
    {

      id = new JTextField();
      id.setText( "MyID" ); //$NON-NLS-1$
      id.setName( "id" ); //$NON-NLS-1$
      id.setToolTipText( "User ID" ); //$NON-NLS-1$

    }

    return id;

  }

  /**
   * This method initializes lib
   * 
   * @return JTextField
   */
  private JTextField getLib()
  {

    if ( lib == null )
    {

      lib = new JTextField();
      lib.setText( "ADTSLAB" ); //$NON-NLS-1$
      lib.setToolTipText( "Library name" ); //$NON-NLS-1$

    }

    return lib;

  }

  /**
   * This method initializes file
   * 
   * @return JTextField
   */
  private JTextField getFile()
  {

    if ( file == null )
    {

      file = new JTextField();
      file.setText( "PRODUCT" ); //$NON-NLS-1$
      file.setToolTipText( "File name" ); //$NON-NLS-1$

    }

    return file;

  }

  /**
   * This method initializes pwd
   * 
   * @return JPasswordField
   */
  private JPasswordField getPwd()
  {

    if ( pwd == null )
    {

      pwd = new JPasswordField();
      // getListManager turns the password chars into a String and trims it before comparing or
      // saving.
      pwd.setText( "MyPwd" ); //$NON-NLS-1$
      pwd.setToolTipText( "password" ); //$NON-NLS-1$

    }

    return pwd;

  }

  /**
   * This method initializes record
   * 
   * @return JTextField
   */
  private JTextField getRecord()
  {

    if ( record == null )
    {

      record = new JTextField();
      record.setText( "PRODUC1" ); //$NON-NLS-1$
      record.setToolTipText( "Record name" ); //$NON-NLS-1$

    }

    return record;

  }

  /**
   * This method initializes jTextField
   * 
   * @return JTextField
   */
  private JTextField getJTextField()
  {

    if ( jTextField == null )
    {

      jTextField = new JTextField();
      // Read-only; only the button handler writes to it.
      jTextField.setEditable(false);
      jTextField.setToolTipText( "Error, if applicable, will be displayed here." ); //$NON-NLS-1$

    }

    return jTextField;

  }

  public static void main(String[] args)
  {

    JFTSample f = new JFTSample();

    f.addWindowListener( new WindowAdapter()
    {

      public void windowClosing(WindowEvent e)
      {

        // A JFrame only hides on close by default, so this listener ends the JVM.
        System.exit(0);

      }

    } );

    f.setVisible(true);

  }

  public JFTSample()
  {

    super();
    // Builds the whole component tree eagerly, so every widget field is set before any click.
    initialize();

  }

  /**
   * This method initializes this
   */
  private void initialize()
  {

    // Starting size of 535 by 381 pixels.
    this.setSize( 535, 381 );

    this.setContentPane( getJContentPane() );
    this.setTitle( "JFormattedTable example, built using JVE" ); //$NON-NLS-1$

  }

  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane()
  {

    if ( jContentPane == null )
    {

      GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints12 = new GridBagConstraints();

      jContentPane = new JPanel();

      jContentPane.setLayout( new GridBagLayout() );

      // The description on row 0 fills its cell, but with weighty 0 it takes no extra height.
      gridBagConstraints12.gridx = 0;
      gridBagConstraints12.gridy = 0;
      gridBagConstraints12.weightx = 1.0D;
      gridBagConstraints12.weighty = 0.0D;
      gridBagConstraints12.fill = GridBagConstraints.BOTH;
      gridBagConstraints12.gridwidth = 1;

      // The button on row 2 keeps the default fill and anchor, so it stays at preferred size,
      // centered.
      gridBagConstraints13.gridx = 0;
      gridBagConstraints13.gridy = 2;
      // The table's scroll pane on row 3 gets weighty 1.0, so it takes all extra height; gridwidth
      // 0 equals GridBagConstraints.REMAINDER, making it the last cell in its row.
      gridBagConstraints16.weightx = 1.0D;
      gridBagConstraints16.weighty = 1.0D;
      gridBagConstraints16.fill = GridBagConstraints.BOTH;
      gridBagConstraints16.gridheight = 10;
      gridBagConstraints16.gridwidth = 0;
      gridBagConstraints16.gridx = 0;
      gridBagConstraints16.gridy = 3;
      gridBagConstraints17.gridx = 0;
      gridBagConstraints17.gridy = 1;
      gridBagConstraints17.fill = GridBagConstraints.BOTH;

      // Add order does not matter here; rows come from each constraint's gridy: description 0,
      // input panel 1, button 2, table 3.
      jContentPane.add( getJTextArea(), gridBagConstraints12 );

      jContentPane.add( getJButton(), gridBagConstraints13 );

      jContentPane.add( getJScrollPane(), gridBagConstraints16 );

      jContentPane.add( getJPanel(), gridBagConstraints17 );

    }

    return jContentPane;

  }

}
