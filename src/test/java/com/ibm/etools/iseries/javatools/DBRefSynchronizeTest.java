/*
 * Checks how DBRefSynchronize resolves a slash-separated path of host, library, file, record and
 * field to the field's type and size, and how it finds a host among its connections. The first
 * test creates a schema and a table through the local system's JDBC connection. It then reads a
 * character field and a decimal field through getFieldData and checks the getters after each call.
 * The other tests check host lookup, and a path that stops at the file name.
 */
package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

import com.ibm.as400.access.LocalSystem;
import com.ibm.etools.iseries.javatools.pgmcall.DBRefSynchronize;

/** Synchronise a database reference of the PCML with the field of a host file (AS/400 stand-in). */
class DBRefSynchronizeTest
{
	@Test
	void readsTheFieldAttributesFromTheHostFile() throws Exception
	{
		try (Connection c = LocalSystem.database(); Statement s = c.createStatement())
		{
			try
			{
				s.executeUpdate("CREATE SCHEMA PCTEST");
				// CUSTNAME CHAR(20) is expected back as type 'A' with length 20, and CUSTNO
				// DECIMAL(7,2) as type 'P' with 7 digits and 2 decimals.
				s.executeUpdate("CREATE TABLE PCTEST.CUSTOMER (CUSTNO DECIMAL(7,2), CUSTNAME CHAR(20))");
			}
			catch (java.sql.SQLException e)
			{
				// created by an earlier run in this VM
			}
		}
		// the connection signs on as the stand-in's demonstration user
		System.setProperty("as400.user", "DEMO");
		System.setProperty("as400.password", "demo400");
		DBRefSynchronize sync = new DBRefSynchronize(null);
		// Each getFieldData call replaces the values that the getters return, so every call's
		// assertions follow it directly.
		assertTrue(sync.getFieldData("localhost/PCTEST/CUSTOMER/CUSTOMER/CUSTNAME"));
		assertEquals('A', sync.getDataType());
		assertEquals(20, sync.getLength());
		assertTrue(sync.getFieldData("localhost/PCTEST/CUSTOMER/CUSTOMER/CUSTNO"));
		assertEquals('P', sync.getDataType());
		assertEquals(7, sync.getDigits());
		assertEquals(2, sync.getDecimal());
	}

	@Test
	void aHostNameIsLookedUpAmongTheConnectionsOnly() throws Exception
	{
		DBRefSynchronize sync = new DBRefSynchronize(null);
		// The name given in upper case still finds the connection named "localhost", so the lookup
		// ignores case.
		assertEquals("localhost", sync.getServer("LOCALHOST").getSystemName());
		assertNull(sync.getServer("otherhost"), "no connection to the host");
	}

	@Test
	void aPathWithoutRecordAndFieldIsLeftAsItIs()
	{
		DBRefSynchronize sync = new DBRefSynchronize(null);
		// A path of only host, library and file still returns true, with an empty field name.
		assertTrue(sync.getFieldData("localhost/PCTEST/CUSTOMER"));
		assertEquals("CUSTOMER", sync.getFileName());
		assertEquals("", sync.getField());
	}
}
