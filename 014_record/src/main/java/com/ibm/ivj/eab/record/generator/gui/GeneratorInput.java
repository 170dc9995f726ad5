package com.ibm.ivj.eab.record.generator.gui;

import com.ibm.record.IRecordAttributes;

/**
 * The choices made in the record bean generator SmartGuide, which the generator works from.
 */
public final class GeneratorInput {
	private static GeneratorInput fInstance;
	private String fClassName;
	private boolean fBeanRecord;
	private boolean fFlatRecord;
	private boolean fDynamicRecord;
	private String fProject;
	private String fPackage;
	private IRecordAttributes fRecordAttributes;

public static synchronized GeneratorInput instance() {
	if (fInstance == null)
		fInstance= new GeneratorInput();
	return fInstance;
}
public String getClassName() {
	return fClassName;
}
public boolean isBeanRecord() {
	return fBeanRecord;
}
public boolean isFlatRecord() {
	return fFlatRecord;
}
public boolean isDynamicRecord() {
	return fDynamicRecord;
}
public String getProject() {
	return fProject;
}
/**
 * @return the package of the class to generate, null for the default package
 */
public String getPackage() {
	return fPackage;
}
/**
 * @return the attributes of the record type, as edited on the second page of the SmartGuide
 */
public IRecordAttributes getRecordAttributes() {
	return fRecordAttributes;
}
public void setClassName(String className) {
	fClassName= className;
}
public void setBeanRecord(boolean beanRecord) {
	fBeanRecord= beanRecord;
}
public void setFlatRecord(boolean flatRecord) {
	fFlatRecord= flatRecord;
}
public void setDynamicRecord(boolean dynamicRecord) {
	fDynamicRecord= dynamicRecord;
}
public void setProject(String project) {
	fProject= project;
}
public void setPackage(String packageName) {
	fPackage= packageName;
}
public void setRecordAttributes(IRecordAttributes recordAttributes) {
	fRecordAttributes= recordAttributes;
}
}
