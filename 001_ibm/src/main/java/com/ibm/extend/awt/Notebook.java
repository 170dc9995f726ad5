package com.ibm.extend.awt;

import com.ibm.extend.awt.support.NBBoundLook;
import com.ibm.extend.awt.support.NBRenderer;
import com.ibm.extend.awt.support.NBSimpleLook;
import com.ibm.extend.awt.support.NBSpiralLook;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.Serializable;
import java.util.Vector;

/**
 * Notebook presents a graphical user interface very much like a paper 
 * notebook.  A "Tab" object is associated with each page.  Tab objects are
 * arranged visually according to the Notebook's style.
 */

public class Notebook extends Panel implements Serializable, MouseListener,
                                               KeyListener {
  /**
   * Parallel vectors: tabs, bgColors, fgColors and counts hold one entry per tab; verifierList,
   * pageNames and components hold one entry per page in display order. Every add or remove must
   * update each group together.
   */
  private static String Copyright = "\r\n\r\nLicensed Materials - Property of Example Company.\r\n(C) Copyright Example Company 1997.\r\nAll Rights Reserved US Government Users Restricted Rights -\r\nUse, duplication or disclosure\r\nrestricted by GSA ADP Schedule Contract\r\nwith Example Company.\r\n\r\n";
  
  private Vector tabs, bgColors, fgColors, counts, verifierList, pageNames,
                 components;
  private NBRenderer renderer;
  private int pageCounter, currentTab, currentPage;  
  private CardLayout layout;
  private int side, 
              look,
              lastTop = -1;              
  /**
   * Rebuilt on every paint, so it only describes the last drawn frame.
   */
  private HotSpot hsList;
  private ActionListener  actionListener;
  private KeyListener keyListener;
    
  /** Tab was clicked */
  public static final int Tab_Click = 0;

  /** Tab's vertical scroller, up */
  public static final int Up_Click = 1;  
  
  /** Tab's vertical scroller, down */
  public static final int Down_Click = 2;
  
  /** Page-Backward's button clicked */
  public static final int Page_Backward = 3;
  
  /** Page-Forward's button clicked */
  public static final int Page_Forward = 4;
  
  /** Tabs placed along Notebook's top edge */
  public static final int Top = 0;
  
  /** Tabs placed along Notebook's left edge */  
  public static final int Left = 1;

  /** Tabs placed along Notebook's right edge */  
  public static final int Right = 2;
  
  /** Tabs placed along Notebook's bottom edge */  
  public static final int Bottom = 3;
  
  /** Simple style, Orientations Top/Left/Right/Bottom */
  public static final int Simple = 0;              

  /** 
   * Spiral style, Orientations Right/Bottom.
   */  
  public static final int Spiral = 1;              

  /** 
   * Bound style, Orientations Right/Bottom.
   */  
  public static final int Bound = 2;

  /** The page separator, i.e.,period char */  
  public static final String Separator = ".";
  
  /** Action Command sent when a new page comes to the top */
  public static final String New_Top_Page = "New Top Page";

  /**
   * Constructs a new Notebook with a Top/Simple orientation/style.
   */  
	public Notebook () {
    this(Top, Simple);  
	}
        
  /**
   * Constructs a new Notebook with the specified style and orientation.
   * @param aSide the tab placement: Top, Left, Right or Bottom
   * @param aStyle the tab style: Simple, Spiral or Bound
   * @throws IllegalArgumentException Illegal orientation-style combination
   */  
	public Notebook (int aSide, int aStyle) {
		super();
    setLayout(layout = new CardLayout());
    tabs = new Vector(10, 5);
    bgColors = new Vector(10, 5);
    fgColors = new Vector(10, 5);    
    counts = new Vector(10, 5);
    verifierList = new Vector(10, 5);
    pageNames = new Vector(10, 5);
    components = new Vector(10, 5);
    currentTab = 0;
    pageCounter = 0;
    setOrientationAndStyle(aSide, aStyle);
    hsList = null;  
    enableEvents(AWTEvent.ACTION_EVENT_MASK);
    addMouseListener(this);     // Get mouse events
    // Calls the inherited method directly, because the overridden addKeyListener only stores
    // listeners for dispatchKeyEvent.
    super.addKeyListener(this); // Get key events
	}

  /** Updates the Notebook's tab placement.
   * @param newSide the new tab placement: Top, Left, Right or Bottom
   * @throws IllegalArgumentException Illegal orientation-style combination
   */
  public void setOrientation (int newSide) {
    setOrientationAndStyle(newSide, look);
  }

  /** Returns the Notebook's tab placement
   * @return the current tab placement: Top, Left, Right or Bottom
   */
  public int getOrientation () {
    return side;
  }  

  /**
   * Update the Notebook's tab style.
   * @param newStyle the tab style: Simple, Spiral or Bound
   * @throws IllegalArgumentException Illegal orientation-style combination
   */
  public void setStyle (int newStyle) {
    setOrientationAndStyle(side, newStyle);
  }
  
  /** Returns the Notebook's tab style
   * @return look the tab style: Simple, Spiral or Bound
   */
  public int getStyle () {
    return look;
  }  
  
  /**
   * Update the Notebook's tab placement and style.
   * @param newSide the tab placement: Top, Left, Right or Bottom
   * @param newStyle the style: Simple, Spiral or Bound
   * @throws IllegalArgumentException Illegal orientation-style combination
   */  
  public void setOrientationAndStyle (int newSide, int newStyle) { 
    // Validation runs first so an illegal combination leaves side, look and renderer unchanged.
    setSideAndLook(newSide, newStyle);     // This may throw an exception
    switch(newStyle) {
      case Spiral: {
        renderer = new NBSpiralLook(this);
        break;
      }
      case Bound: {
        renderer = new NBBoundLook(this);
        break;
      }
      case Simple: {
        renderer = new NBSimpleLook(this);
        break;
      } 
      default: {
        //This position never happens!
      }
    }
    // Changing the look resets to the first page of the current tab.
    currentPage = 1;
    showPage();
  }

  private void setSideAndLook (int newSide, int newLook) { 
    switch(newLook) {
      case Simple: {
        if (  (newSide != Top) && (newSide != Bottom) 
           && (newSide != Right) && (newSide != Left)
           ) {
          throw new IllegalArgumentException("Invalid position for Simple style");                
        }
        break;
      }
      case Spiral: {
        if ((newSide != Right) && (newSide != Bottom)) {
          throw new IllegalArgumentException("Invalid position for Spiral style");
        }          
        break;
      }
      case Bound: {
        if ((newSide != Right) && (newSide != Bottom)) {
          throw new IllegalArgumentException("Invalid position for Bound style");
        }          
        break;
      }
      default: {
        throw new IllegalArgumentException("Invalid notebook style");
      }
    }
    side = newSide;
    look = newLook;
  }
  
  /**
   * Adds a page after the last page of its tab.
   * @param aTab the tab to associate with the page, e.g., Tab #1
   * @param aPage the page in the notebook
   * @param aVerifier an object with a method to call back to allow or deny
   * permission to leave the current page
   * @see Notebook#insertPage(Object, int, Object, Color, Color, Component, PageVerifier)
   */
  public void addPage (Object aTab, Component aPage, PageVerifier aVerifier) {
    addPage(aTab, SystemColor.control, Color.black, aPage, aVerifier);
  }

  /**
   * Adds a page after the last page of its tab.
   * @param aTab the tab to associate with the page, e.g., Tab #1
   * @param bg the tab's background color
   * @param aPage the page in the notebook
   * @param aVerifier an object with a method to call back to allow or deny
   * permission to leave the current page
   * @see Notebook#insertPage(Object, int, Object, Color, Color, Component, PageVerifier)
   */
  public void addPage (Object aTab, Color bg, Component aPage,
      PageVerifier aVerifier) {
    addPage(aTab, bg, Color.black, aPage, aVerifier);
  }

  /**
   * Adds a page after the last page of its tab.
   * @param aTab the tab to associate with the page, e.g., Tab #1
   * @param bg the tab's background color
   * @param defFg the tab's default foreground color
   * @param aPage the page in the notebook
   * @param aVerifier an object with a method to call back to allow or deny
   * permission to leave the current page
   * @see Notebook#insertPage(Object, int, Object, Color, Color, Component, PageVerifier)
   */
  public void addPage (Object aTab, Color bg, Color defFg, Component aPage,
      PageVerifier aVerifier) {
    // A tab that already exists gets the page appended after its last page; otherwise a new tab
    // goes at the end.
    int indx = tabs.indexOf(aTab),
        newCount = 0,
        newID = 0;
        
    if (indx < 0) {
      tabs.addElement(aTab);
      bgColors.addElement(bg);
      fgColors.addElement(defFg);
      counts.addElement(new Integer(0));
      newCount = 1;
      indx = tabs.size() - 1;
    } else {
      newCount = ((Integer)counts.elementAt(indx)).intValue() + 1;
    }

    counts.setElementAt(new Integer(newCount), indx);
    // With counts 2 and 3 and this page becoming page 4 of tab 1, newID is 2 + 4 - 1 = 5.
    newID = linearIndex(indx, newCount);
  
    pageCounter++;
    // The last tab appends; an earlier tab inserts in the middle so pages stay grouped by tab.
    if (newID > (components.size() - 1)) {
      verifierList.addElement(aVerifier);
      pageNames.addElement(new Integer(pageCounter));
      components.addElement(aPage);
    } else {
      verifierList.insertElementAt(aVerifier, newID);
      pageNames.insertElementAt(new Integer(pageCounter), newID);
      components.insertElementAt(aPage, newID);
    }

    // The card name is the running counter, which never decreases, so names stay unique after
    // removals.
    super.add(String.valueOf(pageCounter), aPage);
    aPage.setBackground(SystemColor.control);
    // The id 2 marks a change in the page set, separate from the id 1 used for New_Top_Page.
    processActionEvent(new NotebookActionEvent(this, 2, aPage,
        "NotebookAction"));
    showPage();  
  }

  /**
   * Inserts a page at the given position.
   * @param refTab a reference point from which to count
   * @param insertAt the index of the associated page
   * @param aTab the tab to associate with the page, e.g., Tab #1
   * @param aPage the page in the notebook
   * @param aVerifier an object with a method to call back to allow or deny
   * permission to leave the current page
   * @see Notebook#insertPage(Object, int, Object, Color, Color, Component, PageVerifier)
   */  
  public void insertPage (Object refTab, int insertAt, Object aTab,
      Component aPage, PageVerifier aVerifier) {
    insertPage(refTab, insertAt, aTab, SystemColor.control, Color.black, 
        aPage, aVerifier);
  }

  /**
   * Inserts a page at the given position.
   * @param refTab a reference point from which to count
   * @param insertAt the index of the associated page
   * @param aTab the tab to associate with the page, e.g., Tab #1
   * @param bg the tab's background color
   * @param aPage the page in the notebook
   * @param aVerifier an object with a method to call back to allow or deny
   * permission to leave the current page
   * @see Notebook#insertPage(Object, int, Object, Color, Color, Component, PageVerifier)
   */  
  public void insertPage (Object refTab, int insertAt, Object aTab,
      Color bg, Component aPage, PageVerifier aVerifier) {
    insertPage(refTab, insertAt, aTab, bg, Color.black, 
        aPage, aVerifier);
  }

  /**
   * Inserts a page at the given position.
   * @param refTab a reference point from which to count
   * @param insertAt the index of the associated page
   * @param aTab the tab to associate with the page, e.g., Tab #1
   * @param bg the tab's background color
   * @param dfg the tab's default foreground color
   * @param aPage the page in the notebook
   * @param aVerifier an object with a method to call back to allow or deny
   * permission to leave the current page
   * @see Notebook#insertPage(Object, int, Object, Component, PageVerifier)
   * @see Notebook#addPage(Object, Component, PageVerifier)  
   * @see Notebook#addPage(Object, Color, Color, Component, PageVerifier)
   */  
  public void insertPage (Object refTab, int insertAt, Object aTab,
      Color bg, Color dfg, Component aPage, PageVerifier aVerifier) {
    int newCount = 0,     
        indexPageAt = 0, 
        newPosition = 0,
        currentCount = 0,
        indxOfRefTab = 0,
        indxOfInsertTab = 0;

    boolean  createTab = false;    
        
    // A null reference tab makes the new tab the first tab.
    if (refTab == null) {
      newPosition = 0;
      createTab = true;
    } else {
      indxOfRefTab = tabs.indexOf(refTab);
      indxOfInsertTab = tabs.indexOf(aTab);
    
      if (indxOfRefTab < 0) {
        // The referenced tab is just not there!
        throw new IllegalArgumentException("Invalid notebook page requested.");
      } 
      // A page may be inserted into an existing tab only when that tab is also the reference tab.
      if ((indxOfInsertTab >= 0) && (indxOfInsertTab != indxOfRefTab)) {
        // Illegal to try inserting a tab which already exists unless we are
        // adding a page to that specific tab.
        throw new IllegalArgumentException("Tab to insert already exists"
            + " elsewhere.");          
      } 
      if (indxOfInsertTab == indxOfRefTab) {
        // Here we are inserting a page to an existing tab.
        currentCount = ((Integer)counts.elementAt(indxOfRefTab)).intValue();
        // insertAt counts existing pages to place the new one after; 0 puts it first and
        // currentCount puts it last.
        if ((insertAt > currentCount) || (insertAt < 0)) {
          throw new IllegalArgumentException("Invalid notebook page requested.");
        }
      }

      if (indxOfInsertTab < 0) {        
        // We need to create the tab.
        indexPageAt = indxOfRefTab + 1;
        newCount = 1;
        createTab = true;        
      } else {
        // We are inserting a plain old page to the existing tab.
        indexPageAt = indxOfRefTab;
        newCount = currentCount + 1;
        // With insertAt 0 this gives the tab's first slot, so the new page goes ahead of the old
        // page 1.
        newPosition = linearIndex(indxOfInsertTab, insertAt + 1);
      }
    }
    
    if (createTab == true) {
      if (indexPageAt < tabs.size()) {    
        tabs.insertElementAt(aTab, indexPageAt);
        bgColors.insertElementAt(bg, indexPageAt);
        fgColors.insertElementAt(dfg, indexPageAt);
        counts.insertElementAt(new Integer(0), indexPageAt);      
        // A tab inserted at or before the shown tab moves the shown tab one place later.
        if (indexPageAt <= currentTab) {
          currentTab++;
        }

  } else {
        tabs.addElement(aTab);
        bgColors.addElement(bg);
        fgColors.addElement(dfg);
        counts.addElement(new Integer(0));
      }
      newCount = 1;
      newPosition = linearIndex(indexPageAt, newCount);
    }
    
    // indexPageAt is 0 in the null reference case, which is where the new tab was placed.
    counts.setElementAt(new Integer(newCount), indexPageAt);
    pageCounter++;

    verifierList.insertElementAt(aVerifier, newPosition);
    pageNames.insertElementAt(new Integer(pageCounter), newPosition);
    components.insertElementAt(aPage, newPosition);

    super.add(String.valueOf(pageCounter), aPage);
    aPage.setBackground(SystemColor.control);
    processActionEvent(new NotebookActionEvent(this, 2, aPage,
        "NotebookAction"));    
    showPage();    
  }

  /**
   * Returns the current tab.
   * @return the tab with which the selected page is associated
   */  
  public Object getTab () {
    Object rv = null;
    // Guards the empty notebook, where currentTab is 0 and there are no tabs.
    if (currentTab < tabs.size()) {
      rv = tabs.elementAt(currentTab);
    }    
    return rv;
  }

  /**
   * Returns the tab at the given index.
   * @param index the position of the tab in the notebook
   * @return the tab at that index
   */  
  public Object getTab (int index) {
    if ((index >= 0) && (index < tabs.size())) {
      return tabs.elementAt(index);
    }
    throw new IllegalArgumentException("Invalid notebook tab requested.");
  }

  /**
   * Updates the changed tab.
   * @param newTab the new tab object, e.g., Tab #1
   * @param index the index of the tab
   * @see Notebook#setTab(Object, int, boolean)
   */  
  public void setTab (Object newTab, int index) {
    setTab(newTab, index, true);
  }
  
  /**
   * Updates the changed tab.
   * @param newTab the new tab object, e.g., Tab #1
   * @param index the index of the tab
   * @param regenerate true the notebook should be redrawn
   * @see Notebook#setTab(Object, int)
   */  
  public void setTab (Object newTab, int index, boolean regenerate) {
    if ((index >= 0) && (index < tabs.size())) {
      tabs.setElementAt(newTab, index);
    } else {
      throw new IllegalArgumentException("Invalid notebook tab requested.");
    }
    if (regenerate) {
      repaint();
    }
  }

  /**
   * Returns the number of tabs in a notebook.
   * @return the number of tabs in the notebook
   */  
  public int getPageCount () {
    return tabs.size();
  }

  /**
   * Returns the current page number.
   * @return the page number on the current tab.
   */
  public int getPageInTab () {
    return currentPage;
  }  

  /**
   * Returns the page at the given position in the notebook.
   * @param index the position of the page among all pages
   * @return the page in the notebook at that position
   */
  public Object getPage (int index) {
    if ((index >= 0) && (index < components.size())) {
      return components.elementAt(index);
    }
    throw new IllegalArgumentException("Invalid notebook page requested.");
  }

  private int linearIndex () {
    return linearIndex(currentTab, currentPage);
  }

  // Position among all pages of page indx2 (1-based) of tab indx1.
  private int linearIndex (int indx1, int indx2) {
    int rv = 0;
    for (int x = 0; x < indx1; x++) {
      rv += ((Integer)counts.elementAt(x)).intValue();
    }
    return (rv + indx2 - 1);
  }

  private PageVerifier pageVerifier () {
    return (PageVerifier)verifierList.elementAt(linearIndex(currentTab, currentPage));
  }

  /**
   * Asks the verifier of the page being left, not the page being reached; a null verifier always
   * allows the move.
   */
  private boolean okToFlip (Object newTab, int newPage) {
    PageVerifier verifier = (PageVerifier)verifierList.elementAt(
        linearIndex(currentTab, currentPage));  
    boolean approval = true;

    if (verifier != null) {
      approval = verifier.isPageChangeAllowed(newTab, newPage);
    }
    return approval;
  }
  
  /** 
   * Returns the insets appropriate for the inside of the notebook
   * @return the minimum inset required to accomodate each page's tab insets
   * @see Notebook#paint(Graphics)
   * @see Notebook#doLayout()
   */
  public Insets getInsets () {
    Insets insets = null;
    // Without a font the renderer cannot measure the tabs, so no inset is reserved.
    if (getFont() == null) {
      insets = new Insets(0, 0, 0, 0);
    } else {
      insets = renderer.getInsets(getFontMetrics(getFont()));
    }    
    return insets;    
  }

  /**
   * Arranges and resizes all of the components inside the notebook.
   * @see Notebook#paint(Graphics)
   * @see Notebook#getInsets()
   */
  public void doLayout () {
    Component components[] = getComponents();    
  
    if (components != null) {
      for (int num = 0; num < components.length; num++) {
        components[num].doLayout();
        components[num].repaint();
      }
    }

    super.doLayout();
  }

  /**
   * Renders the Notebook and its tabs for a given style and orientation.
   * @see Notebook#getInsets()
   * @see Notebook#doLayout()
   */
  public void paint (Graphics graphics) {
    FontMetrics fm = getFontMetrics(getFont());
    Dimension size = getSize();

    // Cleared before painting so the renderer adds this frame's hot spots through addHotSpot.
    hsList = null;
    
    renderer.paintTheLook(graphics, fm, size);
        
  }

  public boolean imageUpdate (Image image, int infoflags, int x, int y, 
      int width, int height) {
    boolean rv = super.imageUpdate(image, infoflags, x, y, width, height);
    // Repaints once an image has fully loaded so tab images appear.
    if ((infoflags & ALLBITS) != 0) {
      repaint();
    }
    return rv;
  }

  /**
   * Adds a hot spot.
   * @param x the upper leftmost corner
   * @param y the upper leftmost corner
   * @param width the width
   * @param height the height
   * @param type the hot spot's type
   * @param data the object associated with this hot spot
   */
  public void addHotSpot (int x, int y, int width, int height, int type, Object data) {
    HotSpot hs = new HotSpot(new Rectangle(x, y, width, height), data, type);
      
    if (hsList == null) {             
      hsList = hs;
    } else {
      // Appends the new spot to the end of the existing list.
      hs.addLast(hsList);
    }  
  }

  /**
   * Returns the tabs in the notebook in ordered sequence.
   * @return array containing all of the notebook's tabs in number order
   */  
  public Object[] getTabList () {
    // An empty notebook gives null, not an empty array.
    Object rv[] = (tabs.size() == 0) ? null : new Object[tabs.size()];
    if (rv != null) {
      tabs.copyInto(rv);
    } 
    
    return rv;
  }
  
  /**
   * Returns the background colors of the tabs in the notebook.
   * @return array of all of the notebook's tab background colors.  This 
   * should be indexed to line up with the array returned by getTabList().
   */  
  public Color[] getBackgroundColors () {
    Color rv[] = (bgColors.size() == 0) ? null : new Color[bgColors.size()];
    if (rv != null) {
      bgColors.copyInto(rv);
    }    
    return rv;
  }
  
  /**
   * Returns the foreground colors of the tabs in the notebook.
   * @return array of all of the notebook's tab text colors.  This 
   * should be indexed to line up with the array returned by getTabList().
   */  
  public Color[] getForegroundColors () {
    Color rv[] = (fgColors.size() == 0) ? null : new Color[fgColors.size()];
    if (rv != null) {
      fgColors.copyInto(rv);
    }    
    return rv;
  }
  
  /**
   * Returns the current tab.
   * @return the notebook's tab with the currently selected page
   * @see Notebook#getTab()
   * @see Notebook#getTab(int)
   */  
  public int getCurrentTab () {
    return currentTab;
  }

  /**
   * Sets or changes the Notebook's status line text.
   * @param text the status line text
   * @see Notebook#getStatusText()
   */
  public void setStatusText (String text) {
    renderer.setStatusText(text);
  }
  
  /**
   * Returns the Notebook's status line text.
   * @return the status text in the notebook's statusbar
   * @see Notebook#setStatusText(String)
   */
  public String getStatusText () {
    return renderer.getStatusText();  
  }  
  
  private void buildStatusBar () { 
    if ((counts.size() > 0) && (renderer.isStatusLineSupported())) {
      boolean priorFlag = false, nextFlag = false;
      // The Page x of y text appears only when the current tab has more than one page.
      int  poiCount = ((Integer)counts.elementAt(currentTab)).intValue();

      if (poiCount > 1) {
        renderer.setPagingText(new StringBuffer("Page ").append(currentPage)
            .append(" of ").append(poiCount).toString()); 
      } else {
        renderer.setPagingText(null);
      }         
      // The forward button is on when a later page exists in this tab or a later tab exists.
      if ((currentPage < poiCount) || (currentTab < (tabs.size() - 1))) {
        nextFlag = true;
      }
      if ((currentPage > 1) || (currentTab > 0)) {
        priorFlag = true;
      }      
      // Button 1 pages backward, button 2 pages forward
      renderer.setButtonState(1, priorFlag);      
      renderer.setButtonState(2, nextFlag);
    }
  }

  private void showPage () {
    buildStatusBar();

    if (tabs.size() != 0) {
      int nextLook = linearIndex(currentTab, currentPage);
      layout.show(this, pageNames.elementAt(nextLook).toString());
      // No New_Top_Page event is sent the first time, nor when the same page stays on top.
      if ((lastTop >= 0) && (lastTop != nextLook)) {
        processActionEvent(new NotebookActionEvent(this, 1, 
            (Component)components.elementAt(nextLook), 
            New_Top_Page));
      }    
      lastTop = nextLook;
    } 
       
    doLayout();
    repaint();
  }
  
  /**
   * Returns a string representation of the current page, in the form
   * tab.page.
   * @return the Notebook's current page
   */  
  public String pageShowing () {
    return new StringBuffer(String.valueOf(tabs.elementAt(currentTab)
        .toString())).append(Separator).append(currentPage).toString();
  }

  /**
   * Checks to see whether it is ok to leave the current page.
   * @see Notebook#insertPage(Object, int, Object, Color, Component, PageVerifier)  
   */  
  public void verifyPage () {    
    okToFlip(tabs.elementAt(currentTab), currentPage);
  }

  /**
   * Returns the tab index after checking that page is between 1 and that tab's page count.
   */
  private int verifiedPageRequest (Object tab, int pageIndex) { 
    int rv = tabs.indexOf(tab);
    if (rv >= 0) {
      if ((pageIndex < 1) || (pageIndex > 
          ((Integer)counts.elementAt(rv)).intValue())) {
        rv = -1;
      }      
    }      
    if (rv < 0) {
      throw new IllegalArgumentException("Invalid notebook page requested.");
    }
    return rv;
  }

  /**
   * Forces the given page to be displayed.
   * @param tab the calling page's tab
   * @param page the page in the tab, e.g., Page #4
   * @throws IllegalArgumentException Invalid page requested
   */  
  public void turnToPage (Object tab, int page) {
  	int aTab;
		aTab = verifiedPageRequest(tab, page);		
    // The verifier is still asked when the target is the current page.
    if (okToFlip(tab, page)) {
  		currentTab = aTab;
  		currentPage = page;
	  	showPage();
		}
  }

  /**
   * Remove the currently selected page.
   * @throws IllegalArgumentException Invalid page requested 
   * @see Notebook#removePage(Object, int)
   */  
  public void removePage () {
    removePage(tabs.elementAt(currentTab), currentPage);
  }
  
  /** Removes a page in the notebook from a given tab and page.
   * @param tab the calling page's tab
   * @param page the page in the tab, e.g., Page #4
   * @throws IllegalArgumentException Invalid page requested
   * @see Notebook#removePage()
   */
  public void removePage (Object tab, int page) {
    int tabIndx = verifiedPageRequest(tab, page);
    int realPage = linearIndex(tabIndx, page);
    int pagesInTab, totalPages;
    remove((Component)components.elementAt(realPage));
    // Removing the last page clears all the vectors at once, and showPage is not called here.
    if (components.size() == 1) { // Everything is gone.
      verifierList.removeAllElements();
      pageNames.removeAllElements();
      components.removeAllElements();
      tabs.removeAllElements();
      fgColors.removeAllElements();
      bgColors.removeAllElements();
      counts.removeAllElements();
      currentTab = 0;
      currentPage = 1;
    } else {  // There are still pages left
      pagesInTab = (((Integer)counts.elementAt(tabIndx)).intValue()) - 1;
    
      verifierList.removeElementAt(realPage);
      pageNames.removeElementAt(realPage);
      components.removeElementAt(realPage);
      if (pagesInTab == 0) {    // Need to remove tab and all of its settings
        tabs.removeElementAt(tabIndx);
        bgColors.removeElementAt(tabIndx);
        fgColors.removeElementAt(tabIndx);
        counts.removeElementAt(tabIndx);
        if (tabIndx < currentTab) {
          currentTab = currentTab - 1;
        } else {
          // If the last tab was removed, the selection moves to the new last tab.
          if (currentTab == tabs.size()){
            currentTab = currentTab - 1;
          }
          currentPage = 1;
        }
      } else {                 // Just a page gone
        counts.setElementAt(new Integer(pagesInTab), tabIndx);
      }
      totalPages = ((Integer)counts.elementAt(currentTab)).intValue();
      // Keeps currentPage within the page count of the tab that is now current.
      while (currentPage > totalPages) {
        currentPage--;
      }
      processActionEvent(new NotebookActionEvent(this, 2, null,
          "NotebookAction"));      
      showPage();
    }
  }    

  /*
   * Unused event
   */  
  public void mouseClicked(MouseEvent me) {    
  }  

  /**
   * Moves to a different page on a mouse clicked event.
   * @param event contains event generated when mouse is pressed
   */  
  public void mousePressed (MouseEvent event) {
    HotSpot where = (hsList == null) ? null : hsList.getTarget(event.getPoint());
    int  newTab = 0, newPage = 0;
    boolean allowTurn = false;

    if (where != null) {
      switch (where.getType()) {
        case Tab_Click: {
          // For tab hot spots the data is the tab's index as an Integer.
          newTab = ((Integer)where.getData()).intValue();
          newPage = 1;          	
          allowTurn = okToFlip(tabs.elementAt(newTab), newPage);
          break;
        }

        case Up_Click: {
          renderer.doTabScroll(-1);
          repaint();
          break;
        }

        case Down_Click: {
          renderer.doTabScroll(1);
          repaint();
          break;
        }

        case Page_Backward: {
          newTab = currentTab;
          newPage = currentPage;
    
          // On page 1 of the first tab, the target stays the current page.
          if (newPage == 1) {
            if (newTab > 0) {
              newTab--;
              newPage = ((Integer)counts.elementAt(newTab)).intValue(); 
            }
          } else {
            newPage--;
          }
          allowTurn = okToFlip(tabs.elementAt(newTab), newPage);
          break;
        }
        
        case Page_Forward: {
          newTab = currentTab;
          newPage = currentPage;
    
          // On the last page of the last tab, the target stays the current page.
          if (newPage == ((Integer)counts.elementAt(currentTab)).intValue()) {
            if (newTab < tabs.size() - 1) {
              newTab++;
              newPage = 1;
            }
          } else {
            newPage++;
          }
          allowTurn = okToFlip(tabs.elementAt(newTab), newPage);
          break;
        }
        
        default: {
          //Never.
        }
      }
      
      if (allowTurn == true) {
        currentTab = newTab;
        currentPage = newPage;
        showPage();
        repaint();
      }
    }
  }

  /*
   * Unused event
   */  
  public void mouseReleased (MouseEvent me) {    
  }

  /*
   * Unused event
   */  
  public void mouseEntered (MouseEvent me) {
  }

  /*
   * Unused event
   */  
  public void mouseExited (MouseEvent me) {
  }

/*
 * Key events for Notebook class.  Events go to the registered key listeners
 * first.  If they are not consumed and are not arrow keys, they are passed on
 * to the nearest ancestor that is not a Panel.
 */

  public void keyPressed (KeyEvent keyEvent) {
    dispatchKeyEvent(keyEvent);    
  }
  
  public void keyReleased (KeyEvent keyEvent) {
    dispatchKeyEvent(keyEvent);    
  }
  
  public void keyTyped (KeyEvent keyEvent) {
    dispatchKeyEvent(keyEvent);    
  }

  private void dispatchKeyEvent (KeyEvent keyEvent) {  
    if (keyListener != null) {
      switch (keyEvent.getID()) {
        case KeyEvent.KEY_PRESSED: {
          keyListener.keyPressed(keyEvent);
          break;
        }
        case KeyEvent.KEY_RELEASED: {
          keyListener.keyReleased(keyEvent);
          break;
        }
        case KeyEvent.KEY_TYPED: {
          keyListener.keyTyped(keyEvent);
          break;
        }
      }
    }
    // Unconsumed events go to the nearest ancestor that is not a Panel; arrow keys are never
    // passed on.
    if (!keyEvent.isConsumed()) {
      Component parent = getParent();
      while ((parent != null) && (parent instanceof Panel)) {
        parent = parent.getParent();
      }    
      if (parent != null) {
        switch (keyEvent.getKeyCode()) {
          case KeyEvent.VK_LEFT:
          case KeyEvent.VK_RIGHT:
          case KeyEvent.VK_UP:
          case KeyEvent.VK_DOWN: {
            break;
          }
  
          default: {
            parent.dispatchEvent(keyEvent);
          }
        }  
      }
    }
  }
  
/*
 * Basic ActionListener support within this class.
 */

  public void addActionListener(ActionListener listener) {
    actionListener = AWTEventMulticaster.add(actionListener, listener);
  }
  public void removeActionListener(ActionListener listener) {
    actionListener = AWTEventMulticaster.remove(actionListener, listener);
  }
  /**
   * Sends the event directly to the listeners, without going through the AWT event queue.
   */
  protected void processActionEvent(ActionEvent e) {
    if (actionListener != null) {
      actionListener.actionPerformed(e);
    }
  }
  
/*
 * Key listeners are kept by the notebook and called from dispatchKeyEvent.
 */
  
  public void addKeyListener(KeyListener listener) {
    keyListener = AWTEventMulticaster.add(keyListener, listener);
  }
  public void removeKeyListener(KeyListener listener) {
    keyListener = AWTEventMulticaster.remove(keyListener, listener);
  }
}
