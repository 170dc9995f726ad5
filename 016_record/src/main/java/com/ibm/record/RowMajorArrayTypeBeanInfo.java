/*
 * Supplies JavaBeans metadata for RowMajorArrayType: four property descriptors plus a bean
 * descriptor, with labels from RecordResource. It also passes along the superclass's introspected
 * BeanInfo, so tools see the inherited properties as well. Accessors are found by exact reflection
 * first and by name and parameter count as a fallback. Exceptions are absorbed at every level, so
 * a failed property shows up as a null or partly configured descriptor.
 */
package com.ibm.record;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class RowMajorArrayTypeBeanInfo extends SimpleBeanInfo {
  
private static String copyright = "(c) Copyright Sample Vendor 1998.";
// PUBLIC METHODS
static Class fixedLengthTypeClass;

/**
 * The descriptor for the "baseType" property.
 */
public PropertyDescriptor baseTypePropertyDescriptor() {
  // Starts null, so a failure in both construction paths returns null. A failure after
  // construction returns the descriptor with only some attributes set.
  PropertyDescriptor aDescriptor = null;
  try {
    try {
      Method aGetMethod = null;
      try {
        Class [] aGetMethodParameterTypes = new Class[0];
        aGetMethod = getBeanClass().getMethod( "getBaseType",aGetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aGetMethod = findMethod( getBeanClass(), "getBaseType", 0 );
      }
      Method aSetMethod = null;
      try {
        Class[] aSetMethodParameterTypes = { fixedLengthTypeClass != null ? fixedLengthTypeClass : ( fixedLengthTypeClass = Class.forName( "com.ibm.record.IFixedLengthType" ) ) };
        aSetMethod = getBeanClass().getMethod( "setBaseType", aSetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aSetMethod = findMethod( getBeanClass(), "setBaseType", 1 );
      }
      aDescriptor = new PropertyDescriptor( "baseType", aGetMethod, aSetMethod );
    } catch ( Throwable exception ) {
      handleException( exception );
      aDescriptor = new PropertyDescriptor( "baseType", getBeanClass() );
    }
    // Bound tells tools they may expect a property change event when baseType is set.
    aDescriptor.setBound( true );
    aDescriptor.setDisplayName( RecordResource.instance().getString("RECATBTDN") );
    aDescriptor.setShortDescription( RecordResource.instance().getString("RECATBTSD") );
  } catch ( Throwable exception ) {
    handleException( exception );
  }
  return aDescriptor;
}

/**
 * Lazily filled caches of the int array class and of the dimensions property editor class. Each is
 * loaded once per class loader.
 */
static Class intArrayClass;
static Class intArrayEditorClass;

/**
 * The descriptor for the "dimensions" property.
 */
public PropertyDescriptor dimensionsPropertyDescriptor() {
  PropertyDescriptor aDescriptor = null;
  try {
    try {
      Method aGetMethod = null;
      try {
        Class [] aGetMethodParameterTypes = new Class[0];
        aGetMethod = getBeanClass().getMethod( "getDimensions",aGetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aGetMethod = findMethod( getBeanClass(), "getDimensions", 0 );
      }
      Method aSetMethod = null;
      try {
        // Class.forName with "[I" returns the class of int[], which the setDimensions parameter
        // must match exactly.
        Class[] aSetMethodParameterTypes = { 
          intArrayClass != null ? intArrayClass : (intArrayClass = Class.forName("[I")) 
        };
        aSetMethod = getBeanClass().getMethod( "setDimensions", aSetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aSetMethod = findMethod( getBeanClass(), "setDimensions", 1 );
      }
      aDescriptor = new PropertyDescriptor( "dimensions", aGetMethod, aSetMethod );
    } catch ( Throwable exception ) {
      handleException( exception );
      aDescriptor = new PropertyDescriptor( "dimensions", getBeanClass() );
    }
    aDescriptor.setBound( true );
    aDescriptor.setDisplayName( RecordResource.instance().getString("RECATDMDN") );
    aDescriptor.setShortDescription( RecordResource.instance().getString("RECATDMSD") );
    // This runs last. If IntArrayEditor cannot be loaded, the outer catch returns the descriptor
    // with its bound flag and labels already set but with no editor class.
    aDescriptor.setPropertyEditorClass( intArrayEditorClass != null ? intArrayEditorClass : ( intArrayEditorClass = Class.forName("com.ibm.record.IntArrayEditor") ) );
  } catch ( Throwable exception ) {
    handleException( exception );
  }
  return aDescriptor;
}

/**
 * The descriptor for the indexed property "elementOffset".
 */
public IndexedPropertyDescriptor elementOffsetPropertyDescriptor() {
  // Indexed property with only an indexed getter, getElementOffset(int). The array getter, array
  // setter and indexed setter all stay null, so it is read-only and readable one element at a
  // time.
  IndexedPropertyDescriptor aDescriptor = null;
  try {
    try {
      Method aGetMethod = null;
      Method aSetMethod = null;
      Method aGetIndexedMethod = null;
      try {
        Class [] aGetIndexedMethodParameterTypes = { int.class };
        aGetIndexedMethod = getBeanClass().getMethod( "getElementOffset", aGetIndexedMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aGetIndexedMethod = findMethod( getBeanClass(), "getElementOffset", 1 );
      }
      Method aSetIndexedMethod = null;
      // If this constructor rejects the combination of methods, the fallback below is tried.
      aDescriptor = new IndexedPropertyDescriptor( "elementOffset", aGetMethod, aSetMethod, aGetIndexedMethod, aSetIndexedMethod );
    } catch ( Throwable exception ) {
      handleException( exception );
      // The class-based constructor looks for all four conventional accessors, including an array
      // getter and setters. If any is missing it throws, the outer catch absorbs it, and null is
      // returned.
      aDescriptor = new IndexedPropertyDescriptor( "elementOffset", getBeanClass() );
    }
    aDescriptor.setDisplayName( RecordResource.instance().getString("RECATEODN") );
    aDescriptor.setShortDescription( RecordResource.instance().getString("RECATEOSD") );
    aDescriptor.setExpert( true );
    aDescriptor.setHidden( true );
  } catch ( Throwable exception ) {
    handleException( exception );
  }
  return aDescriptor;
}

/**
 * The descriptor for the "elementSize" property.
 */
public PropertyDescriptor elementSizePropertyDescriptor() {
  // Read-only like elementOffset. The class-based fallback on failure needs a setElementSize as
  // well.
  PropertyDescriptor aDescriptor = null;
  try {
    try {
      Method aGetMethod = null;
      try {
        Class [] aGetMethodParameterTypes = new Class[0];
        aGetMethod = getBeanClass().getMethod( "getElementSize",aGetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aGetMethod = findMethod( getBeanClass(), "getElementSize", 0 );
      }
      Method aSetMethod = null;
      aDescriptor = new PropertyDescriptor( "elementSize", aGetMethod, aSetMethod );
    } catch ( Throwable exception ) {
      handleException( exception );
      aDescriptor = new PropertyDescriptor( "elementSize", getBeanClass() );
    }
    aDescriptor.setDisplayName( RecordResource.instance().getString("RECATESDN") );
    aDescriptor.setShortDescription( RecordResource.instance().getString("RECATESSD") );
    aDescriptor.setExpert( true );
  } catch ( Throwable exception ) {
    handleException( exception );
  }
  return aDescriptor;
}

/**
 * Helper method that finds a public method by name and parameter count.
 */
public static Method findMethod( Class aClass, String methodName, int parameterCount ) {
  try {
    Method[] methods = aClass.getMethods();
    for ( int i=0; i < methods.length; i++ ) {
      Method method = methods[i];
      Class [] parameters = method.getParameterTypes();
      if ( parameters.length == parameterCount && method.getName().equals( methodName )) return method;
    }
    return null;
  } catch ( Throwable exception ) {
    return null;
  }
}

/**
 * Adds the bean info of the bean class's superclass.
 */
public BeanInfo[] getAdditionalBeanInfo() {
  BeanInfo superBeanInfo = null;
  Class superClass;
  try {
    superClass = getBeanDescriptor().getBeanClass().getSuperclass();
  } catch ( Throwable exception ) {
    return null;
  }
  try {
    superBeanInfo = Introspector.getBeanInfo( superClass );
  } catch ( IntrospectionException exception ) {
  }
  if ( superBeanInfo != null ) {
    BeanInfo [] ret = new BeanInfo[1];
    ret[0] = superBeanInfo;
    return ret;
  }
  return null;
}

/**
 * Cache of the bean class, shared by getBeanClass and getBeanDescriptor.
 */
static Class rowMajorArrayTypeClass;

/**
 * Gets the corresponding BeanInfo's bean class.
 * The BeanInfo and the bean for which it provides information must be in
 * the same package.
 */
public static Class getBeanClass() {
  try {
    // Converts a missing class into NoClassDefFoundError, which callers' catch Throwable blocks
    // absorb.
    return ( rowMajorArrayTypeClass != null ) ? rowMajorArrayTypeClass : ( rowMajorArrayTypeClass = Class.forName( getBeanClassName() )  );
  } catch ( ClassNotFoundException exception ) {
    throw new NoClassDefFoundError( exception.getMessage() );
  }
}

/**
 * Gets the corresponding BeanInfo's bean class name.
 * The BeanInfo and the bean for which it provides information must be in
 * the same package.
 */
public static String getBeanClassName() {
  return "com.ibm.record.RowMajorArrayType";
}
// the bean info

public BeanDescriptor getBeanDescriptor() {
  BeanDescriptor aDescriptor = null;
  try {
    // Fills the same cache inline, but a missing class is swallowed here, giving a null
    // descriptor.
    aDescriptor = new BeanDescriptor( rowMajorArrayTypeClass != null ? rowMajorArrayTypeClass : ( rowMajorArrayTypeClass = Class.forName( getBeanClassName() ) ) );
    aDescriptor.setDisplayName( RecordResource.instance().getString("RECRMATDN") );
    aDescriptor.setShortDescription( RecordResource.instance().getString("RECRMATSD") );
  } catch ( Throwable exception ) {}
  return aDescriptor;
}

/**
 * Get the property descriptors.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
  // The array order is the order tools receive. The indexed elementOffset descriptor sits in the
  // same PropertyDescriptor array as the plain descriptors because it is a subclass. Entries are
  // null for properties whose construction failed.
  try {
    PropertyDescriptor[] aDescriptorList = { 
      baseTypePropertyDescriptor(),
      dimensionsPropertyDescriptor(),
      elementOffsetPropertyDescriptor(),
      elementSizePropertyDescriptor() 
    };
    return aDescriptorList;
  } catch ( Throwable exception ) {
    handleException( exception );
    return null;
  }
}

/**
 * Empty on purpose, so callers carry on with their fallback or their current value.
 */
private void handleException( Throwable exception ) {}

}  // end RowMajorArrayType BeanInfo
