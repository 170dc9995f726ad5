/*
 * Extends a combo field with a push button that hands its presses to an IStringButtonAdapter. The
 * button is made lazily, once, on the first call for the change control. Its enabled state is
 * always the field's own enabled state combined with a separate button flag, and that combination
 * is re-applied whenever either one changes.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import org.eclipse.jdt.internal.ui.wizards.dialogfields.ComboDialogField;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.IStringButtonAdapter;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.LayoutUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * A combo dialog field with a push button ("Browse...") after the combo.
 */
public class ComboButtonDialogField extends ComboDialogField {

	private Button fBrowseButton;
	private String fBrowseButtonLabel;
	private IStringButtonAdapter fStringButtonAdapter;
	private boolean fButtonEnabled;

	public ComboButtonDialogField(int flags, IStringButtonAdapter adapter) {
		super(flags);
		fStringButtonAdapter = adapter;
		fBrowseButtonLabel = "!Browse...!"; //$NON-NLS-1$
		fButtonEnabled = true;
	}

	public void setButtonLabel(String label) {
		fBrowseButtonLabel = label;
	}

	public void changeControlPressed() {
		fStringButtonAdapter.changeControlPressed(this);
	}

	public Control[] doFillIntoGrid(Composite parent, int nColumns) {
		Label label = getLabelControl(parent);
		label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING));
		Control combo = getComboControl(parent);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		// The row takes nColumns grid columns: one for the label, one for the button, and nColumns
		// - 2 for the combo, so callers must give at least 3.
		gd.horizontalSpan = nColumns - 2;
		combo.setLayoutData(gd);
		Button button = getChangeControl(parent);
		button.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		return new Control[] { label, combo, button };
	}

	public int getNumberOfControls() {
		return 3;
	}

	/**
	 * Later calls return the first button and ignore the parent passed in. The label and enabled
	 * state in force at creation are applied then, which is why setButtonLabel must come before
	 * this.
	 */
	public Button getChangeControl(Composite parent) {
		if (fBrowseButton == null) {
			fBrowseButton = new Button(parent, SWT.PUSH);
			fBrowseButton.setText(fBrowseButtonLabel);
			fBrowseButton.setEnabled(isEnabled() && fButtonEnabled);
			fBrowseButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					changeControlPressed();
				}
			});
		}
		return fBrowseButton;
	}

	public void enableButton(boolean enable) {
		if (isOkToUse(fBrowseButton))
			fBrowseButton.setEnabled(isEnabled() && enable);
		// The flag is stored even when the button does not exist yet, so a button created later
		// starts in the requested state.
		fButtonEnabled = enable;
	}

	/**
	 * Re-applies the button flag whenever the whole field is enabled or disabled, so a disabled
	 * field never leaves an enabled button.
	 */
	protected void updateEnableState() {
		super.updateEnableState();
		if (isOkToUse(fBrowseButton))
			fBrowseButton.setEnabled(isEnabled() && fButtonEnabled);
	}
}
