package com.ibm.etools.iseries.examples.dfu.RecordIOManagerSample;

import com.ibm.etools.iseries.ui.RecordIOManager;

import java.math.BigDecimal;

import javax.swing.table.DefaultTableModel;

/**
 * RecordIOManager examples
 */
public class RecordIOManagerSample 
{
  private RecordIOManager recIOManager;

  /**
   * Constructor
   */
  public RecordIOManagerSample() 
  {
    super();
    try
    {
      // If construction fails, recIOManager stays null and every later call throws inside its own
      // catch.
      recIOManager = new RecordIOManager("PRODDTL","ADTSLAB");
      // work under commitment control so changes are applied by commit()/rollback()
      recIOManager.setCommitLockLevel(1);
    }
    catch (Throwable e)
    { e.printStackTrace(); }
  }

  /**
   * Read all.
   */
  // read all records on the file
  public void readAll()
  {
    try
    {
      DefaultTableModel dtm = recIOManager.readAllRecords();
      // List the column names
      System.out.println("Columns from database PRODDTL:");
      for (int i=0; i<dtm.getColumnCount(); i++)
        System.out.print(dtm.getColumnName(i) + ", ");
      System.out.println("");

      // List the records
      System.out.println("Records retrieved from database PRODDTL:");
      for (int i=0, iMax=dtm.getRowCount(); i < iMax; i++)
      {
        for (int j=0, jMax=dtm.getColumnCount(); j < jMax; j++)
          System.out.print(dtm.getValueAt(i,j) + ", ");
          System.out.println("");
      }
    }
    catch (Throwable e)
    { e.printStackTrace(); }
  }

  // read a record by key value
  // and update it
  public void updateWithARead()
  {
    int columnInventory = -1;
    int inventory = 0;
    BigDecimal bd = null;
    try
    {
      // Reads the record keyed "00010"; only row 0 of the returned model is used.
      DefaultTableModel table = recIOManager.readRecord(new String[] {"00010"});
      columnInventory = findColumn(table,"ADTSLAB.PRODDTL.INVENTORY");
      // findColumn returns -1 when the qualified name is absent, so a renamed column fails here
      // with an exception that the catch below only prints.
      inventory = ((BigDecimal) table.getValueAt(0,columnInventory)).intValue();
      // Never writes a negative stock; at zero inventory nothing is updated or committed.
      if ((inventory-1) >= 0) 
      {
        bd = new BigDecimal(inventory-1);
        table.setValueAt(bd,0,columnInventory);
        recIOManager.updateRecord(table);
        recIOManager.commit();
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /** 
   * update the record with the new value
   */
  // update based on key value
  public void updateByKey()
  {
    try
    {
      DefaultTableModel table = new DefaultTableModel(1,1);
      // Only the INVENTORY column is supplied; the key is passed separately to updateRecord.
      table.setDataVector(new Object[][] { {new BigDecimal(50)} }, new Object[] {"ADTSLAB.PRODDTL.INVENTORY"} );
      recIOManager.updateRecord(new String[] {"00010"},table);
      recIOManager.commit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Delete based on key value
   */
  // delete a record retrieved at a key read value
  public void deleteWithARead()
  {
    int[] relativeRecordNumbers = {-1};
    try
    {
      DefaultTableModel table = recIOManager.readRecord(new String[] {"00099"});
      // Takes column 0 of the read row as the relative record number, as a String; a non-numeric
      // value throws and nothing is deleted.
      relativeRecordNumbers[0] = new Integer((String) table.getValueAt(0,0)); 
      recIOManager.deleteRecord(relativeRecordNumbers);
      recIOManager.commit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  // delete a record by key value
  public void deleteByKey()
  {
    try
    {
      recIOManager.deleteRecord(new String[] {"00010"});
      // Rolls back instead of committing, so the delete of "00010" is undone under commitment
      // control.
      recIOManager.rollback();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }


  // add a partial record and have all other ares filled with defaults
  public void add()
  {
    try
    {
      DefaultTableModel table = new DefaultTableModel(1,6);
      // Column names are qualified as library.file.field, matching the names findColumn looks up.
      table.setDataVector(new Object[][] { {"00099","m99",new BigDecimal(123),"2002-05-06","Testing","c:/test/test.gif"} } ,
                          new Object[] {"ADTSLAB.PRODDTL.PARTNO","ADTSLAB.PRODDTL.MODEL",
                                        "ADTSLAB.PRODDTL.INVENTORY","ADTSLAB.PRODDTL.PARTSHIP",
                                        "ADTSLAB.PRODDTL.PARTD","ADTSLAB.PRODDTL.PARTPIC"} );
      recIOManager.addRecord(table);
      recIOManager.commit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * open the file
   */
  public void open()
  {
    try
    { recIOManager.openFile(); }
    catch (Throwable e)
    { e.printStackTrace(); }
  }

  /** 
   * close the file
   */
  public void close()
  {
    try
    { recIOManager.closeFile(); }
    catch (Throwable e)
    { e.printStackTrace(); }
  }

  /**
   * finds and returns the column number of the column name that matches the columnName. if none matches the method
   * returns -1
   */
  private int findColumn(DefaultTableModel record, String columnName)
  {
    for (int i=0;i<record.getColumnCount();i++)
      if (record.getColumnName(i).equals(columnName))
        return i;
    return -1;
  }

  /**
   * main
   */
  public static void main(String args[]) 
  {
    RecordIOManagerSample sample = new RecordIOManagerSample();
    sample.open();

    sample.readAll();
    // Order matters: add() creates "00099" before deleteWithARead() reads and deletes it.
    sample.updateWithARead(); // This should decrement the inventory of part 00010 by one
    sample.updateByKey();

    sample.add();
    sample.deleteWithARead();
    sample.deleteByKey();

    sample.close();

    // Forces exit after close; failures in earlier steps have already been printed and skipped.
    System.exit(0);
  }
}
