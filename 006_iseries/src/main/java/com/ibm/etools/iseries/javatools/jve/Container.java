package com.ibm.etools.iseries.javatools.jve;

import com.ibm.etools.iseries.javatools.ISeriesPluginResources;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.core.IClasspathContainer;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jem.internal.proxy.core.ProxyPlugin;
import org.eclipse.ve.internal.java.core.JavaVEPlugin;

/**
 * Classpath container that adds the toolbox jars listed in libraries, with their source jars when
 * those exist.
 */
public class Container implements IClasspathContainer {

    public static final String Copyright = "(C) Copyright Sample Software Inc. 2004  All Rights Reserved.";
    private IClasspathEntry[] fClasspathEntries;	

	private IPath containerPath;
	/**
	 * Each row is { bundle id, jar path relative to that bundle }.
	 */
	private static final String[][] libraries =
	{
		{"com.ibm.etools.iseries.toolbox", "runtime/jt400.jar"},
		{"com.ibm.etools.iseries.toolbox", "runtime/jt400Servlet.jar"},
		{"com.ibm.etools.iseries.toolbox", "runtime/iseriesut.jar"},
		{"com.ibm.etools.iseries.toolbox", "runtime/iseriescomm.jar"}
	};

    public  Container(IPath containerPath) 
    {
		this.containerPath = containerPath;
        int ci = 0;
		try {
			int classpathlength = libraries.length;
			// The array is sized for every library; it is cut to the entries made at the end.
			fClasspathEntries = new IClasspathEntry[classpathlength];
	        URL[] locSrc;   // Where to find the plugin jar and its source jar, if any
	        
			for (int i = 0; i < libraries.length; i++) 
			{
				
				Path path = new Path(libraries[i][1]);
				locSrc = ProxyPlugin.getPlugin().findPluginJarAndAttachedSource(Platform.getBundle(libraries[i][0]), path);
				// A jar that cannot be found is skipped rather than added as an entry.
				if (locSrc[0] == null)  
					continue;  // no file - bypass classpath creation
				path = new Path(Platform.resolve(locSrc[0]).getFile());
				Path srcPath = null;	// source path, if any
				if (locSrc[1] != null)
					srcPath = new Path(Platform.resolve(locSrc[1]).getFile());


				IClasspathEntry cpe = JavaCore.newLibraryEntry(path, srcPath, null);
				fClasspathEntries[ci++] = cpe;				
			}
		} catch (IOException e) {
			// An IOException stops the loop, so only the entries that were already built are kept.
			JavaVEPlugin.log(e, Level.INFO);
		}
		fClasspathEntries = java.util.Arrays.copyOf(fClasspathEntries, ci);
    }

    public IClasspathEntry[] getClasspathEntries() 
    {
		return fClasspathEntries;
    }
    
    /**
     * Returns the shared static array itself, so any change a caller makes to it also changes
     * every container built later.
     */
    public static String[][] getEntries(){
    	return libraries;
    }
    
    public String getDescription() 
    {
		return ISeriesPluginResources.LibraryContainer_Description;
    }

    public int getKind() 
    {
		return IClasspathContainer.K_APPLICATION;
    }

    public IPath getPath() 
    {
		return containerPath;
    }

}
