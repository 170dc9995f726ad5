package com.ibm.etools.iseries.javatools;

/**
 * Constants of the Java tools: runtime jars below the plug-in folders, launch attribute keys, and
 * the values offered for the CRTJVAPGM and RUNJVA options (index 0 is the default, which adds no
 * keyword).
 */
public interface ISeriesPluginConstants {

	/** Runtime jars, relative to the plug-in that holds them. */
	public static final String LIB_IWDTRT = "runtime/iwdtrt.jar"; //$NON-NLS-1$
	public static final String LIB_CCF = "runtime/ccf.jar"; //$NON-NLS-1$
	public static final String LIB_CCF2 = "runtime/ccf2.jar"; //$NON-NLS-1$
	public static final String LIB_EABLIB = "runtime/eablib.jar"; //$NON-NLS-1$
	public static final String LIB_RECJAVA = "runtime/recjava.jar"; //$NON-NLS-1$
	public static final String LIB_JT400 = "runtime/jt400.jar"; //$NON-NLS-1$

	/** Launch configuration attributes of the main class search. */
	public static final String PROP_MAIN_INCLUDE_EXTERNAL_JARS = "com.ibm.etools.iseries.javatools.main_include_external_jars"; //$NON-NLS-1$
	public static final String PROP_MAIN_INCLUDE_INHERITED_MAINS = "com.ibm.etools.iseries.javatools.main_include_inherited_mains"; //$NON-NLS-1$

	/** CRTJVAPGM: OPTIMIZE, REPLACE, ENBPFRCOL, PRFDTA, USRPRF, USEADPAUT, SUBTREE, TGTRLS, LICOPT. */
	public static final String[] optcItems = { "", "*INTERPRET", "10", "20", "30", "40" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	public static final String[] repItems = { "", "*YES", "*NO" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	public static final String[] pcItems = { "", "*NONE", "*ENTRYEXIT", "*FULL" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	public static final String[] prfItems = { "", "*NOCOL", "*COL" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	public static final String[] upItems = { "", "*USER", "*OWNER" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	public static final String[] uaItems = { "", "*NO", "*YES" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	public static final String[] treeItems = { "", "*NONE", "*ALL" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	public static final String[] relItems = { "*CURRENT", "*PRV" }; //$NON-NLS-1$ //$NON-NLS-2$
	public static final String[] lcoItems = { "", "NoPreresolveExtRef", "AllowBindingToLoadedClasses" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/** RUNJVA / Java application call: CHKPATH, OPTIMIZE, INTERPRET, OPTION, job name. */
	public static final String[] secItems = { "", "*WARN", "*SECURE", "*IGNORE" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	public static final String[] optItems = { "", "*INTERPRET", "10", "20", "30", "40" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	public static final String[] intItems = { "", "*OPTIMIZE", "*NO", "*YES", "*JIT" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	public static final String[] optionItems = { "", "*VERBOSE", "*DEBUG", "*VERBOSEGC", "*NOCLASSGC" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	public static final String[] jobNameItems = { "", "*GEN" }; //$NON-NLS-1$ //$NON-NLS-2$
}
