package com.ibm.ivj.testpilot.model;

import com.ibm.ivj.testpilot.utils.ClassUtils;
import com.ibm.ivj.testpilot.utils.FeatureComparator;
import com.ibm.ivj.testpilot.utils.MemberComparator;
import com.ibm.ivj.testpilot.utils.ObjectUtils;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Vector;

/**
 * One node of the member hierarchy of an object: the object itself ("This"),
 * a group of members (Fields, Properties, Methods, Arguments, Array elements),
 * a field, a property, an array element, a method, a method argument or a
 * method result. Fields, properties and elements read and write their value
 * through the object of their owner; "This", arguments and results hold their
 * own value. A value node has the members of its type as children, as its
 * ReflectionMemberMask selects them; a method has its arguments and its result.
 */
public class MemberModel {
	public static final int THIS = 0;
	public static final int GROUP = 1;
	public static final int FIELD = 2;
	public static final int PROPERTY = 3;
	public static final int METHOD = 4;
	public static final int ARGUMENT = 5;
	public static final int RESULT = 6;
	public static final int ELEMENT = 7;
	private int kind;
	private String name;
	/** The value node whose object holds this member. */
	private MemberModel owner;
	private Class declaredType;
	/** Field, PropertyDescriptor, Method, or the Integer index of an element. */
	private Object member;
	private Object object = null;
	private Throwable exception = null;
	private boolean useDeclaredType = true;
	private ReflectionMemberMask mask = null;
	private Vector children = null;
	private String childrenKey = null;
	private Vector arguments = null;
	private MemberModel resultModel = null;
/**
 * Creates the model of an object of the given declared type ("This").
 *
 * @param object java.lang.Object
 * @param declaredType java.lang.Class
 */
public MemberModel(Object object, Class declaredType) {
	this(THIS, getText("THIS"), null, declaredType, null);
	this.object = object;
}
private MemberModel(int kind, String name, MemberModel owner, Class declaredType, Object member) {
	this.kind = kind;
	this.name = name;
	this.owner = owner;
	this.declaredType = declaredType;
	this.member = member;
	if (kind == GROUP) {
		children = new Vector();
	}
	else if (kind == METHOD) {
		initializeMethod();
	}
}
private MemberModel addGroup(Vector list, String groupName) {
	MemberModel group = new MemberModel(GROUP, groupName, this, null, null);
	list.addElement(group);
	return group;
}
/**
 * Builds the member groups for a value of the given type.
 */
private Vector buildChildren(Class type, Object value) {
	Vector list = new Vector();
	if (value == null || ClassUtils.isSimple(type))
		return list;
	if (type.isArray()) {
		MemberModel group = addGroup(list, getText("ARRAY_ELEMENTS"));
		int length = Array.getLength(value);
		for (int i = 0; i < length; i++)
			group.children.addElement(new MemberModel(ELEMENT, "[" + i + "]", this, type.getComponentType(), new Integer(i)));
		return list;
	}
	ReflectionMemberMask mask = getReflectionMemberMask();
	Class[] hierarchy = mask.getHierarchy();
	MemberModel fields = addGroup(list, getText("FIELDS"));
	for (int c = 0; c < hierarchy.length; c++) {
		if (!mask.isClassShown(c))
			continue;
		Field[] declared = ClassUtils.getPublicDeclaredFields(hierarchy[c], mask.getOption(ReflectionMemberMask.STATIC_FIELDS));
		java.util.Arrays.sort(declared, new MemberComparator()::compare);
		for (int i = 0; i < declared.length; i++) {
			if (Modifier.isStatic(declared[i].getModifiers()) || mask.getOption(ReflectionMemberMask.MEMBER_FIELDS))
				fields.children.addElement(new MemberModel(FIELD, declared[i].getName(), this, declared[i].getType(), declared[i]));
		}
	}
	MemberModel properties = addGroup(list, getText("PROPERTIES"));
	try {
		PropertyDescriptor[] descriptors = ClassUtils.getDeclaredProperties(Introspector.getBeanInfo(type),
			mask.getOption(ReflectionMemberMask.NORMAL_PROPERTIES),
			mask.getOption(ReflectionMemberMask.HIDDEN_PROPERTIES),
			mask.getOption(ReflectionMemberMask.EXPERT_PROPERTIES));
		java.util.Arrays.sort(descriptors, new FeatureComparator()::compare);
		for (int i = 0; i < descriptors.length; i++) {
			if (descriptors[i].getReadMethod() != null && descriptors[i].getPropertyType() != null)
				properties.children.addElement(new MemberModel(PROPERTY, descriptors[i].getName(), this, descriptors[i].getPropertyType(), descriptors[i]));
		}
	} catch (java.beans.IntrospectionException e) {
	}
	for (int c = 0; c < hierarchy.length; c++) {
		if (!mask.isClassShown(c))
			continue;
		Method[] methods = ClassUtils.getPublicDeclaredMethods(hierarchy[c],
			mask.getOption(ReflectionMemberMask.MEMBER_METHODS), mask.getOption(ReflectionMemberMask.STATIC_METHODS));
		java.util.Arrays.sort(methods, new MemberComparator()::compare);
		MemberModel group = addGroup(list, (c == 0) ? getText("METHODS") : getText("METHODS_IN") + " " + ClassUtils.getLongNameFor(hierarchy[c]));
		for (int i = 0; i < methods.length; i++)
			group.children.addElement(new MemberModel(METHOD, methods[i].getName(), this, methods[i].getReturnType(), methods[i]));
	}
	// Groups without members are left out.
	for (int i = list.size() - 1; i >= 0; i--) {
		if (((MemberModel)list.elementAt(i)).children.isEmpty())
			list.removeElementAt(i);
	}
	return list;
}
/**
 * The child nodes. Those of a value are rebuilt when its shown type, its
 * mask or (for an array) its length changes.
 *
 * @return java.util.Vector of MemberModel
 */
public Vector getChildren() {
	if (kind == GROUP || kind == METHOD)
		return children;
	Object value = null;
	try {
		value = getObject();
	} catch (Throwable t) {
	}
	Class type = getShownType();
	String key = "";
	if (value != null && !ClassUtils.isSimple(type)) {
		if (type.isArray())
			key = type.getName() + "#" + Array.getLength(value);
		else
			key = type.getName() + "@" + System.identityHashCode(getReflectionMemberMask());
	}
	if (children == null || !key.equals(childrenKey)) {
		childrenKey = key;
		children = buildChildren(type, value);
	}
	return children;
}
/**
 * The declared type of the value; for a method its return type.
 *
 * @return java.lang.Class
 */
public Class getDeclaredType() {
	if (kind == RESULT && exception != null)
		return Throwable.class;
	return declaredType;
}
public int getKind() {
	return kind;
}
public String getName() {
	if (kind == RESULT)
		return (exception != null) ? getText("EXCEPTION") : getText("RESULT");
	if (kind == METHOD) {
		StringBuffer buffer = new StringBuffer(name).append("(");
		Class[] params = ((Method)member).getParameterTypes();
		for (int i = 0; i < params.length; i++)
			buffer.append((i > 0) ? ", " : "").append(ClassUtils.getShortNameFor(params[i]));
		return buffer.append(")").toString();
	}
	return name;
}
/**
 * The current value. Fields, properties and elements are read from the
 * owner's object each time.
 *
 * @return java.lang.Object
 */
public Object getObject() {
	try {
		switch (kind) {
			case FIELD :
				Field field = (Field)member;
				if (Modifier.isStatic(field.getModifiers()))
					return field.get(null);
				Object target = owner.getObject();
				return (target == null) ? null : field.get(target);
			case PROPERTY :
				Object bean = owner.getObject();
				return (bean == null) ? null : ((PropertyDescriptor)member).getReadMethod().invoke(bean, new Object[0]);
			case ELEMENT :
				return Array.get(owner.getObject(), ((Integer)member).intValue());
			case RESULT :
				return (exception != null) ? exception : object;
			case GROUP :
			case METHOD :
				return null;
			default :
				return object;
		}
	} catch (InvocationTargetException e) {
		throw wrap(e.getTargetException());
	} catch (IllegalAccessException e) {
		throw wrap(e);
	}
}
/**
 * The mask that selects the members shown for the current type.
 *
 * @return com.ibm.ivj.testpilot.model.ReflectionMemberMask
 */
public ReflectionMemberMask getReflectionMemberMask() {
	Class type = getShownType();
	if (mask == null || mask.getType() != type)
		mask = ClassUtils.getRegisteredMaskFor(type);
	return mask;
}
/**
 * The type whose members are shown: the declared type, or the class of the
 * value when the actual type is asked for.
 *
 * @return java.lang.Class
 */
public Class getShownType() {
	Class type = getDeclaredType();
	if (type == null || type.isPrimitive() || useDeclaredType)
		return type;
	try {
		Object value = getObject();
		if (value != null)
			return value.getClass();
	} catch (Throwable t) {
	}
	return type;
}
private static String getText(String key) {
	return ResourceHandler.getHandler().getMessage(key);
}
public boolean getUseDeclaredType() {
	return useDeclaredType;
}
private void initializeMethod() {
	children = new Vector();
	arguments = new Vector();
	Class[] params = ((Method)member).getParameterTypes();
	if (params.length > 0) {
		MemberModel group = addGroup(children, getText("ARGUMENTS"));
		for (int i = 0; i < params.length; i++) {
			MemberModel argument = new MemberModel(ARGUMENT, getText("ARGUMENT_SHORTFORM") + i, this, params[i], null);
			// Simple arguments start with their default value; others start as null.
			if (ClassUtils.isSimple(params[i]))
				argument.object = ObjectUtils.getInstanceOf(params[i]);
			group.children.addElement(argument);
			arguments.addElement(argument);
		}
	}
	resultModel = new MemberModel(RESULT, null, this, declaredType, null);
	children.addElement(resultModel);
}
/**
 * Calls the method with the current argument values on the owner's object.
 * The result, or the exception thrown by the method, is kept in the result node.
 *
 * @return java.lang.Object the result
 * @exception java.lang.Exception InvocationTargetException when the method threw,
 *	others when it could not be called
 */
public Object invoke() throws Exception {
	Method method = (Method)member;
	Object target = Modifier.isStatic(method.getModifiers()) ? null : owner.getObject();
	Object[] values = new Object[arguments.size()];
	for (int i = 0; i < values.length; i++)
		values[i] = ((MemberModel)arguments.elementAt(i)).getObject();
	resultModel.object = null;
	resultModel.exception = null;
	try {
		resultModel.object = method.invoke(target, values);
	} catch (InvocationTargetException e) {
		resultModel.exception = e.getTargetException();
		throw e;
	}
	return resultModel.object;
}
/**
 * True for a method whose object is present (or which is static).
 */
public boolean isCurrentlyInvokable() {
	if (kind != METHOD)
		return false;
	return Modifier.isStatic(((Method)member).getModifiers()) || owner.getObject() != null;
}
/**
 * True when a value can be assigned to this node.
 */
public boolean isSettable() {
	switch (kind) {
		case THIS :
		case ARGUMENT :
		case ELEMENT :
			return true;
		case FIELD :
			int modifiers = ((Field)member).getModifiers();
			return !Modifier.isFinal(modifiers) && (Modifier.isStatic(modifiers) || owner.getObject() != null);
		case PROPERTY :
			return ((PropertyDescriptor)member).getWriteMethod() != null && owner.getObject() != null;
		default :
			return false;
	}
}
/**
 * True for nodes that have a value (all but groups and methods).
 */
public boolean isValue() {
	return kind != GROUP && kind != METHOD;
}
/**
 * True for the result of a void method that threw nothing.
 */
public boolean isVoidResult() {
	return kind == RESULT && exception == null && declaredType == Void.TYPE;
}
/**
 * Assigns the value; fields, properties and elements are written into the owner's object.
 *
 * @param value java.lang.Object
 */
public void setObject(Object value) {
	try {
		switch (kind) {
			case FIELD :
				Field field = (Field)member;
				field.set(Modifier.isStatic(field.getModifiers()) ? null : owner.getObject(), value);
				break;
			case PROPERTY :
				((PropertyDescriptor)member).getWriteMethod().invoke(owner.getObject(), new Object[] {value});
				break;
			case ELEMENT :
				Array.set(owner.getObject(), ((Integer)member).intValue(), value);
				break;
			case GROUP :
			case METHOD :
				throw new IllegalArgumentException(getName());
			default :
				object = value;
				exception = null;
		}
	} catch (InvocationTargetException e) {
		throw wrap(e.getTargetException());
	} catch (IllegalAccessException e) {
		throw wrap(e);
	}
}
/**
 * Sets the member mask for the current type.
 */
public void setReflectionMemberMask(ReflectionMemberMask mask) {
	this.mask = mask;
}
/**
 * Shows the members of the declared type (true) or of the value's class (false).
 */
public void setUseDeclaredType(boolean useDeclaredType) {
	this.useDeclaredType = useDeclaredType;
}
private static RuntimeException wrap(Throwable t) {
	if (t instanceof RuntimeException)
		return (RuntimeException)t;
	return new RuntimeException(t.toString(), t);
}
}
