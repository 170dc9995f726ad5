package com.ibm.uvm;

import static org.junit.jupiter.api.Assertions.*;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Arrays;
import javax.swing.ListSelectionModel;
import javax.swing.tree.TreeSelectionModel;
import org.junit.jupiter.api.Test;

/** Describe Swing selection models to a bean builder (ListSelectionModelBeanInfo, TreeSelectionModelBeanInfo). */
class SelectionModelBeanInfoTest {

	@Test
	void introspectorGivesTheBuilderDescriptors() throws Exception {
		String[] path = Introspector.getBeanInfoSearchPath();
		String[] withOurs = Arrays.copyOf(path, path.length + 1);
		withOurs[path.length] = "com.ibm.uvm.swing.beaninfo";
		Introspector.setBeanInfoSearchPath(withOurs);
		try {
			Introspector.flushCaches();
			BeanInfo list = Introspector.getBeanInfo(ListSelectionModel.class);
			assertEquals("ListSelectionModel", list.getBeanDescriptor().getDisplayName());
			assertEquals(15, list.getMethodDescriptors().length);
			PropertyDescriptor mode = Arrays.stream(list.getPropertyDescriptors())
				.filter(p -> p.getName().equals("selectionMode")).findFirst().get();
			assertTrue(mode.isPreferred());
			assertEquals("javax.swing.ListSelectionModel.SINGLE_SELECTION",
				((Object[]) mode.getValue("enumerationValues"))[2]);
			EventSetDescriptor events = list.getEventSetDescriptors()[0];
			assertEquals("listSelection", events.getName());
			assertEquals("addListSelectionListener", events.getAddListenerMethod().getName());

			BeanInfo tree = Introspector.getBeanInfo(TreeSelectionModel.class);
			assertEquals(2, tree.getEventSetDescriptors().length);
			assertTrue(Arrays.stream(tree.getPropertyDescriptors())
				.anyMatch(p -> p.getName().equals("selectionPaths") && p.getWriteMethod() != null));
		} finally {
			Introspector.setBeanInfoSearchPath(path);
			Introspector.flushCaches();
		}
	}
}
