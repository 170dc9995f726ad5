/*
 * Describes the Department persistent bean to JavaBeans introspection by supplying property,
 * method and bean descriptors and icons, with PersistentObjectBeanInfo supplying the inherited
 * features. The static initializer creates the bean descriptor as soon as the class loads. The
 * first constructor call fills the shared static descriptor arrays and sets a static flag, so
 * later instances reuse the same objects. Every descriptor is found by reflection on Department,
 * so each named getter, setter and update method must exist there with the exact signature used
 * here.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.PersistentObjectBeanInfo;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class DepartmentBeanInfo extends SimpleBeanInfo {
    /**
     * Eleven slots: dataId at index 0, then for each of the five columns deptno, deptname, mgrno,
     * admrdept and location one value property and one read-only nullability property (1 + 5 × 2 =
     * 11).
     */
    private static PropertyDescriptor _pDesc[] = new PropertyDescriptor[11];
    /**
     * Twenty-seven slots: two update variants, four row operations, three accessors for each of
     * five columns (15), then get/set pairs for qualifier, default datastore and dataId (6), so 2
     * + 4 + 15 + 6 = 27.
     */
    private static MethodDescriptor _mDesc[]  = new MethodDescriptor[27];
    private static BeanDescriptor _descriptor;

    /**
     * Starts false in the static block and becomes true only after the first constructor has
     * filled the descriptors, so every later instance skips the reflection work.
     */
    static private boolean flag;
	static {
        try
        {
			// Class.forName loads Department here; if it throws, the exception leaves the static
			// initializer, and the JVM reports anything that is not an Error as an
			// ExceptionInInitializerError.
			_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department"));
		    flag = false;
        }
        catch(Throwable t) {
            // rethrow declares a RuntimeException return only so this can be written as a throw
            // statement; it never returns, and it throws the original throwable.
            throw rethrow(t);
        }
	}

    public PropertyDescriptor[] getPropertyDescriptors()
    {
		// Returns the static array itself rather than a copy, so a change made through one
		// instance is seen by all of them.
		return _pDesc;
    }

    public DepartmentBeanInfo() {

       	// All three fill steps run before the flag is set; initBeanDescriptor relies on
       	// _descriptor already created by the static block.
       	if (!flag) {
            addProperties();
            addMethods();
            initBeanDescriptor();
	    	flag = true;
	    }
	}

    private static void addMethods()
    {
       	// All slots are filled in index order inside one try, so an exception from any lookup ends
       	// the method at that slot and the later slots keep their null defaults.
       	try
		{
            Object[] oArray = null;
            if (_mDesc.length == 0)
                return;

			// Parameter for update(DepartmentDataId): its programmatic name is arg1, and tools
			// show it as aDataId.
			ParameterDescriptor arg1[] =new  ParameterDescriptor[1];
			arg1[0] = new ParameterDescriptor();
			arg1[0].setDisplayName("aDataId");
			arg1[0].setName("arg1");

			_mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("update", new Class[]{Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDataId")}), arg1);
            _mDesc[0].setShortDescription(DAResource.getBeanText("UPDATEID_DESC"));
            _mDesc[0].setDisplayName(DAResource.getBeanText("UPDATEID_NAME"));
			// getMethod treats a null parameter-type array as an empty one, so this finds the
			// no-argument update(); the null second argument supplies no parameter descriptors.
			_mDesc[1] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("update", null), null);
            _mDesc[1].setShortDescription(DAResource.getBeanText("UPDATE_DESC"));
            _mDesc[1].setDisplayName(DAResource.getBeanText("UPDATE_NAME"));
			_mDesc[2] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("add", null), null);
            _mDesc[2].setShortDescription("Add a row to the database.");
            _mDesc[2].setDisplayName("add");
			_mDesc[3] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("retrieve", null), null);
            _mDesc[3].setShortDescription("Retrieve a row from the database.");
            _mDesc[3].setDisplayName("retrieve");
			_mDesc[4] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("delete", null), null);
            _mDesc[4].setShortDescription("Delete a row from the database.");
            _mDesc[4].setDisplayName("delete");
			_mDesc[5] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("updateAll", null), null);
            _mDesc[5].setShortDescription("Update a row in the database.");
            _mDesc[5].setDisplayName("updateAll");
			// Indexes 6 through 20 repeat one pattern per column: a setter taking a String with a
			// named parameter, a getter, then isXxxNullable.
			ParameterDescriptor aDeptno[] =new  ParameterDescriptor[1];
			aDeptno[0] = new ParameterDescriptor();
			aDeptno[0].setDisplayName("aDeptno");
			aDeptno[0].setName("aDeptno");
			_mDesc[6] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("setDeptno", new Class[]{Class.forName("java.lang.String")}), aDeptno);
			_mDesc[7] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("getDeptno", null), null);
			_mDesc[8] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("isDeptnoNullable", null), null);
			ParameterDescriptor aDeptname[] =new  ParameterDescriptor[1];
			aDeptname[0] = new ParameterDescriptor();
			aDeptname[0].setDisplayName("aDeptname");
			aDeptname[0].setName("aDeptname");
			_mDesc[9] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("setDeptname", new Class[]{Class.forName("java.lang.String")}), aDeptname);
			_mDesc[10] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("getDeptname", null), null);
			_mDesc[11] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("isDeptnameNullable", null), null);
			ParameterDescriptor aMgrno[] =new  ParameterDescriptor[1];
			aMgrno[0] = new ParameterDescriptor();
			aMgrno[0].setDisplayName("aMgrno");
			aMgrno[0].setName("aMgrno");
			_mDesc[12] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("setMgrno", new Class[]{Class.forName("java.lang.String")}), aMgrno);
			_mDesc[13] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("getMgrno", null), null);
			_mDesc[14] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("isMgrnoNullable", null), null);
			ParameterDescriptor aAdmrdept[] =new  ParameterDescriptor[1];
			aAdmrdept[0] = new ParameterDescriptor();
			aAdmrdept[0].setDisplayName("aAdmrdept");
			aAdmrdept[0].setName("aAdmrdept");
			_mDesc[15] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("setAdmrdept", new Class[]{Class.forName("java.lang.String")}), aAdmrdept);
			_mDesc[16] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("getAdmrdept", null), null);
			_mDesc[17] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("isAdmrdeptNullable", null), null);
			ParameterDescriptor aLocation[] =new  ParameterDescriptor[1];
			aLocation[0] = new ParameterDescriptor();
			aLocation[0].setDisplayName("aLocation");
			aLocation[0].setName("aLocation");
			_mDesc[18] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("setLocation", new Class[]{Class.forName("java.lang.String")}), aLocation);
			_mDesc[19] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("getLocation", null), null);
			_mDesc[20] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("isLocationNullable", null), null);
			ParameterDescriptor qualifier[] =new  ParameterDescriptor[1];
			qualifier[0] = new ParameterDescriptor();
			// From here on, display names and descriptions come from DAResource text keys instead
			// of literal strings.
			qualifier[0].setDisplayName(DAResource.getBeanText("QUAL_NAME"));
			qualifier[0].setName("qualifier");
			_mDesc[21] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("setQualifier", new Class[]{Class.forName("java.lang.String")}), qualifier);
            _mDesc[21].setShortDescription(DAResource.getBeanText("SETQUAL_DESC"));
            _mDesc[21].setDisplayName(DAResource.getBeanText("SETQUAL_NAME"));
			_mDesc[22] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("getQualifier", null), null);
            _mDesc[22].setShortDescription(DAResource.getBeanText("GETQUAL_DESC"));
            _mDesc[22].setDisplayName(DAResource.getBeanText("GETQUAL_NAME"));
			ParameterDescriptor aDsm[] =new  ParameterDescriptor[1];
			aDsm[0] = new ParameterDescriptor();
			aDsm[0].setDisplayName(DAResource.getBeanText("ADSM_NAME"));
			aDsm[0].setName("aDSM");
			// getMethod matches parameter types exactly, so setDefaultDatastore must be declared
			// with DatastoreJDBC itself as its parameter type.
			_mDesc[23] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("setDefaultDatastore", new Class[]{Class.forName("COM.ibm.ivj.eab.data.DatastoreJDBC")}), aDsm);
            _mDesc[23].setShortDescription(DAResource.getBeanText("SETDEFDSM_DESC"));
            _mDesc[23].setDisplayName(DAResource.getBeanText("SETDEFDSM_NAME"));
			_mDesc[24] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("getDefaultDatastore", null), null);
            _mDesc[24].setShortDescription(DAResource.getBeanText("GETDEFDSM_DESC"));
            _mDesc[24].setDisplayName(DAResource.getBeanText("GETDEFDSM_NAME"));
			ParameterDescriptor aDataId[] =new  ParameterDescriptor[1];
			aDataId[0] = new ParameterDescriptor();
			aDataId[0].setDisplayName(DAResource.getBeanText("ADATAID_NAME"));
			aDataId[0].setName("aDataId");
			_mDesc[25] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("setDataId", new Class[]{Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDataId")}), aDataId);
            _mDesc[25].setShortDescription(DAResource.getBeanText("SETDATAID_DESC"));
            _mDesc[25].setDisplayName(DAResource.getBeanText("SETDATAID_NAME"));
			_mDesc[26] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department").getMethod("getDataId", null), null);
            _mDesc[26].setShortDescription(DAResource.getBeanText("GETDATAID_DESC"));
            _mDesc[26].setDisplayName(DAResource.getBeanText("GETDATAID_NAME"));
        }
        catch (Exception e)
        {
        }
    }

    private static void initBeanDescriptor()
    {
        // Sets an empty short description on the shared bean descriptor.
        _descriptor.setShortDescription("");
    }

    /**
     * Static and outside the BeanInfo interface; it only returns a resource name.
     */
    public static String getGifFile() 
    {
        return "PersistentObject.gif";
    }

    /**
     * Return a bean icon.
     */
    public Image getIcon(int type) 
    {
        if (type == BeanInfo.ICON_COLOR_16x16) 
        {
            // SimpleBeanInfo.loadImage resolves the name relative to this class and returns null
            // if the resource cannot be loaded.
            return loadImage("PersistentObjectColor16.gif");
        }
        if (type == BeanInfo.ICON_COLOR_32x32) 
        {
            return loadImage("PersistentObjectColor32.gif");
        }
        if (type == BeanInfo.ICON_MONO_16x16) 
        {
            return loadImage("PersistentObjectMono16.gif");
        }
        if (type == BeanInfo.ICON_MONO_32x32) 
        {
            return loadImage("PersistentObjectMono32.gif");
        }
        // Any icon kind other than the four standard ones gets null, meaning no icon.
        return null;
    }

    private static void addProperties()
    {
	    //	Property descriptors of the bean
        try
        {
            // The two-argument constructor finds the getter and the setter setDataId on Department
            // by naming convention and throws IntrospectionException if either is absent.
            _pDesc[0] = new PropertyDescriptor("dataId", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department"));
            _pDesc[0].setShortDescription(DAResource.getBeanText("DATAID_DESC"));
            _pDesc[0].setDisplayName(DAResource.getBeanText("DATAID_NAME"));
            // Marks the property as one for which Department fires property change events.
            _pDesc[0].setBound(true);
            _pDesc[1] = new PropertyDescriptor("deptno", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department"));
            _pDesc[1].setShortDescription("This attribute is mapped to DEPTNO.");
            _pDesc[1].setDisplayName("deptno");
            _pDesc[1].setBound(true);
            // The four-argument form with a null write method name gives a read-only property read
            // through isDeptnoNullable.
            _pDesc[2] = new PropertyDescriptor("deptnoNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department"), "isDeptnoNullable" , null);
            _pDesc[3] = new PropertyDescriptor("deptname", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department"));
            _pDesc[3].setShortDescription("This attribute is mapped to DEPTNAME.");
            _pDesc[3].setDisplayName("deptname");
            _pDesc[3].setBound(true);
            _pDesc[4] = new PropertyDescriptor("deptnameNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department"), "isDeptnameNullable" , null);
            _pDesc[5] = new PropertyDescriptor("mgrno", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department"));
            _pDesc[5].setShortDescription("This attribute is mapped to MGRNO.");
            _pDesc[5].setDisplayName("mgrno");
            _pDesc[5].setBound(true);
            _pDesc[6] = new PropertyDescriptor("mgrnoNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department"), "isMgrnoNullable" , null);
            _pDesc[7] = new PropertyDescriptor("admrdept", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department"));
            _pDesc[7].setShortDescription("This attribute is mapped to ADMRDEPT.");
            _pDesc[7].setDisplayName("admrdept");
            _pDesc[7].setBound(true);
            _pDesc[8] = new PropertyDescriptor("admrdeptNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department"), "isAdmrdeptNullable" , null);
            _pDesc[9] = new PropertyDescriptor("location", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department"));
            _pDesc[9].setShortDescription("This attribute is mapped to LOCATION.");
            _pDesc[9].setDisplayName("location");
            _pDesc[9].setBound(true);
            _pDesc[10] = new PropertyDescriptor("locationNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Department"), "isLocationNullable" , null);
        }
        catch(Exception e)
        {
        }
    }

    public MethodDescriptor[] getMethodDescriptors()
    {
		// Returns the shared static array itself, like getPropertyDescriptors.
		return _mDesc;
    }

    public BeanDescriptor getBeanDescriptor()
    {
		return _descriptor;
    }
    public BeanInfo[] getAdditionalBeanInfo()
    {
        // The Introspector merges these extra descriptors with this class's own, and this class's
        // own descriptors take precedence; a new PersistentObjectBeanInfo is made on each call.
        BeanInfo bi[] = new BeanInfo[1];
        BeanInfo _ps = new PersistentObjectBeanInfo();
        bi[0] = _ps;
        return bi;
    }

    /**
     * Rethrows the given throwable unchanged, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked, so no conversion happens and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
