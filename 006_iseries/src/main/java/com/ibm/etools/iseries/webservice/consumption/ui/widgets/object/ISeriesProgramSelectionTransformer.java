package com.ibm.etools.iseries.webservice.consumption.ui.widgets.object;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;

import org.eclipse.core.internal.resources.File;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.wst.command.internal.env.core.data.Transformer;

/**
 * Transforms the input selection into something that can be used by the
 * widgets: workspace files are passed to the ISeriesProgramSelectionWidget,
 * other resources are turned into a selection holding the URL of their
 * location.
 */
public class ISeriesProgramSelectionTransformer implements Transformer {
  public static final String Copyright = "(C) Copyright IBM Corp. 2005  All Rights Reserved.";

  /**
   * Transforms the first element of a structured selection. Any other value,
   * or a selection that cannot be transformed, is returned unchanged.
   */
  public Object transform(Object value) {
    if (value instanceof IStructuredSelection) {
      try {
        IStructuredSelection sel = (IStructuredSelection) value;
        Object element = sel.getFirstElement();

        // A string element is assumed to be a URL already, so the selection passes through
        // untouched.
        if (element instanceof String) {
          return value;
        }
        // Workspace files and wrapped remote objects go to the widget, which builds the selection
        // it expects from them.
        if ((element instanceof File) || (element instanceof FileWrapper)) {
          return ISeriesProgramSelectionWidget.transform(sel);
        }

        // Other resources are reduced to the URL of their local file system location.
        if (element instanceof IResource) {
          IResource r = (IResource) element;
          java.io.File f = r.getLocation().toFile();
          return new StructuredSelection(f.toURL().toString());
        }
      } catch (Exception e) {
        ISeriesPlugin.logExceptionError("IJTP0010", e);
      }
    }
    return value;
  }
}
