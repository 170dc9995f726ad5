package com.ibm.ivj.testpilot.control;

import com.ibm.ivj.testpilot.model.MemberModel;
import com.ibm.ivj.testpilot.model.ReflectionMemberMask;
import com.ibm.ivj.testpilot.propertyeditors.ComplexEditor;
import com.ibm.ivj.testpilot.utils.ClassUtils;
import com.ibm.ivj.testpilot.utils.ObjectUtils;

import java.beans.PropertyEditor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Controls one node of the member hierarchy: carries out the user's
 * requests on its MemberModel (new, assign null, copy, paste, invoke,
 * inspect, detach, change of view) and tells the views through
 * MemberControlEvents. An event goes to the listeners of this controller,
 * then to those of its parents, until one consumes it. Events are always
 * delivered on the event dispatch thread.
 */
public class MemberController {
	private MemberModel model;
	private MemberController parent = null;
	private Vector children = null;
	private Vector childModels = null;
	private Vector listeners = null;
/**
 * Controller of an object of the given declared type.
 *
 * @param object java.lang.Object
 * @param declaredType java.lang.Class
 */
public MemberController(Object object, Class declaredType) {
	this((MemberController)null, new MemberModel(object, declaredType));
}
/**
 * Controller of an object, declared as its own class.
 *
 * @param object java.lang.Object
 */
public MemberController(Object object) {
	this(object, (object == null) ? Object.class : object.getClass());
}
private MemberController(MemberController parent, MemberModel model) {
	this.parent = parent;
	this.model = model;
}
public void addMemberControlEventListener(MemberControlEventListener listener) {
	if (listeners == null)
		listeners = new Vector();
	listeners.addElement(listener);
}
/**
 * Asks the view for a new member mask and shows the members it selects.
 */
public void changeShowView() {
	MemberControlEvent event = new MemberControlEvent(this, MemberControlEvent.MEMBER_MASK_REQUESTED);
	fire(event);
	ReflectionMemberMask mask = (ReflectionMemberMask)event.getResultObject();
	if (mask != null) {
		ClassUtils.registerMaskFor(mask.getType(), mask);
		model.setReflectionMemberMask(mask);
		fireValueChanged(false, true, false);
	}
}
/**
 * Asks the view for a new object of the declared type (constructor dialog) and assigns it.
 */
public void complexNew() {
	MemberControlEvent event = new MemberControlEvent(this, MemberControlEvent.MEMBER_VALUE_REQUESTED);
	event.setRequestedType(model.getDeclaredType());
	fire(event);
	if (event.getResultObject() != null)
		setValue(event.getResultObject());
}
public void copyToClipboard() {
	ObjectUtils.copyToClipboard(getObject());
	ObjectUtils.getClipboardController().refreshView();
}
/**
 * Assigns a new object made with the default constructor (or the default value of a simple type).
 */
public void defaultNew() {
	setValue(ObjectUtils.getInstanceOf(model.getDeclaredType()));
}
/**
 * Assigns null.
 */
public void destroy() {
	setValue(null);
}
/**
 * Shows this member in a view of its own; both views share the member.
 */
public void detach() {
	fire(new MemberControlEvent(new MemberController((MemberController)null, model), MemberControlEvent.MEMBER_DETACHED));
}
private void dispatch(MemberControlEventListener listener, MemberControlEvent event) {
	switch (event.getId()) {
		case MemberControlEvent.MEMBER_DETACHED : listener.memberDetached(event); break;
		case MemberControlEvent.MEMBER_MASK_REQUESTED : listener.memberMaskRequested(event); break;
		case MemberControlEvent.MEMBER_VALUE_CHANGED : listener.memberValueChanged(event); break;
		case MemberControlEvent.MEMBER_VALUE_REQUESTED : listener.memberValueRequested(event); break;
		case MemberControlEvent.MEMBER_WARNING : listener.memberWarning(event); break;
		case MemberControlEvent.METHOD_EXCEPTION_THROWN : listener.methodExceptionThrown(event); break;
		case MemberControlEvent.METHOD_INVOKE_EXCEPTION : listener.methodInvokeException(event); break;
		case MemberControlEvent.METHOD_INVOKE_RESULT : listener.methodInvokeResult(event); break;
	}
}
/**
 * Delivers the event on the event dispatch thread to the listeners of this
 * controller and of its parents, until it is consumed.
 */
protected void fire(final MemberControlEvent event) {
	if (!SwingUtilities.isEventDispatchThread()) {
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					fire(event);
				}
			});
		} catch (InterruptedException e) {
		} catch (InvocationTargetException e) {
			e.getTargetException().printStackTrace();
		}
		return;
	}
	for (MemberController c = this; c != null && !event.isConsumed(); c = c.parent) {
		for (int i = 0; c.listeners != null && i < c.listeners.size() && !event.isConsumed(); i++)
			dispatch((MemberControlEventListener)c.listeners.elementAt(i), event);
	}
}
private void fireValueChanged(boolean hide, boolean show, boolean select) {
	MemberControlEvent event = new MemberControlEvent(this, MemberControlEvent.MEMBER_VALUE_CHANGED);
	event.setMembersRequest(hide, show, select);
	fire(event);
}
public boolean getAllowsComplexNew() {
	Class type = model.getDeclaredType();
	return model.isSettable() && !type.isPrimitive() && !type.isArray();
}
public boolean getAllowsCopy() {
	return model.isValue();
}
public boolean getAllowsDefaultNew() {
	Class type = model.getDeclaredType();
	if (!model.isSettable() || type.isPrimitive())
		return false;
	if (ClassUtils.isSimple(type))
		return true;
	if (type.isInterface() || type.isArray() || Modifier.isAbstract(type.getModifiers()))
		return false;
	try {
		type.getConstructor(new Class[0]);
		return true;
	} catch (NoSuchMethodException e) {
		return false;
	}
}
public boolean getAllowsDetach() {
	return model.isValue() && parent != null;
}
public boolean getAllowsInspection() {
	return model.isValue() && getObject() != null;
}
public boolean getAllowsNullValue() {
	return model.isSettable() && !model.getDeclaredType().isPrimitive();
}
public boolean getAllowsPaste() {
	return model.isSettable();
}
public boolean getAllowsShowViewChange() {
	return model.isValue();
}
/**
 * True when the value can be typed in: it is settable and its type has a text editor.
 */
public boolean getAllowsTextEdit() {
	return model.isSettable() && getEditor() != null && !(getEditor() instanceof ComplexEditor);
}
public boolean getAllowsTypeViewChange() {
	return model.isValue() && !model.getDeclaredType().isPrimitive();
}
/**
 * The controllers of the child nodes; rebuilt when the model's children are.
 *
 * @return java.util.Vector of MemberController
 */
public Vector getChildren() {
	Vector models = model.getChildren();
	if (models != childModels) {
		childModels = models;
		children = new Vector();
		for (int i = 0; i < models.size(); i++)
			children.addElement(new MemberController(this, (MemberModel)models.elementAt(i)));
	}
	return children;
}
private PropertyEditor getEditor() {
	return ClassUtils.getPropertyEditorFor(model.getDeclaredType());
}
/**
 * The path of the member from the top object, e.g. java.awt.Point.x.
 */
public String getLongName() {
	if (parent == null)
		return (model.getKind() == MemberModel.THIS) ? ClassUtils.getLongNameFor(model.getShownType()) : model.getName();
	if (model.getKind() == MemberModel.GROUP)
		return parent.getLongName();
	return parent.getLongName() + "." + model.getName();
}
public MemberModel getModel() {
	return model;
}
/**
 * The current value, or null when it cannot be read.
 */
public Object getObject() {
	try {
		return model.getObject();
	} catch (Throwable t) {
		return null;
	}
}
public MemberController getParent() {
	return parent;
}
private static String getText(String key) {
	return ResourceHandler.getHandler().getMessage(key);
}
/**
 * The short type and the name, e.g. "int x".
 */
public String getTypeAndNameText() {
	Class type = model.getDeclaredType();
	if (type == null)
		return model.getName();
	return ClassUtils.getShortNameFor(type) + " " + model.getName();
}
/**
 * The value as its property editor shows it.
 */
public String getValueText() {
	if (!model.isValue())
		return "";
	if (model.isVoidResult())
		return com.ibm.ivj.testpilot.model.ResourceHandler.getHandler().getMessage("NONE");
	try {
		Object value = model.getObject();
		if (value == null)
			return "null";
		PropertyEditor editor = ClassUtils.getPropertyEditorFor(value.getClass());
		if (editor != null) {
			editor.setValue(value);
			String text = editor.getAsText();
			if (text != null)
				return text;
		}
		return value.toString();
	} catch (Throwable t) {
		return getText("UNKNOWN_VALUE");
	}
}
/**
 * Invokes the method with its current arguments. The result, or what the
 * method threw, is put in the result node and reported to the listeners;
 * nothing is thrown to the caller.
 */
public void invoke() {
	if (model.getKind() != MemberModel.METHOD)
		return;
	MemberControlEvent event;
	try {
		Object result = model.invoke();
		event = new MemberControlEvent(this, MemberControlEvent.METHOD_INVOKE_RESULT);
		event.setResultObject(result);
	} catch (InvocationTargetException e) {
		event = new MemberControlEvent(this, MemberControlEvent.METHOD_EXCEPTION_THROWN);
		event.setException(e.getTargetException());
	} catch (Throwable t) {
		event = new MemberControlEvent(this, MemberControlEvent.METHOD_INVOKE_EXCEPTION);
		event.setException(t);
	}
	fireValueChanged(false, true, false);
	fire(event);
}
/**
 * Shows the current value in a view of its own.
 */
public void inspect() {
	fire(new MemberControlEvent(new MemberController(getObject()), MemberControlEvent.MEMBER_DETACHED));
}
public void pasteFromClipboard() {
	try {
		ObjectUtils.pasteFromClipboard(model);
	} catch (NullPointerException e) {
		warning(getText("CLIPBOARD_EMPTY"));
		return;
	} catch (ClassCastException e) {
		warning(ResourceHandler.getHandler().getMessage("PASTE_INCOMPATIBLE",
			ClassUtils.getLongNameFor(ObjectUtils.getClipboardObject().getClass()), ClassUtils.getLongNameFor(model.getDeclaredType())));
		return;
	} catch (Throwable t) {
		warning(t.toString());
		return;
	}
	fireValueChanged(false, true, true);
}
/**
 * Shows the current values again.
 */
public void refreshView() {
	fireValueChanged(false, false, false);
}
/**
 * Puts another model under this controller (the clipboard takes a copied member this way).
 */
public void replaceModel(MemberModel model) {
	this.model = model;
	fireValueChanged(false, true, false);
}
private void setValue(Object value) {
	try {
		model.setObject(value);
	} catch (Throwable t) {
		warning(t.toString());
		return;
	}
	fireValueChanged(value == null, value != null, true);
}
/**
 * Sets the value from text through the property editor of the declared
 * type; text the editor refuses is reported as a warning and changes nothing.
 */
public void setValueFromText(String text) {
	PropertyEditor editor = getEditor();
	try {
		editor.setAsText(text);
	} catch (IllegalArgumentException e) {
		warning(ResourceHandler.getHandler().getMessage("INVALID_TEXT", text, ClassUtils.getLongNameFor(model.getDeclaredType())));
		return;
	}
	setValue(editor.getValue());
}
/**
 * Shows the members of the declared type (true) or of the value's class (false).
 */
public void setUseDeclaredType(boolean useDeclaredType) {
	model.setUseDeclaredType(useDeclaredType);
	fireValueChanged(false, true, false);
}
private void warning(String message) {
	MemberControlEvent event = new MemberControlEvent(this, MemberControlEvent.MEMBER_WARNING);
	event.setMessage(message);
	fire(event);
}
}
