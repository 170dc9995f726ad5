/*
 * Reflection and JavaBeans helpers that list, filter and name the members, properties and types of
 * a class, pick a property editor for a type, and keep a table of member masks per class. The four
 * list methods build their result the same way: they get an array from reflection or BeanInfo, set
 * rejected slots to null while counting survivors, then copy the non-null slots in order into an
 * array of exactly that size. The editor, wrapper and simple-type checks share lazily loaded Class
 * fields, each filled on first use by Class.forName. Masks stored by the register methods are read
 * back by getRegisteredMaskFor.
 */
package com.ibm.ivj.testpilot.utils;

import com.ibm.ivj.testpilot.model.ReflectionMemberMask;
import com.ibm.ivj.testpilot.propertyeditors.BooleanEditor;
import com.ibm.ivj.testpilot.propertyeditors.ByteEditor;
import com.ibm.ivj.testpilot.propertyeditors.CharacterEditor;
import com.ibm.ivj.testpilot.propertyeditors.ComplexEditor;
import com.ibm.ivj.testpilot.propertyeditors.DoubleEditor;
import com.ibm.ivj.testpilot.propertyeditors.FloatEditor;
import com.ibm.ivj.testpilot.propertyeditors.IntegerEditor;
import com.ibm.ivj.testpilot.propertyeditors.LongEditor;
import com.ibm.ivj.testpilot.propertyeditors.ShortEditor;
import com.ibm.ivj.testpilot.propertyeditors.StringEditor;

import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Hashtable;
import java.util.Vector;

public class ClassUtils {
	private static String copyright =
							  "Licensed Material - Property of Northwind Software Northwind Software(R) VisualAge(R)"
							+ " for Java(TM), Version 3.5 (C) Copyright Northwind Software"
							+ " 1997, 2000- All Rights Reserved. US Government Users Restricted Rights"
							+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software"
							+ ".";

	/**
	 * Maps a Class to the ReflectionMemberMask registered for it; a later put for the same class
	 * replaces the earlier mask, and Hashtable rejects a null key or value with
	 * NullPointerException.
	 */
	private static final Hashtable registeredMasks = new Hashtable();

	// Lazily resolved class references
	static Class cachedClass0;
	/**
	 * Together with the field above, cachedClass0 to cachedClass9 hold, in order, Boolean, Byte,
	 * Character, Double, Float, Integer, Long, Short, String and Void, and cachedClass12 holds
	 * Object; a field stays null until the first method that needs it loads it.
	 */
	static Class cachedClass1;
	static Class cachedClass2;
	static Class cachedClass3;
	static Class cachedClass4;
	static Class cachedClass5;
	static Class cachedClass6;
	static Class cachedClass7;
	static Class cachedClass8;
	static Class cachedClass9;
	static Class cachedClass10;
	static Class cachedClass11;
	static Class cachedClass12;
	static Class cachedClass13;
	static Class cachedClass14;
	static Class cachedClass15;
	static Class cachedClass16;
	static Class cachedClass17;
	static Class cachedClass18;

public static final PropertyDescriptor [] getDeclaredProperties (BeanInfo theInfo,
														boolean includeNormal,
														boolean includeHidden,
														boolean includeExpert) {
	// A null BeanInfo, or all three flags false, gives an empty array rather than null.
	if (theInfo == null)
		return new PropertyDescriptor [0];

	// If we're not including anything, then the next step is a waste of cycles
	if ((includeNormal == false)
	 && (includeHidden == false)
	 && (includeExpert == false))
		return new PropertyDescriptor [0];

	PropertyDescriptor [] theDescriptors = theInfo.getPropertyDescriptors();

	// From here on a null descriptor array is treated as empty, so the filters below always have
	// an array to walk.
	if (theDescriptors == null)
		theDescriptors = new PropertyDescriptor [0];

	// If we're including everything, don't waste cycles filtering
	if ((includeNormal == true)
	 && (includeHidden == true)
	 && (includeExpert == true))
		return theDescriptors;

	int numToExamine = theDescriptors.length;
	// Squeeze out the deselected ones
	int numToAccept = numToExamine;
	// A descriptor counts as normal only when it is neither hidden nor expert; one that is both is
	// dropped if either of those kinds is excluded, e.g. with includeHidden false and
	// includeExpert true a hidden expert property is still removed.
	for (int D = 0; D < numToExamine; D++) {
		boolean isHidden = theDescriptors[D].isHidden();
		boolean isExpert = theDescriptors[D].isExpert();
		boolean isNormal = ((isHidden == false) && (isExpert == false));

		if (((isNormal == true) && (includeNormal == false))
		 || ((isHidden == true) && (includeHidden == false))
		 || ((isExpert == true) && (includeExpert == false))) {
			theDescriptors[D] = null;
			numToAccept--;
		}
	}

	// numToAccept equals the number of non-null slots left, so the copy below fills filteredList
	// exactly and keeps the descriptors' original order.
	PropertyDescriptor [] filteredList = new PropertyDescriptor [numToAccept];
	int currentFilteredIndex = 0;

	for (int S = 0; S < numToExamine; S++) {
		if (theDescriptors[S] != null)
			filteredList[currentFilteredIndex++] = theDescriptors[S];
	}

	return filteredList;
}
/**
 * Counts array nesting by peeling component types: int[][] gives 2, String gives 0, and null gives
 * -1.
 */
public static final int getDimensionsFor (Class theClass) {
	if (theClass == null)
		return -1;

	Class currentClass = theClass;
	int numDimensions = 0;

	while (currentClass.isArray() == true) {
		numDimensions++; 
		currentClass = currentClass.getComponentType();
	}

	return numDimensions;
}
/**
 * Returns the class first, then each superclass up to Object, e.g. Integer gives Integer, Number,
 * Object; an interface or primitive gives just itself, since its superclass is null, and null
 * gives an empty array.
 */
public static final Class [] getHierarchy (Class lowestClass) {
	Vector classes = new Vector ();
	Class currentClass = lowestClass;

	while (currentClass != null) {
		classes.addElement (currentClass);
		currentClass = currentClass.getSuperclass();
	}

	int numClasses = classes.size();
	Class [] classArray = new Class [numClasses];

	for (int C = 0; C < numClasses; C++)
		classArray[C] = (Class) classes.elementAt (C);

	return classArray;
}
/**
 * Builds a source-style name by appending one "[]" per dimension to the element type's name, e.g.
 * String[][] becomes "java.lang.String[][]"; theClass must not be null.
 */
public static final String getLongNameFor (Class theClass) {
	String dimensionIndicators = "";
	Class currentClass = theClass;

	while (currentClass.isArray() == true) {
		dimensionIndicators = dimensionIndicators + "[]";
		currentClass = currentClass.getComponentType();
	}

	return currentClass.getName() + dimensionIndicators;
}
/**
 * Everything before the last dot of the class name, e.g. "java.util.Vector" gives "java.util"; a
 * name with no dot gives "".
 */
public static final String getPackageNameFor(Class theClass) {
	String className = theClass.getName();
	String packageName = "";
	int lastPeriod = className.lastIndexOf('.');

	if (lastPeriod != -1)
		try {
			packageName = className.substring(0, lastPeriod);
		} catch (StringIndexOutOfBoundsException exception) {
			packageName = "";
		}

	return packageName;
}
/**
 * Checks run in a fixed order: the eight wrapper classes and String get this package's editors,
 * Void gets null, primitive boolean and char reuse the Boolean and Character editors, and any
 * other type is looked up with PropertyEditorManager. If that lookup finds nothing or throws, a
 * ComplexEditor is returned, so only Void yields null.
 */
public static final PropertyEditor getPropertyEditorFor (Class theClass) {

	if (cachedClass0 == null) {
		try {
			cachedClass0 = Class.forName ("java.lang.Boolean");
		} catch (ClassNotFoundException throwable) {
			// A missing core class is reported as an error rather than a checked exception, so
			// callers need no throws clause.
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass0)
		return new BooleanEditor();

	if (cachedClass1 == null) {
		try {
			cachedClass1 = Class.forName ("java.lang.Byte");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass1)
		return new ByteEditor();

	if (cachedClass2 == null) {
		try {
			cachedClass2 = Class.forName ("java.lang.Character");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass2)
		return new CharacterEditor();

	if (cachedClass3 == null) {
		try {
			cachedClass3 = Class.forName ("java.lang.Double");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass3)
		return new DoubleEditor();

	if (cachedClass4 == null) {
		try {
			cachedClass4 = Class.forName ("java.lang.Float");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass4)
		return new FloatEditor();

	if (cachedClass5 == null) {
		try {
			cachedClass5 = Class.forName ("java.lang.Integer");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass5)
		return new IntegerEditor();

	if (cachedClass6 == null) {
		try {
			cachedClass6 = Class.forName ("java.lang.Long");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass6)
		return new LongEditor();

	if (cachedClass7 == null) {
		try {
			cachedClass7 = Class.forName ("java.lang.Short");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass7)
		return new ShortEditor();

	if (cachedClass8 == null) {
		try {
			cachedClass8 = Class.forName ("java.lang.String");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass8)
		return new StringEditor();

	if (cachedClass9 == null) {
		try {
			cachedClass9 = Class.forName ("java.lang.Void");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass9)
		return null;

	// Primitives other than boolean and char, such as int, fall through to PropertyEditorManager.
	if (theClass.isPrimitive() == true) {
		if (theClass == Boolean.TYPE)
			return new BooleanEditor();
		if (theClass == Character.TYPE)
			return new CharacterEditor();
	}

	PropertyEditor theEditor = null;
	
	// Any Throwable from the lookup is swallowed and handled like a lookup that found no editor.
	try {
		theEditor = PropertyEditorManager.findEditor (theClass);
	} catch (Throwable ignoreIt) {
	}

	if (theEditor != null)
		return theEditor;

	return (PropertyEditor) new ComplexEditor();
}
/**
 * Class.getConstructors yields public constructors only; a null class gives an empty array.
 */
public static final Constructor [] getPublicConstructors (Class theClass) {
	if (theClass == null)
		return new Constructor [0];

	return theClass.getConstructors ();
}
public static final Field [] getPublicDeclaredFields (Class theClass,
													  boolean includeStatic) {
	if (theClass == null)
		return new Field [0];

	// getDeclaredFields covers only this class's own fields, so inherited public fields are never
	// returned.
	Field [] theFields = theClass.getDeclaredFields ();
	int numToExamine = theFields.length;

	// Squeeze out the deselected ones
	int numToAccept = numToExamine;
	for (int F = 0; F < numToExamine; F++) {
		int theModifiers = theFields[F].getModifiers ();
		boolean isPublic = Modifier.isPublic (theModifiers);
		boolean isStatic = Modifier.isStatic (theModifiers);

		// Public instance fields and public static fields (assuming includeStatic is true)
		if ((isPublic == false)
		 || ((includeStatic == false) && (isStatic == true))) {
			theFields[F] = null;
			numToAccept--;
		}
	}

	Field [] publicFields = new Field [numToAccept];
	int currentPublicIndex = 0;

	for (int S = 0; S < numToExamine; S++) {
		if (theFields[S] != null)
			publicFields[currentPublicIndex++] = theFields[S];
	}

	return publicFields;
}
public static final Method [] getPublicDeclaredMethods (Class theClass,
														boolean includeInstance,
														boolean includeStatic) {
	if (theClass == null)
		return new Method [0];

	Method [] declaredMethods = theClass.getDeclaredMethods();
	int numDeclaredMethods = declaredMethods.length;
	int numToAccept = numDeclaredMethods;

	for (int M = 0; M < numDeclaredMethods; M++) {
		int theModifiers = declaredMethods[M].getModifiers();
		boolean isPublic = Modifier.isPublic (theModifiers);
		boolean isInstance = (Modifier.isStatic (theModifiers) == false);
		boolean isStatic = Modifier.isStatic (theModifiers);

		// Every method is either instance or static, so with both include flags false the result
		// is always empty.
		if ((isPublic == false)
		 || ((includeInstance == false) && (isInstance == true))
		 || ((includeStatic == false) && (isStatic == true))) {
			declaredMethods[M] = null;
			numToAccept--;
		}
	}

	Method [] acceptedMethods = new Method [numToAccept];
	int currentAAIndex = 0;

	for (int S = 0; S < numDeclaredMethods; S++) {
		if (declaredMethods[S] != null)
			acceptedMethods[currentAAIndex++] = declaredMethods[S];
	}

	return acceptedMethods;
}
public static final Method [] getPublicStaticMethods (Class theClass,
													  Class minimumReturnType) {
	if (theClass == null)
		return new Method [0];

	Class returnType = minimumReturnType;

	// A null minimum return type is replaced by Object, which accepts any reference return type.
	if (returnType == null) {
		if (cachedClass12 == null) {
			try {
				cachedClass12 = Class.forName ("java.lang.Object");
			} catch (ClassNotFoundException throwable) {
				throw new NoClassDefFoundError (throwable.getMessage());
			}
		}
		returnType = cachedClass12;
	}

	Method [] declaredMethods = theClass.getDeclaredMethods();
	int numDeclaredMethods = declaredMethods.length;
	int numToAccept = numDeclaredMethods;

	for (int M = 0; M < numDeclaredMethods; M++) {
		Method currentMethod = declaredMethods[M];

		int theModifiers = currentMethod.getModifiers();
		boolean isPublic = Modifier.isPublic (theModifiers);
		boolean isStatic = Modifier.isStatic (theModifiers);

		// isAssignableFrom is false for primitive return types even against Object, so with the
		// default a public static String method is kept while a public static int or void method
		// is dropped.
		if ((isPublic == false)
		 || (isStatic == false)
		 || (returnType.isAssignableFrom (currentMethod.getReturnType()) == false)) {
			declaredMethods[M] = null;
			numToAccept--;
		}
	}

	Method [] acceptedMethods = new Method [numToAccept];
	int currentAAIndex = 0;

	for (int S = 0; S < numDeclaredMethods; S++) {
		if (declaredMethods[S] != null)
			acceptedMethods[currentAAIndex++] = declaredMethods[S];
	}

	return acceptedMethods;
}
/**
 * When no mask is registered, a fresh ReflectionMemberMask is built for the class and returned
 * without being stored, so each such call builds a new one.
 */
public static final ReflectionMemberMask getRegisteredMaskFor (Class theClass) {
	ReflectionMemberMask registeredMask = (ReflectionMemberMask) registeredMasks.get (theClass);
	
	if (registeredMask == null) 
		registeredMask = new ReflectionMemberMask (theClass);
	
	return registeredMask;
}
/**
 * Strips every array level, e.g. String[][] gives String; a non-array class is returned unchanged.
 */
public static final Class getRootComponentType (Class theClass) {
	Class currentClass = theClass;

	while (currentClass.isArray() == true)
		currentClass = currentClass.getComponentType();

	return currentClass;
}
public static final String getShortNameFor (Class theClass) {
	String dimensionIndicators = "";
	Class currentClass = theClass;

	while (currentClass.isArray() == true) {
		dimensionIndicators = dimensionIndicators + "[]";
		currentClass = currentClass.getComponentType();
	}

	// The element type's unqualified name plus one "[]" per dimension, e.g. java.lang.String[]
	// gives "String[]".
	return getShortNameFor (currentClass.getName()) + dimensionIndicators;
}
/**
 * Keeps the text after the last dot, e.g. "java.util.Vector" gives "Vector" and a nested name
 * "a.B$C" gives "B$C"; a name with no dot comes back unchanged.
 */
public static final String getShortNameFor (String theClassName) {
	String answer = theClassName;
	int lastPeriod = theClassName.lastIndexOf ('.');

	if (lastPeriod != -1) {
		try {
			answer = theClassName.substring (lastPeriod + 1);
		} catch (StringIndexOutOfBoundsException wasTrailingDot) {
		}
	}

	return answer;
}
/**
 * Maps each of the eight primitive types to its wrapper class, e.g. int gives Integer; a
 * non-primitive type gives null, and so does void, which is primitive but has no branch here.
 */
public static final Class getWrapperTypeFor (Class baseType) {
	if (baseType.isPrimitive() == false)
		return null;

	if (baseType == Integer.TYPE) {
		if (cachedClass5 == null) {
			try {
				cachedClass5 = Class.forName ("java.lang.Integer");
			} catch (ClassNotFoundException throwable) {
				throw new NoClassDefFoundError (throwable.getMessage());
			}
		}
		return cachedClass5;
	}

	if (baseType == Boolean.TYPE) {
		if (cachedClass0 == null) {
			try {
				cachedClass0 = Class.forName ("java.lang.Boolean");
			} catch (ClassNotFoundException throwable) {
				throw new NoClassDefFoundError (throwable.getMessage());
			}
		}
		return cachedClass0;
	}

	if (baseType == Byte.TYPE) {
		if (cachedClass1 == null) {
			try {
				cachedClass1 = Class.forName ("java.lang.Byte");
			} catch (ClassNotFoundException throwable) {
				throw new NoClassDefFoundError (throwable.getMessage());
			}
		}
		return cachedClass1;
	}

	if (baseType == Character.TYPE) {
		if (cachedClass2 == null) {
			try {
				cachedClass2 = Class.forName ("java.lang.Character");
			} catch (ClassNotFoundException throwable) {
				throw new NoClassDefFoundError (throwable.getMessage());
			}
		}
		return cachedClass2;
	}

	if (baseType == Double.TYPE) {
		if (cachedClass3 == null) {
			try {
				cachedClass3 = Class.forName ("java.lang.Double");
			} catch (ClassNotFoundException throwable) {
				throw new NoClassDefFoundError (throwable.getMessage());
			}
		}
		return cachedClass3;
	}

	if (baseType == Float.TYPE) {
		if (cachedClass4 == null) {
			try {
				cachedClass4 = Class.forName ("java.lang.Float");
			} catch (ClassNotFoundException throwable) {
				throw new NoClassDefFoundError (throwable.getMessage());
			}
		}
		return cachedClass4;
	}

	if (baseType == Long.TYPE) {
		if (cachedClass6 == null) {
			try {
				cachedClass6 = Class.forName ("java.lang.Long");
			} catch (ClassNotFoundException throwable) {
				throw new NoClassDefFoundError (throwable.getMessage());
			}
		}
		return cachedClass6;
	}

	if (baseType == Short.TYPE) {
		if (cachedClass7 == null) {
			try {
				cachedClass7 = Class.forName ("java.lang.Short");
			} catch (ClassNotFoundException throwable) {
				throw new NoClassDefFoundError (throwable.getMessage());
			}
		}
		return cachedClass7;
	}

	return null;
}
/**
 * True for any primitive (void included), for String, and for anything isWrapper accepts.
 */
public static final boolean isSimple (Class theClass) {
	if (theClass.isPrimitive() == true)
		return true;

	if (cachedClass8 == null) {
		try {
			cachedClass8 = Class.forName ("java.lang.String");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass8)
		return true;

	return isWrapper (theClass);
}
/**
 * Recognises the eight wrapper classes and also Void; a primitive type itself gives false.
 */
public static final boolean isWrapper (Class theClass) {
	if (cachedClass5 == null) {
		try {
			cachedClass5 = Class.forName ("java.lang.Integer");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass5)
		return true;

	if (cachedClass4 == null) {
		try {
			cachedClass4 = Class.forName ("java.lang.Float");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass4)
		return true;

	if (cachedClass3 == null) {
		try {
			cachedClass3 = Class.forName ("java.lang.Double");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass3)
		return true;

	if (cachedClass6 == null) {
		try {
			cachedClass6 = Class.forName ("java.lang.Long");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass6)
		return true;

	if (cachedClass7 == null) {
		try {
			cachedClass7 = Class.forName ("java.lang.Short");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass7)
		return true;

	if (cachedClass1 == null) {
		try {
			cachedClass1 = Class.forName ("java.lang.Byte");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass1)
		return true;

	if (cachedClass0 == null) {
		try {
			cachedClass0 = Class.forName ("java.lang.Boolean");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass0)
		return true;

	if (cachedClass2 == null) {
		try {
			cachedClass2 = Class.forName ("java.lang.Character");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass2)
		return true;

	if (cachedClass9 == null) {
		try {
			cachedClass9 = Class.forName ("java.lang.Void");
		} catch (ClassNotFoundException throwable) {
			throw new NoClassDefFoundError (throwable.getMessage());
		}
	}
	if (theClass == cachedClass9)
		return true;

	return false;
}
/**
 * Registers a single class only; registerMaskForSubTree spreads one mask over a whole type chain.
 */
public static final void registerMaskFor(Class theClass, ReflectionMemberMask theMask) {
	registeredMasks.put (theClass, theMask);
}
private static final void registerMaskForClassSubTree (Class topClass,
													   ReflectionMemberMask theMask) {
	if (topClass == null)
		return;
		
	registerMaskFor (topClass, theMask);
	// Recursion goes through the public dispatcher, which stops at the null superclass above
	// Object; e.g. ArrayList records ArrayList, AbstractList, AbstractCollection and Object, but
	// none of their interfaces.
	registerMaskForSubTree (topClass.getSuperclass(), theMask);
}
private static final void registerMaskForInterfaceSubTree (Class topInterface,
														   ReflectionMemberMask theMask) {
	if (topInterface == null)
		return;
		
	registerMaskFor (topInterface, theMask);
	
	// An interface reached by two paths is simply stored again with the same mask.
	Class [] superInterfaces = topInterface.getInterfaces();
	int numSuperinterface = superInterfaces.length;
		
	for (int I = 0; I < numSuperinterface; I++)
		registerMaskForSubTree (superInterfaces[I], theMask);
}
/**
 * Registers theMask for topClass and, walking upwards, for all of its superclasses
 * (or, for an interface, all of its superinterfaces).
 */
public static final void registerMaskForSubTree (Class topClass,
												 ReflectionMemberMask theMask) {
	if (topClass == null)
		return;
		
	// An interface has no superclass, so its parents must be found through getInterfaces instead
	// of getSuperclass.
	if (topClass.isInterface() == true)
		registerMaskForInterfaceSubTree (topClass, theMask);
	else
		registerMaskForClassSubTree (topClass, theMask);
}
}
