package com.ibm.extend.awt;

/**
 * Decides whether a Notebook may leave its current page.
 */

public interface PageVerifier {
  /**
   * Implemented by page owners; Notebook asks the verifier of the page being left and treats a
   * null verifier as allowing the change.
   */
  public final static String Copyright = "\r\n\r\nLicensed Materials - Property of Example Company.\r\n(C) Copyright Example Company 1997.\r\nAll Rights Reserved US Government Users Restricted Rights -\r\nUse, duplication or disclosure\r\nrestricted by GSA ADP Schedule Contract\r\nwith Example Company.\r\n\r\n";
  /** 
  * Allows or denies permission to a caller to leave the current notebook page
  * @param newTab the tab to which the caller wants to go
  * @param newPage the page index to which the caller wants to go
  * @return true if the page may be changed
  */
  public boolean isPageChangeAllowed (Object newTab, int newPage);
}
