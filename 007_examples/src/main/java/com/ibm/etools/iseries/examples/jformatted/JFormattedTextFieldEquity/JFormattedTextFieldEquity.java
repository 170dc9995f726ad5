package com.ibm.etools.iseries.examples.jformatted.JFormattedTextFieldEquity;

import com.ibm.ivj.et400.util.AS400FieldModel;
import com.ibm.ivj.et400.util.ComparisonRangeValidator;
import com.ibm.ivj.et400.util.DataAttributes;
import com.ibm.ivj.et400.util.EditcodeEditwordFormatter;
import com.ibm.ivj.et400.util.EditmaskAttributes;
import com.ibm.ivj.et400.util.JFormattedTextField;
import com.ibm.ivj.et400.util.UpperCaseDocument;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
  *  This sample program shows a simulated ORDER ENTRY dialog with 5
  *  JFormattedTextField elements.
  *
  */
public class JFormattedTextFieldEquity extends JFrame implements FocusListener
{
	//
	//Swing- GUI Components of the application
	//
	private JFormattedTextField jftSymbol = null;
	private JFormattedTextField jftPrice = null;
	private JFormattedTextField jftQuantity = null;
	private JFormattedTextField jftAccount = null;
	private JFormattedTextField jftPhone = null;
	
	private DataAttributes symbolAttributes = null;
	
	private JPasswordField jPassword = null;	
	
	private JLabel labelStatus = null;

	/**
	 * Creates the order entry frame.
	 */
	public JFormattedTextFieldEquity()
	{
		super( "EQUITY ORDER ENTRY" );
		setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
		setSize( 350, 430 );
		setContentPane( getJFrameContentPane() );
	}

	/**
	*  Notification that the JFormattedTextField has gained focus.
	*
	*  @param e Source component
	*/
	public void focusGained( FocusEvent e )
	{
	}

	/**
	*  Notification that the JFormattedTextField has lost focus.
	*  Shows an error in the status line while the Symbol field is
	*  displayed in its reverse image color.
	*
	*  @param e Source component
	*/
	public void focusLost( FocusEvent e )
	{
		// Compares by reference, so the status text only appears while the Symbol field holds
		// exactly the color object from symbolAttributes. Any other background, including an equal
		// color built elsewhere, clears the status.
		if (jftSymbol.getBackground() == symbolAttributes.getReverseImageColor())
			labelStatus.setText("Error: Symbol must be in range from 'A' to 'ZZZZZ'.");
		else
		   labelStatus.setText( "" );	
	}

	/**
	 * Return the JFrameContentPane property value.
	 * @return JPanel and its content pane.
	 */
	private JPanel getJFrameContentPane()
	{
		JPanel jFrameContentPane = new JPanel();
		try
		{
			jFrameContentPane.setLayout( null );
			//
			// Create the labels to label the JFormattedTextFields.
			//
			JLabel label1 = new JLabel( "Action:" );
			label1.setBounds( 28, 28, 105, 17 );
			jFrameContentPane.add( label1 );
			
			JLabel label2 = new JLabel( "Symbol:" );
			label2.setBounds( 28, 77, 105, 17 );
			jFrameContentPane.add( label2 );
			
			JLabel label3 = new JLabel( "Price:" );
			label3.setBounds( 28, 124, 105, 17 );
			jFrameContentPane.add( label3 );
			
			JLabel label4 = new JLabel( "Quantity:" );
			label4.setBounds( 28, 171, 105, 17 );
			jFrameContentPane.add( label4 );
			
			JLabel label5 = new JLabel( "Account No.:" );
			label5.setBounds( 28, 218, 105, 17 );
			jFrameContentPane.add( label5 );
			
			JLabel label6 = new JLabel( "Password:" );
			label6.setBounds( 28, 265, 105, 17 );
			jFrameContentPane.add( label6 );
			
			JLabel label7 = new JLabel( "Contact Phone:" );
			label7.setBounds( 28, 312, 105, 17 );
			jFrameContentPane.add( label7 );
			
			labelStatus = new JLabel("");
			labelStatus.setBounds(28, 345, 300, 17);
			jFrameContentPane.add( labelStatus );
			//
			// Label showing the order action.
			//
			JLabel labelAction = new JLabel( "BUY" );
			labelAction.setBounds( 143, 28, 104, 17 );
			jFrameContentPane.add( labelAction );
			//
			//  Create a JFormattedTextField that holds an alphanumeric string of
			//  length 5.
			// 
			symbolAttributes = new DataAttributes(0, 5);
			ComparisonRangeValidator validator1 = new ComparisonRangeValidator();
			// Check type 2 is paired here with a minimum and maximum, so the Symbol is checked
			// against the range rather than against a single comparison value.
			validator1.setValidityCheckType(2);
			// The bounds are strings, so the range is textual: with A and ZZZZZ as limits, any
			// uppercase entry of up to 5 letters that starts with a letter falls inside.
			validator1.setMinimumRange("A");
			validator1.setMaximumRange("ZZZZZ");
			//Create a model
			AS400FieldModel model1 =  new AS400FieldModel(symbolAttributes);
			// Entry is forced to uppercase before validation; without it, a lowercase symbol would
			// be compared against uppercase bounds.
			model1.setKeystrokeVerifier(new UpperCaseDocument());
			model1.setValidator(validator1);
			//
			// Create JFormattedTextField using the above model
			//
			jftSymbol = new JFormattedTextField(model1);
			jftSymbol.setBounds( 143, 73, 104, 25 );
			jFrameContentPane.add( jftSymbol );
			// Registering this frame is what drives focusLost; remove it and the Symbol error line
			// never changes.
			jftSymbol.addFocusListener(this);
			//
			//  Create a JFormattedTextField that hold a decimal value used for
			//  the Price.  Only 2 decimal places are used.
			DataAttributes priceAttributes = new DataAttributes(1, 7, 2, '.');
			EditcodeEditwordFormatter formatter1 = new EditcodeEditwordFormatter();
			formatter1.setEditCode('A');
			// Edit code parameter type 2 is used for Price, and 0 for Quantity below; the two
			// fields differ only in this and in their decimal places.
			formatter1.setEditCodeParmType(2);
			//Create a model
			AS400FieldModel model2 = new AS400FieldModel(priceAttributes, formatter1);
			//
			// Create JFormattedTextField using the above model
			//
			jftPrice  = new JFormattedTextField(model2);
			jftPrice.setBounds( 143, 121, 104, 25 );
			jFrameContentPane.add( jftPrice );
			//
			// Create a JFormattedTextField containing a numeric only value.
			//
			jftQuantity = new JFormattedTextField();
			DataAttributes quantityAttributes = new DataAttributes(1, 5);
			EditcodeEditwordFormatter formatter2 = new EditcodeEditwordFormatter();
			formatter2.setEditCode('A');
			formatter2.setEditCodeParmType(0);
			//Create a model
			AS400FieldModel model3 = new AS400FieldModel(quantityAttributes, formatter2);
			// Create a JFormattedTextField using the above model.
			jftQuantity  = new JFormattedTextField(model3);
			jftQuantity.setBounds( 143, 168, 104, 25 );
			jFrameContentPane.add( jftQuantity );
			//
			//Create a JFormattedTextField that is formatted by an editmask.
			//
			DataAttributes dataAttribute3 = new DataAttributes(1, 9);
			//
			// Create an EditMask and associate it with the JFormattedTextField.
			//
			EditmaskAttributes editmask1 = new EditmaskAttributes("    -     ", "    &     ");
			//Create a model
			AS400FieldModel model4 = new AS400FieldModel(dataAttribute3);
			// Create a JFormattedTextField using the above model.
			jftAccount  = new JFormattedTextField(model4);
			// The mask is attached after the field is built from its model, so the field carries
			// both the model and the mask.
			jftAccount.setEditmaskAttributes(editmask1);
			jftAccount.setBounds( 143, 214, 104, 25 );
			jFrameContentPane.add( jftAccount );

			//
			//Add a JPasswordField to the application, this JPasswordField will
			//mask the password when the user enters the value on a keyboard.
			jPassword = new JPasswordField();
			jPassword.setBounds(143, 261, 104, 25);
			jFrameContentPane.add( jPassword );

			//
			//Create a JFormattedTextField that holds a numeric phone number.
			//
			DataAttributes dataAttribute4 = new DataAttributes(1, 10);
			// The 13-character mask marks the parentheses, the space and the dash with '&',
			// leaving 3 + 3 + 4 = 10 digit positions to match the length-10 attributes.
			EditmaskAttributes editmask2 = new EditmaskAttributes("(   )   -    ", "&   &   &    ");
			AS400FieldModel model5 = new AS400FieldModel(dataAttribute4);
			jftPhone  = new JFormattedTextField(model5);
			jftPhone.setEditmaskAttributes(editmask2);
			jftPhone.setBounds( 143, 308, 104, 25 );
			jFrameContentPane.add( jftPhone );
		}
		catch( Exception e )
		{
			// Any failure while building the fields is only printed, so the frame still opens with
			// whatever components were added before the failure.
			e.printStackTrace();
		}
		return jFrameContentPane;
	}
	/**
	 * Starts the application.
	 * @param args Array of command-line arguments.
	 */
	public static void main( String args[] )
	{
		try
		{
			JFormattedTextFieldEquity aJFormattedTextFieldEquity;
			aJFormattedTextFieldEquity = new JFormattedTextFieldEquity();
			aJFormattedTextFieldEquity.addWindowListener( new WindowAdapter()
			{
				public void windowClosing( WindowEvent e )
				{
					// Closing the window exits the whole JVM; with only DISPOSE_ON_CLOSE from the
					// constructor, the process would keep running after the frame is disposed.
					System.exit( 0 );
				};
			} );
			// show() and setVisible(true) both display the frame; the second call adds nothing
			// once the first has run.
			aJFormattedTextFieldEquity.show();
			aJFormattedTextFieldEquity.setVisible( true );
		}
		catch( Throwable exception )
		{
			System.err.println( "Exception occurred in main()" );
			exception.printStackTrace( System.out );
		}
	}
}
