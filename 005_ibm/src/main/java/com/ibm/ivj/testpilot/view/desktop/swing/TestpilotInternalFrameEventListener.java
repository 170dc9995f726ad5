package com.ibm.ivj.testpilot.view.desktop.swing;

/**
 * Listens to the requests of TestpilotInternalFrames.
 */
public interface TestpilotInternalFrameEventListener extends java.util.EventListener {
void invokeRequested(TestpilotInternalFrameEvent event);
void selectionChanged(TestpilotInternalFrameEvent event);
}
