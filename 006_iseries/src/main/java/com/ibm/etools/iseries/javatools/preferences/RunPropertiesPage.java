/*
 * Builds a two-column run-options form: one free-text parameter field and five combos filled from
 * ISeriesPluginConstants lists, each starting on its first entry. The page listens to its own
 * widgets, so a text change, a combo pick or a key press in the editable combos calls touch, which
 * informs the owning pane or tab. The initialize and save overloads move the same six values
 * between the widgets and dialog settings, a launch configuration or a resource's persistent
 * properties. getControl must run before any of them. The three read-only combos are stored as
 * indices, while the two editable ones may be stored as typed text.
 */
package com.ibm.etools.iseries.javatools.preferences;

import com.ibm.etools.iseries.javatools.ISeriesPluginConstants;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;
import com.ibm.etools.iseries.javatools.launch.TabRunOptions;
import com.ibm.etools.iseries.javatools.util.Debug;

import org.eclipse.core.resources.IResource;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class RunPropertiesPage extends CommonPropertiesPage implements SelectionListener {
	public final static String Copyright = "(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";
	/**
	 * Set by touch and not cleared here; isTouched reports it.
	 */
	protected boolean touched = false;
	Text parms;
	Combo cpSec;
	Combo opt;
	Combo interpret;
	Combo options;
	Combo jobName;


	public RunPropertiesPage(Object parent) {
		super();
		this.parent = parent;
	}


	/**
	 * Create the run options page
	 */
	public Control getControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		composite.setLayout(layout);
		Label l = new Label(composite, SWT.NONE);
		l.setText(ISeriesPluginResources.option_run_parameter);
		parms = new Text(composite, SWT.BORDER);
		parms.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Registers the page itself. A default selection such as Enter reaches only
		// widgetDefaultSelected, which logs; text changes are caught by the modify listener below.
		parms.addSelectionListener(this);
		ModifyListener modifyListener = new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				touch();
			}
		};
		parms.addModifyListener(modifyListener);

		l = new Label(composite, SWT.NONE);
		l.setText(ISeriesPluginResources.option_run_security);
		// Read-only, so the user can only pick list entries, and the selection index identifies
		// the choice.
		cpSec = new Combo(composite, SWT.READ_ONLY);
		cpSec.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		int i;
		for (i = 0; i < ISeriesPluginConstants.secItems.length; i++) {
			cpSec.add(ISeriesPluginConstants.secItems[i]);
		}
		cpSec.select(0);
		cpSec.addSelectionListener(this);

		l = new Label(composite, SWT.NONE);
		l.setText(ISeriesPluginResources.option_run_optimization);
		opt = new Combo(composite, SWT.READ_ONLY);
		opt.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		for (i = 0; i < ISeriesPluginConstants.optItems.length; i++) {
			opt.add(ISeriesPluginConstants.optItems[i]);
		}
		opt.select(0);
		opt.addSelectionListener(this);

		l = new Label(composite, SWT.NONE);
		l.setText(ISeriesPluginResources.option_run_interpret);
		interpret = new Combo(composite, SWT.READ_ONLY);
		interpret.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		for (i = 0; i < ISeriesPluginConstants.intItems.length; i++) {
			interpret.add(ISeriesPluginConstants.intItems[i]);
		}
		interpret.select(0);
		interpret.addSelectionListener(this);

		l = new Label(composite, SWT.NONE);
		l.setText(ISeriesPluginResources.option_run_options);
		// Editable combo: the user may type a value that is not in the list, so some backends save
		// its text rather than an index.
		options = new Combo(composite, SWT.NONE);
		options.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		for (i = 0; i < ISeriesPluginConstants.optionItems.length; i++) {
			options.add(ISeriesPluginConstants.optionItems[i]);
		}
		options.select(0);
		options.addSelectionListener(this);
		// Typing in an editable combo does not fire a selection event, and no modify listener is
		// attached to the combos, so key presses call touch instead.
		options.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
				touch();
			}
			public void keyReleased(KeyEvent e) {
			}
		});

		l = new Label(composite, SWT.NONE);
		l.setText(ISeriesPluginResources.option_run_job);
		jobName = new Combo(composite, SWT.NONE);
		jobName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		for (i = 0; i < ISeriesPluginConstants.jobNameItems.length; i++) {
			jobName.add(ISeriesPluginConstants.jobNameItems[i]);
		}
		jobName.select(0);
		jobName.addSelectionListener(this);
		jobName.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
				touch();
			}
			public void keyReleased(KeyEvent e) {
			}
		});
		return composite;
	}
	/**
	 * A missing key makes get return null, which Text.setText rejects; the catch then keeps
	 * whatever text the field had. The combos use the same prefixed keys that save writes.
	 */
	void initialize(IDialogSettings s) {
		try {
			parms.setText(s.get(getDialogSettingID("com.ibm.etools.iseries.javatools.run_args")));
		}
		catch (Exception e) {
		}
		setComboFromProperty(opt, s, getDialogSettingID("com.ibm.etools.iseries.javatools.run_opt"));
		setComboFromProperty(cpSec, s, getDialogSettingID("com.ibm.etools.iseries.javatools.run_sec"));
		setComboFromProperty(interpret, s, getDialogSettingID("com.ibm.etools.iseries.javatools.run_interpret"));
		setComboFromProperty(options, s, getDialogSettingID("com.ibm.etools.iseries.javatools.run_options"));
		setComboFromProperty(jobName, s, getDialogSettingID("com.ibm.etools.iseries.javatools.job_name"));
	}

	/**
	 * An absent attribute yields the empty-string default.
	 */
	public void initialize(ILaunchConfiguration s) {
		try {
			parms.setText(s.getAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.run_args"), ""));
		}
		catch (Exception e) {
		}
		setComboFromProperty(opt, s, getDialogSettingID("com.ibm.etools.iseries.javatools.run_opt"));
		setComboFromProperty(cpSec, s, getDialogSettingID("com.ibm.etools.iseries.javatools.run_sec"));
		setComboFromProperty(interpret, s, getDialogSettingID("com.ibm.etools.iseries.javatools.run_interpret"));
		setComboFromProperty(options, s, getDialogSettingID("com.ibm.etools.iseries.javatools.run_options"));
		setComboFromProperty(jobName, s, getDialogSettingID("com.ibm.etools.iseries.javatools.job_name"));
	}
	/**
	 * Unlike the other loaders, a failure here clears the parameter field; an absent property
	 * comes back null, which setText rejects.
	 */
	void initialize(IResource r) {
		try {
			parms.setText(r.getPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.run_args")));
		}
		catch (Exception e) {
			parms.setText("");
		}
		setComboFromProperty(opt, r, "com.ibm.etools.iseries.javatools.run_opt");
		setComboFromProperty(cpSec, r, "com.ibm.etools.iseries.javatools.run_sec");
		setComboFromProperty(interpret, r, "com.ibm.etools.iseries.javatools.run_interpret");
		setComboFromProperty(options, r, "com.ibm.etools.iseries.javatools.run_options");
		setComboFromProperty(jobName, r, "com.ibm.etools.iseries.javatools.job_name");
	}
	public boolean isTouched() {
		return touched;
	}
	/**
	 * The read-only combos are stored as int indices, while options and job name are stored as
	 * their current text, whether picked or typed.
	 */
	void save(IDialogSettings s) {
		s.put(getDialogSettingID("com.ibm.etools.iseries.javatools.run_args"), parms.getText());
		s.put(getDialogSettingID("com.ibm.etools.iseries.javatools.run_opt"), opt.getSelectionIndex());
		s.put(getDialogSettingID("com.ibm.etools.iseries.javatools.run_sec"), cpSec.getSelectionIndex());
		s.put(getDialogSettingID("com.ibm.etools.iseries.javatools.run_interpret"), interpret.getSelectionIndex());
		s.put(getDialogSettingID("com.ibm.etools.iseries.javatools.run_options"), options.getText());
		s.put(getDialogSettingID("com.ibm.etools.iseries.javatools.job_name"), jobName.getText());
	}

	/**
	 * Mirrors the dialog-settings layout as launch attributes: indices for the three read-only
	 * combos, text for the two editable ones.
	 */
	public void save(ILaunchConfigurationWorkingCopy s) {
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.run_args"), parms.getText());
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.run_opt"), opt.getSelectionIndex());
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.run_sec"), cpSec.getSelectionIndex());
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.run_interpret"), interpret.getSelectionIndex());
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.run_options"), options.getText());
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.job_name"), jobName.getText());
	}
	void save(IResource r) {
		try {
			r.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.run_args"), parms.getText());

			// Persistent properties hold only strings, so indices are saved as decimal text, for
			// example index 2 as "2". Options and job name typed rather than picked from the list
			// are saved as their text, so a custom entry survives.
			r.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.run_opt"), new Integer(opt.getSelectionIndex()).toString());
			r.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.run_sec"), new Integer(cpSec.getSelectionIndex()).toString());
			r.setPersistentProperty(
				asQualifiedName("com.ibm.etools.iseries.javatools.run_interpret"),
				new Integer(interpret.getSelectionIndex()).toString());
			// A typed entry gives a selection index of -1, which selects the text branch; picking
			// list entry 1 stores "1".
			r.setPersistentProperty(
				asQualifiedName("com.ibm.etools.iseries.javatools.run_options"),
				options.getSelectionIndex() < 0 ? options.getText() : new Integer(options.getSelectionIndex()).toString());
			r.setPersistentProperty(
				asQualifiedName("com.ibm.etools.iseries.javatools.job_name"),
				jobName.getSelectionIndex() < 0 ? jobName.getText() : new Integer(jobName.getSelectionIndex()).toString());
		}
		catch (Exception e) {
			// Errors are printed and the method returns normally; writes made before the failure
			// stay in place.
			e.printStackTrace();
		}
	}

	/**
	 * Starts a new configuration with empty arguments and 0 for every combo, the first list entry
	 * that getControl also selects.
	 */
	public void setDefaults(ILaunchConfigurationWorkingCopy s) {
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.run_args"), "");
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.run_opt"), "0");
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.run_sec"), "0");
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.run_interpret"), "0");
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.run_options"), 0);
		s.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.job_name"), 0);
	}
	/**
	 * Notifies a PropertiesPane or TabRunOptions owner, whichever was passed to the constructor,
	 * then sets the local flag.
	 */
	void touch() {
		if (parent instanceof PropertiesPane) {
			((PropertiesPane)parent).touch();
		} else
			if (parent instanceof TabRunOptions) {
				((TabRunOptions)parent).touch();
			}

		touched = true;
	}
	/**
	 * A default selection, such as Enter in the parameter field, only logs and does not mark the
	 * page as touched.
	 */
	public void widgetDefaultSelected(SelectionEvent e) {
		Debug.out("RunPropertiesPage: widgetDefaultSelected default ...");
	}
	/**
	 * Every combo pick and parameter-field selection event counts as an edit.
	 */
	public void widgetSelected(SelectionEvent e) {
		touch();
	}
}
