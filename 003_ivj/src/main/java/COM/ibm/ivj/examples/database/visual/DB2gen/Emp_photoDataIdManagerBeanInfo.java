/*
 * Describes Emp_photoDataIdManager to JavaBeans introspection. A static initializer creates the
 * bean descriptor and empty descriptor arrays for one property and three methods. The first
 * constructed instance fills those arrays through addProperties, addMethods and
 * initBeanDescriptor, and a static flag lets later instances reuse the same arrays. The getters
 * return those shared arrays, getIcon maps icon kinds to image files, and getAdditionalBeanInfo
 * adds DAManagerBeanInfo so the inherited manager features are described too.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class Emp_photoDataIdManagerBeanInfo extends SimpleBeanInfo {
    private static BeanDescriptor        _descriptor;
    private static PropertyDescriptor[]  _pDesc;
    private static MethodDescriptor[]    _mDesc;
    /**
     * Static, so every instance shares it; once it is true, constructors skip refilling the
     * descriptor arrays.
     */
    private static boolean                  initialized;

    static {
        try {
          String cname = "COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataIdManager";
          // If Class.forName cannot load the class, the exception goes to sneakyThrow below.
          _descriptor = new BeanDescriptor(Class.forName(cname));
          _pDesc = new PropertyDescriptor[1];
          // Slots start null and are filled later by the constructor; the size must match the
          // three descriptors addMethods writes at indices 0 to 2.
          _mDesc  = new MethodDescriptor[3];
          initialized = false;
        } catch ( Throwable e ) {
            // Rethrows the original Throwable without wrapping or declaring it; because it leaves
            // a static initializer, the JVM reports any non-Error as ExceptionInInitializerError.
            throw sneakyThrow(e);
        }
    }

    /**
     * Fetch pertinent property descriptors
     */
public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
          // Returns the shared array itself, so it holds a null entry if no instance has been
          // constructed yet or addProperties failed.
          return _pDesc;
    }

    /**
     * Custom bean information for manager beans
     */
  public Emp_photoDataIdManagerBeanInfo() {
     // All three setup calls run before the flag is set; failures inside addProperties or
     // addMethods are swallowed, so the flag is still set while some slots stay null.
     if ( !initialized ) {
          addProperties();
          addMethods();
          initBeanDescriptor();
          initialized = true;
       }
    }

    /**
     * Add all pertinent methods to method descriptor list
     */
   private static void addMethods() {
         try {
            // A zero-length array means there is nothing to describe; a null array throws
            // NullPointerException here, which is caught so the descriptors below are still
            // attempted.
            if (_mDesc.length == 0) {
              return;
            }
         } catch (NullPointerException ex) {
           // ignore
         }
         try {
            ParameterDescriptor[] pDesc1 = new ParameterDescriptor[1];
            pDesc1[0] = new ParameterDescriptor();
            pDesc1[0].setDisplayName("sqlSuffix");
            pDesc1[0].setName("arg1");
            // Looks up openListGifs(String) reflectively and attaches its parameter descriptor; if
            // the method is missing, NoSuchMethodException is caught below, leaving this slot and
            // all later ones null.
            _mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataIdManager").getMethod("openListGifs", new Class[] {java.lang.String.class} ), pDesc1); // Create as arg1
            _mDesc[0].setShortDescription("This method is user defined.");
            _mDesc[0].setDisplayName("openlistGifs");
            ParameterDescriptor[] pDesc2 = new ParameterDescriptor[1];
            pDesc2[0] = new ParameterDescriptor();
            pDesc2[0].setDisplayName("sqlSuffix");
            pDesc2[0].setName("arg1");
            _mDesc[1] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataIdManager").getMethod("selectListGifs", new Class[] {java.lang.String.class} ), pDesc2); // Create as arg1
            _mDesc[1].setShortDescription("This method is user defined.");
            _mDesc[1].setDisplayName("selectlistGifs");
            // getMethod treats a null parameter-type array as no parameters, so this finds the
            // no-argument element() accessor.
            _mDesc[2] = new MethodDescriptor(Class.forName(
              "COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataIdManager").
              getMethod("element", null), null);
            // The ELEMENT_DESC and ELEMENT_NAME resource keys are also used for the element
            // property in addProperties.
            _mDesc[2].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
            _mDesc[2].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
         } catch (Exception ex) {
           // Ignore Any Exceptions - we can't do anything constructive
         }
   }

  private static void initBeanDescriptor() {
     _descriptor.setShortDescription("Manager class for Emp_photoDataId objects.");
  }
   /**
    * Fetch pertinent bean descriptor
    */
public java.beans.BeanDescriptor getBeanDescriptor() {
   return ( _descriptor );
  }

  public static String getGifFile() {
    return( "DataIdManager.gif" );
  }

 /**
  * Add pertinent icon information
  */
 public Image getIcon(int iconKind) {
    // Each of the four standard BeanInfo icon kinds maps to its own image file, which
    // SimpleBeanInfo.loadImage loads relative to this class.
    if ( iconKind == BeanInfo.ICON_COLOR_16x16 ) {
            return loadImage( "DataIdManagerColor16.gif" );
    }
    else if ( iconKind == BeanInfo.ICON_COLOR_32x32 ) {
            return loadImage( "DataIdManagerColor32.gif" );
    }
    else if ( iconKind == BeanInfo.ICON_MONO_16x16 ) {
            return loadImage( "DataIdManagerMono16.gif" );
    }
    else if ( iconKind == BeanInfo.ICON_MONO_32x32 ) {
            return loadImage( "DataIdManagerMono32.gif" );
    }
    // Any unrecognized icon kind gets no icon.
    return  null;
 }

    private static void addProperties() {
         try {
          // Read-only property: element is the read method and the write method name is null.
          _pDesc[0] = new PropertyDescriptor("element", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataIdManager"),"element",null);
          _pDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
          _pDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
         } catch ( Exception ex ) {
                  // Ignore Any Exceptions - we can't do anything constructive
         }
  }

   public MethodDescriptor[] getMethodDescriptors() {
      return ( _mDesc );
   }

  /**
   * Inform IDE to also look at manager bean information
   */
  public BeanInfo[] getAdditionalBeanInfo() {
     BeanInfo[] bi = new BeanInfo[1];
     // Returning DAManagerBeanInfo lets the introspector merge in the base manager's features,
     // since this class describes only the Emp_photo-specific ones.
     bi[0] = new DAManagerBeanInfo();
     return ( bi );
  }

  /**
   * Rethrows the given throwable unchanged without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
     throw (T) thrown;
  }
}
