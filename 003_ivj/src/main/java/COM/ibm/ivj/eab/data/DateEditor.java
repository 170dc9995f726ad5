/*
 * Edits java.sql.Date property values, as text, as a painted string, and through an AWT panel with
 * year, month and day fields plus Set and Undo buttons. The constructor builds the panel once;
 * each getCustomEditor call records the current value for Undo and loads the fields from it. A key
 * press enables Set, which parses the fields into a new value; Undo puts back the recorded value
 * and reloads the fields.
 */
package COM.ibm.ivj.eab.data;

import java.awt.Button;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyEditorSupport;
import java.sql.Date;

public class DateEditor extends PropertyEditorSupport 
implements ActionListener, KeyListener
{
   private static String copywrite = 	
   "Example(R) VisualAge(TM) for Java(TM), Version 1 and others\n"+
   " - Licensed Material - Program-Property of Example Corp.\n"+
   "(C) Copyright Example Corp. 1997 - All Rights Reserved.\n"+
   "US Government Users Restricted Rights - Use, duplication or disclosure\n"+
   "restricted by GSA ADP Schedule Contract with Example Corp.";

   private TextField yearField = new TextField(4);
   private TextField monthField = new TextField(2);
   private TextField dayField = new TextField(2);
   private Button setButton = new Button( DAResource.getLabel("SET") );
   private Button undoButton = new Button( DAResource.getLabel("UNDO") );
   private Label messageArea = new Label("");
   /**
    * Value captured by the last getCustomEditor call; Undo restores it. A non-Date value leaves it
    * unchanged.
    */
   private Date oldValue;
   private Panel customEditor = new Panel( new GridBagLayout() );

public DateEditor() {
   super();

   // Lay out custom editor
   GridBagConstraints gbc = new GridBagConstraints();
   gbc.weightx = 1.0;
   gbc.fill = GridBagConstraints.BOTH;
   customEditor.add( new Label( DAResource.getLabel("YEAR") ), gbc);
   // REMAINDER ends the row after each field, so every label and its field share a row.
   gbc.gridwidth = GridBagConstraints.REMAINDER;
   customEditor.add( yearField, gbc);
   gbc.gridwidth = 1;
   customEditor.add( new Label( DAResource.getLabel("MONTH") ), gbc);
   gbc.gridwidth = GridBagConstraints.REMAINDER;
   customEditor.add( monthField, gbc);
   gbc.gridwidth = 1;
   customEditor.add( new Label( DAResource.getLabel("DAY") ), gbc);
   gbc.gridwidth = GridBagConstraints.REMAINDER;
   customEditor.add( dayField, gbc);
   gbc.gridwidth = 2;
   gbc.gridwidth = GridBagConstraints.REMAINDER;
   customEditor.add( messageArea, gbc);
   gbc.gridwidth = 1;
   customEditor.add( setButton, gbc);
   customEditor.add( undoButton, gbc);

   // Add action listeners
   setButton.addActionListener( this );
   undoButton.addActionListener( this );
   yearField.addKeyListener( this );
   monthField.addKeyListener( this );
   dayField.addKeyListener( this );
}
/**
 * Uses the yyyy-mm-dd form of Date.toString, giving an expression such as
 * java.sql.Date.valueOf("1997-03-05"). Any non-Date value becomes the literal null.
 */
public String getJavaInitializationString() {
   if ( getValue() == null || !(getValue() instanceof java.sql.Date) )
      return "null";
   else
      return "java.sql.Date.valueOf(\"" +  getAsText() + "\")";
}
public String getAsText() {
   if ( getValue() == null )
      return "null";
   else
      return getValue().toString();
}
public boolean isPaintable()
{
	return true;
}
public void paintValue(Graphics gfx, Rectangle box) {
	if (getValue() == null)
      return;

   gfx.setClip(box);

   if (gfx.getFont() == null) {
      gfx.drawString(getValue().toString(),  box.getLocation().x, box.getLocation().y + box.getSize().height);
      return;
   }
   	FontMetrics fm = gfx.getFontMetrics();
   	// y is half the height left over after the ascent; for height 20 and ascent 12, y is 4 and the
   	// baseline lands 16 pixels down, which centers the text.
   	int y = (box.height - fm.getAscent()) / 2;
    gfx.drawString(getValue().toString(), box.getLocation().x, box.getLocation().y + box.height - y);
}
public Component getCustomEditor() {
   if ( getValue() == null )
      oldValue = null;
   if ( getValue() instanceof Date )
      oldValue = (Date) getValue();

   initFields();
   // Both buttons stay disabled until a key is pressed or Set is used.
   setButton.setEnabled( false );
   undoButton.setEnabled( false );

   return customEditor;
}
public boolean supportsCustomEditor() { return true; }
public void actionPerformed(java.awt.event.ActionEvent event) {
   if( event.getSource() == setButton ) {
      setFromFields();
      setButton.setEnabled( false );
      undoButton.setEnabled( true );
   }
   else if( event.getSource() == undoButton ) {
      // setValue fires a property change, and initFields then shows the restored value.
      setValue( oldValue );
      initFields();
      undoButton.setEnabled( false );
      setButton.setEnabled( false );
   }
}
public void keyPressed(KeyEvent e) {
   // Any key, even one that changes no text, enables Set.
   setButton.setEnabled( true );
}
public void keyReleased(KeyEvent e) { }
public void keyTyped(KeyEvent e) { }
private void setFromFields() {
   int year=0, month=0, day=0;
   
   String message = null;

   // Three blank fields mean a null value, not a parse error.
   if ( yearField.getText().trim().equals("") && monthField.getText().trim().equals("") && dayField.getText().trim().equals("") ) {
      setValue(null);
      message = DAResource.getLabel("CUR_VAL") + "null";
   }
   else {

      // Each failed parse overwrites message, so with several bad fields the year error is the one
      // shown.
      try { day = Integer.parseInt( dayField.getText() ); }
      catch (Exception e) { message = DAResource.getLabel("INV_DAY"); }
      
      try { month = Integer.parseInt( monthField.getText() ); }
      catch (Exception e) { message = DAResource.getLabel("INV_MONTH"); }

      try { year = Integer.parseInt( yearField.getText() ); }
      catch (Exception e) { message = DAResource.getLabel("INV_YEAR"); }
   
   }

   if ( message == null ) {
      // The deprecated Date constructor wants year minus 1900 and a zero-based month: 1997 becomes
      // 97 and month 3 becomes 2. Years up to 1900 are passed unchanged, so 97 also yields 1997.
      if ( year > 1900 ) year = year - 1900;
      Date newValue = new Date( year, month-1, day );
      setValue( newValue );
      message = DAResource.getLabel("CUR_VAL") + newValue.toString();
   }
   
   messageArea.setText( message );
}
private void initFields() {
   if ( getValue() == null || !(getValue() instanceof Date) ) {
      yearField.setText( "" );
      monthField.setText( "" );
      dayField.setText( "" );
      messageArea.setText( DAResource.getLabel("CUR_VAL") + "null          " );
   }
   else {
   String dateString = getValue().toString();
   // Offsets follow the yyyy-mm-dd layout: characters 0 to 3 are the year, 5 and 6 the month, and
   // 8 onward the day.
   yearField.setText( dateString.substring(0, 4) );
   monthField.setText( dateString.substring(5, 7) );
   dayField.setText( dateString.substring(8) );
   messageArea.setText( DAResource.getLabel("CUR_VAL") + getValue().toString() );
   }
}
}
