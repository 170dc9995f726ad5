package com.ibm.eou.toolkit.bean;

import com.ibm.eou.toolkit.util.ArrayUtils;

import java.beans.PropertyEditorSupport;

/**
 * Editor support for an integer value which can be displayed as a string or as a defined value. 
 * This general editor takes an array of strings (tags) which correspond to particular constant values.
 * It then allows setting of the value via a combo box, and printing of the value as a string.
 */
public class IntegerTagEditor extends PropertyEditorSupport {
    /**
     * The arrays are held by reference, and fTags, fValues and fInitializers are indexed in step,
     * so all must have the same length and order.
     */
    String[] fTags;
    int[] fValues;
    String[] fInitializers;
    private String fStem;
    /**
     * "Constructor" for a property editor for an integer value, with a list of values, a list of string tags, and
    * a list of code initialization strings
     * @param tags The string tags, one per value
     * @param values The numeric values
     * @param initializers The code initialization strings, one per value
     * @param stem An optional prefix for the initialization strings, or null
     */
    public IntegerTagEditor(String[] tags, int[] values, String[] initializers, String stem) {
        super();
        fTags = tags;
        fValues = values;
        fInitializers = initializers;
        fStem = stem;
    }
  /**
   * Return the copyright notice for generated code.
   */
  private static String copyright() {
      return "\n\n(c) Copyright Acme Widgets Ltd. 1999 (1997).\n\n";
  }
    /**
     * Return a string representing the value.
     * @return The value as a string.
     */
    public String getAsText() {
        // A null value or a non-Number value throws here, through the unboxing or the cast
        // respectively.
        Number num = (Number) getValue();
        boolean done = false;
        int intval = num.intValue();
        int i = 0;
        // This is a linear scan that stops at the first match, so with duplicate values the
        // earliest tag wins.
        while ((i < fValues.length) && (done == false)) {
            if (fValues[i] == intval)
                done = true;
            else
                i++;
        }
        // A value with no tag yields null, the PropertyEditor signal for "no text form".
        return done ? fTags[i] : null;
    }
    /**
     * Return a string which provides the code initialization value.
     * @return The value as a Java code initialization string.
     */
    public String getJavaInitializationString() {
        Number num = (Number) getValue();
        boolean done = false;
        int intval = num.intValue();
        int i = 0;
        while ((i < fValues.length) && (done == false)) {
            if (fValues[i] == intval)
                done = true;
            else
                i++;
        }
        // The stem is prepended when present, e.g. stem "Foo." and initializer "BAR" give
        // "Foo.BAR"; an unmatched value gives null.
        if (done)
            if (fStem != null)
                return new StringBuffer(String.valueOf(fStem)).append(fInitializers[i]).toString();
            else
                return fInitializers[i];
        else
            return null;
    }
    /**
     * Return the array of string tags which are used.
     * @return      String array of all the "keyword" tags for the property
     */
    public String[] getTags() {
        // The internal array is returned, so a caller that changes it changes this editor's tags.
        return fTags;
    }
    /**
     * Set the value to be the value for the specified tag.
     * @param tag One of the string tags
     */
    public void setAsText(String tag) throws IllegalArgumentException {
        Integer value;
        // The true argument is passed through to ArrayUtils.indexOf for the tag match; an unknown
        // tag is rejected below with the tag as the message.
        int index = ArrayUtils.indexOf(fTags, tag, true);
        if (index != -1)
            value = new Integer(fValues[index]);
        else
            throw new IllegalArgumentException(tag);
        setValue(value);
    }
}
