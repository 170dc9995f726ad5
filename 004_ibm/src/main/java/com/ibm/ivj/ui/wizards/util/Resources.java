/*
 * Loads icons and file streams located relative to a class. Every public method is static and
 * rejects a null class or name through Assert. getIcon keeps a shared Hashtable keyed by class
 * name and icon name, so each icon is looked up once, whether or not it is found. The stream
 * methods turn the name into a package-relative file path with resolveName and open it as a file.
 */
package com.ibm.ivj.ui.wizards.util;

import javax.swing.ImageIcon;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

public class Resources {
	/** table of icons by class name and icon name */
	protected static Hashtable fgIcons = null;
	public static final int GIF = 0;
	public static final int JPEG = 1;
public static synchronized ImageIcon getIcon(Class pResource, String pName, int pFormat) {
	Assert.isNotNull(pResource);
	Assert.isNotNull(pName);

	if (fgIcons == null) {
		fgIcons = new Hashtable();
	}
	ImageIcon iIcon = null;
	// For class com.x.Foo and name "open", the key is "com.x.Foo/open" and the resource looked up
	// is "icons/open.gif". Any format other than GIF looks for ".jpeg".
	String lName = pResource.getName() + "/" + pName;
	Object cachedValue = fgIcons.get(lName);
	if (cachedValue != null) {
		if (cachedValue instanceof ImageIcon) {
			return (ImageIcon)cachedValue;
		}
		else {
			return null;
		}
	}
	else {
		String ext = (pFormat == GIF ? ".gif" : ".jpeg");
		URL lURL = pResource.getResource("icons/"+pName+ext );
		if (lURL != null) {
			iIcon = new ImageIcon(lURL);
			fgIcons.put(lName, iIcon);
		}
		else {
			// The name "NONE" skips the not-found message but still caches the miss.
			if (!"NONE".equals(pName)) {
				ResourceBundle lResource = ResourceBundle.getBundle("Resources");
				String [] lArgs = {lName};
				System.out.println(MessageFormat.format(lResource.getString("resourceNotFound.text"), lArgs));
			}
			// The table itself is stored as a marker for a miss. Later calls then take the
			// non-ImageIcon branch and return null without searching or printing again.
			fgIcons.put(lName, fgIcons);
		}
		return iIcon;
	}
}
public static synchronized FileInputStream getInputStream(Class pResource, String pName) {
	Assert.isNotNull(pResource);
	Assert.isNotNull(pName);
    URL lResource = pResource.getResource(pName);
	if (lResource == null) {
		try {
	        // need to create a file if it doesn't exist at this time; an existing one is kept
	        FileOutputStream j = new FileOutputStream(resolveName(pResource, pName), true);
	        j.close();
	        return new FileInputStream(resolveName(pResource, pName));
		} 
		catch (java.io.FileNotFoundException exc) {
			return null;
		}
		catch (IOException exc) {
			return null;
		}
	}
	else {
		try {
			// Even when the class loader finds the resource, the stream is opened from the
			// resolved file path, not from the URL.
			return new FileInputStream(resolveName(pResource, pName));
		}
		catch (java.io.FileNotFoundException exc) {
			return null;
		}
	}
}
public static synchronized FileOutputStream getOutputStream(Class pResource, String pName) {
	Assert.isNotNull(pResource);
	Assert.isNotNull(pName);
	try {
		return new FileOutputStream(resolveName(pResource, pName));
	} 
	catch (IOException exc) {
		return null;
	}
}
public static String getResourcePath(Class pResource, String pName) {
	final String kFile = "/FILE";
	Assert.isNotNull(pResource);
	URL lURL = pResource.getResource(pName);
	String file = lURL.toExternalForm();
	// Keeps the text after the first "/FILE" and then drops the "+" together with the character
	// before it. For example, "/a/b+c" becomes "/a/c".
	file = file.substring(file.indexOf(kFile) + kFile.length());
	int plus = file.indexOf("+");
	return file.substring(0, plus - 1) + file.substring(plus + 1);
}
private static String resolveName(Class pResource, String pName) {
	if (pName == null) {
		return pName;
	}

	if (!pName.startsWith("/")) {
		Class c = pResource;
		// An array class is replaced by its element type, so the path uses the element class's
		// package.
		while (c.isArray()) {
			c = c.getComponentType();
		}
		String baseName = c.getName();
		int index = baseName.lastIndexOf('.');
		if (index != -1) {
			// Class com.ibm.Foo and name "d.txt" give "com/ibm/d.txt". A class in the default
			// package leaves the name unchanged.
			pName = baseName.substring(0, index).replace('.', '/') + "/" + pName;
		}
		return pName;
	} 
	else {
		// A leading slash means the name is already rooted, so "/x/y" becomes "x/y".
		pName = pName.substring(1);
		return pName;
	}
}
}
