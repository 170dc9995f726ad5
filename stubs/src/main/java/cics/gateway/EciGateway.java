package cics.gateway;

/**
 * Stand-in for the CICS Transaction Gateway and the CICS region behind it: an ECI call runs the
 * named program here, on the COMMAREA bytes it is sent, and returns the COMMAREA the program
 * leaves. The gateway host, region, user and password are not used. The one program is ADDER.
 */
public class EciGateway {
/**
 * Runs the program on the COMMAREA and returns the COMMAREA it leaves.
 */
public static byte[] call(String gatewayHost, String region, String userid, String password, String program, byte[] commArea) throws Exception {
	if ("ADDER".equals(program))
		return adder(commArea);
	throw new Exception("ECI: program " + program + " not found (PGMIDERR)");
}
/*
 * ADDER: COMMAREA OP1, OP2, RES, each PIC S9(5) DISPLAY (EBCDIC zoned decimal); RES = OP1 + OP2.
 */
private static byte[] adder(byte[] commArea) throws Exception {
	if (commArea.length < 15)
		throw new Exception("ECI: ADDER needs a COMMAREA of 15 bytes");
	byte[] result = commArea.clone();
	int sum = zoned(commArea, 0) + zoned(commArea, 5);
	String digits = Integer.toString(Math.abs(sum) % 100000);
	while (digits.length() < 5)
		digits = "0" + digits;
	for (int i = 0; i < 5; i++)
		result[10 + i] = (byte) (0xF0 | (digits.charAt(i) - '0'));
	result[14] = (byte) ((result[14] & 0x0F) | (sum < 0 ? 0xD0 : 0xC0));
	return result;
}
private static int zoned(byte[] b, int offset) {
	int value = 0;
	for (int i = 0; i < 5; i++)
		value = value * 10 + (b[offset + i] & 0x0F);
	return (b[offset + 4] & 0xF0) == 0xD0 ? -value : value;
}
}
