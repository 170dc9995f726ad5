/*
 * Describes javax.swing.tree.TreeSelectionModel to JavaBeans introspection by building a bean
 * descriptor, two event sets, twenty-one method descriptors and nine property descriptors through
 * factory methods inherited from IvjBeanInfo. Class objects for parameter, event and listener
 * types are resolved by name on first use and cached in static fields that every descriptor method
 * shares. Each public getter builds its whole result inside one try block, so a failure for any
 * single entry hands the Throwable to handleException and yields null instead of a partial result.
 * The getters can be called in any order because each one resolves the classes it needs itself.
 */
package com.ibm.uvm.swing.beaninfo;

import com.ibm.uvm.awt.beaninfo.IvjBeanInfo;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class TreeSelectionModelBeanInfo extends IvjBeanInfo {

  /**
   * Cached Class objects, each null until the first descriptor that needs it resolves it through
   * lookupBeanClass; the ternary expressions below assign the field on that first use and reuse it
   * afterwards.
   */
  static Class treeSelectionEventClass;
  static Class treeSelectionModelClass;
  static Class propertyChangeListenerClass;
  static Class treeSelectionListenerClass;
  static Class propertyChangeEventClass;
  static Class treePathClass;
  /**
   * Holds the class for TreePath[], resolved from the JVM array name
   * "[Ljavax.swing.tree.TreePath;" because an array class has no ordinary dotted name.
   */
  static Class treePathArrayClass;

/**
 * Loads a class by name, reporting a missing class as a NoClassDefFoundError.
 */
private static Class lookupBeanClass(String className) {
  try {
    // Rethrowing as an Error rather than ClassNotFoundException lets this call sit inside array
    // initializers and ternary expressions without a throws clause, while the catch (Throwable)
    // blocks in the getters still receive it.
    return Class.forName(className);
  } catch(ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  }
}
public static Class getBeanClass() {
  Class aClass;
  // Reads the cache into a local once; only a null cache triggers Class.forName, after which the
  // field holds the class for later calls.
  if (((aClass = treeSelectionModelClass) == null)) {
    try {
	    aClass = Class.forName("javax.swing.tree.TreeSelectionModel");
	} catch(ClassNotFoundException e) {
	  throw new NoClassDefFoundError(e.getMessage());
	}
	treeSelectionModelClass = aClass;
  }
  return aClass;
}
public BeanDescriptor getBeanDescriptor() {
  BeanDescriptor aDescriptor = null;
  try {
    // The attribute array alternates names and values, here the display name and short
    // description; if creation throws, aDescriptor stays null and that null is returned.
    aDescriptor = createBeanDescriptor(getBeanClass(), new Object[] {
    "displayName", "TreeSelectionModel",
    "shortDescription", "Represents the current state of selection for a tree component",
  });
  } catch(Throwable exception) {
    handleException(exception);
  }
  return aDescriptor;
}
public EventSetDescriptor[] getEventSetDescriptors() {
  try {
	// Lists the property change set first, then the tree selection set; an exception from either
	// helper, such as a NoClassDefFoundError from a class lookup, discards both and the method
	// returns null.
	EventSetDescriptor[] aDescriptorList = {
		propertyChangeEventSetDescriptor(),
		treeSelectionEventSetDescriptor(),
	  };
	  return aDescriptorList;
  } catch(Throwable exception) {
	handleException(exception);
	return null;
  }
}
public MethodDescriptor[] getMethodDescriptors() {
	try {
	  // The size must equal the number of entries filled below, indices 0 to 20; adding a
	  // twenty-second method without enlarging the array raises ArrayIndexOutOfBoundsException,
	  // which the catch turns into a null result.
	  MethodDescriptor aDescriptorList[] = new MethodDescriptor[21];
	  // Each entry passes the bean class, the method name, alternating attribute pairs, one
	  // ParameterDescriptor per argument and the argument types; in every call shown the type
	  // array keeps step with the parameter descriptors one for one, here a single TreePath.
	  aDescriptorList[0] = super.createMethodDescriptor(
		getBeanClass(),
		"addSelectionPath",
		new Object[] {
		  "displayName", "addSelectionPath(TreePath)",
		},
		new ParameterDescriptor[] {
		  createParameterDescriptor("path", new Object[] {
			"displayName", "path",
		  }),
		},
		 new Class[] {
		  treePathClass == null ? (treePathClass = lookupBeanClass("javax.swing.tree.TreePath")) : treePathClass,
		});
	  // The plural form takes TreePath[], so its type array uses the cached array class rather
	  // than treePathClass.
	  aDescriptorList[1] = super.createMethodDescriptor(
		getBeanClass(),
		"addSelectionPaths",
		new Object[] {
		  "displayName", "addSelectionPaths(TreePath[])",
		},
		new ParameterDescriptor[] {
		  createParameterDescriptor("paths", new Object[] {
			"displayName", "paths",
		  }),
		},
		 new Class[] {
		  treePathArrayClass == null ? (treePathArrayClass = lookupBeanClass("[Ljavax.swing.tree.TreePath;")) : treePathArrayClass,
		});
	  // A method without arguments gets empty parameter and type arrays; the "preferred" flag
	  // marks clearSelection for prominent display.
	  aDescriptorList[2] = super.createMethodDescriptor(
		getBeanClass(),
		"clearSelection",
		new Object[] {
		  "displayName", "clearSelection()",
		  "shortDescription", "Clears the selection",
		  "preferred", Boolean.TRUE,
		},
		new ParameterDescriptor[] {
		},
		 new Class[] {
		});
	  aDescriptorList[3] = super.createMethodDescriptor(
		getBeanClass(),
		"getLeadSelectionPath",
		new Object[] {
		  "displayName", "getLeadSelectionPath()",
		  "shortDescription", "Get path of last node added to selection",
		},
		new ParameterDescriptor[] {
		},
		 new Class[] {
		});
	  // The row based getters are flagged "expert", unlike the path based getters such as
	  // getLeadSelectionPath.
	  aDescriptorList[4] = super.createMethodDescriptor(
		getBeanClass(),
		"getLeadSelectionRow",
		new Object[] {
		  "displayName", "getLeadSelectionRow()",
		  "expert", Boolean.TRUE,
		},
		new ParameterDescriptor[] {
		},
		 new Class[] {
		});
	  aDescriptorList[5] = super.createMethodDescriptor(
		getBeanClass(),
		"getMaxSelectionRow",
		new Object[] {
		  "displayName", "getMaxSelectionRow()",
		  "expert", Boolean.TRUE,
		},
		new ParameterDescriptor[] {
		},
		 new Class[] {
		});
	  aDescriptorList[6] = super.createMethodDescriptor(
		getBeanClass(),
		"getMinSelectionRow",
		new Object[] {
		  "displayName", "getMinSelectionRow()",
		  "expert", Boolean.TRUE,
		},
		new ParameterDescriptor[] {
		},
		 new Class[] {
		});
	  aDescriptorList[7] = super.createMethodDescriptor(
		getBeanClass(),
		"getRowMapper",
		new Object[] {
		  "displayName", "getRowMapper()",
		},
		new ParameterDescriptor[] {
		},
		 new Class[] {
		});
	  aDescriptorList[8] = super.createMethodDescriptor(
		getBeanClass(),
		"getSelectionCount",
		new Object[] {
		  "displayName", "getSelectionCount()",
		  "shortDescription", "Number of rows selected",
		},
		new ParameterDescriptor[] {
		},
		 new Class[] {
		});
	  aDescriptorList[9] = super.createMethodDescriptor(
		getBeanClass(),
		"getSelectionMode",
		new Object[] {
		  "displayName", "getSelectionMode()",
		  "shortDescription", "Get the tree selection mode",
		},
		new ParameterDescriptor[] {
		},
		 new Class[] {
		});
	  aDescriptorList[10] = super.createMethodDescriptor(
		getBeanClass(),
		"getSelectionPath",
		new Object[] {
		  "displayName", "getSelectionPath()",
		  "shortDescription", "Get the path to first selected node",
		},
		new ParameterDescriptor[] {
		},
		 new Class[] {
		});
	  aDescriptorList[11] = super.createMethodDescriptor(
		getBeanClass(),
		"getSelectionPaths",
		new Object[] {
		  "displayName", "getSelectionPaths()",
		  "shortDescription", "Get an array of selected node paths",
		},
		new ParameterDescriptor[] {
		},
		 new Class[] {
		});
	  aDescriptorList[12] = super.createMethodDescriptor(
		getBeanClass(),
		"getSelectionRows",
		new Object[] {
		  "displayName", "getSelectionRows()",
		  "expert", Boolean.TRUE,
		},
		new ParameterDescriptor[] {
		},
		 new Class[] {
		});
	  aDescriptorList[13] = super.createMethodDescriptor(
		getBeanClass(),
		"isPathSelected",
		new Object[] {
		  "displayName", "isPathSelected(TreePath)",
		},
		new ParameterDescriptor[] {
		  createParameterDescriptor("path", new Object[] {
			"displayName", "path",
		  }),
		},
		 new Class[] {
		  treePathClass == null ? (treePathClass = lookupBeanClass("javax.swing.tree.TreePath")) : treePathClass,
		});
	  // Integer.TYPE is the class of the primitive int, so this entry matches isRowSelected(int)
	  // and not a method taking an Integer object.
	  aDescriptorList[14] = super.createMethodDescriptor(
		getBeanClass(),
		"isRowSelected",
		new Object[] {
		  "displayName", "isRowSelected(int)",
		  "shortDescription", "TRUE if specified row is selected",
		},
		new ParameterDescriptor[] {
		  createParameterDescriptor("row", new Object[] {
			"displayName", "row",
		  }),
		},
		 new Class[] {
		  Integer.TYPE,
		});
	  aDescriptorList[15] = super.createMethodDescriptor(
		getBeanClass(),
		"isSelectionEmpty",
		new Object[] {
		  "displayName", "isSelectionEmpty",
		},
		new ParameterDescriptor[] {
		},
		 new Class[] {
		});
	  aDescriptorList[16] = super.createMethodDescriptor(
		getBeanClass(),
		"removeSelectionPath",
		new Object[] {
		  "displayName", "removeSelectionPath(TreePath)",
		},
		new ParameterDescriptor[] {
		  createParameterDescriptor("path", new Object[] {
			"displayName", "path",
		  }),
		},
		 new Class[] {
		  treePathClass == null ? (treePathClass = lookupBeanClass("javax.swing.tree.TreePath")) : treePathClass,
		});
	  aDescriptorList[17] = super.createMethodDescriptor(
		getBeanClass(),
		"removeSelectionPaths",
		new Object[] {
		  "displayName", "removeSelectionPaths(TreePath[])",
		},
		new ParameterDescriptor[] {
		  createParameterDescriptor("paths", new Object[] {
			"displayName", "paths",
		  }),
		},
		 new Class[] {
		  treePathArrayClass == null ? (treePathArrayClass = lookupBeanClass("[Ljavax.swing.tree.TreePath;")) : treePathArrayClass,
		});
	  // Like isRowSelected, this setter takes a primitive int, so its type array holds
	  // Integer.TYPE.
	  aDescriptorList[18] = super.createMethodDescriptor(
		getBeanClass(),
		"setSelectionMode",
		new Object[] {
		  "displayName", "setSelectionMode(int)",
		},
		new ParameterDescriptor[] {
		  createParameterDescriptor("mode", new Object[] {
			"displayName", "aMode",
		  }),
		},
		 new Class[] {
		  Integer.TYPE,
		});
	  aDescriptorList[19] = super.createMethodDescriptor(
		getBeanClass(),
		"setSelectionPath",
		new Object[] {
		  "displayName", "setSelectionPath(TreePath)",
		},
		new ParameterDescriptor[] {
		  createParameterDescriptor("path", new Object[] {
			"displayName", "path",
		  }),
		},
		 new Class[] {
		  treePathClass == null ? (treePathClass = lookupBeanClass("javax.swing.tree.TreePath")) : treePathClass,
		});
	  aDescriptorList[20] = super.createMethodDescriptor(
		getBeanClass(),
		"setSelectionPaths",
		new Object[] {
		  "displayName", "setSelectionPaths(TreePath[])",
		},
		new ParameterDescriptor[] {
		  createParameterDescriptor("paths", new Object[] {
			"displayName", "paths",
		  }),
		},
		 new Class[] {
		  treePathArrayClass == null ? (treePathArrayClass = lookupBeanClass("[Ljavax.swing.tree.TreePath;")) : treePathArrayClass,
		});
	  // Reached only when all twenty-one entries were built without an exception.
	  return aDescriptorList;
	} catch(Throwable exception) {
	  handleException(exception);
	  return null;
	}
  }
  /**
   * Each property is named and given attributes only; its accessors are not listed here, unlike
   * the method descriptors, which carry explicit argument types.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
	try {
	  // The entries selectionMode, selectionPath and selectionPaths are flagged "bound", which
	  // pairs them with the property change event set built below.
	  PropertyDescriptor aDescriptorList[] = {
		super.createPropertyDescriptor(
		  getBeanClass(),
		  "leadSelectionPath",
		  new Object[]{
			"shortDescription", "The last path added",
		  }),
		super.createPropertyDescriptor(
		  getBeanClass(),
		  "leadSelectionRow",
		  new Object[]{
			"shortDescription", "The last index added",
		  }),
		super.createPropertyDescriptor(
		  getBeanClass(),
		  "maxSelectionRow",
		  new Object[]{
		  }),
		super.createPropertyDescriptor(
		  getBeanClass(),
		  "minSelectionRow",
		  new Object[]{
		  }),
		super.createPropertyDescriptor(
		  getBeanClass(),
		  "rowMapper",
		  new Object[]{
			"expert", Boolean.TRUE,
		  }),
		super.createPropertyDescriptor(
		  getBeanClass(),
		  "selectionCount",
		  new Object[]{
			"preferred", Boolean.TRUE,
			"shortDescription", "The number of tree paths selected",
		  }),
		super.createPropertyDescriptor(
		  getBeanClass(),
		  "selectionMode",
		  new Object[]{
			"shortDescription", "The mode representing how tree selections are allowed",
			"preferred", Boolean.TRUE,
			"bound", Boolean.TRUE,
			"enumerationValues", new Object[] {
			  "SINGLE_TREE_SELECTION", new Integer(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION), "javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION",
              "CONTIGUOUS_TREE_SELECTION", new Integer(javax.swing.tree.TreeSelectionModel.CONTIGUOUS_TREE_SELECTION), "javax.swing.tree.TreeSelectionModel.CONTIGUOUS_TREE_SELECTION",
              "DISCONTIGUOUS_TREE_SELECTION", new Integer(javax.swing.tree.TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION),"javax.swing.tree.TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION",
			},
		  }),
		super.createPropertyDescriptor(
		  getBeanClass(),
		  "selectionPath",
		  new Object[]{
			"bound", Boolean.TRUE,
			"preferred", Boolean.TRUE,
			"shortDescription", "Selection path",
		  }),
		super.createPropertyDescriptor(
		  getBeanClass(),
		  "selectionPaths",
		  new Object[]{
			"bound", Boolean.TRUE,
			"preferred", Boolean.TRUE,
			"shortDescription", "Selection paths",
		  }),
	  };
	  return aDescriptorList;
	} catch(Throwable exception) {
	  handleException(exception);
	  return null;
	}
  }
  /**
   * Builds the event set for PropertyChangeListener: one listener method, propertyChange, taking a
   * PropertyChangeEvent, registered on the bean through addPropertyChangeListener and
   * removePropertyChangeListener.
   */
  public EventSetDescriptor propertyChangeEventSetDescriptor() {
    EventSetDescriptor aDescriptor = null;
    // The parameter type list for the listener method; it holds exactly one class to match the
    // single ParameterDescriptor given for propertyChange.
    Class aDescriptorParamClassList[] = {
      propertyChangeEventClass == null ? (propertyChangeEventClass = lookupBeanClass("java.beans.PropertyChangeEvent")) : propertyChangeEventClass,
    };
    // The method descriptor is created against the listener interface, not the bean class, because
    // propertyChange is declared on PropertyChangeListener.
    MethodDescriptor aDescriptorList[] = {
      super.createMethodDescriptor(
        propertyChangeListenerClass == null ? (propertyChangeListenerClass = lookupBeanClass("java.beans.PropertyChangeListener")) : propertyChangeListenerClass,
        "propertyChange",
        new Object[]{
          "displayName", "propertyChange",
          "shortDescription", "Property changed event",
        },
        new ParameterDescriptor[] {
          createParameterDescriptor("propertyChangeEvent", new Object[] {
            "displayName", "propertyChangeEvent",
            "shortDescription", "property changed event",
          }),
        },
        aDescriptorParamClassList),
    };
    // Takes the bean class, the event set name "propertyChange", its attribute pairs, the listener
    // method descriptors, the listener interface, and the names of the add and remove methods
    // looked up on the bean; a failed class lookup throws from here to the caller.
    aDescriptor = super.createEventSetDescriptor(
      getBeanClass(),
      "propertyChange",
      new Object[]{
        "displayName", "propertyChangeEvents",
        "shortDescription", "All property change events",
      },
      aDescriptorList,
        propertyChangeListenerClass == null ? (propertyChangeListenerClass = lookupBeanClass("java.beans.PropertyChangeListener")) : propertyChangeListenerClass,
      "addPropertyChangeListener",
      "removePropertyChangeListener");
    return aDescriptor;
  }
  /**
   * Builds the event set for TreeSelectionListener in the same way, with the single listener
   * method valueChanged taking a TreeSelectionEvent.
   */
  public EventSetDescriptor treeSelectionEventSetDescriptor() {
    EventSetDescriptor aDescriptor = null;
    Class aDescriptorParamClassList[] = {
      treeSelectionEventClass == null ? (treeSelectionEventClass = lookupBeanClass("javax.swing.event.TreeSelectionEvent")) : treeSelectionEventClass,
    };
    // As with propertyChange, valueChanged is described on the listener interface, and its one
    // ParameterDescriptor matches the one entry in aDescriptorParamClassList.
    MethodDescriptor aDescriptorList[] = {
      super.createMethodDescriptor(
        treeSelectionListenerClass == null ? (treeSelectionListenerClass = lookupBeanClass("javax.swing.event.TreeSelectionListener")) : treeSelectionListenerClass,
        "valueChanged",
        new Object[]{
          "displayName", "valueChanged",
          "shortDescription", "Event fired when tree selection has changed",
        },
        new ParameterDescriptor[] {
          createParameterDescriptor("event", new Object[] {
            "displayName", "treeSelectionEvent",
          }),
        },
        aDescriptorParamClassList),
    };
    // The bean's addTreeSelectionListener and removeTreeSelectionListener are named as the
    // registration methods; unlike the getters, this helper has no catch of its own, so
    // getEventSetDescriptors handles its failures.
    aDescriptor = super.createEventSetDescriptor(
      getBeanClass(),
      "treeSelection",
      new Object[]{
        "displayName", "treeSelectionEvents",
        "shortDescription", "All tree selection events",
      },
      aDescriptorList,
        treeSelectionListenerClass == null ? (treeSelectionListenerClass = lookupBeanClass("javax.swing.event.TreeSelectionListener")) : treeSelectionListenerClass,
      "addTreeSelectionListener",
      "removeTreeSelectionListener");
    return aDescriptor;
  }
}
