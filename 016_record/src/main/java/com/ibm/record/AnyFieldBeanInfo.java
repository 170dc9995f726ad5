/*
 * Describes the AnyField bean to JavaBeans tools by building one PropertyDescriptor per property
 * and a BeanDescriptor, each with localized display text from RecordResource. Each descriptor
 * method looks up the getter and setter on the bean class by exact signature, falls back to a
 * search by name and parameter count, and as a last resort lets PropertyDescriptor find accessors
 * by naming convention. getPropertyDescriptors calls those methods in a fixed order and returns
 * the results as one array. The Class objects involved are loaded by name through locateClass and
 * cached in static fields on first use, so later calls skip Class.forName. Every failure is caught
 * and passed to handleException, so a failing lookup shows up as a fallback accessor, a partly
 * configured descriptor or a null result, and never as a thrown exception.
 */
package com.ibm.record;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * Extends SimpleBeanInfo, so any descriptor kind not overridden here (events, methods, icons)
 * keeps the superclass answer of null, which tells the Introspector to work it out by its own
 * analysis.
 */
public class AnyFieldBeanInfo extends SimpleBeanInfo
   {
      private static String copyright = "(c) Copyright Example Vendor 1999, 2000."; //$NON-NLS-1$

   /**
    * Builds the read/write "bidiAttributes" descriptor and attaches a custom property editor to
    * it; the setter takes the IBidiAttributesObject type.
    */
   public PropertyDescriptor bidiAttributesPropertyDescriptor()
      {
         PropertyDescriptor aDescriptor = null;

         try
            {
               try
                  {
                     Method aGetMethod = null;

                     try
                        {
                           Class[] aGetMethodParameterBidiAttributess = new Class[0];

                           // An empty parameter array makes getMethod match only the public
                           // no-argument overload, so a getter that takes arguments cannot be
                           // picked here.
                           aGetMethod = getBeanClass().getMethod("getBidiAttributes", aGetMethodParameterBidiAttributess); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           // Fallback when the exact lookup throws: takes the first public method
                           // with this name and no parameters, or null if there is none; a null
                           // getter still lets the descriptor be built if the setter is found.
                           aGetMethod = findMethod(getBeanClass(), "getBidiAttributes", 0); //$NON-NLS-1$
                        }

                     Method aSetMethod = null;

                     try
                        {
                           Class[] aSetMethodParameterTypes = new Class[1];
                           // The parameter type is loaded once and kept in a static field; if the
                           // class cannot be loaded, locateClass throws NoClassDefFoundError,
                           // which the catch below turns into the name-and-count search.
                           aSetMethodParameterTypes[0] = ibidiAttributesObjectClass != null ? ibidiAttributesObjectClass : (ibidiAttributesObjectClass = locateClass("com.ibm.record.IBidiAttributesObject")); //$NON-NLS-1$

                           aSetMethod = getBeanClass().getMethod("setBidiAttributes", aSetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aSetMethod = findMethod(getBeanClass(), "setBidiAttributes", 1); //$NON-NLS-1$
                        }
                     // The three-argument constructor accepts the Method objects found above and
                     // checks that they agree on the property type; if it throws, the catch below
                     // retries with convention-based lookup.
                     aDescriptor = new PropertyDescriptor("bidiAttributes", aGetMethod, aSetMethod); //$NON-NLS-1$
                  }
               catch (Throwable exception)
                  {
                     handleException(exception);
                     // This constructor finds the accessors itself from the property name on the
                     // bean class; if it also fails, aDescriptor stays null and the outer catch
                     // makes the method return null.
                     aDescriptor = new PropertyDescriptor("bidiAttributes", getBeanClass()); //$NON-NLS-1$
                  }

               // Display text comes from the resource bundle by key; if the lookup throws, the
               // outer catch leaves the descriptor without a display name, description or editor,
               // but it is still returned.
               aDescriptor.setDisplayName(RecordResource.instance().getString("RECBADN")); //$NON-NLS-1$
               aDescriptor.setShortDescription(RecordResource.instance().getString("RECBASD")); //$NON-NLS-1$
               // Names a custom editor class for tools to use for this property; the editor class
               // is loaded once and cached like the parameter types.
               aDescriptor.setPropertyEditorClass(bidiAttributesObjectEditorClass != null ? bidiAttributesObjectEditorClass : (bidiAttributesObjectEditorClass = locateClass("com.ibm.record.BidiAttributesObjectEditor"))); //$NON-NLS-1$

            }
         catch (Throwable exception)
            {
               handleException(exception);
            }

         return aDescriptor;
      }

   /**
    * Builds the "byteCache" descriptor, whose setter takes a byte array; the property is marked as
    * both expert and hidden, so builder tools do not show it in ordinary property lists.
    */
   public PropertyDescriptor byteCachePropertyDescriptor()
      {
         PropertyDescriptor aDescriptor = null;

         try
            {
               try
                  {
                     Method aGetMethod = null;

                     try
                        {
                           Class[] aGetMethodParameterTypes = new Class[0];

                           aGetMethod = getBeanClass().getMethod("getByteCache", aGetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aGetMethod = findMethod(getBeanClass(), "getByteCache", 0); //$NON-NLS-1$
                        }

                     Method aSetMethod = null;

                     try
                        {
                           Class[] aSetMethodParameterTypes = new Class[1];
                           // "[B" is the JVM binary name of byte[], which Class.forName accepts,
                           // so the setter lookup targets setByteCache(byte[]) exactly.
                           aSetMethodParameterTypes[0] = byteArrayClass != null ? byteArrayClass : (byteArrayClass = locateClass("[B")); //$NON-NLS-1$

                           aSetMethod = getBeanClass().getMethod("setByteCache", aSetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aSetMethod = findMethod(getBeanClass(), "setByteCache", 1); //$NON-NLS-1$
                        }
                     aDescriptor = new PropertyDescriptor("byteCache", aGetMethod, aSetMethod); //$NON-NLS-1$
                  }
               catch (Throwable exception)
                  {
                     handleException(exception);
                     aDescriptor = new PropertyDescriptor("byteCache", getBeanClass()); //$NON-NLS-1$
                  }

               aDescriptor.setDisplayName(RecordResource.instance().getString("RECAFBCDN")); //$NON-NLS-1$
               aDescriptor.setShortDescription(RecordResource.instance().getString("RECAFBCSD")); //$NON-NLS-1$
               // Expert and hidden are independent flags; the descriptor sets both, so a tool
               // filtering on either one leaves this property out.
               aDescriptor.setExpert(true);
               aDescriptor.setHidden(true);

            }
         catch (Throwable exception)
            {
               handleException(exception);
            }

         return aDescriptor;
      }

   /**
    * Builds the bound "constantValue" descriptor; the setter is looked up with a java.lang.Object
    * parameter, so only a setConstantValue(Object) overload matches exactly.
    */
   public PropertyDescriptor constantValuePropertyDescriptor()
      {
         PropertyDescriptor aDescriptor = null;

         try
            {
               try
                  {
                     Method aGetMethod = null;

                     try
                        {
                           Class[] aGetMethodParameterTypes = new Class[0];

                           aGetMethod = getBeanClass().getMethod("getConstantValue", aGetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aGetMethod = findMethod(getBeanClass(), "getConstantValue", 0); //$NON-NLS-1$
                        }

                     Method aSetMethod = null;

                     try
                        {
                           Class[] aSetMethodParameterTypes = new Class[1];
                           // Shares the cached Object class with the initialValue descriptor;
                           // whichever descriptor runs first fills the field.
                           aSetMethodParameterTypes[0] = objectClass != null ? objectClass : (objectClass = locateClass("java.lang.Object")); //$NON-NLS-1$

                           aSetMethod = getBeanClass().getMethod("setConstantValue", aSetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aSetMethod = findMethod(getBeanClass(), "setConstantValue", 1); //$NON-NLS-1$
                        }
                     aDescriptor = new PropertyDescriptor("constantValue", aGetMethod, aSetMethod); //$NON-NLS-1$
                  }
               catch (Throwable exception)
                  {
                     handleException(exception);
                     aDescriptor = new PropertyDescriptor("constantValue", getBeanClass()); //$NON-NLS-1$
                  }

               // Marks the property as bound, telling tools that a change to it fires a
               // PropertyChange event and can be listened for.
               aDescriptor.setBound(true);
               aDescriptor.setDisplayName(RecordResource.instance().getString("RECAFCVDN")); //$NON-NLS-1$
               aDescriptor.setShortDescription(RecordResource.instance().getString("RECAFCVSD")); //$NON-NLS-1$

            }
         catch (Throwable exception)
            {
               handleException(exception);
            }

         return aDescriptor;
      }

   /**
    * Builds the "fieldKind" descriptor with an int-typed setter and marks it expert and hidden,
    * the same way as byteCache.
    */
   public PropertyDescriptor fieldKindPropertyDescriptor()
      {
         PropertyDescriptor aDescriptor = null;

         try
            {
               try
                  {
                     Method aGetMethod = null;

                     try
                        {
                           Class[] aGetMethodParameterTypes = new Class[0];

                           aGetMethod = getBeanClass().getMethod("getFieldKind", aGetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aGetMethod = findMethod(getBeanClass(), "getFieldKind", 0); //$NON-NLS-1$
                        }

                     Method aSetMethod = null;

                     try
                        {
                           Class[] aSetMethodParameterTypes = new Class[1];
                           // Primitive types come straight from int.class and need no by-name
                           // loading or caching, unlike the reference types in the other
                           // descriptors.
                           aSetMethodParameterTypes[0] = int.class;

                           aSetMethod = getBeanClass().getMethod("setFieldKind", aSetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aSetMethod = findMethod(getBeanClass(), "setFieldKind", 1); //$NON-NLS-1$
                        }
                     aDescriptor = new PropertyDescriptor("fieldKind", aGetMethod, aSetMethod); //$NON-NLS-1$
                  }
               catch (Throwable exception)
                  {
                     handleException(exception);
                     aDescriptor = new PropertyDescriptor("fieldKind", getBeanClass()); //$NON-NLS-1$
                  }

               aDescriptor.setDisplayName(RecordResource.instance().getString("RECAFFKDN")); //$NON-NLS-1$
               aDescriptor.setShortDescription(RecordResource.instance().getString("RECAFFKSD")); //$NON-NLS-1$
               aDescriptor.setExpert(true);
               aDescriptor.setHidden(true);

            }
         catch (Throwable exception)
            {
               handleException(exception);
            }

         return aDescriptor;
      }

   /**
    * Searches the class's public methods, inherited ones included, for the first one with the
    * given name and parameter count. Example: findMethod(beanClass, "setType", 1) matches setType
    * with any single parameter type; if several overloads have one parameter, the first one that
    * getMethods lists wins, and getMethods gives no set order.
    */
   public static Method findMethod(Class aClass, String methodName,
                                   int parameterCount)
      {

         try
            {
               // Any Throwable here, including the NullPointerException from a null aClass, is
               // swallowed and ends in the null result below.
               Method[] methods = aClass.getMethods();

               for (int index = 0; index < methods.length; index++)
                  {
                     Method method = methods[index];

                     // The cheap parameter-count check runs first, so the name comparison only
                     // happens for methods of the right arity.
                     if (method.getParameterTypes().length == parameterCount
                         && method.getName().equals(methodName))
                        {
                           return method;
                        }
                  }
            }
         catch (Throwable exception)
            {
            }

         // Null means no public method matched; callers pass it on as a missing accessor to the
         // PropertyDescriptor constructor.
         return null;
      }

   /**
    * Builds the bound "generateAccessor" descriptor for a boolean property, whose getter uses the
    * "is" prefix.
    */
   public PropertyDescriptor generateAccessorPropertyDescriptor()
      {
         PropertyDescriptor aDescriptor = null;

         try
            {
               try
                  {
                     Method aGetMethod = null;

                     try
                        {
                           Class[] aGetMethodParameterTypes = new Class[0];

                           // A boolean property's getter is looked up as isGenerateAccessor and
                           // not getGenerateAccessor; the convention-based fallback constructor
                           // also tries the "is" form first.
                           aGetMethod = getBeanClass().getMethod("isGenerateAccessor", aGetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aGetMethod = findMethod(getBeanClass(), "isGenerateAccessor", 0); //$NON-NLS-1$
                        }

                     Method aSetMethod = null;

                     try
                        {
                           Class[] aSetMethodParameterTypes = new Class[1];
                           // The setter must take a primitive boolean; a
                           // setGenerateAccessor(Boolean) would miss the exact lookup and could
                           // only be found by the count-based search.
                           aSetMethodParameterTypes[0] = boolean.class;

                           aSetMethod = getBeanClass().getMethod("setGenerateAccessor", aSetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aSetMethod = findMethod(getBeanClass(), "setGenerateAccessor", 1); //$NON-NLS-1$
                        }
                     aDescriptor = new PropertyDescriptor("generateAccessor", aGetMethod, aSetMethod); //$NON-NLS-1$
                  }
               catch (Throwable exception)
                  {
                     handleException(exception);
                     aDescriptor = new PropertyDescriptor("generateAccessor", getBeanClass()); //$NON-NLS-1$
                  }

               aDescriptor.setBound(true);
               aDescriptor.setDisplayName(RecordResource.instance().getString("RECAFGADN")); //$NON-NLS-1$
               aDescriptor.setShortDescription(RecordResource.instance().getString("RECAFGASD")); //$NON-NLS-1$

            }
         catch (Throwable exception)
            {
               handleException(exception);
            }

         return aDescriptor;
      }

   /**
    * Shared by every descriptor method to reach the bean class; the class is loaded on the first
    * call and cached in anyFieldClass, and it throws NoClassDefFoundError if that class cannot be
    * loaded.
    */
   public static Class getBeanClass()
      {
         // Two threads calling this at once can both call locateClass; both get the same Class
         // from the same loader, so the field ends up with the same value either way.
         return anyFieldClass != null ? anyFieldClass : (anyFieldClass = locateClass("com.ibm.record.AnyField")); //$NON-NLS-1$
      }

   /**
    * Returns the same fully qualified name that getBeanClass loads, without loading the class.
    */
   public static String getBeanClassName()
      {
         return "com.ibm.record.AnyField"; //$NON-NLS-1$
      }

   /**
    * Builds the descriptor for the bean itself, with localized display name and description; the
    * class is loaded through the same cached field that getBeanClass uses.
    */
   public BeanDescriptor getBeanDescriptor()
      {
         BeanDescriptor aDescriptor = null;

         try
            {
               // Unlike the property methods, failures here are dropped without calling
               // handleException, with the same effect because that method does nothing.
               aDescriptor = new BeanDescriptor(anyFieldClass != null ? anyFieldClass : (anyFieldClass = locateClass("com.ibm.record.AnyField"))); //$NON-NLS-1$
               aDescriptor.setDisplayName(RecordResource.instance().getString("RECAFDN")); //$NON-NLS-1$
               aDescriptor.setShortDescription(RecordResource.instance().getString("RECAFSD")); //$NON-NLS-1$

            }
         catch (Throwable exception)
            {
            }

         // Null is returned when the class cannot be loaded or the constructor throws; if only the
         // resource lookups fail, the descriptor is returned with whatever settings were applied
         // before the failure.
         return aDescriptor;
      }

   /**
    * Collects the twelve property descriptors in a fixed order; tools that use this array do not
    * find any other AnyField properties by their own analysis.
    */
   public PropertyDescriptor[] getPropertyDescriptors()
      {
         try
            {
               // Each element comes from a method that catches its own failures and can return
               // null, so the array may hold null entries; the trailing comma in the initializer
               // is legal Java and adds no element.
               PropertyDescriptor aDescriptorList[] =
                                { byteCachePropertyDescriptor(),
                                  constantValuePropertyDescriptor(),
                                  fieldKindPropertyDescriptor(),
                                  initialValuePropertyDescriptor(),
                                  namePropertyDescriptor(),
                                  possibleValuesPropertyDescriptor(),
                                  readOnlyPropertyDescriptor(),
                                  generateAccessorPropertyDescriptor(),
                                  relativeOffsetPropertyDescriptor(),
                                  sizePropertyDescriptor(),
                                  typePropertyDescriptor(),
                                  bidiAttributesPropertyDescriptor(),

                        };

               return aDescriptorList;
            }
         catch (Throwable exception)
            {
               handleException(exception);
            }

         // Reached only if building the array itself throws; a null return tells the Introspector
         // to find properties by its own reflection.
         return null;
      }

   /**
    * Every catch block in the descriptor methods passes its exception here, so a failure never
    * reaches the caller and shows up only as a fallback choice or a null descriptor.
    */
   private void handleException(Throwable exception)
      {
         // Exceptions are deliberately ignored.
      }

   /**
    * Builds the bound "initialValue" descriptor; it mirrors constantValue, with a setter taking
    * java.lang.Object.
    */
   public PropertyDescriptor initialValuePropertyDescriptor()
      {
         PropertyDescriptor aDescriptor = null;

         try
            {
               try
                  {
                     Method aGetMethod = null;

                     try
                        {
                           Class[] aGetMethodParameterTypes = new Class[0];

                           aGetMethod = getBeanClass().getMethod("getInitialValue", aGetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aGetMethod = findMethod(getBeanClass(), "getInitialValue", 0); //$NON-NLS-1$
                        }

                     Method aSetMethod = null;

                     try
                        {
                           Class[] aSetMethodParameterTypes = new Class[1];
                           // Reuses the cached Object class if constantValuePropertyDescriptor has
                           // already loaded it.
                           aSetMethodParameterTypes[0] = objectClass != null ? objectClass : (objectClass = locateClass("java.lang.Object")); //$NON-NLS-1$

                           aSetMethod = getBeanClass().getMethod("setInitialValue", aSetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aSetMethod = findMethod(getBeanClass(), "setInitialValue", 1); //$NON-NLS-1$
                        }
                     aDescriptor = new PropertyDescriptor("initialValue", aGetMethod, aSetMethod); //$NON-NLS-1$
                  }
               catch (Throwable exception)
                  {
                     handleException(exception);
                     aDescriptor = new PropertyDescriptor("initialValue", getBeanClass()); //$NON-NLS-1$
                  }

               aDescriptor.setBound(true);
               aDescriptor.setDisplayName(RecordResource.instance().getString("RECAFIVDN")); //$NON-NLS-1$
               aDescriptor.setShortDescription(RecordResource.instance().getString("RECAFIVSD")); //$NON-NLS-1$

            }
         catch (Throwable exception)
            {
               handleException(exception);
            }

         return aDescriptor;
      }

   /**
    * Builds the bound "name" descriptor with a getter only, which makes the property read-only for
    * tools.
    */
   public PropertyDescriptor namePropertyDescriptor()
      {
         PropertyDescriptor aDescriptor = null;

         try
            {
               try
                  {
                     Method aGetMethod = null;

                     try
                        {
                           Class[] aGetMethodParameterTypes = new Class[0];

                           aGetMethod = getBeanClass().getMethod("getName", aGetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aGetMethod = findMethod(getBeanClass(), "getName", 0); //$NON-NLS-1$
                        }

                     // The setter is left null on purpose and never looked up, so even if AnyField
                     // has a public setName, tools do not offer to edit the name through this
                     // descriptor.
                     Method aSetMethod = null;
                     aDescriptor = new PropertyDescriptor("name", aGetMethod, aSetMethod); //$NON-NLS-1$
                  }
               catch (Throwable exception)
                  {
                     handleException(exception);
                     aDescriptor = new PropertyDescriptor("name", getBeanClass()); //$NON-NLS-1$
                  }

               aDescriptor.setBound(true);
               aDescriptor.setDisplayName(RecordResource.instance().getString("RECAFFNDN")); //$NON-NLS-1$
               aDescriptor.setShortDescription(RecordResource.instance().getString("RECAFFNSD")); //$NON-NLS-1$

            }
         catch (Throwable exception)
            {
               handleException(exception);
            }

         return aDescriptor;
      }

   /**
    * Builds the "possibleValues" descriptor with neither a getter nor a setter; tools can reach it
    * only through the PossibleValueEditor set on it below.
    */
   public PropertyDescriptor possibleValuesPropertyDescriptor()
      {
         PropertyDescriptor aDescriptor = null;

         try
            {
               try
                  {
                     // With both accessors null, the three-argument constructor gets no methods to
                     // check and does not look at the bean class at all.
                     Method aGetMethod = null;
                     Method aSetMethod = null;
                     aDescriptor = new PropertyDescriptor("possibleValues", aGetMethod, aSetMethod); //$NON-NLS-1$
                  }
               catch (Throwable exception)
                  {
                     handleException(exception);
                     aDescriptor = new PropertyDescriptor("possibleValues", getBeanClass()); //$NON-NLS-1$
                  }

               aDescriptor.setDisplayName(RecordResource.instance().getString("RECAFPVDN")); //$NON-NLS-1$
               aDescriptor.setShortDescription(RecordResource.instance().getString("RECAFPVSD")); //$NON-NLS-1$
               // The editor class is loaded by name and cached; if it cannot be loaded, the outer
               // catch still returns the descriptor, with its display name and description but no
               // editor.
               aDescriptor.setPropertyEditorClass(possibleValueEditorClass != null ? possibleValueEditorClass : (possibleValueEditorClass = locateClass("com.ibm.record.PossibleValueEditor"))); //$NON-NLS-1$

            }
         catch (Throwable exception)
            {
               handleException(exception);
            }

         return aDescriptor;
      }

   /**
    * Builds the bound "readOnly" descriptor, a boolean property read through isReadOnly and
    * written through setReadOnly(boolean).
    */
   public PropertyDescriptor readOnlyPropertyDescriptor()
      {
         PropertyDescriptor aDescriptor = null;

         try
            {
               try
                  {
                     Method aGetMethod = null;

                     try
                        {
                           Class[] aGetMethodParameterTypes = new Class[0];

                           aGetMethod = getBeanClass().getMethod("isReadOnly", aGetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aGetMethod = findMethod(getBeanClass(), "isReadOnly", 0); //$NON-NLS-1$
                        }

                     Method aSetMethod = null;

                     try
                        {
                           Class[] aSetMethodParameterTypes = new Class[1];
                           aSetMethodParameterTypes[0] = boolean.class;

                           aSetMethod = getBeanClass().getMethod("setReadOnly", aSetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aSetMethod = findMethod(getBeanClass(), "setReadOnly", 1); //$NON-NLS-1$
                        }
                     aDescriptor = new PropertyDescriptor("readOnly", aGetMethod, aSetMethod); //$NON-NLS-1$
                  }
               catch (Throwable exception)
                  {
                     handleException(exception);
                     aDescriptor = new PropertyDescriptor("readOnly", getBeanClass()); //$NON-NLS-1$
                  }

               aDescriptor.setBound(true);
               aDescriptor.setDisplayName(RecordResource.instance().getString("RECAFRDODN")); //$NON-NLS-1$
               aDescriptor.setShortDescription(RecordResource.instance().getString("RECAFRDOSD")); //$NON-NLS-1$

            }
         catch (Throwable exception)
            {
               handleException(exception);
            }

         return aDescriptor;
      }

   /**
    * Builds the "relativeOffset" descriptor with a getter only; it is not marked bound, so tools
    * are not told about change events for it.
    */
   public PropertyDescriptor relativeOffsetPropertyDescriptor()
      {
         PropertyDescriptor aDescriptor = null;

         try
            {
               try
                  {
                     Method aGetMethod = null;

                     try
                        {
                           Class[] aGetMethodParameterTypes = new Class[0];

                           aGetMethod = getBeanClass().getMethod("getRelativeOffset", aGetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aGetMethod = findMethod(getBeanClass(), "getRelativeOffset", 0); //$NON-NLS-1$
                        }

                     // No setter is looked up, so the property is shown as read-only whatever
                     // methods AnyField declares.
                     Method aSetMethod = null;
                     aDescriptor = new PropertyDescriptor("relativeOffset", aGetMethod, aSetMethod); //$NON-NLS-1$
                  }
               catch (Throwable exception)
                  {
                     handleException(exception);
                     aDescriptor = new PropertyDescriptor("relativeOffset", getBeanClass()); //$NON-NLS-1$
                  }

               aDescriptor.setDisplayName(RecordResource.instance().getString("RECAFRODN")); //$NON-NLS-1$
               aDescriptor.setShortDescription(RecordResource.instance().getString("RECAFROSD")); //$NON-NLS-1$

            }
         catch (Throwable exception)
            {
               handleException(exception);
            }

         return aDescriptor;
      }

   /**
    * Builds the "size" descriptor with a getter only and marks it hidden, so tools neither edit it
    * nor show it.
    */
   public PropertyDescriptor sizePropertyDescriptor()
      {
         PropertyDescriptor aDescriptor = null;

         try
            {
               try
                  {
                     Method aGetMethod = null;

                     try
                        {
                           Class[] aGetMethodParameterTypes = new Class[0];

                           aGetMethod = getBeanClass().getMethod("getSize", aGetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aGetMethod = findMethod(getBeanClass(), "getSize", 0); //$NON-NLS-1$
                        }

                     Method aSetMethod = null;
                     aDescriptor = new PropertyDescriptor("size", aGetMethod, aSetMethod); //$NON-NLS-1$
                  }
               catch (Throwable exception)
                  {
                     handleException(exception);
                     aDescriptor = new PropertyDescriptor("size", getBeanClass()); //$NON-NLS-1$
                  }

               aDescriptor.setDisplayName(RecordResource.instance().getString("RECAFFSDN")); //$NON-NLS-1$
               aDescriptor.setShortDescription(RecordResource.instance().getString("RECAFFSSD")); //$NON-NLS-1$
               // Only the hidden flag is set, not expert; this differs from byteCache and
               // fieldKind, which set both.
               aDescriptor.setHidden(true);

            }
         catch (Throwable exception)
            {
               handleException(exception);
            }

         return aDescriptor;
      }

   /**
    * Builds the bound "type" descriptor; the setter is looked up with the IAnyType parameter type,
    * which is loaded by name and cached.
    */
   public PropertyDescriptor typePropertyDescriptor()
      {
         PropertyDescriptor aDescriptor = null;

         try
            {
               try
                  {
                     Method aGetMethod = null;

                     try
                        {
                           Class[] aGetMethodParameterTypes = new Class[0];

                           aGetMethod = getBeanClass().getMethod("getType", aGetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aGetMethod = findMethod(getBeanClass(), "getType", 0); //$NON-NLS-1$
                        }

                     Method aSetMethod = null;

                     try
                        {
                           Class[] aSetMethodParameterTypes = new Class[1];
                           // If IAnyType cannot be loaded, the NoClassDefFoundError is caught and
                           // the setter comes from the search by name and parameter count.
                           aSetMethodParameterTypes[0] = iAnyTypeClass != null ? iAnyTypeClass : (iAnyTypeClass = locateClass("com.ibm.record.IAnyType")); //$NON-NLS-1$

                           aSetMethod = getBeanClass().getMethod("setType", aSetMethodParameterTypes); //$NON-NLS-1$
                        }
                     catch (Throwable exception)
                        {
                           handleException(exception);
                           aSetMethod = findMethod(getBeanClass(), "setType", 1); //$NON-NLS-1$
                        }
                     aDescriptor = new PropertyDescriptor("type", aGetMethod, aSetMethod); //$NON-NLS-1$
                  }
               catch (Throwable exception)
                  {
                     handleException(exception);
                     aDescriptor = new PropertyDescriptor("type", getBeanClass()); //$NON-NLS-1$
                  }

               aDescriptor.setBound(true);
               aDescriptor.setDisplayName(RecordResource.instance().getString("RECAFFTDN")); //$NON-NLS-1$
               aDescriptor.setShortDescription(RecordResource.instance().getString("RECAFFTSD")); //$NON-NLS-1$

            }
         catch (Throwable exception)
            {
               handleException(exception);
            }

         return aDescriptor;
      }

   // Loads a class by name; a missing class is reported as NoClassDefFoundError.
   private static Class locateClass(String className)
      {
         try
            {
               // Class.forName loads through the caller's class loader and runs the class's static
               // initializers on first load.
               return Class.forName(className);
            }
         catch (ClassNotFoundException exception)
            {
               // A checked ClassNotFoundException becomes an unchecked error, so the lazy-caching
               // ternary expressions can call this inline; every caller catches Throwable, which
               // includes this error.
               throw new NoClassDefFoundError(exception.getMessage());
            }
      }

   /**
    * Cache for the byte[] Class used by the byteCache setter lookup; it is null until that
    * descriptor is first built.
    */
   static Class byteArrayClass; // Generated

   /**
    * Cache for java.lang.Object, shared by the constantValue and initialValue setter lookups.
    */
   static Class objectClass; // Generated

   /**
    * Cache for the IBidiAttributesObject parameter type of setBidiAttributes.
    */
   static Class ibidiAttributesObjectClass; // Generated

   /**
    * Cache for the bidiAttributes property editor class.
    */
   static Class bidiAttributesObjectEditorClass; // Generated

   static Class unusedClassA; // Generated

   static Class unusedClassB; // Generated

   /**
    * Cache for the bean class itself, filled by getBeanClass or getBeanDescriptor, whichever runs
    * first.
    */
   static Class anyFieldClass; // Generated

   /**
    * Cache for the possibleValues property editor class.
    */
   static Class possibleValueEditorClass; // Generated

   /**
    * Cache for the IAnyType parameter type of setType.
    */
   static Class iAnyTypeClass; // Generated


   }
