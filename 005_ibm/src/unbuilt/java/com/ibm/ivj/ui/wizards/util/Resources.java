/*
 * Finds icons and opens file streams for resources placed relative to a class's package. getIcon
 * caches each lookup in a shared table keyed by class name and file name. The stream methods turn
 * a name into a path with resolveName and open that path relative to the working directory.
 */
package com.ibm.ivj.ui.wizards.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class Resources {
	protected static Hashtable fgIcons= null;
public static final int GIF  = 0;
public static final int JPEG = 1;

public Resources() {
}
public static synchronized ImageIcon getIcon(Class clazz, String file_name, int type) {
	Assert.isNotNull(clazz);
	Assert.isNotNull(file_name);
	
	if (fgIcons == null) {
		fgIcons= new Hashtable();
	}

	// For class com.x.Foo and file "open", the key is "com.x.Foo/open".
	String key = clazz.getName() + "/" + file_name;
	Object value= fgIcons.get(key);
	// A stored ImageIcon is returned directly; the table itself is stored as the value for a
	// lookup that found nothing.
	if (value != null)
		if (value instanceof ImageIcon)
			return (ImageIcon) value;
		else // value == fgIcons if the image was previously not found
			return null;	 	
		
	String suffix;
	// Any type other than GIF gives the ".jpeg" suffix.
	if (type == GIF)
		suffix = ".gif";
	else
		suffix = ".jpeg";	
	URL url = clazz.getResource("icons/" + file_name + suffix);
	if (url != null) {
		ImageIcon icon= new ImageIcon(url);
		fgIcons.put(key, icon);
		return icon;	
	} else if (!"NONE".equals(file_name)) {
		ResourceBundle messages = ResourceBundle.getBundle("Resources");
		Object[] args = { key };
		System.out.println(MessageFormat.format(messages.getString("resourceNotFound.text"), args));
	}
	fgIcons.put(key, fgIcons); // Ensure get is called only once for image not found
	return null;
}
public static synchronized FileInputStream getInputStream(Class clazz, String resource_name) {
	Assert.isNotNull(clazz);
	Assert.isNotNull(resource_name);

	// When the name is not on the class path, an empty file is created at the resolved path if
	// none exists there yet.
	if (clazz.getResource(resource_name) == null) {
		try {
			// Append mode creates an empty file if none exists, without truncating an existing
			// one.
			FileOutputStream os = new FileOutputStream(resolveName(clazz, resource_name), true);
			os.close();
			return new FileInputStream(resolveName(clazz, resource_name));
		} catch (FileNotFoundException e) {
			return null;
		} catch (IOException ioe) {
			return null;
		}
	}

	try {
		return new FileInputStream(resolveName(clazz, resource_name));
	} catch (FileNotFoundException fne) {
		return null;	
	}
	
}
public static synchronized FileOutputStream getOutputStream(Class clazz, String resource_name) {
	Assert.isNotNull(clazz);
	Assert.isNotNull(resource_name);

	try {
		// Without append mode, an existing file is truncated; any IOException gives null.
		return new FileOutputStream(resolveName(clazz, resource_name));
	} catch (IOException e) {
		// ignore
	}
	
	return null;
}
public static String getResourcePath(Class clazz, String name) {
	Assert.isNotNull(clazz);
	
	String externalFormURL = clazz.getResource(name).toExternalForm();
	int iFileProtocolIndex = externalFormURL.indexOf("/FILE");
	// Keeps the text after "/FILE", then drops the "+" and the character before it; "a/+b" becomes
	// "ab".
	String resName = externalFormURL.substring(iFileProtocolIndex + "/FILE".length());
	int iMappedFileSeparatorIndex = resName.indexOf("+");
	
	return resName.substring(0,iMappedFileSeparatorIndex-1) + resName.substring(iMappedFileSeparatorIndex+1);
}
private static String resolveName(Class clazz, String resource_name) {
	if (resource_name == null) return resource_name;
	// For class com.ibm.X, "data.txt" becomes "com/ibm/data.txt" and "/data.txt" becomes
	// "data.txt". A class in the default package leaves the name unchanged.
	if (resource_name.startsWith("/")) {
		resource_name = resource_name.substring(1);
	} else {
		while (clazz.isArray()) // use component type
			clazz = clazz.getComponentType();
		String className = clazz.getName();
		int i = className.lastIndexOf('.');
		if (i != -1)
			resource_name = className.substring(0, i).replace('.', '/') + "/" + resource_name;	
	}
	
	return resource_name;
}
}
