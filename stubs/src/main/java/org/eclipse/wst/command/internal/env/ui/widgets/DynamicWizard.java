/*
 * addPages must run before performFinish, because Finish reads the project and the selection from
 * the widget that addPages creates. The page shows the widget's status as its error message and
 * stays incomplete while that status is an error. Finish wraps any failure in
 * IllegalStateException and returns false only when a develop command returns an error status.
 */
package org.eclipse.wst.command.internal.env.ui.widgets;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.spi.IDynamicExtensionRegistry;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.jst.ws.internal.consumption.ui.widgets.extensions.ServerExtensionDefaultingCommand;
import org.eclipse.jst.ws.internal.consumption.ui.widgets.object.IObjectSelectionWidget;
import org.eclipse.jst.ws.internal.consumption.ui.widgets.object.ObjectSelectionOutputCommand;
import org.eclipse.jst.ws.internal.creation.ui.widgets.ServerWizardWidgetOutputCommand;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.INewWizard;
import org.eclipse.wst.command.internal.env.core.data.Transformer;
import org.eclipse.wst.command.internal.env.eclipse.EclipseEnvironment;
import org.eclipse.wst.ws.internal.wsrt.AbstractWebServiceRuntime;
import org.eclipse.wst.ws.internal.wsrt.WebServiceInfo;
import org.eclipse.wst.ws.internal.wsrt.WebServiceScenario;

/**
 * Stand-in for the web tools' command environment (org.eclipse.wst.command.env, not served by Maven Central): the web-service
 * wizard. Its page holds the object selection widget registered at org.eclipse.jst.ws.consumption.ui.objectSelectionWidget,
 * given the wizard's selection through the widget's transformer; Finish runs the develop commands of the runtime registered at
 * org.eclipse.wst.ws.webServiceRuntimes on the default (Axis) runtime, bottom-up, into the selection's project.
 */
public class DynamicWizard extends Wizard implements INewWizard
{
	private static final String AXIS_RUNTIME = "org.eclipse.jst.ws.axis.creation.axisWebServiceRT";
	private IStructuredSelection selection;
	private IObjectSelectionWidget widget;

	public void setInitialData(String id) throws CoreException
	{
		setWindowTitle(id);
	}

	public void init(IWorkbench workbench, IStructuredSelection selection)
	{
		this.selection = selection;
	}

	/**
	 * The first element registered at the given extension point of the web tools (no bundle here declares their points,
	 * so their extensions are read from the contributors).
	 */
	private static IConfigurationElement registered(String point)
	{
		IExtensionRegistry r = Platform.getExtensionRegistry();
		for (IContributor c : ((IDynamicExtensionRegistry) r).getAllContributors())
			for (IExtension e : r.getExtensions(c))
				if (point.equals(e.getExtensionPointUniqueIdentifier()))
					return e.getConfigurationElements()[0];
		return null;
	}

	public void addPages()
	{
		try
		{
			IConfigurationElement w = registered("org.eclipse.jst.ws.consumption.ui.objectSelectionWidget");
			widget = (IObjectSelectionWidget) w.createExecutableExtension("class");
			IStructuredSelection initial = (IStructuredSelection) ((Transformer) w.createExecutableExtension("transformer")).transform(selection);
			addPage(new WizardPage("objectSelection")
			{
				public void createControl(Composite parent)
				{
					Composite c = new Composite(parent, SWT.NONE);
					c.setLayout(new GridLayout());
					widget.addControls(c, e -> {
						IStatus s = widget.getStatus();
						setErrorMessage(s.getSeverity() == IStatus.ERROR ? s.getMessage() : null);
						setPageComplete(s.getSeverity() != IStatus.ERROR);
					});
					widget.setInitialSelection(initial);
					widget.getWidgetSize();
					setControl(c);
				}
			});
		}
		catch (CoreException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public boolean performFinish()
	{
		try
		{
			IProject project = widget.getProject() != null ? widget.getProject() : ((IResource) selection.getFirstElement()).getProject();
			WebServiceInfo info = new WebServiceInfo();
			info.setWebServiceRuntimeId(AXIS_RUNTIME);
			AbstractWebServiceRuntime runtime = (AbstractWebServiceRuntime) registered("org.eclipse.wst.ws.webServiceRuntimes").createExecutableExtension("class");
			EclipseEnvironment env = new EclipseEnvironment();
			ObjectSelectionOutputCommand selected = new ObjectSelectionOutputCommand();
			selected.setObjectSelectionWidget(widget);
			ServerExtensionDefaultingCommand server = new ServerExtensionDefaultingCommand();
			server.setServerProject(project.getName());
			// The three commands passed after the factory count as already run, so registered
			// mappings from their classes fill the develop commands' properties before each one
			// executes.
			return env.getCommandManager().execute(runtime.getWebService(info).develop(env, () -> new WebServiceScenario(WebServiceScenario.BOTTOMUP), null,
				project.getName(), null), selected, server, new ServerWizardWidgetOutputCommand()).isOK();
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}
}
