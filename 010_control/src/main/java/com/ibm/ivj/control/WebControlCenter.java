package com.ibm.ivj.control;

import com.ibm.ivj.control.jface.parts.WebControlSmartPreferencesBase;
import com.ibm.ivj.control.node.CommonController;
import com.ibm.ivj.control.node.CommonNode;
import com.ibm.ivj.control.node.NodeData;
import com.ibm.ivj.control.node.NodeDataModel;
import com.ibm.ivj.control.util.AppStatusEvent;
import com.ibm.ivj.control.util.AppStatusEventListener;
import com.ibm.ivj.control.util.ApplicationStatus;
import com.ibm.ivj.control.util.FileUtil;
import com.ibm.ivj.control.util.MessageHandler;
import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlDynamicPathFactory;
import com.ibm.ivj.control.util.WebControlResource;
import com.ibm.ivj.util.help.local.VisualAgeJavaHelpKeyListener;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * The WebControlCenter is the main class for the Web Control Center
 */
 
public class WebControlCenter implements AppStatusEventListener {
    private final static String copyright = 
        "Licensed Material - Property of Acme Acme(R) VisualAge(R) for Java(TM), Version 3.5 " +
        		"(C) Copyright Acme Corp. 2000 - All Rights Reserved. US Government Users Restricted Rights -" +
        		" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

    private NodeDataModel nodeDataModel = null;
    
    private WebControlSmartPreferences prefPanel = null;
    protected WebControlResource resourceStrs = null;
    
    private ApplicationStatus appStatus = null;
    
    protected static String appStatusFilename = "controlCenterStatus.properties"; //$NON-NLS-1$
    private static String vajIconFilename = "com/ibm/ivj/control/EyeShell32.gif"; //$NON-NLS-1$
/**
 * This is a private constructor which will not be used by any
 * extended class.
 */
private WebControlCenter() {
    
    // If another instance is already registered, it is only asked to come to the front. This
    // object then has no app status, so a panel created later receives a null status.
    if (ApplicationStatus.getIsAppRunning(appStatusFilename)) {
        ApplicationStatus.sendBringAppToFront(appStatusFilename);
        Tracer.trace(this, "An instance of the control center is already exist.");
        return;
    }
    
    // Registers this process as the running instance and listens for bring-to-front requests from
    // later launches.
    appStatus = new ApplicationStatus(appStatusFilename);
    appStatus.startApp();
    appStatus.addEventListener(this);
    
    // The panel is created only after appStatus is set, because getPreferencePanel hands the
    // status to the panel once, at creation.
    getPreferencePanel();
    
    return;
}
/**
 * Add a node to the control center. Return the node if it successes, <code>null</code> otherwise.
 * @param parent - the parent node 
 * @param data - the node data
 */
protected CommonNode addNode(CommonNode parent, NodeData data) {
    CommonNode newNode = null;
    // Null data yields null, which buildNodesFromList counts as a failure.
    if (data != null) { 
        // Add the node data to the model
       newNode = addNode(parent, 
                            data.getTitle(), 
                            data.getDescription(),
                            data.getImageName(),
                            data.getNodeClassName(), 
                            data.getHelpURL());   
    }
    return newNode;
}
/**
 * Add a node to the control center. Return the node if it successes, <code>null</code> otherwise.
 * @param parent - the parent node 
 * @param title - the node title
 * @param desc  - the node description
 * @param imageFullFN - the full file name of the image
 * @param nodeClassName - the name of the class which a class instance represents this node
 * @param helpURL - the URL of the help contents
 */
protected CommonNode addNode(CommonNode parent, String title, String desc, String imageFullFN, String nodeClassName, String helpURL) {
    CommonNode newNode = null;
    Class nodeClass = null;
    
    // nodeClassName must name a CommonNode subclass with an accessible no-argument constructor. A
    // missing class, or a failed instantiation or access, is only traced, and null is returned. A
    // class that is not a CommonNode throws ClassCastException out of this method.
    try {
        // Create a new node instance
        nodeClass = Class.forName(nodeClassName);
        newNode = (CommonNode)nodeClass.newInstance();
        
        // Set the node UI info
        newNode.setTitle(title);
        newNode.setDescription(desc);
        // A relative image path resolves against the working directory. A missing file gives an
        // empty icon rather than an exception.
        newNode.setIcon(new ImageIcon(imageFullFN));
        newNode.setHelpURL(helpURL);
        newNode.setPrefPanel(getPreferencePanel());
        CommonNode.setResourceStrs(getResourceStrs());
        
        // A null parent puts the node at the top level of the tree.
        if (parent == null) { // no parent, just add the node
            getPreferencePanel().addPreferenceNode(newNode);            
        }
        else {
            getPreferencePanel().addPreferenceNode(parent, newNode);
        }
    }
    catch (ClassNotFoundException cnfe) {
        Tracer.trace(this, "Error: Cannot find the class \"" + nodeClassName + "\"");
    }
    catch (InstantiationException ie) {
        Tracer.trace(this, "Error: Cannot instantiate the class \"" + nodeClassName + "\"");
    }
    catch (IllegalAccessException iae) {
        Tracer.trace(this, "Error: Cannot access the class \"" + nodeClassName + "\"");
    }
    
    return newNode;
}
/**
 * Add a node to the control center. Return the node if it successes, <code>null</code> otherwise.
 * @param title - the node title
 * @param desc  - the node description
 * @param imageFullFN - the full file name of the image
 * @param nodeClassName - the name of the class which a class instance represents this node
 * @param helpURL - the URL of the help contents
 */
protected CommonNode addNode(String title, String desc, String imageFullFN, String nodeClassName, String helpURL) {
    return addNode(null, title, desc, imageFullFN, nodeClassName, helpURL);
}
/**
 * Bring the control center's dialog to front.
 */
private void bringControlCenterToFront() {
    WebControlSmartPreferencesBase prefPanel = getPreferencePanel();
    
    if (prefPanel != null) {            
        prefPanel.setState(Frame.NORMAL);
        prefPanel.toFront();
        prefPanel.requestFocus();
    }
}
/**
 * Build the control center.
 * @return true if successfully build the control center, otherwise return false.
 */
public boolean build() {
    boolean rc = true;
    
    // loadNodeDataModel must run first, or nothing is built.
    if (nodeDataModel == null) {
        Tracer.trace(this, "Error: The control center does not build successfully.");
        return false;
    }
    
    // Now, process the node data from the model.
    Vector nodeDataList = nodeDataModel.getNodeDataList();
    rc = buildNodesFromList(null, nodeDataList);
        
    return rc;
}
/**
 * <code>buildNodesFromList</code> will be called recursively to build the 
 * control center.
 * @param parentNode - the parent node of the current node being processed
 * @param nodeDataList - the list of node data to add under the parent node
 */
public boolean buildNodesFromList(CommonNode parentNode, Vector nodeDataList) {
    boolean rc = true;
    
    // A null or empty list counts as success.
    if (nodeDataList == null 
                || nodeDataList.size() <= 0) {
        return rc;
    }
    
    CommonNode newNode = null;
    NodeData nodeData = null;
    NodeDataModel childNodeDataModel = null;
    Vector childNodeDataList = null;
    // The size is read once before the loop. If the list shrinks meanwhile, elementAt throws, and
    // that entry counts as a failure.
    int size = nodeDataList.size();
    
    // One failing entry does not stop the loop; the remaining siblings are still added.
    for (int i=0; i<size; i++) {
        try {
            nodeData = (NodeData)nodeDataList.elementAt(i);
            if (nodeData != null) {
                // Add the node data to the model
                newNode = addNode(parentNode, nodeData);
                // Children are built only under a node that was created. A failed node drops its
                // whole subtree.
                if (newNode != null) {
                    childNodeDataModel = nodeData.getChildNodeModel();
                    if (childNodeDataModel != null 
                        && childNodeDataModel.length() > 0) {
                            childNodeDataList = childNodeDataModel.getNodeDataList();
                            rc = buildNodesFromList(newNode, childNodeDataList) && rc;
                    }                        
                }
                else { // this is some error
                    rc = false;
                }
            }
        }
        catch (ArrayIndexOutOfBoundsException ae) {
            rc = false;
        }
    }
    
    return rc;
}
/**
 * Create an instance of VisualAgeJavaHelpKeyListener, set the startup help url,
 * add the help key listener to a window (frame or dialog), and return the
 * instance of VisualAgeJavaHelpKeyListener.
 * @param window the window which will listen to the help key event (F1)
 * @return an instance of VisualAgeJavaHelpKeyListener
 */
public static VisualAgeJavaHelpKeyListener createVAJHelpListener(Window window) {
    VisualAgeJavaHelpKeyListener helpKeyListener = new VisualAgeJavaHelpKeyListener();
    
	if (helpKeyListener != null) {
	    // Starting help page for F1 in this window.
	    helpKeyListener.setURL("wte/concepts/c5xwebcc.htm"); //$NON-NLS-1$	    
	}
	
	helpKeyListener.setConfigFile(WebControlDynamicPathFactory.getVAJHelpCfgFilename());	
	window.addKeyListener(helpKeyListener);            
	
	return helpKeyListener;
}
/**
 * Get the preference panel.
 */
WebControlSmartPreferencesBase getPreferencePanel() {
    // The panel is created once. Later calls return the same instance unless setSmartPreferences
    // replaces it.
    if (prefPanel == null) {
        JFrame dummyFrame = new JFrame();
        prefPanel = new WebControlSmartPreferences(getResourceStrs().getToolStr("L-WebControlCenter"),
                                                    getResourceStrs());
        prefPanel.setSize(630, 420);
        // The status is passed only here, so a later change to appStatus does not reach this
        // panel.
        prefPanel.setAppStatus(appStatus);
        // Set an icon to the smart preference panel.
        String eyeShellIcon31Fullname = WebControlDynamicPathFactory.getWebControlFullPath();
        // Example: with base path B on Windows, this gives B\com\ibm\ivj\control\EyeShell32.gif
        // after the slashes are replaced.
        eyeShellIcon31Fullname = eyeShellIcon31Fullname + File.separator + WebControlCenter.getVAJIconFilename();     
        eyeShellIcon31Fullname = eyeShellIcon31Fullname.replace('/', File.separatorChar);
        ImageIcon eyeShellIcon31 = new ImageIcon(eyeShellIcon31Fullname);
        prefPanel.setIconImage(eyeShellIcon31.getImage());
        
        // Setup an appropriate window listener
        prefPanel.addWindowListener(new WindowAdapter() {
            // Closing the panel ends the whole JVM. windowClosed fires only after dispose
            // completes, so a declined exit prompt keeps the process alive.
            public void windowClosed(WindowEvent we) {
                System.exit(0);
            }
        });
    }
    
    return prefPanel;
}
/**
 * Get the resource strings for the control center.
 */
WebControlResource getResourceStrs() {
    // Created once. CommonController and CommonNode both get this same instance through their
    // static setters.
    if (resourceStrs == null) {
        resourceStrs = new WebControlResource();
        CommonController.setResourceStrs(resourceStrs);
        CommonNode.setResourceStrs(resourceStrs);
    }
    
    return resourceStrs;
}
public static String getVAJIconFilename() {
    return vajIconFilename;
}
/**
 * handleAppStatusEvent is used to handle the "BringAppToFront" event.
 *
 * @param  event the AppStatusEvent
 */
public void handleAppStatusEvent(AppStatusEvent event) {
    String evtName = event.getEventNameID();
        
    // Only this event id is handled; all others are ignored. The id must not be null.
    if (evtName.equals("com.ibm.ivj.jsp.util.BringAppToFrontEvent")) { //$NON-NLS-1$
        Tracer.trace(this, "BringAppToFrontEvent is received.");
        bringControlCenterToFront();        
    }
}
/**
 * Load/create the node data model. 
 */
boolean loadNodeDataModel() {
    // Replaces any previous model with a fixed tree. The server node has servlet engine and name
    // server children. JSP debug settings and data sources sit beside the server node at the top
    // level.
    nodeDataModel = new NodeDataModel();
    
    // Setup the extra level below the server node
    NodeDataModel nodeDataModel2 = new NodeDataModel();   
    
    // Add a node for the servlet engine node (level 3 - extra level)
    nodeDataModel2.addNodeData(getResourceStrs().getToolStr("L-ServletEngineTitle"),
                                                getResourceStrs().getToolStr("L-UnloadedServletEngine"), 
                                                "com/ibm/ivj/control/serverStopped.gif", 
                                                "com.ibm.ivj.control.node.ServletEngineNode", 
                                                "wte/ui/u5xwccse.htm", 
                                                null);
    
    // Add a node for the name server node (level 3 - extra level)
    nodeDataModel2.addNodeData(getResourceStrs().getToolStr("L-NameServerTitle"),
                                                getResourceStrs().getToolStr("L-NameServerStopped"), 
                                                "com/ibm/ivj/control/serverStopped.gif", 
                                                "com.ibm.ivj.control.node.NameServerNode", 
                                                "wte/ui/u5xwccns.htm", 
                                                null);                                                
   
    // Add a node for the server node (level 2)
    nodeDataModel.addNodeData(getResourceStrs().getToolStr("L-ServerNodeTitle"),
                                                " ", 
                                                " ", 
                                                "com.ibm.ivj.control.node.EmptyNode", 
                                                "wte/concepts/c5xwebcc.htm", 
                                                nodeDataModel2);
    
    // Add a node for the JSP debug setting node (level 2)
    NodeDataModel nodeDataModel3 = new NodeDataModel();
    // This entry has no child model, so it stays a leaf.
    nodeDataModel.addNodeData(getResourceStrs().getToolStr("L-JspDebugSettingsTitle"),
                                                " ", 
                                                " ", 
                                                "com.ibm.ivj.control.node.JspDebugSettingNode", 
                                                "wte/ui/u5xwccjs.htm", 
                                                null);
                                                
    // Add a node for the Datasource node (level 2)
    nodeDataModel.addNodeData(getResourceStrs().getToolStr("L-DataSourceTitle"),
                                                " ", 
                                                " ", 
                                                "com.ibm.ivj.control.node.DataSourcesNode", 
                                                "wte/ui/u5xwccds.htm", 
                                                null);
    
    // Always reports success.
    return true;
}
public static void main(String[] args) {  
    boolean turnOnSwingAWTStuff = false;
	// Single-instance check before any UI is created. A second launch only signals the first and
	// returns.
	if (ApplicationStatus.getIsAppRunning(appStatusFilename)) {
		ApplicationStatus.sendBringAppToFront(appStatusFilename);
		return;
	}
	
	// Check if the workspace can be reached
	if (!FileUtil.isConnectToWorkspaceSuccess()) {
		Tracer.trace(null, "Cannot obtain a workspace reference from the Tool API.  The WebSphere Test Environment Control Center cannot be launched.");
		MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-CANNOT_CONNECT_WORKSPACE"));
		System.exit(0);	
		return;	
	} else {
		// Check if the proper project exists
		if (FileUtil.getProjectFromVAJ("IBM WebSphere Test Environment") == null) {
			MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-FEATURE_NOT_INSTALLED"));
			System.exit(0);
			return;	
		}
	}	

	// Add the default class path
	Tracer.trace(WebControlCenter.class, "Adding default classpath..."); //$NON-NLS-1$

	Object[] controlDefaultClasspath = WebControlDynamicPathFactory.getWebControlDefaultClasspath();
	if (DebugConstants.getDump()) {		
		System.out.println("The default classpath is:\n");
		if (controlDefaultClasspath != null) {
			for (int i = 0; i < controlDefaultClasspath.length; i++) {
				System.out.println("\t" + controlDefaultClasspath[i].toString());
			}
		}
	}	
	// Runs before the control center is created, so the paths are added before any node class is
	// loaded by name in addNode.
	FileUtil.addToPath(controlDefaultClasspath);

	Object jswingObj = null;
	// Set before any Swing component is created, so the panel picks up the system look and feel. A
	// failure only leaves the default look.
	if (!turnOnSwingAWTStuff) {
		try {
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {  
				e.printStackTrace();
				Tracer.trace(WebControlCenter.class, "Error: Cannot set the system look and feel.");  
		}
	}
	
	// Start the control center...
	Tracer.trace(WebControlCenter.class, "Starting the control center...");
	// The constructor repeats the running check, and it passes here because main has already
	// checked.
	WebControlCenter controlCenter = new WebControlCenter();
    controlCenter.loadNodeDataModel();
    
    // A failed build is only reported. The panel is still shown with whatever nodes were added.
    if (!controlCenter.build()) {
        System.out.println("Error: This is some error when building the web control center.");
    }    
    // From here on, message dialogs are parented to the panel.
    MessageHandler.setMsgParent(controlCenter.getPreferencePanel());
                
    Tracer.trace(WebControlCenter.class, "Showing the control center...");
	controlCenter.showToTopLeftCorner();	
}
/**
 * Save the preference panel displayed in the control center.
 * @param prefPanel the smart preference panel
 */
void setSmartPreferences(WebControlSmartPreferences prefPanel) {
    // A replaced panel does not get the icon, app status or exit listener that getPreferencePanel
    // adds.
    this.prefPanel = prefPanel;
}
/**
 * Set the control center's dialog to show in the center of the screen
 */
protected void showCenter() {
    getPreferencePanel().showCentered();
    getPreferencePanel().toFront();	    
    // Unlike showToTopLeftCorner, this also calls stopApp after showing.
    if (appStatus != null) {	
        appStatus.stopApp();
    }
}
/**
 * Set the control center's dialog to show in the top left corner of the screen
 */
protected void showToTopLeftCorner() {
    getPreferencePanel().showToTopLeftCorner();
    getPreferencePanel().toFront();	    
}
}
