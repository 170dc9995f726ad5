package com.ibm.ivj.testpilot.view;

/**
 * Listens to the requests of a MembersView.
 */
public interface MembersViewEventListener extends java.util.EventListener {
void invokeRequested(MembersViewEvent event);
void selectionChanged(MembersViewEvent event);
}
