package COM.ibm.ivj.eab.rmi.client;

/**
 * Base of the BeanInfos of generated RMI client proxies.
 */
public class IVJRProxyBeanInfo extends java.beans.SimpleBeanInfo {
}
