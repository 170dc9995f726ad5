package com.ibm.ivj.et400.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The Swing formatted beans introspect through their BeanInfos (as a bean builder uses them).
 */
class SwingBeanInfosTest
{
	@Test
	void beanInfosDescribeTheBeans() throws Exception
	{
		Object[][] beans = {
			{ DataAttributes.class, "reverseImageColor" }, { ComparisonRangeValidator.class, "comparisonType" },
			{ DefaultFieldModel.class, "keystrokeVerifier" }, { JFormattedTextField.class, "editmaskViewUI" },
			{ JFormattedTableColumn.class, "cellEditable" }, { JFormattedLabelCellRenderer.class, "noFocusBorder" },
			{ JFormattedTextFieldCellEditor.class, "clickCountToStart" }, { JFormattedComboBoxCellEditor.class, "noFocusBorder" },
			{ UpperCaseDocument.class, "dataAttributes" } };
		for (Object[] bean : beans)
		{
			BeanInfo info = Introspector.getBeanInfo((Class<?>)bean[0]);
			Set<String> names = new HashSet<>();
			for (PropertyDescriptor p : info.getPropertyDescriptors()) names.add(p.getName());
			assertTrue(names.contains(bean[1]), bean[0] + " " + names);
		}
	}
}
