/*
 * Displays the current element's indexed property as a Swing list and reports the picked row as
 * the viewer's selection. inputChanged installs either the shared empty model or one built by
 * createListModel. ListHandler turns the selected index into a SimpleSelection of that element.
 * domainChanged chooses between a full reload, passing a change to the model, and a title refresh.
 * IconListCellRenderer draws each row with the value's text and, for elements, its icon.
 */
package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.NullEvent;
import com.ibm.ivf.ui.browser.interfaces.IElement;
import com.ibm.ivf.ui.browser.interfaces.IIndexedProperty;
import com.ibm.ivf.ui.browser.interfaces.IProperty;
import com.ibm.ivf.ui.browser.model.SimpleSelection;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A List Viewer.
 */
public class ListViewer extends ToolViewer {
    private static final String fgIBMCopyright = "(c) Copyright IBM Corporation 1998";

    protected JScrollPane scrollPane;
    protected JList list;
    /**
     * Shared by every ListViewer; it wraps no property and is installed whenever the input is null
     * or not indexed.
     */
    protected static ListModelAdapter emptyModel = new ListModelAdapter(null);

    public ListViewer() {
        list = createList();
        list.addMouseListener(new PopupListener());
        list.addListSelectionListener(new ListHandler());
        list.setCellRenderer(
            new IconListCellRenderer(this));
        list.setModel(emptyModel);

    }

    protected JList createList() {
        return new JList();
    }

    protected ListModel createListModel(IElement pElement, IProperty pProperty) {
        return new ListModelAdapter((IIndexedProperty) pProperty);
    }

    public void domainChanged(IElement pElement, String pPropertyName, IElement pChildElement) {
        // A null element or property name reloads the whole input, as does a change whose child is
        // the current element itself; this test also keeps the equals calls below from running on
        // a null name.
        if (pElement == null || pPropertyName == null || (pChildElement != null && pChildElement == getCurrentElement())) {
            updateInput(getCurrentElement());
            return;
        }

        // check if we are dealing with current input
        if (pElement == getCurrentElement() && pPropertyName.equals(getCurrentPropertyName()) && pChildElement != null) {
            // The installed model is either the shared empty adapter or the one from
            // createListModel; it is passed the parent and child of the change.
            ListModelAdapter lmodel = (ListModelAdapter) this.list.getModel();
            lmodel.fireChange(pElement, pChildElement);
            list.invalidate();
            list.validate();
            list.repaint();
        } else if (pElement != null && pChildElement == null && (pPropertyName.equals("name") || pPropertyName.equals("icon"))) {
            // only handle name/icon events at this level
            if (pElement == getCurrentElement()) {
                setTitleIcon(pElement.getIcon());
                setTitle(pElement.getName());

            }
            list.repaint();
        }

    }

    public java.awt.Component getPrintableView() {
        return list;
    }

    public java.awt.Component getView() {
        return createScrollPane(list);
    }

    public void inputChanged(IElement pNewElement, IProperty pNewProperty) {

        if (pNewElement == null) {
            list.setModel(emptyModel);
            // After the list is emptied, a NullEvent tells linked tools there is no element.
            fireLinkEvent(new NullEvent(this));
        } else {
            // check to see if this is a tabular property

            if (pNewProperty instanceof IIndexedProperty) {
                // Only an IIndexedProperty gets a real model; any other property empties the list
                // as if there were no input.
                this.list.setModel(
                    createListModel(pNewElement, pNewProperty));
            } else {
                list.setModel(emptyModel);
            }
        }

        list.invalidate();
        list.validate();
        list.repaint();
    }

    private class ListHandler implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent pLSE) {

            // ignore intermediate adjustments
            if (pLSE.getValueIsAdjusting()) {
                return;
            }

            int selectedRow = list.getSelectedIndex();
            // JList reports -1 when no row is selected, and that clears the viewer's selection.
            if (selectedRow == -1) {
                setCurrentSelection(null);
                return;
            }

            ListModel tmodel = list.getModel();
            // The model is expected to hold IElement values; the one at the selected index is
            // wrapped as the new selection.
            IElement element = (IElement) tmodel.getElementAt(selectedRow);
            setCurrentSelection(new SimpleSelection(element));
        }
    }

    private static Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);
    
    /**
     * A single label is reused for every cell, so each call must reset the text, icon, colours,
     * font and border.
     */
    private static class IconListCellRenderer extends JLabel implements ListCellRenderer {
        private ListViewer viewer;

        /** Creates a new instance of IconListCellRenderer */
        public IconListCellRenderer(ListViewer tViewer) {
            this.viewer = tViewer;
            // JLabel is not opaque by default; without this the selection background would not be
            // painted.
            setOpaque(true);
            setBorder(noFocusBorder);

        }
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            String lBName;
            ImageIcon lIcon;

            lBName = value.toString();
            // Reset on each call so a non-element row does not keep the icon of the previous row
            // drawn by this reused label.
            lIcon = null;

            if (value instanceof IElement) {
                IElement lBeanObject = (IElement) value;
                lIcon = lBeanObject.getIcon();
            }

            if (isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }

            setText(lBName);
            setIcon(lIcon);

            setFont(list.getFont());
            
            // The focus border comes from the look and feel; other cells get the shared one-pixel
            // empty border.
            setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);

            return this;
        }
    }

}
