package com.ibm.record;

/**
 * A field whose type is an overlay (union) type.
 */
public interface IOverlayField extends IAnyField {
}
