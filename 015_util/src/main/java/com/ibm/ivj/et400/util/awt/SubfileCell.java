package com.ibm.ivj.et400.util.awt;

import java.awt.Color;
import java.awt.Graphics;

/**
 * The SubfileCell class is used by the Subfile class to 
 * hold the data displayed in a subfile cell.
 */

//*********************** Begin of class ******************************

public class SubfileCell
{
	/**
	* A reference to an AS400Field object that is used to store
	* the field data information for the cell, i.e. data type, decimal
	* places, field length.
	*/
	public AS400Field as400_Field = null;
	
	/**
	* Overriding foreground color for this cell.
	*/
	public Color color_Foreground = null;
	
	/**
	* Overriding background color for this cell.
	*/
	public Color color_Background = null;

	/**
	* Contains the formatted String representation of the cell's value,
	* as produced by the associated AS400Field.
	*/
	public String str_Formatted = null;
	
	/**
	* Contains the String representation of a numeric value
	* if the cell is a numeric cell.  If as400_Field's dataType
	* is not numeric, this string is null.
	*/
	public String str_Numeric = null;

	/**
	 * paint reads the subfile's font baseline, text margins, default foreground and separator
	 * flags through this reference.
	 */
	private Subfile sub_File = null;

	//*********************** Begin of constructor ******************************
	public SubfileCell(Subfile subFile, AS400Field as400Field, String data)
	{
		sub_File = subFile;
		as400_Field = as400Field;
		// as400Field must be non-null. Its value is overwritten with data, and its formatted and
		// numeric strings are copied into this cell.
		as400_Field.setValue(data);
		str_Formatted = new String(as400_Field.str_Formatted);
		// str_Numeric stays null when the field gives no numeric form.
		if (as400_Field.str_Numeric != null)
			str_Numeric = new String(as400_Field.str_Numeric);
	}
	//*********************** End of constructor ******************************




	//*********************** Begin of constructor ******************************
	public SubfileCell(Subfile subFile, AS400Field as400Field, byte[] byte_Reference)
	{
		sub_File = subFile;
		as400_Field = as400Field;
		as400_Field.setValue(byte_Reference);
		str_Formatted = new String(as400_Field.str_Formatted);
		if (as400_Field.str_Numeric != null)
			str_Numeric = new String(as400_Field.str_Numeric);
	}
	//*********************** End of constructor ******************************




	//*********************** Begin of Copyright method ******************************
	/**
	* Returns copyright information.
	*/
    
	public static String Copyright()
	{
		return("(C) Copyright IBM Corporation 1998.");
	}
	//*********************** End of Copyright method ******************************






	//*********************** Begin of isValid method ******************************
	/**
	* Given the data contained in the cell, determine if the data 
	* is valid according to the associated AS400Field object's
	* criteria (field length, data type, decimal places etc.)
	* @return boolean - true if the the cells data passes the validity
	*         check of the as400_Field.
	*/
	public boolean isValid()
	{
		// A cell with no AS400Field is never valid.
		boolean b_Return = false;
		
		if (as400_Field != null)
		{
			//Make input String either the numeric String or the formatted String
			String str_Temp = null;
			// The numeric string is used when present, otherwise the formatted one. This
			// overwrites the value held in as400_Field before the check.
			if (str_Numeric != null)
				str_Temp = str_Numeric;
			else 
				str_Temp = str_Formatted;
				
			//Give input String to AS400Field
			as400_Field.setValue(str_Temp);
			b_Return = as400_Field.isValid();
		}
		
		return b_Return;
	}
	//*********************** End of isValid method ******************************




	//*********************** Begin of paint method ******************************
	/**
	* Given a graphics buffer, paint the cell's formatted string to the buffer
	* at the specified x,y coordinates.
	*/
	public void paint(Graphics g, Color color, int x, int y, int i_PixelsLeading, int i_PixelsTrailing, int colPixels, int textHeight, int rowHeight, boolean b_HasFocus, Color color_Selection)
	{
		// A width of zero or less paints nothing.
		if (colPixels > 0)
		{
			// The text clip excludes the subfile's leading and trailing margins, while the text
			// offset uses the i_PixelsLeading argument.
			int i_TextWidth = colPixels - sub_File.i_FieldPixelsTrailing - sub_File.i_FieldPixelsLeading;
		
			// A non-null color overrides both cell and subfile colors and skips the background
			// fill. Without it, the cell's foreground wins over the subfile's, and if neither is
			// set the current color of g is used.
			if (color == null)
			{
				if (color_Background != null)
				{
					g.setColor(color_Background);
					g.fillRect(x,y,colPixels,rowHeight);
				}

				if (color_Foreground != null)
				{
					g.setColor(color_Foreground);
					g.setClip(x, y, i_TextWidth, rowHeight);
					g.drawString(str_Formatted, x + i_PixelsLeading, y + sub_File.i_FontBaseline);
				}
				else if (sub_File.color_Foreground != null)
				{
					g.setColor(sub_File.color_Foreground);
					g.setClip(x, y, i_TextWidth, rowHeight);
					g.drawString(str_Formatted, x + i_PixelsLeading, y + sub_File.i_FontBaseline);
				}
				else 
				{
					g.setClip(x, y, i_TextWidth, rowHeight);
					g.drawString(str_Formatted, x + i_PixelsLeading, y + sub_File.i_FontBaseline);
				}

			}
			else 
			{
				g.setColor(color);
				//X coordinate here must take into account the leading pixel value
				// These are used to 'indent' the text
				g.setClip(x, y, i_TextWidth, rowHeight);
				g.drawString(str_Formatted, x + i_PixelsLeading, y + sub_File.i_FontBaseline);
			}	
	
			//Reset color to black, draw rectangle to act as a separator
			g.setColor(Color.black);
			//Reset clip
			g.setClip(x, y, colPixels, rowHeight);
	
			//If separator rule vertical is true
			if (sub_File.b_SeparatorRuleVert)
			{
				//Rule x is the current x coordinate plus the cols width minus 1,
				// this is to put the rule at the end of the column.
				int i_RuleX = x + colPixels - 1;
				//Reset color to black
				g.setColor(Color.black);
				//Draw rule
				g.drawLine(i_RuleX, y, i_RuleX, y + rowHeight - 1);
				//Set color to gray for 'shadow'
				g.setColor(Color.lightGray);
				//Draw 'shadow'
				g.drawLine(i_RuleX - 1, y, i_RuleX - 1, y + rowHeight - 1);
			}
			
			//If separator rule horizontal is true
			if (sub_File.b_SeparatorRuleHorz)
			{
				//Rule y is the current y coordinate plus the row's height minus 1,
				// this is to put the rule at the end of the row.
				int i_RuleY = y + rowHeight - 1;
				// The rule sits on the cell's last pixel row; with y 40 and rowHeight 20 it is
				// drawn at y 59, with its light gray shadow at 58.
				g.setColor(Color.black);
				//Draw the line across the entire width of the cell
				g.drawLine(x, i_RuleY, x + colPixels - 1, i_RuleY);
				// When a vertical rule is drawn, the shadow ends at x + colPixels - 2, short of
				// the vertical rule at x + colPixels - 1.
				g.setColor(Color.lightGray);
				//If there is a vertical rule, draw the 'shadow' so that it doesn't intersect
				// the vertical rule.  Otherwise, draw the 'shadow' line 
				// across the entire width of the cell
				g.drawLine(x, i_RuleY - 1, x + (sub_File.b_SeparatorRuleVert ? colPixels - 2 : colPixels - 1), i_RuleY - 1);
			}
			
			if (b_HasFocus)
			{
				g.setColor(color_Selection);
				//Draw a 2 pixel wide 3D rectangle around the selected item.
				g.draw3DRect(x, y, colPixels - 2, rowHeight - 2, false);
				// Two nested boxes give a 2-pixel border. With colPixels 80 and rowHeight 20, one
				// is 78x18 at x,y and the other 76x16 at x+1,y+1. The clip is left at the full
				// cell afterwards.
				g.draw3DRect(x+1, y+1, colPixels - 2 - 2, rowHeight - 2 - 2, false);
			}
		}
	}
	//*********************** End of paint method ******************************




	//*********************** Begin of setCellData method ******************************
	/**
	* Given a String representation of the data, set the String 
	* representations for formatted and numeric values that
	* the associated AS400Field object returns.
	*/
	public void setCellData(String newData)
	{
		as400_Field.setValue(newData);
		str_Formatted = new String(as400_Field.str_Formatted);
		// If the field now gives no numeric string, the earlier str_Numeric is kept.
		if (as400_Field.str_Numeric != null)
			str_Numeric = new String(as400_Field.str_Numeric);
	}
	//*********************** End of setCellData method ******************************


}
//*********************** End of class ******************************
