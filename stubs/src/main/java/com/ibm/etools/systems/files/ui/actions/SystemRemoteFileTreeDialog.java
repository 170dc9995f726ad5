package com.ibm.etools.systems.files.ui.actions;

import java.io.File;
import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

import com.ibm.as400.access.LocalSystem;
import com.ibm.etools.systems.as400ifsfilesubsys.impl.IFSFileImpl;
import com.ibm.etools.systems.model.SystemConnection;
import com.ibm.etools.systems.subsystems.IRemoteFile;

/**
 * Stand-in for the remote system explorer host (not served by any registry): its browser of a host's
 * folders, a tree of the folders (and the files of the given types) below a folder of each connection
 * (here folders of the AS/400 stand-in's IFS), with OK and Cancel.
 */
public class SystemRemoteFileTreeDialog
{
	/**
	 * The folder (types null) or file of types ("class,jar", "" any) chosen below root of one of
	 * the connections, or null when cancelled.
	 */
	public static IRemoteFile open(Shell parent, String title, SystemConnection[] conns, String root, String types)
	{
		Shell s = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE);
		s.setText(title);
		s.setLayout(new GridLayout(2, true));
		Tree tree = new Tree(s, SWT.BORDER | SWT.SINGLE);
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		for (SystemConnection c : conns)
			item(new TreeItem(tree, SWT.NONE), c.getAliasName() + ":" + root, LocalSystem.ifsFile(root));
		tree.addListener(SWT.Expand, e -> {
			TreeItem i = (TreeItem) e.item;
			if (i.getItemCount() == 1 && i.getItem(0).getData() == null)
			{
				i.getItem(0).dispose();
				File[] fs = ((File) i.getData()).listFiles();
				if (fs == null)
					fs = new File[0];
				Arrays.sort(fs);
				for (File f : fs)
					if (f.isDirectory() || types != null && (types.isEmpty() || ("," + types + ",").contains("," + f.getName().substring(f.getName().lastIndexOf('.') + 1) + ",")))
						item(new TreeItem(i, SWT.NONE), f.getName(), f);
			}
		});
		IRemoteFile[] chosen = new IRemoteFile[1];
		Button ok = new Button(s, SWT.PUSH);
		ok.setText("OK");
		ok.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false));
		ok.addListener(SWT.Selection, e -> {
			TreeItem[] sel = tree.getSelection();
			if (sel.length == 1 && (types == null || ((File) sel[0].getData()).isFile()))
			{
				TreeItem top = sel[0];
				while (top.getParentItem() != null)
					top = top.getParentItem();
				chosen[0] = new IFSFileImpl(conns[tree.indexOf(top)], LocalSystem.ifsPath((File) sel[0].getData()), null);
				s.close();
			}
		});
		Button cancel = new Button(s, SWT.PUSH);
		cancel.setText("Cancel");
		cancel.addListener(SWT.Selection, e -> s.close());
		s.setDefaultButton(ok);
		s.setSize(400, 450);
		s.open();
		Display d = s.getDisplay();
		while (!s.isDisposed())
			if (!d.readAndDispatch())
				d.sleep();
		return chosen[0];
	}

	/** An entry for a file; a folder gets an empty child until it is expanded. */
	private static void item(TreeItem i, String text, File f)
	{
		i.setText(text);
		i.setData(f);
		if (f.isDirectory())
			new TreeItem(i, SWT.NONE);
	}
}
