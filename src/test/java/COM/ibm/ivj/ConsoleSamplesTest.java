/*
 * Runs each console sample's main class in a child JVM against freshly set-up databases. Its
 * combined output is checked for one expected row, the word Done and no "Throwable caught".
 */
package COM.ibm.ivj;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The six console samples print their rows (each in a JVM of its own, as they are run). */
class ConsoleSamplesTest {
	@BeforeAll
	static void db() throws Exception {
		Gui.freshDatabases();
	}
	@ParameterizedTest
	@CsvSource({
		"curfetch, D11.PRODUCT DESIGN.000060.A00.MONTREAL",
		"fill, B01.PLANNING.000020.A00.TORONTO",
		"arud, D11.PRODUCT DESIGN.000060.A00.Thornhill",
		"tabljoin, PRODUCT DESIGN.MARIA.L.SANTOS",
		"udmcsql, Count of all Employees in Department D11: 3",
		"udmsqlpr, 000150.MARIA.L.SANTOS.D11"
	})
	void printsRows(String sample, String expected) throws Exception {
		// The child uses the same java executable and class path as the test and is passed the
		// database home property. Standard error is merged into standard output so the checks see
		// both.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"-Ddb2.standin.home=" + System.getProperty("db2.standin.home"),
				"COM.ibm.ivj.examples.database.minisamp.ODBC." + sample).redirectErrorStream(true).start();
		// A sample still running after 120 seconds fails the test.
		assertTrue(p.waitFor(120, TimeUnit.SECONDS), sample + " did not end");
		String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(output.contains(expected), output);
		assertTrue(output.contains("Done"), output);
		assertFalse(output.contains("Throwable caught"), output);
	}
}
