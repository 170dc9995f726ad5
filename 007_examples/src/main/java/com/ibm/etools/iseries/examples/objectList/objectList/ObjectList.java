/*
 * Swing window that lists objects on a host system. The user picks a system name, a library, an
 * object name pattern and a type/attribute filter, presses GO, and the matching objects fill a
 * seven-column table. GO runs three steps in order through one shared listener: it points the
 * AS400 connection and the list helper at the chosen system, copies the inputs into one reused
 * filter object and shows its text, then fetches the list and rebuilds the table model. Each
 * widget and helper is created by its getter on first use and cached in a field. Errors go to
 * handleException, which turns the read-only filter field into a red status line until a later
 * successful fetch restores its colours.
 */
package com.ibm.etools.iseries.examples.objectList.objectList;

import com.ibm.as400.access.AS400;
import com.ibm.etools.iseries.comm.ISeriesListObjects;
import com.ibm.etools.iseries.comm.filters.ISeriesObjectFilterString;
import com.ibm.etools.iseries.comm.interfaces.IISeriesHostObjectBasic;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

/**
 * Frame that owns all state for one listing session: the connection, the list helper, the filter
 * object and the widgets are instance fields filled on demand by their getters.
 */
public class ObjectList extends JFrame {
    /**
     * Shared toolkit used here only to beep when a run starts, when it ends and when an error is
     * reported.
     */
    protected static Toolkit rj = Toolkit.getDefaultToolkit();
    /**
     * These header texts are also the column identifiers: buildTable looks each column up by these
     * values, so they must stay distinct and match the headings it installs.
     */
    public static String COLHEADName = new String("Object");
    public static String COLHEADType = new String("Type");
    public static String COLHEADAttribute = new String("Attribute");
    public static String COLHEADLibraryName = new String("Library");
    public static String COLHEADSize = new String("Size");
    public static String COLHEADDate = new String("Changed");
    public static String COLHEADDescription = new String("Description");
    private javax.swing.JPanel ivjiSeriesListPane = null;
    private javax.swing.JPanel ivjJFrameContentPane = null;
    /**
     * Connection object, created without a system name; ActionGo1setSystemName sets the name from
     * the server combo at the start of each run.
     */
    private AS400 ivjAS4001 = null;
    /**
     * One listener shared by all four buttons; it tells them apart by comparing the event source
     * with the cached button instances.
     */
    IvjEventHandler ivjEventHandler = new IvjEventHandler();
    private javax.swing.JScrollPane ivjJScrollPane1 = null;
    private javax.swing.JTable ivjScrollPaneTable = null;
    private javax.swing.JLabel ivjJLabel1 = null;
    private javax.swing.JLabel ivjJLabel2 = null;
    private javax.swing.JLabel ivjJLabel3 = null;
    private javax.swing.JLabel ivjJLabel4 = null;
    private javax.swing.JLabel ivjJLabel6 = null;
    private javax.swing.JLabel ivjJLabel7 = null;
    private javax.swing.JLabel ivjJLabel9 = null;
    private javax.swing.JTextField TextFieldFile = null;
    private javax.swing.JTextField TextFieldWholeFilter = null;
    private JComboBox ComboBoxServer = null;
    private JComboBox ComboBoxLibrary = null;
    private JComboBox ComboBoxFileTypeAttr = null;
    private JButton ButtonGo = null;
    private JButton ButtonWhite = null;
    private JButton ButtonGreen = null;
    private JButton ButtonClose = null;
    /**
     * Row data of the table as last built: a Vector of seven-element row Vectors, replaced on
     * every buildTable call.
     */
    public Vector ListTable = null;
    public Vector ColumnHeadings = null;
    /**
     * Helper that fetches the object list; set to null during server-switch recovery so its getter
     * builds a fresh one.
     */
    private ISeriesListObjects ivjAS400ListObjects1 = null;
    /**
     * One filter object reused across runs; each GO overwrites its library, object and type parts.
     */
    private ISeriesObjectFilterString ivjAS400ObjectFilterString1 = null;

    class IvjEventHandler implements ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            // The three GO steps run in this order and each catches its own errors, so a failure
            // in one step does not stop the next; the last step resets the cursor either way.
            if (e.getSource() == ObjectList.this.getButtonGo()) {
                // Set iSeries name
                ObjectList.this.ActionGo1setSystemName(e);
                // Set filters
                ObjectList.this.ActionGo2setFilters(e);
                // Run the object list
                ObjectList.this.ActionGo3getList(e);
            }
            // Separate ifs rather than else-if; only one can match because the buttons are
            // distinct objects.
            if (e.getSource() == ObjectList.this.getButtonWhite())
                ObjectList.this.ActionWhite(e);
            if (e.getSource() == ObjectList.this.getButtonGreen())
                ObjectList.this.ActionGreen(e);
            if (e.getSource() == ObjectList.this.getButtonClose())
                ObjectList.this.ActionClose(e);
        }
    }

    /**
     * Creates the frame and builds its components.
     */
    public ObjectList() {
        super();
        initialize();
    }

    /**
     * Creates the frame with the given title without building its components.
     *
     * @param pStrTitle
     *            String
     */
    public ObjectList(String pStrTitle) {
        super(pStrTitle);
    }

    private void ActionClose(java.awt.event.ActionEvent event) {
        try {
            // When the frame was started from main, disposing it fires windowClosed, whose
            // listener ends the program.
            dispose();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void ActionGo1setSystemName(java.awt.event.ActionEvent event) {
        try {
            // The wait cursor stays on until ActionGo3getList or handleException sets the default
            // cursor back.
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            rj.beep();
            // The combo is editable, so the selected item may be typed text that is not yet one of
            // its items.
            this.getAS4001().setSystemName((String) (this.getComboBoxServer().getSelectedItem()));
            this.getAS400ListObjects1().setSystem(this.getAS4001());
            // A newly typed system name is remembered in the combo only after setSystemName and
            // setSystem have both succeeded.
            comboBoxAddTo(this.getComboBoxServer());
        } catch (java.lang.Throwable ivjExc) {
            String sn = null;
            // The name is read again because the failure may have come from any of the three calls
            // in the try block.
            sn = (String) (this.getComboBoxServer().getSelectedItem());
            // If the selected name already matches the current system, the existing connection is
            // kept, the error is shown and the rest of recovery is skipped.
            if (this.getAS4001().getSystemName().equalsIgnoreCase(sn)) {
                handleException(ivjExc);
                return;
            }
            // Disconnects and resets the connection so the retry below can set a different system
            // name.
            this.getAS4001().resetAllServices();
            // Forces getAS400ListObjects1 to create a new helper on its next call instead of
            // returning the old one.
            ivjAS400ListObjects1 = null;
            try {
                this.getAS4001().setSystemName(sn);
                this.getAS400ListObjects1().setSystem(this.getAS4001());
                comboBoxAddTo(this.getComboBoxServer());
                return;
            } catch (java.lang.Throwable ivjExc2) {
                // Both errors are reported; the second call overwrites the status text, so the
                // field ends up showing the first failure's message.
                handleException(ivjExc2);
                handleException(ivjExc);
            }
            return;
        }
    }

    /**
     * Copies the three inputs into the shared filter object and shows its string form in the
     * status field; only the two combos get newly typed values remembered, since the object name
     * is a plain text field.
     */
    private void ActionGo2setFilters(java.awt.event.ActionEvent event) {
        try {
            // Set Library portion of filter
            this.getAS400ObjectFilterString1().setLibrary((String) (this.getComboBoxLibrary().getSelectedItem()));
            // Add into combo if new entry
            comboBoxAddTo(this.getComboBoxLibrary());
            // Set Object Name portion of filter
            this.getAS400ObjectFilterString1().setObject(this.getTextFieldFile().getText());
            // Set Object Type Attr portion of filter
            this.getAS400ObjectFilterString1().setObjectType((String) (this.getComboBoxTypeAttr().getSelectedItem()));
            // Add into combo if new entry
            comboBoxAddTo(this.getComboBoxTypeAttr());
            // Show filter in display
            this.getTextFieldWholeFilter().setText(this.getAS400ObjectFilterString1().toString());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void ActionGo3getList(java.awt.event.ActionEvent event) {
         List theList = null;
        try {
            // Uses the helper and filter prepared by the two earlier steps; an exception here
            // leaves the previous table contents on screen.
            theList = this.getAS400ListObjects1().getList(this.getAS400ObjectFilterString1());
            this.buildTable(theList);
            // A successful fetch returns the status field to normal colours, clearing the red left
            // by an earlier error while keeping the filter text set in step two.
            this.getTextFieldWholeFilter().setBackground(SystemColor.window);
            this.getTextFieldWholeFilter().setForeground(SystemColor.windowText);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        // Runs after success or failure, ending the wait cursor set in step one; after an error
        // handleException has already beeped, so the user hears two beeps.
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        rj.beep();
    }

    private void ActionGreen(java.awt.event.ActionEvent event) {
        try {
            // Only the table cells change to green on black; the table header and the status field
            // keep their colours.
            getScrollPaneTable().setBackground(Color.black);
            getScrollPaneTable().setForeground(Color.green);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void ActionWhite(java.awt.event.ActionEvent event) {
        try {
            // Restores the table to the platform window colours, undoing ActionGreen.
            getScrollPaneTable().setBackground(SystemColor.window);
            getScrollPaneTable().setForeground(SystemColor.windowText);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void buildTable(java.util.List theList) {
        try {
            Vector row = null;
            int size = 0;
            // A null list is treated the same as an empty one.
            if (theList != null) {
                size = theList.size();
            }
            this.ListTable = new Vector();
            IISeriesHostObjectBasic currRecord = null;
            // idx lives outside the loop so it ends equal to the number of rows added; a
            // three-object list leaves it at 3.
            int idx = 0;
            if (size > 0) {
                for (idx = 0; idx < size; idx++) {
                    // Capacity of seven matches the seven column headings.
                    row = new Vector(7);
                    // Each element is cast to IISeriesHostObjectBasic; an element of another type
                    // throws here, the catch below reports it, and the model is never replaced, so
                    // the old table stays.
                    currRecord = (IISeriesHostObjectBasic) (theList.get(idx));
                    row.addElement(currRecord.getName());
                    row.addElement(currRecord.getType());
                    row.addElement(currRecord.getSubType());
                    row.addElement(currRecord.getLibrary());
                    // Size is stored as text, like the other cells.
                    row.addElement(Long.toString(currRecord.getSize()));
                    row.addElement(currRecord.getDateModified());
                    row.addElement(currRecord.getDescription());
                    this.ListTable.addElement(row);
                }
            } else {
                // add a line telling what to enter to fill list
                row = new Vector(7);
                // Placeholder row fills all seven cells so it lines up with the headings.
                row.addElement("EMPTY");
                row.addElement("LIST");
                row.addElement("or");
                row.addElement("try");
                row.addElement("library");
                row.addElement("QSYS");
                row.addElement(" ");
                this.ListTable.addElement(row);
            }
            // Shows the object count, not the row count: an empty result shows 0 while the table
            // holds the placeholder row.
            getJLabel9().setText(new Integer(idx).toString());
            this.ColumnHeadings = new Vector();
            this.ColumnHeadings.addElement(COLHEADName);
            this.ColumnHeadings.addElement(COLHEADType);
            this.ColumnHeadings.addElement(COLHEADAttribute);
            this.ColumnHeadings.addElement(COLHEADLibraryName);
            this.ColumnHeadings.addElement(COLHEADSize);
            this.ColumnHeadings.addElement(COLHEADDate);
            this.ColumnHeadings.addElement(COLHEADDescription);
            // Replacing the model also rebuilds the columns, so the widths below must be applied
            // again after every build.
            DefaultTableModel TM = new DefaultTableModel(this.ListTable, this.ColumnHeadings);
            getScrollPaneTable().setModel(TM);
            // set the size of some columns to force widths of others
            String dname = null;
            dname = ObjectList.COLHEADName;
            // getColumn finds a column by its identifier, which here is the heading text; the
            // minimum widths add up to 660 pixels, within the scroll pane's 724-pixel width.
            getScrollPaneTable().getColumn(dname).setMinWidth(90);
            dname = ObjectList.COLHEADType;
            getScrollPaneTable().getColumn(dname).setMinWidth(20);
            dname = ObjectList.COLHEADAttribute;
            getScrollPaneTable().getColumn(dname).setMinWidth(20);
            dname = ObjectList.COLHEADLibraryName;
            getScrollPaneTable().getColumn(dname).setMinWidth(90);
            dname = ObjectList.COLHEADSize;
            getScrollPaneTable().getColumn(dname).setMinWidth(20);
            dname = ObjectList.COLHEADDate;
            getScrollPaneTable().getColumn(dname).setMinWidth(20);
            dname = ObjectList.COLHEADDescription;
            getScrollPaneTable().getColumn(dname).setMinWidth(400);
            // With auto-resize off, the table keeps its own width instead of squeezing columns
            // into the viewport, so wide content is reached with the horizontal scroll bar.
            getScrollPaneTable().setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            getScrollPaneTable().sizeColumnsToFit(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * For an editable combo, typed text that matches no item leaves the selected index at -1, and
     * it is inserted at index 0 to keep it. Example: typing MYLIB gives index -1 and MYLIB goes
     * first; picking it later gives index 0, so it is not added twice.
     */
    private void comboBoxAddTo(JComboBox CB) {
        try {
            if (CB.getSelectedIndex() < 0) {
                CB.insertItemAt(CB.getSelectedItem(), 0);
            }
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * The getters below share one pattern: create on first call, report construction errors
     * through handleException, and return the cached field, which stays null if construction
     * failed.
     */
    private AS400 getAS4001() {
        if (ivjAS4001 == null) {
            try {
                // No system name here; ActionGo1setSystemName sets one before each run.
                ivjAS4001 = new com.ibm.as400.access.AS400();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAS4001;
    }

    /**
     * Kept separate from the connection; ActionGo1setSystemName passes it the connection on each
     * run.
     */
    private ISeriesListObjects getAS400ListObjects1() {
        if (ivjAS400ListObjects1 == null) {
            try {
                ivjAS400ListObjects1 = new ISeriesListObjects();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAS400ListObjects1;
    }

    private ISeriesObjectFilterString getAS400ObjectFilterString1() {
        if (ivjAS400ObjectFilterString1 == null) {
            try {
                // Created once and reused, so parts not overwritten would carry over;
                // ActionGo2setFilters sets library, object and type on each GO.
                ivjAS400ObjectFilterString1 = new ISeriesObjectFilterString();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAS400ObjectFilterString1;
    }

    private JButton getButtonClose() {
        if (ButtonClose == null) {
            try {
                ButtonClose = new javax.swing.JButton();
                ButtonClose.setName("ButtonClose");
                ButtonClose.setText("Close");
                // Bounds are absolute pixels because the list pane has no layout manager.
                ButtonClose.setBounds(649, 543, 85, 25);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ButtonClose;
    }

    private JButton getButtonGo() {
        if (ButtonGo == null) {
            try {
                ButtonGo = new javax.swing.JButton();
                ButtonGo.setName("ButtonGo");
                ButtonGo.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 36));
                ButtonGo.setText("GO");
                ButtonGo.setBackground(java.awt.Color.green);
                ButtonGo.setBounds(343, 50, 185, 59);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ButtonGo;
    }

    private JButton getButtonGreen() {
        if (ButtonGreen == null) {
            try {
                ButtonGreen = new javax.swing.JButton();
                ButtonGreen.setName("ButtonGreen");
                ButtonGreen.setText("Green");
                ButtonGreen.setBounds(505, 543, 85, 25);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ButtonGreen;
    }

    private JButton getButtonWhite() {
        if (ButtonWhite == null) {
            try {
                ButtonWhite = new javax.swing.JButton();
                ButtonWhite.setName("ButtonWhite");
                ButtonWhite.setText("White");
                ButtonWhite.setBounds(361, 543, 85, 25);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ButtonWhite;
    }

    /**
     * Return the ComboBoxLibrary property value.
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getComboBoxLibrary() {
        if (ComboBoxLibrary == null) {
            try {
                ComboBoxLibrary = new javax.swing.JComboBox();
                ComboBoxLibrary.setName("ComboBoxLibrary");
                ComboBoxLibrary.setBounds(126, 66, 130, 23);
                ComboBoxLibrary.setEditable(true);
                // Library entries mix special values and patterns with asterisks; the first item
                // added becomes the selection when the frame opens.
                ComboBoxLibrary.addItem("*USRLIBL");
                ComboBoxLibrary.addItem("*LIBL");
                ComboBoxLibrary.addItem("*CURLIB");
                ComboBoxLibrary.addItem("*ALL");
                ComboBoxLibrary.addItem("*ALLUSR");
                ComboBoxLibrary.addItem("QSYS");
                ComboBoxLibrary.addItem("ADTSLAB");
                ComboBoxLibrary.addItem("QGPL");
                ComboBoxLibrary.addItem("S*");
                ComboBoxLibrary.addItem("A*S*");
                ComboBoxLibrary.addItem("Q*G*");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ComboBoxLibrary;
    }

    /**
     * Return the ComboBoxServer property value.
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getComboBoxServer() {
        if (ComboBoxServer == null) {
            try {
                ComboBoxServer = new javax.swing.JComboBox();
                ComboBoxServer.setName("ComboBoxServer");
                ComboBoxServer.setBounds(126, 46, 130, 23);
                ComboBoxServer.setEditable(true);
                // Sample names only; the combo is editable, so any system name can be typed.
                ComboBoxServer.addItem("iSeries01");
                ComboBoxServer.addItem("COMMON");
                ComboBoxServer.addItem("1.1.1.1");
                ComboBoxServer.addItem("system01");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ComboBoxServer;
    }

    /**
     * Return the ComboBoxFileTypeAttr property value.
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getComboBoxTypeAttr() {
        if (ComboBoxFileTypeAttr == null) {
            try {
                ComboBoxFileTypeAttr = new javax.swing.JComboBox();
                ComboBoxFileTypeAttr.setName("ComboBoxFileTypeAttr");
                ComboBoxFileTypeAttr.setBounds(126, 109, 200, 23);
                ComboBoxFileTypeAttr.setEditable(true);
                // Each entry is a type:attribute pair, and some hold two pairs separated by a
                // space; ActionGo2setFilters passes the selected string unchanged to
                // setObjectType.
                ComboBoxFileTypeAttr.addItem("*FILE:PF-DTA");
                ComboBoxFileTypeAttr.addItem("*PGM:RPG");
                ComboBoxFileTypeAttr.addItem("*USRPRF:*ALL");
                ComboBoxFileTypeAttr.addItem("*LOCALE:*ALL");
                ComboBoxFileTypeAttr.addItem("*SBSD:*ALL"); // Subsystem
                                                            // Description
                ComboBoxFileTypeAttr.addItem("*PGM:C* *PGM:RPG");
                ComboBoxFileTypeAttr.addItem("*PGM:C* *MODULE:*ALL");
                ComboBoxFileTypeAttr.addItem("*DEVD:*ALL *LIND:*ALL");
                ComboBoxFileTypeAttr.addItem("*DTAARA:*ALL");
                ComboBoxFileTypeAttr.addItem("*CMD:*ALL");
                ComboBoxFileTypeAttr.addItem("*JOBD:*"); // Job Description
                ComboBoxFileTypeAttr.addItem("*JOBQ:*"); // Job Queue
                ComboBoxFileTypeAttr.addItem("*LIB:TEST");
                ComboBoxFileTypeAttr.addItem("*MENU:*ALL");
                ComboBoxFileTypeAttr.addItem("*MSGF:*ALL"); // Message File
                ComboBoxFileTypeAttr.addItem("*MSGQ:*ALL"); // Message Queue
                ComboBoxFileTypeAttr.addItem("*SRVPGM:*ALL"); // Service Program
                ComboBoxFileTypeAttr.addItem("*FILE:*ALL");
                ComboBoxFileTypeAttr.addItem("*FILE:PF-SRC *FILE:PF-DTA");
                ComboBoxFileTypeAttr.addItem("*FILE:DSPF");
                ComboBoxFileTypeAttr.addItem("*FILE:LF");
                ComboBoxFileTypeAttr.addItem("*FILE:PF-SRC");
                ComboBoxFileTypeAttr.addItem("*FILE:PF*");
                ComboBoxFileTypeAttr.addItem("*FILE:SAVF");
                ComboBoxFileTypeAttr.addItem("*PGM:*ALL");
                ComboBoxFileTypeAttr.addItem("*PGM:C");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ComboBoxFileTypeAttr;
    }

    /**
     * Return the iSeriesListPane property value.
     *
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getiSeriesListPane() {
        if (ivjiSeriesListPane == null) {
            try {
                ivjiSeriesListPane = new javax.swing.JPanel();
                ivjiSeriesListPane.setName("iSeriesListPane");
                // Null layout: each child is placed by the setBounds call in its own getter.
                ivjiSeriesListPane.setLayout(null);
                // The inner getiSeriesListPane calls return the field assigned just above, so they
                // do not create a second pane.
                getiSeriesListPane().add(getJScrollPane1(), getJScrollPane1().getName());
                getiSeriesListPane().add(getJLabel1(), getJLabel1().getName());
                getiSeriesListPane().add(getJLabel2(), getJLabel2().getName());
                getiSeriesListPane().add(getJLabel3(), getJLabel3().getName());
                getiSeriesListPane().add(getJLabel4(), getJLabel4().getName());
                getiSeriesListPane().add(getJLabel6(), getJLabel6().getName());
                getiSeriesListPane().add(getJLabel7(), getJLabel7().getName());
                getiSeriesListPane().add(getJLabel9(), getJLabel9().getName());
                getiSeriesListPane().add(getComboBoxServer(), getComboBoxServer().getName());
                getiSeriesListPane().add(getComboBoxLibrary(), getComboBoxLibrary().getName());
                getiSeriesListPane().add(getTextFieldFile(), getTextFieldFile().getName());
                getiSeriesListPane().add(getComboBoxTypeAttr(), getComboBoxTypeAttr().getName());
                getiSeriesListPane().add(getTextFieldWholeFilter(), getTextFieldWholeFilter().getName());
                getiSeriesListPane().add(getButtonGo(), getButtonGo().getName());
                getiSeriesListPane().add(getButtonWhite(), getButtonWhite().getName());
                getiSeriesListPane().add(getButtonGreen(), getButtonGreen().getName());
                getiSeriesListPane().add(getButtonClose(), getButtonClose().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjiSeriesListPane;
    }

    /**
     * Return the JFrameContentPane property value.
     *
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJFrameContentPane() {
        if (ivjJFrameContentPane == null) {
            try {
                ivjJFrameContentPane = new javax.swing.JPanel();
                ivjJFrameContentPane.setName("JFrameContentPane");
                ivjJFrameContentPane.setLayout(new BorderLayout());
                // The list pane fills the centre of the border layout, so it takes the whole
                // content area.
                getJFrameContentPane().add(getiSeriesListPane(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJFrameContentPane;
    }

    /**
	 * Return the JLabel1 property value.
	 *
	 * @return javax.swing.JLabel
	 */
    private javax.swing.JLabel getJLabel1() {
        if (ivjJLabel1 == null) {
            try {
                ivjJLabel1 = new javax.swing.JLabel();
                ivjJLabel1.setName("JLabel1");
                ivjJLabel1.setText("iSeries Name");
                ivjJLabel1.setBounds(38, 49, 90, 14);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel1;
    }

    /**
	 * Return the JLabel2 property value.
	 *
	 * @return javax.swing.JLabel
	 */
    private javax.swing.JLabel getJLabel2() {
        if (ivjJLabel2 == null) {
            try {
                ivjJLabel2 = new javax.swing.JLabel();
                ivjJLabel2.setName("JLabel2");
                ivjJLabel2.setText("Library");
                ivjJLabel2.setBounds(38, 69, 90, 14);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel2;
    }

    /**
	 * Return the JLabel3 property value.
	 *
	 * @return javax.swing.JLabel
	 */
    private javax.swing.JLabel getJLabel3() {
        if (ivjJLabel3 == null) {
            try {
                ivjJLabel3 = new javax.swing.JLabel();
                ivjJLabel3.setName("JLabel3");
                ivjJLabel3.setText("Object Name");
                ivjJLabel3.setBounds(38, 90, 90, 14);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel3;
    }

    /**
	 * Return the JLabel4 property value.
	 *
	 * @return javax.swing.JLabel
	 */
    private javax.swing.JLabel getJLabel4() {
        if (ivjJLabel4 == null) {
            try {
                ivjJLabel4 = new javax.swing.JLabel();
                ivjJLabel4.setName("JLabel4");
                ivjJLabel4.setText("Object Types");
                ivjJLabel4.setBounds(38, 111, 90, 14);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel4;
    }

    /**
	 * Return the JLabel6 property value.
	 *
	 * @return javax.swing.JLabel
	 */
    private javax.swing.JLabel getJLabel6() {
        if (ivjJLabel6 == null) {
            try {
                ivjJLabel6 = new javax.swing.JLabel();
                ivjJLabel6.setName("JLabel6");
                ivjJLabel6.setText("Search Pattern, Found");
                ivjJLabel6.setBounds(343, 136, 144, 14);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel6;
    }

    /**
	 * Return the JLabel7 property value.
	 *
	 * @return javax.swing.JLabel
	 */
    private javax.swing.JLabel getJLabel7() {
        if (ivjJLabel7 == null) {
            try {
                ivjJLabel7 = new javax.swing.JLabel();
                ivjJLabel7.setName("JLabel7");
                ivjJLabel7.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 36));
                ivjJLabel7.setText("OBJECT LIST Searches for iSeries DEMO");
                ivjJLabel7.setBounds(39, 9, 729, 34);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel7;
    }

    /**
	 * Return the JLabel9 property value.
	 *
	 * @return javax.swing.JLabel
	 */
    private javax.swing.JLabel getJLabel9() {
        if (ivjJLabel9 == null) {
            try {
                ivjJLabel9 = new javax.swing.JLabel();
                ivjJLabel9.setName("JLabel9");
                // Count label; buildTable replaces this text with the number of objects found.
                ivjJLabel9.setText("0");
                ivjJLabel9.setBounds(470, 136, 144, 14);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel9;
    }

    /**
     * Return the JScrollPane1 property value.
     *
     * @return javax.swing.JScrollPane
     */
    private javax.swing.JScrollPane getJScrollPane1() {
        if (ivjJScrollPane1 == null) {
            try {
                ivjJScrollPane1 = new javax.swing.JScrollPane();
                ivjJScrollPane1.setName("JScrollPane1");
                ivjJScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
                ivjJScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
                ivjJScrollPane1.setBounds(38, 179, 724, 357);
                // The field is assigned before getScrollPaneTable is called, because that getter
                // calls back into this one to install the header; with the field still null the
                // two getters would call each other without end.
                getJScrollPane1().setViewportView(getScrollPaneTable());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJScrollPane1;
    }

    /**
     * Return the ScrollPaneTable property value.
     *
     * @return javax.swing.JTable
     */
    private javax.swing.JTable getScrollPaneTable() {
        if (ivjScrollPaneTable == null) {
            try {
                ivjScrollPaneTable = new javax.swing.JTable();
                ivjScrollPaneTable.setName("ScrollPaneTable");
                // Puts the table header into the scroll pane's column header area.
                getJScrollPane1().setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
                ivjScrollPaneTable.setBounds(0, 0, 200, 200);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjScrollPaneTable;
    }

    /**
     * Return the TextFieldFile property value.
     *
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getTextFieldFile() {
        if (TextFieldFile == null) {
            try {
                TextFieldFile = new javax.swing.JTextField();
                TextFieldFile.setName("TextFieldFile");
                TextFieldFile.setText("*");
                TextFieldFile.setBounds(126, 88, 130, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return TextFieldFile;
    }

    /**
     * Return the TextFieldWholeFilter property value.
     *
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getTextFieldWholeFilter() {
        if (TextFieldWholeFilter == null) {
            try {
                TextFieldWholeFilter = new javax.swing.JTextField();
                TextFieldWholeFilter.setName("TextFieldWholeFilter");
                TextFieldWholeFilter.setBounds(343, 153, 418, 20);
                // Read-only because it serves as output: the filter string after each run, or an
                // error message that handleException shows in white on red.
                TextFieldWholeFilter.setEditable(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return TextFieldWholeFilter;
    }

    /**
     * Status reporter for every catch block: logs the message to standard output, shows it in the
     * filter field in white on red, ends the wait cursor and beeps. A Throwable with no message
     * shows a fixed cancel text in the field instead.
     */
    private void handleException(java.lang.Throwable exception) {
        String msg = exception.getMessage();
        System.out.println(msg);
        if (msg == null) {
            msg = "CANCELED - NO LIST RETURNED";
        }
        getTextFieldWholeFilter().setText(msg);
        getTextFieldWholeFilter().setBackground(java.awt.Color.red);
        getTextFieldWholeFilter().setForeground(java.awt.Color.white);
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        rj.beep();
    }

    /**
     * Registers the event handler on the buttons.
     */
    private void initConnections() throws Exception {
        // Buttons are fetched through their getters, so these are the same cached instances that
        // IvjEventHandler compares against the event source.
        getButtonGo().addActionListener(ivjEventHandler);
        getButtonWhite().addActionListener(ivjEventHandler);
        getButtonGreen().addActionListener(ivjEventHandler);
        getButtonClose().addActionListener(ivjEventHandler);
    }

    /**
     * Initialize
     */
    private void initialize() {
        try {
            setName("ObjectList");
            // Closing the window disposes it rather than exiting; main adds a listener that exits
            // after the dispose.
            setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
            setSize(798, 601);
            setTitle("ObjectList");
            // Building the content pane pulls in every widget through the lazy getters.
            setContentPane(getJFrameContentPane());
            // Listeners are attached only after the widgets have been built.
            initConnections();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Starts the application.
     *
     * @param args
     *            an array of command-line arguments
     */
    public static void main(java.lang.String[] args) {
        try {
            // The look and feel is set before the frame is created so its components pick it up.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            ObjectList aObjectList;
            aObjectList = new ObjectList();
            Toolkit.getDefaultToolkit().getScreenSize();
            aObjectList.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosed(WindowEvent e) {
                    // windowClosed follows both a title-bar close and the Close button's dispose,
                    // so either path ends the program.
                    System.exit(0);
                }
            });
            aObjectList.setVisible(true);
        } catch (java.lang.Throwable exception) {
            // Startup failures go to the console streams rather than the frame's status field.
            System.err.println("Exception occurred in main() of ObjectList");
            exception.printStackTrace(System.out);
        }
    }
}
