/*
 * A single-line text field painted on an AWT Canvas. It keeps its text in a growable char array,
 * together with a caret, a selection anchor and a selection end, and draws through an off-screen
 * image. Key, mouse, focus and resize events arrive through the process*Event overrides, which
 * notify TextEditableListeners first and then, unless a listener consumed a key event, edit the
 * text or move the caret. Every edit goes through replaceRange and the private setText, which copy
 * the new string in, place the caret through select, and fire text-changed and optionally
 * text-completed events. paintField makes one pass over the characters and uses it both to draw
 * and to measure: a mouse x to an index, the caret x, or the text width.
 */
package com.ibm.eou.toolkit.widget;

import com.ibm.eou.toolkit.filter.TextEditable;
import com.ibm.eou.toolkit.filter.TextEditableEvent;
import com.ibm.eou.toolkit.filter.TextEditableListener;
import com.ibm.eou.toolkit.graphics.VectorUtils;
import com.ibm.eou.toolkit.util.Timer;
import com.ibm.eou.toolkit.util.TimerListener;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

/**
 * fCursorSize selects insert mode (0) or overwrite mode (1). In overwrite mode a collapsed caret
 * is stored as a one-character selection from position+1 back to position, so typing replaces that
 * character through the same replace-selection path used for real selections.
 */
public class SingleLineTextEditable extends Canvas implements TextEditable, TimerListener, ClipboardOwner {
  public SingleLineTextEditable() {
    // Enabling these masks routes events to the process*Event overrides even when no AWT listeners
    // are registered; the caret timer starts blinking at once.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.KEY_EVENT_MASK
        | AWTEvent.FOCUS_EVENT_MASK | AWTEvent.COMPONENT_EVENT_MASK | AWTEvent.TEXT_EVENT_MASK);
    setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
    startBlinking();
  }

  public SingleLineTextEditable(String initialValue) {
    this();
    // Passes completed as true, so listeners registered later never see this initial completion
    // event.
    setText(initialValue);
  }

  @Override
  public void addTextEditableListener(TextEditableListener ttListener) {
    // A listener that is already registered is not added a second time, so it is never notified
    // twice.
    if (!fTEListeners.contains(ttListener)) {
      fTEListeners.addElement(ttListener);
    }
  }

  @Override
  public void append(String str) {
    append(str, true);
  }

  @Override
  public void append(String str, boolean completed) {
    // The caret keeps its current index, so appended text ends up after it unless the caret was
    // already at the end.
    setText(new StringBuffer(String.valueOf(getText())).append(str).toString(), completed);
  }

  /**
   * Calls nest. The outermost call resets the pending flag, and every nested call ORs in its own
   * need, so the matching outermost releasePaint repaints at most once.
   */
  private void collectPaint(boolean repaintNeeded) {
    if (fPaintCollectionDepth++ == 0) {
      fPaintRequested = false;
    }
    fPaintRequested = fPaintRequested || repaintNeeded;
  }

  private static String copyright() {
    return "\n\n(c) Copyright Example Vendor " + "1999.\n\n";
  }

  private void copyToClipboard() {
    Clipboard systemClipboard = getToolkit().getSystemClipboard();
    // The anchor may lie after the end, so min/max put the range in order; an empty selection puts
    // an empty string on the clipboard.
    String contents = getText(Math.min(fSelectionAnchor, fSelectionEnd), Math.max(fSelectionAnchor, fSelectionEnd));
    StringSelection transferableText = new StringSelection(contents);
    systemClipboard.setContents(transferableText, this);
  }

  private void cutToClipboard() {
    copyToClipboard();
    deleteSelection();
  }

  private void delete(int start, int end) {
    // Passes completed as false, so a deletion fires only text-changed and not text-completed.
    replaceRange("", start, end, false);
  }

  private void deleteSelection() {
    delete(Math.min(fSelectionAnchor, fSelectionEnd), Math.max(fSelectionAnchor, fSelectionEnd));
  }

  public void dispose() {
    // After this the listener vector is null. The add, remove and fire methods all dereference it,
    // so dispose must be the last call made on the field.
    fTEListeners.removeAllElements();
    fTEListeners = null;
  }

  /**
   * Doubles the length until it reaches the capacity: for example 32 with capacity 70 becomes 64
   * and then 128. The new array is not filled from the old one, so the caller must rewrite the
   * whole content, as setText does.
   */
  private void ensureTextArray(int capacity) {
    int newLength = fText.length;
    while (newLength < capacity) {
      newLength *= 2;
    }
    if (newLength > fText.length) {
      fText = new char[newLength];
    }
  }

  protected void fireCaretPositionChanged(TextEditableEvent tte) {
    // Iterates over a copy, so a listener can add or remove listeners during dispatch without
    // disturbing the loop; the other fire methods do the same.
    Enumeration e = ((Vector) fTEListeners.clone()).elements();
    while (e.hasMoreElements()) {
      ((TextEditableListener) e.nextElement()).caretPositionChanged(tte);
    }
  }

  protected void fireFocusGained(TextEditableEvent fe) {
    Enumeration e = ((Vector) fTEListeners.clone()).elements();
    while (e.hasMoreElements()) {
      ((TextEditableListener) e.nextElement()).focusGained(fe);
    }
  }

  protected void fireFocusLost(TextEditableEvent fe) {
    // A permanent focus loss counts as finishing the value, and listeners hear textValueCompleted
    // before focusLost.
    if (!fe.isTemporary()) {
      fireTextValueCompleted(new TextEditableEvent(this, TextEditableEvent.TEXT_VALUE_COMPLETED));
    }
    Enumeration e = ((Vector) fTEListeners.clone()).elements();
    while (e.hasMoreElements()) {
      ((TextEditableListener) e.nextElement()).focusLost(fe);
    }
  }

  protected void fireKeyPressed(TextEditableEvent ke) {
    Enumeration e = ((Vector) fTEListeners.clone()).elements();
    while (e.hasMoreElements()) {
      ((TextEditableListener) e.nextElement()).keyPressed(ke);
    }
  }

  protected void fireKeyReleased(TextEditableEvent ke) {
    Enumeration e = ((Vector) fTEListeners.clone()).elements();
    while (e.hasMoreElements()) {
      ((TextEditableListener) e.nextElement()).keyReleased(ke);
    }
  }

  protected void fireKeyTyped(TextEditableEvent ke) {
    Enumeration e = ((Vector) fTEListeners.clone()).elements();
    while (e.hasMoreElements()) {
      ((TextEditableListener) e.nextElement()).keyTyped(ke);
    }
  }

  protected void fireTextValueChanged(TextEditableEvent tte) {
    Enumeration e = ((Vector) fTEListeners.clone()).elements();
    while (e.hasMoreElements()) {
      ((TextEditableListener) e.nextElement()).textValueChanged(tte);
    }
  }

  protected void fireTextValueCompleted(TextEditableEvent tte) {
    Enumeration e = ((Vector) fTEListeners.clone()).elements();
    while (e.hasMoreElements()) {
      ((TextEditableListener) e.nextElement()).textValueCompleted(tte);
    }
  }

  /**
   * Drops the off-screen image so the next paint makes one of the new size. The -1 triggers make
   * paintField recompute the scroll marks from the new width.
   */
  private void flushBuffer() {
    if (fBufferG != null) {
      fBufferG.dispose();
    }
    fBufferG = null;
    if (fBufferI != null) {
      fBufferI.flush();
    }
    fBufferI = null;
    fLeftCaretProximityTrigger = -1;
    fRightCaretProximityTrigger = -1;
  }

  @Override
  public int getCaretPosition() {
    return fCaretPosition;
  }

  @Override
  public Dimension getMinimumSize() {
    return getMinimumSize(0);
  }

  public Dimension getMinimumSize(int columns) {
    // Border on both sides plus one pixel each. For example, with border 2, a max advance of 10
    // and 8 columns the width is 6 + 80 = 86.
    Dimension d = new Dimension(2 * fBorderWidth + 2, 2 * fBorderWidth + 2);

    // Room for the given number of columns and one line of text.
    Toolkit t = getToolkit();
    if (t == null) {
      t = Toolkit.getDefaultToolkit();
    }
    Font f = getFont();
    if (f != null) {
      FontMetrics fontMetrics = t.getFontMetrics(f);
      if (fontMetrics != null) {
        // Uses the widest advance, so the requested width holds any characters in the given number
        // of columns.
        d.width += fontMetrics.getMaxAdvance() * columns;
        d.height += fontMetrics.getAscent() + fontMetrics.getDescent();
      }
    }
    return d;
  }

  @Override
  public Dimension getPreferredSize() {
    // The preferred size leaves room for eight of the widest characters.
    return getMinimumSize(8);
  }

  @Override
  public int getSelectionEnd() {
    return fSelectionEnd;
  }

  @Override
  public int getSelectionStart() {
    // Returns the anchor, which may be greater than getSelectionEnd; callers must order the two
    // themselves.
    return fSelectionAnchor;
  }

  @Override
  public String getText() {
    return new String(fText, 0, fTextLength);
  }

  public String getText(int beginIndex, int endIndex) {
    // Accepts the indices in either order and caps both at the text length.
    int start = Math.min(fTextLength, Math.min(beginIndex, endIndex));
    int end = Math.min(fTextLength, Math.max(beginIndex, endIndex));
    return new String(fText, start, end - start);
  }

  @Override
  public boolean getValid() {
    return fValid;
  }

  private void handleKeyPressed(int modifiers, int keyCode, char keyChar) {
    boolean shiftPressed = (modifiers & InputEvent.SHIFT_MASK) != 0;
    boolean controlPressed = (modifiers & InputEvent.CTRL_MASK) != 0;

    switch (keyCode) {
    // Clear behaves like Delete. With Shift it cuts, or only copies when the field is read-only.
    // Without Shift it removes the selection, or the character after the caret; at the end of the
    // text replaceRange clamps the end, so nothing changes.
    case KeyEvent.VK_CLEAR: {
      if (shiftPressed) {
        if (fEditable) {
          cutToClipboard();
        } else {
          copyToClipboard();
        }
      } else {
        if (fEditable) {
          if (fSelectionEnd == fSelectionAnchor) {
            delete(fCaretPosition, fCaretPosition + 1);
          } else {
            deleteSelection();
          }
        }
      }
      break;
    }
    case KeyEvent.VK_DELETE: {
      if (shiftPressed) {
        if (fEditable) {
          cutToClipboard();
        } else {
          copyToClipboard();
        }
      } else {
        if (fEditable) {
          if (fSelectionEnd == fSelectionAnchor) {
            delete(fCaretPosition, fCaretPosition + 1);
          } else {
            deleteSelection();
          }
        }
      }
      break;
    }
    case KeyEvent.VK_BACK_SPACE: {
      if (fEditable) {
        if (fSelectionEnd == fSelectionAnchor) {
          // With the caret at 0 the start is -1; replaceRange clamps it to 0, so the text stays as
          // it is.
          delete(fCaretPosition - 1, fCaretPosition);
        } else {
          deleteSelection();
        }
      }
      break;
    }
    case KeyEvent.VK_ENTER: {
      // Enter does not change the text; it only reports completion with a synthesized KeyEvent
      // that carries the key details.
      fireTextValueCompleted(new TextEditableEvent(this, TextEditableEvent.TEXT_VALUE_COMPLETED, new KeyEvent(this,
          KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modifiers, keyCode, keyChar)));
      break;
    }
    case KeyEvent.VK_ESCAPE: {
      // Escape during a mouse drag puts the caret back where it was before the press and collapses
      // the drag selection.
      if (fDragging) {
        setCaretPosition(fPreDragCaretPosition);
        fDragging = false;
      }
      break;
    }
    case KeyEvent.VK_END: {
      // In overwrite mode the collapsed one-character block has the caret one before the anchor.
      // Extending from the anchor would skip that cell, so the selection is started at the caret
      // instead.
      if (fCursorSize > 0 && shiftPressed && fCaretPosition == fSelectionAnchor - fCursorSize) {
        select(fCaretPosition, fTextLength);
      } else {
        setCaretPosition(fTextLength, shiftPressed);
      }
      break;
    }
    case KeyEvent.VK_HOME: {
      setCaretPosition(0, shiftPressed);
      break;
    }
    case KeyEvent.VK_LEFT: {
      setCaretPosition(fCaretPosition - 1, shiftPressed);
      break;
    }
    case KeyEvent.VK_RIGHT: {
      // Same overwrite case: Shift+Right widens the block to end one past its anchor instead of
      // extending from the anchor.
      if (fCursorSize > 0 && shiftPressed && fCaretPosition == fSelectionAnchor - fCursorSize) {
        select(fCaretPosition, fSelectionAnchor + 1);
      } else {
        setCaretPosition(fCaretPosition + 1, shiftPressed);
      }
      break;
    }
    case KeyEvent.VK_C: {
      if (controlPressed) {
        copyToClipboard();
      }
      break;
    }
    case KeyEvent.VK_INSERT: {
      if (controlPressed) {
        copyToClipboard();
      } else {
        if (shiftPressed) {
          if (fEditable) {
            pasteFromClipboard();
          }
        } else {
          // Insert switches between 0 and 1. Setting the caret again rebuilds the selection in the
          // form the new mode uses.
          fCursorSize = 1 - fCursorSize;
          setCaretPosition(fCaretPosition, false);
        }
      }
      break;
    }
    case KeyEvent.VK_V: {
      if (controlPressed && fEditable) {
        pasteFromClipboard();
      }
      break;
    }
    case KeyEvent.VK_X: {
      if (controlPressed) {
        if (fEditable) {
          cutToClipboard();
        } else {
          copyToClipboard();
        }
      }
      break;
    }
    }
  }

  private void handleKeyReleased(int modifiers, int keyCode, char keyChar) {
  }

  private void handleKeyTyped(int modifiers, int keyCode, char keyChar) {
    // Typed printable characters replace the ordered selection. An empty selection inserts at the
    // caret, and an overwrite block replaces one character. Control characters such as backspace
    // are handled on key press instead.
    if (fEditable && keyChar != '\0' && !Character.isISOControl(keyChar)) {
      replaceRange("" + keyChar, Math.min(fSelectionAnchor, fSelectionEnd), Math.max(fSelectionAnchor, fSelectionEnd),
          false);
    }
  }

  private void handleMouseDragged(int x, int y) {
    if (fDragging) {
      // Keeps the anchor, moves the end to the character index under the mouse and, since select
      // moves the caret to the end, drags the caret with it.
      select(fSelectionAnchor, paintField(false, null, true, x, false, false));
    }
  }

  private void handleMousePressed(int x, int y) {
    // The first press on an unfocused field only asks for focus, so it neither moves the caret nor
    // starts a drag.
    if (!fHasFocus) {
      requestFocus();
    } else {
      // The caret is saved so Escape can restore it; setCaretPosition then collapses the selection
      // at the clicked index.
      fPreDragCaretPosition = fCaretPosition;
      fDragging = true;
      setCaretPosition(paintField(false, null, true, x, false, false));
    }
  }

  private void handleMouseReleased(int x, int y) {
    if (fDragging) {
      // Extends from the anchor to the release point, keeping the selection made by the drag.
      setCaretPosition(paintField(false, null, true, x, false, false), true);
      fDragging = false;
    }
  }

  @Override
  public void insert(String str, int position) {
    insert(str, position, true);
  }

  @Override
  public void insert(String str, int position, boolean completed) {
    replaceRange(str, position, position, completed);
  }

  public boolean isEditable() {
    return fEditable;
  }

  @Override
  public boolean isFocusTraversable() {
    // Lets keyboard focus traversal reach this canvas.
    return true;
  }

  @Override
  public void lostOwnership(Clipboard clip, Transferable contents) {
    // No implied operation.
  }

  @Override
  public void paint(Graphics g) {
    // The buffer is made lazily at the current size and discarded on resize by flushBuffer, so it
    // always matches the component.
    if (fBufferI == null) {
      Dimension d = getSize();
      fBufferI = createImage(d.width, d.height);
      fBufferG = fBufferI.getGraphics();
    }
    // Everything is drawn into the buffer first and copied in one step, so the partly drawn field
    // is never shown.
    paintField(true, fBufferG, false, -1, false, false);
    g.drawImage(fBufferI, 0, 0, null);
  }

  private int paintField(boolean paintText, Graphics onG, boolean returnIndex, int mouseX, boolean returnCaretX,
      boolean returnWidth) {
    // Returns a mouse index when returnIndex is set. When returnCaretX or returnWidth is set, that
    // value replaces the index, and the width wins if both are set.
    int index = -1;

    Dimension compSize = getSize();
    Font f = getFont();
    Toolkit t = getToolkit();
    FontMetrics fontMetrics;
    fontMetrics = f == null ? null : t.getFontMetrics(f);
    int descent = fontMetrics == null ? 0 : fontMetrics.getDescent();
    int ascent = fontMetrics == null ? 0 : fontMetrics.getAscent();

    // Horizontal scrolling trigger locations.
    if (fLeftCaretProximityTrigger < 0) {
      // Scroll marks sit at a quarter and three quarters of the width; for a width of 200 they are
      // 50 and 150.
      fLeftCaretProximityTrigger = compSize.width / 4;
    }
    if (fRightCaretProximityTrigger < 0) {
      fRightCaretProximityTrigger = (3 * compSize.width) / 4;
    }

    // Colors.
    Color bG = getBackground();
    Color fG = getForeground();
    Color warningColor = Color.red;
    Color caretColor = Color.black;
    Color selectionBG = fHasFocus ? new Color(0, 127, 127) : Color.gray;
    Color selectionFG = fHasFocus ? Color.white : fG;

    // Locations.
    int caretX = Integer.MIN_VALUE;
    int anchorX = Integer.MIN_VALUE;
    int endX = Integer.MIN_VALUE;

    // Graphics clipped...has value only when drawing.
    Graphics g = null;

    if (paintText) {
      // Draw empty area of field.
      onG.setColor(fValid ? bG : warningColor);
      // The border turns to the warning colour when setValid(false) has been called.
      VectorUtils.render3DRect(onG, 0, 0, compSize.width, compSize.height, false, 0, fBorderWidth, 1);
      onG.setColor(bG);
      onG.fillRect(fBorderWidth + 1, fBorderWidth + 1, compSize.width - 2 - 2 * fBorderWidth, compSize.height - 2 - 2
          * fBorderWidth);

      // Set a clipping region.
      g = onG.create();
      g.clipRect(fBorderWidth + 1, fBorderWidth + 1, compSize.width - 2 - 2 * fBorderWidth, compSize.height - 2 - 2
          * fBorderWidth);

      // Protect the font.
      g.setFont(f);
    }

    // Text starts just inside the border, shifted left by the current scroll offset.
    int startX = fBorderWidth + 1 - fDisplayOffset;
    int x = startX;
    if (mouseX < x) {
      // A mouse left of the first character maps to index 0.
      index = 0;
    }
    boolean selected = false;
    // Centres one line vertically: a height of 30, border 2, ascent 12 and descent 4 give 3 + (30
    // - 2 - 4 - 12 - 4) / 2 = 7.
    int startYatDescent = fBorderWidth + 1 + ((compSize.height - 2 - 2 * fBorderWidth - ascent - descent) / 2);
    // In overwrite mode the loop runs one extra cell, so a space after the text can be drawn and
    // highlighted.
    for (int i = 0; i < fTextLength + fCursorSize; i++) {
      char ch = ' ';
      if (i < fTextLength) {
        ch = fText[i];
      }
      if (i == fCaretPosition) {
        caretX = x;
        // When only the caret x is wanted, as in scrollCaretIntoView, the walk stops at the caret.
        if (!(paintText || returnIndex || returnWidth)) {
          // No further information is needed.
          break;
        }
      }
      // The highlight flag flips at both the anchor and the end, so the span between them is
      // highlighted whichever one comes first.
      if (i == fSelectionAnchor) {
        anchorX = x;
        selected = !selected;
      }
      if (i == fSelectionEnd) {
        endX = x;
        selected = !selected;
      }
      // Overwrite mode with the caret at the end: select clamps the anchor to the length, leaving
      // an empty selection, so the trailing space cell is highlighted here to show the block.
      if (fCursorSize > 0 && fCaretPosition == fTextLength && fSelectionAnchor == fTextLength) {
        if (i == fTextLength) {
          anchorX = x;
          selected = !selected;
        }
        if (i == fTextLength + fCursorSize) {
          endX = x;
          selected = !selected;
        }

      }

      int charWidth = fontMetrics == null ? 0 : fontMetrics.charWidth(ch);

      if (paintText) {
        if (selected) {
          g.setColor(selectionBG);
          g.fillRect(x, startYatDescent, charWidth + 1, ascent + descent);
          g.setColor(selectionFG);
        } else {
          g.setColor(fG);
        }
        if (i < fTextLength) {
          g.drawChars(fText, i, 1, x, startYatDescent + ascent);
        } else {
          g.drawChars(new char[] { ' ' }, 0, 1, x, startYatDescent + ascent);
        }
      }

      // Compute whether mouse is over this location.
      if (returnIndex) {
        // A hit on the left half of a character gives its own index and one on the right half
        // gives the next. For a character at x 40 and 10 wide, mouse 44 gives i and 47 gives i +
        // 1.
        if (mouseX >= x) {
          if (mouseX <= x + charWidth / 2) {
            index = i;
          } else if (mouseX < x + charWidth) {
            index = i + 1;
          }
        }
      }

      x += charWidth;
    }

    // Locations never reached in the loop, such as a caret or selection end at the text length,
    // take the x just after the last character.
    if (caretX == Integer.MIN_VALUE) {
      caretX = x;
    }
    if (anchorX == Integer.MIN_VALUE) {
      anchorX = x;
    }
    if (endX == Integer.MIN_VALUE) {
      endX = x;
    }

    if (index < 0) {
      // A mouse beyond all characters maps to the end of the text.
      index = fTextLength;
    }

    // Draw the caret.
    if (paintText && fCaretShown && (fCursorSize == 0 || (fCaretPosition < fTextLength
        && fCaretPosition != fSelectionAnchor - fCursorSize))) {
      g.setColor(caretColor);
      // Draw caret.
      g.drawLine(caretX, startYatDescent, caretX, startYatDescent + ascent + descent - 1);
    }

    if (g != null) {
      g.dispose();
    }

    // Return values at user's discretion.
    if (returnCaretX) {
      index = caretX;
    }
    if (returnWidth) {
      // x started at border + 1 - offset, so this undoes both shifts and gives the total text
      // width in pixels, whatever the scroll position.
      index = x + fDisplayOffset - fBorderWidth - 1;
    }
    return index;
  }

  private void pasteFromClipboard() {
    Toolkit toolkit = getToolkit();
    Clipboard clipboard = toolkit.getSystemClipboard();
    Transferable thing = clipboard.getContents(this);
    if (thing != null) {
      try {
        // Replaces the ordered selection with the clipboard text. Contents that are not a string,
        // or that fail to read, leave the field unchanged without notice.
        replaceRange((String) thing.getTransferData(DataFlavor.stringFlavor), Math.min(fSelectionAnchor,
            fSelectionEnd), Math.max(fSelectionAnchor, fSelectionEnd), false);
      } catch (UnsupportedFlavorException ufe) {
      } catch (IOException ioe) {
      }
    }
  }

  @Override
  protected void processComponentEvent(ComponentEvent e) {
    super.processComponentEvent(e);
    switch (e.getID()) {
    case ComponentEvent.COMPONENT_RESIZED: {
      // A new size makes the off-screen image and the scroll marks stale.
      flushBuffer();
      break;
    }
    default: {
      break;
    }
    }
  }

  @Override
  protected void processFocusEvent(FocusEvent e) {
    super.processFocusEvent(e);
    switch (e.getID()) {
    case FocusEvent.FOCUS_GAINED: {
      // Listeners are told before fHasFocus changes, so during the callback the field still
      // reports its previous focus state.
      fireFocusGained(new TextEditableEvent(this, TextEditableEvent.FOCUS_GAINED, e.isTemporary()));
      fHasFocus = true;
      fCaretShown = true;
      requestPaint();
      break;
    }
    case FocusEvent.FOCUS_LOST: {
      fireFocusLost(new TextEditableEvent(this, 3006, e.isTemporary()));
      fHasFocus = false;
      fCaretShown = false;
      requestPaint();
      break;
    }
    default: {
      break;
    }
    }
  }

  @Override
  protected void processKeyEvent(KeyEvent e) {
    // Listeners see each key first; consuming the event stops the built-in editing below, which
    // lets a listener veto keys.
    super.processKeyEvent(e);
    switch (e.getID()) {
    case KeyEvent.KEY_TYPED: {
      fireKeyTyped(new TextEditableEvent(this, TextEditableEvent.KEY_TYPED, e));
      if (!e.isConsumed()) {
        handleKeyTyped(e.getModifiers(), e.getKeyCode(), e.getKeyChar());
      }
      break;
    }
    case KeyEvent.KEY_PRESSED: {
      fireKeyPressed(new TextEditableEvent(this, TextEditableEvent.KEY_PRESSED, e));
      if (!e.isConsumed()) {
        handleKeyPressed(e.getModifiers(), e.getKeyCode(), e.getKeyChar());
      }
      break;
    }
    case KeyEvent.KEY_RELEASED: {
      fireKeyReleased(new TextEditableEvent(this, TextEditableEvent.KEY_RELEASED, e));
      if (!e.isConsumed()) {
        handleKeyReleased(e.getModifiers(), e.getKeyCode(), e.getKeyChar());
      }
      break;
    }
    default: {
      break;
    }
    }
  }

  @Override
  protected void processMouseEvent(MouseEvent e) {
    super.processMouseEvent(e);
    switch (e.getID()) {
    case MouseEvent.MOUSE_PRESSED: {
      handleMousePressed(e.getX(), e.getY());
      break;
    }
    case MouseEvent.MOUSE_RELEASED: {
      handleMouseReleased(e.getX(), e.getY());
      break;
    }
    default: {
      break;
    }
    }
  }

  @Override
  protected void processMouseMotionEvent(MouseEvent e) {
    super.processMouseMotionEvent(e);
    switch (e.getID()) {
    case MouseEvent.MOUSE_DRAGGED: {
      handleMouseDragged(e.getX(), e.getY());
      break;
    }
    default: {
      break;
    }
    }
  }

  /**
   * Need to recreate "transient" fields and respond to any change on
   * construction.
   */
  private void readObject(ObjectInputStream in) {
    try {
      in.defaultReadObject();
    } catch (Exception e) {
      System.out.println(e.toString());
      throw new RuntimeException(e.toString());
    }
    // Listeners, timer and image are transient, so a deserialized field starts with no listeners,
    // a fresh blinking timer, and a buffer that is rebuilt on the next paint.
    fTEListeners = new Vector(1, 1);
    fCaretBlinkTimer = new Timer();
    startBlinking();
    fBufferI = null;
    fBufferG = null;
  }

  private void releasePaint() {
    // Only the outermost release repaints, and only if some nested step asked for it.
    if (--fPaintCollectionDepth == 0 && fPaintRequested) {
      repaint();
    }
  }

  @Override
  public void removeTextEditableListener(TextEditableListener ttListener) {
    fTEListeners.removeElement(ttListener);
  }

  public void replaceRange(String str, int start, int end) {
    replaceRange(str, start, end, true);
  }

  public void replaceRange(String str, int start, int end, boolean completed) {
    String prev = getText();
    // A caret at the start of the range is treated as if it were at its end, so it moves past the
    // inserted text.
    int oldCaret = (fCaretPosition == start ? end : fCaretPosition);
    // The new caret shifts by the change in length when it was at or past the range end. Inserting
    // "XY" at 1 with the caret at 1 gives 1 + 2 + 1 - 1 = 3. Replacing 1..3 with "Z" and the caret
    // at 3 gives 3 + 1 + 1 - 3 = 2.
    setText(new StringBuffer(String.valueOf(prev.substring(0, Math.max(start, 0)))).append(str)
        .append(prev.substring(Math.max(Math.min(end, prev.length()), 0))).toString(),
        oldCaret >= end ? oldCaret + str.length() + start - end : oldCaret, completed);
  }

  private void requestPaint() {
    // If no batch currently in progress, do it now...
    if (fPaintCollectionDepth == 0) {
      repaint();
    } else {
      fPaintRequested = true;
    }
  }

  private void scrollCaretIntoView() {
    int newLocation = paintField(false, null, false, -1, true, false);
    // A caret left of the quarter mark is scrolled to land on it. With the mark at 50, the caret
    // at x 20 and offset 100, scrollTo(70) moves the caret 30 pixels right to x 50. The right mark
    // works the same way.
    if (newLocation < fLeftCaretProximityTrigger) {
      scrollTo(fDisplayOffset - fLeftCaretProximityTrigger + newLocation);
    }
    if (newLocation > fRightCaretProximityTrigger) {
      scrollTo(fDisplayOffset - fRightCaretProximityTrigger + newLocation);
    }
  }

  private void scrollTo(int displayOffset) {
    Dimension compSize = getSize();
    int textWidth = paintField(false, null, false, -1, false, true);
    // Clamps the offset so the end of the text cannot scroll past the right inner edge. When the
    // text is narrower than the field the upper bound is negative, so the offset becomes 0.
    fDisplayOffset = Math.max(Math.min(displayOffset, textWidth - compSize.width + 3 + 2 * fBorderWidth), 0);
    requestPaint();
  }

  public void select(int start, int end) {
    select(start, end, false);
  }

  private void select(int start, int end, boolean endAsCaret) {
    int oldStart = fSelectionAnchor;
    int oldEnd = fSelectionEnd;
    int oldCaret = fCaretPosition;

    // Set the highlighted area.

    fSelectionAnchor = Math.max(0, Math.min(start, fTextLength));
    fSelectionEnd = Math.max(0, Math.min(end, fTextLength));
    // In overwrite mode a one-cell range given in forward order is flipped to the block form,
    // anchor after end, so the caret sits on its left.
    if (fCursorSize > 0 && fSelectionAnchor == fSelectionEnd - fCursorSize) {
      fSelectionAnchor = fSelectionEnd;
      fSelectionEnd = fSelectionAnchor - fCursorSize;
    }
    if (!endAsCaret) {
      fCaretPosition = fSelectionEnd;
    }

    // Scrolling, repainting and the caret event happen only on a real change, so repeated calls
    // with the same range are quiet.
    if (oldStart != fSelectionAnchor || oldEnd != fSelectionEnd || oldCaret != fCaretPosition) {
      scrollCaretIntoView();
      requestPaint();
    }
    if (oldCaret != fCaretPosition) {
      fireCaretPositionChanged(new TextEditableEvent(this, TextEditableEvent.CARET_POSITION_CHANGED));
    }
  }

  @Override
  public void selectAll() {
    select(0, Integer.MAX_VALUE);
  }

  @Override
  public void setCaretPosition(int position) {
    setCaretPosition(position, false);
  }

  private void setCaretPosition(int position, boolean selectingText) {
    // Clamps to 0 through the length. With selectingText the anchor stays and the selection grows;
    // without it the selection collapses, or becomes the one-cell block in overwrite mode.
    position = Math.max(0, Math.min(position, fTextLength));
    select(selectingText ? fSelectionAnchor : (position + fCursorSize), position);
  }

  public void setEditable(boolean editable) {
    fEditable = editable;
  }

  @Override
  public void setSelectionEnd(int endIndex) {
    select(fSelectionAnchor, endIndex);
  }

  @Override
  public void setSelectionStart(int startIndex) {
    select(startIndex, fSelectionEnd);
  }

  public void setText(String newText) {
    setText(newText, true);
  }

  private void setText(String newText, int newCaretPosition, boolean completed) {
    // The update is skipped only when the text and caret are unchanged, nothing is selected and no
    // completion is asked for. Any of these alone is enough to run it, so setting the same text
    // still collapses a selection.
    if (!getText().equals(newText) || newCaretPosition != fCaretPosition || fSelectionAnchor != fSelectionEnd
        || completed) {
      try {
        // Batches the repaints caused by moving the caret into one repaint in releasePaint.
        collectPaint(true);
        fTextLength = newText.length();
        ensureTextArray(fTextLength);
        newText.getChars(0, fTextLength, fText, 0);
        // Clamps the caret to the new length and collapses any selection.
        setCaretPosition(newCaretPosition);
      } finally {
        // The repaint request and the change events run in finally, after the new text is in
        // place.
        releasePaint();
        fireTextValueChanged(new TextEditableEvent(this, TextEditableEvent.TEXT_VALUE_CHANGED));
        if (completed) {
          fireTextValueCompleted(new TextEditableEvent(this, TextEditableEvent.TEXT_VALUE_COMPLETED));
        }
      }
    }
  }

  @Override
  public void setText(String newText, boolean completed) {
    // Keeps the caret index; it is clamped if the new text is shorter.
    setText(newText, fCaretPosition, completed);
  }

  @Override
  public void setValid(boolean valid) {
    fValid = valid;
    requestPaint();
  }

  private void startBlinking() {
    fCaretBlinkTimer.addTimerListener(this);
    fCaretBlinkTimer.startTimer(cCaretBlinkInterval, true);
  }

  @Override
  public void timerExpired(EventObject te) {
    if (te.getSource() == fCaretBlinkTimer) {
      // Each tick flips the caret while focused; without focus it is hidden and stays hidden.
      boolean shouldShowCaret = fHasFocus && !fCaretShown;
      if (fCaretShown != shouldShowCaret) {
        fCaretShown = shouldShowCaret;
        requestPaint();
      }
    }
  }

  @Override
  public void update(Graphics g) {
    paint(g);
  }

  private transient Vector fTEListeners = new Vector(1, 1);

  /**
   * Only the first fTextLength characters are meaningful; the rest is spare capacity.
   */
  private char[] fText = new char[32];

  private int fTextLength = 0;

  private int fCaretPosition = 0;

  /**
   * Fixed end of the selection. It may be greater than fSelectionEnd, and equals it when nothing
   * is selected in insert mode.
   */
  private int fSelectionAnchor = 0;

  /**
   * Moving end of the selection; select also places the caret here.
   */
  private int fSelectionEnd = 0;

  private int fCursorSize = 0;

  private boolean fValid = true;

  private boolean fEditable = true;

  private boolean fHasFocus = false;

  private boolean fDragging = false;

  /**
   * Caret index saved at a mouse press, restored when Escape ends a drag.
   */
  private int fPreDragCaretPosition;

  private int fBorderWidth = 2;

  /**
   * Pixels by which the text is scrolled left, kept between 0 and the limit set in scrollTo.
   */
  private int fDisplayOffset = 0;

  /**
   * -1 means the scroll mark must be recomputed from the current width on the next paintField.
   */
  private int fLeftCaretProximityTrigger = -1;

  private int fRightCaretProximityTrigger = -1;

  private boolean fCaretShown = true;

  /**
   * Milliseconds between caret blink ticks.
   */
  private static final int cCaretBlinkInterval = 400;

  private transient Timer fCaretBlinkTimer = new Timer();

  /**
   * Nesting depth of collectPaint calls not yet matched by releasePaint.
   */
  private int fPaintCollectionDepth = 0;

  private boolean fPaintRequested = false;

  private transient Image fBufferI = null;

  private transient Graphics fBufferG = null;
}
