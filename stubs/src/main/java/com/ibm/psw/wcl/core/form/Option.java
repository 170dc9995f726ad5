/* Stand-in for the web widget library of the application server host (not served by any registry): only the members the web interaction pages call. */
package com.ibm.psw.wcl.core.form;

/** One entry of a list or combo box: its value and the label shown (the value when none). */
public class Option {
	private final String value;
	private final Object label;

	public Option(String value, Object label) {
		this.value = value;
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public String toString() {
		return label != null ? label.toString() : value;
	}
}
