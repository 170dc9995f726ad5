package com.ibm.ivj.et400.util;

import java.awt.Image;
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
 *<p>The beaninfo class provides the bean tools with visual metadata which the tools can use to
 *visually manipulate the matching javabean class.<p>  
 *@see JFormattedLabelCellRenderer
 */
public class JFormattedLabelCellRendererBeanInfo extends SimpleBeanInfo {
    /**
     * Lazily filled class cache shared by all instances; null means not yet loaded, so each use
     * below checks it before calling classForName.
     */
    static Class componentOrientationClass;
    static Class fieldModelClass;
    static Class rendererClass;
    static Class jTableClass;
    static Class objectClass;
    static Class borderClass;

    //  Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException err) {
            // Turning the checked exception into an Error lets the cache expressions call this
            // inline; the descriptor methods still catch it, since they catch Throwable.
            throw new NoClassDefFoundError(err.getMessage());
        }
    }
    /**
     * Gets the property descriptor for a property named componentOrientation in the associated bean class.
     * @return java.beans.PropertyDescriptor - the descriptor for methods that write to the componentOrientation property, and methods that read from the componentOrientation property for the associated bean class.
     */
    public PropertyDescriptor componentOrientationPropertyDescriptor() {
        PropertyDescriptor aPropertyDescriptor = null;

        try {
            aPropertyDescriptor = null;

            try {
                Method readMethod = null;
                Method writeMethod = null;

                // Read methods
                try {
                    Class classParms[] = {};
                    // Exact signature lookup first; if the method is missing or not public,
                    // getMethod throws and the fallback searches by name and parameter count,
                    // which can yield null.
                    java.lang.reflect.Method tmpMethod = getBeanClass().getMethod("getComponentOrientation", classParms);
                    readMethod = tmpMethod;
                } catch (Throwable exc) {
                    handleException(exc);
                    readMethod = findMethod(getBeanClass(), "getComponentOrientation", 0);
                }

                // Write methods
                try {
                    // If the parameter class cannot be loaded, the resulting Error lands in the
                    // catch below and the name and count search runs instead.
                    Class classParms[] = {componentOrientationClass != null ? componentOrientationClass : (componentOrientationClass = classForName("java.awt.ComponentOrientation"))};
                    java.lang.reflect.Method tmpMethod = getBeanClass().getMethod("setComponentOrientation", classParms);
                    writeMethod = tmpMethod;
                } catch (Throwable exc) {
                    handleException(exc);
                    writeMethod = findMethod(getBeanClass(), "setComponentOrientation", 1);
                }

                // If this constructor throws, the two-argument form below looks up the getter and
                // setter by naming convention on the bean class.
                aPropertyDescriptor = new PropertyDescriptor("componentOrientation", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
                aPropertyDescriptor = new PropertyDescriptor("componentOrientation", getBeanClass());
            }

            {
                // Flat triples of display name, constant, and the source expression written for
                // that choice, read under the "enumerationValues" key; the length must stay a
                // multiple of three.
                Object constants[] = {"UNKNOWN", java.awt.ComponentOrientation.UNKNOWN, "java.awt.ComponentOrientation.UNKNOWN", "LEFT_TO_RIGHT", java.awt.ComponentOrientation.LEFT_TO_RIGHT, "java.awt.ComponentOrientation.LEFT_TO_RIGHT", "RIGHT_TO_LEFT",
                                      java.awt.ComponentOrientation.RIGHT_TO_LEFT, "java.awt.ComponentOrientation.RIGHT_TO_LEFT"};
                aPropertyDescriptor.setValue("enumerationValues", constants);
            }
        } catch (Throwable exc) {
            handleException(exc);
        };
        // Null when both constructions failed, because the setValue call then throws into the
        // outer catch.
        return aPropertyDescriptor;
    }
    /**
     *<p> Returns the property descriptor for a property named fieldModel in the associated bean class.</p>
     * @return java.beans.PropertyDescriptor - the descriptor for methods that write to the fieldModel property, and methods that read from the fieldModel property for the associated bean class.
     */
    public PropertyDescriptor fieldModelPropertyDescriptor() {
        PropertyDescriptor aPropertyDescriptor = null;

        try {
            aPropertyDescriptor = null;

            try {
                Method readMethod = null;
                Method writeMethod = null;

                // Read methods
                try {
                    Class classParms[] = {};
                    java.lang.reflect.Method tmpMethod = getBeanClass().getMethod("getFieldModel", classParms);
                    readMethod = tmpMethod;
                } catch (Throwable exc) {
                    handleException(exc);
                    readMethod = findMethod(getBeanClass(), "getFieldModel", 0);
                }

                // Write methods
                try {
                    Class classParms[] = {fieldModelClass != null ? fieldModelClass : (fieldModelClass = classForName("com.ibm.ivj.et400.util.FieldModel"))};
                    java.lang.reflect.Method tmpMethod = getBeanClass().getMethod("setFieldModel", classParms);
                    writeMethod = tmpMethod;
                } catch (Throwable exc) {
                    handleException(exc);
                    writeMethod = findMethod(getBeanClass(), "setFieldModel", 1);
                }

                aPropertyDescriptor = new PropertyDescriptor("fieldModel", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
                aPropertyDescriptor = new PropertyDescriptor("fieldModel", getBeanClass());
            }

            // The "preferred" entry is a named attribute stored with setValue and is separate from
            // FeatureDescriptor.setPreferred.
            aPropertyDescriptor.setBound(true);
            aPropertyDescriptor.setExpert(true);
            aPropertyDescriptor.setHidden(true);
            aPropertyDescriptor.setValue("preferred", new Boolean(true));
        } catch (Throwable exc) {
            handleException(exc);
        };
        return aPropertyDescriptor;
    }
    /**
     * Finds a public method of the given class by name and number of parameters.
     * @return the first matching method, or null if none is found.
     */
    public static Method findMethod(Class beanClass, String methodName, int args) {
        // Only public methods, inherited ones included. getMethods has no defined order, so with
        // overloads of the same arity the one returned is not fixed. Any Throwable, such as a null
        // class, yields null.
        try {
            // Get the public methods for this class.
            Method method[] = beanClass.getMethods();
            for (int i = 0; i < method.length; i++) {
                // Skip if the number of arguments is different
                if (method[i].getParameterTypes().length != args)
                    continue;
                //If the method has the same name, return it
                if (method[i].getName().equals(methodName)) {
                    return method[i];
                }
            }
        } catch (Throwable exc) {}
        return null;
    }
    /**
     * This method returns an array of BeanInfo objects that describe this bean's superclass.
     * @return java.beans.BeanInfo[]
     */
    public BeanInfo[] getAdditionalBeanInfo() {

        Class beanClass = null;
        BeanInfo superBeanInfo = null;

        try {
            // If getBeanDescriptor returned null, the NullPointerException is caught and no
            // additional info is reported.
            beanClass = getBeanDescriptor().getBeanClass().getSuperclass();
        } catch (Throwable exc) {
            return null;
        };

        try {
            // On IntrospectionException superBeanInfo stays null, and null is returned instead of
            // an empty array.
            superBeanInfo = Introspector.getBeanInfo(beanClass);
        } catch (IntrospectionException e) {};

        if (superBeanInfo != null) {
            BeanInfo info[] = {superBeanInfo};
            return info;
        } else
            return null;
    }
    /**
     * Gets the associated bean class type for this BeanInfo class.
     * @return java.lang.Class - the class type associated with this BeanInfo class.
     */
    public static Class getBeanClass() {
        // Shares the rendererClass cache with getBeanDescriptor; throws NoClassDefFoundError if
        // the renderer class cannot be loaded.
        return rendererClass != null ? rendererClass : (rendererClass = classForName("com.ibm.ivj.et400.util.JFormattedLabelCellRenderer"));
    }
    /**
     * Gets the base name of the associated bean class for this BeanInfo class.
     * @return java.lang.String - the base name of the class type associated with this BeanInfo class.
     */
    public static String getBeanClassName() {
        return "com.ibm.ivj.et400.util.JFormattedLabelCellRenderer";
    }
    /**
     * Gets a bean descriptor for this bean.
     * @return java.beans.BeanDescriptor - the descriptor with information about this bean, such as the bean's class, customizer class, etc.
     */
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor aBeanDescriptor = null;
        try {
            // Any failure is swallowed and null is returned, which also makes
            // getAdditionalBeanInfo return null.
            aBeanDescriptor = new BeanDescriptor(rendererClass != null ? rendererClass : (rendererClass = classForName("com.ibm.ivj.et400.util.JFormattedLabelCellRenderer")));
            aBeanDescriptor.setDisplayName("JFormattedLabelCellRenderer");
            aBeanDescriptor.setShortDescription("com.ibm.ivj.et400.util.JFormattedLabelCellRenderer");
        } catch (Throwable exc) {};
        return aBeanDescriptor;
    }
    /**
     * Gets the event set descriptors for the associated bean class.
     * @return java.beans.EventSetDescriptor[] - the descriptors for events that can be fired by the associated bean class.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        try {
            // An empty array declares that the bean has no event sets; null would let the
            // Introspector find them by reflection instead.
            EventSetDescriptor aEventSetDescriptorList[] = {};
            return aEventSetDescriptorList;
        } catch (Throwable exc) {
            handleException(exc);
            return null;
        }
    }
    /**
     * Gets the image used for the bean when tools visually depict the bean.
     * @return java.awt.Image - the specified type of image.
     */
    public Image getIcon(int iconKind) {
        // The mono kinds reuse the color images; any other iconKind returns null. The leading
        // slash makes each resource path absolute on the classpath.
        Image anImage = null;

        // Acceptable values for iconKind: ICON_COLOR_16x16, ICON_COLOR_32x32,
        // ICON_MONO_16x16, ICON_MONO_32x32

        if (iconKind == BeanInfo.ICON_COLOR_16x16)
            anImage = loadImage("/com/ibm/ivj/et400/util/JFormattedLabelCellRenderer16.gif");

        if (iconKind == BeanInfo.ICON_MONO_16x16)
            anImage = loadImage("/com/ibm/ivj/et400/util/JFormattedLabelCellRenderer16.gif");

        if (iconKind == BeanInfo.ICON_COLOR_32x32)
            anImage = loadImage("/com/ibm/ivj/et400/util/JFormattedLabelCellRenderer32.gif");

        if (iconKind == BeanInfo.ICON_MONO_32x32)
            anImage = loadImage("/com/ibm/ivj/et400/util/JFormattedLabelCellRenderer32.gif");

        return anImage;
    }
    /**
     * Returns the method descriptors for the associated bean class.
     * @return java.beans.MethodDescriptor[] - the method descriptors for the associated bean class.
     */
    public MethodDescriptor[] getMethodDescriptors() {
        try {
            // On failure null is returned, so the Introspector falls back to reflection for
            // methods.
            MethodDescriptor methodDescriptorList[] = {getTableCellRendererComponent_javaxswingJTable_javalangObject_boolean_boolean_int_intMethodDescriptor()};
            return methodDescriptorList;
        } catch (Throwable exc) {
            handleException(exc);
            return null;
        }
    }
    /**
     * Gets the property descriptor list of any properties in the associated bean class that have unique characteristics.
     * @return java.beans.PropertyDescriptor[] - the property descriptors for any properties in the associated bean class that need specific characteristic settings.
     */
    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
        try {
            PropertyDescriptor pd1 = componentOrientationPropertyDescriptor();
            // Only these three properties are described for this class, and any entry may be null
            // if its builder failed.
            PropertyDescriptor propertyDescriptorList[] = {pd1, fieldModelPropertyDescriptor(), noFocusBorderPropertyDescriptor()};
            return propertyDescriptorList;
        } catch (Throwable exc) {
            handleException(exc);
            return null;
        }
    }
    /**
     * Gets the method descriptor for getTableCellRendererComponent, looking the method up by signature and
     * falling back to a search by name and parameter count.
     * @return java.beans.MethodDescriptor - the descriptor containing the access methods for the named method.
     */
    public MethodDescriptor getTableCellRendererComponent_javaxswingJTable_javalangObject_boolean_boolean_int_intMethodDescriptor() {

        MethodDescriptor aMethodDescriptor = null;
        try {
            aMethodDescriptor = null;

            Method method = null;

            try {
                // The exact six-parameter signature of getTableCellRendererComponent.
                Class classParms[] = {jTableClass != null ? jTableClass : (jTableClass = classForName("javax.swing.JTable")), objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), boolean.class, boolean.class, int.class, int.class};
                java.lang.reflect.Method tmpMethod = getBeanClass().getMethod("getTableCellRendererComponent", classParms);
                method = tmpMethod;
            } catch (Throwable exc) {
                handleException(exc);
                method = findMethod(getBeanClass(), "getTableCellRendererComponent", 6);
            }

            try {
                ParameterDescriptor parameterDescriptors0 = new ParameterDescriptor();
                // The descriptors must stay in the method's parameter order: table, value,
                // isSelected, hasFocus, row, column.
                parameterDescriptors0.setName("arg1");
                parameterDescriptors0.setDisplayName("table");
                ParameterDescriptor parameterDescriptors1 = new ParameterDescriptor();
                parameterDescriptors1.setName("arg2");
                parameterDescriptors1.setDisplayName("value");
                ParameterDescriptor parameterDescriptors2 = new ParameterDescriptor();
                parameterDescriptors2.setName("arg3");
                parameterDescriptors2.setDisplayName("isSelected");
                ParameterDescriptor parameterDescriptors3 = new ParameterDescriptor();
                parameterDescriptors3.setName("arg4");
                parameterDescriptors3.setDisplayName("hasFocus");
                ParameterDescriptor parameterDescriptors4 = new ParameterDescriptor();
                parameterDescriptors4.setName("arg5");
                parameterDescriptors4.setDisplayName("row");
                ParameterDescriptor parameterDescriptors5 = new ParameterDescriptor();
                parameterDescriptors5.setName("arg6");
                parameterDescriptors5.setDisplayName("column");
                ParameterDescriptor parameterDescriptors[] = {parameterDescriptors0, parameterDescriptors1, parameterDescriptors2, parameterDescriptors3, parameterDescriptors4, parameterDescriptors5};

                aMethodDescriptor = new MethodDescriptor(method, parameterDescriptors);

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
                // Without parameter metadata; if method is null this can throw too, leaving the
                // result null.
                aMethodDescriptor = new MethodDescriptor(method);
            }
        } catch (Throwable exc) {
            handleException(exc);
        }
        return aMethodDescriptor;
    }
    /**
     * Handles exceptions generated in this class.
     * @param exception java.lang.Throwable the exception that needs to be handled.
     */
    private void handleException(Throwable exception) {
    }
    /**
     *<p>Returns the property descriptor for a property named noFocusBorder in the associated bean class.</p>
     * @return java.beans.PropertyDescriptor - the descriptor for methods that write to the noFocusBorder property, and methods that read from the noFocusBorder property for the associated bean class.
     */
    public PropertyDescriptor noFocusBorderPropertyDescriptor() {
        PropertyDescriptor aPropertyDescriptor = null;

        try {
            aPropertyDescriptor = null;

            try {
                Method readMethod = null;
                Method writeMethod = null;

                // Read methods
                try {
                    Class classParms[] = {};
                    java.lang.reflect.Method tmpMethod = getBeanClass().getMethod("getNoFocusBorder", classParms);
                    readMethod = tmpMethod;
                } catch (Throwable exc) {
                    handleException(exc);
                    readMethod = findMethod(getBeanClass(), "getNoFocusBorder", 0);
                }

                // Write methods
                try {
                    Class classParms[] = {borderClass != null ? borderClass : (borderClass = classForName("javax.swing.border.Border"))};
                    java.lang.reflect.Method tmpMethod = getBeanClass().getMethod("setNoFocusBorder", classParms);
                    writeMethod = tmpMethod;
                } catch (Throwable exc) {
                    handleException(exc);
                    writeMethod = findMethod(getBeanClass(), "setNoFocusBorder", 1);
                }

                aPropertyDescriptor = new PropertyDescriptor("noFocusBorder", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
                aPropertyDescriptor = new PropertyDescriptor("noFocusBorder", getBeanClass());
            }

            aPropertyDescriptor.setBound(true);
        } catch (Throwable exc) {
            handleException(exc);
        };
        return aPropertyDescriptor;
    }
}
