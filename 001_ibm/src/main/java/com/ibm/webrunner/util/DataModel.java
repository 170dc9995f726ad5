package com.ibm.webrunner.util;

import java.io.Serializable;

/**
 * DataModel is the super type for all type-specific
 * data storage classes.  Each DataModel type is responsible for:
 * <ul>
 *   <li>storing data internally to a table
 *		using any internal data structures.
 *   <li>providing access for getting/setting data
 *		using table index or key values.
 *   <li>allowing for insertion of data pieces.
 *   <li>use of EventListener for attaching TableListeners.
 * </ul>
 */
 
public interface DataModel extends Serializable
{

}
