package com.ibm.ivf.ui.browser.interfaces;

/**
 * A view of elements that can have the focus.
 */
public interface IViewer {
}
