/*
 * Icon that remembers where its image came from, either a file name resolved as a classpath
 * resource or a URL, so the source can be shown and written back out. Loaded images are shared
 * through a static table keyed by the file name string or the URL, and each icon wraps the cached
 * Image in its own ImageIcon. The ImageIcon is transient, so after deserialization getImageIcon
 * rebuilds it from the stored source on first use. refreshFromSource reloads the image and
 * replaces its table entry.
 */
package com.ibm.uvm.abt.edit;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.io.File;
import java.io.Serializable;
import java.net.URL;
import java.util.Hashtable;

public class NamedImageIcon implements Serializable, Icon {
  public final static int UNKNOWN = 0;
  public final static int FILE = 1;
  public final static int URL = 2;

  /**
   * Shared by all instances and never cleared; an entry is replaced only by refreshFromSource.
   */
  static Hashtable imgHash = new Hashtable();
  final static String genSep = "/";

  private static final long serialVersionUID = 6540177429020349730L;

  /**
   * One of UNKNOWN, FILE or URL; selects which of the source fields below is meaningful.
   */
  int fieldSource = UNKNOWN;
  String fieldSourceFilename = null;
  String fieldResourceName = null;
  URL fieldSourceURL = null;
  String fieldDescription = null;
  transient ImageIcon imageIcon = null;

public NamedImageIcon(String filename) {
  this(filename, filename);
}
public NamedImageIcon(String filename, String description) {
  super();
  fieldSource = FILE;
  fieldSourceFilename = filename;
  fieldDescription = description;

  // caching code
  imageIcon = makeImageIcon(filename, Toolkit.getDefaultToolkit().createImage(getClass().getResource(getResourceName())).getSource(), description);
}
public NamedImageIcon(URL url) {
  this(url, "");
}
public NamedImageIcon(URL url, String description) {
  super();
  fieldSource = URL;
  fieldSourceURL = url;
  fieldDescription = description;

  // caching code
  imageIcon = makeImageIcon(url, Toolkit.getDefaultToolkit().createImage(url).getSource(), description);
}
public String convertFilenameToResource() {
  String resourceName = "";

  if ((fieldSourceFilename != null) && (fieldSourceFilename.length() > 0)) {
    resourceName = fieldSourceFilename;
    // Platform separators become '/', which changes nothing where the separator already is '/'.
    resourceName = resourceName.replace(File.separator.charAt(0), genSep.charAt(0));
    // A leading ".." is dropped together with the next directory, so "../images/a.gif" becomes
    // "/a.gif"; with no later slash, "../a.gif" falls back to index 2 and also gives "/a.gif".
    if (resourceName.startsWith("..")) {
      int i = resourceName.indexOf(genSep, 3);
      if (i < 3)
        i = 2;
      resourceName = resourceName.substring(i);
    }
    // The leading slash makes Class.getResource resolve the name from the classpath root instead
    // of this class's package.
    if (!resourceName.startsWith(genSep))
      resourceName = genSep + resourceName;
  }
  return resourceName;
}
public int getIconHeight() {
  return getImageIcon().getIconHeight();
}
public int getIconWidth() {
  return getImageIcon().getIconWidth();
}
protected ImageIcon getImageIcon() {
  // Null after deserialization; rebuilt here from the stored source, with an UNKNOWN source
  // getting an empty ImageIcon.
  if (imageIcon == null) {
    if (fieldSource == FILE) {
      imageIcon = makeImageIcon(fieldSourceFilename, Toolkit.getDefaultToolkit().createImage(getClass().getResource(getResourceName())).getSource(), fieldDescription);
    } else if (fieldSource == URL) {
      imageIcon = makeImageIcon(fieldSourceURL, Toolkit.getDefaultToolkit().createImage(fieldSourceURL).getSource(), fieldDescription);
    } else {
      imageIcon = new ImageIcon();
    }
  }
  return imageIcon;
}
public String getResourceName() {
  String resourceName = null;

  if (fieldSource == URL)
    resourceName = getSourceName();
  else if (fieldSource == FILE) {
    // The conversion runs once and is kept; for URL sources the URL's external form is returned
    // instead.
    if (fieldResourceName == null) {
      fieldResourceName = convertFilenameToResource();
    }
    resourceName = fieldResourceName;
  }

  return resourceName;
}
public int getSource() {
  return fieldSource;
}
public String getSourceName() {
  String result = null;

  if (fieldSource == FILE) {
    result = fieldSourceFilename;
  } else if (fieldSource == URL) {
    if (fieldSourceURL != null) {
      result = fieldSourceURL.toExternalForm();
    }
  }

  return result;
}
protected static ImageIcon makeImageIcon(Object key, ImageProducer source, String description) {
  ImageIcon anImageIcon = null;

  // On a cache hit the passed producer is ignored and the stored Image is reused; the new
  // ImageIcon still gets this call's description.
  java.awt.Image img = (Image) imgHash.get(key);
  if (img == null) {
    img = Toolkit.getDefaultToolkit().createImage(source);
    imgHash.put(key, img);
  }

  anImageIcon = new ImageIcon(img);

  anImageIcon.setDescription(description);
  return anImageIcon;
}
public synchronized void paintIcon(Component comp, Graphics g, int x, int y) {
  getImageIcon().paintIcon(comp, g, x, y);
}
public void refreshFromSource() {
  java.awt.Image img = null;
  if (fieldSource == FILE) {
    img = Toolkit.getDefaultToolkit().createImage(getClass().getResource(getResourceName()));
    // Overwrites the table entry so icons created later with the same key also get the reloaded
    // image, then updates this icon in place.
    imgHash.put(fieldSourceFilename, img);
  } else if (fieldSource == URL) {
    img = Toolkit.getDefaultToolkit().createImage(fieldSourceURL);
    imgHash.put(fieldSourceURL, img);
  }
  if (imageIcon == null) {
    imageIcon = new ImageIcon();
  }

  imageIcon.setImage(img);
  imageIcon.setDescription(fieldDescription);
}
public String toString() {
  String result = null;
  // Gives the file name or URL text, falling back to the wrapped ImageIcon's text when the source
  // is unknown.
  if (fieldSource == FILE)
    result = fieldSourceFilename;
  else if (fieldSource == URL) {
    result = fieldSourceURL.toExternalForm();
  } else if (imageIcon != null) {
    result = imageIcon.toString();
  }
  return result;
}
}
