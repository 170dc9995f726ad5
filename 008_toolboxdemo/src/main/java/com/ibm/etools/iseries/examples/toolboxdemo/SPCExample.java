/*
 * Shows the server's stored procedure catalog and the parameters of a chosen procedure. The
 * catalog button opens a JDBC connection to the server typed in the text field, reads
 * DatabaseMetaData.getProcedures into the upper table and builds a tree of catalog, schema and
 * procedure nodes under top. The parameters button takes a procedure from the tree selection, or
 * else from the selected table row, and reads getProcedureColumns into the lower table. Both
 * buttons share as400Connection, and progress goes to the frame's shared status field.
 */
package com.ibm.etools.iseries.examples.toolboxdemo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class SPCExample extends JPanel implements ActionListener
	{
	 private ToolboxDemo parentFrame;
	 private JLabel l0 = new JLabel("This examples illustrates the use of the Toolbox to display the Stored Procedure Catalog."); 
	 private JLabel l1 = new JLabel("AS/400");
	 private JLabel l2 = new JLabel("Stored Procedure Catalog:");
	 private JLabel l3 = new JLabel("Procedure Parameters:");

	 private JTextField t1;
	 private JTable table;
	 private JTable t;
	 
	/**
	 * Model behind the catalog table; each catalog load replaces it with a new model sized to the
	 * result's columns.
	 */
	private PFTableModel dataModel;
	/**
	 * Model behind the parameter table; each parameter lookup replaces it, and each catalog load
	 * empties it.
	 */
	private PFTableModel dataModel1;
	private JScrollPane tableSP,tSP;
	private JTree tree;
	private JScrollPane treeSP;
	
	/**
	 * Root of the procedure tree; each catalog load rebuilds its children as catalog nodes holding
	 * schema nodes holding procedure-name leaves.
	 */
	public DefaultMutableTreeNode top;
	
 	private JButton SPCPB = new JButton("Get Stored Procedure Catalog");	
	private JButton parameterPB = new JButton("Get Parameters");

	private JButton endPB = new JButton("Exit");
			
	/**
	 * Shared by both buttons, so the parameter lookup normally runs on the connection the catalog
	 * load opened.
	 */
	public Connection as400Connection;
	
	public SPCExample(ToolboxDemo frame){
	super();
	parentFrame = frame;

	top = new DefaultMutableTreeNode("Stored Procedure Catalog");
	tree =  new JTree(top);
	treeSP = new JScrollPane(tree);
	treeSP.setPreferredSize(new Dimension(225,180));
	tree.setToolTipText("JTree shows the Stored Procedure Catalog for the AS/400");
	
	dataModel = new PFTableModel();
	table = new JTable(dataModel);
	table.setColumnSelectionAllowed(false);
	table.setToolTipText("JTable shows the Stored Procedure Catalog for the AS/400");
	table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS );
	tableSP = new JScrollPane(table);
	tableSP.setPreferredSize(new Dimension(600,180));
	tableSP.setMinimumSize(new Dimension(400,180));

	dataModel1 = new PFTableModel();
	t = new JTable(dataModel1);
	t.setColumnSelectionAllowed(false);
	t.setToolTipText("JTable shows the parameters for the selected Procedure");
	t.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	t.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS );
	tSP = new JScrollPane(t);
	tSP.setPreferredSize(new Dimension(600,180));
	tSP.setMinimumSize(new Dimension(400,180));
	
	// Prefilled from the frame's default server name, so the frame must set AS400Name before it
	// builds this panel.
	t1 = new JTextField(parentFrame.AS400Name,9);
	
	SPCPB.addActionListener(this);
	SPCPB.setToolTipText("Press to have JTable populated with Stored Procedure Catalog");

	parameterPB.addActionListener(this);
	parameterPB.setToolTipText("Press to display parameters.  Tree selection takes precedence.");
	endPB.addActionListener(this);

	    setLayout(new GridBagLayout());

	    // add the swing components to the panel
	    addit1(l0,0,0,10,1,GridBagConstraints.NONE,
				GridBagConstraints.NORTHWEST,10,10,1,1,1,1);
	    addit1(l1,0,1,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,1,1,1,1,1);
	    addit1(t1,2,1,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,1,1,1,1,1);	
	    addit1(SPCPB,3,1,3,1,GridBagConstraints.HORIZONTAL,
				GridBagConstraints.EAST,1,1,1,1,1,1);
	    addit1(parameterPB,3,3,3,1,GridBagConstraints.HORIZONTAL,
				GridBagConstraints.EAST,1,1,1,1,1,1);
	    addit1(endPB,3,4,3,1,GridBagConstraints.HORIZONTAL,
				GridBagConstraints.EAST,1,1,1,1,1,1);
	    addit1(l2,0,5,3,1,GridBagConstraints.NONE,
				GridBagConstraints.SOUTHWEST,10,10,1,1,1,1);
	    addit1(treeSP,6,1,5,5,GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST,10,10,1,1,1,1);
	    addit1(tableSP,0,6,12,1,GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST,10,10,1,1,1,1);
	    addit1(l3,0,7,3,1,GridBagConstraints.NONE,
				GridBagConstraints.SOUTHWEST,10,10,1,1,1,1);	
	    addit1(tSP,0,8,12,1,GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST,10,10,1,1,1,1);	
	}
	 public void actionPerformed(ActionEvent e){
	  if(e.getSource()==SPCPB){
	  ResultSet rs = null;
	  try{
		parentFrame.status.setText("Connecting ....");
		// Loads the Toolbox JDBC driver class so DriverManager can resolve the jdbc:as400 URL.
		Class.forName("com.ibm.as400.access.AS400JDBCDriver");
	  	// Each press opens a new connection and replaces as400Connection; the earlier one is
	  	// closed first.
	  	if(as400Connection!=null) as400Connection.close();
	  	// The URL takes the trimmed server field as host, apilib as default library, then
	  	// connection properties.
	  	as400Connection= DriverManager.getConnection("jdbc:as400://"+t1.getText().trim()+"/apilib;naming=sql;errors=full;date format=iso");
		parentFrame.status.setText("Retrieving Stored Procedure Catalog ....");
	  	DatabaseMetaData dbMeta = as400Connection.getMetaData();
	  	String[] ss={"TABLE","VIEW","SYSTEM TABLE"};
	  	// Null catalog and schema leave the search unnarrowed by them; per JDBC, result columns 1
	  	// to 3 are catalog, schema and procedure name, which the tree code below reads.
	  	rs  = dbMeta.getProcedures(null,null,null);
		if (rs != null)
		{
			ResultSetMetaData rsmd = rs.getMetaData(); 
			int columnCount = rsmd.getColumnCount();
			String[] columnLabels=new String[columnCount];
			int[] columnWidths=new int[columnCount];
			for (int i = 1; i <= columnCount; i++ )
      		{
        			columnLabels[i-1] = rsmd.getColumnLabel(i);
        			// Width is the longer of label and display size, capped at 15: a 4-character
        			// label with display size 2 gives 4, an 11-character label with display size
        			// 128 gives 15.
        			columnWidths[i-1] = Math.min(15,Math.max(columnLabels[i-1].length(), rsmd.getColumnDisplaySize(i)));
     			}
			// The model starts with one row of nulls; the first result row overwrites it and later
			// rows are appended, so even an empty result leaves row 0 for the selection below.
			Object[][] d=new Object[1][columnCount];
			dataModel=new PFTableModel(columnLabels,d);
			table.setModel(dataModel);
			table.revalidate();
			String cat="";
			String sch="";
			DefaultMutableTreeNode catN=null;
			DefaultMutableTreeNode schN=null;
			boolean firstTime= true;
			int j=0;
			String[] columnData = new String[columnCount];
			// Old nodes are dropped here, but the JTree shows the rebuilt children only after the
			// model reload in the finally block.
			top.removeAllChildren();
			while (rs.next())
			{
      			for (int i = 1; i <= columnCount; i++)
      			{
            			columnData[i-1] = rs.getString(i);
         			}
      			if (firstTime)
      			{
				for (int i = 0; i < columnCount; i++)
        			{
		     			dataModel.setValueAt(columnData[i],0,i);
        			}
			}
      			else
      			{
         			dataModel.appendRow(columnData);
      			}
      			firstTime = false;
      			// Grouping compares each row with the one before, so it relies on rows ordered by
      			// catalog then schema, as the JDBC contract for getProcedures specifies; rows
      			// (C,S1,P1),(C,S1,P2),(C,S2,P3) give one C node whose S1 holds P1 and P2 and whose
      			// S2 holds P3.
      			if (!((String)table.getValueAt(j,0)).equals(cat))
			{
				cat=(String)table.getValueAt(j,0);
				top.add(catN=new DefaultMutableTreeNode(cat));
				sch=null;
			}  
			// sch is reset when the catalog changes, so each catalog gets its own schema nodes.
			if (!((String)table.getValueAt(j,1)).equals(sch))
			{
				sch=(String)table.getValueAt(j,1);
				catN.add(schN=new DefaultMutableTreeNode(sch));
			}  
			// Each result row adds one leaf, read back from table row j, which was just written.
			schN.add(new DefaultMutableTreeNode(table.getValueAt(j,2)));
			j++;
			}  
		// Row 0 exists from the initial placeholder row, giving the parameter button a default
		// selection.
		table.setRowSelectionInterval(0,0);
		}
		tree.revalidate();
		table.revalidate();
		// The parameter table is emptied because its rows belong to the previous catalog.
		dataModel1=new PFTableModel();
		t.setModel(dataModel1);
		t.revalidate();
	   }catch(Exception ee){System.out.println("Exception while getting S.P.C.: "+ee.getMessage());
	   JOptionPane.showMessageDialog(this,"Exception while getting S.P.C.: "+ee.getMessage());
	   }finally{
	   	// Runs on success and failure, so a tree partly built before an exception is still
	   	// displayed.
	   	if(rs!=null) try{rs.close();}catch(Exception ce){}
	   	((DefaultTreeModel)tree.getModel()).reload();
	   }
		parentFrame.status.setText("Idle.");
	  }
	  if(e.getSource()==parameterPB)
	  {
		try{
		   ResultSet rs=null;		
		   parentFrame.status.setText("Retrieving Procedure Parameters ....");
		   // A connection is opened only when none exists or it is closed; otherwise the existing
		   // one is reused even if the server field was edited.
		   if(as400Connection==null || as400Connection.isClosed()){
			Class.forName("com.ibm.as400.access.AS400JDBCDriver");
		  		as400Connection= DriverManager.getConnection("jdbc:as400://"+t1.getText().trim()+"/apilib;naming=sql;errors=full;date format=iso");
		   }
	    	   DatabaseMetaData dbMeta = as400Connection.getMetaData();
	    	   String[] ss={"TABLE","VIEW","SYSTEM TABLE"};
		   // get the tree node of the Procedure selected
		   TreePath selPath=tree.getSelectionPath();
		   // With no table row selected this is -1; the table is read only when no procedure
		   // leaf is selected in the tree.
		   int row=table.getSelectedRow();
		   // A count of 4 means root, catalog, schema and procedure leaf, so only a selected leaf
		   // supplies schema and procedure; a selected catalog or schema node falls back to the
		   // table row.
		   boolean leafSelected=selPath!=null && selPath.getPathCount()==4;
		   String as400pgm=leafSelected?null:(String)table.getValueAt(row,2);
		   String as400lib=leafSelected?null:(String)table.getValueAt(row,1);
		   if (selPath!=null && selPath.getPathCount()==4)
		   {
		   	  as400lib=(selPath.getPathComponent(2)).toString();
		   	  as400pgm=(selPath.getPathComponent(3)).toString();
		   }
	    	   // Schema and procedure name act as patterns; the null catalog and null column
	    	   // pattern leave those unnarrowed, so every parameter of the matching procedures is
	    	   // returned.
	    	   rs=dbMeta.getProcedureColumns(null,as400lib,as400pgm,null);
		   if (rs != null)
			{
			ResultSetMetaData rsmd = rs.getMetaData(); 
			int columnCount = rsmd.getColumnCount();
			String[] columnLabels=new String[columnCount];
			int[] columnWidths=new int[columnCount];
			for (int i = 1; i <= columnCount; i++ )
      			{
        			columnLabels[i-1] = rsmd.getColumnLabel(i);
        			columnWidths[i-1] = Math.min(15,Math.max(columnLabels[i-1].length(), rsmd.getColumnDisplaySize(i)));
      			}
			// As with the catalog, one placeholder row starts the model; it is filled with blanks
			// so a procedure without parameters shows a blank row instead of nulls.
			Object[][] d=new Object[1][columnCount];
			dataModel1=new PFTableModel(columnLabels,d);
			t.setModel(dataModel1);
			for (int i = 0; i < columnCount; i++)
        		{
				t.getColumn(columnLabels[i]);
		     		dataModel1.setValueAt(" ",0,i);
        		}
			table.revalidate();
			boolean firstTime= true;
			int j=0;
			String[] columnData = new String[columnCount];
			// The first result row overwrites the blank placeholder and each later row is
			// appended.
			while (rs.next())
			{
         			for (int i = 1; i <= columnCount; i++)
      				{
            				columnData[i-1] = rs.getString(i);
      				}
      				if (firstTime){
					for (int i = 0; i < columnCount; i++)
        				{
		     				dataModel1.setValueAt(columnData[i],0,i);
        				}
				}else{
         				dataModel1.appendRow(columnData);
      				}
      				firstTime = false;
				j++;
			}  
		 rs.close();
		 }
		}catch(Exception ee){System.out.println("ERROR: "+ee.getMessage());
		 JOptionPane.showMessageDialog(this,"ERROR: "+ee.getMessage());}
		 // Runs after success or a caught exception.
		 t.revalidate();
		parentFrame.status.setText("Idle.");
	  }
	// Exit ends the whole application, not just this tab.
	if(e.getSource()==endPB){System.exit(0);}
	}
	
	/**
	 * Places one component using constraints built from the arguments; insets are set only when
	 * the four margins sum above zero, so 1,1,1,1 gives a one-pixel margin on each side.
	 */
	private void addit1(Component c, int x, int y, int xw, int yw,
			int fill, int anchor, double weightx, double weighty,
			int top, int left, int bottom, int right)
		{
	    GridBagConstraints gbc = new GridBagConstraints();	    
	    gbc.gridx = x;
	    gbc.gridy = y;
	    gbc.gridwidth = xw;
	    gbc.gridheight = yw;
	    gbc.fill = fill;
	    gbc.anchor = anchor;
	    gbc.weightx = weightx;
	    gbc.weighty = weighty;
	    if (top+bottom+left+right > 0)
	       gbc.insets = new Insets(top, left, bottom, right);
	    ((GridBagLayout)getLayout()).setConstraints(c, gbc);
	    add(c);
	 	}
	}
