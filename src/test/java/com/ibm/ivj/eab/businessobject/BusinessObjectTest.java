/*
 * Checks that BusinessObject equality, hashing and cloning follow the key: a Customer with a
 * positive number gets a CustomerKey, and one with zero gets none. It also checks property change
 * events, the text from toString and BeanDumper, and that setKey refuses a key of the wrong class.
 */
package com.ibm.ivj.eab.businessobject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import org.junit.jupiter.api.Test;

import com.ibm.ivj.eab.util.BeanDumper;

/** Business objects identified by their key, with property change support; and the bean dump. */
class BusinessObjectTest {

	public static class Customer extends BusinessObject {
		private String name;

		public Customer(int number) {
			if (number > 0)
				setKey(new CustomerKey(number));
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			String old = this.name;
			this.name = name;
			firePropertyChange("name", old, name);
		}
	}

	public static class CustomerKey extends BusinessObjectKey {
		private final int number;

		public CustomerKey(int number) {
			this.number = number;
		}
		public int getNumber() {
			return number;
		}
	}

	@Test
	void objectsWithEqualKeysAreOneObjectAndReportPropertyChanges() {
		Customer a = new Customer(7);
		Customer b = new Customer(7);
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		assertNotEquals(a, new Customer(8));
		// A keyed object clones to itself, while the keyless one below gets a distinct copy.
		assertSame(a, a.clone());
		// The class name is followed by the key's field and its value in brackets.
		assertEquals(BusinessObjectTest.class.getName() + "$Customer [number=7]", a.toString());

		Customer keyless = new Customer(0);
		// Without keys, two objects built alike are still unequal.
		assertNotEquals(keyless, new Customer(0));
		assertNotSame(keyless, keyless.clone());

		Vector changes = new Vector();
		a.addPropertyChangeListener(e -> changes.add(e.getPropertyName() + "=" + e.getNewValue()));
		a.setName("Ann");
		assertEquals("[name=Ann]", changes.toString());

		String dump = BeanDumper.toString(a);
		// The dump shows each property as name: [value], and keyClass among them.
		assertTrue(dump.contains("name: [Ann]"), dump);
		assertTrue(dump.contains("keyClass: [class " + CustomerKey.class.getName() + "]"), dump);
	}

	@Test
	void aKeyOfAnotherClassIsRefused() {
		Customer c = new Customer(0);
		// The anonymous subclass is not a CustomerKey, so setKey throws even though the customer
		// has no key yet.
		assertThrows(IllegalArgumentException.class, () -> c.setKey(new BusinessObjectKey() {}));
	}
}
