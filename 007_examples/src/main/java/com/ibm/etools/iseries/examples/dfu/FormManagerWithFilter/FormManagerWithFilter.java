/*
 * Shows a Swing form for the MULTKEYS file in library ADTSLAB and passes all record work to a
 * FormManager. The manager's RecordIOManager is told to use FilterBranchEQ12345 as its record
 * condition. The constructor first lays out labels and text fields at fixed pixel positions,
 * naming each text field after a record field. It then creates the manager and hands it this frame
 * as its display container. Every button shares one listener that turns the clicked button into
 * one manager call, such as readNextRecord or deleteRecord, and prints any exception. main builds
 * the frame, makes the program exit when the window closes, and shows it.
 */
package com.ibm.etools.iseries.examples.dfu.FormManagerWithFilter;

import com.ibm.etools.iseries.ui.FormManager;
import com.ibm.etools.iseries.ui.RecordIOManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

// This class displays a simple form where multiple keys are used to access an AS/400 file.
// The form contains part number, shipping date, branch and shipment details. It allows you
// to read/add/update/delete records, filtered to those whose branch is 12345.

public class FormManagerWithFilter extends JFrame {

	private JButton buttonReadNext = null;
	private JButton buttonReadPrev = null;
	private JButton buttonRead = null;
	private JButton buttonClearAll = null;
	private JButton buttonCursorFirst = null;
	private JButton buttonCursorLast = null;
	private JButton buttonCursorNext = null;
	private JButton buttonCursorPrev = null;
	private JButton buttonAdd = null;
	private JButton buttonUpdate = null;
	private JButton buttonDelete = null;
	private JButton buttonCloseFile = null;

	/**
	 * One listener instance serves every button. It is created in the field initializer, so it
	 * already exists when createContentPane registers it with each button.
	 */
	private ButtonListener buttonListener = new ButtonListener();

	// Form manager bound to this form
	private FormManager formMgr = null;

	private JTextField textBranch = null;
	private JTextField textCountry = null;
	private JTextField textDest = null;
	private JTextField textPartNo = null;
	private JTextField textPartShip = null;
	private JTextField textQty = null;
	private JTextField textTime = null;

	/**
	 * Tells buttons apart by comparing the event source with the button fields by identity. Each
	 * button must be stored in its field before it is registered, as createContentPane does. A
	 * source that matches no field does nothing.
	 */
	class ButtonListener implements ActionListener
	{
		public void actionPerformed( ActionEvent e )
		{
			Object obj = e.getSource();

			// Any exception from a manager call is printed and swallowed, so a failed read, add,
			// update or delete leaves the form open and usable.
			try
			{
				if ( obj == buttonReadNext )
				{
					formMgr.readNextRecord();
				}
				else if ( obj == buttonReadPrev )
				{
					formMgr.readPreviousRecord();
				}
				else if ( obj == buttonRead )
				{
					formMgr.readRecord();
				}
				else if ( obj == buttonClearAll )
				{
					formMgr.clearAllData();
				}
				else if ( obj == buttonCursorFirst )
				{
					formMgr.positionCursorToFirst();
				}
				else if ( obj == buttonCursorLast )
				{
					formMgr.positionCursorToLast();
				}
				else if ( obj == buttonCursorNext )
				{
					formMgr.positionCursorToNext();
				}
				else if ( obj == buttonCursorPrev )
				{
					formMgr.positionCursorToPrevious();
				}
				else if ( obj == buttonCloseFile )
				{
					formMgr.closeFile();
				}
				else if ( obj == buttonAdd )
				{
					formMgr.addRecord();
				}
				else if ( obj == buttonUpdate )
				{
					formMgr.updateRecord();
				}
				else if ( obj == buttonDelete )
				{
					formMgr.deleteRecord();
				}
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * The content pane is built before the form manager is set up. By the time this frame is
	 * handed over as the display container, it already holds every named field and button.
	 */
	public FormManagerWithFilter()
	{
		setSize( 748, 377 );
		setTitle( "Form with multiple keys" );
		createContentPane();

		// associate form manager class
		associateGUIFormWithDatabase();
	}

	/**
	 * Uses a null layout, so every component sits exactly at the bounds given. The lowest buttons
	 * end at y 318 (294 plus 24), inside the 377 pixel height set by the constructor.
	 */
	private void createContentPane()
	{
		JPanel jContentPane = new JPanel();
		jContentPane.setLayout( null );

		JLabel labelPartNo = new JLabel();
		labelPartNo.setText( "Part No.:" );
		labelPartNo.setBounds( 22, 18, 52, 13 );
		jContentPane.add( labelPartNo );

		JTextField textPartNo = new JTextField();
		// The component name, not the variable, carries the record field name. The BRANCH name
		// given below is the same field name the filter class compares against 12345.
		textPartNo.setName( "PARTNO" );
		textPartNo.setBounds( 85, 13, 142, 23 );
		jContentPane.add( textPartNo );

		JLabel labelShipDate = new JLabel();
		labelShipDate.setText( "Shipping Date:" );
		labelShipDate.setBounds( 260, 13, 91, 18 );
		jContentPane.add( labelShipDate );

		JTextField textPartShip = new JTextField();
		textPartShip.setName( "PARTSHIP" );
		textPartShip.setBounds( 357, 12, 142, 23 );
		jContentPane.add( textPartShip );

		JLabel labelBranch = new JLabel();
		labelBranch.setText( "Branch:" );
		labelBranch.setBounds( 520, 17, 45, 14 );
		jContentPane.add( labelBranch );

		JTextField textBranch = new JTextField();
		textBranch.setName( "BRANCH" );
		textBranch.setBounds( 575, 14, 142, 23 );
		jContentPane.add( textBranch );

		buttonReadNext = new JButton();
		buttonReadNext.setText( "ReadNext" );
		buttonReadNext.setBounds( 18, 262, 113, 24 );
		buttonReadNext.addActionListener( buttonListener );
		jContentPane.add( buttonReadNext );

		buttonReadPrev = new JButton();
		buttonReadPrev.setText( "ReadPrevious" );
		buttonReadPrev.setBounds( 142, 262, 113, 24 );
		buttonReadPrev.addActionListener( buttonListener );
		jContentPane.add( buttonReadPrev );

		buttonRead = new JButton();
		buttonRead.setText( "Read" );
		buttonRead.setBounds( 265, 262, 113, 24 );
		buttonRead.addActionListener( buttonListener );
		jContentPane.add( buttonRead );

		buttonClearAll = new JButton();
		buttonClearAll.setText( "ClearAllData" );
		buttonClearAll.setBounds( 390, 262, 126, 24 );
		buttonClearAll.addActionListener( buttonListener );
		jContentPane.add( buttonClearAll );

		buttonCursorFirst = new JButton();
		buttonCursorFirst.setText( "CursorFirst" );
		buttonCursorFirst.setBounds( 17, 294, 113, 24 );
		buttonCursorFirst.addActionListener( buttonListener );
		jContentPane.add( buttonCursorFirst );

		buttonCursorLast = new JButton();
		buttonCursorLast.setText( "CursorLast" );
		buttonCursorLast.setBounds( 142, 294, 113, 24 );
		buttonCursorLast.addActionListener( buttonListener );
		jContentPane.add( buttonCursorLast );

		buttonCursorNext = new JButton();
		buttonCursorNext.setText( "CursorNext" );
		buttonCursorNext.setBounds( 265, 294, 113, 24 );
		buttonCursorNext.addActionListener( buttonListener );
		jContentPane.add( buttonCursorNext );

		buttonCursorPrev = new JButton();
		buttonCursorPrev.setText( "CursorPrevious" );
		buttonCursorPrev.setBounds( 390, 294, 126, 24 );
		buttonCursorPrev.addActionListener( buttonListener );
		jContentPane.add( buttonCursorPrev );

		buttonAdd = new JButton();
		buttonAdd.setText( "Add" );
		buttonAdd.setBounds( 588, 77, 89, 27 );
		buttonAdd.addActionListener( buttonListener );
		jContentPane.add( buttonAdd );

		buttonUpdate = new JButton();
		buttonUpdate.setText( "Update" );
		buttonUpdate.setBounds( 588, 120, 89, 27 );
		buttonUpdate.addActionListener( buttonListener );
		jContentPane.add( buttonUpdate );

		buttonDelete = new JButton();
		buttonDelete.setText( "Delete" );
		buttonDelete.setBounds( 588, 167, 89, 27 );
		buttonDelete.addActionListener( buttonListener );
		jContentPane.add( buttonDelete );

		buttonCloseFile = new JButton();
		buttonCloseFile.setText( "CloseFile" );
		buttonCloseFile.setBounds( 588, 212, 89, 27 );
		buttonCloseFile.addActionListener( buttonListener );
		jContentPane.add( buttonCloseFile );

		// Detail fields go in their own null-layout panel, so their bounds are measured from the
		// panel's top-left corner at 16,58. The destination field at 109,22 therefore appears at
		// 125,80 in the frame.
		JPanel detailPane = new JPanel();
		detailPane.setLayout( null );
		detailPane.setBounds( 16, 58, 553, 190 );

		JLabel labelDest = new JLabel();
		labelDest.setText( "Destination:" );
		labelDest.setBounds( 21, 25, 73, 17 );
		detailPane.add( labelDest );

		JLabel labelQty = new JLabel();
		labelQty.setText( "Quantity:" );
		labelQty.setBounds( 21, 66, 73, 17 );
		detailPane.add( labelQty );

		JLabel labelTime = new JLabel();
		labelTime.setText( "Time:" );
		labelTime.setBounds( 21, 107, 73, 17 );
		detailPane.add( labelTime );

		JLabel labelCountry = new JLabel();
		labelCountry.setText( "Country:" );
		labelCountry.setBounds( 21, 148, 73, 17 );
		detailPane.add( labelCountry );

		JTextField textDest = new JTextField();
		// Named with the record field spellings DESTINATN and TIME_T, which differ from the
		// visible labels "Destination:" and "Time:".
		textDest.setName( "DESTINATN" );
		textDest.setBounds( 109, 22, 376, 20 );
		detailPane.add( textDest );

		JTextField textQty = new JTextField();
		textQty.setName( "QTY" );
		textQty.setBounds( 109, 64, 201, 20 );
		detailPane.add( textQty );

		JTextField textTime = new JTextField();
		textTime.setName( "TIME_T" );
		textTime.setBounds( 109, 106, 201, 20 );
		detailPane.add( textTime );

		JTextField textCountry = new JTextField();
		textCountry.setName( "COUNTRY" );
		textCountry.setBounds( 109, 148, 201, 19 );
		detailPane.add( textCountry );

		jContentPane.add( detailPane );

		setContentPane( jContentPane );
	}

	/**
	 * Creates the manager before the try block, so formMgr is never null afterwards. If building
	 * or configuring the RecordIOManager throws, the error is printed and the manager is left
	 * without one. It is still given this frame as its display container.
	 */
	private void associateGUIFormWithDatabase()
	{
		formMgr = new FormManager();
		try
		{
			// Create RecordIOManager for file MULTKEYS in library ADTSLAB
			RecordIOManager recIOMgr = new RecordIOManager( "MULTKEYS", "ADTSLAB" );
			
			// Set the class and package the FormManager will use to determine if the current record matches the filter condition.
			recIOMgr.setCheckConditionClassName( "FilterBranchEQ12345" );
			// The class name and the package are set separately. This package string is the one
			// FilterBranchEQ12345 is declared in, so both strings must change together if the
			// filter class moves or is renamed.
			recIOMgr.setCheckConditionPackageName("com.ibm.etools.iseries.examples.dfu.FormManagerWithFilter");
            
			// Attached only after its filter condition is configured, so the manager receives it
			// with the condition already set.
			formMgr.setRecordIOManager( recIOMgr );
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		// Allow visual components to be created on "this" component
		formMgr.setDisplayContainer( this );
	}

	/**
	 * Any failure while building or showing the frame is reported, with the message going to
	 * standard error and the stack trace to standard output. main then returns without opening the
	 * form.
	 */
	public static void main( String[] args )
	{
		try
		{
			// create an instance of this class
			FormManagerWithFilter aMultipleKeysForm = new FormManagerWithFilter();
			aMultipleKeysForm.addWindowListener( new WindowAdapter()
			{
				public void windowClosing( WindowEvent e )
				{
					// Closing the window ends the whole program at once. CloseFile is not called
					// first, so any file left open by the form is not closed through the manager.
					System.exit( 0 );
				}
			} );

			// show() and setVisible(true) both make the frame visible, so the second call has no
			// further visible effect once the first has run.
			aMultipleKeysForm.show();
			aMultipleKeysForm.setVisible( true );
		}
		catch ( Throwable exception )
		{
			System.err.println( "Exception occurred in main()" );
			exception.printStackTrace( System.out );
		}

	}
}
