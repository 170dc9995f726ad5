package com.ibm.eou.toolkit.info;

import com.ibm.eou.toolkit.filter.TextComponentEditable;
import com.ibm.eou.toolkit.filter.TextEditable;
import com.ibm.eou.toolkit.graphics.FontUtils;
import com.ibm.eou.toolkit.widget.SingleLineTextEditable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Enumeration;
import java.util.Vector;

/**
  * Built-in InfoPopup implementation.  The built-in InfoPopup implementation is based on a
  * java.awt.Window which contains no child components.  It is painted with the <CODE>paint()</CODE> method
  * directly out of the <CODE>java.awt.Window</CODE> <CODE>Graphics</CODE> context.  Created
  * <CODE>InfoBuiltinPopup</CODE> instances are retained, in order to reuse the same
  * <CODE>InfoBuiltinPopup</CODE> from one appearance to the next.
  * @see InfoTrigger
  * @see InfoListener
  * @see InfoPopup
  */

class InfoBuiltinPopup extends Window implements FocusListener {
	/**
	 * Every popup ever constructed is added here and is never removed. getPopupFor searches this
	 * list, so a popup is reused from one showing to the next instead of being created again.
	 */
	private static Vector sInstances = new Vector(1,1);

	// The trigger to which this popup is currently attached (if any).
	private InfoTrigger ftrigger = null;

	// Fields used to save and restore editor states across popups.
	private transient boolean fFocusRequested = false;
	private transient int fSelectionStart = 0;
	private transient int fSelectionEnd = 0;
	private transient int fCaretPosition = 0;
	private transient Component fComponent = null;
	private transient TextEditable fTextEditable = null;

	/**
	  * Construct an InfoBuiltinPopup.
	  * @param trigger The trigger associated with this popup.
	  * @param offset The mouse cursor or other point from which the popup is to be offset
	  *		downward.
	  */
	public InfoBuiltinPopup(InfoTrigger trigger, Point offset) {
		// The owner is the nearest Frame above the trigger component. It is null if the component
		// has no Frame ancestor.
		super(getFrame(trigger.getTriggerComponent()));
		
		// Registered before showAt so that later getPopupFor calls can find this instance.
		sInstances.addElement(this);
		
		setFont(new Font("Helvetica", Font.PLAIN, 12));
		setForeground(Color.black);
		setBackground(new Color(255, 255, 223));
		
		showAt(trigger, offset);
		}
	
	/* *
	  * focusGained()
	  * @see java.awt.event.FocusListener
	  */
	public void focusGained(FocusEvent event) {
		// Restore only when focusLost asked for focus back. Equal start and end means there was no
		// selection, so only the caret position is restored.
		if (fFocusRequested && fTextEditable != null) {
			if (fSelectionStart == fSelectionEnd)
				fTextEditable.setCaretPosition(fCaretPosition);
			else
				fTextEditable.select(fSelectionStart, fSelectionEnd);
			}
		

		// The focus listener on the trigger component is always dropped after one focus round
		// trip.
		forgetComponent();
		fFocusRequested = false;
		}
	/* *
	  * focusLost()
	  * @see java.awt.event.FocusListener
	  */
	public void focusLost(FocusEvent event) {
		// Showing the popup can take focus from the trigger component, so focus is requested back.
		// The flag makes focusGained restore the caret or selection saved in showAt. fComponent is
		// non-null here because this listener is attached only while fComponent is set.
		fFocusRequested = true;
		fComponent.requestFocus();
		}
	private void forgetComponent() {
		if (fComponent != null) {
			fComponent.removeFocusListener(InfoBuiltinPopup.this);
			fComponent = null;
			fTextEditable = null;
			}
		}
	
		/**
	  * Helper method returns the Frame which contains the specified Component.
	  */
	private static Frame getFrame(Component component) {
		// Walks up the parent chain and returns the first Frame, or null when none is found.
		Container parent = component.getParent();
		
		if (parent == null || parent instanceof Frame)
			return (Frame) parent;
		else
			return getFrame(parent);
		}
	
		/**
	  * Returns an InfoBuiltinPopup to represent the specified InfoTrigger.
	  * @param trigger The InfoTrigger to which the requested InfoBuiltinPopup is to be
	  *		attached.
	  * @param reuse If TRUE, an InfoBuiltinPopup which is not currently visible may be returned
	  *		and attached to the requested InfoTrigger.
	  */
	public static InfoBuiltinPopup getPopupFor(InfoTrigger trigger, boolean reuse) {
		InfoBuiltinPopup popup = null;
		
		// Try to find an instance for the requested InfoTrigger.
		for (Enumeration candidates = sInstances.elements() ;
				popup == null && candidates.hasMoreElements() ; ) {
			InfoBuiltinPopup candidate = (InfoBuiltinPopup) candidates.nextElement();
			
			// A popup already attached to this trigger is returned even if it is visible.
			if (candidate.ftrigger == trigger)
				popup = candidate;
			}
		
		// If we didn't find an instance for this InfoTrigger and we are allowed to reuse an
		// instance, look for an invisible instance in the same frame.
		if (popup == null && reuse) {
			Frame frame = getFrame(trigger.getTriggerComponent());
			
			for (Enumeration candidates = sInstances.elements() ;
					popup == null && candidates.hasMoreElements() ; ) {
				InfoBuiltinPopup candidate = (InfoBuiltinPopup) candidates.nextElement();
				
				// Only a hidden popup owned by the same frame is taken over, so a popup that is
				// showing for another trigger is never stolen.
				if (candidate.getParent() == frame && !candidate.isVisible())
					popup = candidate;
				}
			}
		
		return popup;
		}
	/**
	  * paint()
	  * @see java.awt.Window
	  */
	public void paint(Graphics graphics) {
		Insets insets = getInsets();
		Dimension size = getSize();
		
		graphics.setColor(getBackground());
		// The fill sits one pixel inside the border drawn next.
		graphics.fillRect(	insets.left + 1,
					insets.top + 1,
					size.width - insets.left - insets.right - 3,
					size.height - insets.top - insets.bottom - 3);
		graphics.setColor(getForeground());
		graphics.drawRect(	insets.left,
					insets.top,
					size.width - insets.left - insets.right - 1,
					size.height - insets.top - insets.bottom - 1);
		
		// The text is inset 4 pixels horizontally and 2 vertically. This matches the 8 and 4 added
		// to the extent in showAt.
		FontUtils.renderWrapped(graphics,
							new Rectangle(	insets.left + 4,
										insets.top + 2,
										size.width - insets.left - insets.right - 8,
										size.height - insets.top - insets.bottom - 4),
							ftrigger.getText(),
										-1,
										-2);
		
		// If the focus has been transferred away from the window, release the old component.
		if (!fFocusRequested)
			forgetComponent();
		}
	
		/**
	  * Position and display the InfoBuiltinPopup.
	  * @param trigger The trigger to which this popup is to be attached.
	  * @param offset The point (typically the mouse cursor position) from which the popup is
	  * to be offset.
	  */
	public void showAt(InfoTrigger trigger, Point offset) {
		// The peer is created first so that getInsets and the font metrics give real values before
		// the popup is sized.
		if (!isDisplayable())
			addNotify();
		
		ftrigger = trigger;
		
		try {
			Point origin = trigger.getTriggerComponent().getLocationOnScreen();
			Dimension size = getToolkit().getScreenSize();
			FontMetrics metrics = getToolkit().getFontMetrics(getFont());
			getSize();
			Dimension extent;
			int width = metrics.stringWidth(trigger.getText());
			
			// Text narrower than a third of the screen stays on one line; longer text is wrapped.
			// For example, on a 1024-pixel-wide screen, text under 341 pixels is not wrapped.
			if (width < size.width / 3)
				extent = new Dimension(width, metrics.getHeight() + metrics.getLeading());
			else
				extent = FontUtils.getWrappedSize(trigger.getText(),
								2.0,
								metrics,
								true);
			Insets insets = getInsets();
			
			extent.width += 8 + insets.left + insets.right;
			extent.height += 4 + insets.top + insets.bottom;
			// The offset is relative to the trigger component. It becomes screen coordinates and
			// is placed 18 pixels below the pointer. For example, a component at (100, 200) with
			// the mouse at (10, 5) gives (109, 223). The Point passed in is modified in place.
			offset.x += origin.x - 1;
			offset.y += origin.y + 18;
			
			// Right and bottom are clamped before left and top. A popup larger than the screen is
			// therefore pinned at 0.
			if (offset.x + extent.width > size.width)
				offset.x = size.width - extent.width;
			if (offset.y + extent.height > size.height)
				offset.y = size.height - extent.height;
			if (offset.x < 0)
				offset.x = 0;
			if (offset.y < 0)
				offset.y = 0;
			
			setBounds(offset.x, offset.y, extent.width, extent.height);
			
			// If we're not showing, remember current focus state, and show.
			if (!isShowing()) {
				forgetComponent();
				fComponent = ftrigger.getTriggerComponent();
				
				// Only these two kinds of component get their caret or selection restored. All
				// others get fTextEditable null.
				if (fComponent instanceof SingleLineTextEditable)
					fTextEditable = (TextEditable) fComponent;
				else if (fComponent instanceof TextComponent)
					fTextEditable = new TextComponentEditable((TextComponent) fComponent);
				else
					fTextEditable = null;
				
				if (fTextEditable != null) {
					fSelectionStart = fTextEditable.getSelectionStart();
					fSelectionEnd = fTextEditable.getSelectionEnd();
					fCaretPosition = fTextEditable.getCaretPosition();
					}
				
				fComponent.addFocusListener(this);
				show();
				}
			else
				repaint();
			}
		catch (IllegalComponentStateException error) {}
		}
	}
