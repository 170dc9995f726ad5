package com.ibm.sqlassist.common;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.util.StringTokenizer;

/** This class is a variant of a label, 
  * which can display multiline text
  * in several alignments (e.g. CENTER, RIGHT and LEFT).
  *
  * @see java.awt.Canvas
  */
public class ManyLineLabel extends Canvas {
  /**
   * Holds the wrapped text produced by formatText, not the string passed in.
   */
  private String text = "";
  private int alignment = 0;
  private boolean border = false;
  private int topBottomMargin = 0;
  private int leftRightMargin = 0;
  private int maxLineLen = 60;
  private String [] lines;
  private int num_lines;
  private int line_height;
  private int line_ascent;
  private int [] line_widths;
  private int max_width;
    
  // Alignment constants.
  public final static int LEFT = 0;
  public final static int CENTER = 1;
  public final static int RIGHT = 2;
///////////////////////////////////////////////////////////////////////
/**
 * ManyLineLabel constructor comment.
 * @param text java.lang.String
 */
public ManyLineLabel(String text) {
    this(text, LEFT, 60, false);
}
///////////////////////////////////////////////////////////////////////
/**
 * ManyLineLabel constructor comment.
 * @param text java.lang.String
 * @param alignment int
 */
public ManyLineLabel(String text, int alignment) {
    this(text, alignment, 60, false);
}
///////////////////////////////////////////////////////////////////////
/**
 * ManyLineLabel constructor comment.
 * @param text java.lang.String
 * @param alignment int
 * @param maxLineLen int
 */
public ManyLineLabel(String text, int alignment, int maxLineLen) {
    this(text, alignment, maxLineLen, false);
}
///////////////////////////////////////////////////////////////////////
/**
 * ManyLineLabel constructor comment.
 * @param text java.lang.String
 * @param alignment int
 * @param maxLineLen int
 * @param border boolean
 */
public ManyLineLabel(String text, int alignment, int maxLineLen, boolean border) {

    setAlignment(alignment);
    setBorder(border);
    setMaxLineLen(maxLineLen);
    setText(text);
}
///////////////////////////////////////////////////////////////////////
/**
 * Measures the lines once the peer exists.
 */
public void addNotify() {
    super.addNotify();
    measure();
}
///////////////////////////////////////////////////////////////////////
/**
  * This method returns the text wrapped into lines of at most
  * maxLineLen characters, separated by "\n".
  * The result may be longer than the original text.
  * 
  * @param text java.lang.String
  * @return java.lang.String
  */
private String formatText(String text) {
    // A negative maxLineLen turns wrapping off and keeps the text as given.
    if (maxLineLen < 0) {
        return text;
    }
    // Break the text up into lines.
    int maxlen = maxLineLen;
    int lastBlank;
    int newEOL;
    
    String rest = text;
    String l = "";
    String genText = "";
    
    // Example with maxLineLen 5 and "ab cdefgh": the first chunk "ab cd" breaks at its blank,
    // giving "ab\n". Next, "cdefg" has no blank, so it is hard-wrapped. The result is
    // "ab\ncdefg\nh".
    do {
      // If the remaining text can be contained in one line.
      if (rest.length() <= maxlen) { 
        l = rest;
        genText = genText + l;
        rest = null;
      }
      else if (rest.substring(maxlen, maxlen + 1).equals(" ")) {
        genText = genText + rest.substring(0, maxlen) + "\n";
        rest = rest.substring(maxlen + 1);
      }
      // Find the first space before the maxlen character.
      else {
        l = rest.substring(0, maxlen);
        lastBlank = l.lastIndexOf(" ");
        newEOL = l.indexOf("\n");
        // An explicit newline ahead of the last blank in the chunk ends the line there instead.
        if (newEOL >= 0 && 
            newEOL < lastBlank) {
          genText = genText + l.substring(0, newEOL) + " \n";
          rest = rest.substring(newEOL + 1);
        }
        else {
          // If no space found, wrap at maxLineLen characters.
          if (lastBlank <= 0) {
            genText = genText + l + "\n";
            // Advancing by at least 1 keeps a maxlen of 0 from looping forever.
            rest = rest.substring(maxlen > 0 ? maxlen : 1);
          }
          else {    
            genText = genText + rest.substring(0, lastBlank) + "\n";
            rest = rest.substring(lastBlank + 1);
	  }
  	}
      }
    } while (rest != null);
    return genText;
}
///////////////////////////////////////////////////////////////////////
/**
 * Returns the value of the 'alignment' property.
 * @return int
 */
public int getAlignment() {
    return alignment;
}
///////////////////////////////////////////////////////////////////////
/**
 * Returns the value of the 'border' property.
 * @return boolean
 */
public boolean getBorder() {
    return border;
}
///////////////////////////////////////////////////////////////////////
/**
 * Returns the value of the 'leftRightMargin' property.
 * @return int
 */
public int getLeftRightMargin() {
    return leftRightMargin;
}
///////////////////////////////////////////////////////////////////////
/**
 * Returns the value of the 'maxLineLen' property.
 * @return int
 */
public int getMaxLineLen() {
    return maxLineLen;
}
///////////////////////////////////////////////////////////////////////
/**
 * Returns the size needed to show all lines plus the margins.
 */
public Dimension getMinimumSize() {
    // An empty label still reserves the height of one line.
    int rows = num_lines == 0 ? 1 : num_lines;

    Dimension dim = new Dimension(max_width + leftRightMargin * 2, 
                               rows * line_height + topBottomMargin * 2);
    // Before measure has run, widths and heights are 0, so a 10-pixel floor keeps the component
    // visible.
    if (dim.width < 1) { 
      dim.width = 10; 
    };    
    if (dim.height < 1) { 
      dim.height = 10; 
    };
    dim.height++;
    return dim;
}
///////////////////////////////////////////////////////////////////////
/**
 * Returns the minimum size.
 */
public Dimension getPreferredSize() {
    return getMinimumSize();
}
///////////////////////////////////////////////////////////////////////
/**
 * Returns the value of the 'text' property.
 * @return java.lang.String
 */
public String getText() {
    return text;
}
///////////////////////////////////////////////////////////////////////
/**
 * Returns the value of the 'topBottomMargin' property.
 * @return int
 */
public int getTopBottomMargin() {
    return topBottomMargin;
}
///////////////////////////////////////////////////////////////////////
/**
 * Computes the line height, ascent and widths for the current font.
 */
private void measure() {
    // getFont can be null before the label is in a container. In that case the metrics stay 0
    // until addNotify or setFont measures again.
    Font f = getFont();
    if (f != null) {
	FontMetrics fm = getFontMetrics(f);
	if (fm != null) {
	    line_height = fm.getHeight();
	    line_ascent = fm.getAscent();
	    max_width = 0;

	    for (int i = 0 ; i < num_lines ; i++) {
		line_widths[i] = fm.stringWidth(lines[i]);
		if (line_widths[i] > max_width)
		    max_width = line_widths[i];
    	      }
	}
    }
}
///////////////////////////////////////////////////////////////////////
/**
 * Paints the background, the optional border and the lines of text.
 */
public void paint(Graphics g) {
    int x = 0;
    int y = 0;

    Dimension size = getSize();

    // Erase the old.
    g.setColor(getBackground());
    g.fillRect(0, 0, getSize().width - 1, getSize().height - 1);

    // Add the border.
    if (border) {
        g.setColor(SystemColor.controlShadow);
        g.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
    }

    // Write the lines.
    x = 0;
    // Centers the block vertically, e.g. height 50 and two 15-pixel lines give y = ascent + 10.
    y = line_ascent + (size.height - num_lines * line_height) / 2;
    for (int i = 0 ; i < num_lines ; i++) {
	// Calculate x according to the alignment.
	switch (alignment) {
            case LEFT:
                x = 0;
                break;
            case RIGHT:
                x = size.width - line_widths[i] - 2 * leftRightMargin;
                break;
            case CENTER:
            default:
                x = (size.width - line_widths[i]) / 2;
	}
        // The left-right margin is added after alignment for every alignment, including RIGHT.
        x += leftRightMargin;
	g.setColor(getForeground());
	g.drawString(lines[i], x, y);
	y += line_height;
    }
}
///////////////////////////////////////////////////////////////////////
/**
 * Sets the value of the 'alignment' property.
 * @param newAlignment	Value to assign to the 'alignment' property.
 */
public void setAlignment(int newAlignment) {
    switch (newAlignment) {
      case LEFT:
      case CENTER:
      case RIGHT:
        alignment = newAlignment;
        repaint();
        break;
      default:
        throw new IllegalArgumentException();
    }
}
///////////////////////////////////////////////////////////////////////
/**
 * Sets the value of the 'border' property.
 * @param newBorder	Value to assign to the 'border' property.
 */
public void setBorder(boolean newBorder) {
    border = newBorder;
}
///////////////////////////////////////////////////////////////////////
/**
 * Sets the font and remeasures the lines.
 * @param f java.awt.Font
 */
public void setFont(java.awt.Font f) {
    super.setFont(f);
    measure();
    repaint();
}
///////////////////////////////////////////////////////////////////////
/**
 * Sets the value of the 'leftRightMargin' property.
 * @param newLeftRightMargin	Value to assign to the 'leftRightMargin' property.
 */
public void setLeftRightMargin(int newLeftRightMargin) {
    leftRightMargin = newLeftRightMargin;
}
///////////////////////////////////////////////////////////////////////
/**
 * Sets the value of the 'maxLineLen' property.
 * @param newMaxLineLen	int
 */
public void setMaxLineLen(int newMaxLineLen) {
    maxLineLen = newMaxLineLen;
}
///////////////////////////////////////////////////////////////////////
/**
 * Sets the text for this ManyLineLabel.
 * @param text java.lang.String
 * @return the text set
 */
public String setText(String text) {
    String genText = formatText(text);

    // StringTokenizer skips empty tokens, so blank lines collapse and empty text yields zero
    // lines.
    StringTokenizer st = new StringTokenizer(genText, (new Character('\n')).toString());
    num_lines = st.countTokens();
    lines = new String[num_lines];
    line_widths = new int[num_lines];
    for (int i = 0 ; i < num_lines ; i++) {
        lines[i] = st.nextToken();
    }

    // Measuring comes after the arrays are rebuilt so line_widths matches lines in length.
    measure();
    repaint();
    this.text = new String(genText);
    return this.text;
}
///////////////////////////////////////////////////////////////////////
/**
 * Sets the value of the 'topBottomMargin' property.
 * @param newTopBottomMargin	Value to assign to the 'topBottomMargin' property.
 */
public void setTopBottomMargin(int newTopBottomMargin) {
    topBottomMargin = newTopBottomMargin;
}
///////////////////////////////////////////////////////////////////////
/**
 * Paints without clearing first.
 * @param g java.awt.Graphics
 */
public void update(Graphics g) {
    // Skips the default clear; paint fills the background itself, which avoids flicker.
    paint(g);
}
}
