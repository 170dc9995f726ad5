/*
 * Shows one user list in four Toolbox panes: a list, a tree, a details table and an explorer view.
 * Pressing "Get users" disconnects the previous server object, connects to the server typed in the
 * text field, builds a VUserList and makes it the root of all four panes before loading each one.
 * Progress and any exception go to the frame's shared status field, and Exit ends the application.
 */
package com.ibm.etools.iseries.examples.toolboxdemo;

import com.ibm.as400.access.AS400;
import com.ibm.as400.vaccess.AS400DetailsPane;
import com.ibm.as400.vaccess.AS400ExplorerPane;
import com.ibm.as400.vaccess.AS400ListPane;
import com.ibm.as400.vaccess.AS400TreePane;
import com.ibm.as400.vaccess.ErrorDialogAdapter;
import com.ibm.as400.vaccess.VUserList;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class UserExample extends JPanel implements ActionListener 
{
private ToolboxDemo parentFrame;
private JLabel l1,l1A,l2;
private JTextField t2;
private JButton populatePB = new JButton("Get users");
private JButton endPB = new JButton("Exit");
private AS400ListPane listPane = new AS400ListPane();
private AS400DetailsPane detailsPane = new AS400DetailsPane();
private AS400TreePane treePane = new AS400TreePane();
private AS400ExplorerPane explorerPane = new AS400ExplorerPane();
private VUserList userList;

/**
 * Starts as an AS400 object with no server so the first disconnectAllServices call has an object
 * to act on; each press replaces it.
 */
public AS400 AS400Connection = new AS400();
/**
 * Static, so all instances share one handler and each new panel replaces it.
 */
private static ErrorDialogAdapter errorHandler;

public UserExample(ToolboxDemo frame){
	super();
	parentFrame = frame;

	// Prefilled from the frame's default server name, so the frame must set AS400Name before
	// building this panel.
	t2 = new JTextField(parentFrame.AS400Name,9);
	l1=new JLabel("This page demonstrates the different types of panes supported by the Toolbox.  All are populated with user list.");
	l1A=new JLabel(" ");
	l2=new JLabel("AS400:");
	populatePB.setToolTipText("Populate panes with AS/400 User List");
	populatePB.addActionListener(this);
	endPB.addActionListener(this);
	
	// add error handler
	errorHandler = new ErrorDialogAdapter(parentFrame);
	// Only the list pane reports errors through the dialog adapter; the other three panes get no
	// error listener here.
	listPane.addErrorListener(errorHandler);

	// Four panes
	listPane.setPreferredSize(new Dimension(200,140));
	listPane.setMinimumSize(new Dimension(200,120));
	
	treePane.setPreferredSize(new Dimension(200,140));
	treePane.setMinimumSize(new Dimension(200,120));
	
	detailsPane.setPreferredSize(new Dimension(600,140));
	detailsPane.setMinimumSize(new Dimension(400,120));
	
	explorerPane.setPreferredSize(new Dimension(700,140));
	explorerPane.setMinimumSize(new Dimension(400,120));

    setLayout(new GridBagLayout());

    // add the swing components to the panel
    addit1(l1,0,0,10,1,GridBagConstraints.HORIZONTAL,
			GridBagConstraints.NORTHWEST,10,1,1,1,1,1);
	addit1(l1A,0,1,10,1,GridBagConstraints.HORIZONTAL,
			GridBagConstraints.NORTHWEST,10,10,1,1,1,1);
	addit1(l2,0,3,1,1,GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,1,1,1,1,1,1);
    addit1(t2,2,3,1,1,GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,1,1,1,1,1,1);
	addit1(populatePB,5,3,1,1,GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,1,1,1,1,1,1);
	addit1(new JLabel("AS400ListPane:"),0,5,1,1,GridBagConstraints.NONE,
			GridBagConstraints.SOUTHWEST,10,10,1,1,1,1);
	addit1(listPane,0,6,3,2,GridBagConstraints.BOTH,
			GridBagConstraints.NORTHWEST,10,10,1,1,1,1);
	addit1(new JLabel("AS400TreePane:"),5,5,1,1,GridBagConstraints.NONE,
			GridBagConstraints.SOUTHWEST,10,10,1,1,1,1);
	addit1(treePane,5,6,3,2,GridBagConstraints.BOTH,
			GridBagConstraints.NORTHWEST,10,10,1,1,1,1);
	addit1(new JLabel("AS400DetailsPane:"),0,11,2,1,GridBagConstraints.NONE,
			GridBagConstraints.SOUTHWEST,10,10,1,1,1,1);
	addit1(detailsPane,0,12,10,2,GridBagConstraints.BOTH,
			GridBagConstraints.NORTHWEST,10,10,1,1,1,1);
	addit1(new JLabel("AS400ExplorerPane:"),0,14,2,1,GridBagConstraints.NONE,
			GridBagConstraints.SOUTHWEST,10,10,1,1,1,1);
	addit1(explorerPane,0,15,10,2,GridBagConstraints.BOTH,
			GridBagConstraints.NORTHWEST,10,10,1,1,1,1);
	}
  public void actionPerformed(ActionEvent e)
	{
	try{
	if (e.getSource()==populatePB) {
	parentFrame.status.setText("Retrieving user list from " + t2.getText() + " ....");
	// Services of the previous server object are closed before the reference is replaced, so they
	// do not stay connected.
	AS400Connection.disconnectAllServices();
	AS400Connection  = new AS400(t2.getText().trim());
	//
	// Connect to the server using this AS400 object.
	//
	AS400Connection.connectService(AS400.FILE);
	// Create a VUserList object for the desired user list
	// This will be the input to the panes
	userList = new VUserList(AS400Connection);
	parentFrame.status.setText("Updating panes ....");
	// Use UserList in the ListPane
	listPane.setRoot(userList);
	listPane.setAllowActions (true);
	listPane.load();  
	// Use UserList in the TreePane
	treePane.setRoot(userList);
	treePane.setAllowActions (true);
	treePane.load();  
	// Use UserList in the DetailsPane
	detailsPane.setRoot(userList);
	detailsPane.setAllowActions (true);
	detailsPane.load();
	// Use UserList in the ExplorerPane
	explorerPane.setRoot(userList);
	explorerPane.setAllowActions (true);
	explorerPane.load();
	// Skipped when an exception occurs; the handler below then shows the error in the status.
	parentFrame.status.setText("Idle");
	}
	// Checked outside the populate branch, so Exit works whether or not a list was loaded.
	if(e.getSource()==endPB){System.exit(0);}
	}catch(Exception e1){System.out.println("Exception:"+e1.getMessage());
	// The exception message replaces the progress text, so the status shows where loading stopped.
	parentFrame.status.setText("Exception:"+e1.getMessage());}
	}	
	/**
	 * Same placement helper as the frame's, applied to this panel's GridBagLayout; insets are set
	 * only when the margins sum above zero.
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
