package com.ibm.ivj.ui.preferences;

import java.io.IOException;
import java.io.Reader;
import java.util.ResourceBundle;

/**
 * Reads text from a character-input stream, buffering characters so as to 
 * provide for the efficient reading of characters, arrays, and lines.
 * The buffer size may be specified, or the default size may be accepted. 
 * The default is large enough for most purposes.
 *
 */

public class BufferedReader extends Reader {

  private Reader in;

  private char cb[];
  /**
   * Unread characters are cb[nextChar, nChars), and nextChar <= nChars <= cb.length always holds.
   */
  private int nChars, nextChar;
   
  /**
   * markedChar is a cb index when set. reset() uses these two negatives to tell "never marked"
   * from "mark lost".
   */
  private static final int INVALIDATED = -2;
  private static final int UNMARKED = -1;
  private int markedChar = UNMARKED;
  private int readAheadLimit = 0; /* Valid only when markedChar >= 0 */

  private static int defaultCharBufferSize = 8192;
  private static int defaultExpectedLineLength = 80;
  
  private String fIllegalArgumentText1;
  private String fIllegalArgumentText2;
  private String fIOExceptionText1;
  private String fIOExceptionText2;
  private String fIOExceptionText3;
  
  /**
   * This bundle is loaded before any argument check, so a missing bundle or key fails construction
   * with MissingResourceException.
   */
  private ResourceBundle fBundle = ResourceBundle.getBundle("BufferedReader");
  
  /**
   * Creates a buffering character-input stream that uses a default-sized 
   * input buffer.
   *
   * @param  in  A Reader
   */
  public BufferedReader(Reader in) {
    this(in, defaultCharBufferSize);
  }

  /**
   * Creates a buffering character-input stream that uses an input buffer 
   * of the specified size.
   *
   * @param  in  A Reader
   * @param  sz  Input-buffer size
   *
   * @exception  IllegalArgumentException  If <code> sz </code> is <= 0
   */
  public BufferedReader(Reader in, int sz) {
    // The wrapped reader becomes the lock, so both share one monitor. A null reader throws
    // NullPointerException here.
    super(in);
    fIllegalArgumentText1 = fBundle.getString("IllegalArgument.text1");
    fIllegalArgumentText2 = fBundle.getString("IllegalArgument.text2");
    fIOExceptionText1 = fBundle.getString("IOException.text1");
    fIOExceptionText2 = fBundle.getString("IOException.text2");
    fIOExceptionText3 = fBundle.getString("IOException.text3");
    if (sz <= 0)
	    throw new IllegalArgumentException(fIllegalArgumentText1);
      this.in = in;
    cb = new char[sz];
    nChars = 0; nextChar = 0;
  }

  /**
   * Closes the stream and releases any system resources associated with it.
   * Once the stream has been closed, further read(), ready(), mark(), reset(),
   * or skip() invocations will throw an IOException. Closing a
   * previously-closed stream has no effect.
   *
   * @exception  IOException  If an I/O error occurs
   */
  public void close() throws IOException {
    synchronized (lock) {
      if (in == null)
        return;
      in.close();
      in = null;
      cb = null;
    }
  }

  /**
   * Checks to make sure that the stream has not been closed
   */
  private void ensureOpen() throws IOException {
    if (in == null)
      throw new IOException(fIOExceptionText1);
  }

  /**
   * Fills the input buffer, taking the mark into account if it is valid.
   */
  private void fill() throws IOException {
    int dst;
    // This test also covers INVALIDATED, so a lost mark is treated like no mark.
    if (markedChar <= UNMARKED) {
      /* No mark */
      dst = 0;
    } else {
      /* Marked */
      int delta = nextChar - markedChar;
      // Example: a mark with limit 50 is dropped once 50 or more characters have been read past
      // it.
      if (delta >= readAheadLimit) {
	          /* Gone past read-ahead limit: Invalidate mark */
	          markedChar = INVALIDATED;
    	      readAheadLimit = 0;
        dst = 0;
      } else {
        // Keeps the marked tail. Example: markedChar 8000, nextChar 8192, delta 192; those
        // characters move to 0..191 and reading resumes at 192.
        if (readAheadLimit <= cb.length) {
          /* Shuffle in the current buffer */
          System.arraycopy(cb, markedChar, cb, 0, delta);
          markedChar = 0;
          dst = delta;
        } else {
          /* Reallocate buffer to accommodate read-ahead limit */
          char ncb[] = new char[readAheadLimit];
          System.arraycopy(cb, markedChar, ncb, 0, delta);
          cb = ncb;
          markedChar = 0;
          dst = delta;
        }
      }
    }
    
    int n;
    // delta < readAheadLimit <= cb.length, so the read always has room. Retrying on zero means
    // fill returns only with data or at end of stream.
    do {
      n = in.read(cb, dst, cb.length - dst);
    } while (n == 0);
    if (n > 0) {
      nChars = dst + n;
      nextChar = dst;
    } else {
      nChars = dst;
      nextChar = dst;
    }
  }

  /**
   * Marks the present position in the stream.  Subsequent calls to reset()
   * will attempt to reposition the stream to this point.  Not all
   * character-input streams support the mark() operation.
   *
   * @param readAheadLimit  Limit on the number of characters that may be
   *                        read while still preserving the mark.  After
   *                        reading this many characters, attempting to
   *                        reset the stream may fail.
   *
   * @exception  IllegalArgumentException  If readAheadLimit is < 0
   * @exception  IOException  If an I/O error occurs
   */
  public void mark(int readAheadLimit) throws IOException {
    // A negative limit is rejected before taking the lock or checking that the stream is open.
    if (readAheadLimit < 0) {
	    throw new IllegalArgumentException(fIllegalArgumentText2);
    }
    synchronized (lock) {
	    ensureOpen();
        this.readAheadLimit = readAheadLimit;
      markedChar = nextChar;
    }
  }

  /**
   * Tells whether this stream supports the mark() operation, which it does.
   */
  public boolean markSupported() {
    return true;
  }

  /**
   * Reads a single character.
   *
   * @exception  IOException  If an I/O error occurs
   */
  public int read() throws IOException {
    synchronized (lock) {
	    ensureOpen();	
      for (;;) {
        // After one fill with nothing new, end of stream is reported as -1.
        if (nextChar >= nChars) {
          fill();
          if (nextChar >= nChars)
            return -1;
        }
        return cb[nextChar++];
      }
    }
  }

  /**
   * Reads characters into a portion of an array, reading from the underlying
   * stream if necessary.
   *
   * @exception  IOException  If an I/O error occurs
   */
  public int read(char cbuf[], int off, int len) throws IOException {
    synchronized (lock) {
	  ensureOpen();	  
      if (nextChar >= nChars) {
        /* If the requested length is at least as large as the buffer, and if
	         there is no mark/reset activity, do not bother to copy the
	         characters into the local buffer.
           In this way buffered streams will cascade harmlessly. */
        if (len >= cb.length && markedChar <= UNMARKED) {
	        return in.read(cbuf, off, len);
        }
        fill();
      }
      // Returns at most what is buffered after one fill, so it can return fewer than len
      // characters.
      if (nextChar >= nChars) return -1;
      int n = Math.min(len, nChars - nextChar);
      System.arraycopy(cb, nextChar, cbuf, off, n);
      nextChar += n;
      return n;
    }
  }

  /**
   * Reads a line of text.  A line is considered to be terminated by any
   * one of a line feed ('\n'), a carriage return ('\r'), or a carriage
   * return followed immediately by a linefeed.
   *
   * @return     A String containing the contents of the line, not including
   *             any line-termination characters, or null
   *             if the end of the stream has been reached
   *
   * @exception  IOException  If an I/O error occurs
   *
   */
  public String readLine() throws IOException {
    // A line that spans several refills accumulates here.
    StringBuffer s = new StringBuffer(defaultExpectedLineLength);
    synchronized (lock) {
      ensureOpen();
	for (;;) {
	    if (nextChar >= nChars)
		    fill();
	    if (nextChar >= nChars) { /* EOF */
		    // A final line without a terminator is still returned. Null means nothing was left to
		    // read.
		    if (s.length() > 0)
		        return s.toString();
		    else
		        return null;
	    }
	    char c = 0;
	    boolean eol = false;
	    int i;
	    for (i = nextChar; i < nChars; i++) {
	        c = cb[i];
	        if ((c == '\n') || (c == '\r')) {
		        eol = true;
		        break;
	        }
	    }	
	    s.append(cb, nextChar, i - nextChar);
	    nextChar = i;
	    if (eol) {
	        nextChar++;
	        // Refills to see the next character, so a "\r\n" split across two fills still counts
	        // as one terminator.
	        if (c == '\r') {
	            if (nextChar >= nChars)
	                fill();
	            if ((nextChar < nChars) && (cb[nextChar] == '\n')) {
		            nextChar++;
	            }
            }
	        break;
	    }
	}
    }
    return s.toString();
  }

  /**
   * Tells whether this stream is ready to be read.  A buffered character
   * stream is ready if the buffer is not empty, or if the underlying
   * character stream is ready.
   *
   * @exception  IOException  If an I/O error occurs
   */
  public boolean ready() throws IOException {
    synchronized (lock) {
      ensureOpen();
      // The wrapped reader is asked only when the buffer is empty.
      return (nextChar < nChars) || in.ready();
    }
  }
  /**
   * Resets the stream to the most recent mark.
   *
   * @exception  IOException  If the stream has not been marked, or if the
   *                          mark has been invalidated
   */
  public void reset() throws IOException {
    synchronized (lock) {
        ensureOpen();
	    // Never marked and lost mark give different messages.
	    if (markedChar < 0)
	        throw new IOException((markedChar == INVALIDATED)
	        ? fIOExceptionText2 : fIOExceptionText3);
    	    nextChar = markedChar;
   }
  }

  /**
   * Skips characters.
   *
   * @exception  IOException  If an I/O error occurs
   */
  public long skip(long n) throws IOException {
    synchronized (lock) {
	  ensureOpen();
      long r = n;
      // A zero or negative n skips nothing and returns 0.
      while (r > 0) {
        if (nextChar >= nChars)
          fill();
        if (nextChar >= nChars)	/* EOF */
          break;
        long d = (long) nChars - nextChar;
        if (r <= d) {
          nextChar += r;
          r = 0;
          break;
        }
        else {
          r -= d;
          nextChar = nChars;
        }
      }
      // Example: n = 10 with 4 buffered leaves r = 6 after the first pass. The result is less than
      // n only at end of stream.
      return n - r;
    }
  }
}
