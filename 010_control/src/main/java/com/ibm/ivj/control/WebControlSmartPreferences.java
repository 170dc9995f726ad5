package com.ibm.ivj.control;

import com.ibm.ivj.control.jface.parts.WebControlPreferenceNode;
import com.ibm.ivj.control.jface.parts.WebControlSmartPreferencesBase;
import com.ibm.ivj.control.util.ApplicationStatus;
import com.ibm.ivj.control.util.MessageHandler;
import com.ibm.ivj.control.util.WebControlDynamicPathFactory;
import com.ibm.ivj.control.util.WebControlResource;
import com.ibm.ivj.util.help.local.VisualAgeJavaHelpKeyListener;

import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class implements the smart preference panel.
 */
public class WebControlSmartPreferences extends WebControlSmartPreferencesBase {
  private static final String copyright = "(c) Copyright Acme Corporation 2000.";

  WebControlResource resourceStrs = null;
  private boolean isPromptForExit = true;
  private ApplicationStatus appStatus = null;

  /**
   * Milliseconds to wait after notifying the nodes, before checking whether any reported an exit
   * error through setErrorOnExit.
   */
  private static final int EXIT_WAIT_TIME = 2500;
  private boolean isErrorOnExit = false;
  private String exitErrMsg = null;

  /**
   * Static, so setHelpURL on any instance updates the listener of the most recently constructed
   * panel.
   */
  private static VisualAgeJavaHelpKeyListener helpKeyListener = null;

  /** This file contains the seting when an user does not want
   *  to display the exit confirmation dialog in the future.
   */
  protected String showDlgStatusFilename =
      WebControlDynamicPathFactory.getWebControlFullPath()
          + File.separator
          + "com"
          + File.separator
          + "ibm"
          + File.separator
          + "ivj"
          + File.separator
          + "control"
          + File.separator
          + "showExitDlg.status";

  /**
   * WebControlSmartPreferences constructor comment.
   */
  public WebControlSmartPreferences(
      String dialogTitle,
      WebControlResource resourceStrs) {
    super(dialogTitle);

    this.resourceStrs = resourceStrs;
    super.okButton.setVisible(false);
    // Hide the cancel button.
    super.cancelButton.setVisible(false);

    /** Make sure the help button is hidden **/
    super.helpButton.setVisible(false);

    if (this.resourceStrs != null) {
      super.cancelButton.setText(this.resourceStrs.getToolStr("L-Exit"));
    }

    // Registers the F1 listener on this window.
    helpKeyListener = WebControlCenter.createVAJHelpListener(this);
  }
  /**
   * dispose method
   */
  public void dispose() {
    // After a confirmed window close, isPromptForExit is false, so the user is not asked twice.
    // Returning early skips super.dispose, which leaves the window open and prevents windowClosed
    // from firing.
    if (isPromptForExit && isCanceled()) {
      // Show the confirmation dialog before exit, return if the user chooses
      // not to exit.
      if (showExitDlg() == false) {
        return;
      }
    }

    // Clean up the dialog
    super.dispose();

    if (appStatus != null) {
      appStatus.stopApp();
    }
  }
  /**
   * Notify all children nodes that the parent node will exit.
   *
   * @param parentTreeNode the parent node which will exit soon.
   */
  protected boolean notifyExit(DefaultMutableTreeNode parentTreeNode) {
    boolean rc = true; // return code

    DefaultMutableTreeNode childTreeNode = null;
    int defaultLevel = 1;

    // Depth-first. Every node in the subtree is notified even after one returns false. Each user
    // object must be a WebControlPreferenceNode.
    for (int i = 0; i < parentTreeNode.getChildCount(); i++) {
      childTreeNode = (DefaultMutableTreeNode) parentTreeNode.getChildAt(i);

      if (((WebControlPreferenceNode) childTreeNode.getUserObject())
          .nodeExiting()
          == false) {
        rc = false;
      }

      if (notifyExit(childTreeNode) == false) {
        rc = false;
      }
    }

    return rc;
  }
  /**
   * Process this window event.
   */
  protected void processWindowEvent(WindowEvent we) {
    // A declined prompt drops the closing event, so the window stays open.
    if (we.getID() == WindowEvent.WINDOW_CLOSING) {
      // Show the confirmation dialog before exit, return if the user chooses
      // not to exit.
      if (showExitDlg() == false) {
        return;
      }
      // Stops dispose from prompting again for this close.
      this.isPromptForExit = false;
      super.processWindowEvent(we);
    }
    else {
      super.processWindowEvent(we);
    }
  }
  /**
   * Set the application status.
   *
   * @param appStatus the application status
   */
  public void setAppStatus(ApplicationStatus appStatus) {
    this.appStatus = appStatus;
  }
  /**
   * Set the description label.
   *
   * @param description description
   */
  public void setDescriptionLabel(String description) {
    super.descLabel.setText(description);
  }
  /**
   * Set an error occurs when the application exits.
   *
   * @param errMsg error message
   */
  public void setErrorOnExit(String errMsg) {
    // Stays set until showExitDlg reads and clears it.
    this.isErrorOnExit = true;
    this.exitErrMsg = errMsg;
  }
  /**
   * Set the help URL for the help key listener.
   */
  public void setHelpURL(String helpURL) {
    if (helpKeyListener != null) {
      helpKeyListener.setURL(helpURL);
    }
  }
  /**
   * Show a dialog to prompt user that whether user wants to exit the control center
   * @return true the user decides to exit the control center, false for otherwise.
   */
  protected boolean showExitDlg() {
    boolean rc = true;

    rc =
        MessageHandler.showYesNoDisableDlg(
            resourceStrs.getToolStr("L-StopServerBeforeExit"),
            showDlgStatusFilename);

    if (rc) {
      rc = notifyExit(getRootNode());

      // Wait for the EXIT_WAIT_TIME and then check if there is error on exit
      // Catch InterruptedException is there is any error on the sleep method call
      try {
        // Blocks the calling thread, normally the event dispatch thread during a window close, for
        // the whole wait.
        Thread.currentThread().sleep(EXIT_WAIT_TIME);
      }
      catch (InterruptedException ie) {
      }

      // if there is an error, show confirmation dialog.
      if (rc == false || isErrorOnExit == true) {
        // Cleared so the next exit attempt starts fresh. The user may still choose to exit despite
        // the error.
        isErrorOnExit = false;
        rc =
            MessageHandler.showYesNoDlg(
                resourceStrs.getErrorStr("E-ERROR_ON_EXIT")
                    + "\n"
                    + exitErrMsg
                    + "\n\n"
                    + resourceStrs.getToolStr("L-ContExitPrompt"));
      }
    }

    return rc;
  }
}
