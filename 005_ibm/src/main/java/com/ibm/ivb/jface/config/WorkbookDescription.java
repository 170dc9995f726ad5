package com.ibm.ivb.jface.config;

import java.util.Vector;

/**
 * A workbook: a list of pages (or sections) shown one at a time, with an optional controller.
 */
public class WorkbookDescription {
	private String name;
	private LeafPaneDescription controller;
	private Vector pages = new Vector();

	public LeafPaneDescription getController() {
		return controller;
	}

	public String getName() {
		return name;
	}

	public Vector getPages() {
		return pages;
	}

	public void setController(LeafPaneDescription controller) {
		this.controller = controller;
	}

	public void setName(String name) {
		this.name = name;
	}
}
