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

public class Emp_photoManagerBeanInfo extends SimpleBeanInfo {
//Bean descriptor//GEN-BEGIN:beanDescriptor
/** The bean descriptor */
private static BeanDescriptor _descriptor;
static {
  try {
    _descriptor = new BeanDescriptor ( Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoManager") );
  }
  catch (Throwable exception) {
    throw sneakyThrow(exception);
  }
}
//GEN-END

//Properties//GEN-BEGIN:properties
/** An array containing the property descriptors for this bean */
private static PropertyDescriptor[] _pDesc =
  new PropertyDescriptor[1];
//GEN-END

//Property array////GEN-BEGIN:getPropertyDescriptors
/**
 * Gets the bean's <code>PropertyDescriptors</code>.
 *
 * @return An array of PropertyDescriptors describing the editable
 * properties supported by this bean.  May return null if the
 * information should be obtained by automatic analysis.
 * <p>
 * If a property is indexed, then its entry in the result array will
 * belong to the IndexedPropertyDescriptor subclass of PropertyDescriptor.
 * A client of getPropertyDescriptors can use "instanceof" to check
 * if a given PropertyDescriptor is an IndexedPropertyDescriptor.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
  return _pDesc;
}
//GEN-END

//Methods//GEN-BEGIN:methodDescriptors
/** An array containing the method descriptors for this bean */
private static MethodDescriptor[] _mDesc = new MethodDescriptor[3];
private static boolean flag = false; //GEN-END

//Method array//GEN-BEGIN:getMethodDescriptors
/**
 * Gets the bean's <code>MethodDescriptors</code>.
 *
 * @return An array of MethodDescriptors describing the methods
 * implemented by this bean.  May return null if the information
 * should be obtained by automatic analysis.
 */
public MethodDescriptor[] getMethodDescriptors() {
  return _mDesc;
}
//GEN-END

//Additional bean info//GEN-BEGIN:additionalBeanInfo
/**
 * Gets the bean's additional<code>BeanInfo</code>s 
 * which are added to the BeanInfo object returned 
 * by the <code>getBeanInfo</code> method.
 */
public BeanInfo[] getAdditionalBeanInfo() {
   BeanInfo[] ret = { new DAManagerBeanInfo()};

  return ret;
} //GEN-END

//Descriptor//GEN-BEGIN:getBeanDescriptor
/**
 * Gets the bean's <code>BeanDescriptor</code>s.
 *
 * @return BeanDescriptor describing the editable
 * properties of this bean.  May return null if the
 * information should be obtained by automatic analysis.
 */
public BeanDescriptor getBeanDescriptor() {
  return _descriptor;
} //GEN-END

public static String getGifFile() {
   return "DAManager.gif";

}//GEN-BEGIN:getIcon
/**
 * Gets The bean's icon object image 
 * <P>
 * This image object may be a 16x16 or 32x32 
 * color or mono images
 * used to represent this bean in a toolbox,toolbar, or 
 * tool palette.
 * @param iconKind 	Integer value. Possible values are 
 *	(a) ICON_COLOR_16x16 
 *	(b) ICON_COLOR_32x32 
 *	(c) ICON_MONO_16x16 
 *	(d) ICON_MONO_32x32 
 * @return java.awt.Image
 */
public Image getIcon(int iconKind)  {
  if (iconKind == BeanInfo.ICON_COLOR_16x16) {
    return loadImage("DAManagerColor16.gif");
  } else if (iconKind == BeanInfo.ICON_COLOR_32x32) {
    return loadImage("DAManagerColor32.gif");
  } else if (iconKind == BeanInfo.ICON_MONO_16x16) {
    return loadImage("DAManagerMono16.gif");
  } else if (iconKind == BeanInfo.ICON_MONO_32x32) {
    return loadImage("DAManagerMono32.gif");
  }  
  return null;
} //GEN-END

public Emp_photoManagerBeanInfo() {//GEN-BEGIN:initProperties
  if (flag == false) {
    addProperties();
    addMethods(); //GEN-HEADEREND
    initBeanDescriptor();

    flag=true;
  } //GEN-LAST:initProperties
}
//GEN-BEGIN:addProperties
/**
 * Add init the list of property descriptors.
 */
private static void addProperties() {
try {
  	_pDesc [0] = new PropertyDescriptor ( "element", Class.forName ( "COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoManager" ), "element", null );
  	_pDesc [0].setShortDescription ( DAResource.getBeanText("ELEMENT_DESC") );
  	_pDesc [0].setDisplayName ( DAResource.getBeanText("ELEMENT_NAME") );
}
catch (Exception e) {
}
} //GEN-END
//GEN-BEGIN:addMethods
/**
 * Add init the list of method descriptors.
 */
private static void addMethods() {
   Object methodObject = null;
  try {
    ParameterDescriptor[] pArr = null;
    // check for empty method list
    if (_mDesc.length == 0)
      return;

    methodObject=Class.forName ( "COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoManager");
    pArr = new ParameterDescriptor[1];
    pArr[0] = new ParameterDescriptor ();
    pArr[0].setDisplayName ( "sqlSuffix");
    pArr[0].setName ( "arg1");
    _mDesc[0] =  new MethodDescriptor (((Class) methodObject).getMethod ( "openListGifs", java.lang.String.class),pArr);
    _mDesc[0].setShortDescription ( "This method is user defined.");
    _mDesc[0].setDisplayName ( "openlistGifs");
    pArr = new ParameterDescriptor[1];
    pArr[0] = new ParameterDescriptor ();
    pArr[0].setDisplayName ( "sqlSuffix");
    pArr[0].setName ( "arg1");
    _mDesc[1] =  new MethodDescriptor (((Class) methodObject).getMethod ( "selectListGifs", java.lang.String.class),pArr);
    _mDesc[1].setShortDescription ( "This method is user defined.");
    _mDesc[1].setDisplayName ( "selectlistGifs");
    pArr = null;

    _mDesc[2] =  new MethodDescriptor (((Class) methodObject).getMethod ( "element", null),pArr);
    _mDesc[2].setShortDescription ( DAResource.getBeanText("ELEMENT_DESC") );
    _mDesc[2].setDisplayName ( DAResource.getBeanText("ELEMENT_NAME") );

  }

  catch (Exception e) {
  }
}
//GEN-END

//Init Bean descriptor//GEN-BEGIN:initBeanDescriptor
/**
 * Initialize the bean descriptor
 */
private static void initBeanDescriptor() {
  _descriptor.setShortDescription ( "Manager class for Emp_photo objects." );
} //GEN-END

/** Rethrows any throwable unchanged, without declaring it. */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  throw (T) thrown;
}

}
