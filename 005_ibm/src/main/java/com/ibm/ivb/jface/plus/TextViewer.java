package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.NullEvent;
import com.ibm.ivf.ui.browser.interfaces.IElement;
import com.ibm.ivf.ui.browser.interfaces.IProperty;
import com.ibm.ivf.ui.browser.interfaces.SetPropertyVetoException;
import com.ibm.ivf.ui.browser.model.SimpleProperty;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

public class TextViewer extends ToolViewer {
    private static final String fgIBMCopyright = "(c) Copyright IBM Corporation 1998";

    protected JScrollPane scrollPane;
    protected JTextPane textPane;
    protected StyleContext styleContext;
    protected StyledDocument document;

    private boolean modified = false;

    private DocumentHandler dh = new DocumentHandler();

    public TextViewer() {
        this.styleContext = createStyleContext();
        this.document = createStyledDocument();

        textPane = createTextPane();

        textPane.addMouseListener(new PopupListener());

        textPane.addCaretListener(dh);

    }

    protected StyleContext createStyleContext() {
        return new StyleContext();
    }

    protected StyledDocument createStyledDocument() {
        return new DefaultStyledDocument(styleContext);
    }

    protected JTextPane createTextPane() {
        return new JTextPane(document);
    }

    /**
     * The domain has been changed.
     * @param pElement is the element that has changed.
     * @param pPropertyName is the property that changed.
     */
    public void domainChanged(IElement pElement, String pPropertyName, IElement pChildElement) {
        // If the element is null or the current element is the changed child, reload the input.
        if (pElement == null || (pChildElement != null && pChildElement == getCurrentElement())) {
            updateInput(getCurrentElement());
            return;
        }

        // check if we are dealing with current property of current element
        if (pElement == getCurrentElement() && (pPropertyName == null || pPropertyName.equals(getCurrentPropertyName()))) {
            // A null property name is treated as a change to the shown property, so the text is
            // reloaded.
            textPane.getDocument().removeDocumentListener(dh);
            textPane.setText(getCurrentProperty().toString());
            textPane.getDocument().addDocumentListener(dh);
            textPane.repaint();
            return;
        }
        // A null property name is skipped here.
        if (pElement != null && pChildElement == null && pPropertyName != null && (pPropertyName.equals("name") || pPropertyName.equals("icon"))) {
            // only handle name/icon events at this level
            if (pElement == getCurrentElement()) {
                setTitleIcon(pElement.getIcon());
                setTitle(pElement.getName());

            }
        }
    }

    public java.awt.Component getPrintableView() {
        return textPane;
    }

    protected String getSavePromptMessage() {
        // getCurrentElement and getCurrentProperty must be non-null, so call this only while an
        // input is shown.
        return new StringBuffer(String.valueOf(getCurrentElement().getName())).append(" ").append(getCurrentProperty().toString()).append(" modified. Do you want to save?").toString();
    }
    public java.awt.Component getView() {
        return createScrollPane(textPane);
    }
    public void inputChanged(IElement pElement, IProperty pProperty) {
        // Prompts before replacing the text so unsaved edits can be kept, while the current
        // element and property still refer to the old input.
        if (isModified()) {
            promptDocumentSave();
        }
        modified = false;
        // The listener is removed before setText so loading new text does not mark the document
        // modified.
        textPane.getDocument().removeDocumentListener(dh);
        if (pElement == null || pProperty == null) {
            // With no input the listener stays detached, so the empty text is never counted as an
            // edit.
            fireLinkEvent(new NullEvent(this));
            textPane.setText("");

        } else {
            /* need to set the text correctly */
            textPane.setText(pProperty.toString());

            // Listening starts only after the text is loaded, so only user edits set modified.
            textPane.getDocument().addDocumentListener(dh);

        }

        textPane.repaint();

    }

    public boolean isModified() {
        return modified;
    }

    protected void promptDocumentSave() {

        // The dialog is parented to the text pane on screen.
        int result = JOptionPane.showConfirmDialog(textPane, getSavePromptMessage(), "", JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            save();
        }
    }

    public void save() {
        /* get the input and set the value of the document */
        IElement input = getCurrentElement();
        String propName = getCurrentPropertyName();
        if (input == null || propName == null) {
            return;

        }

        try {
            input.setProperty(propName, new SimpleProperty(textPane.getText()));
            // modified is cleared only after a successful set; a veto keeps the edits marked
            // unsaved.
            modified = false;
        } catch (SetPropertyVetoException spve) {
            // The user is told the edits were not saved before any new input replaces them.
            JOptionPane.showMessageDialog(textPane, String.valueOf(input.getName()) + " " + propName + " not saved: " + spve, "", JOptionPane.ERROR_MESSAGE);
            return;
        }
    }

    class DocumentHandler implements DocumentListener, CaretListener {

        /**
         * Called when the caret has been updated
         */
        public void caretUpdate(CaretEvent pCE) {
            int dot = pCE.getDot();
            int mark = pCE.getMark();

            // dot is the insertion point

        }

        /**
         * Called when there are style changes only
         */
        public void changedUpdate(DocumentEvent pDE) {
            modified = true;
        }

        /**
         * Called when the document has inserted text
         */
        public void insertUpdate(DocumentEvent pDE) {
            modified = true;
        }

        /**
         * Called when the document has had text removed
         */
        public void removeUpdate(DocumentEvent pDE) {
            modified = true;
        }
    }

}
