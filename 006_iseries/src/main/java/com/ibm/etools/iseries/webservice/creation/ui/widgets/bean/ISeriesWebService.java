/*
 * Wraps one of two web service runtimes and forwards each lifecycle step to it, choosing the
 * runtime by the id in the WebServiceInfo. The constructor picks AxisWebService or WASWebService.
 * If the id matches neither, the delegate stays null and every step returns null. assemble,
 * deploy, install and run pass their arguments through unchanged. develop first registers data
 * mappings that route the object selection, server project and resource context into a
 * ValidateObjectSelectionCommand, then returns a factory that lists that command ahead of the
 * delegate's own develop commands. The command classes named in those mappings are looked up by
 * name once and cached in static fields shared by all instances.
 */
package com.ibm.etools.iseries.webservice.creation.ui.widgets.bean;

import com.ibm.etools.webservice.was.creation.ui.wsrt.WASWebService;

import java.util.Vector;

import org.eclipse.jst.ws.internal.axis.creation.ui.wsrt.AxisWebService;
import org.eclipse.wst.command.internal.env.core.ICommandFactory;
import org.eclipse.wst.command.internal.env.core.SimpleCommandFactory;
import org.eclipse.wst.command.internal.env.core.data.DataMappingRegistry;
import org.eclipse.wst.command.internal.env.eclipse.EclipseEnvironment;
import org.eclipse.wst.common.environment.IEnvironment;
import org.eclipse.wst.ws.internal.wsrt.AbstractWebService;
import org.eclipse.wst.ws.internal.wsrt.IContext;
import org.eclipse.wst.ws.internal.wsrt.ISelection;
import org.eclipse.wst.ws.internal.wsrt.WebServiceInfo;

  /**
   * <p>iSeries Web service that delegates to the Axis or WAS Web service runtime.</p>
   */
public class ISeriesWebService extends AbstractWebService {
        public static final String Copyright = "(C) Copyright Example Company 2006  All Rights Reserved.";

        /**
         * Delegate for every lifecycle step. Only the constructor sets it, and it stays null when
         * the runtime id is not recognized; each method checks for that before forwarding.
         */
        AbstractWebService baseWebService_ = null;

        /**
         * These Class objects are looked up by name on the first develop call and reused
         * afterwards, and being static, one lookup serves every instance.
         */
        static Class objectSelectionOutputCommandClass;
        static Class validateObjectSelectionCommandClass;
        static Class serverExtensionDefaultingCommandClass;
        static Class serverWizardWidgetOutputCommandClass;

          public ISeriesWebService(WebServiceInfo info)
          {
            super(info);
            // compareTo returning 0 means the strings are equal, so this is an exact,
            // case-sensitive match on the runtime id.
            if (info.getWebServiceRuntimeId().compareTo("org.eclipse.jst.ws.axis.creation.axisWebServiceRT") == 0)
              baseWebService_ = new AxisWebService(info);
            else if (info.getWebServiceRuntimeId().compareTo("com.ibm.ast.ws.wasWebServiceRT") == 0)
              baseWebService_ = new WASWebService(info);
          }

          public ICommandFactory assemble(IEnvironment environment, IContext context, ISelection selection, String wsProjectName, String wsEARProjectName)
          {
            // Returns null when no delegate runtime matched the id; otherwise the delegate's
            // factory is returned as is.
            if (baseWebService_ == null)
              return null;
            return baseWebService_.assemble(environment, context, selection, wsProjectName, wsEARProjectName);
          }

          public ICommandFactory deploy(IEnvironment environment, IContext context, ISelection selection, String wsProjectName, String wsEARProjectName)
          {
            if (baseWebService_ == null)
              return null;
            return baseWebService_.deploy(environment, context, selection, wsProjectName, wsEARProjectName);
          }

          public ICommandFactory develop(IEnvironment environment, IContext context, ISelection selection, String wsProjectName, String wsEARProjectName)
          {
            if (baseWebService_ == null)
              return null;
            // Holds the commands in the order they are listed: the validate command first, then
            // every command from the delegate's develop factory.
            Vector commands = new Vector();
            // The cast requires an EclipseEnvironment; any other IEnvironment throws
            // ClassCastException here, before the scenario is checked.
            EclipseEnvironment eclipseEnvironment = (EclipseEnvironment)environment;
            DataMappingRegistry dataMappingRegistry = eclipseEnvironment.getCommandManager().getMappingRegistry();

            // only the service scenario (value 0) is supported
            if( context.getScenario().getValue() == 0)
            {
              // Input: ObjectSelection -> Validate( ObjectSelection -> ObjectSelection )
              //
              Class objectSelectionOutputCommandClassLocal;
              // Assigns and tests in one expression: a cached class is used if present, otherwise
              // it is loaded by name and then stored for later calls.
              if ((objectSelectionOutputCommandClassLocal = objectSelectionOutputCommandClass) == null)
              {
                try
                {
                  objectSelectionOutputCommandClassLocal = Class.forName("org.eclipse.jst.ws.internal.consumption.ui.widgets.object.ObjectSelectionOutputCommand");
                }
                catch (ClassNotFoundException cnfe)
                {
                  // Rethrown as NoClassDefFoundError, an unchecked Error, so develop needs no
                  // throws clause and the call ends without returning a factory.
                  throw new NoClassDefFoundError(cnfe.getMessage());
                }
                objectSelectionOutputCommandClass = objectSelectionOutputCommandClassLocal;
              }
              Class validateObjectSelectionCommandClassLocal;
              if ((validateObjectSelectionCommandClassLocal = validateObjectSelectionCommandClass) == null)
              {
                try
                {
                  validateObjectSelectionCommandClassLocal = Class.forName("com.ibm.etools.iseries.webservice.creation.ui.widgets.bean.ValidateObjectSelectionCommand");
                }
                catch (ClassNotFoundException cnfe)
                {
                  throw new NoClassDefFoundError(cnfe.getMessage());
                }
                validateObjectSelectionCommandClass = validateObjectSelectionCommandClassLocal;
              }
              // Routes the ObjectSelection value of ObjectSelectionOutputCommand to the validate
              // command, which accepts it through setObjectSelection.
              dataMappingRegistry.addMapping(objectSelectionOutputCommandClassLocal, "ObjectSelection", validateObjectSelectionCommandClassLocal);
              
              // Input: ServerExtension -> Validate( ServerProject -> ServiceProjectName )
              
              Class serverExtensionDefaultingCommandClassLocal;
              if ((serverExtensionDefaultingCommandClassLocal = serverExtensionDefaultingCommandClass) == null)
              {
                try
                {
                  serverExtensionDefaultingCommandClassLocal = Class.forName("org.eclipse.jst.ws.internal.consumption.ui.widgets.extensions.ServerExtensionDefaultingCommand");
                }
                catch (ClassNotFoundException cnfe)
                {
                  throw new NoClassDefFoundError(cnfe.getMessage());
                }
                serverExtensionDefaultingCommandClass = serverExtensionDefaultingCommandClassLocal;
              }
              // The validate command class was cached a few steps above, so this reuses it; the
              // load below runs only if the field is still null.
              Class serverProjectValidateObjectSelectionCommandClassLocal = validateObjectSelectionCommandClass;	
              if (serverProjectValidateObjectSelectionCommandClassLocal == null)
              {
                try
                {
                  serverProjectValidateObjectSelectionCommandClassLocal = Class.forName("com.ibm.etools.iseries.webservice.creation.ui.widgets.bean.ValidateObjectSelectionCommand");
                }
                catch (ClassNotFoundException cnfe)
                {
                  throw new NoClassDefFoundError(cnfe.getMessage());
                }
                validateObjectSelectionCommandClass = serverProjectValidateObjectSelectionCommandClassLocal;
              }
              // The five-argument form maps a property to a differently named one: ServerProject
              // from the server extension command becomes ServiceProjectName, which the validate
              // command takes through setServiceProjectName.
              dataMappingRegistry.addMapping(serverExtensionDefaultingCommandClassLocal, "ServerProject", serverProjectValidateObjectSelectionCommandClassLocal, "ServiceProjectName", null);
             
              //  Input: 
              //  ServerWizardWidgetOutput -> Validate( ResourceContext -> ResourceContext ) 
              //
              Class serverWizardWidgetOutputCommandClassLocal;
              if ((serverWizardWidgetOutputCommandClassLocal = serverWizardWidgetOutputCommandClass) == null) {
                  try {
                      serverWizardWidgetOutputCommandClassLocal = Class.forName("org.eclipse.jst.ws.internal.creation.ui.widgets.ServerWizardWidgetOutputCommand");
                  } catch (ClassNotFoundException e) {
                      throw new NoClassDefFoundError(e.getMessage());
                  }
                  serverWizardWidgetOutputCommandClass = serverWizardWidgetOutputCommandClassLocal;
              }
            
              Class resourceContextValidateObjectSelectionCommandClassLocal = validateObjectSelectionCommandClass;
              if (resourceContextValidateObjectSelectionCommandClassLocal == null) {
                  try {
                	resourceContextValidateObjectSelectionCommandClassLocal = Class.forName("com.ibm.etools.iseries.webservice.creation.ui.widgets.bean.ValidateObjectSelectionCommand");
                  } catch (ClassNotFoundException e) {
                      throw new NoClassDefFoundError(e.getMessage());
                  }
                  validateObjectSelectionCommandClass = resourceContextValidateObjectSelectionCommandClassLocal;
              }
              // ResourceContext reaches the validate command through setResourceContext, where it
              // decides whether existing files may be overwritten without asking.
              dataMappingRegistry.addMapping(serverWizardWidgetOutputCommandClassLocal, "ResourceContext", resourceContextValidateObjectSelectionCommandClassLocal);
              
              // A fresh instance is placed first in the list, ahead of the delegate's develop
              // commands; its inputs come from the mappings registered above.
              commands.add(new ValidateObjectSelectionCommand());

              // Drains the delegate's factory so its commands follow the validate command in the
              // order the factory yields them.
              ICommandFactory fac = baseWebService_.develop(environment, context, selection, wsProjectName, wsEARProjectName);
              while(fac.hasNext()) commands.add(fac.getNextCommand());
              return new SimpleCommandFactory(commands);
            }
            else
            {
              // Any scenario other than 0 is reported on standard output and yields a null
              // factory, with no mappings registered.
              System.out.println("Error - WebServiceScenario is not valid.");
              return null;
            }
          }

          public ICommandFactory install(IEnvironment environment, IContext context, ISelection selection, String wsProjectName, String wsEARProjectName)
          {
            if (baseWebService_ == null)
              return null;
            return baseWebService_.install(environment, context, selection, wsProjectName, wsEARProjectName);
          }

          /**
           * Like assemble, deploy and install, this forwards unchanged to the delegate or returns
           * null when there is none.
           */
          public ICommandFactory run(IEnvironment environment, IContext context, ISelection selection, String wsProjectName, String wsEARProjectName)
          {
            if (baseWebService_ == null)
              return null;
            return baseWebService_.run(environment, context, selection, wsProjectName, wsEARProjectName);
          }
  }
