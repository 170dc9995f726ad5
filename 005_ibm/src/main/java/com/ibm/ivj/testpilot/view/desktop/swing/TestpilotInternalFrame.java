/*
 * An abstract Swing internal frame that lives in a TestpilotDesktopPane. It passes invoke and
 * selection events from a members view on to its own listeners through a multicaster created on
 * demand. It also forwards status, progress and message calls to that desktop pane. Subclasses
 * supply the invoke target and the selected controller, and the method runner thread is fetched
 * from the desktop's frame on first use and then cached.
 */
package com.ibm.ivj.testpilot.view.desktop.swing;

import com.ibm.ivj.testpilot.control.MemberController;
import com.ibm.ivj.testpilot.utils.MethodRunnerThread;
import com.ibm.ivj.testpilot.view.MembersViewEvent;
import com.ibm.ivj.testpilot.view.MembersViewEventListener;
import com.ibm.ivj.testpilot.view.swing.ImageStore;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * Base internal frame for TestpilotDesktopPane
 */
public abstract class TestpilotInternalFrame extends JInternalFrame implements MembersViewEventListener {
//----------------------------------------------------------------------------------------------------
// Version
//----------------------------------------------------------------------------------------------------
private static String copyright = "Licensed Material - Property of Example Corp. Example(R) Studio(R) for Java(TM), Version 3.5 (C) Copyright Example Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
//----------------------------------------------------------------------------------------------------
// Fields
//----------------------------------------------------------------------------------------------------
private TestpilotDesktopPane desktop;
/**
 * Null until getMethodRunnerThread first runs, then holds the desktop frame's thread for reuse.
 */
private MethodRunnerThread methodRunnerThread = null;
/**
 * Created only through getTestpilotInternalFrameEventMulticaster, so it stays null until a
 * listener is added; the fire methods read null as no listeners.
 */
private TestpilotInternalFrameEventMulticaster testpilotInternalFrameEventMulticaster = null;
/**
 * Testpilot internal frame constructor with an empty title
 */
public TestpilotInternalFrame(final TestpilotDesktopPane desktop) {
        // Empty title; the four setters below give the same resizable, closable, maximizable and
        // iconifiable flags the other constructor passes as true.
        super("");
        this.desktop = desktop;
        setIconifiable(true);
        setResizable(true);
        setClosable(true);
        setMaximizable(true);
        initialize();
}
/**
 * Testpilot internal frame constructor
 */
public TestpilotInternalFrame(final TestpilotDesktopPane desktop, final String title) {
        // The four true arguments make the frame resizable, closable, maximizable and iconifiable.
        super(title, true, true, true, true);
        this.desktop = desktop;
        initialize();
}
public void addTestpilotInternalFrameEventListener(final TestpilotInternalFrameEventListener listener) {
        getTestpilotInternalFrameEventMulticaster().addTestpilotInternalFrameEventListener(listener);
}
protected void cleanup() {}
protected void fireInvokeRequested(final MemberController controller) {
        // With no multicaster nobody has registered, so no event object is built.
        if (testpilotInternalFrameEventMulticaster == null) {
                return;
        }
        TestpilotInternalFrameEvent event = new TestpilotInternalFrameEvent(this, controller);
        testpilotInternalFrameEventMulticaster.fireInvokeRequested(event);
}
protected void fireSelectionChanged() {
        if (testpilotInternalFrameEventMulticaster == null) {
                return;
        }
        // Selection events carry only this frame as source, with no controller attached.
        TestpilotInternalFrameEvent event = new TestpilotInternalFrameEvent(this);
        testpilotInternalFrameEventMulticaster.fireSelectionChanged(event);
}
protected TestpilotDesktopPane getDesktop() {
        return desktop;
}
/**
 * Returns the pane given at construction rather than searching the parent chain, so it answers
 * even before the frame is added to a desktop.
 */
public JDesktopPane getDesktopPane() {
        return desktop;
}
public abstract MemberController getInvokeTarget() ;
/**
 * Method runner thread of the desktop frame, looked up on first use.
 */
protected MethodRunnerThread getMethodRunnerThread() {
        if (methodRunnerThread == null) {
                // Needs the desktop already tied to its desktop frame; once cached, a later change
                // of thread there is not picked up here.
                methodRunnerThread = getDesktop().getDesktopFrame().getMethodRunnerThread();
        }
        return methodRunnerThread;
}
public abstract MemberController getSelectedController() ;
/**
 * Return the TestpilotInternalFrameEventMulticaster property value.
 * @return TestpilotInternalFrameEventMulticaster
 */
protected final TestpilotInternalFrameEventMulticaster getTestpilotInternalFrameEventMulticaster() {
        if (testpilotInternalFrameEventMulticaster == null) {
                testpilotInternalFrameEventMulticaster = new TestpilotInternalFrameEventMulticaster();
        }
        return testpilotInternalFrameEventMulticaster;
}
private void initialize() {
        setFrameIcon(ImageStore.defaultWindowIcon);
}
public void invokeRequested(MembersViewEvent event) {
        // Re-fires with this frame as the event source, so this frame's listeners never see the
        // members view directly.
        fireInvokeRequested(event.getController());
}
public void selectionChanged(MembersViewEvent event) {
        fireSelectionChanged();
}
/**
 * These helpers all delegate straight to the desktop field, so they need a non-null desktop from
 * the constructor.
 */
protected void setProgressCurrentStepNumber(int stepNumber) {
        desktop.setProgressCurrentStepNumber(stepNumber);
}
protected void setProgressNumberOfSteps(int numberOfSteps) {
        desktop.setProgressNumberOfSteps(numberOfSteps);
}
protected void setStatus(String status) {
        desktop.setStatus(status);
}
protected void setStatusBusy() {
        desktop.setStatusBusy();
}
protected void setStatusReady() {
        desktop.setStatusReady();
}
protected void showError(String message) {
        desktop.showError(message);
}
protected void showException(String message) {
        desktop.showException(message);
}
protected void showWarning(String message) {
        desktop.showWarning(message);
}
}
