/*
 * Wizard page base with one field naming a project, optionally followed by a folder path, such as
 * "MyProj/WebContent/beans". The field is a combo with a Browse button that opens a free-text
 * input dialog. Each edit runs containerChanged, stores its status in fContainerStatus, then calls
 * handleFieldChanged with the CONTAINER id for subclasses to react. The project, Java project and
 * package fragment root are all worked out from the first segment and the remaining segments of
 * the field text, each time they are asked for.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.internal.ui.dialogs.StatusInfo;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.DialogField;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.IDialogFieldListener;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.IStringButtonAdapter;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.LayoutUtil;
import org.eclipse.jdt.ui.wizards.NewElementWizardPage;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Wizard page with a "project/folder" container field: a combo with history and a Browse button.
 * The container is any folder of a project (Java or web), not only a Java source folder.
 */
public abstract class NewContainerWizardPage extends NewElementWizardPage {

	/** Id of the container field. */
	protected static final String CONTAINER = "NewContainerWizardPage.container"; //$NON-NLS-1$

	/** The status of the container field. */
	protected IStatus fContainerStatus;

	private ComboButtonDialogField fContainerDialogField;
	/**
	 * The text set by initContainerPage, kept so callers can tell what was chosen at first from
	 * what the user typed since.
	 */
	private String fOriginalFolder = ""; //$NON-NLS-1$

	public NewContainerWizardPage(String name) {
		super(name);
		ContainerFieldAdapter adapter = new ContainerFieldAdapter();
		fContainerDialogField = new ComboButtonDialogField(SWT.DROP_DOWN, adapter);
		// One adapter object serves both as the button handler and the change listener, so Browse
		// and typing both go through dialogFieldChanged.
		fContainerDialogField.setDialogFieldListener(adapter);
		fContainerDialogField.setLabelText(PgmCallMessages.NewContainerWizardPage_container_label);
		fContainerDialogField.setButtonLabel(PgmCallMessages.NewContainerWizardPage_container_button);
		fContainerStatus = new StatusInfo();
	}

	private class ContainerFieldAdapter implements IStringButtonAdapter, IDialogFieldListener {
		public void changeControlPressed(DialogField field) {
			InputDialog d = new InputDialog(getShell(), PgmCallMessages.NewContainerWizardPage_ChooseSourceContainerDialog_title, PgmCallMessages.NewContainerWizardPage_ChooseSourceContainerDialog_description, getContainerText(), null);
			// Setting the text from the dialog fires the field listener, so a browsed value is
			// validated just like a typed one.
			if (d.open() == Window.OK)
				fContainerDialogField.setText(d.getValue());
		}

		public void dialogFieldChanged(DialogField field) {
			fContainerStatus = containerChanged();
			handleFieldChanged(CONTAINER);
		}
	}

	/**
	 * Takes the first folder from the selection: the resource container, or the project (and
	 * source folder) of the Java element.
	 */
	protected void initContainerPage(IJavaElement elem, IContainer container) {
		String text = ""; //$NON-NLS-1$
		IJavaElement inRoot = container == null ? null : JavaCore.create(container);
		IPackageFragmentRoot folderRoot = inRoot == null ? null : (IPackageFragmentRoot) inRoot.getAncestor(IJavaElement.PACKAGE_FRAGMENT_ROOT);
		// A container that is not the workspace root wins. When the container lies inside a source
		// folder, that source folder's path is used rather than the container's own, so picking a
		// package folder gives its source folder.
		if (container != null && container.getType() != IResource.ROOT) {
			text = (folderRoot != null ? folderRoot.getResource() : container).getFullPath().makeRelative().toString();
		} else if (elem != null) {
			IPackageFragmentRoot root = (IPackageFragmentRoot) elem.getAncestor(IJavaElement.PACKAGE_FRAGMENT_ROOT);
			// Archives and roots without a workspace resource have no folder to name, so the
			// element's project name is used.
			if (root != null && !root.isArchive() && root.getResource() != null)
				text = root.getResource().getFullPath().makeRelative().toString();
			else if (elem.getJavaProject() != null)
				text = elem.getJavaProject().getProject().getName();
		}
		fOriginalFolder = text;
		fContainerDialogField.setText(text);
	}

	protected void createContainerControls(Composite parent, int nColumns) {
		fContainerDialogField.doFillIntoGrid(parent, nColumns);
		// The combo is already made by doFillIntoGrid, so passing null just returns it, and its
		// width hint is capped at about 40 characters.
		LayoutUtil.setWidthHint(fContainerDialogField.getComboControl(null), getMaxFieldWidth());
	}

	protected void setFocusOnContainer() {
		fContainerDialogField.setFocus();
	}

	protected int getMaxFieldWidth() {
		return convertWidthInCharsToPixels(40);
	}

	/** Checks that the project exists and is open and the folder, if named, exists. */
	protected IStatus containerChanged() {
		StatusInfo status = new StatusInfo();
		String text = getContainerText();
		IProject project = getProject();
		if (text.length() == 0) {
			status.setError(PgmCallMessages.NewContainerWizardPage_error_EnterContainerName);
		} else if (project == null || !project.exists()) {
			status.setError(NLS.bind(PgmCallMessages.NewContainerWizardPage_error_ContainerDoesNotExist, text));
		} else if (!project.isOpen()) {
			status.setError(NLS.bind(PgmCallMessages.NewContainerWizardPage_error_ProjectClosed, project.getName()));
		} else {
			// Dropping the first segment leaves the folder within the project; "MyProj/src/beans"
			// gives "src/beans", and plain "MyProj" gives "", which skips the folder check.
			String folder = new Path(text).removeFirstSegments(1).toString();
			if (folder.length() > 0 && !project.getFolder(folder).exists())
				status.setError(NLS.bind(PgmCallMessages.NewContainerWizardPage_error_ContainerDoesNotExist, text));
		}
		return status;
	}

	protected void handleFieldChanged(String fieldName) {
	}

	public String getContainerText() {
		return fContainerDialogField.getText();
	}

	public ComboButtonDialogField getContainerField() {
		return fContainerDialogField;
	}

	public String getOriginalFolder() {
		return fOriginalFolder;
	}

	/** The project named by the first segment of the container text, or null. */
	public IProject getProject() {
		String text = getContainerText();
		if (text.length() == 0)
			return null;
		String name = new Path(text).segment(0);
		// Only the first segment is used. getProject returns a handle whether or not the project
		// exists, which is why callers check exists().
		return name == null ? null : ResourcesPlugin.getWorkspace().getRoot().getProject(name);
	}

	public IJavaProject getJavaProject() {
		IProject p = getProject();
		return p == null ? null : JavaCore.create(p);
	}

	/** The package fragment root of the container folder (or of the project), or null. */
	public IPackageFragmentRoot getPackageFragmentRoot() {
		IProject p = getProject();
		if (p == null || !p.exists())
			return null;
		IJavaProject jp = JavaCore.create(p);
		String folder = new Path(getContainerText()).removeFirstSegments(1).toString();
		// With no folder segment the project itself is the root, as for projects whose sources sit
		// at the top level.
		IResource res = folder.length() == 0 ? p : p.getFolder(folder);
		return jp.getPackageFragmentRoot(res);
	}

	/** Shows the status as the page's message without changing whether the page is complete. */
	protected void displayStatus(IStatus status) {
		String message = status == null ? null : status.getMessage();
		// An empty message is treated as none, so an OK status with no text clears the message
		// line.
		if (message != null && message.length() == 0)
			message = null;
		if (status == null || status.isOK()) {
			setMessage(message);
			setErrorMessage(null);
		} else if (status.matches(IStatus.ERROR)) {
			setMessage(null);
			setErrorMessage(message);
		} else {
			// A status that is neither OK nor an error shows as a warning when it matches WARNING
			// and otherwise as information.
			setMessage(message, status.matches(IStatus.WARNING) ? IMessageProvider.WARNING : IMessageProvider.INFORMATION);
			setErrorMessage(null);
		}
	}
}
