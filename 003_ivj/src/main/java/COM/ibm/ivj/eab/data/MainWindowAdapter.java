package COM.ibm.ivj.eab.data;

/**
 * Closes the main window and ends the program.
 */
public class MainWindowAdapter extends java.awt.event.WindowAdapter {
public void windowClosing(java.awt.event.WindowEvent e) {
	e.getWindow().dispose();
	System.exit(0);
}
}
