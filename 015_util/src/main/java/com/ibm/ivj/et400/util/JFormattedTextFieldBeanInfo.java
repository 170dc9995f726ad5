/*
 * Describes the JFormattedTextField bean in this package to JavaBeans tools, as a SimpleBeanInfo
 * subclass. getPropertyDescriptors and getMethodDescriptors each gather their results by calling
 * one builder method per feature. Each builder first looks up the accessor by its exact reflected
 * signature. If that fails, it retries by name and parameter count through findMethod, then builds
 * the descriptor and sets its flags. Parameter and bean classes are loaded by name on first use
 * and cached in static fields that every instance shares. Errors raised while building are
 * swallowed, so a feature that cannot be described comes back as null instead of an exception.
 */
package com.ibm.ivj.et400.util;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Features not overridden here keep SimpleBeanInfo's defaults. The bean class is never referenced
 * as a type; it is only loaded by name, through getBeanClass or getBeanDescriptor.
 */
public class JFormattedTextFieldBeanInfo extends java.beans.SimpleBeanInfo
{	
	/**
	 * Lazily loaded Class objects for the parameter types used below. Each stays null until a
	 * builder first needs it, then classForName fills it and every later builder and instance
	 * reuses it. A failed load leaves the field null, so the next builder tries again.
	 */
	static Class  colorClass;
	static Class  stringClass;
	static Class  editmaskAttributesChangeEventClass;
	static Class  attributesClass;
	static Class  editmaskViewInterfaceClass;
	static Class  fieldModelClass;
	static Class  focusEventClass;
	/**
	 * Cache for the described bean's class, filled by getBeanClass or getBeanDescriptor. Both
	 * share this field and each names the class separately, so they must name the same class;
	 * whichever runs first decides what it holds.
	 */
	static Class  jFormattedTextFieldClass;
	/**
	 * MethodDescriptor for Copyright
	 */		
	public java.beans.MethodDescriptor CopyrightMethodDescriptor() {
	// Stays null unless one of the two MethodDescriptor constructors below succeeds, and
	// getMethodDescriptors receives this null for a method that could not be described.
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
					};
					method = getBeanClass().getMethod("Copyright", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "Copyright", 0);				
				}
				try {
					java.beans.ParameterDescriptor[] pds = {
					};
					// The empty ParameterDescriptor array matches the zero parameters. If this
					// constructor throws, the one-argument constructor in the catch is tried with
					// the same Method.
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
		}
		catch (Throwable exception) {
			// Reached when the second constructor also throws. The error is discarded and mdResult
			// stays null.
			handleException(exception);
		};
	
		return mdResult;	
	}
	/**
	 * PropertyDescriptor for background
	 */	
	public java.beans.PropertyDescriptor backgroundPropertyDescriptor() {
	// Builds the descriptor in three layers: accessor lookup, the explicit getter/setter
	// constructor, and a name-only constructor as the last resort. Flags are applied only once
	// some descriptor exists.
	java.beans.PropertyDescriptor pdResult = null;
		try {
			try {
				java.lang.reflect.Method getterMethod = null;
					try {
						Class[] params = {
						};
						// Exact lookup of a public no-argument getBackground. On any failure, the
						// catch retries by name with zero parameters.
						getterMethod = getBeanClass().getMethod("getBackground", params);																				
					}
					catch (Throwable exception) {
						handleException(exception);
						getterMethod = findMethod(getBeanClass(), "getBackground", 0);					
				}
			java.lang.reflect.Method setterMethod = null;
					try {
						// The setter's parameter type is java.awt.Color, loaded into colorClass on
						// first use. If that load fails, the NoClassDefFoundError from
						// classForName lands in the catch below, just as a missing method does.
						Class[] params = {
							(colorClass != null)?colorClass:(colorClass = classForName("java.awt.Color"))
						};
						setterMethod = getBeanClass().getMethod("setBackground", params);																		
					}
					catch (Throwable exception) {
						handleException(exception);
						// Arity-only match: any public one-argument setBackground qualifies
						// whatever its parameter type, so the Method found here may not agree with
						// the getter's type.
						setterMethod = findMethod(getBeanClass(), "setBackground", 1);
				}

			// This constructor checks the getter and setter against each other. If it throws, for
			// example because their types disagree, the catch rebuilds the descriptor from the
			// property name alone.
			pdResult = new java.beans.PropertyDescriptor("background", getterMethod, setterMethod);
			}
			catch (Throwable exception) {
				handleException(exception);
				// Name-only form: java.beans derives the accessor names from "background" by its
				// naming rules and looks them up on the bean class. If this throws too, the outer
				// catch leaves pdResult null and the flags below are skipped.
				pdResult = new java.beans.PropertyDescriptor("background", getBeanClass());
			}
			 
				// Declares to tools that background changes fire property change events. The flag
				// is only a declaration and registers no listener.
				pdResult.setBound(true);
			 
				pdResult.setShortDescription("Background color");
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return pdResult;	
	}
	/**
	 * Retrieves the class object for the specified class name.
	 */	
	static Class classForName(String className) {
		try {
			// Class.forName(String) resolves through the class loader that defined this BeanInfo
			// class.
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// The checked ClassNotFoundException becomes an unchecked Error with the same message,
			// so the inline ternary initializers that call this need no try block. The builders'
			// Throwable catches still absorb it.
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
	/**
	 * MethodDescriptor for convertInternalToUnformatted
	 */		
	public java.beans.MethodDescriptor convertInternalToUnformatted_javalangStringMethodDescriptor() {
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					// The trailing comma is legal Java and adds no element, so this array has
					// length one.
					Class[] params = {
						(stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")),
					};
					method = getBeanClass().getMethod("convertInternalToUnformatted", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "convertInternalToUnformatted", 1);				
				}
				try {
					// Every one-argument method builder names its parameter arg1. Only the display
					// name shown by tools differs: here it is value.
					java.beans.ParameterDescriptor paramDesc = new java.beans.ParameterDescriptor();
					paramDesc.setName("arg1");
					paramDesc.setDisplayName("value");
					java.beans.ParameterDescriptor[] pds = {
						paramDesc
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * MethodDescriptor for convertUnformattedToInternal
	 */		
	public java.beans.MethodDescriptor convertUnformattedToInternal_javalangStringMethodDescriptor() {
	// Same shape as the convertInternalToUnformatted builder and shares its stringClass cache, so
	// whichever runs first loads java.lang.String for the other.
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
						(stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")),
					};
					method = getBeanClass().getMethod("convertUnformattedToInternal", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "convertUnformattedToInternal", 1);				
				}
				try {
					java.beans.ParameterDescriptor paramDesc = new java.beans.ParameterDescriptor();
					paramDesc.setName("arg1");
					// Display name text; the exact match on a String parameter is still tried
					// before the arity-only retry.
					paramDesc.setDisplayName("text");
					java.beans.ParameterDescriptor[] pds = {
						paramDesc
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * MethodDescriptor for editmaskAttributesChanged
	 */		
	public java.beans.MethodDescriptor editmaskAttributesChanged_comibmivjet400utilEditmaskAttributesChangeEventMethodDescriptor() {
	// The parameter type is loaded by name from this package. If EditmaskAttributesChangeEvent
	// cannot be loaded, the lookup drops to the arity-only retry instead of failing outright.
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
						(editmaskAttributesChangeEventClass != null)?editmaskAttributesChangeEventClass:(editmaskAttributesChangeEventClass = classForName("com.ibm.ivj.et400.util.EditmaskAttributesChangeEvent")),
					};
					method = getBeanClass().getMethod("editmaskAttributesChanged", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "editmaskAttributesChanged", 1);				
				}
				try {
					java.beans.ParameterDescriptor paramDesc = new java.beans.ParameterDescriptor();
					paramDesc.setName("arg1");
					paramDesc.setDisplayName("evt");
					java.beans.ParameterDescriptor[] pds = {
						paramDesc
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * PropertyDescriptor for editmaskAttributes
	 */	
	public java.beans.PropertyDescriptor editmaskAttributesPropertyDescriptor() {
	// Same layered construction as backgroundPropertyDescriptor, with the setter's parameter typed
	// as Attributes from this package.
	java.beans.PropertyDescriptor pdResult = null;
		try {
			try {
				java.lang.reflect.Method getterMethod = null;
					try {
						Class[] params = {
						};
						getterMethod = getBeanClass().getMethod("getEditmaskAttributes", params);																				
					}
					catch (Throwable exception) {
						handleException(exception);
						getterMethod = findMethod(getBeanClass(), "getEditmaskAttributes", 0);					
				}
			java.lang.reflect.Method setterMethod = null;
					try {
						Class[] params = {
							(attributesClass != null)?attributesClass:(attributesClass = classForName("com.ibm.ivj.et400.util.Attributes"))
						};
						setterMethod = getBeanClass().getMethod("setEditmaskAttributes", params);																		
					}
					catch (Throwable exception) {
						handleException(exception);
						setterMethod = findMethod(getBeanClass(), "setEditmaskAttributes", 1);
				}

			pdResult = new java.beans.PropertyDescriptor("editmaskAttributes", getterMethod, setterMethod);
			}
			catch (Throwable exception) {
				handleException(exception);
				pdResult = new java.beans.PropertyDescriptor("editmaskAttributes", getBeanClass());
			}
			 
				pdResult.setBound(true);
			 
				// Marks the property constrained as well as bound, so tools treat
				// setEditmaskAttributes as vetoable. No other property in this class is
				// constrained.
				pdResult.setConstrained(true);
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return pdResult;	
	}
	/**
	 * PropertyDescriptor for editmaskViewUI
	 */	
	public java.beans.PropertyDescriptor editmaskViewUIPropertyDescriptor() {
	// The setter is typed by EditmaskViewInterface, cached in editmaskViewInterfaceClass; the
	// setEditmaskViewUI method builder shares that cache.
	java.beans.PropertyDescriptor pdResult = null;
		try {
			try {
				java.lang.reflect.Method getterMethod = null;
					try {
						Class[] params = {
						};
						getterMethod = getBeanClass().getMethod("getEditmaskViewUI", params);																				
					}
					catch (Throwable exception) {
						handleException(exception);
						getterMethod = findMethod(getBeanClass(), "getEditmaskViewUI", 0);					
				}
			java.lang.reflect.Method setterMethod = null;
					try {
						Class[] params = {
							(editmaskViewInterfaceClass != null)?editmaskViewInterfaceClass:(editmaskViewInterfaceClass = classForName("com.ibm.ivj.et400.util.EditmaskViewInterface"))
						};
						setterMethod = getBeanClass().getMethod("setEditmaskViewUI", params);																		
					}
					catch (Throwable exception) {
						handleException(exception);
						setterMethod = findMethod(getBeanClass(), "setEditmaskViewUI", 1);
				}

			pdResult = new java.beans.PropertyDescriptor("editmaskViewUI", getterMethod, setterMethod);
			}
			catch (Throwable exception) {
				handleException(exception);
				pdResult = new java.beans.PropertyDescriptor("editmaskViewUI", getBeanClass());
			}
			 
				pdResult.setBound(true);
				// Expert limits the property to advanced views in tools. It is the only property
				// here flagged expert.
				pdResult.setExpert(true);
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return pdResult;	
	}
	/**
	 * PropertyDescriptor for fieldModel
	 */	
	public java.beans.PropertyDescriptor fieldModelPropertyDescriptor() {
	// Setter typed by FieldModel, cached in fieldModelClass and shared with the setFieldModel
	// method builder.
	java.beans.PropertyDescriptor pdResult = null;
		try {
			try {
				java.lang.reflect.Method getterMethod = null;
					try {
						Class[] params = {
						};
						getterMethod = getBeanClass().getMethod("getFieldModel", params);																				
					}
					catch (Throwable exception) {
						handleException(exception);
						getterMethod = findMethod(getBeanClass(), "getFieldModel", 0);					
				}
			java.lang.reflect.Method setterMethod = null;
					try {
						Class[] params = {
							(fieldModelClass != null)?fieldModelClass:(fieldModelClass = classForName("com.ibm.ivj.et400.util.FieldModel"))
						};
						setterMethod = getBeanClass().getMethod("setFieldModel", params);																		
					}
					catch (Throwable exception) {
						handleException(exception);
						setterMethod = findMethod(getBeanClass(), "setFieldModel", 1);
				}

			pdResult = new java.beans.PropertyDescriptor("fieldModel", getterMethod, setterMethod);
			}
			catch (Throwable exception) {
				handleException(exception);
				pdResult = new java.beans.PropertyDescriptor("fieldModel", getBeanClass());
			}
			 
				pdResult.setBound(true);
			 
				// Stores a named attribute "preferred" with value true through setValue, for tools
				// that read that key. The same key is set on the text property and on four method
				// descriptors.
				pdResult.setValue("preferred", new Boolean(true));
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return pdResult;	
	}
	/**
	 * Slightly nicer access to getMethod, with that methods exception handling.
	 * @return java.lang.reflect.Method
	 * @param targetType java.lang.Class
	 * @param methodName java.lang.String
	 * @param parmCount int
	 */
	public static java.lang.reflect.Method findMethod(Class targetType, String methodName, int parmCount) {
		// Needed because getMethod demands exact parameter types; this search ignores types and
		// matches on name and parameter count alone.
		try {
			// getMethods returns only public methods, inherited ones included, in no guaranteed
			// order. When several overloads share the name and arity, which one comes back is not
			// fixed.
			java.lang.reflect.Method[] ma = targetType.getMethods();
			for (int i = 0; i < ma.length; i++) {
				java.lang.reflect.Method mthd = ma[i];
				// Example: findMethod(beanClass, "setText", 1) skips every method whose parameter
				// count is not 1, then returns the first remaining one named setText.
				if (mthd.getParameterTypes().length == parmCount) {
					if (mthd.getName().equals(methodName)) {
						return mthd;
					};
				};
			};
			// No match returns null, and callers pass that null on to the descriptor constructors.
			return null;
		}
		catch (Throwable exception) {
			// Any Throwable, such as the NullPointerException from a null targetType, yields null
			// rather than propagating.
			return null;
		}
	}
	/**
	 * MethodDescriptor for focusGained
	 */		
	public java.beans.MethodDescriptor focusGained_javaawteventFocusEventMethodDescriptor() {
	// The focusGained and focusLost builders share focusEventClass, so java.awt.event.FocusEvent
	// is loaded once for both.
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
						(focusEventClass != null)?focusEventClass:(focusEventClass = classForName("java.awt.event.FocusEvent")),
					};
					method = getBeanClass().getMethod("focusGained", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "focusGained", 1);				
				}
				try {
					java.beans.ParameterDescriptor paramDesc = new java.beans.ParameterDescriptor();
					paramDesc.setName("arg1");
					paramDesc.setDisplayName("e");
					java.beans.ParameterDescriptor[] pds = {
						paramDesc
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * MethodDescriptor for focusLost
	 */		
	public java.beans.MethodDescriptor focusLost_javaawteventFocusEventMethodDescriptor() {
	// Identical to the focusGained builder except for the looked-up method name; display name e.
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
						(focusEventClass != null)?focusEventClass:(focusEventClass = classForName("java.awt.event.FocusEvent")),
					};
					method = getBeanClass().getMethod("focusLost", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "focusLost", 1);				
				}
				try {
					java.beans.ParameterDescriptor paramDesc = new java.beans.ParameterDescriptor();
					paramDesc.setName("arg1");
					paramDesc.setDisplayName("e");
					java.beans.ParameterDescriptor[] pds = {
						paramDesc
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * Method getAdditionalBeanInfo.
	 * @return BeanInfo[]
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		// Try to get the BeanInfo of the super class.
		java.beans.BeanInfo bi = null;
		// Supplies the superclass's BeanInfo to the Introspector so that inherited features are
		// combined with the ones listed here.
		Class supClz = null;
		try {
			// getBeanDescriptor returns null when the bean class cannot be loaded. Calling
			// getBeanClass on that null throws, the throw is caught here, and the method returns
			// null.
			supClz = getBeanDescriptor().getBeanClass().getSuperclass();
		} catch (Throwable e) {
			// bean descriptor not available
			return null;
		}
		try {
			// Introspects the whole superclass. An IntrospectionException means no additional
			// BeanInfo is offered.
			bi = java.beans.Introspector.getBeanInfo(supClz);
		} catch (java.beans.IntrospectionException ex) {
			return null;
		}
		// Wraps the single result in a one-element array; otherwise returns null.
		if (bi != null){
			BeanInfo[] result = new BeanInfo[1];
			result[0] = bi;
			return result;
		}else{
			return null;
		}
	}
	/**
	 * getBeanClass returns the Class object for the bean that this BeanInfo represents.
	 */
	public static Class getBeanClass() {
		// Loads the bean class on first call and caches it. A failed load throws
		// NoClassDefFoundError and leaves the cache null, so every call retries. Each builder
		// calls this again inside its own catch blocks, so when the class is absent each builder
		// ends up returning null.
		return (jFormattedTextFieldClass != null)?jFormattedTextFieldClass:(jFormattedTextFieldClass = classForName(getBeanClassName()));
	}
	/**
	 * getBeanClassName returns the fully-qualified name of the class for the bean that this BeanInfo represents.
	 */
	public static String getBeanClassName() {
		// Single source of the class name used by getBeanClass; getBeanDescriptor repeats the same
		// literal.
		return "com.ibm.ivj.et400.util.JFormattedTextField";
	}
	/**
	 * Returns the BeanDescriptor for the bean class.
	 */
	public BeanDescriptor getBeanDescriptor() {
	java.beans.BeanDescriptor bdResult = null;
		try {
			// Loads the class through the shared cache using its own copy of the name. Unlike the
			// builders, a failure here is dropped without calling handleException, and null is
			// returned.
			bdResult = new BeanDescriptor((jFormattedTextFieldClass != null)?jFormattedTextFieldClass:(jFormattedTextFieldClass = classForName("com.ibm.ivj.et400.util.JFormattedTextField")));
			 
				// Display name is the simple class name; the short description set next is the
				// fully qualified name.
				bdResult.setDisplayName("JFormattedTextField");
			 
				bdResult.setShortDescription("com.ibm.ivj.et400.util.JFormattedTextField");
		}
		catch (Throwable exception) {
		};

		return bdResult;	
	}
	/**
	 * MethodDescriptor for getEditmaskAttributes
	 */		
	public java.beans.MethodDescriptor getEditmaskAttributesMethodDescriptor() {
	// Describes the zero-argument getEditmaskAttributes as a method, separately from the
	// editmaskAttributes property descriptor that uses the same getter.
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
					};
					method = getBeanClass().getMethod("getEditmaskAttributes", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "getEditmaskAttributes", 0);				
				}
				try {
					java.beans.ParameterDescriptor[] pds = {
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * MethodDescriptor for getEditmaskViewUI
	 */		
	public java.beans.MethodDescriptor getEditmaskViewUIMethodDescriptor() {
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
					};
					method = getBeanClass().getMethod("getEditmaskViewUI", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "getEditmaskViewUI", 0);				
				}
				try {
					java.beans.ParameterDescriptor[] pds = {
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * Gets the eventSetDescriptors property (java.beans.EventSetDescriptor[]) for the beans FeatureDescriptor.
	 * @return java.beans.EventSetDescriptor[]
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		java.beans.EventSetDescriptor eds[] = null;
	  	try {
			// An empty array, not null. In java.beans, null asks the Introspector to discover
			// event sets by reflection, while an empty array declares that the bean exposes none.
			eds = new EventSetDescriptor[] {
			};
		}
		catch (Throwable exception)
		{
		 	handleException(exception);
		}
		return eds;
	}
	/**
	 * MethodDescriptor for getFieldModel
	 */		
	public java.beans.MethodDescriptor getFieldModelMethodDescriptor() {
	// Zero-argument builder for getFieldModel, following the same pattern.
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
					};
					method = getBeanClass().getMethod("getFieldModel", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "getFieldModel", 0);				
				}
				try {
					java.beans.ParameterDescriptor[] pds = {
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * Returns the icon image for the requested icon kind.
	 */
	public java.awt.Image getIcon(int iconKind) {
		// Maps the four BeanInfo icon kinds to two GIF resources. Both 16x16 kinds share one image
		// and both 32x32 kinds share the other, so mono requests receive the color image.
		java.awt.Image img = null;
		// loadImage, inherited from SimpleBeanInfo, reads a resource; the leading slash makes the
		// path absolute on the class path rather than relative to this package.
		if (iconKind == BeanInfo.ICON_COLOR_16x16)
			img = loadImage("/com/ibm/ivj/et400/util/JFormattedTextField16.gif");
		if (iconKind == BeanInfo.ICON_MONO_16x16)
			img = loadImage("/com/ibm/ivj/et400/util/JFormattedTextField16.gif");
		if (iconKind == BeanInfo.ICON_COLOR_32x32) 
			img = loadImage("/com/ibm/ivj/et400/util/JFormattedTextField32.gif");
		if (iconKind == BeanInfo.ICON_MONO_32x32) 
			img = loadImage("/com/ibm/ivj/et400/util/JFormattedTextField32.gif");
		// Any other iconKind leaves img null, meaning no icon of that kind.
		return img;
	}
	/**
	 * MethodDescriptor for getInternalValue
	 */		
	public java.beans.MethodDescriptor getInternalValueMethodDescriptor() {
	// Like the getUnformattedText builder, this zero-argument builder also marks its descriptor
	// preferred.
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
					};
					method = getBeanClass().getMethod("getInternalValue", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "getInternalValue", 0);				
				}
				try {
					java.beans.ParameterDescriptor[] pds = {
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
				 
					// Reached only after a constructor has succeeded, because a throw from the
					// second constructor jumps straight to the outer catch, so mdResult is not
					// null here.
					mdResult.setValue("preferred", new Boolean(true));
				
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * Gets the methodDescriptors property (java.beans.MethodDescriptor[]) for the beans FeatureDescriptor.
	 * @return java.beans.MethodDescriptor[]
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		java.beans.MethodDescriptor mds[] = null;
	  	try {
			// Sixteen entries, one per method builder. An entry is null when its builder could not
			// describe its method, and the array is returned regardless.
			mds = new MethodDescriptor[] {
				convertInternalToUnformatted_javalangStringMethodDescriptor(),
				convertUnformattedToInternal_javalangStringMethodDescriptor(),
				CopyrightMethodDescriptor(),
				editmaskAttributesChanged_comibmivjet400utilEditmaskAttributesChangeEventMethodDescriptor(),
				focusGained_javaawteventFocusEventMethodDescriptor(),
				focusLost_javaawteventFocusEventMethodDescriptor(),
				getEditmaskAttributesMethodDescriptor(),
				getEditmaskViewUIMethodDescriptor(),
				getFieldModelMethodDescriptor(),
				getInternalValueMethodDescriptor(),
				getUnformattedTextMethodDescriptor(),
				setEditmaskAttributes_comibmivjet400utilAttributesMethodDescriptor(),
				setEditmaskViewUI_comibmivjet400utilEditmaskViewInterfaceMethodDescriptor(),
				setFieldModel_comibmivjet400utilFieldModelMethodDescriptor(),
				setInternalValue_javalangStringMethodDescriptor(),
				setUnformattedText_javalangStringMethodDescriptor(),
			};
		}
		catch (Throwable exception)
		{
			// The builders catch their own errors, so only what escapes them arrives here; in that
			// case mds stays null.
			handleException(exception);
		}
		return mds;
	}
	/**
	 * Gets the propertyDescriptors property (java.beans.PropertyDescriptor[]) for the beans FeatureDescriptor.
	 * @return java.beans.PropertyDescriptor[]
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		java.beans.PropertyDescriptor pds[] = null;
	  	try {
			// Seven properties. Because the builders catch internally, a property that cannot be
			// described appears as a null entry instead of aborting the array.
			pds = new PropertyDescriptor[] {
				backgroundPropertyDescriptor(),
				editmaskAttributesPropertyDescriptor(),
				editmaskViewUIPropertyDescriptor(),
				fieldModelPropertyDescriptor(),
				internalValuePropertyDescriptor(),
				textPropertyDescriptor(),
				unformattedTextPropertyDescriptor(),
			};
		}
		catch (Throwable exception)
		{
			handleException(exception);
		}
		return pds;
	}
	/**
	 * MethodDescriptor for getUnformattedText
	 */		
	public java.beans.MethodDescriptor getUnformattedTextMethodDescriptor() {
	// Zero-argument builder for getUnformattedText, marked preferred like the getInternalValue
	// builder.
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
					};
					method = getBeanClass().getMethod("getUnformattedText", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "getUnformattedText", 0);				
				}
				try {
					java.beans.ParameterDescriptor[] pds = {
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
				 
					// As in getInternalValueMethodDescriptor, mdResult is always set by this
					// point.
					mdResult.setValue("preferred", new Boolean(true));
				
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * Exceptions are ignored.
	 */
	private void handleException(Throwable e) {
	}
	/**
	 * PropertyDescriptor for internalValue
	 */	
	public java.beans.PropertyDescriptor internalValuePropertyDescriptor() {
	// Pairs getInternalValue with a String setter. It is bound but hidden below, so tools keep it
	// off their property sheets, while the preferred getInternalValue and setInternalValue method
	// descriptors still expose the accessors.
	java.beans.PropertyDescriptor pdResult = null;
		try {
			try {
				java.lang.reflect.Method getterMethod = null;
					try {
						Class[] params = {
						};
						getterMethod = getBeanClass().getMethod("getInternalValue", params);																				
					}
					catch (Throwable exception) {
						handleException(exception);
						getterMethod = findMethod(getBeanClass(), "getInternalValue", 0);					
				}
			java.lang.reflect.Method setterMethod = null;
					try {
						Class[] params = {
							(stringClass != null)?stringClass:(stringClass = classForName("java.lang.String"))
						};
						setterMethod = getBeanClass().getMethod("setInternalValue", params);																		
					}
					catch (Throwable exception) {
						handleException(exception);
						setterMethod = findMethod(getBeanClass(), "setInternalValue", 1);
				}

			pdResult = new java.beans.PropertyDescriptor("internalValue", getterMethod, setterMethod);
			}
			catch (Throwable exception) {
				handleException(exception);
				pdResult = new java.beans.PropertyDescriptor("internalValue", getBeanClass());
			}
			 
				pdResult.setBound(true);
			 
				// Hidden applies to this descriptor only and does not affect the method
				// descriptors for the same accessors.
				pdResult.setHidden(true);
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return pdResult;	
	}
	/**
	 * MethodDescriptor for setEditmaskAttributes
	 */		
	public java.beans.MethodDescriptor setEditmaskAttributes_comibmivjet400utilAttributesMethodDescriptor() {
	// The parameter type Attributes is cached in attributesClass, shared with the
	// editmaskAttributes property builder.
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
						(attributesClass != null)?attributesClass:(attributesClass = classForName("com.ibm.ivj.et400.util.Attributes")),
					};
					method = getBeanClass().getMethod("setEditmaskAttributes", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "setEditmaskAttributes", 1);				
				}
				try {
					java.beans.ParameterDescriptor paramDesc = new java.beans.ParameterDescriptor();
					paramDesc.setName("arg1");
					// Display name ea for the Attributes parameter.
					paramDesc.setDisplayName("ea");
					java.beans.ParameterDescriptor[] pds = {
						paramDesc
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * MethodDescriptor for setEditmaskViewUI
	 */		
	public java.beans.MethodDescriptor setEditmaskViewUI_comibmivjet400utilEditmaskViewInterfaceMethodDescriptor() {
	// Shares editmaskViewInterfaceClass with the editmaskViewUI property builder.
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
						(editmaskViewInterfaceClass != null)?editmaskViewInterfaceClass:(editmaskViewInterfaceClass = classForName("com.ibm.ivj.et400.util.EditmaskViewInterface")),
					};
					method = getBeanClass().getMethod("setEditmaskViewUI", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "setEditmaskViewUI", 1);				
				}
				try {
					java.beans.ParameterDescriptor paramDesc = new java.beans.ParameterDescriptor();
					paramDesc.setName("arg1");
					// Display name newui for the EditmaskViewInterface parameter.
					paramDesc.setDisplayName("newui");
					java.beans.ParameterDescriptor[] pds = {
						paramDesc
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * MethodDescriptor for setFieldModel
	 */		
	public java.beans.MethodDescriptor setFieldModel_comibmivjet400utilFieldModelMethodDescriptor() {
	// Shares fieldModelClass with the fieldModel property builder; display name fm.
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
						(fieldModelClass != null)?fieldModelClass:(fieldModelClass = classForName("com.ibm.ivj.et400.util.FieldModel")),
					};
					method = getBeanClass().getMethod("setFieldModel", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "setFieldModel", 1);				
				}
				try {
					java.beans.ParameterDescriptor paramDesc = new java.beans.ParameterDescriptor();
					paramDesc.setName("arg1");
					paramDesc.setDisplayName("fm");
					java.beans.ParameterDescriptor[] pds = {
						paramDesc
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * MethodDescriptor for setInternalValue
	 */		
	public java.beans.MethodDescriptor setInternalValue_javalangStringMethodDescriptor() {
	// String-parameter builder for setInternalValue, reusing stringClass.
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
						(stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")),
					};
					method = getBeanClass().getMethod("setInternalValue", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "setInternalValue", 1);				
				}
				try {
					java.beans.ParameterDescriptor paramDesc = new java.beans.ParameterDescriptor();
					paramDesc.setName("arg1");
					paramDesc.setDisplayName("value");
					java.beans.ParameterDescriptor[] pds = {
						paramDesc
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
				 
					// Marked preferred, the same way as the getInternalValue method descriptor.
					mdResult.setValue("preferred", new Boolean(true));
				
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * MethodDescriptor for setUnformattedText
	 */		
	public java.beans.MethodDescriptor setUnformattedText_javalangStringMethodDescriptor() {
	// String-parameter builder for setUnformattedText, reusing stringClass.
	java.beans.MethodDescriptor mdResult = null;
		try {
			java.lang.reflect.Method method = null;
				try {
					Class[] params = {
						(stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")),
					};
					method = getBeanClass().getMethod("setUnformattedText", params);
				}
				catch (Throwable exception) {
					handleException(exception);
					method = findMethod(getBeanClass(), "setUnformattedText", 1);				
				}
				try {
					java.beans.ParameterDescriptor paramDesc = new java.beans.ParameterDescriptor();
					paramDesc.setName("arg1");
					paramDesc.setDisplayName("text");
					java.beans.ParameterDescriptor[] pds = {
						paramDesc
					};
					mdResult = new java.beans.MethodDescriptor(method, pds);
				}
				catch (Throwable exception) {
					handleException(exception);
					mdResult = new java.beans.MethodDescriptor(method);							
				}	
				 
					// Preferred, matching the getUnformattedText method descriptor.
					mdResult.setValue("preferred", new Boolean(true));
				
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return mdResult;	
	}
	/**
	 * PropertyDescriptor for text
	 */	
	public java.beans.PropertyDescriptor textPropertyDescriptor() {
	// getMethod also finds public inherited accessors, so getText and setText are matched wherever
	// in the bean's class hierarchy they are declared.
	java.beans.PropertyDescriptor pdResult = null;
		try {
			try {
				java.lang.reflect.Method getterMethod = null;
					try {
						Class[] params = {
						};
						getterMethod = getBeanClass().getMethod("getText", params);																				
					}
					catch (Throwable exception) {
						handleException(exception);
						getterMethod = findMethod(getBeanClass(), "getText", 0);					
				}
			java.lang.reflect.Method setterMethod = null;
					try {
						Class[] params = {
							(stringClass != null)?stringClass:(stringClass = classForName("java.lang.String"))
						};
						setterMethod = getBeanClass().getMethod("setText", params);																		
					}
					catch (Throwable exception) {
						handleException(exception);
						// As with the other setters, the arity-only retry may pick any
						// one-argument setText, whatever its parameter type.
						setterMethod = findMethod(getBeanClass(), "setText", 1);
				}

			pdResult = new java.beans.PropertyDescriptor("text", getterMethod, setterMethod);
			}
			catch (Throwable exception) {
				handleException(exception);
				pdResult = new java.beans.PropertyDescriptor("text", getBeanClass());
			}
			 
				pdResult.setBound(true);
			 
				pdResult.setShortDescription("The text of this component");
			 
				// This property carries three extras at once: bound, a short description and the
				// preferred attribute.
				pdResult.setValue("preferred", new Boolean(true));
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return pdResult;	
	}
	/**
	 * PropertyDescriptor for unformattedText
	 */	
	public java.beans.PropertyDescriptor unformattedTextPropertyDescriptor() {
	// Pairs getUnformattedText with a String setter, built with the same three layers as the other
	// properties.
	java.beans.PropertyDescriptor pdResult = null;
		try {
			try {
				java.lang.reflect.Method getterMethod = null;
					try {
						Class[] params = {
						};
						getterMethod = getBeanClass().getMethod("getUnformattedText", params);																				
					}
					catch (Throwable exception) {
						handleException(exception);
						getterMethod = findMethod(getBeanClass(), "getUnformattedText", 0);					
				}
			java.lang.reflect.Method setterMethod = null;
					try {
						Class[] params = {
							(stringClass != null)?stringClass:(stringClass = classForName("java.lang.String"))
						};
						setterMethod = getBeanClass().getMethod("setUnformattedText", params);																		
					}
					catch (Throwable exception) {
						handleException(exception);
						setterMethod = findMethod(getBeanClass(), "setUnformattedText", 1);
				}

			pdResult = new java.beans.PropertyDescriptor("unformattedText", getterMethod, setterMethod);
			}
			catch (Throwable exception) {
				handleException(exception);
				pdResult = new java.beans.PropertyDescriptor("unformattedText", getBeanClass());
			}
			 
				pdResult.setBound(true);
			 
				// Hidden like internalValue. Its accessors remain reachable through the preferred
				// getUnformattedText and setUnformattedText method descriptors.
				pdResult.setHidden(true);
		}
		catch (Throwable exception) {
			handleException(exception);
		};

		return pdResult;	
	}
}
