package com.ibm.ivj.testpilot.view.desktop.swing;

import com.ibm.ivj.testpilot.control.MemberController;

import java.awt.Component;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * The desktop of the TestPilot frame. It holds the internal frames of the
 * object views, tells the frame which one is current and which ones come and
 * go, and passes status and messages on to the frame.
 */
public class TestpilotDesktopPane extends javax.swing.JDesktopPane {
	private TestpilotDesktopFrame desktopFrame;
/**
 * @param frame the frame this desktop belongs to
 */
public TestpilotDesktopPane(TestpilotDesktopFrame frame) {
	super();
	desktopFrame = frame;
}
/**
 * Adds the frame to the desktop (it is shown by the caller).
 */
public void addInternalFrame(final TestpilotInternalFrame frame) {
	add(frame);
	getDesktopFrame().internalFrameAddNotify(frame);
	frame.addInternalFrameListener(new InternalFrameAdapter() {
		public void internalFrameActivated(InternalFrameEvent e) {
			getDesktopFrame().setCurrentFrame(frame);
		}
		public void internalFrameClosed(InternalFrameEvent e) {
			getDesktopFrame().internalFrameRemoveNotify(frame);
		}
	});
}
/**
 * The desktop that holds the component, or null.
 */
public static TestpilotDesktopPane getDesktopFor(Component component) {
	for (Component c = component; c != null; c = c.getParent()) {
		if (c instanceof TestpilotDesktopPane)
			return (TestpilotDesktopPane)c;
	}
	return null;
}
public TestpilotDesktopFrame getDesktopFrame() {
	return desktopFrame;
}
private static String getText(String key) {
	return ResourceHandler.getHandler().getMessage(key);
}
/**
 * Opens a view of the controller titled with its long name.
 */
public void launchFrameFor(MemberController controller) {
	launchFrameFor(controller, controller.getLongName());
}
/**
 * Opens a view of the controller with the given title.
 */
public void launchFrameFor(MemberController controller, String title) {
	TreeTableInternalFrame frame = new TreeTableInternalFrame(this, controller);
	frame.setTitle(title);
	addInternalFrame(frame);
	frame.show();
}
public void setProgressCurrentStepNumber(int stepNumber) {
	getDesktopFrame().setProgressCurrentStepNumber(stepNumber);
}
public void setProgressNumberOfSteps(int numberOfSteps) {
	getDesktopFrame().setProgressNumberOfSteps(numberOfSteps);
}
public void setStatus(String status) {
	getDesktopFrame().setStatus(status);
}
public void setStatusBusy() {
	getDesktopFrame().setStatusBusy();
}
public void setStatusReady() {
	getDesktopFrame().setStatusReady();
}
public void showError(String message) {
	JOptionPane.showMessageDialog(getDesktopFrame(), message, getText("ERROR"), JOptionPane.ERROR_MESSAGE);
}
public void showException(String message) {
	JOptionPane.showMessageDialog(getDesktopFrame(), message, getText("EXCEPTION"), JOptionPane.ERROR_MESSAGE);
}
public void showWarning(String message) {
	JOptionPane.showMessageDialog(getDesktopFrame(), message, getText("WARNING"), JOptionPane.WARNING_MESSAGE);
}
/**
 * Brings the frame to the front and selects it.
 */
public void switchTo(JInternalFrame frame) {
	try {
		if (frame.isIcon())
			frame.setIcon(false);
		frame.setVisible(true);
		frame.toFront();
		frame.setSelected(true);
	} catch (java.beans.PropertyVetoException e) {
	}
}
}
