package com.ibm.ivj.testpilot.view;

import com.ibm.ivj.testpilot.control.MemberController;

/**
 * A view that shows the members of a MemberController hierarchy.
 * The MemberControlEventHandler drives it when a member changes.
 */
public interface MembersView {
/**
 * The component that shows this view.
 */
java.awt.Component getComponent();
/**
 * Stops showing the members below the controller.
 */
void hideMembersFor(MemberController controller);
/**
 * The value of the controller (and what depends on it) has changed.
 */
void memberChangeNotify(MemberController controller);
/**
 * Selects the controller in the view.
 */
void setSelectedController(MemberController controller);
/**
 * Shows the members below the controller.
 */
void showMembersFor(MemberController controller);
}
