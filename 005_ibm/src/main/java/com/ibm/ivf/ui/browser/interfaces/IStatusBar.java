package com.ibm.ivf.ui.browser.interfaces;

/**
 * The status bar of a pane.
 */
public interface IStatusBar {
}
