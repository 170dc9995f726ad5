package com.ibm.ivj.testpilot.control;

/**
 * Carries out the requests the user makes on a member through the
 * tool bar, the menus and the keyboard.
 */
public interface UserRequestHandler {
void handleAssignNullRequest(MemberController controller);
void handleComplexNewRequest(MemberController controller);
void handleCopyRequest(MemberController controller);
void handleDefaultNewRequest(MemberController controller);
void handleDetachRequest(MemberController controller);
void handleInspectRequest(MemberController controller);
void handleInvokeRequest(MemberController controller);
void handleMemberMaskChangeRequest(MemberController controller);
void handlePasteRequest(MemberController controller);
void handleRefreshViewRequest(MemberController controller);
void handleTypeViewChangeRequest(MemberController controller, boolean useDeclaredType);
}
