package com.ibm.ivj.control.util;

import com.ibm.ivj.control.DebugConstants;

/**
 * This class prints trace messages when tracing is turned on.
 */
public class Tracer {
   private static final String copyright = "(c) Copyright IBM Corporation 2000.";
   
   /**
    *
    * This method calls does a trace only when the debug flag is on.
    *
    * @param cls This can be null. If it's not, the the class name will be printed first.
    * @param msg This is the error message.
    */
   public static void trace(Class cls, String msg) {
		// Nothing is printed unless DebugConstants.getTrace() is true. Output goes to one stderr
		// line, such as "com.ibm.ivj.control.util.FileUtil.Cannot set path!".
		if (DebugConstants.getTrace()) {
			if (cls != null) {
				System.err.print(cls.getName() + '.');
			}
			
			System.err.println(msg);
		}      	
   }
   /**
    * This method calls does a trace only when the debug flag is on.
    *
    * @param obj This can be null. If it's not, the the class name will be printed first.
    * @param msg This is the error message.
    */
   public static void trace(Object obj, String msg) {
		if (DebugConstants.getTrace()) {
			if (obj != null) {
				// A Class passed as an Object prints "java.lang.Class.", not its own name.
				System.err.print(obj.getClass().getName() + '.');
			}
			
			System.err.println(msg);
		}      	
   }
}
