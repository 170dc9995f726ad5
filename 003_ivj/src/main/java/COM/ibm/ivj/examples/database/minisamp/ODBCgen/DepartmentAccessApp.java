/*
 * Builds an AWT application for department rows on top of DataAccessApp: the constructor passes
 * the base class a title, the row actions, an empty second action list, the open(String) query
 * action and a manager bound to a new DepartmentDatastore, and the two factory methods supply
 * fresh object and result forms. main puts the component in a Frame and shows it.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DataAccessAction;
import COM.ibm.ivj.eab.data.DataAccessApp;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;
import COM.ibm.ivj.eab.data.DataAccessParameter;
import COM.ibm.ivj.eab.data.DataAccessResultForm;

import java.awt.Frame;

public class DepartmentAccessApp
    extends DataAccessApp
{
    private DepartmentForm aForm;

 
  public DepartmentAccessApp() 
      throws ClassNotFoundException
  {
     // Of the six row actions, the two update variants take their descriptions from DAResource
     // bean text and pass null instead of an empty parameter array; Class.forName is why the
     // constructor declares ClassNotFoundException.
     super("Department", 
           new DataAccessAction[] {
           new DataAccessAction("add()", "Add a row to the database.", new DataAccessParameter[] { }),
           new DataAccessAction("retrieve()", "Retrieve a row from the database.", new DataAccessParameter[] { }),
           new DataAccessAction("delete()", "Delete a row from the database.", new DataAccessParameter[] { }),
           new DataAccessAction("updateAll()", "Update a row in the database.", new DataAccessParameter[] { }),
           new DataAccessAction("update(dataId)", DAResource.getBeanText("UPDATEID_DESC"), null) , 
           new DataAccessAction("update()", DAResource.getBeanText("UPDATE_DESC"), null)
        },
        new DataAccessAction[] { } ,
        new DataAccessAction[]{
            new DataAccessAction("open(String)", DAResource.getBeanText("OPEN_DESC"), new DataAccessParameter[] {
                new DataAccessParameter("sqlSuffix", Class.forName("java.lang.String"), false)
            })
        }, 
        new DepartmentManager(new DepartmentDatastore())
        );
  }
  
  
  /**
   * Returns null for every action name.
   */
  protected Object executeStaticAction(String actionName, Object args[]) throws DAException {
      return null;
  }
  
  
/** Start the AWT event loop by creating new Frame with this applet in it.
  * @param args java.lang.String[]
 */
 public static void main(String args[]) throws ClassNotFoundException {
  Frame frame = new Frame("Department");
     DataAccessApp dataAccessAppBean = new DepartmentAccessApp();
  frame.addWindowListener(_getMainWindowAdapter());
  frame.add("Center", dataAccessAppBean);
  frame.pack();
  // init runs only after the component has been added and packed; the frame is then sized to its
  // preferred size before it is shown.
  dataAccessAppBean.init();
  frame.setSize(frame.getPreferredSize());
  frame.show();
 }


  protected DataAccessResultForm getResultForm() {
    return new DepartmentResultForm();
  }

  protected DataAccessObjectForm getObjectForm() {
    return new DepartmentForm();
  }
}
