/*
 * Keeps one shared clipboard value and builds default values for classes. The static initializer
 * creates a single MemberController once. Both copyToClipboard forms write into its model, and
 * getClipboardObject reads the value back. pasteFromClipboard moves that value into a target
 * MemberModel only after checking it against the model's declared type. getInstanceOf gives a
 * zero-like value for primitives and their wrappers, and for other classes tries the no-argument
 * constructor; the Class fields are a cache it fills lazily.
 */
package com.ibm.ivj.testpilot.utils;

import com.ibm.ivj.testpilot.control.MemberController;
import com.ibm.ivj.testpilot.model.MemberModel;

public class ObjectUtils {

    private static String copyright = "Licensed Material - Property of Example " +
    		"Example(R) Workbench(R) for Java(TM), Version 3.5 " +
    		"(C) Copyright Example Corp. 1997, 2000-" +
    		" All Rights Reserved. " +
    		"US Government Users Restricted Rights - " +
    		"Use, duplication or disclosure restricted by " +
    		"GSA ADP Schedule Contract with Example Corp.";

    /**
     * Each field starts null and is filled by Class.forName on first need, then reused. A race
     * between threads only repeats the lookup, since the result is the same Class.
     */
    static Class objectClass,
        	 integerClass, stringClass, booleanClass, byteClass, characterClass, doubleClass,
        	 floatClass, longClass, shortClass;

    /**
     * The only clipboard store. It is set once in the static initializer and every clipboard
     * method reaches it through getClipboardController.
     */
    private static MemberController clipboardController;

    static {
        
        Class c;
        // A failed lookup is rethrown as NoClassDefFoundError because a static initializer may not
        // throw a checked exception such as ClassNotFoundException.
        if ((c = objectClass) == null) {
            try {
                c = objectClass = Class.forName("java.lang.Object");
            } catch (ClassNotFoundException cNFE) {
                throw new NoClassDefFoundError(cNFE.getMessage());
            }
        }

        // The second argument is the Object class held in c; the first argument is null.
        clipboardController = new MemberController(null, c);
    }

/**
 * @param model com.ibm.ivj.testpilot.model.MemberModel
 */
public static final void copyToClipboard(MemberModel model) {
    // Copies the member's current value into the clipboard's own model instead of sharing the
    // member's model.
    getClipboardController().getModel().setObject(model.getObject());
}
/**
 * @param object java.lang.Object
 */
public static final void copyToClipboard(Object object) {

    // Writes into the clipboard's own model held by the controller.
    getClipboardController().getModel().setObject(object);
}
/**
 * @return com.ibm.ivj.testpilot.control.MemberController
 */
public static final MemberController getClipboardController() {
    // All callers share this one controller, so a value set through its model is what
    // getClipboardObject and pasteFromClipboard see next.
    return clipboardController;
}
/**
 * @return java.lang.Object
 */
public static final Object getClipboardObject() {

    // pasteFromClipboard reads through here and rejects a null result.
    return getClipboardController().getModel().getObject();
}
/*
 * if [type].equals(Integer) ? Integer(0)
 * else if [type].equals(String) ? <zero-length String>
 * else ...
 */

/**
 * This method returns a proper default object instance for any
 * given type, wrapping a primitive for primitives
 * @param type java.lang.Class
 */
public static final Object getInstanceOf(Class type) {

    // Primitive types map to their wrapper holding zero; char gets a space, (char)32, rather than
    // the zero character. void.class is also primitive but matches no branch, so it falls through
    // every check below and ends as null when newInstance fails. A null type throws
    // NullPointerException here.
    if (type.isPrimitive()) {
        if (type == int.class) {
            return new Integer(0);
        } else if (type == boolean.class) {
            return new Boolean(false);
        } else if (type == byte.class) {
            return new Byte((byte)0);
        } else if (type == char.class) {
            return new Character((char)32);
        } else if (type == double.class) {
            return new Double(0.0);
        } else if (type == float.class) {
            return new Float(0.0);
        } else if (type == long.class) {
            return new Long(0L);
        } else if (type == short.class) {
            return new Short((short)0);
        }
    }

    // Arrays give null before reaching newInstance, which cannot build an array.
    if (type.isArray()) {
        return null;
    }

    // Wrapper classes get the same defaults as their primitives, so Integer.class and int.class
    // both give Integer 0.
    Class c;
    if ((c = integerClass) == null) {
        try {
            c = integerClass = Class.forName("java.lang.Integer");
        } catch (ClassNotFoundException cNFE) {
            throw new NoClassDefFoundError(cNFE.getMessage());
        }
    }

    // Comparing with == works because one class loader holds a single Class object per class.
    if (type == c) {
        return new Integer(0);
    }

    if ((c = stringClass) == null) {
        try {
            c = stringClass = Class.forName("java.lang.String");
        } catch (ClassNotFoundException cNFE) {
            throw new NoClassDefFoundError(cNFE.getMessage());
        }
    }

    if (type == c) {
        return new String();
    }
    
    if ((c = booleanClass) == null) {
        try {
            c = booleanClass = Class.forName("java.lang.Boolean");
        } catch (ClassNotFoundException cNFE) {
            throw new NoClassDefFoundError(cNFE.getMessage());
        }
    }

    if (type == c) {
        return new Boolean(false);
    }
    
    if ((c = byteClass) == null) {
        try {
            c = byteClass = Class.forName("java.lang.Byte");
        } catch (ClassNotFoundException cNFE) {
            throw new NoClassDefFoundError(cNFE.getMessage());
        }
    }
    
    if (type == c) {
        return new Byte((byte)0);
    }

    if ((c = characterClass) == null) {
        try {
            c = characterClass = Class.forName("java.lang.Character");
        } catch (ClassNotFoundException cNFE) {
            throw new NoClassDefFoundError(cNFE.getMessage());
        }
    }
    
    if (type == c) {
        return new Character((char)32);
    }

    if ((c = doubleClass) == null) {
        try {
            c = doubleClass = Class.forName("java.lang.Double");
        } catch (ClassNotFoundException cNFE) {
            throw new NoClassDefFoundError(cNFE.getMessage());
        }
    }
    
    if (type == c) {
        return new Double(0.0);
    }
    
    if ((c = floatClass) == null) {
        try {
            c = floatClass = Class.forName("java.lang.Float");
        } catch (ClassNotFoundException cNFE) {
            throw new NoClassDefFoundError(cNFE.getMessage());
        }
    }
    
    if (type == c) {
        return new Float(0.0);
    }
    
    if ((c = longClass) == null) {
        try {
            c = longClass = Class.forName("java.lang.Long");
        } catch (ClassNotFoundException cNFE) {
            throw new NoClassDefFoundError(cNFE.getMessage());
        }
    }
    
    if (type == c) {
        return new Long(0L);
    }
    
    if ((c = shortClass) == null) {
        try {
            c = shortClass = Class.forName("java.lang.Short");
        } catch (ClassNotFoundException cNFE) {
            throw new NoClassDefFoundError(cNFE.getMessage());
        }
    }
    
    if (type == c) {
        return new Short((short)0);
    }
    
    // Any other class is built with its no-argument constructor; ArrayList, for example, gives a
    // new empty list. Any Throwable is caught and turned into null. That covers an interface such
    // as List, an abstract class, a missing or inaccessible constructor, and a constructor that
    // throws.
    try {
        return type.newInstance();
    } catch (Throwable thr) {
        return null;
    }
}
/*
 * A bit arcane... we can assign the clipboard object to the member
 * if the member's declared type is assignable FROM the clipboard's
 * object type... we can handle primitives and wrappers inter-
 * changeably by converting the member's type to its wrapper
 * (the clipboard's contents must be an object)
 */

/**
 * @param model com.ibm.ivj.testpilot.model.MemberModel
 */
public static final void pasteFromClipboard(MemberModel model)
    throws NullPointerException, ClassCastException {

    Object clipboard = getClipboardObject();

    // A null clipboard is rejected before any type work, so the target model stays unchanged.
    if (clipboard == null) {
        throw new NullPointerException();
    }
    
    Class memberType = model.getDeclaredType();
    Class clipboardClass = clipboard.getClass();

    // Class.isAssignableFrom is a plain subtype check that never unboxes. The clipboard always
    // holds an object, so a primitive declared type must be swapped for its wrapper before
    // comparing.
    if (memberType.isPrimitive()) {
        memberType = ClassUtils.getWrapperTypeFor(memberType);
    }

    // Example: a member declared as Object accepts a String clipboard value. A member declared as
    // String given an Integer gets a ClassCastException and keeps its old value.
    if (memberType.isAssignableFrom(clipboardClass)) {
        model.setObject(clipboard);
    } else {
        throw new ClassCastException();
    }
}
}
