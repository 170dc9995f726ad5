package com.ibm.ivj.et400.util;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainView;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.Utilities;

/**
 * This class is a PlainView, it provides the Java editor pane with
 * a customized View for formatting with an edit mask.
 */
public class EditmaskPlainView extends PlainView
{
	// Private member data of this class
   	private EditmaskAttributes 	editmaskAttributes 	= null;
    private String 				editWord 			= "";
    /**
     * The char arrays always mirror editWord and editMask, and both pairs are refreshed together
     * in setEditmaskAttributes. Masking indexes editMaskChars by edit-word position, so it only
     * runs when the two strings are the same length.
     */
    private char[] 				editWordChars 		= editWord.toCharArray();
    private String 				editMask 			= "";
    private char[] 				editMaskChars 		= editMask.toCharArray();
    private String				formattedText		= "";
	Segment lineBuffer;

/**
 * Constructs a new instance of this class.
 *
 * @param element		The Element being represented by this View.
 */
public EditmaskPlainView(Element element)
{
	super(element);
    lineBuffer = new Segment();
}

/**
 * Constructs a new instance of this class, with pre-attached EditmaskAttributes.
 *
 * @param element		The Element being represented by this View.
 * @param attributes	The EditmaskAttributes with which to pre-attach.
 */
public EditmaskPlainView(Element element, EditmaskAttributes attributes)
{
	super(element);
    lineBuffer = new Segment();

    setEditmaskAttributes(attributes);
}

/**
 * Obtain the copyright notice for this class.
 * 
 * @return The copyright notice.
 */
public static String Copyright()
{
	return "(C) Copyright Example Corporation 1997, 1999.";
}

/**
 * Renders the portion of the text specified in the given range
 * with the given attributes.
 *
 * @param g		The Graphics context to use to render.
 * @param x		The horizontal location at which to start rendering.
 * @param y		The vertical location at which to start rendering.
 * @param p0	The beginning offset into the document model of text to render.
 * @param p1	The last offset into the document model of text to render.
 */
protected int drawUnselectedText(Graphics g, int x, int y, int p0, int p1)
		throws BadLocationException 
{
	JTextComponent c = (JTextComponent) getContainer();
	g.setColor(( c.isEnabled() ? c.getForeground() :
				c.getDisabledTextColor()) );
	Document doc = getDocument();
	// Only the requested range is read into lineBuffer. modelToView reuses the same buffer.
	doc.getText(p0, p1 - p0, lineBuffer);

    // Stays true until the typed text runs out. After that, '&' positions no longer add to
    // maskOffsetWidth.
    boolean editModeOn = true;

    //
    // If there's a mask then lets see...
    //
    if (editMask.length() > 0 && (editMask.length() == editWord.length())) 
    {
    	// One output char per edit-word position, so typed characters beyond the count of non-'&'
    	// positions are not drawn. Example: mask "xx&xx" and edit word "  /  " with typed "1234"
    	// give "12/34"; typed "1" gives "1 /  ".
    	char[] maskChars = new char[editWordChars.length];
    	int maskOffsetWidth = 0;
    	int tempLoop = 0;
    	int tempPointer = 0;
    	// Fill up the mask chars with data from the line buffer if in edit mode
    	for (int i = 0 ; i < editWordChars.length ; i++)
    	{
    		if (editMaskChars[i] == '&')
    		{
    			// If we're still in editing mode, this is how wide these chars are
     			if (editModeOn)
     			{
    				// modelToView adds the same count to the caret. The returned x leaves it out, because
    				// the drawn mask text already holds these characters.
    				maskOffsetWidth = maskOffsetWidth + metrics.charWidth(editWordChars[i]);
     			}
    			maskChars[i] = editWordChars[i];
    		}
    		else
    		{
    			if (tempPointer < lineBuffer.count)
    			{
    				// Typed characters fill every non-'&' position in order, whatever mask
    				// character stands there.
    				maskChars[i] = lineBuffer.toString().charAt(tempPointer++);
    			}
    			else
    			{
    				// From here on, the remaining positions show the edit word.
    				editModeOn = false;
    				maskChars[i] = editWordChars[i];
    			}
    		}
    	}
        // The masked chars are drawn instead of the document text. p0 is still passed for tab
        // expansion.
        int returnVal = Utilities.drawTabbedText(
    						new Segment(maskChars,0,editWordChars.length), x, y, g, this, p0);
    	// Holds only the most recently drawn range, which is what getFormattedText returns.
    	setFormattedText(new String(maskChars));
    	return returnVal;
    }
    else
    {
    	// With no mask, or a mask whose length differs from the edit word, the text is drawn and
    	// recorded unchanged.
    	setFormattedText(new String(lineBuffer.array,lineBuffer.offset,lineBuffer.count));
        return Utilities.drawTabbedText(lineBuffer, x, y, g, this, p0);
    }
}

/**
 * Get the EditmaskAttributes to use.
 * 
 * @return The EditmaskAttributes.
 */
public EditmaskAttributes getEditmaskAttributes()
{
	return editmaskAttributes;
}

/**
 * Retrieves the formatted text.  This is the text as it is displayed on the
 * screen, containing the edit word with the edit mask applied over it.
 *
 * @return	The formatted text.
 */
public String getFormattedText() 
{
	return formattedText;
}

/**
 * Finds the region on the given line.
 *
 * @param a			The region to get bounds of.
 * @param line		The line to get the bounds of in the region.
 * 
 * @return The rectangle defining the bounds.
 */
private java.awt.Rectangle lineToRect_2(Shape a, int line)
{
	java.awt.Rectangle r = null;
	// Returns null until PlainView has set metrics.
	if (metrics != null) 
	{
		java.awt.Rectangle alloc = a.getBounds();
		r = new java.awt.Rectangle(alloc.x, alloc.y + (line * metrics.getHeight()),
						alloc.width, metrics.getHeight());
	}
	return r;
}

/**
 * Provides a mapping from the document model coordinate space
 * to the coordinate space of the view mapped to it.
 *
 * @param pos			The position to convert.
 * @param a				The allocated region to render into.
 * 
 * @return The bounding view coordinates.
 */
public Shape modelToView(int pos, Shape a) throws BadLocationException 
{
	Document doc = getDocument();
	Element lineMap = getElement();
	int index = lineMap.getElementIndex(pos);
	java.awt.Rectangle r = lineToRect_2(a, index);
	int x = r.x;
	Element line = lineMap.getElement(index);
	int p0 = line.getStartOffset();
	// Measures the text from the start of the line up to pos only.
	doc.getText(p0, pos - p0, lineBuffer);
	int tabbedTextWidth = Utilities.getTabbedTextWidth(lineBuffer, metrics, x, this, p0);
    boolean editModeOn = true;
    // Counts typed characters consumed, in the same way tempPointer does while drawing.
    int inputPointer = 0;

    //
    // If there's a mask then lets see...
    //
    if (editMask.length() > 0 && (editMask.length() == editWord.length())) 
    {
    	int maskOffsetWidth = 0;
    	// Add up the widths of the mask chars shown while in edit mode
    	for (int i = 0 ; i < editWordChars.length ; i++)
    	{
    		if (editMaskChars[i] == '&')
    		{
    			// If we're still in editing mode, this is how wide these chars are
     			if (editModeOn)
     			{
    				maskOffsetWidth = maskOffsetWidth + metrics.charWidth(editWordChars[i]);
     			}
    		}
    		else
    		{
    			// If we're moved past the length of the edit word, then we're nolonger editing any chars
    			if (inputPointer >= lineBuffer.count) 
    			{
    				editModeOn = false;
    			}
    			else
    			{
    				inputPointer++;
    			}
    		}
    	}
	    // Example: mask "xx&xx" and edit word "  /  " with two characters before pos adds the
	    // width of '/'. With one character it adds nothing, because the text runs out before the
	    // '&'.
	    tabbedTextWidth = tabbedTextWidth + maskOffsetWidth;
    }
	r.x += tabbedTextWidth;
	// The caret rectangle is one pixel wide and one line high.
	r.width = 1;
	r.height = metrics.getHeight();
	return r;
}

/**
 * Provides a mapping from the document model coordinate space
 * to the coordinate space of the view mapped to it.
 *
 * @param pos			The position to convert.
 * @param a				The allocated region to render into.
 * @param b				Either forward or backward bias.
 * 
 * @return The bounding view coordinates.
 */
public Shape modelToView(int pos, Shape a, Position.Bias b) 
		throws BadLocationException
{
		// The bias is ignored, so both biases map to the same rectangle.
		return modelToView(pos, a);
}

/**
 * Set the EditmaskAttributes for this view.
 * 
 * @param editmaskAttributes		The new EditmaskAttributes.
 */
public void setEditmaskAttributes(EditmaskAttributes editmaskAttributes) 
{
	EditmaskAttributes previousValue = this.editmaskAttributes;

	// Update the value of the editing mask
	if (editmaskAttributes == null)
	{
		// Null is replaced by empty attributes. After this call getEditmaskAttributes is never
		// null, and the empty mask turns masking off.
		this.editmaskAttributes = new EditmaskAttributes("","");
		this.editMask = "";
		this.editMaskChars = this.editMask.toCharArray();
		this.editWord = "";
		this.editWordChars = this.editWord.toCharArray();
	}
	else
	{
		this.editmaskAttributes = editmaskAttributes;
		// Mask and word are read in the same step so the char arrays stay in step with the
		// strings.
		this.editMask = this.editmaskAttributes.getEditMask();
		this.editMaskChars = this.editMask.toCharArray();
		this.editWord = this.editmaskAttributes.getEditWord();
		this.editWordChars = this.editWord.toCharArray();
	}
}

/**
 * Set the formatted text.  This is the text as it is displayed on the
 * screen, containing the edit word with the edit mask applied over it.
 *
 * @param newFormattedText		The text that was formatted.
 */
public void setFormattedText(String newFormattedText) 
{
	this.formattedText = newFormattedText;
}
}
