/*
 * Adds member and member type to the shared filter parts. Both default to *ALL and are set during
 * parsing from the parenthesised name and from the MBRTYPE keyword.
 */
package com.ibm.etools.iseries.comm.filters;

/** Filter for members of files: "LIBRARY/FILE(MEMBER) MBRTYPE(type) OBJTYPE(*FILE:ATTRIBUTE ...)". */
public class ISeriesMemberFilterString extends ISeriesFilterString
{
	public ISeriesMemberFilterString()
	{
	}

	public ISeriesMemberFilterString(String filterString)
	{
		super(filterString);
	}

	public void setMember(String member)
	{
		this.member = member;
	}

	public void setMemberType(String memberType)
	{
		this.memberType = memberType;
	}

	public String getMember()
	{
		return member;
	}

	public String getMemberType()
	{
		return memberType;
	}

	/**
	 * Record and field parts are not written, so parsing this text back restores only library,
	 * file, member, member type and object type.
	 */
	public String toString()
	{
		return library + "/" + file + "(" + member + ") MBRTYPE(" + memberType + ") OBJTYPE(" + objectType + ")";
	}
}
