package com.ibm.ivb.jface.config;

/**
 * A pane that holds a workbook; a minor workbook or a notebook is shown in its own style.
 */
public class WorkbookPaneDescription extends LeafPaneDescription {
	private WorkbookDescription workbook;
	private boolean minor;
	private boolean notebook;

	public WorkbookDescription getWorkbook() {
		return workbook;
	}

	public boolean isMinor() {
		return minor;
	}

	public boolean isNotebook() {
		return notebook;
	}

	public void setMinor(boolean minor) {
		this.minor = minor;
	}

	public void setNotebook(boolean notebook) {
		this.notebook = notebook;
	}

	public void setWorkbook(WorkbookDescription workbook) {
		this.workbook = workbook;
	}
}
