/* Stand-in for the web widget library of the application server host (not served by any registry): only the members the web interaction pages call. */
package com.ibm.psw.wcl.core.form;

/** A text entry field. */
public class WTextEntry {
	private String text;

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
