/*
 * Provides an Eclipse view with two tabs, Run and Compile, for Java programs stored on an IBM i
 * host. On Run, the view clones a connection, gets the job, configures a JavaApplicationCall and
 * starts a RunCmd thread. The view's own background thread polls that call's standard output and
 * error into the console in colour, and Enter in the input box sends a line to the program. On
 * Compile, checked .class and .jar files from an IFS tree build one CRTJVAPGM option string, and a
 * RemoteCommand thread compiles them. Histories, the option-set index and the jar choice persist
 * in one dialog-settings section shared by all handlers.
 */
package com.ibm.etools.iseries.javatools.actions;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.JavaApplicationCall;
import com.ibm.as400.resource.RJob;
import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginConstants;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;
import com.ibm.etools.iseries.javatools.ifs.FileSystemStructureProvider;
import com.ibm.etools.iseries.javatools.ifs.IFSDirDialog;
import com.ibm.etools.iseries.javatools.ifs.IFSJavaFilePlus;
import com.ibm.etools.iseries.javatools.preferences.PropertiesDialog;
import com.ibm.etools.iseries.javatools.util.Servers;
import com.ibm.etools.systems.files.importexport.files.FileSystemElement;
import com.ibm.etools.systems.files.importexport.files.IImportStructureProvider;
import com.ibm.etools.systems.files.importexport.files.MinimizedFileSystemElement;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.model.WorkbenchViewerComparator;
import org.eclipse.ui.part.ViewPart;

/***********************************************
 * Java Tools Console View:
 *   Perform Java Compilation and Run operations ON IBM i
 ***********************************************/

public class ConsoleView extends ViewPart implements Runnable, Listener {
	
	public static final String Copyright = "(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";  //$NON-NLS-1$
	
	/**
	 * Parent composite handed to createPartControl; every widget in the view is built inside it.
	 */
	private Composite shell;
	/**
	 * Declared but never assigned here.
	 */
	private TextViewer errorView;
	
	private StyledText out;
	private StyledText log;
	private Text stdIn;
	private Text classpath;
	private Text args;
	private Text status;
	private Combo useOption;
	private Combo dirName;
	private Combo className;
	private Button browseDir;
	private Button browseClass;
	private Button clearPB;
	private Button optionsPB;
	private Button refreshPB;
	public  Button runClass;
	public  Button stopPB;
	public  Button compilePB;
	public  Button stopCompilePB;
	private Button clearLogPB;
	public  Button jarCB;
	/**
	 * Checkbox tree of folders with a list of matching files; the compile step reads its checked
	 * items.
	 */
	ComboFileChooser selectionGroup;
	
	private TabItem runItem;
	private TabItem compileItem;
	
	/**
	 * Index of the visible tab, set by the tab folder listener: 0 is Run, 1 is Compile.
	 */
	private int curPage = 0;
	
	// Fonts
	public static final FontData FONTDATA_DEFAULT_DEFAULT;
	
	/**
	 * Created from FONTDATA_DEFAULT_DEFAULT for the console output and released in dispose.
	 */
	protected Font fFont;
  
    // Information for running classes
    private IFSJavaFilePlus selectedDirectory = null;
    /**
     * The program call for the current run; the stdin listener and the output-polling loop act
     * only while it is non-null.
     */
    private JavaApplicationCall jCall = null;
    /**
     * Job of the run connection, fetched before the call starts so the Stop button can end it.
     */
    public RJob remoteJob = null;
    public RJob remoteCallJob = null;
    /**
     * Run and compile each use their own cloned connection, and each is disconnected before it is
     * replaced and in dispose.
     */
    private AS400  as400 = null;
    private AS400  compileAs400 = null;
    public String pgm, javaDir, javaFile;
    public String cinLine = "";
  
    // Threads
    private RunCmd runThread;
    private RemoteCommand commandThread; 
    
    // Compile options
    private String compileOptions;
    /**
     * Dot plus the option-set index as three digits, such as ".002" for index 2; appended to every
     * per-set settings key.
     */
    private String suffix;
    /**
     * Host version packed as from AS400.getVRM; keeps this starting value if getVRM fails, so the
     * version-gated compile parameters are then left out.
     */
    private int thevrm = 0x00030000;
  
    // Flags to signal what's going on
    public boolean alive        = true;
    public boolean compileAlive = false;
    public boolean firstTime    = true;
    public boolean jarsOn       = false;
    /**
     * True while a program call is in progress; it gates output polling and picks which branch the
     * Stop button takes.
     */
    public boolean inCall       = false;
    public boolean inRemoteCall = false;
    
    /**
     * Shared between the compile worker thread and its UI runnable; 1 means a gather of checked
     * items is under way, 0 means idle or abandoned.
     */
    public int     longProcessActive = 0;
  
    /**
     * Settings section that holds every persisted key; the constructor guarantees it is non-null.
     */
    private IDialogSettings section = null;
    /**
     * Stays true until the Compile tab is first shown, so setRoot does not resolve the directory
     * text before then.
     */
    private boolean firstTimeC = true;

    ArrayList classHistory;
    ArrayList homeHistory;
         
    /**
     * Largest number of entries addHistory keeps in a combo history.
     */
    protected static final int COMBO_HISTORY_LENGTH = 5;
    
    /**
     * Five option-set names; the selected position becomes suffix, which chooses the settings keys
     * for compile and run options.
     */
    String[] optionNames = {
    				ISeriesPluginResources.option_set1,
    				ISeriesPluginResources.option_set2,
    				ISeriesPluginResources.option_set3,
    				ISeriesPluginResources.option_set4,
    				ISeriesPluginResources.option_set5
    };
    
  static {
    // Establish the font info up front
    Shell shell = new Shell();

    FONTDATA_DEFAULT_DEFAULT = shell.getFont().getFontData()[0];
    
    FONTDATA_DEFAULT_DEFAULT.setName("Courier New");  //$NON-NLS-1$
    FONTDATA_DEFAULT_DEFAULT.setHeight(9);

    shell.dispose();
  }


  /**
   * Looks up the view's settings section and creates it when absent, so later get and put calls
   * never run on null.
   */
  public ConsoleView()
  {
    IDialogSettings s = ISeriesPlugin.getDefault().getDialogSettings();
    
    section = s.getSection("com.ibm.etools.iseries.javatools.property_dialog");
	if (section == null)
	{
		section = s.addNewSection("com.ibm.etools.iseries.javatools.property_dialog");
	}
  }
  
  /**
   * Moves s to the front of both list and combo, with no duplicates and at most
   * COMBO_HISTORY_LENGTH entries. Example: [a,b,c,d,e] plus c gives [c,a,b,d,e]; adding f then
   * gives six entries, and the one at index 5 is dropped, leaving [f,a,b,c,d].
   */
  private void addHistory(Combo c, List l, String s)
  {
    l.remove(s);
    l.add(0, s);
    
    if (l.size() > COMBO_HISTORY_LENGTH)
    	l.remove(COMBO_HISTORY_LENGTH);
    
    String[] hh = (String[])l.toArray(new String[0]);
	c.setItems(hh);
	c.select(0);
  }
  
  /**
   * Shows an empty tree under a placeholder root and disables Compile, since nothing can be
   * checked any more.
   */
  public void clearRoot()
  {
		MinimizedFileSystemElement newRoot = new MinimizedFileSystemElement("Dummy", null, true);
		
		selectionGroup.setRoot(newRoot);

		compilePB.setEnabled(false);
  }
  
  
  /**
   * Builds the shared compileOptions string from the stored choices of the current option set,
   * then starts the RemoteCommand thread over the given iterators. Each parameter is added only
   * when its stored index is above zero, and some only on newer hosts. Example: a host at
   * 0x00050100 gets USRPRF, USEADPAUT and TGTRLS but no PRFDTA. processCompileOptions later adds
   * this string to each per-file command, so compileOptions and suffix must be set before the
   * thread starts.
   */
  public void compileFiles(java.util.List dirs, java.util.List files)
  {
  	    Iterator dirsEnum = dirs.iterator();
    	Iterator filesEnum = files.iterator();
    	
    	java.text.DecimalFormat df = new java.text.DecimalFormat("000");
    	
    	// Uses the option set chosen in the combo at compile time; index 1 gives the suffix
    	// ".001".
    	suffix = (new StringBuffer(".")).append(df.format(useOption.getSelectionIndex())).toString();
   
        // A failed version query is ignored, and thevrm keeps its earlier value.
        try
        {
        	thevrm = compileAs400.getVRM();
        }
        catch (Exception e)
        {
        }

    	compileOptions = processCompileArgument("OPTIMIZE", ISeriesPluginConstants.optcItems, 
    										    "com.ibm.etools.iseries.javatools.compile_opt"+suffix);
    	
    	compileOptions += processCompileArgument("REPLACE", ISeriesPluginConstants.repItems, 
											     "com.ibm.etools.iseries.javatools.compile_replace"+suffix);
    	
    	compileOptions += processCompileArgument("ENBPFRCOL", ISeriesPluginConstants.pcItems, 
    											 "com.ibm.etools.iseries.javatools.compile_perf"+suffix);
        
    	if (thevrm >= 0x00050200) // V5R2 or greater
    		compileOptions += processCompileArgument("PRFDTA", ISeriesPluginConstants.prfItems, 
    												 "com.ibm.etools.iseries.javatools.compile_prfdata"+suffix);
    	
    	if (thevrm >= 0x00040400) // V4R4 or greater
    	{
	    	compileOptions += processCompileArgument("USRPRF", ISeriesPluginConstants.upItems, 
	  		     								     "com.ibm.etools.iseries.javatools.compile_userprof"+suffix);

			compileOptions += processCompileArgument("USEADPAUT", ISeriesPluginConstants.uaItems, 
		     								         "com.ibm.etools.iseries.javatools.compile_userauth"+suffix);
    	}
        
    	compileOptions += processCompileArgument("LICOPT", ISeriesPluginConstants.lcoItems, 
		     									 "com.ibm.etools.iseries.javatools.compile_lico"+suffix);

    	if (thevrm >= 0x00040500) // V4R5 or greater
			compileOptions += processCompileArgument("TGTRLS", ISeriesPluginConstants.relItems, 
		  									         "com.ibm.etools.iseries.javatools.compile_release"+suffix);

    	// Free-form extra parameters for this option set are added verbatim after one space; with
    	// none stored, nothing is added.
    	String xtra = section.get("com.ibm.etools.iseries.javatools.compile_other"+suffix);

    	compileOptions += (xtra == null ? "" : (" " + xtra));
	    
    	// Marks the compile as running; the Stop-compile handler clears it.
    	compileAlive  = true;
    	
    	 // Change library list if needed
        Servers.modifyLibraryList(compileAs400, section, suffix);

        commandThread = new RemoteCommand(this, compileAs400, log, dirsEnum, filesEnum);
        commandThread.start();
  }
  
  /**
   * Builds the Compile tab: the file chooser with its include-jars box, a column of buttons, and
   * the read-only log. Compile stays disabled until a tree item is checked. Returns the composite
   * to use as the tab's control.
   */
  private Composite compilePage(Composite parent)
  {
	Composite c = new Composite(parent, SWT.NONE);
    GridLayout gl = new GridLayout();
    gl.numColumns = 3;
    c.setLayout(gl);
    c.setLayoutData(new GridData(GridData.FILL_BOTH));
    
    // First group is the selection stuff
    Composite c01 = new Composite(c, SWT.NONE);
    gl = new GridLayout();
    gl.numColumns = 3;
    gl.marginHeight = 0;
    gl.marginWidth = 0;
    c01.setLayout(gl);
    GridData gridData = new GridData(GridData.FILL_BOTH);
    gridData.horizontalSpan = 3;
    c01.setLayoutData(gridData);
    
    Group g = new Group(c01, SWT.NONE);
    g.setText(ISeriesPluginResources.run_chooseClassesToCompile);
    
    gl = new GridLayout();
    gl.numColumns = 1;
    g.setLayout(gl);
    GridData gd = new GridData(GridData.FILL_BOTH | GridData.BEGINNING);
    gd.horizontalSpan = 2;
    g.setLayoutData(gd);

	selectionGroup = new ComboFileChooser(g, new FileSystemElement("Dummy", null, true),
	                                     getFolderProvider(),
	                                     new WorkbenchLabelProvider(),
	                                     getFileProvider(),
	                                     new WorkbenchLabelProvider(),
			                             SWT.NONE, true);

    // Compile is enabled exactly while at least one element is checked.
    ICheckStateListener listener = new ICheckStateListener() 
    {
 			public void checkStateChanged(CheckStateChangedEvent event) 
 			{
				compilePB.setEnabled(selectionGroup.getCheckedElementCount() > 0);
			} 
	};   
 			
    // One comparator orders both the folder tree and the file list.
    WorkbenchViewerComparator sorter = new WorkbenchViewerComparator();
	selectionGroup.setTreeComparator(sorter);
	selectionGroup.setListComparator(sorter);
	
    selectionGroup.addCheckStateListener(listener);
   
	jarCB = new Button(g, SWT.CHECK);
	jarCB.setText(ISeriesPluginResources.run_jarCB);
    
    Composite c1 = new Composite(c01, SWT.NONE);
    FillLayout fl = new FillLayout();
    fl.type = SWT.VERTICAL;
    c1.setLayout(fl);
    c1.setLayoutData(new GridData(GridData.BEGINNING));
    
    compilePB = new Button(c1, SWT.NONE);
    compilePB.setText(ISeriesPluginResources.run_compilePB);
    compilePB.setEnabled(false);
    
    stopCompilePB = new Button(c1, SWT.NONE);
    stopCompilePB.setText(ISeriesPluginResources.run_runStopPB);
    stopCompilePB.setEnabled(false);
    
    refreshPB = new Button(c1, SWT.NONE);
    refreshPB.setText(ISeriesPluginResources.run_refresh);
    
    clearLogPB = new Button(c1, SWT.NONE);
    clearLogPB.setText(ISeriesPluginResources.run_clearLog);

	// Text area - show log messages
	Label l = new Label(c, SWT.NONE);
	l.setText (ISeriesPluginResources.run_log);
	gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
	gridData.horizontalSpan = 3;
	l.setLayoutData(gridData);

	log = new StyledText(c, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER | SWT.READ_ONLY);
	gridData = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_VERTICAL | GridData.GRAB_HORIZONTAL);
	gridData.horizontalSpan = 3;
	log.setLayoutData(gridData);
	
	log.setEditable(false);
		
	// Loads the tree now, but setRoot only resolves the directory text after the Compile tab has
	// been shown once.
	setRoot();
	
	clearLogPB.addListener (SWT.Selection, this);
    compilePB.addListener (SWT.Selection, this);
    refreshPB.addListener (SWT.Selection, this);
	jarCB.addListener(SWT.Selection, this);

    // Tab in the log moves focus back to the directory combo.
    log.addKeyListener(new KeyListener()
    	{
	    public void keyPressed(KeyEvent e)
    		{
    			if (e.character == '\t')
    				dirName.setFocus();
    		}
	    public void keyReleased(KeyEvent e)
    		{
    		}
    	}
    );
    
	return c;
  }
  
  /**
   * Builds the widgets, then starts the daemon-less I/O Handler thread running this view's run
   * loop, which polls program output until alive is false.
   */
  public void createPartControl(Composite parent)
  {
    shell = parent;
    createShellContents();
    SystemWidgetHelpers.setHelp(parent, "com.ibm.etools.iseries.javatools.compile_and_run_view_context");
    
    Thread outputThread = new Thread(this);
    outputThread.setName("I/O Handler");  //$NON-NLS-1$
    outputThread.start();
  }

  //create all the graphical objects in the shell prior to opening the shell
  void createShellContents()
  {
    //grid layout for the shell
    GridLayout gridLayout = new GridLayout();
    GridData gridData;

    //a single column spanning the view
    gridLayout.numColumns = 1;
    //now set the layout to shell
    shell.setLayout(gridLayout);

    //these are the owner fields
    Group ownerInfo = new Group(shell, SWT.NONE);
    ownerInfo.setText(ISeriesPluginResources.run_setupInfo);

	gridLayout = new GridLayout();
	gridLayout.numColumns = 3;
	ownerInfo.setLayout(gridLayout);

    gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    ownerInfo.setLayoutData(gridData);
    
    new Label(ownerInfo, SWT.NONE).setText(ISeriesPluginResources.run_dir);
    dirName = new Combo(ownerInfo, SWT.DROP_DOWN | SWT.BORDER);
    // Both start empty; resetValues fills the directory combo and classpath from the saved
    // history.
    String home = "";
    String homeDir = "";
    dirName.setText(home);
    gridData = new GridData(GridData.FILL_HORIZONTAL);
    dirName.setLayoutData(gridData);
    browseDir = new Button(ownerInfo, SWT.NONE);
    gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    browseDir.setLayoutData(gridData);
    browseDir.setText(ISeriesPluginResources.run_browse);
    
    // Combo for compile options
    new Label(ownerInfo, SWT.NONE).setText(ISeriesPluginResources.run_optionSet);
    useOption = new Combo(ownerInfo, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
    useOption.setItems(optionNames);
    gridData = new GridData(GridData.FILL_HORIZONTAL);
    useOption.setLayoutData(gridData);
    optionsPB = new Button(ownerInfo, SWT.NONE);
    optionsPB.setText(ISeriesPluginResources.run_expertOptions);
    gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    gridData.horizontalSpan = 1;
    optionsPB.setLayoutData(gridData);
    
    TabFolder folder = new TabFolder(shell, SWT.NONE);
    folder.setLayout(new GridLayout());   
    GridData gd = new GridData(GridData.FILL_BOTH);
    folder.setLayoutData(gd);
    
    // Now on to the final group...  The Run group.
    Composite runPage = new Composite(folder, SWT.NONE);
    GridLayout layout = new GridLayout();
    layout.numColumns = 3;
    runPage.setLayout(layout);
    
    new Label(runPage, SWT.NONE).setText(ISeriesPluginResources.run_class);
    Composite runPage1 = new Composite(runPage, SWT.NONE);
    layout = new GridLayout();
    layout.numColumns = 2;
    layout.marginHeight = 0;
    layout.marginWidth = 0;
    runPage1.setLayout(layout);
    gridData = new GridData(GridData.FILL_HORIZONTAL);
    gridData.horizontalSpan = 2;
    runPage1.setLayoutData(gridData);
    className = new Combo(runPage1, SWT.DROP_DOWN | SWT.BORDER);
    className.setText("");            
    gridData = new GridData(GridData.FILL_HORIZONTAL);
    gridData.grabExcessHorizontalSpace = true;
    className.setLayoutData(gridData);
    
    browseClass = new Button(runPage1, SWT.NONE);
    browseClass.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
    browseClass.setText(ISeriesPluginResources.run_browseClass);
    
    new Label(runPage, SWT.NONE).setText(ISeriesPluginResources.run_classpath);
    classpath = new Text(runPage, SWT.BORDER | SWT.SINGLE);
    classpath.setText(homeDir);
    gridData = new GridData(GridData.FILL_HORIZONTAL);
    gridData.horizontalSpan = 2;
    classpath.setLayoutData(gridData);
    
    new Label(runPage, SWT.NONE).setText(ISeriesPluginResources.run_arguments);
    args = new Text(runPage, SWT.BORDER | SWT.SINGLE);
    gridData = new GridData(GridData.FILL_HORIZONTAL);
    gridData.horizontalSpan = 2;
    args.setLayoutData(gridData);
    
    Composite group = new Composite(runPage, SWT.NONE);
    GridData grid = new GridData(GridData.HORIZONTAL_ALIGN_CENTER);
    grid.horizontalSpan = 3;
    group.setLayoutData(grid);
    layout = new GridLayout();
    layout.numColumns = 4;
    layout.makeColumnsEqualWidth = true;
    group.setLayout(layout);
    
    runClass = new Button(group, SWT.PUSH);
    runClass.setText(ISeriesPluginResources.run_runClassPB);
    gridData = new GridData(GridData.FILL_HORIZONTAL);
    runClass.setLayoutData(gridData);

    stopPB = new Button(group, SWT.PUSH);
    stopPB.setText(ISeriesPluginResources.run_runStopPB);
    stopPB.setEnabled(false);
    gridData = new GridData(GridData.FILL_HORIZONTAL);
    stopPB.setLayoutData(gridData);

    clearPB = new Button(group, SWT.PUSH);
    clearPB.setText(ISeriesPluginResources.run_clearConsole);
    gridData = new GridData(GridData.FILL_HORIZONTAL);
    clearPB.setLayoutData(gridData);
    // This GridData is built but not applied to any widget.
    gridData = new GridData(GridData.FILL_HORIZONTAL | GridData.BEGINNING);
    gridData.horizontalIndent = 4;
    
	new Label(runPage, SWT.NONE).setText(ISeriesPluginResources.run_consoleOut);
	// Two empty labels fill out the three-column row, so the console starts on a new row.
	new Label(runPage, SWT.NONE).setText("");
	new Label(runPage, SWT.NONE).setText("");

    out = new StyledText(runPage, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER | SWT.READ_ONLY);
    gridData = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_VERTICAL |
                            GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL);
    gridData.horizontalSpan = 3;
    out.setLayoutData(gridData);
    fFont = new Font(out.getDisplay(), FONTDATA_DEFAULT_DEFAULT);
    out.setFont(fFont);

    new Label(runPage, SWT.NONE).setText(ISeriesPluginResources.run_consoleIn);
    new Label(runPage, SWT.NONE).setText("");
    new Label(runPage, SWT.NONE).setText("");
    
    stdIn = new Text(runPage, SWT.BORDER | SWT.MULTI);
    gridData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
    gridData.horizontalSpan = 3;
    stdIn.setLayoutData(gridData);

    ownerInfo = new Group(runPage, SWT.NONE);
    ownerInfo.setText(ISeriesPluginResources.run_status);

	gridLayout = new GridLayout();
	gridLayout.numColumns = 3;
	ownerInfo.setLayout(gridLayout);

    gridData = new GridData(GridData.FILL_HORIZONTAL);
    gridData.horizontalSpan = 3;
    ownerInfo.setLayoutData(gridData);
    
    status = new Text(ownerInfo, SWT.READ_ONLY);
    status.setText(ISeriesPluginResources.run_idle);
    gridData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
    gridData.horizontalSpan = 3;
    status.setLayoutData(gridData);
    
    runItem = new TabItem(folder, SWT.NONE);
    runItem.setText(ISeriesPluginResources.run_runPage);
    
    runItem.setControl(runPage);
    
    compileItem = new TabItem(folder, SWT.NONE);
    compileItem.setText(ISeriesPluginResources.run_compilePage);
    
    compileItem.setControl(compilePage(folder));
    
    runClass.addListener (SWT.Selection, this);
    stopPB.addListener (SWT.Selection, this);
    stopCompilePB.addListener (SWT.Selection, this);
    optionsPB.addListener (SWT.Selection, this);
    clearPB.addListener (SWT.Selection, this);
    browseClass.addListener (SWT.Selection, this);
    browseDir.addListener (SWT.Selection, this);
    dirName.addListener(SWT.Selection, this);
    className.addListener(SWT.Selection, this);
    useOption.addListener(SWT.Selection, this);

    // Tab in the console output moves focus to the input box.
    out.addKeyListener(new KeyListener()
    	{
	    public void keyPressed(KeyEvent e)
    		{
    			if (e.character == '\t')
    				stdIn.setFocus();
    		}
	    public void keyReleased(KeyEvent e)
    		{
    		}
    	}
    );
    
    // Enter sends the input box text as one line of standard input, with one newline and one
    // carriage return removed, and then clears the box. It does nothing when no program call
    // exists.
    stdIn.addKeyListener(new KeyListener()
    	{
	    public void keyPressed(KeyEvent e)
    		{
    			if ((e.character == '\n' || e.character == '\r') && (jCall != null))
    			{
    				String strText = stdIn.getText();
    				strText = removeChar(strText, '\n');
    				strText = removeChar(strText, '\r');

    				jCall.sendStandardInString(strText);
    				stdIn.setText("");
    			}
    		}
	    public void keyReleased(KeyEvent e)
    		{
    		}
    	}
    );
    
    // Nice for debugging
    args.addKeyListener(new KeyListener()
	{
    public void keyPressed(KeyEvent e)
		{
			if (e.character == 0x01) // control A is for Debug mode...
				ISeriesPlugin.debug = !ISeriesPlugin.debug;		
		}
    public void keyReleased(KeyEvent e)
		{
		}
	}
);
    
    // Must run after all widgets exist, since it fills combos and sets button states.
    resetValues();
    
        // The first switch to the Compile tab clears firstTimeC and loads the tree, so setRoot can
        // now resolve the directory.
        folder.addSelectionListener(new SelectionAdapter() 
	{
				public void widgetSelected(SelectionEvent e) 
				{
					curPage = ((TabFolder)e.getSource()).getSelectionIndex();
					
					if (curPage == 1 && firstTimeC) // compile page
					{
					    firstTimeC = false;
					    
					    setRoot();
					}
				}	
	    
	 });
    
  }

  /**
   * Clearing alive ends the polling loop on its next pass; both cloned connections are then
   * disconnected.
   */
  public void dispose()
  {
  	super.dispose();
  	
  	alive = false;
  	
  	fFont.dispose();
  	
    if (as400 != null)
   	{
    	as400.disconnectAllServices();
    }
    
    if (compileAs400 != null)
    {
    	compileAs400.disconnectAllServices();
    }
  }

	/**
	 * Content provider for the file list: under a node it lists .class files, and .jar files too
	 * when jars are included, with jars first. The busy flag makes a nested call during loading
	 * return an empty array. BusyIndicator runs the loader on the calling thread, so oa[0] is
	 * filled by the time it is read.
	 */
	protected ITreeContentProvider getFileProvider() 
	{
		return new WorkbenchContentProvider() 
		{
			boolean busy = false;
			public Object[] getChildren(final Object o) 
			{
				if (o instanceof MinimizedFileSystemElement && !busy) 
				{
					busy = true;
					final MinimizedFileSystemElement element = (MinimizedFileSystemElement) o;
					final Object[] oa = new Object[1];
					
					BusyIndicator.showWhile(null, 
								            new Runnable() 
											{
												public void run() 
												{
													Object[] files = 
														element.getFiles(FileSystemStructureProvider.INSTANCE).getChildren(element);
													
													java.util.List l = new ArrayList();
													
                                                    boolean jars = false;
                                                
                                                    try
													{
                                                    	// jarCB is still null while the chooser is being
                                                    	// built, so the checkbox read can fail; jarsOn then
                                                    	// supplies the saved choice.
                                                    	jars = jarCB.getSelection();
													}
													catch (Exception e)
													{
													    jars = jarsOn;
													}
                                                    
                                                    if (jars)
	                                                {
	                                                    for(int i = 0; i < files.length; i++)
	                												if (((MinimizedFileSystemElement)files[i]).getFileNameExtension().compareToIgnoreCase("jar") == 0)
	                                													l.add(files[i]);
	                                                }
                                                    	
													for(int i = 0; i < files.length; i++)
														if (((MinimizedFileSystemElement)files[i]).getFileNameExtension().compareToIgnoreCase("class") == 0)
															l.add(files[i]);

													oa[0] = l;
												}
								            }
					                       );
										   
					busy = false;	
		      
					return ((java.util.List)oa[0]).toArray();
				}
	             
				return new Object[0];
			}			
    };
  }
	
	/**
	 * Content provider for the folder tree, with the same re-entry guard as the file provider.
	 * Children come from the element's folder list, loaded through the shared file-system
	 * provider.
	 */
	protected ITreeContentProvider getFolderProvider() 
	{
		return new WorkbenchContentProvider() 
		{
			boolean busy = false;
			
			public Object[] getChildren(final Object o) 
			{
				if (o instanceof MinimizedFileSystemElement && !busy) 
				{
					busy = true;
					
					final MinimizedFileSystemElement element = (MinimizedFileSystemElement) o;
					final Object[] oa = new Object[1];
					BusyIndicator.showWhile(null, 
								            new Runnable() 
											{
												public void run() 
												{
													oa[0] = element.getFolders(FileSystemStructureProvider.INSTANCE).getChildren(element);
												}
								            }
					                       );	
										   
										   
					busy = false;			
										   
					return (Object[]) oa[0];
				}
	             
				return new Object[0];
			}
			
			// Until an element is loaded, it reports children so it can be expanded without
			// fetching; once loaded, it answers by actually counting the folders.
			public boolean hasChildren(Object o) 
			{
				if (o instanceof MinimizedFileSystemElement) 
				{
					MinimizedFileSystemElement element = (MinimizedFileSystemElement) o;
	          
					if (element.isPopulated()) 
					{
						if (getChildren(element).length > 0)
							return true;
						else
							return false;
					}
					else
						return true;
				}
				return false;
			}	    
    };
  }
	
  //Listener interface
  public void handleEvent(Event event)
  {
    if (event.widget == browseDir)
    {
      String currentSource = dirName.getText();

      // Directory-only browse dialog. Choosing the directory already shown returns early, without
      // reloading the tree or touching history.
      IFSDirDialog dialog = new IFSDirDialog(shell.getShell(), 
    										 43104,
    		                                 false, true, null);
    										 
      selectedDirectory = dialog.open();

      if (selectedDirectory != null)
      {
      	if (Servers.getAsString(selectedDirectory).equals(currentSource))
      		return;
        
		String dName = Servers.getAsString(selectedDirectory);
        // The classpath shows the chosen directory with the local file separator turned into '/'.
        classpath.setText(selectedDirectory.toString().replace((System.getProperties().getProperty("file.separator")).charAt(0), '/'));

        setRoot();

		addHistory(dirName, homeHistory, dName);
        
        // Each history change is stored right away, so the list survives a restart.
        section.put("com.ibm.etools.iseries.javatools.property_homedir_history", dirName.getItems());
      }
    }
    else if (event.widget == browseClass)
    {
      className.getText().trim();
      // Browsing for a class needs a non-empty directory; with none, nothing happens.
      String value = dirName.getText().trim();
          
      if (value.length() > 0)
      {
        javaDir = Servers.parseForPath(value);
        
        IFSDirDialog dialog = new IFSDirDialog(shell.getShell(), 
        									   43104,
        					                   false, false, value);

        IFSJavaFilePlus selectedDirectory = dialog.open();
        
        if (selectedDirectory != null) 
        {
            // Turns the picked file into a class name. Example: with javaDir "/home/app",
            // "/home/app/pkg/Main.class" becomes "/pkg/Main.class". The index of ".class" is 9;
            // after replace it reads ".pkg.Main.class", and substring(1, 9) gives "pkg.Main". A
            // name without ".class" keeps its leading character and its dots.
            String s1 = Servers.getAsString(selectedDirectory);
                                
            if (s1.indexOf(javaDir) >= 0) 
            {
                s1 = s1.substring(s1.indexOf(javaDir) + javaDir.length());
            } else
                s1 = Servers.parseForPath(s1);
                                       
			int i = s1.lastIndexOf(".class");
            
            s1 = s1.replace('/', '.');		
			
			if (i > 0)
				s1 = "" + s1.substring(1, i);
            
			addHistory(className, classHistory, s1);
        
            section.put("com.ibm.etools.iseries.javatools.property_class_history", className.getItems());
        }
      }
    }
    else if (event.widget == runClass)
    {
    	// Runs only when the directory text is valid. Any earlier run connection is closed first,
    	// and Run stays disabled until the run ends or setup fails.
    	if (Servers.isDirectoryValid(dirName.getText().trim(), shell.getShell()))
    	{
	        try
	        {
		        String value = dirName.getText().trim();
	        	if (as400 != null)
	        		as400.disconnectAllServices();

	        	runClass.setEnabled(false);
	        	status.setText(ISeriesPluginResources.run_connecting);
	        	
	        	ISeriesConnection con = ISeriesConnection.getConnection(Servers.parseForConnectionName(value));
	        	
	        	// Clone the AS400 object - that way we get a unique login and won't share the job!
	        	as400 = Servers.getAS400Clone(con);
	          
	        	// get the job now so we can cancel it if we need to...
	        	CommandCall cc = new CommandCall(as400);
	        	remoteJob = cc.getJob();

	        	jCall = new JavaApplicationCall(as400);
	        	
			    javaDir = Servers.parseForPath(value);

				pgm = className.getText().trim();
			    
			    javaFile = pgm;

			    status.setText(ISeriesPluginResources.run_calling + " " + javaFile + " " + ISeriesPluginResources.run_inDir + javaDir + "\"");

			    jCall.setJavaApplication(pgm);
			    
			    // Applies the current option set's run settings, arguments and classpath to jCall
			    // before the thread starts.
			    processRunOptions();
			    
			    out.append(ISeriesPluginResources.run_calling + " " + pgm + " " + ISeriesPluginResources.run_using + " \"" + jCall.getClassPath().trim() + "\"\n");

			    // Debug mode, switched with Ctrl+A in the arguments box, writes the full call
			    // setup to the console.
			    if (ISeriesPlugin.debug)
			    {
				    out.append("==== Run arguments ====\r\n");
				    out.append("Classpath="+jCall.getClassPath()+"\r\n");
				    out.append(Servers.stringArrayOut("Options=", jCall.getOptions())+"\r\n");
				    out.append(Servers.stringArrayOut("Parameters", jCall.getParameters())+"\r\n");
				    out.append("Properties="+jCall.getProperties()+"\r\n");
				    out.append("jobName="+jCall.getJobName()+"\r\n");
				    out.append("Interpret="+jCall.getInterpret()+"\r\n");
				    out.append("Optimization="+jCall.getOptimization()+"\r\n");
				    out.append("SecurityCheckLevel="+jCall.getSecurityCheckLevel()+"\r\n");
				    out.append("Application="+jCall.getJavaApplication()+"\r\n");
				    out.append("Job="+remoteJob.getName()+"/"+remoteJob.getUser()+"/"+remoteJob.getNumber()+"\r\n");
				    out.append("=======================\r\n");
			    }

			    runThread = new RunCmd(this, jCall, out, status);
			    
		        runThread.start();
		        
		        stdIn.setFocus();
	        }
	        catch (Exception ee)
	        {
	        	runClass.setEnabled(true);
	        	out.append(ISeriesPluginResources.run_exception + " " + ee.toString() + "\n");
	        	status.setText(ISeriesPluginResources.run_idle);
	        }
    	}
    }
    else if (event.widget == stopPB)
    {
	     // During a call, the remote job is ended at once with delay 0. Otherwise the UI returns
	     // to idle and the run thread is told to stop.
	     if (jCall != null && inCall)
	     {
	     	try
	     	{
		        remoteJob.end(0);
		        inCall = false;
	     	}
	     	catch(Exception e)
	     	{
	     		out.append(ISeriesPluginResources.run_exception + " " + e.toString() + "\n");
	     	}
	     }
	     else
	     {
	    	 outAppend(log, "<=\n");
	    	 
	        status.setText(ISeriesPluginResources.run_idle);
	        runClass.setEnabled(true);
	        stopPB.setEnabled(false);
	        runThread.stop();
		 }
    }
    else if (event.widget == stopCompilePB)
    {
        // Clears the flag the compile run shares, and ends the remote job if a command is in
        // progress; any failure to end it is ignored.
        compileAlive = false;
        
        if (inRemoteCall)
        	try {remoteCallJob.end(0); }
        	catch (Exception e) {}
    }
    else if (event.widget == optionsPB)
    {
      PropertiesDialog dialog = new PropertiesDialog(shell.getShell(), useOption.getSelectionIndex());
      
      // The dialog returns the chosen option set; a negative value means no choice, and the
      // selection is kept.
      int ret = dialog.open();
      
      if (ret >= 0)
      {
      	useOption.select(ret);
        // Stores the combo's current selection, which select(ret) has just set.
        setUseOption(ret);        
      }
    }
    else if(event.widget == clearPB)
    {
      out.setText("");
    }
    else if(event.widget == clearLogPB)
    {
      log.setText("");
    }
    else if(event.widget == jarCB)
    {
        // The choice is persisted and copied into jarsOn, the fallback for the file provider; then
        // the tree is reloaded, so jar files appear or disappear.
        section.put("com.ibm.etools.iseries.javatools.property_include_jars", jarCB.getSelection());
        
        jarsOn = jarCB.getSelection();
        
		setRoot();
    }
    else if (event.widget == className)
    {
      // Moves the chosen history entry to the top and shifts the ones above it down one place.
      // Example: items [a,b,c] with index 2 chosen become [c,a,b].
      int sel = className.getSelectionIndex();
      
      if (sel != 0) 
      {
        String[] sArray = className.getItems();
        String s = sArray[sel];
           
        for (; sel > 0; sel--)
        	sArray[sel] = sArray[sel-1];
        
        	sArray[0] = s;
        
         className.setItems(sArray);
         className.select(0);
         
         section.put("com.ibm.etools.iseries.javatools.property_class_history", className.getItems());
      }
    }
    else if (event.widget == dirName)
    {
     // Resolves the directory text on the host; if it does not resolve, the tree is emptied.
     // Otherwise the tree and classpath are refreshed and the chosen entry moves to the top of the
     // history.
     setSelectedDirectory();
        	
     if (selectedDirectory == null)
     {
     	clearRoot();
     }
     else
     {
         setRoot();
         classpath.setText(selectedDirectory.toString().replace(
                 (System.getProperties().getProperty("file.separator")).charAt(0), '/'));

         int sel = dirName.getSelectionIndex();
        
         if (sel != 0)
         {
         	String[] sArray = dirName.getItems();
         	String s = sArray[sel];
         	
         	for (; sel > 0; sel--)
         		sArray[sel] = sArray[sel-1];
                 
         	sArray[0] = s;
             
         	dirName.setItems(sArray);
         	dirName.select(0);
         
         	section.put("com.ibm.etools.iseries.javatools.property_homedir_history", dirName.getItems());
         }
     }
    }
    else if (event.widget == useOption)
    {
      setUseOption(useOption.getSelectionIndex());
    }
    else if (event.widget == refreshPB)
    {
      setRoot();
    }
    else if (event.widget == compilePB && Servers.isDirectoryValid(dirName.getText().trim(), shell.getShell()))
    {
         final NullProgress d = new NullProgress(this);
         
         Thread longTask = new Thread()
         {
         	public void run()
         	{
         		longProcessActive = 1;
         		d.start();
						
						final Iterator resourcesEnum = selectionGroup.getAllCheckedListItems().iterator();
					    
				    	// Continues only if longProcessActive is still 1 after the gather; any
				    	// other value set meanwhile abandons the compile and resets the flag to 0.
				    	if (longProcessActive != 1)
				    	{
					    	longProcessActive = 0;
				    	}
				    	else
				    	{
					    	out.getDisplay().syncExec
					    	(
					    		new Runnable() 
					        	{
							        public void run() 
							        {	
							        	longProcessActive = 0;
										
										selectionGroup.getAllWhiteCheckedItems().iterator();
							    		List dirObjects = new ArrayList();
							    		List fileObjects = new ArrayList();
							    		
							    		File f;
							    		String temp;
							    		
							    		compilePB.setEnabled(false);
							                   
							    		// Each checked file's path, with backslashes turned into
							    		// '/', is added to the list passed to compileFiles.
							    		while (resourcesEnum.hasNext())
							    		{
							    			f = (File)((FileSystemElement)resourcesEnum.next()).getFileSystemObject();
							    			
							    			if (dirObjects.indexOf(f.getParent()) < 0)
							    			{
										    	temp = f.getPath().replace('\\', '/');
										    	
								   			    fileObjects.add(temp);
							    			}
							                }
							                
							    		// A fresh connection clone is made for each compile, and
							    		// any earlier one is disconnected first.
							    		if (fileObjects.size() > 0 || dirObjects.size() > 0)
							    		{
							        		String value = dirName.getText().trim();
							            	if (compileAs400 != null)
							            		compileAs400.disconnectAllServices();
							                // Clone the AS400 object - that way we get a unique login and won't share the job!
							        		ISeriesConnection con = ISeriesConnection.getConnection(Servers.parseForConnectionName(value));
							        		
							            	compileAs400 = Servers.getAS400Clone(con);
							            
							            	compileFiles(dirObjects, fileObjects);
							    		}
									}
					        	}
					    	);
				    	}
         	}
         };		
         
         longTask.start();
    }
  }
  
  
    /**
     * Appends text in black from any thread. syncExec runs the change on the UI thread and waits.
     * The style covers only the new text, and moving the caret to the end scrolls to it.
     */
    private void outAppend(final StyledText o, final String s)
    {
    	o.getDisplay().syncExec
    	(
    	    	new Runnable() 
    	        {
    		        public void run() 
    		        {	
    		        	int first = o.getCharCount();
    			        o.append(s);
    			        
    			        o.setStyleRange(new StyleRange(first, s.length(), (o.getDisplay()).getSystemColor(SWT.COLOR_BLACK), null)); 
    			        o.setSelection(o.getCharCount());
    		        }
    	        }
    	);
    }
    
    /**
     * Same as outAppend but in the system blue; the polling loop uses it for program standard
     * output.
     */
    private void outGreenAppend(final StyledText o, final String s)
    {
    	o.getDisplay().syncExec
    	(
    	    	new Runnable() 
    	        {
    		        public void run() 
    		        {	
    		        	int first = o.getCharCount();
    			        o.append(s);
    			        
    			        o.setStyleRange(new StyleRange(first, s.length(), (o.getDisplay()).getSystemColor(SWT.COLOR_BLUE), null)); 
    			        o.setSelection(o.getCharCount());
    		        }
    	        }
    	);
    }
  
    /**
     * Same as outAppend but in red; the polling loop uses it for standard error.
     */
    private void outRedAppend(final StyledText o, final String s) // System red color
    {
    	o.getDisplay().syncExec
    	(
    	    	new Runnable() 
    	        {
    		        public void run() 
    		        {	
    		        	int first = o.getCharCount();
    			        o.append(s);

    			        o.setStyleRange(new StyleRange(first, s.length(), (o.getDisplay()).getSystemColor(SWT.COLOR_RED), null)); 
    			        o.setSelection(o.getCharCount());
    		        }
    	        }
    	);
    }
  
    /**
     * Turns one stored choice into a CL parameter. A stored index n above 0 gives " CMD(sels[n])",
     * and index 0 gives nothing. Example: a stored 2 for OPTIMIZE gives " OPTIMIZE(" +
     * optcItems[2] + ")". A value that is not an int is used as the parameter text itself. The
     * index must fall inside sels, since only NumberFormatException is caught.
     */
    public String processCompileArgument(String cmd, String[] sels, String key)
    {
      String ret = "";

      try
      {
    	int sel = section.getInt(key);    	  

      	if (sel > 0) 
      	{
            ret = " " + cmd + "(";
            
            ret += sels[sel];
            
            ret += ")";
        }
      }
      catch (java.lang.NumberFormatException e)
      {
    	 String selS = section.get(key); // Get it as a straight string
    	  
    	 if (selS != null)
    	 {
    		 ret = " " + cmd + "(";
	             
    		 ret += selS;
	             
    		 ret += ")";
          }
      }
      
      return ret;
    }
    
    /**
     * Builds the CRTJVAPGM command for one file from the shared compileOptions. On V4R4 or later,
     * a whiteSel file gets SUBTREE(*ALL); otherwise it gets the option set's stored SUBTREE
     * choice, if any. compileFiles must already have set compileOptions and suffix.
     */
    public String processCompileOptions(String file, boolean whiteSel)
    {
    	// The file path is placed inside single quotes in the command string, with any apostrophe doubled.
    	String command = "CRTJVAPGM CLSF('" + file.replace("'", "''") + "')";
    	
    	  command += compileOptions;
    	  
    	  if (thevrm >= 0x00040400) // V4R4 or greater
    	  {
    		  if (whiteSel)
        	      command += " SUBTREE(*ALL) ";             
    		  else
    			  command += processCompileArgument("SUBTREE", ISeriesPluginConstants.treeItems, 
  		     			     								"com.ibm.etools.iseries.javatools.compile_dirtree"+suffix);
    	  }
    	  
    	  return command;
    }
    
    /**
     * Recomputes suffix from the current option set, then lets Servers apply the stored settings
     * plus the arguments and classpath text to jCall.
     */
    public void processRunOptions() throws java.beans.PropertyVetoException
    {
    	java.text.DecimalFormat df = new java.text.DecimalFormat("000");
    	
    	suffix = (new StringBuffer(".")).append(df.format(useOption.getSelectionIndex())).toString();
    	
    	Servers.configureRemoteCall(jCall, as400, section, args.getText().trim(), classpath.getText().trim(), suffix);
    }
    
    /**
     * Restores persisted state into the widgets: the directory and class histories, the
     * include-jars box and the option-set index. Run and Browse-class are enabled only when a
     * saved directory exists. A missing or unreadable entry falls back to an empty history, jars
     * on, or option set 0.
     */
    public void resetValues() 
    {
      boolean clearHome = true;
      
      runClass.setEnabled(false);
      browseClass.setEnabled(false);
      
      try
      {
    		homeHistory = new ArrayList(Arrays.asList(section.getArray("com.ibm.etools.iseries.javatools.property_homedir_history")));
    		
    		if (homeHistory.size() > 0)
    		{
    		    String[] s = (String[])homeHistory.toArray(new String[0]);
    		    
				dirName.setItems(s);
	            dirName.select(0);
	        	// The classpath becomes the text after the first colon, with local separators
	        	// changed to '/'. Example: "host:/home/app" becomes "/home/app".
	        	classpath.setText(s[0].substring(s[0].indexOf(":")+1).replace((System.getProperties().getProperty("file.separator")).charAt(0), '/'));
	            	
	            runClass.setEnabled(true);
	            browseClass.setEnabled(true);
    		}

    		clearHome = false;
        }
        catch (Exception e)
        {
        	homeHistory = new ArrayList();
        }

        try
        {
    		
    		classHistory = new ArrayList(Arrays.asList(section.getArray("com.ibm.etools.iseries.javatools.property_class_history")));
    		
    		if (classHistory.size() > 0)
    		{
    			className.setItems( (String[])classHistory.toArray(new String[0]));
				className.select(0);
    		}
        }
        catch (Exception e)
        {
        	// The home history is reset here only if its own load did not finish.
        	if (clearHome)
        		homeHistory = new ArrayList();
        		
        	classHistory = new ArrayList();
        }
    
        try 
        {
      	  jarCB.setSelection(section.getBoolean("com.ibm.etools.iseries.javatools.property_include_jars"));
        }
        catch (Exception e)
        {
        	jarCB.setSelection(true);
        }
        jarsOn = jarCB.getSelection();
        
        try 
        {
	      useOption.select(section.getInt("com.ibm.etools.iseries.javatools.property_option_index"));
        }
        catch (Exception e)
        {
        	useOption.select(0);
        }
    }
  
  //Runnable interface
  public void run()
  {
    while (alive) 
	{
        String so = null, se = null;
        
	    if ((jCall != null) && inCall)
	    {
		    so = jCall.getStandardOutString();
		    
		    if (so != null)
		    {
		        so = so.replace('\u2026', '\n'); // turn ellipsis characters into newlines
            
		        outGreenAppend(out, so + "\n");
		    }
		    else
		    {
		    	se = jCall.getStandardErrorString();
		    
			    // Add in std error
			    if (se != null)
			    {        		    	
		        	outRedAppend(out, se + "\n");
			    }
			 }
        }

        try 
		{ 
        	Thread.sleep( (se != null || so != null) ? 1 : 5); 
		}
        catch (Exception e) {}        
    }    
  }

  /**
   * Puts focus on the directory combo and makes Run the default button, so Enter starts a run.
   */
  public void setFocus()
  {
      dirName.forceFocus();
      runClass.getShell().setDefaultButton(runClass);
  }

  /**
   * Rebuilds the chooser tree. It always resets to an empty placeholder root, then, if a directory
   * resolves, loads a root for its path with one child for the directory and its files already
   * loaded. Compile is disabled because every check is cleared. Run and Browse-class are enabled
   * when the directory text is non-empty or a directory resolved.
   */
  public void setRoot()
  {
	MinimizedFileSystemElement newRoot = new MinimizedFileSystemElement("Dummy", null, true);
	
	selectionGroup.setRoot(newRoot);
	
	if (selectedDirectory == null && !firstTimeC)
		setSelectedDirectory();
	
	if (selectedDirectory != null)
	{
		final MinimizedFileSystemElement[] results = new MinimizedFileSystemElement[1];
		
		final MinimizedFileSystemElement[] results1 = new MinimizedFileSystemElement[1];
	
		results[0] = new MinimizedFileSystemElement(selectedDirectory.getAbsolutePath(), null, true);
		
		BusyIndicator.showWhile(shell.getDisplay(), 
	            				new Runnable() 
		            			{
			            			public void run() 
			            			{
			            				IImportStructureProvider provider = FileSystemStructureProvider.INSTANCE;
						
			            				boolean isContainer = provider.isFolder(selectedDirectory);
			            				
											String elementLabel = provider.getLabel(selectedDirectory);                       
											// The root is marked loaded, so the tree does not ask
											// the provider for its children; the single child
											// added below is all it holds.
											results[0].setPopulated();
                            
											results1[0] = new MinimizedFileSystemElement(elementLabel, results[0], isContainer);
											results1[0].setFileSystemObject(selectedDirectory);
	
											results1[0].getFiles(provider);
			            			}
		           				}
	       					   );		
		newRoot = results[0];
	
		selectionGroup.setRoot(newRoot);
		
		compilePB.setEnabled(false);
	}

	compilePB.setEnabled(false);
	
	boolean isHome = (dirName.getText().trim().length() > 0) || (selectedDirectory != null);
	
    runClass.setEnabled(isHome);
    browseClass.setEnabled(isHome);
  }
  
  /**
   * Resolves the directory combo text to an IFS directory, or to null. Only text longer than one
   * character with a colon past its first character is tried, and the connection and its AS400
   * must both be found. Example: "x" or ":/a" gives null.
   */
  public void setSelectedDirectory()
	{
	    String home = dirName.getText();
	    
	    selectedDirectory = null;
	    
	    // if it has a length
	    if (home.length() > 1)
	    {
		    // and is a "network file"
		    if (home.indexOf(":") > 0)
		    {	
		    	ISeriesConnection as400Conn = Servers.parseForAS400Connection(home);
		        
				if (as400Conn != null)
		        {
		        	AS400 as400 = Servers.getAS400(as400Conn);
		            
		        	if (as400 != null)
					{
		        		selectedDirectory = new IFSJavaFilePlus(as400, Servers.parseForPath(home), as400Conn);
					}
		        }
		    }
	    }
  }
  
  /**
   * The index argument is not read; the value stored is the combo's current selection.
   */
  public void setUseOption(int index)
  {
	  section.put("com.ibm.etools.iseries.javatools.property_option_index", useOption.getSelectionIndex());
  }
  
  /**
   * Fills in directory, classpath and class from outside the view without touching history; Run
   * and Browse-class are enabled if they were disabled.
   */
  public void setClassFromRSE(String wd, String c)
  {
    dirName.setText(wd);
    classpath.setText(Servers.parseForPath(wd));  
    className.setText(c);
    
    if (!browseClass.isEnabled()) 
    {
	    runClass.setEnabled(true);
	    browseClass.setEnabled(true);
    }
  }

  /**
   * Like the two-argument form, but with an explicit classpath; both directory and class are also
   * added to their histories and persisted.
   */
  public void setClassFromRSE(String wd, String c, String cp)
	{
	      dirName.setText(wd);
	      addHistory(dirName, homeHistory, wd);
      
	      section.put("com.ibm.etools.iseries.javatools.property_homedir_history", dirName.getItems());
	      
	      classpath.setText(cp);
		
	      className.setText(c);
	      
		  addHistory(className, classHistory, c);
	       
	      section.put("com.ibm.etools.iseries.javatools.property_class_history", className.getItems());

	      if (!browseClass.isEnabled()) 
	      {
	  	    runClass.setEnabled(true);
		    browseClass.setEnabled(true);
	      }
	}
 
  //main - allows ConsoleView to be used as an application
  //-----------------------------
  public static void main(String[] args)
  {
	ConsoleView r = new ConsoleView();
    Display display = new Display();
    Shell shell = new Shell();
    r.createPartControl(shell);
    shell.open();
    Thread t = new Thread();
    t.setName("I/O Handler");  //$NON-NLS-1$
    t.start();
    
    //Event loop
    while (!shell.isDisposed())
    {
      if (!display.readAndDispatch())
        display.sleep();
    }
    //stop the output thread and dispose the display before exiting
    r.alive = false;
	display.dispose();
    System.exit(0);
    return;
  }

    /**
     * Removes the first occurrence of the given character from the text.
     * @param text   , String
     * @param rChar  , char
     * @return text  , String
     */
    private String removeChar(String text, char rChar)
    {
        int idx = text.indexOf(rChar);
        int length = text.length();
        
        if (idx != -1)
        {
            if (idx == 0)
                text = text.substring(1);
            else if (idx == (length - 1))
                text = text.substring(0, idx);
            else
            {
                String fStr = text.substring(0, idx);
                String bStr = text.substring((idx + 1), length);
                text = fStr + bStr;
            }
        } //end of if
        return text;
    }	
}
