package com.ibm.ivb.jface.config;

/**
 * A tool of a configuration; visual tools are shown in panes.
 */
public class ToolDescription extends PartDescription {
	private boolean visual;

	public ToolDescription(String name, String className, boolean visual) {
		super(name, className);
		this.visual = visual;
	}

	public boolean isVisual() {
		return visual;
	}
}
