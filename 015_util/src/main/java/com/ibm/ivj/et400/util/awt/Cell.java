package com.ibm.ivj.et400.util.awt;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * The Cell class is a single "cell" from which the Subfile class is constructed.
 * It currently supports the following cell types:
 *
 * <li>Text data</li>
 */
class Cell 
{
	/**
	 * Default cell type 
	 */
	public static final int VALUE = 0;
	
	boolean 		needRedisplay;
	boolean 		selected = false;
	public int 		type = VALUE;
	String 			value;

	Color 			bgColor;
	Color 			fgColor;
	Color 			highlightColor;
	int 			width;
	int 			height;
	Panel 			app;
    boolean			paused 			= false;
	SubfileText		input;
	
/**
* Constructs a Cell.
* @param app the container for this component
* @param bg the background color
* @param fg the foreground color
* @param hc the highlight color
* @param w the width of the cell
* @param h the height of the cell
**/
public Cell(Subfile app, Color bg, Color fg, Color hc, int w, int h)
{
	this.app = app;
	bgColor = bg;
	fgColor = fg;
	highlightColor = hc;
	width = w;
	height = h;
	needRedisplay = true;
}
/**
* Returns the copyright text
* @return String containing the Copyright text
**/
public static String Copyright()
{
	return "(C) Copyright IBM Corporation 1998.";
}
/**
* deselect removes the cell from the editable state
**/
public void deselect()
{
	selected = false;
	paused = false;
	needRedisplay = true;
	// input is set only by paint while selected, so paint must run after select before this call.
	// Empty text keeps the old value.
	if( !input.getText().equals(""))
		setValue(input.getText());
	app.remove(input);
	app.repaint();
}
/**
* getValue returns the text in the cell
* @return String containing the text
**/
public String getValue()
{
	return value;
}
/**
* paint paints the cell
* @param g the graphics context
* @param x the starting x position of the cell
* @param y the starting y position of the cell
**/
public void paint(Graphics g, int x, int y)
{
	if (selected)
	{
		g.setColor(highlightColor);
		// An edit field is built and added on the first paint while selected and reused on later
		// paints; deselect removes it.
		if (input == null || input.getParent() != app)
		{
			input = new SubfileText(); 
			app.add(input);
		}
		// The edit field is 6 pixels taller than the cell, reaching 3 above and 3 below it.
		input.setBounds(x,y - 3,width,height + 6);
		input.setBackground(highlightColor);
		input.setEnabled(true);
	}
	else
	{
		g.setColor(bgColor);
	}
	// Filling width - 1 leaves the last pixel column of the cell unpainted.
	g.fillRect(x,y,width - 1,height);
	if (value != null)
	{
		g.setColor(fgColor);
		// only the first 14 characters are drawn
		if (value.length() > 14 )
			g.drawString(value.substring(0,14),x,y + (height / 2) + 5);
		else
			g.drawString(value,x,y + (height / 2) + 5);
	}
	needRedisplay = false;
}
/**
* select sets the cell into the editable state
**/
public void select()
{
	selected = true;
	paused = true;
}
/**
* setValue sets the text for the cell
* @param str containing the text
**/
public void setValue(String str)
{
	paused = false;
	// str must not be null, since new String(str) throws NullPointerException on null.
	value = new String(str);
	type = type;
	needRedisplay = true;
}
}
