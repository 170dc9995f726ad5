/*
 * Scans the compiled classes under COM/ibm/ivj for BeanInfo classes and checks that each one
 * introspects: a bean descriptor is returned and its own property descriptor array has no null
 * entry. A second test checks the transaction-isolation editor's labels in both directions.
 */
package COM.ibm.ivj;

import static org.junit.jupiter.api.Assertions.*;

import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.TransactionIsolationEditor;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

/** The bean descriptions (every BeanInfo of the part) introspect. */
class BeanInfosTest {
	@Test
	void everyBeanInfoIntrospects() throws Exception {
		Path classes = Paths.get(DAManager.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<String> names;
		try (Stream<Path> files = Files.walk(classes.resolve("COM/ibm/ivj"))) {
			// Paths become class names, so COM/ibm/ivj/a/FooBeanInfo.class gives
			// COM.ibm.ivj.a.FooBeanInfo. Names containing $ are inner classes and are skipped.
			names = files.map(p -> classes.relativize(p).toString())
					.filter(n -> n.endsWith("BeanInfo.class") && !n.contains("$"))
					.map(n -> n.substring(0, n.length() - ".class".length()).replace('/', '.'))
					.collect(Collectors.toList());
		}
		// This lower bound makes a scan of the wrong directory fail instead of passing with
		// nothing checked.
		assertTrue(names.size() >= 70, "BeanInfos found: " + names.size());
		StringBuilder failures = new StringBuilder();
		for (String name : names) {
			Class<?> bean;
			try {
				// A BeanInfo whose bean class does not exist is skipped rather than failed.
				bean = Class.forName(name.substring(0, name.length() - "BeanInfo".length()));
			} catch (ClassNotFoundException baseOfGeneratedBeanInfos) {
				continue;
			}
			BeanInfo info = Introspector.getBeanInfo(bean);
			// The BeanInfo is also instantiated directly through its no-argument constructor, so
			// its own property array can be inspected.
			BeanInfo own = (BeanInfo) Class.forName(name).getDeclaredConstructor().newInstance();
			PropertyDescriptor[] described = own.getPropertyDescriptors();
			if (info.getBeanDescriptor() == null || (described != null && java.util.Arrays.asList(described).contains(null)))
				failures.append(name).append('\n');
		}
		// Comparing with "" makes the failure message list every failing name, one per line.
		assertEquals("", failures.toString());
	}
	@Test
	void isolationEditorLabelsMatchJdbcCodes() {
		TransactionIsolationEditor editor = new TransactionIsolationEditor();
		editor.setValue(Connection.TRANSACTION_READ_UNCOMMITTED);
		assertEquals("Read uncommitted", editor.getAsText());
		editor.setValue(Connection.TRANSACTION_READ_COMMITTED);
		assertEquals("Read committed", editor.getAsText());
		editor.setAsText("Read uncommitted");
		assertEquals(Connection.TRANSACTION_READ_UNCOMMITTED, editor.getValue());
		editor.setAsText("Read committed");
		assertEquals(Connection.TRANSACTION_READ_COMMITTED, editor.getValue());
	}
}
