package com.ibm.webrunner.widget;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Anything that can paint itself into a Graphics and report the size it needs.
 */
public interface Paintable
{
	/**
	 * Main paint method.
	 *
	 */
	public void paint (Graphics g);
	
	/**
     * return the size of the paintable.
     */
	public Dimension getSize();
}
