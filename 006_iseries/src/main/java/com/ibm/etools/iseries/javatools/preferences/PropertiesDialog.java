/*
 * Shows a modal dialog where the user picks one of five named option sets from a tree, edits it in
 * a PropertiesPane beside the tree, and gets back the chosen set's index. open() builds the tree
 * and pane first, then the OK and Cancel row, and then runs its own event loop until the shell is
 * disposed. The dialog and pane call each other: the tree's listener moves the pane to another
 * index and reloads it. The pane calls enableSave back whenever its contents change or are
 * reloaded, which locks the tree and OK until the user saves or discards.
 */
package com.ibm.etools.iseries.javatools.preferences;

import com.ibm.etools.iseries.javatools.ISeriesPluginResources;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

public class PropertiesDialog {

   public final static String Copyright ="(C) Copyright Sample Corp. 2000, 2002  All Rights Reserved.";

   Shell parent;
   Shell shell;
   Button okPB;
   Button cancelPB;

   Button savePB ;
   Button discardPB;

   Tree tree;
   /**
    * Result of open(): the pane's index when OK is pressed, -1 when Cancel is pressed, and -1 if
    * the shell is closed by other means.
    */
   int value = -1;
   /**
    * Index of the set selected when the dialog opens. It selects the tree item and sets the pane's
    * index, so it must be 0 to 4 or the items array lookup throws.
    */
   int initialValue;

   PropertiesPane propertiesPane = null;
   /**
    * Bounds the name search in the tree listener; setNames holds exactly this many entries and
    * createMainPane builds one tree item per entry.
    */
   final static int numberOfSets = 5;
   String setNames [] = {ISeriesPluginResources.option_set1,
                       ISeriesPluginResources.option_set2,
                       ISeriesPluginResources.option_set3,
                       ISeriesPluginResources.option_set4,
                       ISeriesPluginResources.option_set5};

   public PropertiesDialog(Shell parentShell, int initialSetIndex) {
      parent = parentShell;
      initialValue = initialSetIndex;
      // PRIMARY_MODAL blocks input to the parent shell while the dialog is open; the help context
      // below is registered on the parent, not on this shell.
      shell = new Shell(parent, SWT.DIALOG_TRIM | SWT.PRIMARY_MODAL);
      shell.setLayout(new GridLayout());
      SystemWidgetHelpers.setHelp(
         parentShell,
         "com.ibm.etools.iseries.javatools.compile_and_run_view_context");

   }	

   /**
    * Must run after createMainPane, because the OK handler reads propertiesPane, which that method
    * creates.
    */
   private void createControlButtons() {
      Composite composite = new Composite(shell, SWT.NONE);
      composite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
      GridLayout layout = new GridLayout();
      layout.numColumns = 2;
      layout.makeColumnsEqualWidth = true;
      composite.setLayout(layout);
      // Ok
      okPB = new Button(composite, SWT.PUSH | SWT.HORIZONTAL);
      okPB.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
      okPB.setText(ISeriesPluginResources.ok_button_text);
      okPB.addSelectionListener(new SelectionAdapter() {
         public void widgetSelected(SelectionEvent e) {
            // Returns the pane's current index, which follows the last set picked in the tree
            // rather than initialValue: open on set 0, pick the third item, press OK, and open()
            // returns 2.
            value = propertiesPane.getIndex();
            shell.close();
         }
      });
      // cancel
      cancelPB = new Button(composite, SWT.PUSH | SWT.HORIZONTAL);
      cancelPB.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
      cancelPB.setText(ISeriesPluginResources.cancel_button_text);
      cancelPB.addSelectionListener(new SelectionAdapter() {
         public void widgetSelected(SelectionEvent e) {
            value = -1;
            shell.close();
         }
      });
      // Enter in the dialog triggers OK.
      shell.setDefaultButton(okPB);
   }

   private void createMainPane() {

      Composite composite = new Composite(shell, SWT.NONE);
      GridLayout layout = new GridLayout();
      layout.numColumns = 2;
      composite.setLayout(layout);

      // The tree spans two rows, so the pane on the first row and the save/discard row on the
      // second both sit in the column to its right.
      tree = new Tree(composite, SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
      GridData gridData = new GridData(GridData.FILL_BOTH);
      gridData.verticalSpan = 2;
      tree.setLayoutData(gridData);

      TreeItem [] items = new TreeItem [] {
         new TreeItem (tree, 0),
         new TreeItem (tree, 0),
         new TreeItem (tree, 0),
         new TreeItem (tree, 0),
         new TreeItem (tree, 0)};	

      items[0].setText(setNames[0]);
      items[1].setText(setNames[1]);
      items[2].setText(setNames[2]);
      items[3].setText(setNames[3]);
      items[4].setText(setNames[4]);

      TreeItem[] selectedItems = new TreeItem[1];
      selectedItems[0] = items[initialValue];

      tree.setSelection(selectedItems);
      // Maps the selected item back to an index by matching its text against setNames. Picking the
      // set already shown returns early, so the pane is not reloaded.
      tree.addSelectionListener(new SelectionListener(){
         public void widgetSelected(SelectionEvent event) {
            int newIndex = -1;
            TreeItem[] selection = tree.getSelection(); 
            int oldSel = propertiesPane.getIndex();
            if (selection.length > 0 ) {
               if (setNames[oldSel].compareTo(selection[0].getText()) != 0) {
                  // The loop stops at the first name that matches.
                  for (int j = 0; j < numberOfSets && newIndex == -1; j++) {
                     if (setNames[j].compareTo(selection[0].getText()) == 0)
                        newIndex = j;
                  }			      
               }
               else 
                  return;
               // Moving the pane to the new index and reinitializing loads that set's stored
               // values into the tabs; focus then returns to the tree.
               propertiesPane.setIndex(newIndex);
               propertiesPane.initialize();
               tree.setFocus();
            }
         }

         public void widgetDefaultSelected(SelectionEvent event) {
         }
      });

      propertiesPane = new PropertiesPane(composite, PropertiesPane.PLUGIN_DIALOG);
      // Set before addContents, because the pane's initialize calls enableSave back through this
      // reference.
      propertiesPane.parentDialog = this;
      propertiesPane.addContents();
      // addContents has already initialized once; setting the index and initializing again reloads
      // the tabs for the requested set.
      propertiesPane.setIndex(initialValue);
      propertiesPane.initialize();

      Composite composite1 = new Composite(composite, SWT.NONE);
      composite1.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_END));
      layout = new GridLayout();
      layout.numColumns = 2;
      layout.makeColumnsEqualWidth = true;
      composite1.setLayout(layout);

      savePB = new Button(composite1, SWT.PUSH | SWT.HORIZONTAL);
      savePB.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
      savePB.setText(ISeriesPluginResources.option_savePB);
      savePB.addSelectionListener(new SelectionAdapter() {
         public void widgetSelected(SelectionEvent e) {
            // After a save, the buttons return to the unedited state, which unlocks the tree and
            // OK.
            propertiesPane.save();
            enableSave(false);
         }
      });
      
      discardPB = new Button(composite1, SWT.PUSH | SWT.HORIZONTAL);
      discardPB.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
      discardPB.setText(ISeriesPluginResources.option_discardPB);
      discardPB.addSelectionListener(new SelectionAdapter() {
         public void widgetSelected(SelectionEvent e) {
            // Discard reloads the stored values over the edits, then clears the edited state.
            propertiesPane.initialize();
            enableSave(false);
         }
      });

      Label label = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
      gridData = new GridData(GridData.FILL_HORIZONTAL);
      gridData.horizontalSpan = 2;
      label.setLayoutData(gridData);
   }

   /**
    * Toggles between the edited state (save true) and the clean state. The null check matters
    * because the pane's initialize calls this from inside createMainPane, before the OK button
    * exists; those early calls do nothing.
    */
   public void enableSave (boolean save) {
      if (okPB != null) {
   	     if (save) {
           // While there are unsaved edits, the tree and OK are disabled, so the user cannot
           // switch sets or close with OK until saving or discarding.
           tree.setEnabled(false);
		     okPB.setEnabled(false);
		     savePB.setEnabled(true);
		     discardPB.setEnabled(true);
	  }
	  else {
           tree.setEnabled(true);
		     okPB.setEnabled(true);
		     savePB.setEnabled(false);
		     discardPB.setEnabled(false);
	  }
      }
      	
   } 

   public int open() {
      final Display display = shell.getDisplay();

      shell.setText(ISeriesPluginResources.prop_title);
      
      createMainPane();
      // The main pane must come first; see createControlButtons.
      createControlButtons();

      // Needed explicitly because enableSave calls made while the main pane was built were
      // skipped.
      enableSave(false); //> turn off the save and discard buttons
      	
      shell.pack();
      
      shell.open();

      
      // Blocks here until OK, Cancel or the window's close disposes the shell, then returns value.
      while (!shell.isDisposed()) {
         if (!display.readAndDispatch())
            display.sleep();
      }
      return value;	
   }		

   /**
    * Runs the dialog on its own with a top-level shell, opening on the first set.
    */
   public static void main (String[] args) {
      Display display = new Display ();
      Shell shell = new Shell ();
      
    
      shell.setText(ISeriesPluginResources.option_title);
      shell.open();
                  
      PropertiesDialog dialog = new PropertiesDialog(shell.getShell(), 0);
      dialog.open();

      while (!shell.isDisposed ()) {
         if (!display.readAndDispatch()) display.sleep ();
      }
      display.dispose ();
      System.exit(0);
   }
   }
