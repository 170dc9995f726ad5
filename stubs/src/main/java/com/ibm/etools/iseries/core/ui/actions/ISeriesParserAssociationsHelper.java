package com.ibm.etools.iseries.core.ui.actions;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): which source types are ILE RPG or ILE COBOL.
 */
public class ISeriesParserAssociationsHelper
{
	public static boolean isTypeILERPG(String type)
	{
		return type != null && (type.equalsIgnoreCase("RPGLE") || type.equalsIgnoreCase("SQLRPGLE") || type.equalsIgnoreCase("RPGLEINC"));
	}

	public static boolean isTypeILECOBOL(String type)
	{
		return type != null && (type.equalsIgnoreCase("CBLLE") || type.equalsIgnoreCase("SQLCBLLE") || type.equalsIgnoreCase("CBLLEINC"));
	}
}
