package com.ibm.ivj.et400.util;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Navigation button of the Swing SubfileToolbar; shows the GIF of the given name from this package.
 */
public class SubfileNavigationButton extends JButton
{
	public SubfileNavigationButton(String gifName)
	{
		super();
		URL url = SubfileNavigationButton.class.getResource(gifName);
		if (url != null)
			setIcon(new ImageIcon(url));
	}
}
