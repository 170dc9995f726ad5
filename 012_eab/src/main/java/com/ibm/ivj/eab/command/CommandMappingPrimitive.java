package com.ibm.ivj.eab.command;

import com.ibm.connector.infrastructure.RuntimeContext;
import com.ibm.ivj.eab.mapper.IMapper;
import com.ibm.ivj.eab.util.BeanDumper;
import com.ibm.ivj.eab.util.Set;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Converts input and output beans.
 */

public class CommandMappingPrimitive implements ICommandPrimitive {

  

  protected transient PropertyChangeSupport propertyChange= new PropertyChangeSupport(this);

  /**
   * Stays null until the first object is added, so getMappedObjects returns null rather than an
   * empty enumeration when nothing was ever mapped.
   */
  private com.ibm.ivj.eab.util.Set fieldMappedObjects= null;

  private Object fieldInput= null;
  private Object fieldOutput= null;
  /**
   * Keys are the beans themselves, so a lookup finds a mapper only under the key's own equals and
   * hashCode.
   */
  private Hashtable objectMapperAssociations= new Hashtable();

  private Command fieldParentCommand= null;

  /**
   * Creates the set lazily on the first add.
   */
  private void addMappedObject(Object bean) {
    if (fieldMappedObjects == null) {
      fieldMappedObjects= new Set();
    }
    fieldMappedObjects.add(bean);
  }

  private void addMappedObjects(java.util.Enumeration objs) {
    while (objs.hasMoreElements()) {
      addMappedObject(objs.nextElement());
    }
  }

  /**
   * The addObjectMapperAssociation method was generated to support the objectMapperAssociations
   * property.
   */
  public void addObjectMapperAssociation(Object key, IMapper value) {
    if (RuntimeContext
        .getCurrent()
        .getRASService()
        .getTraceLevel() >= 2) {
      RuntimeContext
          .getCurrent()
          .getRASService()
          .logTraceInfo(
            new StringBuffer("->  [com.ibm.ivj.eab.command.CommandMappingPrimitive@").append(
              this.hashCode()).append(".addObjectMapperAssociation()]").toString());
    }
    // This check uses >= 3 like the other methods, so a trace level of 3 or above also logs a
    // state dump here.
    if (RuntimeContext
        .getCurrent()
        .getRASService()
        .getTraceLevel() >= 3) {
      RuntimeContext
          .getCurrent()
          .getRASService()
          .logTraceInfo(this.toString());
    }

    // A null key or null mapper is dropped without any error, because Hashtable would throw on
    // either one.
    if (key != null && value != null) {
      objectMapperAssociations.put(key, value);
    }
    if (RuntimeContext
        .getCurrent()
        .getRASService()
        .getTraceLevel() >= 2) {
      RuntimeContext
          .getCurrent()
          .getRASService()
          .logTraceInfo(
            new StringBuffer("<-  [com.ibm.ivj.eab.command.CommandMappingPrimitive@").append(
              this.hashCode()).append(".addObjectMapperAssociation()]").toString());
    }
  }

  /**
   * Adds a listener for bound property changes.
   * 
   * @param listener java.beans.PropertyChangeListener
   */
  public synchronized void addPropertyChangeListener(
      PropertyChangeListener listener) {
    propertyChange.addPropertyChangeListener(listener);
  }

  /**
   * After execute.
   * 
   * @param event event causing firing
   */
  public void afterExecute(CommandEvent event) {
    if (RuntimeContext
        .getCurrent()
        .getRASService()
        .getTraceLevel() >= 2) {
      RuntimeContext
          .getCurrent()
          .getRASService()
          .logTraceInfo(
            new StringBuffer("->  [com.ibm.ivj.eab.command.CommandMappingPrimitive@").append(
              this.hashCode()).append(".afterExecute(CommandEvent)]").toString());
    }
    if (RuntimeContext
        .getCurrent()
        .getRASService()
        .getTraceLevel() >= 3) {
      RuntimeContext
          .getCurrent()
          .getRASService()
          .logTraceInfo(this.toString());
    }

    // Only the output bean is mapped here, and only when a mapper is registered under that exact
    // bean; otherwise no new objects are added.
    Enumeration newObjects= null;
    if (this.getOutput() != null
      && this.objectMapperAssociations.containsKey(this.getOutput())) {
      IMapper mapper= (IMapper) this.objectMapperAssociations.get(this.getOutput());
      newObjects= mapper.mapToOutputBeans(this.getOutput());
    }
    // If there are any new mapped objects, add them to the list of mapped objects.
    if (newObjects != null) {
      this.addMappedObjects(newObjects);
    }
    // Writes the set, old entries included, under the shared event property key so a later
    // primitive's beforeExecute can take it over.
    if (fieldMappedObjects != null)
      event.setPropertyNamed("__ComIbmIvjEabCommand_MappedObjects", fieldMappedObjects);

    if (RuntimeContext
        .getCurrent()
        .getRASService()
        .getTraceLevel() >= 2) {
      RuntimeContext
          .getCurrent()
          .getRASService()
          .logTraceInfo(
            new StringBuffer("<-  [com.ibm.ivj.eab.command.CommandMappingPrimitive@").append(
              this.hashCode()).append(".afterExecute(CommandEvent)]").toString());
    }
  }

  /**
   * Before execute.
   * 
   * @param event event causing firing
   */
  public void beforeExecute(CommandEvent event) {
    if (RuntimeContext
        .getCurrent()
        .getRASService()
        .getTraceLevel() >= 2) {
      RuntimeContext
          .getCurrent()
          .getRASService()
          .logTraceInfo(
            new StringBuffer("->  [com.ibm.ivj.eab.command.CommandMappingPrimitive@").append(
              this.hashCode()).append(".beforeExecute(CommandEvent)]").toString());
    }
    if (RuntimeContext
        .getCurrent()
        .getRASService()
        .getTraceLevel() >= 3) {
      RuntimeContext
          .getCurrent()
          .getRASService()
          .logTraceInfo(this.toString());
    }

    // Can I suck a Set out of my commandEvent? If so, store those objects away in my cache.
    Set mappedObjects= (Set) event.getPropertyNamed("__ComIbmIvjEabCommand_MappedObjects");
    if (mappedObjects != null)
      this.setMappedObjects(mappedObjects.elements());

    // The input is mapped from the objects taken over just above, so the step that reads the event
    // property has to stay before this one.
    if (this.getInput() != null && objectMapperAssociations.containsKey(this.getInput())) {
      IMapper mapper= (IMapper) objectMapperAssociations.get(this.getInput());
      mapper.mapFromOutputBeans(this.getInput());
    }
    // This throws a NullPointerException when no parent command has been set, and it runs after
    // the input has been mapped.
    getParentCommand().checkInputState();

    if (RuntimeContext
        .getCurrent()
        .getRASService()
        .getTraceLevel() >= 2) {
      RuntimeContext
          .getCurrent()
          .getRASService()
          .logTraceInfo(
            new StringBuffer("<-  [com.ibm.ivj.eab.command.CommandMappingPrimitive@").append(
              this.hashCode()).append(".beforeExecute(CommandEvent)]").toString());
    }
  }

  /**
   * Has no effect; all of this primitive's work happens in beforeExecute and afterExecute.
   */
  public void execute() {
  }

  /**
   * Fires a bound property change.
   * 
   * @param changeType String
   * @param oldValue java.lang.Object
   * @param newValue java.lang.Object
   */
  public void firePropertyChange(
      String changeType,
      Object oldValue,
      Object newValue) {
    propertyChange.firePropertyChange(changeType, oldValue, newValue);
  }

  /**
   * The getInput method was generated to support the input property.
   * 
   * @return Object
   */
  public Object getInput() {
    return fieldInput;
  }

  /**
   * Returns the mapped objects, or null if there are none.
   */
  public Enumeration getMappedObjects() {
    if (fieldMappedObjects == null)
      return null;
    else
      return fieldMappedObjects.elements();
  }

  /**
   * The getOutput method was generated to support the output property.
   * 
   * @return Object
   */
  public Object getOutput() {
    return fieldOutput;
  }

  /**
   * getParentCommand method.
   * 
   * @return com.ibm.ivj.eab.command.Command
   */
  public Command getParentCommand() {
    return fieldParentCommand;
  }

  /**
   * Removes a listener for bound property changes.
   * 
   * @param listener java.beans.PropertyChangeListener
   */
  public synchronized void removePropertyChangeListener(
      PropertyChangeListener listener) {
    propertyChange.removePropertyChangeListener(listener);

  }

  /**
   * Sets the input property (Object) value.
   * 
   * @param input The new value for the property.
   * @see #getInput
   */
  public void setInput(Object input) {
    Object oldValue= fieldInput;
    fieldInput= input;
    firePropertyChange("input", oldValue, input);
  }

  /**
   * Replaces the mapped objects with the given ones.
   * 
   * @param enumeration The new mapped objects.
   * @see #getMappedObjects
   */
  public void setMappedObjects(Enumeration enumeration) {
    Set oldValue= fieldMappedObjects;
    // Always a new set, so an empty enumeration leaves an empty set rather than null, and the old
    // set is passed as the change's old value.
    fieldMappedObjects= new Set();
    addMappedObjects(enumeration);
    firePropertyChange("mappedObjects", oldValue, fieldMappedObjects);
  }

  /**
   * Sets the output property (Object) value.
   * 
   * @param output The new value for the property.
   * @see #getOutput
   */
  public void setOutput(Object output) {
    Object oldValue= fieldOutput;
    fieldOutput= output;
    firePropertyChange("output", oldValue, output);
  }
  
  /**
   * setParentCommand method.
   * 
   * @param newParentCommand com.ibm.ivj.eab.command.Command
   */
  public void setParentCommand(Command newParentCommand) {
    Command oldValue= fieldParentCommand;
    fieldParentCommand= newParentCommand;
    firePropertyChange("parentCommand", oldValue, newParentCommand);
  }

  /**
   * Returns a dump of this object's state. Returns an empty string if an error occurs.
   * 
   * @return java.lang.String
   */
  public String toString() {
    String dumpString= "";
    try {
      StringWriter strwrtr= new StringWriter();
      // A constructor never returns null, so this branch and the PrintWriter check below cannot be
      // taken.
      if (strwrtr == null) {
        return dumpString;
      }

      PrintWriter pwrtr= new PrintWriter(strwrtr, true);
      if (pwrtr == null) {
        return dumpString;
      }
      pwrtr.println("    [com.ibm.ivj.eab.command.CommandMappingPrimitive]");
      // This sets shared static indentation on BeanDumper and changes it to four spaces further
      // down without restoring it, which affects other callers that dump beans afterwards.
      BeanDumper.setIndentation("        ");
      pwrtr.println("      fieldInput: ");
      pwrtr.println(
        new StringBuffer("        [").append(
          BeanDumper.toString(fieldInput))
          .append("        ]")
          .toString());

      pwrtr.println("      fieldOutput: ");
      pwrtr.println(
        new StringBuffer("        [").append(
          BeanDumper.toString(fieldOutput))
          .append("        ]")
          .toString());

      pwrtr.println("      objectMapperAssociations: ");
      BeanDumper.setIndentation("    ");
      if (this.objectMapperAssociations != null) {
        pwrtr.println(
          new StringBuffer("        [").append(objectMapperAssociations.toString()).append(
            "        ]").toString());
      }
      else {
        pwrtr.println("        null        ]");
      }

      pwrtr.println("      fieldMappedObjects: ");
      if (this.fieldMappedObjects != null) {
        pwrtr.println(
          new StringBuffer("        [").append(fieldMappedObjects.toString()).append(
            "        ]").toString());
      }
      else {
        pwrtr.println("        null        ]");
      }

      dumpString= strwrtr.toString();
    }
    catch (Exception e) {
    };
    return dumpString;
  }
}
