package com.ibm.ivj.testpilot.view.desktop.swing;

import com.ibm.ivj.testpilot.control.MemberController;
import com.ibm.ivj.testpilot.control.UserRequestHandler;
import com.ibm.ivj.testpilot.utils.MethodRunnerThread;
import com.ibm.ivj.testpilot.utils.ObjectUtils;
import com.ibm.ivj.testpilot.view.swing.BusyGlassPane;
import com.ibm.ivj.testpilot.view.swing.ImageStore;
import com.ibm.ivj.testpilot.view.swing.SwingMemberMenu;
import com.ibm.ivj.testpilot.view.swing.TestpilotToolBar;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * JFrame extension that is the base for all TestPilot views.
 * Implements general handling of the toolbar and menubar.
 */
public class TestpilotDesktopFrame extends javax.swing.JFrame implements WindowListener, MenuListener, KeyListener, TestpilotInternalFrameEventListener, UserRequestHandler {
	private static String copyright = "Licensed Material - Property of Example Corp. "
		+ "Example Corp.(R) VisualAge(R) for Java(TM), Version 3.5 "
		+ "(C) Copyright Example Corp. 1997, 2000- All Rights Reserved. "
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with Example Corp.";
	private String[] args = null;
    private javax.swing.JPanel mainPanel = null;
    protected TestpilotDesktopPane desktopPane;
	protected TestpilotInternalFrame currentFrame = null;
	protected TreeTableInternalFrame clipboardFrame = null;
    private TestpilotToolBar toolBar = null;
    private javax.swing.JPanel footerPanel = null;
	private JProgressBar progressBar = null;
    private javax.swing.JLabel statusLabel = null;
	private javax.swing.JMenuBar menuBar = null;
	private javax.swing.JMenu fileMenu = null;
    private javax.swing.JMenu windowMenu = null;
    private SwingMemberMenu selectedMemberMenu = null;
	private javax.swing.JMenu selectedMenu = null;
	private javax.swing.JMenu lookAndFeelMenu = null;
	private javax.swing.JMenuItem exitItem = null;
	private javax.swing.JMenu switchToMenu = null;
	private JMenuItem newViewItem = null;
	private JMenuItem clipboardItem = null;
	private JMenuItem preferencesItem = null;
	private javax.swing.UIManager.LookAndFeelInfo[] looks = null;
    private Vector windowsVector = null;
	private boolean windowsChanged = false;
	private MethodRunnerThread methodRunnerThread = null;
	private Method invokeWithStatusMethod = null;
	private static final String fileText = ResourceHandler.getHandler().getMessage("FILE");
	private static final String exitText = ResourceHandler.getHandler().getMessage("EXIT");
	private static final String windowText = ResourceHandler.getHandler().getMessage("WINDOW");
	private static final String selectedText = ResourceHandler.getHandler().getMessage("SELECTED");
	private static final String switchToText = ResourceHandler.getHandler().getMessage("SWITCH_TO");
	private static final String clipboardText = ResourceHandler.getHandler().getMessage("CLIPBOARD");
	private static final String newViewText = ResourceHandler.getHandler().getMessage("NEW_OBJECT_VIEW");
	private static final String preferencesText = ResourceHandler.getHandler().getMessage("PREFERENCES");
	private static final String lookAndFeelText = ResourceHandler.getHandler().getMessage("LOOK_AND_FEEL");
	private static final String readyText = ResourceHandler.getHandler().getMessage("READY");
	private static final String busyText = ResourceHandler.getHandler().getMessage("BUSY");	
	private static final String invokingText = ResourceHandler.getHandler().getMessage("INVOKING");
	private static final String exceptionText = ResourceHandler.getHandler().getMessage("EXCEPTION");
	public static final String author = "Alex Example";
	// Cached MemberController class used for the reflective method lookup.
	static Class memberControllerClass;
/**
 * Create a new TestPilot frame with default components.
 *
 */
public TestpilotDesktopFrame() {
	super();
	initialize();
}
/**
 * Create a new TestPilot frame from the given argument list.
 *
 * @param		arguments	java.lang.String[]
 */
public TestpilotDesktopFrame(String arguments[]) {
	// This constructor does not call super() explicitly; args are stored before initialize runs so
	// subclasses can read getArgs during setup.
	initializeArgs(arguments);
	initialize();
}
/**
 * Indicates whether this frame allows the creation
 * of a separate view for an object in its own
 * ObjectView.
 *
 * @return		boolean
 */
protected boolean getAllowsNewObjectView() {
	return true;
}
/**
 * Returns the arguments passed to this frame, if any.
 *
 * @return		java.lang.String[]
 */
protected String[] getArgs() {
	return args;
}
/**
 * Returns the InternalFrame representing the
 * clipboard.
 */
protected TestpilotInternalFrame getClipboardFrame() {
	// The clipboard frame is built once and reused until it is removed from the desktop.
	if (clipboardFrame == null) {
		MemberController cc = ObjectUtils.getClipboardController();
		// The clipboard is shown by runtime type rather than declared type.
		cc.getModel().setUseDeclaredType(false);
		clipboardFrame = new TreeTableInternalFrame(getDesktopPane(),cc);
		clipboardFrame.setTitle(TestpilotDesktopFrame.clipboardText);
		getDesktopPane().addInternalFrame(clipboardFrame);
	}
	return clipboardFrame;
}
/**
 * Returns the Clipboard JMenuItem instance.
 * Will instantiate it if necessary (lazy instantiation).
 *
 * @return		javax.swing.JMenuItem
 */
private JMenuItem getClipboardItem() {
	if (clipboardItem == null) {
		clipboardItem = new JMenuItem(clipboardText);
		clipboardItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				getClipboardFrame().show();
			}
		});
	}
	return clipboardItem;
}
/**
 * Returns the currently-selected InternalFrame.
 *
 * @return		com.ibm.ivj.testpilot.view.desktop.swing.TestpilotInternalFrame
 */
protected TestpilotInternalFrame getCurrentFrame() {
	return currentFrame;
}
/**
 * Returns the TestpilotDesktopPane instance, and
 * instantiates it if necessary (lazy instantiation).
 *
 * @return		com.ibm.ivj.testpilot.view.desktop.swing.TestpilotDesktopPane
 */
protected TestpilotDesktopPane getDesktopPane() {
	if (desktopPane == null) {
		this.desktopPane = new TestpilotDesktopPane(this);
	}
	return desktopPane;
}
/**
 * Indicates whether the VM should exit when the user
 * shuts down this frame. The default value
 * is true (VM exits).
 *
 * @return				boolean
 */
protected boolean getExitDuringShutdown() {
	return true;
}
/**
 * Returns the Exit JMenuItem instance.
 * Will instantiate it if necessary (lazy instantiation).
 *
 * @return		javax.swing.JMenuItem
 */
private JMenuItem getExitItem() {
	if (exitItem == null) {
		exitItem = new JMenuItem(exitText);
		exitItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				shutDown();
			}
		});
	}
	return exitItem;
}
/**
 * Returns the JMenu instance representing the file menu.
 *
 * Will instantiate it if necessary (lazy instantiation).
 *
 * @return		javax.swing.JMenu
 */
protected JMenu getFileMenu() {
	if (fileMenu == null) {
		fileMenu = new javax.swing.JMenu(fileText);
		fileMenu.add(getLookAndFeelMenu());
		fileMenu.add(getExitItem());
	}
	return fileMenu;
}
/**
 * Returns the JPanel instance representing the footer.
 *
 * Will instantiate it if necessary (lazy instantiation).
 *
 * @return		javax.swing.JPanel
 */
private JPanel getFooterPanel() {
	if (footerPanel == null) {
		footerPanel = new JPanel(new BorderLayout());
		footerPanel.add(getStatusLabel(),BorderLayout.CENTER);
		footerPanel.add(getProgressBar(),BorderLayout.EAST);
	}
	return footerPanel;
}
/**
 * Returns the menubar instance.
 *
 * @return		javax.swing.JMenuBar
 */
public javax.swing.JMenuBar getJMenuBar() {
	if (menuBar == null) {
		menuBar = new javax.swing.JMenuBar();
		menuBar.add(getFileMenu());
		menuBar.add(getSelectedMenu());
		menuBar.add(getWindowMenu());
	}
	return menuBar;
}
/**
 * Returns the JMenu instance representing the look and feel menu.
 *
 * Will instantiate it if necessary (lazy instantiation).
 *
 * @return		javax.swing.JMenu
 */
private JMenu getLookAndFeelMenu() {
	if (lookAndFeelMenu == null) {
		lookAndFeelMenu = new JMenu(lookAndFeelText);
		UIManager.LookAndFeelInfo[] looks = getLooks();
		String currentName = UIManager.getLookAndFeel().getName();
		javax.swing.ButtonGroup group = new javax.swing.ButtonGroup();
		javax.swing.JRadioButtonMenuItem item = null;
		// One radio item per installed look and feel; the class name is stored as the action
		// command and passed to switchLandF.
		for (int i = 0; i < looks.length; i++) {
			String name = looks[i].getName();
			item = new JRadioButtonMenuItem(looks[i].getName());
			item.setActionCommand(looks[i].getClassName());
			group.add(item);
			// The current look and feel is matched by display name, not by class name.
			item.setSelected(name.equals(currentName));
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					switchLandF(((JMenuItem) e.getSource()).getActionCommand());
				}
			});
			lookAndFeelMenu.add(item);
		}
	}
	return lookAndFeelMenu;
}
/**
 * Returns the available look and feels.
 *
 * @return		javax.swing.UIManager.LookAndFeelInfo[]
 */
private UIManager.LookAndFeelInfo[] getLooks() {
	if (looks == null) {
		looks = UIManager.getInstalledLookAndFeels();
	}
	return looks;
}
/**
 * Returns the main panel that contains most of the
 * view elements.
 *
 * Will instantiate it if necessary (lazy instantiation).
 *
 * @return		javax.swing.JPanel
 */
private JPanel getMainPanel() {
	if (mainPanel == null) {
		mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(getToolBar(),BorderLayout.NORTH);
		mainPanel.add(getDesktopPane(),BorderLayout.CENTER);
		mainPanel.add(getFooterPanel(),BorderLayout.SOUTH);
	}
	return mainPanel;
}
/**
 * Returns the engine used to invoke methods whenever necessary
 * to provide monitoring of the user invoke event.
 *
 * @return		com.ibm.ivj.testpilot.utils.MethodRunnerThread
 */
public MethodRunnerThread getMethodRunnerThread() {
	return methodRunnerThread;
}
/**
 * Returns the new view JMenuItem instance.
 * Will instantiate it if necessary (lazy instantiation).
 *
 * @return		javax.swing.JMenuItem
 */
private JMenuItem getNewViewItem() {
	if (newViewItem == null) {
		newViewItem = new JMenuItem(newViewText);
		newViewItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A fresh plain Object is used as the root of a new view, shown by its runtime
				// type.
				MemberController cc = new MemberController(new Object());
				cc.setUseDeclaredType(false);
				getDesktopPane().launchFrameFor(cc, cc.getLongName());
			}
		});
	}
	return newViewItem;
}
/**
 * Returns the Preferences JMenuItem instance.
 * Will instantiate it if necessary (lazy instantiation).
 *
 * @return		javax.swing.JMenuItem
 */
private JMenuItem getPreferencesItem() {
	if (preferencesItem == null) {
		preferencesItem = new JMenuItem(preferencesText);
		preferencesItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showPreferencesDialog();
			}
		});
	}
	return preferencesItem;
}
/**
 * Returns the ProgressBar instance.
 * Will instantiate it if necessary (lazy instantiation).
 *
 * @return		javax.swing.JProgressBar
 */
private JProgressBar getProgressBar() {
	if (progressBar == null) {
		progressBar = new JProgressBar();
		progressBar.setMinimum(0);
		progressBar.setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
	}
	return progressBar;
}
/**
 * Returns the selected MemberController instance, based on the
 * currently selected frame.
 *
 * @return		com.ibm.ivj.testpilot.control.MemberController
 */
protected MemberController getSelectedController() {
	MemberController selectedController = null;
	TestpilotInternalFrame selectedFrame = getCurrentFrame();
	if (selectedFrame == null) {
		return selectedController;
	}
	else {
		return selectedFrame.getSelectedController();
	}
}
/**
 * Returns this frame's SwingMemberMenu instance. Will
 * instantiate it if necessary (lazy allocation).
 *
 * @return		com.ibm.ivj.testpilot.view.swing.SwingMemberMenu
 */
protected SwingMemberMenu getSelectedMemberMenu() {
	if (selectedMemberMenu == null) {
		selectedMemberMenu = new SwingMemberMenu(TestpilotDesktopFrame.selectedText);
		selectedMemberMenu.setContext(this);
	}
	return selectedMemberMenu;
}
/**
 * Returns the SelectedMenu and instantiates it if necessary (lazy
 * instantiation).
 *
 * @return		javax.swing.JMenu
 */
protected JMenu getSelectedMenu() {
	if (selectedMenu == null) {
		selectedMenu = getSelectedMemberMenu().getMenu();
		selectedMenu.addMenuListener(this);
	}
	return selectedMenu;
}
/**
 * Returns the status label instance.
 * Will instantiate it if necessary (lazy instantiation).
 *
 * @return		javax.swing.JLabel
 */
private JLabel getStatusLabel() {
	if (statusLabel == null) {
		statusLabel = new JLabel();
		statusLabel.setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
	}
	return statusLabel;
}
/**
 * Returns the JMenu instance representing the switchTo menu.
 *
 * Will instantiate it if necessary (lazy instantiation).
 *
 * @return		javax.swing.JMenu
 */
private JMenu getSwitchToMenu() {
	if (switchToMenu == null) {
		switchToMenu = new JMenu(switchToText);
		switchToMenu.setEnabled(false);		// Initially set to disabled.
	}
	return switchToMenu;
}
/**
 * Returns the JToolBar instance.
 * Will instantiate it if necessary (lazy instantiation).
 *
 * @return		com.ibm.ivj.testpilot.view.swing.TestpilotToolBar
 */
protected TestpilotToolBar getToolBar() {
	if (toolBar == null) {
		toolBar = new TestpilotToolBar(this);
	}
	return toolBar;
}
/**
 * Returns the JMenu instance representing the window menu.
 *
 * Will instantiate it if necessary (lazy instantiation).
 *
 * @return		javax.swing.JMenu
 */
protected JMenu getWindowMenu() {
	if (windowMenu == null) {
		windowMenu = new javax.swing.JMenu(windowText);
		windowMenu.add(getSwitchToMenu());
		// Subclasses can override getAllowsNewObjectView to leave out the new-view item.
		if (getAllowsNewObjectView()) {
			windowMenu.add(getNewViewItem());
		}
		windowMenu.add(getClipboardItem());
		windowMenu.addMenuListener(this);
	}
	return windowMenu;
}
/**
 * Returns the Vector of windows that are
 * currently active in this desktop pane.
 *
 * @return		java.util.Vector
 */
private Vector getWindowsVector() {
	if (windowsVector == null) {
		// Starts with room for 8 elements and grows by 8 at a time.
		windowsVector = new Vector(8,8);
	}
	return windowsVector;
}
/**
 * The user requested a null assignment.
 * Perform the assignment.
 *
 * @param controller com.ibm.ivj.testpilot.control.MemberController
 */
public void handleAssignNullRequest(MemberController controller) {
	// A request that cannot be carried out only sounds a beep; the handlers below follow the same
	// rule.
	if (controller == null || !controller.getAllowsNullValue()) {
		java.awt.Toolkit.getDefaultToolkit().beep();
		return;
	}
	else {
		controller.destroy();
		return;
	}
}
/**
 * Handles a complex new request.
 * Called by: UserRequestHandler implementers
 *
 * @param		mc com.ibm.ivj.testpilot.control.MemberController
 */
public void handleComplexNewRequest(MemberController mc) {
	if (mc == null) {
		java.awt.Toolkit.getDefaultToolkit().beep();
		return;
	}
	else if (!mc.getAllowsComplexNew()) {
		java.awt.Toolkit.getDefaultToolkit().beep();
		return;
	}
	else {
		mc.complexNew();
	}
}
/**
 * User requested to copy a field's value to the clipboard.
 * Copy to the clipboard.
 *
 * @param controller com.ibm.ivj.testpilot.control.MemberController
 */
public void handleCopyRequest(MemberController controller) {
	// Copy also requires a non-null object value.
	if (controller == null || controller.getObject() == null || !controller.getAllowsCopy()) {
		java.awt.Toolkit.getDefaultToolkit().beep();
		return;
	}
	else {
		controller.copyToClipboard();
		return;
	}
}
/**
 * Handles a default-constructor new request.
 * Called by: UserRequestHandler implementers
 *
 * @param		mc com.ibm.ivj.testpilot.control.MemberController
 */
public void handleDefaultNewRequest(MemberController mc) {
	if (mc == null) {
		java.awt.Toolkit.getDefaultToolkit().beep();
		return;
	}
	else if (!mc.getAllowsDefaultNew()) {
		java.awt.Toolkit.getDefaultToolkit().beep();
		return;
	}
	else {
		mc.defaultNew();
	}
}
/**
 * The user has requested to detach from the current inspected hierarchy.
 *
 * @param controller com.ibm.ivj.testpilot.control.MemberController
 */
public void handleDetachRequest(MemberController controller) {
	if (controller == null) {
		java.awt.Toolkit.getDefaultToolkit().beep();
	}
	else if (!controller.getAllowsDetach()) {
		java.awt.Toolkit.getDefaultToolkit().beep();
	}
	else {
		controller.detach();
	}
}
/**
 * Handles an inspection request.
 * Called by: UserRequestHandler implementers
 *
 * @param		mc com.ibm.ivj.testpilot.control.MemberController
 */
public void handleInspectRequest(MemberController mc) {
	if (mc == null) {
		java.awt.Toolkit.getDefaultToolkit().beep();
		return;
	}
	else if (!mc.getAllowsInspection()) {
		java.awt.Toolkit.getDefaultToolkit().beep();
		return;
	}
	else {
		mc.inspect();
	}
}
/**
 * Handles an invoke request.
 * The actual invoke runs on the method runner thread
 * so as not to block the user interface thread.
 * Called by: UserRequestHandler implementers
 *
 * @param		mc com.ibm.ivj.testpilot.control.MemberController
 */
public void handleInvokeRequest(MemberController mc) {
	// Invokability is checked on the model at the moment of the request; a valid request is handed
	// to the runner thread.
	if (mc == null || !mc.getModel().isCurrentlyInvokable()) {
		java.awt.Toolkit.getDefaultToolkit().beep();
		return;
	}
	else {
		monitorUserInvoke(mc);
	}
}
/**
 * Handles a change in the way fields (attributes) are masked
 * and displayed.
 * Called by: UserRequestHandler implementers
 *
 * @param		mc com.ibm.ivj.testpilot.control.MemberController
 */
public void handleMemberMaskChangeRequest(MemberController mc) {
	if (mc == null) {
		java.awt.Toolkit.getDefaultToolkit().beep();
		return;
	}
	else if (!mc.getAllowsShowViewChange()) {
		java.awt.Toolkit.getDefaultToolkit().beep();
		return;
	}
	else {
		mc.changeShowView();
	}
}
/**
 * The user requested a paste from the clipboard.
 * Perform the paste.
 *
 * @param controller com.ibm.ivj.testpilot.control.MemberController
 */
public void handlePasteRequest(MemberController controller) {
	if (controller == null || !controller.getAllowsPaste()) {
		java.awt.Toolkit.getDefaultToolkit().beep();
		return;
	}
	else {
		controller.pasteFromClipboard();
		return;
	}
}
/**
 * Handles a request to refresh the view.
 * Called by: UserRequestHandler implementers
 *
 * @param		mc com.ibm.ivj.testpilot.control.MemberController
 */
public void handleRefreshViewRequest(MemberController mc) {
	if (mc == null) {
		java.awt.Toolkit.getDefaultToolkit().beep();
	}
	else {
		mc.refreshView();
	}
}
/**
 * Handles type view change requests.
 *
 * @param controller com.ibm.ivj.testpilot.control.MemberController
 * @param value boolean
 */
public void handleTypeViewChangeRequest(MemberController controller, boolean value) {
	if (controller == null) {
		java.awt.Toolkit.getDefaultToolkit().beep();
	}
	else if (!controller.getAllowsTypeViewChange()) {
		java.awt.Toolkit.getDefaultToolkit().beep();
	}
	else {
		controller.setUseDeclaredType(value);
	}
}
/**
 * Initializes the frame's components, the method runner
 * thread and the reflective invoke method.
 *
 */
private void initialize() {
	this.setIconImage(ImageStore.defaultWindowIcon.getImage());
	this.addKeyListener(this);
	setContentPane(getMainPanel());
	setJMenuBar(getJMenuBar());
	setSize(630,540);
	this.addWindowListener(this);
	// The runner thread must be started before any invoke request can arrive, and it holds a
	// reference to this frame for its callbacks.
	initializeMethodRunnerThread();
	try {
		Class paramTypes[] = new Class[1];
		// The class object is cached in a static field, so only the first frame built in this VM
		// resolves it by name.
		if (memberControllerClass == null) {
			try {
				memberControllerClass = Class.forName("com.ibm.ivj.testpilot.control.MemberController");
			} catch (ClassNotFoundException e) {
				// A missing controller class is turned into an Error so that it is reported the
				// same way as a failed class link; the outer catch still handles it.
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		paramTypes[0] = memberControllerClass;
		// The lookup is by name and with exactly one MemberController parameter, so renaming
		// invokeWithStatusUpdate or changing its signature makes this throw; monitorUserInvoke
		// then passes a null method to the runner thread.
		invokeWithStatusMethod = getClass().getMethod("invokeWithStatusUpdate",paramTypes);
	}
	catch (Throwable t) {
		t.printStackTrace();
		javax.swing.JOptionPane.showMessageDialog(this,ResourceHandler.getHandler().getMessage("INITIALIZATION_EXC",t.toString()),TestpilotDesktopFrame.exceptionText,javax.swing.JOptionPane.ERROR_MESSAGE);
	}
	// The busy glass pane is set last; setStatusBusy and setStatusReady show and hide whatever
	// glass pane is current, so replacing it later changes what blocks input while busy.
	setGlassPane(new BusyGlassPane());
}
/**
 * Processes args passed in.
 *
 * @param args	java.lang.String[]
 */
private void initializeArgs(String[] args) {
	this.args = args;
}
/**
 * Initializes the monitor for method invocation.
 */
private void initializeMethodRunnerThread() {
	methodRunnerThread = new MethodRunnerThread(this);
	methodRunnerThread.start();
}
/**
 * Initializes the UI manager with the system look and feel.
 *
 */
public static void initializeUI() {
	// A failure here is printed and the default look and feel stays in place.
	try {
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
	}
	catch (Throwable exc) {
		System.out.println(ResourceHandler.getHandler().getMessage("L_F_EXCEPTION"));
		System.out.println(ResourceHandler.getHandler().getMessage("EXCEPTION_DETAILS",exc.toString()));
	}
}
/**
 * The internal frame just added a TestpilotInternalFrame instance.
 *
 * @param frame com.ibm.ivj.testpilot.view.desktop.swing.TestpilotInternalFrame
 */
public void internalFrameAddNotify(TestpilotInternalFrame frame) {
	// The switch-to list is rebuilt lazily on the next opening of the Window menu, not here.
	windowsChanged = true;
	int count = getWindowsVector().size();
	getWindowsVector().addElement(frame);
	// New frames are cascaded 10 pixels per existing window: the fourth frame added goes to (30,
	// 30). The offset depends on the count at the moment it is added, so it can repeat after a
	// removal.
	frame.setLocation(count*10, count*10);
	frame.addTestpilotInternalFrameEventListener(this);
}
/**
 * The internal frame has just removed a TestpilotInternalFrame instance.
 *
 * @param frame com.ibm.ivj.testpilot.view.desktop.swing.TestpilotInternalFrame
 */
public void internalFrameRemoveNotify(TestpilotInternalFrame frame) {
	// The menu is marked stale even for a null frame, before the null check returns.
	windowsChanged = true;
	if (frame == null) {
		return;
	}
	getWindowsVector().removeElement(frame);
	// Dropping the cached clipboard frame makes getClipboardFrame build a new one on the next
	// request instead of reusing a closed frame.
	if (frame == clipboardFrame)
		clipboardFrame = null;
	if (frame == getCurrentFrame()) {
		// Clearing the current frame also resets the toolbar targets and sets the status back to
		// ready.
		setCurrentFrame(null);
	}
}
/**
 * The user requested to invoke the controller.
 *
 * @param e com.ibm.ivj.testpilot.view.desktop.swing.TestpilotInternalFrameEvent
 */
public void invokeRequested(TestpilotInternalFrameEvent e) {
	TestpilotInternalFrame frame = e.getTestpilotInternalFrame();
	if (frame == null)	// Nothing to do.
		return;
	MemberController mc = e.getController();
	if (mc == null) {
		mc = frame.getSelectedController();
	}
	if (mc != null) {
		monitorUserInvoke(mc);
	}
}
/**
 * User requests to invoke and display status.
 *
 * @param mc com.ibm.ivj.testpilot.control.MemberController
 */
public void invokeWithStatusUpdate(MemberController mc) {
	// Two progress steps: before and after the invocation
	setProgressNumberOfSteps(2);
	setProgressCurrentStepNumber(1);
	setStatus(new StringBuffer(String.valueOf(TestpilotDesktopFrame.invokingText)).append(" ").append(mc.getTypeAndNameText()).toString());
	// Nothing here resets the status to ready or hides the glass pane; that is left to whatever
	// runs after the method returns.
	mc.invoke();
	setProgressCurrentStepNumber(2);
}
/**
 * Handles the case where a key is pressed.
 * Only Ctrl+C and Ctrl+V are handled.
 *
 * @param		event java.awt.event.KeyEvent
 */
public void keyPressed(KeyEvent event) {
	if (event == null) {
		return;
	}
	// Handle copy to clipboard (Ctrl+C).
	else if (event.getKeyCode() == KeyEvent.VK_C && event.isControlDown()) {
		handleCopyRequest(getToolBar().getSelectedController());
		return;
	}
	// Handle paste from clipboard (Ctrl+V).
	else if (event.getKeyCode() == KeyEvent.VK_V && event.isControlDown()) {
		handlePasteRequest(getToolBar().getSelectedController());
		return;
	}
}
/**
 * Handles the case where a key is released.
 * Currently supports no keys.
 *
 * @param		event java.awt.event.KeyEvent
 */
public void keyReleased(KeyEvent event) {
	if (event == null) {
		return;
	}
	else if (event.getKeyCode() == KeyEvent.VK_F1) {
		return;
	}
}
/**
 * The key has been typed.
 * Not yet supported.
 *
 * @param event	java.awt.event.KeyEvent
 */
public void keyTyped(KeyEvent event) {}
/**
 * Runs the test window.
 *
 * @param		args java.lang.String[]
 */
public static void main(String[] args) {
	TestpilotDesktopFrame.initializeUI();
	TestpilotDesktopFrame testpilotFrame = new TestpilotDesktopFrame();
	testpilotFrame.show();
}
/**
 * Handles the menuCanceled event.
 *
 * @param 	event javax.swing.event.MenuEvent
 */
public void menuCanceled(MenuEvent event) {}
/**
 * Handles the menuDeselected event.
 *
 * @param 	event javax.swing.event.MenuEvent
 */
public void menuDeselected(MenuEvent event) {}
/**
 * Handles the menuSelected event.
 *
 * @param 	event javax.swing.event.MenuEvent
 */
public void menuSelected(MenuEvent event) {
	// The source is compared to the lazily created menus, so these getters must return the same
	// instances each time.
	if (event.getSource().equals(getWindowMenu())) {
		// The switch-to list is rebuilt only when windows were added or removed since the last
		// rebuild.
		if (windowsChanged)
			rebuildSwitchToMenu();
	}
	else if (event.getSource().equals(getSelectedMenu())) {
		// The Selected menu is refreshed from the current frame's controller each time it opens,
		// so its enablement follows the latest selection.
		setSelectedMenuEnablement();
	}
}
/**
 * Causes the engine thread to execute a method
 * and to add status updates from that thread's data.
 *
 * @param mc com.ibm.ivj.testpilot.control.MemberController
 */
public void monitorUserInvoke(MemberController mc) {
	// The argument array must match the single MemberController parameter of
	// invokeWithStatusMethod.
	Object[] args = new Object[1];
	args[0] = mc;
	// Busy is shown on the calling thread before the work is handed off, so input is blocked from
	// the moment the request is queued.
	setStatusBusy();
	// The invoke runs on the runner thread, not here, so this returns at once and the user
	// interface stays responsive.
	getMethodRunnerThread().runMethod(invokeWithStatusMethod,this,args);
}
/**
 * Rebuilds the existing SwitchTo menu.
 *
 */
private void rebuildSwitchToMenu() {
	// The flag is cleared first, so a frame added or removed while rebuilding marks the menu stale
	// again.
	windowsChanged = false;
	javax.swing.JMenuItem item = null;
	JMenu menu = getSwitchToMenu();
	menu.removeAll();
	// With no windows the Switch To submenu stays disabled and empty.
	menu.setEnabled(false);
	Vector windows = getWindowsVector();
	int count = windows.size();
	if (count > 0) {
		menu.setEnabled(true);
	}
	JInternalFrame frame = null;
	for (int i=0;i<count;i++) {
		frame = (JInternalFrame)windows.elementAt(i);
		// Item labels carry the same 1-based number used as the action command, e.g. "1
		// Clipboard".
		item = new JMenuItem((i+1)+" "+frame.getTitle());
		item.setActionCommand(""+(i+1));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				switchToWindow(e.getActionCommand());
			}
		});
		menu.add(item);
	}
}
/**
 * The internal frame has just changed its selected item.
 *
 * @param event com.ibm.ivj.testpilot.view.desktop.swing.TestpilotInternalFrameEvent
 */
public void selectionChanged(TestpilotInternalFrameEvent event) {
	TestpilotInternalFrame frame = event.getTestpilotInternalFrame();
	if (frame == null)	// Nothing to do.
		return;
	setSelectedController(frame.getSelectedController());
	setInvokeTarget(frame.getInvokeTarget());
}
/**
 * Use this method to set the current frame as being the
 * selected one.
 *
 * @param frame com.ibm.ivj.testpilot.view.desktop.swing.TestpilotInternalFrame
 */
protected void setCurrentFrame(TestpilotInternalFrame frame) {
	currentFrame = frame;
	// A closed frame is treated like no frame, so the toolbar is never left pointing at its
	// controllers.
	if ((currentFrame == null) || (currentFrame.isClosed())) {
		setSelectedController(null);
		setInvokeTarget(null);
	}
	else {
		setSelectedController(frame.getSelectedController());
		setInvokeTarget(frame.getInvokeTarget());
	}
}
/**
 * The user wants to invoke-- set the new MemberController.
 *
 * @param mc com.ibm.ivj.testpilot.control.MemberController
 */
protected void setInvokeTarget(MemberController mc) {
	getToolBar().setInvokeTarget(mc);
}
/**
 * Sets the progress bar to the given step number,
 * giving the user an indication of invocation progress.
 *
 * @param stepNumber int
 */
public void setProgressCurrentStepNumber(int stepNumber) {
	getProgressBar().setValue(stepNumber);
}
/**
 * Sets the number of steps the progress bar
 * represents, before an invocation is performed.
 *
 * @param numberOfSteps int
 */
public void setProgressNumberOfSteps(int numberOfSteps) {
	getProgressBar().setMaximum(numberOfSteps);
}
/**
 * Changes the selected controller on this frame.
 *
 * @param controller com.ibm.ivj.testpilot.control.MemberController
 */
protected void setSelectedController(MemberController controller) {
	getToolBar().setSelectedController(controller);
	// A null controller also resets the progress bar and hides the busy glass pane through
	// setStatusReady.
	if (controller == null) {
		setStatusReady();
	}
	else {
		setStatus(controller.getLongName());
	}
}
/**
 * Utility to set enablement for the selected menu.
 * Called by the menuSelected handler.
 *
 */
private void setSelectedMenuEnablement() {
	MemberController mc = getSelectedController();
	SwingMemberMenu swtMenu = getSelectedMemberMenu();
	swtMenu.setController(mc);
}
/**
 * Sets the general status text.
 *
 * @param 		status java.lang.String
 */
public void setStatus(String status) {
	JLabel statusLabel = getStatusLabel();
	statusLabel.setText(status);
}
/**
 * Sets the status to indicate that the user cannot
 * do anything because the program is busy.
 *
 */
public void setStatusBusy() {
	setStatus(TestpilotDesktopFrame.busyText);
    this.getGlassPane().setVisible(true);
}
/**
 * Sets the status to "Ready", indicating general availability.
 * Also resets the ProgressBar to 0.
 *
 */
public void setStatusReady() {
	setStatus(TestpilotDesktopFrame.readyText);
	setProgressCurrentStepNumber(0);
    this.getGlassPane().setVisible(false);
}
/**
 * Placeholder for the preferences dialog; currently does nothing.
 *
 */
private void showPreferencesDialog() {
}
/**
 * Closes this app.
 * Executes VM exit if closing the VM allowed.
 *
 */
private void shutDown() {
	if (getExitDuringShutdown()) {
		// The runner thread is asked to stop and then joined, so a running invocation completes
		// before the VM exits.
		methodRunnerThread.shutDown();
		try {
			methodRunnerThread.join();
		} catch (Throwable t) {}
		System.exit(0);
	}
	else {
		// When the VM is kept alive, the runner thread is asked to stop and this window is
		// released.
		methodRunnerThread.shutDown();
		dispose();
	}
}
/**
 * Changes the current look and feel.
 *
 */
private void switchLandF(String landFName) {
	try {
		UIManager.setLookAndFeel(landFName);
		// The component tree is refreshed so that the new look and feel applies to components that
		// already exist.
		SwingUtilities.updateComponentTreeUI(this);
	}
	catch (Throwable exc) {
		System.out.println(ResourceHandler.getHandler().getMessage("L_F_EXCEPTION"));
		System.out.println(ResourceHandler.getHandler().getMessage("EXCEPTION_DETAILS",exc.toString()));
	}
}
/**
 * Switches to the Window indexed by value.
 * Assumes value is the index within the windows vector.
 * Indexes from 1.
 *
 * @param value java.lang.String
 */
private void switchToWindow(String value) {
	// Action commands are 1-based positions from rebuildSwitchToMenu, e.g. "3" selects element 2
	// of the windows vector.
	int val = -1;
	try {
		val = Integer.parseInt(value);
	}
	catch(Throwable t) {
		// A command that is not a number leaves the current window unchanged.
		return;
	}
	if (val > -1) {
		// The index is only valid while the vector still matches the menu; windowsChanged forces a
		// rebuild the next time the Window menu opens.
		JInternalFrame frame = (JInternalFrame)getWindowsVector().elementAt(val-1);
		if (frame != null) {
			getDesktopPane().switchTo(frame);
		}
	}
}
/**
 * The method windowActivated was invoked.
 *
 * @param		event java.awt.event.WindowEvent
 */
public void windowActivated(WindowEvent event) {}
/**
 * The method windowClosed was invoked.
 *
 * @param		event java.awt.event.WindowEvent
 */
public void windowClosed(WindowEvent event) {}
/**
 * Handles the case where the user is closing this frame.
 * In most cases, the VM should be closed during regular
 * shutdown.
 *
 * @param	event java.awt.event.WindowEvent
 */
public void windowClosing(WindowEvent event) {
	shutDown();
}
/**
 * The method windowDeactivated was invoked.
 *
 * @param		event java.awt.event.WindowEvent
 */
public void windowDeactivated(WindowEvent event) {}
/**
 * The method windowDeiconified was invoked.
 *
 * @param		event java.awt.event.WindowEvent
 */
public void windowDeiconified(WindowEvent event) {}
/**
 * The method windowIconified was invoked.
 *
 * @param		event java.awt.event.WindowEvent
 */
public void windowIconified(WindowEvent event) {}
/**
 * The method windowOpened was invoked.
 *
 * @param		event java.awt.event.WindowEvent
 */
public void windowOpened(WindowEvent event) {}
}
