package com.ibm.db.selector;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

/**
 * What the BeanInfos of the selectors of one column describe besides the common properties: the
 * name of the column.
 */
public class SingleColumnSelectorBeanInfoSupport extends SelectorBeanInfoSupport {

PropertyDescriptor[] commonPropertyDescriptors(Class beanClass) throws IntrospectionException {
	PropertyDescriptor[] common = super.commonPropertyDescriptors(beanClass);
	PropertyDescriptor[] all = new PropertyDescriptor[common.length + 1];
	all[0] = new PropertyDescriptor("columnName", beanClass);
	all[0].setBound(true);
	all[0].setValue("preferred", Boolean.TRUE);
	System.arraycopy(common, 0, all, 1, common.length);
	return all;
}
}
