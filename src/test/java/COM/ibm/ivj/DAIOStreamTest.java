/*
 * Moves LOB data between files and the database through DAIOStream. The first test writes a
 * generated byte pattern to a temporary file and stores it as an EMP_PHOTO picture. It then
 * retrieves the picture into a second file and compares the two byte for byte. The second test
 * feeds getFromLob an input that delivers its bytes in two pieces and checks that every byte
 * reaches the output file.
 */
package COM.ibm.ivj;

import static org.junit.jupiter.api.Assertions.*;

import COM.ibm.ivj.eab.data.DAIOStream;
import COM.ibm.ivj.eab.data.DatastoreJDBC;
import COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo;
import COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDatastore;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

/** Move LOB data between the database and files (an employee photo). */
class DAIOStreamTest {
	@Test
	void pictureFromFileToDatabaseAndBack(@org.junit.jupiter.api.io.TempDir Path dir) throws Exception {
		Gui.freshDatabases();
		DatastoreJDBC ds = new Emp_photoDatastore();
		ds.connect();
		// Multiplying by 7 spreads the byte values across the range, so a shifted or dropped block
		// shows up in the comparison.
		byte[] picture = new byte[10000];
		for (int i = 0; i < picture.length; i++)
			picture[i] = (byte) (i * 7);
		Path in = dir.resolve("in.gif"), out = dir.resolve("out.gif");
		Files.write(in, picture);

		Emp_photo photo = new Emp_photo(ds);
		photo.setEmpno("000010");
		photo.setPhoto_format("gif");
		// The stream reads from the input path, has no output path, and is given the exact byte
		// count to send.
		photo.setPicture(new DAIOStream(in.toString(), null, picture.length, 0, 4096));
		photo.add();

		Emp_photo read = new Emp_photo(ds);
		read.setEmpno("000010");
		read.setPhoto_format("gif");
		// On retrieve the stream has only an output path, so the column's content is written to
		// that file.
		read.setPicture(new DAIOStream(null, out.toString()));
		read.retrieve();
		// The count written must equal the 10000 bytes stored.
		assertEquals(picture.length, read.getPicture().getBytesWritten());
		assertArrayEquals(picture, Files.readAllBytes(out));
		ds.disconnect();
	}
	@Test
	void shortReadsAreCopiedToTheEnd(@org.junit.jupiter.api.io.TempDir Path dir) throws Exception {
		byte[] data = new byte[6000];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) i;
		// On a read into an array, SequenceInputStream returns bytes from its current stream only.
		// The first read therefore yields at most 1000 bytes, so the copy must keep reading to
		// reach all 6000.
		java.io.InputStream in = new java.io.SequenceInputStream(new java.io.ByteArrayInputStream(data, 0, 1000), new java.io.ByteArrayInputStream(data, 1000, 5000));
		Path out = dir.resolve("out.bin");
		// The returned count must be the full 6000 bytes, not the size of the first short read.
		assertEquals(data.length, new DAIOStream(null, out.toString()).getFromLob(in, false));
		assertArrayEquals(data, Files.readAllBytes(out));
	}
}
