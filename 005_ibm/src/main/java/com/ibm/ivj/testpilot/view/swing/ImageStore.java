package com.ibm.ivj.testpilot.view.swing;

import javax.swing.ImageIcon;

/**
 * The images of the TestPilot windows.
 */
public class ImageStore {
	/** Icon of the desktop frame and of its internal frames. */
	public static final ImageIcon defaultWindowIcon = new ImageIcon(ImageStore.class.getResource("testpilot.gif"));
}
