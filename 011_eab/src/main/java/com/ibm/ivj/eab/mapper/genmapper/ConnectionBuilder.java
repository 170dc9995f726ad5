/*
 * Pairs an input-bean property builder with an output-bean property builder and decides whether
 * values can be mapped between the two properties. The constructor stores both builders and then
 * runs isValid, throwing IllegalArgumentException with the collected error text if the pair is
 * rejected. The mapping direction is computed from the two builders each time it is asked for,
 * using isAssignableFrom in each direction, and feeds both validation and the text form. isValid
 * checks, in order, for null builders, invalid builders, readability and writeability, matching
 * array depth, supported types and assignability, and stops at the first failure.
 */
package com.ibm.ivj.eab.mapper.genmapper;

import com.ibm.ivj.eab.mapper.gui.GuiResource;
import com.ibm.ivj.eab.tools.WorkspaceBrowser;

import java.io.Serializable;

public class ConnectionBuilder implements Serializable {
    static final String copyright = "(c) Copyright Acme Vendor 1998, 1999.";
    static final long serialVersionUID = 8177445690005718359L;
    private PropertyBuilder inputBeanPropertyBuilder;
    private PropertyBuilder outputBeanPropertyBuilder;
    private boolean mapToInputBean;
    private boolean mapToOutputBean;

/**
 * Both fields must be set before validating, because isValid reads them through the getters;
 * checks that append no message (null or invalid builders, array depth mismatch) throw with an
 * empty message.
 */
public ConnectionBuilder(PropertyBuilder inputBeanPropertyBuilder, PropertyBuilder outputBeanPropertyBuilder)
throws IllegalArgumentException {

    super();
    this.inputBeanPropertyBuilder = inputBeanPropertyBuilder;
    this.outputBeanPropertyBuilder = outputBeanPropertyBuilder;
    
    // check for valid connection ...
    StringBuffer sbBuffer = new StringBuffer();
    if (!this.isValid(sbBuffer))
        throw new IllegalArgumentException(sbBuffer.toString());
}


/**
 * Any exception turns into false: a ClassCastException for another type, or a NullPointerException
 * for a null argument or when this connection's input or output builder is null.
 */
public boolean equals(Object object) {
    try {
        ConnectionBuilder cast = (ConnectionBuilder) object;
        if (this.getInputBeanPropertyBuilder().equals(cast.getInputBeanPropertyBuilder()) &&
            this.getOutputBeanPropertyBuilder().equals(cast.getOutputBeanPropertyBuilder()))
            return true;
        else
            return false;
    } catch (Exception e) {
        return false;
    }
}

public PropertyBuilder getInputBeanPropertyBuilder() {
    return inputBeanPropertyBuilder;
}

/**
 * True when the input builder's isAssignableFrom accepts the output builder, meaning values can
 * flow toward the input bean.
 */
public boolean getMapToInputBean() {
    return inputBeanPropertyBuilder.isAssignableFrom(outputBeanPropertyBuilder);
}

/**
 * Mirror of getMapToInputBean: true when the output builder accepts the input builder, so values
 * can flow toward the output bean.
 */
public boolean getMapToOutputBean() {
    return outputBeanPropertyBuilder.isAssignableFrom(inputBeanPropertyBuilder);
}

public PropertyBuilder getOutputBeanPropertyBuilder() {
    return outputBeanPropertyBuilder;
}

protected String getPropertyStringRepresentation() {
    String inputBeanPropertyRepresentation = (this.getInputBeanPropertyBuilder() == null?
                                              "invalid input bean property builder" : 
                                              this.getInputBeanPropertyBuilder().getPropertyStringRepresentation());
    String outputBeanPropertyRepresentation = (this.getOutputBeanPropertyBuilder() == null?
                                               "invalid output bean property builder" : 
                                               this.getOutputBeanPropertyBuilder().getPropertyStringRepresentation());
    
    // The two halves form an arrow: both directions give " <--> ", only input gives " <--- ", only
    // output gives " ---> ", and neither gives " ----- ".
    String directionRepresentation = 
        new StringBuffer(getMapToInputBean()?" <-":" --").append(getMapToOutputBean()?"-> ":"-- ").toString();
        
    // The result takes the form input representation, then arrow, then output representation, for
    // example "a <--> b".
    return new StringBuffer(inputBeanPropertyRepresentation).append(directionRepresentation).append(outputBeanPropertyRepresentation).toString();
}

/**
 * Only the output builder feeds the hash, so equal connections hash alike; connections that differ
 * only in their input builder share a bucket, and equals tells them apart.
 */
public int hashCode() {
    return (this.getOutputBeanPropertyBuilder() == null? 0: this.getOutputBeanPropertyBuilder().hashCode());
}

/**
 * Passing null means checks run without collecting any message.
 */
public boolean isValid() {
    return isValid(null);
}

/**
 * Only the writeability, readability, supported-type and assignability checks append text, and
 * then only when the buffer is non-null; the caller's buffer is appended to and not cleared.
 */
public boolean isValid(StringBuffer sbErrorText) {

    PropertyBuilder inputBuilder = this.getInputBeanPropertyBuilder();
    PropertyBuilder outputBuilder = this.getOutputBeanPropertyBuilder();
    
    // null input/output property builders are invalid
    if ((inputBuilder == null) || (outputBuilder == null)) return false;

    // invalid input/output property builders create invalid builders
    if (!inputBuilder.isValid() || !outputBuilder.isValid()) return false;

    // at least one property must be writeable and at least one readable
    if (!inputBuilder.isWriteable() && !outputBuilder.isWriteable()) {
        // Writeability is tested first, so a pair that is neither writeable nor readable reports
        // only the write message.
        if (sbErrorText != null) sbErrorText.append(GuiResource.getString("PropsWriteOnly"));
        return false;
    } else if (!inputBuilder.isReadable() && !outputBuilder.isReadable()) {
        if (sbErrorText != null) sbErrorText.append(GuiResource.getString("PropsReadOnly"));
        return false;
    }

    // array depths must match
    if (inputBuilder.getArrayDepth() != outputBuilder.getArrayDepth()) return false;

    // make sure property types are supported
    if (!inputBuilder.isSupported()) {
        if (sbErrorText != null) {
            // Strips array levels to reach the element type and appends one "[...]" per level; for
            // int[][][], c ends as int[] with count 2, the name is "int" and the loop appends
            // three "[...]".
            if (inputBuilder.getPropertyClass().isArray() && inputBuilder.getPropertyClass().getComponentType().isArray()) {
                Class c = inputBuilder.getPropertyClass().getComponentType();
                int count = 1;
                while (c.getComponentType().isArray()) {
                    count ++;
                    c = c.getComponentType();
                }
                sbErrorText.append(GuiResource.getString("PropsUnsupported", c.getComponentType().getName()));
                for (int i = 0; i <= count; i++) {
                    sbErrorText.append("[...]");
                }
            } else if (inputBuilder.getPropertyClass().isArray()) {
                // A one-dimensional array reports its component type name followed by a single
                // "[...]".
                sbErrorText.append(GuiResource.getString("PropsUnsupported", inputBuilder.getPropertyClass().getComponentType().getName()));
                sbErrorText.append("[...]");                    
            } else
                sbErrorText.append(GuiResource.getString("PropsUnsupported", inputBuilder.getPropertyClass().getName()));
        }
        return false;
    }

    // make sure property types are supported
    if (!outputBuilder.isSupported()) {
        if (sbErrorText != null) {
            // Builds the same message shape as the input branch, this time for the output
            // builder's type.
            if (outputBuilder.getPropertyClass().isArray() && outputBuilder.getPropertyClass().getComponentType().isArray()) {
                Class c = outputBuilder.getPropertyClass().getComponentType();
                int count = 1;
                while (c.getComponentType().isArray()) {
                    count ++;
                    c = c.getComponentType();
                }
                sbErrorText.append(GuiResource.getString("PropsUnsupported", c.getComponentType().getName()));
                for (int i = 0; i <= count; i++) {
                    sbErrorText.append("[...]");
                }
            } else if (outputBuilder.getPropertyClass().isArray()) {
                sbErrorText.append(GuiResource.getString("PropsUnsupported", outputBuilder.getPropertyClass().getComponentType().getName()));
                sbErrorText.append("[...]");                    
            } else
                sbErrorText.append(GuiResource.getString("PropsUnsupported", outputBuilder.getPropertyClass().getName()));
        }
        return false;
    }
    
    // types must be assignable at some level

    if (!this.getMapToInputBean() && !this.getMapToOutputBean()) {
        if (sbErrorText != null) {
            StringBuffer   inputText = new StringBuffer();
            StringBuffer   outputText = new StringBuffer();

            // For arrays, one component level is taken off before the base class name is
            // formatted, and a single "[...]" marks the array.
            if (inputBuilder.isArray()) {
                inputText.append(WorkspaceBrowser.getBaseClassName(inputBuilder.getPropertyClass().getComponentType().getName()));
                inputText.append("[...]");
            } else {
                inputText.append(WorkspaceBrowser.getBaseClassName(inputBuilder.getPropertyClass().getName()));
            }

            if (outputBuilder.isArray()) {
                outputText.append(WorkspaceBrowser.getBaseClassName(outputBuilder.getPropertyClass().getComponentType().getName()));
                outputText.append("[...]");
            } else {
                outputText.append(WorkspaceBrowser.getBaseClassName(outputBuilder.getPropertyClass().getName()));
            }

            // The output type text is passed before the input type text, and the message resource
            // relies on that order.
            sbErrorText.append(GuiResource.getString("PropsCannotConvert", 
                                                     outputText.toString(),
                                                     inputText.toString()));
        }
        return false;
    }

    return true;
}

public String toString() {
    // Produces the class name followed by the arrow representation in square brackets.
    return new StringBuffer(getClass().getName()).append("[").append(getPropertyStringRepresentation()).append("]").toString();
}
}
