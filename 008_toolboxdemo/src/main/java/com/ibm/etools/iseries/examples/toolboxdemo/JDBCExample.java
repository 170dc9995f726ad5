/*
 * Shows an SQL query builder for a system named in t2 and opens the built query's results in new
 * windows. "Assign AS/400" closes any earlier connection, opens a JDBC SQLConnection to that
 * system, and loads the builder with it. "Show in pane" and "Show in JTable" read the builder's
 * current query and open a new frame holding a form pane or a table pane over the same connection.
 * The connection, error adapter and builder are static, so every instance shares them, and each
 * new instance replaces the adapter and builder. Before the first assign press the stored
 * connection is null. Exit ends the whole JVM.
 */
package com.ibm.etools.iseries.examples.toolboxdemo;

import com.ibm.as400.vaccess.ErrorDialogAdapter;
import com.ibm.as400.vaccess.SQLConnection;
import com.ibm.as400.vaccess.SQLQueryBuilderPane;
import com.ibm.as400.vaccess.SQLResultSetFormPane;
import com.ibm.as400.vaccess.SQLResultSetTablePane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Panel demonstrating the JDBC visual parts.
**/
public class JDBCExample extends JPanel implements ActionListener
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
     * Holds the query builder so a builder larger than its grid cell can scroll.
     */
    private JScrollPane scrollpane  = new JScrollPane();
    
    // Buttons.
    private JButton     populatePB = new JButton("Show in JTable");
    private JButton     resetPB = new JButton("Assign AS/400");
    private JButton     showPB = new JButton("Show in pane");
    private JButton     endPB  = new JButton("Exit");
    
 
    /**
     * Shared by the builder and every result pane; each assign press closes the previous
     * connection before replacing it.
     */
    private static SQLConnection  connection;  
    /**
     * All builder, form and table panes send their errors to this adapter, which shows them in
     * dialogs owned by the parent frame.
     */
    private static ErrorDialogAdapter   errorHandler;
 
    /**
     * Its current query is what both show buttons display.
     */
    private static SQLQueryBuilderPane queryBuilderPane;
    
/**
 * Constructs a JDBCExample object.
**/
    public JDBCExample(ToolboxDemo f)
    {
        parentFrame = f;
        
        // Starts with the parent frame's system name; the assign button reads the current text.
        t2 = new JTextField(parentFrame.AS400Name, 9);
        
        l1 = new JLabel("This panel demonstrates use of JDBC Visual parts: SQLQueryBuilderPane,");
        // Second line of the instructions, placed on row 1 under l1.
        JLabel l1a = new JLabel("SQLResultSetFormPane, and SQLResultSetTablePane");
        l2 = new JLabel("AS400:");
        
        populatePB.addActionListener(this);
        populatePB.setToolTipText ("Show selected query in SQLResultSetTablePane");
        resetPB.addActionListener(this);
        resetPB.setToolTipText ("Reset SQLQueryBuilderPane with AS/400");
        showPB.addActionListener(this);
        showPB.setToolTipText ("Show selected query in SQLResultSetFormPane");
        endPB.addActionListener(this);
        
        // Replaces the shared static adapter whenever a new panel is built.
        errorHandler = new ErrorDialogAdapter(f);
        
             // Set up scroll pane.
        queryBuilderPane = new SQLQueryBuilderPane();
        // Builder errors appear as dialogs, not on the status line.
        queryBuilderPane.addErrorListener(errorHandler);
        queryBuilderPane.setMaximumSize(new Dimension(500, 500));
        queryBuilderPane.setPreferredSize(new Dimension(500, 500));
        scrollpane.getViewport().add(queryBuilderPane);
        queryBuilderPane.setToolTipText("This is an SQL query builder.");
        scrollpane.setToolTipText("This is an SQL query builder.");
    
            // Input panel. 
        setLayout(new GridBagLayout());
        // The instructions and the builder take columns 0 to 9; the system field and buttons sit
        // in columns 11 and 13 to their right.
        addit1(l1, 0, 0, 10, 1, 0, GridBagConstraints.NORTHWEST, 1, 1, 1, 1, 1, 1);      // Instructions.
        addit1(l1a, 0, 1, 10, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);     // Instructions.
        // The builder spans 10 columns and 10 rows, from row 2 through row 11.
        addit1(scrollpane, 0, 2, 10, 10, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);   
        addit1(l2, 11, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 1, 1, 1, 1, 1);     // "AS400"
        addit1(t2, 11, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 1, 1, 1, 1, 1);     // AS400 field.
        addit1(resetPB, 13, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 1, 1, 1, 1, 1); 
        addit1(showPB, 13, 5, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 1, 1, 1, 1, 1);  
        addit1(populatePB, 13, 7, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 1, 1, 1, 1, 1); 
        // An empty label at row 10 of column 13 gives the button column a cell near the bottom of
        // the builder's rows.
        addit1(new JLabel(""), 13, 10, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);
    }

    
/**
 * Performs the action.
 * 
 * @param    e   The event.
**/
    public void actionPerformed (ActionEvent e) 
    {
        // Catches errors from the show buttons and shows their message on the status line.
        try 
            {
                if (e.getSource() == resetPB)
                {
                    // Assign errors are printed to standard output, not the status line, and the
                    // status returns to "Idle." whether or not the assign worked.
                    try {
                            parentFrame.status.setText("Connecting ....");
    
                            //Connect to the system.
                            if (connection != null)
                                connection.close();
                            connection = new SQLConnection("jdbc:as400://"+t2.getText().trim());
        
                                    //Pass the connection.
                            queryBuilderPane.setConnection(connection);
        
                            parentFrame.status.setText("Loading data from "+t2.getText().trim());
        
                            // Fills the builder from the new connection; it must follow
                            // setConnection.
                            queryBuilderPane.load();            
                            }
                        catch (Exception ee)
                        {
                            System.out.println ("ERROR: " + ee.getMessage());
                        }
                        // Reached after both success and failure of the assign step.
                        parentFrame.status.setText("Idle.");
                }
                if (e.getSource() == showPB)
                {
                // The query string is used both as the frame title and as the SQL to run.
                showFormPane(queryBuilderPane.getQuery());
                }
                if (e.getSource() == populatePB)
                {
                    showTablePane(queryBuilderPane.getQuery());
                }
                if (e.getSource() == endPB)
                {
                    // Ends the whole JVM, not only this panel.
                    System.exit (0);
                }
            }
        catch(Exception e1) {
            parentFrame.status.setText("ERROR: " + e1.getMessage());
        }
    }

/**
 * Internal method used to position a panel in the grid bag.
**/
    private void addit1 (Component c, int x, int y, int xw, int yw, int fill, 
                         int anchor, double weightx, double weighty,
                         int top, int left, int bottom, int right)
    {
        // Same placement helper as in the other panels: one new constraints object per component.
        GridBagConstraints gbc = new GridBagConstraints ();
        gbc.gridx = x; 
        gbc.gridy = y;
        gbc.gridwidth = xw;
        gbc.gridheight = yw;
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        // Every call here passes insets 1,1,1,1, so the sum is 4 and each component gets a 1-pixel
        // border.
        if (top + bottom + left + right > 0) 
            gbc.insets = new Insets (top, left, bottom, right);
        ((GridBagLayout)getLayout()).setConstraints (c, gbc);
        add (c); 
    }

/**
 * Displays the form pane for the specified query.
 * 
 * @param    query   The query whose result set is to be displayed.
**/
    private static void showFormPane(String query)
    {
            // Create a new frame.
        JFrame f = new JFrame(query);
    
        // Create a form pane.
        SQLResultSetFormPane formPane = new SQLResultSetFormPane(connection, query);

        // The form pane reports load errors through the shared adapter.
        formPane.addErrorListener(errorHandler);

        // Load the form pane to get data.
            formPane.load();
    
            // Lay out and show the frame.
        f.getContentPane().setLayout(new BorderLayout());
        // The named add puts the pane in BorderLayout's center, so it takes all the frame's space.
        f.getContentPane().add("Center", formPane);
        // Sizes the frame to the loaded pane's preferred size.
        f.pack();
        // Each call opens a separate frame; earlier result frames stay open.
        f.show();
    }

/**
 * Displays a table pane for the specified query and adds it to a new frame.
 * 
 * @param    query   The query whose result set is to be displayed.
 */
    public  void showTablePane(String query)
    {
            // Create a new frame.
        JFrame f = new JFrame(query);
    
            // Create a table pane.
        SQLResultSetTablePane tablePane = new SQLResultSetTablePane(connection, query);

            // Listen for errors.
        tablePane.addErrorListener(errorHandler);
    
            // Load the table pane with data.
        tablePane.load();
    
        // Lay out and show the frame.
        f.getContentPane().setLayout(new BorderLayout());
        // Same center placement as the form pane, filling the frame.
        f.getContentPane().add("Center", tablePane);
        f.pack();
        // Every press opens a new frame of its own.
        f.show();
    }
}
