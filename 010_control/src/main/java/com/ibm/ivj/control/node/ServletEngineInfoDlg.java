/*
 * Lets the user choose which open workspace projects and which extra classpath entries the servlet
 * engine uses, and stores that choice in a properties file. showDialog runs the steps in order. It
 * puts the caller's settings in the static classpathInfo, and init builds one checkbox per
 * workspace project plus a text area. displaySettings fills them, reading the file when no
 * settings were passed, and the modal setVisible call blocks until a button handler disposes the
 * dialog. On OK, getCurrentSettingsFromDlg copies the widgets back into classpathInfo and
 * saveSettings writes the file; on Cancel or close nothing is written and showDialog returns null.
 */
package com.ibm.ivj.control.node;

import com.ibm.ivj.control.DebugConstants;
import com.ibm.ivj.control.WebControlCenter;
import com.ibm.ivj.control.util.FileUtil;
import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlDynamicPathFactory;
import com.ibm.ivj.control.util.WebControlResource;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.PropertyResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

/**
 * The run mode flag, the settings object, the workspace project names and the checkboxes are
 * static, so every instance and the static load and save helpers share them. isSaveSettings
 * belongs to each instance and only saveSettings sets it.
 */
public class ServletEngineInfoDlg extends javax.swing.JDialog implements
        ActionListener, ScrollPaneConstants {
    private static final String copyright = "(c) Copyright IBM Corporation 2000.";

    // strings used by Web Control.
    WebControlResource resourceStrs = null;

    // The textarea holding the classpath;
    // entries separated by the path separator
    JTextArea classpathTextArea = null;

    /**
     * Their action commands, SelectAll and DeselectAll, reach setAllProjectSelection through
     * actionPerformed.
     */
    javax.swing.JButton butSelectAll;
    javax.swing.JButton butDeselectAll;
    // OK, Cancel buttons
    javax.swing.JButton butOk;
    javax.swing.JButton butDefault;
    javax.swing.JButton butCancel;

    // Whether or not run the dialog standalone.
    protected static boolean isRunStandalone = true;

    // Whether or not save the settings and return to the caller.
    // Or cancel the return the current settings and notify the caller
    // to use the old settings - if there is any.
    protected boolean isSaveSettings = false;

    // save user's settings
    private static ServletEngineClasspathInfo classpathInfo = null;

    // ids used in the persistence mechanism.
    private static String extraClasspathPrefix = "cp";
    /**
     * Keys in the settings file are a prefix plus a zero-based index, such as proj0, proj1 and
     * cp0, next to the counts numOfProject and numOfExtraClasspath.
     */
    private static String projectPrefix = "proj";

    // the filename used to store the classpath.
    // must in property format.
    public static String classpathFilename = "SEClasspath.properties";

    // temporarily generated project names opened in the workspace.
    private static String[] wsProjectNameLst = null;
    /**
     * Parallel to wsProjectNameLst: checkbox i is labelled with name i, because init builds both
     * from the same array.
     */
    private static javax.swing.JCheckBox[] projectCheckboxLst = null;
    /**
     * Maps a project name to its checkbox so that displaySettings can tick saved projects by name;
     * init rebuilds it each time.
     */
    private java.util.Hashtable projectCheckboxLookupLst = null;

    /**
     * Static, so each new dialog replaces the listener made by the one before.
     */
    private static com.ibm.ivj.util.help.local.VisualAgeJavaHelpKeyListener helpKeyListener = null;

    /**
     * Leaves the static isRunStandalone as it is, so when only this constructor is used (as main
     * does), every way of closing the dialog exits the JVM.
     */
    public ServletEngineInfoDlg(Frame parent, String title, boolean modal) {
        super(parent, title, modal);
        resourceStrs = new WebControlResource();
        isSaveSettings = false;
        createVAJHelpListener();
    }

    public ServletEngineInfoDlg(Frame parent, String title, boolean modal,
            WebControlResource resource) {
        super(parent, title, modal);
        // Falls back to a default resource when the caller passes none, so label lookups in init
        // always have a source.
        resourceStrs = (resource == null) ? new WebControlResource() : resource;
        // Embedded use: closing the dialog only disposes it. The flag is static, so it stays false
        // for every later dialog in the same JVM.
        isRunStandalone = false;
        isSaveSettings = false;
        createVAJHelpListener();
    }

    /**
     * Callback method of button listener
     */
    public void actionPerformed(ActionEvent e) {
        // Commands are the strings set with setActionCommand in init; an unknown command falls
        // through and does nothing.
        String actionName = e.getActionCommand();
        Tracer.trace(this, "actionPerformed: arg = " + actionName);
        if (actionName.equals("OK")) {
            // getCurrentSettingsFromDlg returns true on every path, so execution goes on to the
            // null check.
            if (!getCurrentSettingsFromDlg()) {
                return;
            }

            // If either list in the shared settings is null, the click is ignored: nothing is
            // saved and the dialog stays open.
            if (getProjectLst() == null || getExtraClasspathLst() == null) {
                return;
            }

            // Ok, need to save the input
            saveSettings();

            // Disposing ends the blocking setVisible call in showDialog, which then sees the
            // isSaveSettings flag set by saveSettings and returns the stored settings.
            dispose();
            if (isRunStandalone) {
                System.exit(0);
            }

            return;
        }
        if (actionName.equals("Default")) {
            // Save the current settings
            saveSettings();

            dispose();
            if (isRunStandalone) {
                System.exit(0);
            }

            return;
        }
        // isSaveSettings stays false, so showDialog discards classpathInfo and returns null.
        if (actionName.equals("Cancel")) {
            // Do nothing, no input is saved.
            dispose();
            if (isRunStandalone) {
                System.exit(0);
            }

            return;
        }
        if (actionName.equals("SelectAll")) {
            setAllProjectSelection(true);
            return;
        }
        if (actionName.equals("DeselectAll")) {
            setAllProjectSelection(false);
            return;
        }
    }

    private void createVAJHelpListener() {
        helpKeyListener = WebControlCenter.createVAJHelpListener(this);
        // When the factory returns null, no help page is attached and key handling stays the
        // default.
        if (helpKeyListener != null) {
            helpKeyListener.setURL("wte/ui/u5xwccse.htm");
        }
    }

    /**
     * Display the dlg with the settings passed from the previous save. If
     * settings is not passed in (equal to null), loadSettings may be called to
     * load the settings from the disk.
     */
    protected boolean displaySettings(ServletEngineClasspathInfo currSettings) {
        // Returns true when the caller supplied the settings and false when they came from the
        // settings file.
        boolean loadFromOutside = false;

        // Reset the flag.
        isSaveSettings = false;

        // loadSettings always returns the shared object, filled with empty lists when the file is
        // missing or cannot be read.
        if (currSettings == null) {
            // try to load the settings from the disk.
            setClasspathInfo(loadSettings());
        } else {
            setClasspathInfo(currSettings);
            loadFromOutside = true;
            // currently we trust the users that they have input the right
            // values.
            // When the Ok button is pressed, the data will be verified.
        }

        String[] newProjectLst = getProjectLst();
        Vector projectNames = null;
        Vector extraClasspathFiles = null;

        // Restore the saved selection into the checkboxes
        // for projects which still exist in the workspace.
        if (newProjectLst != null) {
            // A saved name whose project is no longer open has no entry in the lookup table and is
            // skipped. Checkboxes that are not named stay unticked, as init created them.
            for (int i = 0; i < newProjectLst.length; i++) {
                String projectName = newProjectLst[i];
                if (projectName != null) {
                    javax.swing.JCheckBox projectCB = (javax.swing.JCheckBox) (projectCheckboxLookupLst
                            .get(projectName));
                    if (projectCB != null) {
                        projectCB.setSelected(true);
                    }
                }
            }
        }

        // restore the classpath list into the textbox
        String classpathString = FileUtil.getClasspathStr(
                getExtraClasspathLst(), true);
        // Replaces any earlier text, so only the latest list is shown.
        classpathTextArea.setText(classpathString);

        return loadFromOutside;
    }

    static ServletEngineClasspathInfo getClasspathInfo() {
        // Lazy creation means that after setClasspathInfo(null), the next getter or setter starts
        // from an empty object.
        if (classpathInfo == null) {
            classpathInfo = new ServletEngineClasspathInfo();
        }

        return classpathInfo;
    }

    /**
     * Fill the classpath settings in the memory with the current settings
     * in the dialog.
     */
    protected boolean getCurrentSettingsFromDlg() {
        javax.swing.JCheckBox[] newProjectCheckboxLst = getProjectCheckboxLst();
        String[] wsProjectNameLst = getWsProjectNameLst();

        // The arrays line up only when both come from the same init. If the lengths differ, only a
        // trace is written and the previous project list in classpathInfo is kept.
        if (newProjectCheckboxLst != null && wsProjectNameLst != null
                && newProjectCheckboxLst.length == wsProjectNameLst.length) {
            Vector projectNames = null;

            projectNames = new java.util.Vector();

            // Retrieve all the 'true' items
            for (int i = 0; i < newProjectCheckboxLst.length; i++) {
                // Example: names [A, B, C] with only boxes 0 and 2 ticked give the project list
                // [A, C].
                if (newProjectCheckboxLst[i].isSelected()) {
                    projectNames.addElement(wsProjectNameLst[i]);
                }
            }
            setProjectLst(projectNames);
        } else {
            Tracer
                    .trace(
                            this,
                            "Internal Error: The checkbox list and the project list are not in sync.  Assume no project is selected.");
        }

        // Get a String containing all the classpath
        String classpathStr = classpathTextArea.getText();
        // Line breaks and tabs become spaces, not separators, so two entries on separate lines
        // with no path separator between them end up as one entry.
        classpathStr = classpathStr.replace('\n', ' ');
        classpathStr = classpathStr.replace('\t', ' ');

        // break the string into file defs
        Vector cpFiles = null;
        cpFiles = new java.util.Vector();

        java.util.StringTokenizer tokenizer = null;
        // Only File.pathSeparator splits entries. StringTokenizer skips empty runs, so on Windows
        // "a.jar;;b.jar" gives two tokens, while "a.jar; ;b.jar" yields a blank token that trims
        // to an empty entry and is kept.
        tokenizer = new java.util.StringTokenizer(classpathStr,
                File.pathSeparator);
        while (tokenizer.hasMoreElements()) {
            // Trimming removes the spaces left by replaced line breaks: "a.jar;\n b.jar" gives
            // "a.jar" and "b.jar".
            cpFiles.addElement(tokenizer.nextToken().trim());
        }

        // Finally store the value into the classpathInfo
        setExtraClasspathLst(cpFiles);

        // The dump prints the whole shared settings object after both lists have been replaced.
        if (DebugConstants.getDump()) {
            System.out.println("The classpath settings string is: ");
            getClasspathInfo().printClasspathInfo();
        }

        return true;
    }

    protected static String[] getExtraClasspathLst() {
        return getClasspathInfo().getExtraClasspathLst();
    }

    protected static javax.swing.JCheckBox[] getProjectCheckboxLst() {
        return projectCheckboxLst;
    }

    protected static String[] getProjectLst() {
        return getClasspathInfo().getProjectLst();
    }

    /**
     * Get path for the storing file. The classpath file is supposed to stay in
     * the root of the project.
     */
    protected static String getSettingsFilename() {
        // Puts the platform separator between the web control directory and classpathFilename;
        // saveSettings builds the same path inline, so reads and writes use one file.
        return (WebControlDynamicPathFactory.getWebControlFullPath() + File.separator + classpathFilename);
    }

    /**
     * Get current project names list in the workspace.
     */
    protected static String[] getWsProjectNameLst() {
        // Before init, or when the workspace query returned null, an empty array is cached and
        // returned, so callers can take its length without checking for null.
        if (wsProjectNameLst == null) {
            wsProjectNameLst = new String[0];
        }
        return wsProjectNameLst;
    }

    /**
     * Init routine for uic
     */
    public void init() {
        // pane for everything under the description
        javax.swing.JPanel mainPanel = new JPanel();
        GridBagLayout mainGridBag = new GridBagLayout();
        mainPanel.setLayout(mainGridBag);
        mainPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(15, 10,
                15, 10));

        // Set up the Project classpath area 
        JPanel areaInput = new JPanel();
        GridBagLayout gbl = new GridBagLayout();
        // gbc is reused for every add to areaInput, and its weights and insets carry over, so each
        // section resets the fields it needs before adding.
        areaInput.setLayout(new GridBagLayout());
        areaInput.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 5,
                5, 5));

        // Place the project classpath constraints
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 5, 0);

        JLabel dummyLabel = null;
        gbc.insets.bottom = 8;
        gbc.weightx = 0.0;
        // REMAINDER puts each component of the input area on its own row.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        dummyLabel = new JLabel(resourceStrs
                .getToolStr("L-ProjectClasspathLabel"));
        areaInput.add(dummyLabel, gbc);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        javax.swing.JPanel tempPanel = new javax.swing.JPanel();
        tempPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(3, 5,
                5, 5));
        GridBagLayout gbl2 = new GridBagLayout();

        // Loading all projects in VAJ. Assume there is enough to holds them
        loadWorkspaceProjectLst();
        // Read after loadWorkspaceProjectLst has refreshed the static list, so the checkboxes
        // mirror the projects open now.
        String[] projectNames = getWsProjectNameLst();

        // One row per project. With zero projects the row count is 0, which GridLayout reads as
        // "as many rows as needed" because the column count is 1.
        tempPanel.setLayout(new java.awt.GridLayout(projectNames.length, 1));
        projectCheckboxLookupLst = new java.util.Hashtable();
        // Built locally and published through setProjectCheckboxLst only once every box exists,
        // keeping array index i matched to projectNames[i].
        javax.swing.JCheckBox[] tempProjectCheckboxLst = new javax.swing.JCheckBox[projectNames.length];
        javax.swing.JCheckBox projectCheckbox = null;

        // Loop within the array, add the string to JCheckBox
        for (int i = 0; i < projectNames.length; i++) {
            projectCheckbox = new javax.swing.JCheckBox(projectNames[i]);
            tempProjectCheckboxLst[i] = projectCheckbox;

            tempPanel.add(projectCheckbox);
            // With duplicate names, only the last checkbox stays in the lookup table, so
            // displaySettings can tick only that one.
            projectCheckboxLookupLst.put(projectNames[i], projectCheckbox);
        }
        setProjectCheckboxLst(tempProjectCheckboxLst);

        // Place it in the scrollable pane, then add to areaInput
        JScrollPane scrollPane = new javax.swing.JScrollPane(tempPanel);
        scrollPane
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        scrollPane
                .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        // Fixes the visible size of the project list; longer lists scroll.
        scrollPane.setPreferredSize(new Dimension(250, 160));
        areaInput.add(scrollPane, gbc);
        // Reset so that the rows after the project list do not take extra vertical space.
        gbc.weighty = 0.0;

        // push a 'select' panel down
        gbc.insets.bottom = 15;
        javax.swing.JPanel selectPanel = new javax.swing.JPanel();
        selectPanel.setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints tempGBC = new java.awt.GridBagConstraints();
        tempGBC.fill = java.awt.GridBagConstraints.BOTH;
        // RELATIVE gives the blank label every column but the last, and its weightx of 1.0 takes
        // up the spare width, pushing the two buttons to the right.
        tempGBC.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        tempGBC.weightx = 1.0;
        JLabel tempPanel2Label = new JLabel(" ");
        selectPanel.add(tempPanel2Label, tempGBC);

        tempGBC.weightx = 0.0;
        javax.swing.JPanel tempPanel2 = new javax.swing.JPanel();
        tempPanel2.setLayout(new java.awt.GridLayout(1, 3, 5, 0));

        butSelectAll = new JButton(resourceStrs.getToolStr("L-SelectAll"));
        butSelectAll.setActionCommand("SelectAll");
        butSelectAll.setMnemonic('A');
        tempPanel2.add(butSelectAll);

        butDeselectAll = new JButton(resourceStrs.getToolStr("L-DeselectAll"));
        butDeselectAll.setActionCommand("DeselectAll");
        butDeselectAll.setMnemonic('D');
        tempPanel2.add(butDeselectAll);
        selectPanel.add(tempPanel2, tempGBC);
        areaInput.add(selectPanel, gbc);

        // Set up the Extra classpath area
        gbc.insets.bottom = 5;
        gbc.weightx = 0.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        dummyLabel = new JLabel(resourceStrs
                .getToolStr("L-ExtraClasspathLabel"));
        areaInput.add(dummyLabel, gbc);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        // A text area, capable of multi-line input, holds everything
        classpathTextArea = new JTextArea(8, 45);
        // The 8 rows by 45 columns set the text area's preferred size; longer input scrolls.
        scrollPane = new JScrollPane(classpathTextArea);
        scrollPane
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        scrollPane
                .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        areaInput.add(scrollPane, gbc);
        gbc.weighty = 0.0;

        // Place buttons in the main panel: OK and Cancel 
        JPanel buttonPane = null;

        buttonPane = new JPanel(gbl2);
        buttonPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10,
                0, 10));
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0.0;

        JPanel tempPanel3 = new JPanel();
        tempPanel3.setLayout(new java.awt.GridLayout(1, 3, 15, 20));

        // set up ok, cancel buttons
        Tracer.trace(this, "init: L-OK=" + resourceStrs.getToolStr("L-OK"));
        butOk = new JButton(resourceStrs.getToolStr("L-OK"));

        butOk.setActionCommand("OK");
        tempPanel3.add(butOk);
        // Pressing Enter activates OK unless the focused component uses the key itself, as the
        // text area does for new lines.
        getRootPane().setDefaultButton(butOk);

        butCancel = new JButton(resourceStrs.getToolStr("L-Cancel"));
        butCancel.setActionCommand("Cancel");
        tempPanel3.add(butCancel);

        buttonPane.add(tempPanel3, gbc);

        GridBagConstraints tempGdcon = new java.awt.GridBagConstraints();
        tempGdcon.fill = java.awt.GridBagConstraints.BOTH;
        tempGdcon.weightx = 1.0;
        tempGdcon.weighty = 1.0;
        // 0 is the value of GridBagConstraints.REMAINDER, so the input area and the button pane
        // each fill a whole row.
        tempGdcon.gridwidth = 0;

        // Add everything to the panel
        mainPanel.add(areaInput, tempGdcon);
        // Only the input area grows when the dialog is resized vertically.
        tempGdcon.weighty = 0.0;

        mainPanel.add(buttonPane, tempGdcon);

        // Finally add the panel to the dialog object.
        setContentPane(mainPanel);

        // Must follow the button creation above; setListener skips any button field that is still
        // null.
        setListener();

        isSaveSettings = false;
    }

    /**
     * Load the previous saved settings from the disk. Do not modify any JGUI
     * elements. If loading process is failed somehow, return an empty class
     * path object.
     */
    static ServletEngineClasspathInfo loadSettings() {
        try {
            String path = getSettingsFilename();
            File f = new File(path);
            // assume we can always read the file
            // Or there should be a primary check to check the original status.

            java.io.InputStream fin = new java.io.FileInputStream(f);
            PropertyResourceBundle properties;
            // The finally closes the stream whether or not parsing fails; PropertyResourceBundle
            // reads all entries in its constructor.
            try {
                properties = new java.util.PropertyResourceBundle(fin);
            } finally {
                fin.close();
            }

            String strValue = null;
            Vector newProjectLst = new Vector();
            String[] newExtraClasspathLst = null;
            int tempValue = 0;

            // The project and classpath sections each have their own try, so a broken project
            // section empties only the project list and the classpath section is still read.
            try {
                strValue = properties.getString("numOfProject");
                // A missing key throws MissingResourceException and text that is not a number
                // throws NumberFormatException; both go to the catch below.
                tempValue = Integer.parseInt(strValue);
                strValue = null;

                // If any projN key is missing, the exception resets the whole project list to
                // empty; a partial list is never kept.
                for (int i = 0; i < tempValue; i++) {
                    strValue = properties.getString(projectPrefix + i);
                    if (strValue != null
                            && FileUtil.getProjectFromVAJ(strValue) != null) {
                        newProjectLst.addElement(strValue);
                    }
                    strValue = null;
                }

                setProjectLst(newProjectLst);
                if (DebugConstants.getDump()) {
                    System.out.println("The original numOfProject is "
                            + newProjectLst.size());
                    System.out.println("The original project list is: ");
                    for (int i = 0; i < newProjectLst.size(); i++) {
                        System.out.println("\t"
                                + newProjectLst.elementAt(i));
                    }
                }
            } catch (Exception ex) {
                System.out.println("Error: cannot get the project classpath.");
                ex.printStackTrace();
                setProjectLst(new String[0]);
            }

            newExtraClasspathLst = new String[0];
            tempValue = 0;

            try {
                strValue = properties.getString("numOfExtraClasspath");
                tempValue = Integer.parseInt(strValue);
                strValue = null;

                // A negative count leaves the array at length 0, and the loop below does not run.
                if (tempValue >= 0) {
                    newExtraClasspathLst = new String[tempValue];
                }

                // Example: numOfExtraClasspath=2 reads cp0 and cp1 into a 2-element array; if cp1
                // is absent, the exception throws away both entries.
                for (int i = 0; i < tempValue; i++) {
                    strValue = properties.getString(extraClasspathPrefix + i);
                    newExtraClasspathLst[i] = strValue;
                    strValue = null;
                }

                setExtraClasspathLst(newExtraClasspathLst);
                if (DebugConstants.getDump()) {
                    System.out.println("The original numOfExtraClasspath is "
                            + newExtraClasspathLst.length);
                    System.out.println("The original classpath list is: ");
                    for (int i = 0; i < tempValue; i++) {
                        System.out.println("\t" + newExtraClasspathLst[i]);
                    }
                }
            } catch (Exception ex) {
                System.out
                        .println("Error: cannot get the extra classpath.");
                ex.printStackTrace();
                setExtraClasspathLst(new String[0]);
            }

        } catch (Exception ex) {
            // Reached when the file cannot be opened or parsed; both lists become empty.
            Tracer.trace(ServletEngineInfoDlg.class,
                    "Cannot open the file: " + getSettingsFilename());
            ex.printStackTrace();
            setProjectLst(new String[0]);
            setExtraClasspathLst(new String[0]);
        }
        // Returns the shared object; after setClasspathInfo(null), the setters above made it a new
        // instance through getClasspathInfo.
        return getClasspathInfo();
    }

    /**
     * Get all the project names that are currently open in the VAJ and
     * temporarily keep them in a static variable. return the String array.
     * 
     */
    protected String[] loadWorkspaceProjectLst() {
        String[] projectNames = FileUtil.getVAJProjectNames();
        // Stored as returned, even when null; getWsProjectNameLst then gives an empty array
        // instead.
        setWsProjectNameLst(projectNames);

        return projectNames;
    }

    /**
     * Runs the dialog on its own with the three-argument constructor, so isRunStandalone stays
     * true and closing the dialog in any way exits the JVM.
     */
    public static void main(String[] args) {

        try {
            // If the look and feel cannot be set, only a trace is written and the dialog still
            // opens with the default look.
            javax.swing.UIManager
                    .setLookAndFeel(javax.swing.UIManager
                            .getSystemLookAndFeelClassName());
        } catch (Exception exc) {
            exc.printStackTrace();
            Tracer.trace(ServletEngineInfoDlg.class,
                    "Error: Cannot set the system look and feel.");
        }

        String initialValue = "e:\\temp";

        // Passing null makes displaySettings read the settings file.
        ServletEngineClasspathInfo dialogResult = new ServletEngineInfoDlg(
                new Frame(), WebControlResource.getStaticToolStr(
                        "L-SEInfoDlgTitle", true), true).showDialog(null);
        if (dialogResult != null) {
            dialogResult.printClasspathInfo();
        } else {
            System.out.println("The returned classpathInfo is null.");
        }
    }

    /**
     * Save the current classpath settings into the settings file.
     */
    protected boolean saveSettings() {
        // Set before writing, so showDialog still returns the settings when the write below fails.
        isSaveSettings = true;

        boolean returnValue;
        if (getClasspathInfo() != null) {
            returnValue = true;
            java.util.Properties classpathProperties = new java.util.Properties();
            String[] currentProjectLst = getProjectLst();
            // A null list leaves its count key out of the file, and loadSettings then falls back
            // to an empty list for that section.
            if (currentProjectLst != null) {
                // Example: projects [A, C] are written as numOfProject=2, proj0=A, proj1=C, the
                // layout loadSettings reads.
                classpathProperties.put("numOfProject", String
                        .valueOf(currentProjectLst.length));
                for (int i = 0; i < currentProjectLst.length; i++) {
                    classpathProperties.put(projectPrefix + i,
                            currentProjectLst[i]);
                }
            }

            String[] currentExtraClasspathLst = getExtraClasspathLst();
            if (currentExtraClasspathLst != null) {
                classpathProperties.put("numOfExtraClasspath", String
                        .valueOf(currentExtraClasspathLst.length));
                for (int i = 0; i < currentExtraClasspathLst.length; i++) {
                    classpathProperties.put(extraClasspathPrefix + i,
                            currentExtraClasspathLst[i]);
                }
            }

            try {
                File fPath = new File(
                        (WebControlDynamicPathFactory.getWebControlFullPath()
                                + File.separator + classpathFilename));
                if (fPath != null) {
                    // Closing in the finally block flushes the buffered stream; without it the
                    // written data could stay in the buffer.
                    java.io.OutputStream fout = new java.io.DataOutputStream(
                            new java.io.BufferedOutputStream(
                                    new java.io.FileOutputStream(fPath)));
                    try {
                        // Properties.store writes the comment and a timestamp line before the
                        // escaped key and value pairs.
                        classpathProperties.store(fout,
                                "Generated classpath of Servlet Engine. Do not modify this file!");
                    } finally {
                        fout.close();
                    }
                }
            } catch (java.io.IOException ioex) {
                // The failure is reported only on the console; actionPerformed closes the dialog
                // whatever this returns.
                returnValue = false;
                System.out
                        .println("Error: The classpath for the Servlet Engine cannot be saved.\n"
                                + ioex.toString());
            }
        } else {
            Tracer.trace(this,
                    "The classpath list is empty, no classpath is saved.");
            returnValue = true;
        }
        return returnValue;
    }

    protected void setAllProjectSelection(boolean newValue) {
        javax.swing.JCheckBox[] projectChecks = getProjectCheckboxLst();
        // Does nothing until init has published the checkboxes.
        if (projectChecks != null) {
            for (int i = 0; i < projectChecks.length; i++) {
                projectChecks[i].setSelected(newValue);
            }
        } else {
            return;
        }
    }

    static void setClasspathInfo(
            ServletEngineClasspathInfo newClasspathInfo) {
        // Passing null, as showDialog does when nothing was saved, makes the next getClasspathInfo
        // call create a fresh empty object.
        classpathInfo = newClasspathInfo;
    }

    /**
     * Converts the vector to an array through FileUtil, then stores it in the shared settings
     * object, creating that object if needed.
     */
    protected static void setExtraClasspathLst(Vector newExtraClasspathLst) {
        String[] extraClasspathLst = FileUtil
                .makeStringArrayFromVector(newExtraClasspathLst);
        getClasspathInfo().setExtraClasspathLst(extraClasspathLst);
    }

    protected static void setExtraClasspathLst(String[] newExtraClasspathLst) {
        getClasspathInfo().setExtraClasspathLst(newExtraClasspathLst);
    }

    /**
     * Set up the listeners
     */
    protected void setListener() {
        if (butOk != null) {
            butOk.addActionListener(this);
        }
        if (butDefault != null) {
            butDefault.addActionListener(this);
        }
        if (butCancel != null) {
            butCancel.addActionListener(this);
        }
        if (butSelectAll != null) {
            butSelectAll.addActionListener(this);
        }
        if (butDeselectAll != null) {
            butDeselectAll.addActionListener(this);
        }
    }

    protected static void setProjectCheckboxLst(
            javax.swing.JCheckBox[] newProjectCheckboxLst) {
        projectCheckboxLst = newProjectCheckboxLst;
    }

    protected static void setProjectLst(Vector newProjectLst) {
        String[] projectLst = FileUtil.makeStringArrayFromVector(newProjectLst);
        getClasspathInfo().setProjectLst(projectLst);
    }

    protected static void setProjectLst(String[] newProjectLst) {
        getClasspathInfo().setProjectLst(newProjectLst);
    }

    private static void setWsProjectNameLst(String[] projectNameLst) {
        wsProjectNameLst = projectNameLst;
    }

    public ServletEngineClasspathInfo showDialog(
            ServletEngineClasspathInfo previousSettings) {
        // Storing previousSettings first means that displaySettings works on the shared object.
        // When previousSettings is null, loadSettings fills a freshly created object.
        setClasspathInfo(previousSettings);

        // Initialize all the GUI
        init();

        // Display the current settings, if any, in the textView
        displaySettings(previousSettings);

        // Closing the window in standalone mode exits at once without going through
        // actionPerformed, so nothing is saved.
        if (isRunStandalone) {
            this.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            });
        }

        // Can size this comp in here if we like.
        this.pack();

        Dimension dialogDim = this.getSize();
        Toolkit tk = this.getToolkit();
        Dimension screenDim = tk.getScreenSize();
        // Centres the dialog on screen; for example, a 1024x768 screen and a 400x300 dialog give
        // the location (312, 234).
        this.setLocation((screenDim.width - dialogDim.width) / 2,
                (screenDim.height - dialogDim.height) / 2);

        // Display the dialog.
        this.setVisible(true);

        // For a modal dialog, setVisible blocks until dispose, so this runs after OK or Cancel. A
        // dialog that is not modal reaches this point at once with isSaveSettings false, so it
        // returns null.
        if (!isSaveSettings) {
            setClasspathInfo(null);
        }
        // Returns the shared static object itself, so later dialogs and static setters change what
        // the caller holds.
        return classpathInfo;
    }
}
