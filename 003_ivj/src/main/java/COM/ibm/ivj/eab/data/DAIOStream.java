package COM.ibm.ivj.eab.data;

import java.beans.PropertyChangeListener;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class DAIOStream implements Cloneable, Serializable {
	private static String copywrite;
	private InputStream _in;
	//Database input stream kept by getFromLob when no output is set.
	private InputStream _savedInputStream;
	private OutputStream _out;
	private String _inFile;
	private String _outFile;
	private int _writeLength;
	private int _readLength;
	private int _bytesWritten;
	private int _blockSize = 4096;
	/**
	 * Transient, so it is recreated by readObject after deserialization.
	 */
	private transient DAPropertySupport _changes = new DAPropertySupport(this);
	private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
		stream.defaultReadObject();
		_changes = new DAPropertySupport(this);
	}
	static {
		copywrite = "Acme(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of Acme\n(C) Copyright Acme Inc. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Inc.";
	}
	public DAIOStream(String inFile, String outFile, int aReadLength, int writeLength, int blockSize) {
		super();
		// Negative lengths are ignored and leave the default of 0, which means no limit; a block
		// size below 1 keeps 4096.
		if (writeLength >= 0)
			_writeLength = writeLength;
		if (aReadLength >= 0)
			_readLength = aReadLength;
		if (blockSize > 0)
			_blockSize = blockSize;
		_inFile = inFile;
		_outFile = outFile;
	}
	public DAIOStream(InputStream in, OutputStream out) {
		super();
		_in = in;
		_out = out;
	}
	public DAIOStream(String filename) {
		super();
		_inFile = filename;
		_outFile = filename;
	}
	public DAIOStream(String inFile, String outFile) {
		super();
		_inFile = inFile;
		_outFile = outFile;
	}
	public DAIOStream() {
		super();
	}
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		_changes.addPropertyChangeListener(listener);
	}
	/**
	 * The copy shares the same stream objects as this one, and the bytes written count and
	 * listeners are not copied.
	 */
	public Object clone() {
		DAIOStream newObject = new DAIOStream(_inFile, _outFile, _readLength, _writeLength, _blockSize);
		newObject._in = _in;
		newObject._out = _out;
		return newObject;
	}
	public int getBlockSize() {
		return _blockSize;
	}
	public int getBytesWritten() {
		return _bytesWritten;
	}
	private void setBytesWritten(int newBytesWritten) {
		int oldValue = _bytesWritten;
		_bytesWritten = newBytesWritten;
		_changes.firePropertyChange("bytesWritten", new Integer(oldValue), new Integer(_bytesWritten));
	}
	public InputStream getDatabaseInputStream() {
		return _savedInputStream;
	}
	/**
	 *	Reads an InputStream and writes it to the OutputStream or to the output file, in blocks,
	 *	up to the write length if one is set.
	 *
	 *	@param		instream the stream to read
	 *	@param		saveStream if true and no output is set, the stream is kept for getDatabaseInputStream
	 *	@return		int number of bytes written.
	 */
	public int getFromLob(InputStream instream, boolean saveStream) throws COM.ibm.ivj.eab.data.DAException {
		//Temp counter to figure out the number of bytes written
		int bytes = 0;
		if (instream == null) {
			setBytesWritten(0);
			return 0;
		}
		// With no output stream and no output file there is nowhere to write, so the stream may be
		// kept for getDatabaseInputStream and zero is reported.
		if ((_out == null) && (_outFile == null)) {
			if (saveStream) {
				_savedInputStream = instream;
			}
			setBytesWritten(0);
			return 0;
		} else {
			// Any stream kept by an earlier call is dropped once there is an output to write to.
			_savedInputStream = null;
		}
		try {
			//Input counter
			int inCounter = 0;
			int count = _writeLength;
			int finalCounter = 0;
			byte[] read = new byte[_blockSize];
			int readMe = 0;
			// A write length of 0 means no limit, so each read asks for a full block; otherwise
			// the read is capped by what is still owed, e.g. write length 10000 with block 4096
			// reads 4096, 4096, then 1808.
			if ((_writeLength == 0) || (count > _blockSize)) {
				readMe = _blockSize;
			} else {
				readMe = count;
			}
			inCounter = instream.read(read, 0, readMe);
			// A stream with nothing to read is treated as empty, and no output file is created
			// or truncated for it.
			if (inCounter <= 0) {
				setBytesWritten(0);
				return 0;
			}
			// Naming an output file opens a fresh FileOutputStream on each call, replacing the
			// current output stream and truncating the file.
			if (_outFile != null)
				_out = new FileOutputStream(_outFile);
			bytes = bytes + inCounter;
			if (_writeLength != 0) {
				count = count - inCounter;
			}
			_out.write(read, 0, inCounter);
			// The loop goes on until the stream reports its end or the write length is reached;
			// a short read does not stop it.
			while(inCounter > 0 && ((count > 0) || (_writeLength == 0))) {
				if ((_writeLength == 0) || (count > _blockSize)) {
					readMe = _blockSize;
				} else {
					readMe = count;
				}
				inCounter = instream.read(read, 0, readMe);
				if (inCounter > 0) {
					bytes = bytes + inCounter;
					if (_writeLength != 0) {
						count = count - inCounter;
					}
					_out.write(read, 0, inCounter);
				}
			}
			_out.flush();
			// Only a stream opened here from the output file is closed; a caller's output stream
			// is flushed but left open.
			if (_outFile != null) {
				_out.close();
				_out = null;
			}
		} catch (Throwable e) {
			// The bytes count written so far is published before the failure is rethrown as a
			// DAException.
			if (_outFile != null && _out != null) {
				try {
					_out.close();
				} catch (java.io.IOException closeError) {
				}
				_out = null;
			}
			setBytesWritten(bytes);
			throw new COM.ibm.ivj.eab.data.DAException("READ_ERROR", e.getMessage());
		}
		setBytesWritten(bytes);
		return bytes;
	}
	public InputStream getInputStream() {
		return _in;
	}
	/**
	 * Opens the input file if a non-blank name is set, then returns the input stream.
	 */
	public InputStream getInputStreamOrFile() throws COM.ibm.ivj.eab.data.DAException {
		// A blank or null input file name keeps the current input stream instead of opening a
		// file.
		if (_inFile != null && _inFile.trim().equals("") == false) {
			try {
				_in = new FileInputStream(_inFile);
			} catch (FileNotFoundException e) {
				throw new COM.ibm.ivj.eab.data.DAException("FILE_OPEN_FAILED", _inFile);
			}
		}
		return _in;
	}
	public java.lang.String getInputFilename() {
		return _inFile;
	}
	public OutputStream getOutputStream() {
		return _out;
	}
	public java.lang.String getOutputFilename() {
		return _outFile;
	}
	/**
	 * Returns the read length, or the bytes available on the input stream when none is set.
	 */
	public int getReadLength() {
		// A read length of 0 falls back to the bytes available now, and to 0 if that fails or
		// there is no stream.
		if (_readLength == 0) {
			try {
				if (_in != null)
					return _in.available();
			} catch (Throwable e) {
			}
		}
		return _readLength;
	}
	public int getWriteLength() {
		return _writeLength;
	}
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		_changes.removePropertyChangeListener(listener);
	}
	public void setBlockSize(int newBlockSize) {
		if (newBlockSize > 0) {
			int oldValue = _blockSize;
			_blockSize = newBlockSize;
			_changes.firePropertyChange("blockSize", new Integer(oldValue), new Integer(_blockSize));
		}
	}
	public void setInputStream(InputStream newStream) {
		InputStream oldValue = _in;
		// Setting a stream clears the file name and setting a file name clears the stream, so only
		// one source is ever set on each side.
		_inFile = null; //reset filename
		_in = newStream;
		_changes.firePropertyChange("inputStream", oldValue, _in);
	}
	public void setInputFilename(java.lang.String newInputFilename) {
		String oldFile = _inFile;
		_in = null;
		_inFile = newInputFilename;
		_changes.firePropertyChange("inputFilename", oldFile, _inFile);
	}
	public void setOutputStream(OutputStream newStream) {
		OutputStream oldValue = _out;
		_outFile = null; //reset output filename
		_out = newStream;
		_changes.firePropertyChange("outputStream", oldValue, _out);
	}
	public void setOutputFilename(java.lang.String newOutputFilename) {
		String oldFile = _outFile;
		_out = null;
		_outFile = newOutputFilename;
		_changes.firePropertyChange("outputFilename", oldFile, _outFile);
	}
	public void setReadLength(int newReadLength) {
		if (newReadLength >= 0) {
			int oldValue = _readLength;
			_readLength = newReadLength;
			_changes.firePropertyChange("readLength", new Integer(oldValue), new Integer(_readLength));
		}
	}
	public void setWriteLength(int newWriteLength) {
		if (newWriteLength >= 0) {
			int oldValue = _writeLength;
			_writeLength = newWriteLength;
			_changes.firePropertyChange("writeLength", new Integer(oldValue), new Integer(_writeLength));
		}
	}
}
