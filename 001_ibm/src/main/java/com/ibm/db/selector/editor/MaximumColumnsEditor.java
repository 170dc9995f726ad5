/*
 * Edits a maximum-columns property whose value is either a keyword meaning no limit or a typed
 * number. The superclass receives one keyword mapped to Long(Integer.MIN_VALUE), a label and a
 * numeric text filter. setValue widens numbers to Long before storing them and getValue narrows
 * them back to Integer, so callers see Integer while the superclass holds Long.
 */
package com.ibm.db.selector.editor;

import com.ibm.db.selector.IBMSelectorMessages;
import com.ibm.eou.toolkit.bean.KeywordOrValuePropertyEditor;
import com.ibm.eou.toolkit.filter.NumericTextFilter;
import com.ibm.eou.toolkit.filter.TextFilter;

public class MaximumColumnsEditor
  extends KeywordOrValuePropertyEditor
{
  private static String copyright()
  {
    return Copyright.IBM_COPYRIGHT_SHORT;
  }
  public MaximumColumnsEditor()
  {
    super
    (
      /* keywords */
      new String[]
      {
        IBMSelectorMessages.getText(IBMSelectorMessages.txt_valNoMax__)
      },
      /* keywordValues */
      new Object[]
      {
    	new Long(Integer.MIN_VALUE)
      },
      /* label */
      IBMSelectorMessages.getText(IBMSelectorMessages.txt_labMaxCols),
      /* filter */
      new NumericTextFilter
      (
        TextFilter.DEFAULT_EXIT_CHARS,
        0L,
        Long.MIN_VALUE,
        Integer.MIN_VALUE,
        Integer.MIN_VALUE,
        10,
        1,
        3,
        0,
        ' ',
        false,
        3,
        ','
      )
    );
  }
  public Object getValue()
  {
    Object   currentObject;

    currentObject = super.getValue();
    // A stored Long 250 comes back as Integer 250, and the keyword's Long(Integer.MIN_VALUE) comes
    // back as Integer.MIN_VALUE; non-numbers, including null, pass through unchanged.
    if    (
               (currentObject instanceof Number)
            && ! (currentObject instanceof Integer)
          )
      currentObject = new Integer(((Number) currentObject).intValue());
    return currentObject;
  }
  public void setValue(Object newObject)
  {
    // An Integer 40 is stored as Long 40, which matches the Long type of the keyword value.
    if    (
               (newObject instanceof Number)
            && ! (newObject instanceof Long)
          )
      newObject = new Long(((Number) newObject).longValue());
    super.setValue(newObject);
  }
}
