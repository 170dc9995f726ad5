package com.ibm.ivj.control.node;

import com.ibm.ivb.jface.parts.CellContainer;
import com.ibm.ivj.control.DebugConstants;
import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlResource;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/******************************************************************
 * The <code>DataSourcesNode </code> class is the class representing a node 
 * in the Web Control tree view with Data Sources label.
 * It shows the list of data sources in a list box.
 ******************************************************************/
 
public class DataSourcesNode extends CommonNode
{
	/**
	 * Each field below starts at -1, used here to mean that no data source value has been set.
	 */
	private static final String copyright = "(c) Copyright Example Vendor 2000.";	 	

	// Configuration of the selected data source	
	protected String dsName;		// user-defined data source name
	protected String dbClass;	
	protected String dbURL;	
	protected int dsType = -1;	
	protected String dsDescription;
	protected int minConnect = -1;	
	protected int maxConnect = -1;
	protected int connectTimeout = -1;
	protected int idleTimeout = -1;
	protected int orphanTimeout = -1;

	// List box of the data sources
	JList dsListBox;
	
	// Labels
	JLabel dsNameLabel;					
	JLabel dbClassLabel;			
	JLabel dbURLLabel;			
	JLabel dbTypeLabel;			
	JLabel dsDesriptionLabel;	
	JLabel dsMinConnectLabel;	
	JLabel dsMaxConnectLabel;	
	JLabel connectTimeoutLabel;
	JLabel idleTimeoutLabel;
	JLabel orphanLabel;
	
	// Command Button
	JButton butRefresh;
	JButton butAdd;
	JButton butRemove;

	// Names of the data source types
	String[] dbTypeList = null;	
	
	// Index of the selected item
	protected int dsSelectedIndex = -1;
	
	
	/******************************************************************************
	* Constructs the <code>DataSources</code> default node.
	*
	*/
	public DataSourcesNode()
	{
		super();
	}
 
 	/***********************************************************************************
 	* buildClient
	*
	* Builds the client set of controlls.
	*
	* @see JPanel
 	*/
 	public Component buildClient()
 	{
 		// Process the current panel
 		getPanel().setLayout(new GridLayout(1,1));		
 		// The single-cell GridLayout lets this container fill the whole panel.
 		CellContainer cellDSContainer = new CellContainer();	
 		getPanel().add(cellDSContainer);
 		cellDSContainer.setFill(GridBagConstraints.HORIZONTAL);
 		cellDSContainer.setAnchor(GridBagConstraints.NORTH);

		// List label 
		cellDSContainer.addToCell(new JLabel(resourceStrs.getToolStr("L-DataSourceListLabel")), 0, 0);
  	
		// Create the scrollable list box
		dsListBox = new JList();
		// Single selection keeps getSelectedIndex, which is copied into dsSelectedIndex, pointing
		// at one data source or at -1.
		dsListBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane scrollPane1 = new JScrollPane(dsListBox);
		scrollPane1.setAlignmentX(Component.LEFT_ALIGNMENT);
		scrollPane1.setAlignmentY(Component.TOP_ALIGNMENT);
		cellDSContainer.addToCell(scrollPane1, 0, 1, 1, 1);	

		// This must run before setControlItems below. It creates butRefresh, butAdd and butRemove,
		// which would otherwise still be null in the array.
		addRefreshAddRemoveButtons(cellDSContainer);

		// Hand the controls to the controller once they exist
		Object[] controlItems = {dsListBox, butRefresh, butAdd, butRemove};
		// The controller receives the list box, Refresh, Add and Remove in this order.
		getController().setControlItems(controlItems);
		
		// Must be the last thing executed within buildClient
		setF1Help();    		

   		return getPanel();
 	}

	/**
	* Add 'Refresh Add/Remove' button
	*
	* @param cellContainer the container where the 'Refresh Add Remove' buttons are added.
	* @see JButton
	*/
	public void addRefreshAddRemoveButtons(CellContainer cellContainer)
	{
		// ---------------------------------------------------------------------------------
		// 1. Add "Refresh Add Remove" buttons 
		// ---------------------------------------------------------------------------------
		cellContainer.setWeight(1,5);
		// The blank label takes the weight set just before it and pushes the button row, placed at
		// row 6, to the bottom. The weight is reset right after so later cells do not inherit it.
		cellContainer.addToCell(new JLabel(" "), 0, 5, 1, 1);				  
		cellContainer.setWeight(0,0);
   	
		// 1.1. Add "Refresh" button
		Container butpnl = new JPanel();
		butpnl.setLayout(new GridLayout(1,1));
		CellContainer buttons = new CellContainer();
		butpnl.add(buttons);
		buttons.setFill(GridBagConstraints.HORIZONTAL);
		buttons.setAnchor(GridBagConstraints.SOUTHWEST);
		buttons.setWeight(0,0);
		butRefresh = new JButton(resourceStrs.getToolStr("L-Refresh"));
		butRefresh.setActionCommand("Refresh");
		butRefresh.setMnemonic(KeyEvent.VK_F);		
		buttons.addToCell(butRefresh, 0, 0, 1, 1);
		buttons.setWeight(1,0);
		// The empty label takes the horizontal weight, so Refresh stays at the left and the
		// Add/Remove panel is pushed to the right.
		buttons.addToCell(new JLabel(""), 1, 0, 1, 1);				
		buttons.setWeight(0,0); 
				   		
		// 1.2. Add the Add and Remove buttons
		Container dynamicPRAButtonPanel = new JPanel();
		// With rows fixed at 1, GridLayout derives the column count from the components added. Add
		// and Remove therefore share the row in two equal columns, 7 pixels apart.
		GridLayout layout = new GridLayout(1,3);
		layout.setHgap(7);
		dynamicPRAButtonPanel.setLayout(layout);

		butAdd = new JButton(resourceStrs.getToolStr("L-Add"));
		butAdd.setActionCommand("Add");
		butAdd.setMnemonic(KeyEvent.VK_A);						
		dynamicPRAButtonPanel.add(butAdd);

		butRemove = new JButton(resourceStrs.getToolStr("L-Remove"));
		butRemove.setActionCommand("Remove");
		butRemove.setMnemonic(KeyEvent.VK_M);						
		dynamicPRAButtonPanel.add(butRemove);		
		buttons.addToCell(dynamicPRAButtonPanel,2,0);
		
		// 2. Adding this to the parameter cellContainer
		cellContainer.setWeight(0,0);
		cellContainer.setAnchor(GridBagConstraints.SOUTH);
		cellContainer.addToCell(butpnl,0,6,1,1);
	}

	/******************************************************************************
	* Instantiate the <code>DataSourcesController</code> objects		
	*
	* @return CommonController the controller created
	*/
	protected CommonController createController()
	{
		if (DebugConstants.getDump()) System.out.println("Creating settings model...");

		return new DataSourcesController();
	}

	/**
	* Display the list of data sources
	*
	* @param list the data source names
	*/
	public void displaySettingsWithoutLoad(String[] list)
	{
		try
		{

			int number = 0;
			Vector vListbox = new Vector();
			Tracer.trace(this, "displaySettingsWithoutLoad():");
			// A null list throws NullPointerException here. The catch below only prints it, and
			// the list box and Remove button stay as they were.
			for (int i=0; i<list.length; i++)
			{
				vListbox.addElement(list[i]);
				Tracer.trace(this, "\t" + list[i]);				
			}
			displayListText(dsListBox, vListbox, "dsList");

			// This preselects the first data source. JList ignores an index past the end, so an
			// empty list ends with no selection.
			dsListBox.setSelectedIndex(0);

			// Remove is enabled only when there is at least one data source to remove.
			if (vListbox.size() == 0)
			{
				butRemove.setEnabled(false);
			}
			else
			{
				butRemove.setEnabled(true);
			}
		}
		catch (Exception ioe)
		{
			System.out.println ("Error: Cannot load the data source configuration");
			ioe.printStackTrace();
		}
	}

	/**
	 * This method is automatically called to save the settings.
	 * Nothing is saved for this node.
	 *
	 */
	public void saveSettings(Object object)
	{
	}
 
	/******************************************************************************
	* When called, this method will get the current data from the view.
	*/
	protected boolean getCurrentSettingsFromView()
	{
		boolean success = false;

		// Return the current index
		if (dsListBox != null)
		{
			// This holds -1 when nothing is selected. False is returned only when buildClient has
			// not yet created the list.
			dsSelectedIndex = dsListBox.getSelectedIndex();
			success = true;
		}

		return success;
	}

	/**
	* Builds the list of data source type names from the resource strings
	* the first time it is needed.
	* 
	*/
	private String[] getDBTypeList()
	{
		// The list is built on the first call and kept. JDBC is at index 0 and JTA at index 1.
		if (dbTypeList == null)
		{
		    WebControlResource webCtlStrs = new WebControlResource();
		    String jdbcStr = webCtlStrs.getToolStr("L-DBTypeJDBC");
		    String jtaStr = webCtlStrs.getToolStr("L-DBTypeJTA");
		    dbTypeList = new String[] {jdbcStr, jtaStr};
 		}
 		
		return dbTypeList;
	}
}
