package com.ibm.ivj.et400.util;

/**
 * A component that formats its data through a FieldModel.
 */
public interface JFormattedComponent
{
	public FieldModel getFieldModel();

	public void setFieldModel(FieldModel fieldModel);
}
