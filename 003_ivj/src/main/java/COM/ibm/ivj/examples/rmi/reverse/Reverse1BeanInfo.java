/*
 * Describes the Reverse1 proxy to JavaBeans introspection and visual builders: five properties and
 * thirteen methods, with display names, short descriptions and parameter names. Each descriptor is
 * built fresh on every call by its own factory method. A factory first asks getBeanClass, which
 * loads Reverse1 by name, for the exact signature, and falls back to findMethod, which matches by
 * name and argument count. Factories catch every Throwable, print it, and then hand back either a
 * plainer descriptor or null instead of throwing, so the two array getters yield full-length
 * arrays whose slots may be null. Only a direct call to getBeanClass lets a class-loading failure
 * escape.
 */
package COM.ibm.ivj.examples.rmi.reverse;

public class Reverse1BeanInfo extends COM.ibm.ivj.eab.rmi.client.IVJRProxyBeanInfo {

/**
 * The order of this array is the order a builder lists the properties: usageCount first, then the
 * four connection and tracing settings, whose accessors Reverse1 does not declare itself.
 */
public java.beans.PropertyDescriptor [] getPropertyDescriptors() {
  try {
    return new java.beans.PropertyDescriptor[] {
      usageCountPropertyDescriptor(),
      __registryPortPropertyDescriptor(),
      __serverNamePropertyDescriptor(),
      __debugTracePropertyDescriptor(),
      __parentPropertyDescriptor()
    };
  }
  catch (Throwable t) {
    // This is reached only if building the array itself fails, because each factory already
    // catches its own errors and puts null in its slot instead.
    t.printStackTrace();
    return null;
  }
}

/**
 * No display name or description is set, so a builder shows the bare method name, since a
 * descriptor's display name defaults to its name.
 */
public java.beans.MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
  java.beans.MethodDescriptor RESULT = null;
  try {
    java.lang.reflect.Method MTHD = null;
    try {
      Class parmTypes[] = {Class.forName("java.beans.PropertyChangeListener")};
      // This is an exact lookup by name and parameter type; any failure, including the class not
      // loading, drops to a search by name and argument count only.
      MTHD = getBeanClass().getMethod("addPropertyChangeListener", parmTypes);
    }catch(Throwable t) {
        MTHD = findMethod("addPropertyChangeListener", 1);
    }
    try {
      // If neither lookup found the method, MTHD is null here, so the constructor throws, the
      // inner catch prints it, and RESULT stays null.
      RESULT = new java.beans.MethodDescriptor(MTHD);
    }
    catch(Throwable t) {
      t.printStackTrace();
    }
  }
  catch(Throwable t) {
    t.printStackTrace();
  }
  return RESULT;
}

/**
 * The getter and setter are named explicitly. If either is absent from Reverse1, the constructor
 * throws IntrospectionException, which is printed, and the method returns null.
 */
public java.beans.PropertyDescriptor __registryPortPropertyDescriptor() {
    java.beans.PropertyDescriptor propertyDescriptor = null;
    try {
	propertyDescriptor = new java.beans.PropertyDescriptor(
	    "__registryPort", getBeanClass(), "get__registryPort", "set__registryPort");
	propertyDescriptor.setDisplayName("RMI Registry Port Number");
	propertyDescriptor.setShortDescription("TCP/IP port used by the RMI Registry on the target server system.");
    }
    catch(Throwable throwable) {
	throwable.printStackTrace();
    }
    return propertyDescriptor;
}

public java.beans.MethodDescriptor set__serverName_javalangStringMethodDescriptor() {
  java.beans.MethodDescriptor RESULT = null;
  try {
    java.lang.reflect.Method MTHD = null;
    try {
      Class parmTypes[] = {Class.forName("java.lang.String")};
      MTHD = getBeanClass().getMethod("set__serverName", parmTypes);
    }catch(Throwable t) {
        MTHD = findMethod("set__serverName", 1);
    }
    // The form with a parameter descriptor is tried first so builders can show the argument name;
    // if it throws, a bare descriptor is used and the display text below is still applied.
    try {
      java.beans.ParameterDescriptor parmDesc1 = new java.beans.ParameterDescriptor();
      parmDesc1.setName("serverName");
      parmDesc1.setShortDescription("TCP/IP name of the server system.  Need to include domain name.");
      java.beans.ParameterDescriptor parmArray[] = { parmDesc1 };
      RESULT = new java.beans.MethodDescriptor(MTHD, parmArray);
    }
    catch(Throwable t) {
        RESULT = new java.beans.MethodDescriptor(MTHD);
    }
    // If both constructors failed, RESULT is null, so this call throws and the outer catch prints
    // the error, which makes the method return null.
    RESULT.setDisplayName("Set Server TCP/IP Name");
    RESULT.setShortDescription("Set the TCP/IP name of the server to which this proxy object will communicate with.");
  }
  catch(Throwable t) {
    t.printStackTrace();
  }
  return RESULT;
}

public java.beans.PropertyDescriptor __serverNamePropertyDescriptor() {
    java.beans.PropertyDescriptor propertyDescriptor = null;
    try {
	propertyDescriptor = new java.beans.PropertyDescriptor(
	    "__serverName", getBeanClass(), "get__serverName", "set__serverName");
	propertyDescriptor.setDisplayName("Server Host IP Name");
	propertyDescriptor.setShortDescription("TCP/IP name of the server host system.");
    }
    catch(Throwable throwable) {
	throwable.printStackTrace();
    }
    return propertyDescriptor;
}

/**
 * set__parent takes the AWT component that owns the proxy; it uses the same lookup fallback and
 * two-stage construction as set__serverName.
 */
public java.beans.MethodDescriptor set__parent_javaawtComponentMethodDescriptor() {
  java.beans.MethodDescriptor RESULT = null;
  try {
    java.lang.reflect.Method MTHD = null;
    try {
      Class parmTypes[] = {Class.forName("java.awt.Component")};
      MTHD = getBeanClass().getMethod("set__parent", parmTypes);
    }catch(Throwable t) {
        MTHD = findMethod("set__parent", 1);
    }
    try {
      java.beans.ParameterDescriptor parmDesc1 = new java.beans.ParameterDescriptor();
      parmDesc1.setName("parentComponent");
      parmDesc1.setShortDescription("An object reference to the java.awt.Component that owns this object.");
      java.beans.ParameterDescriptor parmArray[] = { parmDesc1 };
      RESULT = new java.beans.MethodDescriptor(MTHD, parmArray);
    }
    catch(Throwable t) {
        RESULT = new java.beans.MethodDescriptor(MTHD);
    }
    RESULT.setDisplayName("Set parent Component");
    RESULT.setShortDescription("Sets a reference to the java.awt.Component that owns this object.");
  }
  catch(Throwable t) {
    t.printStackTrace();
  }
  return RESULT;
}

public java.beans.MethodDescriptor get__serverNameMethodDescriptor() {
  java.beans.MethodDescriptor RESULT = null;
  try {
    java.lang.reflect.Method MTHD = null;
    try {
      Class parmTypes[] = new Class[0];
      MTHD = getBeanClass().getMethod("get__serverName", parmTypes);
    }catch(Throwable t) {
        MTHD = findMethod("get__serverName", 0);
    }
    try {
      // The zero-length parameter array records that the getter takes no arguments; apart from
      // that array, the result is the same as a bare descriptor.
      java.beans.ParameterDescriptor parmArray[] = new java.beans.ParameterDescriptor[0];
      RESULT = new java.beans.MethodDescriptor(MTHD, parmArray);
    }
    catch(Throwable t) {
      RESULT = new java.beans.MethodDescriptor(MTHD);
    }
    RESULT.setDisplayName("Get Server Host IP Name");
    RESULT.setShortDescription("Gets the IP name of the host server where the server object is running.");
  }
  catch(Throwable t) {
    t.printStackTrace();
  }
  return RESULT;
}

/**
 * The flag's reader is given as get__debugTrace, so it is used as named rather than an is-prefixed
 * boolean reader.
 */
public java.beans.PropertyDescriptor __debugTracePropertyDescriptor() {
    java.beans.PropertyDescriptor propertyDescriptor = null;
    try {
	propertyDescriptor = new java.beans.PropertyDescriptor(
	    "__debugTrace", getBeanClass(), "get__debugTrace", "set__debugTrace");
	propertyDescriptor.setDisplayName("Trace");
	propertyDescriptor.setShortDescription("Additional debug information will be sent to console if this flag is true.");
    }
    catch(Throwable throwable) {
	throwable.printStackTrace();
    }
    return propertyDescriptor;
}

/**
 * This mirrors the add-listener factory: the lookup takes a single PropertyChangeListener
 * parameter, and no display text is set.
 */
public java.beans.MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
  java.beans.MethodDescriptor RESULT = null;
  try {
    java.lang.reflect.Method MTHD = null;
    try {
      Class parmTypes[] = {Class.forName("java.beans.PropertyChangeListener")};
      MTHD = getBeanClass().getMethod("removePropertyChangeListener", parmTypes);
    }catch(Throwable t) {
        MTHD = findMethod("removePropertyChangeListener", 1);
    }
    try {
      RESULT = new java.beans.MethodDescriptor(MTHD);
    }
    catch(Throwable t) {
      t.printStackTrace();
    }
  }
  catch(Throwable t) {
    t.printStackTrace();
  }
  return RESULT;
}

/**
 * This is the writer of the usageCount property; with no display text, the builder shows the raw
 * name setUsageCount.
 */
public java.beans.MethodDescriptor setUsageCount_javalangStringMethodDescriptor() {
  java.beans.MethodDescriptor RESULT = null;
  try {
    java.lang.reflect.Method MTHD = null;
    try {
      Class parmTypes[] = {Class.forName("java.lang.String")};
      MTHD = getBeanClass().getMethod("setUsageCount", parmTypes);
    }catch(Throwable t) {
        MTHD = findMethod("setUsageCount", 1);
    }
    try {
      RESULT = new java.beans.MethodDescriptor(MTHD);
    }
    catch(Throwable t) {
      t.printStackTrace();
    }
  }
  catch(Throwable t) {
    t.printStackTrace();
  }
  return RESULT;
}

/**
 * Searches every public method of Reverse1, inherited ones included, and returns the first whose
 * parameter count and name both match. Parameter types are ignored, so if two overloads have the
 * same arity, which one is chosen depends on getMethods order, and Java leaves that order
 * unspecified. Example: findMethod("setUsageCount", 1) matches setUsageCount(String), while
 * findMethod("setUsageCount", 0) finds nothing and returns null.
 */
public static java.lang.reflect.Method findMethod(String mthdName, int numParms) {
    try {
        java.lang.reflect.Method mthds[] = getBeanClass().getMethods();
        for(int i=0; i < mthds.length; i++) {
            if(mthds[i].getParameterTypes().length == numParms) {
                if(mthds[i].getName().equals(mthdName)) {
                    return mthds[i];
                }
            }
        }
        // No match yields null, which callers pass on to the MethodDescriptor constructor; their
        // own catch blocks then absorb the resulting exception.
        return null;
    }
    catch(Throwable t) {
        t.printStackTrace();
        return null;
    }
}

public java.beans.MethodDescriptor get__debugTraceMethodDescriptor() {
  java.beans.MethodDescriptor RESULT = null;
  try {
    java.lang.reflect.Method MTHD = null;
    try {
      Class parmTypes[] = new Class[0];
      MTHD = getBeanClass().getMethod("get__debugTrace", parmTypes);
    }catch(Throwable t) {
        MTHD = findMethod("get__debugTrace", 0);
    }
    // If this fails, RESULT stays null, so the display-name call below throws and the outer catch
    // makes the method return null.
    try {
      RESULT = new java.beans.MethodDescriptor(MTHD);
    }
    catch(Throwable t) {
      t.printStackTrace();
    }
    RESULT.setDisplayName("Get Trace State");
    RESULT.setShortDescription("Gets a value true when tracing is on");
  }
  catch(Throwable t) {
    t.printStackTrace();
  }
  return RESULT;
}

/**
 * This must name the same class that getBeanClass loads, because both hard-code the name as a
 * string; renaming Reverse1 means changing both.
 */
public static java.lang.String getBeanClassName() {
  return ("COM.ibm.ivj.examples.rmi.reverse.Reverse1");
}
/**
 * The remote reversal call is found by its single String parameter; the descriptor carries no
 * display text.
 */
public java.beans.MethodDescriptor reverseMethod_javalangStringMethodDescriptor() {
  java.beans.MethodDescriptor RESULT = null;
  try {
    java.lang.reflect.Method MTHD = null;
    try {
      Class parmTypes[] = {Class.forName("java.lang.String")};
      MTHD = getBeanClass().getMethod("reverseMethod", parmTypes);
    }catch(Throwable t) {
        MTHD = findMethod("reverseMethod", 1);
    }
    try {
      RESULT = new java.beans.MethodDescriptor(MTHD);
    }
    catch(Throwable t) {
      t.printStackTrace();
    }
  }
  catch(Throwable t) {
    t.printStackTrace();
  }
  return RESULT;
}

/**
 * The accessor names are given explicitly, so a missing getUsageCount or setUsageCount makes the
 * constructor throw and the method return null.
 */
public java.beans.PropertyDescriptor usageCountPropertyDescriptor() {
  java.beans.PropertyDescriptor propertyDescriptor = null;
  try {
	propertyDescriptor = new java.beans.PropertyDescriptor("usageCount", getBeanClass(), "getUsageCount", "setUsageCount");
	// The property is marked bound, matching Reverse1's add and remove listener methods, through
	// which the server's change events are relayed to local listeners.
	propertyDescriptor.setBound(true);
  }
  catch(Throwable t) {
    t.printStackTrace();
  }
  return propertyDescriptor;
}

public java.beans.MethodDescriptor set__registryPort_intMethodDescriptor() {
    java.beans.MethodDescriptor methodDescriptor = null;
    try {
	java.lang.reflect.Method targetMethod = null;
	try {
	    // Integer.TYPE is the primitive int class, so this matches set__registryPort(int) and not
	    // a method that takes an Integer object.
	    Class parmTypes[] = {java.lang.Integer.TYPE};
	    targetMethod = getBeanClass().getMethod("set__registryPort", parmTypes);
	}
	catch(Throwable throwable) {
	    targetMethod = findMethod("set__registryPort", 1);
	}
	try {
	    java.beans.ParameterDescriptor parmDesc1 = new java.beans.ParameterDescriptor();
	    parmDesc1.setName("registryPort");
	    parmDesc1.setShortDescription("A positive integer indicating the port number "
		+ " of the RMI Registry."
	    );
	    java.beans.ParameterDescriptor parmArray[] = { parmDesc1 };
	    methodDescriptor = new java.beans.MethodDescriptor( targetMethod, parmArray );
	}
	catch(Throwable throwable) {
	    methodDescriptor = new java.beans.MethodDescriptor(targetMethod);
	}
	methodDescriptor.setDisplayName("Set RMI Registry Port number");
	methodDescriptor.setShortDescription("Use this method to inform the proxy object what "
	    + "TCP/IP port number is used by the RMI Registry");
    }
    catch(Throwable throwable) {
	throwable.printStackTrace();
    }
    return methodDescriptor;
}

/**
 * Reverse1 is loaded by name on every call rather than cached. Every factory and findMethod call
 * this inside their own try blocks, so a load failure reaches them as a caught Throwable.
 */
public static Class getBeanClass() {
  try {
    return(Class.forName("COM.ibm.ivj.examples.rmi.reverse.Reverse1"));
  }
  catch(Throwable t) {
    // rethrow never returns; the throw keyword only tells the compiler that this branch ends. The
    // original ClassNotFoundException or linkage error propagates unwrapped, even though the
    // method declares no checked exceptions.
    throw rethrow(t);
  }
}

// Rethrows any throwable unchanged without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
  // The cast is unchecked and erased, so it cannot fail at run time. T is inferred as
  // RuntimeException at the call site, which lets checked throwables pass without being declared.
  throw (T) thrown;
}

/**
 * There are thirteen descriptors: the five calls Reverse1 declares itself, followed by the
 * accessors for the four connection and tracing properties. A factory that fails contributes a
 * null slot.
 */
public java.beans.MethodDescriptor[] getMethodDescriptors() {
  try {
    return new java.beans.MethodDescriptor[] {
      reverseMethod_javalangStringMethodDescriptor(),
      removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
      addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
      setUsageCount_javalangStringMethodDescriptor(),
      getUsageCountMethodDescriptor(),
      get__debugTraceMethodDescriptor(),
      get__registryPortMethodDescriptor(),
      set__debugTrace_booleanMethodDescriptor(),
      get__parentMethodDescriptor(),
      set__registryPort_intMethodDescriptor(),
      set__serverName_javalangStringMethodDescriptor(),
      get__serverNameMethodDescriptor(),
      set__parent_javaawtComponentMethodDescriptor()
    };
  }
  catch (Throwable t) {
    t.printStackTrace();
    return null;
  }
}
public java.beans.MethodDescriptor set__debugTrace_booleanMethodDescriptor() {
  java.beans.MethodDescriptor RESULT = null;
  try {
    java.lang.reflect.Method MTHD = null;
    try {
      // Boolean.TYPE selects the primitive boolean parameter, so a setter that takes a Boolean
      // object would only be reached through the arity fallback.
      Class parmTypes[] = {java.lang.Boolean.TYPE};
      MTHD = getBeanClass().getMethod("set__debugTrace", parmTypes);
    }catch(Throwable t) {
        MTHD = findMethod("set__debugTrace", 1);
    }
    try {
      java.beans.ParameterDescriptor parmDesc1 = new java.beans.ParameterDescriptor();
      parmDesc1.setName("debugTrace");
      parmDesc1.setShortDescription("A boolean value defining if tracing is on.");
      java.beans.ParameterDescriptor parmArray[] = { parmDesc1 };
      RESULT = new java.beans.MethodDescriptor(MTHD, parmArray);
    }
    catch(Throwable t) {
        RESULT = new java.beans.MethodDescriptor(MTHD);
    }
    RESULT.setDisplayName("Set Trace State");
    RESULT.setShortDescription("To turn trace on, invoke this method with its argument set to true.");
  }
  catch(Throwable t) {
    t.printStackTrace();
  }
  return RESULT;
}

/**
 * Unlike the other setting getters, no parameter array is supplied. If construction fails,
 * methodDescriptor stays null, and the next call's exception is printed by the outer catch.
 */
public java.beans.MethodDescriptor get__registryPortMethodDescriptor() {
    java.beans.MethodDescriptor methodDescriptor = null;
    try {
	java.lang.reflect.Method targetMethod = null;
	try {
	    Class parmTypes[] = new Class[0];
	    targetMethod = getBeanClass().getMethod("get__registryPort", parmTypes);
	}
	catch(Throwable throwable) {
	    targetMethod = findMethod("get__registryPort", 0);
	}
	try {
	    methodDescriptor = new java.beans.MethodDescriptor(targetMethod);
	}
	catch(Throwable throwable) {
	    throwable.printStackTrace();
	}
	methodDescriptor.setDisplayName("Get RMI Registry port setting");
	methodDescriptor.setShortDescription("Gets the port number to be used when "
	    + "communicating with the RMI Registry."
	);
    }
    catch(Throwable throwable) {
	throwable.printStackTrace();
    }
    return methodDescriptor;
}

/**
 * This is built the same way as get__serverNameMethodDescriptor: exact lookup, findMethod
 * fallback, then an empty parameter array with a bare descriptor as backup.
 */
public java.beans.MethodDescriptor get__parentMethodDescriptor() {
    java.beans.MethodDescriptor methodDescriptor = null;
    try {
	java.lang.reflect.Method targetMethod = null;
	try {
	    Class parmTypes[] = new Class[0];
	    targetMethod = getBeanClass().getMethod("get__parent", parmTypes);
	}
	catch(Throwable throwable) {
	    targetMethod = findMethod("get__parent", 0);
	}
	try {
	    java.beans.ParameterDescriptor parmArray[] = new java.beans.ParameterDescriptor[0];
	    methodDescriptor = new java.beans.MethodDescriptor( targetMethod, parmArray );
	}
	catch(Throwable throwable) {
	    methodDescriptor = new java.beans.MethodDescriptor(targetMethod);
	}
	methodDescriptor.setDisplayName("Get parent Component");
	methodDescriptor.setShortDescription("Gets the java.awt.Component reference "
					    + "that points to the owner of this object."
					);
    }
    catch(Throwable throwable) {
	throwable.printStackTrace();
    }
    return methodDescriptor;
}

/**
 * __parent holds the owning java.awt.Component; like the other property factories, it prints any
 * failure and returns null.
 */
public java.beans.PropertyDescriptor __parentPropertyDescriptor() {
    java.beans.PropertyDescriptor propertyDescriptor = null;
    try {
	propertyDescriptor = new java.beans.PropertyDescriptor(
	    "__parent", getBeanClass(), "get__parent", "set__parent"
	);
	propertyDescriptor.setDisplayName("parent component");
	propertyDescriptor.setShortDescription("Used for defining the parent java.awt.Component owning this object");
    }
    catch(Throwable throwable) {
	    throwable.printStackTrace();
    }
    return propertyDescriptor;
}

/**
 * This is the reader of usageCount, found with an empty parameter list; like the other plain
 * factories, it adds no display text and returns null if either step fails.
 */
public java.beans.MethodDescriptor getUsageCountMethodDescriptor() {
  java.beans.MethodDescriptor RESULT = null;
  try {
    java.lang.reflect.Method MTHD = null;
    try {
      Class parmTypes[] = new Class[0];
      MTHD = getBeanClass().getMethod("getUsageCount", parmTypes);
    }catch(Throwable t) {
        MTHD = findMethod("getUsageCount", 0);
    }
    try {
      RESULT = new java.beans.MethodDescriptor(MTHD);
    }
    catch(Throwable t) {
      t.printStackTrace();
    }
  }
  catch(Throwable t) {
    t.printStackTrace();
  }
  return RESULT;
}
}
