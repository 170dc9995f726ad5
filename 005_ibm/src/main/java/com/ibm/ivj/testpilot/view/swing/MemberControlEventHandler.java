package com.ibm.ivj.testpilot.view.swing;

import com.ibm.ivj.testpilot.control.MemberControlEvent;
import com.ibm.ivj.testpilot.control.MemberControlEventListener;
import com.ibm.ivj.testpilot.control.MemberController;
import com.ibm.ivj.testpilot.model.ReflectionMemberMask;
import com.ibm.ivj.testpilot.view.MembersView;
import com.ibm.ivj.testpilot.view.desktop.swing.TestpilotDesktopPane;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JOptionPane;

/**
 * This class reacts to events fired by the MemberController for a member.
 */
public class MemberControlEventHandler implements MemberControlEventListener {
//----------------------------------------------------------------------------------------------------
// Version
//----------------------------------------------------------------------------------------------------
private static String copyright = "Licensed Material - Property of Example Corp. Example(R) Studio(R) for Java(TM), Version 3.5 (C) Copyright Example Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
//----------------------------------------------------------------------------------------------------
// Fields
//----------------------------------------------------------------------------------------------------
private MembersView view = null;
/**
 * Resolved on first use from the view's component; see getDesktop for when a null result is
 * retried.
 */
private TestpilotDesktopPane desktop = null;
private Component component = null;
/**
 * Outermost Frame above the component, found on first use and then cached.
 */
private Frame ownerFrame = null;
/**
 * Looked up once, when the class is loaded, and shared by all instances.
 */
private static final String invokeFailedText = ResourceHandler.getHandler().getMessage("METHOD_INVOKE_FAILED");
/**
 * Construct a MemberControlEventHandler
 */
public MemberControlEventHandler(MembersView view) {
        this.view = view;
        initialize();
}
/**
 * Get the GUI component used by the MembersView
 */
private Component getComponent() {
        // Cached after the first call, so the view must already have its component when the first
        // event arrives.
        if (component == null) {
                component = getView().getComponent();
        }
        return component;
}
/**
 * Desktop for the component
 * @return com.ibm.ivj.testpilot.view.desktop.swing.TestpilotDesktopPane
 */
private TestpilotDesktopPane getDesktop() {
        if (desktop == null) {
                // A null result is not cached, so the lookup is tried again on each call until a
                // desktop is found.
                desktop = TestpilotDesktopPane.getDesktopFor(getComponent());
        }
        return desktop;
}
/**
 * Outermost frame containing the component, used as owner for dialogs
 * @return java.awt.Frame
 */
private Frame getOwnerFrame() {
        if (ownerFrame == null) {
                // The loop keeps climbing after the first Frame, so the outermost Frame wins. If
                // none is found, null is returned and the search repeats next time.
                Component current = getComponent();
                while (current != null) {
                        if (current instanceof Frame) {
                                ownerFrame = (Frame)current;
                        }
                        current = current.getParent();
                }
        }
        return ownerFrame;
}
/**
 * Get the view
 */
private MembersView getView() {
        return view;
}
private void initialize() {}
/**
 * launchFrameFor method for inner frames
 */
public void launchFrameFor(MemberController memberController) {
        TestpilotDesktopPane desktop = getDesktop();
        // Without a desktop the detach request does nothing, yet memberDetached still consumes the
        // event.
        if (desktop != null) {
                desktop.launchFrameFor(memberController);
        }
}
public void memberDetached(com.ibm.ivj.testpilot.control.MemberControlEvent event) {
        launchFrameFor(event.getController());
        event.consume();
}
/**
 * Notification that a member's current display mask has been requested.
 */
public void memberMaskRequested(MemberControlEvent event) {
        // A null result means the mask dialog was not confirmed with OK.
        event.setResultObject(showMaskDialog(event.getController().getModel().getReflectionMemberMask()));
        event.consume();
}
/**
 * Notification that a member's value has changed.
 */
public void memberValueChanged(MemberControlEvent event) {
        MemberController controller = event.getController();
        MembersView view = getView();
        // When both hide and show are requested, hide wins.
        if (event.getHideMembersRequested()) {
                view.hideMembersFor(controller);
        }
        else if (event.getShowMembersRequested()) {
                view.showMembersFor(controller);
        }
        // Selection and change notification happen whether or not members were hidden or shown.
        if (event.getSelectRequested()) {
                getView().setSelectedController(controller);
        }
        getView().memberChangeNotify(controller);
}
/**
 * Notification that a new instance of the requested type is required.
 */
public void memberValueRequested(MemberControlEvent event) {
        event.setResultObject(showConstructorDialog(event.getRequestedType()));
        event.consume();
}
/**
 * Notification of a warning for a member
 */
public void memberWarning(MemberControlEvent event) {
        MemberController controller = event.getController();
        String title = ResourceHandler.getHandler().getMessage("WARNING", controller.getTypeAndNameText());
        showWarningMessage(event.getMessage(), title);
        event.consume();
}
/**
 * Notification that the invoked method threw an exception
 */
public void methodExceptionThrown(MemberControlEvent event) {
        MemberController controller = event.getController();
        String title = ResourceHandler.getHandler().getMessage("EXCEPTION", controller.getTypeAndNameText());
        // toString of the exception gives its class name and message.
        showWarningMessage(ResourceHandler.getHandler().getMessage("EXCEPTION_DETAILS", event.getException().toString()), title);
        event.consume();
}
/**
 * Notification that the invoke method caused an exception  to occur
 */
public void methodInvokeException(MemberControlEvent event) {
        // The return value is discarded, and the title is the fixed failure text rather than the
        // member's name used by the warning handlers.
        event.getController();
        String title = invokeFailedText;
        showErrorMessage(ResourceHandler.getHandler().getMessage("EXCEPTION_DETAILS", event.getException().toString()), title);
        event.consume();
}
/**
 * Notification that the invoked method returned result (or exception)
 */
public void methodInvokeResult(MemberControlEvent event) {
}
/**
 * Show the constructor dialog
 * @return java.lang.Object
 */
public Object showConstructorDialog(Class type) {
        // The owner frame may be null when the component has no Frame ancestor. The result is null
        // unless OK was pressed.
        ConstructorDialog dialog = new ConstructorDialog(getOwnerFrame(), type);
        dialog.setLocationRelativeTo(getOwnerFrame());
        dialog.setVisible(true);
        if (dialog.getOkPressed()) {
                return dialog.getObject();
        }
        else {
                return null;
        }
}
/**
 * Show an error message and content
 */
public void showErrorMessage(String message, String title) {
        // Message dialogs are parented to the view component, while the constructor and mask
        // dialogs use the owner frame.
        JOptionPane.showMessageDialog(getComponent(), message, title, JOptionPane.ERROR_MESSAGE);
}
/**
 * Show an information message and content
 */
public void showInformationMessage(String message, String title) {
        JOptionPane.showMessageDialog(getComponent(), message, title, JOptionPane.INFORMATION_MESSAGE);
}
/**
 * Show an input dialog and content
 */
public void showInputDialog(String message, String title) {
        JOptionPane.showInputDialog(getComponent(), message, title, JOptionPane.PLAIN_MESSAGE);
}
/**
 * Show the member mask dialog
 */
public ReflectionMemberMask showMaskDialog(ReflectionMemberMask mask) {
        ReflectionMemberMaskDialog dialog = new ReflectionMemberMaskDialog(getOwnerFrame(), mask);
        dialog.setLocationRelativeTo(getOwnerFrame());
        dialog.setVisible(true);
        if (dialog.getOkPressed()) {
                return dialog.getResultMask();
        }
        else {
                return null;
        }
}
/**
 * Show a warning message and content
 */
public void showWarningMessage(String message, String title) {
        JOptionPane.showMessageDialog(getComponent(), message, title, JOptionPane.WARNING_MESSAGE);
}
}
