package COM.ibm.ivj.eab.cics;

/**
 * Base of the BeanInfos of generated CICS beans.
 */
public class IVJCicsBeanInfo extends java.beans.SimpleBeanInfo {
}
