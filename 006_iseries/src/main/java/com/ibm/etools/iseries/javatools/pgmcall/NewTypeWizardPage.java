/*
 * Base wizard page that collects a Java package and a PCML name for program-call generation,
 * validates both, and seeds them from the user's selection. The constructor builds the two combo
 * fields and routes their change and button events through one inner adapter. Those events reach
 * typePageDialogFieldChanged, which recomputes fPackageStatus or fPcmlStatus and then calls
 * handleFieldChanged. initTypePage fills both fields: for a selected .mpcml file it parses the
 * package and resolves the sibling .pcml path; otherwise it takes the package from the element's
 * ancestor or its folder path. It then scans the PCML file for error lines. The original package,
 * PCML names and paths it records are exposed through getters.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlMetaResource;
import com.ibm.etools.iseries.pcmlmodel.PgmCallMetaModel;
import com.ibm.etools.iseries.pcmlmodel.PgmCallParser;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.internal.ui.JavaPluginImages;
import org.eclipse.jdt.internal.ui.dialogs.StatusInfo;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.DialogField;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.IDialogFieldListener;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.IListAdapter;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.IStringButtonAdapter;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.LayoutUtil;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.ListDialogField;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.Separator;
import org.eclipse.jdt.ui.JavaElementLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.ComboDialogField;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

public abstract class NewTypeWizardPage extends NewContainerWizardPage {

	/**
	 * Field-name key passed to handleFieldChanged after the package combo changes.
	 */
	protected static final String PACKAGE= "NewTypeWizardPage.package"; //$NON-NLS-1$

	/**
	 * Field-name key passed to handleFieldChanged after the PCML combo changes.
	 */
	protected static final String PCMLNAME = "NewTypeWizardPage.pcmlname";

	  
	/**
	 * Whether the package combo is enabled; updateEnableState applies it, and setPackageFragment
	 * overwrites it.
	 */
	private boolean fCanModifyPackage;

	/**
	 * Package last resolved from the package text in packageChanged or given to
	 * setPackageFragment; choosePackage uses it as the dialog's initial selection.
	 */
	private IPackageFragment fCurrPackage;
	protected ComboButtonDialogField fPackageDialogField;

	/**
	 * Base name of the selected file without its extension; initTypePage sets it, and it is
	 * cleared when the PCML is rejected or fails to load.
	 */
	private String originalPcml = "";
	private String originalPcmlWithExtension = "";
	protected String originalPackage = "";
	
	/**
	 * File-system location of the PCML file that initTypePage scans; empty until an MPCML lookup
	 * or the selected resource supplies it.
	 */
	private String originalPcmlPath = "";
	/**
	 * OS location and workspace path of a selected .mpcml file; both stay empty when no .mpcml was
	 * selected.
	 */
	private String selectedMPcmlPath = "";
	private String selectedMPcmlPrjPath = "";
	


	private ComboDialogField fPcmlDialogField;

	/**
	 * Latest validation results, recomputed on every change of their field and on every container
	 * change.
	 */
	protected IStatus fPackageStatus;
	protected IStatus fPcmlStatus;

	/**
	 * Constructor for NewTypeWizardPage.
	 * @param pageName
	 * 
	 */
	public NewTypeWizardPage(String pageName) {
		super(pageName);
		// One adapter serves as both the browse-button handler and the change listener for both
		// combos.
		TypeFieldsAdapter adapter= new TypeFieldsAdapter();

		// Create controls
		// package
		fPackageDialogField= new ComboButtonDialogField(SWT.DROP_DOWN, adapter);
		fPackageDialogField.setDialogFieldListener(adapter);
		fPackageDialogField.setLabelText(PgmCallMessages.NewTypeWizardPage_package_label);
		fPackageDialogField.setButtonLabel(PgmCallMessages.NewTypeWizardPage_package_button);
	
		// pcml name 
		fPcmlDialogField = new ComboDialogField(SWT.DROP_DOWN);
		fPcmlDialogField.setDialogFieldListener(adapter);		
		fPcmlDialogField.setLabelText(PgmCallMessages.NewTypeWizardPage_lPcmlName);

		// Status
		fPackageStatus= new StatusInfo();		
		fCanModifyPackage= true;
		// Applies fCanModifyPackage at once, so the package combo starts enabled.
		updateEnableState();
		fPcmlStatus = new StatusInfo(); 		

	}
	
	/**
	 * Seeds the package and PCML fields from the selected element. nonJavaFileName is the selected
	 * file's name, elemFullPath its workspace path, and resource its workspace resource. It first
	 * tries an .mpcml metamodel, then the element's package ancestor, then the folder path, and
	 * finally checks the PCML file before setting the PCML name.
	 */
	protected void initTypePage(IJavaElement elem, IPath elemFullPath, String nonJavaFileName, IResource resource) {
		
		String strPack = null;
		IPackageFragment pack = null;
		
		if (elem != null) {
			PgmCallParser parser = null;
			// If the user selected an MPCML object, then get our original PCML path
			if (nonJavaFileName != null) {
				// Only names containing ".mpcml" after the first character take this path; for
				// example, "ORDERS.mpcml" gives index 6.
				if (nonJavaFileName.lastIndexOf(".mpcml") > 0) {
					parser = new PgmCallParser();
					// Only JavaModelException is caught here, so any other runtime failure in this
					// block propagates to the caller.
					try {
						IPackageFragmentRoot root = getPackageFragmentRoot();
						selectedMPcmlPath =  resource.getRawLocation().toOSString();
						selectedMPcmlPrjPath = elemFullPath.toString();
						PgmCallMetaModel metaModel = parser.parseMPCML(selectedMPcmlPath);																														
						int ind = nonJavaFileName.indexOf(".mpcml");												
						// For example, "ORDERS.mpcml" is cut at index 6 and becomes "ORDERS.pcml".
						String pcmlFileName = nonJavaFileName.substring(0, ind) + ".pcml" ;						
									
						// By default the PCML is assumed to sit directly in the package fragment
						// root folder; the loop below replaces this path when the metamodel's
						// package exists in the project.
						originalPcmlPath = root.getCorrespondingResource().getLocation().toString() + '/' + pcmlFileName;
						
						IPath pcmlPath = new Path(root.getCorrespondingResource().getFullPath().toString() + '/' + pcmlFileName);	
						strPack = metaModel.getPackage();
						// A non-empty package keeps strPack non-null even when no fragment
						// matches, which also skips the ancestor and folder-path fallbacks below.
						if (strPack.length() > 0) {						
							IJavaProject javaPrj = elem.getJavaProject();
							IPackageFragment[] packageFragments = javaPrj.getPackageFragments();
							// Exact, case-sensitive name match; the first matching fragment wins.
							for(int i = 0; packageFragments != null && i < packageFragments.length; i++) {
								if (packageFragments[i].getElementName().compareTo(strPack) == 0) {							
									pack = packageFragments[i];
									originalPcmlPath = pack.getCorrespondingResource().getLocation().toString() + '/' + pcmlFileName;
									pcmlPath = new Path(pack.getCorrespondingResource().getFullPath().toString() + '/' + pcmlFileName);
									break;
								}
							}
						}
						
						// The rest of the method then works on the .pcml file instead of the
						// .mpcml.
						nonJavaFileName = pcmlFileName;
						elemFullPath = pcmlPath;
						
					} catch (JavaModelException e) {
						// Clearing everything on failure lets the ancestor and folder-path
						// fallbacks below run as if no MPCML had been selected.
						pack = null;
						strPack = null;			
						originalPcmlPath = "";

					}
				}
			}
			
			// Package name not taken from an MPCML
			if (strPack == null) {			
				// Used when the selection is not an MPCML, the MPCML lookup failed, or the MPCML
				// names no package.
				pack= (IPackageFragment) elem.getAncestor(IJavaElement.PACKAGE_FRAGMENT);
				// Try to parse the package name from the filename
				if (pack == null && nonJavaFileName != null) {
					try {
						// Example: container "proj/src", path "/proj/src/com/acme/Pgm.pcml", name
						// "Pgm.pcml" give temp "com/acme/Pgm.pcml" and indx 9, so strPack becomes
						// "com.acme". A file directly in the container gives indx 0 and no
						// package. Any exception is swallowed, leaving strPack null.
						String folder = '/' + getContainerText();
						if ((elemFullPath.toString().length() > folder.length() + 1) && (elemFullPath.toString().indexOf(folder) == 0)) {
							String temp = elemFullPath.toString().substring(folder.length() + 1);
							int indx = temp.indexOf(nonJavaFileName);
							if (indx > 1) {
								strPack = temp.substring(0, indx - 1);
								strPack = strPack.replace('/', '.');						
							}
						}
					}
					catch(Exception p) {
					}				
				}
			}

		} 
		// Runs even when elem is null, which leaves the package text empty. It passes true so the
		// combo stays editable.
		setPackageFragment(pack, true, strPack);

				
		// With no file name, the PCML field is cleared but left editable.
		if (nonJavaFileName == null) {
			setPcml("", true);	
		}
		else {

			// Save the original file name

			originalPcmlWithExtension = nonJavaFileName;
			int indx;
			// Only the first dot counts: "Pgm.pcml" and "Pgm.xml" both give "Pgm", and "Pgm" is
			// kept whole. A name starting with a dot gives index 0 and is kept whole as well.
			if ((indx = nonJavaFileName.indexOf(".pcml")) > 0) {
				originalPcml = nonJavaFileName.substring(0, indx);
			}
			
			else if ((indx = nonJavaFileName.indexOf(".")) > 0) {
				originalPcml = nonJavaFileName.substring(0, indx);
			} 
			else {
				originalPcml = nonJavaFileName;
			}
		
			try {
				// The resource object is discarded; any exception from building it jumps to the
				// catch below and skips the file scan.
				new PcmlMetaResource(originalPcml);
				/* Check if the original PCML exists here*/

				if (originalPcmlPath.length() < 1) {	
					originalPcmlPath = resource.getRawLocation().toOSString();
				}				
				
				// The extension test ignores case and trailing blanks. A non-.pcml path clears
				// both the field and originalPcml.
				String tmpPcmlPath = originalPcmlPath.toLowerCase();
				if (tmpPcmlPath.trim().endsWith(".pcml")) {
					File pcmlFile = new File(originalPcmlPath);		
					// A missing file leaves the PCML field and originalPcml as they were.
					if (pcmlFile.exists()) {
						FileInputStream checkErr = new FileInputStream(new File(originalPcmlPath));
						// Get the object of DataInputStream
						DataInputStream myInput = new DataInputStream(checkErr);
						String thisLine;
						int linenum = 0;
						try {
						// Each line is checked for error markers in several languages. The first
						// hit throws with the 1-based line number and the trimmed text; for
						// example, a third line "Error: x" yields "... 3-Error: x".
						while ((thisLine = myInput.readLine()) != null) {
							linenum++;
							if ((thisLine.indexOf(" (E) ") > -1) ||
								(thisLine.indexOf("Error:") > -1) ||
								(thisLine.indexOf("Erreur :") > -1) ||
								(thisLine.indexOf("Fehler:") > -1) ||
								(thisLine.indexOf("Errore:") > -1) ||								
								checkDBCSError(thisLine)	
								) {
								Exception pcmlErrors = new Exception(PgmCallMessages.MainComp_pcmlError + " " + linenum +
								"-" + thisLine.trim());
								throw pcmlErrors;
							}
						}
						} finally {
							// Closing in finally releases the file even when an error line throws.
							myInput.close();
							checkErr.close();
						}
						// Reached only when no line matched an error marker.
						setPcml(originalPcml, true);
					}
					
				} else {
					setPcml("", true);
					setOriginalPcml("");					
				}
			} catch (Exception e) {
				// Any failure, including a detected error line, is logged and shown under
				// IJTP0010, with the base name and the exception message as arguments.
				ISeriesPlugin.logExceptionError("IJTP0010", e); //$NON-NLS-1$
				ISeriesPlugin.displayMessage(getShell(), "IJTP0010", new Object[] {"", originalPcml + "   " + e.getMessage()}, true); //$NON-NLS-1$
				setOriginalPcml("");
			}
		}
	}

	/**
	 * Creates a separator line. Expects a <code>GridLayout</code> with at least 1 column.
	 * @param composite the parent composite
	 * @param nColumns number of columns to span
	 */
	protected void createSeparator(Composite composite, int nColumns) {
		(new Separator(SWT.SEPARATOR | SWT.HORIZONTAL)).doFillIntoGrid(composite, nColumns);
	}

	/**
	 * Creates the controls for the package name field. Expects a <code>GridLayout</code>.
	 * @param composite the parent composite
	 * @param nColumns number of columns to span
	 */
	protected void createPackageControls(Composite composite, int nColumns) {
		fPackageDialogField.doFillIntoGrid(composite, nColumns);
		// Caps the combo at the shared maximum field width while letting it grow horizontally.
		LayoutUtil.setWidthHint(fPackageDialogField.getComboControl(null), getMaxFieldWidth());
		LayoutUtil.setHorizontalGrabbing(fPackageDialogField.getComboControl(null));
	}
	

	public void createPcmlControls(Composite composite, int nColumns, String pcmlName) {
		fPcmlDialogField.setText(pcmlName);	
		// The combo takes nColumns - 1 cells and an empty cell fills the last one, so the row
		// spans nColumns in total.
		fPcmlDialogField.doFillIntoGrid(composite, nColumns - 1);
		DialogField.createEmptySpace(composite);

	}

	protected void setFocus() {
		// Focus moves to the container field only while it is empty.
		if (getContainerText().length() == 0)
		    setFocusOnContainer();
	}

	/**
	 * Forwards field events to the page's private handlers; the selection and double-click
	 * callbacks do nothing.
	 */
	private class TypeFieldsAdapter
		implements IStringButtonAdapter, IDialogFieldListener, IListAdapter {

		// -------- IStringButtonAdapter --------

		public void changeControlPressed(DialogField field) {
			NewTypeWizardPage.this.typePageChangeControlPressed(field);
		}

		// -------- IListAdapter --------

		public void customButtonPressed(DialogField field, int index) {
			NewTypeWizardPage.this.typePageCustomButtonPressed(field, index);
		}

		/* (non-Javadoc)
		 * @see org.eclipse.jdt.internal.ui.wizards.dialogfields.IListAdapter#customButtonPressed(org.eclipse.jdt.internal.ui.wizards.dialogfields.ListDialogField, int)
		 */
		public void customButtonPressed(ListDialogField field, int index) {
			NewTypeWizardPage.this.typePageCustomButtonPressed(field, index);
		}

		/*
		 * @see IListAdapter#selectionChanged(ListDialogField)
		 */
		public void selectionChanged(ListDialogField field) {
		}

		/*
		 * @see IListAdapter#doubleClicked(ListDialogField)
		 */
		public void doubleClicked(ListDialogField field) {
		}

		public void selectionChanged(DialogField field) {
		}

		// -------- IDialogFieldListener --------

		public void dialogFieldChanged(DialogField field) {
			NewTypeWizardPage.this.typePageDialogFieldChanged(field);
		}
	}

	// -------- PackageFieldAdapter --------

	private void typePageChangeControlPressed(DialogField field) {
		// Only the package field has a browse button. Cancelling the dialog returns null and
		// leaves the text unchanged.
		if (field == fPackageDialogField) {
			IPackageFragment pack= choosePackage();
			if (pack != null) {
				fPackageDialogField.setText(pack.getElementName());
			}
		}
	}

	private void typePageCustomButtonPressed(DialogField field, int index) {
	}
	
	// -------- update message ----------------

	private void typePageDialogFieldChanged(DialogField field) {

		// For any other field, fieldName stays null and is still forwarded.
		String fieldName= null;
		if (field == fPackageDialogField) {
			fPackageStatus= packageChanged();
			updatePackageStatusLabel();
			fieldName= PACKAGE;
		}
		else if (field == fPcmlDialogField) {
			fPcmlStatus= pcmlChanged();
				fieldName= PCMLNAME;
		}

		// tell all others
		handleFieldChanged(fieldName);
	}

	protected void handleFieldChanged(String fieldName) {
		super.handleFieldChanged(fieldName);

		// A container change revalidates both fields, because packageChanged depends on the
		// package fragment root.
		if (fieldName == "NewContainerWizardPage.container") {
			fPackageStatus= packageChanged();
			fPcmlStatus = pcmlChanged();
		}
	}

	// ---- get/set methods
	public ComboButtonDialogField getPackageField() {
		return fPackageDialogField;
	}

	/**
	 * Returns the package fragment corresponding to the current input.
	 * @return always <code>null</code>
	 */
	public IPackageFragment getPackageFragment() {
		return null;
	};

	/**
	 * Returns the content of the package input field.
	 * @return returns the content of the package input field
	 */
	public String getPackageText() {
		return fPackageDialogField.getText();
	}

	/**
	 * Returns the content of the pcml input field.
	 * @return returns the content of the pcml input field
	 */
	public String getPcml() {
		return fPcmlDialogField.getText();
	}

	public ComboDialogField getPcmlField() {
		 return fPcmlDialogField;		
	}

	/**
	 * Sets the package fragment to the given value. The method updates the model and the text of
	 * the control. If no package fragment is given, the given package name is used instead.
	 * @param pack the package fragment to be set
	 */
	public void setPackageFragment(IPackageFragment pack, boolean canBeModified, String strPack) {
		fCurrPackage= pack;
		fCanModifyPackage= canBeModified;
		// A null pack shows an empty name, and strPack replaces it only then. Example: null and
		// "com.acme" give text and originalPackage "com.acme"; pack "a.b" keeps "a.b" and ignores
		// strPack.
		String str= pack == null ? "" : pack.getElementName(); //$NON-NLS-1$

		fPackageDialogField.setText(str);
		
		if (strPack != null && str.equals("")) {
			fPackageDialogField.setText(strPack);
			originalPackage = strPack;
		}
		else {
			originalPackage = str;
		}

		updateEnableState();
		
	}

	/**
	 * Shows the interface image for every element; labels come from LabelProvider's default text.
	 */
	private class InterfacesListLabelProvider extends LabelProvider {

		private Image fInterfaceImage;
		public InterfacesListLabelProvider() {
			super();
			fInterfaceImage= JavaPluginImages.get(JavaPluginImages.IMG_OBJS_INTERFACE);
		}

		/*
		 * @see ILabelProvider#getImage(Object)
		 */
		public Image getImage(Object element) {
			return fInterfaceImage;
		}
	}

	//---- validation ----

	/**
	 * Validates the package field.
	 * @return the validation status
	 */
	protected IStatus packageChanged() {
		// Starts as OK. An invalid name or an output-folder clash returns an error at once, while
		// a discouraged-name warning keeps checking.
		StatusInfo status = new StatusInfo();
		// The browse button works only when a package fragment root is selected.
		fPackageDialogField.enableButton(getPackageFragmentRoot() != null);
	
		String packName = getPackageText();
		if (packName.length() > 0) {
			IStatus val = JavaConventions.validatePackageName(packName);
			if (val.getSeverity() == IStatus.ERROR) {
				status.setError(NLS.bind(PgmCallMessages.NewTypeWizardPage_error_InvalidPackageName, val.getMessage()));
				return status;
			} else if (val.getSeverity() == IStatus.WARNING) {
				status.setWarning(NLS.bind(PgmCallMessages.NewTypeWizardPage_warning_DiscouragedPackageName, val.getMessage()));
				// continue
			}
		} else {
			// The missing-name error does not return, so fCurrPackage is still updated below, here
			// with the empty name.
			status.setError(NLS.bind(PgmCallMessages.NewTypeWizardPage_error_missingPackage, null));
		}
	
		IPackageFragmentRoot root = getPackageFragmentRoot();
		if (root != null) {
			if (root.getJavaProject().exists() && packName.length() > 0) {
				try {
					IPath rootPath = root.getPath();
					IPath outputPath = root.getJavaProject().getOutputLocation();
					// Example: root /p, output /p/bin, package "bin.x" gives /p/bin/x, which lies
					// under the output folder and is rejected. The check is skipped when the
					// output folder equals the root or lies outside it.
					if (rootPath.isPrefixOf(outputPath) && !rootPath.equals(outputPath)) {
						// if the bin folder is inside of our root, don't allow to name a package
						// like the bin folder
						IPath packagePath = rootPath.append(packName.replace('.', '/'));
						if (outputPath.isPrefixOf(packagePath)) {
							status.setError(PgmCallMessages.NewTypeWizardPage_error_ClashOutputLocation);
							return status;
						}
					}
				} catch (JavaModelException e) {
					ISeriesPlugin.logExceptionError("IJTP0004", e); //$NON-NLS-1$
					ISeriesPlugin.displayMessage(getShell(), "IJTP0004", new Object[] {e.toString()}, true); //$NON-NLS-1$
	
					// let pass
				}
			}
			// Updated even when the status carries a warning or the missing-name error.
			fCurrPackage= root.getPackageFragment(packName);
		} else {
			// An error with an empty message marks the page incomplete until a container is
			// chosen.
			status.setError(""); //$NON-NLS-1$
							 // not yet shown
		}
	
		return status;
	}
	
	private void updatePackageStatusLabel() {
		getPackageText();
	}

	private IPackageFragment choosePackage() {
		IPackageFragmentRoot froot = getPackageFragmentRoot();
		IJavaElement[] packages = null;
		try {
			if (froot != null) {
				packages = froot.getChildren();
			}
		} catch (JavaModelException e) {
			ISeriesPlugin.logExceptionError("IJTP0004", e); //$NON-NLS-1$
			ISeriesPlugin.displayMessage(getShell(), "IJTP0004", new Object[] {e.toString()}, true); //$NON-NLS-1$
		}
		// With no root, or when listing fails, the dialog still opens on an empty list and shows
		// its empty-list message.
		if (packages == null) {
			packages = new IJavaElement[0];
		}
	
		ILabelProvider labelProvider = new JavaElementLabelProvider(JavaElementLabelProvider.SHOW_DEFAULT);
	
		ElementListSelectionDialog dialog = new ElementListSelectionDialog(getShell(), labelProvider);
		// Filtering in the dialog is case-sensitive.
		dialog.setIgnoreCase(false);
		dialog.setTitle(PgmCallMessages.NewTypeWizardPage_ChoosePackageDialog_title);
		dialog.setMessage(PgmCallMessages.NewTypeWizardPage_ChoosePackageDialog_description);
		dialog.setEmptyListMessage(PgmCallMessages.NewTypeWizardPage_ChoosePackageDialog_empty);
		dialog.setElements(packages);
		if (fCurrPackage != null) {
			dialog.setInitialSelections(new Object[] { fCurrPackage } );
		}
	
		if (dialog.open() == Window.OK) {
			// Returns only the first selected package, or null on cancel.
			return (IPackageFragment) dialog.getFirstResult();
		}
		return null;
	}

	/**
	 * Enables the package field depending on whether it can be modified
	 */
	private void updateEnableState() {
		fPackageDialogField.setEnabled(fCanModifyPackage);
	}

	public String getOriginalPackage() {
		return originalPackage;
	}

	public void setOriginalPackage(String pkge) {
		originalPackage = pkge;
	}

	public String getOriginalPcml() {
		return originalPcml;
	}

	public void setOriginalPcml(String pcmlname) {
		originalPcml = pcmlname;
	}

	public String getOriginalPcmlWithExtension() {
		return originalPcmlWithExtension;
	}

	public void setOriginalPcmlWithExtension(String pcmlname) {
		originalPcmlWithExtension = pcmlname;
	}

	/**
	 * Sets the PCML text and whether the user may edit it.
	 */
	public void setPcml(String name, boolean canBeModified) {
		fPcmlDialogField.setText(name);
		fPcmlDialogField.setEnabled(canBeModified);
	}
	
	/**
	 * Sets the pcml name without the field update that the normal setText causes.
	 * @param name
	 */
	public void setPcmlWithoutUpdate(String name) {
		// Because no change event fires, fPcmlStatus keeps its old value until the next edit.
		fPcmlDialogField.setTextWithoutUpdate(name);
	}	
	
	/**
	 * Validates the pcml name field.
	 * @return the validation status
	 */
	protected IStatus pcmlChanged() {
		StatusInfo status = new StatusInfo();
		String pcml = getPcml();

		// Only an empty name is rejected; a name made only of blanks passes.
		if ("".equals(pcml)) {	 //$NON-NLS-1$
				status.setError(PgmCallMessages.NewTypeWizardPage_mPcmlName);
		}
		return status;
	}
	
	/*
	 * Detects an error line in Japanese, Korean, Traditional or Simplified Chinese
	 * by the set of characters it contains.
	 */
	private boolean checkDBCSError(String s) {

		// Four groups of flags, one flag per marker character. Each flag is set when its character
		// appears anywhere in the line, regardless of order or repeats.
		boolean matchJpnChar1 = false, matchJpnChar2 = false, matchJpnChar3 = false, matchJpnChar4 = false, matchJpnChar5 = false, matchJpnChar6 = false, matchJpnChar7 = false;

		boolean matchKorChar1 = false, matchKorChar2 = false, matchKorChar3 = false, matchKorChar4 = false, matchKorChar5 = false;

		boolean matchChtChar1 = false, matchChtChar2 = false, matchChtChar3 = false, matchChtChar4 = false, matchChtChar5 = false, matchChtChar6 = false;

		boolean matchChsChar1 = false, matchChsChar2 = false, matchChsChar3 = false, matchChsChar4 = false, matchChsChar5 = false, matchChsChar6 = false;

		char[] line = s.toCharArray();

		for (int i = 0; i < line.length; i++) {
			Character c = new Character(line[i]);
			if (c.charValue() == '\u0083')
				matchJpnChar1 = true;
			if (c.charValue() == 'G')
				matchJpnChar2 = true;
			if (matchJpnChar1 == true)
				if (c.charValue() == '\u0083')
					matchJpnChar3 = true;
			if (c.charValue() == '\u0089')
				matchJpnChar4 = true;
			if (c.charValue() == '\u0081')
				matchJpnChar5 = true;
			if (c.charValue() == '[')
				matchJpnChar6 = true;
			if (c.charValue() == ':')
				matchJpnChar7 = true;
			if (c.charValue() == '\u00BF')
				matchKorChar1 = true;
			if (c.charValue() == '\u00C0')
				matchKorChar2 = true;
			if (c.charValue() == '\u00B7')
				matchKorChar3 = true;
			if (c.charValue() == '\u00F9')
				matchKorChar4 = true;
			if (c.charValue() == ':' || c.charValue() == '\u00A3')
				matchKorChar5 = true;
			if (c.charValue() == '\u00BF')
				matchChtChar1 = true;
			if (c.charValue() == '\u00F9')
				matchChtChar2 = true;
			if (c.charValue() == '\u00BB')
				matchChtChar3 = true;
			if (c.charValue() == '~')
				matchChtChar4 = true;
			if (c.charValue() == '\u00A1')
				matchChtChar5 = true;
			if (c.charValue() == 'G')
				matchChtChar6 = true;
			if (c.charValue() == '\u00B4')
				matchChsChar1 = true;
			if (c.charValue() == '\u00ED')
				matchChsChar2 = true;
			if (c.charValue() == '\u00CE')
				matchChsChar3 = true;
			if (c.charValue() == '\u00F3')
				matchChsChar4 = true;
			if (c.charValue() == '\u00A3')
				matchChsChar5 = true;
			if (c.charValue() == '\u00BA')
				matchChsChar6 = true;
		}

		// True when every flag of at least one group is set. The same character can complete flags
		// in several groups, as ':' does for two of them.
		if ((matchJpnChar1 && matchJpnChar2 && matchJpnChar3 && 
				matchJpnChar4 && matchJpnChar5 && matchJpnChar6 && 
				matchJpnChar7) ||
				(matchKorChar1 && matchKorChar2 && matchKorChar3
					&& matchKorChar4 && matchKorChar5) ||
					(matchChtChar1 && matchChtChar2 && matchChtChar3
						&& matchChtChar4 && matchChtChar5 && matchChtChar6) ||
						(matchChsChar1 && matchChsChar2 && matchChsChar3
							&& matchChsChar4 && matchChsChar5 && matchChsChar6)) {
							return true;
						} else {
							return false;
						}
	}
/**
 * Empty until initTypePage resolves a PCML location.
 */
public String getOriginalPcmlPath() {
	return originalPcmlPath;
}
/**
 * Set only when initTypePage handled an .mpcml selection.
 */
public String getSelectedMPcmlPath() {
	return selectedMPcmlPath;
}

public String getSelectedMPcmlPrjPath() {
	return selectedMPcmlPrjPath;
}

}
