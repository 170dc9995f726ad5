/*
 * Wraps a struct element whose settings are stored as string attributes, read and written through
 * getElementAttribute and setElementAttribute, and adds int views over some of them. The usage
 * attribute maps between the four USAGE_ constants and the strings in straUsage. The offset and
 * size attributes are parsed to int, giving -1 when they don't parse. The list of member data
 * comes from the parser when one is attached.
 */
package com.ibm.etools.iseries.pcmlmodel;

import java.io.Serializable;

public class PcmlStruct extends PcmlElement implements Serializable{

	public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2004  All Rights Reserved.";

	/**
	 * Returns null when no parser is attached; otherwise the parser builds the list for this
	 * struct.
	 */
	public PcmlParam[] getDataList(){
		PcmlParam[] dataList = (PcmlParam[])null;
		if( _parser != null ){
			dataList = _parser.getDataList( this );
		}
		return dataList;
	}

	public String getName() {
		return getElementAttribute( "name" );
	}

	public void setName(String name) {
		setElementAttribute( "name",name );
	}

	public final static int USAGE_INPUTOUTPUT = 0;
	public final static int USAGE_INPUT = 1;
	public final static int USAGE_OUTPUT = 2;
	public final static int USAGE_INHERIT = 3;

	/**
	 * Indexed by the USAGE_ constants, so straUsage[USAGE_OUTPUT] is "output"; the array order
	 * must stay in step with the constant values.
	 */
	public final static String[] straUsage = { "inputoutput","input","output","inherit" };

	/**
	 * Matching is exact and case-sensitive, so any other string, such as "Input", falls through to
	 * USAGE_INPUT.
	 */
	public int getUsageAsInt(){
		int iUse = USAGE_INPUT;
		String strUsage = getElementAttribute( "usage" );
		if( strUsage.compareTo("input") == 0 ){
			iUse = USAGE_INPUT;
		}else
		if( strUsage.compareTo("output") == 0 ){
			iUse = USAGE_OUTPUT;
		}else
		if( strUsage.compareTo("inputoutput") == 0 ){
			iUse = USAGE_INPUTOUTPUT;
		}else
		if(strUsage.compareTo("inherit") == 0){
			iUse = USAGE_INHERIT;
		}
		return iUse;
	}

	/**
	 * A value outside 0 to 3 stores "input", matching the getter's default.
	 */
	public void setUsageAsInt( int value ){
		String strUsage = "input";
		if( value == USAGE_INPUT ){
			strUsage = "input";
		}else
		if( value == USAGE_OUTPUT ){
			strUsage = "output";
		}else
		if( value == USAGE_INPUTOUTPUT ){
			strUsage = "inputoutput";
		}else
		if(value == USAGE_INHERIT){
			strUsage = "inherit";
		}
		setElementAttribute( "usage",strUsage );
	}

	public String getUsage() {
		return getElementAttribute( "usage" );
	}

	public void setUsage(String value) {
		setElementAttribute( "usage",value );
	}

	public String getOutputsize() {
		return getElementAttribute( "outputsize" );
	}

	public void setOutputsize(String outputsize) {
		setElementAttribute( "outputsize",outputsize );
	}
	/**
	 * Text that doesn't parse, including null or empty text, gives -1, so a stored "-1" can't be
	 * told apart from a bad value; "128" gives 128.
	 */
	public int getOutputsizeAsInt(){
		int iValue = -1;
		String strValue = getElementAttribute( "outputsize" );
		try{
			iValue = Integer.parseInt( strValue );
		}catch(NumberFormatException e){}

		return iValue;
	}
	public void setOutputsizeAsInt( int iValue ){
		setElementAttribute( "outputsize", String.valueOf( iValue ) );
	}

	public String getOffset() {
		return getElementAttribute( "offset" );
	}

	public void setOffset(String offset) {
		setElementAttribute( "offset",offset );
	}
	/**
	 * Same rule as getOutputsizeAsInt: text such as "12a" gives -1.
	 */
	public int getOffsetAsInt(){
		int iValue = -1;
		String strValue = getElementAttribute( "offset" );
		try{
			iValue = Integer.parseInt( strValue );
		}catch(NumberFormatException e){}

		return iValue;
	}
	public void setOffsetAsInt( int iValue ){
		setElementAttribute( "offset", String.valueOf( iValue ) );
	}

	public String getOffsetfrom() {
		return getElementAttribute( "offsetfrom" );
	}

	public void setOffsetfrom(String offsetfrom) {
		setElementAttribute( "offsetfrom",offsetfrom );
	}

	/**
	 * Also returns -1 for text that doesn't parse.
	 */
	public int getOffsetfromAsInt(){
		int iValue = -1;
		String strValue = getElementAttribute( "offsetfrom" );
		try{
			iValue = Integer.parseInt( strValue );
		}catch(NumberFormatException e){}

		return iValue;
	}

	public void setOffsetfromAsInt( int iValue ){
		setElementAttribute( "offsetfrom", String.valueOf( iValue ) );
	}

	public String getMaxvrm() {
		return getElementAttribute( "maxvrm" );
	}

	public void setMaxvrm(String maxvrm) {
		setElementAttribute( "maxvrm",maxvrm );
	}

	public String getMinvrm() {
		return getElementAttribute( "minvrm" );
	}

	public void setMinvrm(String minvrm) {
		setElementAttribute( "minvrm",minvrm );
	}
}
