/*
 * Builds the last page of a program-call wizard, which lists the files the wizard will generate
 * and the jar files to put on the classpath. The page reads the other wizard pages by name
 * ("LocPage" and "PgmCallRTConfigPage") to find the project, the source root and the optional
 * config file. genFiles holds the generated file names and is filled through getGenFiles. The
 * table is rebuilt from genFiles, plus one trailing config row, each time the page is shown or
 * asked whether it is complete. createControl must run before setVisible or isPageComplete,
 * because both use the widgets it creates.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginConstants;
import com.ibm.etools.iseries.util.PluginUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

public class PgmCallWizardSummaryPage extends WizardPage  {
    public static final String Copyright = "(C) Copyright Example Corp. 2005  All Rights Reserved.";
		
		/**
		 * Holds one row per generated file plus the config row. Subclasses can reach it through
		 * getGenFileTable.
		 */
		protected Table tbListGenFiles = null;
		private Composite cPath = null;
		private Composite mainComp = null;
		private Label lJarMsg1 = null;
		private Label lJarMsg2 = null;
		private Label lJarLoc1 = null;
		private Label lJarLoc2 = null;
		private Label lJarLoc3 = null;
		private Label lJarLoc5 = null;
		private Label lJarLoc6 = null;
		private Label lJarLoc7 = null;
		private Label lJarLoc4 = null;
		private WizardPage wizardPage;
		
        private IPath fLocationPath = null;
        /**
         * Raw list whose entries are cast to String when shown, so adding any other type causes a
         * ClassCastException when the table is filled.
         */
        private ArrayList genFiles = new ArrayList();
        
		/**
		 * Constructor for PgmCallWizardSummaryPage.
		 */
		public PgmCallWizardSummaryPage() {
			super("SummaryPage");
			setTitle(PgmCallMessages.SummaryPage_title);
			setDescription(PgmCallMessages.SummaryPage_description);
			wizardPage = this;
		}
		
		public void createControl(Composite parent) 
		{
			mainComp = PgmCallSWTWidgets.createComposite(parent, 1, 650, -1,1,-1,-1,6, false,GridData.GRAB_HORIZONTAL | GridData.FILL_HORIZONTAL | GridData.GRAB_VERTICAL,0);
			// The table takes the composite's background colour so the list reads as plain text
			// rather than as an editable control.
			Color background = mainComp.getBackground();

			Label lListGenFiles = new Label(mainComp, SWT.LEFT);
			lListGenFiles.setEnabled(true);
		    lListGenFiles.setText(PgmCallMessages.LocPage_listGenFiles);
		    
		    //	 Table Widget
			tbListGenFiles = new Table(mainComp, SWT.HIDE_SELECTION|SWT.BORDER);
			tbListGenFiles.setLinesVisible(false);
			tbListGenFiles.setBackground(background);
				    
		    GridData gdTable1 = new GridData();
			gdTable1.horizontalAlignment = GridData.FILL;
            // Sizes the table to show ten rows before it scrolls.
            gdTable1.heightHint = tbListGenFiles.getItemHeight() * 10;
			gdTable1.grabExcessHorizontalSpace = true;
			tbListGenFiles.setLayoutData(gdTable1);

			// Create columns for the table

			TableColumn tcListGenFiles = new TableColumn(tbListGenFiles, SWT.LEFT);
			// A single column with a fixed width of 700 pixels holds each file name.
			tcListGenFiles.setWidth(700);
			
			// genFiles may still be empty here, in which case the table shows only the config row.
			Iterator i = genFiles.iterator();
			while (i.hasNext()) {
			    TableItem ti = new TableItem(tbListGenFiles, SWT.NONE);
			    ti.setText((String)i.next());
			}
			// The config row is always appended, even when getConfigName returns "", which gives
			// an empty last row.
			TableItem ti = new TableItem(tbListGenFiles, SWT.NONE);
			ti.setText(getConfigName());
		        
		    
		    // Empty label used as a vertical spacer between the table and the jar messages.
		    new Label(mainComp, SWT.LEFT);
		    lJarMsg2 = new Label(mainComp, SWT.LEFT);
		    lJarMsg2.setEnabled(true);
		    lJarMsg2.setText(PgmCallMessages.LocPage_lJarMsg2);
		    
		    lJarMsg1 = new Label(mainComp, SWT.LEFT);
		    lJarMsg1.setEnabled(true);
		    lJarMsg1.setText(PgmCallMessages.LocPage_lJarMsg1);
		    
		    
	    	// Each jar path is "<plugin name><version><separator><jar>". For example, name
	    	// "tools_" with version "6.0" on Windows gives the prefix "tools_6.0\".
	    	String baseName = ISeriesPlugin.JAVATOOLS_PLUGIN_NAME + ISeriesPlugin.JAVATOOLS_PLUGIN_VERSION + File.separator;
	    	String javatoolsPath1 = baseName + ISeriesPluginConstants.LIB_IWDTRT;
	    	String javatoolsPath2 = baseName + ISeriesPluginConstants.LIB_EABLIB;
	    	String javatoolsPath3 = baseName + ISeriesPluginConstants.LIB_RECJAVA;
	    	String javatoolsPath4 = baseName + ISeriesPluginConstants.LIB_CCF;
	    	String javatoolsPath5 = baseName + ISeriesPluginConstants.LIB_CCF2;
	    	String toolboxPath = ISeriesPlugin.TB_PLUGIN_NAME + ISeriesPlugin.TB_PLUGIN_VER + File.separator + ISeriesPluginConstants.LIB_JT400;

	    	boolean isWebToolsInstalled=false;
	    	boolean isToolboxInstalled=false;
	    	// A plugin counts as installed only when its version string is non-empty. When it is
	    	// empty, the paths below are shown directly under the home folder instead of under its
	    	// plugins folder.
	    	if (ISeriesPlugin.JAVATOOLS_PLUGIN_VERSION.length() > 0) {
	    	    isWebToolsInstalled = true;
	    	}
	    	if (ISeriesPlugin.TB_PLUGIN_VER.length()>0) {
	    	    isToolboxInstalled=true;
	    	}
	    	
	    	String j2eePath=null;
	    	IPath j2eepth = PluginUtil.getJ2EEJarFilePath();
	    	// With no J2EE jar found, a fixed placeholder message is shown in place of a path.
	    	if ( j2eepth == null ) {
	    	    j2eePath = "not install driver";
	    	} else {
	    	    j2eePath = j2eepth.toString();
	    	}
	    
	    	
		    // The classpath labels sit in their own indented single-column composite so that they
		    // line up under the messages.
		    Composite classpathComp = new Composite(mainComp, SWT.NONE);
		    GridLayout layout = new GridLayout();
		    classpathComp.setLayout(layout);
		    GridData data = new GridData(GridData.FILL_HORIZONTAL);
		    data.horizontalIndent = 10;
		    classpathComp.setLayoutData(data);
		    lJarLoc1= new Label(classpathComp, SWT.LEFT);
		    data = new GridData(GridData.FILL_HORIZONTAL);
		    data.horizontalAlignment = GridData.FILL;
		    data.grabExcessHorizontalSpace = true;
		    lJarLoc1.setLayoutData(data);
		    lJarLoc1.setEnabled(true);
		    if(isToolboxInstalled){
		        lJarLoc1.setText("WDSC_HOME\\plugins\\" + toolboxPath);
		    }else{
		        lJarLoc1.setText("WDSC_HOME\\" + toolboxPath);
		    } 
		    
		    lJarLoc2= new Label(classpathComp, SWT.LEFT);
		    data = new GridData(GridData.FILL_HORIZONTAL);
		    data.horizontalAlignment = GridData.FILL;
		    data.grabExcessHorizontalSpace = true;
		    lJarLoc2.setLayoutData(data);
		    lJarLoc2.setEnabled(true);
		    
		    lJarLoc3= new Label(classpathComp, SWT.LEFT);
		    data = new GridData(GridData.FILL_HORIZONTAL );
		    data.horizontalAlignment = GridData.FILL;
		    data.grabExcessHorizontalSpace = true;
		    lJarLoc3.setLayoutData(data);
		    lJarLoc3.setEnabled(true);
		    
		    lJarLoc5 = new Label(classpathComp, SWT.LEFT);
		    data = new GridData(GridData.FILL_HORIZONTAL );
		    data.horizontalAlignment = GridData.FILL;
		    data.grabExcessHorizontalSpace = true;
		    lJarLoc5.setLayoutData(data);
		    lJarLoc5.setEnabled(true);
		    
		    lJarLoc6 = new Label(classpathComp, SWT.LEFT);
		    data = new GridData(GridData.FILL_HORIZONTAL );
		    data.horizontalAlignment = GridData.FILL;
		    data.grabExcessHorizontalSpace = true;
		    lJarLoc6.setLayoutData(data);
		    lJarLoc6.setEnabled(true);
		    
		    lJarLoc7 = new Label(classpathComp, SWT.LEFT);
		    data = new GridData(GridData.FILL_HORIZONTAL );
		    data.horizontalAlignment = GridData.FILL;
		    data.grabExcessHorizontalSpace = true;
		    lJarLoc7.setLayoutData(data);
		    lJarLoc7.setEnabled(true);
			
		    
		    if(isWebToolsInstalled){
			    lJarLoc2.setText("WDSC_HOME\\plugins\\" + javatoolsPath1);
			    lJarLoc3.setText("WDSC_HOME\\plugins\\" + javatoolsPath2);
			    lJarLoc5.setText("WDSC_HOME\\plugins\\" + javatoolsPath3);
			    lJarLoc6.setText("WDSC_HOME\\plugins\\" + javatoolsPath4);
			    lJarLoc7.setText("WDSC_HOME\\plugins\\" + javatoolsPath5);
		    } else {
		        lJarLoc2.setText("WDSC_HOME\\"+  javatoolsPath1);
			    lJarLoc3.setText("WDSC_HOME\\" + javatoolsPath2);
			    lJarLoc5.setText("WDSC_HOME\\" + javatoolsPath3);
			    lJarLoc6.setText("WDSC_HOME\\" + javatoolsPath4);
			    lJarLoc7.setText("WDSC_HOME\\" + javatoolsPath5);    
		    }
		    
		    
		    
		    // lJarLoc4 is created after lJarLoc7, so the J2EE jar appears last in the column
		    // regardless of the field names.
		    lJarLoc4= new Label(classpathComp, SWT.LEFT);
		    data = new GridData(GridData.FILL_HORIZONTAL );
		    data.horizontalAlignment = GridData.FILL ;
		    data.grabExcessHorizontalSpace = true;
		    lJarLoc4.setLayoutData(data);
		    lJarLoc4.setEnabled(true);
		    lJarLoc4.setText(j2eePath);
		    // Registers the composite as this page's control, which the JFace wizard needs in
		    // order to display the page.
		    setControl(mainComp);
		    SystemWidgetHelpers.setHelp(mainComp, "com.ibm.etools.iseries.javatools.pgcl1005");
		    
		}
		
		
		/**
		 * The runnable does nothing, so running it from the wizard has no effect and never reports
		 * progress.
		 */
		public IRunnableWithProgress getRunnable() 
		{
			return new IRunnableWithProgress() 
			{
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
				{
				    // Intentionally Blank
				}
			};
		}
		
		public String getPcmlName()
		{
		    // getPage returns the page registered under that name. If "LocPage" is absent, the
		    // cast result is null and the call throws a NullPointerException.
		    return ((PgmCallWizardLocationPage) getWizard().getPage("LocPage")).getPcmlName();
		}
		
		/**
		 * Returns "" when config generation is not selected. Otherwise it returns "<name>.config",
		 * prefixed with the source root's workspace path and "/" when a root is available. For
		 * example, "MyCfg" with root "/Proj/src" gives "/Proj/src/MyCfg.config".
		 */
		public String getConfigName()
		{
		    String configFilename = "";
		    if (((PgmCallRTConfigPage) getWizard().getPage("PgmCallRTConfigPage")).getGenConfigSelection()) {
		        configFilename = ((PgmCallRTConfigPage) getWizard().getPage("PgmCallRTConfigPage")).getConfigFileName() + ".config";
			    PgmCallWizardLocationPage locPage = ((PgmCallWizardLocationPage) getWizard().getPage("LocPage"));
			    if (locPage!=null){
				    // If the package root cannot be resolved, the JavaModelException is swallowed
				    // and the bare file name without a folder is returned.
				    try {
					    IPackageFragmentRoot root = locPage.getPackageFragmentRoot();
				        if (root != null) {
				            String javaSourcePath = root.getCorrespondingResource().getFullPath().toString() + "/";
				            configFilename = javaSourcePath + configFilename;
				        }
				    } catch(JavaModelException e) {
				        //Intentionally blank
				    }
			    }
		    }
		    return configFilename;
			}
			
		public IPath getSelectionFullPath()
		{
		    return ((PgmCallWizardLocationPage) getWizard().getPage("LocPage")).getSelectionFullPath();
		}
		
		/**
		 * Besides reporting completion, which is always true, this refreshes the jar labels and
		 * rebuilds the file table, so the wizard's repeated completion checks keep the page
		 * current.
		 */
		public boolean isPageComplete()
		{
			IProject proj = ((PgmCallWizardLocationPage) getWizard().getPage("LocPage")).getProject();
			// For a J2EE web project, every jar message and path is blanked. The labels stay in
			// place but show no text.
			if ( proj != null && PluginUtil.isJ2EEWebProject(proj)){
			    lJarMsg1.setText("");
		    	lJarMsg2.setText("");
		        lJarLoc1.setText("");
		        lJarLoc2.setText("");
		        lJarLoc3.setText("");
		        lJarLoc5.setText("");
		        lJarLoc6.setText("");
		        lJarLoc7.setText("");
		        lJarLoc4.setText("");
			} else {
			    
			    // Unlike createControl, this branch always uses the plugins-folder form and
			    // ignores whether the version strings are empty.
			    String baseName = ISeriesPlugin.JAVATOOLS_PLUGIN_NAME + ISeriesPlugin.JAVATOOLS_PLUGIN_VERSION + File.separator;
		    	String javatoolsPath1 = baseName + ISeriesPluginConstants.LIB_IWDTRT;
		    	String javatoolsPath2 = baseName + ISeriesPluginConstants.LIB_EABLIB;
		    	String javatoolsPath3 = baseName + ISeriesPluginConstants.LIB_RECJAVA;
		    	String javatoolsPath4 = baseName + ISeriesPluginConstants.LIB_CCF;
		    	String javatoolsPath5 = baseName + ISeriesPluginConstants.LIB_CCF2;
		    	String toolboxPath = ISeriesPlugin.TB_PLUGIN_NAME + ISeriesPlugin.TB_PLUGIN_VER + File.separator + ISeriesPluginConstants.LIB_JT400;
		    	
		    	String j2eePath=null;
		    	IPath j2eepth = PluginUtil.getJ2EEJarFilePath();
		    	if ( j2eepth == null ) {
		    	    j2eePath = "not install driver";
		    	} else {
		    	    // toOSString gives platform separators here, whereas createControl used
		    	    // toString.
		    	    j2eePath = j2eepth.toOSString();
		    	}

			    
			    lJarMsg1.setText(PgmCallMessages.LocPage_lJarMsg1);
			    	lJarMsg2.setText(PgmCallMessages.LocPage_lJarMsg2);
			        lJarLoc1.setText("WDSC_HOME\\plugins\\"+toolboxPath);
			        lJarLoc2.setText("WDSC_HOME\\plugins\\"+javatoolsPath1);
			        lJarLoc3.setText("WDSC_HOME\\plugins\\"+javatoolsPath2);
			        lJarLoc5.setText("WDSC_HOME\\plugins\\"+javatoolsPath3);
			    	lJarLoc6.setText("WDSC_HOME\\plugins\\"+javatoolsPath4);
			    	lJarLoc7.setText("WDSC_HOME\\plugins\\"+javatoolsPath5);
			        // Drops a leading slash from the path. For example, "/opt/lib/x.jar" is shown
			        // as "opt/lib/x.jar".
			        if ( j2eePath.startsWith("/") ) {
			        	lJarLoc4.setText(j2eePath.substring(1));
			        }else
			        {
			        	lJarLoc4.setText(j2eePath);	
			        }
			}
			// Clearing first stops rows from piling up, because this method runs many times during
			// the wizard's life.
			tbListGenFiles.removeAll();
			Iterator i = genFiles.iterator();
			while (i.hasNext()) {
			    TableItem ti = new TableItem(tbListGenFiles, SWT.NONE);
			    ti.setText((String)i.next());
			}
			TableItem ti = new TableItem(tbListGenFiles, SWT.NONE);
			ti.setText(getConfigName());
			return true;

		}
		
		/* 
		 * When the page gains visibility the list of generated files is refreshed.
		 * @see org.eclipse.jface.dialogs.IDialogPage#setVisible(boolean)
		 */
		public void setVisible(boolean visible) {
			// The superclass call comes first so that the page is shown or hidden before the table
			// is refreshed.
			super.setVisible(visible);
			if (visible == true) {
				//Move the focus to the first field
				mainComp.setFocus();
				// Same rebuild as in isPageComplete, so the list reflects any files added to
				// genFiles since the page was last shown.
				tbListGenFiles.removeAll();
				Iterator i = genFiles.iterator();
				while (i.hasNext()) {
				    TableItem ti = new TableItem(tbListGenFiles, SWT.NONE);
				    ti.setText((String)i.next());
				}
				TableItem ti = new TableItem(tbListGenFiles, SWT.NONE);
				ti.setText(getConfigName());
			}
		}
       
		/**
		 * Returns the live list rather than a copy, so callers change what the table will show by
		 * editing it directly.
		 */
		protected ArrayList getGenFiles() {
		    return genFiles;
		}
		
		protected Table getGenFileTable() {
		    return tbListGenFiles;
		}
        
    }
