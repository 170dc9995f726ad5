/*
 * Formats a fixed row of sample number strings with an edit code or an edit word picked in combo
 * boxes, and shows the results in the table's second row. The constructor places every component
 * at absolute positions and registers the frame itself as the listener for both radio buttons and
 * all four combo boxes. Each radio click or item change leads to showFormatData, which builds a
 * new formatter from the current selections, formats input columns 1 to 5, and writes each result
 * into the static data array and the table model. If formatting throws, the whole output row is
 * blanked.
 */
package com.ibm.etools.iseries.examples.jformatted.EditcodeEditwordSample;

import com.ibm.ivj.et400.util.DataAttributes;
import com.ibm.ivj.et400.util.EditcodeEditwordFormatter;

import java.text.DecimalFormatSymbols;

import javax.swing.table.DefaultTableModel;

/**
 * Demo frame for the EditcodeEditwordFormatter.
 */
public class EditcodeEditwordSample extends javax.swing.JFrame implements java.awt.event.ActionListener, java.awt.event.ItemListener
{
  private javax.swing.JRadioButton radioEditCode;
  private javax.swing.JRadioButton radioEditWord;
  private javax.swing.JComboBox comboEditCode;
  private javax.swing.JComboBox comboEditWord;
  private javax.swing.JComboBox comboEditCodeParmType;
  private javax.swing.JComboBox comboQdecfmtJValue;
  private javax.swing.JLabel labelEditCode;
  private javax.swing.JLabel labelEditCodeParmType;
  private javax.swing.JLabel labelQdecfmtJValue;
  private javax.swing.JLabel labelEditWord;
  private javax.swing.JLabel labelReturnData1;
  private javax.swing.JLabel labelReturnData2;
  private javax.swing.JLabel labelReturnData3;
  private javax.swing.JLabel labelReturnData4;
  private javax.swing.JLabel labelReturnData5;
  private DefaultTableModel tableModel;
  private javax.swing.JTable table;

  /**
   * Only the first character of the selected entry is passed to setEditCode, so each entry must be
   * a single character.
   */
  private static final String[] editCode = new String[] {"1","2","3","4","A","B","C","D","J","K","L","M","N","O","P","Q","W","X","Y","Z"};
  /**
   * The selected index, not the text, goes to setEditCodeParmType, so this order fixes the values:
   * None is 0, Asterisk is 1 and Currency is 2.
   */
  private static final String[] parmType = new String[] {"None","Asterisk","Currency"};
  /**
   * The text is never parsed; showFormatData maps index 0 to true and any other index to false.
   */
  private static final String[] qdecfmtJValue = new String[] {"true","false"};
  /**
   * Passed to setEditWord exactly as shown, so the spaces in each entry are part of the edit word.
   */
  private static final String[] editWord = new String[] {"   ,   .  ","   , 0 .  ","0  :  :  ","0(   )&   -    ","0   /  -    "};
  private static final Object[] columns = new Object[] {"c1","c2","c3","c4","c5","c6"};
  /**
   * Row 0 holds the inputs and row 1 the outputs, with column 0 as a label in both. The array is
   * static, so every instance shares it and showFormatData overwrites row 1.
   */
  private static final Object[][] data  = new Object[][]
   { {"Input Data:","1234567890","-123456789","0"     ,"123456","1234567.89"}
     ,{"Return Data:","","","","",""} };

  /**
   * EditcodeEditwordSample Constructor
   */
  public EditcodeEditwordSample() {
    super();

    setTitle("EditcodeEditwordSample");
    setResizable(true);
    setSize(800, 350);

    javax.swing.JPanel contentPane = new javax.swing.JPanel();
    // With a null layout, the setBounds coordinates alone decide where each component appears and
    // how large it is.
    contentPane.setLayout(null);
    setContentPane(contentPane);

    javax.swing.JLabel labelType = new javax.swing.JLabel("Edit type:");
    labelType.setForeground(java.awt.Color.black);
    labelType.setBounds(10, 17, 110, 23);
    contentPane.add(labelType);
    radioEditCode = new javax.swing.JRadioButton("edit code");
    radioEditCode.setBounds(10, 40, 110, 23);
    radioEditCode.setSelected(true);
    contentPane.add(radioEditCode);
    radioEditWord = new javax.swing.JRadioButton("edit word");
    radioEditWord.setBounds(10, 65, 110, 23);
    contentPane.add(radioEditWord);
    // The group keeps the two radio buttons mutually exclusive, so exactly one formatting mode is
    // active.
    javax.swing.ButtonGroup buttonGroup = new javax.swing.ButtonGroup();
    buttonGroup.add(radioEditCode);
    buttonGroup.add(radioEditWord);

    labelEditCode = new javax.swing.JLabel("Edit code:");
    labelEditCode.setBounds(10, 122, 110, 23);
    labelEditCode.setForeground(java.awt.Color.black);
    contentPane.add(labelEditCode);
    comboEditCode = new javax.swing.JComboBox(editCode);
    comboEditCode.setBounds(130, 122, 110, 23);
    contentPane.add(comboEditCode);

    labelEditCodeParmType = new javax.swing.JLabel("Parameter Type:");
    labelEditCodeParmType.setBounds(250, 122, 110, 23);
    labelEditCodeParmType.setForeground(java.awt.Color.black);
    contentPane.add(labelEditCodeParmType);
    comboEditCodeParmType = new javax.swing.JComboBox(parmType);
    comboEditCodeParmType.setBounds(370, 122, 110, 23);
    // Starts on index 1, Asterisk.
    comboEditCodeParmType.setSelectedIndex(1);
    contentPane.add(comboEditCodeParmType);

    labelQdecfmtJValue = new javax.swing.JLabel("QdecfmtJValue:");
    labelQdecfmtJValue.setBounds(490, 122, 110, 23);
    labelQdecfmtJValue.setForeground(java.awt.Color.black);
    contentPane.add(labelQdecfmtJValue);
    comboQdecfmtJValue = new javax.swing.JComboBox(qdecfmtJValue);
    comboQdecfmtJValue.setBounds(610, 122, 110, 23);
    contentPane.add(comboQdecfmtJValue);

    labelEditWord = new javax.swing.JLabel("Edit Word:");
    labelEditWord.setBounds(10, 160, 110, 23);
    labelEditWord.setForeground(java.awt.Color.black);
    // The edit word controls start disabled to match the initial edit code selection;
    // actionPerformed switches them later.
    labelEditWord.setEnabled(false);
    contentPane.add(labelEditWord);
    comboEditWord = new javax.swing.JComboBox(editWord);
    comboEditWord.setBounds(130, 160, 110, 23);
    comboEditWord.setEnabled(false);
    contentPane.add(comboEditWord);

    // DefaultTableModel stores the array values in its own vectors, so showFormatData has to
    // update both data and the model.
    tableModel = new DefaultTableModel(data,columns);
    table = new javax.swing.JTable(tableModel);
    table.setBounds(10, 230,750, 32);
    table.setBorder(new javax.swing.border.EtchedBorder());
    contentPane.add(table);

    radioEditCode.addActionListener(this);
    radioEditWord.addActionListener(this);
    comboEditCode.addItemListener(this);
    comboEditCodeParmType.addItemListener(this);
    comboQdecfmtJValue.addItemListener(this);
    comboEditWord.addItemListener(this);
  }
  /**
   * main entrypoint - starts the part when it is run as an application
   * @param args java.lang.String[]
   */
  public static void main(String args[]) {
    try {
      EditcodeEditwordSample aEditcodeEditwordSample;
      aEditcodeEditwordSample = new EditcodeEditwordSample();
      aEditcodeEditwordSample.addWindowListener(new java.awt.event.WindowAdapter()
        { public void windowClosing(java.awt.event.WindowEvent e) { System.exit(0); }} );
      aEditcodeEditwordSample.show();
      aEditcodeEditwordSample.setVisible(true);
      // Fills the output row once at startup, before any listener has fired.
      aEditcodeEditwordSample.showFormatData();
    } catch (Throwable exception) {
      System.err.println("Exception occurred in main()");
      exception.printStackTrace(System.out);
    }
  }
  /**
   * Invoked when action occurs.
   */
  public void actionPerformed(java.awt.event.ActionEvent e)
  {
    // Enables only the controls of the chosen mode, then reformats so the output row matches that
    // mode.
    if (e.getSource() == radioEditCode) {
      comboEditCode.setEnabled (true);
      labelEditCode.setEnabled (true);
      labelEditCodeParmType.setEnabled (true);
      comboEditCodeParmType.setEnabled (true);
      labelQdecfmtJValue.setEnabled (true);
      comboQdecfmtJValue.setEnabled (true);
      labelEditWord.setEnabled (false);
      comboEditWord.setEnabled (false);
    } 
    else if (e.getSource() == radioEditWord) {
      comboEditCode.setEnabled (false);
      labelEditCode.setEnabled (false);
      labelEditCodeParmType.setEnabled (false);
      comboEditCodeParmType.setEnabled (false);
      labelQdecfmtJValue.setEnabled (false);
      comboQdecfmtJValue.setEnabled (false);
      labelEditWord.setEnabled (true);
      comboEditWord.setEnabled (true);
    } 
    showFormatData();
  }
  /**
   * Invoked when item state changes.
   */
  public void itemStateChanged(java.awt.event.ItemEvent e)
  { showFormatData(); }

  /**
   * Formats the input row with the selected edit code or edit word and shows the results.
   */
  public void showFormatData()
  {
    char edtcode;
    DecimalFormatSymbols decFmtSymbol = new DecimalFormatSymbols();
    // The decimal separator comes from the default locale's symbols, so the sample output follows
    // the local convention.
    DataAttributes dataAttributes = new DataAttributes(1,12,0,decFmtSymbol.getDecimalSeparator());
    EditcodeEditwordFormatter form = new EditcodeEditwordFormatter(dataAttributes);

    try {
      if (radioEditCode.isSelected()) {                   // edit code
        edtcode = comboEditCode.getSelectedItem().toString().charAt(0);
        form.setEditCode(edtcode);
        form.setEditCodeParmType(comboEditCodeParmType.getSelectedIndex());
        // Index 0 is the "true" entry, so it turns the option on; index 1 turns it off.
        if(comboQdecfmtJValue.getSelectedIndex() == 0) {
          form.setQdecfmtJValue(true);
        }
        else {
          form.setQdecfmtJValue(false);
        }
      }
      else {                         // edit word
        form.setEditWord(comboEditWord.getSelectedItem().toString());
      }

      // Starts at 1 to skip the label column. For example, column 2 formats "-123456789" and
      // column 5 formats "1234567.89".
      for(int i = 1; i < 6; i++) {
        // Resets to 0 decimal places on every pass, so only column 5, whose input "1234567.89" has
        // two fractional digits, is formatted with 2.
        dataAttributes.setDecimalPlaces(0);
        if (i == 5) dataAttributes.setDecimalPlaces(2);
        data[1][i] = form.formatString(data[0][i].toString());
        tableModel.setValueAt(data[1][i], 1, i);
      }
    }
    catch (Exception e)
    {
      // After any failure, every output cell is cleared, so no output from this pass or an earlier
      // selection stays on screen.
      for(int i = 1; i < 6; i++) {
        data[1][i] = "";
        tableModel.setValueAt(data[1][i], 1, i);
      }
      e.printStackTrace();
    }
  }
}
