/*
 * Describes the JFormattedTextFieldCellEditor bean to java.beans introspection and builder tools:
 * eight property descriptors, fourteen method descriptors, one cellEditor event set, a bean
 * descriptor, icons and the superclass's BeanInfo. Each descriptor builder first asks the bean
 * class for the public method with exact parameter types through getMethod. If that fails, it
 * falls back to findMethod, which matches only name and parameter count, and it retries with a
 * simpler descriptor constructor when the detailed one throws. Parameter classes are loaded once
 * by loadClass into the static Class fields and then reused. Failures go to handleException, which
 * does nothing, so a builder that cannot finish returns null instead of throwing.
 */
package com.ibm.ivj.et400.util;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public  class JFormattedTextFieldCellEditorBeanInfo extends SimpleBeanInfo {
	//The following variables store appropriate class objects in order to avoid reflection cost 
	// on subsequent accesses to them 			  
	static java.lang.Class actionEventClass;
	/**
	 * Each of these fields starts null and is filled the first time an expression of the form
	 * field != null ? field : (field = loadClass(name)) runs. It is never reset, so later builders
	 * in this instance or any other reuse the same Class object. Several builders share one field:
	 * cellEditorListenerClass, for example, is read by the add and remove listener builders, the
	 * two listener-method builders and the event set builder.
	 */
	static java.lang.Class cellEditorListenerClass;
	static java.lang.Class caretClass;
	static java.lang.Class changeEventClass;
	static java.lang.Class attributesClass;
	static java.lang.Class editmaskViewInterfaceClass;
	static java.lang.Class fieldModelClass;
	/**
	 * Filled by getBeanClass or getBeanDescriptor, whichever runs first; both load the same class
	 * name, which getBeanClassName also returns as a plain string.
	 */
	static java.lang.Class jFormattedTextFieldCellEditorClass;
	static java.lang.Class jTableClass;
	static java.lang.Class objectClass;
	static java.lang.Class eventObjectClass;
	static java.lang.Class borderClass;

    /**
     * Pattern shared by every MethodDescriptor builder here. Ask the bean class for the public
     * method with the exact signature, here one ActionEvent. When that throws, for example with
     * NoSuchMethodException, take the first public actionPerformed with one parameter from
     * findMethod. Build the descriptor with one ParameterDescriptor; if that constructor throws,
     * build one without parameter details. When neither lookup found a method, both constructors
     * get null and throw, and the outer catch leaves null as the result.
     */
    public MethodDescriptor actionPerformed_javaawteventActionEventMethodDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                // ActionEvent is loaded and cached on first use; if it cannot be loaded, loadClass
                // throws NoClassDefFoundError, which the catch below handles the same way as a
                // missing method.
                Class params [] = {  actionEventClass != null ? actionEventClass: (actionEventClass = loadClass("java.awt.event.ActionEvent")) };
                method =  getBeanClass().getMethod("actionPerformed", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                // findMethod checks only the name and the parameter count, so it can match an
                // actionPerformed whose single parameter is not an ActionEvent; it returns null
                // when nothing matches.
                method = findMethod(getBeanClass(),"actionPerformed",1);
            }
            try {
                // The programmatic names are positional placeholders arg1, arg2 and so on, while
                // the display name is the parameter name a builder tool shows.
                ParameterDescriptor[] parameterDescriptors = { new ParameterDescriptor() };
                parameterDescriptors[0].setName("arg1");
                parameterDescriptors[0].setDisplayName("e");
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }

    /**
     * Same two-stage lookup for addCellEditorListener(CellEditorListener), with its single
     * parameter shown as l. cellEditorEventSetDescriptor looks up this same method again,
     * separately, as the add method of the cellEditor event set.
     */
    public MethodDescriptor addCellEditorListener_javaxswingeventCellEditorListenerMethodDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  cellEditorListenerClass != null ? cellEditorListenerClass: (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener")) };
                method =  getBeanClass().getMethod("addCellEditorListener", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(getBeanClass(),"addCellEditorListener",1);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { new ParameterDescriptor() };
                parameterDescriptors[0].setName("arg1");
                parameterDescriptors[0].setDisplayName("l");
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }

    /**
     * Zero-argument form of the pattern: the exact lookup passes an empty parameter-type array,
     * the fallback asks findMethod for arity 0, and the descriptor gets an empty
     * ParameterDescriptor array to match.
     */
    public MethodDescriptor cancelCellEditingMethodDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  };
                method =  getBeanClass().getMethod("cancelCellEditing", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(getBeanClass(),"cancelCellEditing",0);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { };
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }

    /**
     * Pattern for the read-write property builders. The getter and the setter are each found with
     * the two-stage lookup, and then PropertyDescriptor(name, getter, setter) is built. If that
     * throws, the convention-based PropertyDescriptor(name, beanClass) is tried. If that also
     * throws, the outer catch skips the flag settings and the builder returns null.
     */
    public PropertyDescriptor caretPropertyDescriptor() {
        PropertyDescriptor aPropertyDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method getMethod = null;
            java.lang.reflect.Method setMethod =  null;
            try {
                java.lang.reflect.Method method = null;
                try {
                    Class params [] = {  };
                    method =  getBeanClass().getMethod("getCaret", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    method = findMethod(getBeanClass(),"getCaret",0);
                }
                getMethod = method;
                method = null;
                try {
                    Class params [] = {  caretClass != null ? caretClass: (caretClass = loadClass("javax.swing.text.Caret")) };
                    method =  getBeanClass().getMethod("setCaret", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    method = findMethod(getBeanClass(),"setCaret",1);
                }
                setMethod = method;
                // Either method may be null here when neither lookup found it. The constructor
                // documents a null write method as meaning a read-only property; if it throws
                // anyway, the fallback below takes over.
                aPropertyDescriptor = new PropertyDescriptor("caret",getMethod,setMethod);
            } catch (java.lang.Throwable e) {
                handleException(e);
                // The convention-based fallback finds the reader and setCaret on the bean class by
                // the standard naming pattern and throws IntrospectionException when either is
                // missing; the outer catch absorbs that exception.
                aPropertyDescriptor = new PropertyDescriptor("caret", getBeanClass());
            }
            // These flags are set only after a descriptor exists. Hidden marks caret as meant for
            // tool use rather than for people editing the bean, and expert marks it as for
            // advanced users.
            aPropertyDescriptor.setBound(true);
            aPropertyDescriptor.setExpert(true);
            aPropertyDescriptor.setHidden(true);
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aPropertyDescriptor;
    }

    /**
     * Builds the cellEditor event set from two parts. The first is the two CellEditorListener
     * methods, editingCanceled and editingStopped, whose descriptors come from the
     * listener-interface builders. The second is the bean's add and remove listener methods, found
     * with the usual two-stage lookup. All of this runs inside one try, so if the detailed
     * EventSetDescriptor constructor throws, the catch rebuilds the set from method names alone.
     */
    public EventSetDescriptor cellEditorEventSetDescriptor() {
        EventSetDescriptor anEventSetDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            try {
                // The order of this array sets the order of the listener methods in the
                // descriptor: editingCanceled first, then editingStopped.
                MethodDescriptor[] listenerMethods = { cellEditoreditingCanceled_javaxswingeventChangeEventMethodEventDescriptor(), cellEditoreditingStopped_javaxswingeventChangeEventMethodEventDescriptor() };
                java.lang.reflect.Method addListenerMethod = null;
                try {
                    Class params [] = {  cellEditorListenerClass != null ? cellEditorListenerClass: (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener")) };
                    addListenerMethod =  getBeanClass().getMethod("addCellEditorListener", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    addListenerMethod = findMethod(getBeanClass(),"addCellEditorListener",1);
                }
                java.lang.reflect.Method removeListenerMethod =  null;
                try {
                    Class params [] = {  cellEditorListenerClass != null ? cellEditorListenerClass: (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener")) };
                    removeListenerMethod =  getBeanClass().getMethod("removeCellEditorListener", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    removeListenerMethod = findMethod(getBeanClass(),"removeCellEditorListener",1);
                }
                // The listener type passed here is the CellEditorListener interface itself, taken
                // from the cache that the lookups above have already filled.
                anEventSetDescriptor = new EventSetDescriptor("cellEditor", cellEditorListenerClass != null ? cellEditorListenerClass: (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener")), listenerMethods,addListenerMethod,removeListenerMethod);
            } catch (java.lang.Throwable e) {
                handleException(e);
      // This fallback constructor resolves the listed listener methods on the listener type, and
      // the add and remove methods on the bean class, by name. It throws IntrospectionException
      // when any of them is missing; that exception reaches the outer catch, and the method then
      // returns null.
      String[] elements = {"editingCanceled",
            "editingStopped"};
                anEventSetDescriptor = new EventSetDescriptor(getBeanClass(),"cellEditor", cellEditorListenerClass != null ? cellEditorListenerClass: (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener")),elements,"addCellEditorListener","removeCellEditorListener");
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return anEventSetDescriptor;
    }

    /**
     * Read-only property: only getCellEditorValue is looked up, and the setter slot is passed as
     * null. The convention-based fallback needs both getCellEditorValue and setCellEditorValue. If
     * the bean class has no such setter, that fallback throws too and null is returned.
     */
    public PropertyDescriptor cellEditorValuePropertyDescriptor() {
        PropertyDescriptor aPropertyDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method getMethod = null;
            java.lang.reflect.Method setMethod =  null;
            try {
                java.lang.reflect.Method method = null;
                try {
                    Class params [] = {  };
                    method =  getBeanClass().getMethod("getCellEditorValue", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    method = findMethod(getBeanClass(),"getCellEditorValue",0);
                }
                getMethod = method;
                method = null;
                aPropertyDescriptor = new PropertyDescriptor("cellEditorValue",getMethod,null);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aPropertyDescriptor = new PropertyDescriptor("cellEditorValue", getBeanClass());
            }
            aPropertyDescriptor.setBound(true);
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aPropertyDescriptor;
    }

    /**
     * Looks editingCanceled up on the CellEditorListener interface rather than on the bean class,
     * because the event set describes the methods that listeners receive. The parameter type is
     * ChangeEvent, shown as e. Within this class, only cellEditorEventSetDescriptor calls this
     * builder.
     */
    public MethodDescriptor cellEditoreditingCanceled_javaxswingeventChangeEventMethodEventDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  changeEventClass != null ? changeEventClass: (changeEventClass = loadClass("javax.swing.event.ChangeEvent")) };
                method =  (cellEditorListenerClass != null ? cellEditorListenerClass: (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener"))).getMethod("editingCanceled", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(cellEditorListenerClass != null ? cellEditorListenerClass: (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener")),"editingCanceled",1);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { new ParameterDescriptor() };
                parameterDescriptors[0].setName("arg1");
                parameterDescriptors[0].setDisplayName("e");
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }

    /**
     * Twin of the editingCanceled builder: it describes editingStopped(ChangeEvent) on
     * CellEditorListener, the second listener method of the cellEditor event set.
     */
    public MethodDescriptor cellEditoreditingStopped_javaxswingeventChangeEventMethodEventDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  changeEventClass != null ? changeEventClass: (changeEventClass = loadClass("javax.swing.event.ChangeEvent")) };
                method =  (cellEditorListenerClass != null ? cellEditorListenerClass: (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener"))).getMethod("editingStopped", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(cellEditorListenerClass != null ? cellEditorListenerClass: (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener")),"editingStopped",1);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { new ParameterDescriptor() };
                parameterDescriptors[0].setName("arg1");
                parameterDescriptors[0].setDisplayName("e");
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }

    /**
     * Read-write int property. The exact setter lookup uses the primitive int.class, so a
     * setClickCountToStart(Integer) would not match it but would still pass findMethod's
     * name-and-arity test. It is marked bound only, so it stays visible in ordinary property
     * sheets.
     */
    public PropertyDescriptor clickCountToStartPropertyDescriptor() {
        PropertyDescriptor aPropertyDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method getMethod = null;
            java.lang.reflect.Method setMethod =  null;
            try {
                java.lang.reflect.Method method = null;
                try {
                    Class params [] = {  };
                    method =  getBeanClass().getMethod("getClickCountToStart", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    method = findMethod(getBeanClass(),"getClickCountToStart",0);
                }
                getMethod = method;
                method = null;
                try {
                    Class params [] = {  int.class };
                    method =  getBeanClass().getMethod("setClickCountToStart", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    method = findMethod(getBeanClass(),"setClickCountToStart",1);
                }
                setMethod = method;
                aPropertyDescriptor = new PropertyDescriptor("clickCountToStart",getMethod,setMethod);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aPropertyDescriptor = new PropertyDescriptor("clickCountToStart", getBeanClass());
            }
            aPropertyDescriptor.setBound(true);
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aPropertyDescriptor;
    }

    /**
     * Resolves a class by its fully qualified name with Class.forName, which uses this class's
     * defining loader and initializes the class. The checked ClassNotFoundException is rethrown as
     * NoClassDefFoundError with the same message. As an Error, it needs no throws clause, and the
     * Throwable handlers in the builders catch it. A class that cannot be found therefore yields a
     * null descriptor rather than an exception to the tool.
     */
    static java.lang.Class loadClass(String className) {
          try
           {
                  return java.lang.Class.forName(className);
          }catch(ClassNotFoundException e)
           {
               throw new NoClassDefFoundError(e.getMessage());
          }
    }

    /**
     * Same getter and setter lookup, with the setter taking com.ibm.ivj.et400.util.Attributes.
     * This is the only property marked constrained as well as bound, expert and hidden.
     * Constrained tells tools that setEditmaskAttributes may veto a change by throwing
     * PropertyVetoException.
     */
    public PropertyDescriptor editmaskAttributesPropertyDescriptor() {
        PropertyDescriptor aPropertyDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method getMethod = null;
            java.lang.reflect.Method setMethod =  null;
            try {
                java.lang.reflect.Method method = null;
                try {
                    Class params [] = {  };
                    method =  getBeanClass().getMethod("getEditmaskAttributes", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    method = findMethod(getBeanClass(),"getEditmaskAttributes",0);
                }
                getMethod = method;
                method = null;
                try {
                    Class params [] = {  attributesClass != null ? attributesClass: (attributesClass = loadClass("com.ibm.ivj.et400.util.Attributes")) };
                    method =  getBeanClass().getMethod("setEditmaskAttributes", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    method = findMethod(getBeanClass(),"setEditmaskAttributes",1);
                }
                setMethod = method;
                aPropertyDescriptor = new PropertyDescriptor("editmaskAttributes",getMethod,setMethod);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aPropertyDescriptor = new PropertyDescriptor("editmaskAttributes", getBeanClass());
            }
            aPropertyDescriptor.setBound(true);
            aPropertyDescriptor.setConstrained(true);
            aPropertyDescriptor.setExpert(true);
            aPropertyDescriptor.setHidden(true);
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aPropertyDescriptor;
    }

    /**
     * The setter's parameter type is com.ibm.ivj.et400.util.EditmaskViewInterface; like caret, the
     * property is bound, expert and hidden.
     */
    public PropertyDescriptor editmaskViewUIPropertyDescriptor() {
        PropertyDescriptor aPropertyDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method getMethod = null;
            java.lang.reflect.Method setMethod =  null;
            try {
                java.lang.reflect.Method method = null;
                try {
                    Class params [] = {  };
                    method =  getBeanClass().getMethod("getEditmaskViewUI", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    method = findMethod(getBeanClass(),"getEditmaskViewUI",0);
                }
                getMethod = method;
                method = null;
                try {
                    Class params [] = {  editmaskViewInterfaceClass != null ? editmaskViewInterfaceClass: (editmaskViewInterfaceClass = loadClass("com.ibm.ivj.et400.util.EditmaskViewInterface")) };
                    method =  getBeanClass().getMethod("setEditmaskViewUI", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    method = findMethod(getBeanClass(),"setEditmaskViewUI",1);
                }
                setMethod = method;
                aPropertyDescriptor = new PropertyDescriptor("editmaskViewUI",getMethod,setMethod);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aPropertyDescriptor = new PropertyDescriptor("editmaskViewUI", getBeanClass());
            }
            aPropertyDescriptor.setBound(true);
            aPropertyDescriptor.setExpert(true);
            aPropertyDescriptor.setHidden(true);
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aPropertyDescriptor;
    }

    /**
     * The setter takes com.ibm.ivj.et400.util.FieldModel; the property is bound, expert and
     * hidden, and also carries a named attribute.
     */
    public PropertyDescriptor fieldModelPropertyDescriptor() {
        PropertyDescriptor aPropertyDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method getMethod = null;
            java.lang.reflect.Method setMethod =  null;
            try {
                java.lang.reflect.Method method = null;
                try {
                    Class params [] = {  };
                    method =  getBeanClass().getMethod("getFieldModel", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    method = findMethod(getBeanClass(),"getFieldModel",0);
                }
                getMethod = method;
                method = null;
                try {
                    Class params [] = {  fieldModelClass != null ? fieldModelClass: (fieldModelClass = loadClass("com.ibm.ivj.et400.util.FieldModel")) };
                    method =  getBeanClass().getMethod("setFieldModel", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    method = findMethod(getBeanClass(),"setFieldModel",1);
                }
                setMethod = method;
                aPropertyDescriptor = new PropertyDescriptor("fieldModel",getMethod,setMethod);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aPropertyDescriptor = new PropertyDescriptor("fieldModel", getBeanClass());
            }
            aPropertyDescriptor.setBound(true);
            aPropertyDescriptor.setExpert(true);
            aPropertyDescriptor.setHidden(true);
            // Stored in the descriptor's attribute table under the key preferred, so tools must
            // read it with getValue("preferred"); the value is wrapped as a Boolean because
            // attribute values are objects.
            aPropertyDescriptor.setValue("preferred", new Boolean(true));
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aPropertyDescriptor;
    }

	/**
	 * Fallback lookup used when getMethod with exact types fails. It scans the public methods of
	 * methodClass, inherited ones included, and returns the first whose name and parameter count
	 * match, ignoring parameter types. getMethods returns its array in no particular order, so
	 * when two public overloads share a name and arity, which one is returned is not fixed. It
	 * returns null when nothing matches, and also when anything throws, such as a null
	 * methodClass.
	 */
	public static java.lang.reflect.Method findMethod(Class methodClass,String methodName, int parameterCount) {
		java.lang.reflect.Method method;
		try {
				java.lang.reflect.Method [] methodList =	 methodClass.getMethods();
				for (int i=0; i< methodList.length; i++ ){
					method = methodList[i];
					// The count is compared first, so the name comparison runs only for methods of
					// the requested arity; for getTableCellEditorComponent with count 5, only
					// five-parameter methods are compared by name.
					if ((method.getParameterTypes().length == parameterCount) && method.getName().equals(methodName) ) {
								return method;
					}
			}
			// Reached when the loop ends without a match. For example, asking for
			// setClickCountToStart with count 2 returns null when the only method of that name is
			// setClickCountToStart(int).
			return null;
		}catch (Throwable t) {		
			return null;
		}
	}

    /**
     * Supplies the superclass's BeanInfo so that Introspector can merge in the features
     * JFormattedTextFieldCellEditor inherits. The bean class comes from getBeanDescriptor; when
     * that returns null, the chained call throws and this method returns null. Only
     * IntrospectionException from Introspector.getBeanInfo is caught. On that exception, or when
     * no BeanInfo results, the method returns null, meaning no additional BeanInfo; otherwise it
     * returns a one-element array.
     */
    public BeanInfo [] getAdditionalBeanInfo() {
		java.beans.BeanInfo superBeanInfo = null; 
		Class superClass;
		try {
			superClass = getBeanDescriptor().getBeanClass().getSuperclass();

		}catch (Throwable t){
			return null;
		}
 		try { 
			// Introspector finds an explicit BeanInfo class for the superclass if there is one, or
			// else builds one by reflection.
			superBeanInfo =	 java.beans.Introspector.getBeanInfo(superClass);
 		} catch (IntrospectionException e) {
			superBeanInfo = null; 
 		}
		if ( superBeanInfo != null){
			BeanInfo[] bi = new BeanInfo[1];
			bi[0] = superBeanInfo;
			return bi;
		}
		return null;
	}

    /**
     * Every descriptor builder calls this to get the class it inspects. The result is cached in
     * jFormattedTextFieldCellEditorClass. If the class cannot be loaded, the NoClassDefFoundError
     * from loadClass propagates to the caller, where the builders' catches absorb it.
     */
    public static Class getBeanClass() {
        // TODO: Change the return when you want to use a different class
        return jFormattedTextFieldCellEditorClass != null ? jFormattedTextFieldCellEditorClass: (jFormattedTextFieldCellEditorClass = loadClass("com.ibm.ivj.et400.util.JFormattedTextFieldCellEditor"));
    }

    /**
     * Returns, as a string, the fully qualified name that getBeanClass and getBeanDescriptor load,
     * so changing the described class means changing all three together.
     */
    public static String getBeanClassName() {
        // TODO: Change the return when you want to use a different class
        return "com.ibm.ivj.et400.util.JFormattedTextFieldCellEditor";
    }

    /**
     * Names the bean class for tools, using the short class name as the display name and the full
     * name as the short description. Any Throwable, such as NoClassDefFoundError from loadClass,
     * is swallowed here without even calling handleException. The method then returns null, and
     * getAdditionalBeanInfo turns that into a null result of its own.
     */
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor aBeanDescriptor = null;
        try {
                // Loads the bean class through the same cache that getBeanClass uses, so either
                // method can be first to fill it.
                aBeanDescriptor = new BeanDescriptor(jFormattedTextFieldCellEditorClass != null ? jFormattedTextFieldCellEditorClass: (jFormattedTextFieldCellEditorClass = loadClass("com.ibm.ivj.et400.util.JFormattedTextFieldCellEditor")));
                aBeanDescriptor.setDisplayName("JFormattedTextFieldCellEditor");
                aBeanDescriptor.setShortDescription("com.ibm.ivj.et400.util.JFormattedTextFieldCellEditor");
        } catch (java.lang.Throwable e) {
        }
        return aBeanDescriptor;
    }

    /**
     * Zero-argument builder for getCellEditorValue. The same method also backs the read-only
     * cellEditorValue property, so it appears both as a property and as a method.
     */
    public MethodDescriptor getCellEditorValueMethodDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  };
                method =  getBeanClass().getMethod("getCellEditorValue", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(getBeanClass(),"getCellEditorValue",0);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { };
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }

    /**
     * Zero-argument builder for getClickCountToStart, which is also the getter of the
     * clickCountToStart property.
     */
    public MethodDescriptor getClickCountToStartMethodDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  };
                method =  getBeanClass().getMethod("getClickCountToStart", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(getBeanClass(),"getClickCountToStart",0);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { };
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }

    /**
     * Exposes the single cellEditor event set. cellEditorEventSetDescriptor catches its own
     * failures, so a failure shows up here as a one-element array holding null, not as a null
     * return.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        try {
        EventSetDescriptor  retVal[] = { cellEditorEventSetDescriptor() };
            return retVal;
        } catch (Throwable t) {
            handleException(t);
            return null;
       }
    }

    /**
     * Maps the four standard BeanInfo icon kinds onto two resources: both 16x16 kinds, colour and
     * mono, share the 16 image, and both 32x32 kinds share the 32 image. Any other iconKind leaves
     * image null. loadImage resolves the absolute resource path through this class and returns
     * null if the image cannot be loaded, so null is possible for every kind.
     */
    public Image getIcon(int iconKind) {
        Image image = null;
        if (iconKind == BeanInfo.ICON_COLOR_16x16)
            image = loadImage("/com/ibm/ivj/et400/util/JFormattedTextFieldCellEditor16.gif");
        if (iconKind == BeanInfo.ICON_MONO_16x16)
            image = loadImage("/com/ibm/ivj/et400/util/JFormattedTextFieldCellEditor16.gif");
        if (iconKind == BeanInfo.ICON_COLOR_32x32)
            image = loadImage("/com/ibm/ivj/et400/util/JFormattedTextFieldCellEditor32.gif");
        if (iconKind == BeanInfo.ICON_MONO_32x32)
            image = loadImage("/com/ibm/ivj/et400/util/JFormattedTextFieldCellEditor32.gif");
        return image;
    }

    /**
     * Describes getListenerList, which also backs the read-only listenerList property.
     */
    public MethodDescriptor getListenerListMethodDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  };
                method =  getBeanClass().getMethod("getListenerList", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(getBeanClass(),"getListenerList",0);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { };
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }

    /**
     * Collects the fourteen method descriptors in a fixed order. Each builder catches Throwable
     * itself and returns null on failure, so a method that cannot be described appears as a null
     * element. The catch here is reached only if something outside the builders throws; its null
     * return asks Introspector, by the BeanInfo contract, to analyse the methods itself. The two
     * CellEditorListener method descriptors are not listed; they are used only inside the event
     * set.
     */
    public MethodDescriptor[] getMethodDescriptors() {
        try {
        MethodDescriptor  retVal[] = { actionPerformed_javaawteventActionEventMethodDescriptor(), addCellEditorListener_javaxswingeventCellEditorListenerMethodDescriptor(),  cancelCellEditingMethodDescriptor(), getCellEditorValueMethodDescriptor(), getClickCountToStartMethodDescriptor(), getListenerListMethodDescriptor(), getNoFocusBorderMethodDescriptor(), getTableCellEditorComponent_javaxswingJTable_javalangObject_boolean_int_intMethodDescriptor(), isCellEditable_javautilEventObjectMethodDescriptor(), removeCellEditorListener_javaxswingeventCellEditorListenerMethodDescriptor(),   setClickCountToStart_intMethodDescriptor(), setNoFocusBorder_javaxswingborderBorderMethodDescriptor(), shouldSelectCell_javautilEventObjectMethodDescriptor(), stopCellEditingMethodDescriptor()};
			return retVal;
        } catch (Throwable t) {
            handleException(t);
            return null;
       }
    }

    /**
     * Describes getNoFocusBorder, which is also the getter of the noFocusBorder property;
     * setNoFocusBorder has its own builder further down.
     */
    public MethodDescriptor getNoFocusBorderMethodDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  };
                method =  getBeanClass().getMethod("getNoFocusBorder", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(getBeanClass(),"getNoFocusBorder",0);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { };
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }

    /**
     * Returns the eight properties in alphabetical order of name. As with the method list, a
     * builder that fails contributes a null element. Returning null from the catch instead makes
     * Introspector derive the properties by reflection.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
        PropertyDescriptor  retVal[] = { caretPropertyDescriptor(), cellEditorValuePropertyDescriptor(), clickCountToStartPropertyDescriptor(), editmaskAttributesPropertyDescriptor(), editmaskViewUIPropertyDescriptor(),fieldModelPropertyDescriptor(), listenerListPropertyDescriptor(), noFocusBorderPropertyDescriptor()};
			return retVal;
        } catch (Throwable t) {
            handleException(t);
            return null;
       }
    }

    /**
     * Five-parameter form of the pattern. The exact lookup uses JTable, Object, boolean, int, int,
     * with the primitives given as boolean.class and int.class; the fallback asks findMethod for
     * any public getTableCellEditorComponent with five parameters. The descriptors are filled by
     * position, so parameterDescriptors[i] must describe the i-th parameter: table, value,
     * isSelected, row, column.
     */
    public MethodDescriptor getTableCellEditorComponent_javaxswingJTable_javalangObject_boolean_int_intMethodDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  jTableClass != null ? jTableClass: (jTableClass = loadClass("javax.swing.JTable")), objectClass != null ? objectClass: (objectClass = loadClass("java.lang.Object")), boolean.class, int.class, int.class };
                method =  getBeanClass().getMethod("getTableCellEditorComponent", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(getBeanClass(),"getTableCellEditorComponent",5);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { new ParameterDescriptor(), new ParameterDescriptor(), new ParameterDescriptor(), new ParameterDescriptor(), new ParameterDescriptor() };
                parameterDescriptors[0].setName("arg1");
                parameterDescriptors[0].setDisplayName("table");
                parameterDescriptors[1].setName("arg2");
                parameterDescriptors[1].setDisplayName("value");
                parameterDescriptors[2].setName("arg3");
                parameterDescriptors[2].setDisplayName("isSelected");
                parameterDescriptors[3].setName("arg4");
                parameterDescriptors[3].setDisplayName("row");
                parameterDescriptors[4].setName("arg5");
                parameterDescriptors[4].setDisplayName("column");
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }
    /**
     * Handle (ignore) the exception passed
     */
    private void handleException(java.lang.Throwable exception) {
    }

    /**
     * One EventObject parameter, shown as anEvent. shouldSelectCell uses the same parameter type
     * and the same cached eventObjectClass.
     */
    public MethodDescriptor isCellEditable_javautilEventObjectMethodDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  eventObjectClass != null ? eventObjectClass: (eventObjectClass = loadClass("java.util.EventObject")) };
                method =  getBeanClass().getMethod("isCellEditable", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(getBeanClass(),"isCellEditable",1);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { new ParameterDescriptor() };
                parameterDescriptors[0].setName("arg1");
                parameterDescriptors[0].setDisplayName("anEvent");
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }

    /**
     * Read-only like cellEditorValue: only getListenerList is found, and the setter is null. The
     * convention-based fallback would also need a setListenerList, so if the first constructor
     * fails, the fallback fails as well unless such a setter exists, and null is returned.
     */
    public PropertyDescriptor listenerListPropertyDescriptor() {
        PropertyDescriptor aPropertyDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method getMethod = null;
            java.lang.reflect.Method setMethod =  null;
            try {
                java.lang.reflect.Method method = null;
                try {
                    Class params [] = {  };
                    method =  getBeanClass().getMethod("getListenerList", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    method = findMethod(getBeanClass(),"getListenerList",0);
                }
                getMethod = method;
                method = null;
                aPropertyDescriptor = new PropertyDescriptor("listenerList",getMethod,null);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aPropertyDescriptor = new PropertyDescriptor("listenerList", getBeanClass());
            }
            aPropertyDescriptor.setBound(true);
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aPropertyDescriptor;
    }

    /**
     * Read-write property with a javax.swing.border.Border setter, marked bound only. Its getter
     * and setter are the same methods described by getNoFocusBorderMethodDescriptor and
     * setNoFocusBorder_javaxswingborderBorderMethodDescriptor.
     */
    public PropertyDescriptor noFocusBorderPropertyDescriptor() {
        PropertyDescriptor aPropertyDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method getMethod = null;
            java.lang.reflect.Method setMethod =  null;
            try {
                java.lang.reflect.Method method = null;
                try {
                    Class params [] = {  };
                    method =  getBeanClass().getMethod("getNoFocusBorder", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    method = findMethod(getBeanClass(),"getNoFocusBorder",0);
                }
                getMethod = method;
                method = null;
                try {
                    Class params [] = {  borderClass != null ? borderClass: (borderClass = loadClass("javax.swing.border.Border")) };
                    method =  getBeanClass().getMethod("setNoFocusBorder", params);
                } catch (java.lang.Throwable e) {
                    handleException(e);
                    method = findMethod(getBeanClass(),"setNoFocusBorder",1);
                }
                setMethod = method;
                aPropertyDescriptor = new PropertyDescriptor("noFocusBorder",getMethod,setMethod);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aPropertyDescriptor = new PropertyDescriptor("noFocusBorder", getBeanClass());
            }
            aPropertyDescriptor.setBound(true);
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aPropertyDescriptor;
    }

    /**
     * Counterpart of the add builder. cellEditorEventSetDescriptor looks up
     * removeCellEditorListener again, independently, as the event set's remove method; the
     * parameter is shown as l.
     */
    public MethodDescriptor removeCellEditorListener_javaxswingeventCellEditorListenerMethodDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  cellEditorListenerClass != null ? cellEditorListenerClass: (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener")) };
                method =  getBeanClass().getMethod("removeCellEditorListener", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(getBeanClass(),"removeCellEditorListener",1);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { new ParameterDescriptor() };
                parameterDescriptors[0].setName("arg1");
                parameterDescriptors[0].setDisplayName("l");
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }

    /**
     * The exact lookup uses the primitive int.class, matching the setter used by the
     * clickCountToStart property; the parameter is shown as count.
     */
    public MethodDescriptor setClickCountToStart_intMethodDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  int.class };
                method =  getBeanClass().getMethod("setClickCountToStart", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(getBeanClass(),"setClickCountToStart",1);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { new ParameterDescriptor() };
                parameterDescriptors[0].setName("arg1");
                parameterDescriptors[0].setDisplayName("count");
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }

    /**
     * The parameter is shown as aBorder. This builder shares borderClass with the noFocusBorder
     * property builder, so whichever runs first loads Border.
     */
    public MethodDescriptor setNoFocusBorder_javaxswingborderBorderMethodDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  borderClass != null ? borderClass: (borderClass = loadClass("javax.swing.border.Border")) };
                method =  getBeanClass().getMethod("setNoFocusBorder", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(getBeanClass(),"setNoFocusBorder",1);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { new ParameterDescriptor() };
                parameterDescriptors[0].setName("arg1");
                parameterDescriptors[0].setDisplayName("aBorder");
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }

    /**
     * Same one-parameter EventObject form as isCellEditable, with the parameter shown as anEvent.
     */
    public MethodDescriptor shouldSelectCell_javautilEventObjectMethodDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  eventObjectClass != null ? eventObjectClass: (eventObjectClass = loadClass("java.util.EventObject")) };
                method =  getBeanClass().getMethod("shouldSelectCell", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(getBeanClass(),"shouldSelectCell",1);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { new ParameterDescriptor() };
                parameterDescriptors[0].setName("arg1");
                parameterDescriptors[0].setDisplayName("anEvent");
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }

    /**
     * Zero-argument counterpart of cancelCellEditing, and the last entry of getMethodDescriptors.
     */
    public MethodDescriptor stopCellEditingMethodDescriptor() {
        MethodDescriptor aMethodDescriptor = null;
        try {
            java.lang.Throwable ivjExc = null;
            java.lang.reflect.Method method = null;
            try {
                Class params [] = {  };
                method =  getBeanClass().getMethod("stopCellEditing", params);
            } catch (java.lang.Throwable e) {
                handleException(e);
                method = findMethod(getBeanClass(),"stopCellEditing",0);
            }
            try {
                ParameterDescriptor[] parameterDescriptors = { };
                aMethodDescriptor = new MethodDescriptor(method,parameterDescriptors);
            } catch (java.lang.Throwable e) {
                handleException(e);
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        return aMethodDescriptor;
    }
}
