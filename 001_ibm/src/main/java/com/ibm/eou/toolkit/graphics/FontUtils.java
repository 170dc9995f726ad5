package com.ibm.eou.toolkit.graphics;

import com.ibm.eou.toolkit.util.TextUtils;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.text.BreakIterator;
import java.util.Locale;
import java.util.Vector;

/**
 * Utility methods for manipulating Java Fonts.  This is a miscellaneous grab
 * bag of utilities for dealing with text rendering in Java applications.  This
 * class includes methods for getting scaled fonts and methods for breaking up
 * strings into lines.
 */
public class FontUtils {

    public static final int LEFT   = -1;
    public static final int RIGHT  = 1;
    public static final int CENTER = 0;
    public static final int TOP    = -2;
    public static final int BOTTOM = 2;

    // The maximum number of times we change between making the base font
    // smaller and making it bigger.  This is to keep us from looping
    // forever.
    private static final int MAX_SWITCHES = 5;

    private FontUtils() {
    }

    private static String copyright() {
        return Copyright.IBM_COPYRIGHT_SHORT;
    }

    /**
     * Break a string up into multiple smaller strings subject to the specified
     * character wrap limit.  The results are returned as an array of Strings.
     *
     * @param text the String to break up
     * @param maxChars the maximum number of characters allowed in
     * each of the segmented strings
     * @return an array of Strings that are each no more than maxChars
     * characters long.  No whitespace is trimmed
     */
    public static String[] createWrappedStrings(String text, int maxChars) {
        return createWrappedStrings(text, maxChars, null);
    }

    /**
     * Break a string up into multiple smaller strings subject to the specified
     * line width constraint.  The results are returned as an array of Strings.
     *
     * @param text the String to break up
     * @param maxWidth the maximum width, in pixels, of each
     * segment after the test string is segmented
     * @param fontMetrics the font metrics for the font used to render text
     * segments.  This is used to determine whether or not a given segment
     * will fit into the allotted width
     * @param trimWhitespace whether or not to trim trailing whitespace
     * @return an array of Strings that each fit into maxWidth pixels
     */
    public static String[] createWrappedStrings(String text, int maxWidth,
                                                FontMetrics fontMetrics,
                                                boolean trimWhitespace) {
        return createWrappedStrings(text, maxWidth, fontMetrics, trimWhitespace, null);
    }

    /**
     * Break a string up into multiple smaller strings subject to the specified
     * line width constraint.  The results are returned as an array of Strings.
     *
     * @param text the String to break up
     * @param maxWidth the maximum width, in pixels, of each
     * segment after the test string is segmented
     * @param fontMetrics the font metrics for the font used to render text
     * segments.  This is used to determine whether or not a given segment
     * will fit into the allotted width
     * @param trimWhitespace whether or not to trim trailing whitespace
     * @param locale the locale to use when doing word breaking or
     * <code>null</code> to use the default locale
     * @return an array of Strings that each fit into maxWidth pixels
     */
    public static String[] createWrappedStrings(String text, int maxWidth,
                                                FontMetrics fontMetrics,
                                                boolean trimWhitespace,
                                                Locale locale) {

        // Good guess at a reasonable size for the vector
        Vector wrappedText = new Vector(Math.max(fontMetrics.getMaxAdvance()*text.length()/maxWidth, 10), 1);

        int next = 0;
        int last;

        // Each pass appends one line and resumes at the returned break. The do-while makes empty
        // text still yield one empty line.
        do {
            last = next;
            next = indexOfNextLine(text, last, maxWidth, fontMetrics, trimWhitespace, locale);
            wrappedText.addElement(getSubstring(text, last, next, trimWhitespace));
        } while (next != -1 && next < text.length());

        String[] result = new String[wrappedText.size()];

        wrappedText.copyInto(result);
        wrappedText.removeAllElements();

        return result;
    }

    /**
     * Break a string up into multiple smaller strings subject to the specified
     * character hard character wrap limit.  The results are returned
     * as an array of Strings.
     *
     * @param text the String to break up
     * @param maxChars the maximum number of characters allowed in
     * each of the segmented strings
     * @param locale the locale to use when doing word breaking or
     * <code>null</code> to use the default locale
     * @return an array of Strings that are each no more than maxChars
     * characters long
     */
    public static String[] createWrappedStrings(String text, int maxChars, Locale locale) {

        // Intelligently set a good size of the vector
        Vector wrappedText = new Vector(text.length()/maxChars, 1);

        int next = 0;
        int last;

        do {
            last = next;
            next = indexOfNextLine(text, last, maxChars, locale);
            wrappedText.addElement(getSubstring(text, last, next, false));
        } while (next != -1 && next < text.length());

        String[] result = new String[wrappedText.size()];

        wrappedText.copyInto(result);
        wrappedText.removeAllElements();

        return result;
    }

    /**
     * Get the largest font smaller than some maximum size.
     * The specified font's size is scaled until this is found.
     *
     * @param baseFont the Font to scale
     * @param maxHeight the maximum desired height
     * @return a Font smaller than the specified maximum height
     */
    public static Font getLargestFont(Font baseFont, int maxHeight) {

        maxHeight = Math.max(maxHeight, 0);

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        FontMetrics fontMetrics = toolkit.getFontMetrics(baseFont);

        Font result = baseFont;

        int lastSize = -1;
        int newSize = baseFont.getSize();
        String name = baseFont.getName();
        int style = baseFont.getStyle();

        int lastHeight = -1;
        // Leading is excluded so the measured height covers only ascent plus descent.
        int newHeight = fontMetrics.getHeight() - fontMetrics.getLeading();
        boolean toSmaller = newHeight < maxHeight;
        int numberOfSwitches = 0;

        // Stops when the size or the measured height stops changing, or after MAX_SWITCHES flips,
        // because rounding can make the guesses oscillate around the target.
        while (lastSize != newSize && lastHeight != newHeight
               && numberOfSwitches < MAX_SWITCHES) {
            lastSize = newSize;
            lastHeight = newHeight;
            // Scales the size linearly toward the target height. For a size of 12 measuring 16
            // pixels with maxHeight 8, the next guess is 12*8/16 = 6.
            newSize = (newSize * maxHeight) / newHeight;
            result = new Font(name, style, newSize);
            fontMetrics = toolkit.getFontMetrics(result);
            newHeight = fontMetrics.getHeight() - fontMetrics.getLeading();

            // Count each flip between making the font larger and making
            // it smaller so that the loop ends after MAX_SWITCHES flips
            if (toSmaller != (newHeight < maxHeight)) {
                toSmaller = !toSmaller;
                numberOfSwitches++;
            }
        }

        // This should only get called if maxHeight is very small
        if (newSize < 1) {
            result = new Font(name, style, 1);
        } else if (newHeight > maxHeight) {
            result = new Font(name, style, lastSize);
        }

        return result;
    }

    /**
     * Get the largest font smaller than some maximum size.  The
     * specified font is scaled until this is found.  The rendered
     * size of some test string in the scaled font is a constraint
     * for the returned Font.
     *
     * @param baseFont the Font to scale
     * @param maxWidth the maximum rendered width of the text argument
     * @param maxHeight the maximum desired height
     * @param text a String used to constrain the size of the
     * returned Font.  This String should be representative of the
     * largest text expected to be rendered in the returned Font.
     * @return a Font smaller than both the specified maximum
     * height and the maximum rendered width of text in the returned
     * Font
     */
    public static Font getLargestFont(Font baseFont, int maxWidth, int maxHeight, String text) {

        Font heightFont = getLargestFont(baseFont, maxHeight);
        Font widthFont = getLargestFont(baseFont, maxWidth, text);

        // Takes the smaller of the two fits so the text satisfies both the height and the width
        // limit.
        return ((heightFont.getSize() < widthFont.getSize()) ? heightFont : widthFont);
    }

    /**
     * Get the largest font smaller than some maximum size.  The
     * specified font is scaled until this is found.  The rendered
     * size of some test string in the scaled font is a constraint
     * for the returned Font.
     *
     * @param baseFont the Font to scale
     * @param maxWidth the maximum rendered width of the text argument
     * @param text a String used to constrain the size of the
     * returned Font.  This String should be representative of the
     * largest text expected to be rendered in the returned Font.
     * @return a Font in which text renders no wider than maxWidth
     */
    public static Font getLargestFont(Font baseFont, int maxWidth, String text) {

        maxWidth = Math.max(maxWidth, 0);

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        FontMetrics fontMetrics = toolkit.getFontMetrics(baseFont);

        Font result = baseFont;

        int lastSize = -1;
        int newSize = baseFont.getSize();
        String name = baseFont.getName();
        int style = baseFont.getStyle();

        int lastWidth = 0;
        int newWidth = fontMetrics.stringWidth(text);
        boolean toSmaller = newWidth < maxWidth;
        int numberOfSwitches = 0;

        while (lastSize != newSize && lastWidth != newWidth
               && numberOfSwitches < MAX_SWITCHES) {
            lastSize = newSize;
            lastWidth = newWidth;
            // Same linear scaling as the height version, using the rendered width of text. An
            // empty text measures zero wide and would divide by zero here.
            newSize = (newSize * maxWidth) / newWidth;
            result = new Font(name, style, newSize);
            fontMetrics = toolkit.getFontMetrics(result);
            newWidth = fontMetrics.stringWidth(text);

            // Count each flip between making the font larger and making
            // it smaller so that the loop ends after MAX_SWITCHES flips
            if (toSmaller != (newWidth < maxWidth)) {
                toSmaller = !toSmaller;
                numberOfSwitches++;
            }
        }

        // This should only get called if maxWidth is very small
        if (newSize < 1) {
            result = new Font(name, style, 1);
        } else if (newWidth > maxWidth) {
            result = new Font(name, style, lastSize);
        }

        return result;
    }

    /**
     * Get a substring of a larger String, taking into account whether
     * or not trailing whitespace is truncated
     */
    private static String getSubstring(final String text, final int start, final int end,
                                       final boolean trimWhitespace) {
        // A negative end means the scan ran off the text, so the rest of the text from start is
        // taken.
        String result = (end >= 0) ? text.substring(Math.max(0, start),
                                                    end) : text.substring(Math.max(0, start));

        if (trimWhitespace) {
            // Keeps everything up to the last non-whitespace character. An all-whitespace segment
            // becomes empty when lastIndexOfNonWhitespace returns -1.
            result = result.substring(0, TextUtils.lastIndexOfNonWhitespace(result) + 1);
        }

        return result;
    }

    /**
     * Get the preferred size of a String that has been linewrapped to
     * a certain aspect ratio.  This method will have to calculate new
     * line wraps until it gets the result it wants, so the end
     * result might differ from desired aspect ratio.
     *
     * @param text the String to find the size of
     * @param aspectRatio the desired ratio of width to height
     * @param fontMetrics the font metrics for the font used to render text
     * segments.  This is used to determine whether or not a given segment
     * will fit into the allotted width
     * @param trimWhitespace whether or not to trim whitespace
     * @return a Dimension of the preferred size for the line wrapped text
     */
    public static Dimension getWrappedSize(final String text,
                                           double aspectRatio,
                                           FontMetrics fontMetrics,
                                           boolean trimWhitespace) {
        return getWrappedSize(text, aspectRatio, fontMetrics, trimWhitespace, null);
    }

    /**
     * Get the preferred size of a String that has been linewrapped to
     * a certain aspect ratio.  This method will have to calculate new
     * line wraps until it gets the result it wants, so the end
     * result might differ from desired aspect ratio.
     *
     * @param text the String to find the size of
     * @param aspectRatio the desired ratio of width to height
     * @param fontMetrics the font metrics for the font used to render text
     * segments.  This is used to determine whether or not a given segment
     * will fit into the allotted width
     * @param trimWhitespace whether or not to trim whitespace
     * @param locale the locale to use when doing word breaking or
     * <code>null</code> to use the default locale
     * @return a Dimension of the preferred size for the line wrapped text
     */
    public static Dimension getWrappedSize(final String text,
                                           double aspectRatio,
                                           FontMetrics fontMetrics,
                                           boolean trimWhitespace,
                                           Locale locale) {

        // The first width guess is the side of a square holding the whole single-line area,
        // stretched by aspectRatio. For example, a width of 400, a height of 10 and a ratio of 1
        // give sqrt(4000) = 63.
        int textWidth = (int) Math.sqrt(fontMetrics.stringWidth(text)*fontMetrics.getHeight()*aspectRatio);
        String[] wrappedText = null;

        boolean needToRecalc = false;

        int actualWidth;

        int actualHeight;

        do {
            if (needToRecalc) {
                // If we need to recalc, we can make an educated guess
                // at what width value to use.  This presupposes that we
                // have two or more lines
                textWidth += Math.max(1, (fontMetrics.stringWidth(wrappedText[wrappedText.length-1]) + wrappedText.length - 2) / (wrappedText.length - 1));
            }
            needToRecalc = true;

            wrappedText = createWrappedStrings(text, textWidth, fontMetrics, trimWhitespace, locale);

            // Calculate the actual component dimensions based on the
            // maximum dimensions of all the lines
            actualWidth = 0;
            for (int current = 0; current < wrappedText.length; current++) {
                actualWidth = Math.max(actualWidth, fontMetrics.stringWidth(wrappedText[current]));
            }

            // One leading is added once for the whole block rather than per line.
            actualHeight = wrappedText.length * fontMetrics.getHeight() + fontMetrics.getLeading();
        } while (wrappedText.length > 1 && (actualHeight * aspectRatio) > actualWidth);

        return new Dimension(actualWidth, actualHeight);
    }

    /**
     * Get the size of a String that has been linewrapped to a certain
     * width.
     *
     * @param text the String to find the size of
     * @param width the maximum line width, in pixels
     * @param fontMetrics the font metrics for the font used to render text
     * segments.  This is used to determine whether or not a given segment
     * will fit into the allotted width
     * @param trimWhitespace whether or not to trim trailing whitespace
     * @return a Dimension of the preferred size for the line wrapped text
     */
    public static Dimension getWrappedSize(final String text, int width,
                                           FontMetrics fontMetrics,
                                           boolean trimWhitespace) {
        return getWrappedSize(text, width, fontMetrics, trimWhitespace, null);
    }

    /**
     * Get the size of a String that has been linewrapped to a certain
     * width.
     *
     * @param text the String to find the size of
     * @param width the maximum line width, in pixels
     * @param fontMetrics the font metrics for the font used to render text
     * segments.  This is used to determine whether or not a given segment
     * will fit into the allotted width
     * @param trimWhitespace whether or not to trim whitespace.  This
     * only does trailing whitespace.
     * @param locale the locale to use when doing word breaking or
     * <code>null</code> to use the default locale
     * @return a Dimension of the preferred size for the line wrapped text
     */
    public static Dimension getWrappedSize(final String text, int width,
                                           FontMetrics fontMetrics,
                                           boolean trimWhitespace,
                                           Locale locale) {

        String[] wrappedText = createWrappedStrings(text, width, fontMetrics, trimWhitespace, locale);
        int actualWidth = 0;

        // Calculate the actual component dimensions based on the
        // maximum dimensions of all the lines
        for (int current = 0; current < wrappedText.length; current++) {
            actualWidth = Math.max(actualWidth, fontMetrics.stringWidth(wrappedText[current]));
        }

        return new Dimension(actualWidth, wrappedText.length * fontMetrics.getHeight() + fontMetrics.getLeading());
    }

    /**
     * Find the index at which the line starting at start should be broken
     * so that it holds no more than maxChars characters.
     *
     * @param text the String to break up
     * @param start the index at which to start
     * @param maxChars the maximum number of characters in the line
     * @return the index of the next line break, or the length of the
     * text if the rest of the text fits
     */
    public static int indexOfNextLine(String text, int start, int maxChars) {

        return indexOfNextLine(text, start, maxChars, null);
    }

    /**
     * Find the index at which the line starting at start should be broken
     * so that it fits into maxWidth pixels.
     *
     * @param text the String to break up
     * @param start the index at which to start
     * @param maxWidth the maximum width, in pixels, of the line
     * @param fontMetrics the font metrics for the font used to render text
     *        segments.  This is used to determine whether or not a given segment
     *        will fit into the allotted width
     * @param trimWhitespace whether or not to trim whitespace.  This
     *        has no effect on the return values, but if <code>true</code>, then
     *        no measurements will take the trailing whitespace
     *        into consideration.
     * @return the index of the next line break, or the length of the
     * text if the rest of the text fits
     */
    public static int indexOfNextLine(String text, int start, int maxWidth,
                                      FontMetrics fontMetrics,
                                      boolean trimWhitespace) {

        return indexOfNextLine(text, start, maxWidth, fontMetrics, trimWhitespace, null);
    }

    /**
     * Find the index at which the line starting at start should be broken
     * so that it fits into maxWidth pixels.
     *
     * @param text the String to break up
     * @param start the index at which to start
     * @param maxWidth the maximum width, in pixels, of the line
     * @param fontMetrics the font metrics for the font used to render text
     *        segments.  This is used to determine whether or not a given segment
     *        will fit into the allotted width
     * @param trimWhitespace whether or not to trim whitespace.  This
     *        has no effect on the return values, but if <code>true</code>, then
     *        no measurements will take the trailing whitespace
     *        into consideration.
     * @param locale the locale to use when doing word breaking or
     * <code>null</code> to use the default locale
     * @return the index of the next line break, or the length of the
     * text if the rest of the text fits
     */
    public static int indexOfNextLine(String text, int start, int maxWidth,
                                      FontMetrics fontMetrics,
                                      boolean trimWhitespace, Locale locale) {

        BreakIterator wordBreaker;

        if (locale != null) {
            wordBreaker = BreakIterator.getLineInstance(locale);
        } else {
            wordBreaker = BreakIterator.getLineInstance();
        }

        wordBreaker.setText(text);

        // Starts the iterator at the first boundary at or after start. The following(start - 1)
        // call yields start itself when start is a boundary.
        int current = start > 0 ? wordBreaker.following(start - 1) : wordBreaker.first();
        int next, last;
        int currentWidth = 0;

        // Skips boundaries that are not past start, so the first candidate line is never empty.
        for (last = 0; current != -1 && current <= start; current = wordBreaker.next());

        // Adds word segments while the measured width of start..next still fits. last keeps the
        // furthest boundary reached before the width check failed.
        while (current != -1 && currentWidth <= maxWidth) {
            last = current;

            // Break on a paragraph separator, line separator or control character.
            int type = Character.getType(text.charAt(last - 1));

            if (type == Character.PARAGRAPH_SEPARATOR || type == Character.LINE_SEPARATOR
                || type == Character.CONTROL)
                break;

            next = wordBreaker.next();
            if (next != -1) {
                String currentLine = getSubstring(text, start, next, trimWhitespace);

                currentWidth = fontMetrics.stringWidth(currentLine);
            }
            current = next;
        }

        // Reaching the end of the text means the rest of it fits on one line
        if (current != -1 && current > start) {
            return last;
        }

        return text.length();
    }

    /**
     * Find the next line break at or before maxChars characters from start.
     *
     * @param text the String to break up
     * @param start the index at which to start
     * @param maxChars the maximum number of characters in the line
     * @param locale the locale to use when doing word breaking or
     * <code>null</code> to use the default locale
     *
     * @return the index of the next line break, or the length of the
     * text if the rest of the text fits
     */
    public static int indexOfNextLine(String text, int start, int maxChars,
                                          Locale locale) {

        BreakIterator charBreaker;

        if (locale != null) {
            charBreaker = BreakIterator.getCharacterInstance(locale);
        } else {
            charBreaker = BreakIterator.getCharacterInstance();
        }
        charBreaker.setText(text);

        int current = start > 0 ? charBreaker.following(start - 1) : charBreaker.first();
        int last;

        // Moves forward maxChars character clusters, not chars, so combining sequences count as
        // one.
        for (int count = 0;
             count < maxChars && current != -1;
             current = charBreaker.next(), count++);

        // Fewer than maxChars clusters remain, so the rest of the text forms the final line.
        if (current == -1) {
            return text.length();
        }

        BreakIterator wordBreaker;

        if (locale != null) {
            wordBreaker = BreakIterator.getLineInstance(locale);
        } else {
            wordBreaker = BreakIterator.getLineInstance();
        }

        wordBreaker.setText(text);

        last = start > 0 ? wordBreaker.following(start - 1) : wordBreaker.first();
        // Takes the furthest word boundary not beyond the character limit. If no word boundary
        // fits, the line is broken at the character limit.
        for (int next = wordBreaker.next(); next != -1 && next <= current; next = wordBreaker.next()) {
            last = next;

            // Break on a paragraph separator, line separator or control character.
            int type = Character.getType(text.charAt(last - 1));

            if (type == Character.PARAGRAPH_SEPARATOR || type == Character.LINE_SEPARATOR
                || type == Character.CONTROL)
                break;
        }

        if (last <= start || last > current) {
            last = current;
        }

        return last;
    }

    /**
     * Render text wrapped into lines that fit into the given area, using
     * drawString(String, int, int) for each line.
     *
     * @param graphicsContext the graphics context to render the text into.
     * @param textArea the bounding rectangle of the region that text should be rendered into
     * (in the graphics context).
     * @param text the text to be rendered
     * @param horizontalJustification the horizontal justification: <code>LEFT</code>,
     * <code>CENTER</code> or <code>RIGHT</code>.
     * @param verticalJustification the vertical justification: <code>TOP</code>,
     * <code>CENTER</code> or <code>BOTTOM</code>.
     */
    public static void renderWrapped(Graphics graphicsContext, Rectangle textArea, String text,
                                     int horizontalJustification, int verticalJustification) {
        renderWrapped(graphicsContext, textArea, text, horizontalJustification,
                      verticalJustification, null);
    }

    /**
     * Render text wrapped into lines that fit into the given area, using
     * drawString(String, int, int) for each line.
     *
     * @param graphicsContext the graphics context to render the text into.
     * @param textArea the bounding rectangle of the region that text should be rendered into
     * (in the graphics context).
     * @param text the text to be rendered
     * @param horizontalJustification the horizontal justification: <code>LEFT</code>,
     * <code>CENTER</code> or <code>RIGHT</code>.
     * @param verticalJustification the vertical justification: <code>TOP</code>,
     * <code>CENTER</code> or <code>BOTTOM</code>.
     * @param locale the locale to use when doing word breaking or
     * <code>null</code> to use the default locale
     */
    public static void renderWrapped(Graphics graphicsContext, Rectangle textArea, String text,
                                     int horizontalJustification, int verticalJustification,
                                     Locale locale) {

        // Works on a copy so the clip added next does not leak to the caller's Graphics.
        graphicsContext = graphicsContext.create();
        graphicsContext.clipRect(textArea.x, textArea.y, textArea.width, textArea.height);

        FontMetrics fontMetrics = graphicsContext.getFontMetrics();
        int fontHeight = fontMetrics.getHeight();
        // The width is passed as maxWidth, so a zero-width area throws ArithmeticException when
        // the capacity is estimated.
        String[] lines = createWrappedStrings(text, textArea.width, fontMetrics, true,
                                              locale);
        // TOP needs no block height, so it is skipped. Any value other than BOTTOM or CENTER draws
        // from the top.
        int verticalSize = (verticalJustification != TOP) ? lines.length*fontHeight + fontMetrics.getLeading() : 0;
        // drawString takes the baseline, so the ascent is added to place the first line inside the
        // area.
        int currentDraw = textArea.y + fontMetrics.getLeading() + fontMetrics.getAscent();

        // Calculate the starting y-coordinate for drawing according to
        // the vertical justification (defaults to TOP if not otherwise
        // specified
        if (verticalJustification == BOTTOM) {
            currentDraw += textArea.height - verticalSize;
        } else if (verticalJustification == CENTER) {
            currentDraw += (textArea.height / 2) - (verticalSize / 2);
        }

        for (int ii = 0; ii < lines.length; ii++) {
            String thisLine = lines[ii];
            // The width is measured only when centring or right-aligning. Any value other than
            // LEFT or RIGHT centres the line.
            int lineWidth = (horizontalJustification != LEFT) ? fontMetrics.stringWidth(thisLine) : 0;
            int currentEnd;

            // Handle horizontal justification and initial indent
            if (horizontalJustification == LEFT) {
                currentEnd = textArea.x;
            } else if (horizontalJustification == RIGHT) {
                currentEnd = textArea.x + textArea.width - lineWidth;
            } else {
                currentEnd = textArea.x + (textArea.width / 2) - (lineWidth / 2);
            }

            graphicsContext.drawString(thisLine, currentEnd, currentDraw);

            currentDraw += fontHeight;
        }

        graphicsContext.dispose();
    }
}
