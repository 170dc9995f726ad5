/*
 * Builds an SWT panel where a user picks a bean from one table, sees that bean's examples and
 * descriptions in a second table, and launches the chosen example through ApplicationRunner. The
 * constructor receives parallel arrays indexed first by bean and then by example.
 * createMainComposite must then be called to build either the example-only layout or the
 * bean-and-example layout. The two selection listeners write the shared beanIndex and exIndex
 * fields, and the run button reads them at click time. In example-only mode beanIndex is fixed at
 * 0 and the example table is filled when it is created rather than by a bean selection.
 */
package com.ibm.etools.iseries.javatools.examples;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;

import java.util.ArrayList;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Builds the controls for selecting and launching an example.
 */

public class LauncherComposite {
	public static final String Copyright = "(C) Copyright Example Corp. 2006  All Rights Reserved.";

	/**
	 * Tags stored with setData on the tables and button; the listeners compare widget data to
	 * these exact instances with ==, so the same objects must be used for both.
	 */
	private static final Integer TB_BEAN = new Integer(1);
	private static final Integer TB_EXAMPLE = new Integer(2);
	private static final Integer PB_RUN = new Integer(10); // used for run example button

	private IPath fLocationPath = null;
	private IPath destPath = null;
	private IWorkspaceRoot fWorkspaceRoot = ISeriesPlugin.getWorkspace().getRoot();

	private Composite beanComposite = null;
	private BeanSelectionListener beanSelectionListener = null;
	private Table tbBean = null;
	private Group group = null;

	/**
	 * Size hints in pixels shared by the tables, groups and description fields; several controls
	 * use height - 10, which is 75 with these defaults.
	 */
	private int width = 250;
	private int height = 85;
	/**
	 * -1 means no bean or example is selected; runItem and the example listener refuse to act on
	 * negative indexes.
	 */
	private int beanIndex = -1;
	private int exIndex = -1;

	private Composite exampleComposite = null;
	private ExampleSelectionListener exampleSelectionListener = null;
	private Table tbExample = null;
	private Button runButton = null;
	private Text beanDescText = null;
	private Text exampleDescText = null;
	private Text usageText = null;

	private Color compBackground = null;

	private WizardPage wizardPage = null;

	// Example info
	private boolean showExampleOnly = false;
	/**
	 * beans, beanGifs and beanDescs hold one entry per bean. examples, exampleDescs and runClasses
	 * hold one row per bean with one entry per example, so [i][j] must line up across all three.
	 */
	private String[] beans;
	private Image[] beanImage;
	private ImageDescriptor[] beanImageD;
	private String[] beanGifs;
	private String[] beanDescs;
	private String[][] examples;
	private String[][] exampleDescs;
	private String[][] runClasses;
	private ArrayList runClasspaths;

	protected class BeanSelectionListener extends SelectionAdapter {
		public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";

		/**
		 * Runs on every bean table selection: refills the example table for the new bean,
		 * preselects its first example and updates both description fields.
		 */
		public void widgetSelected(SelectionEvent e) {
			Object obj = e.widget.getData();
			if (obj == TB_BEAN) {
				beanIndex = tbBean.getSelectionIndex();
				TableItem ti = null;
				// Cleared before repopulating so a bean with no examples does not keep the
				// previous example's description or an enabled run button.
				exampleDescText.setText("");
				runButton.setEnabled(false);
				if (beanIndex >= 0) {
					tbExample.removeAll();
					for (int i = 0; i < examples[beanIndex].length; i++) {
						ti = new TableItem(tbExample, SWT.NULL);
						ti.setText(examples[beanIndex][i]);
					}
				} else {
				// A negative index means the selection was cleared; the description has been
				// emptied and run disabled, but the example rows are left as they were.
				return;
				}
				// For a bean with three examples, row 0 is selected, exIndex becomes 0, its
				// description is shown and run is enabled. With zero examples, run stays disabled.
				if (examples[beanIndex].length > 0) {
					tbExample.select(0);
					exIndex = 0;
					exampleDescText.setText(exampleDescs[beanIndex][0]);
					runButton.setEnabled(true);
					// Run is kept disabled for this one example name even when it is selected.
					if (examples[beanIndex][exIndex].equals("RecordIOManagerSample")) {
						runButton.setEnabled(false);
					}
				}
				beanDescText.setText(beanDescs[beanIndex]);
			}
		}
	}

	protected class ExampleSelectionListener extends SelectionAdapter {
		public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";

		/**
		 * Tracks the selected example row and keeps the run button and example description in step
		 * with it.
		 */
		public void widgetSelected(SelectionEvent e) {
			Object obj = e.widget.getData();
			if (obj == TB_EXAMPLE) {
				exIndex = tbExample.getSelectionIndex();
				// Both indexes are required because exampleDescs is indexed by bean first; in bean
				// mode beanIndex stays -1 until a bean is picked.
				if (beanIndex >= 0 && exIndex >= 0) {
					runButton.setEnabled(true);
					exampleDescText.setText(exampleDescs[beanIndex][exIndex]);
					if (examples[beanIndex][exIndex].equals("RecordIOManagerSample")) {
						runButton.setEnabled(false);
					}
				} else {
					runButton.setEnabled(false);
					exampleDescText.setText("");
					return;
				}
			}
		}
	}

	/**
	 * Array references are stored as given, so their shapes must agree as described on the fields.
	 * Images are only built in bean mode, because only the bean table shows them.
	 */
	public LauncherComposite(WizardPage wizardPage, boolean showExampleOnly, String[] beans, String[] beanGifs, String[] beanDescs,
			String[][] examples, String[][] exampleDescs, String[][] runClasses, ArrayList runClasspaths) {

		this.wizardPage = wizardPage;
		this.showExampleOnly = showExampleOnly;
		this.beans = beans;
		this.beanGifs = beanGifs;
		this.beanDescs = beanDescs;
		this.examples = examples;
		this.exampleDescs = exampleDescs;
		this.runClasses = runClasses;
		this.runClasspaths = runClasspaths;
		
		if (showExampleOnly) { 
			// Example-only mode always reads row 0 of the per-bean arrays.
			beanIndex = 0;
		} else {
			beanImage = new Image[beans.length];
			beanImageD = new ImageDescriptor[beans.length];
	
			// The first failing descriptor lookup or image creation ends the loop silently,
			// leaving that and all later beanImage entries null.
			try {
				for (int i = 0; i < beans.length; i++) {
					beanImageD[i] = ISeriesPlugin.retrieveImageDescriptor(beanGifs[i]);
					beanImage[i] = beanImageD[i].createImage();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Creates either the example-only composite or the bean and example composite.
	 * @param parent
	 * @return the created composite
	 */
	public Composite createMainComposite(Composite parent) {
		Composite mainComposite = null;

		// The mode chosen at construction decides which layout is built; only one of the two
		// create methods should run per instance.
		if (showExampleOnly) { 
			mainComposite = createExampleOnlyComposite(parent);
		} else {
			mainComposite =  createBeanExampleComposite(parent);
		}
	
		return mainComposite;
	}	
	
	/**
	 * Creates the composite that lists only the examples.
	 * @param parent
	 * @return the created composite
	 */
	public Composite createExampleOnlyComposite(Composite parent) {
		compBackground = parent.getBackground();

		// create main composite
		Composite cMain = ExampleSWTWidgets.createComposite(parent, 1, width, height, 1, -1, 2, 3, true,
				GridData.FILL_BOTH, 0);

		// create example group composite
		Composite exampleGroup = ExampleSWTWidgets.createGroup(cMain, 1, width, height, 1, -1, -1, BeanExampleMessages
				.view_exampleGroup_name, GridData.FILL_BOTH);
		Composite cExample = ExampleSWTWidgets.createComposite(exampleGroup, 1, width, height, 2, -1, -1, -1, true,
				GridData.FILL_BOTH, 0);
		ExampleSWTWidgets.createLabel(cExample, 1, -1, BeanExampleMessages.view_exampleComp_selectExample, GridData.FILL_HORIZONTAL, 0);
		ExampleSWTWidgets.createLabel(cExample, 1, -1, BeanExampleMessages.view_exampleDescGroup_text, GridData.FILL_HORIZONTAL, 0);
		// In this mode createExampleTable fills the rows itself, since there is no bean selection
		// to trigger it.
		createExampleTable(cExample, 1);
		exampleDescText = new Text(cExample, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.READ_ONLY | SWT.V_SCROLL);
		GridData etgd = new GridData(GridData.FILL_BOTH);
		etgd.heightHint = height - 10;
		etgd.horizontalSpan = 1;
		exampleDescText.setLayoutData(etgd);
		// create run example button
		runButton = ExampleSWTWidgets.createButton(cExample, 1, false, PB_RUN, BeanExampleMessages.view_runButton,
				GridData.HORIZONTAL_ALIGN_BEGINNING);
		runButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent event) {
				// The indexes are read when the button is clicked, not when the listener is added,
				// so they reflect the latest table selections.
				runItem(beanIndex, exIndex);
			}

			public void widgetDefaultSelected(SelectionEvent event) {
			}
		});
		return cMain;
	}	
	
	/**
	 * Creates the composite that lists the beans and their examples.
	 * @param parent
	 * @return the created composite
	 */
	public Composite createBeanExampleComposite(Composite parent) {
		compBackground = parent.getBackground();

		// create main composite
		Composite cMain = ExampleSWTWidgets.createComposite(parent, 1, width, height, 1, -1, 2, 3, true,
				GridData.FILL_BOTH, 0);
		// Overrides any layout the helper installed on cMain, so the two groups added below are
		// arranged by SplitLayout.
		cMain.setLayout(new SplitLayout());

		// create bean group composite
		Composite beanGroup = ExampleSWTWidgets.createGroup(cMain, 1, width, height, 1, -1, -1, BeanExampleMessages
				.view_beanGroup_name, GridData.FILL_BOTH);
		Composite cBean = ExampleSWTWidgets.createComposite(beanGroup, 1, width, height, 2, -1, -1, -1, true,
				GridData.FILL_BOTH, 0);
		ExampleSWTWidgets.createLabel(cBean, 1, -1, BeanExampleMessages.view_beanComp_selectBean, GridData.FILL_HORIZONTAL, 0);
		ExampleSWTWidgets.createLabel(cBean, 1, -1, BeanExampleMessages.view_beanDescGroup_text, GridData.FILL_HORIZONTAL, 0);
		// Relies on beanImage, which the constructor only allocates in bean mode.
		createBeanTable(cBean, 1);

		beanDescText = new Text(cBean, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.READ_ONLY | SWT.V_SCROLL);
		GridData btgd = new GridData(GridData.FILL_BOTH);
		btgd.horizontalSpan = 1;
		btgd.heightHint = height;
		beanDescText.setLayoutData(btgd);

		// create example group composite
		Composite exampleGroup = ExampleSWTWidgets.createGroup(cMain, 1, width, height, 1, -1, -1, BeanExampleMessages
				.view_exampleGroup_name, GridData.FILL_BOTH);
		Composite cExample = ExampleSWTWidgets.createComposite(exampleGroup, 1, width, height, 2, -1, -1, -1, true,
				GridData.FILL_BOTH, 0);
		ExampleSWTWidgets.createLabel(cExample, 1, -1, BeanExampleMessages.view_exampleComp_selectExample, GridData.FILL_HORIZONTAL, 0);
		ExampleSWTWidgets.createLabel(cExample, 1, -1, BeanExampleMessages.view_exampleDescGroup_text, GridData.FILL_HORIZONTAL, 0);
		createExampleTable(cExample, 1);
		exampleDescText = new Text(cExample, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.READ_ONLY | SWT.V_SCROLL);
		GridData etgd = new GridData(GridData.FILL_BOTH);
		etgd.heightHint = height - 10;
		etgd.horizontalSpan = 1;
		exampleDescText.setLayoutData(etgd);

		// create run example button
		runButton = ExampleSWTWidgets.createButton(cExample, 1, false, PB_RUN, BeanExampleMessages.view_runButton,
				GridData.HORIZONTAL_ALIGN_BEGINNING);
		runButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent event) {
				runItem(beanIndex, exIndex);
			}

			public void widgetDefaultSelected(SelectionEvent event) {
			}
		});

		return cMain;
	}

	/**
	 * Create a bean table.
	 */
	private void createBeanTable(Composite parent, int hspan) {
		// SWT.SINGLE ensures getSelectionIndex in the listener refers to exactly one row.
		tbBean = new Table(parent, SWT.SINGLE | SWT.BORDER);
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.heightHint = height;
		gd.widthHint = width;
		gd.horizontalSpan = 1;
		tbBean.setLayoutData(gd);
		tbBean.setLinesVisible(false);
		tbBean.setData(TB_BEAN);

		TableColumn col = new TableColumn(tbBean, SWT.LEFT);
		col.setWidth(width);

		TableItem[] ti = new TableItem[beans.length];
		for (int i = 0; i < beans.length; i++) {
			ti[i] = new TableItem(tbBean, SWT.NULL);
			ti[i].setText(beans[i]);
			// Entries left null by a failed image load give the row no icon.
			ti[i].setImage(beanImage[i]);
		}

		tbBean.addSelectionListener(getBeanSelectionListener());
		// The bean images were created in the constructor and are owned here; SWT images must be
		// disposed explicitly, so they are released together with the table. The isDisposed check
		// avoids disposing one twice.
		tbBean.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent event) {
				for (int i = 0; i < beanImage.length; i++) {
					if (beanImage[i] != null && !beanImage[i].isDisposed()) {
						beanImage[i].dispose();
					}
				}
			}
		});
	}

	/**
	 * Returns the bean selection listener, creating it on first use.
	 */
	private BeanSelectionListener getBeanSelectionListener() {
		// Created once and reused, so repeated calls attach the same listener instance.
		if (beanSelectionListener == null) {
			beanSelectionListener = new BeanSelectionListener();
		}
		return beanSelectionListener;
	}

	/**
	 * Retrieve the shell of the wizard page.
	 * 
	 * @return	shell
	 */
	private Shell getShell() {
		// Used for cursor changes and error dialogs; wizardPage must be non-null by the time the
		// run button is pressed.
		return wizardPage.getShell();
	}

	/**
	 * Create an example table.
	 */
	private void createExampleTable(Composite parent, int hspan) {
		tbExample = new Table(parent, SWT.SINGLE | SWT.BORDER);
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.heightHint = height - 10;
		gd.widthHint = width;
		gd.horizontalSpan = 1;
		tbExample.setLayoutData(gd);
		tbExample.setLinesVisible(false);
		tbExample.setData(TB_EXAMPLE);
		TableColumn col = new TableColumn(tbExample, SWT.LEFT);
		// Wider than the 250 width hint, so long example names can extend past the visible area.
		col.setWidth(400);
		
		if (showExampleOnly) {
			TableItem ti = null;
			// The loop bound uses row 0 while the text uses beanIndex; in this mode beanIndex is
			// 0, so both refer to the same row.
			for (int i = 0; i < examples[0].length; i++) {
				ti = new TableItem(tbExample, SWT.NULL);
				ti.setText(examples[beanIndex][i]);
			}
		}

		tbExample.addSelectionListener(getExampleSelectionListener());
	}

	/**
	 * Returns the example selection listener, creating it on first use.
	 */
	private ExampleSelectionListener getExampleSelectionListener() {
		if (exampleSelectionListener == null) {
			exampleSelectionListener = new ExampleSelectionListener();
		}
		return exampleSelectionListener;
	}

	/*
	 * Run the selected item
	 */
	private void runItem(int beanIndx, int exampleIndx) {
		// The wait cursor is set before the guard, and the arrow cursor is restored after the try
		// block, which catches any Exception from the launch.
		ExampleSWTWidgets.showWaitCursor(getShell());
		if (beanIndx >= 0 && exampleIndx >= 0) {
			try {
				String applicationName = "com.ibm.etools.iseries.javatools.examples.application";
				// Arguments name the plugin that hosts the application and the example class to
				// start, which is the same class given to setPlatformClass.
				String[] appargs = new String[4];
				appargs[0] = "-appplugin";
				appargs[1] = "com.ibm.etools.iseries.javatools";
				appargs[2] = "-appclass";
				appargs[3] = runClasses[beanIndx][exampleIndx];
				ApplicationRunner appRunner = new ApplicationRunner(getShell(), applicationName, appargs);
				// The whole classpath list is passed on unchanged and is the same for every
				// example.
				appRunner.setPlatformClassPath(runClasspaths);
				appRunner.setPlatformClass(runClasses[beanIndx][exampleIndx]);
				appRunner.run();			
			} catch (Exception e1) {
				// The failure is logged and also shown to the user in a dialog containing the
				// exception text.
				ISeriesPlugin.logExceptionError("IJTP0004", e1); //$NON-NLS-1$
				ISeriesPlugin.displayMessage(getShell(), "IJTP0004", new Object[] { e1.toString() }, true);//$NON-NLS-1$
			}
		}
		ExampleSWTWidgets.showArrowCursor(getShell());
	}	
}
