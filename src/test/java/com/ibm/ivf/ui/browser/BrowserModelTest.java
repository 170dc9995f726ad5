/*
 * Covers the browser's element model and the Anything value store. The first test builds named
 * elements against a small domain model that records each change notice and supplies an icon for
 * one type. It then checks element sets and single and multiple selections. The other tests write
 * nested Anything values to a file and read them back, run the example main, remove a named slot
 * by index, and parse a number with a leading point as well as input cut off before its closing
 * brace.
 */
package com.ibm.ivf.ui.browser;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.ivf.ui.browser.interfaces.IDomainModel;
import com.ibm.ivf.ui.browser.interfaces.IElement;
import com.ibm.ivf.ui.browser.model.ElementSetProperty;
import com.ibm.ivf.ui.browser.model.IBasicProperties;
import com.ibm.ivf.ui.browser.model.NamedElement;
import com.ibm.ivf.ui.browser.model.SimpleProperty;
import com.ibm.ivf.ui.browser.model.SimpleSelection;
import com.ibm.ivf.ui.browser.util.Anything;

/** The browser element/property/selection model, and Anything stored and read back. */
class BrowserModelTest {

	@Test
	void elementsPropertiesAndSelections() throws Exception {
		List<String> changes = new ArrayList<>();
		// An icon built from no bytes; only its identity is compared, since the domain returns it
		// for type folder.
		ImageIcon icon = new ImageIcon(new byte[0]);
		IDomainModel domain = new IDomainModel() {
			public void fireDomainChanged(IElement el, String property) {
				// The element prints as its name, so after the rename the record reads lib and the
				// property name.
				changes.add(el + ":" + property);
			}
			public ImageIcon getIcon(String type) {
				return "folder".equals(type) ? icon : null;
			}
			public IElement getRootElement() {
				return null;
			}
			public String mapToBrowserType(IElement element) {
				return element.getType();
			}
		};
		NamedElement dir = new NamedElement(domain, "folder", "src");
		assertSame(icon, dir.getIcon());
		// Setting the name property updates getName and sends exactly one domain change, carrying
		// the new name.
		dir.setProperty(IBasicProperties.P_NAME, new SimpleProperty("lib"));
		assertEquals("lib", dir.getName());
		assertEquals(List.of("lib:" + IBasicProperties.P_NAME), changes);
		// A simple property has no indexed form and gives null; an element made without a domain
		// model still has its name property.
		assertNull(new NamedElement("file", "a").getProperty(IBasicProperties.P_NAME).toIndexedProperty());

		NamedElement a = new NamedElement("file", "a.txt");
		// The set starts from a Vector of one element and grows to two through add.
		ElementSetProperty children = new ElementSetProperty(new Vector<>(List.of(a)));
		children.add(new NamedElement("file", "b.txt"));
		assertEquals(2, children.toIndexedProperty().getSize());
		assertEquals("b.txt", children.find("b.txt").getName());
		// A set has no simple form, so this view is null.
		assertNull(children.toSimpleProperty());

		assertTrue(new SimpleSelection().isEmpty());
		SimpleSelection one = new SimpleSelection(a);
		assertFalse(one.isEmpty());
		assertSame(a, one.convertToElement());
		// Only a selection of exactly one element converts to an element; two give null, and a
		// null element is refused at construction.
		assertNull(new SimpleSelection(new IElement[] {a, dir}).convertToElement());
		assertThrows(IllegalArgumentException.class, () -> new SimpleSelection((IElement) null));
	}

	@Test
	void anythingWrittenAndReadBackGivesTheSameValues(@TempDir Path dir) throws Exception {
		Anything root = new Anything();
		Anything row = new Anything();
		row.put("Name", "Smith");
		row.put("Age", 42);
		row.put("Ratio", 0.25);
		row.put("Member", true);
		row.put("Quote", "say \"hi\" \\ ok");
		// Quotes and backslashes, an int, a double, a boolean, bytes including -1 and a nested
		// list, so escaping and typing are all checked on the way back.
		row.put("Bytes", new byte[] {1, 2, -1});
		Anything sub = new Anything();
		sub.append(new Anything("x y"));
		sub.append(new Anything(7));
		row.put("List", sub);
		root.append(row);
		String file = dir.resolve("t.any").toString();
		root.write(file);

		// read returns the top-level Anything; its first entry is the row appended above.
		Anything back = Anything.read(file).get(0);
		assertEquals("Smith", back.get("Name", ""));
		// Typed lookups take a default of the wanted type, given back when the slot is missing.
		assertEquals(42, back.get("Age", 0));
		assertEquals(0.25, back.get("Ratio", 0.0));
		assertTrue(back.get("Member", false));
		assertEquals("say \"hi\" \\ ok", back.get("Quote", ""));
		assertArrayEquals(new byte[] {1, 2, -1}, back.getBytes("Bytes"));
		assertEquals("x y", back.get("List").get(0).asString(null));
		assertEquals(7, back.get("List").get(1).asInt(0));
	}

	@Test
	void mainWritesTheExampleFile() throws Exception {
		// main writes example.any to the working directory, so finally deletes it even when an
		// assertion fails.
		File example = new File("example.any");
		try {
			Anything.main(new String[0]);
			Anything back = Anything.read(example.getPath()).get(0);
			assertEquals("Smith", back.get("LastName", ""));
			assertEquals(94301, back.get("Address").get("ZIP", 0));
			assertTrue(Files.size(example.toPath()) > 0);
		} finally {
			example.delete();
		}
	}

	@Test
	void namedSlotsAreFoundAfterAnEarlierSlotIsRemoved() {
		Anything row = new Anything();
		row.put("First", "Jane");
		row.put("Last", "Smith");
		row.put("City", "Palo Alto");
		// Slot 0 is removed by index, and the names after it must still find their shifted slots.
		row.remove(0);
		assertEquals("Smith", row.get("Last", ""));
		assertEquals("Palo Alto", row.get("City", ""));
		assertFalse(row.isDefined("First"));
	}

	@Test
	void readsANumberWithALeadingPointAndStopsAtTheEndOfATruncatedFile() {
		// A number written as .5, with no leading digit, must read back as 0.5.
		assertEquals(0.5, Anything.read(new java.io.StringReader("{ /Ratio .5 }")).get("Ratio", 0.0));
		// Input with no closing brace must end reading with null; the preemptive 10-second timeout
		// fails the test if reading hangs.
		assertNull(assertTimeoutPreemptively(java.time.Duration.ofSeconds(10), () -> Anything.read(new java.io.StringReader("{ /Name Smith"))));
	}
}
