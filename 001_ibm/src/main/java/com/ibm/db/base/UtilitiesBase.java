package com.ibm.db.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Packs data for keeping inside generated source: zip compression, and a text form in lines of a
 * given length that may stand inside a Java comment.
 */
public class UtilitiesBase {

public static byte[] zipData(byte[] data) throws DataException {
	try {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DeflaterOutputStream out = new DeflaterOutputStream(bytes);
		out.write(data);
		out.close();
		return bytes.toByteArray();
	} catch (IOException e) {
		throw new DataException(e.toString());
	}
}
public static byte[] unzipData(byte[] data) throws DataException {
	try {
		return new InflaterInputStream(new ByteArrayInputStream(data)).readAllBytes();
	} catch (IOException e) {
		throw new DataException(e.toString());
	}
}
/**
 * The data as text in lines of at most lineLength characters.
 */
public static String encodeData(byte[] data, int lineLength) {
	String text = Base64.getEncoder().encodeToString(data);
	StringBuffer lines = new StringBuffer();
	for (int i = 0; i < text.length(); i += lineLength) {
		if (i > 0)
			lines.append('\n');
		lines.append(text, i, Math.min(text.length(), i + lineLength));
	}
	return lines.toString();
}
/**
 * The data of encodeData's text; white space in the text is skipped.
 */
public static byte[] decodeData(String text) {
	return Base64.getMimeDecoder().decode(text.trim());
}
}
