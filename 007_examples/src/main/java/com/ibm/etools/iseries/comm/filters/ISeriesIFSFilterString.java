package com.ibm.etools.iseries.comm.filters;

/** Filter for entries of the integrated file system: a folder path and a generic name, "/dir/sub/na*". */
public class ISeriesIFSFilterString
{
	private String path;

	public ISeriesIFSFilterString(String filterString)
	{
		path = filterString.trim();
	}

	public String getPath()
	{
		return path;
	}

	public String toString()
	{
		return path;
	}
}
