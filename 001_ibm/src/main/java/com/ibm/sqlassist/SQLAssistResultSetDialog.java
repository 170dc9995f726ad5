/*
 * Shows the outcome of an executed SQL statement in a modal dialog. For query types 0 and 1 it
 * reads every row of the given ResultSet into a multi-column listbox; for any other type it shows
 * the statement's update count in a text area. The constructor builds the layout with all buttons
 * disabled, then calls processResultSet, which fills the view and enables the buttons, and only
 * then shows the dialog. Save and copy both go through buildResults, which formats the listbox
 * contents as padded plain text using the column widths in colLen that processResultSet records.
 */
package com.ibm.sqlassist;

import com.ibm.sqlassist.common.MCLB;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SQLAssistUtils;
import com.ibm.webrunner.util.SelectionSorter;
import com.ibm.webrunner.widget.ListboxColumn;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Dialog that displays the results of an executed SQL statement.
 */
public class SQLAssistResultSetDialog 
       extends Dialog
       implements ActionListener,
                  WindowListener
{
    /* Data members */

    private SQLAssistPanel resource;

    /**
     * Set only for types 0 and 1; null otherwise, and buildResults relies on that null to return
     * no text.
     */
    private MCLB multiColumnListbox;
    /**
     * Set only for types other than 0 and 1, and processResultSet takes its update-count branch
     * when this is non-null.
     */
    private TextArea textarea;

    private Button okButton;
    private Button saveResultsButton;
    private Button copyToClipboardButton;

    /**
     * Padded width of each listbox column, indexed like the listbox columns. processResultSet
     * replaces the array; the lone -1 entry gives buildString no padding for the row-number column
     * until buildResults sets it.
     */
    private int colLen[] = { -1 };

    /**
     * Read once and closed by processResultSet; not used for the update-count types.
     */
    private ResultSet resultSet;
    /**
     * 0 and 1 select the listbox view; 2 reports inserted rows, 3 updated rows, and any other
     * value deleted rows.
     */
    private int type;

    /**
     * Constructor.
     *
     * @param   resource
     * @param   type
     * @param   resultSet
     * @param   saveResultsListener
     */

    public SQLAssistResultSetDialog(
           SQLAssistPanel resource, 
           int type, ResultSet resultSet, 
           ActionListener saveResultsListener)
    {
        // The dialog is modal, so the show() at the end of this constructor blocks until the user
        // dismisses it.
        super(resource.getGui().getParentFrame(),
              resource.getString(SQLAssistStrings.ResultSetDialog_Title), true);
        this.resource = resource;
        this.resultSet = resultSet;
        this.type = type;

        /* Create the results area: a listbox for types 0 and 1, a text area otherwise */
        Panel  panel = new Panel();
        panel.setLayout(new BorderLayout(10,10));

        // Every type other than 0 or 1 gets a text area, so those types never need a listbox.
        if (this.type != 0 &&
            this.type != 1)
        {   
            textarea = new TextArea("", 5, 10, TextArea.SCROLLBARS_VERTICAL_ONLY);
            panel.add("Center", textarea);
            multiColumnListbox = null;
        }
        else
        {
            multiColumnListbox = new MCLB(this.resource, true);
            panel.add("Center", multiColumnListbox);
            textarea = null;
        }

        /* Place okButton at the bottom. */

        String labelName = SQLAssistStrings.OK_Button;
        // The options choose between an OK and a Close caption for the same button, which always
        // dismisses the dialog.
        if (!this.resource.getOptions().getReferToAsOK())
        {
            labelName = SQLAssistStrings.Close_Button;
        }
        okButton = new Button(this.resource.getString(labelName));

        saveResultsButton = 
              new Button(this.resource.getString(SQLAssistStrings.SaveResults_Button));
        copyToClipboardButton = 
              new Button(this.resource.getString(SQLAssistStrings.CopyToClipboard_Button));
        // All three buttons stay disabled until processResultSet has finished filling the view.
        okButton.setEnabled(false);
        saveResultsButton.setEnabled(false);
        copyToClipboardButton.setEnabled(false);

        Container p = new Panel();
        p.setLayout(new GridLayout(1,3,10,10));
        // A blank Label keeps the slot in the three-cell grid, so the remaining buttons do not
        // shift when a feature is turned off.
        if (!this.resource.getOptions().getSupportResultsCopyToClipboard())
        {
            p.add(new Label());
        }
        else
        {
            p.add(copyToClipboardButton);
        }

        // Saving is offered only when the option allows it, there is no parent applet, and the
        // type has listbox rows; otherwise a blank Label fills the slot.
        if (!this.resource.getOptions().getSupportSaveResults() ||
            this.resource.getGui().getParentApplet() != null || 
            (this.type != 0 &&
             this.type != 1))
        {
            p.add(new Label());
        }
        else
        {
            p.add(saveResultsButton);
        }
        p.add(okButton);
        Container p2 = new Panel();
        p2.setLayout(new BorderLayout());
        p2.add("East", p);
            
        /* Place everything into layout manager */
        panel.add("South", p2);
            
        setLayout(new BorderLayout(10,10));
        add("North", SQLAssistUtils.spacer(1));
        add("South", SQLAssistUtils.spacer(1));
        add("East", SQLAssistUtils.spacer(1));
        add("West", SQLAssistUtils.spacer(1));
        add("Center", panel);

        /* Dialog's background color */
            
        if (this.resource.getOptions().getDialogBackgroundColor() != null)
        {  
            setBackground(this.resource.getOptions().getDialogBackgroundColor());
            panel.setBackground(this.resource.getOptions().getDialogBackgroundColor());
        }
        
        okButton.addActionListener(this);
        copyToClipboardButton.addActionListener(this);
        
        addWindowListener(this);
        
        // With an outside listener, save clicks go only to it, and actionPerformed never sees this
        // button.
        if (saveResultsListener == null)
        {
            saveResultsButton.addActionListener(this);
        }
        else
        {
            saveResultsButton.addActionListener(saveResultsListener);
        }
        pack();
        Dimension dialogSize = getSize();
        // Only grows the packed size to at least 525 by 350. For example, a packed 600 by 300
        // becomes 600 by 350.
        if (dialogSize.height < 350 || dialogSize.width < 525)
        {
            if (dialogSize.height < 350) dialogSize.height = 350;
            if (dialogSize.width  < 525) dialogSize.width  = 525;
            setSize(dialogSize);
        }
            
        // The status text is shown only while processResultSet runs and is cleared before the
        // dialog opens.
        this.resource.getGui().setStatus(this.resource.getString(SQLAssistStrings.QuerySuccessful_Text));
        processResultSet();
        this.resource.getGui().setStatus();
            
        show();
    }

    /**
     * Listener for dialog's action events.
     *
     * @param   e
     */

    public void actionPerformed(ActionEvent e)
    {
        // Dispatch compares the event source with the current button fields, so a setter that
        // replaces a field changes which source is recognized.
        if (e.getSource() == okButton)
        {
            dispose();
        }
        else if (e.getSource() == saveResultsButton)
        {
            processSaveResultsButton();
        }
        else if (e.getSource() == copyToClipboardButton)
        {
            processCopyToClipboardButton();
        }
    }
    
    /**
     * Build results.
     *
     * @return      results
     */

    private String buildResults()
    {   
        // Only the listbox view has rows to format, so the update-count view yields null.
        if (multiColumnListbox == null)
        {
            return null;
        }
        
        // With no selection the whole table is exported. Selecting every row here also leaves
        // those rows selected on screen.
        if (multiColumnListbox.getSelectedRows().length == 0)
        {
            multiColumnListbox.selectAllRows();
        }
        Object rows[][] = multiColumnListbox.getSelectedRows();
        
        if (rows == null || rows.length == 0) return null;

        // The row-number column is padded to the digit count of the row total. For example, 120
        // rows give "120", so the width is 3.
        colLen[0] = (new StringBuffer("")).append(multiColumnListbox.getRowCount()).toString().length();

        String result = "";
        for (int col=0; col < multiColumnListbox.getColumnCount(); col++)
        {
            // The header line pads each column label to the same width as its data, so values line
            // up under their labels.
            result += (buildString(
                (String) multiColumnListbox.getColumnInfo(col).getLabel(), 
                colLen[col]) + " ");                                                          
        }
        result += "\n";
           
        for (int row=0; row < rows.length; row++)
        {
            Object columns[] = rows[row];
            for (int col=0; col < columns.length; col++)
            {
                // Cells are cast to String, which holds because processResultSet stores only
                // getString results and row-number strings.
                String value = (String) columns[col];
                result += (buildString(value, colLen[col]) + " ");
            }
            result += "\n";
        }
        return result;
    }

    /**
     * Build string.
     *
     * @param   string
     * @param   size
     *
     * @return  string
     */

    private String buildString(String string, int size)
    {
        // A null cell, such as an SQL NULL from getString, is printed as blanks of the column
        // width.
        if (string == null)
            string = "";  
        // Padding is capped at 512 characters. Longer strings are never cut, so a wide value
        // pushes the rest of its line to the right.
        if (size > 512)
            size = 512;           
        // A size of -1 or 0 adds no padding. For example, "AB" with size 5 becomes "AB" followed
        // by three spaces.
        if (string.length() < size)
        {
            int padding = size - string.length();
            for (int i=0; i < padding; i++)
            {
                string += " ";
            }
        }
        return string;
    }

    /**
     * Return copy to clipboard button.
     *
     * @return      copyToClipboardButton
     */

    public Button getCopyToClipboardButton()
    {
        return copyToClipboardButton;
    }

    /**
     * Return OK button.
     *
     * @return      okButton
     */

    public Button getOkButton()
    {
        return okButton;
    }

    /**
     * Return save results button.
     *
     * @return      saveResultsButton
     */

    public Button getSaveResultsButton()
    {
        return saveResultsButton;
    }

    /**
     * Process copy to clipboard button.
     */

    private void processCopyToClipboardButton()
    {
        // Passes whatever buildResults returns, which is null when there is no listbox. In
        // practice the button is enabled only after the listbox gains rows.
        resource.getGui().copyToClipboard(buildResults());
    } 

    /**
     * Process result set.
     */     
                                                 
    private synchronized void processResultSet()
    {
        /* Report the update count */
        if (textarea != null)
        {
            try
            {
                String msg1;
                // Picks the message key from the type. The count is filled in as a string argument
                // of that message.
                if (type == 2)
                {
                    msg1 = SQLAssistStrings.nnRowsInserted_Msg;
                }
                else if (type == 3)
                {
                    msg1 = SQLAssistStrings.nnRowsUpdated_Msg;
                }
                else
                {
                    msg1 = SQLAssistStrings.nnRowsDeleted_Msg;
                }
                int cnt = resource.getQuery().getDatabase().getStatement().getUpdateCount();
                // A negative update count is shown as 0. For example, -1 is reported as "0" rows.
                if (cnt < 0)
                    cnt = 0;

                textarea.setText(resource.getString(msg1, 
                            new Object[] {(new StringBuffer("")).append(cnt).toString()}));
            } 
            catch (Exception e)
            {
                // A failure is reported through the GUI, and the button below is still enabled so
                // the dialog can be closed.
                resource.getGui().handleException(e);
            }
            okButton.setEnabled(true);
            return;
        }
                                             
        /* Fill the table from the result set */
        try
        {
            ResultSetMetaData rsMET = resultSet.getMetaData();
            // One extra leading column holds a 1-based row number. JDBC columns are 1-based, so
            // array index i maps directly to result column i.
            int numberOfColumns = rsMET.getColumnCount() + 1;
            String labels[] = new String[numberOfColumns]; 
            this.colLen = new int[numberOfColumns];
            
            /* Add column to table */
            for (int i=0; i < numberOfColumns; i++)
            {
                if (i==0)
                {
                    labels[i] = " ";
                    colLen[i] = -1;
                }
                else
                {
                    try
                    {
                        // Falls back to the column name when the driver fails to provide a label.
                        labels[i] = rsMET.getColumnLabel(i);
                    }
                    catch (SQLException se)
                    {
                        labels[i] = rsMET.getColumnName(i);
                    }
                    colLen[i] = rsMET.getColumnDisplaySize(i);
                    // The width is the larger of the driver's display size and the label length.
                    // For example, display size 10 with label "CUSTOMER_NAME" gives 13.
                    if (colLen[i] < labels[i].length())
                    {
                        colLen[i] = labels[i].length();
                    }
                }
                multiColumnListbox.addColumn(labels[i]);
            }
            for (int i=0; i < labels.length; i++)
            {
                ListboxColumn c = multiColumnListbox.getColumnInfo(i);
                if (i==0)
                {
                    // The row-number column is narrow and gets no sorter; every data column gets
                    // width 75 and a SelectionSorter.
                    c.setWidth(25);
                }
                else
                {
                    c.setWidth(75);
                    c.setSorter(new SelectionSorter());
                }
            }

            /* Add rows to table */
            int cnt = 0;
            while (resultSet.next())
            {
                cnt++;
                Object rows[] = new Object[numberOfColumns];
                // Row numbers follow the order in which the cursor returns rows, starting at "1".
                rows[0] = (new StringBuffer("")).append(cnt).toString();
                for (int i=1; i < numberOfColumns; i++)
                {
                    rows[i] = resultSet.getString(i);
                }
                multiColumnListbox.addRow(rows);
            }
            // The result set is closed once all rows are read. If reading throws, the finally
            // block closes it.
            resultSet.close();
            
            for (int i=0; i < numberOfColumns; i++)
            {
            }
        }
        catch (Exception e)
        {
            resource.getGui().handleException(e);
        }
        finally
        {
            try
            {
                // Runs even after a read failure, so the cursor is released on every path.
                if (resultSet != null)
                {
                    resultSet.close();
                }
            }
            catch (SQLException se)
            {
                resource.getGui().handleException(se);
            }
        }

        // OK is enabled whether or not loading succeeded. Save and copy are enabled only when at
        // least one row was loaded, so an empty result leaves them disabled.
        okButton.setEnabled(true);

        if (multiColumnListbox.getRowCount() > 0)
        {
            saveResultsButton.setEnabled(true);
            copyToClipboardButton.setEnabled(true);
        }
    }     
    
    /**
     * Process Save Results button.
     */

    private void processSaveResultsButton()
    {
        // A null result means there is nothing to write, so no file dialog opens.
        String results = buildResults();
        if (results == null) return;
        try
        {
            // Writes the same padded text that copy to clipboard produces, with a *.txt file
            // filter.
            SQLAssistUtils.saveToFile( 
                                  resource.getGui().getParentFrame(),
                                  resource.getString(SQLAssistStrings.SaveResults_Title),
                                  results,
                                  "*.txt");
        }
        catch (Exception e)
        {   
            resource.getGui().handleException(e);
        }        
    }

    /**
     * Set copy to clipboard button.
     *
     * @param   copyToClipboardButton
     */

    public void setCopyToClipboardButton(Button copyToClipboardButton)
    {
        // Replaces only the field; the button already placed in the layout and its listener
        // registration stay as they are.
        this.copyToClipboardButton = copyToClipboardButton;
    }

    /**
     * Set OK button.
     *
     * @param   okButton
     */

    public void setOkButton(Button okButton)
    {
        // Replaces only the field, as with the other setters; actionPerformed then matches against
        // the new object.
        this.okButton = okButton;
    }

    /**
     * Set save results button.
     *
     * @param   saveResultsButton
     */

    public void setSaveResultsButton(Button saveResultsButton)
    {
        // Replaces only the field, so clicks from the button created in the constructor are no
        // longer recognized by actionPerformed.
        this.saveResultsButton = saveResultsButton;
    }

    /**
     * Window has been activated.
     *
     * @param   e
     */
     
    public void windowActivated(WindowEvent e)
    {}
    
    /**
     * Window has been closed.
     *
     * @param   e
     */
     
    public void windowClosed(WindowEvent e)
    {} 

    /**
     * Window is closing.
     *
     * @param   e
     */
     
    public void windowClosing(WindowEvent e)
    { 
        // Closing the window dismisses the dialog just as the OK button does, which returns
        // control from the blocking show().
        dispose();
    }

    /**
     * Window has been deactivated.
     *
     * @param   e
     */
     
    public void windowDeactivated(WindowEvent e)
    {}

    /**
     * Window has been deiconified.
     *
     * @param   e
     */
     
    public void windowDeiconified(WindowEvent e)
    {}

    /**
     * Window has been iconified.
     *
     * @param   e
     */
     
    public void windowIconified(WindowEvent e)
    {}

    /**
     * Window has been opened.
     *
     * @param   e
     */
     
    public void windowOpened(WindowEvent e)
    {} 
}
