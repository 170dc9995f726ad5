/*
 * Describes the javax.swing.ListSelectionModel interface to a JavaBeans builder through one bean
 * descriptor, six property descriptors, fifteen method descriptors and one event set for list
 * selection listeners. Each descriptor is built with factory methods inherited from IvjBeanInfo,
 * which take arrays of attribute names and values. The three Class references these descriptors
 * need are loaded by name on first use and kept in static fields, and findClass turns a missing
 * class into an error. Each public descriptor getter wraps all of its construction in one try
 * block and passes any Throwable to handleException. If that handler returns, the getter returns
 * null. getEventSetDescriptors takes its single entry from listSelectionEventSetDescriptor, which
 * has no handler of its own.
 */
package com.ibm.uvm.swing.beaninfo;

import com.ibm.uvm.awt.beaninfo.IvjBeanInfo;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * BeanInfo for the ListSelectionModel interface; it keeps no instance state, so each descriptor
 * getter builds new arrays every time it is called.
 */
public class ListSelectionModelBeanInfo extends IvjBeanInfo {
   /**
    * Cached Class for javax.swing.ListSelectionModel; null until getBeanClass first runs
    * successfully, then reused for every later descriptor, and shared by all instances because it
    * is static.
    */
   static Class listSelectionModelClass;
   /**
    * Cached Class for ListSelectionListener, filled lazily inside listSelectionEventSetDescriptor,
    * where it serves both as the declaring type of valueChanged and as the listener type of the
    * event set.
    */
   static Class listSelectionListenerClass;
   /**
    * Cached Class for ListSelectionEvent, the single parameter type of valueChanged; filled lazily
    * the first time the event set is built.
    */
   static Class listSelectionEventClass;
/**
 * Load a class by name, turning a missing class into a NoClassDefFoundError.
 * @param className fully qualified name of the class to load.
 * @return the loaded class object.
 */
private static Class findClass(String className){
   try{
      // Class.forName(String) loads and initializes the named class through the loader that
      // defined this class.
      return Class.forName(className);
   }
   catch(ClassNotFoundException e){
      // ClassNotFoundException is checked, so rethrowing it as NoClassDefFoundError, an unchecked
      // Error, lets the lazy lookups sit inside expressions with no throws clause; only the
      // message is carried over, not the original exception as a cause. The descriptor getters
      // catch Throwable, so this error reaches handleException there.
      throw new NoClassDefFoundError(e.getMessage());
   }
}
/**
 * Retrieve class object representing the ListSelectionModel class.
 * @return class object is returned.
 */
public static Class getBeanClass(){
   // On the first call the field is null, findClass loads the interface, and the assignment
   // expression both stores the Class and yields it; later calls return the stored object with no
   // lookup. If findClass throws, the field stays null and the next call tries again.
   return listSelectionModelClass != null ? listSelectionModelClass :
          (listSelectionModelClass = findClass("javax.swing.ListSelectionModel"));
}
/**
 * Retrieve a BeanDescriptor object.
 * @return a BeanDescriptor object is returned.
 */
public BeanDescriptor getBeanDescriptor(){
   // Stays null if anything in the try block throws, because the assignment only happens after
   // createBeanDescriptor returns.
   BeanDescriptor aDescriptor = null;

   try{
    // The Object array is laid out as attribute name followed by its value: "displayName" goes
    // with "ListSelectionModel" and "shortDescription" with the sentence after it, so keep each
    // value directly after its name. getBeanClass is static; calling it through this still runs
    // the same cached lookup.
    aDescriptor = this.createBeanDescriptor(
                     this.getBeanClass(),
                         // display name and short description
                        new Object[]{
                           "displayName",
                           "ListSelectionModel",
                           "shortDescription",
                           "Represents the current state of selection for a " +
                           "list"});
   }
   catch(Throwable exception){
      // Any Throwable, including the NoClassDefFoundError from findClass, goes to the inherited
      // handler; if that handler returns normally, execution falls through to the return below.
      this.handleException(exception);
   }


   // Null here means the descriptor could not be built.
   return aDescriptor;
}
/**
 * Retrieve a list of EventSetDescriptor objects.
 * @return a list of EvenetSetDescriptor objects is returned.
 */
public EventSetDescriptor[] getEventSetDescriptors(){
   // Left null on failure, so the caller sees null rather than a partly filled array.
   EventSetDescriptor[] aDescriptorList=null;

   try{
      // One element only, the listSelection event set. listSelectionEventSetDescriptor does not
      // catch its own errors, so a failure there, for example a listener or event class that
      // cannot be loaded, lands in the catch below and leaves the whole array null.
      aDescriptorList = new EventSetDescriptor[]{
                          this.listSelectionEventSetDescriptor()};
   }
   catch(Throwable exception){
      // Same handling as the bean descriptor: the error goes to handleException, and null is
      // returned if the handler comes back.
      this.handleException(exception);
   }

   // Either a one-element array or null; never an empty array.
   return aDescriptorList;
}
/**
 * Retrieve a list of method descriptor objects.
 * @return a list of MethodDescriptor objects is returned.
 */
public MethodDescriptor[] getMethodDescriptors(){
   // The array is built in a single expression, so a failure in any of the fifteen descriptors
   // discards all of them and null is returned.
   MethodDescriptor[] aDescriptorList=null;

   try{
      // Each entry gives the declaring class, the method name, attribute name/value pairs, one
      // ParameterDescriptor per parameter, and the parameter types as a Class array. The last two
      // must stay in step, with one entry each in the same order, and the types must match the
      // interface's declared signature. For example, addSelectionInterval takes (int,int), so it
      // has two descriptors, index0 and index1, and two int.class entries, while methods without
      // parameters pass two empty arrays. clearSelection and setSelectionInterval are marked
      // "preferred", and getMax/MinSelectionIndex are marked "expert".
      aDescriptorList = new MethodDescriptor[]{
                          this.createMethodDescriptor(
                             this.getBeanClass(),
                             "addSelectionInterval",
                                // variable = new Object[] with display
                                //            name string and method string
                             new Object[]{
                                "displayName",
                                "addSelectionInterval(int,int)"},
                                // parameter list = new ParameterDescriptor[]
                                //                  with ParameterDescriptor
                            new ParameterDescriptor[]{
                               this.createParameterDescriptor(
                                   "index0",
                                   new Object[]{
                                       "displayName",
                                       "startIndex"}),
                               this.createParameterDescriptor(
                                   "index1",
                                   new Object[]{
                                       "displayName",
                                       "endIndex"})},
                                   // signature = new Class[] { int.class...}
                             new Class[]{
                                int.class,
                                int.class}),
                          this.createMethodDescriptor(
                             this.getBeanClass(),
                             "clearSelection",
                                // variable = new Object[] with display
                                //            name string, method string,
                                //            preferred and shortDescription
                             new Object[] {
                                "displayName",
                                "clearSelection()",
                                "shortDescription",
                                "Clears the selection",
                                "preferred",
                                Boolean.TRUE},
                                // parameter list = new ParameterDescriptor[]{}
                             new ParameterDescriptor[]{},
                                // signature = new Class[] { ...}
                             new Class[]{}),
                          this.createMethodDescriptor(
                             this.getBeanClass(),
                              "getAnchorSelectionIndex",
                                // variable = new Object[] with display
                                //            name string and method string
                             new Object[]{
                                "displayName",
                                "getAnchorSelectionIndex()"},
                                // parameter list = new ParameterDescriptor[]{}
                             new ParameterDescriptor[]{},
                                // signature = new Class[] {...}
                             new Class[]{}),
                          this.createMethodDescriptor(
                             this.getBeanClass(),
                             "getLeadSelectionIndex",
                                // variable = new Object[] with display
                                //            name string and method string
                             new Object[]{
                                "displayName",
                                "getLeadSelectionIndex()"},
                                // parameter list = new ParameterDescriptor[]{}
                             new ParameterDescriptor[]{},
                                // signature = new Class[] {...}
                             new Class[]{}),
                          this.createMethodDescriptor(
                             this.getBeanClass(),
                             "getMaxSelectionIndex",
                                // variable = new Object[] with display
                                //            name string, method string
                                //            and expert flag
                             new Object[] {
                                "displayName",
                                "getMaxSelectionIndex()",
                                "expert", Boolean.TRUE},
                             new ParameterDescriptor[]{},
                             new Class[]{}),
                          this.createMethodDescriptor(
                              this.getBeanClass(),
                              "getMinSelectionIndex",
                                 // variable = new Object[] with display
                                 //            name string, method string
                                 //            and expert flag
                              new Object[]{
                                 "displayName",
                                 "getMinSelectionIndex()",
                                 "expert", Boolean.TRUE},
                              new ParameterDescriptor[]{},
                              new Class[]{}),
                          this.createMethodDescriptor(
                              this.getBeanClass(),
                              "getSelectionMode",
                                 // variable = new Object[] with display
                                 //            name string and method string
                              new Object[]{
                                 "displayName",
                                 "getSelectionMode()",
                                 "shortDescription",
                                 "Get the list selection mode"},
                              new ParameterDescriptor[]{},
                              new Class[]{}),
                          this.createMethodDescriptor(
                             this.getBeanClass(),
                             "getValueIsAdjusting",
                                // variable = new Object[] with display
                                //            name string and method string
                             new Object[]{
                                "displayName",
                                "getValueIsAdjusting()"},
                                // parameter list = new ParameterDescriptor[]{}
                             new ParameterDescriptor[]{},
                                // signature = new Class[] {...}
                             new Class[]{}),
                          this.createMethodDescriptor(
                             this.getBeanClass(),
                             "isSelectedIndex",
                                // variable = new Object[] with display
                                //            name string and method string
                             new Object[]{
                                "displayName",
                                "isSelectedIndex(int)"},
                                // parameter list = new ParameterDescriptor[]
                                //                  with ParameterDescriptor
                             new ParameterDescriptor[]{
                                this.createParameterDescriptor(
                                 "index",
                                 new Object[]{
                                     "displayName",
                                     "index"})},
                                // signature = new Class[] {...}
                             new Class[]{
                                int.class}),
                          this.createMethodDescriptor(
                              this.getBeanClass(),
                              "isSelectionEmpty",
                                 // variable = new Object[] with display
                                 //            name string and method string
                              new Object[]{
                                 "displayName",
                                 "isSelectionEmpty"},
                                 // parameter list = new ParameterDescriptor[]{}
                              new ParameterDescriptor[]{},
                                 // signature = new Class[] {...}
                              new Class[]{}),
                          this.createMethodDescriptor(
                              this.getBeanClass(),
                              "removeSelectionInterval",
                                 // variable = new Object[] with display
                                 //            name string and method string
                              new Object[]{
                                 "displayName",
                                 "removeSelectionInterval(int,int)"},
                                 // parameter list = new ParameterDescriptor[]
                                 //                  with two ParameterDescriptor objects
                              new ParameterDescriptor[]{
                                 this.createParameterDescriptor(
                                 "index0",
                                 new Object[]{
                                     "displayName",
                                     "startIndex"}),
                                 this.createParameterDescriptor(
                                 "index1",
                                 new Object[]{
                                     "displayName",
                                     "endIndex"})},
                                 // signature = new Class[] {...}
                              new Class[]{
                                 int.class,
                                 int.class}),
                          this.createMethodDescriptor(
                             this.getBeanClass(),
                             "setAnchorSelectionIndex",
                                // variable = new Object[] with display
                                //            name string and method string
                             new Object[]{
                                "displayName",
                                "setAnchorSelectionIndex(int)"},
                                // parameter list = new ParameterDescriptor[]
                                //                  with ParameterDescriptor objects
                             new ParameterDescriptor[]{
                                this.createParameterDescriptor(
                                "index",
                                new Object[]{
                                     "displayName",
                                     "index"})},
                                // signature = new Class[] {...}
                             new Class[]{
                                int.class}),
                          this.createMethodDescriptor(
                             this.getBeanClass(),
                             "setSelectionInterval",
                                 // variable = new Object[] with display
                                 //            name string, method string
                                 //            and preferred flag
                             new Object[]{
                                "displayName",
                                "setSelectionInterval(int,int)",
                                "preferred", Boolean.TRUE},
                                 // parameter list = new ParameterDescriptor[]
                                 //                  with two ParameterDescriptor objects
                             new ParameterDescriptor[]{
                                this.createParameterDescriptor(
                                "index0",
                                new Object[]{
                                     "displayName",
                                     "startIndex"}),
                                this.createParameterDescriptor(
                                "index1",
                                new Object[]{
                                     "displayName",
                                     "endIndex"})},
                                 // signature = new Class[] {...}
                             new Class[]{
                                int.class,
                                int.class}),
                          this.createMethodDescriptor(
                             this.getBeanClass(),
                             "setSelectionMode",
                             new Object[]{
                                "displayName",
                                "setSelectionMode(int)"},
                             new ParameterDescriptor[]{
                                this.createParameterDescriptor(
                                "mode",
                                new Object[]{
                                     "displayName",
                                     "aModel"})},
                             new Class[]{
                                int.class}),
                          this.createMethodDescriptor(
                             this.getBeanClass(),
                             "setValueIsAdjusting",
                             new Object[]{
                                "displayName",
                                "setValueIsAdjusting(boolean)"},
                             new ParameterDescriptor[]{
                                this.createParameterDescriptor(
                                "isValueAdjusting",
                                new Object[]{
                                     "displayName",
                                     "isValueAdjusting"})},
                             new Class[]{
                                boolean.class})};

   }
   catch(Throwable exception){
      // Reached if any createMethodDescriptor or createParameterDescriptor call throws, or if
      // getBeanClass cannot load the interface; aDescriptorList is still null at that point.
      this.handleException(exception);
   }

   // Fifteen descriptors in the order listed above, or null after a failure.
   return aDescriptorList;
}
/**
 * Retrieve list of PropertyDescriptor objects.
 * @return a list of PropertyDescriptor objects is returned.
 */
public PropertyDescriptor[] getPropertyDescriptors(){
   // Stays null unless all six property descriptors are built.
   PropertyDescriptor[] aDescriptorList=null;

   try{
      // Each property is given by its bean name, such as anchorSelectionIndex for
      // getAnchorSelectionIndex, plus attribute pairs. maxSelectionIndex and minSelectionIndex
      // pass an empty attribute array, so they get no extra attributes here. leadSelectionIndex
      // and valueIsAdjusting are flagged "bound", and selectionMode is flagged "preferred". The
      // "enumerationValues" array of selectionMode is a flat list of triples: a display label, the
      // Integer value of the ListSelectionModel constant, and the Java source expression for that
      // constant. Three modes therefore give nine entries, and a new mode needs all three parts
      // added together.
      aDescriptorList = new PropertyDescriptor[]{
                          this.createPropertyDescriptor(
                              this.getBeanClass(),
                              "anchorSelectionIndex",
                              new Object[]{
                                 "shortDescription",
                                 "First index selected in the last setSelection call"}),
                          this.createPropertyDescriptor(
                              this.getBeanClass(),
                              "leadSelectionIndex",
                              new Object[]{
                                 "shortDescription",
                                 "Last index selected in the last setSelection call",
                                 "bound", Boolean.TRUE}),
                          this.createPropertyDescriptor(
                              this.getBeanClass(),
                              "maxSelectionIndex",
                              new Object[]{}),
                          this.createPropertyDescriptor(
                              this.getBeanClass(),
                              "minSelectionIndex",
                              new Object[]{}),
                          this.createPropertyDescriptor(
                              this.getBeanClass(),
                              "selectionMode",
                              new Object[]{
                                 "shortDescription",
                                 "The mode representing how selections are allowed",
                                 "preferred", Boolean.TRUE,
                                 "enumerationValues",
                                 new Object[]{
                                     "SINGLE_SELECTION",
                                     new Integer(javax.swing.ListSelectionModel.SINGLE_SELECTION),
                                     "javax.swing.ListSelectionModel.SINGLE_SELECTION",
                                     "SINGLE_INTERVAL_SELECTION",
                                     new Integer(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION),
                                     "javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION",
                                     "MULTIPLE_INTERVAL_SELECTION",
                                     new Integer(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION),
                                     "javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION"}}),
                          this.createPropertyDescriptor(
                              this.getBeanClass(),
                              "valueIsAdjusting",
                              new Object[]{
                                 "shortDescription",
                                 "Whether the selection is being changed",
                                 "bound", Boolean.TRUE})};

   }
   catch(Throwable exception){
      // Any Throwable from building the six descriptors ends here, with the array still null.
      this.handleException(exception);
   }

   // Six descriptors in the order listed, or null.
   return aDescriptorList;
}
/**
 * Retrieve a EventSetDescriptor object representing an event.
 * @return an EventSetDescriptor object representing an event is returned.
 */
public EventSetDescriptor listSelectionEventSetDescriptor(){
   // Unlike the getters above, this method has no try block, so errors from findClass or the
   // create calls propagate to its caller; getEventSetDescriptors relies on its own catch to
   // handle them.
   EventSetDescriptor aDescriptor = null;

   // Java evaluates arguments left to right, so the nested valueChanged descriptor is built first
   // and its inline lookup fills listSelectionListenerClass. By the time the listener-type
   // argument further down is evaluated, the field is already set and that second lookup only
   // reads it. The event set is named "listSelection" and marked "inDefaultEventSet". It lists one
   // listener method, valueChanged, whose single parameter type is ListSelectionEvent. The two
   // method names given last are the listener registration methods of ListSelectionModel.
   aDescriptor = this.createEventSetDescriptor(
                    this.getBeanClass(),
                        // event set name
                    "listSelection",
                        // hash = new Object[]{}
                    new Object[]{
                        "displayName", "listSelectionEvents",
                        "shortDescription", "All list selection events",
                        "inDefaultEventSet", Boolean.TRUE},
                        // array holding method descriptors objects
                    new MethodDescriptor[]{
                        this.createMethodDescriptor(
                            listSelectionListenerClass != null ? listSelectionListenerClass :
                              (listSelectionListenerClass = findClass("javax.swing.event.ListSelectionListener")),
                            "valueChanged",
                                // variable = new Object[]
                            new Object[]{
                               "displayName", "valueChanged",
                               "shortDescription",
                               "Event fired when the list selection has changed",
                               "preferred", Boolean.TRUE},
                            new ParameterDescriptor[]{
                               this.createParameterDescriptor(
                               "event",
                               new Object[]{
                                    "displayName", "listSelectionEvent",
                                       "shortDescription",
                                       "List selection changed event"})},
                            new Class[]{
                                listSelectionEventClass != null ? listSelectionEventClass :
                                  (listSelectionEventClass = findClass("javax.swing.event.ListSelectionEvent"))})},
                        // listener type
                    listSelectionListenerClass != null ? listSelectionListenerClass :
                         (listSelectionListenerClass = findClass("javax.swing.event.ListSelectionListener")),
                        // add method string
                    "addListSelectionListener",
                        // remove method string
                    "removeListSelectionListener");

   // Returned directly with no fallback value, because failures leave this method by exception.
   return aDescriptor;
}
}
