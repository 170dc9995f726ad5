package com.ibm.ivb.jface.config;

/**
 * A page: a tree of panes (its client pane) and an optional controller.
 */
public class PageDescription extends BasePageDescription {
	private PaneDescription clientPane;

	public PaneDescription getClientPane() {
		return clientPane;
	}

	public void setClientPane(PaneDescription clientPane) {
		this.clientPane = clientPane;
	}
}
