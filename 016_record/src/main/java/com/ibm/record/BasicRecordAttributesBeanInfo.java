package com.ibm.record;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * BeanInfo for BasicRecordAttributes that exposes exactly three bound properties (codePage,
 * endian, floatingPointFormat), each with a localized name, a description and its own property
 * editor.
 */
public class BasicRecordAttributesBeanInfo extends SimpleBeanInfo {


  private static String copyright = "(c) Copyright Sample Vendor 1998.";

  /**
   * Class objects below are resolved lazily by name and cached; the check-then-assign is
   * unsynchronized, so two threads may both resolve, which is harmless because Class.forName
   * returns the same Class.
   */
  static Class stringClass;


  static Class codePageEditorClass; 


  static Class reservedClass; 


  static Class endianEditorClass; 


  static Class floatingPointEditorClass; 


  static Class basicRecordAttributesClass;


  /**
   * Falls back in stages: an exact getMethod lookup, then a lookup by name and arity, then the
   * default Introspector naming for "codePage". Any failure past that leaves the result null or
   * partly configured, never thrown.
   */
  public PropertyDescriptor codePagePropertyDescriptor() {

    PropertyDescriptor aDescriptor = null;

    try {

      try {

        Method aGetMethod = null;
        try {

          Class[] aGetMethodParameterTypes = new Class[0];
          aGetMethod = getBeanClass().getMethod("getCodePage",aGetMethodParameterTypes);

        } // end try block
        catch(Throwable exception) {

          handleException(exception);

          // Reached when setCodePage(String) or getCodePage() has no exact match, for instance a
          // setter with another parameter type; findMethod then takes the first public method with
          // that name and arity, or null.
          aGetMethod = findMethod(getBeanClass(),"getCodePage",0);

        } // end catch block        

        Method aSetMethod = null;
        try {

          Class[] aSetMethodParameterTypes = new Class[1];
          aSetMethodParameterTypes[0]= (stringClass == null ? stringClass = Class.forName("java.lang.String"): stringClass);
          aSetMethod = getBeanClass().getMethod("setCodePage",aSetMethodParameterTypes);

        } // end try block
        catch(Throwable exception) {

          handleException(exception);

          aSetMethod = findMethod(getBeanClass(),"setCodePage",1);
          
        } // end catch block
    
        // A null getter and a null setter together make this constructor throw
        // IntrospectionException, which sends control to the name-based constructor below.
        aDescriptor = new PropertyDescriptor("codePage",aGetMethod,aSetMethod);

      } // end try block
      catch(Throwable exception) {

        handleException(exception);
    
        // This constructor expects isCodePage/getCodePage and setCodePage; if either is missing it
        // throws again, the outer catch swallows that, and the method returns null.
        aDescriptor = new PropertyDescriptor("codePage",getBeanClass());

      } // end catch block      
      
      // If setPropertyEditorClass fails because CodePageEditor cannot be loaded, the descriptor is
      // still returned, since bound, display name and description are set before it.
      aDescriptor.setBound(true);

      // properties of instances of the receiver class will issue PropertyChangeEvents when their values change.  
      // The default is bound properties = false.

      aDescriptor.setDisplayName(com.ibm.record.RecordResource.instance().getString("RECBRACPDN"));

      // Sets the localized display name of this feature

      aDescriptor.setShortDescription(com.ibm.record.RecordResource.instance().getString("RECBRACPSD"));

      // This method sets a localized short description to be associated with this feature

      aDescriptor.setPropertyEditorClass(codePageEditorClass == null ? codePageEditorClass = Class.forName("com.ibm.record.CodePageEditor") : codePageEditorClass);

      // This method sets the property editor class to be used to edit this property

    } // end try block
    catch(Throwable exception) {

      handleException(exception);

    } // end catch block

    return aDescriptor;

  }


  /**
   * Same staged lookup as codePagePropertyDescriptor, here for an int setter; the property editor
   * is EndianEditor.
   */
  public PropertyDescriptor endianPropertyDescriptor() {

    PropertyDescriptor aDescriptor = null;

    try {

      try {

        Method aGetMethod = null;
        try {

          Class[] aGetMethodParameterTypes = new Class[0];
          aGetMethod = getBeanClass().getMethod("getEndian",aGetMethodParameterTypes);

        } // end try block
        catch(Throwable exception) {

          handleException(exception);

          aGetMethod = findMethod(getBeanClass(),"getEndian",0);

        } // end catch block        

        Method aSetMethod = null;
        try {

          Class[] aSetMethodParameterTypes = new Class[1];
          aSetMethodParameterTypes[0]= int.class;
          aSetMethod = getBeanClass().getMethod("setEndian",aSetMethodParameterTypes);

        } // end try block
        catch(Throwable exception) {

          handleException(exception);

          aSetMethod = findMethod(getBeanClass(),"setEndian",1);
          
        } // end catch block
    
        aDescriptor = new PropertyDescriptor("endian",aGetMethod,aSetMethod);

      } // end try block
      catch(Throwable exception) {

        handleException(exception);
    
        aDescriptor = new PropertyDescriptor("endian",getBeanClass());

      } // end catch block      
      
      aDescriptor.setBound(true);

      // properties of instances of the receiver class will issue PropertyChangeEvents when their values change.  
      // The default is bound properties = false.

      aDescriptor.setDisplayName(com.ibm.record.RecordResource.instance().getString("RECBRAENDN"));

      // Sets the localized display name of this feature

      aDescriptor.setShortDescription(com.ibm.record.RecordResource.instance().getString("RECBRAENSD"));

      // This method sets a localized short description to be associated with this feature

      aDescriptor.setPropertyEditorClass(endianEditorClass == null ? endianEditorClass = Class.forName("com.ibm.record.EndianEditor") : endianEditorClass);

      // This method sets the property editor class to be used to edit this property

    } // end try block
    catch(Throwable exception) {

      handleException(exception);

    } // end catch block

    return aDescriptor;

  }


  /**
   *  This method is used to find a method of a bean prototype and returns null if the method does
   *  not exist.
   */
  public static Method findMethod(Class aClass, String methodName, int parmCount) {

    try {

      Method[] methods = aClass.getMethods();

      for(int ii=0;ii < methods.length;ii++) {

        Method method = methods[ii];

        if(method.getParameterTypes().length != parmCount)
          continue;

        if(method.getName().equals(methodName)) {
          return method;
        }

      }

    }
    catch(Throwable e) {
    }

    return null;

  }


  /**
   * Same staged lookup as codePagePropertyDescriptor, here for an int setter; the property editor
   * is FloatingPointEditor.
   */
  public PropertyDescriptor floatingPointFormatPropertyDescriptor() {

    PropertyDescriptor aDescriptor = null;

    try {

      try {

        Method aGetMethod = null;
        try {

          Class[] aGetMethodParameterTypes = new Class[0];
          aGetMethod = getBeanClass().getMethod("getFloatingPointFormat",aGetMethodParameterTypes);

        } // end try block
        catch(Throwable exception) {

          handleException(exception);

          aGetMethod = findMethod(getBeanClass(),"getFloatingPointFormat",0);

        } // end catch block        

        Method aSetMethod = null;
        try {

          Class[] aSetMethodParameterTypes = new Class[1];
          aSetMethodParameterTypes[0]= int.class;
          aSetMethod = getBeanClass().getMethod("setFloatingPointFormat",aSetMethodParameterTypes);

        } // end try block
        catch(Throwable exception) {

          handleException(exception);

          aSetMethod = findMethod(getBeanClass(),"setFloatingPointFormat",1);
          
        } // end catch block
    
        aDescriptor = new PropertyDescriptor("floatingPointFormat",aGetMethod,aSetMethod);

      } // end try block
      catch(Throwable exception) {

        handleException(exception);
    
        aDescriptor = new PropertyDescriptor("floatingPointFormat",getBeanClass());

      } // end catch block      
      
      aDescriptor.setBound(true);

      // properties of instances of the receiver class will issue PropertyChangeEvents when their values change.  
      // The default is bound properties = false.

      aDescriptor.setDisplayName(com.ibm.record.RecordResource.instance().getString("RECBRAFPDN"));

      // Sets the localized display name of this feature

      aDescriptor.setShortDescription(com.ibm.record.RecordResource.instance().getString("RECBRAFPSD"));

      // This method sets a localized short description to be associated with this feature

      aDescriptor.setPropertyEditorClass(floatingPointEditorClass == null ? floatingPointEditorClass = Class.forName("com.ibm.record.FloatingPointEditor") : floatingPointEditorClass);

      // This method sets the property editor class to be used to edit this property

    } // end try block
    catch(Throwable exception) {

      handleException(exception);

    } // end catch block

    return aDescriptor;

  }


  /**
   * Converts a checked ClassNotFoundException into an Error, so callers' catch(Throwable) blocks
   * still intercept it.
   */
  public static Class getBeanClass() {

    try {

      return (basicRecordAttributesClass == null ? basicRecordAttributesClass = Class.forName("com.ibm.record.BasicRecordAttributes") : basicRecordAttributesClass);

    } // end try block
    catch(ClassNotFoundException e) {

      throw new NoClassDefFoundError(e.getMessage());

    } // end catch block

  }


  public static String getBeanClassName() {

    return "com.ibm.record.BasicRecordAttributes";

  }


  public BeanDescriptor getBeanDescriptor() {

    BeanDescriptor aDescriptor = null;

    try {

      aDescriptor = new BeanDescriptor((basicRecordAttributesClass == null ? basicRecordAttributesClass = Class.forName("com.ibm.record.BasicRecordAttributes") : basicRecordAttributesClass));

      // Create a feature set descriptor for the bean

      aDescriptor.setDisplayName(com.ibm.record.RecordResource.instance().getString("RECBRADN"));

      // Sets the localized display name of this feature

      aDescriptor.setShortDescription(com.ibm.record.RecordResource.instance().getString("RECBRASD"));

      // This method sets a localized short description to be associated with this feature

    } // end try block
    catch(Throwable e) {
    }

    return aDescriptor;

  }


  /**
   * Any of the three entries may be null when its lookup failed completely; the array keeps its
   * length of 3 regardless.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {

    try {

      return new PropertyDescriptor[] { codePagePropertyDescriptor(), endianPropertyDescriptor(), floatingPointFormatPropertyDescriptor(), };
   
    } 
    catch(Throwable exception) {

      handleException(exception);

    } // end catch block
     
    return null;

  } 


  /**
   * Deliberately empty: every caught Throwable in this class is discarded.
   */
  private void handleException(Throwable exception) {
  }
}
