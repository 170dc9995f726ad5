/*
 * Swaps standard output for an in-memory stream while hello.main runs with no arguments, restores
 * the old stream in a finally block, then compares the trimmed capture with one greeting line.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** The hello program prints its greeting line. */
class HelloTest {
	@Test
	void printsGreeting() {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			hello.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		assertEquals("Hello, Warped world!", out.toString().trim());
	}
}
