package com.ibm.ivj.ui.preferences;

import java.util.ResourceBundle;

/**
 * Thrown when a preference definition is invalid.
 */


public class InvalidPreferenceDefinitionException extends RuntimeException {

  private String fMessage;

  /*
   * Constructs a new InvalidPreferenceDefinitionException whose message
   * is taken from its resource bundle.
   */
  public InvalidPreferenceDefinitionException() {
    // A missing bundle or key throws MissingResourceException from this constructor.
    fMessage = ResourceBundle.getBundle("InvalidPreferenceDefinitionException").getString("message.text");
  }

  /*
   * Constructs a new InvalidPreferenceDefinitionException with the 
   * specified detail message.
   *
   * @param s the detail message.
   */
  public InvalidPreferenceDefinitionException(String s) {
    super(s);
  }

  public String getMessage() { 
    // fMessage is null only after the String constructor, so that detail message is used.
    if (fMessage == null)
      return super.getMessage();
    return fMessage; 
  }
}
