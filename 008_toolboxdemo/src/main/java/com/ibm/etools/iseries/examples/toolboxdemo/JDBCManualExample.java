/*
 * Runs "SELECT *" on a file given as library t3 and physical file t4 on system t2 through the
 * Toolbox JDBC driver, and fills a JTable with the rows. The populate action opens a connection if
 * none is open, quotes both names, sizes the columns from their label lengths, and loads the rows
 * into a PFTableModel. It closes the connection in a finally block, so each press connects again.
 * Releasing the mouse over the table picks an image from column 5 of the selected row when the
 * file is PRODDTL, or a default image otherwise. Both image helpers load resources relative to one
 * cached Class object. Errors are written to the message area and to standard output.
 */
package com.ibm.etools.iseries.examples.toolboxdemo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/**
 * Panel that populates a JTable with the contents of an AS/400 file.
**/
public class JDBCManualExample extends JPanel implements ActionListener, MouseListener
{
    private ToolboxDemo parentFrame;

    // Labels.
    private JLabel      l1;
    private JLabel      l2;
    private JLabel      l3;
    private JLabel      l4;
    private JLabel      l5;

    // Text fields.
    private JTextField  t2;
    /**
     * Default library and file, shown in the fields; the picture lookup depends on the file being
     * PRODDTL.
     */
    private JTextField  t3 = new JTextField("ADTSLAB", 11);
    private JTextField  t4 = new JTextField("PRODDTL", 11);

    // JTable.
    private JTable          table;
    private JScrollPane     scrollpane;
    /**
     * Replaced by a new model on each populate, built with that result set's column labels.
     */
    private PFTableModel    dataModel;
    /**
     * Collects error messages and the location of the starting image.
     */
    private JTextArea       textArea = new JTextArea();
    private JScrollPane     sp  = new JScrollPane();
    private JScrollPane     spPicture  = new JScrollPane();
    /**
     * The one label inside the picture pane; row clicks change its icon instead of replacing it.
     */
    private JLabel          picture = null;

    // Buttons.
    private JButton     populatePB = new JButton("Populate");
    private JButton     endPB  = new JButton("Exit");

    // Connection to the server.
    public Connection alfConnection;

/**
 * Constructs a JDBCManualExample object.
**/
    public JDBCManualExample(ToolboxDemo t)
    {
        parentFrame = t;

        t2 = new JTextField(parentFrame.AS400Name, 9);

        l1 = new JLabel("This panel demonstrates how to populate a JTable with the contents of an AS/400 File.");
        l2 = new JLabel("AS400:");
        l3 = new JLabel("Library:");
        l4 = new JLabel("Physical File:");

        // A model with no arguments, used until the first populate.
        dataModel = new PFTableModel();
        table = new JTable(dataModel);
        table.setColumnSelectionAllowed(false);
        table.setToolTipText("This JTable shows the contents of the specified file");
        // Single selection keeps getSelectedRow in mouseReleased at one row.
        table.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
        table.setAutoResizeMode (JTable.AUTO_RESIZE_ALL_COLUMNS);
        scrollpane = new JScrollPane(table);
        scrollpane.setPreferredSize(new Dimension(600, 210));
        scrollpane.setMinimumSize(new Dimension(400, 150));

        sp.setPreferredSize(new Dimension(800, 150));
        sp.setMinimumSize(new Dimension(400, 150));
        sp.getViewport().add(textArea);
        textArea.setToolTipText("Displays AS/400 messages.");

        spPicture.setPreferredSize(new Dimension(200, 150));
        spPicture.setMinimumSize(new Dimension(200, 150));
        spPicture.setToolTipText("Shows picture related to selected row in JTable (ADTSLAB/PRODDTL).");
        // makeLabel writes into textArea, which the field initializers have already created by
        // this point.
        spPicture.getViewport().add(picture = makeLabel("ibm.gif"));

        populatePB.addActionListener(this);
        populatePB.setToolTipText("Populate JTable with File contents");
        endPB.addActionListener(this);
        // Mouse releases on the table drive the picture updates.
        table.addMouseListener(this);

            // Input panel.
        setLayout(new GridBagLayout());
        addit1(l1, 0, 0, 10, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);    // Instructions.
        addit1(l2, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);     // "AS400"
        addit1(l3, 1, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);     // "Library"
        addit1(l4, 1, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);     // "Physical File"
        addit1(t2, 3, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);     // AS400 field.
        addit1(t3, 3, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);     // Library field.
        addit1(t4, 3, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);     // Physical File field.
        addit1(populatePB, 5, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);
        addit1(endPB, 5, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);
        // The picture pane spans rows 1 to 3, beside the three input rows.
        addit1(spPicture, 7, 1, 1, 3, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);
        // The table spans 10 columns and 7 rows and stretches only horizontally; the message area
        // below starts at row 13.
        addit1(scrollpane, 0, 5, 10, 7, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);
        addit1(sp, 0, 13, 10, 9, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);
    }


/**
 * Performs the action.
 *
 * @param    e   The event.
**/
    public void actionPerformed (ActionEvent e)
    {
        // Anything that escapes the inner handling is caught here and ignored without a message.
        try
            {
                if (e.getSource() == populatePB)
                {
                    try
                    {
                    // Trimmed names go to delimitIdentifier; for example, " adtslab " becomes
                    // "ADTSLAB" in quotes.
                    String lib = t3.getText().trim();
                    String pf = t4.getText().trim();

                    parentFrame.status.setText("Connecting ....");
                    if (alfConnection == null || alfConnection.isClosed())
                    {
                            // Load the AS/400 Toolbox Driver.
                            Class.forName ("com.ibm.as400.access.AS400JDBCDriver");

                            // Get a connection to the server.
                            alfConnection = DriverManager.getConnection("jdbc:as400://"+t2.getText().trim()+
                                "/apilib" +
                                ";naming=sql" +
                                ";errors=full" +
                                ";date format=iso");
                    }

                                // Set up a meta data object so we can get catalog separator.
                    DatabaseMetaData dmd = alfConnection.getMetaData();

                    // The separator comes from the metadata, not a literal, so the statement
                    // follows whatever naming the connection uses.
                    Statement select = alfConnection.createStatement();

                    // With a separator of "." and the default fields, the statement is SELECT *
                    // FROM "ADTSLAB"."PRODDTL".
                    parentFrame.status.setText("Retrieving result set ....");
                     //Run query.
                    ResultSet rs = select.executeQuery("SELECT * FROM "+delimitIdentifier(lib)
                                                        +dmd.getCatalogSeparator()+delimitIdentifier(pf));
                    //Get metadata from the result set.
                    ResultSetMetaData rsmd = rs.getMetaData();

                    //Determine number of columns in the result set and labels for them.
                    int columnCount = rsmd.getColumnCount();
                    String columnLabels[] = new String[columnCount];
                    int [] columnWidths =new int[columnCount];
                    int tableWidth = 0;

                    // Determine column headers from the column labels.
                    for(int i = 1; i <= columnCount; i++)
                    {
                        columnLabels[i-1] = rsmd.getColumnLabel(i);
                        // Widths are label lengths; for example, labels ID, NAME and PRICE give 2,
                        // 4 and 5, so tableWidth is 11.
                        columnWidths[i-1] = columnLabels[i-1].length();
                        tableWidth = tableWidth + columnWidths[i-1];
                    }

                    //Construct a model for the table with rows of data and column headers.
                    Object d[][] = new Object[1][columnCount];
                    // The model starts with one row, which the first result row overwrites rather
                    // than a new row being added.
                    dataModel = new PFTableModel(columnLabels, d);

                    //Assign the model to the table.
                    table.setModel(dataModel);

                    for(int i = 0; i < columnCount; i++)
                    {
                        TableColumn tc = table.getColumn(columnLabels[i]);
                        // Each column gets a share of the scroll pane's width in proportion to its
                        // label; with width 600, NAME gets 4*600/11 = 218 after integer division.
                        // If every label is empty, tableWidth is 0 and this line throws
                        // ArithmeticException, which the handler below reports.
                        tc.setWidth(columnWidths[i] * scrollpane.getWidth() / tableWidth);
                    }
                    table.revalidate();

                    //Blank the initial row.
                    for (int i = 0; i < columnCount; i++)
                        d[0][i] = " ";

                        //Loop for all rows.
                    boolean firstTime = true;
                    // The first result row is written into row 0 with setValueAt and each later
                    // row goes through appendRow, so n result rows give n table rows.
                    while(rs.next())
                    {
                        String columnData[] = new String[columnCount];
                        //Populate a new row of data.
                        for (int i = 1; i <= columnCount; i++)
                        {
                            // getString returns null for an SQL NULL, and that null goes into the
                            // model as is.
                            columnData[i-1] = rs.getString(i);
                        }
                            //Append the new row to the data model.
                        if (firstTime)
                     {    for (int i = 0; i < columnCount; i++)
                             dataModel.setValueAt(columnData[i], 0, i);
                         firstTime = false;
                     }
                        else
                        dataModel.appendRow(columnData);
                    }
                    // Update the JTable's UI.
                    table.revalidate();
                    }
                    catch (Exception ee)
                    {
                        // getMessage can be null, which prints as "ERROR: null".
                        textArea.append("ERROR: " + ee.getMessage() + "\n");
                        System.out.println ("ERROR: " + ee.getMessage());
                    }
                    finally {
                        // Close our connection if it exists
                        try {
                        // Runs after success or failure, so the connection is always closed when a
                        // populate ends, and the check above reconnects on the next press.
                        if (alfConnection != null) alfConnection.close();
                        }
                        catch (SQLException ee) {
                            System.out.println ("ERROR: " + ee.getMessage());
                        }
                    }
                // Reached whatever the populate outcome, since the inner handler takes every
                // Exception.
                parentFrame.status.setText("Idle.");
                }
                if (e.getSource() == endPB)
                {
                    // Ends the whole JVM.
                    System.exit (0);
                }
            }
        catch(Exception e1) {
        }
    }

/**
 * Internal method used to position a panel in the grid bag.
**/
    private void addit1 (Component c, int x, int y, int xw, int yw, int fill,
                         int anchor, double weightx, double weighty,
                         int top, int left, int bottom, int right)
    {
        // Same placement helper as in the other panels.
        GridBagConstraints gbc = new GridBagConstraints ();
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = xw;
        gbc.gridheight = yw;
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        // Every call here passes 1,1,1,1, so each component gets 1-pixel insets.
        if (top + bottom + left + right > 0)
            gbc.insets = new Insets (top, left, bottom, right);
        ((GridBagLayout)getLayout()).setConstraints (c, gbc);
        add (c);
    }

/**
 * Returns the name as a delimited SQL identifier. A name entered without
 * quotes is folded to upper case, as the database does for ordinary identifiers.
**/
    private static String delimitIdentifier(String name)
    {
        // Input that is already delimited is unquoted first, so each name is wrapped in exactly
        // one pair of quotes on return.
        String n;
        // A name of at least two characters that starts and ends with a quote is taken as already
        // delimited; a single quote character falls through to the upper-case path.
        if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
        {
            n = name.substring(1, name.length() - 1);
            StringBuffer u = new StringBuffer();
            for (int i = 0; i < n.length(); i++)
            {
                char ch = n.charAt(i);
                u.append(ch);
                // Inside a delimited name a doubled quote stands for one quote, so the second one
                // is skipped; for example, the inside My""Lib becomes My"Lib.
                if (ch == '"' && i + 1 < n.length() && n.charAt(i + 1) == '"')
                    i++;
            }
            n = u.toString();
        }
        else
            n = name.toUpperCase(Locale.ENGLISH);
        // Every quote in the name is doubled again on output, so My"Lib comes back as "My""Lib",
        // and unquoted abc comes back as "ABC"; Locale.ENGLISH keeps the upper-casing the same
        // whatever the default locale.
        StringBuffer sb = new StringBuffer("\"");
        for (int i = 0; i < n.length(); i++)
        {
            char ch = n.charAt(i);
            if (ch == '"')
                sb.append('"');
            sb.append(ch);
        }
        // The closing quote finishes the delimited identifier.
        return sb.append('"').toString();
    }

    /**
     * Resolved on first use and then reused by both image helpers; resources are looked up
     * relative to this class's package.
     */
    private static Class logoExampleClass;

    private ImageIcon makeImage(String name)
    {
        // A failed lookup is rethrown as NoClassDefFoundError, an Error, so catch(Exception)
        // blocks do not catch it.
        Class c =logoExampleClass;
        if (c == null)
        {
            try
            {
                c = Class.forName("com.ibm.etools.iseries.examples.toolboxdemo.LogoExample");
            }
            catch(ClassNotFoundException e)
            {
              throw new NoClassDefFoundError(e.getMessage());
            }
            logoExampleClass = c;
        }
        // getResource returns null if the image is missing, and getImage then throws.
        URL t = c.getResource(name);

        // ImageIcon waits for the Toolkit image to finish loading before returning, so the icon
        // has its real size.
        return new ImageIcon(getToolkit().getImage(t));
    }

    private JLabel makeLabel (String name)
    {
        // Same lazy class lookup as makeImage, run here from the constructor when the panel is
        // built.
        Class c =logoExampleClass;
        if (c == null)
        {
            try
            {
                c = Class.forName("com.ibm.etools.iseries.examples.toolboxdemo.LogoExample");
            }
            catch(ClassNotFoundException e)
            {
              throw new NoClassDefFoundError(e.getMessage());
            }
            logoExampleClass = c;
        }
        URL t = c.getResource(name);

        ImageIcon i = new ImageIcon(getToolkit().getImage(t));

        // Prints where the image was found, or "null" when getResource returns null, into the
        // message area.
        textArea.append(t+"\n");

        return new JLabel (i);
    }

    /**
     * Empty methods the MouseListener interface requires; only releases are handled.
     */
    public void mouseClicked(MouseEvent e) {}
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
    public void mousePressed (MouseEvent e) {
    }
    public void mouseReleased (MouseEvent e) {
        // Only releases over the table change the picture.
        if (e.getSource() == table)
        {
            String file = "";
            // Column 5 is read only when the file field names PRODDTL, compared without case; any
            // other file always shows the default image.
            if (t4.getText().trim().equalsIgnoreCase("proddtl")) {
                // Strip the path and the .gif extension from the picture name in column 5.
                file = (String)table.getValueAt(table.getSelectedRow(), 5);
                // Keeps the text between the last "/" and the last ".gif"; for example,
                // "/img/widget.gif" has its "/" at 4 and ".gif" at 11, giving substring(5, 11) =
                // "widget". A name with neither "/" nor ".gif" gives an empty string.
                file = file.substring(file.lastIndexOf("/")+1,
                                      file.lastIndexOf(".gif")>0?file.lastIndexOf(".gif"):0);
            }
            // An empty name falls back to "ibm.gif"; otherwise ".gif" is added back, as in
            // "widget.gif".
            String f = file.length()>0?file+".gif":"ibm.gif";
            ImageIcon i = makeImage(f);
            // Only the icon of the existing label changes; the label itself stays in the picture
            // pane.
            picture.setIcon(i);
            // Refreshes the label so the new icon is drawn.
            picture.updateUI();
            }
    }
}
