/*
 * A checked exception for PCML model errors that carries an integer error ID, which is 0 unless
 * the two-argument constructor or setErrorID sets it.
 */
package com.ibm.etools.iseries.pcmlmodel;

public class PcmlModelException extends Exception
{
	
		public static final String Copyright = "(C) Copyright Sample Vendor 2000, 2002  All Rights Reserved.";
	
	    public static final int  METARSC_SYSTEMPATH_NOTVALID = 1;

	    public static final int  PCMLFILE_NOTFOUND = 2;

	    public static final int  PCMLFILE_ERROR = 3;

	    public PcmlModelException( String strMsg )
	    {
	        super( strMsg );
	    }

	    public PcmlModelException( String strMsg, int id )
	    {
	        super( strMsg );
	        _iErrorId =  id ;
	    }

	    public void setErrorID( int id )
	    {
	        _iErrorId =  id ;
	    }

	    public int getErrorID()
	    {
	        return _iErrorId ;
	    }

	    public String getMessage()
	    {
	        // Returns only the text appended by addMessage, each part preceded by CR LF, not the
	        // text passed to the constructor.
	        return _strErrorMsg;
	    }

	    protected void addMessage( String msg )
	    {
	        _strErrorMsg = _strErrorMsg + "\r\n" + msg;
	    }

	    private int  _iErrorId = 0;

	    private String _strErrorMsg = "";

	}
