package com.ibm.ivb.jface.config;

/**
 * A model of a configuration; one of them may be the application's default model.
 */
public class ModelDescription extends PartDescription {
	private boolean defaultModel;

	public ModelDescription(String name, String className, boolean defaultModel) {
		super(name, className);
		this.defaultModel = defaultModel;
	}

	public boolean isDefaultModel() {
		return defaultModel;
	}
}
