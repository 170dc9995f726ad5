/*
 * Hosts one Tool, built from a LeafPaneDescription, either anchored in the PaneManager's splitter
 * tree or floating in its own BrowserFrame. The tool's menu, toolbar and status-line contributions
 * are merged into whichever JFaceContext owns the pane: getParentContext returns the float frame's
 * context while floatFrame is set, otherwise the manager's. Those contributions are removed again
 * on hide, detach, tool switch or uninstall. Applet views receive a stub and context from the
 * inner classes and are started and stopped as the pane is shown, hidden or its page selected. The
 * pane can also split off a child pane, editing the description tree and the Swing TiledPane tree
 * in parallel, and it keeps a bounded, newest-first history of link events for its title popup.
 */
package com.ibm.ivb.jface;

import com.ibm.ivb.jface.config.Configuration;
import com.ibm.ivb.jface.config.LeafPaneDescription;
import com.ibm.ivb.jface.config.PaneDescription;
import com.ibm.ivb.jface.config.ToolDescription;
import com.ibm.ivb.jface.config.WorkbookPaneDescription;
import com.ibm.ivb.jface.parts.Pane;
import com.ibm.ivb.jface.parts.PaneSplitter;
import com.ibm.ivb.jface.parts.PaneTitleBar;
import com.ibm.ivb.jface.parts.TiledComponent;
import com.ibm.ivb.jface.parts.TiledPane;
import com.ibm.ivb.jface.util.Profile;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JApplet;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * This class is the foundation of a JFace tool pane -- areas on the JFace
 * screen where the 'tools' are located.
 * <p>
 * A tool pane can be an 'anchored' pane, in which case a <code>Pane</code> is
 * situated within a <code>TiledComponent</code> that is under control
 * of the <code>PaneManager</code> for the enclosing <code>JFaceContext</code>.
 * <p>
 * A tool pane can also be 'floating' in a <code>BrowserFrame</code>, which
 * then provides the <code>JFaceContext</code> for the pane.
 */
public class ToolPane extends Pane implements ActionListener
{
    /**
     * AppletContext handed to applet views. Sibling applets are found by visiting every tool of
     * the manager, documents go to the application's help handler, and status text goes to the
     * current parent context.
     */
    class PaneAppletContext implements AppletContext
    {
        public Applet getApplet(String name)
        {
            // AppletIterator fills this vector with the applet views of tools named `name`; the
            // first match is returned, or null when no tool matches.
            Vector appletVector = new Vector();
            manager.applyToAllTools(new AppletIterator(appletVector, name));
            if (appletVector.size() > 0)
                return (Applet) appletVector.elementAt(0);
            else
                return (Applet) null;
        }

        public Enumeration getApplets()
        {
            Vector appletVector = new Vector();
            // A null filter makes the iterator collect the applet view of every tool, in the order
            // applyToAllTools visits them.
            manager.applyToAllTools(new AppletIterator(appletVector, null));
            return appletVector.elements();
        }

        public AudioClip getAudioClip(URL theURL)
        {
            return null;
        }

        public Image getImage(URL theURL)
        {
            return Toolkit.getDefaultToolkit().getImage(theURL);
        }

        public void showDocument(URL theURL)
        {
            getParentContext().getApplication().getHelpHandler().showURL(theURL.toString());
        }

        /**
         * The target frame is ignored, so this behaves exactly like the single-argument form.
         */
        public void showDocument(URL theURL, String frame)
        {
            getParentContext().getApplication().getHelpHandler().showURL(theURL.toString());
        }

        public void showStatus(String status)
        {
            // Status goes to whichever context owns the pane now, so a floating pane writes to its
            // frame's status line rather than the main one.
            getParentContext().getStatusLine().setMessage(status);
        }

    }
    /**
     * AppletStub given to applet views. ToolPane flips the active flag around each start and stop
     * call, and every base URL and parameter lookup yields null.
     */
    class PaneAppletStub implements AppletStub
    {
        /**
         * Stays false after init; showPane, switchTools and setContributionsActive(true) set it
         * just before starting the applet.
         */
        boolean active = false;

        void setActive(boolean isNowActive)
        {
            active = isNowActive;
        }

        public boolean isActive()
        {
            return active;
        }

        public URL getDocumentBase()
        {
            getParentContext();
            // in future - find out how to get the URL of the document under
            // the main applet
            return null;
        }

        public URL getCodeBase()
        {
            getParentContext();
            // in future - find out how to get the URL of the .class
            return null;
        }

        public String getParameter(String name)
        {
            return null;
        }

        /**
         * appContext is created together with this stub in makeToolFromDescription, so it is set
         * whenever an applet holds this stub.
         */
        public AppletContext getAppletContext()
        {
            return appContext;
        }

        public void appletResize(int width, int height)
        {
        }

    }

    /**
     * ToolIterator visitor that appends each tool's view to the shared vector when that view is a
     * JApplet and either no filter was given or the tool's name equals the filter.
     */
    class AppletIterator implements ToolIterator
    {
        String filter;
        Vector applets;

        public AppletIterator(Vector appletVector, String filter)
        {
            this.applets = appletVector;
            this.filter = filter;
        }

        public void applyTo(Tool tool)
        {
            Component client = tool.getView();
            if (client != null && client instanceof JApplet)
                if (filter == null || tool.getName().equals(filter))
                    applets.addElement(client);

        }

    }

    /**
     * Returns a floating pane to anchored mode when its frame is closed. Each pane creates one
     * lazily in detachPane, adds it to every new float frame, and removes it in attachPane.
     */
    static class FloatListener extends WindowAdapter
    {
        private ToolPane toolPane;

        public void windowClosed(WindowEvent event)
        {
            // Going through toggleFloatMode, rather than attachPane directly, keeps floatMode, the
            // pane menu and the pane state consistent with a menu-driven toggle.
            toolPane.toggleFloatMode();
        }

        FloatListener(ToolPane toolPane)
        {
            this.toolPane = toolPane;
        }

    }

    /**
     * Node of the singly linked pane history; `history` is the head and holds the most recently
     * added event.
     */
    class History
    {
        LinkEvent event;
        History next;

        History(LinkEvent e)
        {
            event = e;
        }

    }

    private static final java.lang.String kCBIBMCopyright = "(c) Copyright Sample Vendor 1998";

    /**
     * Extra title-menu items shown ahead of the history. The vector is created on the first add
     * and discarded by clearTitleMenu.
     */
    Vector userAdd;
    /**
     * Description this pane is built from. Most methods dereference it, so setPaneDescription must
     * run before makeToolFromDescription.
     */
    LeafPaneDescription lpaned;
    Tool tool;
    /**
     * These three contributions are fetched once from the tool in attachTo and kept while the pane
     * hides or detaches; switchTools resets them to null so the next tool's are fetched.
     */
    ToolBarContribution tc;
    MenuContribution mc;
    StatusLineContribution sc;
    PaneAppletContext appContext;
    PaneAppletStub appStub;
    PaneManager manager;
    /**
     * Tool descriptions offered in the view popup; getToolCandidates rebuilds it, and
     * handleViewPopup builds it only when it is still null.
     */
    Vector candidateCache;
    /**
     * Border installed while floating; attachPane compares it by identity with the current border
     * to decide whether to clear it.
     */
    Border detachedBorder;
    /**
     * Non-null only while the pane floats, and it decides which context getParentContext returns.
     */
    BrowserFrame floatFrame;

    /**
     * Set once contributions have been merged, after which showPane re-adds the cached
     * contributions instead of merging again.
     */
    boolean merged = false;
    boolean floatMode = false;
    boolean pageFloatMode = false;

    /**
     * Copied from tool.isHideable() in detachPane; when true, reattaching hides the pane instead
     * of anchoring it back into the splitter.
     */
    boolean hideOnAnchor = true;
    boolean selected = false;
    boolean focusVisible = true;
    boolean borderVisible = true;

    History history;
    /**
     * Number of nodes in `history`; addObjectToPaneHistory keeps it at or below the cache limit.
     */
    int hsize;
    boolean detachable = true;
    boolean linked = true;
    FloatListener flist;

    /**
     * The single child created by addChildTool; while it exists, further addChildTool calls only
     * switch its tool.
     */
    private ToolPane childPane;

    public ToolPane()
    {
        // Title bar commands (link button, double click) arrive in actionPerformed.
        getTitleBar().addActionListener(this);
    }

    public ToolPane addChildTool(String toolName, String cardinal)
    {
        // Ratios are on a scale of 1000, since the existing pane gets 1000 - ratio, so 500 gives
        // an even split.
        return addChildTool(toolName, cardinal, 500);
    }

    public ToolPane addChildTool(String toolName, String cardinal, int ratio)
    {
        return addChildTool(toolName, cardinal, ratio, null);
    }

    /**
     * Description side: a new PaneDescription replaces this pane's description in its parent and
     * holds it together with a new leaf for the child. Swing side: a new split TiledPane replaces
     * this pane's TiledPane and holds a fresh TiledPane for this pane plus one built from the
     * child leaf. When a child already exists, only its tool is switched, and cardinal, ratio and
     * parameters are ignored.
     */
    public ToolPane addChildTool(String toolName, String cardinal, int ratio, Hashtable paramTable)
    {
        if (childPane != null) {
            childPane.switchChildTool(toolName);
            return childPane;
        }

        LeafPaneDescription pane0 = getPaneDescription();
        ToolDescription tool1Desc = getToolDescriptionByName(toolName);

        // orientation of the description split: 2 for North/South, 1 otherwise
        int orientation = 1;
        // Only "North" and "South" give 2; any other string, including "East" or "West", falls
        // through to 1.
        if (cardinal.equals("North") || cardinal.equals("South"))
            orientation = 2;

        PaneDescription parent = pane0.getParent();
        // The new pair takes over pane0's old ratio, so together the two panes occupy exactly the
        // share pane0 had in its parent.
        PaneDescription paneSet = new PaneDescription(orientation, pane0.getRatio());

        PaneDescription newPane0 = parent;

        LeafPaneDescription newPane1 = new LeafPaneDescription();
        // The child id derives from this pane's, so id "left" gives "left_child".
        newPane1.setId(pane0.getId() + "_child");
        newPane1.addLink(pane0);
        newPane1.setRatio(ratio);
        newPane1.setState(0);
        newPane1.setView(tool1Desc);
        newPane1.setParent(paneSet);

        if (paramTable != null)
            for (Enumeration e = paramTable.keys(); e.hasMoreElements();) {
                String key = (String) e.nextElement();
                newPane1.putParameter(key, paramTable.get(key));
            }

        // Example: ratio 300 gives the child 300 and this pane 700, summing to 1000.
        pane0.setRatio(1000 - ratio);
        pane0.setParent(paneSet);

        // North and West place the child first (top or left); South, East and anything else place
        // it second.
        if (cardinal.equals("North") || cardinal.equals("West")) {
            paneSet.addChildPane(newPane1);
            paneSet.addChildPane(pane0);
        } else {
            paneSet.addChildPane(pane0);
            paneSet.addChildPane(newPane1);
        }

        paneSet.setParent(newPane0);
        // The pair's parent is set before it replaces pane0, so the old parent never holds a child
        // whose parent link points elsewhere.
        newPane0.replaceChildPane(pane0, paneSet);

        // SWING side.

        TiledPane existingTiledPane = getTiledPane();
        TiledComponent parentSwingableComponent = existingTiledPane.getParentPane();

        // This pane's existing TiledPane is not reused; a fresh one wraps the pane inside the new
        // split.
        TiledPane newExistingTiledPane = new TiledPane(this);
        newExistingTiledPane.setSplitRatio(pane0.getRatio());
        newExistingTiledPane.setFocusPainted(isFocusVisible());
        newExistingTiledPane.setExternalBorderPainted(isBorderVisible());

        TiledPane swingComponent = manager.createTiledPaneFromDescription(newPane1);
        swingComponent.setSplitRatio(ratio);

        // Swing orientation codes are the reverse of the description's: "North" gives description
        // 2 and TiledPane 1, while "East" gives description 1 and TiledPane 2.
        int swingCardinal = orientation == 1 ? 2 : 1;
        TiledPane cptm = new TiledPane(swingCardinal);
        // The Swing split inherits paneSet's ratio, which is pane0's former ratio, matching the
        // description side.
        cptm.setSplitRatio(paneSet.getRatio());

        if (cardinal.equals("North") || cardinal.equals("West")) {
            cptm.add(swingComponent);
            cptm.add(newExistingTiledPane);
        } else {
            cptm.add(newExistingTiledPane);
            cptm.add(swingComponent);
        }

        parentSwingableComponent.replace(existingTiledPane, cptm);

        // set internal references
        childPane = (ToolPane) swingComponent.getPane();
        // The child pane comes from the TiledPane the manager built, and it is relinked before it
        // is shown.
        manager.relinkPane(childPane);

        PaneSplitter splitter = manager.getPaneSplitter();
        childPane.showPane();

        // The splitter is told of the new leaf only after the pane is shown; then the child tool
        // is activated and its printable view, if any, gets focus.
        splitter.leafComponentAdded(swingComponent);
        childPane.getTool().toolActive();
        Component childPrintable = childPane.getTool().getPrintableView();
        if (childPrintable != null)
            childPrintable.requestFocus();
        return childPane;
    }

    public void addObjectToPaneHistory(LinkEvent event)
    {
        // The limit comes from the system profile; zero disables history entirely.
        int maxItems = getParentContext().getApplication().getSystemProfile().getInt("_JFaceGeneralCache");
        if (maxItems == 0)
            return;

        if (history != null) {

            History h = history;
            // A name already in the list is rejected, so each name appears at most once and the
            // older entry keeps its place.
            while (h != null) {
                if (h.event.getName().equals(event.getName()))
                    return;
                h = h.next;
            }
        }

        History h = new History(event);

        h.next = history;
        history = h;
        hsize++;

        // Example: limit 3, list [C,B,A], adding D gives [D,C,B,A] with hsize 4; the walk stops at
        // the third node B and cuts there, leaving [D,C,B] with hsize 3.
        if (hsize > maxItems) {
            int count = 0;
            h = history;
            while (h != null) {
                count++;
                if (count == maxItems) {
                    h.next = null;
                    break;
                }
                h = h.next;
            }
            hsize = count;
        }
    }

    public void addToTitleMenu(MenuComponentData item)
    {
        // Items are kept in insertion order and appear before the history in handleTitlePopup.
        if (userAdd == null)
            userAdd = new Vector();

        userAdd.addElement(item);
    }

    void attachPane(boolean destroyWindow)
    {

        // Reverses detachPane; when the pane is not floating there is nothing to undo.
        if (floatFrame == null)
            return;
        JFaceContext context = floatFrame.getJFaceContext();
        // The float context is cleaned explicitly here because floatFrame is still set and would
        // otherwise be returned as the parent context.
        detachFrom(context);
        context.buildMenuBar();
        context.buildToolBar();
        context.buildStatusLine();
        floatFrame.setClient(null);

        floatFrame.removeWindowListener(flist);
        if (destroyWindow)
            floatFrame.dispose();

        // The border is cleared only if it is still the one installed on detach, so a border set
        // in the meantime survives.
        if (detachedBorder == getBorder())
            setBorder(null);
        // A visible re-anchor puts the node back in the splitter and re-adds the cached
        // contributions to the main context, rebuilding each bar. A hidden anchor leaves them out,
        // because showPane adds them later.
        if (!hideOnAnchor) {
            manager.anchorNode(getTiledPane());
            requestFocus();
            // Does not apply if pane is hidden

            JFaceContext manContext = manager.getParentContext();

            if (mc != null) {
                manContext.addMenuContribution(mc);
                manContext.buildMenuBar();
            }
            if (tc != null) {
                manContext.addToolBarContribution(tc);
                manContext.buildToolBar();
            }
            if (sc != null) {
                manContext.addStatusLineContribution(sc);
                manContext.buildStatusLine();
            }
        }
        // Clearing floatFrame before notifying the tool makes getParentContext return the
        // manager's context from here on.
        floatFrame = null;
        tool.paneAnchored();

        // A hidden anchor stops the applet and unchecks this pane's page menu item, so its state
        // matches the item.
        if (hideOnAnchor) {
            hideAppletPane();
            manager.uncheckPageItemFor(this);
        }
    }

    public void attachTo(JFaceContext context)
    {
        // Workbook tools manage their own contributions. For other tools, each contribution is
        // asked of the tool only while its cache field is null, and only non-null ones are added.
        // Bars are not rebuilt here; callers do that.
        if (tool == null)
            return;
        // special case workbook tool
        if (tool instanceof WorkbookTool) {
            ((WorkbookTool) tool).attachTo(context);
            return;
        }

        if (mc == null)
            mc = tool.getMenuContribution();
        if (mc != null)
            context.addMenuContribution(mc);

        if (tc == null)
            tc = tool.getToolBarContribution();
        if (tc != null)
            context.addToolBarContribution(tc);

        if (sc == null)
            sc = tool.getStatusLineContribution();
        if (sc != null)
            context.addStatusLineContribution(sc);
    }

    Vector buildToolCandidates()
    {
        // Candidates are the visual tools of the current configuration. The current view is kept
        // outright, and every other visual tool also passes because toolCanHandleEvents returns
        // true. When there is no current configuration the result is null, not an empty vector.
        String[] handledNames = manager.getPossibleSourceEventsFor(this);

        Vector candidates = new Vector();

        Application app = getParentContext().getApplication();
        Configuration config = app.getConfiguration(app.getCurrentConfiguration());
        if (config == null)
            return null;

        Vector toolvec = config.getTools();
        PartsFactory factory = PartsFactoryManager.getManager().getFactoryFor(getParentContext().getApplicationKey());

        for (int i = 0; i < toolvec.size(); i++) {
            ToolDescription td = (ToolDescription) toolvec.elementAt(i);
            if (td.isVisual()) {
                td.getPartName();
                // Each visual tool's part class is loaded through the application's factory before
                // the check.
                Class classRep = factory.loadPartClass(td.getPartClass());
                if (td == lpaned.getView() || toolCanHandleEvents(classRep, handledNames))
                    candidates.addElement(td);
            }
        }

        return candidates;
    }

    public void clearPaneHistory()
    {
        hsize = 0;
        history = null;
    }

    public void clearTitleMenu()
    {
        userAdd = null;
    }

    /**
     * Removes the cached contributions without clearing them, so a later attachTo adds the same
     * objects again. Bars are not rebuilt.
     */
    public void detachFrom(JFaceContext context)
    {
        if (tool == null)
            return;

        // special case workbook tool
        if (tool instanceof WorkbookTool) {
            WorkbookTool wb = (WorkbookTool) tool;
            wb.detachFrom(context);
            return;
        }

        if (mc != null)
            context.removeMenuContribution(mc);

        if (tc != null)
            context.removeToolBarContribution(tc);

        if (sc != null)
            context.removeStatusLineContribution(sc);
    }

    void detachPane(boolean isFloatingMerge)
    {
        // The anchored context is captured before floatFrame is created, since getParentContext
        // switches to the float context once floatFrame is set.
        JFaceContext context = manager.getParentContext();

        hideOnAnchor = tool.isHideable();

        // In a floating merge (startInFloatMode) the pane was never merged into the main context,
        // so nothing is removed and the node is not released from the splitter.
        if (!isFloatingMerge) {
            detachFrom(context);
            context.buildMenuBar();
            context.buildToolBar();
            context.buildStatusLine();
        }

        floatFrame = new BrowserFrame(getViewName(), 2);
        floatFrame.setApplicationKey(context.getApplicationKey());

        Dimension sz = getSize();
        // Example: a 250x180 pane with a toolbar gets a frame of 250 by 200 plus the toolbar
        // height. A pane of zero size, or a floating merge, starts from 300x300, and a toolbar
        // raises the width to at least 200.
        if (isFloatingMerge || sz.width == 0 || sz.height == 0) {
            sz.width = 300;
            sz.height = 300;
        }
        int width = sz.width;
        int height = sz.height + 20;
        if (tc != null) {
            width = Math.max(200, width);
            height += context.getToolbarHeight();
        }
        floatFrame.setSize(width, height);
        // The merge case uses a fixed point because getLocationOnScreen needs a showing component;
        // either way the frame is offset 20 pixels, so a merge lands at (40,40).
        Point loc = isFloatingMerge ? new Point(20, 20) : getLocationOnScreen();
        floatFrame.setLocation(loc.x + 20, loc.y + 20);
        if (!isFloatingMerge)
            manager.releaseNode(getTiledPane());

        detachedBorder = (Border) UIManager.get("DetachedPane.border");

        setBorder(detachedBorder);
        floatFrame.setClient(this);

        Frame f = manager.getParentFrame();
        if (f != null)
            floatFrame.setIconImage(f.getIconImage());

        JFaceContext floatContext = floatFrame.getJFaceContext();
        // The removed-items copy from the anchored context's menu manager is handed over before
        // merging, so the float frame's menus are built with it.
        floatContext.acceptRemovedItemsCopy(context.menuManager.getRemovedItemsCopy());
        mergeMenuAndToolBars(floatContext);
        floatContext.buildMenuBar();
        floatContext.buildToolBar();
        floatContext.buildStatusLine();

        // The listener is created once and reused across detach cycles, so attachPane can remove
        // the same instance.
        if (flist == null)
            flist = new FloatListener(this);

        floatFrame.addWindowListener(flist);
        floatFrame.setVisible(true);

        // The tool is told after the frame is visible; its printable view then gets focus and a
        // repaint.
        tool.paneDetached();

        Component printable = tool.getPrintableView();
        if (printable != null) {
            printable.requestFocus();
            printable.repaint();
        }
    }

    public LinkEvent getObjectFromPaneHistory(String linkName, String objectClass)
    {
        // Walks from the newest event. Names are unique in the list, so when the one name match
        // fails an exact class-name check (getClass().getName(), so no superclass match), the
        // result is null.
        if (history == null)
            return null;

        History h = history;
        while (h != null) {
            if (h.event.getName().equals(linkName)) {
                if (objectClass != null) {
                    if (h.event.getClass().getName().equals(objectClass))
                        return h.event;
                }
                // catches incidence where no class is specified
                else
                    return h.event;
            }
            h = h.next;
        }
        return null;
    }

    public LeafPaneDescription getPaneDescription()
    {
        return lpaned;
    }

    public PaneManager getPaneManager()
    {
        return manager;
    }

    public JFaceContext getParentContext()
    {
        // manager must already be set through setPaneManager whenever the pane is not floating.
        if (floatFrame != null) {
            return floatFrame.getJFaceContext();
        } else
            return manager.getParentContext();
    }

    public String getTitle()
    {
        PaneTitleBar ptb = getTitleBar();
        if (ptb != null)
            return ptb.getTitle();
        // Without a title bar the title reads as the empty string.
        return "";
    }

    public Icon getTitleIcon()
    {
        if (getTitleBar() != null)
            return getTitleBar().getTitleIcon();
        return null;
    }

    public Tool getTool()
    {
        return (tool);
    }

    private Vector getToolCandidates()
    {
        // Rebuilds on every call, and this also refreshes the cache that handleViewPopup reuses.
        candidateCache = buildToolCandidates();
        return candidateCache;
    }

    public ToolDescription getToolDescription()
    {
        if (lpaned != null)
            return lpaned.getView();
        else
            return null;
    }

    ToolDescription getToolDescriptionByName(String name)
    {
        // Linear search by part name over freshly built candidates; it returns null when the name
        // is absent or there is no configuration.
        Vector tools = getToolCandidates();
        if (tools != null)
            for (int i = 0; i < tools.size(); i++) {
                ToolDescription td = (ToolDescription) tools.elementAt(i);
                if (td.getPartName().equals(name))
                    return td;
            }

        return null;
    }

    /**
     * Return the current tool in focus. A floating pane returns its own tool;
     * otherwise the tool of the pane in focus within the pane manager is
     * returned.
     */
    public Tool getToolInFocus()
    {
        if (floatMode)
            return tool;
        else {
            ToolPane pane = getPaneManager().getPaneInFocus();
            if (pane != null)
                return pane.getTool();
            else
                return null;
        }
    }

    public String getViewName()
    {
        return getViewName(tool.getName());
    }

    String getViewName(String name)
    {
        // Resources are looked up under "Tool." plus the name; a "?" result falls back to the raw
        // name, so a missing "Tool.Editor" yields "Editor". The lookup always uses the manager's
        // context, even while floating.
        String key = "Tool." + name;
        Application app = manager.getParentContext().getApplication();
        app.setInformMissing(false);
        String viewName = app.getString(key);
        if (viewName.equals("?"))
            viewName = name;
        return viewName;
    }

    public boolean handleTitlePopup(JPopupMenu popup)
    {
        // False tells the caller there is nothing to show: no user items and no history.
        if (history == null && userAdd == null)
            return false;

        JFaceContext context = getParentContext();
        if (userAdd != null)
            for (int i = 0; i < userAdd.size(); i++) {
                MenuComponentData cd = (MenuComponentData) userAdd.elementAt(i);
                // type 1 is a separator
                if (cd.getType() == 1)
                    popup.addSeparator();
                else {
                    popup.add(context.menuManager.makeMenuComponent(cd, tool));
                }
            }
        if (history != null) {
            // The separator goes in only when user items precede the history.
            if (popup.getComponentCount() > 0)
                popup.addSeparator();

            History h = history;
            History last = null;
            while (h != null) {
                LinkEvent event = h.event;
                // Events that are no longer valid are unlinked while the menu is built. A head
                // node moves `history`; otherwise the predecessor `last`, which only advances over
                // kept nodes, is relinked past it.
                if (!event.isValid()) {
                    if (h == history) {
                        history = history.next;
                        h = history;
                    } else {
                        last.next = h.next;
                        h = h.next;
                    }
                    continue;
                }
                JMenuItem mi = new JMenuItem(event.getName(), event.getIcon());
                // titleItemSelected reads the event back from this client property.
                mi.putClientProperty("LinkEvent", event);
                mi.setHorizontalTextPosition(SwingConstants.RIGHT);
                mi.setVerticalTextPosition(SwingConstants.CENTER);
                popup.add(mi);
                last = h;
                h = h.next;
            }
        }

        return true;
    }

    public boolean handleViewPopup(JPopupMenu popup)
    {
        // Built only while the cache is null; later popups reuse it until getToolDescriptionByName
        // rebuilds it.
        if (candidateCache == null)
            candidateCache = buildToolCandidates();

        if (candidateCache == null)
            return false;

        for (int i = 0; i < candidateCache.size(); i++) {
            ToolDescription td = (ToolDescription) candidateCache.elementAt(i);
            String name = td.getPartName();
            String viewName = getViewName(name);
            // The current view is a checked, disabled item without a ToolDescription property, so
            // choosing it cannot trigger a switch.
            if (td == lpaned.getView()) {
                JCheckBoxMenuItem ji = new JCheckBoxMenuItem(viewName);

                ji.setActionCommand(name);
                ji.setState(true);
                ji.setEnabled(false);
                popup.add(ji);
            } else {

                JMenuItem ji = new JMenuItem(viewName);
                ji.setActionCommand(name);
                // viewItemSelected reads this property to switch to the chosen tool.
                ji.putClientProperty("ToolDescription", td);
                popup.add(ji);
            }
        }
        return true;
    }

    void hideAppletPane()
    {
        Component client = tool.getView();
        // Non-applet views are left alone; an applet is stopped before its stub is marked
        // inactive.
        if (client instanceof JApplet) {
            JApplet applet = (JApplet) client;
            applet.stop();
            appStub.setActive(false);
        }
    }

    /**
     * Tiled pane state recorded by hidePane; it starts at 1.
     */
    int savedState = 1;

    void hidePane()
    {
        // A floating pane is not in the splitter, so hiding does nothing then.
        if (floatMode)
            return;

        JFaceContext context = getParentContext();

        // Each contribution is removed and its bar rebuilt separately. The cached fields stay, so
        // showPane can add them back.
        if (mc != null) {
            context.removeMenuContribution(mc);
            context.buildMenuBar();
        }

        if (tc != null) {
            context.removeToolBarContribution(tc);
            context.buildToolBar();
        }

        if (sc != null) {
            context.removeStatusLineContribution(sc);
            context.buildStatusLine();
        }
        hideAppletPane();
        savedState = getTiledPane().getState();
        // Workbook tools deactivate their own contributions before the manager hides the node.
        if (tool instanceof WorkbookTool) {
            ((WorkbookTool) tool).setContributionsActive(false, true);
        }
        manager.hidePane(getTiledPane());
    }

    public boolean isBorderVisible()
    {
        return borderVisible;
    }

    public boolean isChildToolAdded()
    {
        boolean res = false;
        if (childPane == null)
            res = false;
        else
            res = true;

        return (res);
    }

    public boolean isDetachable()
    {
        return detachable;
    }

    public boolean isFocusVisible()
    {
        return focusVisible;
    }

    boolean isLinkButtonVisible()
    {
        if (getTitleBar() != null)
            return getTitleBar().isLinkButtonVisible();
        return false;
    }

    public boolean isLinked()
    {
        // The stored link state is the inverse of being linked: setLinked stores !yorn, so linked
        // means getLinkState() is false.
        if (getLinkState())
            return false;
        else
            return true;
    }

    boolean isMaximized()
    {
        // Tiled pane state 2 is maximized, and 3 is minimized, as setMinimized writes it.
        if (getTiledPane().getState() != 2)
            return false;
        else
            return true;
    }

    protected boolean isMinimizeButtonAvailable()
    {
        return tool.mvisible;
    }

    boolean isMinimizeButtonVisible()
    {
        if (getTitleBar() != null)
            return getTitleBar().isMinimizeButtonVisible();
        return false;
    }

    boolean isMinimized()
    {
        if (getTiledPane().getState() != 3)
            return false;
        else
            return true;
    }

    public boolean isSelected()
    {
        return selected;
    }

    boolean isTitleButtonVisible()
    {
        if (getTitleBar() != null)
            return getTitleBar().isTitleButtonVisible();
        return false;
    }

    boolean isViewButtonVisible()
    {
        if (getTitleBar() != null)
            return getTitleBar().isViewButtonVisible();
        return false;
    }

    boolean isWired()
    {
        // A pane is wired when its description has a link list or focus linking is on;
        // setPaneDescription shows the link button only then.
        if (lpaned.getLinks() != null || (lpaned.isFocusLinking() && true))
            return true;
        else
            return false;
    }

    public void makeToolFromDescription()
    {
        ToolDescription tDesc;

        // WorkbookTool creation.
        if (lpaned instanceof WorkbookPaneDescription) {
            WorkbookPaneDescription wpd = (WorkbookPaneDescription) lpaned;

            WorkbookTool wbTool = new WorkbookTool(wpd);
            tool = wbTool;
            tDesc = wbTool.getViewDescription();
        } else // Normal "non-workbook" creation.
        {
            tDesc = lpaned.getView();

            // Get the factory for the parent's application key
            PartsFactory factory = PartsFactoryManager.getManager()
                    .getFactoryFor(getParentContext().getApplicationKey());

            try {
                tool = factory.createTool(tDesc);
            } catch (InvalidPartException e) {
                System.out.println(e.getMessage());
                return;
            }
        }
        tool.setName(tDesc.getPartName());
        tool.setPane(this);

        Component client = tool.getView();
        if (client != null) {
            if (client instanceof JApplet) {
                // The stub and context are created once per pane and reused by every later applet
                // tool in this pane.
                if (appStub == null) {
                    appStub = new PaneAppletStub();
                    appContext = new PaneAppletContext();
                }
                JApplet applet = (JApplet) client;
                applet.setStub(appStub);
                // The applet is initialized but not started; its content pane, not the applet
                // itself, becomes the pane's client.
                applet.init();
                appStub.setActive(false);
                setClient(applet.getContentPane());
            } else
                setClient(client);
        }

        // Registration, the toolInstalled notice, the title-bar view name and default preferences
        // all follow the view install, so the tool is already attached to this pane.
        getParentContext().getApplication().addTool(tool);
        tool.toolInstalled();

        if (getTitleBar() != null && tool.isViewNameVisible()) {
            PaneTitleBar titlebar = getTitleBar();
            titlebar.setViewName(tool.getViewName());
            titlebar.setViewIcon(tool.getViewIcon());
        }

        tool.setDefaultPreferences(tool.getApplication().getProfile());
    }

    public void mergeMenuAndToolBars(JFaceContext context)
    {
        // Adds contributions to the given context and marks them merged, but does not rebuild the
        // bars.
        attachTo(context);
        merged = true;
    }

    public void removeChildTool()
    {
        removeChildTool(true);
    }

    /**
     * Recursively removes the chain of children below this pane. A nested call passes false
     * because its slot disappears with its parent, so only the outermost call restructures the
     * trees and relays out the splitter.
     */
    private void removeChildTool(boolean doChangePaneSplitterTree)
    {
        if (childPane == null) {
            // maybe you need to notify the caller that you did not perform the removal
            return;
        }

        // remove inner components
        childPane.removeChildTool(false);

        if (doChangePaneSplitterTree) {

            // The split TiledPane above this pane is replaced in its own parent by a fresh
            // TiledPane wrapping this pane, with the split's ratio.
            TiledPane sFocus = getTiledPane();

            TiledPane sParent = sFocus.getParentPane();
            TiledComponent sTopmost = sParent.getParentPane();
            TiledComponent sMostToKeep = new TiledPane(this);

            sMostToKeep.setSplitRatio(sParent.getSplitRatio());
            sTopmost.replace(sParent, sMostToKeep);

            PaneDescription pane = getPaneDescription();
            childPane.getPaneDescription();
            PaneDescription pane1 = pane.getParent();
            PaneDescription pane2 = pane1.getParent();

            // Example: the pair had 600 in the grandparent, and this pane (700 within the pair)
            // takes over 600, regaining its former share.
            pane.setRatio(pane1.getRatio());
            pane2.replaceChildPane(pane1, pane);
            pane.setParent(pane2);

            // now done, don't set the rest of the relationships to null - we are keeping
            // only one element of the pair for now
        }

        // The child is unlinked, removed from the splitter and uninstalled, and only then is the
        // reference cleared.
        manager.unlinkPane(childPane);

        PaneSplitter fSplitter = manager.getPaneSplitter();
        fSplitter.remove(childPane);
        fSplitter.leafComponentRemoved(childPane.getTiledPane());

        if (doChangePaneSplitterTree) {
            fSplitter.invalidate();
            fSplitter.validate();
            fSplitter.repaint();
        }
        childPane.uninstall();

        // clear reference
        childPane = null;
    }

    public void saveSplitRatio()
    {
        TiledComponent component = getTiledPane();
        // Copies the live Swing split ratio into the description so it is kept with the layout.
        lpaned.setRatio(component.getSplitRatio());
    }

    void setBorderVisible(boolean vis)
    {
        // Acts only on a change, and the setting is applied to the whole splitter's border
        // painting, not just this pane.
        if (borderVisible != vis) {
            PaneManager gManager = getPaneManager();
            if (gManager != null)
                gManager.getPaneSplitter().setBorderPainted(vis);
            borderVisible = vis;
        }
    }

    /**
     * Turns this pane's contributions on or off, for example on a page change. Bars are not
     * rebuilt here. Applets get the stub marked active before start, and stopped before being
     * marked inactive.
     */
    void setContributionsActive(boolean yorn)
    {
        JFaceContext context = getParentContext();
        // special case - workbook tools
        if (getTool() instanceof WorkbookTool)
            ((WorkbookTool) getTool()).setContributionsActive(yorn);
        else {
            if (yorn) {
                attachTo(context);
                merged = true;
            } else
                detachFrom(context);

            tool.parentPageSelected(yorn);

            Component client = tool.getView();
            if (client instanceof JApplet) {
                JApplet applet = (JApplet) client;
                if (yorn) {
                    appStub.setActive(true);
                    applet.start();
                } else {
                    applet.stop();
                    appStub.setActive(false);
                }
            }
        }
    }

    public void setDetachable(boolean yorn)
    {
        detachable = yorn;
    }

    public void setFocusVisible(boolean yorn)
    {
        focusVisible = yorn;
        TiledComponent component = getTiledPane();
        if (component != null)
            component.setFocusPainted(yorn);
    }

    void setLinkButtonVisible(boolean yorn)
    {
        if (getTitleBar() != null)
            getTitleBar().setLinkButtonVisible(yorn);
    }

    public void setLinked(boolean yorn)
    {
        // The tooltip is updated first, then the inverted state is stored. Linking again re-fires
        // the tool's saved event.
        updateLinkToolTip(yorn);

        setLinkState(!yorn);
        if (yorn)
            tool.fireSavedEvent();
    }

    void setMaximized(boolean yorn)
    {
        if (yorn)
            getPaneManager().maximizePane(getTiledPane());
        else
            getPaneManager().restorePane(getTiledPane());

        // The pane menu is refreshed with the state after the change.
        JFaceContext context = getParentContext();
        context.updatePaneMenu(isMaximized(), isMinimized(), floatMode, isDetachable());
    }

    void setMinimizeButtonVisible(boolean yorn)
    {
        if (getTitleBar() != null)
            getTitleBar().setMinimizeButtonVisible(yorn);
    }

    void setMinimized(boolean yorn)
    {
        JFaceContext context = getParentContext();
        // Through setState this also links on restore (state 1) and unlinks on minimize (state 3);
        // the splitter is then laid out again.
        setState(yorn ? 3 : 1);

        Container c = getPaneManager().getPaneSplitter();
        c.invalidate();
        c.validate();
        context.updatePaneMenu(isMaximized(), isMinimized(), floatMode, isDetachable());
    }

    public void setPaneDescription(LeafPaneDescription lpd)
    {
        lpaned = lpd;
        // Link button visibility follows isWired for the new description.
        setLinkButtonVisible(isWired());
    }

    public void setPaneManager(PaneManager value)
    {
        // Must be called before any method that reaches the parent context while anchored. It also
        // applies the system profile's show-title and show-focus settings.
        manager = value;

        updateLinkToolTip(isLinked());

        Profile systemProfile = getParentContext().getApplication().getSystemProfile();
        setTitleBarVisible(systemProfile.getBoolean("_JFaceGeneralShowTitle"));
        setFocusVisible(systemProfile.getBoolean("_JFaceGeneralShowFocus"));
    }

    void setSelected(boolean value)
    {
        selected = value;
        // Selection installs the tool's menu, activates its toolbar, refreshes the pane menu and
        // then notifies the tool; deselection only deactivates the toolbar and notifies it.
        if (tool != null) {

            JFaceContext context = getParentContext();
            if (selected) {
                context.installSelectedMenuFor(tool);
                context.setToolBarActiveFor(tool.getName(), true);
                context.updatePaneMenu(isMaximized(), isMinimized(), floatMode, isDetachable());
                tool.focusGained();
            } else {
                context.setToolBarActiveFor(tool.getName(), false);
                tool.focusLost();
            }
        }
    }

    public void setState(int part)
    {
        super.setState(part);
        // Every state except 3 links the pane, and each setLinked(true) re-fires the saved event.
        setLinked(part != 3);
        // map the pane state to the description state
        switch (part) {
            case 1:
                lpaned.setState(0);
            break;
            case 2:
                lpaned.setState(1);
            break;
            case 3:
                lpaned.setState(2);
            break;
            case 4:
                lpaned.setState(3);
            break;
            case 5:
                lpaned.setState(4);
            break;
        }
    }

    public void setTitle(String value)
    {

        PaneTitleBar ptb = getTitleBar();
        if (ptb != null)
            ptb.setTitle(value);
    }

    void setTitleButtonVisible(boolean yorn)
    {
        if (getTitleBar() != null)
            getTitleBar().setTitleButtonVisible(yorn);
    }

    public void setTitleIcon(Icon icon)
    {
        PaneTitleBar titleBar = getTitleBar();
        if (titleBar != null)
            titleBar.setTitleIcon(icon);
    }

    void setViewButtonVisible(boolean yorn)
    {
        if (getTitleBar() != null)
            getTitleBar().setViewButtonVisible(yorn);
    }

    void showPane()
    {
        if (floatMode)
            return;

        JFaceContext context = getParentContext();
        // The node is shown in the splitter first, and the printable view, if any, takes focus.
        manager.showPane(getTiledPane());

        Component printable = tool.getPrintableView();
        if (printable != null) {
            printable.requestFocus();
        }

        if (tool instanceof WorkbookTool) {
            WorkbookTool wb = (WorkbookTool) tool;
            wb.setContributionsActive(true, true);
        } else {
            // Cached contributions are re-added with a rebuild each. The first show merges
            // instead, and that path does not rebuild the bars.
            if (merged) {
                if (mc != null) {
                    context.addMenuContribution(mc);
                    context.buildMenuBar();
                }
                if (tc != null) {
                    context.addToolBarContribution(tc);
                    context.buildToolBar();
                }

                if (sc != null) {
                    context.addStatusLineContribution(sc);
                    context.buildStatusLine();
                }
            } else
                mergeMenuAndToolBars(context);

            Component client = tool.getView();
            if (client instanceof JApplet) {
                appStub.setActive(true);
                ((JApplet) client).start();
            }
        }
    }

    void startInFloatMode()
    {
        // floatMode is set before detachPane(true), which skips removing contributions from, and
        // releasing the node in, the main context.
        floatMode = true;
        detachPane(true);
    }

    public void switchChildTool(String toolName)
    {
        switchChildTool(toolName, null);
    }

    public void switchChildTool(String toolName, Hashtable paramTable)
    {
        // Does nothing when there is no child pane.
        if (childPane != null)
            childPane.switchTools(toolName, paramTable);
    }

    public void switchTools(ToolDescription td)
    {
        switchTools(td, null);
    }

    public void switchTools(ToolDescription td, Hashtable paramTable)
    {
        // Fire also saved event if pane is linked

        LinkEvent evt = null;

        JFaceContext context = getParentContext();
        // The old tool's saved event is kept for the new tool. The pane is unlinked and
        // uninstalled, and the cached contributions are cleared so the new tool supplies its own.
        if (tool != null) {
            evt = tool.savedEvent;
            manager.unlinkPane(this);
            uninstall();

            tc = null;
            mc = null;
            sc = null;
        }

        // Parameters are stored in the description before the tool is built from it.
        if (paramTable != null)
            for (Enumeration e = paramTable.keys(); e.hasMoreElements();) {
                String key = (String) e.nextElement();
                Object value = paramTable.get(key);
                lpaned.putParameter(key, value);
            }

        lpaned.setView(td);
        makeToolFromDescription();
        mergeMenuAndToolBars(getParentContext());
        // Rebuilds use the context captured at entry; floatFrame does not change during a switch,
        // so it is the same context.
        manager.replacePageMenuItem(this);
        context.buildMenuBar();
        context.buildToolBar();
        context.buildStatusLine();

        if (tool.getView() instanceof JApplet) {
            appStub.setActive(true);
            ((JApplet) tool.getView()).start();
        }

        // Relinking, activation and restoring the saved event come last, so the event is re-fired
        // only once the new tool is fully installed and the pane is linked.
        manager.relinkPane(this);
        tool.toolActive();
        tool.savedEvent = evt;
        if (isLinked())
            tool.fireSavedEvent();
    }

    public void switchTools(String toolName, Hashtable paramTable)
    {
        // If old view name is the same as the view name to switch to, don't do anything.
        if (toolName.equals(tool.getName()))
            return;

        ToolDescription td = getToolDescriptionByName(toolName);
        // A name that is not a candidate is reported and the switch is abandoned.
        if (td == null) {
            System.out.println("ERROR: tool " + toolName + " not found");
            return;
        }

        switchTools(td, paramTable);
    }

    public void titleItemSelected(Object s, Object id)
    {
        if (id instanceof JComponent) {
            // Items without a LinkEvent property, such as user-added title items, are ignored.
            LinkEvent event = (LinkEvent) ((JComponent) id).getClientProperty("LinkEvent");
            // We can't assert that a click on a title item will give us a link event
            if (event == null)
                return;

            if (tool != null) {
                // The selected history event is replayed to the tool, first with false and then
                // with true.
                tool.linkChangedImpl(event, false);
                tool.linkChangedImpl(event, true);
            }
        }
    }

    public void toggleFloatMode()
    {
        PaneSplitter splitter = manager.getPaneSplitter();
        // floatMode changes before detach or attach runs. Floating clears the splitter's maximized
        // component; a visible re-anchor restores it when the pane is maximized.
        if (!floatMode) {
            floatMode = true;
            detachPane(false);
            if (isMaximized())
                splitter.setMaximizedComponent(null);
        } else {
            floatMode = false;
            attachPane(true);
            if (isMaximized() && !hideOnAnchor)
                splitter.setMaximizedComponent(getTiledPane());
        }

        // The pane menu always belongs to the manager's context, the main window, even while the
        // pane floats.
        JFaceContext context = manager.getParentContext();
        context.updatePaneMenu(isMaximized(), isMinimized(), floatMode, isDetachable());
        // State 5 means floating, 4 means hidden after anchoring and 1 means anchored and visible;
        // for example, closing a float frame for a hideable tool gives 4.
        setState(floatMode == true ? 5
                : hideOnAnchor ? 4 : 1);

        splitter.invalidate();
        splitter.validate();
        splitter.repaint();
    }

    /**
     * Accepts every class whatever the event names, so every visual tool becomes a candidate.
     */
    boolean toolCanHandleEvents(Class classRep, String[] evtNames)
    {
        // for now, just assume the Tool can handle links
        return true;
    }

    public void uninstall()
    {
        JApplet applet = null;
        // Order: notify the tool, stop the applet, remove contributions from the current context
        // without rebuilding, destroy the applet, then unregister the tool. The cache fields are
        // not cleared here.
        if (tool != null) {
            tool.toolUninstalled();
            Component client = tool.getView();
            if (client instanceof JApplet) {
                applet = (JApplet) client;
                applet.stop();
                appStub.setActive(false);
            }
        }
        JFaceContext context = getParentContext();

        if (mc != null)
            context.removeMenuContribution(mc);
        if (tc != null)
            context.removeToolBarContribution(tc);
        if (sc != null)
            context.removeStatusLineContribution(sc);

        if (applet != null) {
            applet.destroy();
        }

        context.getApplication().removeTool(tool);
    }

    void updateLinkToolTip(boolean link)
    {
        PaneTitleBar tb = getTitleBar();
        JFaceContext context = getParentContext();
        // The tooltip offers "TipBreakLink" text while linked and "TipRestoreLink" text while
        // unlinked.
        tb.setLinkButtonToolTipText(
                link ? context.getApplication().getString("TipBreakLink") : context.getApplication().getString("TipRestoreLink"));
    }

    public void updateUI()
    {
        super.updateUI();
        // Look-and-feel changes are forwarded to the tool after the pane itself updates.
        if (tool != null)
            tool.uiUpdated();
    }

    public void viewItemSelected(Object s, Object id)
    {
        if (id instanceof JComponent) {
            // Only items from handleViewPopup carry this property; any other item is ignored.
            Object elem = ((JComponent) id).getClientProperty("ToolDescription");
            // We can't assert that a click on a view item will give us a ToolDescription
            if (elem == null)
                return;
            switchTools((ToolDescription) elem);
        }
    }

    // ActionListener support - for ToolPane titlebar
    public void actionPerformed(ActionEvent action)
    {
        String command = action.getActionCommand();
        // The tooltip is synced to whatever link state is current, and the tool's saved event is
        // re-fired when the pane is linked.
        if (command.equals("LinkButton")) {
            updateLinkToolTip(isLinked());
            if (isLinked())
                tool.fireSavedEvent();
        } else if (command.equals("TitleButton")) {
            // will cause 'history' to display
        } else if (command.equals("ViewButton")) {
            // will cause 'view menu' to display
        } else if (command.equals("TitleDoubleClick"))
            setMaximized(!isMaximized());
    }
}
