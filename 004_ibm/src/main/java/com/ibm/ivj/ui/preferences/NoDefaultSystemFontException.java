package com.ibm.ivj.ui.preferences;

import java.util.ResourceBundle;

/**
 * This exception is thrown when no default font is found to be used as an
 * internal standard font.
 */


public class NoDefaultSystemFontException extends Exception {

private String fMessage;

public NoDefaultSystemFontException() {

    java.util.ResourceBundle bundle;

    bundle = ResourceBundle.getBundle("NoDefaultSystemFontException");
    // The message text is looked up under "message.text" in the bundle of this exception's own
    // name.
    fMessage = bundle.getString("message.text");
}
public NoDefaultSystemFontException(String message) {

    super(message);
}

public String getMessage() {

    // Null only when the message constructor was used.
    if (fMessage == null) {
                 return super.getMessage();
    }

    return fMessage;
}
}
