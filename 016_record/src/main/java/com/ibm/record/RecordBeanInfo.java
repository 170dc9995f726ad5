/*
 * Builds the JavaBeans metadata that builder tools read for the Record bean: one descriptor per
 * property, plus a bean descriptor. getPropertyDescriptors calls the eight property methods in a
 * fixed order. Each of those looks up the accessor methods by reflection against the class from
 * getBeanClass, which is loaded once and cached in a static field. Labels come from
 * RecordResource. Each method catches its own exceptions, so a failing property yields a null
 * entry or a partly configured descriptor rather than an exception for the caller.
 */
package com.ibm.record;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class RecordBeanInfo extends SimpleBeanInfo {
  
private static String copyright = "(c) Copyright Sample Vendor 1998.";
// PUBLIC METHODS
/**
 * The descriptor for the "alignmentOffset" property.
 */
public PropertyDescriptor alignmentOffsetPropertyDescriptor() {
  // Starts as null, so if both the explicit and the fallback construction fail, the outer catch
  // leaves it null and null is returned.
  PropertyDescriptor aDescriptor = null;
  try {
    // The inner try builds the descriptor from explicitly found methods. If that throws, its catch
    // rebuilds it from naming conventions. The outer try also covers the label calls, so a
    // resource lookup failure cannot escape.
    try {
      Method aGetMethod = null;
      try {
        // getMethod with an empty parameter array matches only a public no-argument
        // getAlignmentOffset, including an inherited one.
        Class [] aGetMethodParameterTypes = new Class[0];
        aGetMethod = getBeanClass().getMethod( "getAlignmentOffset",aGetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        // If the exact lookup fails, the fallback accepts any public method with this name and no
        // parameters. It may also be null when none exists.
        aGetMethod = findMethod( getBeanClass(), "getAlignmentOffset", 0 );
      }
      Method aSetMethod = null;
      try {
        // The setter is matched exactly only if it takes a primitive int. Any other one-argument
        // setAlignmentOffset is found only through findMethod below.
        Class[] aSetMethodParameterTypes = { int.class };
        aSetMethod = getBeanClass().getMethod( "setAlignmentOffset", aSetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aSetMethod = findMethod( getBeanClass(), "setAlignmentOffset", 1 );
      }
      aDescriptor = new PropertyDescriptor( "alignmentOffset", aGetMethod, aSetMethod );
    } catch ( Throwable exception ) {
      handleException( exception );
      // The class-based constructor finds the getter and setter by naming convention. If either is
      // missing it throws IntrospectionException, which the outer catch absorbs, so the method
      // returns null.
      aDescriptor = new PropertyDescriptor( "alignmentOffset", getBeanClass() );
    }
    aDescriptor.setDisplayName( RecordResource.instance().getString("RECRECAODN") );
    aDescriptor.setShortDescription( RecordResource.instance().getString("RECRECAOSD") );
    // Expert marks the property as advanced, so tools may list it separately from the common
    // properties.
    aDescriptor.setExpert( true );
  } catch ( Throwable exception ) {
    handleException( exception );
  }
  return aDescriptor;
}

/**
 * Lazily filled cache of the byte array class. bytesPropertyDescriptor and
 * rawBytesPropertyDescriptor share it, so only the first call pays for Class.forName.
 */
static Class byteArrayClass;

/**
 * The descriptor for the "bytes" property.
 */
public PropertyDescriptor bytesPropertyDescriptor() {
  PropertyDescriptor aDescriptor = null;
  try {
    try {
      Method aGetMethod = null;
      try {
        Class [] aGetMethodParameterTypes = new Class[0];
        aGetMethod = getBeanClass().getMethod( "getBytes",aGetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aGetMethod = findMethod( getBeanClass(), "getBytes", 0 );
      }
      Method aSetMethod = null;
      try {
        // Class.forName with "[B" returns the class of byte[]. The assignment inside the
        // conditional stores it in the cache the first time it is used.
        Class[] aSetMethodParameterTypes = { 
          byteArrayClass != null ? byteArrayClass : (byteArrayClass = Class.forName("[B")) 
        };
        aSetMethod = getBeanClass().getMethod( "setBytes", aSetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aSetMethod = findMethod( getBeanClass(), "setBytes", 1 );
      }
      aDescriptor = new PropertyDescriptor( "bytes", aGetMethod, aSetMethod );
    } catch ( Throwable exception ) {
      handleException( exception );
      aDescriptor = new PropertyDescriptor( "bytes", getBeanClass() );
    }
    aDescriptor.setDisplayName( RecordResource.instance().getString("RECRECBTDN") );
    aDescriptor.setShortDescription( RecordResource.instance().getString("RECRECBTSD") );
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
 * Cache of the bean class, shared by getBeanClass and getBeanDescriptor. Whichever runs first
 * loads it.
 */
static Class recordClass;

/**
 * Gets the corresponding BeanInfo's bean class.
 * The BeanInfo and the bean for which it provides information must be in
 * the same package.
 */
public static Class getBeanClass() {
  try {
    // A missing class is rethrown as NoClassDefFoundError, an unchecked Error. The descriptor
    // methods' catch Throwable blocks absorb it.
    return ( recordClass != null ) ? recordClass : ( recordClass = Class.forName( getBeanClassName() )  );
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
  // Must stay fully qualified because Class.forName resolves it with no package context.
  return "com.ibm.record.Record";
}
// the bean info

public BeanDescriptor getBeanDescriptor() {
  // Under the JavaBeans contract, a null return from this method tells the Introspector to build a
  // default bean descriptor. That is what happens if loading or a resource lookup fails before the
  // assignment.
  BeanDescriptor aDescriptor = null;
  try {
    // Reads and fills the same recordClass cache as getBeanClass. Here a missing class is
    // swallowed by the empty catch instead of being rethrown.
    aDescriptor = new BeanDescriptor( recordClass != null ? recordClass : ( recordClass = Class.forName( getBeanClassName() ) ) );
    aDescriptor.setDisplayName( RecordResource.instance().getString("RECRECDN") );
    aDescriptor.setShortDescription( RecordResource.instance().getString("RECRECSD") );
  } catch ( Throwable exception ) {}
  return aDescriptor;
}

/**
 * Get the property descriptors.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
  try {
    // Each element comes from a method that catches its own exceptions, so the array itself is
    // almost always returned. Any property whose construction failed appears as a null element.
    PropertyDescriptor[] aDescriptorList = { 
      alignmentOffsetPropertyDescriptor(),
      bytesPropertyDescriptor(),
      rawBytesPropertyDescriptor(),
      recordAttributesPropertyDescriptor(),
      recordKindPropertyDescriptor(),
      recordTypePropertyDescriptor(),
      sizePropertyDescriptor(),
      startingOffsetPropertyDescriptor() 
    };
    return aDescriptorList;
  } catch ( Throwable exception ) {
    handleException( exception );
    return null;
  }
}

/**
 * Empty on purpose, so every caller simply continues with its fallback path or its current value.
 */
private void handleException( Throwable exception ) {}
/**
 * The descriptor for the "rawBytes" property.
 */
public PropertyDescriptor rawBytesPropertyDescriptor() {
  // Same lookup and fallback pattern as bytesPropertyDescriptor, including the shared
  // byteArrayClass cache.
  PropertyDescriptor aDescriptor = null;
  try {
    try {
      Method aGetMethod = null;
      try {
        Class [] aGetMethodParameterTypes = new Class[0];
        aGetMethod = getBeanClass().getMethod( "getRawBytes",aGetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aGetMethod = findMethod( getBeanClass(), "getRawBytes", 0 );
      }
      Method aSetMethod = null;
      try {
        Class[] aSetMethodParameterTypes = { 
          byteArrayClass != null ? byteArrayClass : (byteArrayClass = Class.forName("[B")) 
        };
        aSetMethod = getBeanClass().getMethod( "setRawBytes", aSetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aSetMethod = findMethod( getBeanClass(), "setRawBytes", 1 );
      }
      aDescriptor = new PropertyDescriptor( "rawBytes", aGetMethod, aSetMethod );
    } catch ( Throwable exception ) {
      handleException( exception );
      aDescriptor = new PropertyDescriptor( "rawBytes", getBeanClass() );
    }
    aDescriptor.setDisplayName( RecordResource.instance().getString("RECRECRBDN") );
    aDescriptor.setShortDescription( RecordResource.instance().getString("RECRECRBSD") );
    aDescriptor.setExpert( true );
    // Hidden asks tools not to show the property to users, on top of marking it expert.
    aDescriptor.setHidden( true );
  } catch ( Throwable exception ) {
    handleException( exception );
  }
  return aDescriptor;
}

/**
 * Lazily loaded interface class that the setRecordAttributes parameter must match exactly.
 */
static Class recordAttributesClass;

/**
 * The descriptor for the "recordAttributes" property.
 */
public PropertyDescriptor recordAttributesPropertyDescriptor() {
  PropertyDescriptor aDescriptor = null;
  try {
    try {
      Method aGetMethod = null;
      try {
        Class [] aGetMethodParameterTypes = new Class[0];
        aGetMethod = getBeanClass().getMethod( "getRecordAttributes",aGetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aGetMethod = findMethod( getBeanClass(), "getRecordAttributes", 0 );
      }
      Method aSetMethod = null;
      try {
        // If IRecordAttributes cannot be loaded, the exception goes to the catch below, and
        // findMethod then matches any one-argument setRecordAttributes.
        Class[] aSetMethodParameterTypes = { recordAttributesClass != null ? recordAttributesClass : ( recordAttributesClass = Class.forName( "com.ibm.record.IRecordAttributes" ) ) };
        aSetMethod = getBeanClass().getMethod( "setRecordAttributes", aSetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aSetMethod = findMethod( getBeanClass(), "setRecordAttributes", 1 );
      }
      aDescriptor = new PropertyDescriptor( "recordAttributes", aGetMethod, aSetMethod );
    } catch ( Throwable exception ) {
      handleException( exception );
      aDescriptor = new PropertyDescriptor( "recordAttributes", getBeanClass() );
    }
    aDescriptor.setDisplayName( RecordResource.instance().getString("RECRECRADN") );
    aDescriptor.setShortDescription( RecordResource.instance().getString("RECRECRASD") );
    aDescriptor.setExpert( true );
  } catch ( Throwable exception ) {
    handleException( exception );
  }
  return aDescriptor;
}

/**
 * The descriptor for the "recordKind" property.
 */
public PropertyDescriptor recordKindPropertyDescriptor() {
  PropertyDescriptor aDescriptor = null;
  try {
    try {
      Method aGetMethod = null;
      try {
        Class [] aGetMethodParameterTypes = new Class[0];
        aGetMethod = getBeanClass().getMethod( "getRecordKind",aGetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aGetMethod = findMethod( getBeanClass(), "getRecordKind", 0 );
      }
      // No setter is looked up, so the descriptor built on the next line is read-only.
      Method aSetMethod = null;
      aDescriptor = new PropertyDescriptor( "recordKind", aGetMethod, aSetMethod );
    } catch ( Throwable exception ) {
      handleException( exception );
      // This constructor also needs a setRecordKind. If the bean lacks one, the
      // IntrospectionException reaches the outer catch and the method returns null.
      aDescriptor = new PropertyDescriptor( "recordKind", getBeanClass() );
    }
    aDescriptor.setDisplayName( RecordResource.instance().getString("RECRECRKDN") );
    aDescriptor.setShortDescription( RecordResource.instance().getString("RECRECRKSD") );
    aDescriptor.setExpert( true );
    aDescriptor.setHidden( true );
  } catch ( Throwable exception ) {
    handleException( exception );
  }
  return aDescriptor;
}

/**
 * Lazily loaded interface class used to match the setRecordType parameter.
 */
static Class recordTypeClass;

/**
 * The descriptor for the "recordType" property.
 */
public PropertyDescriptor recordTypePropertyDescriptor() {
  PropertyDescriptor aDescriptor = null;
  try {
    try {
      Method aGetMethod = null;
      try {
        Class [] aGetMethodParameterTypes = new Class[0];
        aGetMethod = getBeanClass().getMethod( "getRecordType",aGetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aGetMethod = findMethod( getBeanClass(), "getRecordType", 0 );
      }
      Method aSetMethod = null;
      try {
        Class[] aSetMethodParameterTypes = { recordTypeClass != null ? recordTypeClass : ( recordTypeClass = Class.forName( "com.ibm.record.IRecordType" ) ) };
        aSetMethod = getBeanClass().getMethod( "setRecordType", aSetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aSetMethod = findMethod( getBeanClass(), "setRecordType", 1 );
      }
      aDescriptor = new PropertyDescriptor( "recordType", aGetMethod, aSetMethod );
    } catch ( Throwable exception ) {
      handleException( exception );
      aDescriptor = new PropertyDescriptor( "recordType", getBeanClass() );
    }
    aDescriptor.setDisplayName( RecordResource.instance().getString("RECRECRTDN") );
    aDescriptor.setShortDescription( RecordResource.instance().getString("RECRECRTSD") );
    aDescriptor.setExpert( true );
  } catch ( Throwable exception ) {
    handleException( exception );
  }
  return aDescriptor;
}

/**
 * The descriptor for the "size" property.
 */
public PropertyDescriptor sizePropertyDescriptor() {
  PropertyDescriptor aDescriptor = null;
  try {
    try {
      Method aGetMethod = null;
      try {
        Class [] aGetMethodParameterTypes = new Class[0];
        aGetMethod = getBeanClass().getMethod( "getSize",aGetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aGetMethod = findMethod( getBeanClass(), "getSize", 0 );
      }
      // A null setter makes size read-only. The class-based fallback below needs a setSize, so it
      // fails and returns null if no such method exists.
      Method aSetMethod = null;
      aDescriptor = new PropertyDescriptor( "size", aGetMethod, aSetMethod );
    } catch ( Throwable exception ) {
      handleException( exception );
      aDescriptor = new PropertyDescriptor( "size", getBeanClass() );
    }
    aDescriptor.setDisplayName( RecordResource.instance().getString("RECRECSZDN") );
    aDescriptor.setShortDescription( RecordResource.instance().getString("RECRECSZSD") );
    aDescriptor.setExpert( true );
  } catch ( Throwable exception ) {
    handleException( exception );
  }
  return aDescriptor;
}

/**
 * The descriptor for the "startingOffset" property.
 */
public PropertyDescriptor startingOffsetPropertyDescriptor() {
  PropertyDescriptor aDescriptor = null;
  try {
    try {
      Method aGetMethod = null;
      try {
        Class [] aGetMethodParameterTypes = new Class[0];
        aGetMethod = getBeanClass().getMethod( "getStartingOffset",aGetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aGetMethod = findMethod( getBeanClass(), "getStartingOffset", 0 );
      }
      Method aSetMethod = null;
      try {
        // As with alignmentOffset, only a setter taking a primitive int matches exactly. Other
        // parameter types are caught only by the findMethod fallback.
        Class[] aSetMethodParameterTypes = { int.class };
        aSetMethod = getBeanClass().getMethod( "setStartingOffset", aSetMethodParameterTypes );
      } catch ( Throwable exception ) {
        handleException( exception );
        aSetMethod = findMethod( getBeanClass(), "setStartingOffset", 1 );
      }
      aDescriptor = new PropertyDescriptor( "startingOffset", aGetMethod, aSetMethod );
    } catch ( Throwable exception ) {
      handleException( exception );
      aDescriptor = new PropertyDescriptor( "startingOffset", getBeanClass() );
    }
    aDescriptor.setDisplayName( RecordResource.instance().getString("RECRECSODN") );
    aDescriptor.setShortDescription( RecordResource.instance().getString("RECRECSOSD") );
    aDescriptor.setExpert( true );
  } catch ( Throwable exception ) {
    handleException( exception );
  }
  return aDescriptor;
}

}  // end Record BeanInfo
