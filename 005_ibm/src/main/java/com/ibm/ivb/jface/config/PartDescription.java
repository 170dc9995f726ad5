package com.ibm.ivb.jface.config;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A part (tool or model) of a configuration: its name, its class and its parameters.
 */
public abstract class PartDescription {
	private String partName;
	private String partClass;
	Hashtable parameters;

	public PartDescription(String partName, String partClass) {
		this.partName = partName;
		this.partClass = partClass;
	}

	public String getPartName() {
		return partName;
	}

	public String getPartClass() {
		return partClass;
	}

	public Object getParameter(String key) {
		return parameters == null ? null : parameters.get(key);
	}

	/**
	 * Returns null when no parameters were set.
	 */
	public Enumeration getParameterNames() {
		return parameters == null ? null : parameters.keys();
	}

	public void setParameters(Hashtable parameters) {
		this.parameters = parameters;
	}
}
