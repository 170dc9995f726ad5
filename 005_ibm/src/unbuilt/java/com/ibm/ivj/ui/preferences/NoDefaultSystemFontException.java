package com.ibm.ivj.ui.preferences;

import java.util.ResourceBundle;

/**
 * Thrown when a default system font cannot be found.
 */


public class NoDefaultSystemFontException extends Exception {
  private String fMessage;
  /*
   * Constructs a new NoDefaultSystemFontException whose message
   * is taken from its resource bundle.
   */
  public NoDefaultSystemFontException() {
    // A missing bundle or key throws MissingResourceException from this constructor.
    fMessage = ResourceBundle.getBundle("NoDefaultSystemFontException").getString("message.text");
  }

  /*
   * Constructs a new NoDefaultSystemFontException with the specified detail 
   * message.
   *
   * @param s the detail message.
   */
  public NoDefaultSystemFontException(String s) {
    super(s);
  }

  public String getMessage() { 
    // fMessage is null only after the String constructor, which supplies the detail message.
    if (fMessage == null)
      return super.getMessage(); 
    return fMessage; 

  }
}
