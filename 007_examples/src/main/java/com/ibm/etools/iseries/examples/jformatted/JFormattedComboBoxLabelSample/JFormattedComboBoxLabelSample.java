/*
 * Builds a Swing frame that shows two groups of formatted beans and moves values between them. In
 * the first group, a formatted text field, combo box and label each get their own field model
 * built the same way. The AddItem button copies the text field's unformatted text into the combo
 * box, and selecting an item pushes it into both a formatted label and a plain label. The second
 * group uses an editable combo box with a colored editor that can be filled from a fixed value
 * list. On each selection it shows the item's formatted value, internal value and unformatted
 * value. The frame itself is the listener for every button and both combo boxes.
 */
package com.ibm.etools.iseries.examples.jformatted.JFormattedComboBoxLabelSample;

import com.ibm.ivj.et400.util.AS400FieldModel;
import com.ibm.ivj.et400.util.DataAttributes;
import com.ibm.ivj.et400.util.EditcodeEditwordFormatter;
import com.ibm.ivj.et400.util.JFormattedComboBox;
import com.ibm.ivj.et400.util.JFormattedLabel;
import com.ibm.ivj.et400.util.JFormattedTextField;
import com.ibm.ivj.et400.util.MetalFormattedComboBoxEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JFrame;

/**
 * One instance handles all five buttons and both combo boxes, so both handlers tell the sources
 * apart by comparing references against these fields.
 */
public class JFormattedComboBoxLabelSample extends JFrame implements ActionListener,ItemListener   {
	/**
	 * Loaded into fcombo2 by SetValues; the longest entry, 12345678.99, has 8 integer and 2
	 * fraction digits, matching the length 10 and 2 decimal places stated in the second panel
	 * text.
	 */
	private static final String[] values = { "123456.78", "-12345.67", "12345678.99", "0", "123"};	
	private JFormattedComboBox fcombo1 = null;
	private JFormattedLabel flabel1 = null;
	private JFormattedTextField ftext1 = null;
	private JFormattedComboBox fcombo2 = null;
	private JFormattedLabel flabel2 = null;
	private javax.swing.JLabel labelOutput1 = null;
	private javax.swing.JLabel labelOutput2 = null;
	private javax.swing.JLabel labelOutput3 = null;
	private javax.swing.JButton bAddItem = null;
	private javax.swing.JButton bRemoveItemAt = null;
	private javax.swing.JButton bRemoveAllItems = null;
	private javax.swing.JButton bSetValues = null;
	private javax.swing.JButton bRemoveAllItems2 = null;

public JFormattedComboBoxLabelSample() {
    super("JFormattedComboBox & JFormattedLabel Sample");
    setSize(755, 456);
    setContentPane(this.getJFrameContentPane());
}

/**
 * Builds a new model on every call, so each bean that calls it gets a separate instance rather
 * than a shared one; if construction throws, the trace is printed and null is returned to the
 * caller.
 */
private AS400FieldModel getAS400FieldModel1(){
	AS400FieldModel fieldModel = null;
	
	try{
		DataAttributes attr = new DataAttributes(1,8);
		EditcodeEditwordFormatter formatter = new EditcodeEditwordFormatter();
		formatter.setEditCode('Y');
		
		fieldModel = new AS400FieldModel(attr, formatter );
	}catch (Exception e ){
		e.printStackTrace();
	}
	return fieldModel;
}
	
/**
 * Same pattern as getAS400FieldModel1, with two more DataAttributes arguments and a parameter type
 * set on the formatter; it catches Throwable, so errors as well as exceptions end in a null
 * return.
 */
private AS400FieldModel getAS400FieldModel2(){
	AS400FieldModel fieldModel = null;
	try{
		DataAttributes attr = new DataAttributes(1,10,2,'.');
        EditcodeEditwordFormatter formatter = new EditcodeEditwordFormatter();
        formatter.setEditCode('1');
		// 2 selects the currency parameter type
		formatter.setEditCodeParmType(2);
		
		fieldModel = new AS400FieldModel(attr, formatter);
	} 
	catch(Throwable e ){
		e.printStackTrace();
	}
	
	return fieldModel;
}


/** 
 * Builds the content pane of the frame.
 * @return javax.swing.JPanel. 
 */
private javax.swing.JPanel getJFrameContentPane() {
    javax.swing.JPanel contentPane = new javax.swing.JPanel();
    // With no layout manager, every component below is sized and placed only by its setBounds
    // call; a component added without bounds would not be visible.
    contentPane.setLayout(null);
    javax.swing.JTextArea textArea1 = new javax.swing.JTextArea();
    textArea1.setText("All 3 beans use the same FieldModel (Numeric, length 8, decimalPlaces 0, editcode 'Y')\n"+
						"When AddItem button is pressed, the value of JFormattedTextField is retrieved using the getUnformattedText method and added to\n" +
						"JFormattedComboBox. Once an item is selected, the item is retrieved by using getSelectedItem method, which is in an unformatted \n" +
						"form and is displayed on both JLabel and JFormattedLabel. Then JFormattedLabel reformats it using setUnformattedText method.");
    textArea1.setBackground(new java.awt.Color(204, 204, 204));
    textArea1.setBounds(13, 40, 732, 73);
    contentPane.add(textArea1);
    javax.swing.JLabel label1 = new javax.swing.JLabel("JFormattedTextField:");
    label1.setBounds(15, 114, 134, 14);
    contentPane.add(label1);
    javax.swing.JLabel label2 = new javax.swing.JLabel("JFormattedComboBox:");
    label2.setBounds(208, 114, 134, 14);
    contentPane.add(label2);
    javax.swing.JLabel label3 = new javax.swing.JLabel("JFormattedLabel:");
    label3.setBounds(406, 114, 134, 14);
    contentPane.add(label3);
    javax.swing.JLabel label4 = new javax.swing.JLabel("JLabel:");
    label4.setBounds(590, 114, 134, 14);
    contentPane.add(label4);
    // The three beans of the first group are each given the result of a separate
    // getAS400FieldModel1 call, so changing one bean's model does not touch the others.
    ftext1 = new JFormattedTextField();
    ftext1.setFieldModel(getAS400FieldModel1());
    ftext1.setBounds(15, 134, 148, 24);
    contentPane.add(ftext1);
    fcombo1 = new JFormattedComboBox();
    fcombo1.setFieldModel(getAS400FieldModel1());
    fcombo1.setBounds(207, 134, 148, 24);
    contentPane.add(fcombo1);
    flabel1 = new JFormattedLabel();
    flabel1.setBorder(new javax.swing.border.EtchedBorder());
    flabel1.setFieldModel(getAS400FieldModel1());
    flabel1.setBounds(406, 134, 148, 24);
    contentPane.add(flabel1);
    labelOutput1 = new javax.swing.JLabel();
    labelOutput1.setBorder(new javax.swing.border.EtchedBorder());
    labelOutput1.setBounds(590, 134, 148, 24);
    contentPane.add(labelOutput1);
    bAddItem = new javax.swing.JButton("AddItem");
    bAddItem.setBounds(16, 171, 105, 24);
    contentPane.add(bAddItem);	
    bRemoveItemAt = new javax.swing.JButton("RemoveItemAt(0)");
    bRemoveItemAt.setBounds(131, 171, 133, 24);
    contentPane.add(bRemoveItemAt);
    bRemoveAllItems = new javax.swing.JButton("RemoveAllItems");
    bRemoveAllItems.setBounds(272, 171, 133, 24);
    contentPane.add(bRemoveAllItems);
    javax.swing.JTextArea textArea2 = new javax.swing.JTextArea();
    textArea2.setText("Both JFormattedComboBox and JFormattedLabel use the same FieldModel (Numeric, length 10, decimalPlaces 2, editcode '1', \n" +
						"editcodeParmType is Currency). JFormattedComboBox is an editable field, its foreground and background color is changed\n" +
						"in formattedComboBoxEditor. When an item is selected, JLabel A is set by the value of getSelectedItemFormattedValue(), and\n" +
						"JLabel B is set by the value of getSelectedItemInternalValue() and JFormattedLabel is set by the value of getSelectedItem().\n" +
						"When SetValues is pressed, a list of values are added to the comboBox.");
    textArea2.setBackground(new java.awt.Color(204, 204, 204));
    textArea2.setBounds(13, 212, 727, 89);
    contentPane.add(textArea2);
    javax.swing.JLabel label6 = new javax.swing.JLabel("JFormattedComboBox:");
    label6.setBounds(21, 312, 146, 15);
    contentPane.add(label6);
    javax.swing.JLabel label7 = new javax.swing.JLabel("JFormattedLabel");
    label7.setBounds(218, 312, 146, 15);
    contentPane.add(label7);
    javax.swing.JLabel label8 = new javax.swing.JLabel("JLabel A:");
    label8.setBounds(410, 312, 146, 15);
    contentPane.add(label8);
    javax.swing.JLabel label9 = new javax.swing.JLabel("JLabel B:");
    label9.setBounds(593, 312, 146, 15);
    contentPane.add(label9);
    // The editor's colors are set before it is installed on fcombo2, and fcombo2 is made editable
    // so that typed values are shown through this editor.
    MetalFormattedComboBoxEditor comboBoxEditor = new MetalFormattedComboBoxEditor();
    comboBoxEditor.setForegroundColor(java.awt.Color.blue);
    comboBoxEditor.setBackgroundColor(java.awt.Color.cyan);
    fcombo2 = new JFormattedComboBox();
    fcombo2.setBounds(21, 336, 148, 24);
    fcombo2.setEditable(true);
    fcombo2.setFormattedComboBoxEditor(comboBoxEditor);
    fcombo2.setFieldModel(getAS400FieldModel2());
    contentPane.add(fcombo2);
    flabel2 = new JFormattedLabel();
    flabel2.setBorder(new javax.swing.border.EtchedBorder());
    flabel2.setFieldModel(getAS400FieldModel2());
    flabel2.setBounds(218, 335, 148, 24);
    contentPane.add(flabel2);
    labelOutput2 = new javax.swing.JLabel();
    labelOutput2.setBorder(new javax.swing.border.EtchedBorder());
    labelOutput2.setBounds(410, 335, 148, 24);
    contentPane.add(labelOutput2);
    labelOutput3 = new javax.swing.JLabel();
    labelOutput3.setBorder(new javax.swing.border.EtchedBorder());
    labelOutput3.setBounds(593, 335, 148, 24);
    contentPane.add(labelOutput3);
    bSetValues = new javax.swing.JButton("SetValues");
    bSetValues.setBounds(20, 375, 125, 27);
    contentPane.add(bSetValues);
    bRemoveAllItems2 = new javax.swing.JButton("RemoveAllItems");
    bRemoveAllItems2.setBounds(163, 376, 150, 26);
    contentPane.add(bRemoveAllItems2);
  
    // Listeners are attached only after every field has been assigned, so the source comparisons
    // in both handlers always have a component to match.
    bAddItem.addActionListener(this);
    bRemoveItemAt.addActionListener(this);
    bRemoveAllItems.addActionListener(this);
    bSetValues.addActionListener(this);
    bRemoveAllItems2.addActionListener(this);
    
    fcombo1.addItemListener(this);
    fcombo2.addItemListener(this);
     
    return contentPane;
}
public static void main(String[] args)
{

    try
    {
       
        JFormattedComboBoxLabelSample aJFormattedComboBoxLabelSample = new JFormattedComboBoxLabelSample();
        // Closing the window ends the whole JVM, not just this frame.
        aJFormattedComboBoxLabelSample.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) 
            {    System.exit(0); }
        });
        aJFormattedComboBoxLabelSample.show();
		aJFormattedComboBoxLabelSample.setVisible(true);
	} 
	catch (Throwable exception) {
        System.err.println("Exception occurred in main()");
		exception.printStackTrace(System.out);		
	}
}

/**
 * Dispatches on the button that fired; any exception from the combo box calls, such as removing an
 * item from an empty list, is printed and the frame keeps running.
 */
public void actionPerformed(ActionEvent e) {
    Object obj = e.getSource();
    
    try {
		if (obj == bAddItem) {
			// The unformatted text is stored, so the list holds raw values; itemStateChanged later
			// hands the same raw string to flabel1 to be reformatted.
			fcombo1.addItem(ftext1.getUnformattedText());
			fcombo1.repaint();
		}
		else if (obj == bRemoveItemAt) {
			// Always removes the first entry, whichever item is selected.
			fcombo1.removeItemAt(0);
			fcombo1.repaint();
		}
		else if (obj == bRemoveAllItems) {
			fcombo1.removeAllItems();
			fcombo1.repaint();
		}
		else if (obj == bSetValues) {
			// Replaces the list with the static values array; unlike the other branches, no
			// repaint follows.
			fcombo2.setValues(values);
		}
		else if (obj == bRemoveAllItems2) {
			fcombo2.removeAllItems();
			fcombo2.repaint();
		}
       
    } catch (Exception ex) {
		ex.printStackTrace();
    }
}

/**
 * The state change type is not checked, so the same update runs for every item event from either
 * combo box; each run reads the current selection again rather than the item carried in the event.
 */
public void itemStateChanged(ItemEvent e) {
	Object obj = e.getSource();
		
	try {
		if (obj == fcombo1) {
		    // The selected item is cast to String; flabel1 formats it through its own model, while
		    // labelOutput1 shows the raw string unchanged.
		    flabel1.setUnformattedText((String)fcombo1.getSelectedItem());	
			labelOutput1.setText((String)fcombo1.getSelectedItem());
		}
		else if (obj == fcombo2) {
			// The three outputs show the same selection three ways: formatted, internal and
			// unformatted, which flabel2 then reformats.
			labelOutput2.setText(fcombo2.getSelectedItemFormattedValue());
			labelOutput3.setText(fcombo2.getSelectedItemInternalValue());
			flabel2.setUnformattedText((String)fcombo2.getSelectedItem());
		}
     
	} catch (Exception ex) {
		ex.printStackTrace();
	}
    
}

}
