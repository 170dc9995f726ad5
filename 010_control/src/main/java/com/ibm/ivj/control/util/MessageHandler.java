package com.ibm.ivj.control.util;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * This class handles the dialogs that alert the user of message conditions.
 */
 
public class MessageHandler {
   private static final String copyright = "(c) Copyright IBM Corporation 2000.";
   /**
    * Owner of every dialog shown by this class. When it is null, dialogs have no owner.
    */
   private static Component	   msgParent= null;
   static Class messageHandlerClass;

  /**
   * To prevent instantiation of this class
   */
   private MessageHandler() {
   }
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
   /**
    * Get message parent
    *
    * @return <CODE>Component</CODE> The parent component.
    */
   private static Component getMsgParent() {
      return msgParent;
   }
   /**
    * Set parent for all dialogs coming from this class
    *
    * @param comp The parent component.
    */
   public static void setMsgParent(Component comp) {
      msgParent = comp;
   }
      /**
    * Shows a dialog box with a error message.
    *
    * @param msg  The string message that is to be shown in the dialog box.
    */
   public static void showErrorDlg(String msg) {
    // Make array to store options
	Object[] options = new String[1];

	options[0] = WebControlResource.getStaticToolStr("L-OK");

    try {
        // Sets the system look and feel for all Swing components created afterwards. If that
        // fails, the current look and feel stays.
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (Exception exc) { }

    // Because a custom options array is passed, the buttons come from options, not from the option
    // type.
    JOptionPane.showOptionDialog(getMsgParent(), msg,
                                 WebControlResource.getStaticToolStr("L-Error"),
                                 JOptionPane.OK_OPTION,
                                 JOptionPane.ERROR_MESSAGE,
                                 null, options, options[0]);
   }      
   /**
    * Shows a dialog box with a message. If the dialog is already disabled, the dialog
    * is not shown and "yes" is assumed.
    *
    * @return boolean true if the user pressed yes
    */
    public static boolean showYesNoDisableDlg(String msg, String disableDlgKey) {
        boolean ret;
        // Once the user has disabled this dialog, yes is answered without asking.
        if (YesNoDisableOptionDlg.getIsShowDlg(disableDlgKey)) {
        	Frame msgParentFrame = null;
            if (getMsgParent() != null)	
            	try {
            		// The dialog needs a Frame owner. Any other parent is traced and replaced by
            		// no owner.
            		msgParentFrame = (Frame)getMsgParent();
            	}
            	catch (ClassCastException ex) {
	        		Tracer.trace(messageHandlerClass != null ? messageHandlerClass : (messageHandlerClass = classForName("com.ibm.ivj.control.util.MessageHandler")), "showYesNoDisableDlg: The parent component" + getMsgParent() + " is not inherited from java.awt.Frame. No parent is set."); 
	        	}
            YesNoDisableOptionDlg yesNoDlg = new YesNoDisableOptionDlg(msgParentFrame,
                                                              WebControlResource.getStaticToolStr("L-Warning"),
                                                              true, msg, disableDlgKey);
            ret = yesNoDlg.showDialog();
        }        
        else {
        	Tracer.trace(messageHandlerClass != null ? messageHandlerClass : (messageHandlerClass = classForName("com.ibm.ivj.control.util.MessageHandler")), "The user has disabled the dialog box. The dialog box will not be shown.");
        	
            ret = true;
        }
        return ret;
    }
   
   /**
    * Shows a yes/no dialog box with a message.
    * 
    * @param msg  the message to be displayed
    */
   public static boolean showYesNoDlg(String msg) {
    // Make array to store options
	Object[] options = new String[2];

	options[0] = WebControlResource.getStaticToolStr("L-YES");
	options[1] = WebControlResource.getStaticToolStr("L-NO");

    try {
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (Exception exc) { }

    // n is the index of the chosen option. Closing the dialog returns -1 and counts as no.
    int n = JOptionPane.showOptionDialog(getMsgParent(), msg,
                                 WebControlResource.getStaticToolStr("L-Warning"),
                                 JOptionPane.YES_NO_OPTION,
                                 JOptionPane.WARNING_MESSAGE,
                                 null, options, options[0]);

    // return true if the user pressed yes
    if (n == 0) 
      return true;
    else 
      return false;
   }
}
