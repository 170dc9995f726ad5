/*
 * Hosts a property editor's custom editor component in a modal dialog titled with the editor's
 * class name. The constructor places the editor above a right-aligned Ok button, sizes and
 * positions the dialog, and then shows it. Because the dialog is modal, the constructor does not
 * return to its caller until the dialog is disposed by the Ok button or by the window's close box.
 */
package COM.ibm.ivj.eab.data;

/**
 * CustomEditorConnectionDialog is a Dialog for handling a java.beans.CustomEditor.
 */

class CustomEditorConnectionDialog
    extends java.awt.Dialog 
    implements java.awt.event.ActionListener,
               java.awt.event.WindowListener {

/**
 * @param aParent java.awt.Frame
 * @param anEditor java.beans.PropertyEditor
 */
CustomEditorConnectionDialog(java.awt.Frame aParent, java.beans.PropertyEditor anEditor, int x, int y) {
	// The third argument true makes the dialog modal.
	super(aParent, anEditor.getClass().getName(), true);
	
	setLayout(new java.awt.GridBagLayout());
	
        java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        // The editor fills all spare space in both directions and ends its row, so the button
        // panel goes on the next row.
        constraints.fill = java.awt.GridBagConstraints.BOTH;
        constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;

	add(anEditor.getCustomEditor(),constraints);

       java.awt.Button button = new java.awt.Button("Ok");
       button.addActionListener(this);
        java.awt.Container panel = new java.awt.Panel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
       panel.add(button);
        java.awt.GridBagConstraints constraints2 = new java.awt.GridBagConstraints();
        constraints2.weightx = 1.0;
        // A vertical weight of zero keeps the button row at its own height, while the editor above
        // takes any extra height.
        constraints2.weighty = 0.0;
        constraints2.fill = java.awt.GridBagConstraints.BOTH;
        constraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;

	add(panel,constraints2);
       pack();
       setSize(getPreferredSize());
       // x and y are used as given, as the dialog's position on the screen.
       setLocation(x, y);
       addWindowListener(this);
	// Blocks here until the dialog is disposed, because it is modal.
	show();
	}
/**
 * @param anActionEvent java.awt.event.ActionEvent
 */
public void actionPerformed(java.awt.event.ActionEvent anActionEvent) {
	// The Ok button only closes the dialog; nothing here reads or resets the editor, so changes
	// made in the custom editor remain.
	dispose();
}
public void windowOpened(java.awt.event.WindowEvent e) {}

public void windowClosing(java.awt.event.WindowEvent e) {
	// The close box behaves like Ok and simply disposes the window.
	e.getWindow().dispose();
}
public void windowClosed(java.awt.event.WindowEvent e) {}

public void windowIconified(java.awt.event.WindowEvent e) {}

public void windowDeiconified(java.awt.event.WindowEvent e) {}

public void windowActivated(java.awt.event.WindowEvent e) {}

public void windowDeactivated(java.awt.event.WindowEvent e) {}

}
