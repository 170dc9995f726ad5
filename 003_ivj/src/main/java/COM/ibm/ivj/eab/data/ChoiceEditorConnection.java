package COM.ibm.ivj.eab.data;

/**
 * ChoiceEditorConnection allows a DataAccessObjectForm to connect a
 * java.beans.PropertyEditor that support getTags to an java.awt.Choice.
 */
class ChoiceEditorConnection
   extends EditorConnection
   implements java.awt.event.ItemListener {
   
   private static String copywrite =
      "Examplesoft(R) VisualAge(TM) for Java(TM), Version 1 and others\n"+
      " - Licensed Material - Program-Property of Examplesoft\n"+
      "(C) Copyright Examplesoft Ltd. 1997 - All Rights Reserved.\n"+
      "US Government Users Restricted Rights - Use, duplication or disclosure\n"+
      "restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
   private java.awt.Choice iChoice;
   /**
    * Text of the last item taken from the Choice. Starts empty so the first real selection counts
    * as a change.
    */
   private String currentValue = new String();
   /**
    * @param aDataAccessObjectForm COM.ibm.ivj.eab.data.DataAccessObjectForm
    * @param aPropertyName java.lang.String
    * @param anEditor java.beans.PropertyEditor
    * @param isEditable boolean
    */
   public ChoiceEditorConnection(final DataAccessObjectForm aDataAccessObjectForm, final String aPropertyName, final java.beans.PropertyEditor anEditor, final boolean isEditable) {
      super(aDataAccessObjectForm, aPropertyName, anEditor, isEditable);
      iChoice = new java.awt.Choice();
      // The editor must return an array from getTags; a null array fails here. Items appear in the
      // order of the tags.
      final String[] tags = anEditor.getTags();
      for(int index = 0; index < tags.length; ++index) {
         iChoice.addItem(tags[index]);
      }
      iChoice.setEnabled(true);
      iChoice.addItemListener(this);
   }
   /**
    * @param anItemStateEvent java.awt.event.ItemEvent
    */
   public void itemStateChanged(java.awt.event.ItemEvent anItemStateEvent) {
      // Only a selection on this Choice that differs from the recorded value is an edit. The
      // reference check skips equals when it is the same string. Any other event goes to the
      // superclass handler.
      if (anItemStateEvent.getSource() == iChoice && iChoice.getSelectedItem() != currentValue && (!iChoice.getSelectedItem().equals(currentValue))) {
         currentValue = iChoice.getSelectedItem();
         _editComponentChanged();
      }
      else {
         super.itemStateChanged(anItemStateEvent);
      }
   }
   /**
    * getEditComponent implementation.
    * @return java.awt.Component
    */
   protected java.awt.Component getEditComponent() {
      return(iChoice);
   }
   /**
    * isEditable implementation.
    * @return true if the choice is enabled.
    */
   public boolean isEditable() {
      return(iChoice.isEnabled());
   }
   /**
    * setEditable implementation.
    * @param isEditable boolean
    */
   public void setEditable(boolean isEditable) {
      iChoice.setEnabled(isEditable);
   }
   /**
    * setEditComponentFromEditor implementation.
    * @param anEditor java.beans.PropertyEditor
    */
   protected void setEditComponentFromEditor(java.beans.PropertyEditor anEditor) {
      // With a null editor value the current selection is left as it is. Otherwise the item
      // matching getAsText is selected.
      if (anEditor.getValue() != null && (!anEditor.getValue().equals(iChoice.getSelectedItem()))) {
         iChoice.select(anEditor.getAsText());
      }
      // Recording what is now shown keeps the item event for this same item from counting as a
      // user edit.
      currentValue = iChoice.getSelectedItem();
   }
   /**
    * setEditorFromEditComponent implementation.
    * @param anEditor java.beans.PropertyEditor
    */
   protected void setEditorFromEditComponent(java.beans.PropertyEditor anEditor) {
      currentValue = iChoice.getSelectedItem();
      // An empty or absent selection sets the editor value to null instead of parsing empty text.
      if (currentValue != null && currentValue.length() > 0) {
         anEditor.setAsText(currentValue);
      }
      else {
         anEditor.setValue(null);
      }
   }
   /**
    * setWidth implementation.
    * @param aWidth int
    */
   public void setWidth(int aWidth) {
   }
}
