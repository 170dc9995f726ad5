/*
 * Checks that the Swing formatted beans expose their properties and property editors through
 * java.beans introspection. The first test pairs each bean class with one property name that its
 * BeanInfo must list. The second test finds a property's editor class through the BeanInfo and
 * creates it with its no-argument constructor. It then checks the text, value and Java
 * initialization string the editor gives for the validator's constants, starting from the values
 * of a default ComparisonRangeValidator.
 */
package com.ibm.ivj.et400.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.text.Collator;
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
		// Each row holds a bean class and a property its BeanInfo must report; the failure message
		// prints the class and every name found.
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

	/**
	 * Returns a new editor instance for the first descriptor with that name, and throws an
	 * AssertionError naming the property when none matches.
	 */
	private static PropertyEditor editor(Class<?> c, String property) throws Exception
	{
		for (PropertyDescriptor p : Introspector.getBeanInfo(c).getPropertyDescriptors())
			if (p.getName().equals(property))
				return (PropertyEditor)p.getPropertyEditorClass().getDeclaredConstructor().newInstance();
		throw new AssertionError(property);
	}

	@Test
	void validatorEditorsChooseTheConstants() throws Exception
	{
		ComparisonRangeValidator v = new ComparisonRangeValidator();
		PropertyEditor comparison = editor(ComparisonRangeValidator.class, "comparisonType");
		// A default validator starts with no comparison type, shown as "None". The editor turns
		// "GE" into the COMPARISON_GE constant and writes that constant's fully qualified name as
		// source.
		comparison.setValue(v.getComparisonType());
		assertEquals("None", comparison.getAsText());
		comparison.setAsText("GE");
		assertEquals(ComparisonRangeValidator.COMPARISON_GE, comparison.getValue());
		assertEquals("com.ibm.ivj.et400.util.ComparisonRangeValidator.COMPARISON_GE", comparison.getJavaInitializationString());
		// The strength editor shows the default as "None" and writes it as the literal -1;
		// "Tertiary" maps to Collator.TERTIARY.
		PropertyEditor strength = editor(ComparisonRangeValidator.class, "collatorStrength");
		strength.setValue(v.getCollatorStrength());
		assertEquals("None", strength.getAsText());
		assertEquals("-1", strength.getJavaInitializationString());
		strength.setAsText("Tertiary");
		assertEquals(Collator.TERTIARY, strength.getValue());
		assertEquals("No decomposition", text(editor(ComparisonRangeValidator.class, "decompositionMode"), v.getDecompositionMode()));
		assertEquals("Range", text(editor(ComparisonRangeValidator.class, "validityCheckType"), ComparisonRangeValidator.VALIDITY_RANGE));
		assertEquals("Numeric", text(editor(DataAttributes.class, "dataType"), DataAttributes.NUMERIC));
	}

	/**
	 * Boxes the int into the editor and returns the display text the editor chooses for it.
	 */
	private static String text(PropertyEditor editor, int value)
	{
		editor.setValue(value);
		return editor.getAsText();
	}
}
