/*
 * Builds a demonstration window with three formatted input fields, each driven by an
 * AS400FieldModel that combines data attributes with a formatter, edit mask or validator, and gray
 * labels that echo what the fields return. getJFrameContentPane places every component at fixed
 * coordinates and registers the frame itself as the action listener of every button, so
 * actionPerformed is the single place where clicks are handled. Each button either writes a fixed
 * sample string into a field through setText, setUnformattedText or setInternalValue, or reads one
 * of those three forms back into the matching label. The fourth row targets the third field again
 * with data labelled as invalid and reports any exception in the label beneath it.
 */
package com.ibm.etools.iseries.examples.jformatted.JFormattedTextFieldSample;

import com.ibm.ivj.et400.util.AS400FieldModel;
import com.ibm.ivj.et400.util.ComparisonRangeValidator;
import com.ibm.ivj.et400.util.DataAttributes;
import com.ibm.ivj.et400.util.EditcodeEditwordFormatter;
import com.ibm.ivj.et400.util.EditmaskAttributes;
import com.ibm.ivj.et400.util.JFormattedTextField;
import com.ibm.ivj.et400.util.UpperCaseDocument;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
 *
 * This program demonstrates the usage of the JFormattedTextField class.
 */
public class JFormattedTextFieldSample extends JFrame implements ActionListener
{

    /**
     * Buttons are matched by reference against the event source in actionPerformed; the number
     * suffix names the row, so rows 3 and 4 both act on setfield3, and Clear buttons 1 to 6
     * alternate between a field and its echo label.
     */
    private JButton bSetText1, bGetText1, bSetUnformattedText1, bGetUnformattedText1, bSetInternalValue1, bGetInternalValue1, bSetText2, bGetText2, bSetUnformattedText2, bGetUnformattedText2, bSetInternalValue2, bGetInternalValue2, bSetText3, bSetUnformattedText3, bSetInternalValue3, bSetText4, bGetText4, bSetUnformattedText4, bGetUnformattedText4, bSetInternalValue4, bGetInternalValue4, bClear1, bClear2, bClear3, bClear4, bClear5, bClear6;
    /**
     * Input fields under test; each stays null if its construction block throws, and clicks on its
     * buttons then end in the outer catch of actionPerformed with a NullPointerException.
     */
    private JFormattedTextField setfield1, setfield2, setfield3;
    /**
     * Echo targets: getfield1 and getfield2 show what the first and second fields return, while
     * getfield3 shows the third field's values or the text of an exception from the invalid-data
     * buttons.
     */
    private JLabel getfield1, getfield2, getfield3;

    /**
     * JFormattedTextFieldSample constructor.
     */
    public JFormattedTextFieldSample()
    {
        super("JFormattedTextFieldSample");
        // Sized to hold components placed at absolute positions reaching about x 805 and y 436.
        setSize(822, 488);
        // The content pane is built, with all listeners registered, before the constructor
        // returns, so main only has to show the frame.
        setContentPane(getJFrameContentPane());
    }

    /**
     * Return the JFrameContentPane property value.
     * @return JPanel and its content pane.
     */
    private JPanel getJFrameContentPane()
    {
        JPanel jFrameContentPane = new JPanel();
        // With a null layout nothing is sized automatically; every component added below needs its
        // own setBounds call or it would be zero-sized and invisible.
        jFrameContentPane.setLayout(null);

		// The descriptive text is not read by the code, so it has to be kept in step with the
		// attributes and formatter by hand.
		JLabel label1 =	 new JLabel("JFormattedTextField (Numeric, length 10, decimalPlaces 2, autoAdvance, editcode 'A', editcodeParmType 'asterisk'):");
		label1.setBounds(8, 50, 801, 17);
		jFrameContentPane.add(label1);
		
        bSetText1 = new JButton("SetText");
        bSetText1.setBounds(9, 70, 153, 25);
        jFrameContentPane.add(bSetText1);

        bSetUnformattedText1 = new JButton("SetUnformattedText");
        bSetUnformattedText1.setBounds(169, 70, 153, 25);
        jFrameContentPane.add(bSetUnformattedText1);

        bSetInternalValue1 = new JButton("SetInternalValue");
        bSetInternalValue1.setBounds(329, 70, 153, 25);
        jFrameContentPane.add(bSetInternalValue1);
        // Each field's setup gets its own try block, so a failure here prints a stack trace,
        // leaves setfield1 null and unadded, and still lets the rest of the pane be built.
        try
        {
	         // Arguments read as type, length, decimal places and separator, matching the label's
	         // description: numeric, 10, 2 and '.'.
	         DataAttributes dattr1 = new DataAttributes(1, 10, 2, '.');
	         EditcodeEditwordFormatter formatter1 = new EditcodeEditwordFormatter();
			 formatter1.setEditCode('A');
			 // Edit code 'A' together with parameter type 1 decides how the formatter builds the
			 // displayed text; the label calls this setting 'asterisk'.
			 formatter1.setEditCodeParmType(1);
			 //create a model
			 AS400FieldModel model1 = new AS400FieldModel(dattr1, formatter1);
			 // Create  a JFormattedTextField, and set data attributes etc.
             setfield1 = new JFormattedTextField(model1);

             // In real life, JFormattedTextField would probably be surrounded by a
             // label to identify the field.
            setfield1.setBounds(488, 70, 201, 25);
            jFrameContentPane.add(setfield1);
                 
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // Button "Clear" for the first JFormattedTextField
        // pushing the button will set the JFormattedTextField to an empty string.
        bClear1 = new JButton("Clear");
        bClear1.setBounds(697, 71, 108, 24);
        jFrameContentPane.add(bClear1);

        bGetText1 = new JButton("GetText");
        bGetText1.setBounds(9, 99, 153, 25);
        jFrameContentPane.add(bGetText1);

        bGetUnformattedText1 = new JButton("GetUnformattedText");
        bGetUnformattedText1.setBounds(169, 99, 153, 25);
        jFrameContentPane.add(bGetUnformattedText1);

        bGetInternalValue1 = new JButton("GetInternalValue");
        bGetInternalValue1.setBounds(329, 99, 153, 25);
        jFrameContentPane.add(bGetInternalValue1);

        //Create a JLabel and set label border, color, and fill color.
        //this is a place holder for text of first JFormattedTextField.
        getfield1 = new JLabel();
        // The etched border marks the label's area, so an empty result still shows as an outlined
        // box.
        getfield1.setBorder(new javax.swing.border.EtchedBorder());
        getfield1.setBackground(Color.gray);
        getfield1.setBounds(488, 99, 201, 25);
        jFrameContentPane.add(getfield1);

        // Button "Clear" for the first JFormattedTextField
        // pushing the button will set the JLabel to an empty string.
        bClear2 = new JButton("Clear");
        bClear2.setBounds(697, 100, 108, 24);
        jFrameContentPane.add(bClear2);

        JLabel rangeLabelLine1 = new JLabel("JFormattedTextField (Numeric, length 10, decimal places 0, autoAdvance, editword   \"(   )   -    \", editmask \"&   &   &    \",");
        rangeLabelLine1.setBounds(12, 152, 788, 16);
        jFrameContentPane.add(rangeLabelLine1);

        JLabel rangeLabelLine2 = new JLabel(" Comparison >= \"8000000000\", reverseImage=magenta, Background=Yellow):");
        rangeLabelLine2.setBounds(10, 168, 794, 14);
        jFrameContentPane.add(rangeLabelLine2);

        bSetText2 = new JButton("SetText");
        bSetText2.setBounds(9, 190, 153, 25);
        jFrameContentPane.add(bSetText2);

        bSetUnformattedText2 = new JButton("SetUnformattedText");
        bSetUnformattedText2.setBounds(169, 190, 153, 25);
        jFrameContentPane.add(bSetUnformattedText2);

        bSetInternalValue2 = new JButton("SetInternalValue");
        bSetInternalValue2.setBounds(329, 190, 153, 25);
        jFrameContentPane.add(bSetInternalValue2);
        //create a DataAttribute obect for a numeric field
        try
        {
        // Uses the longer constructor: besides numeric type, length 10, no decimals and '.', it
        // passes Color.magenta, which the label names as the reverse image colour, and two boolean
        // arguments.
        DataAttributes dattr2 = new DataAttributes(true, 1, 10, 0, '.', Color.magenta, true);
        //Create an EditmaskAttribute obect.

        EditmaskAttributes editmask = new EditmaskAttributes("(   )   -    ", "&   &   &    ");
        //Create a model
        AS400FieldModel model2 = new AS400FieldModel(dattr2);
        //Create a ComparisonValidator
        ComparisonRangeValidator validator2 = new ComparisonRangeValidator();
        //use comparison value validator only.
        validator2.setValidityCheckType(1);
        //set the comparison value
        validator2.setComparisonValue("8000000000");
        //set the comparison type
        validator2.setComparisonType(8);
        
        //Set the validator to the model
        model2.setValidator(validator2);
            setfield2 = new JFormattedTextField(model2);
            // The edit mask is applied on the field rather than the model; both mask strings are
            // 13 characters and each '&' sits under a literal of the display pattern, the first
            // under '(', the second under ')' and the third under '-'.
            setfield2.setEditmaskAttributes(editmask);
            // Set after construction, so yellow overrides whatever background the field starts
            // with.
            setfield2.setBackground(Color.yellow);

             setfield2.setBounds(488, 190, 201, 25);
             jFrameContentPane.add(setfield2);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // "Clear" button for the second JFormattedTextField
        bClear3 = new JButton("Clear");
        bClear3.setBounds(697, 191, 108, 24);
        jFrameContentPane.add(bClear3);

        bGetText2 = new JButton("GetText");
        bGetText2.setBounds(9, 219, 153, 25);
        jFrameContentPane.add(bGetText2);

        bGetUnformattedText2 = new JButton("GetUnformattedText");
        bGetUnformattedText2.setBounds(169, 219, 153, 25);
        jFrameContentPane.add(bGetUnformattedText2);

        bGetInternalValue2 = new JButton("GetInternalValue");
        bGetInternalValue2.setBounds(329, 219, 153, 25);
        jFrameContentPane.add(bGetInternalValue2);

        //Create a JLabel to display the contects of the second Formatted
        getfield2 = new JLabel();
        getfield2.setBorder(new javax.swing.border.EtchedBorder());
        getfield2.setBackground(Color.gray);
        getfield2.setBounds(488, 219, 201, 25);
        jFrameContentPane.add(getfield2);

        // Clean up button for the JLabel
		bClear4 = new JButton("Clear");
        bClear4.setBounds(697, 220, 108, 24);
        jFrameContentPane.add(bClear4);

        JLabel validityLabel = new JLabel("JFormattedTextField (Character, length 9, editword \"  /   -  -  \", Range validity 'AA0000000' to 'ZZ9999999', UpperCaseDocument): ");
        validityLabel.setBounds(11, 275, 795, 14);
        jFrameContentPane.add(validityLabel);
		JLabel initLabel = new JLabel("The field is initialized to 'AB1112222'.");
        initLabel.setBounds(10, 290, 798, 17);
        jFrameContentPane.add(initLabel);
        JLabel validLabel = new JLabel("Set with valid data:");
        validLabel.setBounds(11, 312, 166, 16);
        validLabel.setForeground(Color.blue);
        jFrameContentPane.add(validLabel);

        JLabel invalidLabel = new JLabel("Set with invalid data (Press the Clear button to clear the status):");
        invalidLabel.setBounds(12, 362, 419, 17);
        invalidLabel.setForeground(Color.blue);
        jFrameContentPane.add(invalidLabel);

        bSetText3 = new JButton("SetText");
        bSetText3.setBounds(9, 330, 153, 25);
        jFrameContentPane.add(bSetText3);

        bSetUnformattedText3 = new JButton("SetUnformattedText");
        bSetUnformattedText3.setBounds(169, 330, 153, 25);
        jFrameContentPane.add(bSetUnformattedText3);

        bSetInternalValue3 = new JButton("SetInternalValue");
        bSetInternalValue3.setBounds(329, 330, 153, 25);
        jFrameContentPane.add(bSetInternalValue3);

        try
        {
        // Character field of length 9, as the label states; the validator bounds below have the
        // same nine-character width.
        DataAttributes dattr3 = new DataAttributes(0,9);
        EditcodeEditwordFormatter formatter3 = new EditcodeEditwordFormatter();
        formatter3.setEditWord("  /  -  -   ");
        ComparisonRangeValidator validator3 = new ComparisonRangeValidator();
        // Range check with bounds 'AA0000000' and 'ZZ9999999': 'ZJ8762200' is above the minimum at
        // its first character ('Z' after 'A') and below the maximum at its second ('J' before
        // 'Z'), so it lies inside the range in plain string order.
        validator3.setValidityCheckType(2);
        validator3.setMaximumRange("ZZ9999999");
        validator3.setMinimumRange("AA0000000");
        AS400FieldModel model3 = new AS400FieldModel(dattr3, formatter3);
        // The keystroke verifier and validator are attached to the model before the field is built
        // from it.
        model3.setKeystrokeVerifier(new UpperCaseDocument());
        model3.setValidator(validator3);
        setfield3 = new JFormattedTextField(model3);
        setfield3.setBounds(488, 330, 201, 25);
        jFrameContentPane.add(setfield3);

        }
        catch (Exception ex)
        {
           ex.printStackTrace();
        }
        bClear5 = new JButton("Clear");
        bClear5.setBounds(697, 331, 108, 24);
        jFrameContentPane.add(bClear5);

        // The fourth row reuses setfield3 for input and getfield3 for output, so its results
        // appear beside the third field's invalid-data row.
        bSetText4 = new JButton("SetText");
        bSetText4.setBounds(9, 380, 153, 25);
        jFrameContentPane.add(bSetText4);

        bSetUnformattedText4 = new JButton("SetUnformattedText");
        bSetUnformattedText4.setBounds(169, 381, 153, 25);
        jFrameContentPane.add(bSetUnformattedText4);

        bSetInternalValue4 = new JButton("SetInternalValue");
        bSetInternalValue4.setBounds(329, 381, 153, 25);
        jFrameContentPane.add(bSetInternalValue4);

        bClear6 = new JButton("Clear");
        bClear6.setBounds(697, 382, 108, 24);
        jFrameContentPane.add(bClear6);

        bGetText4 = new JButton("GetText");
        bGetText4.setBounds(9, 411, 153, 25);
        jFrameContentPane.add(bGetText4);

        bGetUnformattedText4 = new JButton("GetUnformattedText");
        bGetUnformattedText4.setBounds(169, 411, 153, 25);
        jFrameContentPane.add(bGetUnformattedText4);

        bGetInternalValue4 = new JButton("GetInternalValue");
        bGetInternalValue4.setBounds(329, 411, 153, 25);
        jFrameContentPane.add(bGetInternalValue4);

        //Create a JLabel to display the contects of the third Formatted
        getfield3 = new JLabel();
        getfield3.setBorder(new javax.swing.border.EtchedBorder());
        getfield3.setBackground(Color.gray);
        getfield3.setBounds(489, 411, 315, 25);
        jFrameContentPane.add(getfield3);

        // Add listeners for all the button.
        bSetText1.addActionListener(this);
        bGetText1.addActionListener(this);
        bSetUnformattedText1.addActionListener(this);
        bGetUnformattedText1.addActionListener(this);
        bSetInternalValue1.addActionListener(this);
        bGetInternalValue1.addActionListener(this);
        bSetText2.addActionListener(this);
        bGetText2.addActionListener(this);
        bSetUnformattedText2.addActionListener(this);
        bGetUnformattedText2.addActionListener(this);
        bSetInternalValue2.addActionListener(this);
        bGetInternalValue2.addActionListener(this);
        bSetText3.addActionListener(this);
        bSetUnformattedText3.addActionListener(this);
        bSetInternalValue3.addActionListener(this);
        bSetText4.addActionListener(this);
        bGetText4.addActionListener(this);
        bSetUnformattedText4.addActionListener(this);
        bGetUnformattedText4.addActionListener(this);
        bSetInternalValue4.addActionListener(this);
        bGetInternalValue4.addActionListener(this);

        bClear1.addActionListener(this);
        bClear2.addActionListener(this);
        bClear3.addActionListener(this);
        bClear4.addActionListener(this);
        bClear5.addActionListener(this);
        bClear6.addActionListener(this);
        return jFrameContentPane;
    }
    /**
     * Starts the application.
     * @param args An array of command-line arguments.
     */
    public static void main(String args[])
    {
        try
        {
            JFormattedTextFieldSample aJFormattedTextFieldSample;
            aJFormattedTextFieldSample = new JFormattedTextFieldSample();
            // Closing the window ends the whole JVM through System.exit; without this listener the
            // frame's default close operation would only hide it.
            aJFormattedTextFieldSample.addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    System.exit(0);
                };
            });
            aJFormattedTextFieldSample.show();
            aJFormattedTextFieldSample.setVisible(true);
        }
        catch (Throwable exception)
        {
            // Any Throwable during construction or showing is reported here; the message goes to
            // standard error but the stack trace to standard output.
            System.err.println("Exception occurred in main()");
            exception.printStackTrace(System.out);
        }
    }
    /**
     * Handles the clicks of all buttons.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Dispatch compares the source by identity against each button field, so only the exact
        // button instances created in getJFrameContentPane match; the first matching branch runs
        // and the rest are skipped.
        Object obj = e.getSource();
        // The outer try catches whatever the setters or getters throw, including a
        // NullPointerException from a field that failed to build, and prints it instead of letting
        // it reach the event thread.
        try
        {
       
        if (obj == bSetText1)
        {
        	// setText and setUnformattedText receive the same string with a decimal point and
        	// trailing sign, so the two buttons show how the field treats that string in each
        	// form.
        	setfield1.setText("5566778.99-");
            
        }
        else if (obj == bSetUnformattedText1)
        {
            setfield1.setUnformattedText("5566778.99-");

        }
        else if (obj == bSetInternalValue1)
        {
            // '556677899-' is '5566778.99-' with the decimal point dropped: nine digits plus a
            // trailing '-'.
            setfield1.setInternalValue("556677899-");
            
        }
        else if (obj == bClear1)
        {
            // An empty string clears the field itself.
            setfield1.setText(new String());
        }

        else if (obj == bGetText1)
        {
            getfield1.setText(setfield1.getText());
        }
        else if (obj == bGetUnformattedText1)
        {
            getfield1.setText(setfield1.getUnformattedText());
        }
        else if (obj == bGetInternalValue1)
        {
            getfield1.setText(setfield1.getInternalValue());
        }
        else if (obj == bClear2)
        {
            // bClear2 clears the echo label, not the field, so the field's value survives.
            getfield1.setText(new String());
        }

        else if (obj == bSetText2)
        {
            // All three setters receive the same ten digits, the full length of this numeric
            // field; as a number 8882223333 is above the comparison value 8000000000.
            setfield2.setText("8882223333");
            
        }
        else if (obj == bSetUnformattedText2)
        {
        	setfield2.setUnformattedText("8882223333");
                       	
        }
        else if (obj == bSetInternalValue2)
        {
        	setfield2.setInternalValue("8882223333");
        	
        }

        else if (obj == bClear3)
        {
            setfield2.setText(new String());
        }
       
        else if (obj == bGetText2)
        {
            getfield2.setText(setfield2.getText());
        }
        else if (obj == bGetUnformattedText2)
        {
            getfield2.setText(setfield2.getUnformattedText());
        }
        else if (obj == bGetInternalValue2)
        {
            getfield2.setText(setfield2.getInternalValue());
        }

        else if (obj == bClear4)
        {
            getfield2.setText(new String());
        }

        else if (obj == bSetText3)
        {
            // 'ZJ8762200' is nine characters and falls between the range bounds in string order,
            // which is why this row is labelled as valid data.
            setfield3.setText("ZJ8762200");
        }
        else if (obj == bSetUnformattedText3)
        {
             setfield3.setUnformattedText("ZJ8762200");
        }
        else if (obj == bSetInternalValue3)
        {
            setfield3.setInternalValue("ZJ8762200");
        }

        else if (obj == bClear5)
        {
            setfield3.setText(new String());
        }

        else if (obj == bSetText4)
        {
            // The inner try-catch writes the exception's string form into getfield3 so it shows in
            // the window, and the outer catch is not reached.
            try
            {
            	// '1234567890' is ten characters, one more than the field's length of 9, and
            	// starts with '1', which sorts before 'A' and so below the minimum 'AA0000000'.
            	setfield3.setText("1234567890");
            	
            } catch (Exception ex)
            {
                getfield3.setText(String.valueOf(ex));
            }
        }
        else if (obj == bSetUnformattedText4)
        {
            try
            {
            	setfield3.setUnformattedText("1234567890");
            	
            } catch (Exception ex)
            {
                getfield3.setText(String.valueOf(ex));
            }
        }

        else if (obj == bSetInternalValue4)
        {
            try
            {
            	setfield3.setInternalValue("1234567890");
            	
            } catch (Exception ex)
            {
                getfield3.setText(String.valueOf(ex));
            }
        }

        else if (obj == bClear6)
        {
            // Clears only the label, which also removes any exception message shown there.
            getfield3.setText(new String());
        }

        else if (obj == bGetText4)
        {
            // After an invalid-data attempt, these readers show which value setfield3 actually
            // holds.
            getfield3.setText(setfield3.getText());
        }
        else if (obj == bGetUnformattedText4)
        {
        	getfield3.setText(setfield3.getUnformattedText());
        }
        else if (obj == bGetInternalValue4)
        {
            getfield3.setText(setfield3.getInternalValue());
        }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

}
