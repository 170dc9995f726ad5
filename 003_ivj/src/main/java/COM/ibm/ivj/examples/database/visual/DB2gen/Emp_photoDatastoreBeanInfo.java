/*
 * Describes Emp_photoDatastore to JavaBeans introspection. A static initializer builds the bean
 * descriptor and a one-slot method array. The first constructed instance fills that slot with
 * setAsDefaultDatastore and sets the short description, and a static flag keeps later instances
 * from repeating this. Icons map to DatastoreJDBC image files, and getAdditionalBeanInfo chains to
 * DatastoreJDBCBeanInfo for the inherited datastore features.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DatastoreJDBCBeanInfo;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.SimpleBeanInfo;

public class Emp_photoDatastoreBeanInfo extends SimpleBeanInfo {
    private static BeanDescriptor      _descriptor;
    private static MethodDescriptor[]  _mDesc;
    private static boolean                initialized;

    static {
        try {
          String cname = "COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDatastore";
          _descriptor = new BeanDescriptor(Class.forName(cname));
          // There is only one slot, for setAsDefaultDatastore; it stays null until some instance's
          // constructor runs addMethods.
          _mDesc  = new MethodDescriptor[1];
          initialized = false;
        } catch ( Throwable e ) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Custom bean information for datastore beans
     */
  public Emp_photoDatastoreBeanInfo() {
     // The static flag makes this setup run once per loaded class; a failure in addMethods is
     // swallowed, so later instances never retry it.
     if ( !initialized ) {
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
            // getMethod treats a null parameter-type array as no parameters, so this finds the
            // no-argument setAsDefaultDatastore.
            _mDesc[0] = new MethodDescriptor(Class.forName(
              "COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDatastore").
              getMethod("setAsDefaultDatastore", null), null);
            _mDesc[0].setShortDescription(
              DAResource.getBeanText("SETASDEFDSM_DESC"));
            _mDesc[0].setDisplayName(DAResource.getBeanText("SETASDEFDSM_NAME"));
         } catch (Exception ex) {
           // Ignore Any Exceptions - we can't do anything constructive
         }
   }

  private static void initBeanDescriptor() {
     // The description names the URL that both Emp_photoDatastore constructors set.
     _descriptor.setShortDescription(
       "Connects by default to datastore: 'jdbc:db2:SAMPLE'");
  }
   /**
    * Fetch pertinent bean descriptor
    */
  public java.beans.BeanDescriptor getBeanDescriptor() {
   return ( _descriptor );
  }

  public static String getGifFile() {
          return( "DatastoreJDBC.gif" );
  }

 /**
  * Add pertinent icon information
  */
 public Image getIcon(int iconKind) {
    if ( iconKind == BeanInfo.ICON_COLOR_16x16 ) {
            return loadImage( "DatastoreJDBCColor16.gif" );
    }
    else if ( iconKind == BeanInfo.ICON_COLOR_32x32 ) {
            return loadImage( "DatastoreJDBCColor32.gif" );
    }
    else if ( iconKind == BeanInfo.ICON_MONO_16x16 ) {
            return loadImage( "DatastoreJDBCMono16.gif" );
    }
    else if ( iconKind == BeanInfo.ICON_MONO_32x32 ) {
            return loadImage( "DatastoreJDBCMono32.gif" );
    }
    // Any unrecognized icon kind gets no icon.
    return  null;
 }

   public MethodDescriptor[] getMethodDescriptors() {
      return ( _mDesc );
   }

  /**
   * Inform IDE to also look at datastore bean information
   */
  public BeanInfo[] getAdditionalBeanInfo() {
     BeanInfo[] bi = new BeanInfo[1];
     // Chains to DatastoreJDBCBeanInfo so the introspector also reports the base datastore's
     // features.
     bi[0] = new DatastoreJDBCBeanInfo();
     return ( bi );
  }

  /**
   * Rethrows the given throwable unchanged without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
     // Throws the caught Throwable unchanged; the declared return type only lets the caller write
     // throw sneakyThrow(e).
     throw (T) thrown;
  }
}
