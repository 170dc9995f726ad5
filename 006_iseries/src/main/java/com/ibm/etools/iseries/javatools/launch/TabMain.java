/*
 * Launch configuration tab where the user picks a workspace Java project, a main class and a
 * directory, and sets three options, and these values are copied to and from a launch
 * configuration. createControl builds the widgets and loads the shared dialog-settings section.
 * initializeFrom fills the widgets from configuration attributes and from the directory history
 * saved in that section. isValid checks the fields in a fixed order, and performApply writes them
 * back and saves the history. The section is assigned only in createControl, and both
 * initializeFrom and performApply read it. The inInitializeFrom flag stops widget edits from
 * refreshing the dialog while initializeFrom loads values.
 */
package com.ibm.etools.iseries.javatools.launch;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginConstants;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;
import com.ibm.etools.iseries.javatools.ifs.IFSDirDialog;
import com.ibm.etools.iseries.javatools.ifs.IFSJavaFilePlus;
import com.ibm.etools.iseries.javatools.util.Debug;
import com.ibm.etools.iseries.javatools.util.Servers;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.jdt.core.IClassFile;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaModel;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.internal.ui.util.MainMethodSearchEngine;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jdt.ui.IJavaElementSearchConstants;
import org.eclipse.jdt.ui.JavaElementLabelProvider;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.dialogs.SelectionDialog;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

public class TabMain extends iSeriesLaunchConfigurationTab
	implements Listener {
	/**
	 * Upper bound on the directory history; addHistory trims the list back to this size after each
	 * insert.
	 */
	protected static final int COMBO_HISTORY_LENGTH = 10;
	protected static final boolean share_history = true;

	protected static final String EMPTY_STRING = ""; //$NON-NLS-1$

	/**
	 * True only while initializeFrom is loading values into the widgets;
	 * updateLaunchConfigurationDialog checks it, so the modify listeners fired by those setText
	 * calls do not refresh the dialog.
	 */
	boolean inInitializeFrom = false;
	/**
	 * Settings section that keeps the directory history between dialog sessions; assigned in
	 * createControl.
	 */
	private IDialogSettings section =
		null;
	/**
	 * Directory strings shown in directoryT, newest first; initializeFrom replaces it from the
	 * settings section and performApply writes it back.
	 */
	private ArrayList classHistory =
		new ArrayList(); // array of string

	/**
	 * Gets or creates the settings section, then builds three stacked rows (project, class and
	 * options, directory and option), each a two-column grid; every field and check box asks the
	 * dialog to revalidate when it changes.
	 */
	public void createControl(Composite parent) {
			IDialogSettings settings =
				ISeriesPlugin.getDefault().getDialogSettings();
			section =
				settings.getSection(
					"com.ibm.etools.iseries.javatools.property_global"); //$NON-NLS-1$
			// getSection gives null the first time, so the section is created here and later get
			// and put calls have a target.
			if (section == null) {
				section =
					settings.addNewSection(
						"com.ibm.etools.iseries.javatools.property_global"); //$NON-NLS-1$
			}

			Composite comp = new Composite(parent, SWT.NONE);
			// The control must be set before setHelp, because help is attached to getControl().
			setControl(comp);
			SystemWidgetHelpers.setHelp(
				getControl(),
				"com.ibm.etools.iseries.javatools.iseries_launch_context"); //$NON-NLS-1$
			
			GridLayout topLayout = new GridLayout();
			comp.setLayout(topLayout);

		createVerticalSpacer(comp,1);
			
			GridData gd;
			
			// create a composite for the first row
			Composite myComp = new Composite(comp, SWT.NONE); 
        	// Two columns with zero margins: the label spans both columns, and below it the field
        	// fills the first column and its button sits in the second.
        	GridLayout myLayout = new GridLayout(); 
        	myLayout.numColumns = 2; 
        	myLayout.marginHeight = 0; 
        	myLayout.marginWidth = 0;
        	myComp.setLayout(myLayout); 
        	gd = new GridData(GridData.FILL_HORIZONTAL);
        	myComp.setLayoutData(gd);


			projectL = new Label(myComp, SWT.NONE); 
        	projectL.setText(ISeriesPluginResources.launch_tab_main_project_label); 
        	gd = new GridData();
        	// Spanning both columns forces the text field and button onto the next grid row.
        	gd.horizontalSpan = 2;
        	projectL.setLayoutData( gd );
			
			projectT = new Text(myComp, SWT.BORDER | SWT.SINGLE);
			gd = new GridData(GridData.FILL_HORIZONTAL);
			projectT.setLayoutData(gd);
			// Every edit revalidates the tab; during initializeFrom this call does nothing.
			projectT.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent evt) {
					updateLaunchConfigurationDialog();
				}
			});

			projectPB =
				createPushButton(
					myComp,
					ISeriesPluginResources.launch_tab_main_project_pb,
					null);
			// Opens the project chooser; a confirmed choice replaces the project text.
			projectPB.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent evt) {
					handleProjectButtonSelected();
				}
			});

			// class main
			createVerticalSpacer(comp, 1);

        	myComp = new Composite(comp, SWT.NONE); 
        	myLayout = new GridLayout(); 
        	myLayout.numColumns = 2; 
        	myLayout.marginHeight = 0; 
        	myLayout.marginWidth = 0;
        	myComp.setLayout(myLayout); 
        	gd = new GridData(GridData.FILL_HORIZONTAL);
        	myComp.setLayoutData(gd);
			
			
			classL =
				new Label(myComp, SWT.NONE); 
        	classL.setText(ISeriesPluginResources.launch_tab_main_class_label); 
        	gd = new GridData();
        	gd.horizontalSpan = 2;
        	classL.setLayoutData( gd );

			classT = new Text(myComp, SWT.BORDER | SWT.SINGLE);
			gd = new GridData(GridData.FILL_HORIZONTAL);
			classT.setLayoutData(gd);
			classT.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent evt) {
					updateLaunchConfigurationDialog();
				}
			});
			classPB =
				createPushButton(myComp,
					ISeriesPluginResources.launch_tab_main_class_pb,
					null);
			// Opens the main type search; the chosen type also overwrites the project field.
			classPB.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent evt) {
					handleSearchButtonSelected();
				}
			});
			// When checked, the main type search also considers external jars; the state is stored
			// under PROP_MAIN_INCLUDE_EXTERNAL_JARS.
			classCB = new Button(myComp, SWT.CHECK);
			classCB.setText(
				ISeriesPluginResources.launch_tab_main_class_cb);
			classCB.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent evt) {
					updateLaunchConfigurationDialog();
				}
			});
			gd = new GridData();
			gd.horizontalSpan = 2;
			classCB.setLayoutData(gd);
			
			// Stored under PROP_MAIN_INCLUDE_INHERITED_MAINS; the search in this class does not
			// read it.
			classConsiderInheritedmainsCB = new Button(myComp, SWT.CHECK);
			classConsiderInheritedmainsCB.setText(
				ISeriesPluginResources.launch_tab_main_class_considerInheritedMains_cb);
			classConsiderInheritedmainsCB.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent evt) {
					updateLaunchConfigurationDialog();
				}
			});
			// directory 
			createVerticalSpacer(comp, 1);
			
			// create a composite - 2 columns
        	myComp = new Composite(comp, SWT.NONE); 
        	myLayout = new GridLayout(); 
        	myLayout.numColumns = 2; 
        	myLayout.marginHeight = 0; 
        	myLayout.marginWidth = 0;
        	myComp.setLayout(myLayout); 
        	gd = new GridData(GridData.FILL_HORIZONTAL);
        	myComp.setLayoutData(gd);

			directoryL =
				new Label(myComp, SWT.NONE); 
        	directoryL.setText(ISeriesPluginResources.launch_tab_main_directory_label); 
			
        	gd = new GridData();
        	gd.horizontalSpan = 2;
        	directoryL.setLayoutData( gd );
        	
			directoryT = new Combo(myComp, SWT.BORDER | SWT.DROP_DOWN);
			gd = new GridData( GridData.FILL_HORIZONTAL );
			directoryT.setLayoutData( gd);
			
			// Picking a history entry raises a Selection event, which handleEvent uses to move
			// that entry to the top; typing raises only the modify event below.
			directoryT.addListener(SWT.Selection, this);
			directoryT.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent evt) {
					updateLaunchConfigurationDialog();
				}
			});

			directoryPB =
				createPushButton(myComp,
					ISeriesPluginResources.launch_tab_main_directory_pb,
					null);
			// The browse button is also routed through handleEvent rather than an anonymous
			// adapter.
			directoryPB.addListener(SWT.Selection, this);

			
			// Stored as main_append2classpath, which defaults to true both in setDefaults and when
			// the attribute is missing.
			directoryCB = new Button(myComp, SWT.CHECK);
			directoryCB.setText(
				ISeriesPluginResources.launch_tab_main_directory_cb);
			directoryCB.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent evt) {
					updateLaunchConfigurationDialog();
				}
			});

		} 
		
		/**
		 * Moves item to the front without duplicating it, then reloads the combo and selects the
		 * first entry. Example: [a, b, c] with item b becomes [b, a, c]; with ten entries and a
		 * new item, the eleventh (index 10) is dropped.
		 */
		private void addHistory(Combo combo, List history, String item) {
			// hoist item to top of list
			history.remove(item);
			history.add(0, item);
			if (history.size() > COMBO_HISTORY_LENGTH) { // trim length
				// Only index 10 is removed, which keeps the list at ten as long as it held no more
				// than ten before the insert.
				history.remove(COMBO_HISTORY_LENGTH);
			}

			// The cast holds because only strings are ever added to the history.
			String[] items = (String[]) history.toArray(new String[0]);
			combo.setItems(items);
			combo.select(0);
		}
		/**
		 * This tab never blocks saving; field checks are done in isValid.
		 */
		public boolean canSave() {
			Debug.out("Main tab: in canSave()"); //$NON-NLS-1$

			return true;
		}

		/**
		 * Prompts the user to choose a project. The chosen project is returned, or
		 * <code>null<code> if no selection was made.
		 */
		protected IJavaProject chooseJavaProject() {
			// A JavaModelException is logged and the dialog opens with an empty list instead of
			// failing.
			IJavaProject[] projects;
			try {

				projects = getJavaModel().getJavaProjects();
			} catch (JavaModelException e) {
				ISeriesPlugin.logExceptionError("IJTG0004", e); //$NON-NLS-1$
				projects = new IJavaProject[0];
			}

			ILabelProvider labelProvider =
				new JavaElementLabelProvider(
					JavaElementLabelProvider.SHOW_DEFAULT);

			ElementListSelectionDialog dialog =
				new ElementListSelectionDialog(getShell(), labelProvider);
			dialog.setTitle(ISeriesPluginResources.launch_tab_main_message_Project_Selection_13); //$NON-NLS-1$
			dialog.setMessage(ISeriesPluginResources.launch_tab_main_message_Choose_a_project_to_constrain_the_search_for_main_types__14); //$NON-NLS-1$
			dialog.setElements(projects);

			// Preselects the project named in the text field when that name is non-blank.
			IJavaProject javaProject = getJavaProject();
			if (javaProject != null) {
				dialog.setInitialSelections(new Object[] { javaProject });
			}
			if (dialog.open() == Window.OK) {
				// Only the first selected element is returned.
				return (IJavaProject) dialog.getFirstResult();
			}
			return null;
		}

		public void dispose() {
		}

		public String getErrorMessage() {
			String message = super.getErrorMessage();
			Debug.out("Main tab: in getErrormessage()"); //$NON-NLS-1$
			return message;
		}
		/* (non-Javadoc)
		 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getImage()
		 */
		public Image getImage() {
			return ISeriesPlugin.getDefault().getImage(
				"com.ibm.etools.iseries.javatools.full\\obj16\\tab_mainIcon");
		}

		/**
		 * Return the IJavaProject corresponding to the project name in the project
		 * name text field, or null if the text does not match a project name.
		 */
		protected IJavaProject getJavaProject() {
			// A blank name gives null; any other name returns a Java model handle, which may not
			// exist, so callers check exists() where it matters.
			String projectName = projectT.getText().trim();
			if (projectName.length() < 1) {
				return null;
			}
			return getJavaModel().getJavaProject(projectName);
		}

		/* (non-Javadoc)
		* @see org.eclipse.debug.ui.ILaunchConfigurationTab#getMessage()
		*/
		public String getMessage() {
			String message = super.getMessage();
			Debug.out("Main tab: in getMessage()"); //$NON-NLS-1$
			return message;
		}

		/**
		 * A new model handle is built from the workspace root on each call.
		 */
		private IJavaModel getJavaModel() {
			return JavaCore.create(getWorkspaceRoot());
		}

		/* (non-Javadoc)
		 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getName()
		 */
		public String getName() {
			return ISeriesPluginResources.launch_tab_main_name;
		}

		private IWorkspaceRoot getWorkspaceRoot() {
			return ResourcesPlugin.getWorkspace().getRoot();
		}

		/**
		 * Show a dialog that lists all main types
		 */
		protected void handleSearchButtonSelected() {
			// Searches the whole workspace when the project is blank or missing, otherwise only
			// that project; the false argument leaves out projects it references.
			IJavaProject javaProject = getJavaProject();
			IJavaSearchScope searchScope = null;
			if (javaProject == null || !javaProject.exists()) {
				searchScope = SearchEngine.createWorkspaceScope();
			} else {
				searchScope =
					SearchEngine.createJavaSearchScope(
						new IJavaElement[] { javaProject },
						false);
			}
				// Binaries are always searched; external jars only when classCB is checked.
				int constraints = IJavaElementSearchConstants.CONSIDER_BINARIES;
				if (classCB.getSelection()) {
					constraints |= IJavaElementSearchConstants.CONSIDER_EXTERNAL_JARS;
				}
				
				SelectionDialog dialog =
					JavaUI.createMainTypeDialog(
						getShell(),
						PlatformUI
							.getWorkbench()
							.getProgressService(),
						searchScope,
						constraints,
						false);
				dialog.setTitle(ISeriesPluginResources.launch_tab_main_message_Choose_Main_Type_11); //$NON-NLS-1$
				dialog.setMessage(ISeriesPluginResources.launch_tab_main_message_Choose_a_main_type_to_launch__12); //$NON-NLS-1$
				// Cancelling leaves both fields unchanged.
				if (dialog.open() == Window.CANCEL) {
					return;
				}

				Object[] results = dialog.getResult();
				if ((results == null) || (results.length < 1)) {
					return;
				}
				IType type = (IType) results[0];
				if (type != null) {
					// Both setText calls fire their modify listeners, so the dialog revalidates
					// after each. The project is taken from the chosen type, so a workspace-wide
					// search also fills in the project.
					classT.setText(type.getFullyQualifiedName());
					javaProject = type.getJavaProject();
					projectT.setText(javaProject.getElementName());
				}
		}


		/**
		 * Handles Selection events from the directory combo and the browse button only; other
		 * widgets use their own adapters.
		 */
		public void handleEvent(Event event) {

			if (event.widget == directoryT) { 
				// A picked history entry is moved to the top before the dialog revalidates.
				addHistory(directoryT, classHistory, directoryT.getText().trim());
				updateLaunchConfigurationDialog();
				
				
			} else if (event.widget == directoryPB) { 
				String currentSource = directoryT.getText(); 
				IFSDirDialog dialog = 
					new IFSDirDialog(getShell(), SWT.DIALOG_TRIM | SWT.PRIMARY_MODAL | SWT.SAVE, false, true, null); 
				IFSJavaFilePlus selectedDirectory = dialog.open();
				if (selectedDirectory != null) { 
					// Choosing the directory already shown returns early, without updating the
					// history or the dialog.
					if (Servers.getAsString(selectedDirectory).equals(currentSource)) { 
						return;
					} 
					String dName = Servers.getAsString(selectedDirectory);
					// show the path with '/' separators
					directoryT.setText(dName.replace(System.getProperties().getProperty("file.separator").charAt(0), '/')); //$NON-NLS-1$
					addHistory(directoryT, classHistory, dName);
				} 
				// Runs whether or not the browse dialog returned a directory.
				updateLaunchConfigurationDialog();
				
			}
		}

		/**
		 * Cancelling the chooser leaves the project text as it was.
		 */
		protected void handleProjectButtonSelected() {
			IJavaProject project = chooseJavaProject();
			if (project == null) {
				return;
			}
			String projectName = project.getElementName();
			projectT.setText(projectName);
		}

		/**
		 * Checks fields in order and stops at the first hard failure, leaving its message set. The
		 * project may be blank, but if filled it must name an existing workspace project; the
		 * class is required; the directory must be non-blank and pass Servers.isConnectionValid.
		 */
		public boolean isValid(ILaunchConfiguration config) {

			setErrorMessage(null);
			setMessage(null);
			String name = null;
			name = projectT.getText().trim();
			if (name.length() > 0
				&& !ResourcesPlugin.getWorkspace().getRoot().getProject(name).exists()) {
				setErrorMessage(ISeriesPluginResources.launch_tab_main_message_Project_does_not_exist_15); //$NON-NLS-1$
				return false;
			}

			name = classT.getText().trim();
			if (name.length() == 0) {
				setErrorMessage(ISeriesPluginResources.launch_tab_main_message_Main_type_not_specified_16); //$NON-NLS-1$
				return false;
			}
			// A blank project only records a message here; evaluation continues to the directory
			// checks.
			name = projectT.getText().trim();
			if (name.length() <= 0) {
				setErrorMessage(ISeriesPluginResources.launch_tab_main_essage_Project_not_specified_16); //$NON-NLS-1$
			}
			// make sure dir connection is active
			name = directoryT.getText().trim();
			if (name.length() == 0) {
				setErrorMessage(ISeriesPluginResources.launch_tab_main_message_Please_specify_connection);
				return false;
			}	
			// The non-blank directory text must also pass Servers.isConnectionValid before the tab
			// is valid.
			if (!Servers.isConnectionValid(name)) {
				setErrorMessage(ISeriesPluginResources.launch_tab_main_message_Invalid_connection);
				return false;
			}
			return true;
		}
		/**
		 * Takes the project from the dialog's context element when that project exists, otherwise
		 * null; with no context the project is an empty string. It then looks up a main type,
		 * clears the directory and turns appending to the classpath on.
		 */
		public void setDefaults(ILaunchConfigurationWorkingCopy config) {
			Debug.out("Main tab: in setDefaults()"); //$NON-NLS-1$

			IJavaElement javaElement = getContext();
			if (javaElement != null) {
				IJavaProject javaProject = javaElement.getJavaProject();
				String name = null;
				if (javaProject != null && javaProject.exists()) {
					name = javaProject.getElementName();
				}
				config.setAttribute("com.ibm.etools.iseries.javatools.main_project", name); //$NON-NLS-1$
			} else {
				config.setAttribute("com.ibm.etools.iseries.javatools.main_project", EMPTY_STRING); //$NON-NLS-1$
			}
			// May rename the configuration after the main type found in the context.
			initializeMainTypeAndName(javaElement, config);
			config.setAttribute("com.ibm.etools.iseries.javatools.main_working_directory", EMPTY_STRING); //$NON-NLS-1$
			config.setAttribute("com.ibm.etools.iseries.javatools.main_append2classpath", true); //$NON-NLS-1$
		}
		/**
		 * Loads the saved directory history first, then the configuration attributes, with the
		 * guard flag set so widget changes do not refresh the dialog.
		 */
		public void initializeFrom(ILaunchConfiguration configuration) {
			Debug.out("Main tab: in initializeFrom()"); //$NON-NLS-1$
			inInitializeFrom = true;
			try {

					List history = new ArrayList();
					String[] savedHistory = section.getArray(
						"com.ibm.etools.iseries.javatools.property_homedir_history"); //$NON-NLS-1$
					// If the key was never stored, getArray returns null, the length access
					// throws, and the catch below falls back to an empty history.
					if (savedHistory.length > 0) {
						history = Arrays.asList(savedHistory);
					}

					// Copied into an ArrayList because Arrays.asList is fixed-size, and addHistory
					// has to remove and insert entries.
					classHistory = new ArrayList(history);


				// Fills the combo and selects the newest entry; the directory attribute set below
				// then replaces the shown text.
				if (classHistory.size() > 0) {
					directoryT.setItems(
						(String[]) classHistory.toArray(new String[0]));
					directoryT.select(0);
				}
			} catch (Exception rmye) {
				classHistory = new ArrayList();
			}
			try {
				classT.setText(
					configuration.getAttribute(
						"com.ibm.etools.iseries.javatools.main_class_name", //$NON-NLS-1$
						EMPTY_STRING));

				projectT.setText(
					configuration.getAttribute(
						"com.ibm.etools.iseries.javatools.main_project", //$NON-NLS-1$
						EMPTY_STRING));
				Debug.out(
					"Main tab: in initializeFrom() directory target: "
						+ configuration.getAttribute("com.ibm.etools.iseries.javatools.main_working_directory",EMPTY_STRING)); //$NON-NLS-1$

				directoryT.setText(
					configuration.getAttribute("com.ibm.etools.iseries.javatools.main_working_directory", //$NON-NLS-1$
							EMPTY_STRING));

				// Defaults for missing attributes: append to classpath is true, and both search
				// options are false.
				directoryCB.setSelection(
					configuration.getAttribute(
						"com.ibm.etools.iseries.javatools.main_append2classpath", //$NON-NLS-1$
						true));
				classCB.setSelection(
					configuration.getAttribute(
						ISeriesPluginConstants.PROP_MAIN_INCLUDE_EXTERNAL_JARS,
						false));
				classConsiderInheritedmainsCB.setSelection(
					configuration.getAttribute(
						ISeriesPluginConstants.PROP_MAIN_INCLUDE_INHERITED_MAINS,
						false));
			} catch (CoreException e) {
				// A CoreException is only traced; fields not yet set keep their previous content.
				Debug.out("=========== MainTab CoreException received !!!!!!!!!!!!"); //$NON-NLS-1$
			
			}
			inInitializeFrom = false;
		}

		/**
		 * Find and return the main type and name using the given search context. The search
		 * context could be a compilation unit or class file.
		 */
		protected void initializeMainTypeAndName(IJavaElement javaElement,ILaunchConfigurationWorkingCopy config) {
			// A member is replaced by its class file or compilation unit, so the search covers the
			// whole file that contains it.
			Object element = javaElement;
			if (element instanceof IMember) {
				IMember member = (IMember) element;
				if (member.isBinary()) {
					element = member.getClassFile();
				} else {
					element = member.getCompilationUnit();
				}
			}
			String name = null;
			if (element instanceof ICompilationUnit || element instanceof IClassFile) {
				try {
					IJavaSearchScope scope = SearchEngine.createJavaSearchScope(new IJavaElement[] { (IJavaElement) element }, false);
					MainMethodSearchEngine engine = new MainMethodSearchEngine();
					// The launch dialog serves as the progress context, and binaries and external
					// jars are both included.
					IType[] types = engine.searchMainMethods(getLaunchConfigurationDialog(), scope, IJavaElementSearchConstants.CONSIDER_BINARIES | IJavaElementSearchConstants.CONSIDER_EXTERNAL_JARS);
					if (types != null && types.length > 0) {
						// When several types have a main method, the first one returned is used.
						name = types[0].getFullyQualifiedName();
					}
				} catch (InterruptedException e) {
				} catch (InvocationTargetException e) {
				}
			}
			// An interrupted or failed search, or no match, leaves an empty class name.
			if (name == null) {
				name = EMPTY_STRING;
			}
			config.setAttribute("com.ibm.etools.iseries.javatools.main_class_name", name); //$NON-NLS-1$
			if (name.length() > 0) {
				// Takes the simple name for the new configuration name, e.g. "com.x.Foo" gives
				// index 5 and "Foo"; generateName then makes it unique in the dialog.
				int index = name.lastIndexOf('.');
				if (index > 0) {
					name = name.substring(index + 1);
				}
				name = getLaunchConfigurationDialog().generateName(name);
				config.rename(name);
			}
		}

		/**
		 * Writes every field, trimmed, to the configuration and saves the directory history to the
		 * settings section.
		 */
		public void performApply(ILaunchConfigurationWorkingCopy configuration) {
			Debug.out("Main tab: in performApply()"); //$NON-NLS-1$
			configuration.setAttribute("com.ibm.etools.iseries.javatools.main_project", projectT.getText().trim()); //$NON-NLS-1$
			configuration.setAttribute("com.ibm.etools.iseries.javatools.main_class_name", classT.getText().trim()); //$NON-NLS-1$
			configuration.setAttribute("com.ibm.etools.iseries.javatools.main_working_directory", directoryT.getText().trim()); //$NON-NLS-1$
			configuration.setAttribute("com.ibm.etools.iseries.javatools.main_append2classpath", directoryCB.getSelection()); //$NON-NLS-1$
			if (classCB.getSelection()){
				configuration.setAttribute(ISeriesPluginConstants.PROP_MAIN_INCLUDE_EXTERNAL_JARS, true);
			}else{
				// Setting a null String removes the attribute, so initializeFrom later reads its
				// default of false.
				configuration.setAttribute(ISeriesPluginConstants.PROP_MAIN_INCLUDE_EXTERNAL_JARS, (String)null);
			}
			if (classConsiderInheritedmainsCB.getSelection()){
				configuration.setAttribute(ISeriesPluginConstants.PROP_MAIN_INCLUDE_INHERITED_MAINS, true);
			}else{
				configuration.setAttribute(ISeriesPluginConstants.PROP_MAIN_INCLUDE_INHERITED_MAINS, (String)null);
			}
			// persist the directory history in the dialog settings
			if (classHistory != null
				&& !classHistory.isEmpty()
				&& (classHistory.get(0) instanceof String)) {
				// section.put needs a String array; only the first element's type is checked
				// before the copy.
				int size = classHistory.size();
				String[] sArray = new String[size];
				Object[] oArray = classHistory.toArray();

				System.arraycopy(oArray, 0, sArray, 0, size);
				section.put(
					"com.ibm.etools.iseries.javatools.property_homedir_history", //$NON-NLS-1$
					sArray);
			}
			
			// Writes the project and main type again under the standard JDT attribute keys, so
			// code that reads those keys gets the same values.
			configuration.setAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME, projectT.getText().trim());
			configuration.setAttribute(IJavaLaunchConfigurationConstants.ATTR_MAIN_TYPE_NAME, classT.getText().trim());
		}

		public void setLaunchConfigurationDialog(ILaunchConfigurationDialog dialog) {
			super.setLaunchConfigurationDialog(dialog);
			Debug.out("Main tab: in setLaunchConfigurationDialog()");
		}

		/**
		 * Only "touch" the current config when not in {@link #initializeFrom ( ILaunchConfiguration )}.
		 */
		protected void updateLaunchConfigurationDialog() {
			// Suppresses refresh requests while initializeFrom is filling the widgets.
			if (!inInitializeFrom) {
				super.updateLaunchConfigurationDialog();
			}
		}
		// variables with init methods
		protected Label projectL; 
		protected Text projectT; 
		protected Button projectPB;
		
		// class
		protected Label classL;
		protected Text classT;
		protected Button classPB, classCB, classConsiderInheritedmainsCB;

		// directory
		protected Label directoryL;
		/**
		 * Editable combo for the directory; its drop-down items come from classHistory.
		 */
		protected Combo directoryT;
		protected Button directoryPB;

		protected Button directoryCB;

	}
