package com.ibm.ivj.et400.util.awt;

import java.beans.PropertyEditorSupport;

/**
 * Property editor of the editCode property: the edit codes EditWord knows.
 */
public class EditCodeEditor 
	extends PropertyEditorSupport 
{
public EditCodeEditor() 
{
	super();
}
public String[] getTags() 
{
	String tags[] = {"1","2","3","4","A","B","C","D","J","K","L","M","N","O","P","Q","W","X","Y","Z"};
	return tags;
}
}
