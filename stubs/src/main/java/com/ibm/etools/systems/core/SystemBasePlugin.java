package com.ibm.etools.systems.core;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;

import com.ibm.etools.systems.core.messages.SystemMessage;
import com.ibm.etools.systems.core.messages.SystemMessageFile;

/**
 * Stand-in for the remote system explorer host (not served by any registry): the base plug-in class of the explorer and its tools (messages, images, log).
 */
public abstract class SystemBasePlugin extends AbstractUIPlugin
{
	private static SystemBasePlugin inst;

	public SystemBasePlugin()
	{
		super();
		inst = this;
	}

	/** Loads the named XML message file from the bundle; null (logged) when it cannot be read. */
	public SystemMessageFile loadMessageFile(Bundle bundle, String fileName)
	{
		try
		{
			URL url = bundle.getEntry(fileName);
			try (InputStream in = url.openStream())
			{
				return new SystemMessageFile(in);
			}
		}
		catch (Exception e)
		{
			logError("Cannot load message file " + fileName, e);
			return null;
		}
	}

	public static SystemMessage getMessage(SystemMessageFile msgFile, String msgId)
	{
		SystemMessage msg = msgFile == null ? null : msgFile.getMessage(msgId);
		if (msg == null)
			msg = SystemMessage.of(msgId.length() > 3 ? msgId.substring(0, 3) : msgId, msgId.length() > 4 ? msgId.substring(3, 4) : "",
				msgId.length() > 4 ? msgId.substring(4) : "", 'E', "Message " + msgId + " not found", "");
		return msg;
	}

	/** Folder of the icons below the plug-in's root. */
	public String getIconPath()
	{
		return "icons/";
	}

	/** The plug-in's dialog settings, kept as dialog_settings.xml in its state folder. */
	public IDialogSettings getDialogSettings()
	{
		if (dialogSettings == null)
		{
			dialogSettings = new DialogSettings("Workbench");
			File f = getStateLocation().append("dialog_settings.xml").toFile();
			if (f.isFile())
				try
				{
					dialogSettings.load(f.getPath());
				}
				catch (IOException e)
				{
				}
		}
		return dialogSettings;
	}

	private DialogSettings dialogSettings;

	/** Lets the plug-in declare its images when the registry is first used. */
	protected void initializeImageRegistry(ImageRegistry reg)
	{
		initializeImageRegistry();
	}

	/** Declares the plug-in's images with putImageInRegistry. */
	protected void initializeImageRegistry()
	{
	}

	/** Registers the image at the plug-in-relative path (either separator) under key. */
	public void putImageInRegistry(String key, String path)
	{
		URL url = getBundle().getEntry(path.replace('\\', '/'));
		getImageRegistry().put(key, url == null ? ImageDescriptor.getMissingImageDescriptor() : ImageDescriptor.createFromURL(url));
	}

	public Image getImage(String key)
	{
		return getImageRegistry().get(key);
	}

	public static void logError(String message)
	{
		logError(message, null);
	}

	public static void logError(String message, Throwable exc)
	{
		log(IStatus.ERROR, message, exc);
	}

	public static void logInfo(String message)
	{
		log(IStatus.INFO, message, null);
	}

	private static void log(int severity, String message, Throwable exc)
	{
		ILog log = null;
		try
		{
			log = inst == null || inst.getBundle() == null ? null : inst.getLog();
		}
		catch (RuntimeException e)
		{
		}
		if (log != null)
			log.log(new Status(severity, inst.getBundle().getSymbolicName(), message, exc));
		else
		{
			System.err.println(message);
			if (exc != null)
				exc.printStackTrace();
		}
	}

	public static IWorkbenchWindow getActiveWorkbenchWindow()
	{
		return PlatformUI.isWorkbenchRunning() ? PlatformUI.getWorkbench().getActiveWorkbenchWindow() : null;
	}

	public static Shell getActiveWorkbenchShell()
	{
		IWorkbenchWindow win = getActiveWorkbenchWindow();
		if (win != null)
			return win.getShell();
		Display d = Display.getCurrent();
		return d == null ? null : d.getActiveShell();
	}
}
