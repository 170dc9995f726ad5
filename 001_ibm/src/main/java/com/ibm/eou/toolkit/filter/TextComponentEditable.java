package com.ibm.eou.toolkit.filter;

import java.awt.IllegalComponentStateException;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * 
 * This is an implementation of the <code>TextEditable</code> interface that works with
 * a <code>TextComponent</code> object.
 *
 */
public class TextComponentEditable
extends BaseTextEditable
implements KeyListener, FocusListener, TextListener, MouseListener, Runnable
{
	//
	// Private data
	//
	private TextComponent fTextComponent;

	


	/**
	 * Starts at -1 so that the first getCaretPosition call always sees a change and fires
	 * CARET_POSITION_CHANGED.
	 */
	private int fCaretPosition = -1;
	private Thread fCaretThread;
	/**
	 * Interval passed to wait; 0 means wait until notified. While the timer runs it goes 10, 20,
	 * 40, 80 ms and so on, doubling until the caret moves.
	 */
	private long fCaretPollInterval = 0;
	/**
	 * Read and written only while holding the fCaretThread monitor, by run and by the methods that
	 * restart or stop the timer.
	 */
	private int fCaretThreadState = CARET_THREAD_READY;
	
	/** Caret thread is idle, waiting for a timer reset **/
	private static final int CARET_THREAD_READY			 = 0;
	
	/** Timer running in the caret thread **/
	private static final int CARET_THREAD_TIMER_RUNNING = 1;
	
	/** Timer is being restarted in the caret thread **/
	private static final int CARET_THREAD_TIMER_RESET = 2;
	
	/** Caret thread is exiting **/
	private static final int CARET_THREAD_EXITING = 3;
	
	
	

	/**
	 * Constructs and initializes a <code>TextComponentEditable</code> object.
	 **/
	public TextComponentEditable(TextComponent textComponent)
	{
		//
		// Keep a reference to the text component.
		//
		fTextComponent = textComponent;
		
		//
		// Register listeners on the text component.
		//
		synchronized (fTextComponent)
		{
			// Removing before adding keeps this object from being registered twice on the
			// component and getting every event twice.
			fTextComponent.removeKeyListener(this);
			fTextComponent.removeFocusListener(this);
			fTextComponent.removeTextListener(this);
			fTextComponent.addKeyListener(this);
			fTextComponent.addFocusListener(this);
			fTextComponent.addTextListener(this);
		}
		
		// Start the thread that polls the caret position while its timer
		// is running and fires CARET_POSITION_CHANGED when it moves.
		fCaretThread = new Thread(this);
		// The thread is not a daemon and runs until dispose sets CARET_THREAD_EXITING, so every
		// instance has to be disposed.
		fCaretThread.start();

	}

	/**
	 * Append the string to the current text.
	 **/
	public void append(String text)
	{
		append(text, true);
	}

	/**
	 * Append the string to the current text.
	 **/
	public void append(String text, boolean fireEvent)
	{
		// Other calls lock on the component too, so the append and its completed event happen as
		// one step.
		synchronized (fTextComponent)
		{
			if (fTextComponent instanceof TextArea)
			{
				TextArea textArea = (TextArea)fTextComponent;

				textArea.append(text);

				if (fireEvent)
				{
					fireTextValueCompleted(new TextEditableEvent(this, TextEditableEvent.TEXT_VALUE_COMPLETED));
				}
			}
			else
			{
				// Non-TextArea components have no append, so the text is rebuilt and set whole;
				// setText keeps the caret and fires the event.
				setText(fTextComponent.getText() + text, fireEvent);
			}
		}
	}
	
	
	/**
	 * This is an internal routine.
	 * Checks the caret position if the timer is running, then asks the
	 * caret thread to restart its timer.
	 **/
	private void checkCaretAndRestartTimer( ) {
		// The caret is checked first so that a move made before this reset is reported before
		// polling starts again at 10 ms.
		synchronized (fCaretThread){
			if(fCaretThreadState == CARET_THREAD_TIMER_RUNNING){
			  getCaretPosition();				
			}
			fCaretThreadState = CARET_THREAD_TIMER_RESET;
			// Wakes run from an untimed wait in the ready state, or cuts short the current timed
			// wait.
			fCaretThread.notifyAll();
		}
	}
	
	/**
	 * This is an internal routine.
	 **/
	private static String copyright()
	{
		return TextEditable.COPYRIGHT;
	}
	
	/**
	 * Stops the caret thread and removes the listeners from the
	 * text component.
	 **/
	public void dispose()
	{
		super.dispose();
		// Setting the exiting state under the monitor and notifying lets run end its loop on its
		// next check.
		synchronized (fCaretThread){
			fCaretThreadState = CARET_THREAD_EXITING;
			fCaretThread.notifyAll();
		}
		synchronized (fTextComponent)
		{
			fTextComponent.removeKeyListener(this);
			fTextComponent.removeFocusListener(this);
			fTextComponent.removeTextListener(this);
		}
	}

	/**
	 * Implementation of FocusListener method, called when the underlying <code>TextComponent</code>
	 * has focus.
	 **/
	public final void focusGained(FocusEvent focusEvent)
	{
		fireFocusGained(new TextEditableEvent(this, TextEditableEvent.FOCUS_GAINED, focusEvent.isTemporary()));
	}

	/**
	 * Implementation of FocusListener method, called when the underlying <code>TextComponent</code>
	 * loses focus.
	 **/
	public final void focusLost(FocusEvent focusEvent)
	{
		fireFocusLost(new TextEditableEvent(this, TextEditableEvent.FOCUS_LOST, focusEvent.isTemporary()));
	}

	/**
	 * Gets the caret position of the underlying <code>TextComponent</code>
	 **/
	public int getCaretPosition()
	{
		synchronized (fTextComponent)
		{
		  // Only a real change updates fCaretPosition and fires the event; calling this again with
		  // no move fires nothing.
		  int caretPosition = fTextComponent.getCaretPosition();
		  
		  // return early if the caret has not moved. 
		  if(caretPosition == fCaretPosition)
		      return fCaretPosition;
		      
			fCaretPosition = caretPosition;
			fireCaretPositionChanged(new TextEditableEvent(this, TextEditableEvent.CARET_POSITION_CHANGED));

			return fCaretPosition;

		}
	}

	/**
	 * Gets the end position of the selected text
	 **/
	public int getSelectionEnd()
	{
		synchronized (fTextComponent)
		{
			return fTextComponent.getSelectionEnd();
		}
	}

	/**
	 * Gets the start position of the selected text
	 **/
	public int getSelectionStart()
	{
		synchronized (fTextComponent)
		{
			return fTextComponent.getSelectionStart();
		}
	}

	/**
	 * Gets the text from the underlying <code>TextComponent</code>
	 **/
	public String getText()
	{
		synchronized (fTextComponent)
		{
			return fTextComponent.getText();
		}
	}

	/**
	 * Gets the <code>TextComponent</code> associated with this
	 * <code>TextEditable</code>.
	 **/
	public TextComponent getTextComponent()
	{
		synchronized (fTextComponent)
		{
			return fTextComponent;
		}
	}
	
	/**
	 * Returns true if the caret position differs from the last known
	 * position, updating it through getCaretPosition.
	 */
	private boolean hasCaretPositionChanged() {
		// getCaretPosition updates fCaretPosition, so the old value is read on the left before the
		// call on the right runs.
		if(fCaretPosition != getCaretPosition())
			  return true;
			else
			  return false; 
	}
	
	/**
	 * Inserts the string at the given position.
	 **/
	public void insert(String text, int position)
	{
		insert(text, position, true);
	}

	/**
	 * Inserts the string at the given position.
	 **/
	public void insert(String text, int position, boolean fireEvent)
	{
		synchronized (fTextComponent)
		{
			if (fTextComponent instanceof TextArea)
			{
				TextArea textArea = (TextArea)fTextComponent;

				textArea.insert(text, position);

				if (fireEvent)
				{
					fireTextValueCompleted(new TextEditableEvent(this, TextEditableEvent.TEXT_VALUE_COMPLETED));
				}
			}
			else
			{
				replaceRange(text, position, position, fireEvent);
			}
		}
	}

	/**
	 * Implementation of KeyListener method, called when a key is pressed
	 **/
	public final void keyPressed(KeyEvent keyEvent)
	{
		fireKeyPressed(new TextEditableEvent(this, TextEditableEvent.KEY_PRESSED, keyEvent));
		
		if (!keyEvent.isConsumed()) {
			// Key codes 127 and 8 are VK_DELETE and VK_BACK_SPACE; other control keys such as
			// arrows may move the caret, so the timer is restarted.
			if((Character.isISOControl(keyEvent.getKeyChar()) || keyEvent.getKeyChar() == KeyEvent.CHAR_UNDEFINED) && keyEvent.getKeyCode() != KeyEvent.VK_DELETE && keyEvent.getKeyCode() != KeyEvent.VK_BACK_SPACE) {
				// Not run when a TextEditableListener consumed the event.
				checkCaretAndRestartTimer();
			}
		}
		
	}

	/**
	 * Implementation of KeyListener method, called when a key is released
	 **/
	public final void keyReleased(KeyEvent keyEvent)
	{
		fireKeyReleased(new TextEditableEvent(this, TextEditableEvent.KEY_RELEASED, keyEvent));
	}

	/**
	 * Implementation of KeyListener method, called when a key is typed
	 **/
	public final void keyTyped(KeyEvent keyEvent)
	{
		fireKeyTyped(new TextEditableEvent(this, TextEditableEvent.KEY_TYPED, keyEvent));
		
		if (!keyEvent.isConsumed()) {
			if(Character.isISOControl(keyEvent.getKeyChar()) && 
				 (keyEvent.getKeyCode() != KeyEvent.VK_DELETE &&
				 		keyEvent.getKeyCode() != KeyEvent.VK_BACK_SPACE)) {
				checkCaretAndRestartTimer();
			}
		}
		
	}
	
	/**
	 * Implementation of MouseListener method, called when a mouse button is clicked
	 **/
	public void mouseClicked(MouseEvent e) {}
	
	/**
	 * Implementation of MouseListener method, called when the mouse enters the component
	 **/
	public void mouseEntered(MouseEvent e) {}
	
	/**
	 * Implementation of MouseListener method, called when the mouse exits the component
	 **/
	public void mouseExited(MouseEvent e) {}
	
	/**
	 * Implementation of MouseListener method, called when a mouse button is pressed.
	 * Restarts the caret timer.
	 **/
	public void mousePressed(MouseEvent e)
	{
		// This object never adds itself as a mouse listener, so this runs only if a caller
		// registers it.
		checkCaretAndRestartTimer();
	}
	
	/**
	 * Implementation of MouseListener method, called when a mouse button is released
	 **/
	public void mouseReleased(MouseEvent e) {}

	/**
	 * Replace text between start and end with the given string.
	 **/
	public void replaceRange(String text, int start, int end)
	{
		replaceRange(text, start, end, true);
	}

	/**
	 * Replace text between start and end with the given string.
	 **/
	public void replaceRange(String text, int start, int end, boolean fireEvent)
	{
		synchronized (fTextComponent)
		{
			if (fTextComponent instanceof TextArea)
			{
				TextArea textArea = (TextArea)fTextComponent;

				textArea.replaceRange(text, start, end);

				if (fireEvent)
				{
					fireTextValueCompleted(new TextEditableEvent(this, TextEditableEvent.TEXT_VALUE_COMPLETED));
				}
			}
			else
			{
				String oldText = fTextComponent.getText();
				// For a component other than TextArea, substring needs 0 <= start <= end <= text
				// length and throws StringIndexOutOfBoundsException otherwise.
				String newText = oldText.substring(0, start) + text + oldText.substring(end);

				setText(newText, fireEvent);
			}
		}
	}
	
	/**
	 * Implementation of Runnable.run
	 * While ready the thread waits until notified.  A timer reset starts
	 * polling the caret every 10ms, doubling the interval after each check
	 * until the caret position is seen to change.
	 **/
	public void run() {
		boolean exiting = false;
		synchronized (fCaretThread){
  		while(!exiting) {
  		  try { 
  		  	// The thread holds the fCaretThread monitor for its whole life and gives it up only
  		  	// inside wait, which is how the other methods get in to change the state.
  		  	if(fCaretThreadState != CARET_THREAD_EXITING)
  		  	  fCaretThread.wait(fCaretPollInterval);
  		  } catch (InterruptedException e) {}
  			switch(fCaretThreadState) {
  				case CARET_THREAD_READY :
  				  	fCaretPollInterval = 0;
  				 	break;
  				case CARET_THREAD_TIMER_RUNNING :
  					// hasCaretPositionChanged may fire CARET_POSITION_CHANGED on this thread
  					// rather than on the AWT event thread.
  					if(hasCaretPositionChanged()) {
  					  fCaretThreadState = CARET_THREAD_READY;
  					  fCaretPollInterval = 0;
  					} else {
  						// The doubling goes on until the caret moves or a new reset arrives. The
  						// interval is not capped.
  						fCaretPollInterval *= 2;
  					}
  					break;
  				case CARET_THREAD_TIMER_RESET :
  				  fCaretThreadState = CARET_THREAD_TIMER_RUNNING;
  					fCaretPollInterval = 10;
  					break;
  				case CARET_THREAD_EXITING:
  					// Falls through to default, which only breaks.
  					exiting = true;
  				default:
  				 	break;
  			}
  		}
		}
  	
	}

	/**
	 * Select text between start and end.
	 **/
	public void select(int start, int end)
	{
		synchronized (fTextComponent)
		{
			fTextComponent.select(start, end);
		}
	}

	/**
	 * Select all text.
	 **/
	public void selectAll()
	{
		synchronized (fTextComponent)
		{
			fTextComponent.selectAll();
		}
	}

	/**
	 * Set the caret position.
	 **/
	public void setCaretPosition(int position)
	{
		try {
			synchronized (fTextComponent)
			{ 
				// The component may throw IllegalComponentStateException, for example when it is
				// not showing. That is ignored and the cached position stays as it was.
				fTextComponent.setCaretPosition(position);
				// will update the caretPosition
				getCaretPosition();
			}
		} catch(IllegalComponentStateException icse) {}

	}

	/**
	 * Set the selection end position.
	 **/
	public void setSelectionEnd(int position)
	{
		synchronized (fTextComponent)
		{
			fTextComponent.setSelectionEnd(position);
		}
	}

	/**
	 * Set the selection start position.
	 **/
	public void setSelectionStart(int position)
	{
		synchronized (fTextComponent)
		{
			fTextComponent.setSelectionStart(position);
		}
	}

	/**
	 * Set the text, keeping the caret position, and fire a
	 * TEXT_VALUE_COMPLETED event.
	 **/
	public void setText(String text)
	{
		setText(text, true);
	}

	/**
	 * Set the text, keeping the caret position.  A TEXT_VALUE_COMPLETED
	 * event is fired if <code>fireEvent</code> is true.
	 **/
	public void setText(String text, boolean fireEvent)
	{
		synchronized (fTextComponent)
		{
			// Saved because replacing the text may move the caret. Restoring it after keeps the
			// caret in place for the user.
			int saveCaretPosition = fTextComponent.getCaretPosition();

			fTextComponent.setText(text);
			setCaretPosition(saveCaretPosition);

			if (fireEvent)
			{
				fireTextValueCompleted(new TextEditableEvent(this, TextEditableEvent.TEXT_VALUE_COMPLETED));
			}
		}
	}

	/**
	 * Implementation of TextListener method, called when the value of the underlying
	 * <code>TextComponent</code> changes
	 **/
	public final void textValueChanged(TextEvent textEvent)
	{
		fireTextValueChanged(new TextEditableEvent(this, TextEditableEvent.TEXT_VALUE_CHANGED));
	}

	/**
	 * Transfer focus from the underlying <code>TextComponent</code> to the next component
	 **/
	public void transferFocus()
	{
		synchronized (fTextComponent)
		{
			fTextComponent.transferFocus();
		}
	}
}
