/*
 * Describes the Adder bean to java.beans introspection with six method descriptors for the getters
 * and setters and three bound property descriptors. Each descriptor resolves the bean class from
 * the name that getBeanClassName returns and finds its member by reflection. It then sets name,
 * display name, short description and the hidden and expert flags to fixed values.
 * getMethodDescriptors and getPropertyDescriptors gather the single descriptors into arrays.
 */
package COM.ibm.ivj.examples.cics.visual.Adder;

//The BeanInfo class for the Adder object
public class AdderBeanInfo extends COM.ibm.ivj.eab.cics.IVJCicsBeanInfo {
public java.beans.MethodDescriptor getSetOp2_MethodDescriptor() {
    java.beans.MethodDescriptor mdh = null;
    try {
        // The setter takes one primitive int, so the lookup uses Integer.TYPE rather than
        // Integer.class; a mismatch makes getMethod throw, and the method then returns null.
        Class aParms[] = new Class[1];
        aParms[0] = Integer.TYPE;
        mdh = new java.beans.MethodDescriptor(Class.forName(getBeanClassName()).getMethod("setOp2_", aParms));
    } catch (Exception e) { return null;}
    mdh.setName("setOp2_");
    mdh.setDisplayName("setOp2_");
    mdh.setShortDescription("Setter method for op2_");
    mdh.setHidden(false);
    mdh.setExpert(false);
    return mdh;
}
/**
 * Static, so each descriptor method can resolve the class with Class.forName on every call; if
 * Adder is renamed or moved, this string must change with it.
 */
public static String getBeanClassName() {
    return "COM.ibm.ivj.examples.cics.visual.Adder.Adder";
}
public java.beans.MethodDescriptor getSetRes_MethodDescriptor() {
    java.beans.MethodDescriptor mdh = null;
    try {
        Class aParms[] = new Class[1];
        aParms[0] = Integer.TYPE;
        mdh = new java.beans.MethodDescriptor(Class.forName(getBeanClassName()).getMethod("setRes_", aParms));
    } catch (Exception e) { return null;}
    mdh.setName("setRes_");
    mdh.setDisplayName("setRes_");
    mdh.setShortDescription("Setter method for res_");
    mdh.setHidden(false);
    mdh.setExpert(false);
    return mdh;
}
public java.beans.MethodDescriptor getGetRes_MethodDescriptor() {
    java.beans.MethodDescriptor mdh = null;
    try {
        // An empty parameter array selects the no-argument getter.
        Class aParms[] = new Class[0];
        mdh = new java.beans.MethodDescriptor(Class.forName(getBeanClassName()).getMethod("getRes_", aParms));
    } catch (Exception e) { return null;}
    mdh.setName("getRes_");
    mdh.setDisplayName("getRes_");
    mdh.setShortDescription("Getter method for res_");
    mdh.setHidden(false);
    mdh.setExpert(false);
    return mdh;
}
public java.beans.MethodDescriptor getGetOp1_MethodDescriptor() {
    java.beans.MethodDescriptor mdh = null;
    try {
        Class aParms[] = new Class[0];
        mdh = new java.beans.MethodDescriptor(Class.forName(getBeanClassName()).getMethod("getOp1_", aParms));
    } catch (Exception e) { return null;}
    mdh.setName("getOp1_");
    mdh.setDisplayName("getOp1_");
    mdh.setShortDescription("Getter method for op1_");
    mdh.setHidden(false);
    mdh.setExpert(false);
    return mdh;
}
public java.beans.MethodDescriptor getSetOp1_MethodDescriptor() {
    java.beans.MethodDescriptor mdh = null;
    try {
        Class aParms[] = new Class[1];
        aParms[0] = Integer.TYPE;
        mdh = new java.beans.MethodDescriptor(Class.forName(getBeanClassName()).getMethod("setOp1_", aParms));
    } catch (Exception e) { return null;}
    mdh.setName("setOp1_");
    mdh.setDisplayName("setOp1_");
    mdh.setShortDescription("Setter method for op1_");
    mdh.setHidden(false);
    mdh.setExpert(false);
    return mdh;
}
public java.beans.MethodDescriptor[] getMethodDescriptors() {
    // Fixed order: getter then setter for op1_, then op2_, then res_. A descriptor method that
    // hits an exception returns null, so that slot of the array holds null.
    java.beans.MethodDescriptor mdh[] = new java.beans.MethodDescriptor[6];
    mdh[0] = getGetOp1_MethodDescriptor();
    mdh[1] = getSetOp1_MethodDescriptor();
    mdh[2] = getGetOp2_MethodDescriptor();
    mdh[3] = getSetOp2_MethodDescriptor();
    mdh[4] = getGetRes_MethodDescriptor();
    mdh[5] = getSetRes_MethodDescriptor();
    return mdh;
}
public java.beans.MethodDescriptor getGetOp2_MethodDescriptor() {
    java.beans.MethodDescriptor mdh = null;
    try {
        Class aParms[] = new Class[0];
        mdh = new java.beans.MethodDescriptor(Class.forName(getBeanClassName()).getMethod("getOp2_", aParms));
    } catch (Exception e) { return null;}
    mdh.setName("getOp2_");
    mdh.setDisplayName("getOp2_");
    mdh.setShortDescription("Getter method for op2_");
    mdh.setHidden(false);
    mdh.setExpert(false);
    return mdh;
}
public java.beans.PropertyDescriptor getOp2_PropertyDescriptor() throws java.beans.IntrospectionException {
    java.beans.PropertyDescriptor pdh = null;
    try {
        // java.beans derives the accessor names by capitalizing the first letter, so "op2_"
        // becomes getOp2_ and setOp2_, both declared in Adder; if either were missing, the
        // constructor would throw IntrospectionException, which this method passes on.
        pdh = new java.beans.PropertyDescriptor("op2_", Class.forName(getBeanClassName()));
    } catch (ClassNotFoundException ivjEx) {
    }
    // Marked bound because Adder's setter fires a property change under this exact name.
    pdh.setBound(true);
    pdh.setName("op2_");
    pdh.setDisplayName("op2_");
    pdh.setShortDescription("op2_");
    pdh.setHidden(false);
    pdh.setExpert(false);
    return pdh;
}
public java.beans.PropertyDescriptor getOp1_PropertyDescriptor() throws java.beans.IntrospectionException {
    java.beans.PropertyDescriptor pdh = null;
    try {
        // Same lookup as for op2_: "op1_" resolves to getOp1_ and setOp1_.
        pdh = new java.beans.PropertyDescriptor("op1_", Class.forName(getBeanClassName()));
    } catch (ClassNotFoundException ivjEx) {
    }
    pdh.setBound(true);
    pdh.setName("op1_");
    pdh.setDisplayName("op1_");
    pdh.setShortDescription("op1_");
    pdh.setHidden(false);
    pdh.setExpert(false);
    return pdh;
}
public java.beans.PropertyDescriptor getRes_PropertyDescriptor() throws java.beans.IntrospectionException {
    java.beans.PropertyDescriptor pdh = null;
    try {
        pdh = new java.beans.PropertyDescriptor("res_", Class.forName(getBeanClassName()));
    } catch (ClassNotFoundException ivjEx) {
    }
    // Bound as well: besides setRes_, Adder's notifyAllVars fires res_ changes after a result is
    // read.
    pdh.setBound(true);
    pdh.setName("res_");
    pdh.setDisplayName("res_");
    pdh.setShortDescription("res_");
    pdh.setHidden(false);
    pdh.setExpert(false);
    return pdh;
}
public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    try {
        // Three slots, in the order op1_, op2_, res_.
        java.beans.PropertyDescriptor retVal[] = new java.beans.PropertyDescriptor[3];
        retVal[0] = getOp1_PropertyDescriptor();
        retVal[1] = getOp2_PropertyDescriptor();
        retVal[2] = getRes_PropertyDescriptor();
        return retVal;
    } catch (java.beans.IntrospectionException e) {}
    // Reached when any property descriptor throws IntrospectionException; a null result tells
    // java.beans introspection to analyse the class itself instead of using these descriptors.
    return null;
}
}
