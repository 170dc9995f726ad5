/*
 * A scrollbar panel built from AWT parts: two arrow canvases and a track canvas, placed end to end
 * along one axis by the inner layout, all reporting mouse input to one shared handler. Presses and
 * drags change the value through setValue, which clamps it to minimum..maximum-visible, and fire
 * AdjustmentEvents to registered listeners. A held press resumes a background thread that waits
 * the scroll pause, then keeps stepping at the scroll delay until a release sets the stop flag,
 * the value hits a limit, or the thumb reaches the pointer. The track's paint records the thumb's
 * pixel extent in fOffset1/fOffset2, which the press handler and the repeat thread read for hit
 * testing. Shared state is guarded by synchronizing on the Scroller.
 */
package com.ibm.webrunner.widget;

import java.awt.Adjustable;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * Scroller is an AWT-based scrolling class that supports both 
 * vertical and horizontal orientations. It supports the
 * java.awt.Adjustable interface. 
 * 
 * <P>
 * <B>Notes for class</B>
 * <P>
 * To use this class, construct a new Scroller and
 * indicate which orientation this Scroller will have,
 * then add it to a container.
 */
public class Scroller extends Panel implements Adjustable {

	/** The default scroll orientation. */
	public final static int DEFAULT_ORIENTATION = VERTICAL;

	/** The default scroll pause time. */
	public final static int DEFAULT_SCROLL_PAUSE = 500;

	/** The default scroll delay time. */
	public final static int DEFAULT_SCROLL_DELAY = 75;

	/** The button thickness. */
	final static int WIDTH = 16;
	
	/** The minimum handle size. */
	final static int MINIMUM_HANDLE_SIZE = 8;

	final static boolean THREAD = true;

	// event handler
	class EventHandler implements Serializable, KeyListener, MouseListener, MouseMotionListener {
		
		/**
		 * The same object as Scroller.this, held in a field so every handler method reaches the
		 * shared scroll state through one name.
		 */
		private final Scroller fParent = Scroller.this;
		
		public void keyTyped(KeyEvent event) {
		}
		
		public void keyPressed(KeyEvent event) {
		}
		
		public void keyReleased(KeyEvent event) {
		}
		
		public void mouseClicked(MouseEvent event) {
		}
		
		public void mousePressed(MouseEvent event) {
			// Presses are resolved along the scroll axis only: length and sourcePosition use
			// height and y when vertical, width and x otherwise.
			Dimension size = Scroller.this.getSize();
			boolean vertical = (fParent.fOrientation == VERTICAL);
			int length = vertical ? size.height : size.width;
			Object source = event.getSource();
			int x = event.getX();
			int y = event.getY();
			int sourcePosition = vertical ? y : x;
			AdjustmentEvent adjustmentEvent = null;
			// A disabled scroller ignores presses entirely.
			if (!fParent.isEnabled()) {
				return;
			}
			// State changes happen under the Scroller's lock, which setValue, the painters and the
			// repeat thread also take; events are fired only after the lock is released.
			synchronized (fParent) {
				// The stop flag is set first so a repeat loop left from an earlier press halts;
				// each branch that starts a new repeat clears it again.
				fParent.fStopScroll = true;
				if (source == fParent.fTopButton) {
					fParent.fTopButton.fUp = false;
					fParent.fTopButton.repaint();
					int oldValue = fParent.fValue;
					// One unit down; setValue clamps, so at the minimum the value stays and no
					// event is built.
					fParent.setValue(oldValue - fParent.getUnitIncrement());
					if (oldValue != fParent.fValue) {
						adjustmentEvent = new AdjustmentEvent(
							fParent,
							AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
							AdjustmentEvent.UNIT_DECREMENT,
							fParent.fValue
						);
					}
					fParent.fScrollType = AdjustmentEvent.UNIT_DECREMENT;
					fParent.fScrollEndValue = fParent.fMinimum - 1;
					// -1 lies before any thumb start an enabled track records (location is never
					// below 0), so the repeat loop's position test holds until release or until
					// the value stops changing at the limit.
					fParent.fScrollOffset = -1;
					fParent.fStopScroll = false;
				} else if (source == fParent.fHandle) {
					// Press positions are in the track's own coordinates and are compared with the
					// extent stored by the last Handle.paint; e.g. with fOffset1 40 and fOffset2
					// 60, a press at 20 pages down, 50 starts a drag, 80 pages up.
					int adjustmentType = 0; // UNKNOWN
					if (sourcePosition < fParent.fOffset1) {
						int oldValue = fParent.fValue;
						fParent.setValue(fParent.fValue - fParent.fBlock);
						if (fParent.fValue == oldValue) {
							// At the limit nothing changes, so there is no event, no highlight and
							// no repeat.
							return;
						}
						// The repeat thread keeps paging while this point stays outside the
						// thumb's moving extent, so paging stops once the thumb reaches the
						// pointer.
						fParent.fScrollOffset = sourcePosition;
						adjustmentType = AdjustmentEvent.BLOCK_DECREMENT;
						fParent.fHandle.fBlockUp = true;
					} else if (sourcePosition < fParent.fOffset2) {
						// Start of a drag: remember how far into the thumb the press landed, so
						// mouseDragged keeps that point under the pointer.
						fParent.fHandle.fScrolling = true;
						fParent.fScrollOffset = sourcePosition - fParent.fOffset1;
						return;
					} else {
						int oldValue = fParent.fValue;
						fParent.setValue(fParent.fValue + fParent.fBlock);
						if (fParent.fValue == oldValue) {
							return;
						}
						fParent.fScrollOffset = sourcePosition;
						adjustmentType = AdjustmentEvent.BLOCK_INCREMENT;
						fParent.fHandle.fBlockDown = true;
					}
					adjustmentEvent = new AdjustmentEvent(
						fParent,
						AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
						adjustmentType,
						fParent.fValue
					);
					fParent.fScrollType = adjustmentType;
					fParent.fStopScroll = false;
					// Wakes the repeat thread, which sleeps for the scroll pause before its first
					// extra step.
					fParent.fThread.resume();
					// Repaint so the page highlight flagged above is drawn.
					fParent.repaint();
				} else if (source == fParent.fBottomButton) {
					fParent.fBottomButton.fUp = false;
					fParent.fBottomButton.repaint();
					int oldValue = fParent.fValue;
					fParent.setValue(oldValue + fParent.getUnitIncrement());
					if (oldValue != fParent.fValue) {
						adjustmentEvent = new AdjustmentEvent(
							fParent,
							AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
							AdjustmentEvent.UNIT_INCREMENT,
							fParent.fValue
						);
					}
					fParent.fScrollType = AdjustmentEvent.UNIT_INCREMENT;
					fParent.fScrollEndValue = fParent.fMaximum + 1;
					// length + 1 lies beyond any thumb end the track can record, so the repeat
					// loop's position test holds for the bottom button too.
					fParent.fScrollOffset = length + 1;
					fParent.fStopScroll = false;
				}
			}
			// Only a press that changed the value fires here and wakes the thread; an arrow held
			// at its limit does not repeat.
			if (adjustmentEvent != null) {
				fParent.fireAdjustmentEvent(adjustmentEvent);
				fParent.fThread.resume();
			}
		}
		
		public void mouseReleased(MouseEvent event) {
			synchronized (fParent) {
				// Stops the repeat loop and clears every pressed and highlight flag together,
				// whichever part was pressed.
				fParent.fStopScroll = true;
				fParent.fTopButton.fUp = true;
				fParent.fBottomButton.fUp = true;
				fParent.fHandle.fScrolling = false;
				fParent.fHandle.fBlockUp = false;
				fParent.fHandle.fBlockDown = false;
				Scroller.this.repaint();
			}
		}
		
		public void mouseEntered(MouseEvent event) {
		}
		
		public void mouseExited(MouseEvent event) {
		}
		
		public void mouseDragged(MouseEvent event) {
			Object source = event.getSource();
			AdjustmentEvent adjustmentEvent = null;
			synchronized (fParent) {
				// Only drags that began on the thumb, where mousePressed set fScrolling, move the
				// value.
				if (source == fParent.fHandle && fParent.fHandle.fScrolling) {
					Dimension size = fParent.fHandle.getSize();
					int position = 0;
					int length = 0;
					double delta = 0;
					if (fParent.fOrientation == VERTICAL) {
						length = size.height;
						position = event.getY();
					} else {
						length = size.width;
						position = event.getX();
					}
					// Pointer position minus the grab offset: where the thumb's leading edge
					// should be.
					delta = position - fParent.fScrollOffset;
					int oldValue = Scroller.this.fValue;
					// Maps that pixel proportionally over the whole range: with min 0, max 100, a
					// 200-pixel track and delta 50, newValue is 0 + (50/200)*100 = 25; setValue
					// then clamps it into minimum..maximum-visible.
					int newValue = fParent.fMinimum + (int)((delta/length)*(fParent.fMaximum - fParent.fMinimum));
					if (newValue != oldValue) {
						fParent.setValue(newValue);
						adjustmentEvent = new AdjustmentEvent(
							fParent,
							AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
							AdjustmentEvent.TRACK,
							fParent.fValue
						);
					}
				}
			}
			// Repaint and notify outside the lock, as mousePressed does.
			if (adjustmentEvent != null) {
				fParent.repaint();
				fParent.fireAdjustmentEvent(adjustmentEvent);
			}
		}
		
		public void mouseMoved(MouseEvent event) {
		}
		
	}

	// Layout manager for Scroller
	class Layout implements LayoutManager, Serializable {
		
		private final Scroller fParent = Scroller.this;
		
		public void addLayoutComponent(String name, Component comp) {}
		public void removeLayoutComponent(Component comp) {}
		/**
		 * Both size queries return null; the Scroller supplies its own getPreferredSize and
		 * getMinimumSize.
		 */
		public Dimension preferredLayoutSize(Container target) {
			return null;
		}
		public Dimension minimumLayoutSize(Container target) {
			return null;
		}
		public void layoutContainer(Container target) {
			Dimension size = target.getSize();
			if (fOrientation == VERTICAL) {
				// Two button thicknesses: a vertical scroller taller than 32 gets 16-pixel buttons
				// and a track filling the rest, e.g. height 100 puts the track at y 16 with height
				// 68 and the bottom button at y 84.
				final int min = 2*(WIDTH);
				if (size.height > min) {
					// enough room for handle
					fParent.fTopButton.setBounds(0, 0, size.width, WIDTH);
					fParent.fHandle.setBounds(0, WIDTH, size.width, size.height-min);
					fParent.fBottomButton.setBounds(0, size.height-(WIDTH), size.width, WIDTH);
					fParent.fHandle.setVisible(true);
				} else {
					// no room for handle, split available space between buttons
					int height = size.height/2;
					// At 32 pixels or fewer the track is hidden and each button gets half; an odd
					// length leaves the last pixel uncovered, e.g. 31 gives two 15-pixel buttons.
					fParent.fTopButton.setBounds(0, 0, size.width, height);
					fParent.fBottomButton.setBounds(0, height, size.width, height);
					fParent.fHandle.setVisible(false);
				}
			} else {
				final int min = 2*(WIDTH);
				if (size.width > min) {
					// enough room for handle
					fParent.fTopButton.setBounds(0, 0, WIDTH, size.height);
					fParent.fHandle.setBounds(WIDTH, 0, size.width-min, size.height);
					fParent.fBottomButton.setBounds(size.width-(WIDTH), 0, WIDTH, size.height);
					fParent.fHandle.setVisible(true);
				} else {
					// no room for handle, split available space between buttons
					int width = size.width/2;
					fParent.fTopButton.setBounds(0, 0, width, size.height);
					fParent.fBottomButton.setBounds(width, 0, width, size.height);
					fParent.fHandle.setVisible(false);
				}
			}
		}
		
	}

	// A square button with an arrow that indicates the scroll direction.
	static class ArrowButton extends Canvas {

		private Scroller outer;
		private final Scroller fParent;
		private final Dimension fMinimumSize;
		/**
		 * True draws the button raised; the event handler clears it while pressed and the release
		 * sets it again.
		 */
		boolean fUp;

		/**
		 * Offscreen image reused across paints while the size is unchanged; transient, so it is
		 * rebuilt on first paint after deserialization.
		 */
		private transient Image fBuffer;
		private transient Graphics fGraphics;
		private transient Dimension fSize;

		public ArrowButton(Scroller parent) {
			outer = parent;
			outer = parent;
			fParent = outer;
			fMinimumSize = new Dimension(WIDTH,WIDTH);
			fUp = true;
			// Both arrows report to the shared handler, which tells them apart by identity with
			// fTopButton and fBottomButton.
			addMouseListener(fParent.fEventHandler);
		}
		
		public boolean isFocusTraversable() {
			return false;
		}
		
		public Dimension getMinimumSize() {
			return fMinimumSize;
		}
		
		public void update(Graphics g) {
			// Skips AWT's default clear before painting, since paint fills the whole area itself.
			paint(g);
		}

		public synchronized void paint(Graphics g) {
			Dimension size = getSize();
			Graphics graphics = g;
			try {
				// The buffer is made on first paint or after a resize, releasing the old image and
				// its Graphics first.
				if (fBuffer == null || !fSize.equals(size)) {
					if (fBuffer != null) {
						fBuffer.flush();
						fBuffer = null;
						fGraphics.dispose();
					}
					fBuffer = createImage(size.width, size.height);
					fGraphics = fBuffer.getGraphics();
					fSize = size;
				}
				graphics = fGraphics;
			} catch (Exception e) {
				// If no offscreen image can be made, e.g. createImage returns null before the
				// canvas is displayable so getGraphics throws, drawing goes straight to the screen
				// Graphics.
				fBuffer = null;
				graphics = g;
			}

			// erase background
			graphics.setColor(getBackground());
			graphics.fillRect(0, 0, size.width, size.height);

			// Locks the Scroller so fUp and the enabled state are read consistently with the event
			// handler.
			synchronized (fParent) {
				int dx = 0;
				int dy = 0;
				if (fUp) {
					// raised
					draw3DBorder(graphics, SystemColor.controlHighlight, 
						SystemColor.controlDkShadow,
						0, 0, size.width, size.height);
					draw3DBorder(graphics, SystemColor.controlLtHighlight, 
						SystemColor.controlShadow,
						1, 1, size.width-2, size.height-2);
					dy = dx = 2;
				} else {
					// pressed
					drawSolidBorder(graphics, SystemColor.controlShadow,
						0, 0, size.width, size.height);
					dx = dy = 1;
				}
				// The arrow is placed from half the width and a third of the height; a 16x16
				// button gives width 8 and height 5.
				final int width = size.width/2;
				final int height = size.height/3;
				// x1 and y1 are 0 when raised and 1 when pressed, nudging the arrow one pixel down
				// and right on press.
				int x1 = 2-dx;
				int y1 = 2-dy;
				// Clips to the inside of the border so the arrow cannot overwrite it; the full
				// clip is restored afterwards.
				graphics.setClip(dx, dy, size.width-2*dx, size.height-2*dy);
				if (fParent.isEnabled()) {
					graphics.setColor(SystemColor.controlDkShadow);
					paintArrow(graphics, size, x1, y1, width, height, 0);
				} else {
					// Disabled: a highlight copy offset one pixel down-right, then the shadow copy
					// on top, gives an etched look.
					graphics.setColor(SystemColor.controlLtHighlight);
					paintArrow(graphics, size, x1, y1, width, height, 1);
					graphics.setColor(SystemColor.controlShadow);
					paintArrow(graphics, size, x1, y1, width, height, 0);
				} 
				graphics.setClip(0, 0, size.width, size.height);
			}
			// Copies to the screen only when drawing went to the buffer.
			if (fBuffer != null && graphics != g) {
				g.drawImage(fBuffer, 0, 0, this);
			}

		}
		
		private void paintArrow(Graphics g, Dimension size, int x,
				int y, int width, int height, int dd) {
			// Draws height-1 spans whose length grows by two, forming a triangle; dd shifts the
			// whole shape for the etched copy. For a vertical top button with width 8, height 5
			// and no offsets, rows 6 to 9 span x 7..7, 6..8, 5..9, 4..10, pointing up; the bottom
			// button runs rows 10 down to 7, pointing down.
			if (fParent.fOrientation == VERTICAL) {
				if (this == fParent.fTopButton) {
					for (int i = 0; i < height-1; ++i) {
						g.drawLine(
							width-i-1+x+dd, 
							height+i+1+y+dd, 
							width+i-1+x+dd, 
							height+i+1+y+dd);
					}
				} else {
					for (int i = 0; i < height-1; ++i) {
						g.drawLine(
							width-i-1+x+dd, 
							2*height-i+y+dd, 
							width+i-1+x+dd,
							2*height-i+y+dd);
					}
				}
				return;
			}
			// Horizontal: the same triangles transposed, with height giving the x offset and width
			// the centre line, so the left button points left and the right one right.
			if (this == fParent.fTopButton) {
				for (int i = 0; i < height-1; ++i) {
					g.drawLine(
						height+i+x+dd, 
						width-i-1+y+dd, 
						height+i+x+dd,
						width+i-1+y+dd);
				}
			} else {
				for (int i = 0; i < height-1; ++i) {
					g.drawLine(
						2*height-i+x+dd, 
						width-i-1+y+dd, 
						2*height-i+x+dd, 
						width+i-1+y+dd);
				}
			}
			
		}

	};

	// The handle is where the user moves around to scroll
	static class Handle extends Canvas {

		private Scroller outer;
		private final Scroller fParent;
		/**
		 * fScrolling marks a thumb drag in progress; fBlockUp and fBlockDown mark a held page
		 * press before or after the thumb, drawn with the darker tile.
		 */
		boolean fScrolling;
		boolean fBlockUp;
		boolean fBlockDown;

		private transient Image fBuffer;
		private transient Graphics fGraphics;
		private transient Dimension fSize;

		/**
		 * 16x16 tiles for the track and the page highlight, built on first paint and cleared by
		 * Scroller.setBackground so they follow the new colour.
		 */
		transient Image fBackground;
		transient Image fBlockBackground;

		public Handle(Scroller parent) {
			outer = parent;
			outer = parent;
			fParent = outer;
			fScrolling = false;
			fBlockUp = false;
			fBlockDown = false;
			addMouseListener(fParent.fEventHandler);
			// Motion events are needed for thumb dragging; presses on the track go to the same
			// shared handler.
			addMouseMotionListener(fParent.fEventHandler);
		}
		
		public boolean isFocusTraversable() {
			return false;
		}
		public void update(Graphics g) {
			paint(g);
		}

		public void paint(Graphics g) {
			Dimension size = getSize();
			Graphics graphics = g;
			// Unlike ArrowButton, the background erase sits inside the try, so when no buffer can
			// be made the screen is not erased here.
			try {
				if (fBuffer == null || !fSize.equals(size)) {
					if (fBuffer != null) {
						fBuffer.flush();
						fBuffer = null;
						fGraphics.dispose();
					}
					fBuffer = createImage(size.width, size.height);
					fGraphics = fBuffer.getGraphics();
					fSize = size;
				}
				graphics = fGraphics;
	
				// erase background
				graphics.setColor(getBackground());
				graphics.fillRect(0, 0, fSize.width, fSize.height);
			} catch (Exception e) {
				graphics = g;
			}
			
			// If tile creation fails, fBackground stays null, nx and ny stay 0 and no tiles are
			// drawn; creation is tried again on the next paint.
			if (fBackground == null) {
				fBackground = createBackground(true);
				fBlockBackground = createBackground(false);
			}
			int tw = 0;
			int th = 0;
			int nx = 0;
			int ny = 0;
			if (fBackground != null) {
				tw = fBackground.getWidth(this);
				th = fBackground.getHeight(this);
				// One extra tile per axis covers the remainder: a 16x68 track with 16-pixel tiles
				// uses nx 2 and ny 5.
				nx = (size.width/tw)+1;
				ny = (size.height/th)+1;
			}

			synchronized (fParent) {
				if (!fParent.isEnabled()) {
					for (int x = 0; x < nx; ++x) {
						for (int y = 0; y < ny; ++y) {
							graphics.drawImage(fBackground, x*tw, y*th, this);
						}
					}
					// With the scroller disabled, both offsets are -1; mousePressed ignores
					// presses then.
					fParent.fOffset1 = -1;
					fParent.fOffset2 = -1;
				} else {
					boolean isVertical = 
						fParent.fOrientation == VERTICAL;
					int length = 
						isVertical
						? size.height
						: size.width;
					// Pixels per value unit: with length 200, range 0..100 and visible 10, ratio
					// is 2 and the thumb is 20 pixels long.
					int amount = fParent.fMaximum-fParent.fMinimum;
					double ratio = length/((double)amount);
					double handleLength = ((double)fParent.fVisible)*ratio;
					if (handleLength < MINIMUM_HANDLE_SIZE) {
						// A thumb shorter than 8 pixels is widened to 8 and the ratio reduced so
						// the track loses the added pixels: length 200, range 1000, visible 10
						// gives 2 pixels, so ratio becomes (200-6)/1000 = 0.194 and value 990
						// still ends at 200.
						ratio = (length-(MINIMUM_HANDLE_SIZE-handleLength))/((double)amount);
						handleLength = MINIMUM_HANDLE_SIZE;
					}
					// Start and end pixels of the thumb; in the 0..100 example, value 30 gives
					// location 60 and end 80.
					int location = (int)((fParent.fValue-fParent.fMinimum)*ratio);
					int end = location+(int)handleLength;
					// A thumb longer than the track draws only the plain background, though the
					// offsets are still recorded below.
					if ((int)handleLength <= length) {
						if (isVertical) {
							// draw background
							for (int x = 0; x < nx; ++x) {
								for (int y = 0; y < ny; ++y) {
									graphics.drawImage(fBackground, x*tw, 
										y*th, this);
								}
							}
							// draw draggable-up background
							if (fParent.fHandle.fBlockUp) {
								// Clips the highlight tiles to the span before the thumb, then
								// restores the full clip.
								graphics.setClip(0, 0, size.width, location);
								for (int x = 0; x < nx; ++x) {
									for (int y = 0; y < ny; ++y) {
										graphics.drawImage(fBlockBackground,
											x*tw, y*th, this);
									}
								}
								graphics.setClip(0, 0, size.width, size.height);
							}
							// draw draggable handle
							graphics.setColor(getBackground());
							graphics.fillRect(0, location,
								size.width, (int)handleLength);
							// The vertical thumb uses fixed colours; the horizontal branch below
							// uses system colours.
							draw3DBorder(graphics, Color.lightGray,
								Color.black,
								0, location, size.width, (int)handleLength);
							draw3DBorder(graphics, Color.white,
								Color.gray,
								1, location+1, size.width-2, (int)handleLength-2);
							// draw draggable-down background
							if (fParent.fHandle.fBlockDown) {
								// The span after the thumb, from end to the end of the track.
								graphics.setClip(0, end, 
									size.width, size.height-end);
								for (int x = 0; x < nx; ++x) {
									for (int y = 0; y < ny; ++y) {
										graphics.drawImage(fBlockBackground,
											x*tw, y*th, this);
									}
								}
								graphics.setClip(0, 0, size.width, size.height);
							}
						} else {
							// draw background
							for (int x = 0; x < nx; ++x) {
								for (int y = 0; y < ny; ++y) {
									graphics.drawImage(fBackground, x*tw, y*th, this);
								}
							}
							// draw draggable-left background
							if (fParent.fHandle.fBlockUp) {
								graphics.setClip(0, 0, location, size.height);
								for (int x = 0; x < nx; ++x) {
									for (int y = 0; y < ny; ++y) {
										graphics.drawImage(fBlockBackground,
											x*tw, y*th, this);
									}
								}
								graphics.setClip(0, 0, size.width, size.height);
							}
							// draw draggable handle
							graphics.setColor(getBackground());
							graphics.fillRect(location, 0, (int)handleLength, size.height);
							draw3DBorder(graphics, SystemColor.controlHighlight, 
								SystemColor.controlDkShadow,
								location, 0, (int)handleLength, size.height);
							draw3DBorder(graphics, SystemColor.controlLtHighlight, 
								SystemColor.controlShadow,
								location+1, 1, (int)handleLength-2, size.height-2);
							// draw draggable-right background
							if (fParent.fHandle.fBlockDown) {
								graphics.setClip(end, 0,
									size.width-end, size.height);
								for (int x = 0; x < nx; ++x) {
									for (int y = 0; y < ny; ++y) {
										graphics.drawImage(fBlockBackground, x*tw, y*th, this);
									}
								}
								graphics.setClip(0, 0, size.width, size.height);
							}
						}
					} else {
						// draw background
						for (int x = 0; x < nx; ++x) {
							for (int y = 0; y < ny; ++y) {
								graphics.drawImage(fBackground, x*tw, 
									y*th, this);
							}
						}
					}
					// remember the handle's extent for hit testing
					fParent.fOffset1 = location;
					fParent.fOffset2 = end;
				}
			}
			
			// Copies to the screen only when a buffer exists.
			if (fBuffer != null) {
				g.drawImage(fBuffer, 0, 0, this);
			}
		}
		
		private Image createBackground(boolean up) {
			try {
				final int width = 16;
				final int height = 16;
				Image image = createImage(width, height);
				Graphics graphics = image.getGraphics();
				
				Color color1 = up ? getBackground() : Color.black;
				Color color2 = up ? Color.white : Color.darkGray;
				graphics.setColor(color1);
				graphics.fillRect(0, 0, width, height);
				graphics.setColor(color2);
				// A checkerboard: even x positions, shifted one pixel on odd rows, get color2,
				// giving white dots on the background for the track and dark grey on black for the
				// page highlight.
				for (int y = 0; y < height; ++y) {
					int off = y%2;
					for (int x = 0; x < width; ++x) {
						if (x%2 == 0) {
							graphics.drawLine(x+off, y, x+off, y);
						}
					}
				}
				graphics.dispose();
				return image;
			} catch (Exception e) {}
			return null;
		}

	};

	// Scroll thread
	static class ScrollThread extends Thread {

		private Scroller outer;
		private final Scroller fParent;

		public ScrollThread(Scroller parent) {
			outer = parent;
			outer = parent;
			fParent = outer;
			// A daemon, so a scroller's parked thread does not keep the program from exiting.
			setDaemon(true);
			// The thread starts at construction and parks in suspend() until a press resumes it.
			start();
		}

		public void run() {
			while (true) {
				// Each pass clears the stop flag, parks until resumed, waits the pause, then
				// repeats steps.
				fParent.fStopScroll = false;
				try {
					suspend();
					// The pause gives a single click time to finish; mouseReleased sets
					// fStopScroll, so the loop below does not run for a short click.
					Thread.sleep(fParent.fScrollPause);
					// Repeats while not stopped and the held press point lies outside the thumb
					// extent, so page presses stop when the thumb reaches the pointer while arrow
					// presses, using -1 or length+1, run until release or limit.
					while (!fParent.fStopScroll &&
							(fParent.fScrollOffset < fParent.fOffset1 ||
							 fParent.fScrollOffset > fParent.fOffset2)) {
						int amount = 0;
						// Any other type leaves amount 0, so the unchanged value ends the loop at
						// once.
						switch (fParent.fScrollType) {
							case AdjustmentEvent.UNIT_INCREMENT: {
								amount = fParent.fUnit;
								break;
							}
							case AdjustmentEvent.UNIT_DECREMENT: {
								amount = -fParent.fUnit;
								break;
							}
							case AdjustmentEvent.BLOCK_DECREMENT: {
								amount = -fParent.fBlock;
								break;
							}
							case AdjustmentEvent.BLOCK_INCREMENT: {
								amount = fParent.fBlock;
								break;
							}
						}
						int oldValue = fParent.fValue;
						fParent.setValue(oldValue + amount);
						int newValue = fParent.fValue;
						// Stops at the range limit, where setValue's clamp leaves the value
						// unchanged.
						if (oldValue == newValue) {
							break;
						}
						AdjustmentEvent event = new AdjustmentEvent(
							fParent, 
							AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, 
							fParent.fScrollType, 
							newValue
						);
						// Listeners are called on this background thread, not on the AWT event
						// thread.
						fParent.fireAdjustmentEvent(event);
						Thread.sleep(fParent.fScrollDelay);
					}
				} catch (InterruptedException e) {
					// An interrupt ends the thread for good.
					break;
				}
			}
		}

	};
	
	/** Event handler. */
	EventHandler fEventHandler = new EventHandler();

	/** Top button. */
	ArrowButton fTopButton;

	/** Handle. */
	Handle fHandle;

	/** Bottom button. */
	ArrowButton fBottomButton;

	/** Adjustment listeners. */
	protected transient Vector fAdjustmentListeners;

	/** Scroll orientation. */
	int fOrientation = VERTICAL;

	/**
	 * The value, which must lie inclusively within the range
	 * given by the minimum and maximum values minus the visible
	 * amount.
	 */
	int fValue;
	/**
	 * fVisible is the thumb's extent in value units; the starting range 0..1 with visible 1 leaves
	 * 0 as the only valid value.
	 */
	int fVisible = 1;
	int fMinimum = 0;
	int fMaximum = 1;

	/**
	 * Step sizes for arrow and page presses; the setters accept any int, including zero or
	 * negatives.
	 */
	int fUnit = 1;
	int fBlock = 1;
	
	/** Scroll pause. */
	int fScrollPause = DEFAULT_SCROLL_PAUSE;
	
	/** Scroll delay. */
	int fScrollDelay = DEFAULT_SCROLL_DELAY;

	// Temporary values

	transient int fOffset1;
	/**
	 * fOffset1 and fOffset2 are the thumb's start and end in track pixels, written by Handle.paint
	 * and read by mousePressed and the repeat thread; fScrollOffset is the held press point, or
	 * the grab offset during a drag.
	 */
	transient int fOffset2;
	transient int fScrollOffset;
	transient int fScrollEndValue;

	/**
	 * Transient: readObject calls init, which starts a new thread after deserialization.
	 */
	transient ScrollThread fThread;
	transient int fScrollType;
	/**
	 * Set by presses and releases and polled by the repeat thread between steps.
	 */
	transient boolean fStopScroll;

	/**
	 * Constructs a Scroller with a default orientation.
	 */
	public Scroller() {
		this(DEFAULT_ORIENTATION);
	}
	
	/**
	 * Constructs a Scroller with the specified orientation.
	 */
	public Scroller(int orientation) {
		// The listener list and repeat thread come first; the parts follow, each registering the
		// already initialised fEventHandler.
		init();
		fTopButton = new ArrowButton(this);
		fHandle = new Handle(this);
		fBottomButton = new ArrowButton(this);
		// setBackground resets the track's tiles through fHandle, so the parts must exist before
		// this call.
		setBackground(SystemColor.control);
		setLayout(new Layout());
		add(fTopButton);
		add(fHandle);
		add(fBottomButton);
		// fOrientation already starts as VERTICAL, so a vertical request changes nothing; any
		// value other than HORIZONTAL is taken as VERTICAL.
		setOrientation(orientation);
	}

	/**
	 * Constructs a Scroller with the specified orientation,
	 * value, visible amount, minimum, and maximum values.
	 */
	public Scroller(int orientation, 
		int value, int visible,
		int minimum, int maximum) {
		this(orientation);
		setValues(value, visible, minimum, maximum);
	}

	/**
	 * Read the object.
	 */
	private void readObject(ObjectInputStream in)
		throws ClassNotFoundException, IOException {
		// Non-transient fields are restored first; init then makes a new empty listener list and
		// thread, so listeners registered before serialization are not carried over.
		in.defaultReadObject();
		init();
	}

	/**
	 * Initialize Scroller instance.
	 */
	private void init() {
		fAdjustmentListeners = new Vector();
		fThread = new ScrollThread(this);
	}

	/**
	 * Fire adjustment event.
	 */
	protected void fireAdjustmentEvent(AdjustmentEvent event) {
		// Iterates a clone so a listener may add or remove listeners during notification without
		// disturbing this loop.
		Vector targets = (Vector)fAdjustmentListeners.clone();
		int length = targets.size();
		for (int i = 0; i < length; ++i) {
			AdjustmentListener target = (AdjustmentListener)targets.elementAt(i);
			target.adjustmentValueChanged(event);
		}
	}

	static void drawSolidBorder(Graphics g, 
		Color color, int x, int y, int w, int h ) {
		Color save = g.getColor();
		g.setColor(color);
		// drawRect covers w+1 by h+1 pixels, hence w-1 and h-1 to fit exactly in w by h.
		g.drawRect(x, y, w-1, h-1);
		g.setColor(save);
	}

	static void draw3DBorder(Graphics g, 
		Color color1, Color color2, int x, int y, int w, int h) {
		Color save = g.getColor();
		g.setColor(color1);
		// color1 takes the top and left edges, including the top-right and bottom-left corners;
		// color2 takes the bottom and right edges with the bottom-right corner, so a light color1
		// and dark color2 look raised.
		g.drawLine(x, y, x+w-1, y);
		g.drawLine(x, y+1, x, y+h-1);
		g.setColor(color2);
		g.drawLine(x+1, y+h-1, x+w-1, y+h-1);
		g.drawLine(x+w-1, y+1, x+w-1, y+h-2);
		g.setColor(save);
	}

	//
	// Adjustable methods
	//
	
	public void addAdjustmentListener(AdjustmentListener listener) {
		// Duplicates are kept and notified once per registration; removeElement takes out only the
		// first match.
		fAdjustmentListeners.addElement(listener);
	}
	public void removeAdjustmentListener(AdjustmentListener listener) {
		fAdjustmentListeners.removeElement(listener);
	}
	
	public int getOrientation() {
		return fOrientation;
	}
	public synchronized void setValue(int value) {
		// The clamp runs before the comparison, so a call with the current value re-clamps it
		// after the range or visible amount changes.
		if (value < fMinimum) {
			value = fMinimum;
		} else if (value > fMaximum - fVisible) {
			value = fMaximum - fVisible;
		}
		if (fValue != value) {
			fValue = value;
			repaint();
		}
	}
	public int getValue() {
		return fValue;
	}
	public synchronized void setMinimum(int minimum) {
		if (fMinimum != minimum) {
			// Capped at the current maximum; neither the value nor the visible amount is
			// re-clamped here.
			if (minimum > fMaximum) {
				minimum = fMaximum;
			}
			fMinimum = minimum;
			repaint();
		}
	}
	public int getMinimum() {
		return fMinimum;
	}
	public synchronized void setMaximum(int maximum) {
		if (fMaximum != maximum) {
			// Floored at the current minimum; as with setMinimum, the value is not re-clamped
			// here.
			if (maximum < fMinimum) {
				maximum = fMinimum;
			}
			fMaximum = maximum;
			repaint();
		}
	}
	public int getMaximum() {
		return fMaximum;
	}
	public synchronized void setUnitIncrement(int unit) {
		if (fUnit != unit) {
			fUnit = unit;
			repaint();
		}
	}
	public int getUnitIncrement() {
		return fUnit;
	}
	public synchronized void setBlockIncrement(int block) {
		if (fBlock != block) {
			fBlock = block;
			repaint();
		}
	}
	public int getBlockIncrement() {
		return fBlock;
	}
	public synchronized void setVisibleAmount(int visible) {
		if (fVisible != visible) {
			// Capped to the range size and floored at zero, then the value is re-clamped so it
			// stays within minimum..maximum-visible.
			if (visible > fMaximum - fMinimum) {
				visible = fMaximum - fMinimum;
			} else if (visible < 0) {
				visible = 0;
			}
			fVisible = visible;
			setValue(fValue);
			repaint();
		}
	}
	public int getVisibleAmount() {
		return fVisible;
	}
	public synchronized void setOrientation(int orientation) {
		// invalidate lets the container re-run the layout for the new axis.
		if (orientation != VERTICAL && orientation != HORIZONTAL) {
			orientation = VERTICAL;
		}
		if (fOrientation != orientation) {
			fOrientation = orientation;
			invalidate();
			repaint();
		}
	}
	
	//
	// Other methods
	//
	
	/**
	 * Sets the value, visible amount, minimum, and maximum of this Scroller
	 * all at once. See the setter methods for more information.
	 */
	public synchronized void setValues(int value, int visible,
		int minimum, int maximum) {
		// The order matters because each setter clamps against the others. The range is set first
		// (the maximum first when the new range lies above the old one), then the visible amount,
		// so the value is clamped using the visible amount passed in here.
		if (minimum > fMaximum) {
			// E.g. moving range 0..10 to 50..60: setting the minimum first would cap it at 10, so
			// the maximum goes to 60 first, then the minimum to 50.
			setMaximum(maximum);
		}
		setMinimum(minimum);
		setMaximum(maximum);
		setVisibleAmount(visible);
		setValue(value);
	}
	
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Repaint so the track switches to the disabled look, which also sets both offsets to -1.
		repaint();
	}
	public synchronized void setBackground(Color color) {
		// Dropping the tiles makes Handle.paint rebuild them from the new colour.
		fHandle.fBackground = null;
		super.setBackground(color);
	}

	public Dimension getPreferredSize() {
		// Preferred equals minimum: 16 by 100 when vertical, 100 by 16 when horizontal.
		return getMinimumSize();
	}
	public Dimension getMinimumSize() {
		if (fOrientation == VERTICAL) {
			return new Dimension(WIDTH, 100);
		}
		return new Dimension(100, WIDTH);
	}

	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		// Lays out at once so the parts follow a resize without waiting for validation.
		doLayout();
	}

	public void repaint() {
		// The parts are separate canvases, so repainting the panel alone would not redraw them.
		fTopButton.repaint();
		fHandle.repaint();
		fBottomButton.repaint();
		super.repaint();
	}
	public void update(Graphics g) { paint(g); }

	/**
	 * Returns a string representation describing the attributes of this
	 * Scroller, for debugging purposes. 
	 */
	public String toString() {
		StringBuffer str = new StringBuffer(getClass().getName());
		str.append('[');
		str.append("orientation=");
		// Orientation is printed by name, the other fields as plain numbers.
		switch (fOrientation) {
			case VERTICAL: str.append("VERTICAL"); break;
			case HORIZONTAL: str.append("HORIZONTAL"); break;
			default: str.append("unknown");
		}
		str.append(new StringBuffer(",value=").append(fValue).toString());
		str.append(new StringBuffer(",visible=").append(fVisible).toString());
		str.append(new StringBuffer(",min=").append(fMinimum).toString());
		str.append(new StringBuffer(",max=").append(fMaximum).toString());
		str.append(new StringBuffer(",unit=").append(fUnit).toString());
		str.append(new StringBuffer(",block=").append(fBlock).toString());
		str.append(']');
		return str.toString();
	}

}
