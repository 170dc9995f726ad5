/*
 * Describes the DataAttributes bean to the JavaBeans Introspector. It reports seven properties,
 * three event sets and twenty-six public methods, and each descriptor comes from its own factory
 * method. Every factory first looks up the reflective Method by exact signature on the bean class,
 * or on a listener interface. If that fails, it searches by name and parameter count, then wraps
 * the result in a descriptor with parameter display names. Class objects used in signatures are
 * loaded lazily through classForName and cached in static fields shared by every instance.
 * Failures go to handleException, which discards them, so a factory may return null and the
 * aggregate getters may return arrays with null elements.
 */
package com.ibm.ivj.et400.util;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * BeanInfo for the DataAttributes bean.
 */
public class DataAttributesBeanInfo extends java.beans.SimpleBeanInfo {

  /**
   * Cached Class object for com.ibm.ivj.et400.util.DataAttributesChangeListener.
   */
  static Class dataAttributesChangeListenerClass;

  /**
   * Cached Class object for java.beans.PropertyChangeListener.
   */
  static Class propertyChangeListenerClass;

  /**
   * Cached Class object for java.beans.VetoableChangeListener.
   */
  static Class vetoableChangeListenerClass;

  /**
   * Cached Class object for com.ibm.ivj.et400.util.DataAttributesChangeEvent.
   */
  static Class dataAttributesChangeEventClass;

  /**
   * Cached Class object for java.lang.String.
   */
  static Class stringClass;

  /**
   * Cached Class object for java.lang.Object.
   */
  static Class objectClass;

  /**
   * Cached Class object for com.ibm.ivj.et400.util.DataAttributes.
   */
  static Class dataAttributesClass;

  /**
   * Cached Class object for java.beans.PropertyChangeEvent.
   */
  static Class propertyChangeEventClass;

  /**
   * Cached Class object for java.awt.Color.
   */
  static Class colorClass;

/**
 * Answer the MethodDescriptor for the Copyright method.
 * 
 *  @return MethodDescriptor
 */
public MethodDescriptor CopyrightMethodDescriptor() {
  // mdesc stays null unless a descriptor is actually built. The outer catch leaves it null when
  // even the fallback constructor throws.
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      Class[] params = new Class[0];
      method = getBeanClass().getMethod("Copyright", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "Copyright", 0);
    }
    try {
      // Zero parameter descriptors match the zero-argument method. If this constructor throws, the
      // plain constructor below gets a second try.
      ParameterDescriptor[] pds = new ParameterDescriptor[0];
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      // This second try carries no parameter metadata. Anything it throws reaches the outer catch,
      // and mdesc is returned as null.
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    // handleException has an empty body, so the failure is dropped and this method still returns
    // normally to getMethodDescriptors.
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for adding a data attributes change listener.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor addDataAttributesChangeListener_comibmivjet400utilDataAttributesChangeListenerMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // The listener interface Class is loaded on first use and stored in the shared static field.
      // The event-set and remove descriptors then reuse it. A missing class surfaces as
      // NoClassDefFoundError from classForName, which the catch below handles like a missing
      // method.
      Class[] params = {(dataAttributesChangeListenerClass != null ? dataAttributesChangeListenerClass : (dataAttributesChangeListenerClass = classForName("com.ibm.ivj.et400.util.DataAttributesChangeListener")))};
      method = getBeanClass().getMethod("addDataAttributesChangeListener", params);
    } catch (Throwable exc) {
      handleException(exc);
      // This fallback accepts any public one-argument addDataAttributesChangeListener. When
      // several exist, the one listed first by getMethods is used.
      method = findMethod(getBeanClass(), "addDataAttributesChangeListener", 1);
    }
    try {
      // The parameter gets the internal name arg1 and the display name l, which builder tools show
      // to users.
      ParameterDescriptor l = new ParameterDescriptor();
      l.setName("arg1");
      l.setDisplayName("l");
      ParameterDescriptor[] pds = {l};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for adding a PropertyChangeListener.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // This matches only addPropertyChangeListener(PropertyChangeListener). An overload that also
      // takes a property name has two parameters, so both this lookup and the one-parameter
      // fallback skip it.
      Class[] params = {(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")))};
      method = getBeanClass().getMethod("addPropertyChangeListener", params);
    } catch (Throwable exc) {
      handleException(exc);
      // If the exact signature is absent, any public one-argument method of this name is accepted,
      // whatever its parameter type.
      method = findMethod(getBeanClass(), "addPropertyChangeListener", 1);
    }
    try {
      ParameterDescriptor l = new ParameterDescriptor();
      l.setName("arg1");
      l.setDisplayName("l");
      ParameterDescriptor[] pds = {l};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      // This is reached only if the two-argument MethodDescriptor constructor throws. The
      // descriptor then carries no parameter names.
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for adding a VetoableChangeListener.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor addVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // VetoableChangeListener is cached in vetoableChangeListenerClass here. The vetoable
      // event-set, remove and listener-method descriptors read the same field, so whichever
      // factory runs first does the load.
      Class[] params = {(vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName("java.beans.VetoableChangeListener")))};
      method = getBeanClass().getMethod("addVetoableChangeListener", params);
    } catch (Throwable exc) {
      handleException(exc);
      // Only the name and a single parameter are checked, so this may pick an overload whose type
      // is not VetoableChangeListener.
      method = findMethod(getBeanClass(), "addVetoableChangeListener", 1);
    }
    try {
      ParameterDescriptor l = new ParameterDescriptor();
      l.setName("arg1");
      l.setDisplayName("l");
      ParameterDescriptor[] pds = {l};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the PropertyDescriptor for the autoAdvance property.
 * 
 * @return PropertyDescriptor
 */
public PropertyDescriptor autoAdvancePropertyDescriptor() {
  // pdesc is null on return only when both the explicit constructor and the name-based fallback
  // fail. In that case the throw skips setBound and lands in the outer catch.
  PropertyDescriptor pdesc = null;
  try {
    try {
      Method getter = null;
      try {
        Class[] params = new Class[0];
        // The getter is found by exact zero-argument signature. Its return type is not checked
        // here; the PropertyDescriptor constructor checks it.
        getter = getBeanClass().getMethod("getAutoAdvance", params);
      } catch (Throwable exc) {
        handleException(exc);
        getter = findMethod(getBeanClass(), "getAutoAdvance", 0);
      }
      Method setter = null;
      try {
        // Boolean.TYPE is the primitive boolean class, so this finds setAutoAdvance(boolean) and
        // not an overload taking java.lang.Boolean. The fallback below accepts either.
        Class[] params = {Boolean.TYPE};
        setter = getBeanClass().getMethod("setAutoAdvance", params);
      } catch (Throwable exc) {
        handleException(exc);
        setter = findMethod(getBeanClass(), "setAutoAdvance", 1);
      }
      // Passing explicit Method objects skips the naming search. The constructor throws
      // IntrospectionException if the getter and setter types disagree or a method has the wrong
      // shape, and that sends control to the name-based fallback.
      pdesc = new PropertyDescriptor("autoAdvance", getter, setter);
    } catch (Throwable exc) {
      handleException(exc);
      // This fallback lets PropertyDescriptor itself look for isAutoAdvance or getAutoAdvance and
      // for setAutoAdvance by the standard naming rule. It throws when they are absent, and pdesc
      // then stays null.
      pdesc = new PropertyDescriptor("autoAdvance", getBeanClass());
    }
    // Bound means autoAdvance is described as firing PropertyChangeEvent. Unlike dataLength, it is
    // not marked constrained, so no vetoable check is advertised.
    pdesc.setBound(true);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return pdesc;
}
/**
 * Lookup for the Class object for the specified string raising a
 * <code>NoClassDefFoundError</code> when a <code>ClassNotFoundException</code>
 * is detected.
 * @param className java.lang.String
 * @return The Class for the String.
 */
static Class classForName(String className) {
  try {
    // Class.forName with one argument loads and initializes the class through the loader of this
    // BeanInfo class.
    return Class.forName(className);
  }
  catch (ClassNotFoundException e) {
    // The checked ClassNotFoundException becomes an unchecked Error, so the lookup can sit inside
    // the ternary cache expressions and inside getBeanClass, which declares no exceptions. Every
    // caller here catches Throwable, so it is treated like any other lookup failure.
    throw new NoClassDefFoundError(e.getMessage());
  }
}
/**
 * Answer the EventSetDescriptor for registering interest in data attributes change
 * events.
 * 
 * @return EventSetDescriptor
 */
public EventSetDescriptor dataAttributesChangeEventSetDescriptor() {
  // esdesc is null on return only when both the method-based and the name-based EventSetDescriptor
  // constructors fail.
  EventSetDescriptor esdesc = null;
  try {
    try {
      // component listeners
      MethodDescriptor[] listenerMethods = {
      dataAttributesChangedataAttributesChanged_comibmivjet400utilDataAttributesChangeEventMethodEventDescriptor()
      };
      // add event methods
      Method addMethod = null;
      // This is the same add lookup as the add-listener method descriptor above. Here the raw
      // Method is used, with no parameter display names.
      try {
        Class[] params = {(dataAttributesChangeListenerClass != null ? dataAttributesChangeListenerClass : (dataAttributesChangeListenerClass = classForName("com.ibm.ivj.et400.util.DataAttributesChangeListener")))};
        addMethod = getBeanClass().getMethod("addDataAttributesChangeListener", params);
      } catch (Throwable exc) {
        handleException(exc);
        // The fallback may return null. In that case the five-argument constructor below is still
        // tried, and whatever it throws routes to the by-name form.
        addMethod = findMethod(getBeanClass(), "addDataAttributesChangeListener", 1);
      }
      // remove event methods
      Method removeMethod = null;
      // The remove lookup mirrors the add lookup, using the same cached listener Class as its
      // single parameter type.
      try {
        Class[] params = {(dataAttributesChangeListenerClass != null ? dataAttributesChangeListenerClass : (dataAttributesChangeListenerClass = classForName("com.ibm.ivj.et400.util.DataAttributesChangeListener")))};
        removeMethod = getBeanClass().getMethod("removeDataAttributesChangeListener", params);
      } catch (Throwable exc) {
        handleException(exc);
        // A null here is handled the same way as a null add method.
        removeMethod = findMethod(getBeanClass(), "removeDataAttributesChangeListener", 1);
      }
      // This builds the dataAttributesChange event set with one listener method. Anything this
      // constructor throws sends control to the by-name constructor below.
      esdesc = new EventSetDescriptor("dataAttributesChange", (dataAttributesChangeListenerClass != null ? dataAttributesChangeListenerClass : (dataAttributesChangeListenerClass = classForName("com.ibm.ivj.et400.util.DataAttributesChangeListener"))), listenerMethods, addMethod, removeMethod);
    } catch (Throwable exc) {
      handleException(exc);
      // The by-name form finds dataAttributesChanged on the listener interface, and the add and
      // remove methods on the bean class, from these strings. The names match those used on the
      // reflective path above.
      String[] listenerNames = {"dataAttributesChanged"};
      esdesc = new EventSetDescriptor(getBeanClass(), "dataAttributesChange", 
        (dataAttributesChangeListenerClass != null ? dataAttributesChangeListenerClass : (dataAttributesChangeListenerClass = classForName("com.ibm.ivj.et400.util.DataAttributesChangeListener"))),
        listenerNames, "addDataAttributesChangeListener", "removeDataAttributesChangeListener");

    }
  } catch (Throwable ivjExc) {
    // If the by-name form also fails, esdesc stays null and getEventSetDescriptors holds a null in
    // the first slot.
    handleException(ivjExc);
  }
  return esdesc;
}
/**
 * Answer the MethodDescriptor for the dataAttributesChanged listener method.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor dataAttributesChangedataAttributesChanged_comibmivjet400utilDataAttributesChangeEventMethodEventDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      Class[] params = {(dataAttributesChangeEventClass != null ? dataAttributesChangeEventClass : (dataAttributesChangeEventClass = classForName("com.ibm.ivj.et400.util.DataAttributesChangeEvent")))};
      // The method is taken from the listener interface, not from the bean class, because an event
      // set's listener methods belong to the listener type. The event Class cached here is shared
      // with fireDataAttributesChangeEvent's descriptor.
      method = (dataAttributesChangeListenerClass != null ? dataAttributesChangeListenerClass : (dataAttributesChangeListenerClass = classForName("com.ibm.ivj.et400.util.DataAttributesChangeListener"))).getMethod("dataAttributesChanged", params);
    } catch (Throwable exc) {
      handleException(exc);
      // This fallback searches the listener interface by name and one parameter. It yields null
      // when the interface declares no such method.
      method = findMethod((dataAttributesChangeListenerClass != null ? dataAttributesChangeListenerClass : (dataAttributesChangeListenerClass = classForName("com.ibm.ivj.et400.util.DataAttributesChangeListener"))), "dataAttributesChanged", 1);
    }
    try {
      ParameterDescriptor evt = new ParameterDescriptor();
      evt.setName("arg1");
      // The display name is evt, and the internal name follows the arg1 pattern used by every
      // descriptor here.
      evt.setDisplayName("evt");
      ParameterDescriptor[] pds = {evt};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the PropertyDescriptor for the dataLength property.
 * 
 * @return PropertyDescriptor
 */
public PropertyDescriptor dataLengthPropertyDescriptor() {
  // pdesc is built in two stages. The inner try chooses a constructor, and the settings that
  // follow apply to whichever one succeeded.
  PropertyDescriptor pdesc = null;
  try {
    try {
      Method getter = null;
      try {
        Class[] params = new Class[0];
        getter = getBeanClass().getMethod("getDataLength", params);
      } catch (Throwable exc) {
        handleException(exc);
        getter = findMethod(getBeanClass(), "getDataLength", 0);
      }
      Method setter = null;
      try {
        // Integer.TYPE matches setDataLength(int) only. A setter taking java.lang.Integer would be
        // reached only through the count-based fallback.
        Class[] params = {Integer.TYPE};
        setter = getBeanClass().getMethod("setDataLength", params);
      } catch (Throwable exc) {
        handleException(exc);
        setter = findMethod(getBeanClass(), "setDataLength", 1);
      }
      // If the getter's return type differs from the setter's parameter type, for example long
      // against int, this constructor throws and the name-based form is tried.
      pdesc = new PropertyDescriptor("dataLength", getter, setter);
    } catch (Throwable exc) {
      handleException(exc);
      // The name-based form looks for getDataLength or isDataLength and for setDataLength on the
      // bean class.
      pdesc = new PropertyDescriptor("dataLength", getBeanClass());
    }
    // dataLength is marked both bound and constrained, so tools may expect a PropertyChangeEvent
    // after a change and a vetoable check before it. The two calls can run in either order.
    pdesc.setBound(true);
    pdesc.setConstrained(true);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return pdesc;
}
/**
 * Answer the PropertyDescriptor for the dataType property.
 * 
 * @return PropertyDescriptor
 */
public PropertyDescriptor dataTypePropertyDescriptor() {
  PropertyDescriptor pdesc = null;
  try {
    try {
      Method getter = null;
      try {
        Class[] params = new Class[0];
        getter = getBeanClass().getMethod("getDataType", params);
      } catch (Throwable exc) {
        handleException(exc);
        getter = findMethod(getBeanClass(), "getDataType", 0);
      }
      Method setter = null;
      try {
        // The data type setter takes a primitive int, like dataLength and decimalPlaces.
        Class[] params = {Integer.TYPE};
        setter = getBeanClass().getMethod("setDataType", params);
      } catch (Throwable exc) {
        handleException(exc);
        setter = findMethod(getBeanClass(), "setDataType", 1);
      }
      // The constructor checks that the getter and setter agree. On failure the name-based
      // constructor below decides.
      pdesc = new PropertyDescriptor("dataType", getter, setter);
    } catch (Throwable exc) {
      handleException(exc);
      pdesc = new PropertyDescriptor("dataType", getBeanClass());
    }
    pdesc.setBound(true);
    pdesc.setConstrained(true);
    // The editor class is loaded with Class.forName directly, so a missing editor throws the
    // checked ClassNotFoundException. The outer catch catches it after pdesc is already bound and
    // constrained, so the descriptor is still returned, just without a custom editor.
    pdesc.setPropertyEditorClass(Class.forName("com.ibm.ivj.et400.util.DataAttributesDataTypeEditor"));
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return pdesc;
}
/**
 * Answer the PropertyDescriptor for the decimalPlaces property.
 * 
 * @return PropertyDescriptor
 */
public PropertyDescriptor decimalPlacesPropertyDescriptor() {
  PropertyDescriptor pdesc = null;
  try {
    try {
      Method getter = null;
      try {
        Class[] params = new Class[0];
        getter = getBeanClass().getMethod("getDecimalPlaces", params);
      } catch (Throwable exc) {
        handleException(exc);
        getter = findMethod(getBeanClass(), "getDecimalPlaces", 0);
      }
      Method setter = null;
      try {
        // This matches setDecimalPlaces(int) exactly. The fallback below takes any one-argument
        // setDecimalPlaces.
        Class[] params = {Integer.TYPE};
        setter = getBeanClass().getMethod("setDecimalPlaces", params);
      } catch (Throwable exc) {
        handleException(exc);
        setter = findMethod(getBeanClass(), "setDecimalPlaces", 1);
      }
      pdesc = new PropertyDescriptor("decimalPlaces", getter, setter);
    } catch (Throwable exc) {
      handleException(exc);
      pdesc = new PropertyDescriptor("decimalPlaces", getBeanClass());
    }
    // decimalPlaces is bound and constrained, the same as dataLength and dataType.
    pdesc.setBound(true);
    pdesc.setConstrained(true);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return pdesc;
}
/**
 * Answer the PropertyDescriptor for the decimalSymbol property.
 * 
 * @return PropertyDescriptor
 */
public PropertyDescriptor decimalSymbolPropertyDescriptor() {
  PropertyDescriptor pdesc = null;
  try {
    try {
      Method getter = null;
      try {
        Class[] params = new Class[0];
        getter = getBeanClass().getMethod("getDecimalSymbol", params);
      } catch (Throwable exc) {
        handleException(exc);
        getter = findMethod(getBeanClass(), "getDecimalSymbol", 0);
      }
      Method setter = null;
      try {
        // Character.TYPE is the primitive char class, so only setDecimalSymbol(char) matches here,
        // not setDecimalSymbol(Character).
        Class[] params = {Character.TYPE};
        setter = getBeanClass().getMethod("setDecimalSymbol", params);
      } catch (Throwable exc) {
        handleException(exc);
        setter = findMethod(getBeanClass(), "setDecimalSymbol", 1);
      }
      pdesc = new PropertyDescriptor("decimalSymbol", getter, setter);
    } catch (Throwable exc) {
      handleException(exc);
      pdesc = new PropertyDescriptor("decimalSymbol", getBeanClass());
    }
    // decimalSymbol is bound but not constrained, unlike decimalPlaces.
    pdesc.setBound(true);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return pdesc;
}
/**
 * Answer the PropertyDescriptor for the errorBeep property.
 * 
 * @return PropertyDescriptor
 */
public PropertyDescriptor errorBeepPropertyDescriptor() {
  PropertyDescriptor pdesc = null;
  try {
    try {
      Method getter = null;
      try {
        Class[] params = new Class[0];
        getter = getBeanClass().getMethod("getErrorBeep", params);
      } catch (Throwable exc) {
        handleException(exc);
        getter = findMethod(getBeanClass(), "getErrorBeep", 0);
      }
      Method setter = null;
      try {
        // The primitive boolean parameter matches setErrorBeep(boolean), as for setAutoAdvance.
        Class[] params = {Boolean.TYPE};
        setter = getBeanClass().getMethod("setErrorBeep", params);
      } catch (Throwable exc) {
        handleException(exc);
        setter = findMethod(getBeanClass(), "setErrorBeep", 1);
      }
      pdesc = new PropertyDescriptor("errorBeep", getter, setter);
    } catch (Throwable exc) {
      handleException(exc);
      pdesc = new PropertyDescriptor("errorBeep", getBeanClass());
    }
    // errorBeep is bound only. No setConstrained call follows.
    pdesc.setBound(true);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return pdesc;
}
/**
 * Find a method for the given class and a name with the specified number of parameters.
 * @param  targetClass the class to search for the method
 * @param  name the name of the method
 * @param  numParams the number of parameters to the method
 * @return A method with the specified name and number of parameters in the specified class,
 *      or <code>null</code> if there is no such method.
 */
public static java.lang.reflect.Method findMethod(java.lang.Class targetClass, java.lang.String name, int numParams) {
  try {
    // getMethods returns only public methods, including inherited ones, in no guaranteed order. A
    // private or protected method of the right name is never found.
    java.lang.reflect.Method[] allMethods = targetClass.getMethods();
    for (int i = 0; i < allMethods.length; i++) {
      java.lang.reflect.Method method = allMethods[i];
      // A method matches on its parameter count and name alone. For example, with name setX and
      // numParams 1, both setX(int) and setX(String) match, and whichever appears first in
      // allMethods is returned.
      if (method.getParameterTypes().length == numParams && method.getName().equals(name))
        return method;
    }
    // null means no match. Callers hand it on to descriptor constructors, and the resulting
    // failure is absorbed by their catches.
    return null;
  } catch (Throwable exc) {
    // Any throwable also yields null, such as a NullPointerException for a null targetClass or a
    // SecurityException from getMethods.
    return null;
  }
}
/**
 * Answer the MethodDescriptor for firing a data attributes change event.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor fireDataAttributesChangeEvent_comibmivjet400utilDataAttributesChangeEventMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // The DataAttributesChangeEvent Class is shared through its static field with the
      // listener-method descriptor for dataAttributesChanged.
      Class[] params = {(dataAttributesChangeEventClass != null ? dataAttributesChangeEventClass : (dataAttributesChangeEventClass = classForName("com.ibm.ivj.et400.util.DataAttributesChangeEvent")))};
      method = getBeanClass().getMethod("fireDataAttributesChangeEvent", params);
    } catch (Throwable exc) {
      handleException(exc);
      // A public fireDataAttributesChangeEvent with any single parameter type is accepted here.
      method = findMethod(getBeanClass(), "fireDataAttributesChangeEvent", 1);
    }
    try {
      ParameterDescriptor evt = new ParameterDescriptor();
      evt.setName("arg1");
      evt.setDisplayName("evt");
      ParameterDescriptor[] pds = {evt};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for firePropertyChange(String, Object, Object).
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // The parameter types are String, Object and Object. The third entry reads the objectClass
      // cache just filled by the second.
      Class[] params = {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))),(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")))};
      method = getBeanClass().getMethod("firePropertyChange", params);
    } catch (Throwable exc) {
      handleException(exc);
      // Any public three-argument firePropertyChange qualifies here, whatever its parameter types.
      method = findMethod(getBeanClass(), "firePropertyChange", 3);
    }
    try {
      ParameterDescriptor pDescr0 = new ParameterDescriptor();
      pDescr0.setName("arg1");
      pDescr0.setDisplayName("propertyName");
      ParameterDescriptor pDescr1 = new ParameterDescriptor();
      pDescr1.setName("arg2");
      pDescr1.setDisplayName("oldValue");
      ParameterDescriptor pDescr2 = new ParameterDescriptor();
      pDescr2.setName("arg3");
      pDescr2.setDisplayName("newValue");
      // The order of pds must follow the parameter order of the method: propertyName, oldValue,
      // then newValue.
      ParameterDescriptor[] pds = {pDescr0,pDescr1,pDescr2};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for fireVetoableChange(String, Object, Object).
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor fireVetoableChange_javalangString_javalangObject_javalangObjectMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // The signature and cache use are the same as for firePropertyChange, but for the
      // fireVetoableChange method.
      Class[] params = {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))),(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")))};
      method = getBeanClass().getMethod("fireVetoableChange", params);
    } catch (Throwable exc) {
      handleException(exc);
      // The three-parameter fallback may pick an overload with other parameter types, if the bean
      // has one.
      method = findMethod(getBeanClass(), "fireVetoableChange", 3);
    }
    try {
      ParameterDescriptor pDescr0 = new ParameterDescriptor();
      pDescr0.setName("arg1");
      pDescr0.setDisplayName("propertyName");
      ParameterDescriptor pDescr1 = new ParameterDescriptor();
      pDescr1.setName("arg2");
      pDescr1.setDisplayName("oldValue");
      ParameterDescriptor pDescr2 = new ParameterDescriptor();
      pDescr2.setName("arg3");
      pDescr2.setDisplayName("newValue");
      ParameterDescriptor[] pds = {pDescr0,pDescr1,pDescr2};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Returns the BeanInfo of the bean's superclass, if any.
 *
 * @return Additional BeanInfo objects
 */
public java.beans.BeanInfo[] getAdditionalBeanInfo() 
{

  BeanInfo[] additionalBeanInfo = null;
  BeanInfo superClassBeanInfo = null;
  Class superClass;

  // Retrieve Class for superclass
  try 
  {
    // The class is taken through getBeanDescriptor rather than getBeanClass. If the descriptor is
    // null, the resulting NullPointerException lands in this catch and null is returned.
    superClass = getBeanDescriptor().getBeanClass().getSuperclass();
  } 
  catch (Throwable exc) 
  {
    return null;
  }

  // Retrieve BeanInfo for superclass
  try 
  {
    // This is a full introspection of the superclass. An IntrospectionException is dropped, which
    // leaves superClassBeanInfo null, so the method returns null.
    superClassBeanInfo = Introspector.getBeanInfo(superClass);
  } 
  catch (IntrospectionException exc) {}

  // Return BeanInfo for superclass
  if (superClassBeanInfo != null) 
  {
    // The array has exactly one entry, the direct superclass's info. Introspecting that class
    // already covers its own ancestors.
    additionalBeanInfo = new BeanInfo[1];
    additionalBeanInfo[0] = superClassBeanInfo;
    return additionalBeanInfo;
  } 

  // null tells the Introspector that there is no additional info to merge.
  return null;

}
/**
 * Answer the MethodDescriptor for the autoAdvance getter.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor getAutoAdvanceMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      Class[] params = new Class[0];
      // This is the same lookup as the getter in autoAdvancePropertyDescriptor, but it is exposed
      // here as a plain method descriptor.
      method = getBeanClass().getMethod("getAutoAdvance", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "getAutoAdvance", 0);
    }
    try {
      ParameterDescriptor[] pds = new ParameterDescriptor[0];
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Get the Class object embedded within this BeanInfo.
 * @return java.lang.Class
 */
public static Class getBeanClass() {
  // The bean Class is loaded lazily into dataAttributesClass. A missing bean class throws
  // NoClassDefFoundError from classForName. This method does not catch it, and each descriptor
  // factory catches it as Throwable.
  return dataAttributesClass != null ? dataAttributesClass : (dataAttributesClass = classForName("com.ibm.ivj.et400.util.DataAttributes"));
}
/**
 * Get the Class name embedded within this BeanInfo.
 * @return String class name
 */
public static java.lang.String getBeanClassName() {
  // This returns the literal class name without loading the class, unlike getBeanClass.
  return "com.ibm.ivj.et400.util.DataAttributes";
}
/**
 * Answer the BeanDescriptor for the DataAttributes bean.
 * @return java.beans.BeanDescriptor
 */
public BeanDescriptor getBeanDescriptor() {
  BeanDescriptor bdesc = null;
  try {
    // A load failure is swallowed here without calling handleException. bdesc is then null, a case
    // getAdditionalBeanInfo covers with its catch.
    bdesc = new BeanDescriptor((dataAttributesClass != null ? dataAttributesClass : (dataAttributesClass = classForName("com.ibm.ivj.et400.util.DataAttributes"))));
  } catch (Throwable exc) {}
  return bdesc;
}
/**
 * Answer the MethodDescriptor for the data length getter.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor getDataLengthMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      Class[] params = new Class[0];
      // This is a zero-argument lookup matching the getter used by dataLengthPropertyDescriptor.
      method = getBeanClass().getMethod("getDataLength", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "getDataLength", 0);
    }
    try {
      ParameterDescriptor[] pds = new ParameterDescriptor[0];
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for the data type getter.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor getDataTypeMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      Class[] params = new Class[0];
      // The data type getter lookup mirrors the one inside dataTypePropertyDescriptor.
      method = getBeanClass().getMethod("getDataType", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "getDataType", 0);
    }
    try {
      ParameterDescriptor[] pds = new ParameterDescriptor[0];
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for the decimal places getter.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor getDecimalPlacesMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      Class[] params = new Class[0];
      // The fallback below accepts any public zero-argument getDecimalPlaces.
      method = getBeanClass().getMethod("getDecimalPlaces", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "getDecimalPlaces", 0);
    }
    try {
      ParameterDescriptor[] pds = new ParameterDescriptor[0];
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for the decimal symbol getter.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor getDecimalSymbolMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      Class[] params = new Class[0];
      // This matches only a public getDecimalSymbol with no parameters. The return type is not
      // checked.
      method = getBeanClass().getMethod("getDecimalSymbol", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "getDecimalSymbol", 0);
    }
    try {
      ParameterDescriptor[] pds = new ParameterDescriptor[0];
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for the error beep getter.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor getErrorBeepMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      Class[] params = new Class[0];
      // The errorBeep getter is found the same way as the other getters.
      method = getBeanClass().getMethod("getErrorBeep", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "getErrorBeep", 0);
    }
    try {
      ParameterDescriptor[] pds = new ParameterDescriptor[0];
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Retrieve all of the event set descriptors for the Bean.
 * @return java.beans.EventSetDescriptor[]
 */
public EventSetDescriptor[] getEventSetDescriptors() {
  try {
    // The array has three entries in a fixed order. Each helper catches its own failures, so a
    // failed event set becomes a null element rather than making the whole array null.
    EventSetDescriptor evtSetDesc[] = 
    {
      dataAttributesChangeEventSetDescriptor(),
      propertyChangeEventSetDescriptor(),
      vetoableChangeEventSetDescriptor()
    };
    return evtSetDesc;
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  // This is reached only if building the array literal itself throws.
  return null;
}
/**
 * Retrieve all of the method descriptors for the Bean.
 * @return java.beans.MethodDescriptor[]
 */
public MethodDescriptor[] getMethodDescriptors() {
  try {
    // The array has twenty-six entries, ordered by method name ignoring case. A slot holds null
    // when its factory failed. The listener-interface descriptors ending in MethodEventDescriptor
    // are not listed, because they appear only inside the event sets.
    MethodDescriptor mDescriptor[] = 
    {
      addDataAttributesChangeListener_comibmivjet400utilDataAttributesChangeListenerMethodDescriptor(),
      addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
      addVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor(),
      CopyrightMethodDescriptor(),
      fireDataAttributesChangeEvent_comibmivjet400utilDataAttributesChangeEventMethodDescriptor(),
      firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor(),
      fireVetoableChange_javalangString_javalangObject_javalangObjectMethodDescriptor(),
      getAutoAdvanceMethodDescriptor(),
      getDataLengthMethodDescriptor(),
      getDataTypeMethodDescriptor(),
      getDecimalPlacesMethodDescriptor(),
      getDecimalSymbolMethodDescriptor(),
      getErrorBeepMethodDescriptor(),
      getReverseImageColorMethodDescriptor(),
      propertyChange_javabeansPropertyChangeEventMethodDescriptor(),
      removeDataAttributesChangeListener_comibmivjet400utilDataAttributesChangeListenerMethodDescriptor(),
      removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
      removeVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor(),
      setAutoAdvance_booleanMethodDescriptor(),
      setDataLength_intMethodDescriptor(),
      setDataType_intMethodDescriptor(),
      setDecimalPlaces_intMethodDescriptor(),
      setDecimalSymbol_charMethodDescriptor(),
      setErrorBeep_booleanMethodDescriptor(),
      setReverseImageColor_javaawtColorMethodDescriptor(),
      vetoableChange_javabeansPropertyChangeEventMethodDescriptor()      
    };
    return mDescriptor;
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return null;
}
/**
 * Retrieve all of the property descriptors for the Bean.
 * @return java.beans.PropertyDescriptor[]
 */
public PropertyDescriptor[] getPropertyDescriptors() {
  try {
    // The seven properties are in alphabetical order. Each slot is null when that property's
    // descriptor could not be built.
    PropertyDescriptor properties[] = 
    {
      autoAdvancePropertyDescriptor(),
      dataLengthPropertyDescriptor(),
      dataTypePropertyDescriptor(),
      decimalPlacesPropertyDescriptor(),
      decimalSymbolPropertyDescriptor(),
      errorBeepPropertyDescriptor(),
      reverseImageColorPropertyDescriptor()
    };
    return properties;
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return null;
}
/**
 * Answer the MethodDescriptor for the reverse image color getter.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor getReverseImageColorMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      Class[] params = new Class[0];
      // The getter for the Color-typed property is matched by zero parameters only.
      method = getBeanClass().getMethod("getReverseImageColor", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "getReverseImageColor", 0);
    }
    try {
      ParameterDescriptor[] pds = new ParameterDescriptor[0];
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Exceptions thrown during the BeanInfo interrogation of the Bean Class are ignored.
 *
 * @param exception  (Throwable) The exception that was thrown
 */
private void handleException(Throwable exception) {
}
/**
 * Answer the EventSetDescriptor for registering interest in property change
 * events.
 * 
 * @return EventSetDescriptor
 */
public EventSetDescriptor propertyChangeEventSetDescriptor() {
  EventSetDescriptor esdesc = null;
  try {
    try {
      // component listeners
      MethodDescriptor[] listenerMethods = {
      propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor()
      };
      // add event methods
      Method addMethod = null;
      try {
        // The PropertyChangeListener Class is loaded once into propertyChangeListenerClass and
        // shared with the add and remove method descriptors.
        Class[] params = {(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")))};
        addMethod = getBeanClass().getMethod("addPropertyChangeListener", params);
      } catch (Throwable exc) {
        handleException(exc);
        addMethod = findMethod(getBeanClass(), "addPropertyChangeListener", 1);
      }
      // remove event methods
      Method removeMethod = null;
      try {
        Class[] params = {(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")))};
        removeMethod = getBeanClass().getMethod("removePropertyChangeListener", params);
      } catch (Throwable exc) {
        handleException(exc);
        removeMethod = findMethod(getBeanClass(), "removePropertyChangeListener", 1);
      }
      // This builds the propertyChange event set from the reflective pieces. Any exception here
      // switches to the by-name constructor.
      esdesc = new EventSetDescriptor("propertyChange", (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))), listenerMethods, addMethod, removeMethod);
    } catch (Throwable exc) {
      handleException(exc);
      // The listener method is named propertyChange, as declared by the PropertyChangeListener
      // interface.
      String[] listenerNames = {"propertyChange"};
      esdesc = new EventSetDescriptor(getBeanClass(), "propertyChange", 
        (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))),
        listenerNames, "addPropertyChangeListener", "removePropertyChangeListener");

    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return esdesc;
}
/**
 * Answer the MethodDescriptor for the bean's propertyChange(PropertyChangeEvent) method.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor propertyChange_javabeansPropertyChangeEventMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // This looks for a public propertyChange(PropertyChangeEvent) on the bean class itself. It
      // is distinct from the listener-interface descriptor further down.
      Class[] params = {(propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName("java.beans.PropertyChangeEvent")))};
      method = getBeanClass().getMethod("propertyChange", params);
    } catch (Throwable exc) {
      handleException(exc);
      // A public one-argument propertyChange on the bean is accepted whatever its parameter type.
      method = findMethod(getBeanClass(), "propertyChange", 1);
    }
    try {
      ParameterDescriptor e = new ParameterDescriptor();
      e.setName("arg1");
      e.setDisplayName("e");
      ParameterDescriptor[] pds = {e};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for the PropertyChangeListener propertyChange method.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      Class[] params = {(propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName("java.beans.PropertyChangeEvent")))};
      // The method comes from the PropertyChangeListener interface, because the event set's
      // listener methods must belong to the listener type.
      method = (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))).getMethod("propertyChange", params);
    } catch (Throwable exc) {
      handleException(exc);
      // If the interface lookup fails, the interface is searched by name with one parameter.
      method = findMethod((propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))), "propertyChange", 1);
    }
    try {
      ParameterDescriptor evt = new ParameterDescriptor();
      evt.setName("arg1");
      evt.setDisplayName("evt");
      ParameterDescriptor[] pds = {evt};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for removing a data attributes change listener.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor removeDataAttributesChangeListener_comibmivjet400utilDataAttributesChangeListenerMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // The remove lookup uses the same cached listener Class as the add and event-set lookups.
      Class[] params = {(dataAttributesChangeListenerClass != null ? dataAttributesChangeListenerClass : (dataAttributesChangeListenerClass = classForName("com.ibm.ivj.et400.util.DataAttributesChangeListener")))};
      method = getBeanClass().getMethod("removeDataAttributesChangeListener", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "removeDataAttributesChangeListener", 1);
    }
    try {
      ParameterDescriptor l = new ParameterDescriptor();
      l.setName("arg1");
      l.setDisplayName("l");
      ParameterDescriptor[] pds = {l};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for removing a PropertyChangeListener.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // The exact signature is removePropertyChangeListener(PropertyChangeListener). The
      // two-argument form with a property name is not matched.
      Class[] params = {(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")))};
      method = getBeanClass().getMethod("removePropertyChangeListener", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "removePropertyChangeListener", 1);
    }
    try {
      ParameterDescriptor l = new ParameterDescriptor();
      l.setName("arg1");
      l.setDisplayName("l");
      ParameterDescriptor[] pds = {l};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for removing a VetoableChangeListener.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor removeVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // This mirrors addVetoableChangeListener's descriptor, using the remove method instead.
      Class[] params = {(vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName("java.beans.VetoableChangeListener")))};
      method = getBeanClass().getMethod("removeVetoableChangeListener", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "removeVetoableChangeListener", 1);
    }
    try {
      ParameterDescriptor l = new ParameterDescriptor();
      l.setName("arg1");
      l.setDisplayName("l");
      ParameterDescriptor[] pds = {l};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the PropertyDescriptor for the reverseImageColor property.
 * 
 * @return PropertyDescriptor
 */
public PropertyDescriptor reverseImageColorPropertyDescriptor() {
  PropertyDescriptor pdesc = null;
  try {
    try {
      Method getter = null;
      try {
        Class[] params = new Class[0];
        getter = getBeanClass().getMethod("getReverseImageColor", params);
      } catch (Throwable exc) {
        handleException(exc);
        getter = findMethod(getBeanClass(), "getReverseImageColor", 0);
      }
      Method setter = null;
      try {
        // java.awt.Color is loaded by name and cached in colorClass. setReverseImageColor's method
        // descriptor reuses it.
        Class[] params = {(colorClass != null ? colorClass : (colorClass = classForName("java.awt.Color")))};
        setter = getBeanClass().getMethod("setReverseImageColor", params);
      } catch (Throwable exc) {
        handleException(exc);
        setter = findMethod(getBeanClass(), "setReverseImageColor", 1);
      }
      pdesc = new PropertyDescriptor("reverseImageColor", getter, setter);
    } catch (Throwable exc) {
      handleException(exc);
      pdesc = new PropertyDescriptor("reverseImageColor", getBeanClass());
    }
    // reverseImageColor is bound only, not constrained.
    pdesc.setBound(true);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return pdesc;
}
/**
 * Answer the MethodDescriptor for the autoAdvance setter.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor setAutoAdvance_booleanMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // This describes setAutoAdvance(boolean) as a method, with value as the parameter's display
      // name.
      Class[] params = {Boolean.TYPE};
      method = getBeanClass().getMethod("setAutoAdvance", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "setAutoAdvance", 1);
    }
    try {
      ParameterDescriptor value = new ParameterDescriptor();
      value.setName("arg1");
      value.setDisplayName("value");
      ParameterDescriptor[] pds = {value};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for the dataLength setter.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor setDataLength_intMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // This matches setDataLength(int). The parameter is shown as len.
      Class[] params = {Integer.TYPE};
      method = getBeanClass().getMethod("setDataLength", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "setDataLength", 1);
    }
    try {
      ParameterDescriptor len = new ParameterDescriptor();
      len.setName("arg1");
      len.setDisplayName("len");
      ParameterDescriptor[] pds = {len};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for the dataType setter.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor setDataType_intMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // This matches setDataType(int). The parameter is shown as type.
      Class[] params = {Integer.TYPE};
      method = getBeanClass().getMethod("setDataType", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "setDataType", 1);
    }
    try {
      ParameterDescriptor type = new ParameterDescriptor();
      type.setName("arg1");
      type.setDisplayName("type");
      ParameterDescriptor[] pds = {type};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for the decimalPlaces setter.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor setDecimalPlaces_intMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // This matches setDecimalPlaces(int). The parameter is shown as decPlaces.
      Class[] params = {Integer.TYPE};
      method = getBeanClass().getMethod("setDecimalPlaces", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "setDecimalPlaces", 1);
    }
    try {
      ParameterDescriptor decPlaces = new ParameterDescriptor();
      decPlaces.setName("arg1");
      decPlaces.setDisplayName("decPlaces");
      ParameterDescriptor[] pds = {decPlaces};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for the decimalSymbol setter.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor setDecimalSymbol_charMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // The primitive char signature matches setDecimalSymbol(char). The parameter is shown as
      // dec.
      Class[] params = {Character.TYPE};
      method = getBeanClass().getMethod("setDecimalSymbol", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "setDecimalSymbol", 1);
    }
    try {
      ParameterDescriptor dec = new ParameterDescriptor();
      dec.setName("arg1");
      dec.setDisplayName("dec");
      ParameterDescriptor[] pds = {dec};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for the errorBeep setter.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor setErrorBeep_booleanMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // This matches setErrorBeep(boolean). The parameter is shown as value.
      Class[] params = {Boolean.TYPE};
      method = getBeanClass().getMethod("setErrorBeep", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "setErrorBeep", 1);
    }
    try {
      ParameterDescriptor value = new ParameterDescriptor();
      value.setName("arg1");
      value.setDisplayName("value");
      ParameterDescriptor[] pds = {value};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for the reverseImageColor setter.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor setReverseImageColor_javaawtColorMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      // This reuses the colorClass cache that reverseImageColorPropertyDescriptor may already have
      // filled.
      Class[] params = {(colorClass != null ? colorClass : (colorClass = classForName("java.awt.Color")))};
      method = getBeanClass().getMethod("setReverseImageColor", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "setReverseImageColor", 1);
    }
    try {
      ParameterDescriptor c = new ParameterDescriptor();
      c.setName("arg1");
      c.setDisplayName("c");
      ParameterDescriptor[] pds = {c};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the EventSetDescriptor for registering interest in vetoable change
 * events.
 * 
 * @return EventSetDescriptor
 */
public EventSetDescriptor vetoableChangeEventSetDescriptor() {
  // esdesc is null only when both event-set constructors fail. The third slot of
  // getEventSetDescriptors then holds null.
  EventSetDescriptor esdesc = null;
  try {
    try {
      // component listeners
      MethodDescriptor[] listenerMethods = {
      vetoableChangevetoableChange_javabeansPropertyChangeEventMethodEventDescriptor()
      };
      // add event methods
      Method addMethod = null;
      try {
        Class[] params = {(vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName("java.beans.VetoableChangeListener")))};
        addMethod = getBeanClass().getMethod("addVetoableChangeListener", params);
      } catch (Throwable exc) {
        handleException(exc);
        addMethod = findMethod(getBeanClass(), "addVetoableChangeListener", 1);
      }
      // remove event methods
      Method removeMethod = null;
      try {
        Class[] params = {(vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName("java.beans.VetoableChangeListener")))};
        removeMethod = getBeanClass().getMethod("removeVetoableChangeListener", params);
      } catch (Throwable exc) {
        handleException(exc);
        removeMethod = findMethod(getBeanClass(), "removeVetoableChangeListener", 1);
      }
      // This builds the vetoableChange event set from the listener-method descriptor and the
      // reflective add and remove methods.
      esdesc = new EventSetDescriptor("vetoableChange", (vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName("java.beans.VetoableChangeListener"))), listenerMethods, addMethod, removeMethod);
    } catch (Throwable exc) {
      handleException(exc);
      // The by-name fallback looks for vetoableChange on VetoableChangeListener, and for the add
      // and remove methods by these names on the bean class.
      String[] listenerNames = {"vetoableChange"};
      esdesc = new EventSetDescriptor(getBeanClass(), "vetoableChange", 
        (vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName("java.beans.VetoableChangeListener"))),
        listenerNames, "addVetoableChangeListener", "removeVetoableChangeListener");
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return esdesc;
}
/**
 * Answer the MethodDescriptor for the bean's vetoableChange(PropertyChangeEvent) method.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor vetoableChange_javabeansPropertyChangeEventMethodDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      Class[] params = {(propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName("java.beans.PropertyChangeEvent")))};
      // This looks for a public vetoableChange(PropertyChangeEvent) declared on, or inherited by,
      // the bean class.
      method = getBeanClass().getMethod("vetoableChange", params);
    } catch (Throwable exc) {
      handleException(exc);
      method = findMethod(getBeanClass(), "vetoableChange", 1);
    }
    try {
      ParameterDescriptor e = new ParameterDescriptor();
      e.setName("arg1");
      e.setDisplayName("e");
      ParameterDescriptor[] pds = {e};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
/**
 * Answer the MethodDescriptor for the VetoableChangeListener vetoableChange method.
 * 
 * @return MethodDescriptor
 */
public MethodDescriptor vetoableChangevetoableChange_javabeansPropertyChangeEventMethodEventDescriptor() {
  MethodDescriptor mdesc = null;
  try {
    Method method = null;
    try {
      Class[] params = {(propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName("java.beans.PropertyChangeEvent")))};
      // The method comes from the VetoableChangeListener interface and takes the
      // PropertyChangeEvent Class, which is shared through propertyChangeEventClass.
      method = (vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName("java.beans.VetoableChangeListener"))).getMethod("vetoableChange", params);
    } catch (Throwable exc) {
      handleException(exc);
      // The fallback searches the listener interface for any one-argument vetoableChange.
      method = findMethod((vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName("java.beans.VetoableChangeListener"))), "vetoableChange", 1);
    }
    try {
      ParameterDescriptor evt = new ParameterDescriptor();
      evt.setName("arg1");
      evt.setDisplayName("evt");
      ParameterDescriptor[] pds = {evt};
      mdesc = new MethodDescriptor(method, pds);
    } catch (Throwable exc) {
      handleException(exc);
      mdesc = new MethodDescriptor(method);
    }
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return mdesc;
}
}
