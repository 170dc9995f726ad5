/*
 * Static helpers that build SWT controls under a parent that uses GridLayout. Each helper creates
 * the widget, gives it a GridData with the requested horizontal span and any size hints, and
 * returns it. The group and composite helpers also install their own GridLayout, so callers can
 * nest more controls inside them. The combo and group helpers call changeFontAttributes, which
 * builds a derived Font and disposes it together with the control. The cursor helpers switch a
 * shell between the system wait cursor and the arrow cursor.
 */
package com.ibm.etools.iseries.javatools.examples;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ExampleSWTWidgets
{
   static public final String Copyright = "(C) Copyright Sample Works 2002  All Rights Reserved."; //$NON-NLS-1$

   // Default grid data styles
   public static final int DEFAULT_BUTTON_STYLE  = 
      GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.FILL_HORIZONTAL;
   public static final int DEFAULT_LABEL_STYLE   = 
      GridData.FILL_HORIZONTAL;
   public static final int DEFAULT_TEXT_STYLE    = 
      GridData.FILL_HORIZONTAL;
   public static final int DEFAULT_COMBO_STYLE   = 
      GridData.HORIZONTAL_ALIGN_FILL;
   public static final int DEFAULT_GROUP_STYLE   =
      GridData.FILL_BOTH;
   /**
    * GRAB_VERTICAL lets a composite take spare vertical space, while FILL_HORIZONTAL stretches it
    * across its cell.
    */
   public static final int DEFAULT_COMP_STYLE   =
      GridData.GRAB_VERTICAL | GridData.FILL_HORIZONTAL;

   /**
    * Every helper except createButtonBarComposite assigns a fresh GridData here before using it.
    * The field only ever holds the last one created; each control keeps its own reference through
    * setLayoutData.
    */
   private static GridData gd;
   /**
    * A negative heightHint, such as -1, leaves GridData's default height hint in place. hspan is
    * the number of layout columns the label covers.
    */
   public static Label createLabel(Composite parent, int hspan,
                                   int heightHint,
                                   String text, int gridstyle,
                                   int style)
   {
      Label label = new Label(parent, style);
      label.setText(text);
      gd = new GridData(gridstyle);
      gd.horizontalSpan         = hspan;
      if (heightHint >= 0) gd.heightHint  = heightHint;
      label.setLayoutData(gd);
      return label;
   }

   public static Label createSeparator
   (Composite parent,
    int horizontalSpan)
   {
      // SEPARATOR with HORIZONTAL draws a line rather than text, and it is stretched across hspan
      // columns using the label grid style.
      Label separator = new Label(parent, SWT.SEPARATOR|SWT.HORIZONTAL );

      gd = new GridData(DEFAULT_LABEL_STYLE);
      gd.horizontalSpan = horizontalSpan;
      separator.setLayoutData(gd);
      return separator;
   }


   
   /**
    * The field is always created with SWT.BORDER. A width or height hint below zero is skipped,
    * and data is attached with setData so it can be read back from the widget later.
    */
   public static Text createText(Composite parent, int hspan,
                                 int widthHint, int heightHint,
                                 boolean enabled,
                                 String text, Object data,
                                 int gridstyle)
   {
      Text textfld = new Text(parent, SWT.BORDER);
      gd = new GridData(gridstyle);
      gd.horizontalSpan         = hspan;
      if (widthHint >= 0)  gd.widthHint   = widthHint;
      if (heightHint >= 0) gd.heightHint  = heightHint;
      textfld.setLayoutData(gd);
      textfld.setData(data);
      textfld.setText(text);
      textfld.setEnabled(enabled);
      return textfld;
   }

   public static Button createButton(Composite parent, int hspan,
                                     boolean enabled, Object data, String text,
                                     int gridstyle)
   {
      Button button = new Button(parent, SWT.PUSH);
      gd = new GridData(gridstyle);
      gd.horizontalSpan = hspan;
      button.setLayoutData(gd);
      button.setText(text);
      button.setData(data);
      button.setEnabled(enabled);
      return button;
   }

   public static Combo createCombo
   (Composite parent, int hspan, int heightHint,
    boolean enabled, boolean editable,
    Object data, int gridstyle)
   {
      // The combo is read-only by default. An editable combo gets plain DROP_DOWN, which drops
      // READ_ONLY so the user can type.
      int style = (SWT.DROP_DOWN | SWT.READ_ONLY );
      if (editable) style = SWT.DROP_DOWN;
      Combo combo = new Combo(parent, style);
      gd = new GridData(gridstyle);
      gd.horizontalSpan = hspan;
      // A delta of -1 makes the combo's font one point smaller. changeStyle is false, so the font
      // style is left as it is.
      changeFontAttributes(combo, -1, false, 0);
      if (heightHint >= 0)  gd.heightHint   = heightHint;
      combo.setLayoutData(gd);
      combo.setData(data);
      combo.setEnabled(enabled);

      return combo;
   }

   public static Button createRadioButton
   (Composite parent, String label, int horizontalSpan, Object data)
   {
      Button button = new Button(parent, SWT.RADIO  |SWT.LEFT);
      button.setText(label);
      // The no-argument GridData carries no alignment or fill bits, so only the span is set.
      gd = new GridData();
      gd.horizontalSpan = horizontalSpan;
      button.setLayoutData(gd);
      button.setData(data);

      return button;
   }
   
   public static Group createGroup(Composite parent, int hspan,
                                   int width, int height,
                                   int ncolumns,
                                   int verticalSpacing, int horizontalSpacing,
                                   String text, int gridstyle)
   {
      Group group = new Group(parent,SWT.NONE);
      gd = new GridData(gridstyle);
      gd.horizontalSpan = hspan;
      // Both alignments are forced to FILL after construction, whatever alignment bits gridstyle
      // carried.
      gd.verticalAlignment = GridData.FILL;
      gd.horizontalAlignment = GridData.FILL;
      group.setLayoutData(gd);
      group.setSize(width, height);

      GridLayout gridLayout = new GridLayout();
      gridLayout.numColumns = ncolumns;
      // A negative spacing keeps GridLayout's default value.
      if (verticalSpacing >= 0) gridLayout.verticalSpacing = verticalSpacing;
      if (horizontalSpacing >= 0) gridLayout.horizontalSpacing = horizontalSpacing;
      // A zero margin width lets the children sit flush with the group's left and right edges.
      gridLayout.marginWidth = 0;      
      group.setLayout(gridLayout);
 
      group.setText(text);
      // The group title becomes two points larger and bold.
      changeFontAttributes(group, 2, true, SWT.BOLD);
      return group;
   }
   
   public static Composite createComposite(Composite parent, int hspan,
                                   int width, int height,
                                   int ncolumns,
                                   int verticalSpacing, int horizontalSpacing,
                                   int marginWidth,
                                   boolean equalWidth,
                                   int gridstyle,
                                   int style)
   {
      Composite composite = new Composite(parent,style);
      gd = new GridData(gridstyle);
      gd.horizontalSpan = hspan;
      gd.verticalAlignment = GridData.FILL;
      gd.horizontalAlignment = GridData.FILL;
      composite.setLayoutData(gd);
      // The size is applied only when both values are non-negative, so -1 for either one skips it.
      if (width >= 0 && height >= 0) composite.setSize(width, height);

      GridLayout gridLayout = new GridLayout();
      gridLayout.numColumns = ncolumns;
      gridLayout.makeColumnsEqualWidth = equalWidth;
      if (verticalSpacing >= 0) gridLayout.verticalSpacing = verticalSpacing;
      if (horizontalSpacing >= 0) gridLayout.horizontalSpacing = horizontalSpacing;
      if (marginWidth >= 0) gridLayout.marginWidth = marginWidth; 
      composite.setLayout(gridLayout);

      return composite;
   }

  /**
   * Uses one equal-width column per button and aligns the bar to the end of its cell. It builds
   * its own local GridData and does not touch the shared field.
   */
  public static Composite createButtonBarComposite 
  (Composite parent, int horizontalSpan, int buttonCount)
  {
    Composite composite = new Composite(parent, SWT.NONE);
    GridLayout layout = new GridLayout();
    layout.numColumns = buttonCount;
    layout.makeColumnsEqualWidth = true;
    composite.setLayout(layout);
    GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
    data.horizontalSpan = horizontalSpan;
    composite.setLayoutData(data);
    return composite;
  }


   /**
    * Changes the font size and, optionally, the style of a control.
    */
   public static void changeFontAttributes
   (Control control, 
    int size /* delta font size +- */,
    boolean changeStyle,
    int style)
   {
      // Only the first FontData entry is adjusted. For example, a height of 10 with size 2 becomes
      // 12.
      Font font =  control.getFont();
      FontData[] fd = font.getFontData();
      fd[0].height = fd[0].height + size;
      if (changeStyle) fd[0].setStyle(style);
      // The new Font is disposed when the control is disposed.
      Device dev = control.getDisplay();
      // The new font is created on the control's display.
      final Font newfont = new Font (dev, fd[0]);
      control.setFont(newfont);
      // The listener disposes the derived font when the control goes away, so every call must
      // allocate its own Font.
      control.addDisposeListener(new org.eclipse.swt.events.DisposeListener() {
         public void widgetDisposed(org.eclipse.swt.events.DisposeEvent e) { newfont.dispose(); }
      });
  }

   static public void showWaitCursor(Shell shell)
   {
     // This local is always null when the check runs, so the shared system Cursor is fetched on
     // every call; it belongs to the display and is not disposed here.
     org.eclipse.swt.graphics.Cursor waitCursor = null;
     if (waitCursor == null)
       waitCursor = shell.getDisplay().getSystemCursor(SWT.CURSOR_WAIT);
     shell.setCursor (waitCursor);
   }

   /**
    * Removes the hour glass
    */
   static public void showArrowCursor(Shell shell)
   {
     // As with the wait cursor, the shared system Cursor is used on every call.
     org.eclipse.swt.graphics.Cursor arrowCursor = null;
     if (arrowCursor == null)
       arrowCursor = shell.getDisplay().getSystemCursor(SWT.CURSOR_ARROW);
     shell.setCursor (arrowCursor);
   }
}
