/*
 * Wraps program, struct and data elements (PcmlElement objects) in a tree of models that mirrors
 * their DOM nodes. Each model keeps a parent link, a lazily loaded child list and a
 * PropertyChangeSupport usually shared by the whole tree, so one listener hears edits anywhere in
 * it. Add, remove, move and rename calls update both the model list and the element or DOM order,
 * then fire an event. Search helpers look through children for structs, programs, int fields and
 * struct references. Static helpers turn dotted names such as "PGM.S.F" into chains of models and
 * back.
 */
package com.ibm.etools.iseries.pcmlmodel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.core.runtime.IAdaptable;
import org.w3c.dom.Node;

public class PcmlModel implements IAdaptable, Serializable {
    public static final String Copyright = "(C) Copyright Example Software Ltd. 2000, 2004, 2005  All Rights Reserved.";

    static final long serialVersionUID = -4056122991679388714L;

    /**
     * Selectors for isChildOf: only TYPE_PARAM and TYPE_STRUCT can give a true result there, and
     * TYPE_PGM always gives false.
     */
    public static final int TYPE_PARAM = 0;
    public static final int TYPE_STRUCT = 1;
    public static final int TYPE_PGM = 2;

    /**
     * Cached child models. It stays null until getChildrenList loads it from _extendedBaseModel or
     * setChildrenList assigns it. Its order must match the order of the wrapped element's
     * children, because the index-based add and remove calls use the same index on both.
     */
    private ArrayList childrenList = null;
    /**
     * Wrapped element. Every constructor calls data.setPcmlModel(this), so it must not be null and
     * each element points back to exactly one model.
     */
    private PcmlElement data;
    private PcmlModel parent;
    /**
     * Source of the lazy child list. When it is null, getChildrenList returns null.
     */
    private PcmlExtendedBaseModel _extendedBaseModel = null;

    /**
     * Transient, so it is null after deserialization. It must be set again through
     * setPropertyChange or setDescendantPropertyChange before any event-firing method runs.
     */
    protected transient PropertyChangeSupport propertyChange;

    /**
     * Class objects cached by getAdapter. Each is loaded on first use and reused after that.
     */
    static Class pcmlModelClass;
    static Class pcmlElementClass;
    static Class pcmlParamClass;
    static Class pcmlStructClass;
    static Class pcmlProgramClass;
    static Class pcmlRootClass;

/**
 * Root-style constructor: no parent, and a new PropertyChangeSupport whose event source is this
 * model. Child models usually receive this same support object through the other constructors.
 */
protected PcmlModel(PcmlElement thedata, PcmlExtendedBaseModel baseModel) {
    data = thedata;
    _extendedBaseModel = baseModel;
    data.setPcmlModel(this);
    parent = null;
    propertyChange = new PropertyChangeSupport(this);
}

protected void setBaseModel(PcmlExtendedBaseModel baseModel) {
    _extendedBaseModel = baseModel;
}

/**
 * Child constructor. Passing the parent's support as pcs lets listeners on the parent also hear
 * events fired by this child.
 */
protected PcmlModel(PcmlElement elem, PcmlModel aparent, PropertyChangeSupport pcs, PcmlExtendedBaseModel baseModel) {
    data = elem;
    _extendedBaseModel = baseModel;
    parent = aparent;
    propertyChange = pcs;
    data.setPcmlModel(this);
}

/**
 * Children are not filled in here; getChildrenList loads them on first use.
 */
protected PcmlModel(PcmlElement thedata, ArrayList list, PcmlModel aparent, PropertyChangeSupport pcs, PcmlExtendedBaseModel baseModel) {
    data = thedata;
    _extendedBaseModel = baseModel;
    parent = aparent;
    propertyChange = pcs;
    data.setPcmlModel(this);
}

/**
 * Writes the childrenList field directly and does not go through getChildrenList, so the list must
 * already be loaded or set before this is called. The model list and the element are updated in
 * the same order so their indexes stay aligned.
 */
public void addElement(PcmlModel element) {
    childrenList.add(element);
    data.addElement(element.getData());
    firePropertyChange("element", this, element);
}

/**
 * The index must lie between 0 and the current size, as ArrayList.add requires, and it is used
 * unchanged for the element's own child list.
 */
public void addElement(int index, PcmlModel element) {
    childrenList.add(index, element);
    data.addElement(index, element.getData());
    firePropertyChange("element", this, element);
}

/**
 * PcmlModel does not override equals, so the model is removed by identity. If it is not in the
 * list, the model list is left as it is, yet the element removal and the event still run.
 */
public void removeElement(PcmlModel element) {
    childrenList.remove(element);
    data.removeElement(element.getData());
    firePropertyChange("element", this, element);
}

/**
 * The model is fetched before removal so the event can carry it as its new value.
 */
public void removeElement(int index) {
    PcmlModel element = (PcmlModel)childrenList.get(index);
    childrenList.remove(index);
    data.removeElement(index);
    firePropertyChange("element", this, element);
}

/**
 * Swaps this model with its previous sibling, both in the parent's list and in the DOM. For
 * siblings [A, B, C], calling this on B gives [B, A, C]. A root model, or the first child, is not
 * moved.
 */
public void moveUp() {
    PcmlModel parentModel = getParent();

    if (parentModel != null) {
        ArrayList siblingList = parentModel.getChildrenList();
        int iThisIdx = siblingList.indexOf(this);

        if (iThisIdx > 0) {
            PcmlModel prevModel = (PcmlModel)siblingList.get(iThisIdx - 1);
            siblingList.set(iThisIdx - 1, this);
            siblingList.set(iThisIdx, prevModel);

            Node parentNode = parentModel.getData()._node;
            Node prevNode = prevModel.getData()._node;
            Node thisNode = data._node;

            // A DOM node must be detached before it is inserted again, or insertBefore would leave
            // it where it was. Putting it before prevNode mirrors the swap already made in the
            // list.
            parentNode.removeChild(thisNode);
            parentNode.insertBefore(thisNode, prevNode);
        }
        // The event is fired even when nothing was moved, so listeners refresh for the first child
        // too.
        firePropertyChange("element", parentModel, this);
    }
}

/**
 * The check against -1 guards the case where this model is missing from its parent's list, since
 * indexOf then returns -1.
 */
public void moveDown() {
    PcmlModel parentModel = getParent();

    if (parentModel != null) {
        ArrayList siblingList = parentModel.getChildrenList();
        int iThisIdx = siblingList.indexOf(this);

        if (iThisIdx < (siblingList.size() - 1) && iThisIdx > -1) {
            PcmlModel nextModel = (PcmlModel)siblingList.get(iThisIdx + 1);
            siblingList.set(iThisIdx + 1, this);
            siblingList.set(iThisIdx, nextModel);

            Node parentNode = parentModel.getData()._node;
            Node nextNode = nextModel.getData()._node;
            Node thisNode = data._node;

            // Here the next node is moved in front of this one, which gives the same swap as
            // moveUp but from the other side. For [A, B, C], calling this on B gives [A, C, B].
            parentNode.removeChild(nextNode);
            parentNode.insertBefore(nextNode, thisNode);
        }
        firePropertyChange("element", parentModel, this);
    }
}

/**
 * The event uses the attribute name as its property name, with the parent as old value and this
 * model as new value. Listeners filtered by a property name therefore receive only that
 * attribute's changes.
 */
public void setAttribute(String name, String value) {
    data.getElementAttribute(name);
    data.setElementAttribute(name, value);
    firePropertyChange(name, parent, this);
}

public String getAttribute(String name) {
    return data.getElementAttribute(name);
}

/**
 * Does nothing unless the wrapped element is a PcmlProgram, and fires no event.
 */
public void setPgmAttribute(String name, String value) {
    if (data instanceof PcmlProgram)
        ((PcmlProgram)data).setPgmAttribute(name, value);
}

/**
 * Returns an empty string for elements that are not programs, so callers never get null from this
 * branch.
 */
public String getPgmAttribute(String name) {
    if (data instanceof PcmlProgram)
        return ((PcmlProgram)data).getPgmAttribute(name);
    else
        return "";
}

/**
 * Wizard attributes are not stored: the setter ignores its input and the getter below always
 * returns "".
 */
public void setWizardAttribute(String name, String value) {}

public String getWizardAttribute(String name) {
    return "";
}

/**
 * Applies only to PcmlParam elements. Other element types ignore the call, and the getter returns
 * "".
 */
public void setDbrefAttribute(String name, String value) {
    if (data instanceof PcmlParam) {
        PcmlParam param = (PcmlParam)data;
        param.setDbrefAttribute(name, value);
    }
}

public String getDbrefAttribute(String name) {
    String value = "";
    if (data instanceof PcmlParam) {
        PcmlParam param = (PcmlParam)data;
        value = param.getDbrefAttribute(name);
    }
    return value;
}
/**
 * @param listener java.beans.PropertyChangeListener
 */
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
    propertyChange.addPropertyChangeListener(listener);
}

/**
 * Registers a listener for one property name. The support is shared, so the listener hears that
 * name from every model that uses the same support.
 */
public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    getPropertyChange().addPropertyChangeListener(propertyName, listener);
}

/**
 * Assigns fromItem's list object itself to toItem, so both models then share one list and changes
 * made through either show in both. The receiver model is not involved. A null on either side does
 * nothing.
 */
public void copyChildren(PcmlModel fromItem, PcmlModel toItem) {
    if (fromItem == null || toItem == null)
        return;
    toItem.setChildrenList(fromItem.getChildrenList());
}

/**
 * The check compares the param's type with the eighth entry of PcmlParam.straDataType. The result
 * is true only when a parent exists and the model was removed from it. A root model is left in
 * place, and false is returned.
 */
public boolean dispose() {
    boolean success = false;
    // A param of struct type gets an empty children list before removal.
    if (data instanceof PcmlParam && ((PcmlParam)data).getType().equals(PcmlParam.straDataType[7]))
    {
        setChildrenList(new ArrayList());
    }

    if (parent != null) {
        parent.removeElement(this);
        success = true;
    }
    return success;
}

/**
 * Meant to be called on a model whose children include the structs, such as the root. The method
 * collects every struct that holds a param of the straDataType[7] type naming structModel. It then
 * recurses to collect the structs that name those structs. If A names B and C names A, a call with
 * B returns [A, C]. A struct reached through two paths appears twice.
 */
public ArrayList findAncestorStructuresOf(PcmlModel structModel) {
    if (structModel == null)
        return null;

    ArrayList foundStructs = new ArrayList();
    structModel.getData();
    String structModelName = structModel.getAttribute("name");

    Iterator j = null;
    Object childdata;
    PcmlModel item = null;

    Iterator i = this.getChildren();
    while (i.hasNext()) {
        item = (PcmlModel)i.next();
        if (item.getData() instanceof PcmlStruct) {
            j = item.getChildren();
            while (j.hasNext()) {
                childdata = ((PcmlModel)j.next()).getData();
                if (childdata instanceof PcmlParam) {
                    PcmlParam childParamData = (PcmlParam)childdata;
                    if (childParamData.getType().equals(PcmlParam.straDataType[7]) && childParamData.getStructName().equals(structModelName)) {
                        foundStructs.add(item);
                        ArrayList parentStructs = findAncestorStructuresOf(item);
                        Iterator k = parentStructs.iterator();
                        while (k.hasNext())
                            foundStructs.add(k.next());
                        // One matching param is enough to record this struct, so its remaining
                        // children are skipped.
                        break;
                    }
                }
            }
        }
    }
    return foundStructs;
}

/**
 * Searches each direct child of this model for references to model's name using findDescendantsOf.
 * The result is never null: it is empty when model is null or nothing matches.
 */
public ArrayList findItemsUsed(PcmlModel model) {
    ArrayList foundModels = new ArrayList();
    if (model == null)
        return foundModels;

    ArrayList items = null;

    PcmlModel child = null;
    Iterator i = this.getChildren();
    while (i.hasNext()) {
        child = (PcmlModel)i.next();

        if ((items = findDescendantsOf(model.getAttribute("name"), child)) != null) {
            Iterator j = items.iterator();
            while (j.hasNext())
                foundModels.add(j.next());
        }
    }
    return foundModels;
}

/**
 * Returns null for a null or empty name or a null parent. Otherwise it returns a list, which may
 * be empty. The parent argument hides the field of the same name inside this method.
 */
public ArrayList findDescendantsOf(String childName, PcmlModel parent) {
    if (childName == null || childName.equals("") || parent == null)
        return null;

    ArrayList children = new ArrayList();
    ArrayList grandChildren = null;
    PcmlModel child = null;
    PcmlModel grandChild = null;

    Iterator i = parent.getChildren();
    while (i.hasNext()) {
        child = (PcmlModel)i.next();
        // A child with the searched name is kept only when it is a param of the straDataType[7]
        // type, and its subtree is not searched. A child with that name of any other kind is
        // skipped entirely.
        if (child.getAttribute("name").equals(childName)) {
            if (child.data instanceof PcmlParam && ((PcmlParam)child.data).getType().equals(PcmlParam.straDataType[7]))
                children.add(child);
        } else if (child.data instanceof PcmlParam && ((PcmlParam)child.data).getType().equals(PcmlParam.straDataType[7]) && ((PcmlParam)child.data).getStructName().equals(childName)) {
            children.add(child);
        } else if ((grandChildren = findDescendantsOf(childName, child)) != null) {
            Iterator j = grandChildren.iterator();
            while (j.hasNext()) {
                grandChild = (PcmlModel)j.next();
                children.add(grandChild);
            }
        }
    }
    return children;
}

/**
 * Only direct children are searched. The first struct whose name attribute equals structName is
 * returned, or null if there is none.
 */
public PcmlModel findStructure(String structName) {
    if (structName == null)
        return null;
    PcmlModel structure = null;
    PcmlModel el = null;

    Iterator i = this.getChildren();
    while (i.hasNext()) {
        el = (PcmlModel)i.next();
        if (el.data instanceof PcmlStruct && ((PcmlStruct)el.data).getElementAttribute("name").equals(structName)) {
            structure = el;
            break;
        }
    }
    return structure;
}

public ArrayList findStructures() {
    ArrayList structures = new ArrayList();
    PcmlModel child = null;

    Iterator i = this.getChildren();
    while (i.hasNext()) {
        child = (PcmlModel)i.next();
        if (child.getData() instanceof PcmlStruct)
            structures.add(child);
    }
    return structures;
}

public ArrayList findPrograms() {
    ArrayList programs = new ArrayList();
    PcmlModel child = null;

    Iterator i = this.getChildren();
    while (i.hasNext()) {
        child = (PcmlModel)i.next();
        if (child.getData() instanceof PcmlProgram)
            programs.add(child);
    }
    return programs;
}

/**
 * Fetch input int-type parms of the children of this element.
 */
public ArrayList findIntDatas() {
    ArrayList intDataParms = new ArrayList();
    PcmlModel child = null;
    PcmlModel element = null;

    Iterator i = this.getChildren();
    while (i.hasNext()) {
        child = (PcmlModel)i.next();
        // Looks one level below each child, so on the root this yields the fields of programs and
        // structs. A field counts only when its type attribute is "int" and its usage attribute is
        // "input" or "inputoutput".
        ArrayList dataElements = child.getChildrenList();
        for (int j = 0; j < dataElements.size(); j++) {
            element = (PcmlModel)dataElements.get(j);
            if (element.getData().getElementAttribute("type").equals("int") && (element.getData().getElementAttribute("usage").equals("input") || element.getData().getElementAttribute("usage").equals("inputoutput")))
                intDataParms.add(dataElements.get(j));
        }
    }
    return intDataParms;
}

/**
 * Builds dotted names for the int fields of each program child, with no usage filter. For program
 * P with int field N and field S of type struct naming struct T, where T holds int X, the result
 * is "P.N" and "P.S.X".
 */
public ArrayList findProgramIntDatas() {
    ArrayList stringArray = new ArrayList();
    PcmlModel child = null;
    PcmlModel element = null;
    PcmlModel child2 = null;
    Iterator i = this.getChildren();
    while (i.hasNext()) {
        child = (PcmlModel)i.next();
        Object data = child.getData();
        if (data instanceof PcmlProgram) {
            ArrayList dataElements = child.getChildrenList();
            for (int j = 0; j < dataElements.size(); j++) {
                element = (PcmlModel)dataElements.get(j);
                if (element.getData().getElementAttribute("type").equals("int"))
                    stringArray.add(new StringBuffer(String.valueOf(element.getParent().getName())).append(".").append(element.getName()).toString());

                if (element.getData().getElementAttribute("type").equals("struct")) {
                    // The struct is looked up among this model's own children, so this must be the
                    // model that directly holds the struct definitions.
                    child2 = findStructure(element.getData().getElementAttribute("struct"));
                    ArrayList structchildren = findStructIntDatas(child2);
                    for (int k = 0; k < structchildren.size(); k++) {
                        stringArray.add(new StringBuffer(String.valueOf(element.getParent().getName())).append(".").append(element.getName()).append(".").append((String)structchildren.get(k)).toString());
                    }
                }
            }
        }
    }
    return stringArray;
}

/**
 * Returns names relative to model: int fields by name, and fields inside nested struct fields
 * prefixed with their own name, as in "S.X". model must not be null, and every struct named by a
 * "struct" attribute must be a direct child of this model.
 */
public ArrayList findStructIntDatas(PcmlModel model) {
    ArrayList stringArray = new ArrayList();
    PcmlModel child = model;
    PcmlModel element = null;
    PcmlModel child2 = null;
    ArrayList dataElements = child.getChildrenList();
    for (int j = 0; j < dataElements.size(); j++) {
        element = (PcmlModel)dataElements.get(j);

        if (element.getData().getElementAttribute("type").equals("int"))
            stringArray.add(element.getName());

        if (element.getData().getElementAttribute("type").equals("struct")) {
            child2 = findStructure(element.getData().getElementAttribute("struct"));
            ArrayList structchildren = findStructIntDatas(child2);
            for (int k = 0; k < structchildren.size(); k++) {
                stringArray.add(new StringBuffer(String.valueOf(element.getName())).append(".").append((String)structchildren.get(k)).toString());
            }
        }
    }
    return stringArray;
}

/**
 * Fires an existing PropertyChangeEvent to any registered listeners.
 * No event is fired if the given event's old and new values are equal and non-null.
 * @param   evt  The PropertyChangeEvent object.
 */
public void firePropertyChange(PropertyChangeEvent evt) {
    getPropertyChange().firePropertyChange(evt);
}

public void firePropertyChange(String propertyName, int oldValue, int newValue) {
    getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}

/**
 * Unlike the other overloads, this reads the field directly. PropertyChangeSupport skips the event
 * when old and new values are equal and non-null, which never happens in this class's own calls,
 * since they pass two different models.
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}

public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}

/**
 * Answers IAdaptable requests. It returns this model for the PcmlModel class. For the element,
 * param, struct, program or root class it returns the wrapped element, but only when the element
 * is of that kind. Any other request, or a kind that does not match, gets null.
 */
public Object getAdapter(Class adapter) {

    // Each Class is loaded by name only once and cached in a static field. A missing class is
    // reported as NoClassDefFoundError.
    Class modelClass = pcmlModelClass;
    if (modelClass == null) {
        try
        {
            modelClass = Class.forName("com.ibm.etools.iseries.pcmlmodel.PcmlModel"); //$NON-NLS-1$
        }
        catch (ClassNotFoundException e)
              {
            throw new NoClassDefFoundError(e.getMessage());
        }
        pcmlModelClass = modelClass;
    }
    if (adapter == modelClass) {
        return this;
    } else {
        Class elementClass = pcmlElementClass;
        if (elementClass == null) {
            try
            {
                elementClass = Class.forName("com.ibm.etools.iseries.pcmlmodel.PcmlElement"); //$NON-NLS-1$
            }
            catch (ClassNotFoundException e)
                  {
                throw new NoClassDefFoundError(e.getMessage());
            }
            pcmlElementClass = elementClass;
        }
        if (adapter == elementClass) {
            if (data instanceof PcmlElement) {
                return data;
            }
        } else {
            Class paramClass = pcmlParamClass;
            if (paramClass == null) {
                try
                {
                    paramClass = Class.forName("com.ibm.etools.iseries.pcmlmodel.PcmlParam"); //$NON-NLS-1$
                }
                catch (ClassNotFoundException e)
                      {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                pcmlParamClass = paramClass;
            }
            if (adapter == paramClass) {
                if (data instanceof PcmlParam) {
                    return (PcmlParam)data;
                }
            } else {
                Class structClass = pcmlStructClass;
                if (structClass == null) {
                    try
                    {
                        structClass = Class.forName("com.ibm.etools.iseries.pcmlmodel.PcmlStruct"); //$NON-NLS-1$
                    }
                    catch (ClassNotFoundException e)
                          {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    pcmlStructClass = structClass;
                }
                if (adapter == structClass) {
                    if (data instanceof PcmlStruct) {
                        return (PcmlStruct)data;
                    }
                } else {
                    Class programClass = pcmlProgramClass;
                    if (programClass == null) {
                        try
                        {
                            programClass = Class.forName("com.ibm.etools.iseries.pcmlmodel.PcmlProgram"); //$NON-NLS-1$
                        }
                        catch (ClassNotFoundException e)
                              {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        pcmlProgramClass = programClass;
                    }
                    if (adapter == programClass) {
                        if (data instanceof PcmlProgram) {
                            return (PcmlProgram)data;
                        }
                    } else {
                        Class rootClass = pcmlRootClass;
                        if (rootClass == null) {
                            try
                            {
                                rootClass = Class.forName("com.ibm.etools.iseries.pcmlmodel.PcmlRoot"); //$NON-NLS-1$
                            }
                            catch (ClassNotFoundException e)
                                  {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            pcmlRootClass = rootClass;
                        }
                        if (adapter == rootClass) {
                            if (data instanceof PcmlRoot) {
                                return (PcmlRoot)data;
                            }
                        }
                    }
                }
            }
        }
    }
    return null;
}

/**
 * May throw NullPointerException when no child list was set and no base model exists to load one,
 * because getChildrenList then returns null.
 */
public Iterator getChildren() {
    return getContents().iterator();
}

/**
 * Loads the children once from the base model and caches them. Later changes to the base model are
 * not seen until setChildrenList replaces the cache.
 */
public ArrayList getChildrenList() {
    if (childrenList == null && _extendedBaseModel != null)
        childrenList = _extendedBaseModel.getChildren(this);

    return childrenList;
}

private ArrayList getContents() {
    return getChildrenList();
}

public PcmlElement getData() {
    return data;
}

public PcmlModel getElement(String name) {
    PcmlModel el = null;

    Iterator i = this.getChildren();
    while (i.hasNext()) {
        el = (PcmlModel)i.next();
        // When no child has the name, null is returned.
        if (el.getName().equals(name))
            return el;
    }
    return null;
}

/**
 * @return java.lang.String
 */
public String getName() {
    if (data == null)
        return "";
    return data.getName();
}

public PcmlModel getParent() {
    return parent;
}
/**
 * @return java.beans.PropertyChangeSupport
 */
public PropertyChangeSupport getPropertyChange() {
    return propertyChange;
}

/**
 * Climbs until the parent's parent is null, which returns the ancestor directly under the root.
 * For root > P > S > F, passing F gives P. Passing P gives P, and a model with no parent is
 * returned unchanged.
 */
public PcmlModel getTopmostVisibleParent(PcmlModel node) {
    PcmlModel parent = node;
    if (parent == null)
        return parent;
    while (parent.getParent() != null && parent.getParent().getParent() != null) {
        parent = parent.getParent();
    }
    return parent;
}

public synchronized boolean hasListeners(String propertyName) {
    return getPropertyChange().hasListeners(propertyName);
}

/**
 * Only a base model of type PcmlProjectModel can import. The project singleton builds the imported
 * model, which is then appended as a child of this model. The result is true whether or not
 * anything was added.
 */
public boolean importModel(PcmlModel model) {
    PcmlModel importedModel = null;
    if (_extendedBaseModel != null) {
        if (_extendedBaseModel instanceof PcmlProjectModel) {
            importedModel = PcmlProjectModel.getInstance().importModel(this, model);
            if (importedModel != null) {
                addElement(importedModel);
            }
        }
    }
    return true;
}

/**
 * @return boolean
 */
public boolean isChildExist(String name) {
    boolean exist = false;

    PcmlModel el = null;
    Object elData = null;
    Iterator i = this.getChildren();
    while (i.hasNext()) {
        el = (PcmlModel)i.next();
        elData = el.getData();

        if (elData instanceof PcmlProgram) {
            String strBeanName = ((PcmlProgram)elData).getPgmAttribute("beanClassName");
            if (strBeanName.equals(name)) {
                exist = true;
                break;
            }
        } else if ((elData instanceof PcmlParam || elData instanceof PcmlStruct)
                   && el.getAttribute("name").equals(name)) {
            exist = true;
            break;
        }
    }
    return exist;
}
/**
 * Determines whether "child" has an ancestor of the given type:
 * a struct for TYPE_STRUCT, or a struct-typed param for TYPE_PARAM.
 */
public boolean isChildOf(PcmlModel child, int parentType) {
    // Walks every ancestor up to the root and stops at the first one of the wanted kind. Programs
    // and structs passed as child always give false.
    if (child == null)
        return false;

    boolean childOf = false;

    if ((parentType != TYPE_STRUCT && parentType != TYPE_PARAM) || child.data instanceof PcmlProgram || child.data instanceof PcmlStruct)
        return false;

    PcmlModel parent = child;
    while (parent.parent != null) {
        parent = parent.parent;
        if ((parentType == TYPE_STRUCT && parent.data instanceof PcmlStruct)
            || (parentType == TYPE_PARAM && parent.data instanceof PcmlParam && ((PcmlParam)parent.data).getType().equals(PcmlParam.straDataType[7]))) {
            childOf = true;
            break;
        }
    }
    return childOf;
}
/**
 * @return boolean
 */
public boolean isImmediateChild(PcmlModel model) {
    boolean exist = false;

    PcmlModel child = null;
    Object childData = null;
    Iterator i = this.getChildren();
    while (i.hasNext()) {
        child = (PcmlModel)i.next();
        childData = child.getData();
        if (childData instanceof PcmlProgram && model.getData() instanceof PcmlProgram) {
            if (child.getAttribute("name").equals(model.getAttribute("name"))) {
                exist = true;
                break;
            }
        } else if (childData instanceof PcmlStruct && model.getData() instanceof PcmlStruct) {
            if (child.getAttribute("name").equals(model.getAttribute("name"))) {
                exist = true;
                break;
            }
        }
    }
    return exist;
}

public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
    getPropertyChange().removePropertyChangeListener(listener);
}

public synchronized void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    getPropertyChange().removePropertyChangeListener(propertyName, listener);
}

/**
 * Two events result: setName fires "name" from el, then this method fires "element" from this
 * model.
 */
public void renameElement(PcmlModel el, String newName) {
    el.setName(newName);
    firePropertyChange("element", this, el);
}

/**
 * Replaces the cached list without touching the wrapped element's children, so the caller must
 * keep both in step.
 */
public void setChildrenList(ArrayList list) {
    childrenList = list;
    firePropertyChange("childrenList", parent, this);
}

/**
 * Sets the support on the children first and on this model last, so the whole subtree ends up
 * sharing pcs. This is how a restored or moved tree is linked to one set of listeners.
 */
public void setDescendantPropertyChange(PropertyChangeSupport pcs) {
    PcmlModel child = null;

    Iterator i = this.getChildren();
    while (i.hasNext()) {
        child = (PcmlModel)i.next();
        child.setDescendantPropertyChange(pcs);
    }

    setPropertyChange(pcs);
}

/**
 * @param name java.lang.String
 */
public void setName(String name) {
    getName();
    data.setName(name);
    firePropertyChange("name", parent, this);
}

/**
 * @param parent PcmlModel
 */
public void setParent(PcmlModel parent) {
    // The event fires through this model's support, so it reaches the listeners of the tree this
    // model was already linked to.
    this.parent = parent;
    firePropertyChange("parent", parent, this);
}
/**
 * @param pcs java.beans.PropertyChangeSupport
 */
public void setPropertyChange(PropertyChangeSupport pcs) {
    propertyChange = pcs;
}

/**
 * Renders a one-tag summary for params, structs and programs, such as <struct name="S" />. Any
 * other element type, the root included, gives "".
 */
public String toString() {
    String strRet = "";
    String name = getAttribute("name");
    if (data instanceof PcmlParam)
        strRet = new StringBuffer("<data name=\"").append(name).append("\" />").toString();
    else if (data instanceof PcmlStruct)
        strRet = new StringBuffer("<struct name=\"").append(name).append("\" />").toString();
    else if (data instanceof PcmlProgram)
        strRet = new StringBuffer("<program name=\"").append(name).append("\" />").toString();
    return strRet;
}

/**
 * Checks only direct children. The instanceof test is true for any non-null element, so each
 * child's element must not be null.
 */
public boolean containsArray() {
    PcmlModel item = null;
    ArrayList children = this.getChildrenList();
    for (int i = 0; i < children.size(); i++) {
        item = (PcmlModel)children.get(i);
        if (item.getData() instanceof PcmlElement) {
            if (item.getData().isArray()) {
                return true;
            }
        }
    }
    return false;
}

/**
 * @return boolean
 */
public boolean isChildrenListNull() {
    if (childrenList == null)
        return true;
    else
        return false;
}

/**
 * Joins this model's identity hash with the element's own debug text, separated by a CRLF line
 * break.
 */
protected String debug() {
    return new StringBuffer("PcmlModel @ ").append(this.hashCode()).append("\r\n").append(this.data.debug()).toString();
}

/**
 * True when any struct or param in the chain has a non-empty count, meaning some level of the
 * dotted path repeats. An empty or null chain gives false.
 */
public static boolean checkArray(Vector ancestry) {
    if (ancestry == null || ancestry.size() < 1) {
        return false;
    }

    for (int i = 0; i < ancestry.size(); i++) {
        PcmlModel m = (PcmlModel)ancestry.get(i);

        if (m.getData() instanceof PcmlStruct) {
            PcmlStruct s = (PcmlStruct)m.getData();

            if (s.getCount() != null)
                if (s.getCount().length() > 0)
                    return true;
        } else if(m.getData() instanceof PcmlParam) {
            PcmlParam p = (PcmlParam)m.getData();

            if (p.getCount() != null)
                if (p.getCount().length() > 0)
                    return true;
        }
    }
    return false;
}

/**
 * Returns false when the name cannot be resolved, because resolveAncestry then gives null.
 */
public static boolean checkArray(String fullDataName, int dateType, PcmlModel rootModel) {
    Vector ancestry = resolveAncestry(fullDataName, dateType, rootModel);
    return checkArray(ancestry);
}

/**
 * Walks up until it reaches a PcmlRoot element. m must therefore be a root or sit below one.
 */
public static PcmlModel findRootModel(PcmlModel m) {
    PcmlModel r;

    for (r=m; !(r.getData() instanceof PcmlRoot); r = r.getParent());  // intentionally empty

    return r;
}

/**
 * Joins names from the top-level ancestor down to m and leaves out the root. For root > P > S > F,
 * passing F gives "P.S.F".
 */
public static String getFullDataName(PcmlModel m) {
    PcmlModel r = m;
    String dataName = r.getData().getName();

    while ((r.getParent() != null)
        && (r.getParent().getParent() != null)) {
        r = r.getParent();
        dataName = new StringBuffer(String.valueOf(r.getData().getName())).append(".").append(dataName).toString();
    }

    return dataName;
}

/**
 * Joins the names with dots. For [P, S, F] the result is "P.S.F". The vector must not be empty, or
 * the final get call fails.
 */
public static String createAbsoluteName(Vector ancestry) {
    String nm = "";

    for (int i=0; i < (ancestry.size() - 1); i++) {
        PcmlModel m = (PcmlModel)ancestry.get(i);
        nm = new StringBuffer(String.valueOf(nm)).append(m.getName()).append(".").toString();
    }

    PcmlModel m = (PcmlModel)ancestry.get(ancestry.size() - 1);
    nm = new StringBuffer(String.valueOf(nm)).append(m.getName()).toString();

    return nm;
}

/**
 * Finds the int param named dataName that is nearest to the current data, searching outward from
 * its container. It returns the full dotted name, or null if there is none. If the current name
 * cannot be resolved, or a param's struct is missing, dataName is returned unchanged.
 */
public static String resolveRelativeName(String dataName, int dataType, String fullCurDataName, int curDataType, PcmlModel rootModel) {
    Vector curDataAncestry = PcmlModel.resolveAncestry(fullCurDataName, curDataType, rootModel);

    if (curDataAncestry == null) {
        return dataName;
    }

    // Starts one level above the current data itself. For "P.S.F" with dataName "LEN", S is
    // searched first, giving "P.S.LEN", and P is searched next, giving "P.LEN".
    for (int i = (curDataAncestry.size() - 2); i > -1 ; i--) {
        PcmlModel m = (PcmlModel)curDataAncestry.get(i);

        // If this is a PcmlParam, then we want to check the children of the
        // structure that this param refers to.
        // Otherwise, try its children.
        if (m.getData() instanceof PcmlParam) {
            PcmlParam p = (PcmlParam)m.getData();
            PcmlStruct st = p.getStruct();

            if (st == null) {
                // Note: We couldn't find struct entry for param... abort.
                return dataName;
            }

            m = st.getPcmlModel();
        }

        ArrayList children = m.getChildrenList();

        for (int j=0; j < children.size(); j++) {
            PcmlModel cmodel = (PcmlModel)children.get(j);
            if (cmodel.getData() instanceof PcmlParam) {
                PcmlParam p = (PcmlParam)cmodel.getData();

                if (p.getName().compareTo(dataName) == 0) {
                    if (p.getTypeAsInt() == PcmlParam.DATATYPE_INT) {
                        // The prefix keeps the ancestors up to and including the level where the
                        // match was found. Their names come from the ancestry, even when the
                        // children searched were those of a param's struct.
                        Vector dataAncestry = new Vector(curDataAncestry.subList(0, (i + 1)));

                        return new StringBuffer(String.valueOf(createAbsoluteName(dataAncestry))).append(".").append(dataName).toString();
                    }
                }
            }
        }
    }

    // null here means no enclosing level holds an int param named dataName.
    return null;
}

/**
 * rootModel must wrap a PcmlRoot, or null is returned. dataType is compared with getElementType
 * only for the last piece of the name, and -1 means any param is accepted there.
 */
public static Vector resolveAncestry(String fullDataName, int dataType, PcmlModel rootModel) {
    // -- lookup an ancestry for PCML data within a tree of PcmlModel objects
    // [in] fullDataName - full dot-delimitted path to piece of PCML Data
    // [out] returns a vector of PcmlModels that leads to the data entry or
    //        null if no ancestry can be found.
    PcmlModel parentNode = rootModel;
    if ((parentNode == null) || !(parentNode.getData() instanceof PcmlRoot)) {
        return null;
    }

    // chop up the full name into piece parts
    // e.g., top.second.third -> { "top", "second", "third" }
    Vector ancestryNames = new Vector();

    // Splits on every dot. A name with no dot gives one piece. A name with two dots in a row, as
    // in "A..B", gives the pieces "A", "", "B".
    int idx1 = 0;
    int idx2 = fullDataName.indexOf(".", idx1);

    while ((idx1 > -1) && (idx2 > -1)) {
        String nm = fullDataName.substring(idx1, idx2);
        ancestryNames.add(nm);
        idx1 = idx2 + 1;
        idx2 = fullDataName.indexOf(".", idx1);
    }

    if (idx1 > -1) {
        ancestryNames.add(fullDataName.substring(idx1));
    }

    // resolve each ancestry piece...
    Vector ancestryList = new Vector();
    for (int ancestorNameIndex = 0; ancestorNameIndex < ancestryNames.size(); ancestorNameIndex++) {
        String curName = (String)ancestryNames.get(ancestorNameIndex);

        // find the curName within the children of parentNode
        ArrayList childrenList = parentNode.getChildrenList();

        for (int childrenIndex = 0; childrenIndex < childrenList.size(); childrenIndex++) {
            PcmlModel m = (PcmlModel)childrenList.get(childrenIndex);

            // Names are compared exactly, so case matters. The first child that meets the rule for
            // its position wins, and later children with the same name are not tried.
            if (m.getName().compareTo(curName) == 0) {
                // the first piece is only valid if it is a top-level program model
                if (ancestorNameIndex == 0) {
                    if (m.getData() instanceof PcmlProgram) {
                        ancestryList.add(m);
                        parentNode = m;
                        break;
                    }
                } else if (ancestorNameIndex == (ancestryNames.size() - 1)) {
                    // leaf node
                    // if leaf node matches the given data type, then we have a good ancestry
                    // if not...
                    //   a. if dataType == -1, then we'll accept the first PcmlParam we find
                    //   b. fail for all other dataType values (no match)
                    if (m.getData().getElementType() == dataType) {
                        ancestryList.add(m);
                        parentNode = m;
                        break;
                    } else if (dataType == -1) {
                        if (m.getData() instanceof PcmlParam) {
                            ancestryList.add(m);
                            parentNode = m;
                            break;
                        }
                    }
                } else {
                    // this is only valid if this is a structure or a struct-typed param
                    if (m.getData() instanceof PcmlStruct) {
                        ancestryList.add(m);
                        parentNode = m;
                        break;
                    } else if (m.getData() instanceof PcmlParam) {
                        PcmlParam p = (PcmlParam)m.getData();

                        if (p.getTypeAsInt() == PcmlParam.DATATYPE_STRUCT) {
                            ancestryList.add(m);
                            parentNode = m;
                            break;
                        }
                    }
                }
            }
        }
    }

    // A piece that found no match adds nothing to the list, so any failure makes the sizes differ
    // and the whole lookup gives null.
    if (ancestryNames.size() != ancestryList.size()) {
        return null;
    }

    return ancestryList;
}
}
