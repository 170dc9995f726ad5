package com.ibm.ivj.testpilot.model;

import com.ibm.ivj.testpilot.utils.ClassUtils;

/**
 * Tells which members of a type are shown: member and static fields,
 * normal, hidden and expert properties, member and static methods, and
 * which superclasses contribute their fields and methods.
 * By default the public member fields, normal properties and public member
 * methods of the type itself are shown.
 */
public class ReflectionMemberMask {
	public static final int MEMBER_FIELDS = 0;
	public static final int STATIC_FIELDS = 1;
	public static final int NORMAL_PROPERTIES = 2;
	public static final int HIDDEN_PROPERTIES = 3;
	public static final int EXPERT_PROPERTIES = 4;
	public static final int MEMBER_METHODS = 5;
	public static final int STATIC_METHODS = 6;
	private Class type;
	private boolean[] options = {true, false, true, false, false, true, false};
	/** The type first, then its superclasses up to Object. */
	private Class[] hierarchy;
	private boolean[] shownClasses;
/**
 * @param type the type this mask applies to
 */
public ReflectionMemberMask(Class type) {
	this.type = type;
	hierarchy = ClassUtils.getHierarchy(type);
	shownClasses = new boolean[hierarchy.length];
	if (hierarchy.length > 0)
		shownClasses[0] = true;
}
/**
 * The type and its superclasses, the type first.
 */
public Class[] getHierarchy() {
	return hierarchy;
}
public boolean getOption(int option) {
	return options[option];
}
public Class getType() {
	return type;
}
/**
 * Whether the fields and methods declared by hierarchy[index] are shown.
 */
public boolean isClassShown(int index) {
	return shownClasses[index];
}
public void setClassShown(int index, boolean shown) {
	shownClasses[index] = shown;
}
public void setOption(int option, boolean value) {
	options[option] = value;
}
}
