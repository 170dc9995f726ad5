package com.ibm.ivj.testpilot.control;

/**
 * Listens to the events of a MemberController (and of the controllers below it).
 */
public interface MemberControlEventListener extends java.util.EventListener {
void memberDetached(MemberControlEvent event);
void memberMaskRequested(MemberControlEvent event);
void memberValueChanged(MemberControlEvent event);
void memberValueRequested(MemberControlEvent event);
void memberWarning(MemberControlEvent event);
void methodExceptionThrown(MemberControlEvent event);
void methodInvokeException(MemberControlEvent event);
void methodInvokeResult(MemberControlEvent event);
}
