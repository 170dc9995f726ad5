package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Cursor;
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

/**
 * PgmCallSWTWidgets is a utility class containing only static methods for creating general SWT widgets.
 */
public class PgmCallSWTWidgets {

	public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Default style for button objects.
	 */
	public static final int DEFAULT_BUTTON_STYLE = SWT.CHECK;

	/**
	 * Default style for label objects.
	 */
	public static final int DEFAULT_LABEL_STYLE = GridData.FILL_HORIZONTAL;

	/**
	 * Default style for text objects.
	 */
	public static final int DEFAULT_TEXT_STYLE = GridData.FILL_HORIZONTAL;

	/**
	 * Default style for combo objects.
	 */
	public static final int DEFAULT_COMBO_STYLE = GridData.HORIZONTAL_ALIGN_FILL;
	
	/**
	 * Default style for group objects.
	 */
	public static final int DEFAULT_GROUP_STYLE = GridData.FILL_BOTH;

	/**
	 * Default style for composite objects.
	 */
	public static final int DEFAULT_COMP_STYLE = GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL;

	/**
	 * Shared by every factory method and overwritten on each call, so it only ever refers to the
	 * layout data of the most recently created widget; it holds no per-widget state and is not
	 * safe to use from more than one thread.
	 */
	private static GridData gd;
	
	/**
	 * Creates a new SWT <code>Label</code>.
	 *
	 * @param parent The parent object.
	 * @param hspan The horizontal span (number of columns).
	 * @param heightHint The height in pixels.
	 * @param text The text String.
	 * @param gridstyle The grid data style.
	 * @param style The label style.
	 * @return The label object.
	 */
 
	public static Label createLabel(Composite parent, int hspan, int heightHint, String text, int gridstyle, int style) {
	
		Label label = new Label(parent, style);
		label.setText(text);
		gd = new GridData(gridstyle);
		gd.horizontalSpan = hspan;
		// A negative heightHint leaves the GridData default in place, so callers pass a negative
		// value such as -1 to mean no hint.
		if (heightHint >= 0) {
			gd.heightHint = heightHint;
		}
		label.setLayoutData(gd);
		return label;
	}
	/**
	 * Creates a new SWT <code>Label</code> used as a separator.
	 * 
	 * @param parent The parent object.
	 * @param hspan The horizontal span, or number of columns.
	 * @return The separator object.
	 */
 
	public static Label createSeparator(Composite parent, int hspan) {
	    Label separator = new Label(parent, SWT.HORIZONTAL|SWT.SEPARATOR);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = hspan;
		separator.setLayoutData(gd);
		return separator;
    }

	/**
	 * Creates a new <code>Text</code> object.
	 *
	 * @param parent The parent composite.
	 * @param hspan The horizontal span (number of columns).
	 * @param widthHint The desired width, in pixels.
	 * @param heightHint The desired height, in pixels.
	 * @param enabled true if enabled, false otherwise.
	 * @param text The text String.
	 * @param data The extra data object arg for the control.
	 * @param gridstyle The grid data style object.
	 * @return The text object.
	 */
 
	public static Text createText(Composite parent, int hspan, int widthHint, int heightHint, boolean enabled, String text, Object data, int gridstyle) {
		Text textfld = new Text(parent, SWT.BORDER);
		gd = new GridData(gridstyle);
		gd.horizontalSpan = hspan;
		// Negative width or height hints mean keep the GridData default; only zero or positive
		// values are applied.
		if (widthHint >= 0) {
			gd.widthHint = widthHint;
		}
		if (heightHint >= 0) {
			gd.heightHint = heightHint;
		}
		textfld.setLayoutData(gd);
		// Data is attached before the text and enabled state are set, so any listener that reads
		// getData already sees it.
		textfld.setData(data);
		textfld.setText(text);
		textfld.setEnabled(enabled);
		return textfld;
	}

	/**
	 * Creates a new buttonObject.
	 *
	 * @param parent The parent composite.
	 * @param hspan The horizontal span (number of columns).
	 * @param enabled true if enabled, false otherwise.
	 * @param data The extra data object arg for the control.
	 * @param text The text String.
	 * @param gridstyle The grid data style object.
	 * @return The button object.
	 */
 
	public static Button createButton(Composite parent, int hspan, boolean enabled, Object data, String text, int gridstyle) {

		Button button = new Button(parent, SWT.PUSH);
		gd = new GridData(gridstyle);
		gd.horizontalSpan = hspan;
		button.setLayoutData(gd);
		button.setText(text);
		button.setData(data);
		button.setEnabled(enabled);
		return button;
	}

	/**
	 * Creates a checkbox button object within a parent composite.
	 * 
	 * @param parent The parent composite.
	 * @param hspan The horizontal span (number of columns).
	 * @param enabled true if enabled, false otherwise.
	 * @param data The extra data object arg for the button.
	 * @param text The text String.
	 * @param gridstyle The grid data style object.
	 * @param isChecked true if selected value false is unselected value.
	 * @return The checkbox button.
	 */
 
	public static Button createCheckBox(Composite parent, int hspan, boolean enabled, Object data, String text, int gridstyle, boolean isChecked) {

		Button button = new Button(parent, SWT.CHECK);
		gd = new GridData(gridstyle);
		gd.horizontalSpan = hspan;
		button.setLayoutData(gd);
		button.setText(text);
		button.setData(data);
		button.setEnabled(enabled);
		button.setSelection(isChecked);
		return button;
	}
	
	/**
	 * Creates a combobox  object within a parent composite.
	 * 
	 * @param parent The parent composite.
	 * @param hspan The horizontal span (number of columns).
	 * @param heightHint The height in pixels.
	 * @param enabled true if enabled, false otherwise.
	 * @param editable if true, the field is editable, else it is a dropdown list
	 * @param data The extra data object arg for the combo.
	 * @param gridstyle The grid data style object.
	 * @return The combo object.
	 */
 
	public static Combo createCombo(Composite parent, int hspan, int heightHint, boolean enabled, boolean editable, Object data, int gridstyle) {
		// By default the combo is a read-only dropdown list, and editable only clears READ_ONLY so
		// that typed text is allowed.
		int style = SWT.DROP_DOWN | SWT.READ_ONLY;
		if (editable) {
			style = SWT.DROP_DOWN;
		}
		Combo combo = new Combo(parent, style);
		gd = new GridData(gridstyle);
		gd.horizontalSpan = hspan;
		if (heightHint >= 0) {
			gd.heightHint = heightHint;
		}
		combo.setLayoutData(gd);
		combo.setData(data);
		combo.setEnabled(enabled);
		return combo;
	}	
	

	/**
	 * Creates a new radio button widget.
	 * 
	 * @param parent The parent composite.
	 * @param label The String to display as label field.
	 * @param hspan The horizontal span (number of columns).
	 * @param data The extra data object arg for the button.
	 * @return the radio button object.
	 */
	public static Button createRadioButton(Composite parent, String label, int hspan, Object data) {

		// This uses a default GridData instead of a grid style, so the radio button never fills or
		// grabs extra space.
		Button button = new Button(parent, SWT.RADIO|SWT.LEFT);
		button.setText(label);
		gd = new GridData();
		gd.horizontalSpan = hspan;
		button.setLayoutData(gd);
		button.setData(data);
		return button;
	}

	/**
	 * Creates a new Group object.
	 *
	 * @param parent The parent composite.
	 * @param hspan The horizontal span (number of columns).
	 * @param width The desired width.
	 * @param height The desired height.
	 * @param ncolumns The number of layout columns.
	 * @param verticalSpacing  Y-amount (in pixels) between contiguous cells on the grid.
	 * @param horizontalSpacing X-amount (in pixels) between contiguous cells on the grid.
	 * @param text The text string.
	 * @param gridstyle The grid data style object.
	 * @param equalWidth If true, all layout columns sized to same width as the widest column.
	 * @param marginWidth Pixels added to left and right of client area in layout.
	 * @return The Group object.
	 */
 
	public static Group createGroup(Composite parent, int hspan, int width, int height, int ncolumns, int verticalSpacing, int horizontalSpacing, String text, int gridstyle, boolean equalWidth, int marginWidth) {
		Group group = new Group(parent, SWT.NULL);
		gd = new GridData(gridstyle);
		gd.horizontalSpan = hspan;
		// These alignments override whatever alignment bits gridstyle set, so the group always
		// fills its cell in both directions.
		gd.verticalAlignment = GridData.FILL;
		gd.horizontalAlignment = GridData.FILL;
		group.setLayoutData(gd);
		// The size is applied even when it is negative, unlike in createComposite; once a parent
		// layout runs, it normally replaces this size.
		group.setSize(width, height);

		// Create group layout and set values
		// GridData inside group is independent of GridData object above
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = ncolumns;
		// Negative spacing or margin values keep the GridLayout defaults, so -1 means leave
		// unchanged.
		if (verticalSpacing >= 0) {
			gridLayout.verticalSpacing = verticalSpacing;
		}
		if (horizontalSpacing >= 0) {
			gridLayout.horizontalSpacing = horizontalSpacing;
		}
		if (marginWidth >= 0) {
			gridLayout.marginWidth = marginWidth;
		}	
		
		gridLayout.makeColumnsEqualWidth = equalWidth;
		group.setLayout(gridLayout);

		return group;
	}

	/**
	 * Creates a new composite object.
	 *
	 * @param parent The parent composite.
	 * @param hspan The horizontal span: number of columns used.
	 * @param width The desired width.
	 * @param height The desired height.
	 * @param ncolumns The number of columns.
	 * @param verticalSpacing The Y pixel spacing between contiguous cells on grid.
	 * @param horizontalSpacing The X  pixel spacing between contiguous cells on grid.
	 * @param marginWidth  Default 3 pixels added to left and right of client area in layout
	 * @param equalWidth If true, all columns set to width of widest column.
	 * @param gridstyle The grid data style.
	 * @param style The composite style.
	 * @return The composite object.
	 */
	 
	public static Composite createComposite(Composite parent, int hspan, int width, int height, int ncolumns, int verticalSpacing, int horizontalSpacing, int marginWidth, boolean equalWidth, int gridstyle, int style) {

		Composite composite = new Composite(parent, style);
		gd = new GridData(gridstyle);
		gd.horizontalSpan = hspan;
		// As in createGroup, fill alignment is forced in both directions regardless of gridstyle.
		gd.verticalAlignment = GridData.FILL;
		gd.horizontalAlignment = GridData.FILL;
		composite.setLayoutData(gd);
		
		// Size is set only when both dimensions are zero or positive, so passing -1 for either one
		// skips it.
		if (width >= 0 && height >= 0) {
			composite.setSize(width, height);
		}

		// Create panel layout and set values
		// GridData inside composite is independent of GridData object above
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = ncolumns;
		gridLayout.makeColumnsEqualWidth = equalWidth;

		if (verticalSpacing >= 0) {
			gridLayout.verticalSpacing = verticalSpacing;
		}
		if (horizontalSpacing >= 0) {
			gridLayout.horizontalSpacing = horizontalSpacing;
		}
		if (marginWidth >= 0) {
			gridLayout.marginWidth = marginWidth;
		}
		

		composite.setLayout(gridLayout);

		return composite;
	}

	/**
	 * Creates a new button composite object within a parent composite.
	 *
	 * @param parent The parent composite.
	 * @param hspan The horizontal span (number of columns).
	 * @param ncolumns The number of columns to create.
	 * @return The composite object used as a button bar.
	 */
	public static Composite createButtonBarComposite(Composite parent, int hspan, int ncolumns) {

		Composite composite = new Composite(parent, SWT.NULL);

		// GridLayout composite layout
		GridLayout layout = new GridLayout();
		layout.numColumns = ncolumns;
		// Equal column widths make every button in the bar the width of the widest one.
		layout.makeColumnsEqualWidth = true;
		composite.setLayout(layout);

		// GridData composite layout data
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
		data.horizontalSpan = hspan;
		composite.setLayoutData(data);

		return composite;
	}
	/**
	 * Changes the attributes of a SWT control.
	 * 
	 * @param control The SWT control.
	 * @param size The size in points to change the font.
	 * @param changeStyle If true, style will be changed to new value.
	 * @param style The new style (used if changeStyle is true).
	 */
	public static void changeFontAttributes(Control control, int size, boolean changeStyle, int style) {
		Font font = control.getFont();
		FontData[] fd = font.getFontData();
		// Adds size to the current height, so a negative value shrinks the font; for example, a 9
		// point font with size 2 becomes 11 points. Only the first FontData entry is changed and
		// used, and an empty array would throw here.
		fd[0].height += size;
		if (changeStyle) {
			fd[0].setStyle(style);
		}
		Device dev = control.getDisplay();
		// A new Font is created on every call and is disposed when the control is disposed.
		final Font newfont = new Font(dev, fd[0]);
		control.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				newfont.dispose();
			}
		});
		// The control now uses a font owned by this method's caller chain; disposing newfont while
		// the control still shows it would leave the control with an invalid font.
		control.setFont(newfont);
	}
	/**
	 * Changes cursor to hourglass.
	 * @param shell The reference shell.
	 */
	public static void showWaitCursor(Shell shell) {
		 // The local starts as null on each call, so the null test always passes and the system wait
		 // cursor is fetched every time; nothing is cached between calls.
		 Cursor waitCursor = null;
		 if (waitCursor == null) {
			 waitCursor = shell.getDisplay().getSystemCursor(SWT.CURSOR_WAIT);
		 }
		 // The cursor set here is owned by the display and must not be disposed.
		 shell.setCursor(waitCursor);
	 }

	/**
	 * Changes cursor to arrow.
	 * @param shell Reference shell.
	 */
	public static void showArrowCursor(Shell shell) {
		// As with the wait cursor, the variable is local and always null, so the system arrow cursor
		// is fetched on every call.
		Cursor arrowCursor = null;
		if (arrowCursor == null) {
			arrowCursor = shell.getDisplay().getSystemCursor(SWT.CURSOR_ARROW);
		}
		shell.setCursor(arrowCursor);
	}

	/**
	 * Shows dialog containing exception information.
	 *
	 * @param shell The reference shell.
	 * @param message The error message text to display.
	 * @param e The exception e.
	 * @param msgNo The message number.
	 */
	public static void exceptionDialog (Shell shell, String message, Exception e, int msgNo ) {
    	// The title is the ErrorNo message with msgNo bound as its first argument, converted to a
    	// string; msgNo 42 is inserted as "42". A null exception would throw before the dialog
    	// opens, because toString is called on it.
    	ErrorDialog.openError(shell,
    		NLS.bind(PgmCallMessages.ErrorNo, new StringBuffer().append(msgNo).toString()), 
    		message, 
    		new Status(IStatus.ERROR, ISeriesPlugin.getPluginId(), IStatus.OK, e.toString(), e), IStatus.ERROR); 
	}
	
 
}
