/*
 * Runs the command-line tool CobolImport in a child JVM on a copybook written to a temporary
 * folder, then checks its exit code, its output and the Java source it generates. One test
 * compiles that source, loads it in a class loader under the test's own, and round-trips a record
 * through host bytes at the copybook's offsets. The others check import into a workspace, error
 * reports and an argument rule.
 */
package com.ibm.ivj.eab.record.importer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.ivj.eab.record.cobol.CobolDynamicRecordType;
import com.ibm.ivj.eab.record.cobol.CobolRecord;
import com.ibm.ivj.eab.record.importer.gentype.cobol.CobolImport;
import com.ibm.ivj.util.base.ImportCodeSpec;
import com.ibm.ivj.util.base.ToolEnv;
import com.ibm.ivj.util.base.Workspace;
import com.ibm.record.IArrayField;

/** The command CobolImport turns a copybook into a COBOL dynamic record type. */
class CobolImportTest {
	/**
	 * Byte sizes: CUST-ID 6, FIRST-NAME 10, LAST-NAME 15, BALANCE 5 (nine packed digits plus a
	 * sign), ORDERS 3 x (2 + 4), PHONE 10 with PHONE-PARTS over the same bytes, FILLER 5 and CODES
	 * 4 x 2, which sums to 77 bytes. AMOUNT's USAGE clause continues on the next line.
	 */
	static final String COPYBOOK = String.join("\n",
		"       IDENTIFICATION DIVISION.",
		"       DATA DIVISION.",
		"       WORKING-STORAGE SECTION.",
		"      * the customer record",
		"       01  CUSTOMER-REC.",
		"           05  CUST-ID           PIC 9(6).",
		"           05  CUST-NAME.",
		"               10  FIRST-NAME    PIC X(10).",
		"               10  LAST-NAME     PIC X(15).",
		"           05  BALANCE           PIC S9(7)V99 COMP-3.",
		"           05  ORDERS OCCURS 3 TIMES.",
		"               10  ORDER-NO      PIC 9(4) COMP.",
		"               10  AMOUNT        PIC S9(5)V99",
		"                                 USAGE IS PACKED-DECIMAL.",
		"           05  PHONE             PIC X(10).",
		"           05  PHONE-PARTS REDEFINES PHONE.",
		"               10  AREA-CODE     PIC X(3).",
		"               10  LOCAL-NUM     PIC X(7).",
		"           05  FILLER            PIC X(5).",
		"           05  CODES             PIC X(2) OCCURS 4.",
		"       PROCEDURE DIVISION.",
		"           STOP RUN.", "");

	/**
	 * Per-test folder: the child JVM's working directory and the home of the copybook, the output
	 * and the workspace.
	 */
	@TempDir
	Path dir;

	/** Runs the command in its own JVM, as from the command line; returns its exit code and output. */
	private Object[] cobolImport(String workspace, String... args) throws Exception {
		// The child runs the java binary of the current JVM, with the folder or jar that holds
		// CobolImport as its only class path.
		List<String> cmd = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"-cp", classes()));
		// The library path and workspace location are passed only when a workspace is wanted,
		// letting the child connect to the same workspace the test opened.
		if (workspace != null) {
			cmd.add("-Djava.library.path=" + System.getProperty("java.library.path"));
			cmd.add("-Didehost.workspace=" + workspace);
		}
		cmd.add(CobolImport.class.getName());
		cmd.addAll(Arrays.asList(args));
		// Standard error is merged into the output, which is read to the end before waiting, so
		// the child never blocks on a full pipe.
		Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// The child must end within 60 seconds; its exit code and merged output go back as a
		// two-element array.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		return new Object[] { p.exitValue(), out };
	}

	private static String classes() throws Exception {
		// The code-source location is a folder or jar URL; toURI turns it into a file path,
		// decoding any escaped characters.
		return new File(CobolImport.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
	}

	private String copybook() throws Exception {
		Path cbl = dir.resolve("cust.cbl");
		// Written as ASCII into the test's folder, afresh on each call.
		Files.write(cbl, COPYBOOK.getBytes(StandardCharsets.US_ASCII));
		return cbl.toString();
	}

	@Test
	void generatedTypeCompilesAndRoundTripsARecordLaidOutAsTheCopybookSays() throws Exception {
		// The arguments are the output folder, the package, the class name, the 01-level record to
		// import, the copybook, then the option -CICS with 1.
		Object[] run = cobolImport(null, dir.resolve("out").toString(), "acme.rec", "Customer", "CUSTOMER-REC", copybook(), "-CICS", "1");
		assertEquals(0, run[0], (String) run[1]);
		File source = dir.resolve("out/acme/rec/Customer.java").toFile();
		assertTrue(source.isFile());
		File bin = dir.resolve("bin").toFile();
		bin.mkdirs();
		// The generated source is compiled against the same classes, and 0 means it compiled
		// without errors.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", bin.getPath(), "-cp", classes(), source.getPath()));

		// The loader's parent is the test's loader, so the generated class shares
		// CobolDynamicRecordType and CobolRecord with the test and the casts hold.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { bin.toURI().toURL() }, getClass().getClassLoader())) {
			Class<?> type = loader.loadClass("acme.rec.Customer");
			CobolRecord out = (CobolRecord) ((CobolDynamicRecordType) type.getConstructor().newInstance()).newRecordWithBytes();
			// Hyphens in COBOL names become underscores. A REDEFINES pair sits under a group named
			// after the redefined field plus _overlay. An OCCURS group takes its index as a path
			// element counted from 0, so "2" is the third ORDERS entry.
			out.setInt(p("CUST_ID"), 4711);
			out.setString(p("CUST_NAME", "LAST_NAME"), "Smith");
			out.setObject(p("BALANCE"), new BigDecimal("-123.45"));
			out.setObject(p("ORDERS", "2", "AMOUNT"), new BigDecimal("12.34"));
			out.setString(p("PHONE_overlay", "PHONE"), "0301234567");
			((IArrayField) out.getField(p("CODES"))).setString(out, 0, 3, "ZZ");
			byte[] host = out.getBytes();
			assertEquals(77, host.length);
			// CUST_ID 4711 is zoned to the six digits 004711, one byte each.
			assertArrayEquals(new byte[] { (byte) 0xF0, (byte) 0xF0, (byte) 0xF4, (byte) 0xF7, (byte) 0xF1, (byte) 0xF1 }, Arrays.copyOfRange(host, 0, 6));
			// BALANCE -123.45 drops the implied point to 12345 and packs nine digits plus the sign
			// D into five bytes at offset 31.
			assertArrayEquals(new byte[] { 0x00, 0x00, 0x12, 0x34, 0x5D }, Arrays.copyOfRange(host, 31, 36));
			// ORDERS entries are 6 bytes long from offset 36, so entry 2's AMOUNT starts at 36 +
			// 12 + 2 = 50; 12.34 packs as 0001234 with the sign C.
			assertArrayEquals(new byte[] { 0x00, 0x01, 0x23, 0x4C }, Arrays.copyOfRange(host, 50, 54));

			CobolRecord in = new CobolRecord((CobolDynamicRecordType) type.getConstructor().newInstance(), host.clone());
			assertEquals(4711, in.getInt(p("CUST_ID")));
			assertEquals("Smith          ", in.getString(p("CUST_NAME", "LAST_NAME")));
			assertEquals(new BigDecimal("-123.45"), in.getObject(p("BALANCE")));
			assertEquals(new BigDecimal("12.34"), in.getObject(p("ORDERS", "2", "AMOUNT")));
			// AREA_CODE reads the first three bytes of the number written through PHONE.
			assertEquals("030", in.getString(p("PHONE_overlay", "PHONE_PARTS", "AREA_CODE")));
			// CODES index 3 is the last of its four entries.
			assertEquals("ZZ", in.getObject(p("CODES"), 3));
		}
	}

	@Test
	void generatedTypeIsImportedIntoTheWorkspaceWhenTheIdeAnswers() throws Exception {
		String ws = dir.resolve("ws").toString();
		// Set before connecting here, and passed to the child JVM as well, so both open the same
		// workspace.
		System.setProperty("idehost.workspace", ws);
		Workspace workspace = ToolEnv.connectToWorkspace();
		// Package acme.rec already exists in project Records, so the generated type is imported
		// there and no source file is left in the output folder.
		workspace.createProject("Records", true).createPackage("acme.rec", true);

		Object[] run = cobolImport(ws, dir.resolve("out").toString(), "acme.rec", "Customer", "CUSTOMER-REC", copybook(), "-CICS", "1");
		assertEquals(0, run[0], (String) run[1]);
		assertNotNull(workspace.loadedTypeNamed("acme.rec.Customer"));
		assertEquals("Records", workspace.loadedTypeNamed("acme.rec.Customer").getProject().getName());
		assertFalse(dir.resolve("out/acme/rec/Customer.java").toFile().exists());
	}

	@Test
	void aPackageNotYetInTheWorkspaceKeepsTheGeneratedSource() throws Exception {
		String ws = dir.resolve("ws").toString();
		System.setProperty("idehost.workspace", ws);
		// Only the project exists, with no acme.rec package; the run still succeeds, and the
		// source stays in the output folder.
		ToolEnv.connectToWorkspace().createProject("Records", true);

		Object[] run = cobolImport(ws, dir.resolve("out").toString(), "acme.rec", "Customer", "CUSTOMER-REC", copybook(), "-CICS", "1");
		assertEquals(0, run[0], (String) run[1]);
		assertTrue(dir.resolve("out/acme/rec/Customer.java").toFile().isFile());
	}

	@Test
	void aSyntaxErrorInTheCopybookStopsTheRunWithItsLine() throws Exception {
		Path cbl = dir.resolve("bad.cbl");
		Files.write(cbl, "       01  BAD-REC.\n           05  A  PIC X(3) OCCURS.\n".getBytes(StandardCharsets.US_ASCII));
		Object[] run = cobolImport(null, dir.resolve("out").toString(), "p", "Bad", "BAD-REC", cbl.toString(), "-CICS", "1");
		assertEquals(1, run[0]);
		assertTrue(((String) run[1]).contains("IVJ5502E: Syntax error in line 2"), (String) run[1]);
		assertTrue(((String) run[1]).contains("IVJ5501E"), (String) run[1]);
	}

	@Test
	void anEntryWhosePeriodFollowsItsLastWordEndsThere() throws Exception {
		Path cbl = dir.resolve("pair.cbl");
		// Two entries share one line, and the period after X(2) ends A. B is therefore read as a
		// separate field, and both appear in the generated source with the same type strings the
		// hand-built record types use.
		Files.write(cbl, "       01  PAIR-REC.\n           05  A  PIC X(2). 05  B  PIC 9(3).\n".getBytes(StandardCharsets.US_ASCII));
		Object[] run = cobolImport(null, dir.resolve("out").toString(), "p", "Pair", "PAIR-REC", cbl.toString(), "-CICS", "1");
		assertEquals(0, run[0], (String) run[1]);
		String source = new String(Files.readAllBytes(dir.resolve("out/p/Pair.java")), StandardCharsets.US_ASCII);
		assertTrue(source.contains("new CobolType(\"X(2):DISPLAY\"), \"A\""), source);
		assertTrue(source.contains("new CobolType(\"9(3):DISPLAY\"), \"B\""), source);
	}

	@Test
	void aCicsRunWithoutDfhcommareaIsRefused() throws Exception {
		// Without the trailing -CICS 1, the same copybook is refused with exit code 1 and
		// IVJ5524E.
		Object[] run = cobolImport(null, dir.resolve("out").toString(), "acme.rec", "Customer", "CUSTOMER-REC", copybook());
		assertEquals(1, run[0]);
		assertTrue(((String) run[1]).contains("IVJ5524E"), (String) run[1]);
	}

	/**
	 * Packs names into the path array that the String[] overloads take.
	 */
	private static String[] p(String... names) {
		return names;
	}
}
