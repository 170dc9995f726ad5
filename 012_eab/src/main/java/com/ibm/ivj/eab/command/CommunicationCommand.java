/*
 * Builds a command that does no work of its own and instead delegates each execution to three
 * helper primitives: one for communication, one for object transfer and one for mapping. The
 * constructor wires the helpers together. It registers this object as a property change listener
 * on itself and on each helper, pushes its input and output down into all three, and makes itself
 * their parent. After that, propertyChange keeps input and output in step in both directions,
 * using one boolean flag per link to stop the echo, and re-fires helper property changes as this
 * command's own. Before and after internal execution events are relayed to every helper in a fixed
 * order, and the internal execution starting event runs the communication helper's execute.
 */
package com.ibm.ivj.eab.command;

import com.ibm.connector.infrastructure.RuntimeContext;
import com.ibm.ivj.eab.util.BeanDumper;

import java.beans.PropertyChangeListener;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * An implementation of a Command that delegates to existing Primitive Commands
 * for object transfer, mapping, and communication specifics.
 * 
 * @see com.ibm.ivj.eab.command.Command
 */
public class CommunicationCommand extends Command
        implements
            AfterInternalExecutionListener,
            BeforeInternalExecutionListener,
            InternalExecutionStartingListener,
            PropertyChangeListener {
    // *************************************************************************
    // ********** Constants ****************************************************
    // *************************************************************************
    final static String copyright = "(c) Copyright Sample Vendor 1998.";

    // *************************************************************************
    // ********** Private Variables ********************************************
    // *************************************************************************

    private CommandCommunicationPrimitive ivjcommunicationHelper = null;

    /**
     * Re-entry guard for the input link with the communication helper. It is set while one side is
     * copied to the other, so a property change echoed back by that copy makes the reverse method
     * return early instead of copying again. Each of the six flags guards only its own link, so a
     * value arriving from one helper still flows on through the other helpers' links.
     */
    private boolean ivjConnPtoP3Aligning = false;

    /**
     * Guard for the output link with the communication helper, used the same way as the input
     * flag.
     */
    private boolean ivjConnPtoP4Aligning = false;

    /**
     * Guard for the input link with the object transfer helper.
     */
    private boolean ivjConnPtoP5Aligning = false;

    /**
     * Guard for the output link with the object transfer helper.
     */
    private boolean ivjConnPtoP6Aligning = false;

    /**
     * Guard for the input link with the mapping helper.
     */
    private boolean ivjConnPtoP7Aligning = false;

    /**
     * Guard for the output link with the mapping helper.
     */
    private boolean ivjConnPtoP8Aligning = false;

    /**
     * Built on the first call to getmappingHelper. toString reads this field directly, so dumping
     * the command does not create the helper.
     */
    private CommandMappingPrimitive ivjmappingHelper = null;

    /**
     * Built on the first call to getobjectTransferHelper, and read directly by toString like the
     * other helper fields.
     */
    private CommandObjectTransferPrimitive ivjobjectTransferHelper = null;

    // *************************************************************************
    // ********** Methods ******************************************************
    // *************************************************************************

    /**
    * Creates the command and wires it to its helper primitives.
    */
    public CommunicationCommand() {
        super();

        // Runs after super() because initConnections registers listeners through inherited methods
        // and reads the inherited input and output.
        initialize();
    }

    /**
     * @param listener java.beans.PropertyChangeListener
     */
    public synchronized void addPropertyChangeListener(
            java.beans.PropertyChangeListener listener) {
        // Listeners are held in the lazily built PropertyChangeSupport. initConnections adds this
        // object here as well, so the command hears its own input and output changes.
        getPropertyChange().addPropertyChangeListener(listener);
    }

    /**
     * Invoked by source's after execution method.
     * @param anEvent com.ibm.ivj.eab.command.CommandEvent
     */
    @SuppressWarnings("deprecation")
    public void afterInternalExecution(
            com.ibm.ivj.eab.command.CommandEvent anEvent) {

        // At trace level 2 or higher, entry to and exit from this handler are logged. At level 3,
        // the full toString dump of the command and any built helpers is also logged.
        if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2)
        RuntimeContext.getCurrent().getRASService().logTraceInfo("->  [com.ibm.ivj.eab.command.CommunicationCommand@" + hashCode() + ".afterInternalExecution(CommandEvent)]");
        if (RuntimeContext.getCurrent().getRASService().getTraceLevel() == 3) RuntimeContext.getCurrent().getRASService().logTraceInfo(toString());

        // Only events fired by this command itself are relayed. After execution the order is
        // communication helper, then object transfer helper, then mapping helper. Each relay wraps
        // its call in its own try block and passes any Throwable to handleException.
        if (anEvent.getSource() == this)
            connEtoM2(anEvent);
        if (anEvent.getSource() == this)
            connEtoM3(anEvent);
        if (anEvent.getSource() == this)
            connEtoM5(anEvent);

        if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2)
        RuntimeContext.getCurrent().getRASService().logTraceInfo("<-  [com.ibm.ivj.eab.command.CommunicationCommand@" + hashCode() + ".afterInternalExecution(CommandEvent)]\n\n\n");
    }

    /**
     * Invoked by source's before execution method.
     * @param anEvent com.ibm.ivj.eab.command.CommandEvent
     */
    @SuppressWarnings("deprecation")
    public void beforeInternalExecution(
            com.ibm.ivj.eab.command.CommandEvent anEvent) {
        // Tracing works as in afterInternalExecution, except that here the blank-line padding is
        // on the entry message rather than on the exit message.
        if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2)
        RuntimeContext.getCurrent().getRASService().logTraceInfo("->  [com.ibm.ivj.eab.command.CommunicationCommand@" + hashCode() + ".beforeInternalExecution(CommandEvent)]\n\n\n");
        if (RuntimeContext.getCurrent().getRASService().getTraceLevel() == 3) RuntimeContext.getCurrent().getRASService().logTraceInfo(toString());

        // Before execution, the helpers are told in the order communication, object transfer,
        // mapping. The after handler uses the same order, so the mapping helper is last in both.
        if (anEvent.getSource() == this)
            connEtoM1(anEvent);
        if (anEvent.getSource() == this)
            connEtoM4(anEvent);
        if (anEvent.getSource() == this)
            connEtoM6(anEvent);

        if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2)
        RuntimeContext.getCurrent().getRASService().logTraceInfo("<-  [com.ibm.ivj.eab.command.CommunicationCommand@" + hashCode() + ".beforeInternalExecution(CommandEvent)]");
    }

    /**
     * Input state check; this command performs none.
     * @exception InvalidInputStateException
     */
    public void checkInputState() throws InvalidInputStateException {
    }

    /**
     * ConnectionSpec - bound
     */
    private void connEtoC1(java.beans.PropertyChangeEvent arg1) {
        // Re-fires the communication helper's connectionSpec change as this command's own, under
        // the same name. Because this object also listens to itself, the re-fired event comes back
        // to propertyChange. No branch there matches connectionSpec with this as the source, so it
        // goes no further.
        try {
            this.firePropertyChange("connectionSpec", arg1.getOldValue(), arg1
                    .getNewValue());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Forwards the Communication property update.
     */
    private void connEtoC2(java.beans.PropertyChangeEvent arg1) {
        try {
            // Forwards the helper's communication change under the same name. Like the other
            // forwards, it stops at propertyChange on the way back because the source is now this
            // command.
            this.firePropertyChange("communication", arg1.getOldValue(), arg1
                    .getNewValue());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Forwards the InteractionSpec property update.
     */
    private void connEtoC3(java.beans.PropertyChangeEvent arg1) {
        try {
            this.firePropertyChange("interactionSpec", arg1.getOldValue(), arg1
                    .getNewValue());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * MappedObjects - bound
     */
    private void connEtoC4(java.beans.PropertyChangeEvent arg1) {
        try {
            // Unlike the other forwards, this one renames the property: the mapping helper's
            // mappedObjects becomes mappingHelperMappedObjects on this command.
            this.firePropertyChange("mappingHelperMappedObjects", arg1
                    .getOldValue(), arg1.getNewValue());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * DisconnectCommunication - bound
     */
    private void connEtoC5(java.beans.PropertyChangeEvent arg1) {
        try {
            // The disconnect flag change keeps its name. PropertyChangeSupport wraps the boolean
            // old and new values it receives here as objects.
            this.firePropertyChange("disconnectCommunication", arg1
                    .getOldValue(), arg1.getNewValue());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM1:  (CommunicationCommand.beforeInternalExecution(com.ibm.ivj.eab.command.CommandEvent) --> CommandCommunicationPrimitive.beforeExecute(Lcom.ibm.ivj.eab.command.CommandEvent;)V)
     */
    private void connEtoM1(com.ibm.ivj.eab.command.CommandEvent arg1) {
        try {
            // Reached from beforeInternalExecution, which is the first of the three before relays.
            getcommunicationHelper().beforeExecute(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM10.  Execute the delegated command.
     */
    private void connEtoM10() {
        try {
            // Runs the communication helper's execute. This is reached only from
            // internalExecutionStarting, when the event source is this command. Any Throwable,
            // connector failures included, goes to handleException instead of propagating out of
            // this method.
            getcommunicationHelper().execute();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM2:  (CommunicationCommand.afterInternalExecution(com.ibm.ivj.eab.command.CommandEvent) --> CommandCommunicationPrimitive.afterExecute(Lcom.ibm.ivj.eab.command.CommandEvent;)V)
     */
    private void connEtoM2(com.ibm.ivj.eab.command.CommandEvent arg1) {
        try {
            // Reached from afterInternalExecution, which is the first of the three after relays.
            getcommunicationHelper().afterExecute(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM3:  (CommunicationCommand.afterInternalExecution(com.ibm.ivj.eab.command.CommandEvent) --> CommandObjectTransferPrimitive.afterExecute(Lcom.ibm.ivj.eab.command.CommandEvent;)V)
     */
    private void connEtoM3(com.ibm.ivj.eab.command.CommandEvent arg1) {
        try {
            getobjectTransferHelper().afterExecute(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM4:  (CommunicationCommand.beforeInternalExecution(com.ibm.ivj.eab.command.CommandEvent) --> CommandObjectTransferPrimitive.beforeExecute(Lcom.ibm.ivj.eab.command.CommandEvent;)V)
     */
    private void connEtoM4(com.ibm.ivj.eab.command.CommandEvent arg1) {
        try {
            getobjectTransferHelper().beforeExecute(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM5:  (CommunicationCommand.afterInternalExecution(com.ibm.ivj.eab.command.CommandEvent) --> CommandMappingPrimitive.afterExecute(Lcom.ibm.ivj.eab.command.CommandEvent;)V)
     */
    private void connEtoM5(com.ibm.ivj.eab.command.CommandEvent arg1) {
        try {
            getmappingHelper().afterExecute(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM6:  (CommunicationCommand.beforeInternalExecution(com.ibm.ivj.eab.command.CommandEvent) --> CommandMappingPrimitive.beforeExecute(Lcom.ibm.ivj.eab.command.CommandEvent;)V)
     */
    private void connEtoM6(com.ibm.ivj.eab.command.CommandEvent arg1) {
        try {
            getmappingHelper().beforeExecute(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM8:  (CommunicationCommand.beforeExecute(com.ibm.ivj.eab.command.CommandEvent) --> CommandMappingPrimitive.beforeExecute(Lcom.ibm.ivj.eab.command.CommandEvent;)V)
     */
    private void connEtoM8(com.ibm.ivj.eab.command.CommandEvent arg1) {
        try {
            getmappingHelper().beforeExecute(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM9:  (CommunicationCommand.afterExecute(com.ibm.ivj.eab.command.CommandEvent) --> CommandMappingPrimitive.afterExecute(Lcom.ibm.ivj.eab.command.CommandEvent;)V)
     */
    private void connEtoM9(com.ibm.ivj.eab.command.CommandEvent arg1) {
        try {
            getmappingHelper().afterExecute(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Creates a connection to the helper object (communication helper)
     */
    private void connPtoP1SetTarget() {
        try {
            // Makes this command the communication helper's parent. initConnections calls this
            // only after all input and output links have been pushed.
            getcommunicationHelper().setParentCommand(this);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Creates a connection to the helper object (object transfer helper)
     */
    private void connPtoP2SetTarget() {
        try {
            getobjectTransferHelper().setParentCommand(this);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Input <- communicationHelper.Input
     */
    private void connPtoP3SetSource() {
        try {
            // If the flag is already set, a copy on this link is under way and this call is its
            // echo, so the method does nothing.
            if (!ivjConnPtoP3Aligning) {
                ivjConnPtoP3Aligning = true;
                // Copies the helper's input up to this command. If that fires an input change,
                // propertyChange pushes the value on to the mapping and object transfer helpers,
                // while the echo back to the communication helper is blocked by the flag.
                setInput(getcommunicationHelper().getInput());
                ivjConnPtoP3Aligning = false;
            }
        } catch (Throwable ivjExc) {
            // The flag is cleared on failure as well. If it were left set, this link would stay
            // blocked in both directions for the life of the command.
            ivjConnPtoP3Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Input -> communicationHelper.Input
     */
    private void connPtoP3SetTarget() {
        try {
            if (!ivjConnPtoP3Aligning) {
                ivjConnPtoP3Aligning = true;
                // Pushes this command's input down to the communication helper. If the helper then
                // fires an input change, connPtoP3SetSource sees the flag and skips the copy back.
                getcommunicationHelper().setInput(getInput());
                ivjConnPtoP3Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP3Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Output <- communicationHelper.Output
     */
    private void connPtoP4SetSource() {
        try {
            if (!ivjConnPtoP4Aligning) {
                ivjConnPtoP4Aligning = true;
                // Copies the communication helper's output up. If this command then fires an
                // output change, the value also reaches the mapping and object transfer helpers.
                setOutput(getcommunicationHelper().getOutput());
                ivjConnPtoP4Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP4Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Output -> communicationHelper.Output
     */
    private void connPtoP4SetTarget() {
        try {
            if (!ivjConnPtoP4Aligning) {
                ivjConnPtoP4Aligning = true;
                // Pushes this command's output down to the communication helper. The shared flag
                // stops the copy coming back.
                getcommunicationHelper().setOutput(getOutput());
                ivjConnPtoP4Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP4Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Input <- objectTransferHelper.Input
     */
    private void connPtoP5SetSource() {
        try {
            if (!ivjConnPtoP5Aligning) {
                ivjConnPtoP5Aligning = true;
                // Copies the object transfer helper's input up to this command. Any resulting
                // input change then continues to the mapping and communication helpers.
                setInput(getobjectTransferHelper().getInput());
                ivjConnPtoP5Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP5Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Input -> objectTransferHelper.Input
     */
    private void connPtoP5SetTarget() {
        try {
            if (!ivjConnPtoP5Aligning) {
                ivjConnPtoP5Aligning = true;
                // Pushes this command's input to the object transfer helper. This is the last of
                // the three input pushes made by propertyChange.
                getobjectTransferHelper().setInput(getInput());
                ivjConnPtoP5Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP5Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Output <- objectTransferHelper.Output
     */
    private void connPtoP6SetSource() {
        try {
            if (!ivjConnPtoP6Aligning) {
                ivjConnPtoP6Aligning = true;
                // Copies the object transfer helper's output up to this command.
                setOutput(getobjectTransferHelper().getOutput());
                ivjConnPtoP6Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP6Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Output -> objectTransferHelper.Output
     */
    private void connPtoP6SetTarget() {
        try {
            if (!ivjConnPtoP6Aligning) {
                ivjConnPtoP6Aligning = true;
                // Pushes this command's output to the object transfer helper.
                getobjectTransferHelper().setOutput(getOutput());
                ivjConnPtoP6Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP6Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Input <- mappingHelper.Input
     */
    private void connPtoP7SetSource() {
        try {
            if (!ivjConnPtoP7Aligning) {
                ivjConnPtoP7Aligning = true;
                // Copies the mapping helper's input up to this command.
                setInput(getmappingHelper().getInput());
                ivjConnPtoP7Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP7Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Input -> mappingHelper.Input
     */
    private void connPtoP7SetTarget() {
        try {
            if (!ivjConnPtoP7Aligning) {
                ivjConnPtoP7Aligning = true;
                // Pushes this command's input to the mapping helper. In both initConnections and
                // propertyChange this is the first input push.
                getmappingHelper().setInput(getInput());
                ivjConnPtoP7Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP7Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Output <- mappingHelper.Output
     */
    private void connPtoP8SetSource() {
        try {
            if (!ivjConnPtoP8Aligning) {
                ivjConnPtoP8Aligning = true;
                // Copies the mapping helper's output up to this command.
                setOutput(getmappingHelper().getOutput());
                ivjConnPtoP8Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP8Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Output -> mappingHelper.Output
     */
    private void connPtoP8SetTarget() {
        try {
            if (!ivjConnPtoP8Aligning) {
                ivjConnPtoP8Aligning = true;
                // Pushes this command's output to the mapping helper.
                getmappingHelper().setOutput(getOutput());
                ivjConnPtoP8Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP8Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Creates a connection to the helper object (mapping helper)
     */
    private void connPtoP9SetTarget() {
        try {
            // Makes this command the mapping helper's parent. This is the last step of
            // initConnections.
            getmappingHelper().setParentCommand(this);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Executes the command using the input to generate the output. 
    * @exception com.ibm.connector.ConnectorException
    * @exception InvalidInputStateException
    * @exception ExecutionException
    * @exception InvalidOutputStateException
    */
    public final void execute() throws com.ibm.connector.ConnectorException,
            InvalidInputStateException, ExecutionException,
            InvalidOutputStateException {
        // The method is final, so subclasses cannot change how execution reaches the helpers. The
        // work itself happens in the superclass's execute.
        super.execute();
    }

    /**
     * Fires a property change to the registered listeners.
     */
    public void firePropertyChange(java.lang.String propertyName,
            java.lang.Object oldValue, java.lang.Object newValue) {
        // PropertyChangeSupport sends nothing when the old and new values are equal and non-null.
        // A forwarded change that carries no real difference therefore stops here.
        getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Returns a Communication instance bean.
     * @return com.ibm.connector.Communication
     */

    public com.ibm.connector.Communication getCommunication() {
        // The value comes from the communication helper, which is built first if it does not exist
        // yet.
        return getcommunicationHelper().getCommunication();
    }

    /**
     * Return the communicationHelper property value.
     * @return com.ibm.ivj.eab.command.CommandCommunicationPrimitive
     */
    private CommandCommunicationPrimitive getcommunicationHelper() {
        // The helper is created once, on first use. If the constructor throws, the exception goes
        // to handleException, the field stays null, this call returns null, and the next call
        // tries again.
        if (ivjcommunicationHelper == null) {
            try {
                ivjcommunicationHelper = new CommandCommunicationPrimitive();
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjcommunicationHelper;
    }

    /**
     * Returns a ConnectionSpec bean.
     * @return com.ibm.connector.ConnectionSpec
     */
    public com.ibm.connector.ConnectionSpec getConnectionSpec() {
        return getcommunicationHelper().getConnectionSpec();
    }

    /**
     * Returns the disconnect communication flag.
     * @return boolean
     */
    public boolean getDisconnectCommunication() {
        // Holds no flag of its own; the value lives only in the communication helper.
        return getcommunicationHelper().getDisconnectCommunication();
    }

    /**
    * Returns a InteractionSpec bean.
    * @return com.ibm.connector.InteractionSpec
    */
    public com.ibm.connector.InteractionSpec getInteractionSpec() {
        return getcommunicationHelper().getInteractionSpec();
    }

    /**
     * Returns the mapped objects enumeration used in the mapping command.
     * @return java.util.Enumeration
     */
    public java.util.Enumeration getMappedObjects() {
        // The enumeration belongs to the mapping helper; this getter neither copies it nor wraps
        // it.
        return getmappingHelper().getMappedObjects();
    }

    /**
     * Return the mappingHelper property value.
     * @return com.ibm.ivj.eab.command.CommandMappingPrimitive
     */
    public com.ibm.ivj.eab.command.CommandMappingPrimitive getmappingHelper() {
        // Built lazily on first use, with the same failure behaviour as getcommunicationHelper.
        // This getter is public, unlike the other two helper getters.
        if (ivjmappingHelper == null) {
            try {
                ivjmappingHelper = new com.ibm.ivj.eab.command.CommandMappingPrimitive();
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjmappingHelper;
    }

    /**
     * Returns the mapping helper.
     */
    public com.ibm.ivj.eab.command.CommandMappingPrimitive getMappingHelper() {
        // Public alias for getmappingHelper. Both return the same lazily built instance.
        return getmappingHelper();
    }

    /**
     * Return the objectTransferHelper property value.
     * @return com.ibm.ivj.eab.command.CommandObjectTransferPrimitive
     */
    private CommandObjectTransferPrimitive getobjectTransferHelper() {
        // Built lazily on first use, with the same failure behaviour as getcommunicationHelper.
        if (ivjobjectTransferHelper == null) {
            try {
                ivjobjectTransferHelper = new CommandObjectTransferPrimitive();
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjobjectTransferHelper;
    }

    /**
     * Returns the property change support, creating it on first use.
     * @return java.beans.PropertyChangeSupport
     */
    protected java.beans.PropertyChangeSupport getPropertyChange() {
        // propertyChange is a field declared in a superclass. It is built here on first use, with
        // this command as the event source for everything fired through firePropertyChange.
        if (propertyChange == null) {
            propertyChange = new java.beans.PropertyChangeSupport(this);
        };
        return propertyChange;
    }

    /**
     * Handle the exception.  Use the Exception Handler strategy by default.
     * @param exception
     */
    private void handleException(Throwable exception) {
        // Every catch in this class goes through this single method, so changing how failures are
        // handled here changes it for all the wiring methods.
        internalExceptionHandler(exception);
    }

    /**
     * Initializes connections
     */
    private void initConnections() {
        // Listeners are added before any values are pushed. Any property changes caused by the
        // pushes below therefore already reach propertyChange, where the aligning flags stop the
        // echoes.
        this.addPropertyChangeListener(this);
        getmappingHelper().addPropertyChangeListener(this);
        getcommunicationHelper().addPropertyChangeListener(this);
        this.addInternalExecutionStartingListener(this);
        getobjectTransferHelper().addPropertyChangeListener(this);
        this.addBeforeInternalExecutionListener(this);
        this.addAfterInternalExecutionListener(this);
        // Input and output are pushed to the mapping helper first, then to the communication
        // helper, then to the object transfer helper. Parent links are set only after all of these
        // pushes.
        connPtoP7SetTarget();
        connPtoP8SetTarget();
        connPtoP3SetTarget();
        connPtoP4SetTarget();
        connPtoP5SetTarget();
        connPtoP6SetTarget();
        // Parent links go to the communication, object transfer and mapping helpers, in that
        // order.
        connPtoP1SetTarget();
        connPtoP2SetTarget();
        connPtoP9SetTarget();
    }

    /**
     * Initializes the connections.
     */
    private void initialize() {
        initConnections();
    }

    /**
     * Actual implementation of the command to execute.  This is abstract in the 
     * command parent.
     * @exception com.ibm.ivj.eab.command.ExecutionException
    */
    protected final void internalExecute() throws ExecutionException {
        // The event carries this command as its source, which is the only source
        // internalExecutionStarting accepts.
        com.ibm.ivj.eab.command.CommandEvent newEvent = new com.ibm.ivj.eab.command.CommandEvent(
                this);
        // This object registered itself as an internal execution starting listener in
        // initConnections. When the event reaches it, the communication helper's execute runs.
        fireInternalExecutionStarting(newEvent);
    }

    /**
     * Invoked when internal execution starts.
     * @param anEvent com.ibm.ivj.eab.command.CommandEvent
     */
    public void internalExecutionStarting(
            com.ibm.ivj.eab.command.CommandEvent anEvent) {
        // An event from any other source is ignored, so a second command that shares this listener
        // cannot trigger this command's helper.
        if (anEvent.getSource() == this)
            connEtoM10();
    }

    /**
     * Creates an instance and reports any failure.
     * @param args java.lang.String[]
     */
    public static void main(java.lang.String[] args) {
        try {
            // Builds one instance and discards it. The only thing checked is that construction and
            // wiring do not throw.
            new CommunicationCommand();
        } catch (Throwable exception) {
            // The message goes to standard error, but the stack trace goes to standard output.
            System.err
                    .println("Exception occurred in main() of com.ibm.ivj.eab.command.Command");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Method to handle events for the PropertyChangeListener interface.
     * @param evt java.beans.PropertyChangeEvent
     */
    @SuppressWarnings("deprecation")
    public void propertyChange(java.beans.PropertyChangeEvent evt) {
        // Every check runs and none returns early, so one event can trigger several links. For
        // example, an input change fired by this command runs, in order, the mapping,
        // communication and object transfer pushes.
        if (evt.getSource() == this && (evt.getPropertyName().equals("input"))) {
            connPtoP7SetTarget();
        }
        // These helper getters build a helper that does not yet exist, so a comparison here can
        // create one.
        if (evt.getSource() == getmappingHelper()
                && (evt.getPropertyName().equals("input"))) {
            connPtoP7SetSource();
        }
        if (evt.getSource() == this
                && (evt.getPropertyName().equals("output"))) {
            connPtoP8SetTarget();
        }
        if (evt.getSource() == getmappingHelper()
                && (evt.getPropertyName().equals("output"))) {
            connPtoP8SetSource();
        }
        // The mapping helper's mappedObjects change is forwarded under the renamed property.
        if (evt.getSource() == getmappingHelper()
                && (evt.getPropertyName().equals("mappedObjects")))
            connEtoC4(evt);
        if (evt.getSource() == this && (evt.getPropertyName().equals("input"))) {
            connPtoP3SetTarget();
        }
        if (evt.getSource() == getcommunicationHelper()
                && (evt.getPropertyName().equals("input"))) {
            connPtoP3SetSource();
        }
        if (evt.getSource() == this
                && (evt.getPropertyName().equals("output"))) {
            connPtoP4SetTarget();
        }
        if (evt.getSource() == getcommunicationHelper()
                && (evt.getPropertyName().equals("output"))) {
            connPtoP4SetSource();
        }
        // Four communication helper properties are forwarded under their own names:
        // connectionSpec, communication, interactionSpec and disconnectCommunication.
        if (evt.getSource() == getcommunicationHelper()
                && (evt.getPropertyName().equals("connectionSpec")))
            connEtoC1(evt);
        if (evt.getSource() == getcommunicationHelper()
                && (evt.getPropertyName().equals("communication")))
            connEtoC2(evt);
        if (evt.getSource() == getcommunicationHelper()
                && (evt.getPropertyName().equals("interactionSpec")))
            connEtoC3(evt);
        if (evt.getSource() == getcommunicationHelper()
                && (evt.getPropertyName().equals("disconnectCommunication")))
            connEtoC5(evt);
        // This is the third handler for an input change from this command; it pushes the value to
        // the object transfer helper.
        if (evt.getSource() == this && (evt.getPropertyName().equals("input"))) {
            connPtoP5SetTarget();
        }
        if (evt.getSource() == getobjectTransferHelper()
                && (evt.getPropertyName().equals("input"))) {
            connPtoP5SetSource();
        }
        if (evt.getSource() == this
                && (evt.getPropertyName().equals("output"))) {
            connPtoP6SetTarget();
        }
        if (evt.getSource() == getobjectTransferHelper()
                && (evt.getPropertyName().equals("output"))) {
            connPtoP6SetSource();
        }
    }

    /**
     * @param listener java.beans.PropertyChangeListener
     */
    public synchronized void removePropertyChangeListener(
            java.beans.PropertyChangeListener listener) {
        // Removes the listener from the same lazily built support that addPropertyChangeListener
        // uses.
        getPropertyChange().removePropertyChangeListener(listener);
    }

    /**
     * Sets a communication instance bean on the communication command.
     * @param newCommunication com.ibm.connector.Communication
     */
    public void setCommunication(com.ibm.connector.Communication newCommunication) {
        // This command keeps no copy of the value. A change reaches this command's listeners only
        // if the helper fires one, in which case propertyChange re-fires it.
        getcommunicationHelper().setCommunication(newCommunication);
    }

    /**
     * Sets a connectionSpec bean. 
     * @param newConnectionSpec com.ibm.connector.ConnectionSpec
     */
    public void setConnectionSpec(com.ibm.connector.ConnectionSpec newConnectionSpec) {
        // Stored only in the communication helper; any change the helper fires is re-fired as
        // connectionSpec.
        getcommunicationHelper().setConnectionSpec(newConnectionSpec);
    }

    /**
     * Sets the disconnect flag.
     * @param newCloseCommunicationFlag boolean
     */
    public void setDisconnectCommunication(boolean newCloseCommunicationFlag) {
        // Stored only in the communication helper; any change the helper fires is re-fired as
        // disconnectCommunication.
        getcommunicationHelper().setDisconnectCommunication(
                newCloseCommunicationFlag);
    }

    /**
    * Sets the interactionSpec bean. 
    */
    public void setInteractionSpec(
            com.ibm.connector.InteractionSpec newInteractionSpec) {
        // Stored only in the communication helper; any change the helper fires is re-fired as
        // interactionSpec.
        getcommunicationHelper().setInteractionSpec(newInteractionSpec);
    }

    /**
     * Sets the mapped objects enumeration used in the mapping command.
     * @param newMappedObjects java.util.Enumeration
     */
    public void setMappedObjects(java.util.Enumeration newMappedObjects) {
        // Stored in the mapping helper. Any change event it fires reaches listeners of this
        // command as mappingHelperMappedObjects.
        getmappingHelper().setMappedObjects(newMappedObjects);
    }

    /**
     * CommunicationCommand instance variables toString method.
     * @return java.lang.String
     */
    public String toString() {
        // The result stays empty if anything before the final assignment throws, because the catch
        // below discards the exception and returns no partial text.
        String result = "";

        try {
            StringWriter strwrtr = new StringWriter();
            if (strwrtr != null) {
                // Auto-flush is on, so each println reaches the StringWriter immediately and the
                // text is complete when it is read.
                PrintWriter pwrtr = new PrintWriter(strwrtr, true);
                if (pwrtr != null) {
                    pwrtr
                            .println("[com.ibm.ivj.eab.command.CommunicationCommand]");

                    // Each value is written as a label line followed by an indented bracketed
                    // line. For example, the input appears as the line fieldInput: followed by an
                    // opening bracket, the BeanDumper text and four spaces before the closing
                    // bracket.
                    pwrtr.println("  fieldInput: ");
                    pwrtr.println("    ["
                            + BeanDumper.toString(getInput())
                            + "    ]");
                    pwrtr.println("  fieldOutput: ");
                    pwrtr.println("    ["
                            + BeanDumper.toString(getOutput())
                            + "    ]");
                    pwrtr.println("  fieldExpectedTriggerClass: ");
                    pwrtr.println("    ["
                            + BeanDumper.toString(getExpectedTriggerClass())
                            + "    ]");
                    // The helpers are read from their fields rather than through the getters.
                    // Dumping a command therefore never creates a helper, and any helper not yet
                    // built prints as null in brackets.
                    pwrtr.println("  ivjcommunicationHelper: ");
                    if (ivjcommunicationHelper != null)
                        pwrtr.println("    ["
                                + ivjcommunicationHelper.toString()
                                + "    ]");
                    else
                        pwrtr.println("    [null    ]");
                    pwrtr.println("  ivjmappingHelper: ");
                    if (ivjmappingHelper != null)
                        pwrtr.println("    ["
                                + ivjmappingHelper.toString()
                                + "    ]");
                    else
                        pwrtr.println("    [null    ]");
                    pwrtr.println("  ivjobjectTransferHelper: ");
                    if (ivjobjectTransferHelper != null)
                        pwrtr.println("    ["
                                + ivjobjectTransferHelper.toString()
                                + "    ]");
                    else
                        pwrtr.println("    [null    ]");

                    // The result is assigned only after every section has been written, so a
                    // failure partway through leaves it empty.
                    result = strwrtr.toString();
                }
            }
        } catch (Exception e) {
        }
        return result;
    }
}
