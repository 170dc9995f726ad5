package com.ibm.etools.systems.files.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;

import com.ibm.as400.access.LocalSystem;
import com.ibm.etools.systems.subsystems.IRemoteFile;

/**
 * Stand-in for the remote system explorer host (not served by any registry): copies remote files into the workspace.
 */
public class UniversalFileTransferUtility
{
	/** Copies the remote file into the workspace project "RemoteSystemsTempFiles" and returns the IFile. */
	public static Object copyRemoteResourceToWorkspace(IRemoteFile file, Object monitor, Object unused)
	{
		try
		{
			IProject p = ResourcesPlugin.getWorkspace().getRoot().getProject("RemoteSystemsTempFiles");
			if (!p.exists())
				p.create(null);
			if (!p.isOpen())
				p.open(null);
			IFile f = p.getFile(file.getName());
			File local = LocalSystem.ifsFile(file.getAbsolutePath());
			try (InputStream in = new FileInputStream(local))
			{
				if (f.exists())
					f.setContents(in, true, false, new NullProgressMonitor());
				else
					f.create(in, true, new NullProgressMonitor());
			}
			return f;
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
