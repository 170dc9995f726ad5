package COM.ibm.ivj.eab.cics;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Marshals the fields of a COMMAREA one after the other: PIC sets the picture and AUG the usage
 * of the next field, flatten appends it, resurrect_int reads it from the reply.
 * Usage DISPLAY_NUMERIC is zoned decimal in the target code page (EBCDIC), the sign in the zone
 * of the last digit (C plus, D minus).
 */
public class IVJCallHandleCics {
	private String encoding;
	private int digits;
	private boolean signed;
	private String usage;
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private byte[] reply;
	private int position = 0;
public IVJCallHandleCics(String codePage) {
	encoding = "Cp" + (codePage == null ? "037" : codePage);
}
/** Picture of the next field, such as S99999 or S9(5). */
public void PIC(String picture) {
	String p = picture.toUpperCase();
	signed = p.startsWith("S");
	digits = 0;
	for (int i = signed ? 1 : 0; i < p.length(); i++)
		if (p.charAt(i) == '9') {
			if (i + 1 < p.length() && p.charAt(i + 1) == '(') {
				int end = p.indexOf(')', i);
				digits += Integer.parseInt(p.substring(i + 2, end));
				i = end;
			} else
				digits++;
		}
}
/** Usage of the next field. */
public void AUG(String usage) {
	this.usage = usage;
}
private void checkUsage() throws IVJCException {
	if (!"DISPLAY_NUMERIC".equals(usage))
		throw new IVJCException("Unsupported usage: " + usage);
}
public void flatten(int value) throws IVJCException {
	checkUsage();
	String text = Integer.toString(Math.abs(value));
	if (text.length() > digits)
		throw new IVJCException("Value " + value + " does not fit " + digits + " digits");
	while (text.length() < digits)
		text = "0" + text;
	try {
		byte[] b = text.getBytes(encoding);
		if (signed)
			b[b.length - 1] = (byte) ((b[b.length - 1] & 0x0F) | (value < 0 ? 0xD0 : 0xC0));
		out.write(b, 0, b.length);
	} catch (UnsupportedEncodingException e) {
		throw new IVJCException("Unsupported code page: " + encoding);
	}
}
public int resurrect_int() throws IVJCException {
	checkUsage();
	if (reply == null || position + digits > reply.length)
		throw new IVJCException("COMMAREA too short");
	int value = 0;
	for (int i = 0; i < digits; i++)
		value = value * 10 + (reply[position + i] & 0x0F);
	boolean negative = signed && (reply[position + digits - 1] & 0xF0) == 0xD0;
	position += digits;
	return negative ? -value : value;
}
/** The COMMAREA written so far. */
byte[] getCommArea() {
	return out.toByteArray();
}
/** The COMMAREA the program handed back; resurrect reads from its start. */
void setReply(byte[] commArea) {
	reply = commArea;
	position = 0;
}
}
