/*
 * The parts factory registered by DefaultApplication for its key: every tool pane it creates is a
 * JPToolPane, and each controller the base factory builds that is a JPController gets its
 * internalToolInstalled hook called before it is returned.
 */
package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.InvalidPartException;
import com.ibm.ivb.jface.ManagedWorkbook;
import com.ibm.ivb.jface.PaneManager;
import com.ibm.ivb.jface.PartsFactory;
import com.ibm.ivb.jface.Tool;
import com.ibm.ivb.jface.ToolPane;
import com.ibm.ivb.jface.config.LeafPaneDescription;

/**
 * This is the default factory for creating parts as requested in the panes of a
 * page.
 */
public class JPPartsFactory extends PartsFactory
{
	private static final String	fgIBMCopyright	= "(c) Copyright Example Vendor 1998";
public Tool createController(LeafPaneDescription paneDescription,PaneManager caller,ManagedWorkbook workbook) throws InvalidPartException {
	Tool tool = super.createController(paneDescription, caller, workbook);
	if ((tool != null) && (tool instanceof JPController))
		((JPController) tool).internalToolInstalled();
	return tool;
}

public ToolPane createToolPane(String paneName, LeafPaneDescription paneDescription)
{
	return new JPToolPane();
}
}
