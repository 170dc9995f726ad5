package com.ibm.ivj.ui.preferences;

import java.util.ResourceBundle;

/**
 * Unchecked exception for an invalid preference definition.
 *
 * Without an explicit message, the text is read from a resource bundle.
 */


public class InvalidPreferenceDefinitionException extends RuntimeException {
private String fMessage;

public InvalidPreferenceDefinitionException() {

    java.util.ResourceBundle bundle;

    bundle = ResourceBundle.getBundle("InvalidPreferenceDefinitionException");
    // Only this constructor sets fMessage, so its text comes from the bundle rather than from the
    // superclass.
    fMessage = bundle.getString("message.text");
}
public InvalidPreferenceDefinitionException(String message) {

    super(message);
}

public String getMessage() {

    // With the message constructor fMessage stays null, so the message given there is returned.
    if (fMessage == null) {
         return super.getMessage();
    }
    return fMessage;
}
}
