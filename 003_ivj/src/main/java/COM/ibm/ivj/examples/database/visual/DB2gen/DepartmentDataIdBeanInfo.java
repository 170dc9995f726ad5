/*
 * Describes DepartmentDataId to JavaBeans introspection: a bound deptno property, a read-only
 * deptnoNullable property and three method descriptors, with PODataIdBeanInfo supplying the
 * inherited features. The static block creates the bean descriptor and sizes the arrays. The first
 * constructor call fills them and sets a static flag, so later instances share the same objects.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.PODataIdBeanInfo;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class DepartmentDataIdBeanInfo extends SimpleBeanInfo {
    private static BeanDescriptor _descriptor ;
    private static PropertyDescriptor _pDesc[];
    private static MethodDescriptor _mDesc[];

    static private boolean flag;
	static {
        try
        {
			_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDataId"));
		    // Two properties (deptno, deptnoNullable) and three methods (setDeptno, getDeptno,
		    // isDeptnoNullable); adding an attribute requires raising these counts, because a
		    // store past the end throws inside the try and stops the filling.
		    int nProperties = 2, nMethods = 3;
		    _pDesc = new PropertyDescriptor[nProperties];
	    	_mDesc  = new MethodDescriptor[nMethods];
		    flag = false;
        }
        catch(Throwable t) {
            throw rethrow(t);
        }
	}

    public PropertyDescriptor[] getPropertyDescriptors()
    {
		return _pDesc;
	}

    public DepartmentDataIdBeanInfo() {

       	// Fills the descriptors only on the first construction; afterwards the flag makes each new
       	// instance reuse the static arrays.
       	if (!flag) {
            addProperties();
            addMethods();
            initBeanDescriptor();
	    	flag = true;
	    }
	}

    private static void addMethods()
    {
       	try
		{
            Object[] oArray = null;

			ParameterDescriptor aDeptno[] =new  ParameterDescriptor[1];
			aDeptno[0] = new ParameterDescriptor();
			aDeptno[0].setDisplayName("aDeptno");
			aDeptno[0].setName("aDeptno");
			// The setter is found with an exact String parameter type, and its single parameter is
			// named aDeptno for tools.
			_mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDataId").getMethod("setDeptno", new Class[]{Class.forName("java.lang.String")}), aDeptno);
			_mDesc[1] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDataId").getMethod("getDeptno", null), null);
			// This slot looks up isDeptnoNullable on DepartmentDataId; if that lookup fails, the
			// catch leaves the slot null.
			_mDesc[2] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDataId").getMethod("isDeptnoNullable", null), null);
        }
        catch (Exception e)
        {
        }
    }

    private static void initBeanDescriptor()
    {
        _descriptor.setShortDescription("Data Identifier for the Department class");
    }

    public static String getGifFile() 
    {
        return "PODataId.gif";
    }

    /**
     * Return a bean icon.
     */
    public Image getIcon(int type) 
    {
        if (type == BeanInfo.ICON_COLOR_16x16) 
        {
            return loadImage("PODataIdColor16.gif");
        }
        if (type == BeanInfo.ICON_COLOR_32x32) 
        {
            return loadImage("PODataIdColor32.gif");
        }
        if (type == BeanInfo.ICON_MONO_16x16) 
        {
            return loadImage("PODataIdMono16.gif");
        }
        if (type == BeanInfo.ICON_MONO_32x32) 
        {
            return loadImage("PODataIdMono32.gif");
        }
        return null;
    }

    private static void addProperties()
    {
	    //	Property descriptors of the bean
        try
        {
            // Finds getDeptno and setDeptno on DepartmentDataId by naming convention and fails
            // with IntrospectionException if either is missing.
            _pDesc[0] = new PropertyDescriptor("deptno", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDataId"));
            _pDesc[0].setShortDescription("This attribute is mapped to DEPTNO.");
            _pDesc[0].setDisplayName("deptno");
            _pDesc[0].setBound(true);
            // A null write method name makes this a read-only property read through
            // isDeptnoNullable.
            _pDesc[1] = new PropertyDescriptor("deptnoNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDataId"), "isDeptnoNullable" , null);
        }
        catch(Exception e)
        {
        }
    }

    public MethodDescriptor[] getMethodDescriptors()
    {
		return _mDesc;
    }

    public BeanDescriptor getBeanDescriptor()
    {
		return _descriptor;
    }
    public BeanInfo[] getAdditionalBeanInfo()
    {
        BeanInfo bi[] = new BeanInfo[1];
        // A new PODataIdBeanInfo is made on each call; the Introspector merges its descriptors,
        // and this class's own descriptors take precedence.
        BeanInfo _ps = new PODataIdBeanInfo();
        bi[0] = _ps;
        return bi;
    }

    /**
     * Rethrows the given throwable unchanged, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
