package com.ibm.ivb.jface.config;

/**
 * What pages and sections share: a name, a title and an optional controller pane.
 */
public abstract class BasePageDescription {
	private String name;
	private String title;
	private LeafPaneDescription controller;

	public LeafPaneDescription getController() {
		return controller;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public void setController(LeafPaneDescription controller) {
		this.controller = controller;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
