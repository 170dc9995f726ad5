/*
 * Tabular result view over the rows an Emp_photoManager fetches, with one column per Emp_photo
 * attribute.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

public class Emp_photoResultForm extends DataAccessResultForm
{
  private static String[] attributeLabels =
  {
    "empno",
    "photo_format",
    "picture"    
  };

  /**
   * Constructor - simple
   */
  public Emp_photoResultForm()
  {
    // Without an argument, the form gets its own new manager.
    this(new Emp_photoManager());
  }
  
  /**
   * Set the columns
   * @param newColumns the new columns
   */
  public void setColumns(String[] newColumns)
  {
    // Exactly three column names are accepted; any other count throws IllegalArgumentException,
    // and a null array throws NullPointerException.
    if (newColumns.length != attributeLabels.length)    
    throw new IllegalArgumentException();
    super.setColumns(newColumns);
    
  }
  
  /**
   * Constructor - with a manager
   */
  public Emp_photoResultForm(Emp_photoManager newManager)
  {
    super(attributeLabels);
    setManager(newManager);
  }
}
