/*
 * Runs the PCML path headless from end to end. A PCML document is written into a temporary source
 * tree and opened in the project model with a meta resource set up as the wizard sets it. It is
 * then validated, turned into PCML and bean sources, compiled with the system javac and loaded in
 * a fresh class loader to call the program. The call is answered by a shell script stored at the
 * IFS path LocalSystem maps the program object to; a config file beside the classes names the
 * host, user and library. Other tests reuse open for a byte array field and a wrong integer
 * length, and one runs an accessor generator alone.
 */
package com.ibm.etools.iseries.pcmlmodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.as400.access.LocalSystem;
import com.ibm.etools.iseries.javatools.pgmcall.HostInfoModel;

import workbenchhost.WorkbenchHost;

/** PCML model and code generation, headless (parse, validate, generate beans, compile them, call the program). */
class PcmlGenerationTest
{
	/**
	 * INTLEN is replaced by open's intLength. ADDRESS is used once as the single inputoutput
	 * SHIPTO and once as the three-element output LINES.
	 */
	private static final String PCML = "<pcml version=\"4.0\">\n"
		+ "  <struct name=\"ADDRESS\">\n"
		+ "    <data name=\"STREET\" type=\"char\" length=\"30\" usage=\"inherit\"/>\n"
		+ "    <data name=\"ZIP\" type=\"zoned\" length=\"5\" precision=\"0\" usage=\"inherit\"/>\n"
		+ "  </struct>\n"
		+ "  <program name=\"ORDPGM\" path=\"/QSYS.LIB/%LIBL%.LIB/ORDPGM.PGM\">\n"
		+ "    <data name=\"CUSTNO\" type=\"packed\" length=\"7\" precision=\"0\" usage=\"input\"/>\n"
		+ "    <data name=\"CUSTNAME\" type=\"char\" length=\"20\" usage=\"output\"/>\n"
		+ "    <data name=\"COUNT\" type=\"int\" length=\"INTLEN\" usage=\"input\"/>\n"
		+ "    <data name=\"SHIPTO\" type=\"struct\" struct=\"ADDRESS\" usage=\"inputoutput\"/>\n"
		+ "    <data name=\"LINES\" type=\"struct\" struct=\"ADDRESS\" count=\"3\" usage=\"output\"/>\n"
		+ "  </program>\n"
		+ "</pcml>\n";

	/**
	 * The generators format with JDT, whose model keeps for the whole VM the state it is first made
	 * in: start the platform (no workbench UI) as the workbench has it, since the wizard tests share the VM.
	 */
	@BeforeAll
	static void platform() throws Exception
	{
		WorkbenchHost.start();
	}

	private PcmlProjectModel open(Path dir, String intLength, PcmlMetaResource meta) throws Exception
	{
		// The orders folder matches the PCML name orders.ORDERS and the bean package set below.
		Path pkg = Files.createDirectories(dir.resolve("src/orders"));
		Files.write(pkg.resolve("ORDERS.pcml"), PCML.replace("INTLEN", intLength).getBytes(StandardCharsets.UTF_8));
		// Bean, PCML and system paths all point to the same src root.
		String[] paths = { dir.resolve("src").toString() };
		meta.setBeanPaths(paths);
		meta.setPcmlPaths(paths);
		meta.setMPcmlPaths(paths);
		meta.setSystemPath(paths[0]);
		meta.setPcmlName("orders.ORDERS");
		meta.setBeanPackageName("orders");
		meta.setGenAppBean(true);
		// as the wizard has it for a PCML with an array
		meta.setGenWebService(PcmlMetaResource.GEN_INPUTBEAN);
		meta.setGenConfig(true);
		meta.setConfigFilename("orders");
		meta.setBeanName("OrdersService");
		PcmlProjectModel pm = PcmlProjectModel.getInstance();
		pm.openProject(meta, pkg.resolve("ORDERS.pcml").toString(), "");
		return pm;
	}

	/** Compiles the generated sources in out into dir/classes. */
	private static void compile(Path dir, Path out) throws Exception
	{
		List<String> args = new ArrayList<>();
		args.add("-d");
		args.add(Files.createDirectories(dir.resolve("classes")).toString());
		args.add("-cp");
		// This JVM's class path, so the generated sources compile against the toolbox and bean
		// classes the test itself sees.
		args.add(System.getProperty("java.class.path"));
		for (File f : out.toFile().listFiles())
			if (f.getName().endsWith(".java"))
				args.add(f.getPath());
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		// javac returns 0 on success; its error text becomes the failure message.
		assertEquals(0, javac.run(null, null, err, args.toArray(new String[0])), err.toString());
	}

	/** The first model in error over the programs and structures, as the wizard validates them. */
	private static PcmlModel validate(PcmlProjectModel pm)
	{
		PcmlValidator v = new PcmlValidator();
		// validatePcmlModel returns the model in error, or null. It is called again to return that
		// result, and programs are checked before structures.
		for (PcmlProgram p : pm.getProgramList())
			if (v.validatePcmlModel(p.getPcmlModel(), false, null) != null)
				return v.validatePcmlModel(p.getPcmlModel(), false, null);
		for (PcmlStruct s : pm.getStructList())
			if (v.validatePcmlModel(s.getPcmlModel(), false, null) != null)
				return v.validatePcmlModel(s.getPcmlModel(), false, null);
		return null;
	}

	@Test
	void parsesValidatesGeneratesAndTheBeansCompileAndCallTheProgram(@TempDir Path dir) throws Exception
	{
		PcmlMetaResource meta = new PcmlMetaResource("ORDERS");
		PcmlProjectModel pm = open(dir, "4", meta);
		assertEquals(1, pm.getProgramList().length);
		assertEquals("ORDPGM", pm.getProgramList()[0].getName());
		assertEquals(1, pm.getStructList().length);
		assertNull(validate(pm));

		Path out = dir.resolve("src/orders");
		// Sources are written into the PCML's own package folder, so compile picks them up from
		// out.
		pm.generateProjectPcml(out.toString(), "ORDERS");
		pm.generateDataBean("orders", dir.resolve("src").toString(), meta);
		String bean = new String(Files.readAllBytes(out.resolve("ORDPGM.java")), StandardCharsets.UTF_8);
		assertTrue(bean.contains("extends ProgramCallBean"));
		assertTrue(bean.contains("public void invoke()"), "the call code of the template is in the bean");
		// The services class is named from the bean name OrdersService with Services appended.
		assertTrue(Files.exists(out.resolve("OrdersServiceServices.java")));

		compile(dir, out);

		// the bean calls the program its PCML names on the host: ORDLIB/ORDPGM, ORDLIB the current
		// library of its configuration, answers the packed customer number in hexadecimal as the
		// name and sets the ZIP of the second line
		Path pgm = LocalSystem.ifsFile("/QSYS.LIB/ORDLIB.LIB/ORDPGM.PGM").toPath();
		Files.createDirectories(pgm.getParent());
		// The script dumps the file of parameter 1 in hex into parameter 2 as EBCDIC, then writes
		// five bytes into parameter 5 at offset 65. Each ADDRESS is 30 char plus 5 zoned bytes, so
		// LINES[1] starts at 35 and its ZIP at 65.
		Files.write(pgm, ("#!/bin/sh\nod -An -tx1 \"$1\" | tr -d ' \\n' | tr a-f A-F | dd conv=ebcdic,notrunc of=\"$2\" 2>/dev/null\n"
			+ "printf '\\361\\362\\363\\364\\365' | dd bs=1 seek=65 conv=notrunc of=\"$5\" 2>/dev/null\n").getBytes(StandardCharsets.US_ASCII));
		// Must be executable to be run as the program.
		pgm.toFile().setExecutable(true);
		// The password goes in through HostInfoModel.scramble, not as plain text.
		Files.write(dir.resolve("classes/orders.config"), ("WDT_HOSTNAME=localhost\nWDT_USERID=DEMO\nWDT_PASSWORD=" + HostInfoModel.scramble("demo400")
			+ "\nWDT_RUNTIMECURLIB=ORDLIB\n").getBytes(StandardCharsets.US_ASCII));
		// src/ is on the path too, since ORDERS.pcml lies there next to the sources.
		try (URLClassLoader l = new URLClassLoader(new URL[] { dir.resolve("classes/").toUri().toURL(), dir.resolve("src/").toUri().toURL() }, getClass().getClassLoader()))
		{
			Object b = l.loadClass("orders.ORDPGM").getConstructor().newInstance();
			b.getClass().getMethod("setCUSTNO", BigDecimal.class).invoke(b, new BigDecimal("12345"));
			b.getClass().getMethod("invoke").invoke(b);
			// CUSTNO 12345, packed with 7 digits, fills 4 bytes, 00 12 34 5F, whose hex text is
			// 0012345F; trim drops the rest of the 20-character field.
			assertEquals("0012345F", b.getClass().getMethod("getCUSTNAME").invoke(b).toString().trim());
			// Index 1 is the second LINES element, the one whose ZIP the script set.
			Object line = b.getClass().getMethod("getLINES", int.class).invoke(b, 1);
			assertEquals(new BigDecimal("12345"), line.getClass().getMethod("getZIP").invoke(line));
		}
	}

	@Test
	void aByteArrayGetterHasOneElementPerCount(@TempDir Path dir) throws Exception
	{
		PcmlMetaResource meta = new PcmlMetaResource("ORDERS");
		PcmlProjectModel pm = open(dir, "4", meta);
		// a byte field with a count larger than its length
		Path pcml = dir.resolve("src/orders/ORDERS.pcml");
		// CODES has length 2 but count 5, so the getter must return five elements, not two.
		Files.write(pcml, PCML.replace("INTLEN", "4").replace("  </program>", "    <data name=\"CODES\" type=\"byte\" length=\"2\" count=\"5\" usage=\"output\"/>\n  </program>")
			.getBytes(StandardCharsets.UTF_8));
		// Reopened so the model parses the rewritten file before generating.
		pm.openProject(meta, pcml.toString(), "");

		Path out = dir.resolve("src/orders");
		pm.generateDataBean("orders", dir.resolve("src").toString(), meta);
		compile(dir, out);
		try (URLClassLoader l = new URLClassLoader(new URL[] { dir.resolve("classes/").toUri().toURL() }, getClass().getClassLoader()))
		{
			Object b = l.loadClass("orders.ORDPGM").getConstructor().newInstance();
			assertEquals(5, ((byte[][]) b.getClass().getMethod("getCODES").invoke(b)).length);
		}
	}

	@Test
	void anOutputFieldOfAStructIsReadIntoTheResultOnly() throws Exception
	{
		ServiceOutputElement zip = new ServiceOutputElement();
		zip.setProgramName("ORDPGM");
		zip.setFullFieldName("ORDPGM.LINES.ZIP");
		zip.setBaseFieldName("ZIP");
		zip.setDataType("BigDecimal");
		ServiceStructBeanGen gen = new ServiceStructBeanGen();
		gen.setStructName("LINES");
		// Null first argument and bean name bean; the statement reads ZIP from bean by its full
		// field name and idx.
		gen.genAccessor(null, zip, "bean");
		assertTrue(gen.getOutputStatement().contains(".setZIP( (BigDecimal)bean.getValue(\"ORDPGM.LINES.ZIP\",idx) );"));
		assertEquals("", gen.getBeanSetValue(), "no input bean code for an output field");
	}

	@Test
	void anIntegerOfAWrongLengthFailsValidation(@TempDir Path dir) throws Exception
	{
		// With an int length of 3 instead of 4, validation fails, and COUNT is the param named.
		PcmlProjectModel pm = open(dir, "3", new PcmlMetaResource("ORDERS"));
		PcmlModel bad = validate(pm);
		assertNotNull(bad);
		assertEquals("COUNT", ((PcmlParam) bad.getData()).getName());
	}
}
