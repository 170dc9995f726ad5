/*
 * Wraps a PropertyChangeEvent so that getSource returns a chosen local object, while the property
 * name, old and new values and propagation id read through to the wrapped event. The superclass
 * receives only the source and nulls.
 */
package COM.ibm.ivj.examples.rmi.reverse;

import java.beans.PropertyChangeEvent;

public final class Reverse1java_beans_PropertyChangeEvent extends PropertyChangeEvent
{
   private Object source;
   private PropertyChangeEvent serverEventObject;


public Object getPropagationId()
{
   return serverEventObject.getPropagationId();
}

public Object getSource()
{
   return source;
}

public String getPropertyName()
{
   return serverEventObject.getPropertyName();
}

public void setPropagationId(Object propagationId)
{
   serverEventObject.setPropagationId(propagationId);
}

public Object getOldValue()
{
   return serverEventObject.getOldValue();
}

public Reverse1java_beans_PropertyChangeEvent(Object eventSource, java.beans.PropertyChangeEvent serverEvent)
{
   super(eventSource,null,null,null);
   source = eventSource;
   serverEventObject = serverEvent;
}

public Object getNewValue()
{
   return serverEventObject.getNewValue();
}
}
