package com.ibm.as400.vaccess;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.LocalSystem;

/**
 * Stand-in for the AS/400 host's IFS file dialog: a modal dialog with a file chooser confined to
 * the IFS root; the chosen file is given as an IFS path.
 */
public class IFSFileDialog extends Dialog
{
	public static final int OK = 1;
	public static final int CANCEL = 2;
	private AS400 system;
	private JFileChooser chooser;
	private int result = CANCEL;
	private String path;

	public IFSFileDialog(Frame parent, String title, AS400 system)
	{
		super(parent, title, true);
		// The system is stored but unused: files come from the local IFS root, not from that host
		// as in the library.
		this.system = system;
		File root = LocalSystem.ifsRoot().getAbsoluteFile();
		chooser = new JFileChooser(root, new FileSystemView() {
			public File createNewFolder(File dir) throws IOException
			{
				File f = new File(dir, "NewFolder");
				f.mkdir();
				return f;
			}

			public File[] getRoots()
			{
				return new File[] { root };
			}

			public boolean isRoot(File f)
			{
				return root.equals(f.getAbsoluteFile());
			}

			public File getHomeDirectory()
			{
				return root;
			}

			public File getDefaultDirectory()
			{
				return root;
			}

			public File getParentDirectory(File dir)
			{
				return dir == null || isRoot(dir) ? null : super.getParentDirectory(dir);
			}
		});
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.addActionListener(e -> {
			if (JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand()) && chooser.getSelectedFile() != null) {
				result = OK;
				path = LocalSystem.ifsPath(chooser.getSelectedFile());
			} else
				result = CANCEL;
			setVisible(false);
		});
		setLayout(new BorderLayout());
		add(chooser, BorderLayout.CENTER);
		pack();
	}

	public void setFileFilter(FileFilter[] filters, int index)
	{
		for (javax.swing.filechooser.FileFilter f : chooser.getChoosableFileFilters())
			chooser.removeChoosableFileFilter(f);
		for (FileFilter f : filters)
			chooser.addChoosableFileFilter(f);
		chooser.setFileFilter(filters[index]);
	}

	public void setOkButtonText(String text)
	{
		chooser.setApproveButtonText(text);
	}

	public void setCancelButtonText(String text)
	{
		// Finds the button by the look and feel's default cancel text, so only the first call
		// takes effect, unlike the library, where each call sets the text.
		rename(chooser, javax.swing.UIManager.getString("FileChooser.cancelButtonText"), text);
	}

	private static void rename(java.awt.Container c, String from, String to)
	{
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof javax.swing.JButton && from != null && from.equals(((javax.swing.JButton) k).getText()))
				((javax.swing.JButton) k).setText(to);
			if (k instanceof java.awt.Container)
				rename((java.awt.Container) k, from, to);
		}
	}

	/** Shows the dialog and waits; OK (1) when a file was chosen, else CANCEL (2). */
	public int showDialog()
	{
		result = CANCEL;
		setVisible(true);
		return result;
	}

	public String getAbsolutePath()
	{
		return path;
	}
}
