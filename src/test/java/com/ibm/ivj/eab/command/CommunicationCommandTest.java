/*
 * Runs CommunicationCommand and CommunicationNavigator against LoopbackCommunication, where
 * programs registered by name turn input bytes into reply bytes. The command sends its input
 * record to the program its InteractionSpec names and fills its output record from the reply.
 * Commands started from another command's execution events reuse that command's connection, and
 * the tests check which output each one ends with, how a SelectorRecord picks among candidate
 * replies, and when a connector error is rethrown.
 */
package com.ibm.ivj.eab.command;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import org.junit.jupiter.api.Test;

import com.ibm.connector.ConnectionSpec;
import com.ibm.connector.ConnectorException;
import com.ibm.connector.InteractionSpec;
import com.ibm.connector.LoopbackCommunication;
import com.ibm.ivj.eab.record.cobol.CobolDynamicRecordType;
import com.ibm.ivj.eab.record.cobol.CobolInitialValueObject;
import com.ibm.ivj.eab.record.cobol.CobolRecord;
import com.ibm.ivj.eab.record.cobol.CobolType;
import com.ibm.record.Field;

/** A command and a navigator run an interaction against a connector; then the rules they rest on. */
class CommunicationCommandTest {

	/** 01 IN. 05 A PIC S9(4) COMP. 05 B PIC S9(4) COMP. */
	static CobolRecord input(int a, int b) {
		CobolDynamicRecordType t = new CobolDynamicRecordType();
		t.addField(new Field(new CobolType("S9(4):COMP"), "A"));
		t.addField(new Field(new CobolType("S9(4):COMP"), "B"));
		CobolRecord r = (CobolRecord) t.newRecordWithBytes();
		r.setShort("A", (short) a);
		r.setShort("B", (short) b);
		return r;
	}

	/** 01 OUT. 05 KIND PIC X VALUE kind (constant). 05 SUM PIC S9(4) COMP. */
	static CobolRecord reply(String kind) {
		CobolDynamicRecordType t = new CobolDynamicRecordType();
		Field k = new Field(new CobolType("X(1):DISPLAY"), "KIND", new CobolInitialValueObject(kind, null));
		// KIND is fixed to kind as both initial and constant value; the selector tests tell
		// candidates apart by this constant.
		k.setConstantValue(kind);
		t.addField(k);
		t.addField(new Field(new CobolType("S9(4):COMP"), "SUM"));
		return (CobolRecord) t.newRecordWithBytes();
	}

	static {
		// ADDER answers KIND "S" ("N" for a negative sum) and the sum of its two halfwords
		LoopbackCommunication.registerProgram("ADDER", in -> {
			// Bytes 0-1 and 2-3 are read as big-endian halfwords, and the short casts keep the
			// sign, so 1 and -3 give -2.
			int sum = (short) (((in[0] & 0xff) << 8) | (in[1] & 0xff)) + (short) (((in[2] & 0xff) << 8) | (in[3] & 0xff));
			// The reply is KIND and then the sum as a big-endian halfword: 40 + 2 = 42 gives 0x00,
			// 0x2A, and -2 gives 0xFF, 0xFE.
			return new byte[] { (byte) (sum < 0 ? 0xD5 : 0xE2), (byte) (sum >> 8), (byte) sum };
		});
	}

	private static CommunicationCommand command(Object output) {
		CommunicationCommand c = new CommunicationCommand();
		c.setConnectionSpec(new ConnectionSpec());
		c.setInteractionSpec(new InteractionSpec("ADDER"));
		c.setOutput(output);
		return c;
	}

	@Test
	void commandSendsItsInputRecordAndFillsItsOutputRecord() throws Exception {
		CobolRecord out = reply("S");
		CommunicationCommand c = new CommunicationCommand();
		Vector seen = new Vector();
		// Records the execution events together with every bound property change, so the asserts
		// can check both their presence and their order.
		c.addBeforeInternalExecutionListener(e -> seen.add("before"));
		c.addAfterInternalExecutionListener(e -> seen.add("after"));
		// The success event carries the command's output under this property name.
		c.addExecutionSuccessfulListener(e -> seen.add("success:" + e.getPropertyNamed("__ComIbmIvjEabCommand_Object")));
		c.addPropertyChangeListener(e -> seen.add(e.getPropertyName()));
		c.setConnectionSpec(new ConnectionSpec());
		c.setInteractionSpec(new InteractionSpec("ADDER"));
		c.setOutput(out);
		c.setInput(input(40, 2));
		c.execute();
		assertEquals(42, out.getShort(new String[] { "SUM" }));
		assertSame(out, c.getOutput());
		assertTrue(seen.containsAll(java.util.List.of("connectionSpec", "interactionSpec", "output", "input", "communication")), seen.toString());
		assertTrue(seen.indexOf("before") >= 0 && seen.indexOf("before") < seen.indexOf("after"));
		assertEquals("success:" + out, seen.lastElement());
		// After execute the command keeps its communication but is no longer connected.
		assertTrue(c.getCommunication() != null && !c.getCommunication().isConnected());
	}

	@Test
	void navigatorSharesItsConnectionAndTakesTheOutputOfTheCommandItStarts() throws Exception {
		CobolRecord out = reply("S");
		// sub has no connection spec and no input of its own, yet ADDER still gets 5 and 6 from
		// the navigator and returns 11.
		CommunicationCommand sub = new CommunicationCommand();
		sub.setInteractionSpec(new InteractionSpec("ADDER"));
		sub.setOutput(out);
		CommunicationNavigator nav = new CommunicationNavigator();
		nav.setConnectionSpec(new ConnectionSpec());
		// execute throws checked exceptions, which this listener lambda may not, so they are
		// wrapped in a RuntimeException.
		nav.addInternalExecutionStartingListener(e -> {
			try {
				sub.execute(e);
			} catch (Exception x) {
				throw new RuntimeException(x);
			}
		});
		// The navigator listens for sub's success and takes sub's output as its own.
		sub.addExecutionSuccessfulListener(nav);
		nav.setInput(input(5, 6));
		nav.execute();
		assertSame(nav.getCommunication(), sub.getCommunication());
		assertSame(out, nav.getOutput());
		assertEquals(11, out.getShort(new String[] { "SUM" }));
	}

	@Test
	void commandStartedByAnotherOnesSuccessRunsOnItsConnectionWithItsOutput() throws Exception {
		// TWICE answers its input (KIND, SUM) with the sum doubled
		LoopbackCommunication.registerProgram("TWICE", in -> new byte[] { in[0], (byte) (in[1] << 1 | (in[2] & 0xff) >> 7), (byte) (in[2] << 1) });
		CommunicationCommand first = command(reply("S"));
		CobolRecord out = reply("S");
		// second has neither a connection spec nor an input; run from first's success event, it
		// uses first's connection and first's output, whose SUM is 42.
		CommunicationCommand second = new CommunicationCommand();
		second.setInteractionSpec(new InteractionSpec("TWICE"));
		second.setOutput(out);
		first.addExecutionSuccessfulListener(e -> {
			try {
				second.execute(e);
			} catch (Exception x) {
				throw new RuntimeException(x);
			}
		});
		first.setInput(input(40, 2));
		first.execute();
		assertSame(first.getCommunication(), second.getCommunication());
		assertEquals(84, out.getShort(new String[] { "SUM" }));
	}

	@Test
	void selectorRecordHandsTheReplyToTheOneCandidateThatMatches() throws Exception {
		CobolRecord positive = reply("S");
		CobolRecord negative = reply("N");
		SelectorRecord selector = new SelectorRecord();
		selector.addSelectableRecord(positive);
		selector.addSelectableRecord(negative);
		CommunicationCommand c = command(selector);
		// 1 + -3 = -2, so only the negative candidate matches the reply, and the command's output
		// becomes that candidate rather than the selector.
		c.setInput(input(1, -3));
		c.execute();
		assertSame(negative, c.getOutput());
		assertEquals(-2, negative.getShort(new String[] { "SUM" }));
	}

	@Test
	void noMatchingOrSeveralMatchingCandidatesAreAnInvalidOutput() {
		SelectorRecord none = new SelectorRecord();
		none.addSelectableRecord(reply("X"));
		CommunicationCommand c = command(none);
		c.setInput(input(1, 1));
		// The single candidate fails to match, and the exception holds one invalid output.
		InvalidOutputStateException e = assertThrows(InvalidOutputStateException.class, c::execute);
		assertEquals(1, e.getInvalidOutput().size());

		SelectorRecord both = new SelectorRecord();
		CobolDynamicRecordType any = new CobolDynamicRecordType();
		any.addField(new Field(new CobolType("X(3):DISPLAY"), "TEXT"));
		both.addSelectableRecord(reply("S"));
		both.addSelectableRecord((CobolRecord) any.newRecordWithBytes());
		// TEXT has no constant and accepts any three bytes, and the first byte here is the one
		// ADDER sends for a non-negative sum, so both candidates match and getObject returns the
		// selector itself.
		both.setBytes(new byte[] { (byte) 0xE2, 0, 1 });
		assertSame(both, both.getObject());
	}

	@Test
	void connectorFailureReachesTheFailureListenersAndIsRethrownUnlessHandled() {
		CommunicationCommand c = command(reply("S"));
		c.setInteractionSpec(new InteractionSpec("NOSUCHPROGRAM"));
		c.setInput(input(1, 1));
		// No program is registered under this name, so the connector fails, and with no failure
		// listener the exception is rethrown.
		assertThrows(ConnectorException.class, c::execute);
		// Clearing the exception property in a failure listener lets execute return normally, and
		// the success listeners then run once.
		c.addExecutionUnsuccessfulListener(e -> e.setPropertyNamed("__ComIbmIvjEabCommand_Exception", null));
		Vector success = new Vector();
		c.addExecutionSuccessfulListener(success::add);
		assertDoesNotThrow(() -> c.execute());
		assertEquals(1, success.size());
	}
}
