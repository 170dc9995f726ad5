/*
 * Runs as the first command in the develop list built by ISeriesWebService. It resolves the
 * service project from its name, decides whether generated files may be overwritten, and then
 * generates the bean for that project. Its inputs arrive through setters. The project name sits in
 * a static field, so a value set through any instance is what every execute call and the static
 * getter see. Failures come back as error statuses rather than exceptions.
 */
package com.ibm.etools.iseries.webservice.creation.ui.widgets.bean;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallMessages;
import com.ibm.etools.iseries.webservice.consumption.ui.widgets.object.ISeriesProgramSelectionWidget;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jst.ws.internal.common.StringToIProjectTransformer;
import org.eclipse.wst.command.internal.env.core.context.ResourceContext;
import org.eclipse.wst.common.frameworks.datamodel.AbstractDataModelOperation;

  /**
   * <p>Validate command class for iSeries object selection.</p>
   */
  public class ValidateObjectSelectionCommand extends AbstractDataModelOperation
  {
        public static final String Copyright = "(C) Copyright Example Company 2005  All Rights Reserved.";
        private IStructuredSelection objectSelection;
        /**
         * Static, so it is shared by all instances and kept between runs; execute reads whatever
         * value was set last.
         */
        public static String serviceProjectName;
	private ResourceContext resourceContext = null;
	
	/**
	 * Sets the resource context used to check the overwrite setting
	 */
	public void setResourceContext(ResourceContext context)
	{
		resourceContext = context;
	}
	
	
          /**
   *<p>Execute the command for iSeries: checks the service project and overwrite setting, then generates the bean.</p>
   */
  public IStatus execute(IProgressMonitor monitor, IAdaptable info) {
                // get service project
                StringToIProjectTransformer stringTransformer = new StringToIProjectTransformer();
                // A null project stops the step with the no-project error, code 4, before any
                // overwrite check or generation.
                IProject serviceProject = stringTransformer.transform(serviceProjectName);
                if (serviceProject == null) {
                    return new Status(IStatus.ERROR, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME, 4,PgmCallMessages.WSWizardPage_error_NoProject, null);
                }

                try {
                    // With no resource context, overwrite counts as not enabled, so the decision
                    // falls to ISeriesProgramSelectionWidget.overwrite. A false result from it
                    // ends the step with an error status whose message is empty.
                    boolean isOverWriteSelected = ((resourceContext != null) && resourceContext.isOverwriteFilesEnabled());
                    if (!isOverWriteSelected && !ISeriesProgramSelectionWidget.overwrite(serviceProject))
                        return new Status(IStatus.ERROR, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME, IStatus.ERROR, "", null);

                    ISeriesProgramSelectionWidget.genBean(serviceProject);
                } catch (Exception e) {
                    // Exceptions from the overwrite check or bean generation are printed and
                    // reported as an error status.
                    e.printStackTrace();
                    return new Status(IStatus.ERROR, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME, IStatus.ERROR, e.toString(), e);
                }
                return Status.OK_STATUS;
  }
          
          public void setServiceProjectName(String service){
        	  ValidateObjectSelectionCommand.serviceProjectName = service;
          }
          
          public static String getServiceProjectName(){
        	  return serviceProjectName;
          }

          public void setObjectSelection(IStructuredSelection sel) {
                  objectSelection = sel;
          }

          /**
           * Returns what setObjectSelection stored; the argument is not read.
           */
          public IStructuredSelection getObjectSelection(IStructuredSelection sel)
          {
                  return objectSelection;
          }
  }
