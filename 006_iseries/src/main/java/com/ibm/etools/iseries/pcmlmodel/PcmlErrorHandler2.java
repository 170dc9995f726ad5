/*
 * Collects SAX errors and fatal errors into a single PcmlModelException, which is created on the
 * first error and returned by getException. getException returns null if no error occurred.
 * Warnings are only printed to stderr.
 */
package com.ibm.etools.iseries.pcmlmodel;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

class PcmlErrorHandler2 implements ErrorHandler
{
  private int            _iNumHeaderLines;
  private PcmlModelException       _pcmlException;
  private PcmlModel structsToClone;
  
  public PcmlErrorHandler2(int numHeaderLines)
  {
    _iNumHeaderLines = numHeaderLines;
  }

  public void error(SAXParseException ex)
  {
    int iErrLine = ex.getLineNumber();
    int iErrCol = ex.getColumnNumber();
    iErrLine -= _iNumHeaderLines;
    if (_pcmlException == null)
    {
      _pcmlException = new PcmlModelException("", 3);
    }
    _pcmlException.addMessage("[" + iErrLine + "," + (iErrCol-1) + "]: " + ex.getMessage());
  }
  
  public void fatalError(SAXParseException ex)
  {
    // Fatal errors are treated the same as errors
    error(ex);
  }
  
  public void warning(SAXParseException ex)
  {
    // Warnings are only reported on stderr
    int iErrLine = ex.getLineNumber();
    int iErrCol = ex.getColumnNumber();
    iErrLine -= _iNumHeaderLines;
    System.err.println("[" + iErrLine + "," + (iErrCol-1) + "]: " + ex.getMessage());
  }
  
  protected PcmlModelException getException()
  {
    return _pcmlException;
  }
}
